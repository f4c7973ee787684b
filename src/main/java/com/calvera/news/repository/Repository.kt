/*
 * Keeps the news app's state. Settings live in a preferences DataStore, viewed and favourite news
 * come from NewsDao, and requests go through ApiHelper. Each stored setting is mirrored in a state
 * flow kept in step by a collector launched in coroutineScope. Setters write that flow at once and
 * then launch the store edit, so reads see the new value before the write lands. Selected scope
 * ids are resolved against the cached scope list, which preload refreshes on each session start,
 * to give sorted items and the effective scope set used by news, block and refresh requests.
 * refresh records the newest list item, hasFreshNews compares it with viewed news, and
 * markNewsRead records it as viewed.
 */
package com.calvera.news.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.preference.PreferenceManager
import com.calvera.news.client.infrastructure.Serializer
import com.calvera.news.data.News
import com.calvera.news.retrofit.model.NewsBlockAlias
import com.calvera.news.retrofit.model.NewsBlockItemList
import com.calvera.news.retrofit.model.NewsModel
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.news.retrofit.model.NewsModelData
import com.calvera.news.retrofit.model.NewsModelDataAttributes
import com.calvera.news.retrofit.model.ScopeListItem
import com.calvera.news.retrofit.model.ScopesList
import com.squareup.moshi.Types
import java.time.LocalDateTime
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * When defaults is empty, a new DefaultScopeDefaults supplies the fallback scope list, the
 * fallback selected ids and the per-item withDefaults.
 */
