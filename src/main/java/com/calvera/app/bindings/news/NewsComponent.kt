package com.calvera.app.bindings.news

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.calvera.app.banners.domain.BannerCounters
import com.calvera.app.initializer.InitializerRegistry
import com.calvera.news.NewsModule
import com.calvera.news.activity.NewsPageActivity
import com.calvera.news.events.EventHandler
import com.calvera.news.repository.ApiHelper
import com.calvera.news.repository.NewsListPagingSource
import com.calvera.news.repository.Repository
import com.calvera.news.viewmodel.NewsPageViewModel
import com.calvera.news.viewmodel.ScopesViewModel
import java.util.Optional
import javax.inject.Provider

/**
 * The news part of the app's graph: one repository for the application, on the app's news server
 * setting, and what the news screens are handed. Its provide methods serve the app's graph as a
 * module.
 */
object NewsComponent {
    private val module = NewsModule()

    private class Graph(val application: Context) {
        val apiHelper: ApiHelper = NewsApiHelper(application)
        val repository: Repository by lazy { module.provideRepository(application, apiHelper) }
    }

    @Volatile
    private var graph: Graph? = null

    /**
     * One graph for the application; another application object gets its own.
     */
    private fun graph(context: Context): Graph {
        val application = context.applicationContext
        return graph?.takeIf { it.application === application } ?: synchronized(this) {
            graph?.takeIf { it.application === application } ?: Graph(application).also { graph = it }
        }
    }

    fun provideApiHelper(context: Context): ApiHelper = graph(context).apiHelper

    fun provideRepository(context: Context): Repository = graph(context).repository

    fun provideNewsListPagingSource(context: Context): NewsListPagingSource = NewsListPagingSource(provideApiHelper(context))

    /**
     * Running: it polls for as long as its caller keeps checkUpdatesContinuously going.
     */
    fun provideFreshNewsPoller(context: Context): FreshNewsPoller = FreshNewsPoller(provideRepository(context)).apply { setRunning(true) }

    /**
     * The page hands its events to the app's listener.
     */
    fun inject(activity: NewsPageActivity) {
        val counters = InitializerRegistry.instance(activity).get(BannerCounters::class.java)
        activity.listener = Optional.of(NewsPageEventListenerImpl(activity, activity, counters))
    }

    /**
     * Nothing in the app hears the scope chooser's events.
     */
    fun scopesEventHandler(): Optional<EventHandler> = Optional.empty()

    fun viewModelFactory(context: Context): ViewModelProvider.Factory = viewModelFactory {
        initializer { NewsPageViewModel(provideRepository(context), createSavedStateHandle(), Provider { provideNewsListPagingSource(context) }) }
        initializer { ScopesViewModel(provideRepository(context)) }
    }
}
