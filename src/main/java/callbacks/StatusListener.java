/*
 * Callback contract that receives text messages, a completion signal and a timeout in
 * milliseconds.
 */
package callbacks;

public interface StatusListener {
    void onMessage(String message);

    void onComplete();

    long getTimeoutMillis();
}
