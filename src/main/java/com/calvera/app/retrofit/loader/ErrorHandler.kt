/*
 * Rx error consumer that ignores the error itself and clears AppStorage's document locations.
 * loadRangeCount attaches its shared instance through doOnError.
 */
package com.calvera.app.retrofit.loader

import com.calvera.app.storage.AppStorage
import io.reactivex.functions.Consumer

class ErrorHandler<T> : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        AppStorage.getInstance().clearDocumentLocations()
    }

    companion object {
        val instance = ErrorHandler<Any>()
    }

}
