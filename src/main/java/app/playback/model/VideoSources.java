/*
 * Gson model of one playable source of a video, with 15 fields, each mapped from its
 * SerializedName key and null until deserialization. Getters expose the key-system map, the source
 * location and the type; the remaining fields are read only by equals, hashCode and toString,
 * which all cover the same 15 fields. Numeric values are BigDecimal, so they keep the JSON digits
 * exactly.
 */
package app.playback.model;

import com.google.gson.annotations.SerializedName;
import com.peldavan.common.entitlementapi.model.KeySystem;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

public class VideoSources {
  @SerializedName("appName")
  private String appName = null;

  @SerializedName("assetId")
  private String assetId = null;

  @SerializedName("avgBitrate")
  private BigDecimal avgBitrate = null;

  @SerializedName("codec")
  private String codec = null;

  @SerializedName("container")
  private String container = null;

  @SerializedName("duration")
  private BigDecimal duration = null;

  /**
   * The JSON key uses underscores, ext_x_version, while the field and its toString label use
   * extXVersion.
   */
  @SerializedName("ext_x_version")
  private String extXVersion = null;

  @SerializedName("height")
  private BigDecimal height = null;

  /**
   * Values are keyed by string; map equality ignores entry order but requires equal keys with
   * equal KeySystem values.
   */
  @SerializedName("keySystems")
  private Map<String, KeySystem> keySystems = null;

  @SerializedName("profiles")
  private String profiles = null;

  @SerializedName("size")
  private BigDecimal size = null;

  @SerializedName("src")
  private String src = null;

  @SerializedName("streamName")
  private String streamName = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("width")
  private BigDecimal width = null;

  /**
   * Null prints as null and newlines gain four spaces, so a multi-line KeySystem inside the map
   * prints indented under the keySystems label.
   */
  private String formatField(Object o) {
    return (o == null) ? "null" : o.toString().replace("\n", "\n    ");
  }

  /* ================================== Getters Section ====================================== */
  /**
   * Gets keySystems
   * @return keySystems
   **/
  public Map getKeySystems() {
    // Returned through the raw Map type, so callers see keys and values as Object; the stored map
    // itself is handed out.
    return keySystems;
  }

  /**
   * Gets source location
   * @return source location
   **/
  public String getSrc() {
    return src;
  }

  /**
   * Gets source type
   * @return source type
   **/
  public String getType() {
    return type;
  }

  /* ================================= Intrinsic Section ===================================== */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so no subclass instance is equal to a VideoSources.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VideoSources that = (VideoSources) o;
    // Compares field by field without failing on nulls; BigDecimal fields also compare scale, so a
    // width of 1920 differs from 1920.0.
    return ObjectUtils.equals(this.appName, that.appName) &&
            ObjectUtils.equals(this.assetId, that.assetId) &&
            ObjectUtils.equals(this.avgBitrate, that.avgBitrate) &&
            ObjectUtils.equals(this.codec, that.codec) &&
            ObjectUtils.equals(this.container, that.container) &&
            ObjectUtils.equals(this.duration, that.duration) &&
            ObjectUtils.equals(this.extXVersion, that.extXVersion) &&
            ObjectUtils.equals(this.height, that.height) &&
            ObjectUtils.equals(this.keySystems, that.keySystems) &&
            ObjectUtils.equals(this.profiles, that.profiles) &&
            ObjectUtils.equals(this.size, that.size) &&
            ObjectUtils.equals(this.src, that.src) &&
            ObjectUtils.equals(this.streamName, that.streamName) &&
            ObjectUtils.equals(this.type, that.type) &&
            ObjectUtils.equals(this.width, that.width);
  }

  @Override
  public int hashCode() {
    // Uses the same 15 fields as equals, in declaration order, so equal sources hash alike.
    return ObjectUtils.hashCodeMulti(appName, assetId, avgBitrate, codec, container, duration,
            extXVersion, height, keySystems, profiles, size, src, streamName, type, width);
  }

  @Override
  public String toString() {
    // The map prints with its own toString as {key=value}, and formatField indents every line of
    // that text after the first.
    return "class VideoSources {\n" +
            "    appName: " + formatField(appName) + "\n" +
            "    assetId: " + formatField(assetId) + "\n" +
            "    avgBitrate: " + formatField(avgBitrate) + "\n" +
            "    codec: " + formatField(codec) + "\n" +
            "    container: " + formatField(container) + "\n" +
            "    duration: " + formatField(duration) + "\n" +
            "    extXVersion: " + formatField(extXVersion) + "\n" +
            "    height: " + formatField(height) + "\n" +
            "    keySystems: " + formatField(keySystems) + "\n" +
            "    profiles: " + formatField(profiles) + "\n" +
            "    size: " + formatField(size) + "\n" +
            "    src: " + formatField(src) + "\n" +
            "    streamName: " + formatField(streamName) + "\n" +
            "    type: " + formatField(type) + "\n" +
            "    width: " + formatField(width) + "\n" +
            "}";
  }
}
