/*
 * Mutable Gson holder for an upgrade check. Each SerializedName repeats its field's own name, so
 * the JSON key stays fixed even if the field is renamed.
 */
package peldavan.shudder.data.repo.api.models.upgrade;

import com.google.gson.annotations.SerializedName;

public class UpgradeResponse {
    @SerializedName("forceUpgrade")
    public boolean forceUpgrade;
    @SerializedName("recommendUpgrade")
    public boolean recommendUpgrade;
    @SerializedName("customRequiredMessage")
    public String customRequiredMessage;
    @SerializedName("versionReference")
    public String versionReference;
}
