package T0

/** A layout direction. */
class l
