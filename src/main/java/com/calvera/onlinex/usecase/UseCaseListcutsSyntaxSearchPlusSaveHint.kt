package com.calvera.onlinex.usecase

import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.api.ApiSearchPlus
import com.calvera.onlinex.api.ApiSyntax
import com.calvera.onlinex.model.Action
import domain.Hint
import domain.SearchItem
import domain.SingleLineRenderer
import domain.SyntaxResult
import domain.SyntaxResult.Source.LinkSource
import domain.SyntaxResult.Source.TextSource

/**
 * UseCase for listcuts syntax + searchPlus + save hint
 */
class UseCaseListcutsSyntaxSearchPlusSaveHint {
    
    /**
     * Replaces each item's content with its listcuts entry, looked up by name, and puts the given
     * syntax result into the options. A failed result passes through unchanged.
     */
    private suspend fun mapResultItems(
        result: Result<SingleLineRenderer>,
        syntaxResult: SyntaxResult,
        listcuts: ApiListcuts,
    ): Result<SingleLineRenderer> {
        return result
            .map { singleLine ->
                val items = singleLine.items.map { item ->
                    when (item) {
                        is SearchItem.Doc -> item.copy(content = listcuts.get(false, item.name))
                        is SearchItem.Link -> item.copy(content = listcuts.get(false, item.name))
                    }
                }
                singleLine.copy(
                    items = items,
                    options = singleLine.options.copy(
                        syntax = syntaxResult
                    )
                )
            }
    }
    
    /**
     * Searches with the recognized text when syntax produced a TextSource, and with the raw query
     * otherwise.
     */
    private suspend fun toSearchPlus(
        result: SyntaxResult,
        searchPlus: ApiSearchPlus,
        listcuts: ApiListcuts,
        page: Int?,
        query: String,
    ): Result<SingleLineRenderer> {
        val source = result.source
        return when (source) {
            is TextSource -> searchPlus.fetchSearchPlusResults(source.value, page)
            else -> searchPlus.fetchSearchPlusResults(query, page)
        }.let {
            // Nothing found for the recognized text: retry with the raw query
            if (it.isSuccess && it.getOrThrow().items.isEmpty() && source is TextSource)
                // Retries only after a successful but empty search on recognized text. A failed
                // search is not retried.
                searchPlus.fetchSearchPlusResults(query, page)
                    .let { repeatedResult ->
                        val updatedResult = if (repeatedResult.isSuccess && repeatedResult.getOrThrow().items.isNotEmpty()) {
                            // If the retry found items, its own syntax is kept so the options
                            // describe the query that produced them. Otherwise the original syntax
                            // result is kept.
                            repeatedResult.getOrThrow().options.syntax
                        } else result
                        mapResultItems(repeatedResult, updatedResult, listcuts)
                    }
            else
                mapResultItems(it, result, listcuts)
        }
    }
    
    suspend operator fun invoke(
        searchPlus: ApiSearchPlus,
        syntax: ApiSyntax,
        listcuts: ApiListcuts,
        hints: ApiHints,
        logInForSearchHints: Boolean,
        query: String,
        preset: Int?
    ): Result<SingleLineRenderer> {
        // Without logInForSearchHints, the syntax call is skipped and a LinkSource with no entries
        // makes the search use the raw query. A syntax failure returns before any search.
        val syntaxResult = when (logInForSearchHints) {
            true -> syntax.fetchSyntax(query) { Action.SearchPlus(query, preset, null, false) }
            false -> Result.success(SyntaxResult(LinkSource, emptyList()))
        }.getOrElse { return Result.failure(it) }
        return toSearchPlus(syntaxResult, searchPlus, listcuts, preset, query).also { result ->
            if (result.isSuccess && result.getOrThrow().items.isNotEmpty())
                hints.applyTextHint(Hint.Text(
                    when (val source = syntaxResult.source) {
                        is TextSource -> source.value
                        LinkSource -> query
                    }
                ))
        }
    }
}
