/*
 * Handles the result of a query for earlier withdraw requests, then either blocks the new request
 * or submits it. Only documents whose createdAt is at or after cutoff are kept. If any remain,
 * inProgress is set to false and a toast says one withdrawal per day is allowed. Otherwise a
 * Firestore transaction is run with WithdrawTransaction. A success listener wrapping
 * WithdrawScreenAction kind 1 and a failure listener AuthFailureListener kind 5 are attached, and
 * both receive inProgress.
 */
package app.match;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.auth.AuthFailureListener;
import app.firebase.CallbackDispatcher;
import app.ui.controls.DividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WithdrawRequestHandler implements Function1 {
    public final FirebaseFirestore firestore;
    public final Context context;
    /**
     * Inclusive lower bound. A request whose createdAt equals cutoff exactly counts, because the
     * test is compareTo >= 0.
     */
    public final Date cutoff;
    public final DocumentReference userRef;
    public final String userId;
    public final WithdrawItem request;
    public final CollectionReference transactions;
    public final MutableState loading;
    public final MutableState errorMessage;
    public final Function0 onSuccess;
    public final MutableState inProgress;

    public WithdrawRequestHandler(FirebaseFirestore firestore, Context context, Date cutoff, DocumentReference userRef, String userId, WithdrawItem request, CollectionReference transactions, MutableState loading, MutableState errorMessage, Function0 onSuccess, MutableState inProgress) {
        this.firestore = firestore;
        this.context = context;
        this.cutoff = cutoff;
        this.userRef = userRef;
        this.userId = userId;
        this.request = request;
        this.transactions = transactions;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.onSuccess = onSuccess;
        this.inProgress = inProgress;
    }

    @Override
    public final Object invoke(Object snapshot) {
        // The argument must be a QuerySnapshot, since the cast throws for any other type.
        QuerySnapshot querySnapshot = (QuerySnapshot) snapshot;
        List<DocumentSnapshot> documents = querySnapshot.getDocuments();
        ArrayList<DocumentSnapshot> filtered = new ArrayList<>();

        // Requests created at or after the cutoff count towards the daily limit
        for (DocumentSnapshot doc : documents) {
            // getTimestamp gives null when the field is absent, so such documents are skipped and
            // never block a new request.
            Timestamp createdAt = doc.getTimestamp("createdAt");
            if (createdAt != null && createdAt.toDate().compareTo(this.cutoff) >= 0) {
                filtered.add(doc);
            }
        }

        MutableState progressState;
        String message;

        // One kept document is enough to block. For example, a request created one second after
        // cutoff lands in filtered, and this branch runs.
        if (!filtered.isEmpty()) {
            progressState = this.inProgress;
            progressState.setValue(Boolean.FALSE);
            message = "You can only make one withdrawal per day";
            DividerKt.showToast(this.context, message);
        } else {
            WithdrawTransaction transaction = new WithdrawTransaction(
                    this.userRef, this.userId, this.request, this.transactions, this.loading, this.errorMessage
            );
            // runTransaction returns a Task at once. On this path the method leaves inProgress
            // unchanged itself and hands it to both listeners.
            Task task = this.firestore.runTransaction(transaction);

            WithdrawScreenAction successAction = new WithdrawScreenAction(
                    this.context, this.request, this.onSuccess, this.inProgress, this.loading, 1
            );
            // The success action receives context, request, onSuccess, inProgress and loading, and
            // is dispatched through CallbackDispatcher kind 10.
            task.addOnSuccessListener(new CallbackDispatcher(successAction, 10));

            progressState = this.inProgress;
            AuthFailureListener failureListener = new AuthFailureListener(this.context, progressState, 5);
            task.addOnFailureListener(failureListener);
        }

        return Unit.INSTANCE;
    }
}
