/*
 * Gson model for a link's text and url, mapped from JSON keys of the same names. It has no
 * getters, so its fields are read only by equals, hashCode and toString, which handle nulls in
 * both fields.
 */
package app.playback.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class VideoLink {
  @SerializedName("text")
  private String text = null;

  @SerializedName("url")
  private String url = null;

  /**
   * Null prints as null; newlines inside a value gain four spaces of indent.
   */
  private String formatField(Object o) {
    return (o == null) ? "null" : o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VideoLink videoLink = (VideoLink) o;
    return ObjectUtils.equals(this.text, videoLink.text) &&
            ObjectUtils.equals(this.url, videoLink.url);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(text, url);
  }

  @Override
  public String toString() {
    return "class VideoLink {\n" +
            "    text: " + formatField(text) + "\n" +
            "    url: " + formatField(url) + "\n" +
            "}";
  }
}
