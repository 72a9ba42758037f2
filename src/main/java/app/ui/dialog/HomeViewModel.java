package app.ui.dialog;

import androidx.lifecycle.ViewModel;

import java.util.Iterator;

import app.db.DiaryRepository;
import app.util.DeviceUtils;
import k.a.a.k_2;
import k.a.a0;
import k.a.f1;
import k.a.n0;
import k.a.n1;
import k.a.r_2;
import k.a.y;

/**
 * Holds the diary repository and the work started for the home screen.
 */
public class HomeViewModel extends ViewModel {

    public r_2 job;
    public n1 ioDispatcher;
    public y defaultDispatcher;
    public a0 scope;

    public HomeViewModel() {
        job = DeviceUtils.createJob(null, 1);
        y defaultPool = n0.a;
        ioDispatcher = k_2.b;
        defaultDispatcher = n0.b_3;
        // job must be created before this line, because the scope is built from ioDispatcher
        // combined with it.
        scope = DeviceUtils.createScope(ioDispatcher.plus(job));
        holder = new DiaryRepository();
    }

    public DiaryRepository holder;

    @Override
    public void onCleared() {
        // Shutdown order: the job first, then the children of the scope's parent, then the
        // repository.
        DeviceUtils.cancelJob(job, null, 1, null);
        f1 parentJob = scope.m().get(f1.e_3);
        // The scope may have no such element, and the children may be null; both cases are
        // skipped.
        if (parentJob != null) {
            q.l.b<f1> children = parentJob.s();
            if (children != null) {
                for (Iterator<f1> iterator = children.iterator(); iterator.hasNext(); ) {
                    f1 child = iterator.next();
                    child.c0(null);
                }
            }
        }
        // Closed last; holder must not be used after onCleared.
        holder.closeRealm();
    }
}
