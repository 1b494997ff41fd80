package app.match;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;

import app.auth.AuthFailureListener;
import app.firebase.CallbackDispatcher;
import app.ui.controls.DividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Receives earlier withdraw requests and starts a new withdrawal only if none of them falls on or
 * after cutoff.
 */
public final class WithdrawRequestHandler implements Function1 {
    public final FirebaseFirestore firestore;
    public final Context context;
    public final Date cutoff;
    public final ec.h_2 docRef;
    public final String userId;
    public final WithdrawItem request;
    public final ec.c_2 queryHelper;
    public final MutableState loading;
    public final MutableState errorMessage;
    public final Function0 onSuccess;
    public final MutableState inProgress;

    public WithdrawRequestHandler(FirebaseFirestore firestore, Context context, Date cutoff, ec.h_2 docRef, String userId, WithdrawItem request, ec.c_2 queryHelper, MutableState loading, MutableState errorMessage, Function0 onSuccess, MutableState inProgress) {
        this.firestore = firestore;
        this.context = context;
        this.cutoff = cutoff;
        this.docRef = docRef;
        this.userId = userId;
        this.request = request;
        this.queryHelper = queryHelper;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.onSuccess = onSuccess;
        this.inProgress = inProgress;
    }

    @Override
    public final Object invoke(Object snapshot) {
        ec.a0_2 querySnapshot = (ec.a0_2) snapshot;
        ArrayList<ec.i_2> documents = querySnapshot.b();
        ArrayList<ec.i_2> filtered = new ArrayList<>();

        // Requests created at or after the cutoff count towards the daily limit
        for (ec.i_2 doc : documents) {
            // Documents without createdAt are never counted. A request stamped exactly at cutoff
            // counts, because compareTo returns 0 and that satisfies >= 0.
            xa.p_2 createdAt = doc.f("createdAt");
            if (createdAt != null && createdAt.b().compareTo(this.cutoff) >= 0) {
                filtered.add(doc);
            }
        }

        MutableState progressState;
        String message;

        // One matching document is enough to refuse. inProgress is cleared here because no task is
        // started on this path.
        if (!filtered.isEmpty()) {
            progressState = this.inProgress;
            progressState.setValue(Boolean.FALSE);
            message = "You can only make one withdrawal per day";
            DividerKt.showToast(this.context, message);
        } else {
            WithdrawTransaction transaction = new WithdrawTransaction(
                    this.docRef, this.userId, this.request, this.queryHelper, this.loading, this.errorMessage
            );
            // The listeners are attached after the task starts. The Tasks API still calls
            // listeners added to a task that has already finished.
            Task task = this.firestore.d(transaction);

            WithdrawScreenAction successAction = new WithdrawScreenAction(
                    this.context, this.request, this.onSuccess, this.inProgress, this.loading, 1
            );
            // This branch leaves inProgress unchanged and hands it to both the success action and
            // the failure listener.
            task.addOnSuccessListener(new CallbackDispatcher(successAction, 10));

            progressState = this.inProgress;
            AuthFailureListener failureListener = new AuthFailureListener(this.context, progressState, 5);
            task.addOnFailureListener(failureListener);
        }

        return Unit.INSTANCE;
    }
}
