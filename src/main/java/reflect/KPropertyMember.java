/*
 * Callable property member that adds const and lateinit flags and a nested accessor type.
 */
package reflect;

public interface KPropertyMember extends KCallable {
    boolean isConst();

    boolean isLateinit();

    public interface PropertyAccessor extends KSuspendCallable {
    }
}
