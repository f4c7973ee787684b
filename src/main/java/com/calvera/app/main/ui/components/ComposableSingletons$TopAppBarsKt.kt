/*
 * Holds five composable lambdas for top app bars, each created once when the object is initialized
 * and reused on every composition. The first takes a RowScope and emits nothing beyond its trace
 * calls. The second, third and fourth each call backIconButton with identical arguments. The fifth
 * passes an icon from ActionIcon.get with the default IconStyles style, and a localized close
 * label, to IconKt.b. Every lambda follows the same pattern: a bitmask skip check on changed, then
 * optional tracing around the body.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.calvera.app.R
import icons.IconStyles
import resources.Strings
import vectors.ActionIcon

internal object `ComposableSingletons$TopAppBarsKt` {
    val topAppBarLambda1: (
        RowScope,
        Composer,
        Int
    ) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        -2039308366, false
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 0x10 && composer.t()) {
            // For the RowScope lambda the mask is 0x51 and the skip value is 0x10. With changed =
            // 0x10 and composer.t() true, only composer.A() runs.
            composer.A()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    -2039308366,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.components.ComposableSingletons" +
                            "\$TopAppBarsKt.lambda-1.<anonymous> (TopAppBars.kt:42)",
                )
            }
            // Nothing is emitted between the trace start and the trace end in this lambda.
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    } as (RowScope, Composer, Int) -> Unit

    /**
     * The number 711084756 is passed both to composableLambdaInstance and to traceEventStart. Each
     * of the five lambdas uses its own distinct number.
     */
    val topAppBarLambda2: (
        Composer,
        Int
    ) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        711084756, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xB) == 0x2 && composer.t()) {
            // Lambdas without a scope parameter use the mask 0xB and the skip value 0x2. For
            // example, changed = 0x2 matches, while changed = 0x3 masks to 0x3 and reaches
            // backIconButton.
            composer.A()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    711084756,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.components.ComposableSingletons" +
                            "\$TopAppBarsKt.lambda-2.<anonymous> (TopAppBars.kt:43)",
                )
            }
            // Lambdas two, three and four make this exact backIconButton call, with four 0F floats
            // and then 0 and 15. They remain separate instances with separate keys.
            backIconButton(0F, 0F, 0F, 0F, composer, 0, 15)
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    } as (Composer, Int) -> Unit

    /**
     * Its body is identical to topAppBarLambda2 under a different key, so a change to the back
     * button call has to be repeated in each of the three copies.
     */
    val topAppBarLambda3: (
        Composer,
        Int
    ) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        -634445270, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xB) == 0x2 && composer.t()) {
            composer.A()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    -634445270,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.components.ComposableSingletons" +
                            "\$TopAppBarsKt.lambda-3.<anonymous> (TopAppBars.kt:68)",
                )
            }
            backIconButton(0F, 0F, 0F, 0F, composer, 0, 15)
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    } as (Composer, Int) -> Unit

    /**
     * This is the third copy of the backIconButton lambda, traced under its own key, 772503666.
     */
    val topAppBarLambda4: (
        Composer,
        Int
    ) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        772503666, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xB) == 0x2 && composer.t()) {
            composer.A()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    772503666,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.components.ComposableSingletons" +
                            "\$TopAppBarsKt.lambda-4.<anonymous> (TopAppBars.kt:90)",
                )
            }
            backIconButton(0F, 0F, 0F, 0F, composer, 0, 15)
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    } as (Composer, Int) -> Unit

    /**
     * This is the only lambda here that builds its own label: it fetches R.string.close through
     * Strings.get and passes it with the icon from ActionIcon.get to IconKt.b.
     */
    val topAppBarLambda5: (
        Composer,
        Int
    ) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        811451015, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xB) == 0x2 && composer.t()) {
            composer.A()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    811451015,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.components.ComposableSingletons" +
                            "\$TopAppBarsKt.lambda-5.<anonymous> (TopAppBars.kt:194)",
                )
            }
            IconKt.b(
                ActionIcon.get(IconStyles.INSTANCE.defaultStyle()),
                Strings.get(R.string.close, composer, 6),
                null,
                0L,
                composer,
                0,
                12,
            )
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    } as (Composer, Int) -> Unit
}
