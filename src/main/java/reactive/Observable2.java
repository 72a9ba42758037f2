/*
 * Wraps a Source callback that pushes values into a Subscriber, and routes creation and each
 * subscription through optional static hooks on RxJavaPlugins. create lets the creation hook
 * replace the Source. subscribe calls onStart, lets the start hook replace the Source, runs it
 * with the subscriber, and then lets the return hook replace the returned Subscription.
 */
package reactive;

import common.errors.DeviceUtils;
import common.util.DataUtils;
import reactive.plugins.RxJavaPlugins;
import reactive.subscriptions.Subscriptions;
import rx.exceptions.OnErrorFailedException;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class Observable2<T> {

    public interface Operator<R, T> extends Func1<Subscriber<? super R>, Subscriber<? super T>> {
    }

    public interface Source<T> extends Action1<Subscriber<? super T>> {
    }

    public final Source<T> source;

    public Observable2(Source<T> source) {
        this.source = source;
    }

    public static <T> Observable2<T> create(Source<T> source) {
        Func1 onCreate = RxJavaPlugins.onObservableCreate;
        if (onCreate != null) {
            source = (Source) onCreate.call(source);
        }
        return new Observable2<>(source);
    }

    public final Subscription subscribe(Subscriber<? super T> subscriber) {
        Subscription tempSubscriber = subscriber;

        try {
            // onStart runs before the Source, so a subscriber can call request there before any
            // value arrives.
            subscriber.onStart();
            Action1 currentSource = this.source;
            Func2 startHook = RxJavaPlugins.onObservableStart;
            if (startHook != null) {
                currentSource = (Source) startHook.call(this, currentSource);
            }
            currentSource.call(subscriber);
            Func1<Subscription, Subscription> returnHook = RxJavaPlugins.onObservableReturn;
            if (returnHook != null) {
                return returnHook.call(subscriber);
            } else {
                // With no return hook the subscriber itself is returned, since Subscriber
                // implements Subscription.
                return tempSubscriber;
            }
        } catch (Throwable e) {
            DeviceUtils.throwIfFatal(e);
            try {
                // Any throwable from onStart, a hook or the Source ends up here, after it has been
                // passed through RxJavaPlugins.onError.
                subscriber.onError(RxJavaPlugins.onError(e));
            } catch (Throwable e2) {
                DeviceUtils.throwIfFatal(e2);
                // If onError itself throws, the subscribe error's message goes into the text and
                // the onError failure becomes the cause. The result is then reported and rethrown.
                OnErrorFailedException failure = new OnErrorFailedException(DataUtils.newBuilder("Error occurred attempting to subscribe [").append(e.getMessage()).append("] and then again while trying to pass to onError.").toString(), e2);
                RxJavaPlugins.onError(failure);
                throw failure;
            }
            return Subscriptions.UNSUBSCRIBED;
        }
    }
}
