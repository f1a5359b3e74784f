package utils

/** True when both lists hold equal items in the same order (two nulls are equal too). */
fun <T> List<T>?.areEqual(other: List<T>?): Boolean = this == other
