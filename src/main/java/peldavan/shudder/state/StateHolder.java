package peldavan.shudder.state;

import app.state2.LoadState;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds a load state and publishes each update; subclasses decide how a load is marked done.
 */
public abstract class StateHolder {

    protected final LoadStateData loadState = new LoadStateData();

    public abstract void setLoaded();

    public static class LoadStateData extends MutableLiveData<LoadState> {
        /**
         * Posts the state, so it may be called from any thread.
         */
        public void update(LoadState state) {
            postValue(state);
        }
    }
}
