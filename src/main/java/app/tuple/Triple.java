package app.tuple;

public final class Triple extends Tuple {
  
  

  private final Object first;
  private final Object second;
  private final Object third;

  public Triple(Object first, Object second, Object third) {
    // The values passed to super drive equality, hashing and ordering, not these fields.
    super(first, second, third);
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
