package app.destinations

/** A destination of the bank account form. */
class Destination