class Repository(
    private val apiHelper: ApiHelper,
    private val newsDao: NewsDao,
    private val sharingHelper: ShareHelper,
    private val dataStore: DataStore<Preferences>,
    private val coroutineScope: CoroutineScope,
    private val defaults: Optional<ScopeDefaults>,
) {
    /**
     * Parses the stored JSON list. A missing key or a null parse result gives the defaults' list,
     * so after the store's first emission this flow holds null only if that list is null. It must
     * stay declared above selectedScopes, whose onEach resolves ids through it.
     */
    private val scopeListItems: MutableStateFlow<List<ScopeListItem>?> =
        dataStore.data.map { preference ->
            preference[scopesKey]?.let {
                // The parameterized List<ScopeListItem> type tells Moshi the element type, which
                // the generic adapter call cannot carry by itself.
                Serializer.moshi()
                    .adapter<List<ScopeListItem>>(
                        Types.newParameterizedType(
                            List::class.java,
                            ScopeListItem::class.java
                        )
                    )
                    .fromJson(it)
            } ?: defaults.getOrDefault(DefaultScopeDefaults()).scopeListItems
        }.mutableStateIn(coroutineScope, defaults.getOrDefault(DefaultScopeDefaults()).scopeListItems)

    /**
     * Declared before selectedScopes, whose collector may write it as soon as the store emits.
     * Starts empty, as selectedScopes does; later values come from the onEach below and from
     * setSelectedScopes.
     */
    private val selectedScopeListItemsState: MutableStateFlow<List<ScopeListItem>> = MutableStateFlow(emptyList())

    /**
     * Null means the key is absent, for example after setSelectedScopes(emptySet()).
     * getEffectiveSelectedScopes then falls back to newsSelectedScopes.
     */
    private val selectedScopes: MutableStateFlow<Set<String>?> =
        dataStore.data.map { preference ->
            preference[selectedScopesKey]
        }.onEach {
            // Keeps the resolved items in sync with the stored ids
            selectedScopeListItemsState.value = it.orEmpty().toScopeListItems()
        }
            .mutableStateIn(coroutineScope, null)

    val selectedScopeListItems: StateFlow<List<ScopeListItem>> by lazy {
        selectedScopeListItemsState.asStateFlow()
    }

    /**
     * Read-only counter that shows 0 until the store first emits. It only changes through
     * onAppSessionStarted.
     */
    private val appSessionNumFlow: StateFlow<Int> = dataStore.data
        .map { preference ->
            preference[appSessionNumKey] ?: 0
        }
        .stateIn(coroutineScope, SharingStarted.Eagerly, 0)

    /**
     * An unset key means enabled.
     */
    private val newsPromoEnabled: MutableStateFlow<Boolean> =
        dataStore.data.map { preference ->
            preference[newsPromoEnabledKey] ?: true
        }.mutableStateIn(coroutineScope, true)

    /**
     * Fallback scope ids, read by getEffectiveSelectedScopes whenever selectedScopes is null.
     */
    private val newsSelectedScopesFlow: MutableStateFlow<Set<String>> =
        dataStore.data.map { preference ->
            preference[newsSelectedScopesKey] ?: defaults.getOrDefault(DefaultScopeDefaults()).selectedScopes
        }.mutableStateIn(coroutineScope, defaults.getOrDefault(DefaultScopeDefaults()).selectedScopes)

    /**
     * Keyed by news id for quick membership checks. If ids repeat, associateBy keeps the last row.
     */
    val viewedNews: Flow<Map<Int, News>> by lazy {
        newsDao.getAllViewed().map { list ->
            list
                .associateBy {
                    it.id
                }
        }
    }
    val favNews: Flow<List<News>> by lazy {
        newsDao.getFavorites()
    }

    /**
     * These getters are plain snapshots and do not suspend. Before the store emits, they return
     * the initial values: 0, true and the defaults' selected ids.
     */
    val appSessionNum: Int get() = appSessionNumFlow.value
    val isNewsPromoEnabled: Boolean get() = newsPromoEnabled.value
    val newsSelectedScopes: Set<String> get() = newsSelectedScopesFlow.value

    /**
     * Returns null when the cached list is null. Otherwise each item passes through withDefaults,
     * in the cached order.
     */
    fun getScopeListItemsWithDefaults(): List<ScopeListItem>? {
        return scopeListItems
            .value
            ?.map {
                defaults.getOrDefault(DefaultScopeDefaults()).withDefaults(it)
            }
    }

    /**
     * Ids with no matching item are dropped, then items are ordered by attributes.sort with nulls
     * first. Example: ids {"x","y","z"}, where x has sort 2, y has sort 1 and z is unknown, gives
     * [y, x].
     */
    private fun Set<String>.toScopeListItems(): List<ScopeListItem> =
        mapNotNull { selectedId ->
            getScopeListItemsWithDefaults()?.find { item ->
                item.id == selectedId
            }
        }.sortedBy { it.attributes?.sort }

    /**
     * A failed request is ignored, so the cached or default scope list stays in use.
     */
    private suspend fun preload() {
        getScopes()
            .onSuccess { list ->
                setScopeListItems(list.data)
            }
    }

    private fun saveScopeListItems(value: List<ScopeListItem>?) {
        // The in-memory write comes first so readers see it at once. The launched edit makes the
        // store emit, and the collector then writes the parsed value back.
        scopeListItems.value = value
        coroutineScope.launch {
            dataStore.edit { preference ->
                if (value == null)
                    // Removing the key makes the mapping above fall back to the defaults' list. So
                    // setScopeListItems(null) ends with that list, not with null.
                    preference.remove(scopesKey)
                else
                    preference[scopesKey] = Serializer.moshi()
                        .adapter<List<ScopeListItem>>(
                            Types.newParameterizedType(
                                List::class.java,
                                ScopeListItem::class.java
                            )
                        )
                        .toJson(value)
            }
        }
    }

    private fun saveSelectedScopes(value: Set<String>?) {
        // Same order as saveScopeListItems: immediate flow update, then an asynchronous store
        // edit.
        selectedScopes.value = value
        coroutineScope.launch {
            dataStore.edit { preference ->
                if (value == null)
                    preference.remove(selectedScopesKey)
                else
                    preference[selectedScopesKey] = value
            }
        }
    }

    suspend fun markAsViewed(data: NewsModelData) {
        newsDao.insertNews(data, isViewed = true)
        newsDao.updateNews(data, isViewed = true)
    }

    /**
     * The read and the increment happen inside one edit, so a missing key turns into 1. preload
     * runs only after that edit has finished.
     */
    suspend fun onAppSessionStarted() {
        dataStore.edit { preference ->
            val sessionNum = preference[appSessionNumKey] ?: 0
            preference[appSessionNumKey] = sessionNum + 1
        }
        preload()
    }

    suspend fun deleteNewsById(id: Int) {
        // Only clears the favourite flag through updateFavorite; no other DAO call is made here.
        newsDao.updateFavorite(id = id, isFavorite = false)
    }

    fun configSelectedScopes(value: Set<String>) {
        // Stored independently of setSelectedScopes, and used only as the fallback when no
        // selection is stored.
        newsSelectedScopesFlow.value = value
        coroutineScope.launch {
            dataStore.edit { preference ->
                preference[newsSelectedScopesKey] = value
            }
        }
    }

    fun setNewsPromoEnabled(value: Boolean) {
        newsPromoEnabled.value = value
        coroutineScope.launch {
            dataStore.edit { preference ->
                preference[newsPromoEnabledKey] = value
            }
        }
    }

    fun setScopeListItems(value: List<ScopeListItem>?) = saveScopeListItems(value)
    fun setSelectedScopes(value: Set<String>) {
        // An empty set is stored as null, which removes the key and lets
        // getEffectiveSelectedScopes fall back to newsSelectedScopes.
        saveSelectedScopes(value.takeIf { it.isNotEmpty() })
        // Resolved here directly so the items update without waiting for the store to emit, and an
        // empty set gives an empty list.
        selectedScopeListItemsState.value = value.toScopeListItems()
    }

    suspend fun addToFavorite(data: NewsModelData, time: LocalDateTime) {
        // Favourite rows carry the given time as their date, passed to both DAO calls.
        newsDao.insertNews(data, isFavorite = true, date = time)
        newsDao.updateFavorite(data, isFavorite = true, date = time)
    }

    fun getShareLink(id: Int) = sharingHelper.getShareLink(id)
    fun isNewsViewed(id: Int): Flow<Boolean> = newsDao.isViewed(id)

    /**
     * The scopes default is evaluated at each call, so it reflects the selection at that moment. A
     * url takes precedence over id. With neither, the method throws IllegalArgumentException
     * instead of returning a failed Result.
     */
    suspend fun getNews(id: Int? = null, scopes: List<String> = getEffectiveSelectedScopes().toList(), url: String? = null): Result<NewsModel> =
        if (url != null)
            apiHelper.getNews(url)
        else id?.let { apiHelper.getNews(it, scopes) } ?: throw IllegalArgumentException("url or id required.")

    suspend fun getScopes(): Result<ScopesList> = apiHelper.getScopes()

    /**
     * Only ids in the known scope list count. Example: selected {"a","b"} with items "b" and "c"
     * gives {"b"}; an empty set asks for the news of every scope.
     */
    fun getEffectiveSelectedScopes(): Set<String> =
        (selectedScopes.value ?: newsSelectedScopes) intersect getScopeListItems()?.mapNotNull { it.id }?.toSet().orEmpty()

    private fun getScopeListItems(): List<ScopeListItem>? = scopeListItems.value

    /**
     * Uses the effective scopes at call time, so an empty set requests the block for every scope.
     */
    suspend fun getSystemStartBlock(): Result<NewsBlockItemList> =
        apiHelper.getBlock(NewsBlockAlias.SYSTEM_START, getEffectiveSelectedScopes().toList())

    /**
     * The newest news of the selected scopes, as the last refresh found it.
     */
    private val latestNews = MutableStateFlow<NewsListItem?>(null)

    /**
     * A failed request keeps the last known newest news.
     */
    suspend fun refresh() {
        // A successful response with null or empty data sets latestNews to null, which makes
        // hasFreshNews emit false.
        apiHelper.getNewsListItems(getEffectiveSelectedScopes().toList())
            .onSuccess { list -> latestNews.value = list.data?.firstOrNull() }
    }

    /**
     * True while the newest news is not yet viewed.
     */
    fun hasFreshNews(): Flow<Boolean> =
        combine(latestNews, viewedNews) { latest, viewed ->
            latest?.id?.let { it !in viewed } ?: false
        }

    /**
     * Does nothing while latestNews is null. The write is launched in coroutineScope, so this
     * returns before the row exists. Example: latest id 7 stays fresh until viewedNews contains
     * key 7, after which hasFreshNews gives false.
     */
    fun markNewsRead() {
        latestNews.value?.let { latest ->
            coroutineScope.launch {
                // Only id, title, descr and publishedAt are copied from the list item into the
                // stored news.
                markAsViewed(NewsModelData(id = latest.id, attributes = NewsModelDataAttributes(
                    title = latest.attributes?.title,
                    descr = latest.attributes?.descr,
                    publishedAt = latest.attributes?.publishedAt,
                )))
            }
        }
    }

    companion object {
        /**
         * These names are the DataStore keys. All but scopesKey double as the SharedPreferences
         * keys read by the migration.
         */
        private val scopesKey = stringPreferencesKey("com.calvera.news.scopes")
        private val selectedScopesKey = stringSetPreferencesKey("com.calvera.news.selected_scopes")
        private val appSessionNumKey = intPreferencesKey("com.calvera.news.app_session_num")
        private val newsPromoEnabledKey = booleanPreferencesKey("com.calvera.news.news_promo_enabled")
        private val newsSelectedScopesKey = stringSetPreferencesKey("com.calvera.news.news_selected_scopes")
        /**
         * Copies the four listed keys out of the default SharedPreferences on first store access.
         * scopesKey is not among them, so the scope list comes only from this store or from the
         * defaults.
         */
        fun produceMigrations(context: Context) = listOf(
            SharedPreferencesMigration(
                { PreferenceManager.getDefaultSharedPreferences(context) },
                setOf(
                    selectedScopesKey.name,
                    appSessionNumKey.name,
                    newsPromoEnabledKey.name,
                    newsSelectedScopesKey.name,
                )
            )
        )
    }
}

// Collects this flow into a new MutableStateFlow within the given scope.
fun <T> Flow<T>.mutableStateIn(
    scope: CoroutineScope,
    initialValue: T
): MutableStateFlow<T> {
    // Readers see initialValue until the source first emits.
    val flow = MutableStateFlow(initialValue)
    // The collector runs until scope is cancelled. Every upstream emission overwrites the value,
    // including any value a caller set directly in between.
    scope.launch { collect(flow) }
    return flow
}
