/*
 * Loading stages posted by the device-info state manager.
 */
package peldavan.shudder.state.deviceInfo;

public enum DeviceInfoState {
    Loaded, Loading, Error
}
