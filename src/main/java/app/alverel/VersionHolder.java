package app.alverel;

import kotlin.KotlinVersion;
import org.jetbrains.annotations.NotNull;

final class VersionHolder {
   @NotNull
   public static final VersionHolder instance = new VersionHolder();
   private VersionHolder() {
   }

   /**
    * Each call creates a new KotlinVersion, so callers should not compare results by identity.
    */
   public static final KotlinVersion currentVersion() {
      return new KotlinVersion(1, 9, 21);
   }
}
