/*
 * Read-only, fixed-size list view over an array that it keeps by reference. Later writes to the
 * array show through the list. Adding or setting an element throws UnsupportedOperationException,
 * inherited from AbstractList.
 */
package ui.clicks;

import java.util.AbstractList;
import java.util.RandomAccess;

final class ArrayBackedList extends AbstractList implements RandomAccess {

  private final Object[] elements;

  ArrayBackedList(Object[] elements) {
    this.elements = elements;
  }

  // Compares by identity, not equals().
  @Override
  public boolean contains(Object o) {
    for (Object ele : elements) {
      if (ele == o) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Object get(int index) {
    // An out-of-range index throws ArrayIndexOutOfBoundsException.
    return elements[index];
  }

  @Override
  public int size() {
    return elements.length;
  }
}
