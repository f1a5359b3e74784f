package fixedduration;

import duration.Duration;

/**
 * A Duration of a fixed number of milliseconds, such as a platform animation time.
 */
public class FixedDuration implements Duration {
    private final long millis;

    public FixedDuration(long millis) {
        this.millis = millis;
    }
}
