/*
 * Singleton with no state; the private constructor keeps instance the only object.
 */
package app.alverel;

import org.jetbrains.annotations.NotNull;

public final class Marker {
   @NotNull
   public static final Marker instance = new Marker();

   private Marker() {
   }
}
