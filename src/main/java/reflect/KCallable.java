package reflect;

import java.util.List;
import java.util.Map;

/**
 * Reflective callable view; call takes positional arguments, callBy takes them as a map.
 */
public interface KCallable extends ReflectElement {
    Object call(Object... args);

    Object callBy(Map arguments);

    String getName();

    List getParameters();

    TypeDescriptor getReturnType();

    List getTypeParameters();

    VisibilityKind getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
