package auth.spi;

/**
 * The access token sent with each API call.
 */
public interface AccessTokenProvider {
    String getAccessToken();
}
