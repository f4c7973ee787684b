/*
 * Holds one shared wrapper for each of the three ClearHistory lambdas. Each wrapper is built by
 * composableLambdaInstance when the object is initialized, with false for the tracked flag. Each
 * key equals the one its body passes to traceEventStart. The getters return the current field
 * values, so a reassignment of these public vars is seen by later calls.
 */
package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsDialogClearHistoryKt {
    
    @JvmField
    var textButtonLambda1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(477376352, false, ClearHistoryTextButton1) as Function3<RowScope, Composer, Int, Unit>;

    @JvmField
    var textButtonLambda2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(321395810, false, ClearHistoryTextButton2) as Function3<RowScope, Composer, Int, Unit>;

    @JvmField
    var textLambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1961586712, false, ClearHistoryContent3) as Function2<Composer, Int, Unit>;

    fun getTextButtonLambda1(): Function3<RowScope, Composer, Int, Unit> {
        return textButtonLambda1;
    }

    fun getTextButtonLambda2(): Function3<RowScope, Composer, Int, Unit> {
        return textButtonLambda2;
    }

    fun getTextLambda3(): Function2<Composer, Int, Unit> {
        return textLambda3;
    }
}
