/*
 * Exposes the repository's favorite news to the UI as state and deletes entries by id on the view
 * model scope.
 */
package com.calvera.app.main.ui.screens.fav.news

import com.calvera.news.data.News
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FavoriteNewsViewModel(val repository: com.calvera.news.repository.Repository) :
    ViewModel() {
    /**
     * Collected eagerly; null means nothing has been emitted yet, unlike an empty list.
     */
    val newsFlow: StateFlow<List<News>?> =
        repository.favNews.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun removeNews(id: Int) = viewModelScope.launch {
        repository.deleteNewsById(id)
    }
}
