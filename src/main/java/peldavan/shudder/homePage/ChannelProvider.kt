/*
 * Manages the app's Android TV home-screen preview channel through the TV provider's content
 * resolver. addChannel creates the channel once and stores its id through
 * SharedPreferencesManager. It then deletes the previously recorded preview programs and inserts
 * one program per given video, skipping videos with an empty title and videos the stored
 * ProgramsModel reports as present. The ids of newly inserted programs are saved in that model, so
 * the next call can delete them first. scheduleUpdateDefaultChannel enqueues
 * UpdateDefaultChannelWorker as unique periodic work every four hours on a connected network, and
 * getChannelId queries the provider directly for an existing channel.
 */
package peldavan.shudder.homePage

import peldavan.shudder.R
import peldavan.shudder.data.repo.SharedPreferencesManager
import peldavan.shudder.data.repo.api.models.video.Video
import peldavan.shudder.homePage.model.ProgramInfo
import peldavan.shudder.homePage.model.ProgramsModel
import peldavan.shudder.view.activity.LauncherActivity
import peldavan.shudder.view.activity.MainActivity

import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteException
import android.graphics.BitmapFactory
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.ChannelLogoUtils
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Provide channels info.
 */
object ChannelProvider {
    /**
     * Cursor column index of _ID, the first column in getProjection.
     */
    private const val CHANNELS_COLUMN_ID_INDEX: Int = 0

    private const val CHANNELS_COLUMN_INTERNAL_PROVIDER_ID_INDEX = 1

    // Preview Programs
    private const val PREVIEW_PROGRAMS_ID_INDEX: Int = 0

    /**
     * Projection used by clearPreviewPrograms, which reads only the first column, at
     * PREVIEW_PROGRAMS_ID_INDEX.
     */
    private val PREVIEW_PROGRAM_MAP_PROJECTION: Array<out String> = arrayOf(
        TvContractCompat.Channels._ID,
        TvContractCompat.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID,
        TvContractCompat.Channels.COLUMN_BROWSABLE,
        TvContractCompat.PreviewPrograms.COLUMN_TITLE)

    /**
     * Repeat interval for the periodic channel update, interpreted as hours by
     * scheduleUpdateDefaultChannel.
     */
    private const val UPDATE_DEFAULT_CHANNEL_INTERVAL: Long = 4
    private const val UPDATE_DEFAULT_CHANNEL_WORKER_TAG = "UpdateDefaultChannelWorker"
    /**
     * Sentinel for no channel. getChannelId returns it, and addChannel treats a stored id equal to
     * it as a channel that still has to be created.
     */
    private const val CHANNEL_EMPTY_ID: Long = -1L
    /**
     * SCHEME and PLAY_VIDEO_ACTION_PATH form the deep link that createIntentUri builds.
     */
    private const val SCHEME = "tvhomescreenchannels"
    private const val PLAY_VIDEO_ACTION_PATH = "playvideo"

