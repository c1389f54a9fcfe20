package json

import kotlinx.serialization.json.JsonBuilder

/** The settings a JSON format is built with. */
typealias JsonSettings = JsonBuilder
