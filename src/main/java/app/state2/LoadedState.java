/*
 * Lazily created singleton state holder whose setLoaded publishes Loaded to the instance's
 * loadState.
 */
package app.state2;

import peldavan.shudder.state.StateHolder;

import android.util.Log;

public class LoadedState extends StateHolder {
    private LoadedState() {
        Log.d(LoadedState.class.getSimpleName(), "has been initialized.");
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates and logs the
     * single instance once.
     */
    private static class InstanceHolder {
        static LoadedState INSTANCE = new LoadedState();
    }

    public static LoadedState getInstance(){
        return LoadedState.InstanceHolder.INSTANCE;
    }

    @Override
    public void setLoaded() {
        getInstance().loadState.update(LoadState.Loaded);
    }
}
