package auth.spi;

/**
 * The user the session belongs to.
 */
public interface SessionHolder {
    String getUserId();
}
