package com.calvera.app.bindings.news

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.news.NewsServerRule
import com.calvera.news.activity.NewsPageActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsPageEventListenerImplTest {
    @get:Rule
    val news = NewsServerRule()

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    private fun NewsPageActivity.textView(part: String): TextView {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            window.decorView.all().filterIsInstance<TextView>().firstOrNull { part in it.text.toString() }?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        throw AssertionError("no text $part")
    }

    private fun TextView.clickLink(label: String) {
        val text = text as Spanned
        val start = text.indexOf(label)
        text.getSpans(start, start + label.length, ClickableSpan::class.java).single().onClick(this)
    }

    /** The page's links open a document in the viewer, another article, or the app of the link. */
    @Test
    fun newsLinksOpenTheDocumentTheArticleOrTheMailApp() {
        val intent = Intent(news.app, NewsPageActivity::class.java).putExtra("newsId", 101)
        val page = Robolectric.buildActivity(NewsPageActivity::class.java, intent).setup().get()
        val started = { shadowOf(news.app).nextStartedActivity ?: shadowOf(page).nextStartedActivity }

        page.textView("новой форме").clickLink("новой форме")
        val doc = started()
        assertEquals(DocViewerActivity::class.java.name, doc.component!!.className)
        assertEquals("LAW", DocViewerIntent.getDocBase(doc))
        assertEquals("470020", DocViewerIntent.getDocNum(doc))

        page.textView("обзор по теме").clickLink("обзор по теме")
        val article = started()
        assertEquals(NewsPageActivity::class.java.name, article.component!!.className)
        assertEquals(102, article.getIntExtra("newsId", 0))

        page.textView("вопрос эксперту").clickLink("вопрос эксперту")
        assertTrue(started().toString().contains("mailto:help@calvera.example"))
    }
}
