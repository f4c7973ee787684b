/*
 * Runs a search, optionally after a syntax check, fills in cuts for each found item and saves a
 * text hint when results come back. invoke gets the SyntaxCheck, toSearchPlus chooses the text to
 * search and may fall back to the raw query, and mapResultItems enriches the result.
 * mapResultItems also stores the SyntaxCheck actually used in the status, and invoke later reads
 * the hint text from there.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.api.ApiSearchPlus
import com.calvera.onlinex.api.ApiSyntax
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.SearchPlus
import com.calvera.onlinex.model.SyntaxCheck

/**
 * UseCase for listcuts syntax + searchPlus + save hint
 */
class UseCaseListcutsSyntaxSearchPlusSaveHint {
    
    private suspend fun mapResultItems(
        result: Result<SearchPlus>,
        syntaxResult: SyntaxCheck,
        listcuts: ApiListcuts,
    ): Result<SearchPlus> {
        // Failures pass through map unchanged; on success every Document and Fragment gets cuts
        // fetched for its os, and the status syntax is replaced by syntaxResult.
        return result
            .map { singleLine ->
                val items = singleLine.items.map { item ->
                    when (item) {
                        is SearchItem.Document -> item.copy(cuts = listcuts.get(false, item.os))
                        is SearchItem.Fragment -> item.copy(cuts = listcuts.get(false, item.os))
                    }
                }
                singleLine.copy(
                    items = items,
                    status = singleLine.status.copy(syntax = syntaxResult)
                )
            }
    }
    
    private suspend fun toSearchPlus(
        result: SyntaxCheck,
        searchPlus: ApiSearchPlus,
        listcuts: ApiListcuts,
        page: Int?,
        query: String,
    ): Result<SearchPlus> {
        val source = result.correction
        return when (source) {
            is SyntaxCheck.Correction.Suggested -> searchPlus.get(source.corrected, page)
            else -> searchPlus.get(query, page)
        }.let {
            // Nothing found for the recognized text: retry with the raw query
            if (it.isSuccess && it.getOrThrow().items.isEmpty() && source is SyntaxCheck.Correction.Suggested)
                // If the raw query also finds nothing or fails, that retry result is returned in
                // place of the empty corrected one, still carrying the original suggestion.
                searchPlus.get(query, page)
                    .let { repeatedResult ->
                        val updatedResult = if (repeatedResult.isSuccess && repeatedResult.getOrThrow().items.isNotEmpty()) {
                            // The raw query found items, so the status reports no correction and
                            // invoke saves the raw query as the hint.
                            SyntaxCheck(SyntaxCheck.Correction.None, emptyList())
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
    ): Result<SearchPlus> {
        val syntaxResult = when (logInForSearchHints) {
            true -> syntax.fetchSyntax(query) { Action.SearchPlus(query, preset = preset, fixSyntax = false) }
            false -> Result.success(SyntaxCheck(SyntaxCheck.Correction.None, emptyList()))
        }.getOrElse { return Result.failure(it) }
        // Hints are saved only for a successful result with at least one item; failures and empty
        // results are returned without one.
        return toSearchPlus(syntaxResult, searchPlus, listcuts, preset, query).also { result ->
            if (result.isSuccess && result.getOrThrow().items.isNotEmpty())
                hints.applyTextHint(
                    when (val source = result.getOrThrow().status.syntax.correction) {
                        is SyntaxCheck.Correction.Suggested -> source.corrected
                        SyntaxCheck.Correction.None -> query
                    }
                )
        }
    }
}
