/*
 * Two-element tuple whose typed getters return the same values the Tuple base uses for equality,
 * ordering and iteration.
 */
package app.tuple;

public final class Pair2<A, B> extends Tuple {
  

  private final A first;
  private final B second;

  public Pair2(A first, B second) {
    super(first, second);
    this.first = first;
    this.second = second;
  }

  public A getFirst() {
    return this.first;
  }

  public B getSecond() {
    return this.second;
    }
}
