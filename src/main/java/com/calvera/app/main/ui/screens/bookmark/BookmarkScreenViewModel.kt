/*
 * Loads one document's bookmark list from the Repository using navigation arguments, and handles
 * deleting and opening bookmarks. The list flow is collected from construction. resolveAction sets
 * a progress flag, and onCleared reports that flag through DocumentEvents when the ViewModel is
 * destroyed.
 */
package com.calvera.app.main.ui.screens.bookmark

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvera.onlinex.model.Bookmark

import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.DocumentEvents

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BookmarkScreenViewModel(
    private val online: Repository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The base and n arguments are required, and a missing one throws at construction; top and
     * bottom may be absent.
     */
    private val base = savedStateHandle.get<String>("base")!!
    private val documentId = savedStateHandle.get<String>("n")!!
    private val topPosition: String? = savedStateHandle.get("top")
    private val bottomPosition: String? = savedStateHandle.get("bottom")

    // Becomes true once a bookmark has been opened
    private val inProgressState = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = inProgressState.asStateFlow()

    /**
     * A missing top or bottom becomes Position.Unknown; for example, top present and bottom absent
     * gives Paragraph(top) and Unknown. Eagerly starts collecting immediately, so the list is
     * empty until the first emission.
     */
    val bookmarks =
        online.getBookmarkList(
            base,
            documentId,
            topPosition?.let { Position.Paragraph(it) } ?: Position.Unknown,
            bottomPosition?.let { Position.Paragraph(it) } ?: Position.Unknown
        )
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun onCleared() {
        super.onCleared()
        // Logs whether any bookmark was opened during this screen's lifetime.
        DocumentEvents.logBookmarkList(progress.value)
    }

    fun deleteBookmark(bookmark: Bookmark) {
        // Bookmarks that cannot be deleted are ignored without feedback. The repository call runs
        // in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        if (bookmark.canDelete) {
            viewModelScope.launch {
                when (bookmark) {
                    is Bookmark.NullBookmark -> {
                        online.deleteBookmark(bookmark.group)
                    }
                    is Bookmark.PositionBookmark -> {
                        online.deleteBookmarkFolder(bookmark.item)
                    }
                }
            }
        }
    }

    fun resolveAction(bookmark: Bookmark): Action {
        // The flag is set before the action is returned, so opening any bookmark makes onCleared
        // log true.
        inProgressState.value = true
        return when (bookmark) {
            is Bookmark.NullBookmark -> {
                bookmark.group.action
            }
            is Bookmark.PositionBookmark -> {
                bookmark.item.action
            }
        }
    }
}
