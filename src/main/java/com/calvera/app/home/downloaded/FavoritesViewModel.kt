/*
 * Holds the favorites screen state: bookmarked documents mapped to display items, saved news
 * items, the selected tab and banner visibility, each exposed as a read-only StateFlow. On
 * creation it launches three coroutines in viewModelScope. One observes bookmarks, one loads cuts
 * once, and one observes the news list. Switching tabs hides the banner when moving to news and
 * saves the tab name in settings, which the tab flow reads at construction.
 */
package com.calvera.app.home.downloaded

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.banners.BannerControllerFactory
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.ListCutsDao
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.loadCuts
import com.calvera.app.settings.AppSettings
import com.calvera.app.storage.bookmarks.BookmarksDao
import com.calvera.app.storage.bookmarks.toFavDocItem
import com.calvera.news.repository.Repository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import news.NewsItem

class FavoritesViewModel(
    private val bannerControllerFactory: BannerControllerFactory,
    val contentLoader: ContentLoader,
    private val bookmarksDao: BookmarksDao,
    val settings: AppSettings,
    val newsRepository: Repository
) : ViewModel() {
    /**
     * Empty lasts only until the bookmarks flow first emits; an empty bookmarks list still yields
     * Loaded with no items.
     */
    sealed class ViewState {
        object Empty : ViewState()
        class Loaded(val items: List<FavDocItemDao>) : ViewState()
    }

    enum class FavoriteTab {
        DOCUMENTS, NEWS;

        /**
         * These strings are the values persisted in settings, so parse must accept exactly the
         * same ones.
         */
        override fun toString(): String {
            return when (this) {
                DOCUMENTS -> "favDoc"
                NEWS -> "favNews"
            }
        }

        companion object {
            fun parse(str: String): FavoriteTab {
                // Any unknown or empty stored string falls back to DOCUMENTS.
                return when (str) {
                    "favDoc" -> DOCUMENTS
                    "favNews" -> NEWS
                    else -> DOCUMENTS
                }
            }
        }
    }

    /**
     * Stays null until loadCuts succeeds; on failure it remains null, so callers must handle null.
     */
    var cutsDao: ListCutsDao? = null
        private set

    private val _state = MutableStateFlow<ViewState>(ViewState.Empty)
    val state: StateFlow<ViewState>
        get() = _state.asStateFlow()

    private val _newsList = MutableStateFlow<List<NewsItem>>(ArrayList())
    val newsList: StateFlow<List<NewsItem>>
        get() = _newsList.asStateFlow()

    /**
     * Restores the tab saved by switchTab; for example, a stored "favNews" starts on NEWS.
     */
    private val _selectedTab = MutableStateFlow(FavoriteTab.parse(settings.lastFavTab))
    val selectedTab: StateFlow<FavoriteTab>
        get() = _selectedTab.asStateFlow()

    private val _bannerVisible = MutableStateFlow(false)
    val bannerVisible: StateFlow<Boolean>
        get() = _bannerVisible.asStateFlow()

    /**
     * The lambda reads bannersDisabled each time it is invoked rather than capturing one value.
     */
    val bannerController = bannerControllerFactory.create(viewModelScope, "favorite") { !settings.bannersDisabled() }

    init {
        viewModelScope.launch {
            // collectLatest cancels mapping of an older list when a newer one arrives, so state
            // tracks the latest bookmarks.
            bookmarksDao.observeAll().collectLatest { newValue ->
                _state.value = ViewState.Loaded(items = newValue.map {
                    it.toFavDocItem()
                })
            }
        }
        viewModelScope.launch {
            loadCuts(contentLoader).onSuccess {
                cutsDao = it
            }
        }

        viewModelScope.launch {
            newsRepository.readListNews()
                .onEach {
                    _newsList.value = (it)
                }.collect()
        }
    }

    /**
     * Returns the launched Job; newsList changes only through the readListNews collection, not
     * here.
     */
    fun removeNews(id: Int) = viewModelScope.launch{
        newsRepository.removeNewsById(id)
    }

    fun setBannerVisible(visible: Boolean) {
        _bannerVisible.value = visible
    }

    fun switchTab() {
        when (_selectedTab.value) {
            FavoriteTab.DOCUMENTS -> {
                // The banner is hidden only when switching to news; switching back leaves it false
                // until setBannerVisible(true) is called.
                setBannerVisible(false)
                _selectedTab.value = FavoriteTab.NEWS
            }

            FavoriteTab.NEWS -> {
                _selectedTab.value = FavoriteTab.DOCUMENTS
            }
        }
        // Saved after the switch; for example, DOCUMENTS to NEWS stores "favNews".
        settings.lastFavTab = selectedTab.value.toString()
    }

}
