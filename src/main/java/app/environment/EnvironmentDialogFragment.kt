/*
 * Shows a single-choice dialog of the environment names from AppConfig, with the current
 * environment preselected. Pressing Set stores the choice through AppConfig's EnvironmentStore and
 * closes the picker. It then opens a confirmation that cannot be cancelled, whose OK clears the
 * cache directory and restarts the app. The choice is saved before the user confirms.
 */
package app.environment

import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import analytics.AppConfig
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import com.ixtedex.shudder.common.amc.BaseAmcApplication
import common.AppRestarter
import util.FileUtil

class EnvironmentDialogFragment(private val repositoryData: AppConfig) : DialogFragment(), TraceFieldInterface {

    private var selectedIndex: Int = 0
    /**
     * Taken from the HashMap key order when the fragment is constructed, so an index in
     * selectedIndex only has meaning against this array.
     */
    private val environmentNames: Array<String> = repositoryData.environmentMap.keys.toTypedArray()
    private var clickListener: DialogInterface.OnClickListener? = null

    /** The FragmentManager re-creates the dialog through this one, as after a rotation. */
    constructor() : this(BaseAmcApplication.getInstance())

    private fun onItemSelected(dialog: DialogInterface, which: Int) {
        selectedIndex = which
    }

    private fun onSetClicked(dialogInterface: DialogInterface, which: Int) {
        // indexOf gives -1 when the current label is not a key, for example "None". If the user
        // then taps Set without choosing a row, nothing is stored.
        if (selectedIndex < 0) {
            dialogInterface.dismiss()
            return
        }
        // The store resolves the name with fromLabel, so a key with no matching label is saved as
        // NONE.
        repositoryData.environmentStore.setEnvironment(environmentNames[selectedIndex])

        // This builds a separate dialog on the fragment's context, so dismissing the picker below
        // does not close it.
        AlertDialog.Builder(context)
                .setMessage("The app will close to reflect environment changes")
                .setCancelable(false)
                .setPositiveButton("OK") { _, _ ->
                    clickListener?.onClick(dialogInterface, which)
                    // Clear cached data, then restart so the new environment takes effect
                    val context = repositoryData as Application
                    // The cast requires repositoryData to also be an Application and throws
                    // ClassCastException otherwise.
                    FileUtil.clearDirectory(context.applicationContext.cacheDir)
                    AppRestarter.restart(context.applicationContext)
                }.create().show()

        dialogInterface.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // toString gives the label, and indexOf compares it case-sensitively, unlike fromLabel.
        selectedIndex = environmentNames.indexOf(repositoryData.environmentStore.currentEnvironment.toString())
        return AlertDialog.Builder(activity)
                .setTitle("Select Environment")
                .setSingleChoiceItems(environmentNames, selectedIndex) { dialog, which -> onItemSelected(dialog, which) }
                .setPositiveButton("Set") { dialog, which -> onSetClicked(dialog, which) }
                .create()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun _nr_setTrace(trace: Trace?) {}
}
