/*
 * Holds the Gson-mapped pair of a VideoResponse under bcovResponse and a playback token under
 * bcovPlaybackToken. The class has no setters, so deserialization fills the fields, and the two
 * getters read them back; equality, hashing and toString cover both fields.
 */
package app.playback.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class BrightcoveResponse {
  @SerializedName("bcovResponse")
  private VideoResponse response = null;

  @SerializedName("bcovPlaybackToken")
  private String playbackToken = null;

  /* ================================== Getters Section ====================================== */
  /**
   * Gets Playback Token
   * @return String Playback Token
   **/
  public String getPlaybackToken() {
    return playbackToken;
  }

  /**
   * Gets Video Response Object
   * @return Video Response Object
   **/
  public VideoResponse getResponse() {
    return response;
  }

  /* ================================= Intrinsic Section ===================================== */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // BrightcoveResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BrightcoveResponse that = (BrightcoveResponse) o;
    return ObjectUtils.equals(this.response, that.response) &&
            ObjectUtils.equals(this.playbackToken, that.playbackToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects hash alike; null fields
    // are accepted.
    return ObjectUtils.hashCodeMulti(response, playbackToken);
  }

  @Override
  public String toString() {
    return "BrightcoveResponse{" +
            "bcovResponse=" + response +
            ", bcovPlaybackToken='" + playbackToken + '\'' +
            '}';
  }
}
