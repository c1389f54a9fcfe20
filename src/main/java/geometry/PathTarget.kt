package geometry

/** A point that a path moves to. */
class PathTarget
