/*
 * Braze event key converter that inherits every BrazeEventKeyConverter mapping unchanged.
 */
package com.bellevik.core.analytic.braze

class AMCBrazeEventKeyConverter : BrazeEventKeyConverter()
