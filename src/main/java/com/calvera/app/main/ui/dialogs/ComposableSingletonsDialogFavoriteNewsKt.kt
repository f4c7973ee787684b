/*
 * Holds three prebuilt composable lambdas created once with the object: two with a RowScope
 * receiver and one that takes only a Composer and a mask. Each tests its change mask and, unless
 * skipping is allowed, calls TextKt.b with K.h_2.a's result for its own fixed integer between
 * guarded trace calls. When skipping is allowed, it calls only $composer.A(). Each getter returns
 * its public var field, so callers get whatever value the field currently holds.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

// Shared composable lambdas with the button and text content of the favorite news dialog.
public object `ComposableSingletons$DialogFavoriteNewsKt` {
  /**
   * The same key goes to composableLambdaInstance and to traceEventStart. The body runs unless
   * $changed and 81 equals 16 and $composer.t() is true; for example, a $changed of 16 with t()
   * true skips, and 0 always runs.
   */
  @JvmField
  public var lambda1: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(2010666724, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(2010666724, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteNewsKt.lambda-1.<anonymous> (DialogFavoriteNews.kt:51)")
      }

      TextKt.b(K.h_2.a(2131886201, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }
    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  @JvmField
  public var lambda2: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1399397666, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(1399397666, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteNewsKt.lambda-2.<anonymous> (DialogFavoriteNews.kt:60)")
      }

      TextKt.b(K.h_2.a(2131886213, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }
    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  /**
   * lambda3 uses the test for lambdas without a receiver: it skips only when $changed and 11
   * equals 2 and t() is true, so a $changed of 0 gives 0 and always runs the body.
   */
  @JvmField
  public var lambda3: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(148811837, false, { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 11) != 2 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(148811837, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteNewsKt.lambda-3.<anonymous> (DialogFavoriteNews.kt:71)")
      }

      TextKt.b(K.h_2.a(2131886223, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }
    } else {
      `$composer`.A()
    }
  }) as Function2<Composer, Int, Unit>

  public fun getLambda1(): Function3<RowScope, Composer, Int, Unit> {
    return lambda1
  }

  public fun getLambda2(): Function3<RowScope, Composer, Int, Unit> {
    return lambda2
  }

  public fun getLambda3(): Function2<Composer, Int, Unit> {
    return lambda3
  }
}
