/*
 * Holds one fixed integer constant; the private constructor blocks outside instantiation.
 */
package app.resources;

public final class ResourceIdHolder {
    public static final int id = 2131167091;

    private ResourceIdHolder() {}
}
