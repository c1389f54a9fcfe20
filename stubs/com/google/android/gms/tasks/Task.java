// Stand-in for Play services' Task: work that finishes once, with a result or an exception.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> afterCompletion = new ArrayList<>();

    /** Finishes the task: failed when exception is not null, else with result. */
    public void complete(T result, Exception exception) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(afterCompletion);
            afterCompletion.clear();
        }
        for (Runnable action : waiting) {
            action.run();
        }
    }

    /** Whether the task finished without an exception. */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The result; throws while the task runs or when it failed. */
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    /** The exception the task failed with, or null. */
    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Once this task finishes, runs continuation on executor; the task returned finishes as the
     * task that the continuation gives, or fails with what the continuation throws.
     */
    public Task<Object> continueWithTask(Executor executor, Continuation continuation) {
        Task<Object> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            Task<?> following;
            try {
                following = (Task<?>) continuation.then(this);
            } catch (Exception error) {
                next.complete(null, error);
                return;
            }
            following.whenComplete(() -> next.complete(following.result, following.exception));
        }));
        return next;
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                afterCompletion.add(action);
                return;
            }
        }
        action.run();
    }
}
