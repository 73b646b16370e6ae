/*
 * Tests the task queue, the presenter's waiting dialog and Result.fromThrowable with HeldTask, a
 * task that the test completes by hand through whatever listener the queue or presenter attached.
 * Starting a HeldTask records its name in started, so the order there is the order in which tasks
 * were launched.
 */
package com.si.lib;

import com.si.lib.mvp.Presenter;
import com.si.lib.mvp.PresenterView;
import com.si.lib.task.Result;
import com.si.lib.task.Task;
import com.si.lib.task.callback.ResultListenerAdapter;
import com.si.lib.task.callback.TaskListener;
import com.si.lib.task.queue.TaskQueue;

import org.junit.Test;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TasksTest {

    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> started = new ArrayList<>();

    /** A task that runs until the test finishes or stops it; stopping reports a cancelled result. */
    private class HeldTask implements Task<String> {
        final String name;
        TaskListener<String> listener;

        HeldTask(String name) {
            this.name = name;
        }

        /**
         * Keeps only the latest listener; finish and stop report to it, so they work only after
         * the task has been queued.
         */
        public Task<String> addListener(TaskListener<String> listener) {
            this.listener = listener;
            return this;
        }

        public boolean start() {
            started.add(name);
            return true;
        }

        public void stop() {
            listener.onResult(this, Result.<String>cancelled());
        }

        public boolean isCancelled() {
            return false;
        }

        void finish() {
            listener.onResult(this, Result.success(name));
        }
    }

    @Test
    public void queueRunsHigherPriorityFirstWithinItsLimitAndFreesSlots() {
        // At most two tasks run at once: first and second start immediately, while low, high and
        // normal wait.
        TaskQueue queue = new TaskQueue(2);
        final List<Result> results = new ArrayList<>();
        queue.setListener(new ResultListenerAdapter() {
            public void onResult(Task task, Result result) {
                results.add(result);
            }
        });
        HeldTask first = new HeldTask("first"), second = new HeldTask("second");
        queue.schedule(first, 10);
        queue.schedule(second, 10);
        queue.schedule(new HeldTask("low"), 1);
        queue.schedule(new HeldTask("high"), 20);
        queue.enqueue(new HeldTask("normal"));
        assertEquals(Arrays.asList("first", "second"), started);
        // Three waiting: low, high and normal.
        assertEquals(3, queue.getQueuedCount());

        // Finishing first frees a slot, and high, priority 20, starts ahead of low and normal.
        first.finish();
        assertEquals(Arrays.asList("first", "second", "high"), started);
        // Stopping frees a slot too, and normal is picked before low; high and normal are now the
        // two running.
        second.stop();
        assertEquals(Arrays.asList("first", "second", "high", "normal"), started);
        assertEquals(2, queue.getRunningCount());
        // The listener saw first's success and then second's cancelled result, in that order.
        assertTrue(results.get(0).isSuccess());
        assertTrue(results.get(1).isCancelled());
    }

    @Test
    public void presenterShowsWaitingDialogWhileItsQueueIsBusy() {
        final int[] shown = {0}, hidden = {0};
        PresenterView view = new PresenterView() {
            public void showWaitingDialog(boolean indeterminate, int type) {
                shown[0]++;
            }

            public void showError(int errorMsg) {
            }

            public void hideWaitingDialog() {
                hidden[0]++;
            }
        };
        Presenter<PresenterView> presenter = new Presenter<>(view);
        HeldTask one = new HeldTask("one"), two = new HeldTask("two");
        presenter.enqueue(one);
        presenter.enqueue(two);
        // Two queued tasks show the dialog once, not once per task.
        assertEquals(1, shown[0]);

        one.finish();
        // The dialog stays up while the second task still runs, and hides only when the queue is
        // empty.
        assertEquals(0, hidden[0]);
        two.finish();
        assertEquals(1, hidden[0]);
    }

    @Test
    public void fromThrowableTellsInterruptionFromFailure() {
        // Interruptions, and an IOException reading Socket closed, count as cancellation, not
        // failure.
        assertTrue(Result.fromThrowable(new InterruptedIOException()).isCancelled());
        assertTrue(Result.fromThrowable(new InterruptedException()).isCancelled());
        assertTrue(Result.fromThrowable(new IOException("Socket closed")).isCancelled());

        Result<Object> failure = Result.fromThrowable(new IllegalStateException("broken"));
        assertFalse(failure.isSuccess() || failure.isCancelled());
        // Any other throwable becomes a failure with code -1 and keeps its message.
        assertEquals(-1, failure.getErrorCode());
        assertEquals("broken", failure.getMessage());
    }
}
