package modules

/** A module of the graph: the kind of binding it makes, and its flags. */
class AppModule(val kind: Int, val flags: Byte)
