/*
 * Loads dictionary items for the choice dialog, publishes each DictState on dictLiveData and
 * mirrors it into the SavedStateHandle under "dict_state". loadDict cancels any running load,
 * optionally waits 500 ms, emits a loading state and then a success or error state tagged with its
 * filter. On creation after process death, a saved state is republished, or restarted if it was
 * still loading.
 */
package com.calvera.app.searchcard

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvera.app.arch.LoadingData
import com.calvera.app.retrofit.api.ApiUtils
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.Result2
import com.calvera.app.retrofit.loader.loadDictDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardChoiceDialogViewModel(
    private val state: SavedStateHandle,
) : ViewModel() {

    // Keeps the latest dictionary state in the saved state handle
    private val dictObserver =
        Observer<DictState> {
            state["dict_state"] = it
        }

    /**
     * The handle carries the fragment arguments as defaults, so the same params the dialog uses
     * are available here.
     */
    val params = CardChoiceDialogParams(state)
    private var loadJob: Job? = null

    val dictLiveData = MutableLiveData<DictState>()

    /**
     * Only the latest call can publish. For example, with "a" then "ab" typed within 500 ms, the
     * first job is cancelled during its delay and only "ab" loads.
     */
    fun loadDict(filter: String, immediate: Boolean) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Debounce filter typing
            if (!immediate) {
                delay(500)
            }
            dictLiveData.setValue(DictState(filter, LoadingData.loading()))

            when (val result = DocumentService.getInstance().loadDictDao(
                    params.card.div,
                    params.card.getField(params.fieldName)?.number,
                    filter,
                )) {
                is Result2.Success -> {
                    dictLiveData.setValue(DictState(filter, LoadingData.success(result.value)))
                }
                is Result2.Failure -> {
                    val exception = result.error
                    // Not-found counts as success with no data, so the dialog shows its empty view
                    // instead of an error.
                    if (ApiUtils.isNotFound(exception)) {
                        dictLiveData.setValue(DictState(filter, LoadingData.success(null)))
                    } else {
                        dictLiveData.setValue(DictState(filter, LoadingData.error(exception),),)
                    }
                }
            }
        }
    }

    init {
        // A load interrupted by process death is restarted
        if (state.contains("dict_state")) {
            val savedDictState = state.get<DictState>("dict_state")
            // A load cut off by process death would otherwise stay in the loading state forever,
            // so it is rerun with its filter.
            if (savedDictState != null && savedDictState.dictResult?.isLoading() == true) {
                loadDict(savedDictState.filter, true)
            } else {
                dictLiveData.setValue(savedDictState)
            }
        }
        dictLiveData.observeForever(dictObserver)
    }

    override fun onCleared() {
        super.onCleared()
        dictLiveData.removeObserver(dictObserver)
    }

}
