package app.match;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import handlers.FailureHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.firebase.CallbackDispatcher;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.firestore.DocumentReference;

/**
 * Coroutine body that attaches a snapshot listener for historyId and routes the first result to
 * TournamentMapper or FailureHandler. It returns without waiting for either.
 */
public final class HistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirebaseFirestore firestore;
    public final String historyId;
    public final boolean showPending;
    public final String playerName;
    public final MutableState matchesState;
    public final MutableState filterState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState resultState;

    public HistoryLoader(FirebaseFirestore firestore, String historyId, boolean showPending,
                         String playerName, MutableState matchesState, MutableState filterState,
                         MutableState loadingState, MutableState errorState, MutableState resultState,
                         Continuation completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.firestore = firestore;
        this.historyId = historyId;
        this.showPending = showPending;
        this.playerName = playerName;
        this.matchesState = matchesState;
        this.filterState = filterState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object mapper, Continuation completion) {
        MutableState errorState = this.errorState;
        MutableState resultState = this.resultState;
        return new HistoryLoader(firestore, historyId, showPending, playerName,
                matchesState, filterState, loadingState, errorState, resultState, completion);
    }

    /**
     * invokeSuspend runs directly on the new instance and its return value is dropped. The body
     * never suspends, so the caller always gets Unit.
     */
    @Override
    public final Object invoke(Object candidate, Object completion) {
        HistoryLoader loader = (HistoryLoader) create((CoroutineScope) candidate, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        loader.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any listener is attached.
        ResultKt.throwOnFailure(result);
        DocumentReference historyDocRef = this.firestore.collection("history").document(this.historyId);
        Task task = historyDocRef.get();
        final TournamentMapper mapper = new TournamentMapper(this.showPending, this.playerName,
                this.matchesState, this.filterState, this.loadingState,
                this.errorState, this.resultState);

        // Play Services Task listeners added after completion still run. A result that arrives
        // before this line is therefore not lost.
        task.addOnSuccessListener(new CallbackDispatcher(mapper, 9))
                .addOnFailureListener(new FailureHandler(15, this.resultState, this.errorState));

        return Unit.INSTANCE;
    }
}
