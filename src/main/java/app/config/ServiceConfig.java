package app.config;

/**
 * The service settings an AuthContext answers with getServiceConfig.
 */
public interface ServiceConfig {
}
