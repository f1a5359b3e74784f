package app.alverel;

import org.jetbrains.annotations.NotNull;

final class VersionHolder {
   @NotNull
   public static final VersionHolder instance = new VersionHolder();
   private VersionHolder() {
   }

   /**
    * Each call creates a new VersionInfo, so callers should not compare results by identity.
    */
   public static final VersionInfo currentVersion() {
      return new VersionInfo(1, 9, 21);
   }
}
