// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): a list of assets that the
// SDK's content provider serves.
package com.penthera.virtuososdk.client;

import android.net.Uri;

public interface IAssetList {
    Uri CONTENT_URI();
}
