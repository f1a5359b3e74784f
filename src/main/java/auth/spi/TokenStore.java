package auth.spi;

/**
 * Where a session's tokens, user id and locale are kept.
 */
public interface TokenStore extends TokenProvider, AccessTokenProvider, SessionHolder, ProfileHolder {
}
