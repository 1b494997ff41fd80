/*
 * Coroutine body that reads the history document for matchId once with get() and hands the Task
 * outcome to callbacks. On success, CallbackDispatcher passes it to a TournamentMapper built from
 * the team flag, the user id and five state holders. On failure, a FailureHandler gets the error
 * and loading states. invokeSuspend never suspends and returns Unit as soon as the listeners are
 * attached, so any state changes come later from those callbacks.
 */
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
 * Coroutine body that attaches a snapshot listener for matchId and routes the first result to
 * TournamentMapper or FailureHandler. It returns without waiting for either.
 */
public final class HistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirebaseFirestore firestore;
    public final String matchId;
    public final boolean teamMode;
    public final String userId;
    /**
     * None of the five state holders is read here. All five go to TournamentMapper, and errorState
     * and loadingState also go to FailureHandler.
     */
    public final MutableState inResultsState;
    public final MutableState selectedPlayerState;
    public final MutableState matchState;
    public final MutableState loadingState;
    public final MutableState errorState;

    public HistoryLoader(FirebaseFirestore firestore, String matchId, boolean teamMode,
                         String userId, MutableState inResultsState, MutableState selectedPlayerState,
                         MutableState matchState, MutableState loadingState, MutableState errorState,
                         Continuation completion) {
        // The arity 2 matches Function2: invoke takes the scope and the continuation.
        super(2, completion);
        this.firestore = firestore;
        this.matchId = matchId;
        this.teamMode = teamMode;
        this.userId = userId;
        this.inResultsState = inResultsState;
        this.selectedPlayerState = selectedPlayerState;
        this.matchState = matchState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState loadingState = this.loadingState;
        MutableState errorState = this.errorState;
        // The value argument is not kept. Only completion differs from this instance.
        return new HistoryLoader(firestore, matchId, teamMode, userId,
                inResultsState, selectedPlayerState, matchState, loadingState, errorState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HistoryLoader loader = (HistoryLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped, and Unit is returned in its place.
        loader.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any Firestore call is made.
        ResultKt.throwOnFailure(result);
        DocumentReference historyDocRef = this.firestore.collection("history").document(this.matchId);
        Task task = historyDocRef.get();
        final TournamentMapper mapper = new TournamentMapper(this.teamMode, this.userId,
                this.inResultsState, this.selectedPlayerState, this.matchState,
                this.loadingState, this.errorState);

        // The listeners are added after get() is issued. Task still calls a listener that is added
        // after completion, so a fast reply is not lost.
        task.addOnSuccessListener(new CallbackDispatcher(mapper, 9))
                .addOnFailureListener(new FailureHandler(15, this.errorState, this.loadingState));

        return Unit.INSTANCE;
    }
}
