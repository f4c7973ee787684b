/*
 * Serializable pairing of a filter string with its dictionary loading result.
 */
package com.calvera.app.searchcard

import com.calvera.app.arch.LoadingData
import com.calvera.app.daos.DictDao
import java.io.Serializable

data class DictState(val filter: String, val dictResult: LoadingData<DictDao>) : Serializable
