/*
 * Converts byte arrays to lowercase hex text and back, with each byte taking exactly two
 * characters.
 */
package com.calvera.app.cookies

class SerializableCookieConverter : SerializableCookie.Converter {
    override fun byteArrayToHexString(bytes: ByteArray) =
        bytes.joinToString(separator = "") {
            "%02x".format(it.toInt() and 0xFF)
        }

    override fun fromHexString(hexString: String) =
        hexString.chunked(2).map {
            it.toInt(16).toByte()
        }.toByteArray()
}
