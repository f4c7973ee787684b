package com.calvera.app.main.ui.tools

/**
 * Scope function for function linking.
 * @receiver Source function.
 * @param [other] Function to chain after the receiver.
 * @return Function that calls the receiver and then [other].
 */
infix fun (() -> Unit).then(other: () -> Unit): () -> Unit = {
    this()
    other()
}

/**
 * Scope function for function linking.
 * @receiver Source function.
 * @param other Function to be called with the receiver's result.
 * @return Function that calls the receiver and passes its result to [other].
 */
infix fun <T> (() -> T).then(other: (T) -> Unit): () -> Unit = {
    other(this())
}

/**
 * Scope function for function linking.
 * @receiver Source function.
 * @param other Function to be called with the receiver's result.
 * @return Function that calls the receiver with its argument and passes the result to [other].
 */
infix fun <T : Any, U> ((T) -> U).then(other: (U) -> Unit): (T) -> Unit = {
    other(this(it))
}

/**
 * Moves the fold logic from the function's body to a separate function.
 * @receiver Function returning the result of the calculation.
 * @param onSuccess Action to be performed on success.
 * @param onFailure Action to be performed on failure.
 * @return Function that calls the receiver and passes its result to [onSuccess] or [onFailure].
 */
fun <T : Any, U> ((T) -> Result<U>).fold(
    onSuccess: (U) -> Unit,
    onFailure: (Throwable) -> Unit
): (T) -> Unit {
    // Nothing runs when fold is called; the receiver is invoked only when the returned function
    // is, and exceptions it throws outside a Result propagate.
    return { value ->
        this(value).run {
            // Exactly one callback runs: onFailure returns non-null Unit, so the elvis branch is
            // skipped, and getOrThrow is reached only when no exception is held.
            exceptionOrNull()?.let { onFailure(it) } ?: onSuccess(getOrThrow())
        }
    }
}
