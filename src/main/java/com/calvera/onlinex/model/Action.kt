package com.calvera.onlinex.model

import kotlinx.serialization.Serializable

/**
 * Specifies action to do.
 */
@Serializable
sealed class Action {

    /**
     * Type of external application to jump to.
     */
    @Serializable
    enum class AppType {
        /**
         * kotlinx.serialization writes enum constants by name, so renaming or removing one breaks
         * data already encoded with the old name.
         */
        EMAIL_COMPOSER,
        ATTACHMENT_VIEWER,
        BROWSER
    }

    /**
     * Opening a document.
     *
     * @param base name of the base this document belongs to
     * @param docNum document id in given [base]
     * @param target what part of the document to open
     * @param position position in the document
     */
    @Serializable
    data class OpenDoc(
        val base: String,
        val docNum: String,
        val target: Target,
        val position: Position,
        val mode: Mode? = null,
    ) : Action() {
        /**
         * The search that found the document, so that the viewer can show its words.
         */
        @Serializable
        sealed class Mode {
            @Serializable
            data class TreeSearch(val searchCacheId: String, val searchMode: String, val treeUid: String) : Mode()

            @Serializable
            data class QuerySearch(val queryCacheId: String, val query: String) : Mode()
        }
    }

    /**
     * Opening document info.
     *
     * A [type] qualifier is used to identify the info.
     */
    @Serializable
    data class OpenDocInfo(val type: Type) : Action() {
        /**
         * Constants are encoded by name, so renaming one changes the serialized form.
         */
        enum class Type {
            ESSE,
            TABLE_OF_CONTENTS,
            EDITIONS
        }
    }

    /**
     * To download some file.
     */
    @Serializable
    data class Download(val url: String) : Action()

    /**
     * Jump to external application with the given url.
     *
     * @param url url to pass to the application
     * @param appType type of application to use for the specified [url]
     */
    @Serializable
    data class InvokeExternalApp(val url: String, val appType: AppType) : Action()

    /**
     * Searching for a (partial) match.
     *
     * @param query the query to search for
     * @param actualEdition optional document position the search relates to
     */
    @Serializable
    data class Search(
        val query: TreeListQuery,
        val actualEdition: ActualEdition? = null,
    ) : Action() {
        /**
         * Needs its own annotation because Search is serializable and every property type must be
         * serializable too. Search serializes it only when actualEdition is set.
         */
        @Serializable
        data class ActualEdition(
            val base: String,
            val docNum: String,
            val position: Position
        )
    }

    /**
     * Searching for matches with documents.
     *
     * @param query the query to search for
     * @param type source of query input
     * @param preset the base preset to search in, if any
     * @param fixSyntax whether the query goes through the spelling check first
     */
    @Serializable
    data class SearchPlus(
        val query: String,
        val type: QueryType = QueryType.USER_INPUT,
        val preset: Int? = null,
        val fixSyntax: Boolean = true,
    ): Action() {
        /**
         * Decoded input without a type gets USER_INPUT, because a property with a default value is
         * optional to kotlinx.serialization.
         */
        enum class QueryType {
            USER_INPUT,
            SERVER_HINT,
            HISTORY_HINT,
            SEE_ALSO,
        }
    }

    /**
     * Opening a base that is missing.
     *
     * @param name base name
     */
    @Serializable
    data class OpenMissingBase(val name: String) : Action()

    /**
     * Action with an url that is not recognized.
     */
    @Serializable
    data class Unknown(val url: String) : Action()

    /**
     * Searching for words in the text of the open document.
     */
    @Serializable
    data class TextF7(val query: String, val queryType: QueryType = QueryType.USER_INPUT) : Action() {
        enum class QueryType {
            USER_INPUT,
            HISTORY_HINT,
        }
    }

    /**
     * Refining the results of the current search with more words.
     */
    @Serializable
    data class Refine(
        val query: String,
        val queryType: QueryType = QueryType.USER_INPUT,
        val checkSyntax: Boolean = true,
    ) : Action() {
        enum class QueryType {
            USER_INPUT,
            HISTORY_HINT,
        }
    }

    /**
     * Filling a field of the search card.
     */
    @Serializable
    data class SetSearchCardFieldValue(val value: Value, val field: SearchCardField) : Action() {
        @Serializable
        sealed class Value {
            @Serializable
            data class TextValue(val text: String) : Value()

            @Serializable
            data class NumberValue(val text: String, val code: String) : Value()
        }
    }

    /**
     * Access to the link's target is denied.
     */
    @Serializable
    data class Denied(val reason: String) : Action()

    /**
     * Opening the list of documents that a reference leads to; the destination, when known, is
     * the place in an edition that the reference stands for.
     */
    @Serializable
    data class OpenRef(
        val refQuery: TreeListQuery.Ref,
        val destination: Destination? = null,
    ) : Action() {
        @Serializable
        data class Destination(val docBase: String, val editionDoc: String, val dst: Position)
    }

    /**
     * Opening a server page that is no document.
     */
    @Serializable
    data class OpenUrl(val url: String) : Action()

    /**
     * Opening the user's own documents on the server.
     */
    @Serializable
    data class OpenMyDocs(val url: String) : Action()

    /**
     * Opening an outside link in the application that handles it.
     */
    @Serializable
    data class OpenDeepLink(val link: String, val appType: AppType) : Action()
}
