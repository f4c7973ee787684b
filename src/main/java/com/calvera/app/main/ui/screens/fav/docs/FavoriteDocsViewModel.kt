/*
 * Supplies the favorites screen with the repository's bookmark tree and a hint-visibility flag
 * seeded from settings. Deletes and reorders are launched in viewModelScope against the
 * repository, and each one also logs an analytics event.
 */
package com.calvera.app.main.ui.screens.fav.docs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.settings.Settings
import com.calvera.onlinex.model.BookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.HomePageEvents
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.BookmarkGroupNode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FavoriteDocsViewModel(
    private val onlineRepository: Repository,
    private val settings: Settings
) : ViewModel() {

    /**
     * The flow is started eagerly with null as its initial value, so null means nothing has loaded
     * yet, and the screen shows a spinner for that.
     */
    private val docs = onlineRepository.getBookmarkTreeList()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun getDocs(): StateFlow<List<BookmarkGroupNode>?> = docs

    private val hintVisible = MutableStateFlow(settings.isHintFavorites)

    fun getHintVisible(): MutableStateFlow<Boolean> = hintVisible

    private fun trackBookmarkRemoval(doc: BookmarkGroup, bm: BookmarkItem) {
        HomePageEvents.logFavDocDeleted(doc.os, doc.number, false, bm.name)
    }

    private fun trackManualSort() {
        HomePageEvents.logFavSorted(HomePageEvents.SortType.MANUAL)
    }

    fun trackDocClick(doc: BookmarkGroup) {
        HomePageEvents.logFavDocSelected(doc.os, doc.number, doc.name, null)
    }

    fun dismissHint() {
        // The change is saved through settings first, and then the flag is cleared so the screen
        // drops the hint row immediately.
        settings.skipShowHintFavorites()
        hintVisible.value = false
    }

    fun removeBookmark(doc: BookmarkGroup, bm: BookmarkItem) {
        viewModelScope.launch {
            onlineRepository.deleteBookmarkFolder(bm)
        }
        // The event is logged as soon as the coroutine is launched, so it is logged before the
        // deletion completes and whether or not it succeeds.
        trackBookmarkRemoval(doc, bm)
    }

    /**
     * The from and to values are indices among root groups, as collected by the list's drag
     * handling.
     */
    fun reorderDoc(doc: BookmarkGroup, from: Int, to: Int) {
        viewModelScope.launch {
            onlineRepository.reorderBookmark(doc, from, to)
        }
        trackManualSort()
    }
}
