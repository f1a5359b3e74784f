/*
 * Subclass of RootHelper whose only member is a public no-argument constructor.
 */
package app.alverel;

class BaseHelper extends RootHelper {
    public BaseHelper() {
    }
}
