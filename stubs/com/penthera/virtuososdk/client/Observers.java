// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the observers of its queue,
// engine and backplane.
package com.penthera.virtuososdk.client;

public final class Observers {
    private Observers() {
    }

    public interface IQueueObserver {
        void engineStartedDownloadingAsset(IIdentifier asset);

        void enginePerformedProgressUpdateDuringDownload(IIdentifier asset);

        void engineCompletedDownloadingAsset(IIdentifier asset);

        void engineEncounteredErrorDownloadingAsset(IIdentifier asset);

        void engineCompletedDownloadingSegment(IIdentifier asset);

        void engineUpdatedQueue();

        void engineEncounteredErrorParsingAsset(String url);
    }

    public interface IEngineObserver {
        void engineStatusChanged(int status);

        void settingChanged(int setting);

        void backplaneSettingChanged(int setting);

        void assetDeleted(String assetUuid, String assetId);

        void assetExpired(IIdentifier asset);

        void engineDidNotStart(String reason);
    }

    public interface IBackplaneObserver {
        /** Request types: 0 remote wipe, 1 sync, 2 register, 4 unregister; status 0 is success. */
        void requestComplete(int requestType, int requestStatus);
    }
}
