/*
 * Asks a refine service for a refinement of the user's query and, when the answer is Refined,
 * saves a text hint. If doRefine is set, kwUse is first checked by the syntax service; otherwise a
 * check with no correction is used. A failed syntax check is returned at once. toRefine sends
 * either the suggested corrected text or kwUse to refine. It then attaches the check to a Refined
 * result, and the saved hint is that same corrected text or kwUse.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.RefineResult
import com.calvera.onlinex.model.SyntaxCheck
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.api.ApiRefine
import com.calvera.onlinex.api.ApiSyntax
import com.calvera.onlinex.model.Action

/**
 * Запрос на уточнение, если требуется, то выполнить уточнение опечаток
 * При успшном получении результата - сохранить подсказку
 */
class UseCaseRefineSyntaxSaveHint {
    suspend fun invokeRefine(
        refine: ApiRefine,
        hints: ApiHints,
        syntaxService: ApiSyntax,
        kwResult: String,
        kwUse: String,
        context: String,
        fieldCode: String,
        doRefine: Boolean,
    ): Result<RefineResult> {
        val syntaxResult = if (doRefine) {
            syntaxService.fetchSyntax(kwUse) { Action.Refine(kwUse, checkSyntax = false) }
        } else {
            Result.success(SyntaxCheck(SyntaxCheck.Correction.None, listOf()))
        }
        // A failed syntax check ends the call with that failure, so neither refine nor hints are
        // used.
        val syntax = syntaxResult.getOrElse { return Result.failure(it) }
        val rr = toRefine(syntax, refine, kwUse, kwResult, context, fieldCode)
        // Failures and results other than Refined skip the hint and are returned unchanged.
        if (rr.getOrNull() is RefineResult.Refined) {
            // в подсказки сохраняется исправленный запрос, если проверка его предложила
            val hint = when (syntax.correction) {
                is SyntaxCheck.Correction.Suggested -> (syntax.correction as SyntaxCheck.Correction.Suggested).corrected
                SyntaxCheck.Correction.None -> kwUse
            }
            hints.applyTextHint(hint)
        }
        return rr
    }

    private suspend fun toRefine(
        syntax: SyntaxCheck,
        refine: ApiRefine,
        kwUse: String,
        kwResult: String,
        context: String,
        fieldCode: String,
    ): Result<RefineResult> {
        // Example: if kwUse is "abc" and the check suggested "abd", refine receives "abd" instead
        // of "abc"; kwResult, context and fieldCode pass through in both branches.
        val rr = when (syntax.correction) {
            is SyntaxCheck.Correction.Suggested -> refine.get(
                kwResult,
                (syntax.correction as SyntaxCheck.Correction.Suggested).corrected, context, fieldCode
            )
            else -> refine.get(kwResult, kwUse, context, fieldCode)
        }
        return rr.map {
            when (it) {
                is RefineResult.Refined -> {
                    // Only Refined results get the syntax check attached; other results and
                    // failures pass through as they are.
                    it.copy(syntax = syntax)
                }
                else -> it
            }
        }
    }
}
