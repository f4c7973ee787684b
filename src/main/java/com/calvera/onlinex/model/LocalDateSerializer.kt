/*
 * Lets kotlinx.serialization keep a LocalDate as one string, written by toString and read back by
 * LocalDate.parse.
 */
package com.calvera.onlinex.model

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a date as its ISO text, e.g. 2024-03-01.
 */
object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * A string primitive, so formats write the date as plain text.
     */
    override val descriptor = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.toString())

    /**
     * Text that is not an ISO date makes parse throw.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())
}
