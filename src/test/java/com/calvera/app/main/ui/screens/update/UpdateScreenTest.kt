package com.calvera.app.main.ui.screens.update

import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.calvera.app.R
import com.calvera.app.daos.DocItemDao
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.initializer.AppInjector
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.news.NewsServerRule
import com.calvera.news.ui.format
import com.calvera.onlinex.model.BookmarkDraft
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.UpdateState
import com.calvera.onlinex.repository.Repository
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateScreenTest {
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aFavouriteThatTheUpdateDownloadedIsListedUnderItsDayAndOpensInTheViewer() {
        val app = DocServerFixture.startApp()
        DocServerFixture.onNetwork(app, NetworkCapabilities.TRANSPORT_WIFI)
        val repository = AppInjector.getComponent(app).get(Repository::class.java)
        // a favourite, added as the document screen adds it; the update that follows downloads it
        GlobalScope.launch(Dispatchers.IO) {
            repository.addBookmark("LAW", "1002", "", "", DocItemDao.DocTypeInList.d, "", "Labour Code", "",
                BookmarkDraft(Position.Paragraph(0), "Labour Code", 1, 0, emptyList()))
        }
        DocServerFixture.waitUntil { repository.getFlowUpdateState().value == UpdateState.Completed(0, 1) }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        compose.onNodeWithContentDescription("Открыть главное меню").performClick()
        compose.onNodeWithContentDescription("Обновление").performScrollTo().performClick()
        DocServerFixture.waitUntil { compose.onAllNodesWithText("Labour Code").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Документы обновлены").assertExists()
        compose.onNodeWithText(format(LocalDate.now(), app.getString(R.string.year), false)).assertExists()

        compose.onNodeWithText("Labour Code").performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(viewer))
    }
}
