package com.calvera.app.quicksearch

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calvera.app.R
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.DocServerFixture
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickSearchActivityTest {
    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    private fun results(activity: QuickSearchActivity) = activity.findViewById<RecyclerView>(R.id.list)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun searchListsTheFoundDocumentsAndOpensTheOneTapped() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), QuickSearchActivity::class.java)
            .putExtra(EXTRA_KEYPHRASE, "fixed term")
        val activity = Robolectric.buildActivity(QuickSearchActivity::class.java, intent).setup().get()
        DocServerFixture.waitUntil { (results(activity).adapter?.itemCount ?: 0) > 1 }

        // The list head is one row, then the documents.
        val list = results(activity)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, opened.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(opened))
    }
}
