/*
 * Enum with two constants, ABOUT and SOCIAL, and no behavior.
 */
package com.calvera.app.about

enum class Source {
    ABOUT, SOCIAL
}
