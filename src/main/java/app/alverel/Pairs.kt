package app.alverel

/** Pairs a key with its value, as `to` does: `PAGE.pairOf(page)`. */
infix fun <A, B> A.pairOf(that: B): Pair<A, B> = Pair(this, that)
