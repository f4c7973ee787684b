/*
 * Backs the navigation drawer by merging a fresh-news flag and the online status into one stream
 * of drawer states. It relays UI events through a buffered channel and forwards drawer actions to
 * the news and online repositories. The news flag is included only when the home page badges have
 * a NEWS entry.
 */
package com.calvera.app.navdrawer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvera.app.bindings.news.FreshNewsPoller
import com.calvera.app.home.HomePageBadges
import com.calvera.app.home.HomePageType
import com.calvera.news.repository.Repository
import com.calvera.onlinex.repository.Repository as OnlineRepository

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

import model.OnlineState

class AppBarDrawerViewModel(
    private val news: Repository,
    private val freshNewsPoller: FreshNewsPoller,
    private val online: OnlineRepository,
) : ViewModel() {
    // Each news flag is held back for 100 ms before it reaches the drawer
    private val newsDrawerState = HomePageBadges.badges()[HomePageType.NEWS]
        ?.let { initialCount ->
            news.hasFreshNews().transform { hasFresh ->
                delay(100)
                emit(DrawerState.News(hasFresh))
            }
        }
    private val specialState = online.onlineStatus().map { DrawerState.Online(it) }
    /**
     * listOfNotNull drops the news flow when it is null, and merge interleaves emissions from both
     * sources as they arrive.
     */
    val drawerState: Flow<DrawerState> =
        listOfNotNull<Flow<DrawerState>>(newsDrawerState, specialState).merge()

    /**
     * BUFFERED lets send in postEvent return without waiting for a collector until the buffer
     * fills.
     */
    private val eventChannel = Channel<DrawerEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val events = eventChannel.receiveAsFlow()

    val onlineStatus = online.onlineStatus()

    suspend fun refreshNews() {
        freshNewsPoller.checkUpdatesContinuously()
    }

    fun startOnline() {
        online.start()
    }

    fun stopOnline() {
        online.stop()
    }

    fun onItemSelected(item: DrawerItemName) {
        when (item) {
            DrawerItemName.NEWS -> news.markNewsRead()
            else -> {
            }
        }
    }

    fun openOnlineIfNeeded() {
        // Opens only from the Closed state, so repeated calls leave an already open connection
        // alone.
        if (online.onlineState().value is OnlineState.Closed) {
            online.open()
        }
    }

    fun postEvent(event: DrawerEvent) = viewModelScope.launch { eventChannel.send(event) }
}
