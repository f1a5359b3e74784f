/*
 * Describes one progress record as Gson reads it: an id, an integer timestamp, a type, a vpos
 * position and a nested list of the same type under "episodes". VideoDetailViewModel receives
 * these as values of a progress map. It matches _id against episode ids, orders the records by
 * timestamp to find the latest, and copies vpos into a video's user progress. Equality and hashing
 * cover all five fields, and the nested list is compared element by element.
 */
package app.mylist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ResponseObject
 */

public class ResponseObject {

  @SerializedName("_id")
  private String id = null;

  @SerializedName("timestamp")
  private Integer timestamp = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("vpos")
  private Integer vpos = null;

  /**
   * The list holds objects of this same type, so a record can carry per-episode records; toString
   * recurses into each one through toIndentedString.
   */
  @SerializedName("episodes")
  private List<ResponseObject> episodes = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public List<ResponseObject> getEpisodes() {
    return episodes;
  }

  public String getId() {
    return id;
  }

  public Integer getTimestamp() {
    return timestamp;
  }

  public String getType() {
    return type;
  }

  public Integer getVpos() {
    return vpos;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null && getClass() == o.getClass()) {
      ResponseObject responseObject = (ResponseObject) o;
      return org.apache.commons.lang3.ObjectUtils.equals(id, responseObject.id) &&
              org.apache.commons.lang3.ObjectUtils.equals(timestamp, responseObject.timestamp) &&
              org.apache.commons.lang3.ObjectUtils.equals(type, responseObject.type) &&
              org.apache.commons.lang3.ObjectUtils.equals(vpos, responseObject.vpos) &&
              org.apache.commons.lang3.ObjectUtils.equals(episodes, responseObject.episodes);
    }
    return false;
  }

  /**
   * vpos is the only field here with a setter.
   */
  public void setVpos(Integer vpos) {
    this.vpos = vpos;
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(id, timestamp, type, vpos, episodes);
  }

  @Override
  public String toString() {

    return "class ResponseObject {\n"
            + "    _id: " + toIndentedString(id) + "\n"
            + "    timestamp: " + toIndentedString(timestamp) + "\n"
            + "    type: " + toIndentedString(type) + "\n"
            + "    vpos: " + toIndentedString(vpos) + "\n"
            + "    episodes: " + toIndentedString(episodes) + "\n"
            + "}";
  }
}
