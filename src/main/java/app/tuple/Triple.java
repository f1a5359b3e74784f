/*
 * Three-element tuple; the Tuple base holds the values for equality, hashing, ordering and
 * iteration.
 */
package app.tuple;

public final class Triple<A, B, C> extends Tuple {
  
  

  private final A first;
  private final B second;
  private final C third;

  public Triple(A first, B second, C third) {
    super(first, second, third);
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
