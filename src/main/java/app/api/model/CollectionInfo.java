/*
 * Gson model of a collection's details, mapping snake_case JSON keys such as long_description and
 * curator_name onto camelCase fields; absent keys stay null. Getters expose only the id,
 * descriptions, snapshot links and title, but equals, hashCode and toString cover all ten fields
 * with null-safe comparison and indentValue-based formatting.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Collections
 */
public class CollectionInfo  {
  /**
   * The JSON key carries a leading underscore (_id) that the field and getter drop, so only this
   * annotation binds them.
   */
  @SerializedName("_id")
  private String id = null;

  /**
   * Boxed Long: an absent count stays null, distinct from a count sent as 0.
   */
  @SerializedName("count")
  private Long count = null;

  @SerializedName("curator_name")
  private String curatorName = null;

  @SerializedName("curator_twitter_handle")
  private String curatorTwitterHandle = null;

  @SerializedName("long_description")
  private String longDescription = null;

  @SerializedName("parent_id")
  private String parentId = null;

  @SerializedName("service")
  private String service = null;

  @SerializedName("short_description")
  private String shortDescription = null;

  @SerializedName("snapShotLinks")
  private List<SnapShotLink> snapShotLinks = null;

  @SerializedName("title")
  private String title = null;

  public String getId() {
    return id;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  /**
   * Returns the stored list itself; changes made through it alter this object's equals and
   * hashCode results.
   */
  public List<SnapShotLink> getSnapShotLinks() {
    return snapShotLinks;
  }

  public String getTitle() {
    return title;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionInfo that = (CollectionInfo) o;
    // Compares all ten fields in declaration order with null-safe ObjectUtils.equals; two
    // instances whose every field is null are equal.
    return org.apache.commons.lang3.ObjectUtils.equals(id, that.id) &&
        org.apache.commons.lang3.ObjectUtils.equals(count, that.count) &&
        org.apache.commons.lang3.ObjectUtils.equals(curatorName, that.curatorName) &&
        org.apache.commons.lang3.ObjectUtils.equals(curatorTwitterHandle, that.curatorTwitterHandle) &&
        org.apache.commons.lang3.ObjectUtils.equals(longDescription, that.longDescription) &&
        org.apache.commons.lang3.ObjectUtils.equals(parentId, that.parentId) &&
        org.apache.commons.lang3.ObjectUtils.equals(service, that.service) &&
        org.apache.commons.lang3.ObjectUtils.equals(shortDescription, that.shortDescription) &&
        org.apache.commons.lang3.ObjectUtils.equals(snapShotLinks, that.snapShotLinks) &&
        org.apache.commons.lang3.ObjectUtils.equals(title, that.title);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals; hashCodeMulti starts at 1 and for each field multiplies
    // by 31 and adds that field's hash, with a null field adding 0.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(id, count, curatorName, curatorTwitterHandle, longDescription, parentId, service, shortDescription, snapShotLinks, title);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header reads Collections and the id is labelled _id, following the JSON names rather
    // than this class and field.
    sb.append("class Collections {\n");
    sb.append("    _id: ").append(indentValue(id)).append("\n");
    sb.append("    count: ").append(indentValue(count)).append("\n");
    sb.append("    curatorName: ").append(indentValue(curatorName)).append("\n");
    sb.append("    curatorTwitterHandle: ").append(indentValue(curatorTwitterHandle)).append("\n");
    sb.append("    longDescription: ").append(indentValue(longDescription)).append("\n");
    sb.append("    parentId: ").append(indentValue(parentId)).append("\n");
    sb.append("    service: ").append(indentValue(service)).append("\n");
    sb.append("    shortDescription: ").append(indentValue(shortDescription)).append("\n");
    sb.append("    snapShotLinks: ").append(indentValue(snapShotLinks)).append("\n");
    sb.append("    title: ").append(indentValue(title)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indentValue(Object o) {
    // Null prints as null; otherwise each newline is followed by four spaces, so a value "a\nb"
    // prints as a, a line break, four spaces, then b.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
