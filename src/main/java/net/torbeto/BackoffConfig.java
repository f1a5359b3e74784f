/*
 * Holds retry backoff limits: off by default, with a 1 s initial delay, a 30 s cap and 9 retries.
 */
package net.torbeto;

public final class BackoffConfig {
    private boolean enabled;
    private long initialDelayMs = 1000;
    private long maxDelayMs = 30000;
    private int maxRetries = 9;

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final long getMaxDelayMs() {
        return this.maxDelayMs;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
