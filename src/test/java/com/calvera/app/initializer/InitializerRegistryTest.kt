/*
 * Checks that the application's dependency graph hands out the same single instances the rest of
 * the app uses: the news repository, view models built by its factory, and fields injected into an
 * initializer. It also checks that the startup library ran the listed initializers eagerly, and
 * that initializing the others yields the graph's own repository and customization objects.
 */
package com.calvera.app.initializer

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.startup.AppInitializer
import com.calvera.app.core.AppCustomization
import com.calvera.app.core.CalveRaApp
import com.calvera.app.main.ui.dialogs.DialogState
import com.calvera.app.bindings.news.NewsComponent
import com.calvera.app.main.ui.dialogs.PromptFavoriteNewsViewModel
import com.calvera.app.util.UserAgentProvider
import com.calvera.news.repository.Repository
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitializerRegistryTest {

    @Test
    fun theGraphGivesViewModelsAndInitializersTheAppsOwnInstances() {
        val app = CalveRaApp.getInstance()
        val graph = AppInjector.getComponent(app)
        // Compared as the same instance, not an equal one.
        assertSame(NewsComponent.provideRepository(app), graph.get(Repository::class.java))
        // A view model made by the graph's factory with empty creation extras starts with its
        // dialog hidden.
        assertTrue(graph.viewModelFactory.create(PromptFavoriteNewsViewModel::class.java, CreationExtras.Empty)
                .state.value is DialogState.Hidden)

        val initializer = ImageLoaderInitializer()
        // Injection sets the initializer's userAgent field to the graph's own provider, whose
        // agent string begins with the app name.
        graph.inject(initializer)
        assertTrue(initializer.userAgent.getUserAgent().startsWith("CalveRaApp/"))
        assertSame(graph.get(UserAgentProvider::class.java), initializer.userAgent)

        // the manifest's initializers ran at the start, on the same graph
        val startup = AppInitializer.getInstance(app)
        listOf(FlurryInitializer::class.java, PushNotificationInitializer::class.java, RemoteConfigInitializer::class.java,
                ProfilerInitializer::class.java)
            .forEach { assertTrue(it.simpleName, startup.isEagerlyInitialized(it)) }
        // initializeComponent returns an initializer's result, creating it only if it hasn't run
        // yet. Each result must be the very object the graph holds.
        assertSame(graph.get(Repository::class.java), startup.initializeComponent(NewsInitializer::class.java))
        assertSame(graph.get(com.calvera.onlinex.repository.Repository::class.java), startup.initializeComponent(OnlineInitializer::class.java))
        assertSame(graph.get(AppCustomization::class.java), startup.initializeComponent(OverrideCustomizationInitializer::class.java))
    }
}
