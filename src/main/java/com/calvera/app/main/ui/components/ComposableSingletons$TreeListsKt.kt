/*
 * Holds two composable lambdas for tree lists, each created once when the object is initialized.
 * The first takes an expanded flag and picks an arrow painter and one of two fixed description
 * strings from it. It passes them, with a 24 by 24 size modifier, to ImageKt.a, and it folds the
 * flag's change state into its dirty bits before the skip check. The second builds a row node step
 * by step: it computes a measure policy, creates or reuses the node, and writes the policy, the
 * local map and the key hash into it. It then passes a fixed-color string and a painter inside
 * that row.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import com.calvera.app.R
import resources.Painters
import resources.Strings
import units.Dimensions

internal object `ComposableSingletons$TreeListsKt` {
    val treeListsLambda1: (
        Boolean,
        Composer,
        Int
    ) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        -1329132139, false
    ) { expanded: Boolean, composer: Composer, changed: Int ->
        var dirty: Int = changed
        // When the caller left the bits in 0xE clear, the flag is checked:
        // composer.changed(expanded) adds 0x4 if expanded differs from the remembered value, and
        // 0x2 otherwise. For example, changed = 0x10 with an unchanged flag gives dirty = 0x12,
        // which matches the check below. A changed flag gives 0x14, which masks to 0x10, so the
        // body runs.
        if ((dirty and 0xE) == 0) {
            dirty = dirty or (if (composer.changed(expanded)) 0x4 else 0x2)
        }
        // dirty, not changed, is tested here and passed to traceEventStart, so the flag bits added
        // above count toward skipping. If the caller already set bits in 0xE, composer.changed is
        // not called.
        if ((dirty and 0x5B) == 0x12 && composer.t()) {
            composer.A()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    -1329132139,
                    dirty,
                    -1,
                    "com.calvera.app.main.ui.components.ComposableSingletons" +
                            "\$TreeListsKt.lambda-1.<anonymous> (TreeLists.kt:263)",
                )
            }

            // The painter and the description both switch on expanded, so they always agree:
            // arrow_up goes with one string when the flag is true, and arrow_down with the other
            // when it is false.
            ImageKt.a(
                Painters.get(
                    if (expanded) R.drawable.arrow_up else R.drawable.arrow_down,
                    composer,
                    0,
                ),
                if (expanded) "Скрыть" else "Раскрыть",
                SizeKt.o(
                    Modifier.Companion,
                    Dimensions.dp(24F),
                    Dimensions.dp(24F),
                ),
                null,
                null,
                0F,
                null,
                composer,
                0x188,
                0x78,
            )
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    } as (Boolean, Composer, Int) -> Unit

    val treeListsLambda2: (
        RowScope,
        Composer,
        Int
    ) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        -1842924677, false
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 0x10 && composer.t()) {
            composer.A()
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(
                    -1842924677,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.components.ComposableSingletons" +
                            "\$TreeListsKt.lambda-2.<anonymous> (TreeLists.kt:574)",
                )
            }

            // Row layout emitted inline: text followed by an image, spaced 8 apart
            val verticalAlignment: Alignment.Vertical = Alignment.Companion.g()
            val horizontalArrangement: Arrangement.HorizontalOrVertical =
                Arrangement.INSTANCE.m(Dimensions.dp(8F))
            // There are three composer.e calls, keyed 693286680, -1323940314 and 2058660585, and
            // three composer.N calls at the end. Keep those counts equal when adding or removing
            // steps.
            composer.e(693286680)
            val modifier: Modifier.Companion = Modifier.Companion
            val measurePolicy: MeasurePolicy =
                RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
            composer.e(-1323940314)
            // The composite key hash is read before the node step so it can be compared with the
            // node's stored value further down.
            val compositeKeyHash: Int = ComposablesKt.a(composer, 0)
            val localMap: CompositionLocalMap = composer.E()
            val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.Companion
            val nodeFactory: () -> ComposeUiNode = nodeCompanion.a()
            val materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = LayoutKt.c(modifier)
            // ComposablesKt.c() is called only when composer.w() is not an Applier.
            if (composer.w() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.s()
            // When composer.m() is true, a node is built from nodeFactory through composer.u.
            // Otherwise composer.G() runs, and the factory is not invoked.
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.G()
            }
            val updater: Composer = Updater.a(composer)
            // The measure policy and then the composition local map are written through Updater.c,
            // using setters taken from nodeCompanion.
            Updater.c(updater, measurePolicy, nodeCompanion.c())
            Updater.c(updater, localMap, nodeCompanion.e())
            val setCompositeKeyHash = nodeCompanion.b()
            // The key hash is written only when updater.m() is true or updater.g() differs from
            // it. For example, a stored hash equal to compositeKeyHash with m() false leaves the
            // node unchanged.
            if (updater.m() || updater.g() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.f(compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier materializer runs after the node properties are set and before the
            // row's children.
            materializer(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.e(2058660585)
            val rowScopeInstance = RowScopeInstance.INSTANCE
            // The numeric string id 2131886156 is reused below as the image's second argument. The
            // text color is a fixed ARGB long passed to ColorKt.Color.
            TextKt.b(
                Strings.get(2131886156, composer, 6),
                null,
                ColorKt.Color(4294932767L),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                384,
                0,
                131066,
            )
            ImageKt.a(
                Painters.get(2131165350, composer, 6),
                Strings.get(2131886156, composer, 6),
                null,
                null,
                null,
                0F,
                null,
                composer,
                8,
                124,
            )
            // The sequence ends with N, O, N, N: one composer.O against the single composer.s
            // above, and three composer.N against the three composer.e calls.
            composer.N()
            composer.O()
            composer.N()
            composer.N()
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    } as (RowScope, Composer, Int) -> Unit
}
