/*
 * Turns a tapped link URL into an Action, then adjusts document and reference actions so they open
 * at the right place in another edition. parseAction reads the link through LinkParser and picks
 * exactly one action by a fixed order of flags. get takes that action together with the source
 * document, its edition info and a bookmark-draft result. If hasDocument reports the target
 * locally, the matching paragraph is computed through DocumentPair on the IO dispatcher. Otherwise
 * a Relative position is stored, holding the source document number and the draft's dst paragraph.
 */
package com.calvera.onlinex.api

import android.net.Uri
import com.calvera.app.html.LinkParser
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.storage.AppStorage
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.BookmarkDraft
import com.calvera.onlinex.model.EditionInfo
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.model.TreeListQuery.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own. Every transition lookup builds a fresh DocumentPair over the
 * shared storage.
 */
class ApiAction(
    private val contentLoader: ContentLoader,
    private val documentStorage: AppStorage
) {

    /**
     * Replaces the scheme, host and path with the loader's API URL plus the segment online.cgi,
     * and copies only the encoded query of the given uri. For example, a link with query a=1&b=2
     * becomes apiUrl/online.cgi?a=1&b=2, and its original path and fragment are dropped.
     */
    private fun buildOnlineUrl(uri: Uri): String {
        return Uri.parse(contentLoader.apiUrl)
            .buildUpon()
            .appendPath("online.cgi")
            .encodedQuery(uri.encodedQuery)
            .build()
            .toString()
    }

    /**
     * Если ссылка ведёт на текущий прочитанный документ, позиция-метка
     * превращается в абзац, а документ открывается в том же окне
     */
    private fun applySameDocPosition(
        doc: Action.OpenDoc,
        sourceInfo: DocumentPair.SourceInfo
    ): Action.OpenDoc =
        if (doc.base == sourceInfo.docBase && doc.docNum == sourceInfo.docNumber && doc.position is Position.Label) {
            // The explicit cast repeats the is-check because the compiler may not smart-cast a
            // property read through another object. The label number is reused as a paragraph
            // number: Label(12) becomes Paragraph(12), opened in the same window.
            doc.copy(target = Target.Self, position = Position.Paragraph((doc.position as Position.Label).value))
        } else {
            doc
        }

    /**
     * The candidate positions passed are the draft's dst first, then its labels, in that order.
     * The source's docBase serves for both sides, so a transition never crosses bases.
     */
    private suspend fun getTransition(
        sourceInfo: DocumentPair.SourceInfo,
        textUnit: BookmarkDraft,
        targetDocNum: String
    ) = withContext(Dispatchers.IO) {
        DocumentPair(documentStorage).findTransition(
            sourceDoc = sourceInfo,
            targetDocbase = sourceInfo.docBase,
            targetSdocnums = (listOf(textUnit.dst) + textUnit.labels).toList(),
            targetDocNum = targetDocNum
        )
    }

    /**
     * True when the loader's hasDocument returns true for this base and number. The check runs on
     * the IO dispatcher.
     */
    private suspend fun isOffline(base: String, docNumber: String) =
        withContext(Dispatchers.IO) {
            contentLoader.hasDocument(base, docNumber)
        }

    /**
     * Edition transition for a plain document link. The lookup at 69 runs before the when, so it
     * happens even when the document is then returned unchanged.
     */
    private suspend fun withEditionTransition(
        doc: Action.OpenDoc,
        sourceInfo: DocumentPair.SourceInfo,
        editionInfo: EditionInfo,
        draftResult: Result<BookmarkDraft>
    ): Action.OpenDoc {
        val offline = isOffline(doc.base, doc.docNum)
        // The document is left as is in four cases: it is the source document itself, it is not
        // one of the editions, it already carries a position, or the draft failed.
        return when {
            (doc.base == sourceInfo.docBase && doc.docNum == sourceInfo.docNumber) ||
                editionInfo.editionDocs.none { it == doc.docNum } ||
                doc.position != Position.Unknown ||
                draftResult.isFailure -> doc

            // Not stored locally, so only a Relative position can be built. getOrThrow cannot
            // throw here, because a failed draft was already returned by the first branch.
            !offline ->
                doc.copy(
                    position = Position.Relative(
                        docNum = sourceInfo.docNumber,
                        parNum = draftResult.getOrThrow().dst
                    )
                )

            else -> {
                // Stored locally, so the paragraph is resolved now from storage and the OpenDoc
                // gets a concrete Paragraph.
                val transition = getTransition(
                    sourceInfo = sourceInfo,
                    textUnit = draftResult.getOrThrow(),
                    targetDocNum = doc.docNum
                )

                doc.copy(position = Position.Paragraph(transition))
            }
        }
    }

    /**
     * Reference variant. It skips the transition when the edition document equals the current one,
     * and it does not check for an existing position. The destination always uses the source's
     * docBase.
     */
    private suspend fun withEditionTransition(
        refAction: Action.OpenRef,
        sourceInfo: DocumentPair.SourceInfo,
        editionInfo: EditionInfo,
        draftResult: Result<BookmarkDraft>
    ): Action.OpenRef {
        val offline = isOffline(sourceInfo.docBase, editionInfo.editionDoc)
        // As at 76, a failed draft ends here, so the later getOrThrow calls see only success.
        return when (editionInfo.editionDoc == editionInfo.currentDoc || draftResult.isFailure) {
            true -> refAction
            false -> {
                when (offline) {
                    false -> refAction.copy(
                        destination = Action.OpenRef.Destination(
                            docBase = sourceInfo.docBase,
                            editionDoc = editionInfo.editionDoc,
                            dst = Position.Relative(
                                docNum = sourceInfo.docNumber,
                                parNum = draftResult.getOrThrow().dst
                            )
                        )
                    )

                    true -> {
                        val transition = getTransition(
                            sourceInfo = sourceInfo,
                            textUnit = draftResult.getOrThrow(),
                            targetDocNum = editionInfo.editionDoc
                        )

                        refAction.copy(
                            destination = Action.OpenRef.Destination(
                                docBase = sourceInfo.docBase,
                                editionDoc = editionInfo.editionDoc,
                                dst = Position.Paragraph(transition)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Flags are checked in this order: denied, ref, esse, contents, editions, myDocs, navigation,
     * deepLink; anything left becomes OpenUrl. A link with both a denied value and nb/nd therefore
     * yields Denied.
     */
    fun parseAction(url: String): Action {
        val parseResult = LinkParser.parseLink(url)

        val denied = parseResult.denied.isNullOrEmpty().not()
        val ref = parseResult.refType.isNullOrEmpty().not() || parseResult.mode.isNullOrEmpty().not()

        // Each info page can be selected either by name in showPage or by its fld code: 1 for
        // esse, 2 for contents, 3 for editions.
        val esse = parseResult.showPage == "esse" || parseResult.fld == "1"
        val contents = parseResult.showPage == "contents" || parseResult.fld == "2"
        val editions = parseResult.showPage == "editions" || parseResult.fld == "3"

        // True only when href is present and contains the substring req=obj.
        val myDocs = parseResult.href?.contains("req=obj") == true
        // Both nb and nd must be non-empty, because they become the base and number of the
        // OpenDoc.
        val navigation = !parseResult.nb.isNullOrEmpty() && !parseResult.nd.isNullOrEmpty()

        val dst = navigation && parseResult.dst.isNullOrEmpty().not()

        // Any href that does not start with the fixed prefix, compared case-sensitively, is
        // treated as a deep link.
        val deepLink = !(parseResult.href?.startsWith(
            prefix = "http://android.legalref.example/cgi/online.cgi?",
            ignoreCase = false
        ) ?: false)

        return when {
            denied -> Action.Denied(parseResult.denied!!)
            ref -> {
                // The three modes build the same Ref and differ only in Ref.Mode. A non-numeric
                // rubrId gives a null field number. Any other mode, including null when only
                // refType was set, falls back to OpenUrl with the untouched original url.
                when (parseResult.mode) {
                    "rubr" -> Action.OpenRef(
                        refQuery = Ref(
                            mode = Ref.Mode.RubricQuery,
                            refPage = parseResult.refPage,
                            refType = parseResult.refType,
                            refBase = parseResult.refBase,
                            refField = parseResult.refField,
                            refDst = parseResult.refDST,
                            refSegm = parseResult.refSegm,
                            refDoc = parseResult.refDoc,
                            refIdx = parseResult.refIdx,
                            rubrFieldNumber = parseResult.rubrId?.toIntOrNull(),
                            rubrFieldValueRaw = parseResult.rubrValue
                        )
                    )
                    "multiref" -> Action.OpenRef(
                        refQuery = Ref(
                            mode = Ref.Mode.MultiRef,
                            refPage = parseResult.refPage,
                            refType = parseResult.refType,
                            refBase = parseResult.refBase,
                            refField = parseResult.refField,
                            refDst = parseResult.refDST,
                            refSegm = parseResult.refSegm,
                            refDoc = parseResult.refDoc,
                            refIdx = parseResult.refIdx,
                            rubrFieldNumber = parseResult.rubrId?.toIntOrNull(),
                            rubrFieldValueRaw = parseResult.rubrValue
                        )
                    )
                    "backrefs" -> Action.OpenRef(
                        refQuery = Ref(
                            mode = Ref.Mode.BackRefs,
                            refPage = parseResult.refPage,
                            refType = parseResult.refType,
                            refBase = parseResult.refBase,
                            refField = parseResult.refField,
                            refDst = parseResult.refDST,
                            refSegm = parseResult.refSegm,
                            refDoc = parseResult.refDoc,
                            refIdx = parseResult.refIdx,
                            rubrFieldNumber = parseResult.rubrId?.toIntOrNull(),
                            rubrFieldValueRaw = parseResult.rubrValue
                        )
                    )
                    else -> Action.OpenUrl(url)
                }
            }
            esse -> Action.OpenDocInfo(Action.OpenDocInfo.Type.ESSE)
            contents -> Action.OpenDocInfo(Action.OpenDocInfo.Type.TABLE_OF_CONTENTS)
            editions -> Action.OpenDocInfo(Action.OpenDocInfo.Type.EDITIONS)
            myDocs -> Action.OpenMyDocs(
                url = buildOnlineUrl(Uri.parse(parseResult.href))
            )
            // Navigation links open in a new window, with a label position only when dst is
            // present.
            navigation -> Action.OpenDoc(
                base = parseResult.nb!!,
                docNum = parseResult.nd!!,
                target = Target.Blank,
                position = when (dst) {
                    // A dst that is not numeric, such as abc, becomes Label(0).
                    true -> Position.Label(parseResult.dst?.toIntOrNull() ?: 0)
                    else -> Position.Unknown
                }
            )
            deepLink -> Action.OpenDeepLink(
                link = parseResult.href!!,
                appType = AppTypeDetector.detect(parseResult.href!!)
            )
            else -> Action.OpenUrl(parseResult.href!!)
        }
    }

    /**
     * For OpenDoc, the edition transition runs first and the same-document check second. Since the
     * transition leaves Label positions untouched, a link back into the source with Label(5) ends
     * as Paragraph(5) in the same window.
     */
    suspend fun get(
        action: Action,
        sourceInfo: DocumentPair.SourceInfo,
        editionInfo: EditionInfo,
        draftResult: Result<BookmarkDraft>
    ): Action {
        return when {
            action is Action.OpenDoc -> withEditionTransition(
                doc = action,
                sourceInfo = sourceInfo,
                editionInfo = editionInfo,
                draftResult = draftResult
            ).let { applySameDocPosition(it, sourceInfo) }

            // References get only the edition transition. Every other action type is returned
            // unchanged.
            action is Action.OpenRef -> withEditionTransition(
                refAction = action,
                sourceInfo = sourceInfo,
                editionInfo = editionInfo,
                draftResult = draftResult
            )

            else -> action
        }
    }
}
