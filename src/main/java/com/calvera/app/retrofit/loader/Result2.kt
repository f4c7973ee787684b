/*
 * Result2 holds either a value or an optional Throwable; Failure is typed as Nothing, so it fits
 * any Result2<T>.
 */
package com.calvera.app.retrofit.loader

sealed class Result2<out T> {
    data class Success<out T>(val value: T): Result2<T>()
    data class Failure (val error: Throwable? = null) : Result2<Nothing>()
}
