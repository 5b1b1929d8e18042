/*
 * Joins two futures into one ScheduledFuture. The result, completion state, listeners and
 * cancellation come from the delegate holder. The delay and ordering come from the scheduled
 * delegate. Callers can therefore wait on the delegate's result while treating the object as a
 * scheduled task.
 */
package ads.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper extends FutureBase implements ScheduledFuture, AdResponseFuture, Future {

    public final RendererFutureHolder delegate;
    public final ScheduledFuture scheduledDelegate;

    public ScheduledFutureWrapper(RendererFutureHolder delegate, ScheduledFuture scheduledDelegate) {
        super(20);
        this.delegate = delegate;
        this.scheduledDelegate = scheduledDelegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled delegate is cancelled only when the delegate's cancel succeeds. If the
        // delegate has already finished, cancel returns false and the scheduled task is left
        // running.
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduledDelegate.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object other) {
        // The argument is cast to Delayed, so comparing against any other kind of object throws
        // ClassCastException.
        return this.scheduledDelegate.compareTo((Delayed) other);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledDelegate.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object getFuture() {
        // Returns the holder itself rather than its result, so callers get access to the
        // underlying delegate.
        return this.delegate;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
