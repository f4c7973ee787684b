package com.calvera.news.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import com.calvera.app.bindings.news.NewsComponent
import com.calvera.news.NewsServerRule
import com.calvera.news.R
import com.calvera.news.html.a.ZoomActivity
import com.calvera.news.ui.SimilarNewsAdapter
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class NewsPageActivityTest {
    @get:Rule
    val news = NewsServerRule()
    /**
     * A getter, since the rule sets app in before(), which runs after the test's fields are set
     * up.
     */
    private val app get() = news.app

    /**
     * Each turn moves the main looper's clock 20 ms and sleeps 20 ms of real time; after 10 s the
     * final check fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /**
     * Visibility is not checked, so hidden TextViews count too.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * The view itself comes first, then its subtree, depth first.
     */
    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    private fun openArticle(): NewsPageActivity {
        val intent = Intent(app, NewsPageActivity::class.java).putExtra("newsId", 101)
        val activity = Robolectric.buildActivity(NewsPageActivity::class.java, intent).setup().get()
        waitFor { "Similar news" in activity.window.decorView.texts() }
        return activity
    }

    @Test
    fun articleShowsItsContentAndSimilarNewsAndTogglesFavourite() {
        val activity = openArticle()
        val screen = { activity.window.decorView.texts().joinToString("\n") }
        val text = screen()
        assertTrue(text.contains("Новый порядок сдачи отчетности по НДС"))
        assertTrue(text.contains("28 March 2024"))
        assertTrue(text.contains("Updated 29 March 2024"))
        assertTrue(text.contains("С 1 апреля декларацию по НДС сдают по новой форме."))
        assertTrue(text.contains("Приказ ФНС России от 12.01.2024 N ЕА-7-3/13@"))
        assertTrue(text.contains("Форма декларации (PDF, 120 КБ)"))
        assertTrue(text.contains("Обзор изменений по НДС за март"))

        val repository = NewsComponent.provideRepository(app)
        // Opening the article is expected to mark 101 as viewed; first() reads the flow's current
        // value.
        assertTrue(101 in runBlocking { repository.viewedNews.first() })
        shadowOf(activity).clickMenuItem(R.id.action_favorite)
        waitFor { "Added to favourites" in screen() }
        assertTrue(runBlocking { repository.favNews.first() }.any { it.id == 101 })
        shadowOf(activity).clickMenuItem(R.id.action_favorite)
        waitFor { "Removed from favourites" in screen() }
        assertTrue(runBlocking { repository.favNews.first() }.none { it.id == 101 })

        shadowOf(activity).clickMenuItem(R.id.action_share)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // The share goes through a chooser, so the text sits in the intent carried under
        // EXTRA_INTENT.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(news.server.baseUrl() + "news/101/", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun refreshedSimilarNewsLoadsTheSimilarPageAgain() {
        val activity = openArticle()
        // The top adapter's parts are flattened one level to find the one SimilarNewsAdapter;
        // single fails if there are none or several.
        val similar = activity.rvAdapter.adapters.flatMap { (it as? ConcatAdapter)?.adapters ?: listOf(it) }
            .filterIsInstance<SimilarNewsAdapter>().single()
        val titles = { similar.snapshot().map { it?.attributes?.title } }
        val shown = titles()
        var reloaded = false
        // The listener goes in before refresh, so the flag only turns true on the reload's pages.
        similar.addOnPagesUpdatedListener { reloaded = true }
        similar.refresh()
        waitFor { reloaded }
        assertTrue("Обзор изменений по НДС за март" in shown)
        assertEquals(shown, titles())
    }

    @Test
    fun zoomButtonShowsTheImageFullScreen() {
        val activity = openArticle()
        // The zoom button is the only view of exactly class ImageView with a click listener;
        // subclasses do not match.
        activity.window.decorView.all().single { it.javaClass == ImageView::class.java && it.hasOnClickListeners() }.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("https://www.calvera.example/img/101.png", intent.dataString)
        val zoom = Robolectric.buildActivity(ZoomActivity::class.java, intent).setup().get()
        zoom.findViewById<View>(R.id.closeButton)!!.performClick()
        assertTrue(zoom.isFinishing)
    }

    @Test
    fun missingNewsShowsTheServerErrorWithRetry() {
        val intent = Intent(app, NewsPageActivity::class.java).putExtra("newsId", 999)
        val activity = Robolectric.buildActivity(NewsPageActivity::class.java, intent).setup().get()
        waitFor { "The server could not give the news" in activity.window.decorView.texts() }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.retryButton)!!.visibility)
    }
}
