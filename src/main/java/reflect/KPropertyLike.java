/*
 * Combines the receiver-based property getter with the property member contract.
 */
package reflect;

public interface KPropertyLike extends KPropertyGetter1, KPropertyMember {
}
