/*
 * Subclass of FacebookEventKeyConverter that adds nothing and inherits all behavior.
 */
package com.bellevik.core.analytic.facebook

class RLJFacebookKeyConverter : FacebookEventKeyConverter() {
}
