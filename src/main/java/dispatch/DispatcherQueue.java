package dispatch;

import kotlinx.coroutines.internal.s_2;

public final class DispatcherQueue extends s_2 {

    /**
     * The only configuration here is passing false to the s_2 constructor.
     */
    public DispatcherQueue() {
        super(false);
    }

}
