/*
 * Holds composable content blocks for onboarding dialog buttons, each built once as a property of
 * a nested object so every caller reuses the same instance. Five properties wrap the instance
 * fields of FirstButtonContent, SecondButtonContent, ThirdButtonContent, FourthButtonContent and
 * ExtraButtonContent. The other five are inline lambdas that look up a string resource, take a
 * style from the Material typography, and pass both with a colour to TextKt.b. Every inline lambda
 * follows the same order: skip when the composer allows it, otherwise open an optional trace
 * section, emit the text, then close that section.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.calvera.app.main.ui.theme.AppTheme

/**
 * Kotlin initializes an object on first access, so all properties of OnboardingKt are built
 * together the first time any one of them is read.
 */
object ComposableSingletons {

    // Button contents used by the onboarding dialogs
    object OnboardingKt {
        /**
         * Each property pairs a fixed integer key with its content through
         * composableLambdaInstance, passing false as the second argument, and the result is cast
         * unchecked to a Function3 taking a RowScope, the composer and an int of flags.
         */
        val firstButtonContent: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(767589297, false, FirstButtonContent.instance) as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

        /**
         * Like firstButtonContent, this wraps an instance under its own key; the wrapped
         * properties differ only in key and instance.
         */
        val secondButtonContent: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(211542036, false, SecondButtonContent.instance) as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

        val thirdButtonContent: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-996419938, false, ThirdButtonContent.instance) as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

        val fourthButtonContent: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(90255720, false, FourthButtonContent.instance) as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

        /**
         * This key matches the one passed to traceEventStart below, so the trace event carries the
         * lambda's key; every key in this object is distinct.
         */
        val buttonLabel: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1389462805, false) { scope: RowScope, composer: androidx.compose.runtime.Composer, i: Int ->
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A trace section is opened only while a trace is in progress; the label names
                    // this lambda and its source location and is used only for that trace event.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1389462805, i, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$OnboardingKt.lambda-4.<anonymous> (Onboarding.kt:265)")
                    }
                    // The text is read by resource id during composition; paddedButtonLabel uses
                    // the same id, so both show the same text.
                    val text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886342, composer, 6)
                    // The style is read from the theme's typography through the composer, so a
                    // different MaterialTheme above this content changes it.
                    val textStyle: TextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).p()
                    // The trailing 384, 0 and 65530 are the same in buttonLabel,
                    // alternateButtonLabel and both text-button labels; only paddedButtonLabel
                    // passes 65528, alongside its non-null second argument.
                    TextKt.b(text, null, Color.Companion.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530)
                    // The end call sits behind the same check as the start, so a section opened
                    // above is closed here as long as tracing state does not change during the
                    // body.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                }
            } as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

        /**
         * Same steps as buttonLabel, with its own key and a different string resource id.
         */
        val alternateButtonLabel: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1029003094, false) { scope: RowScope, composer: androidx.compose.runtime.Composer, i: Int ->
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1029003094, i, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$OnboardingKt.lambda-5.<anonymous> (Onboarding.kt:289)")
                    }
                    val text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886341, composer, 6)
                    val textStyle: TextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).p()
                    TextKt.b(text, null, Color.Companion.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                }
            } as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

        /**
         * Unlike the two labels above, this one reads its style through c() and passes
         * AppTheme.textButtonColor() instead of Color.Companion.f(), so its colour comes from the
         * app theme.
         */
        val textButtonLabel: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-376201937, false) { scope: RowScope, composer: androidx.compose.runtime.Composer, i: Int ->
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-376201937, i, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$OnboardingKt.lambda-6.<anonymous> (Onboarding.kt:427)")
                    }
                    val text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886343, composer, 6)
                    val textStyle: TextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).c()
                    TextKt.b(text, null, AppTheme.textButtonColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                }
            } as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

        /**
         * Builds the same text, style and colour as buttonLabel, and additionally passes a
         * modifier to TextKt.b.
         */
        val paddedButtonLabel: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1823924572, false) { scope: RowScope, composer: androidx.compose.runtime.Composer, i: Int ->
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1823924572, i, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$OnboardingKt.lambda-7.<anonymous> (Onboarding.kt:451)")
                    }
                    val text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886342, composer, 6)
                    val textStyle: TextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).p()
                    val color = Color.Companion.f()
                    val modifier = androidx.compose.ui.Modifier.Companion
                    // The 5 here and the 25 below go to PaddingKt.j together with the empty
                    // Modifier companion; its result becomes the second argument of TextKt.b,
                    // where every other label passes null.
                    val vertical = androidx.compose.ui.unit.Dp.t(5)
                    TextKt.b(text, PaddingKt.j(modifier, androidx.compose.ui.unit.Dp.t(25), vertical), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65528)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                }
            } as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

        /**
         * Uses the same resource id, the same c() style and the same AppTheme.textButtonColor() as
         * textButtonLabel, differing only in its key and trace label, so both produce the same
         * text call.
         */
        val secondTextButtonLabel: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1064244570, false) { scope: RowScope, composer: androidx.compose.runtime.Composer, i: Int ->
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1064244570, i, -1, "com.calvera.app.main.ui.dialogs.ComposableSingletons\$OnboardingKt.lambda-8.<anonymous> (Onboarding.kt:472)")
                    }
                    val text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886343, composer, 6)
                    val textStyle: TextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).c()
                    TextKt.b(text, null, AppTheme.textButtonColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                }
            } as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

        /**
         * Wraps ExtraButtonContent.instance the same way as the first four properties, so what it
         * composes is decided by that instance.
         */
        val extraButtonContent: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(133420947, false, ExtraButtonContent.instance) as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>
    }

}
