/*
 * Callbacks that ask a grid to scroll quickly left or right.
 */
package peldavan.shudder.view.contract.navigation;

public interface GridScrollHandler {
    void fastScrollLeft();

    void fastScrollRight();
}
