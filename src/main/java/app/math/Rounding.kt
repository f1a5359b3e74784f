package app.math

import kotlin.math.roundToInt

/** Rounds to the nearest whole number, halves up: 3.5 gives 4. */
fun Float.rounded(): Int = roundToInt()
