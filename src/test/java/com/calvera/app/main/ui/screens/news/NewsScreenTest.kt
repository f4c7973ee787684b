package com.calvera.app.main.ui.screens.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.news.NewsServerRule
import com.calvera.news.R
import com.calvera.news.activity.NewsPageActivity
import com.calvera.news.fragment.NewsScopesDialog
import com.calvera.news.fragment.ScopesDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Before
    fun openTheFeed() {
        DocServerFixture.startApp()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (shown("Пропустить")) compose.onNodeWithText("Пропустить").performClick()
        compose.onNodeWithContentDescription("Все новости").performClick()
        // the feed shows each news with its date, the dashboard's card without
        compose.waitUntil(10_000) { shown("2024-03-28") }
    }

    @Test
    fun chosenScopesFilterTheFeed() {
        compose.onNodeWithText("All topics").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(NewsScopesDialog.TAG) as ScopesDialogFragment
        val container = dialog.requireView().findViewById<ViewGroup>(R.id.scopesContainer)!!
        (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<CheckBox>()
            .forEach { it.isChecked = it.text == "Кадровику" }
        dialog.requireView().findViewById<View>(R.id.applyButton)!!.performClick()
        // the feed reloads with the news of that scope only: 103 (03-26), 104, 108
        compose.waitUntil(10_000) { !shown("2024-03-28") }
        compose.onNodeWithText("Topics: Кадровику").assertExists()
        compose.onNodeWithText("Отпуск в 2024 году: график и перенос").assertExists()
        compose.onNodeWithText("Обзор изменений по НДС за март").assertDoesNotExist()
    }

    @Test
    fun aNewsOfTheFeedOpensItsPage() {
        compose.onNodeWithText("Обзор изменений по НДС за март").performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(NewsPageActivity::class.java.name, page.component?.className)
        assertEquals(102, page.getIntExtra("newsId", 0))
    }
}
