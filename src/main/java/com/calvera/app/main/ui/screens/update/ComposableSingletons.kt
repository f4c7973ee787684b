/*
 * Caches two composable lambdas for the update screen: one draws the top bar with the update_open
 * title, and the other lays out a column of spacers, optional art, a title and a description
 * inside a BoxWithConstraintsScope. Each lambda runs its body only when its changed flags or the
 * composer require it, and otherwise skips to the end of its group. Trace events wrap the body
 * whenever tracing is in progress. The box lambda builds its Column layout node by hand, so its
 * groups, node start and node end must close in the exact reverse order of opening.
 */
package com.calvera.app.main.ui.screens.update

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.components.smallTopAppBar

internal object ComposableSingletons {
    object UpdateScreenKt {

        /**
         * The lambda takes no parameters beyond the composer, so the body runs unless (changed and
         * 11) equals 2 while the composer is skipping; for example, changed 0 gives 0, which is
         * not 2, so the top bar is drawn.
         */
        @JvmField
        val topBarLambda = composableLambdaInstance(-52037289, false) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-52037289, changed, -1, "com.calvera.app.main.ui.screens.update.ComposableSingletons\$UpdateScreenKt.lambda-1.<anonymous> (UpdateScreen.kt:110)")
                }
                smallTopAppBar(stringResource(R.string.update_open, composer, 6), null, composer, 0, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        @JvmField
        val boxLambda = composableLambdaInstance(279682063, false) { columnScope: BoxWithConstraintsScope, composer: Composer, changed: Int ->
            // Mark whether the scope parameter changed since the last composition
            var dirty = changed
            // The composer is asked only when the caller left the scope bits (changed and 14)
            // empty; composer.changed then adds 4 for a changed scope or 2 for an unchanged one.
            if ((changed and 14) == 0) {
                dirty = dirty or (if (composer.changed(columnScope)) 4 else 2)
            }
            // With changed 0 and an unchanged scope, dirty becomes 2, and (2 and 91) is 2, not 18,
            // so the body runs; skipping requires those bits to equal exactly 18 and the composer
            // to be skipping.
            if ((dirty and 91) != 18 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(279682063, dirty, -1, "com.calvera.app.main.ui.screens.update.ComposableSingletons\$UpdateScreenKt.lambda-2.<anonymous> (UpdateScreen.kt:262)")
                }
                // The illustration is shown only from 360dp of width on
                val isSmall = columnScope.c() < 360.dp
                // isBigScreen needs c() at or above 600.dp and a() at or above 720.dp; c() 700.dp
                // with a() 800.dp qualifies, while c() 700.dp with a() 600.dp does not.
                val isWideEnough = columnScope.c() >= 600.dp
                val isTallEnough = columnScope.a() >= 720.dp
                val isBigScreen = isWideEnough && isTallEnough
                val modifierBuilder = Modifier
                val contentModifier = androidx.compose.foundation.layout.SizeKt.f(modifierBuilder, 0.0f, 1, null)
                val alignment = Alignment.Companion.e()
                // This opens the outer group for the column, which the last endReplaceableGroup
                // closes, so every start below must be matched in reverse order.
                composer.startReplaceableGroup(-483455358)
                val column = columnMeasurePolicy(Arrangement.f(), alignment, composer, 48)
                composer.startReplaceableGroup(-1323940314)
                val materialized = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val shared = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Companion
                val constructor = nodeFactory.Constructor
                val composedContent = LayoutKt.c(contentModifier)
                // Emitting a node requires a matching applier, so invalidApplier() is called
                // before any node is touched.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new layout node is built from the ComposeUiNode
                // constructor; on recomposition the existing node is reused and only the setters
                // below update it.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy, the resolved composition locals and the composite key hash
                // are pushed onto the node through the Updater.
                val realData = Updater<ComposeUiNode>(composer)
                realData.set(column, nodeFactory.SetMeasurePolicy)
                realData.set(shared, nodeFactory.SetResolvedCompositionLocals)
                val updateData = nodeFactory.SetCompositeKeyHash
                realData.set(materialized, updateData)
                composedContent.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val primaryMargin = ColumnScopeInstance
                val portionMargin = androidx.compose.foundation.layout.SizeKt.c(modifierBuilder, 0.1f)
                Spacer(portionMargin, composer, 6)
                val imageGroupKey = -1826554544
                // The image sits in its own replaceable group, so the group structure stays
                // consistent whether or not the image is emitted as isSmall flips between
                // recompositions.
                composer.startReplaceableGroup(imageGroupKey)
                if (!isSmall) {
                    // The art reuses the title string as its content description.
                    val imageRes = painterResource(R.drawable.update_available_art, composer, 6)
                    val imageDescription = stringResource(R.string.update_available_title_text, composer, 6)
                    Image(imageRes, imageDescription, null, null, null, 0.0f, null, composer, 8, 124)
                }
                composer.endReplaceableGroup()
                val afterPictureSpacing = androidx.compose.foundation.layout.SizeKt.i(modifierBuilder, 20.dp)
                Spacer(afterPictureSpacing, composer, 6)
                // Big screens use r with 360.dp; otherwise the title takes h plus horizontal
                // padding of 40.dp when isSmall and 28.dp when not, so c() 320.dp gives 40.dp and
                // c() 400.dp gives 28.dp.
                val titleModifier = if (isBigScreen) {
                    androidx.compose.foundation.layout.SizeKt.r(modifierBuilder, 360.dp)
                } else {
                    val centeredModifier = androidx.compose.foundation.layout.SizeKt.h(modifierBuilder, 0.0f, 1, null)
                    val horizontalPadding = if (isSmall) 40 else 28
                    centeredModifier.padding(horizontal = horizontalPadding.dp)
                }
                Text(
                    text = stringResource(R.string.update_available_title_text, composer, 6),
                    modifier = titleModifier,
                    fontWeight = FontWeight.Companion.a()
                )
                val titlePadding = androidx.compose.foundation.layout.SizeKt.i(modifierBuilder, 12.dp)
                Spacer(titlePadding, composer, 6)

                // This is built exactly like titleModifier so the title and description line up; a
                // change to one has to be mirrored in the other.
                val descriptionModifier = if (isBigScreen) {
                    androidx.compose.foundation.layout.SizeKt.r(modifierBuilder, 360.dp)
                } else {
                    val centeredModifier = androidx.compose.foundation.layout.SizeKt.h(modifierBuilder, 0.0f, 1, null)
                    val horizontalPadding = if (isSmall) 40 else 28
                    centeredModifier.padding(horizontal = horizontalPadding.dp)
                }
                
                Text(
                    text = stringResource(R.string.update_available_description, composer, 6),
                    modifier = descriptionModifier
                )
                // These lines close, in order, the inner content group, the layout node, the
                // key-hash group and the outer column group opened above.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
