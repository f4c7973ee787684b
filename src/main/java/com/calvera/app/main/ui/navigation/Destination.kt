/*
 * Lists the app's navigation routes as templates whose braced names are arguments for callers to
 * fill, with a lookup from an exact template string back to its entry.
 */
package com.calvera.app.main.ui.navigation

internal enum class Destination(
    private val route: String
) {
    Main("main?query={query}"),
    News("news?isFromDeepLink={isFromDeepLink}"),
    Codex("codex"),
    Info("info"),
    Review("review"),
    Fav("fav"),
    History("history"),
    Query("query/{mode}?query={query}"),
    Social("social"),
    About("about"),
    Preferences("preferences"),
    Update("update"),

    SearchPlus("searchPlus?preset={preset}&type={type}&query={query}&fix_syntax={fix_syntax}"),
    Search("search?query={query}&actual_edition={actual_edition}&doc_open_source_type={doc_open_source_type}&search_source={search_source}"),
    Refine("refine?query={query}&cache_id={cache_id}&tree_uid={tree_uid}&search_mode={search_mode}&from={from}&actual_edition={actual_edition}&doc_open_source_type={doc_open_source_type}&search_source={search_source}&fix_syntax={fix_syntax}"),
    Bookmark("bookmark?base={base}&n={n}&top={top}&bottom={bottom}");

    fun getRoute(): String = route

    companion object {
        /**
         * Compares the full template text, so "codex" is found but "main?query=abc" returns null,
         * and null input also returns null.
         */
        fun findByRoute(route: String?): Destination? {
            return entries.find { it.getRoute() == route }
        }
    }

    /**
     * SearchPlus is the name ShortcutDestination puts into the Query route's mode.
     */
    enum class QueryMode {
        SearchPlus, TextF7, Refine, Name, Text, Category, Authority, Number
    }
}
