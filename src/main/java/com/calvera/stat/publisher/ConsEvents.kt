/*
 * Records app usage statistics as protobuf Envelope messages and stores them in a local Room
 * database. ConsEvents.initialize must run first: it sets the start time, opens the database and
 * starts listening to process lifecycle events. The extension functions below log a line, then
 * pass publish a lambda that fills one event field of a builder. publish adds a timestamp, builds
 * the Envelope and inserts it off the calling thread. A shared enabled flag gates publish, and the
 * HTTP interceptor reads it before sending stored events.
 */
package com.calvera.stat.publisher

import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.calvera.stat.consevents.Base
import com.calvera.stat.consevents.Base.Document
import com.calvera.stat.consevents.Base.EditionType
import com.calvera.stat.consevents.DocOpenImExtraOuterClass
import com.calvera.stat.consevents.EnvelopeOuterClass
import com.calvera.stat.consevents.EnvelopeOuterClass.Envelope
import com.calvera.stat.consevents.MainWindowActiveOuterClass
import com.calvera.stat.consevents.StatDocOuterClass
import com.calvera.stat.events.OpenDocumentEvent
import com.google.protobuf.ByteString
import com.google.protobuf.BytesValue
import com.googlecode.protobuf.format.JsonFormat
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ConsEvents : LifecycleObserver {

    private var enabled = true
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var database: ConsEventsDatabase
    /**
     * Stays 0 until initialize, so before then elapsedSeconds counts from the epoch.
     */
    private var startTimeMillis: Long = 0

    /**
     * Integer.parseInt throws NumberFormatException on a non-numeric number; inside a publish
     * lambda that is caught and logged, and no event is stored. For example, ("X", "12", "d1")
     * gives number 12 with edition etD, and any unlisted edition string maps to etMinus.
     */
    fun buildDocument(base: String, number: String, editionType: String): Document {
        return Document.newBuilder().setBase(encodeBase64(base))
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
     * Integer division truncates, so 2999 ms after start gives 2.
     */
    val elapsedSeconds: Int get() = ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt()

    fun isEnabled(): Boolean = enabled

    /**
     * The database is assigned before the observer is added because a newly added observer is
     * brought up to the current lifecycle state and may call onProcessForeground, and so publish,
     * at once.
     */
    fun initialize(context: Context) {
        startTimeMillis = System.currentTimeMillis()
        database = createDatabase(context)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The lambda fills one event field; an exception from it or from build() is caught and logged.
     * The insert runs in a launched coroutine, outside this try, so the caller never waits on the
     * database.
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
                database.dao().insert(envelope.toStatisticsItem())
            }
        } catch (e: Exception) {
            Log.e("ConsEvents", "Malformed envelope", e)
        }
    }

    /**
     * Turning this off stops new events; the interceptor then deletes stored ones on the next form
     * POST.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        Log.i("ConsEvents", String.format("Statistics [enabled = %s]", this.enabled))
    }

    /**
     * Process-wide ON_STOP and ON_START record the app leaving or entering the foreground, with
     * seconds since initialize.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onProcessBackground() {
        mainWindowActive(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onProcessForeground() {
        mainWindowActive(true)
    }

}

/**
 * Преобразует строковые значения в Base64
 */
private fun encodeBase64(str: String): ByteString? = try {
    // Encodes the UTF-8 bytes as Base64 text with no line breaks, then stores that text as bytes,
    // so "1" becomes the bytes of "MQ==".
    ByteString.copyFromUtf8(Base64.encodeToString(str.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP))
} catch (e: UnsupportedEncodingException) {
    null
}

private fun wrapBase64(str: String): BytesValue {
    return BytesValue.of(encodeBase64(str))
}

/**
 * Flags are sent as "1" or "0", so true is stored as the bytes of "MQ==" and false as the bytes of
 * "MA==".
 */
private fun booleanFlagToBytes(flag: Boolean): BytesValue {
    return wrapBase64(if (flag) "1" else "0")
}

