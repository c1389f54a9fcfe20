package Ga

/** The context that work runs in. */
class h_2
