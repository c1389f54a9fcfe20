package persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import logging.DropReason
import transport.Event
import transport.EventContext

/** Work done with an open database. */
interface DatabaseFunction {
    fun apply(input: Any?): Any
}

/** A stored event with the row id it is kept under. */
class StoredEvent(val id: Long, val context: EventContext, val event: Event)

/** One name/value row of an event's metadata. */
data class EventMetadata(val name: String, val value: String)

/** How many events are loaded at most in one batch. */
class EventStoreConfig(val loadBatchSize: Int)

/**
 * Keeps events waiting to be sent, their metadata and the counts of dropped events in SQLite.
 * Extras are kept as Base64 text.
 */
class EventStore(context: Context, val config: EventStoreConfig) : SQLiteOpenHelper(context, "events.db", null, 1) {
    override fun onConfigure(db: SQLiteDatabase) {
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, " +
                "priority INTEGER NOT NULL, extras TEXT, payload BLOB NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, " +
                "event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, " +
                "name TEXT NOT NULL, value TEXT NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL, " +
                "events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun getDatabase(): SQLiteDatabase = writableDatabase

    /** The oldest events of context's backend, priority and extras, at most limit of them, without metadata. */
    fun loadEvents(database: SQLiteDatabase, context: EventContext, limit: Int): MutableList<StoredEvent> {
        val extras = context.extras?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        val events = ArrayList<StoredEvent>()
        database.query(
            "events",
            arrayOf("_id", "payload"),
            "backend_name = ? AND priority = ? AND " + if (extras == null) "extras IS NULL" else "extras = ?",
            listOfNotNull(context.backendName, context.priority.ordinal.toString(), extras).toTypedArray(),
            null,
            null,
            "_id",
            limit.toString(),
        ).use { cursor ->
            while (cursor.moveToNext()) {
                events.add(StoredEvent(cursor.getLong(0), context, Event(cursor.getBlob(1), emptyMap())))
            }
        }
        return events
    }

    /** Adds count to the events dropped from logSource for reason. */
    fun recordDroppedEvents(count: Long, reason: DropReason, logSource: String) {
        getDatabase().execSQL(
            "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?) " +
                "ON CONFLICT (log_source, reason) DO UPDATE SET " +
                "events_dropped_count = events_dropped_count + excluded.events_dropped_count",
            arrayOf(logSource, reason.name, count),
        )
    }

    companion object {
        /** Writes ids as an SQL list, such as "(3,7,9)". */
        fun joinIds(ids: Iterable<*>) = ids.joinToString(",", "(", ")")
    }
}
