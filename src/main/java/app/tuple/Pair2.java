package app.tuple;

public final class Pair2 extends Tuple {
  

  private final Object first;
  private final Object second;

  public Pair2(Object first, Object second) {
    // The values passed to super drive equality, hashing and ordering, not these fields.
    super(first, second);
    this.first = first;
    this.second = second;
  }

  public Object getFirst() {
    return this.first;
  }

  public Object getSecond() {
    return this.second;
    }
}
