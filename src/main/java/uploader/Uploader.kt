package uploader

import persistence.EventStore

/** Sends stored events; keeps the store of events and the store of their metrics. */
class Uploader(val eventStore: EventStore, val metricsStore: EventStore)
