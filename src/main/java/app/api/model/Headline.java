/*
 * Gson model of a body-and-lang text pair with the same fields and behaviour as Description but a
 * separate type, so the getClass check means a Headline never equals a Description holding
 * identical values.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Headline
 */
public class Headline  {
  @SerializedName("body")
  private String body = null;

  @SerializedName("lang")
  private String lang = null;

  public String getBody() {
    return body;
  }

  public String getLang() {
    return lang;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The local is named title but holds the Headline under comparison; both fields must match,
    // with null matching only null.
    Headline title = (Headline) o;
    return org.apache.commons.lang3.ObjectUtils.equals(body, title.body) &&
        org.apache.commons.lang3.ObjectUtils.equals(lang, title.lang);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(body, lang);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Headline {\n");
    sb.append("    body: ").append(indentValue(body)).append("\n");
    sb.append("    lang: ").append(indentValue(lang)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indentValue(Object o) {
    // Multi-line body text gets four spaces after each break when printed.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
