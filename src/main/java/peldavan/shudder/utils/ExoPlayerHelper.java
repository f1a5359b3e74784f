/*
 * Probes the device's DRM support: a MediaDrm is opened for ExoPlayer's PlayReady scheme UUID, a
 * fixed list of property strings is read from it, and the instance is released. The read values
 * are not stored or returned.
 */
package peldavan.shudder.utils;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.google.android.exoplayer2.C;

public final class ExoPlayerHelper {

    public static final String TAG = "ExoPlayerHelper";

    private static void getWVDrmInfo() {
        MediaDrm wvDrm;
        try {
            wvDrm = new MediaDrm(C.PLAYREADY_UUID);
            wvDrm.getPropertyString("vendor");
            wvDrm.getPropertyString("version");
            wvDrm.getPropertyString("description");
            wvDrm.getPropertyString("algorithms");
            wvDrm.getPropertyString("securityLevel");
            wvDrm.getPropertyString("systemId");
            wvDrm.getPropertyString("hdcpLevel");
            wvDrm.getPropertyString("maxHdcpLevel");
            wvDrm.getPropertyString("usageReportingSupport");
            wvDrm.getPropertyString("maxNumberOfSessions");
            wvDrm.getPropertyString("numberOfOpenSessions");
            // Releasing frees the native DRM resources held by the MediaDrm instance.
            wvDrm.release();
        } catch (UnsupportedSchemeException e) {
            e.printStackTrace();
        }
    }

}
