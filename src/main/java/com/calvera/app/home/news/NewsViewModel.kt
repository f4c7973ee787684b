/*
 * Supplies the news screen with paged news items, card states, scopes and one-shot UI events.
 * Paging uses a fresh NewsListPagingSource for each load generation, all built with the
 * repository's current scopes. The fragment reports load-state and snapshot changes back here. A
 * load error posts an error event. A finished load posts a content event and may post a one-time
 * promo event. Events go through a buffered channel, so each one reaches a single collector.
 */
package com.calvera.app.home.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cardstate.CardState
import com.calvera.app.banners.BannerController
import com.calvera.app.banners.BannerControllerFactory
import com.calvera.app.util.RemoteConfigUtil
import com.calvera.news.repository.NewsListPage
import com.calvera.news.repository.NewsListPagingSource
import com.calvera.news.repository.Repository
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.news.retrofit.model.ScopeModel
import com.calvera.stat.flurry.NewsEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val repository: Repository,
    private val savedStateHandle: SavedStateHandle,
    private val bannerControllerFactory: BannerControllerFactory,
    private val newsListPagingSource: Provider<NewsListPagingSource>
) : ViewModel(), q_2 {
    sealed class NewsEvent {
        object PromoVisibleEvent : NewsEvent()
        object ShowPromoEvent : NewsEvent()
        object ContentLoadedEvent : NewsEvent()
        class ErrorEvent(val error: Throwable) : NewsEvent()
    }

    /**
     * Created once per view model instance, so it lives across fragment views that attach and
     * detach it.
     */
    val bannerController: BannerController =
        bannerControllerFactory.create(viewModelScope, "news")

    val scopes: Set<String>
        get() = repository.scopes()

    init {
        viewModelScope.launch {
            // drop(1) skips the value current at collection, so only later changes post an event.
            // A stream of true, false, true posts one PromoVisibleEvent.
            repository.promoVisibility()
                .drop(1)
                .collectLatest { visible ->
                    if (visible) {
                        postEvent(NewsEvent.PromoVisibleEvent)
                    }
                }
        }
    }

    val pagingData: Flow<PagingData<NewsListItem>> = Pager(
        PagingConfig(pageSize = 20),
        NewsListPage.Scope(scopes.toList())
    ) {
        // Paging needs a new source for each invalidation, so one is taken from the Provider each
        // time and scoped to the scopes current at that moment.
        newsListPagingSource.get().apply {
            setScope(NewsListPage.Scope(scopes.toList()))
        }
    }.flow.cachedIn(viewModelScope)

    val cardStates: Flow<Map<Int, CardState>> = repository.cardStates()

    val scopesFlow: StateFlow<List<ScopeModel>> = repository.scopesFlow()

    var loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
        private set

    /**
     * BUFFERED lets events sent before anyone collects wait, up to the channel capacity.
     */
    private val eventChannel = Channel<NewsEvent>(Channel.BUFFERED)

    val events: Flow<NewsEvent> = eventChannel.receiveAsFlow()

    /**
     * Held per view model instance, so the promo is posted at most once while it lives.
     */
    private var promoShown = false

    private fun maybeShowPromo() {
        if (promoShown) return

        // Both conditions must hold. For example, with a threshold of 3, the promo shows on the
        // third session once the user is eligible.
        if (repository.isPromoEligible() &&
            repository.sessionCount() >= RemoteConfigUtil.getInt("news_promo_sessions")
        ) {
            postEvent(NewsEvent.ShowPromoEvent)
            promoShown = true
        }
    }

    fun trackNewsEvent(isInitial: Boolean) {
        NewsEvents.trackEvent(NewsEvents.Source.DEFAULT, isInitial)
    }

    /**
     * send suspends when the buffer is full, so it runs in a coroutine and callers never block.
     */
    fun postEvent(event: NewsEvent) = viewModelScope.launch { eventChannel.send(event) }

    fun onLoadStateChanged(loadState: LoadState) {
        // Loading changes nothing. Both terminal states clear loadingState before posting.
        when (loadState) {
            is LoadState.Error -> {
                loadingState.value = false
                postEvent(NewsEvent.ErrorEvent(loadState.error))
            }
            is LoadState.NotLoading -> {
                loadingState.value = false
                postEvent(NewsEvent.ContentLoadedEvent)
                maybeShowPromo()
            }
            is LoadState.Loading -> Unit
        }
    }

    fun onSnapshotChanged(snapshot: ItemSnapshotList<NewsListItem>) {
        // getOrNull returns null on an empty snapshot, and placeholder items can be null, so only
        // a present top item with an id gets marked viewed.
        val topItem = snapshot.getOrNull(0)
        topItem?.id?.let { topId -> repository.markViewed(topId) }
    }
}
