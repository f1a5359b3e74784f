/*
 * Acts as one shared analytics hub, created on the first call to get(). Code sends Event and
 * UserPropertyEvent objects in through trackEvent and updateUserProperty, and listeners receive
 * them by subscribing to eventsStream and propertiesStream. The static page-type accessors read
 * and write a field on that same instance.
 */
package peldavan.shudder.analytics;

import peldavan.shudder.analytics.enums.PageType;
import peldavan.shudder.analytics.events.Event;
import peldavan.shudder.analytics.events.UserPropertyEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class Analytics {
    private static Analytics analytics;
    private PageType pageType = PageType.NULL;

    /**
     * A PublishSubject passes each item only to observers that are already subscribed, so a late
     * subscriber does not receive events tracked before it attached.
     */
    private PublishSubject<Event> eventPubSub = PublishSubject.create();
    private PublishSubject<UserPropertyEvent> propertyPubSub = PublishSubject.create();

    private Analytics() {

    }

    public static Analytics get() {
        if (analytics == null) {
            analytics = new Analytics();
        }
        return analytics;
    }

    public Observable<Event> eventsStream() {
        return eventPubSub;
    }

    public Observable<UserPropertyEvent> propertiesStream() {
        return propertyPubSub;
    }

    public void trackEvent(Event event) {
        eventPubSub.onNext(event);
    }

    public void updateUserProperty(UserPropertyEvent userPropertyEvent) {
        propertyPubSub.onNext(userPropertyEvent);
    }
    
    public static PageType getPageType() {
        return get().pageType;
    }
    
    public static void setPageType(PageType pageType) {
        get().pageType = pageType;
    }
}
