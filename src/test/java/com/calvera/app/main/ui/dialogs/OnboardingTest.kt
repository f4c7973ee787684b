/*
 * Renders the onboarding composable in a bare Robolectric activity, checks that its first page
 * shows, clicks the skip text and checks that the page is gone. It then takes Settings from the
 * app's initializer registry and waits for the onboarding flow to emit false before it asserts the
 * isOnboarding property, so the assertion reads a value that has already been written.
 */
package com.calvera.app.main.ui.dialogs

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calvera.app.initializer.InitializerRegistry
import com.calvera.app.settings.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun firstRunShowsThePagesAndSkipEndsTheOnboardingForGood() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The empty compose rule launches no activity of its own, so it finds whatever content is
        // set on this Robolectric activity.
        activity.setContent { Onboarding() }
        compose.onNodeWithText("Всё в одном приложении").assertIsDisplayed()
        compose.onNodeWithText("Пропустить").performClick()
        compose.onNodeWithText("Всё в одном приложении").assertDoesNotExist()
        // The settings that the app's graph hands the onboarding
        val settings = InitializerRegistry.instance(activity).get(Settings::class.java)
        // first with a predicate suspends until a false value arrives, and withTimeout fails the
        // test after 5000 ms instead of letting it hang when no such value comes.
        runBlocking { withTimeout(5_000) { settings.onboardingFlowValue.first { !it } } }
        assertEquals(false, settings.isOnboarding)
    }
}
