package com.calvera.app.main.ui.dialogs

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.calvera.app.settings.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
        activity.setContent { Onboarding() }
        compose.onNodeWithText("Всё в одном приложении").assertIsDisplayed()
        compose.onNodeWithText("Пропустить").performClick()
        compose.onNodeWithText("Всё в одном приложении").assertDoesNotExist()
        val stored = runBlocking { activity.dataStore.data.first() }
        assertEquals(false, stored[booleanPreferencesKey("need_show_welcome")])
    }
}
