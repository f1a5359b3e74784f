/*
 * Three integer resource identifier constants in a class that cannot be instantiated.
 */
package R;

public final class ResourceIds {
  public static final int firstResId = 2131428004;

  public static final int secondResId = 2131428550;

  public static final int thirdResId = 2131428810;

  private ResourceIds() {
  }
}
