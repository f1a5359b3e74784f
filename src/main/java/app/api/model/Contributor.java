/*
 * Gson model of one contributor entry with five string fields read from camelCase JSON keys. Only
 * bio, name and role have getters; billingOrder and characterName are read back here only by
 * equals, hashCode and toString.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contributor
 */
public class Contributor  {
  /**
   * Stored as a String, not a number, and compared as text in equals, so "1" and "01" count as
   * different values.
   */
  @SerializedName("billingOrder")
  private String billingOrder = null;

  @SerializedName("bio")
  private String bio = null;

  @SerializedName("characterName")
  private String characterName = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("role")
  private String role = null;

  public String getBio() {
    return bio;
  }

  public String getName() {
    return name;
  }

  public String getRole() {
    return role;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Contributor that = (Contributor) o;
    // Null-safe field-by-field comparison: a contributor with a null name equals another only if
    // that one's name is null too, and all five fields must match.
    return org.apache.commons.lang3.ObjectUtils.equals(billingOrder, that.billingOrder) &&
        org.apache.commons.lang3.ObjectUtils.equals(bio, that.bio) &&
        org.apache.commons.lang3.ObjectUtils.equals(characterName, that.characterName) &&
        org.apache.commons.lang3.ObjectUtils.equals(name, that.name) &&
        org.apache.commons.lang3.ObjectUtils.equals(role, that.role);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(billingOrder, bio, characterName, name, role);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Contributor {\n");
    sb.append("    billingOrder: ").append(indentValue(billingOrder)).append("\n");
    sb.append("    bio: ").append(indentValue(bio)).append("\n");
    sb.append("    characterName: ").append(indentValue(characterName)).append("\n");
    sb.append("    name: ").append(indentValue(name)).append("\n");
    sb.append("    role: ").append(indentValue(role)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indentValue(Object o) {
    // Bio text containing newlines gets four spaces after each break, so it stays inside this
    // printed block.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
