package auth.spi;

/**
 * The tokens a session authenticates with.
 */
public interface TokenProvider {
    String getRefreshToken();

    String getPrimaryToken();
}
