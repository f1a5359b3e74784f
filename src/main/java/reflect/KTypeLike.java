package reflect;

/**
 * Type view that can test instances and render itself as text.
 */
public interface KTypeLike extends ReflectContainer, ReflectElement {
    String describe();

    boolean isInstance(Object obj);

    String toStringName();
}
