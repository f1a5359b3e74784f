/*
 * Gson target for the intro_end and credit_start values, exposed read-only as floats; keys absent
 * from the JSON leave them at 0.
 */
package peldavan.shudder.data.repo.api.models.credit;

import com.google.gson.annotations.SerializedName;

public class CreditsPosition {
    @SerializedName("intro_end")
    private float introEnd;
    @SerializedName("credit_start")
    private float creditStart;

    public float getIntroEnd() {
        return introEnd;
    }

    public float getCreditStart() {
        return creditStart;
    }
}
