/*
 * Lets a subscriber request a number of items or cancel.
 */
package app.reactive;

public interface Subscription {
    void request(long amount);
    void cancel();
}
