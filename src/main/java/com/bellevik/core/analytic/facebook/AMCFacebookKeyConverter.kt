/*
 * Facebook event key converter inheriting every FacebookEventKeyConverter mapping unchanged.
 */
package com.bellevik.core.analytic.facebook

class AMCFacebookKeyConverter : FacebookEventKeyConverter()
