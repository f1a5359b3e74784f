/*
 * Base for state managers: subclasses post State values into one shared LiveData and keep the last
 * loading error message here for getErrorMessage.
 */
package peldavan.shudder.state;

import androidx.lifecycle.MutableLiveData;

public abstract class BaseStateManager<State> {
    protected final MutableLiveData<State> state = new MutableLiveData<>();
    protected String errorMessage = null;

    protected BaseStateManager() {
    }

    public abstract void startLoading();

    public abstract void loaded();

    public abstract void loadingError(String errorMessage);

    public MutableLiveData<State> getState() { return state; }

    public String getErrorMessage() { return errorMessage; }
}
