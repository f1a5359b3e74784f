/*
 * Shows a single-choice list of the configured environment names, in environmentMap's key order,
 * with the current one pre-checked by its display name. Pressing Set switches and stores the
 * selection at once; a non-cancelable notice then waits for OK, which runs the optional listener,
 * wipes the cache directory and restarts the app.
 */
package peldavan.shudder.data.repo.environment

import peldavan.shudder.App
import peldavan.shudder.data.repo.base.RepositoryData
import peldavan.shudder.utils.AppUtils

import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

class EnvironmentSwitcherDialog(val repositoryData: RepositoryData) : DialogFragment() {

    companion object {
        const val TAG = "EnvironmentSwitcherDialog"

        const val SELECT_ENVIRONMENT = "Select Environment"

        const val SET_BUTTON = "Set"

        const val OK_BUTTON = "OK"

        const val DIALOG_TITLE = "The app will close to reflect environment changes"
    }

    private val environments: Array<String> = repositoryData.environmentMap.keys.toTypedArray()
    private var selectedItem = 0
    var onPositiveButtonClickedListener: DialogInterface.OnClickListener? = null

    /** The FragmentManager re-creates the dialog through this one, as after a rotation. */
    constructor() : this(App.getInstance())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // indexOf gives -1 when the current name is not a key, for example NONE or a different
        // letter case, and then no item starts checked.
        selectedItem = environments.indexOf(repositoryData.environmentManager.currentEnvironment.toString())
        val dialog = this
        return AlertDialog.Builder(activity)
            .setTitle(SELECT_ENVIRONMENT)
            .setSingleChoiceItems(environments, selectedItem) { _, i ->
                dialog.selectedItem = i
            }
            .setPositiveButton(SET_BUTTON) { dialogInterface, i ->
                if (selectedItem < 0) {
                    // With nothing picked, Set only closes the picker and leaves the environment
                    // unchanged.
                    dialogInterface.dismiss()
                    return@setPositiveButton
                }
                dialog.repositoryData.environmentManager.switchEnvironmentTo(environments[selectedItem])
                AlertDialog.Builder(context)
                    .setMessage(DIALOG_TITLE)
                    .setCancelable(false)
                    .setPositiveButton(OK_BUTTON) { _, _ ->
                        onPositiveButtonClickedListener?.onClick(dialogInterface, i)
                        (dialog.repositoryData as Application).applicationContext.cacheDir.deleteRecursively()
                        AppUtils.restartApp((dialog.repositoryData as Application).applicationContext)
                    }
                    .create()
                    .show()
                // Closes the picker while the notice stays up; the new environment is already
                // persisted at this point.
                dialogInterface.dismiss()
            }
            .create()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
