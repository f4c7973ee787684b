/*
 * Builds the Room database, named "consevents", on the application context, and turns protobuf
 * envelopes into rows that can be stored.
 */
package com.calvera.stat.publisher

import android.content.Context
import androidx.room.Room
import com.calvera.stat.consevents.EnvelopeOuterClass

@Suppress("MemberVisibilityCanBePrivate")
fun createDatabase(context: Context): ConsEventsDatabase =
    Room.databaseBuilder(context.applicationContext,
            ConsEventsDatabase::class.java, "consevents").build()

/**
 * Only the body is filled, so retryCount stays 0 and Room generates it.
 */
fun EnvelopeOuterClass.Envelope.toStatisticsItem() : StoredEnvelope {
    return StoredEnvelope().also {
        it.storeEnvelope(this)
    }
}
