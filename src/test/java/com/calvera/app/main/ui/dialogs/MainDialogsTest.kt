/*
 * Drives the main screen's dialogs against local document and news servers. Helpers start the
 * activity with an optional intent and skip the onboarding, wait for a text, find nodes inside
 * dialogs, open main menu entries, and run repository calls on an IO coroutine while the main
 * looper keeps turning. Each test first puts data in place through the repository or the content
 * loader, then starts the screen. It checks a dialog's buttons and what they change: renaming and
 * deleting a favourite, clearing the history, an update put off on a mobile network, the failed
 * update warning and the notification prompt.
 */
package com.calvera.app.main.ui.dialogs

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings as SystemSettings
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.calvera.app.core.CalveRaApp
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.DocItemDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.initializer.AppInjector
import com.calvera.app.main.MainActivity
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.settings.NotificationSettings
import com.calvera.app.settings.Settings
import com.calvera.app.storage.AddBookmarkResult
import com.calvera.news.NewsServerRule
import com.calvera.onlinex.model.BookmarkDraft
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.UpdateState
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dialogs of the Compose app, each reached as the user reaches it from MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class MainDialogsTest {
    /**
     * As JUnit rules these wrap every test. The compose rule has no activity of its own and drives
     * whatever screen Robolectric builds.
     */
    @get:Rule
    val news = NewsServerRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var app: CalveRaApp
    /**
     * A getter, not a stored value: each use looks the repository up again in the app's graph.
     */
    private val repository get() = AppInjector.getComponent(app).get(Repository::class.java)

    @Before
    fun startApp() {
        app = DocServerFixture.startApp()
    }

    private fun start(intent: Intent = Intent()): MainActivity {
        // setClass points whatever intent is given at the main screen and keeps its extras.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (compose.onAllNodesWithText("Пропустить").fetchSemanticsNodes().isNotEmpty()) {
            compose.onNodeWithText("Пропустить").performClick()
        }
        return activity
    }

    /**
     * Fails after ten seconds unless some node shows exactly this text.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Finds the text only inside a dialog, so a button or message isn't confused with the same
     * words elsewhere on screen.
     */
    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    private fun openMenuItem(title: String) {
        // The menu entries appear only after the menu button opens the menu. Each entry is found
        // by its content description, scrolled into view and clicked.
        compose.onNodeWithContentDescription("Открыть главное меню").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(title).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(title).performScrollTo().performClick()
    }

    /** Runs the calls off the main thread, which delivers the service's callbacks meanwhile. */
    private fun <T> offMain(block: suspend () -> T): T {
        // The block runs on the IO dispatcher, and waitUntil keeps polling until it completes.
        // await then returns its result, or rethrows its failure.
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        DocServerFixture.waitUntil { call.isCompleted }
        return runBlocking { call.await() }
    }

    private fun addFavourite(par: Int) = offMain {
        // Adds a bookmark at paragraph par of document 1001 in base LAW, whose heading HTML
        // carries the title Civil Code. That is the name the favourites list shows.
        repository.addBookmark("LAW", "1001", "", "", DocItemDao.DocTypeInList.d, "", "<div class=\"TH\">Civil Code</div>", "",
            BookmarkDraft(Position.Paragraph(par), "Article $par", 1, 0, emptyList()))
    }

    @Test
    fun aFavouriteDocumentIsRenamedAndDeletedThroughItsDialog() {
        // Two bookmarks in one document, at paragraphs 0 and 17.
        addFavourite(0)
        addFavourite(17)
        start(Intent().putExtra("page_shortcut", "FAVORITES"))
        waitFor("Civil Code")
        // A long press on the first matching entry opens its actions dialog.
        compose.onAllNodesWithText("Civil Code").onFirst().performTouchInput { longClick() }
        inDialog("Переименовать").performClick()
        // The new name goes into the text field inside the dialog, and the second Переименовать
        // click confirms it.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("Гражданский кодекс")
        inDialog("Переименовать").performClick()
        waitFor("Гражданский кодекс")

        // a document with bookmarks is deleted only once the user confirms
        compose.onAllNodesWithText("Гражданский кодекс").onFirst().performTouchInput { longClick() }
        // The first Удалить chooses the action, and the second confirms the warning that follows.
        inDialog("Удалить").performClick()
        inDialog("Документ будет удалён из избранного").assertExists()
        inDialog("Удалить").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Гражданский кодекс").fetchSemanticsNodes().isEmpty() }
        // Read off the main thread, the bookmark tree must now be empty.
        assertEquals(emptyList<Any>(), offMain { repository.getBookmarkTreeList().first() })
    }

    /**
     * Subscribes to the recent documents, waits for the first list to arrive, then disposes the
     * subscription and returns that list.
     */
    private fun recentDocs(): List<RecentDocDao> {
        var recents: List<RecentDocDao>? = null
        ContentLoader.getInstance().subscribeRecentDocs { recents = it }
            .also { DocServerFixture.waitUntil { recents != null } }.dispose()
        return recents!!
    }

    @Test
    fun clearingTheHistoryInTheSettingsAsksFirstAndThenEmptiesTheRecentDocuments() {
        // The recent document is stored through the content loader, and drain lets that work
        // finish before the screen starts.
        ContentLoader.getInstance().addRecentDoc(RecentDocDao("Civil Code", "LAW", "1001", "", "", 0, "", "", "", "", "",
            DocItemDao.DocTypeInList.d), true)
        DocServerFixture.drain()
        start()
        openMenuItem("Настройки")
        val item = "Очистить историю просмотренных документов"
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(item))
        compose.onNodeWithText(item).performClick()
        // Cancel must leave the history as it was.
        inDialog("Отмена").performClick()
        assertEquals(listOf("1001"), recentDocs().map { it.docNum })

        compose.onNodeWithText(item).performClick()
        // The confirmation repeats the item's text with a question mark added.
        inDialog("$item?").assertExists()
        inDialog("Очистить").performClick()
        compose.onNodeWithText("$item?").assertDoesNotExist()
        // drain lets the clearing finish before the recent documents are read.
        DocServerFixture.drain()
        assertEquals(emptyList<RecentDocDao>(), recentDocs())
    }

    @Test
    fun anUpdateSkippedOnAMobileNetworkAsksOnTheUpdateScreenAndLaterGoesBack() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network reports a cellular transport with validated internet, so the Wi-Fi
        // only setting takes effect.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, NetworkCapabilities.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build())
        val settings = AppInjector.getComponent(app).get(Settings::class.java)
        settings.setOnlyWifi(true)
        // Polls until the setting reads back as true.
        DocServerFixture.waitUntil { settings.isOnlyWifi }
        addFavourite(0)
        // With a favourite in place, a refresh on this network with Wi-Fi only set must leave the
        // update state at Skipped.
        offMain { repository.refreshUpdates { false } }
        assertEquals(UpdateState.Skipped, repository.getFlowUpdateState().value)

        start()
        openMenuItem("Обновление")
        val text = "Документы обновляются только по Wi-Fi: обновление отложено до подключения к Wi-Fi."
        waitFor(text)
        // Позже closes the message and leaves the update screen.
        inDialog("Позже").performClick()
        compose.onNodeWithText(text).assertDoesNotExist()
        // back on the main screen
        compose.onNodeWithContentDescription("Открыть главное меню").assertExists()
    }

    @Test
    fun aFailedUpdateOfFavouritesWarnsAtTheStartUntilTheUserDismissesIt() {
        // a favourite of both generations, whose update check fails
        val service = ContentLoader.getInstance()
        // The document info, a favourite built from it and a bookmark on it are each awaited in
        // turn, since every step takes the previous result.
        val info = DocServerFixture.await<DocInfoDao> { service.loadDocInfo("LAW", "1001", "1001", null, false, null, it) }
        val favourite = DocServerFixture.await<FavDocItemDao> { service.loadFavDocItem(info, it) }
        DocServerFixture.await<AddBookmarkResult> { service.addBookmark(favourite, FavBookmarkDao("", "0", 0, "p0"), it) }
        addFavourite(0)
        // The refresh runs while the server is stopped, so the state must be Error. The assertion
        // message prints the state actually found.
        DocServerFixture.withServerStopped { offMain { repository.refreshUpdates { false } } }
        assertTrue(repository.getFlowUpdateState().value.toString(), repository.getFlowUpdateState().value is UpdateState.Error)

        val message = "Для обновления документов установите новую версию приложения"
        start()
        waitFor(message)
        // OK dismisses the warning.
        inDialog("OK").performClick()
        compose.onNodeWithText(message).assertDoesNotExist()
        // not shown again at the next start
        start()
        // The warning doesn't show on a second start, so its dismissal lasts beyond the activity.
        compose.onNodeWithText(message).assertDoesNotExist()
    }

    @Test
    fun theNewsFeedAsksToTurnNotificationsOnAndOpensTheirSettings() {
        // The NEWS shortcut opens the main screen on the news feed, where the prompt appears.
        val activity = start(Intent().putExtra("page_shortcut", "NEWS"))
        waitFor("Включить уведомления")
        inDialog("Включить уведомления").performClick()
        // The button starts the system's notification settings for the app.
        assertEquals(SystemSettings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        compose.onNodeWithText("Включить уведомления").assertDoesNotExist()
        // the next request is put off
        val notifications = AppInjector.getComponent(app).get(NotificationSettings::class.java)
        // Polls until the shouldRequestPermission value reads false.
        DocServerFixture.waitUntil { !notifications.shouldRequestPermission.value }
    }
}