fun ConsEvents.mainWindowActive(active: Boolean) {
    val msg = String.format("MainWindowActive [active=%b]", active)
    Log.i("ConsEvents", msg)
    publish { it.setMainWindowActive(MainWindowActiveOuterClass.MainWindowActive.newBuilder()
            .setActive(active)
            .setSecsFromStart(elapsedSeconds)) }
}

/**
 * The four addTitle calls fill a repeated field by position: online flag, the source type's
 * toString() text, hasEp, isStored. Changing their order changes the meaning of each slot.
 */
fun ConsEvents.docOpenIm(
        base: String, number:String,
        editionType: String,
        label: String?,
        isOnline: Boolean,
        docSourceOpenSourceType: OpenDocumentEvent.DocOpenSourceType,
        hasEp: Boolean,
        isStored: Boolean) {
    val msg = String.format("DocOpenIm [base=%s, number=%s, editionType=%s, label=%s]", base, number, editionType, label)
    Log.i("ConsEvents", msg)
    publish { it.setStatDoc(StatDocOuterClass.StatDoc.newBuilder()
            .setType(StatDocOuterClass.StatDoc.Type.tDocOpenIm)
            .setDocument(buildDocument(base, number, editionType))
            .setDocOpenIm(StatDocOuterClass.StatDoc.DocOpenIm.newBuilder()
                    .setLabel(StatDocOuterClass.StatDoc.DocOpenIm.Label.newBuilder()
                            // отсутствующий или нечисловой ярлык передаётся как 0
                            .setValue(label?.toIntOrNull() ?: 0))
                    .setExtra(DocOpenImExtraOuterClass.DocOpenImExtra.newBuilder()
                            .addTitle(Base.ExtraTitle.newBuilder().setInfo(booleanFlagToBytes(isOnline)))
                            .addTitle(Base.ExtraTitle.newBuilder().setInfo(wrapBase64(docSourceOpenSourceType.toString())))
                            .addTitle(Base.ExtraTitle.newBuilder().setInfo(booleanFlagToBytes(hasEp)))
                            .addTitle(Base.ExtraTitle.newBuilder().setInfo(booleanFlagToBytes(isStored))))
                    .setSecsFromStart(elapsedSeconds))) }
}

/**
 * Records a document closing, identified by the same base, number and edition as the open event.
 */
fun ConsEvents.docCloseIm(base: String, number: String, editionType: String) {
    val msg = String.format("DocCloseIm [base=%s, number=%s, editionType=%s]", base, number, editionType)
    Log.i("ConsEvents", msg)
    publish { it.setStatDoc(StatDocOuterClass.StatDoc.newBuilder()
            .setType(StatDocOuterClass.StatDoc.Type.tDocCloseIm)
            .setDocument(buildDocument(base, number, editionType))
            .setDocCloseIm(StatDocOuterClass.StatDoc.DocCloseIm.newBuilder()
                    .setSecsFromStart(elapsedSeconds))) }
}

/**
 * Records a document gaining or losing focus.
 */
fun ConsEvents.activeDoc(base: String, number: String, editionType: String, active: Boolean) {
    val msg = String.format("ActiveDoc [base=%s, number=%s, editionType=%s, active=%b]", base, number, editionType, active)
    Log.i("ConsEvents", msg)
    publish { it.setStatDoc(StatDocOuterClass.StatDoc.newBuilder()
            .setType(StatDocOuterClass.StatDoc.Type.tActiveDoc)
            .setDocument(buildDocument(base, number, editionType))
            .setActiveDoc(StatDocOuterClass.StatDoc.ActiveDoc.newBuilder()
                    .setActive(active)
                    .setSecsFromStart(elapsedSeconds))) }
}

/**
 * Prints the bag with protobuf-java-format's JsonFormat.
 */
fun EnvelopeOuterClass.EnvelopeBag.toJson(): String {
    return JsonFormat().printToString(this)
}
