package je

/** A function that takes the selected value. */
typealias OnItemSelectedListener<P, R> = (P) -> R
