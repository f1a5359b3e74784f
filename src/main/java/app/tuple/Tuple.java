/*
 * Base for fixed-size value tuples. Subclasses pass their elements to the constructor, which keeps
 * the array and a list view over it. Equality, hashing, iteration and the string form all go
 * through that list, and ordering compares element by element.
 */
package app.tuple;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class Tuple implements Iterable, Serializable, Comparable {
  

  private final Object[] values;
  private final List valueList;

  protected Tuple(Object... values) {
    this.values = values;
    this.valueList = Arrays.asList(values);
  }

  public int compareElements(Tuple other) {
    int thisLength = this.values.length;
    Object[] thatValues = other.values;
    int thatLength = thatValues.length;
    int i = 0;
    while (i < thisLength && i < thatLength) {
      // Each compared pair must be mutually Comparable, or this throws ClassCastException. If the
      // shared prefix is equal, the shorter tuple sorts first, e.g. (1,2) before (1,2,3).
      int result = ((Comparable) this.values[i]).compareTo((Comparable) thatValues[i]);
      if (result != 0) {
        return result;
      }
      i++;
    }
    return Integer.valueOf(thisLength).compareTo(Integer.valueOf(thatLength));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class check, so tuples of different subclasses are never equal even with equal
    // elements.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Tuple other = (Tuple) obj;
    return this.valueList.equals(other.valueList);
  }

  @Override
  public final int hashCode() {
    int i = 31;
    return (i * 1) + (this.valueList == null ? 0 : this.valueList.hashCode());
  }

  @Override
  public final Iterator iterator() {
    return this.valueList.iterator();
  }

  @Override
  public final String toString() {
    return this.valueList.toString();
  }

  @Override
  public int compareTo(Object other) {
    return compareElements((Tuple) other);
  }

}
