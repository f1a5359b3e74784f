package auth.spi;

/**
 * The settings that a session is built from; AuthSettings names them.
 */
public interface BaseSettings {
}
