/*
 * A property member read from a receiver object, also usable as a one-argument function, that
 * exposes its delegate and its getter accessor.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface KPropertyGetter1 extends KPropertyMember, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    PropertyGetterAccessor getGetter();

    public interface PropertyGetterAccessor extends KPropertyMember.PropertyAccessor, Function1 {
    }
}
