package com.calvera.app.about

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import app.debug.DebugHelper
import com.calvera.app.R
import com.calvera.app.core.AppConfig
import com.calvera.app.core.CalveRaApp
import com.calvera.app.daos.VersionDao
import com.calvera.app.doc.viewer.LinkHandler
import com.calvera.app.navdrawer.AppBarDrawerActivity
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.util.ComplaintTrackingException
import com.calvera.app.util.CrashlyticsUtils
import com.calvera.app.util.SocialNetworkHelper
import com.calvera.app.util.SystemInfo
import com.calvera.stat.flurry.AdditionalEvents

class CalveRaAboutActivity : AppBarDrawerActivity() {
    /**
     * Each getter calls findViewById on every access and asserts a non-null result, so it throws
     * if read before setContentView or if the layout lacks that id.
     */
    private val about_title_version get() = findViewById<TextView>(R.id.about_title_version)!!
    private val website_button get() = findViewById<View>(R.id.website_button)!!
    private val feedback_button get() = findViewById<View>(R.id.feedback_button)!!
    private val about_customization get() = findViewById<TextView>(R.id.about_customization)!!
    private val inst_logo get() = findViewById<View>(R.id.inst_logo)!!
    private val fb_logo get() = findViewById<View>(R.id.fb_logo)!!
    private val vk_logo get() = findViewById<View>(R.id.vk_logo)!!
    private val ok_logo get() = findViewById<View>(R.id.ok_logo)!!
    private val zen_logo get() = findViewById<View>(R.id.zen_logo)!!
    private val twitter_logo get() = findViewById<View>(R.id.twitter_logo)!!

    private fun setupAboutContent() {
        val packageName = packageName
        //try to resolve name from AndroidManifest
        val version: String? = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // A failed lookup is only logged; the screen then shows the fixed fallback version
            // string instead of failing.
            Log.e("ExampleCorp-App", "About Activity failed to fetch version #")
            "9.6.504697"
        }

        // The string resource serves as a format pattern with the version as its single argument.
        about_title_version.text = String.format(
                getString(R.string.about_screen_title_version), version)
        website_button.setOnClickListener {
            // The tap is logged as an analytics event with the link text before the same link is
            // opened.
            AdditionalEvents.logAboutLink(getString(R.string.about_screen_link))
            LinkHandler.openUrl(this, getString(R.string.about_screen_link))
        }
        feedback_button.setOnClickListener { v ->
            AdditionalEvents.logAboutLink(getString(R.string.about_screen_feedback_email))
            // Every feedback tap is reported as a non-fatal exception, whether or not an email app
            // exists.
            CrashlyticsUtils.recordException(ComplaintTrackingException())
            // A mailto URI lets ACTION_SENDTO reach only apps that handle email addresses; the
            // subject line carries the device information text.
            val sendTo = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",
                    getString(R.string.about_screen_feedback_email), null))
            val systemInfoStr = SystemInfo.getSystemInfo(v.context)
            sendTo.putExtra(Intent.EXTRA_SUBJECT, systemInfoStr)
            try {
                startActivity(Intent.createChooser(sendTo, ""))
            } catch (e: ActivityNotFoundException) {
                // If the chooser cannot start, the intent is sent directly only when some activity
                // resolves it; otherwise the tap does nothing beyond the recorded exception.
                CrashlyticsUtils.recordException(e)
                //if no email app installed
                if (sendTo.resolveActivity(packageManager) != null) {
                    startActivity(sendTo)
                }
            }
        }
        val customStr = AppConfig.dumpOverrides()
        // TextUtils.isEmpty treats null and empty alike, so only non-empty override text shows the
        // label; otherwise it stays as the layout defines it.
        if (!TextUtils.isEmpty(customStr)) {
            run {
                about_customization.visibility = View.VISIBLE
                about_customization.text = customStr
                about_customization.setOnClickListener {
                    val cmp = ComponentName("com.calvera.settings",
                            "com.calvera.settings.MainActivity")
                    val i = Intent()
                    i.component = cmp
                    // Checking for a matching activity first means a device without the explicitly
                    // named component ignores the tap instead of throwing
                    // ActivityNotFoundException.
                    if (packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY).size > 0) {
                        startActivity(i)
                    }
                }
            }
        }
        val visibility = if (AppConfig.showSocialNetworks()) View.VISIBLE else View.GONE
        // The header and container are looked up as nullable, so a layout without them is
        // tolerated; both take the same visibility from one config check.
        val view = findViewById<View?>(R.id.soc_network_header)
        view?.visibility = visibility
        val logoContainer = findViewById<View?>(R.id.socnetwork_logo_container)
        logoContainer?.visibility = visibility
        // The logo getters assert non-null, so these views must exist whenever social networks are
        // enabled; each logo gets its profile address and the ABOUT source.
        if (AppConfig.showSocialNetworks()) {
            SocialNetworkHelper.setupLogo(this, inst_logo,
                    "https://www.instagram.com/examplecorp",
                    Source.ABOUT)
            SocialNetworkHelper.setupLogo(this, fb_logo,
                    "https://www.facebook.com/ExampleCorp",
                    Source.ABOUT)
            SocialNetworkHelper.setupLogo(this, vk_logo,
                    "http://vk.com/ExampleCorp",
                    Source.ABOUT)
            SocialNetworkHelper.setupLogo(this, ok_logo,
                    "http://www.odnoklassniki.ru/ExampleCorp",
                    Source.ABOUT)
            SocialNetworkHelper.setupLogo(this, zen_logo,
                    "https://zen.yandex.ru/id/examplecorp",
                    Source.ABOUT)
            SocialNetworkHelper.setupLogo(this, twitter_logo,
                    "https://twitter.com/ExampleCorp",
                    Source.ABOUT)
        }

        (findViewById<View>(R.id.copyright) as TextView).text = String.format(
                getString(R.string.about_screen_copyright),
                CalveRaApp.getInstance().settings.copyrightYear)
    }

    private fun loadVersionInfo() {
        // A new callback is made per request; its result is only logged.
        DocumentService.getInstance().loadVersion(VersionCallback())
    }

    override fun getSelectedMenuId(): Int {
        return R.id.drawer_item_about
    }

    override fun onPostInitHook() {
        // The content view must be set before setupAboutContent, which reads views through the
        // asserting getters.
        setContentView(R.layout.consultant_plus_about)
        setupAboutContent()
    }

    override fun onStart() {
        super.onStart()
        // Version data is requested on every start, so returning to the screen sends a fresh
        // request.
        loadVersionInfo()
    }

    /**
     * Being a nested class rather than inner, it cannot reach the activity's views; errors are
     * only printed to standard error.
     */
    class VersionCallback : LoaderCallback<VersionDao>() {
        override fun onError(throwable: Throwable) {
            throwable.printStackTrace()
        }

        override fun onResult(versionDao: VersionDao) {
            Log.d("ExampleCorp-App", String.format("Version: %s", versionDao.versionOnline))
            Log.d("ExampleCorp-App", String.format("Cluster state: %s", versionDao.clusterState))
            Log.d("ExampleCorp-App", String.format("Host ID: %s", versionDao.hostId))
            // The full toString of the result reaches the debug log only in debug mode.
            if (DebugHelper.isDebugMode()) {
                DebugHelper.writeLog(versionDao.toString(), true)
            }
        }
    }
}
