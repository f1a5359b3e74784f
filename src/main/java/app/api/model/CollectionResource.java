/*
 * Gson wrapper pairing one CollectionInfo with an untyped links list; only the collection has a
 * getter, while equals, hashCode and toString use both fields null-safely.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CollectionResource
 */
public class CollectionResource  {
  @SerializedName("collection")
  private CollectionInfo collection = null;

  /**
   * Element type is Object, so Gson fills the list with its generic maps, lists, strings, Double
   * numbers and booleans.
   */
  @SerializedName("links")
  private List<Object> links = null;

  public CollectionInfo getCollection() {
    return collection;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionResource that = (CollectionResource) o;
    return org.apache.commons.lang3.ObjectUtils.equals(collection, that.collection) &&
        org.apache.commons.lang3.ObjectUtils.equals(links, that.links);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(collection, links);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionResource {\n");
    // The nested CollectionInfo prints over several lines, and indentValue shifts its inner lines
    // four spaces so they nest under this label.
    sb.append("    collection: ").append(indentValue(collection)).append("\n");
    sb.append("    links: ").append(indentValue(links)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indentValue(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
