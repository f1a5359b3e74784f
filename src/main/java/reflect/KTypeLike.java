/*
 * Type descriptor contract: an instance test, a description and a string name, plus
 * declaration-container and annotation access.
 */
package reflect;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KDeclarationContainer;

public interface KTypeLike extends KDeclarationContainer, KAnnotatedElement {
    String describe();

    boolean isInstance(Object value);

    String toStringName();
}
