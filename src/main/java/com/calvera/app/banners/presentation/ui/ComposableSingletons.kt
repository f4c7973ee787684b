/*
 * Holds two shared composable lambdas that take a Modifier and draw nothing. Each is built once
 * through composableLambdaInstance under its own fixed key, so every caller reuses the same
 * instance. Neither body reads its Modifier.
 */
package com.calvera.app.banners.presentation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$BannerKt` {
  // Empty composable content taking a Modifier
  val `lambda-1`: Function3<Modifier, Composer, Int, Unit> = composableLambdaInstance(937035982, false) { _: Modifier, composer: Composer, changed: Int ->
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Trace start and end are emitted only while a trace is in progress, and the start reuses
      // this lambda's key.
      if (isTraceInProgress()) {
        traceEventStart(
            937035982,
            changed,
            -1,
            "com.calvera.app.banners.presentation.ui.ComposableSingletons\$BannerKt.lambda-1.<anonymous> (Banner.kt:90)"
        )
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<Modifier, Composer, Int, Unit>

  /**
   * Built the same way as lambda-1 but registered under its own key, so the two instances stay
   * separate.
   */
  val `lambda-2`: Function3<Modifier, Composer, Int, Unit> = composableLambdaInstance(-628168703, false) { _: Modifier, composer: Composer, changed: Int ->
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
            -628168703,
            changed,
            -1,
            "com.calvera.app.banners.presentation.ui.ComposableSingletons\$BannerKt.lambda-2.<anonymous> (Banner.kt:117)"
        )
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function3<Modifier, Composer, Int, Unit>
}
