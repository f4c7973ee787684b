package com.calvera.app.util

object PlaceholderUtils {
    fun noOp() {}
}
