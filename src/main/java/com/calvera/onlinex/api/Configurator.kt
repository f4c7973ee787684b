package com.calvera.onlinex.api

import com.calvera.onlinex.model.DefaultsStore
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.RubrFullTree
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's choice of the list items: hidden ones, whole rubric trees and the main screen's.
 */
interface Configurator {
    val rubrFilterFlow: StateFlow<ListSettings>
    val rubrFullTreeFlow: StateFlow<RubrFullTree>
    val rubrMainFlow: StateFlow<DefaultsStore>

    fun setRubrFilter(rubrFilter: ListSettings)

    fun setRubrFullTree(rubrFullTree: RubrFullTree)

    fun setRubrMain(rubrMain: DefaultsStore)
}
