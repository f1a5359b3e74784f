package peldavan.shudder.state;

/**
 * App-wide state that the sign-in flow reports to; the auth context that owns it hands it in.
 */
public interface AppState {
    void onDeviceRegistered();
}
