/*
 * Kinds of purchase failure, with ERROR covering cases that the other two constants do not name.
 */
package peldavan.shudder.viewModel

enum class PurchasingError {
    ITEM_UNAVAILABLE, ITEM_ALREADY_OWNED, ERROR
}
