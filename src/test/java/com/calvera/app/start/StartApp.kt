package com.calvera.app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calvera.app.core.AppConfig
import com.calvera.app.core.CalveRaApp
import docserver.DocServer
import com.calvera.news.NewsServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import statserver.StatServer
import java.io.File
import java.time.Duration

/**
 * The start command (see README): Robolectric as the device. It creates the app's own Application
 * from the manifest, starts the launcher activity (or -Dstart.activity) with the given extras
 * (-Dstart.extras="key=value,key2=value2") and data URI (-Dstart.data=...), follows each activity
 * that the app starts, then prints the activity it landed on with the texts on its screen and
 * writes a PNG of that screen to target/start/. -Dstart.prefs="key=value,..." writes default
 * SharedPreferences first (true/false as booleans, whole numbers as longs, the rest as strings),
 * as an earlier run would have left them. -Dstart.wait=<ms> lets the app run
 * that long before the print, the main looper and its clock stepping on in real time, and follows
 * each activity that it starts meanwhile. The stand-in servers of stubs/server
 * run on 127.0.0.1 and the app's own settings point at them (-Dstart.server=<url> gives another
 * document server). Host work only: no app logic.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val docs = System.getProperty("start.server")?.takeIf { it.isNotBlank() }
            ?: DocServer.start(0, File("stubs/server/docserver/docs")).url()
        CalveRaApp.getInstance().settings.ivServer = docs
        AppConfig.setStringOverride("efa_endpoint", "$docs/cgi/efa.cgi")
        val news = NewsServerRule.shared
        AppConfig.setStringOverride("stat_server_url", StatServer(0, File("target/start/stat")).url())
        println("stand-ins: documents $docs, news ${news.baseUrl()}")
        pairs("start.prefs").takeIf { it.isNotEmpty() }?.let { prefs ->
            val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            prefs.forEach { (k, v) ->
                when {
                    v == "true" || v == "false" -> editor.putBoolean(k, v.toBoolean())
                    v.toLongOrNull() != null -> editor.putLong(k, v.toLong())
                    else -> editor.putString(k, v)
                }
            }
            editor.commit()
        }
        var intent = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
            ?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        pairs("start.extras").forEach { (k, v) -> intent.putExtra(k, v) }
        System.getProperty("start.data")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        var shown = follow(intent, null)
        val wait = System.getProperty("start.wait")?.toLongOrNull() ?: 0
        for (step in 0 until wait step 50) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).nextStartedActivity?.let { shown = follow(it, shown) }
        }
        val activity = shown.get()
        println("landed on: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        val root = activity.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/${activity.javaClass.simpleName}.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $file")
        }
    }

    /**
     * Starts [first] and each activity that it starts in turn, as a device does: an activity that
     * finishes in onCreate is only created, and the one that a new activity covers is paused and
     * stopped.
     */
    private fun follow(first: Intent, covered: ActivityController<out Activity>?): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        var intent = first
        var top = covered
        var last = covered
        for (hop in 0 until 10) {
            val component = intent.component ?: intent.resolveActivity(app.packageManager) ?: break
            val cls = Class.forName(component.className).asSubclass(Activity::class.java)
            println("start: ${cls.name}")
            val controller = Robolectric.buildActivity(cls, intent).create()
            if (!controller.get().isFinishing) {
                top?.pause()
                controller.start().postCreate(null).resume().visible().topActivityResumed(true)
                top?.stop()
                top = controller
            }
            last = controller
            ShadowLooper.idleMainLooper()
            intent = shadowOf(app).nextStartedActivity ?: break
            while (true) intent = shadowOf(app).nextStartedActivity ?: break
        }
        return top ?: last!!
    }

    private fun pairs(name: String): List<Pair<String, String>> =
        (System.getProperty(name) ?: "").split(',').filter { '=' in it }
            .map { it.substringBefore('=').trim() to it.substringAfter('=').trim() }

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val out = mutableListOf<String>()
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) out += semantics(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }

    private fun semantics(node: SemanticsNode): List<String> {
        val own = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
        return own + node.children.flatMap { semantics(it) }
    }
}
