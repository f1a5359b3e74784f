/*
 * Abstract Ad subclass whose constructor passes null to Ad, with a Position enum.
 */
package app.ads;

public abstract class AdBreak extends Ad {

  protected AdBreak() {
    super(null);
  }

  public enum Position {
    PRE, MID, POST, UNKNOWN
  }

}
