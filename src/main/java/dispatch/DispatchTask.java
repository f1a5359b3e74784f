/*
 * Wraps a Runnable as a queued task stamped with its submission time and its owning task queue.
 * run executes the block and calls afterTask in a finally, so the queue is notified even when the
 * block throws.
 */
package dispatch;

import kotlinx.coroutines.K_2;

public final class DispatchTask extends QueuedTask {

    @org.jetbrains.annotations.NotNull()
    public final java.lang.Runnable block;

    public DispatchTask(@org.jetbrains.annotations.NotNull()
                            java.lang.Runnable block, long submissionTime, @org.jetbrains.annotations.NotNull()
                            TaskQueue taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        try {
            block.run();
        } finally {
            taskContext.afterTask();
        }
    }

    @org.jetbrains.annotations.NotNull()
    @Override
    public java.lang.String toString() {
        return "Task[" + K_2.a(block) + '@' + K_2.b(block) + ", " + submissionTime + ", " + taskContext + ']';
    }
}
