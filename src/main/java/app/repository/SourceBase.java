package app.repository;


/**
 * Declares no members of its own. It names the repositories' log tag (RetryWithDelay).
 */
public abstract class SourceBase {
}