    /**
     *  Attempt to add channel. Channel will be added only if it wasn't added before
     */
    @JvmStatic
    fun addChannel(context: Context, videos: List<Video>) {
        try {
            // The stored id decides whether a channel must be created. After a successful insert
            // the new id is stored, so later calls reuse the channel.
            var channelId: Long = SharedPreferencesManager.getChannelId()
            if (channelId == CHANNEL_EMPTY_ID) {
                val channel = createChannel(createInputId(context), context)

                val channelUri: Uri? = context.contentResolver
                    .insert(TvContractCompat.Channels.CONTENT_URI, channel.toContentValues())

                // Returns before touching programs when the provider rejects the insert. No id is
                // stored in that case, so the next call tries to create the channel again.
                if (channelUri == null || channelUri == Uri.EMPTY) {
                    Timber.e("Insert channel failed")
                    return
                }

                channelId = ContentUris.parseId(channelUri)
                SharedPreferencesManager.setChannelId(channelId)
                // The logo is written only right after the channel is created, not on every call.
                writeChannelLogo(context, channelId)
                Timber.d("channelId = %s", channelId)
                // requestChannelBrowsable is called only from Android O (API 26) onward; older
                // versions skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    TvContractCompat.requestChannelBrowsable(context, channelId)
                }
            }

            // prepare programs
            val programs: ProgramsModel = SharedPreferencesManager.getPrograms()
            // With no recorded programs, every preview program the query returns is removed.
            // Otherwise only the recorded program ids are deleted, one by one.
            if (programs.programsList.isEmpty()) {
                clearPreviewPrograms(context)
            } else {
                for (tempProgram in programs.programsList) {
                    removeProgram(context, tempProgram.programId)
                }
                // Called only after the recorded programs have been deleted from the provider and
                // before the presence checks below.
                programs.removedOldValues()
            }

            // fill programs
            for (video in videos) {
                val videoId = video.id2
                // A video whose id2 the model still reports as present gets no program; the log
                // treats such a video as deleted.
                if (programs.isProgramPresent(videoId)) {
                    Timber.d("Video with id = %s was deleted. Skip it.", video.id2)
                } else {
                    if (TextUtils.isEmpty(video.title)) {
                        // Missing title field
                        continue
                    }

                    Timber.d("Video with id = %s is ok. Will add it.", video.id2)
                    // Each program is inserted with its own provider call. A failed insert is
                    // logged and skipped without stopping the loop.
                    val programUri: Uri? = context.contentResolver.insert(
                        TvContractCompat.PreviewPrograms.CONTENT_URI,
                        createProgram(context, channelId, video).toContentValues())

                    if (programUri == null || programUri == Uri.EMPTY) {
                        Timber.e("Insert program failed")
                    } else {
                        // Records the video's id2 together with the new provider row id, so the
                        // next addChannel call can delete this row.
                        programs.insertProgram(
                            ProgramInfo(
                                video.id2,
                                ContentUris.parseId(programUri),
                                false))
                    }
                }
            }

            // The model is saved once, after the loop. An exception thrown earlier skips this
            // save.
            SharedPreferencesManager.setPrograms(programs)
        } catch (e: IllegalArgumentException) {
            Timber.e("Channel provider is not found! %s", e.message)
        }
    }

    private fun writeChannelLogo(context: Context, channelId: Long) {
        ChannelLogoUtils.storeChannelLogo(context, channelId,
            BitmapFactory.decodeResource(
                context.getResources(),
                R.drawable.app_icon_square))
    }

    /**
     * Create channel input id. {@see buildInputId}
     *
     * @return new channel input id
     */
    private fun createInputId(context: Context): String =
        TvContractCompat.buildInputId(ComponentName(context, MainActivity::class.java.name))


    /**
     * Create channel.
     *
     * @return new [Channel] object
     */
    private fun createChannel(channelInputId: String, context: Context) =
        Channel.Builder()
            .setType(TvContractCompat.Channels.TYPE_PREVIEW)
            .setInputId(channelInputId)
            .setDescription(context.getString(R.string.app_name))
            .setDisplayName(context.getString(R.string.nav_featured))
            .setAppLinkIntentUri(
                Uri.parse(
                    Intent(context.applicationContext, LauncherActivity::class.java).let {
                        // Converts the launcher intent into an intent-scheme URI string, which is
                        // then set as the channel's app link.
                        it.toUri(Intent.URI_INTENT_SCHEME)
                    }))
            .build()


    @JvmStatic
    fun createIntentUri(context: Context, video: Video): Uri {
        val authority = context.getString(R.string.android_home_channel_host)
        val videoString = Gson().toJson(video)
        return Uri.parse("$SCHEME://$authority/$PLAY_VIDEO_ACTION_PATH/${Uri.encode(videoString)}")
    }

    /**
     * Create program.
     *
     * @return new [PreviewProgram] object
     */
    private fun createProgram(context: Context, channelId: Long, video: Video) =
        PreviewProgram.Builder()
            .setChannelId(channelId)
            .setTitle(video.title)
            .setDescription(video.shortDescription)
            .setPosterArtUri(Uri.parse(video.largeThumbnail))
            .setIntentUri(createIntentUri(context, video))
            .setInternalProviderId(video.id2)
            .setContentId(video.id2)
            .setType(TvContractCompat.PreviewProgramColumns.TYPE_MOVIE)
            .build()

    /**
     * Returns true only when the provider reports at least one deleted row. Zero deleted rows and
     * a SQLiteException both give false, and the callers here ignore the result.
     */
    private fun removeProgram(context: Context, programId: Long): Boolean {
        try {
            if (context.contentResolver
                    .delete(TvContractCompat.buildPreviewProgramUri(programId), null, null) > 0) {
                Timber.d("Program is removed - %s", programId)
                return true
            }
        } catch (ex: SQLiteException) {
            Timber.w(ex, "Failed to remove program - %s", programId)
            return false
        }
        Timber.d("Failed to remove program - %s", programId)
        return false
    }

    /**
     * Clear preview programs.
     */
    private fun clearPreviewPrograms(context: Context) {
        Timber.d("clearPreviewPrograms")
        try {
            // use closes the cursor even if a deletion throws, and a null cursor skips the loop
            // entirely.
            context.contentResolver
                .query(TvContractCompat.PreviewPrograms.CONTENT_URI,
                    PREVIEW_PROGRAM_MAP_PROJECTION, null, null, null
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // Deletes rows one at a time while iterating the query result.
                        removeProgram(context, cursor.getLong(PREVIEW_PROGRAMS_ID_INDEX))
                    }
                }
        } catch (e: IllegalArgumentException) {
            // Either caught exception ends the clearing early, and programs not yet visited stay
            // in the provider.
            Timber.e("PreviewPrograms provider is not found! %s", e.message)
        } catch (e: SQLiteDiskIOException) {
            Timber.e("PreviewPrograms provider is not found! %s", e.message)
        }
    }


    /**
     * Return channel id, if channel was created or CHANNEL_EMPTY_ID if channel is not created yet.
     *
     * @return channel ID.
     */
    fun getChannelId(context: Context): Long {
        Timber.d("loadChannels")
        try {
            // Returns the _ID of the first row whose column at
            // CHANNELS_COLUMN_INTERNAL_PROVIDER_ID_INDEX is not null. A null cursor, no matching
            // row or any exception gives CHANNEL_EMPTY_ID instead.
            return context
                .contentResolver
                .query(
                    TvContract.Channels.CONTENT_URI,
                    getProjection(),
                    null,
                    null,
                    null
                ).use { cursor ->
                    Timber.d("loadChannels in try")
                    if (cursor != null) {
                        Timber.d("loadChannels cursor ok")
                        while (cursor.moveToNext()) {
                            Timber.d("loadChannels cursor iterating")
                            if (!cursor.isNull(CHANNELS_COLUMN_INTERNAL_PROVIDER_ID_INDEX)) {
                                // return@use leaves only the use block and hands the id on to let
                                // below.
                                return@use cursor.getLong(CHANNELS_COLUMN_ID_INDEX)
                            }
                        }
                    }
                    // Reached when the cursor is null or no row matches.
                    null
                }.let { channelId ->
                    if (channelId != null) {
                        Timber.d("Channel already created, id = $channelId")
                        channelId
                    } else {
                        Timber.d("Channel is missing")
                        CHANNEL_EMPTY_ID
                    }
                }

        } catch (e: Exception) {
            // Any exception is swallowed and treated the same as having no channel.
            Timber.d(e, "Error")
            return CHANNEL_EMPTY_ID
        }
    }

    /**
     * Returns columns that need to be retrieved from the cursor.
     */
    private fun getProjection(): Array<String> {
        return arrayOf(
            TvContractCompat.Channels._ID,
            TvContractCompat.Channels.COLUMN_BROWSABLE,
            TvContractCompat.Channels.COLUMN_INTERNAL_PROVIDER_ID)
    }

    /**
     * Schedule Update Default Channel Work.
     */
    @JvmStatic
    fun scheduleUpdateDefaultChannel(context: Context) {
        Timber.d("scheduleUpdateDefaultChannel")
        // The work runs only while a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // With interval 4 and TimeUnit.HOURS, the worker runs about every four hours. A retry
        // waits MIN_BACKOFF_MILLIS, and under the linear policy that delay grows with each
        // attempt.
        val updateDefaultChannelRequest =
            PeriodicWorkRequest
                .Builder(UpdateDefaultChannelWorker::class.java,
                    UPDATE_DEFAULT_CHANNEL_INTERVAL,
                    TimeUnit.HOURS)
                .setConstraints(constraints)
                // Setting a backoff on case the work needs to retry
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS)
                .build()

        // KEEP leaves an already enqueued job with this unique name untouched, so repeated calls
        // from the receiver do not restart its schedule.
        WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                UPDATE_DEFAULT_CHANNEL_WORKER_TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                updateDefaultChannelRequest
            )
    }
}
