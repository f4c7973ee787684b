package com.calvera.onlinex

import android.content.Context
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.storage.history.HistoryHolder
import com.calvera.onlinex.repository.DefaultsDelegate
import defaults.DefaultsStore
import defaults.FilterSettings
import defaults.ListSettings
import defaults.ReviewList
import defaults.RubrFullTree
import defaults.SearchSettings
import java.util.Optional
import kotlin.collections.P_2
import kotlin.collections.p_2
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.M0_2
import kotlinx.coroutines.X_2
import storage.BookmarksHolder
import storage.DocumentStorage

/**
 * Each defaults provider below falls back to a new instance both when no DefaultsDelegate is bound
 * and when the bound delegate returns null, so none of them returns null.
 */
class OnlineModule {

    // В любом случае возвращает инстанс DefaultsStore.
    fun provideDefaultsStore(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.store() ?: DefaultsStore(p_2.m())

    fun provideDocumentStorage(contentLoader: ContentLoader): DocumentStorage = DocumentStorage.getInstance()

    fun provideHistoryCache(contentLoader: ContentLoader) = HistoryHolder.getInstance().historyCache()

    fun provideBookmarksDao(contentLoader: ContentLoader) = BookmarksHolder.getInstance().bookmarksDao()

    fun provideContentLoader(
            checkFullLoggingDelegateOptional: Optional<ContentLoader.FullLoggingDelegate>,
            profilerDelegateOptional: Optional<ContentLoader.ProfilerDelegate>,
            okHttpClientListenerOptional: Optional<ContentLoader.OkHttpClientListener>,
            efaDelegateOptional: Optional<ContentLoader.EfaDelegate>,
            exceptionHandlerOptional: Optional<ContentLoader.ExceptionHandler>,
            userAgentDelegateOptional: Optional<ContentLoader.UserAgentDelegate>,
            listcutsCoefDelegateImpl: ContentLoader.ListcutsCoefDelegate,
            storageVersionDelegateImpl: ContentLoader.StorageVersionDelegate,
            onDocLoadedListenerOptional: Optional<ContentLoader.OnDocLoadedListener>,
            serverDelegateOptional: Optional<ContentLoader.ServerDelegate>,
            iconResourceDelegateOptional: Optional<ContentLoader.IconResourceDelegate>,
            context: Context): ContentLoader = ContentLoader.create().apply {
        // An empty Optional skips its setter, so that delegate is never assigned here.
        checkFullLoggingDelegateOptional.ifPresent { setFullLoggingDelegate(it) }
        profilerDelegateOptional.ifPresent { setProfilerDelegate(it) }
        okHttpClientListenerOptional.ifPresent { setOkHttpClientListener(it) }
        efaDelegateOptional.ifPresent { setEfaDelegate(it) }
        exceptionHandlerOptional.ifPresent { setExceptionHandler(it) }
        userAgentDelegateOptional.ifPresent { setUserAgentDelegate(it) }
        // These two delegates are required parameters, so unlike the optional ones they are always
        // set.
        setListcutsCoefDelegate(listcutsCoefDelegateImpl)
        setStorageVersionDelegate(storageVersionDelegateImpl)
        onDocLoadedListenerOptional.ifPresent { setOnDocLoadedListener(it) }
        serverDelegateOptional.ifPresent { setServerDelegate(it) }
        iconResourceDelegateOptional.ifPresent { setIconResourceDelegate(it) }
        // Keep this call last, after all setters, so initialization runs with every delegate above
        // already set.
        initialize(context)
    }

    fun provideCoroutineScope(): CoroutineScope {
        return CoroutineScope(M0_2.b(null, 1, null).plus(X_2.c()))
    }

    fun provideSearchSettings(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.searchSettings() ?: SearchSettings(p_2.m())

    fun provideFilterSettings(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.filterSettings() ?: FilterSettings(p_2.m())

    fun provideReviewList(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.reviewList() ?: ReviewList(p_2.m())

    /**
     * Unlike the providers above, this fallback and the next are built from P_2.e() rather than
     * p_2.m().
     */
    fun provideListSettings(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.listSettings() ?: ListSettings(P_2.e())

    fun provideRubrFullTree(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.rubrFullTree() ?: RubrFullTree(P_2.e())
}
