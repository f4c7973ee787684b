package com.calvera.stat.publisher

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.calvera.stat.consevents.Base.Document
import com.calvera.stat.consevents.Base.EditionType
import com.calvera.stat.consevents.EnvelopeOuterClass.Envelope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Process-wide singleton; initialize() must run before publish() or the interceptor reads
 * database, because reading an unset lateinit property throws.
 */
object ConsEvents : LifecycleObserver {

    private var enabled = true
    lateinit var database: ConsEventsDatabase
    private var startTimeMillis: Long = 0

    /**
     * parseInt throws on a non-numeric number. "v1" and "d1" map to the same editions as "v" and
     * "d", and any other code maps to etMinus.
     */
    fun buildDocument(base: String, number: String, editionType: String): Document {
        return Document.newBuilder().setBase(encodeBase64ByteString(base))
            .setNumber(Integer.parseInt(number))
            .setEdition(
                when (editionType) {
                    "n" -> EditionType.etN
                    "v" -> EditionType.etV
                    "v1" -> EditionType.etV
                    "d" -> EditionType.etD
                    "d1" -> EditionType.etD
                    else -> EditionType.etMinus
                }
            ).build()
    }

    /**
     * Whole seconds since initialize(), truncated, e.g. 125400 ms gives 125.
     */
    fun getElapsedSeconds(): Int = ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt()

    fun isEnabled(): Boolean = enabled

    fun initialize(context: Context) {
        startTimeMillis = System.currentTimeMillis()
        database = ConsEventsDatabases.createDatabase(context)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The envelope is timestamped before the lambda fills it. While disabled, the event is dropped
     * and not stored.
     */
    fun publish(consEvent: (builder: Envelope.Builder) -> Unit) {
        if (!enabled) {
            Log.i("ConsEvents", "Statistics disabled, event not published")
            return;
        }
        try {
            val envelopeBuilder: Envelope.Builder = Envelope.newBuilder()
                .setTimestamp(System.currentTimeMillis())
            consEvent(envelopeBuilder)
            val envelope: Envelope = envelopeBuilder.build()
            GlobalScope.launch {
                database.dao().insert(envelope.toStoredEnvelope())
            }
        } catch (e: Exception) {
            Log.e("ConsEvents", "Malformed envelope", e)
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        Log.i("ConsEvents", String.format("Statistics [enabled = %s]", this.enabled))
    }

    /**
     * ProcessLifecycleOwner reports the app as a whole moving to background or foreground, not
     * single activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onProcessBackground() {
        mainWindowActive(this, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onProcessForeground() {
        mainWindowActive(this, true)
    }

}
