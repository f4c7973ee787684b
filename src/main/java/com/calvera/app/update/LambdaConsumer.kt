/*
 * Wraps a Kotlin function as an RxJava Consumer so it can be passed where one is expected.
 */
package com.calvera.app.update

import io.reactivex.functions.Consumer

internal class LambdaConsumer constructor(private val function: (@ParameterName("it") Any?) -> kotlin.Unit) : Consumer<Any?> {
    override public fun accept(t: kotlin.Any?): Unit = function(t)
}
