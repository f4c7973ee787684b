package com.calvera.onlinex.usecase

import com.calvera.onlinex.api.Configurator
import com.calvera.onlinex.api.FlowApiUpdate
import com.calvera.onlinex.api.afterEachUpdate
import com.calvera.onlinex.repository.DefaultsDelegate
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * What the repository does once, when it is made: an update of the stored documents when one is
 * due; from then on, the main screen shows the items of the lists that each update stores.
 */
class UseCaseStartup(
    private val flowApiUpdate: FlowApiUpdate,
    private val configurator: Configurator,
    private val defaultsDelegate: Optional<DefaultsDelegate>,
    private val coroutineScope: CoroutineScope,
) {
    fun start() {
        flowApiUpdate.api(false)
        flowApiUpdate.afterEachUpdate(coroutineScope, null) { defaultsDelegate.getOrNull()?.store() }
            .filterNotNull()
            .onEach(configurator::setRubrMain)
            .launchIn(coroutineScope)
    }
}
