/*
 * Runs as a WorkManager job that saves any existing positive channel id to shared preferences,
 * then fetches the featured hero list and passes it to ChannelProvider.addChannel. A null or empty
 * list makes the job return retry instead of success, so WorkManager runs it again later.
 */
package peldavan.shudder.homePage

import peldavan.shudder.data.repo.Repository
import peldavan.shudder.data.repo.SharedPreferencesManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import timber.log.Timber

class UpdateDefaultChannelWorker(private val appContext: Context, private val workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Timber.d("doWork - $workerParams")

        // Store the channel id when a channel already exists
        val channelId = ChannelProvider.getChannelId(appContext)
        // Ids of zero or below are not saved, so the stored id is only ever overwritten by a
        // positive value.
        if (channelId > 0)
        {
            SharedPreferencesManager.setChannelId(channelId)
        }


        if (loadData()) {
            Timber.d("Result.success()")

            return Result.success()
        } else {
            Timber.d("Result.retry()")

            return Result.retry()
        }
    }

    private fun loadData() : Boolean {
        val list = Repository.getInstance().featuredHero
        Timber.d("loadData - Hero list $list")

        if (list?.isNotEmpty() == true) {
            ChannelProvider.addChannel(appContext, list)
            return true
        }

        return false
    }
}
