package logging

/** The same facade as [Logger2], under the name some callers import. */
typealias Logger = Logger2
