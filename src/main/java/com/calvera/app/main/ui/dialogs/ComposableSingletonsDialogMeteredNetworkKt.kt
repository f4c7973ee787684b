/*
 * Holds three prebuilt composable lambdas, two with a RowScope receiver and one without, each
 * created once with the object and exposed through a public var and a getter. All three use the
 * same mask test, guarded trace calls, TextKt.b call and $composer.A() skip branch as the other
 * dialog objects. Only lambda3 builds a modifier with SizeKt.h from Modifier.a and passes it to
 * TextKt.b instead of null.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

// Shared composable lambdas with the button and text content of the metered network dialog.
public object `ComposableSingletons$DialogMeteredNetworkKt` {
  /**
   * lambda1 passes 2131886216 to K.h_2.a, the same integer that the update attention object's
   * invoke passes.
   */
  @JvmField
  public var lambda1: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-341668001, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(-341668001, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogMeteredNetworkKt.lambda-1.<anonymous> (DialogMeteredNetwork.kt:39)")
      }

      TextKt.b(K.h_2.a(2131886216, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }
    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  @JvmField
  public var lambda2: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1127665891, false, { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 81) != 16 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(-1127665891, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogMeteredNetworkKt.lambda-2.<anonymous> (DialogMeteredNetwork.kt:48)")
      }

      TextKt.b(K.h_2.a(2131886267, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
      if (ComposerKt.I()) {
        ComposerKt.T()
      }
    } else {
      `$composer`.A()
    }
  }) as Function3<RowScope, Composer, Int, Unit>
  @JvmField
  public var lambda3: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(2002784727, false, { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 11) != 2 || !`$composer`.t()) {
      if (ComposerKt.I()) {
        ComposerKt.traceEventStart(2002784727, `$changed`, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$DialogMeteredNetworkKt.lambda-3.<anonymous> (DialogMeteredNetwork.kt:29)")
      }

      // The modifier is built inside the body, so a new value is made on every run that does not
      // take the skip branch.
      val modifier = SizeKt.h(Modifier.a, 0.0F, 1, null)
      // Besides the non-null second argument, this call's last integers are 48 and 131068, which
      // differ from the 0 and 131070 used by the sibling calls that pass null there.
      TextKt.b(K.h_2.a(2131886270, `$composer`, 6), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 48, 0, 131068)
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
