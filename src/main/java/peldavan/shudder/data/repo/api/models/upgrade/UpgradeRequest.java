package peldavan.shudder.data.repo.api.models.upgrade;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the upgrade check: who asks (device id or market), on which platform, at which version.
 */
public class UpgradeRequest {
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("platform")
    public String platform;
    @SerializedName("version")
    public String version;

    public UpgradeRequest(String deviceId, String platform, String version) {
        this.deviceId = deviceId;
        this.platform = platform;
        this.version = version;
    }
}
