// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the answer to whether an
// asset may be queued and downloaded.
package com.penthera.virtuososdk.client;

public interface IAssetPermission {
    int getPermission();

    String friendlyName();

    final class PermissionCode {
        public static final int PERMITTED = 0;
        public static final int OFFLINE = -2;

        private PermissionCode() {
        }

        public static String friendlyName(int code) {
            switch (code) {
                case PERMITTED:
                    return "PERMITTED";
                case OFFLINE:
                    return "OFFLINE";
                default:
                    return "CODE_" + code;
            }
        }
    }
}
