/*
 * Drives the dialog for deleting a favorite news item. A call to delete with the default confirm =
 * true only publishes a Confirm state. A second call with confirm = false hides the dialog, logs
 * the deletion and removes the news by id in viewModelScope.
 */
package com.calvera.app.main.ui.dialogs

import com.calvera.news.data.News
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.news.repository.Repository
import com.calvera.stat.flurry.NewsEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PromptFavoriteNewsViewModel(
    private val newsRepository: Repository
): ViewModel() {

    private val mutableState = MutableStateFlow<DialogState<News>>(DialogState.Hidden())
    val state: StateFlow<DialogState<News>> = mutableState.asStateFlow()

    fun delete(news: News, confirm: Boolean = true) {
        if (confirm) {
            // A null title becomes an empty string, and Int.MAX_VALUE is passed as the line limit,
            // so the title is not capped to a fixed number of lines.
            mutableState.value = DialogState.Confirm(
                news, news.title ?: "", Int.MAX_VALUE
            )
        } else {
            mutableState.value = DialogState.Hidden()
            NewsEvents.favNewsDeleted(
                news.id,
                news.title,
                NewsEvents.FavNewsDeletedType.FAV
            )
            // This runs after the state is already Hidden and the event logged, so a failed delete
            // is not reflected in the dialog.
            viewModelScope.launch {
                newsRepository.deleteNewsById(news.id)
            }
        }
    }

    fun hideDialog() {
        mutableState.value = DialogState.Hidden()
    }
}
