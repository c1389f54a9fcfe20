/*
 * Packs several unrelated callback roles into one class. The integer kind picks the branch, and
 * the two slots first and second are cast to whatever that branch needs. As a component factory it
 * builds a version entry from device facts or traces another factory's creation. As a completion
 * listener it reports a token lookup, forwards a task outcome to a method result, or passes an
 * intent on. As a critical section it deletes or counts stored events, and as a database function
 * it loads a cross-priority event batch with its metadata. A kind paired with the wrong slot types
 * fails at the cast.
 */
package app.messaging

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Trace
import android.util.Log
import channels.MethodResult
import collection.KeyedArrayMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import components.ComponentSpec
import components.InstanceFactory
import container.DependencyContainer
import crypto.CryptoFunction
import crypto.ParameterSource
import delivery.EventPriority
import functions.ResultCallback
import keys.KeyInput
import logging.DropReason
import maps.ArrayBackedMap
import persistence.DatabaseFunction
import persistence.EventMetadata
import persistence.EventStore
import persistence.StoredEvent
import platform.PlatformInfoExtractor
import requests.IntentReceiver
import requests.PendingRequests
import synchronization.CriticalSection
import transport.EventContext
import uploader.Uploader
import wallet.WalletUtils
import java.security.GeneralSecurityException

/**
 * kind selects the branch in create, onComplete and execute, while construct, then and apply
 * ignore it. Every method here casts second to a non-null type, so it has to be set for any of
 * them to work.
 */
class TaskDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any?,
) : InstanceFactory, OnCompleteListener, CriticalSection, DatabaseFunction, Continuation {

    /**
     * Made for then, which ignores kind and casts first to the String key and second to
     * the PendingRequests.
     */
    constructor(key: PendingRequests, ownerToken: String) : this(10, ownerToken, key)

    /**
     * Passes the key input's raw value and the parameters from the ParameterSource in second to
     * the CryptoFunction in first. Any GeneralSecurityException from create reaches the caller.
     */
    @Throws(GeneralSecurityException::class)
    fun construct(input: KeyInput): Any? {
        return (first as CryptoFunction).create(input.value(), (second as ParameterSource).get())
    }

    /**
     * Component-factory entry point. Kind 0 builds a VersionEntry, and every other kind delegates
     * to the factory of the ComponentSpec in second, inside a trace section named by first.
     */
    override fun create(componentContainer: DependencyContainer): Any? {
        when (kind) {
            0 -> {
                val applicationContext = componentContainer.get(Context::class.java) as Context
                // The extractor's own kind, not this object's, picks the fact that becomes the
                // entry's value: 1 is the target SDK, 2 the minimum SDK, 3 the device form factor,
                // and anything else the installer package.
                val productName = (second as PlatformInfoExtractor).kind
                val productValue = when (productName) {
                    // Yields an empty string when applicationInfo is null, so the entry's value is
                    // never null.
                    1 -> applicationContext.applicationInfo?.targetSdkVersion?.toString().orEmpty()

                    2 -> {
                        val applicationInfo = applicationContext.applicationInfo
                        // minSdkVersion exists on ApplicationInfo only from API 24 (N), so older
                        // devices and a missing applicationInfo both report an empty string.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            applicationInfo.minSdkVersion.toString()
                        } else {
                            ""
                        }
                    }

                    3 -> {
                        // The checks run in this order and the first feature found wins, so a
                        // device reporting both television and watch is reported as "tv". Embedded
                        // is only queried from API 26 (O).
                        when {
                            applicationContext.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                            applicationContext.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                            applicationContext.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                                applicationContext.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"

                            else -> ""
                        }
                    }

                    else -> {
                        // A null installer name becomes an empty string. A non-null one is passed
                        // through FirebaseCommonRegistrar.safeValue before use.
                        applicationContext.packageManager.getInstallerPackageName(applicationContext.packageName)
                            ?.let(FirebaseCommonRegistrar::safeValue)
                            .orEmpty()
                    }
                }
                // first holds the entry's key, paired with the value chosen above.
                return VersionEntry(first as String, productValue)
            }

            else -> {
                val sectionName = first as String
                val service = second as ComponentSpec
                try {
                    // The section is ended in finally, so a factory that throws still closes it
                    // and beginSection and endSection stay paired on this thread.
                    Trace.beginSection(sectionName)
                    return service.factory.create(componentContainer)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Removes the request keyed by first from the pending map and returns the task unchanged, so
     * the continuation chain goes on with the same task.
     */
    override fun then(task: Task<*>): Any? {
        val metricsKey = second as PendingRequests
        val promptId = first as String
        // Locks on the PendingRequests object itself, so only code synchronizing on that same
        // object is excluded during the removal.
        synchronized(metricsKey) {
            (metricsKey.pending as KeyedArrayMap<String, *>).remove(promptId)
            return task
        }
    }

    /**
     * kind 3 reports a card token match to a ResultCallback, and kind 8 relays the task outcome to
     * a MethodResult. Any other kind ignores the task and hands second, an Intent, to the
     * IntentReceiver in first.
     */
    override fun onComplete(task: Task<*>) {
        val callback = second
        val targetId = first
        when (kind) {
            3 -> {
                if (task.isSuccessful) {
                    // The result is read as a list of token objects that are only accessed by
                    // reflection.
                    val existingTokens = task.result as List<*>
                    // Picks the first token whose getFpanLastFour value equals first. A token
                    // whose lookup throws is logged and treated as non-matching, so one bad entry
                    // does not stop the search.
                    val matchingToken = existingTokens.firstOrNull { token ->
                        try {
                            // The class and method are resolved again for every token, so a
                            // missing class makes each comparison fail separately.
                            val getFpanLastFourMethod = Class.forName("com.google.android.gms.tapandpay.issuer.TokenInfo").getMethod("getFpanLastFour")
                            (getFpanLastFourMethod.invoke(token) as String) == (targetId as String)
                        } catch (e: Exception) {
                            Log.e("StripeTapAndPay", "There was a problem getting the FPAN with Google TapAndPay: ${e.message}")
                            false
                        }
                    }
                    // When no token matches, including when the list is empty, the callback gets
                    // false with no map and no error text.
                    if (matchingToken == null) {
                        (callback as ResultCallback).onResult(false, null as Map<String, Any>?, null as String?)
                        return
                    }
                    // The map is filled step by step, so a reflective failure keeps only the keys
                    // set before it. For example, if getIssuerName throws, the map holds id,
                    // cardLastFour, fpanLastFour and dpanLastFour but not issuer, status, network
                    // or serviceProvider.
                    val resultObjectMap = ArrayBackedMap<String, Any>()
                    try {
                        val tokenInfoClass = Class.forName("com.google.android.gms.tapandpay.issuer.TokenInfo")
                        resultObjectMap["id"] = tokenInfoClass.getMethod("getIssuerTokenId").invoke(matchingToken) as String
                        val fpanLastFour = tokenInfoClass.getMethod("getFpanLastFour").invoke(matchingToken) as String
                        // cardLastFour and fpanLastFour carry the same value.
                        resultObjectMap["cardLastFour"] = fpanLastFour
                        resultObjectMap["fpanLastFour"] = fpanLastFour
                        resultObjectMap["dpanLastFour"] = tokenInfoClass.getMethod("getDpanLastFour").invoke(matchingToken) as String
                        resultObjectMap["issuer"] = tokenInfoClass.getMethod("getIssuerName").invoke(matchingToken) as String
                        val tokenState = tokenInfoClass.getMethod("getTokenState").invoke(matchingToken) as Int
                        // The raw integer state is translated by WalletUtils.tokenStatus. network
                        // and serviceProvider stay raw integers.
                        resultObjectMap["status"] = WalletUtils.tokenStatus(tokenState)
                        resultObjectMap["network"] = tokenInfoClass.getMethod("getNetwork").invoke(matchingToken) as Int
                        val network = tokenInfoClass.getMethod("getTokenServiceProvider").invoke(matchingToken) as Int
                        resultObjectMap["serviceProvider"] = network
                    } catch (e: Exception) {
                        Log.e("StripeTapAndPay", "There was a problem mapping the token information with Google TapAndPay: ${e.message}")
                    }
                    // A matching token is reported even when reading its details failed.
                    (callback as ResultCallback).onResult(true, resultObjectMap as Map<String, Any>, null as String?)
                } else {
                    // A failed token query is logged and reported like a miss: false with no map.
                    Log.e("StripeTapAndPay", "Unable to fetch existing tokens from Google TapAndPay.")
                    (callback as ResultCallback).onResult(false, null as Map<String, Any>?, null as String?)
                }
            }

            8 -> {
                val messageCallback = callback as MethodResult
                if (task.isSuccessful) {
                    // Success passes the task's result through as is.
                    messageCallback.success(task.result)
                } else {
                    val error = task.exception
                    // Failure reports a fixed error code, the exception message (null when there
                    // is no exception) and a details map whose code is always "unknown".
                    messageCallback.error(
                        "firebase_messaging",
                        error?.message,
                        HashMap<String?, Any?>().apply {
                            put("code", "unknown")
                            if (error != null) {
                                put("message", error.message)
                            } else {
                                // The details map always carries a message, so this fixed text
                                // stands in when the task has no exception.
                                put("message", "An unknown error has occurred.")
                            }
                        }
                    )
                }
            }

            else -> {
                (targetId as IntentReceiver).onIntent(callback as Intent)
            }
        }
    }

    /**
     * Kind 4 deletes stored events by id, and every other kind records dropped-event counts. Both
     * return null.
     */
    override fun execute(): Any? {
        when (kind) {
            4 -> {
                val queueManager = first as Uploader
                // failureReason holds the uploader's EventStore, and databaseHandle below is the
                // collection of event ids to delete.
                val failureReason = (queueManager.eventStore as EventStore)
                val databaseHandle = second as Iterable<*>
                // An empty id collection skips the statement entirely, so no DELETE runs for
                // nothing.
                if (databaseHandle.iterator().hasNext()) {
                    // The IN list text comes from EventStore.joinIds and is placed directly into
                    // the statement.
                    val sqlStatement = "DELETE FROM events WHERE _id in ${EventStore.joinIds(databaseHandle)}"
                    failureReason.getDatabase().compileStatement(sqlStatement).execute()
                }
                return null
            }

            else -> {
                val logRequest = first as Uploader
                // second maps String keys to Int counts, and the counts go to metricsStore rather
                // than eventStore.
                val packedEvents = second as HashMap<*, *>
                val databaseHandle = logRequest.metricsStore as EventStore
                // Each entry becomes one dropped-event record with reason INVALID_PAYLOD. For
                // example, an entry "a" to 3 passes 3L and "a".
                for (entry in packedEvents.entries) {
                    val record = entry.value as Int
                    databaseHandle.recordDroppedEvents(
                        record.toLong(),
                        DropReason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
                return null
            }
        }
    }

    /**
     * Loads up to loadBatchSize events for the given context and tops the batch up from the other
     * priorities. It then attaches each event's stored metadata and returns the same list,
     * rewritten in place.
     */
    override fun apply(input: Any?): Any {
        val databaseHandle = input as SQLiteDatabase
        val configuredPriority = first as EventStore
        // The batch size caps the total across all priorities, not each one.
        val maxBatchSize = configuredPriority.config.loadBatchSize
        val activePriority = second as EventContext
        val currentBatch: MutableList<StoredEvent> = configuredPriority.loadEvents(
            databaseHandle,
            activePriority,
            maxBatchSize
        )
        // Fill the remaining capacity with events of the other priorities.
        for (availablePriority in EventPriority.values()) {
            // The context's own priority is skipped because its events were loaded first. The
            // others are visited in EventPriority declaration order, so earlier-declared
            // priorities fill leftover slots first.
            if (availablePriority != activePriority.priority) {
                val resolvedCount = currentBatch.size
                // For example, a batch size of 100 with 60 events loaded leaves 40 slots for the
                // next priority. Once no slots remain, the later priorities are not queried.
                val remainingSlots = maxBatchSize - resolvedCount
                if (remainingSlots <= 0) {
                    break
                }
                // A copy of the context that differs only in priority, keeping the same backend
                // name and extras.
                val clonedBatch = EventContext.builder()
                clonedBatch.setBackendName(activePriority.backendName)
                if (availablePriority == null) {
                    throw NullPointerException("Null priority")
                }
                clonedBatch.priority = availablePriority
                clonedBatch.extras = activePriority.extras
                currentBatch.addAll(
                    configuredPriority.loadEvents(
                        databaseHandle,
                        clonedBatch.build(),
                        remainingSlots
                    )
                )
            }
        }
        val eventMetadataMap: MutableMap<Long, MutableSet<EventMetadata>> = HashMap()
        // Builds the filter with commas between ids but not after the last one, so ids 5 and 9
        // give "event_id IN (5,9)".
        val whereClauseBuilder = StringBuilder("event_id IN (")
        for (batchIndex in 0..<currentBatch.size) {
            whereClauseBuilder.append(currentBatch[batchIndex].id)
            if (batchIndex < currentBatch.size - 1) {
                whereClauseBuilder.append(',')
            }
        }
        whereClauseBuilder.append(')')
        // One query fetches metadata for the whole batch instead of one query per event.
        val metadataCursor = databaseHandle.query(
            "event_metadata",
            arrayOf<String?>("event_id", "name", "value"),
            whereClauseBuilder.toString(),
            null as Array<String?>?,
            null as String?,
            null as String?,
            null as String?
        )
        try {
            while (metadataCursor.moveToNext()) {
                val eventId = metadataCursor.getLong(0)
                // Groups name/value rows by event id, creating the set on the first row seen for
                // each id.
                eventMetadataMap.getOrPut(eventId) { HashSet() }.add(
                    EventMetadata(
                        metadataCursor.getString(1),
                        metadataCursor.getString(2)
                    )
                )
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            metadataCursor.close()
        }
        // A list iterator lets set replace the current element while iterating, which keeps the
        // batch's order and size.
        val batchIterator = currentBatch.listIterator()
        while (true) {
            if (!batchIterator.hasNext()) {
                // This is the loop's only exit, reached once every event has been visited.
                return currentBatch
            }
            val currentValue = batchIterator.next()
            // Events with no metadata rows stay as loaded.
            if (!eventMetadataMap.containsKey(currentValue.id)) {
                continue
            }
            // idMutableSet is a builder copied from the stored event. The metadata is added to it,
            // and the rebuilt event replaces the original under the same id and context.
            val idMutableSet = currentValue.event.toBuilder()
            for (conditionItem in eventMetadataMap[currentValue.id]!!) {
                idMutableSet.addMetadata(conditionItem.name, conditionItem.value)
            }
            batchIterator.set(
                StoredEvent(
                    currentValue.id,
                    currentValue.context,
                    idMutableSet.build()
                )
            )
        }
    }
}
