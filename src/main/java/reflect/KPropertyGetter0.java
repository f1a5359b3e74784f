/*
 * A property member that is read without a receiver and can also be used as a no-argument
 * function.
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface KPropertyGetter0 extends KPropertyMember, Function0 {
    Object get();
}
