package com.calvera.app.main.ui.components

// Yields no value for any node.
internal object TreeListNodes : (Any?) -> Nothing? {
    /**
     * The Nothing? return type allows only null.
     */
    override fun invoke(node: Any?): Nothing? {
        return null
    }
}
