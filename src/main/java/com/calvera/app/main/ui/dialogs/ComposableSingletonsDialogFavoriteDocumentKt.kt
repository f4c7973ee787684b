/*
 * Holds ten prebuilt composable lambdas, each created once when the object is initialised and
 * exposed through a public var field and a matching getter. Seven take a RowScope receiver and
 * three take only a Composer and a change mask. Every one follows the same path: test the change
 * mask against $composer.t(), open a trace event if ComposerKt.I() allows, call TextKt.b with
 * K.h_2.a's result for its own fixed integer, and then close the trace. When the test permits
 * skipping, the lambda only calls $composer.A(). The lambdas share no state beyond the object that
 * holds them.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

// Shared composable lambdas with the button and text content of the favorite document dialog.
object `ComposableSingletons$DialogFavoriteDocumentKt` {
  /**
   * lambda1 is built by composableLambdaInstance with a fixed key and a tracked flag of false.
   * Inside the body, the same key is the first argument to traceEventStart, and that holds for
   * every lambda in this object, so keep the two equal when editing. Because the field is a public
   * var, a caller can replace it, and later reads return the replacement.
   */
  @JvmField public var lambda1: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1508954338, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      // The trace start is guarded by ComposerKt.I(), and the ComposerKt.T() call after TextKt.b
      // has the same guard. The two calls therefore come together or not at all, as long as I()
      // answers the same both times.
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(1508954338, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-1.<anonymous> (DialogFavoriteDocument.kt:53)")
      }

      // This is the only work on the run path. The first argument is K.h_2.a's result for a fixed
      // integer, the second is null, and $composer goes near the end; the trailing 0, 0, 131070
      // are identical in all ten lambdas here.
      TextKt.b(K.h_2.a(2131886218, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      // This branch is reached only when the masked value is 16 and t() is true, and TextKt.b and
      // the trace calls are not made on it.
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  @JvmField public var lambda2: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1378195395, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(-1378195395, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-2.<anonymous> (DialogFavoriteDocument.kt:83)")
      }

      TextKt.b(K.h_2.a(2131886189, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  @JvmField public var lambda3: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1671923153, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(1671923153, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-3.<anonymous> (DialogFavoriteDocument.kt:104)")
      }

      TextKt.b(K.h_2.a(2131886249, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  @JvmField public var lambda4: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-2114265329, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(-2114265329, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-4.<anonymous> (DialogFavoriteDocument.kt:120)")
      }

      TextKt.b(K.h_2.a(2131886327, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  /**
   * lambda5, like lambda6 and lambda10, has no RowScope receiver and uses a different mask test:
   * it skips only if $changed and 11 equals 2. For example, a $changed of 2 gives 2 and may skip,
   * while 3 gives 3 and always runs the body.
   */
  @JvmField public var lambda5: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1600559345, false, { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 11) != 2 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(1600559345, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-5.<anonymous> (DialogFavoriteDocument.kt:127)")
      }

      TextKt.b(K.h_2.a(2131886367, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      `$composer`.A()
    }
  }) as Function2<Composer, Int, Unit>
  @JvmField public var lambda6: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(576477712, false, { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 11) != 2 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(576477712, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-6.<anonymous> (DialogFavoriteDocument.kt:298)")
      }

      TextKt.b(K.h_2.a(2131886246, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      `$composer`.A()
    }
  }) as Function2<Composer, Int, Unit>
  @JvmField public var lambda7: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-334752833, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(-334752833, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-7.<anonymous> (DialogFavoriteDocument.kt:312)")
      }

      TextKt.b(K.h_2.a(2131886227, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  @JvmField public var lambda8: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-879511424, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(-879511424, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-8.<anonymous> (DialogFavoriteDocument.kt:317)")
      }

      TextKt.b(K.h_2.a(2131886255, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  /**
   * lambda9 passes 2131886189 to K.h_2.a, the same integer lambda2 uses, so the two call K.h_2.a
   * identically and differ only in key and trace string.
   */
  @JvmField public var lambda9: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1134333954, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(1134333954, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-9.<anonymous> (DialogFavoriteDocument.kt:334)")
      }

      TextKt.b(K.h_2.a(2131886189, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  /**
   * lambda10 is typed Function2<Composer, Int, Unit>, so it fits parameters of that type but not
   * ones that require a RowScope receiver.
   */
  @JvmField public var lambda10: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1526003527, false, { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 11) != 2 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(1526003527, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogFavoriteDocumentKt.lambda-10.<anonymous> (DialogFavoriteDocument.kt:352)")
      }

      TextKt.b(K.h_2.a(2131886251, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }

    } else {
      `$composer`.A()
    }
  }) as Function2<Composer, Int, Unit>

  /**
   * Each getter returns the field's current value rather than the initial instance, so a
   * reassignment of the public var is seen by every later getter call.
   */
  public fun getLambda1(): Function3<RowScope, Composer, Int, Unit> {
    return lambda1
  }

  public fun getLambda10(): Function2<Composer, Int, Unit> {
    return lambda10
  }

  public fun getLambda2(): Function3<RowScope, Composer, Int, Unit> {
    return lambda2
  }

  public fun getLambda3(): Function3<RowScope, Composer, Int, Unit> {
    return lambda3
  }

  public fun getLambda4(): Function3<RowScope, Composer, Int, Unit> {
    return lambda4
  }

  public fun getLambda5(): Function2<Composer, Int, Unit> {
    return lambda5
  }

  public fun getLambda6(): Function2<Composer, Int, Unit> {
    return lambda6
  }

  public fun getLambda7(): Function3<RowScope, Composer, Int, Unit> {
    return lambda7
  }

  public fun getLambda8(): Function3<RowScope, Composer, Int, Unit> {
    return lambda8
  }

  public fun getLambda9(): Function3<RowScope, Composer, Int, Unit> {
    return lambda9
  }
}
