/*
 * Builds Android rights-acquisition requests for "video/wvm" content from a stream, a clip or a
 * downloaded video. Each public method returns an RxJava Func1 that routes to the matching
 * createRequest overload. That overload first builds a base request from the injected metadata,
 * then appends a user-data string that joins the dfs preference value with the content's
 * identifiers. Downloaded videos also use the local file path as the asset URI and add a
 * file-descriptor entry.
 */
package com.common.android.lib.drm;

import android.app.Application;
import android.content.SharedPreferences;
import android.drm.DrmInfoRequest;

import com.common.android.lib.api5.model.VideoDownloadAsset;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.offline.VideoDownload;
import com.common.android.lib.robospice.model.Clip;
import com.common.android.lib.robospice.model.Stream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.inject.Inject;

import rx.functions.Func1;

public class DrmInfoRequestCreator {

    private final Application application;
    private final WidevineMetadata metadata;
    /**
     * Read once in the constructor from the global preferences, so a later change to that
     * preference is not seen by this instance.
     */
    private final String dfs;

    /**
     * The returned functions are inner-class instances, so they share this creator's metadata and
     * dfs value; each suits use in an Observable map step.
     */
    public Func1<Stream, DrmInfoRequest> streamingVideoLicense() {
        return new VideoRequest();
    }

    public Func1<Clip, DrmInfoRequest> clipLicense() {
        return new ClipRequest();
    }

    public Func1<VideoDownload, DrmInfoRequest> offlineVideoLicense() {
        return new OfflineVideoRequest();
    }

    /**
     * For offline playback the VideoDownload picks the asset, and that asset's local file path
     * becomes the request's asset URI instead of a remote stream address.
     */
    private DrmInfoRequest createRequest(VideoDownload videoDownload) {
        VideoDownloadAsset videoDownloadAsset = videoDownload.assetForBitrate();
        final DrmInfoRequest infoRequest = buildOfflineRequest(videoDownloadAsset);
        return appendOptData(infoRequest, videoDownload);
    }

    private DrmInfoRequest createRequest(Stream stream) {
        final DrmInfoRequest infoRequest = buildBaseRequest(stream.getStream());
        return appendOptData(infoRequest, stream);
    }

    private DrmInfoRequest createRequest(Clip clip) {
        final DrmInfoRequest infoRequest = buildBaseRequest(clip.getStream());
        return appendOptData(infoRequest, clip);
    }

    /**
     * Opens the local file and stores the descriptor's toString form under the file-descriptor
     * key. An IOException, for example when the file is missing, is rethrown unchecked, and inside
     * an Rx map it reaches subscribers as onError.
     */
    private DrmInfoRequest buildOfflineRequest(VideoDownloadAsset videoDownloadAsset) {
        final File videoFile = videoDownloadAsset.videoFile(application);
        final DrmInfoRequest infoRequest = buildBaseRequest(videoFile.getAbsolutePath());

        try {
            FileInputStream fileInputStream = new FileInputStream(videoFile);
            infoRequest.put(WidevineConstants.FILE_DESCRIPTOR_KEY, fileInputStream.getFD().toString());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return infoRequest;
    }

    private DrmInfoRequest buildBaseRequest(final String assetUri) {
        // Every request is a rights-acquisition info request; only the asset URI varies per call,
        // and the other three entries come from the injected metadata.
        final DrmInfoRequest infoRequest = new DrmInfoRequest(DrmInfoRequest.TYPE_RIGHTS_ACQUISITION_INFO, "video/wvm");
        infoRequest.put(WidevineConstants.SERVER_KEY, metadata.serverKey);
        infoRequest.put(WidevineConstants.ASSET_URI_KEY, assetUri);
        infoRequest.put(WidevineConstants.DEVICE_ID_KEY, metadata.deviceId);
        infoRequest.put(WidevineConstants.PORTAL_KEY, metadata.portalKey);
        return infoRequest;
    }

    private DrmInfoRequest appendOptData(final DrmInfoRequest infoRequest, VideoDownload videoDowload) {
        // Example: a dfs of "abc", a seriesId of 12 and an episodeIndex of 3 give "abc,12.3".
        final String optdata = String.format("%s,%s.%s", dfs, videoDowload.metadata.seriesId, videoDowload.metadata.episodeIndex);
        return addWCAUserDataKey(infoRequest, optdata);
    }

    private DrmInfoRequest appendOptData(final DrmInfoRequest infoRequest, Stream stream) {
        final String optdata = String.format("%s,%s.%s", dfs, stream.getSeriesId(), stream.getEpisodeNumber());
        return addWCAUserDataKey(infoRequest, optdata);
    }

    private DrmInfoRequest appendOptData(final DrmInfoRequest infoRequest, Clip clip) {
        // Clips have no series or episode here, so only the id follows the comma; for example
        // "abc,77".
        final String optdata = String.format("%s,%s", dfs, clip.getId());
        return addWCAUserDataKey(infoRequest, optdata);
    }

    /**
     * ProcessDrmInfoOperator reads this same key back and attaches the value to error events.
     */
    private DrmInfoRequest addWCAUserDataKey(final DrmInfoRequest infoRequest, String optdata) {
        infoRequest.put(WidevineConstants.USER_DATA_KEY, optdata);
        return infoRequest;
    }

    @Inject
    public DrmInfoRequestCreator(Application application, WidevineMetadata metadata, @Global SharedPreferences sharedPreferences) {
        this.application = application;
        this.metadata = metadata;
        // When the key is absent, the empty default is used and the user data then begins with the
        // comma.
        this.dfs = sharedPreferences.getString("dfs", "");
    }

    private class VideoRequest implements Func1<Stream, DrmInfoRequest> {

        @Override
        public DrmInfoRequest call(Stream stream) {
            return createRequest(stream);
        }
    }

    private class ClipRequest implements Func1<Clip, DrmInfoRequest> {

        @Override
        public DrmInfoRequest call(Clip clip) {
            return createRequest(clip);
        }
    }

    private class OfflineVideoRequest implements Func1<VideoDownload, DrmInfoRequest> {

        @Override
        public DrmInfoRequest call(VideoDownload videoDownload) {
            return createRequest(videoDownload);
        }
    }
}
