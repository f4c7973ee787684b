package com.calvera.onlinex.model

/**
 * A version of the stored documents that the user keeps, by its uid.
 */
data class UserVersion(val uid: Int)
