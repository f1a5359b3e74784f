package busevents;

/**
 * The user has no entitlement to the video that was asked for.
 */
public class NoEntitlementEvent {
}
