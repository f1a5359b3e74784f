package app.repository;

import q3.n_2;

/**
 * Declares no members of its own. Subclasses supply everything n_2 requires.
 */
public abstract class SourceBase implements n_2 {
}
