// Library copy moved out of HistoryLoader.java: Firestore DocumentReference.get() inlined (a one-shot snapshot listener); out of the build.
import com.google.android.gms.tasks.TaskCompletionSource;
import executors.ListenerExecutors;
import listen.ListenOptions;
import store.SnapshotTaskListener;

        TaskCompletionSource successSource = new TaskCompletionSource();
        TaskCompletionSource ref = new TaskCompletionSource();
        ListenOptions options = new ListenOptions();
        options.metadataChanges = true;
        options.queryChanges = true;
        options.waitForServer = true;
        // ref is handed to the listener before it holds anything. It receives the registration
        // only after addListener returns.
        ref.setResult(historyDocRef.addListener(ListenerExecutors.defaultExecutor, options,
                new SnapshotTaskListener(successSource, ref, 0)));

        // This task completes only through successSource, which the listener holds.
        Task task = successSource.getTask();
