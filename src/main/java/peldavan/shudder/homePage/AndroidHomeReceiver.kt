/*
 * Handles Android TV home-screen broadcasts. On program initialization, and after the app package
 * is replaced, it asks ChannelProvider to schedule the periodic channel-update work. When a
 * preview program is disabled, it calls setDeletedByUser with that program's id on the
 * ProgramsModel kept by SharedPreferencesManager, then saves the model back.
 */
package peldavan.shudder.homePage

import peldavan.shudder.data.repo.SharedPreferencesManager
import peldavan.shudder.homePage.model.ProgramsModel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.tvprovider.media.tv.TvContractCompat

import timber.log.Timber

class AndroidHomeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == null) {
            return
        }
        when (intent.action) {
            TvContractCompat.ACTION_INITIALIZE_PROGRAMS -> {
                Timber.d("ACTION_INITIALIZE_PROGRAMS received")
                Timber.d("Schedule Update Default Channel Work. :AndroidHomeReceiver")
                ChannelProvider.scheduleUpdateDefaultChannel(context)
            }
            TvContractCompat.ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED -> {
                Timber.d("ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED")
                // -1 is the fallback when the extra is absent, so it marks a broadcast that
                // carries no usable program id.
                val programId = intent.getLongExtra(TvContractCompat.EXTRA_PREVIEW_PROGRAM_ID, -1L)
                if (programId == -1L) {
                    Timber.d("ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED has wrong program id")
                } else {
                    Timber.d("ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED program id = %d", programId)
                    // The model is read, changed and then written back through setPrograms.
                    val programs: ProgramsModel = SharedPreferencesManager.getPrograms()
                    programs.setDeletedByUser(programId)
                    SharedPreferencesManager.setPrograms(programs)
                }
            }
            // Reschedules after an app update. scheduleUpdateDefaultChannel uses the KEEP policy,
            // so work that is already queued is left as it is.
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                Timber.d("ACTION_MY_PACKAGE_REPLACED")
                Timber.d("Schedule Update Default Channel Work. :AndroidHomeReceiver")
                ChannelProvider.scheduleUpdateDefaultChannel(context)
            }
            else -> {
            }
        }
    }
}
