/*
 * Final BaseHelper subclass whose private constructor stops other classes from creating it.
 */
package app.alverel;

public final class StatelessHelper extends BaseHelper {
   private StatelessHelper() {
   }
}
