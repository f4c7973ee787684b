/*
 * Loads one news article, chosen by the id or url kept in SavedStateHandle, and exposes it to the
 * UI through flows driven by a ViewState state machine. Setting viewState to Idle makes every
 * collector of news launch fetchNews, which moves through Loading to Loaded or Error. Loaded
 * states feed the paged similar-articles list and the favorite flag. One-shot UI events are posted
 * through a buffered channel.
 */
package com.calvera.news.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calvera.news.data.Event
import com.calvera.news.repository.NewsListPage
import com.calvera.news.repository.NewsListPagingSource
import com.calvera.news.repository.Repository
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.news.retrofit.model.NewsModelData
import java.time.LocalDateTime
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.calvera.news.data.News

class NewsPageViewModel(
    private val repository: Repository,
    private val savedStateHandle: SavedStateHandle,
    private val newsListPagingSource: Provider<NewsListPagingSource>
) : ViewModel() {
    /**
     * Buffered so that postEvent coroutines only suspend once the buffer fills; receiveAsFlow
     * hands each event to a single collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Falls back to 0 when no "newsId" entry has been saved.
     */
    val newsId: Int
        get() = savedStateHandle.getLiveData<Int>("newsId").value ?: 0
    val url: String?
        get() = savedStateHandle.getLiveData<String>("url").value

    fun getAnchor() = savedStateHandle.getLiveData<String>("anchor")

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        data class Loaded(val newsModelData: NewsModelData) : ViewState()
        data class Error(val throwable: Throwable) : ViewState()
    }

    val generatedViewStates: MutableLiveData<Map<Int, Any>> by lazy {
        MutableLiveData<Map<Int, Any>>(LinkedHashMap())
    }

    val viewState = MutableStateFlow<ViewState>(ViewState.Idle)

    // Entering the Idle state starts loading the news page
    val news: Flow<NewsModelData> = viewState.mapNotNull { state ->
        when (state) {
            // Each collector that observes Idle launches its own fetch, and null keeps Idle from
            // emitting anything downstream.
            ViewState.Idle -> {
                viewModelScope.launch {
                    fetchNews()
                }
                null
            }

            is ViewState.Loaded -> {
                state.newsModelData
            }

            else -> null
        }
    }

    /**
     * Only Loaded states pass, so Loading and Error keep the previous article's similar list;
     * flatMapLatest drops the old Pager when a new article loads.
     */
    val similar: Flow<PagingData<NewsListItem>> = viewState.filterIsInstance<ViewState.Loaded>()
        .map { it.newsModelData }
        .flatMapLatest {
            Pager(
                config = PagingConfig(pageSize = 20),
                initialKey = NewsListPage.of(it.links?.similar)
            ) {
                // A new source for each generation; a refresh starts again from the similar page.
                newsListPagingSource.get().apply { setScope(NewsListPage.of(it.links?.similar)) }
            }.flow
        }
        .cachedIn(viewModelScope)

    /**
     * A successful response whose data is null is still reported as an Error state and a
     * NetworkError event.
     */
    suspend fun fetchNews(): Unit {
        viewState.value = ViewState.Loading
        repository.getNews(
            id = newsId,
            url = url
        ).onSuccess { response ->
            response.data?.let { responseData ->
                viewState.value = ViewState.Loaded(responseData)
                // The state is set to Loaded before the article is marked viewed, so collectors
                // see the article without waiting on that call.
                repository.markAsViewed(responseData)
                postEvent(Event.PageViewed(responseData))
            } ?: run {
                val error = IllegalStateException("Empty news response")
                viewState.value = ViewState.Error(error)
                postEvent(Event.NetworkError(error))
            }
        }.onFailure {
            viewState.value = ViewState.Error(it)
            postEvent(Event.NetworkError(it))
        }
    }

    fun postEvent(event: Event) = viewModelScope.launch {
        eventChannel.send(event)
    }

    fun onSimilarClick(newsListItem: NewsListItem) = viewModelScope.launch {
        // Suspends until a Loaded state arrives, because news emits nothing for Idle, Loading or
        // Error.
        news.first()?.let { newsData ->
            postEvent(Event.SimilarClick(newsData, newsListItem))
        }
    }

    /**
     * Idle is a singleton, and StateFlow ignores a value equal to its current one, so calling this
     * while already Idle starts no extra fetch.
     */
    fun refetch(): Job = viewModelScope.launch {
        viewState.value = ViewState.Idle
    }

    fun shareLink(): Job = viewModelScope.launch {
        news.first()?.id?.let {
            postEvent(Event.NewsArticleSharingStart(repository.getShareLink(it)))
        }
    }

    @SuppressLint("NewApi")
    private suspend fun addToFavorite(viewedAt: LocalDateTime = LocalDateTime.now()) {
        news.first()?.let {
            repository.addToFavorite(it, viewedAt)
            postEvent(Event.PageFav(it, true, viewedAt))
        }
    }

    private suspend fun removeFromFavorite() {
        news.first()?.let {
            // Articles without an id are not deleted and post no event.
            it.id?.let { id ->
                repository.deleteNewsById(id)
                postEvent(Event.PageFav(it, false))
            }

        }
    }

    fun changeFavType() = viewModelScope.launch {
        // Reads the cached flag, which follows isNewsFavorite only after the init collector has
        // copied the latest value.
        if (favoriteStateFlow.value) {
            removeFromFavorite()
        } else {
            addToFavorite()
        }
    }

    val favorites: Flow<Map<Int, News>> = repository.viewedNews

    /**
     * Each new article id switches to a fresh check of the favorites list; the result is true when
     * any entry has the same id.
     */
    private val isNewsFavorite = news.mapNotNull {
        it.id
    }.flatMapLatest { id ->
        repository.favNews.map { list -> list.any { it.id == id } }
    }

    private val favoriteState = MutableStateFlow(false)
    val favoriteStateFlow: StateFlow<Boolean>
        get() = favoriteState.asStateFlow()

    /**
     * This collector also keeps news collected, so the initial Idle state triggers the first fetch
     * even if the UI never collects news.
     */
    init {
        // Must stay below isNewsFavorite and favoriteState, because property initializers and init
        // blocks run in declaration order.
        viewModelScope.launch { isNewsFavorite.collectLatest { favoriteState.value = it } }
    }
}
