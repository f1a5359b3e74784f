/*
 * Gives every DeepLinks instance the same fixed, read-only brand name.
 */
package app.analytics3

import app.deeplink.DeepLinks

val DeepLinks.brandName: String
    get() = "sundancenow"
