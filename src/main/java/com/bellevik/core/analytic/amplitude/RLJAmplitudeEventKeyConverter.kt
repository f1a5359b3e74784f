/*
 * Adds nothing to AmplitudeEventKeyConverter, but is open so it can be subclassed.
 */
package com.bellevik.core.analytic.amplitude

open class RLJAmplitudeEventKeyConverter : AmplitudeEventKeyConverter()
