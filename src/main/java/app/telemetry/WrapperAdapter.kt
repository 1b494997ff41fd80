/*
 * Wraps a single target object and implements several unrelated callbacks over it: session start
 * and foreground checks, event logging, menu callbacks, profile-install result logging, view edge
 * measurements, window-insets dispatch to CoordinatorLayout children, selection updates, an
 * offset-and-velocity animation step, dialog content attachment, and reading and parsing a cached
 * settings JSON file. Each constructor fixes kind and the type stored in target, and each method
 * casts target to the type it needs, so only the methods matching that type can run.
 * checkForeground and checkSession both read the same storage object and may call startSession,
 * which writes to it.
 */
package app.telemetry

import android.app.ActivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import app.telemetry.g0_2
import app.telemetry.j
import org.json.JSONException
import org.json.JSONObject
import s9.i4_2
import s9.r2_2
import s9.t3_2

/**
 * Adapter whose behaviour depends on [kind]; [target] holds the wrapped object.
 */
open class WrapperAdapter : l.n_2, g0_2, n0.k_2, n5.c_2, c4.q_2,
    p5.f1_2, v.q_2, androidx.lifecycle.d0_2, z.b_2 {

    /**
     * Only onEvent and the kind-only constructor branch on kind; every other method casts target
     * to the type it expects and throws ClassCastException on a mismatch.
     */
    val kind: Int
    /**
     * Mutable so takeInputStream can hand it over and clear it.
     */
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind 16 gets a value here, a ConcurrentHashMap with initial capacity 16; any other kind
     * leaves target null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> target = ConcurrentHashMap<Any, Any>(16)
        }
    }

    /**
     * Points target at the settings cache file inside the directory fileStore.c, which must be a
     * File; readCachedSettings reads this file.
     */
    constructor(fileStore: rb.c_2) {
        kind = 23
        target = File(fileStore.c as File, "com.crashlytics.settings.json")
    }

    constructor(callback: Function1) {
        kind = 3
        target = callback
    }

    /**
     * Stores an s4.g_2 built from the view, not the view itself.
     */
    constructor(view: TextView) {
        kind = 17
        target = s4.g_2(view)
    }

    /**
     * Does nothing unless service.e() is true. The session id is the start time in whole seconds,
     * e.g. 5250 ms gives 5; it is passed under "_sid", stored in storage.z and sent in the bundle
     * of the "_s" event, all stamped with timeMillis.
     */
    fun startSession(timeMillis: Long) {
        val tracker = target as t3_2
        tracker.s()
        val service = tracker.b as s9.n1_2
        if (service.e()) {
            val storage = service.o
            s9.n1_2.i(storage)
            storage.y.b(timeMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = service.p
            s9.n1_2.k(logger)
            logger.v.b(elapsedRealtime, "Session started, time")
            val sessionId = timeMillis / 1000L
            val events = service.w
            s9.n1_2.j(events)
            events.N(timeMillis, sessionId, "auto", "_sid")
            s9.n1_2.i(storage)
            storage.z.b(sessionId)
            storage.u.a(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            s9.n1_2.j(events)
            events.E("auto", "_s", bundle, timeMillis)
            // A "_ssr" event follows only when storage.E.k() returns a non-empty string, carried
            // under "_ffr".
            val referrer = storage.E.k()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                s9.n1_2.j(events)
                events.E("auto", "_ssr", referrerBundle, timeMillis)
            }
        }
    }

    /**
     * Only when storage.B accepts the current time is storage.u set and the process importance
     * read; a foreground process then starts a session from a fresh clock reading.
     */
    fun checkForeground() {
        val tracker = target as t3_2
        tracker.s()
        val service = tracker.b as s9.n1_2
        val storage = service.o
        s9.n1_2.i(storage)
        if (storage.B(System.currentTimeMillis())) {
            val currentStorage = service.o
            s9.n1_2.i(currentStorage)
            currentStorage.u.a(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // 100 is the foreground importance
            if (info.importance == 100) {
                val logger = service.p
                s9.n1_2.k(logger)
                logger.v.a("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * The time is checked with storage.B, then written to storage.y.b, and only afterwards does
     * storage.u.b() decide whether startSession runs.
     */
    fun checkSession(timeMillis: Long) {
        val tracker = target as t3_2
        tracker.s()
        tracker.w()
        val service = tracker.b as s9.n1_2
        val storage = service.o
        s9.n1_2.i(storage)
        if (storage.B(timeMillis)) {
            s9.n1_2.i(storage)
            storage.u.a(true)
            service.n().A()
        }
        s9.n1_2.i(storage)
        storage.y.b(timeMillis)
        if (storage.u.b()) {
            startSession(timeMillis)
        }
    }

    /**
     * Kind 20 accepts only an empty or null origin, throwing otherwise, and logs params as an
     * "_err" event with origin "auto" at the current time. Other kinds need an origin: without one
     * the event is dropped, logged only when measurement.s is non-null; with one, an l.d_2
     * wrapping this adapter and the arguments goes to measurement.f().C.
     */
    fun onEvent(origin: String?, name: String?, params: Bundle?) {
        when (kind) {
            20 -> {
                val scion = target as r2_2
                if (!TextUtils.isEmpty(origin)) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                scion.C("auto", "_err", params, true, true, System.currentTimeMillis())
            }
            else -> {
                val measurement = target as i4_2
                if (TextUtils.isEmpty(origin)) {
                    val service = measurement.s
                    if (service != null) {
                        val logger = service.p
                        s9.n1_2.k(logger)
                        logger.n.b(name, "AppId not known when logging event")
                    }
                } else {
                    measurement.f().C(l.d_2(this, origin, name, params, 14))
                }
            }
        }
    }

    /**
     * For an l.s_2 menu, menu.v.j().c(false) runs before the presenter's callback e, which is
     * skipped when null.
     */
    override fun a(menu: l.i_2, allMenusAreClosing: Boolean) {
        if (menu is l.s_2) {
            menu.v.j().c(false)
        }
        val callback = (target as j).e
        callback?.a(menu, allMenusAreClosing)
    }

    /**
     * Returns false for the presenter's own menu c or when no callback e is set; otherwise returns
     * the callback's answer.
     */
    override fun i(menu: l.i_2): Boolean {
        val presenter = target as j
        if (menu === presenter.c) {
            return false
        }
        (menu as l.s_2).w
        val callback = presenter.e
        if (callback != null) {
            return callback.i(menu)
        }
        return false
    }

    override fun j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps a result code to its name and logs it under the ProfileInstaller tag; codes 6, 7 and 8
     * log as errors and data must then be a Throwable or null, other codes log at debug level, and
     * an unlisted code such as 9 logs an empty message. The code is set as the receiver's result
     * in every case.
     */
    override fun k(resultCode: Int, data: Any?) {
        var message = ""
        when (resultCode) {
            1 -> {
                message = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                message = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                message = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                message = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                message = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                message = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }
        when (resultCode) {
            6,
            7,
            8 -> {
                    Log.e("ProfileInstaller", message, data as Throwable?)
            }
            else -> Log.d("ProfileInstaller", message)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun g() {}

    /**
     * Ignores index and always returns target.
     */
    override fun get(index: Int): v.a0_2 {
        return target as v.a0_2
    }

    override fun n(index: Int): View {
        return (target as p5.h0_2).u(index)
    }

    override fun f(): Int {
        return (target as p5.h0_2).C()
    }

    override fun l(): Int {
        return (target as p5.h0_2).let { manager: p5.h0_2 ->
            manager.o - manager.z()
        }
    }

    /**
     * The anchor and offset hooks here and below are no-ops.
     */
    override fun o(anchorOffset: Int) {}

    override fun h(anchorOffset: Int) {}

    override fun q(position: Int, offset: Float) {}

    /**
     * Measures the top edge outward past the layout-params rect and the margin: top 50, rect top 8
     * and top margin 4 give 38.
     */
    override fun c(b: View): Int {
        return b.top - (b.layoutParams as p5.i0_2).b.top - (b.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    /**
     * Same for the bottom edge: bottom 200, rect bottom 8 and bottom margin 4 give 212.
     */
    override fun p(b: View): Int {
        return b.bottom + (b.layoutParams as p5.i0_2).b.bottom + (b.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }

    /**
     * Insets equal to those already stored in u change nothing and come back unchanged.
     */
    override fun b(p: View, lastInsets: c4.t1_2): c4.t1_2 {
        val impl = lastInsets.a
        var insets = lastInsets
        val coordinatorLayout = target as CoordinatorLayout
        if (coordinatorLayout.u != lastInsets) {
            coordinatorLayout.u = lastInsets
            coordinatorLayout.v = lastInsets.a() > 0
            // willNotDraw becomes true only when v is false and there is no background.
            coordinatorLayout.setWillNotDraw(!coordinatorLayout
                .v && coordinatorLayout.background == null)
            // Unless impl.n() is true, fitsSystemWindows children with a behavior each receive the
            // insets returned by the previous one, in child order; the loop stops once the
            // returned insets' a.n() is true, and the final insets are returned.
            if (!impl.n()) {
                val childCount = coordinatorLayout.childCount
                for (index in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(index)
                    val behavior = (child.layoutParams as p3.d_2).a
                    if (child.fitsSystemWindows && behavior != null) {
                        insets = behavior.onApplyWindowInsets(coordinatorLayout, child, insets)
                        if (insets.a.n()) break
                    }
                }
            }
            // Layout is requested on every change, even when no child received insets.
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    /**
     * Returns true only after updating the selection; it needs h() true, a non-empty a_4.a and a
     * non-null d whose d() is non-null, otherwise it returns false and changes nothing.
     */
    override fun d(position: Long, adjustment: n0.r_2): Boolean {
        val manager = target as n0.b1_2
        if (manager.h() && manager.j().a_4.a.length != 0) {
            val state = manager.d
            if (state != null && state.d() != null) {
                updateSelection(manager.j(), position, false, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Same guards as d. m is stored before updateSelection so the update reads the new position, r
     * is reset to -1, and this path passes isStartHandle true.
     */
    override fun m(position: Long, adjustment: n0.r_2): Boolean {
        val manager = target as n0.b1_2
        if (manager.h() && manager.j().a_4.a.length != 0) {
            val state = manager.d
            if (state != null && state.d() != null) {
                val focusRequester = manager.j_2
                focusRequester?.b()
                manager.m = position
                manager.r = -1
                manager.f(true)
                updateSelection(manager.j(), manager.m, true, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Runs n0.b1_2.a for the value and position, then picks Cursor when q2.h0_2.b accepts its
     * result and Selection otherwise, passing the choice to manager.n.
     */
    fun updateSelection(value: x2.z_2, position: Long, isStartHandle: Boolean, adjustment: n0.r_2) {
        val manager = target as n0.b1_2
        manager.n(
            if (q2.h0_2.b(n0.b1_2.a(manager, value, position, isStartHandle, false, adjustment, false))) {
                j0.m0_2.Cursor
            } else {
                j0.m0_2.Selection
            }
        )
    }

    /**
     * The second argument takes offset's magnitude with velocity's sign: offset -30 with velocity
     * 5 gives 30, with velocity -5 gives -30, and zero velocity gives 0. The animation state
     * starts at 0 with the given velocity.
     */
    override fun e(
        scope: y.p0,
        offset: Float,
        velocity: Float,
        onStep: Function1,
        continuation: z.f
    ): Any? {
        val animationState = v.e_2.b(0.0f, velocity)
        val result = z.k_2.b(
            scope,
            Math.signum(velocity) * Math.abs(offset),
            offset,
            animationState,
            target as v.w0_2,
            onStep,
            continuation
        )
        // The suspension marker goes back untouched so the caller suspends; any other result must
        // be a z.a_2.
        if (result === gi.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return result as z.a_2
    }

    /**
     * Acts only for a non-null owner while fragment.i0 is true; a view that already has a parent
     * throws, and the view becomes the content of m0 when m0 is set.
     */
    override fun r(value: Any?) {
        val owner = value as androidx.lifecycle.t_2?
        val fragment = target as v4.q_2
        if (owner != null && fragment.i0) {
            val view = fragment.K()
            if (view.parent != null) {
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
            if (fragment.m0 != null) {
                if (v4.l0_2.J(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.m0)
                }
                fragment.m0.setContentView(view)
                return
            }
        }
    }

    /**
     * Hands the stream over once: target is cleared, so a later call returns null and the caller
     * owns closing the stream.
     */
    fun takeInputStream(): InputStream? {
        val stream = target as InputStream?
        target = null
        return stream
    }

    /**
     * Throws JSONException when settings_version is missing or not an int. Version 3 uses the
     * s9.w_2 transform; any other, e.g. 2, logs an error and falls back to s9.z_2. target must be
     * a yh.c_2 here.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): tb.a_2 {
        val version = json.getInt("settings_version")
        val transform: tb.b_2
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null
            )
            transform = s9.z_2(17)
        } else {
            transform = s9.w_2(18)
        }
        return transform.a(target as yh.c_2, json)
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails, logging the failure;
     * target must be the File set by the rb.c_2 constructor. Levels 3 and 2 are Android's debug
     * and verbose.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(lb.f.i(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every exit, including the missing-file return where stream is still null.
            lb.f.b(stream, "Error while closing settings cache file.")
        }
    }

    companion object {
        @JvmStatic
        fun fromString(cid: String?): WrapperAdapter {
            // Exactly one character maps through s9.a2_2.c, e.g. "x" to s9.a2_2.c('x'); null,
            // empty or longer strings give UNINITIALIZED, and the result is wrapped with kind 18.
            val consent = if (!TextUtils.isEmpty(cid) && cid!!.length <= 1) s9.a2_2.c(cid[0])
            else s9.x1_2.UNINITIALIZED
            return WrapperAdapter(consent, 18)
        }
    }
}
