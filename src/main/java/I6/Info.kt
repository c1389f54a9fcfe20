package I6

/** Information handed on as it is. */
class Info
