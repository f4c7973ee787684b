/*
 * Stores each protobuf envelope as serialized bytes in the envelopes table, and parses them back
 * into an envelope when statistics are sent.
 */
package com.calvera.stat.publisher

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calvera.stat.consevents.EnvelopeOuterClass

@Entity(tableName = "envelopes")
class StoredEnvelope {
    @ColumnInfo(name = "body")
    private var binaryEnvelope: ByteArray? = null

    fun getBinaryEnvelope() = binaryEnvelope

    /**
     * Called while buildEnvelopeBody serializes the rows, where any parse failure makes the whole
     * body null.
     */
    fun parseEnvelope() : EnvelopeOuterClass.Envelope {
        return EnvelopeOuterClass.Envelope.parseFrom(binaryEnvelope)
    }

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "retry_count")
    private var retryCount: Int = 0
    fun getRetryCount() = retryCount

    fun setBinaryEnvelope(data: ByteArray?) {
        binaryEnvelope = data
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun storeEnvelope(envelope: EnvelopeOuterClass.Envelope) {
        setBinaryEnvelope(envelope.toByteArray())
    }

    fun setRetryCount(count: Int) {
        retryCount = count
    }
}
