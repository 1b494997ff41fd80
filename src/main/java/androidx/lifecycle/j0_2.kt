/*
 * Bundles fourteen coroutine bodies into one suspend-lambda class, and the constructor's caseId
 * picks the body that runs. The caller first uses create to copy the captured fields into a fresh
 * instance. For several cases, create also stores the call's value in one of those fields. invoke
 * then runs that copy through invokeSuspend, which hands off to the matching runCase method. Each
 * runCase is a state machine driven by label. Before any call that may suspend, it saves the
 * locals it still needs into capturedC to capturedF, and it reloads them when resumed. An unknown
 * label throws IllegalStateException.
 */
package androidx.lifecycle

import app.functions.l1_2
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.util.Log
import android.view.ScrollCaptureSession
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import v.k1_2
import v.o1_2
import w0.f2_2
import y.v1_2

/**
 * Suspend lambda that carries several coroutine bodies; [caseId] selects the one that runs.
 */
@Suppress("UNCHECKED_CAST")
class j0_2 : hi.i_2, Function2<Any?, Any?, Any?> {
  /**
   * Resume point of the active body: 0 on first entry. Each runCase sets it just before a call
   * that may return the suspension marker, so the next invokeSuspend continues after that call.
   */
  @JvmField var label: Int = 0
  /**
   * Fixed at construction. Values 0 to 12 select their own runCase, and any other value runs
   * runCase13 and is rebuilt as case 13 by create.
   */
  @JvmField val caseId: Int
  /**
   * Always holds the last captured constructor argument and is never reassigned, unlike capturedC
   * to capturedE.
   */
  @JvmField val capturedF: Any?
  @JvmField var capturedE: Any? = null
  @JvmField var capturedD: Any? = null
  @JvmField var capturedC: Any? = null

  /**
   * Case 4 captures only the fetcher here; the settings object arrives later as the value passed
   * to create, which stores it in capturedE.
   */
  constructor(fetcher: gd.c_2, completion: fi.c_2<Any?>?) : super(2, completion) {
    caseId = 4
    capturedF = fetcher
  }

  /**
   * Builds a new instance with the same caseId and label 0, so every invoke starts its body from
   * the beginning. Cases 1, 4, 6, 7, 8, 9, 12 and 13 also place the passed value in the field
   * their body reads it from.
   */
  override fun create(value: Any?, completion: fi.c_2<*>): fi.c_2<Unit> {
    val continuation = completion as fi.c_2<Any?>
    when (caseId) {
      // The dedicated case-0 constructor stores the first argument in capturedF and the second in
      // capturedE, matching the fields read here.
      0 -> return j0_2(capturedF as jj.c_2, capturedE as f2_2, continuation)
      1 -> {
        // The five-argument constructor fills capturedD, capturedE and capturedF in order, and
        // runCase1 reads the value from capturedC.
        val lambda = j0_2(capturedD as dj.h_2, capturedE as dj.t0_2, capturedF as Float?, continuation, 1)
        lambda.capturedC = value
        return lambda
      }
      2 -> return j0_2(capturedC as dj.q0, capturedD as dj.h_2, capturedE as dj.t0_2, capturedF as Float?, continuation, 2)
      3 -> return j0_2(capturedD as e.e_2, capturedE as Function2<Any?, Any?, Any?>, capturedF as b2.d_2, continuation, 3)
      4 -> {
        val lambda = j0_2(capturedF as gd.c_2, continuation)
        lambda.capturedE = value
        return lambda
      }
      // capturedE is itself an instance of this class, which runCase5 invokes with the parsed JSON
      // on a 200 response.
      5 -> return j0_2(capturedC as gd.d_2, capturedD, capturedE as j0_2, capturedF as dj.p0, continuation, 5)
      6 -> {
        val lambda = j0_2(capturedD as v.u0_2, capturedE as g5.m_2, capturedF as k1_2, continuation, 6)
        lambda.capturedC = value
        return lambda
      }
      7 -> {
        val lambda = j0_2(
          capturedD as Function1<Any?, Any?>,
          capturedE as AtomicReference<*>,
          capturedF as Function2<Any?, Any?, Any?>,
          continuation
        )
        lambda.capturedC = value
        return lambda
      }
      8 -> {
        val lambda = j0_2(capturedD as Function1<Any?, Any?>, capturedE as l0.c_2, capturedF as l0.p_2, continuation, 8)
        lambda.capturedC = value
        return lambda
      }
      9 -> {
        // runCase9 reads the value from capturedD as the channel it sends connection types to.
        val lambda = j0_2(capturedE as l6.e_2, capturedF as ConnectivityManager, continuation, 9)
        lambda.capturedD = value
        return lambda
      }
      10 -> return j0_2(
        capturedC as n2.d_2,
        capturedD as ScrollCaptureSession,
        capturedE as Rect,
        capturedF as Consumer<*>,
        continuation,
        10
      )
      11 -> return j0_2(capturedC, capturedD as v.d_2, capturedE as androidx.compose.runtime.MutableState<Any?><*>, capturedF as androidx.compose.runtime.MutableState<Any?><*>, continuation, 11)
      12 -> {
        val lambda = j0_2(capturedE as androidx.compose.runtime.MutableState<Any?><*>, capturedF as v.g0_2, continuation, 12)
        lambda.capturedD = value
        return lambda
      }
      else -> {
        // Any caseId outside 0 to 12 is rebuilt with id 13, matching the else branch of
        // invokeSuspend.
        val lambda = j0_2(capturedD as y.i_2, capturedE as v1_2, capturedF as y.d_2, continuation, 13)
        lambda.capturedC = value
        return lambda
      }
    }
  }

