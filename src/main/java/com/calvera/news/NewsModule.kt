/*
 * Wires the news feature by hand: provideRepository builds the Room database named "news" and
 * takes its DAO, a share helper and an IO coroutine scope, then hands them to Repository with the
 * app's ApiHelper and the context's news DataStore.
 */
package com.calvera.news

import android.content.Context
import androidx.room.Room
import com.calvera.news.repository.ApiHelper
import com.calvera.news.repository.NewsDao
import com.calvera.news.repository.NewsDatabase
import com.calvera.news.repository.Repository
import com.calvera.news.repository.ScopeDefaults
import com.calvera.news.repository.ShareHelper
import com.calvera.news.repository.newsDataStore
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Provides the news repository and what it is built from; the app hands in its ApiHelper.
 */
class NewsModule {
    /**
     * Opens a new database object on every call; provideRepository calls it once for each
     * repository it builds.
     */
    fun provideNewsDatabase(context: Context): NewsDatabase =
        Room.databaseBuilder(context, NewsDatabase::class.java, "news").build()

    fun provideNewsDao(database: NewsDatabase): NewsDao = database.newsDao

    /**
     * A news is shared by its address on the news server.
     */
    fun provideShareHelper(apiHelper: ApiHelper): ShareHelper = ShareHelper { id -> "${apiHelper.baseUrl()}news/$id/" }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope; the work
     * runs on the IO dispatcher.
     */
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun provideRepository(
        context: Context,
        apiHelper: ApiHelper,
        defaults: Optional<ScopeDefaults> = Optional.empty(),
    ): Repository = Repository(
        apiHelper,
        provideNewsDao(provideNewsDatabase(context)),
        provideShareHelper(apiHelper),
        context.newsDataStore,
        provideCoroutineScope(),
        defaults,
    )
}
