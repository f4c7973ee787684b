package com.calvera.onlinex.usecase

import com.calvera.onlinex.api.FlowApiUpdate

/**
 * What the repository does once, when it is made: an update of the stored documents when one is
 * due.
 */
class UseCaseStartup(private val flowApiUpdate: FlowApiUpdate) {
    fun start() {
        flowApiUpdate.api(false)
    }
}
