package ui.resources;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Lifecycle owner that also supplies a saved-state registry.
 */
public interface SavedStateOwner extends LifecycleOwner {

    /**
     * Returns the saved-state registry of this owner.
     *
     * @return the saved-state registry
     */
    SavedStateRegistry getSavedStateRegistry();
}
