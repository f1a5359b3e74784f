/*
 * Callbacks for a subscriber that receives items after it is given a Subscription.
 */
package app.reactive;

public interface ReactiveSubscriber<T> {
    void onSubscribe(Subscription subscription);
    void onNext(T item);
    void onError(Throwable errors);
    void onComplete();
}
