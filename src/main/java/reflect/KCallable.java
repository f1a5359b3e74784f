/*
 * Reflection-style contract for a callable member. It can be invoked with positional arguments or
 * with a map of parameters, and it reports its name, parameters, return type, visibility and
 * modifiers.
 */
package reflect;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;

public interface KCallable extends KAnnotatedElement {
    Object call(Object... args);

    Object callBy(Map arguments);

    String getName();

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    VisibilityKind getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
