/*
 * Three-state availability flag, with NONE kept apart from both explicit outcomes.
 */
package com.calvera.onlinex.model

enum class Restriction {
    NONE,
    AVAILABLE,
    NOT_AVAILABLE
}
