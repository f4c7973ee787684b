/*
 * Routes actions triggered from a document to their effects. dispatch picks a handler by action
 * type, and most handlers first log a link-pressed analytics event when the trigger is a
 * LinkClick, then open a document, tree list, search, dialog, external app or download.
 * In-document jumps and text input do not navigate directly; they are pushed into buffered
 * channels that the viewer collects through positionFlow and textFlow. The owner sets
 * dialogController and downloadHandler, and dialogController must be set before any Denied action
 * arrives. dispatch does nothing once the activity's fragment state is saved.
 */
package com.calvera.app.doc.viewer

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.calvera.app.R
import com.calvera.app.core.DialogController
import com.calvera.app.doc.esse.EsseFragment
import com.calvera.app.doc.toc.TableOfContentsFragment
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.model.TreeListQuery
import com.calvera.stat.flurry.AdditionalEvents
import com.calvera.stat.flurry.DocOpenSourceType
import com.calvera.stat.flurry.DocumentEvents
import com.calvera.stat.flurry.TimedEvents
import editions.EditionsFragment
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class DocViewerActionHandler(private val activity: FragmentActivity) {
    companion object

    /**
     * Must be assigned before a Denied action is dispatched, because showDeniedDialog reads it.
     */
    lateinit var dialogController: DialogController

    /**
     * A no-op by default, so Download actions do nothing beyond analytics until the owner replaces
     * it.
     */
    var downloadHandler: (Action.Download) -> Unit = {}

    /**
     * Carries where a link was pressed so that handlers can log it; NoLink skips the link
     * analytics.
     */
    sealed class LinkEvent {
        data class LinkClick(
            val source: DocumentEvents.LinkPressedSource,
            val base: String,
            val docNum: String,
            val shortTitle: String
        ) : LinkEvent()

        object NoLink: LinkEvent()
    }

    /**
     * BUFFERED capacity with DROP_OLDEST means trySend never suspends or fails for lack of room,
     * and a full buffer discards its oldest pending position. receiveAsFlow hands each value to
     * only one collector.
     */
    private val positionChannel = Channel<Position.Paragraph>(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)
    val positionFlow = positionChannel.receiveAsFlow()

    /**
     * Uses the same buffering rules as positionChannel, for text from TextF7 actions.
     */
    private val textChannel = Channel<String>(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)
    val textFlow = textChannel.receiveAsFlow()

    private fun handleDownload(download: Action.Download, event: LinkEvent) {
        if (event is LinkEvent.LinkClick) DocumentEvents.logLinkPressed(
            event.base,
            event.docNum,
            event.shortTitle,
            event.source,
            DocumentEvents.LinkPressedType.FILE_DOWNLOADED_LINK
        )

        downloadHandler(download)
    }

    private fun handleExternalApp(app: Action.ExternalApp, event: LinkEvent) {
        if (event is LinkEvent.LinkClick) DocumentEvents.logLinkPressed(
            event.base,
            event.docNum,
            event.shortTitle,
            event.source,
            DocumentEvents.LinkPressedType.WWW_LINK
        )

        when (app.appType) {
            Action.AppType.EMAIL_COMPOSER -> composeEmail(activity, app.url)
            Action.AppType.ATTACHMENT_VIEWER -> openAttachment(activity, app.url)
            Action.AppType.BROWSER -> openInBrowser(activity, app.url)
        }
    }

    private fun handleOpenDoc(doc: Action.OpenDoc, event: LinkEvent) {
        val position = doc.position
        val isLink = event is LinkEvent.LinkClick

        if (event is LinkEvent.LinkClick) DocumentEvents.logLinkPressed(
            event.base,
            event.docNum,
            event.shortTitle,
            event.source,
            when (doc.target) {
                Target.Self -> DocumentEvents.LinkPressedType.IN_DOC
                Target.Blank, Target.BlankActualEdition -> DocumentEvents.LinkPressedType.ONE_DOC
            }
        )

        // Self moves within the current document through positionFlow, and a position that is not
        // a paragraph falls back to Paragraph(0). Blank and BlankActualEdition open another
        // document, and only BlankActualEdition passes true as the last argument.
        when (doc.target) {
            Target.Self -> if (position is Position.Paragraph) positionChannel.trySend(position)
            else positionChannel.trySend(Position.Paragraph(0))
            Target.Blank, Target.BlankActualEdition ->
                openDoc(
                    activity,
                    doc.base,
                    doc.docNum,
                    doc.position,
                    if(isLink) DocOpenSourceType.LINK else DocOpenSourceType.UNKNOWN,
                    doc.target == Target.BlankActualEdition
                )
        }
    }

    private fun handleOpenDocInfo(info: Action.OpenDocInfo, event: LinkEvent) {
        if (event is LinkEvent.LinkClick) DocumentEvents.logLinkPressed(
            event.base,
            event.docNum,
            event.shortTitle,
            event.source,
            DocumentEvents.LinkPressedType.MENU_LINK
        )

        when (info.type) {
            // Each case shows a new dialog fragment on the activity's fragment manager, which is
            // one reason dispatch stops once state is saved.
            Action.OpenDocInfo.Type.ESSE -> EsseFragment().show(activity.supportFragmentManager, "esse")
            Action.OpenDocInfo.Type.TABLE_OF_CONTENTS -> TableOfContentsFragment().show(activity.supportFragmentManager, "table_of_contents")
            Action.OpenDocInfo.Type.EDITIONS -> EditionsFragment().show(activity.supportFragmentManager, "editions")
        }
    }

    private fun handleDenied(denied: Action.Denied, event: LinkEvent) {
        if (event is LinkEvent.LinkClick) DocumentEvents.logLinkPressed(
            event.base,
            event.docNum,
            event.shortTitle,
            event.source,
            DocumentEvents.LinkPressedType.DENIED_LINK
        )

        // A LinkClick is therefore logged twice: once as a link-pressed event above and once as an
        // access-denied event in showDeniedDialog.
        showDeniedDialog(event)
    }

    private fun handleTreeList(treeList: Action.TreeList, event: LinkEvent) {
        // Pairs an analytics link type with a timed-event source. Only Ref queries get specific
        // values, chosen by mode, and any other query kind maps both to UNKNOWN. For example, a
        // Ref in MultiRef mode yields MULTIREF for both.
        val (eventType, timedEvent) = when (val query = treeList.query) {
            is TreeListQuery.Ref -> when (query.mode) {
                TreeListQuery.Ref.Mode.BackRefs -> DocumentEvents.LinkPressedType.BACKREFS to TimedEvents.TreeListSource.BACKREFS
                TreeListQuery.Ref.Mode.MultiRef -> DocumentEvents.LinkPressedType.MULTIREF to TimedEvents.TreeListSource.MULTIREF
                TreeListQuery.Ref.Mode.RubricQuery -> DocumentEvents.LinkPressedType.RUBR to TimedEvents.TreeListSource.RUBR
            }
            else ->
                DocumentEvents.LinkPressedType.UNKNOWN to TimedEvents.TreeListSource.UNKNOWN
        }

        val isLink = event is LinkEvent.LinkClick
        if (event is LinkEvent.LinkClick) DocumentEvents.logLinkPressed(
            event.base,
            event.docNum,
            event.shortTitle,
            event.source,
            eventType
        )

        openTreeList(
            activity,
            treeList.query,
            treeList.title,
            if(isLink) DocOpenSourceType.LINK else DocOpenSourceType.UNKNOWN,
            timedEvent
        )
    }

    /**
     * Unlike the other handlers, it takes no LinkEvent and logs no link press.
     */
    private fun handleSearch(plus: Action.SearchPlus) =
        openSearch(activity, plus.query, plus.scope)

    private fun handleTextInput(textInput: Action.TextF7, event: LinkEvent) {
        // Only the text is forwarded; the event is not logged.
        textChannel.trySend(textInput.text)
    }

    private fun handleUnknown(action: Action.Unknown, event: LinkEvent) {
        if (event is LinkEvent.LinkClick) DocumentEvents.logLinkPressed(
            event.base,
            event.docNum,
            event.shortTitle,
            event.source,
            DocumentEvents.LinkPressedType.UNKNOWN
        )

        // Logged at error level so that an action with no specific handling shows up in logcat.
        Log.e("CalveRa-App", "Unknown action: $action, event: $event")
    }

    private fun showDeniedDialog(event: LinkEvent) {
        if (event is LinkEvent.LinkClick) {
            val base = event.base
            val docNum  =event.docNum
            val shortTitle = event.shortTitle
            AdditionalEvents.logAccessDenied(base, docNum, shortTitle)
        }

        // Shown for both event kinds; only the analytics above depend on LinkClick.
        dialogController.showDialog(R.string.doc_denied_subtitle)
    }

    fun dispatch(action: Action, event: LinkEvent) {
        // Committing dialog fragments after onSaveInstanceState throws IllegalStateException, so
        // actions that arrive then are dropped with a warning and not queued.
        if (activity.supportFragmentManager.isStateSaved) {
            Log.w("CalveRa-App", "Ignored action: $action, event: $event.")
            return
        }
        // Each action type goes to one handler; SearchPlus is the only one whose handler does not
        // receive the event.
        when (action) {
            is Action.TreeList -> handleTreeList(action, event)
            is Action.Download -> handleDownload(action, event)
            is Action.OpenDoc -> handleOpenDoc(action, event)
            is Action.OpenDocInfo -> handleOpenDocInfo(action, event)
            is Action.ExternalApp -> handleExternalApp(action, event)
            is Action.Denied -> handleDenied(action, event)
            is Action.SearchPlus -> handleSearch(action)
            is Action.Unknown -> handleUnknown(action, event)
            is Action.TextF7 -> handleTextInput(action, event)
        }
    }
}
