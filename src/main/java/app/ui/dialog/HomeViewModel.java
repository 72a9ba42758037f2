/*
 * View model that owns a coroutine job, a scope built from the main dispatcher plus that job, and
 * a diary repository, all of which onCleared tears down in order.
 */
package app.ui.dialog;

import androidx.lifecycle.ViewModel;

import java.util.Iterator;

import app.db.DiaryRepository;
import app.util.DeviceUtils;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import java.util.concurrent.CancellationException;

public class HomeViewModel extends ViewModel {

    public CompletableJob job;
    public MainCoroutineDispatcher ioDispatcher;
    public CoroutineDispatcher defaultDispatcher;
    public CoroutineScope scope;

    public HomeViewModel() {
        job = DeviceUtils.createJob(null, 1);
        CoroutineDispatcher defaultPool = Dispatchers.getDefault();
        // The field named ioDispatcher holds the main dispatcher, and defaultDispatcher holds the
        // IO one.
        ioDispatcher = Dispatchers.getMain();
        defaultDispatcher = Dispatchers.getIO();
        scope = DeviceUtils.createScope(ioDispatcher.plus(job));
        repository = new DiaryRepository();
    }

    public DiaryRepository repository;

    @Override
    public void onCleared() {
        // Cancels job first, then takes the scope context's Job, if there is one, and cancels each
        // of its children one by one.
        DeviceUtils.cancelJob(job, null, 1, null);
        Job parentJob = scope.getCoroutineContext().get(Job.Key);
        if (parentJob != null) {
            kotlin.sequences.Sequence<Job> children = parentJob.getChildren();
            if (children != null) {
                for (Iterator<Job> iterator = children.iterator(); iterator.hasNext(); ) {
                    Job child = iterator.next();
                    // A null cause gives each child the default cancellation exception.
                    child.cancel((CancellationException) null);
                }
            }
        }
        // Closed last; repository must not be used after onCleared.
        repository.closeRealm();
    }
}
