/*
 * Wraps a MyList under the JSON key "MyList" with an untyped "links" list. Equality covers both
 * fields, and toString nests the MyList's own output.
 */
package app.mylist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MyListResource
 */
public class MyListResource {

  @SerializedName("MyList")
  private MyList myList = null;

  @SerializedName("links")
  private List<Object> links = null;

  /**
   * The continuation lines of a nested toString, such as MyList's multi-line output, get four
   * extra spaces so they sit inside this object's braces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public MyList getMyList() {
    return myList;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MyListResource myListResource = (MyListResource) o;
    return org.apache.commons.lang3.ObjectUtils.equals(myList, myListResource.myList) &&
        org.apache.commons.lang3.ObjectUtils.equals(links, myListResource.links);
  }

  @Override public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(myList, links);
  }

  @Override public String toString() {

    return "class MyListResource {\n" +
        "    myList: " +
        toIndentedString(myList) +
        "\n" +
        "    links: " +
        toIndentedString(links) +
        "\n" +
        "}";
  }
}
