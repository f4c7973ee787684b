/*
 * Renders one tablet onboarding page as a function object that the pager calls with its scope, the
 * page index, the composer and a change mask. It keeps a Measurer, a ConstraintLayoutScope and a
 * Boolean state across recompositions, and passes all three to
 * rememberConstraintLayoutMeasurePolicy. The resulting measure policy goes to Layout, together
 * with a content lambda that carries the page index and the title, description and image lists.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

/**
 * The three lists are captured once at construction and handed unchanged, with the page index, to
 * ConstraintLayoutContent on every invocation.
 */
private class OnboardingTabletPage(
    private val introTitle: List<Int>,
    private val introDesc: List<Int>,
    private val images: List<Int>,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, index: Int, composer: Composer, changed: Int) {
        val titles = introTitle
        val descriptions = introDesc
        val imageList = images
        // A trace section is recorded only while isTraceInProgress reports active tracing, and the
        // matching end call sits at the bottom of the method.
        if (isTraceInProgress()) {
            traceEventStart(
                -1827328031,
                changed,
                -1,
                "com.calvera.app.main.ui.dialogs.OnboardingTablet.<anonymous>.<anonymous>.<anonymous> (Onboarding.kt:373)",
            )
        }
        // ConstraintLayout body: remembered measurer, layout scope and remeasure flag
        composer.startReplaceableGroup(-270267587)
        val modifier = Modifier
        composer.startReplaceableGroup(-3687241)
        // Each remembered value uses the same pattern: read the slot, and create and store the
        // object only when it is Composer.Empty, which is on first composition, so recompositions
        // reuse the same Measurer.
        var rememberedMeasurer = composer.rememberedValue()
        if (rememberedMeasurer == Composer.Empty) {
            rememberedMeasurer = Measurer()
            composer.updateRememberedValue(rememberedMeasurer)
        }
        composer.endReplaceableGroup()
        val measurer = rememberedMeasurer as Measurer
        composer.startReplaceableGroup(-3687241)
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope == Composer.Empty) {
            rememberedScope = ConstraintLayoutScope()
            composer.updateRememberedValue(rememberedScope)
        }
        composer.endReplaceableGroup()
        val scope = rememberedScope as ConstraintLayoutScope
        composer.startReplaceableGroup(-3687241)
        var rememberedState = composer.rememberedValue()
        // Starts as false on first composition, and the same MutableState instance reaches the
        // measure policy on every later recomposition.
        if (rememberedState == Composer.Empty) {
            rememberedState = mutableStateOf(false)
            composer.updateRememberedValue(rememberedState)
        }
        composer.endReplaceableGroup()
        // Yields the measure policy for Layout and a helper-change callback, which is forwarded
        // into the content lambda.
        val (measurePolicy, onHelpersChanged) =
            rememberConstraintLayoutMeasurePolicy(
                257,
                scope,
                rememberedState as MutableState<Boolean>,
                measurer,
                composer,
                4544,
            )
        // Semantics are built from the same measurer the policy uses, and composableLambda wraps
        // the content so that it is tracked across recompositions.
        Layout(
            modifier.semantics(properties = ConstraintLayoutSemantics(measurer)),
            composableLambda(
                composer,
                -819894182,
                true,
                ConstraintLayoutContent(scope, 0, onHelpersChanged, titles, index, descriptions, imageList),
            ),
            measurePolicy,
            composer,
            48,
            0,
        )
        // Closes the outer replaceable group. This start/end pair must stay balanced, like the
        // three inner pairs around the remembered values.
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
