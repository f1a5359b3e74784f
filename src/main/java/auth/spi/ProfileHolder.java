package auth.spi;

/**
 * The profile settings of the session's user.
 */
public interface ProfileHolder {
    String getNormalizedLocale();
}
