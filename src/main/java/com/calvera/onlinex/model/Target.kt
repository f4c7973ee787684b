/*
 * Enumerates three targets; BlankActualEdition is a separate constant from Blank.
 */
package com.calvera.onlinex.model

enum class Target {
    Blank,
    Self,
    BlankActualEdition
}
