/*
 * Holds one list record as Gson reads it from JSON: an id, a service string and a map from string
 * keys to Long values, of which only the map has a getter. equals and hashCode compare all three
 * fields by value, with two null fields counting as equal, and toString prints each field on its
 * own indented line.
 */
package app.mylist.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * MyList
 */


public class MyList {

  @SerializedName("_id")
  private String listId = null;

  @SerializedName("service")
  private String service = null;

  @SerializedName("videos")
  private Map<String, Long> videos = null;

  /**
   * Adds four spaces after every line break in a nested value's toString so it lines up under its
   * field; a null value prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public Map<String, Long> getVideos() {
    return videos;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null && getClass() == o.getClass()) {
      MyList myList = (MyList) o;
      return org.apache.commons.lang3.ObjectUtils.equals(listId, myList.listId) &&
              org.apache.commons.lang3.ObjectUtils.equals(service, myList.service) &&
              org.apache.commons.lang3.ObjectUtils.equals(videos, myList.videos);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(listId, service, videos);
  }

  @Override public String toString()  {

    return "class MyList {\n"
            + "    _id: " + toIndentedString(listId) + "\n"
            + "    service: " + toIndentedString(service) + "\n"
            + "    videos: " + toIndentedString(videos) + "\n"
            + "}";
  }
}
