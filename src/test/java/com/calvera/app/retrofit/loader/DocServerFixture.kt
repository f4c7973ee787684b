package com.calvera.app.retrofit.loader

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import com.calvera.app.core.CalveRaApp
import androidx.work.impl.WorkManagerImpl
import com.calvera.app.storage.AppStorage
import com.calvera.app.storage.CacheDatabase
import docserver.DocServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowEnvironment

/**
 * The document server stand-in for the data tests, one for the test run, and the app's start
 * against it: its server setting points at the stand-in, and the storage and service singletons
 * of an earlier start are dropped as a new process drops them.
 */
internal object DocServerFixture {
    private var running: DocServer? = null

    val server: DocServer
        get() = running ?: DocServer.start(0, DocServer.defaultDocs()).also { running = it }

    /**
     * Runs the block with the server stopped, then starts it again at the same address, serving
     * the documents of docs.
     */
    fun <T> withServerStopped(docs: java.io.File = DocServer.defaultDocs(), block: () -> T): T {
        val port = java.net.URI(server.url()).port
        server.stop()
        try {
            return block()
        } finally {
            running = DocServer.start(port, docs)
        }
    }

    /**
     * Starts the server again with 60 leases, each in force, in one group of the base LAW (5001 to
     * 5060, titled "Lease 1" to "Lease 60"), which a search for "lease" finds.
     */
    fun serveLeases() {
        val docs = java.nio.file.Files.createTempDirectory("leases").toFile()
        for (n in 1..60) {
            java.io.File(docs, "lease-%02d.xml".format(n)).writeText("""<document base="LAW" n="${5000 + n}" list="inf0" group="Leases"
                |state="2020-01-01" type="Contract" organ="Court" number="$n" date="2020-01-01" status="In force">
                |<title>Lease $n</title><p>Lease of premises number $n.</p></document>""".trimMargin())
        }
        withServerStopped(docs) {}
    }

    fun startApp(): CalveRaApp {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Storage work runs on one thread in the order it is asked for, so each call has landed before the next.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.single() }
        dropSingleton(AppStorage::class.java)
        dropSingleton(DocumentService::class.java)
        dropSingleton(CacheDatabase::class.java)
        return CalveRaApp.getInstance().apply { settings.ivServer = server.url() }
    }

    /**
     * A working network of the transport given, as a device on one has it (Robolectric's is not
     * validated), and the app's own process, where WorkManager runs its work; WorkManager's instance
     * of an earlier test's application goes, as a new process has none.
     */
    fun onNetwork(app: CalveRaApp, transport: Int): ConnectivityManager {
        WorkManagerImpl::class.java.declaredFields.filter { it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, NetworkCapabilities.Builder()
            .addTransportType(transport)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build())
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        return connectivity
    }

    private fun dropSingleton(type: Class<*>) {
        val field = type.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as? AppStorage)?.closeDatabase()
        (field.get(null) as? CacheDatabase)?.close()
        field.set(null, null)
    }

    /**
     * Waits until the storage work asked for so far has run.
     */
    fun drain() {
        val done = java.util.concurrent.CountDownLatch(1)
        Schedulers.single().scheduleDirect { done.countDown() }
        done.await()
    }

    /**
     * Runs the main looper, and the storage work, until the screen shows what was asked for.
     */
    fun waitUntil(shown: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!shown() && System.currentTimeMillis() < end) {
            drain()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(shown()) { "not shown within 20 s" }
    }

    /**
     * Runs the main looper until the callback that the call was given reports, and returns its
     * result or throws its error.
     */
    fun <T> await(call: (LoaderCallback<T>) -> Unit): T {
        var result: Result<T>? = null
        call(object : LoaderCallback<T>() {
            override fun onResult(value: T) {
                result = Result.success(value)
            }

            override fun onError(error: Throwable) {
                result = Result.failure(error)
            }
        })
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!.getOrThrow()
    }
}
