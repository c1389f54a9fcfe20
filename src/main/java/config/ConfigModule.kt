package config

/** The module of the graph's settings: the kind of binding it makes. */
class ConfigModule(val kind: Int)
