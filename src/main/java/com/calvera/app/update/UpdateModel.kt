/*
 * Loads update information for the user's favourite documents and publishes it through updateDocs.
 * Construction subscribes to DocumentService's favourite-document stream, and the subscription is
 * disposed in onCleared. Each emission stores the list and restarts updateDocsList in
 * viewModelScope. That run first loads the list-cuts rule, then each favourite's modified time,
 * and publishes the collected set.
 */
package com.calvera.app.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvera.app.arch.LoadingData
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.home.ListCutsRanking
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.Result2
import com.calvera.app.retrofit.loader.loadDocModifiedTime
import com.calvera.app.retrofit.loader.loadListCuts
import com.calvera.app.search.ListCutsRule
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class UpdateModel : ViewModel() {
    private val disposables = CompositeDisposable()
    var updateDocs = MutableLiveData<LoadingData<Set<DocItemKey>>>()
        private set

    /**
     * Assigned only when loadListCuts succeeds, so reading it before the first successful run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listCutsRule: ListCutsRule
        private set
    private var favDocs: List<FavDocItemDao>? = null
    var updating = false
    private var updateJob: Job? = null

    init {
        with(DocumentService.getInstance()) {
            val d = subscribeFavDocs { favDocs ->
                this@UpdateModel.onFavDocsChanged(favDocs)
            }
            disposables.add(d)
        }
    }

    /**
     * Every change starts a fresh coroutine, and the earlier run is cancelled.
     */
    private fun onFavDocsChanged(favDocs: List<FavDocItemDao>) {
        this.favDocs = favDocs
        launchUpdateDocsList()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun launchUpdateDocsList() {
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            updateDocsList()
        }
    }

    // Loads the list-cuts rule first, then the count for every favourite document.
    internal suspend fun updateDocsList() {
        val retrofit = DocumentService.getInstance()
        when (val listCutsResult = retrofit.loadListCuts()) {
            is Result2.Success -> {
                val listCutsDao = listCutsResult.value
                listCutsRule = ListCutsRanking(listCutsDao)
            }
            is Result2.Failure -> {
                // A failed rule load ends the run without publishing, so updateDocs keeps whatever
                // value it held before.
                return
            }
        }

        // Stays null until the subscription first emits, so a run started earlier loads nothing
        // and publishes nothing.
        val favDocs = this.favDocs ?: return
        val data = favDocs.map { docItem ->
            val countResult = DocumentService.getInstance().loadDocModifiedTime(docItem.base, docItem.docNum)
            DocItemKey(docItem, countResult, docItem.description, docItem.subtitle)
        }
        val dataSet = data.toSet()
        // If a newer emission cancelled this job while the loads were in flight, this throws
        // CancellationException, so an outdated set never overwrites the newer run's result.
        coroutineContext.ensureActive()
        updateDocs.setValue(LoadingData.success(dataSet))
    }
}
