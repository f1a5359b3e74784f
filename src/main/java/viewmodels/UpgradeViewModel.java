/*
 * Holds one in-app update controller for the forced upgrade screen. The controller is built from
 * the application, so it lives as long as this view model rather than one activity. Each check
 * takes the current activity, the flow's activity results are passed on, and onCleared shuts the
 * controller down.
 */
package viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.update.InAppUpdateController;

/**
 * Runs the forced upgrade screen's in-app update and hands it the flow's activity results.
 */
public class UpgradeViewModel extends AndroidViewModel {
    private final InAppUpdateController updateController;

    public UpgradeViewModel(@NonNull Application application) {
        super(application);
        updateController = new InAppUpdateController(application);
    }

    public void startUpgrade(Activity activity) {
        updateController.checkForUpdate(activity);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        updateController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCleared() {
        updateController.onDestroy();
    }
}
