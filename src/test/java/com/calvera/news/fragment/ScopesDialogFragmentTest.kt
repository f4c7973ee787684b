package com.calvera.news.fragment

import android.os.Looper
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.calvera.app.bindings.news.NewsComponent
import com.calvera.news.NewsServerRule
import com.calvera.news.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScopesDialogFragmentTest {
    @get:Rule
    val news = NewsServerRule()
    private val app get() = news.app

    @Test
    fun chosenScopesAreStored() {
        val repository = NewsComponent.provideRepository(app)
        // The session start loads the scope list that the dialog builds its checkboxes from.
        runBlocking { repository.onAppSessionStarted() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NewsScopesDialog.show(activity.supportFragmentManager, "News scopes", "Apply", "Choose one", "Cancel")
        // Idling runs the pending fragment transaction, so the dialog and its view exist before
        // the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(NewsScopesDialog.TAG) as ScopesDialogFragment
        val container = dialog.requireView().findViewById<android.view.ViewGroup>(R.id.scopesContainer)!!
        val boxes = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<CheckBox>()
        assertEquals(listOf("Бухгалтеру", "Кадровику", "Юристу", "Закупки"), boxes.map { it.text.toString() })

        // Exactly one box is left checked, which is expected to be stored under the id hr.
        boxes.forEach { it.isChecked = it.text == "Кадровику" }
        dialog.requireView().findViewById<android.view.View>(R.id.applyButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Apply dismisses the dialog, so it is gone from the fragment manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag(NewsScopesDialog.TAG))
        assertEquals(listOf("hr"), repository.selectedScopeListItems.value.map { it.id })
    }
}
