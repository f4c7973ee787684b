/*
 * Supplies app-wide dependencies: settings and defaults objects from an optional DefaultsDelegate,
 * storage, history and bookmark objects from static holders, a configured ContentLoader and a
 * coroutine scope for IO work. The defaults providers share one pattern: ask the delegate if
 * present, else build an empty instance, so callers never receive null. provideContentLoader
 * applies every supplied delegate before calling initialize. provideCoroutineScope builds a new
 * scope on each call, with nothing shared between them.
 */
package com.calvera.onlinex

import android.content.Context
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.storage.BookmarksHolder
import com.calvera.app.storage.AppStorage
import com.calvera.app.storage.history.HistoryHolder
import com.calvera.onlinex.repository.DefaultsDelegate
import com.calvera.onlinex.model.DefaultsStore
import com.calvera.onlinex.model.FilterSettings
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.ReviewList
import com.calvera.onlinex.model.RubrFullTree
import com.calvera.onlinex.model.SearchSettings
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class OnlineModule {

    // В любом случае возвращает инстанс DefaultsStore.
    fun provideDefaultsStore(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.store() ?: DefaultsStore(emptyList())

    fun provideDocumentStorage(contentLoader: ContentLoader): AppStorage = AppStorage.getInstance()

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
        // Optional delegates are set only when present, so an absent one leaves the loader's own
        // setting for that slot untouched.
        checkFullLoggingDelegateOptional.ifPresent { setFullLoggingDelegate(it) }
        profilerDelegateOptional.ifPresent { setProfilerDelegate(it) }
        okHttpClientListenerOptional.ifPresent { setOkHttpClientListener(it) }
        efaDelegateOptional.ifPresent { setEfaDelegate(it) }
        exceptionHandlerOptional.ifPresent { setExceptionHandler(it) }
        userAgentDelegateOptional.ifPresent { setUserAgentDelegate(it) }
        // These two delegates are plain parameters rather than Optionals, so they are set on every
        // call.
        setListcutsCoefDelegate(listcutsCoefDelegateImpl)
        setStorageVersionDelegate(storageVersionDelegateImpl)
        onDocLoadedListenerOptional.ifPresent { setOnDocLoadedListener(it) }
        serverDelegateOptional.ifPresent { setServerDelegate(it) }
        iconResourceDelegateOptional.ifPresent { setIconResourceDelegate(it) }
        // Runs last inside apply, after every setter, so initialization sees the full set of
        // delegates passed in here.
        initialize(context)
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope,
     * and Dispatchers.IO is the default dispatcher for launched work.
     */
    fun provideCoroutineScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob().plus(Dispatchers.IO))
    }

    /**
     * The elvis covers two cases: an empty Optional, and a delegate whose searchSettings() returns
     * null. Either one yields SearchSettings(emptyList()).
     */
    fun provideSearchSettings(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.searchSettings() ?: SearchSettings(emptyList())

    /**
     * Same fallback rule as above, giving FilterSettings(emptyList()) when there is no delegate or
     * no value.
     */
    fun provideFilterSettings(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.filterSettings() ?: FilterSettings(emptyList())

    /**
     * Same fallback rule, giving ReviewList(emptyList()).
     */
    fun provideReviewList(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.reviewList() ?: ReviewList(emptyList())

    /**
     * Unlike the providers above, this fallback and the next are built from emptySet() rather than
     * emptyList().
     */
    fun provideListSettings(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.listSettings() ?: ListSettings(emptySet())

    /**
     * Same fallback rule, giving RubrFullTree(emptySet()).
     */
    fun provideRubrFullTree(defaultsDelegate: Optional<DefaultsDelegate>) =
            defaultsDelegate.getOrNull()?.rubrFullTree() ?: RubrFullTree(emptySet())
}
