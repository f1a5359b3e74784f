/*
 * Gson model for a key system's certificate, key-request and license URLs, all null until
 * deserialization fills them. Only licenseUrl has a getter; the other two are read only by equals,
 * hashCode and toString.
 */
package app.playback.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class KeySystem {
  @SerializedName("certificateUrl")
  private String certificateUrl = null;

  @SerializedName("keyRequestUrl")
  private String keyRequestUrl = null;

  @SerializedName("licenseUrl")
  private String licenseUrl = null;

  /**
   * Renders null as the text null and indents every line after the first by four spaces, so a
   * value "a\nb" prints as a, then "    b", aligned with the field labels in toString.
   */
  private String formatField(Object o) {
    return (o == null) ? "null" : o.toString().replace("\n", "\n    ");
  }

  /**
   * Get licenseUrl
   * @return licenseUrl
   **/
  public String getLicenseUrl() {
    return licenseUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeySystem that = (KeySystem) o;
    return ObjectUtils.equals(this.certificateUrl, that.certificateUrl) &&
            ObjectUtils.equals(this.keyRequestUrl, that.keyRequestUrl) &&
            ObjectUtils.equals(this.licenseUrl, that.licenseUrl);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(certificateUrl, keyRequestUrl, licenseUrl);
  }

  @Override
  public String toString() {
    return "class KeySystem {\n" +
            "    certificateUrl: " + formatField(certificateUrl) + "\n" +
            "    keyRequestUrl: " + formatField(keyRequestUrl) + "\n" +
            "    licenseUrl: " + formatField(licenseUrl) + "\n" +
            "}";
  }
}
