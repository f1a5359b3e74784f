package dispatch;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

public final class DispatcherQueue extends LockFreeTaskQueue {

    /**
     * The only configuration here is passing false to the LockFreeTaskQueue constructor.
     */
    public DispatcherQueue() {
        super(false);
    }

}
