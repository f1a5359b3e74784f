/*
 * Open Facebook parameter key converter with no overrides, keeping every inherited mapping.
 */
package com.bellevik.core.analytic.facebook

open class AMCFacebookPropertyKeyConverter: FacebookPropertyKeyConverter() {

}