  /**
   * p2 is the continuation that create wraps; the fresh copy's first step receives Unit as its
   * result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
    // These bodies never complete normally, so the call always reports suspension.
    8, 9, 12 -> {
      (create(p1, p2 as fi.c_2<*>) as j0_2).invokeSuspend(Unit)
      gi.a_2.COROUTINE_SUSPENDED
    }
    else -> (create(p1, p2 as fi.c_2<*>) as j0_2).invokeSuspend(Unit)
  }

  /**
   * Dispatches on caseId only, so the same label values mean different resume points in each
   * runCase.
   */
  public override fun invokeSuspend(result: Any?): Any? = when (caseId) {
    0 -> runCase0(result)
    1 -> runCase1(result)
    2 -> runCase2(result)
    3 -> runCase3(result)
    4 -> runCase4(result)
    5 -> runCase5(result)
    6 -> runCase6(result)
    7 -> runCase7(result)
    8 -> runCase8(result)
    9 -> runCase9(result)
    10 -> runCase10(result)
    11 -> runCase11(result)
    12 -> runCase12(result)
    else -> runCase13(result)
  }

  /**
   * Runs in three steps. First it calls e on the value held as lock (label 1). Then it builds a
   * block from the state and passes it to aj.i0_2.j (label 2). Once the first call has completed,
   * every normal end and every exception path calls g(null) on that value before leaving.
   */
  private fun runCase0(result: Any?): Any? {
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    val mutex: jj.a_2
    val state: f2_2
    when (label) {
      0 -> {
        a.a_2.h0(result)
        val lock = this.capturedF as jj.c_2
        state = this.capturedE as f2_2
        // The lock and state are saved so that a resume at label 1 can reload them.
        this.capturedC = lock
        this.capturedD = state
        this.label = 1
        // If e returns the suspension marker, the body stops here and continues in the label-1
        // branch.
        if (lock.e(this) === suspended) return suspended
        mutex = lock
      }
      1 -> {
        state = this.capturedD as f2_2
        mutex = this.capturedC as jj.a_2
        a.a_2.h0(result)
      }
      2 -> {
        mutex = this.capturedC as jj.a_2
        try {
          // A resume after the label-2 call still calls g(null), whether the result check throws
          // or not.
          a.a_2.h0(result)
        } catch (t: Throwable) {
          (mutex as jj.c_2).g(null)
          throw t
        }
        (mutex as jj.c_2).g(null)
        return Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    try {
      val block = a0.g_2(state, null, 2)
      this.capturedC = mutex
      // The state is no longer needed once the block is built, so it is cleared before suspending.
      this.capturedD = null
      this.label = 2
      if (aj.i0_2.j(block, this) === suspended) return suspended
    } catch (t: Throwable) {
      (mutex as jj.c_2).g(null)
      throw t
    }
    (mutex as jj.c_2).g(null)
    return Unit
  }

  /**
   * Branches on the ordinal of the value in capturedC. Ordinal 0 calls c on the upstream with the
   * stateFlow and is the only branch that can suspend. Ordinal 1 does nothing, ordinal 2 writes
   * capturedF through j, and any other ordinal throws a7.h_2().
   */
  private fun runCase1(result: Any?): Any? {
    val stateFlow = this.capturedE as dj.t0_2
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    if (label != 0) {
      if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      a.a_2.h0(result)
      return Unit
    }
    a.a_2.h0(result)
    when ((this.capturedC as dj.l0_2).ordinal) {
      0 -> {
        val upstream = this.capturedD as dj.h_2
        this.label = 1
        if (upstream.c(stateFlow, this) === suspended) return suspended
      }
      1 -> {}
      2 -> {
        // A value identical to dj.j0_2.a_4 is rejected with UnsupportedOperationException before j
        // is called.
        val value = this.capturedF as Float?
        if ((value as Any?) === dj.j0_2.a_4) {
          throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
        }
        stateFlow.j(null, value)
      }
      else -> throw a7.h_2()
    }
    return Unit
  }

  /**
   * Chooses a start mode by comparing capturedC with dj.m0_2.a and dj.m0_2.b. For a, it calls
   * upstream.c directly (label 1). For b, it first waits through dj.j0_2.j on the subscriptions
   * with a predicate (label 2), then calls upstream.c (label 3). For any other value, it collects
   * a command flow (label 4).
   */
  private fun runCase2(result: Any?): Any? {
    val upstream = this.capturedD as dj.h_2
    val stateFlow = this.capturedE as dj.t0_2
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        a.a_2.h0(result)
        val started = this.capturedC as dj.q0
        if (started === dj.m0_2.a) {
          this.label = 1
          return if (upstream.c(stateFlow, this) === suspended) suspended else Unit
        }
        if (started !== dj.m0_2.b) {
          val commands = dj.j0_2.m(stateFlow.h(), dj.o0(started, null))
          val filter = dj.p0(2, 0, null)
          val flow = dj.j0_2.g(dj.j0_2.g(cd.h0_2(commands, filter)))
          // The collector is a case-1 instance, so each value reaching it is stored in capturedC
          // of a fresh copy by create and read by runCase1 as the ordinal that picks its branch.
          val collector = j0_2(upstream, stateFlow, this.capturedF as Float?, null, 1)
          this.label = 4
          // This path returns right after its single collect; it never reaches upstream.c at the
          // end of the method.
          val outcome = dj.j0_2.e(dj.j0_2.m(flow, r6.i_2(collector, null)), 0).c(ej.o_2.a, this)
          return if (outcome === suspended) suspended else Unit
        }
        val subscriptions = stateFlow.h()
        val predicate = dj.a0_2(2, null)
        this.label = 2
        if (dj.j0_2.j(subscriptions, predicate, this) === suspended) return suspended
      }
      // Labels 1, 3 and 4 resume after the body's last call, so only the result check is left.
      1, 3, 4 -> {
        a.a_2.h0(result)
        return Unit
      }
      2 -> a.a_2.h0(result)
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Reached after the predicate wait, either directly or when resumed at label 2.
    this.label = 3
    return if (upstream.c(stateFlow, this) === suspended) suspended else Unit
  }

  /**
   * Runs block with a progress flow built from the channel in capturedF.b, then insists the flow
   * was collected. The only object given the collected flag is onCollect, so the final check
   * depends on what onCollect does with it.
   */
  private fun runCase3(result: Any?): Any? {
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    val collected: Ref.BooleanRef
    if (label != 0) {
      if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      collected = this.capturedC as Ref.BooleanRef
      a.a_2.h0(result)
    } else {
      a.a_2.h0(result)
      // When the a flag of capturedD is false, the body ends at once and block is never called.
      if (!(this.capturedD as e.e_2).a) return Unit
      collected = Ref.BooleanRef()
      val block = this.capturedE as Function2<Any?, Any?, Any?>
      val channel = (this.capturedF as b2.d_2).b as cj.c_2
      val source = dj.d_2(channel, true)
      val onCollect = e.d_2(collected, null)
      val progress = dj.n_2(source, onCollect)
      // The flag is saved so that a resume at label 1 checks the same object block's flow was
      // built with.
      this.capturedC = collected
      this.label = 1
      if (block.invoke(progress, this) === suspended) return suspended
    }
    // Applies whether block returned directly or resumed later; a false flag throws
    // IllegalStateException.
    if (!collected.element) throw IllegalStateException("You must collect the progress flow")
    return Unit
  }

  /**
   * Parses the app_quality object and writes up to five values through fetcher.e().c, always in
   * this order: sessions_enabled under gd.j.c, the timeout under gd.j.e, the sampling rate under
   * gd.j.d, the cache duration under gd.j.f, and the current time under gd.j.g. resumedAt records
   * which write was pending, and the resumedAt <= n guards skip the writes already done. For
   * example, resuming at label 2 skips the first two writes and goes on with the sampling rate.
   */
  private fun runCase4(result: Any?): Any? {
    val fetcher = this.capturedF as gd.c_2
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    val resumedAt = label
    val cacheDurationKey = gd.j.f
    // On resume, only the refs that later steps still read are reloaded. At label 3, for example,
    // only cacheDuration is restored, because the remaining steps need nothing else.
    lateinit var samplingRate: Ref.ObjectRef<Any?>
    lateinit var sessionTimeout: Ref.ObjectRef<Any?>
    lateinit var cacheDuration: Ref.ObjectRef<Any?>
    when (resumedAt) {
      0 -> {
        a.a_2.h0(result)
        val settings = this.capturedE as JSONObject
        Log.d("SessionConfigFetcher", "Fetched settings: $settings")
        samplingRate = Ref.ObjectRef()
        sessionTimeout = Ref.ObjectRef()
        cacheDuration = Ref.ObjectRef()
        var sessionsEnabled: Boolean? = null
        // A missing key leaves its ref null, and its write is then skipped. For
        // {"app_quality":{"sampling_rate":0.5}}, only 0.5, 86400 and the time are written.
        if (settings.has("app_quality")) {
          val obj = settings["app_quality"] as JSONObject
          try {
            if (obj.has("sessions_enabled")) {
              sessionsEnabled = obj["sessions_enabled"] as Boolean?
            }
            if (obj.has("sampling_rate")) {
              samplingRate.element = obj["sampling_rate"] as Double?
            }
            if (obj.has("session_timeout_seconds")) {
              sessionTimeout.element = obj["session_timeout_seconds"] as Int?
            }
            if (obj.has("cache_duration")) {
              cacheDuration.element = obj["cache_duration"] as Int?
            }
          } catch (error: JSONException) {
            // A JSONException stops parsing, but values already read before the failure are still
            // written below.
            Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", error)
          }
        }
        // The sessions_enabled value is saved only in this local, so it is written here before the
        // three refs are saved for a possible suspension.
        if (sessionsEnabled != null) {
          val cache = fetcher.e()
          this.capturedE = samplingRate
          this.capturedC = sessionTimeout
          this.capturedD = cacheDuration
          this.label = 1
          if (cache.c(gd.j.c, sessionsEnabled, this) === suspended) return suspended
        }
      }
      1 -> {
        cacheDuration = this.capturedD as Ref.ObjectRef<Any?>
        sessionTimeout = this.capturedC as Ref.ObjectRef<Any?>
        samplingRate = this.capturedE as Ref.ObjectRef<Any?>
        a.a_2.h0(result)
      }
      2 -> {
        cacheDuration = this.capturedC as Ref.ObjectRef<Any?>
        samplingRate = this.capturedE as Ref.ObjectRef<Any?>
        a.a_2.h0(result)
      }
      3 -> {
        cacheDuration = this.capturedE as Ref.ObjectRef<Any?>
        a.a_2.h0(result)
      }
      4, 5 -> a.a_2.h0(result)
      6 -> {
        a.a_2.h0(result)
        return Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // True both on the first entry (resumedAt 0) and after the sessions_enabled write resumes
    // (resumedAt 1).
    if (resumedAt <= 1) {
      val timeout = sessionTimeout.element as Int?
      if (timeout != null) {
        val cache = fetcher.e()
        this.capturedE = samplingRate
        this.capturedC = cacheDuration
        // sessionTimeout is no longer needed, so its slot is cleared before suspending.
        this.capturedD = null
        this.label = 2
        if (cache.c(gd.j.e, timeout, this) === suspended) return suspended
      }
    }
    if (resumedAt <= 2) {
      val rate = samplingRate.element as Double?
      if (rate != null) {
        val cache = fetcher.e()
        this.capturedE = cacheDuration
        this.capturedC = null
        this.capturedD = null
        this.label = 3
        if (cache.c(gd.j.d, rate, this) === suspended) return suspended
      }
    }
    // A missing duration is not skipped like the other keys: one of the two writes under gd.j.f
    // always happens here.
    if (resumedAt <= 3) {
      val duration = cacheDuration.element as Int?
      val cache = fetcher.e()
      this.capturedE = null
      this.capturedC = null
      this.capturedD = null
      if (duration != null) {
        this.label = 4
        if (cache.c(cacheDurationKey, duration, this) === suspended) return suspended
      } else {
        // No cache duration in the response: store the default of 86400.
        this.label = 5
        if (cache.c(cacheDurationKey, 86400, this) === suspended) return suspended
      }
    }
    // Every path, including resumes at labels 4 and 5, ends by writing System.currentTimeMillis()
    // under gd.j.g at label 6.
    val cache = fetcher.e()
    val fetchedAt = System.currentTimeMillis()
    this.capturedE = null
    this.capturedC = null
    this.capturedD = null
    this.label = 6
    return if (cache.c(gd.j.g, fetchedAt, this) === suspended) suspended else Unit
  }

  /**
   * Issues a GET request and routes the outcome to one of two callbacks. A 200 response is read,
   * parsed as JSON and passed to capturedE (label 1). Any other status goes to onFailure as "Bad
   * response code: N" (label 2). Exceptions thrown in step 0 or while checking a label-1 or
   * label-2 result go to onFailure with their message (label 3).
   */
  private fun runCase5(result: Any?): Any? {
    val onFailure = this.capturedF as dj.p0
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    val failure: Exception
    when (label) {
      0 -> {
        a.a_2.h0(result)
        try {
          // The opened connection is cast to HttpsURLConnection inside the try, so a failed cast
          // reaches onFailure like any other exception.
          val con = gd.d_2.a(this.capturedC as gd.d_2).openConnection() as HttpsURLConnection
          con.requestMethod = "GET"
          con.setRequestProperty("Accept", "application/json")
          // Headers from the map in capturedD are set after Accept, so a map entry named Accept
          // replaces the JSON default.
          for ((key, value) in this.capturedD as Map<String, String>) {
            con.setRequestProperty(key, value)
          }
          val response = con.getResponseCode()
          if (response == 200) {
            val inputStream = con.getInputStream()
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val buffer = StringBuilder()
            var line: String?
            try {
              // readLine drops line terminators, so the body is joined without newlines before
              // parsing.
              while (bufferedReader.readLine().also { line = it } != null) buffer.append(line)
            } finally {
              // The reader and stream are closed even when reading throws; the exception then
              // reaches the catch below and onFailure.
              bufferedReader.close()
              inputStream.close()
            }
            // A malformed body throws JSONException here and is reported through onFailure instead
            // of onSuccess.
            val settingsJson = JSONObject(buffer.toString())
            val onSuccess = this.capturedE as j0_2
            this.label = 1
            return if (onSuccess.invoke(settingsJson, this) === suspended) suspended else Unit
          }
          this.label = 2
          return if (onFailure.invoke("Bad response code: $response", this) === suspended) suspended else Unit
        } catch (e: Exception) {
          // Synchronous exceptions thrown by onSuccess.invoke or onFailure.invoke in step 0 also
          // end up here.
          failure = e
        }
      }
      1, 2 -> {
        try {
          a.a_2.h0(result)
          return Unit
        } catch (e: Exception) {
          failure = e
        }
      }
      3 -> {
        a.a_2.h0(result)
        return Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Exceptions from this last callback are not caught and propagate to the caller.
    this.label = 3
    return if (onFailure.invoke(failure.message ?: failure.toString(), this) === suspended) suspended else Unit
  }

  /**
   * capturedC is the scope passed to create. The body then takes one of two routes. If the
   * controller's current value differs from the target, it runs the call on controller.s, but only
   * when controller.f is non-null. Otherwise it drives progress from its current value toward 0.0F
   * with a spec scaled by that progress.
   */
  private fun runCase6(result: Any?): Any? {
    val target = this.capturedE as g5.m_2
    val controller = this.capturedD as v.u0_2
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    if (label != 0) {
      if (label != 1 && label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      a.a_2.h0(result)
      return Unit
    }
    a.a_2.h0(result)
    val scope = this.capturedC as kotlinx.coroutines.CoroutineScope
    val current = controller.d
    val progress = controller.p
    if (current.value != target) {
      this.label = 1
      val animation = controller.f
      // With a null animation, the body finishes without suspending, even though label is already
      // 1.
      if (animation != null && v.l0_2.a(controller.s, v.o0(animation, controller, target, null), this) === suspended) {
        return suspended
      }
    } else {
      // Divides the value of capturedF.l by 1,000,000 to get durationMillis.
      val durationMillis = ((this.capturedF as k1_2).l.value as Number).toLong() / 1000000
      val start = progress.h()
      // The spec's first argument scales durationMillis by the current progress: with h() at 0.25
      // and 400 milliseconds, it is 100.
      val spec: o1_2 = v.e_2.r((progress.h() * durationMillis).toInt(), 6, null)
      val block = g3.k_2(scope, controller, target, 2)
      this.label = 2
      if (v.e_2.e(start, 0.0F, spec, block, this, 4) === suspended) return suspended
    }
    return Unit
  }

  /**
   * Keeps at most one active run per AtomicReference. A new entry replaces the stored one, and any
   * previous entry's job is cancelled and joined before block runs on the new entry's argument. On
   * both normal and exceptional exits, the reference is cleared only while it still holds this
   * run's entry.
   */
  private fun runCase7(result: Any?): Any? {
    val r = this.capturedE as AtomicReference<Any?>
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    val entry: i1.q_2
    val outcome: Any?
    if (label == 2) {
      entry = this.capturedC as i1.q_2
      try {
        a.a_2.h0(result)
      } catch (t: Throwable) {
        // The loop ends once the compare-and-set succeeds or another entry has been stored, so a
        // newer run's entry is never overwritten with null.
        while (!r.compareAndSet(entry, null) && r.get() === entry) {}
        throw t
      }
      outcome = result
    } else {
      when (label) {
        0 -> {
          a.a_2.h0(result)
          val scope = this.capturedC as kotlinx.coroutines.CoroutineScope
          // The entry pairs the value from aj.i0_2.p for the scope with the result of applying
          // capturedD to the scope; later steps read them as a and b.
          entry = i1.q_2(aj.i0_2.p(scope.b()), (this.capturedD as Function1<Any?, Any?>).invoke(scope))
          val previous = r.getAndSet(entry) as i1.q_2?
          if (previous != null) {
            // Cancel the previous run and wait for it before starting the new one.
            val job: l1_2 = previous.a
            // The new entry is saved before suspending so the label-1 resume continues with it.
            this.capturedC = entry
            this.label = 1
            job.cancel(null)
            if (job.join(this) === suspended) return suspended
          }
        }
        1 -> {
          entry = this.capturedC as i1.q_2
          a.a_2.h0(result)
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      // An exception thrown synchronously by block also clears the reference before it propagates.
      try {
        val block = this.capturedF as Function2<Any?, Any?, Any?>
        val argument = entry.b
        this.capturedC = entry
        this.label = 2
        outcome = block.invoke(argument, this)
      } catch (t: Throwable) {
        while (!r.compareAndSet(entry, null) && r.get() === entry) {}
        throw t
      }
      if (outcome === suspended) return suspended
    }
    // Clear the reference unless another run has replaced it meanwhile.
    while (!r.compareAndSet(entry, null) && r.get() === entry) {}
    // Returns whatever block produced, including a value returned without suspending.
    return outcome
  }

  /**
   * Runs an l0_2 block built from the input in capturedC and the three captured values, through
   * aj.i0_2.j.
   */
  private fun runCase8(result: Any?): Any? {
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    if (label != 0) {
      if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      a.a_2.h0(result)
    } else {
      a.a_2.h0(result)
      val input = this.capturedC as i2.v0_2
      val block = l0_2(input, this.capturedD as Function1<Any?, Any?>, this.capturedE as l0.c_2, this.capturedF as l0.p_2, null, 5)
      this.label = 1
      if (aj.i0_2.j(block, this) === suspended) return suspended
    }
    // Reached after the block call returns, directly or on resume, so this body only ends by
    // throwing a7.h_2().
    throw a7.h_2()
  }

  /**
   * Registers a network callback that feeds the channel, sends an initial connection type, then
   * parks in aj.i0_2.g until resumed. Every exit runs through the unregister step and rethrows: a
   * failure during setup, a failed result check, or the a7.h_2() thrown after a successful resume.
   */
  private fun runCase9(result: Any?): Any? {
    val sdk = (this.capturedE as l6.e_2).c as mh.d_2
    val manager = this.capturedF as ConnectivityManager
    val channel = this.capturedD as cj.p_2
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    val callback: mh.a_2
    val failure: Throwable
    if (label == 0) {
      a.a_2.h0(result)
      callback = mh.a_2(manager, channel)
      try {
        // On an sdk value of 23, this falls back to registerNetworkCallback, yet the initial state
        // below still comes from activeNetwork; at 22, both use the older calls.
        if ((sdk as gc.a0_2).a >= 24) {
          println("Using registerDefaultNetworkCallback")
          manager.registerDefaultNetworkCallback(callback)
        } else {
          val request = NetworkRequest.Builder().build()
          println("Using registerNetworkCallback")
          manager.registerNetworkCallback(request, callback)
        }
        // kh.b_2.a is sent when no active network is found or the capability check yields null.
        var connectionType: Any = kh.b_2.a
        if ((sdk as gc.a0_2).a >= 23) {
          val network: Network? = manager.activeNetwork
          if (network != null) {
            val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(network)
            // With no capabilities, connected stays null, and the default connection type is kept.
            val connected = if (capabilities != null) xa.b_2.l(manager, capabilities) else null
            if (connected != null) connectionType = connected
          }
        } else {
          // Below 23, only a connected NetworkInfo changes the value, to kh.a_2 carrying whether
          // the active network is metered.
          val networkInfo: NetworkInfo? = manager.activeNetworkInfo
          if (networkInfo != null && networkInfo.isConnected) {
            connectionType = kh.a_2(manager.isActiveNetworkMetered)
          }
        }
        (channel as cj.o_2).g(connectionType)
        // The channel is no longer read by this body, so only the callback is kept for
        // unregistering.
        this.capturedD = null
        this.capturedC = callback
        this.label = 1
        // Keep the callback registered until the collector is cancelled.
        aj.i0_2.g(this)
        // The body stays suspended here; there is no normal return.
        return suspended
      } catch (t: Throwable) {
        failure = t
      }
    } else {
      if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      callback = this.capturedC as mh.a_2
      try {
        a.a_2.h0(result)
        // Even a successful resume is turned into a throw, so unregistering always runs.
        throw a7.h_2()
      } catch (t: Throwable) {
        failure = t
      }
    }
    manager.unregisterNetworkCallback(callback)
    throw failure
  }

  /**
   * Converts the Rect in capturedE into a d3.i_2 area and passes it with the session to n2.d_2.a.
   * The resulting area is converted by p1.m0_2.v and given to the Consumer in capturedF.
   */
  private fun runCase10(result: Any?): Any? {
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    val captured: Any?
    if (label != 0) {
      if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      a.a_2.h0(result)
      // On resume, the result is the area that call produced.
      captured = result
    } else {
      a.a_2.h0(result)
      val value = this.capturedC as n2.d_2
      val scrollCaptureSession = this.capturedD as ScrollCaptureSession
      val rect = this.capturedE as Rect
      val captureArea = d3.i_2(rect.left, rect.top, rect.right, rect.bottom)
      this.label = 1
      captured = n2.d_2.a(value, scrollCaptureSession, captureArea, this)
      if (captured === suspended) return suspended
    }
    val capturedArea = captured as d3.i_2
    (this.capturedF as Consumer<Any?>).accept(p1.m0_2.v(capturedArea))
    return Unit
  }

  /**
   * Animates the animatable in capturedD toward the value in capturedC with the spec held in
   * capturedE. Afterwards it passes animatable.d() to the listener in capturedF, if one is set.
   */
  private fun runCase11(result: Any?): Any? {
    val animatable = this.capturedD as v.d_2
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    if (label != 0) {
      if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      a.a_2.h0(result)
    } else {
      a.a_2.h0(result)
      // When the target already equals the current value, the body returns without animating and
      // without calling the listener.
      if (this.capturedC == animatable.e.value) {
        return Unit
      }
      val target = this.capturedC
      val currentState = this.capturedE as androidx.compose.runtime.MutableState<Any?><*>
      val spec = currentState.value as v.j
      this.label = 1
      if (v.d_2.c(animatable, target, spec, null, this, 12) === suspended) return suspended
    }
    // The listener is read after the animation ends, so a listener set while animating is the one
    // called.
    val listener = (this.capturedF as androidx.compose.runtime.MutableState<Any?><*>).value as Function1<Any?, Any?>?
    listener?.invoke(animatable.d())
    return Unit
  }

  /**
   * Repeats forever. It runs an e0.i0_2 block through v.e_2.t, and whenever realTimeProgressScale
   * is 0.0F after a run, it first waits through dj.j0_2.j on a flow from the scope. The ref starts
   * at 1.0F and is passed to every block, and the loop reads it after each run. The body leaves
   * only by returning the suspension marker.
   */
  private fun runCase12(result: Any?): Any? {
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    val resumedAt = label
    val realTimeProgressScale: Ref.FloatRef
    val scope: kotlinx.coroutines.CoroutineScope
    when (resumedAt) {
      0 -> {
        a.a_2.h0(result)
        scope = this.capturedD as kotlinx.coroutines.CoroutineScope
        realTimeProgressScale = Ref.FloatRef()
        realTimeProgressScale.element = 1.0F
      }
      1, 2 -> {
        realTimeProgressScale = this.capturedC as Ref.FloatRef
        scope = this.capturedD as kotlinx.coroutines.CoroutineScope
        a.a_2.h0(result)
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // On the first entry (0) and after a wait (2), a block runs first; a resume at 1 goes straight
    // to the scale check.
    if (resumedAt != 1) {
      val block = e0.i0_2(this.capturedE as androidx.compose.runtime.MutableState<Any?><*>, this.capturedF as v.g0_2, realTimeProgressScale, scope, 4)
      this.capturedD = scope
      this.capturedC = realTimeProgressScale
      this.label = 1
      if (v.e_2.t(block, this) === suspended) return suspended
    }
    do {
      if (realTimeProgressScale.element == 0.0F) {
        val flow = w0.b_2.x(p4.d_2(scope, 6))
        val action = v.f0_2(2, null)
        this.capturedD = scope
        this.capturedC = realTimeProgressScale
        this.label = 2
        // Suspending during the wait breaks out, and the resume at label 2 continues by running
        // the block.
        if (dj.j0_2.j(flow, action, this) === suspended) break
      }
      val block = e0.i0_2(this.capturedE as androidx.compose.runtime.MutableState<Any?><*>, this.capturedF as v.g0_2, realTimeProgressScale, scope, 4)
      this.capturedD = scope
      this.capturedC = realTimeProgressScale
      this.label = 1
    } while (v.e_2.t(block, this) !== suspended)
    // Both the break and a suspending block call end here.
    return suspended
  }

  /**
   * Marks node.D as true while scrollLogic.e runs a block at Default priority with the captured
   * values and this scope's job. Signal.e is called only after success. On every exit, it then
   * resets D and B to false and calls signal.b, passing a CancellationException itself but null
   * for success or any other error.
   */
  private fun runCase13(result: Any?): Any? {
    val node = this.capturedD as y.i_2
    val signal = node.y_3
    val suspended = gi.a_2.COROUTINE_SUSPENDED
    val resumedAt = label
    if (resumedAt != 0 && resumedAt != 1) {
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    lateinit var job: l1_2
    if (resumedAt == 0) {
      a.a_2.h0(result)
      job = aj.i0_2.p((this.capturedC as kotlinx.coroutines.CoroutineScope).b())
    }
    try {
      if (resumedAt == 1) {
        a.a_2.h0(result)
      } else {
        // Set before the call that may suspend, so D stays true for as long as the block is
        // pending.
        node.D = true
        val scrollLogic = node.v
        val priority = w.s0_2.Default
        val block = l0_2(this.capturedE as v1_2, node, this.capturedF as y.d_2, job, null, 9)
        this.label = 1
        if (scrollLogic.e(priority, block, this) === suspended) return suspended
      }
      // Runs only when the block completed without throwing.
      signal.e()
    } catch (cancellation: CancellationException) {
      // Cancellation is passed to signal.b before being rethrown.
      node.D = false
      signal.b(cancellation)
      node.B = false
      throw cancellation
    } catch (t: Throwable) {
      // Any other Throwable is reported to signal.b as null, the same as success.
      node.D = false
      signal.b(null)
      node.B = false
      throw t
    }
    node.D = false
    signal.b(null)
    node.B = false
    return Unit
  }

  /**
   * Two captured values go into capturedE and capturedF, leaving capturedC and capturedD free for
   * the value from create or saved locals.
   */
  constructor(first: Any?, second: Any?, completion: fi.c_2<Any?>?, id: Int) : super(2, completion) {
    caseId = id
    capturedE = first
    capturedF = second
  }

  /**
   * Three captured values fill capturedD to capturedF in order, and capturedC is left for the
   * value from create.
   */
  constructor(first: Any?, second: Any?, third: Any?, completion: fi.c_2<Any?>?, id: Int) : super(2, completion) {
    caseId = id
    capturedD = first
    capturedE = second
    capturedF = third
  }

  /**
   * Four captured values fill capturedC to capturedF in order.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: fi.c_2<Any?>?, id: Int) : super(2, completion) {
    caseId = id
    capturedC = first
    capturedD = second
    capturedE = third
    capturedF = fourth
  }

  /**
   * Case 0 stores the mutex in capturedF and the state in capturedE; runCase0 later moves them
   * into capturedC and capturedD.
   */
  constructor(mutex: jj.c_2, state: f2_2, completion: fi.c_2<Any?>?) : super(2, completion) {
    caseId = 0
    capturedF = mutex
    capturedE = state
  }

  /**
   * Case 7 keeps the transform, the shared reference and the block; capturedC later holds the
   * scope from create and then the current entry.
   */
  constructor(
    transform: Function1<Any?, Any?>,
    reference: AtomicReference<*>,
    block: Function2<Any?, Any?, Any?>,
    completion: fi.c_2<Any?>?
  ) : super(2, completion) {
    caseId = 7
    capturedD = transform
    capturedE = reference
    capturedF = block
  }
}
