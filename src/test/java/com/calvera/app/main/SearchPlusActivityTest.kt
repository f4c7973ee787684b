package com.calvera.app.main

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calvera.app.doc.viewer.DocViewerActivity
import org.junit.Assert.assertEquals
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.news.NewsServerRule
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchPlusActivityTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    @Test
    fun quickSearchShowsTheFoundDocumentsAndOpensOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchPlusActivity::class.java)
            .putExtra("query", "civil code")
        val activity = Robolectric.buildActivity(SearchPlusActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        // the found document, which opens in the viewer
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Civil Code. Part One", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Civil Code. Part One", substring = true).performClick()
        assertEquals(DocViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
