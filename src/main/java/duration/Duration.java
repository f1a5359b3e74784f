package duration;

/**
 * A length of time that AnimationModule binds for animations (default, long, medium, short).
 */
public interface Duration {
}
