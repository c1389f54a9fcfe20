package app.messaging

/** One name/value pair that describes the platform or a library version. */
class VersionEntry(val name: String, val value: String)
