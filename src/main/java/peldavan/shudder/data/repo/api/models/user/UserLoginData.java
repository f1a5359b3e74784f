/*
 * Adds the external_id claim to the JWT fields inherited from JwtTokenData. Like its parent it has
 * only a getter, so the value arrives by reflection.
 */
package peldavan.shudder.data.repo.api.models.user;

import peldavan.shudder.data.repo.api.models.jwt.JwtTokenData;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings( {"unused" })
public class UserLoginData extends JwtTokenData {

    @SerializedName("external_id")
    private String externalId;

    public String getExternalId() {
        return externalId;
    }
}
