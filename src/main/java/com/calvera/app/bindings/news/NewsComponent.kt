package com.calvera.app.bindings.news

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.calvera.news.NewsModule
import com.calvera.news.repository.ApiHelper
import com.calvera.news.repository.NewsListPagingSource
import com.calvera.news.repository.Repository
import com.calvera.news.viewmodel.NewsPageViewModel
import com.calvera.news.viewmodel.ScopesViewModel

/**
 * The news part of the app's graph: one repository for the process, on the app's news server
 * setting, and what the news screens are handed.
 */
object NewsComponent {
    private val module = NewsModule()

    @Volatile
    private var apiHelper: ApiHelper? = null

    @Volatile
    private var repository: Repository? = null

    fun apiHelper(context: Context): ApiHelper = apiHelper ?: synchronized(this) {
        apiHelper ?: NewsApiHelper(context.applicationContext).also { apiHelper = it }
    }

    fun repository(context: Context): Repository = repository ?: synchronized(this) {
        repository ?: module.provideRepository(context.applicationContext, apiHelper(context)).also { repository = it }
    }

    fun newsListPagingSource(context: Context): NewsListPagingSource = NewsListPagingSource(apiHelper(context))

    fun freshNewsPoller(context: Context): FreshNewsPoller = FreshNewsPoller(repository(context))

    fun viewModelFactory(context: Context): ViewModelProvider.Factory = viewModelFactory {
        initializer { NewsPageViewModel(repository(context), createSavedStateHandle(), newsListPagingSource(context)) }
        initializer { ScopesViewModel(repository(context)) }
    }
}
