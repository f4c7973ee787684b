package com.calvera.onlinex.model

sealed class RefineResult {
    object Empty : RefineResult()

    /**
     * The refined tree, how many documents it holds, and the spelling check the words went
     * through.
     */
    data class Refined(
        val tree: TreeListResult.Loaded,
        val count: Int,
        val syntax: SyntaxCheck? = null,
    ) : RefineResult()
}
