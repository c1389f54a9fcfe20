package E8

/** The configuration that next actions run with. */
class NextActionConfiguration
