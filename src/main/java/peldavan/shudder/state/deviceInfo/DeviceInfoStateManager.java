/*
 * Singleton that tracks loading of device information by posting Loading, Loaded or Error into the
 * base LiveData and keeping the last error message.
 */
package peldavan.shudder.state.deviceInfo;

import peldavan.shudder.state.BaseStateManager;

import android.util.Log;

public class DeviceInfoStateManager extends BaseStateManager<DeviceInfoState> {

    private DeviceInfoStateManager() {
        Log.d("DeviceInfoStateManager", "has been initialized.");
    }

    public static DeviceInfoStateManager getInstance() {
        return DeviceInfoStateManager.Holder.instance;
    }

    private static class Holder {
        static DeviceInfoStateManager instance = new DeviceInfoStateManager();
    }

    @Override
    public void loaded() {
        // Posts through getInstance rather than this; with one instance both reach the same
        // LiveData.
        getInstance().state.postValue(DeviceInfoState.Loaded);
    }

    @Override
    public void loadingError(String errorMessage) {
        Log.d("DeviceInfoStateManager", "loadingError");
        // The message is stored before Error is posted so observers can read it.
        this.errorMessage = errorMessage;

        state.postValue(DeviceInfoState.Error);
    }

    @Override
    public void startLoading() {
        state.postValue(DeviceInfoState.Loading);
    }

}
