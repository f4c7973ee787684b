/*
 * Keeps composable lambdas as single shared instances for the review screen: a bottom tab bar with
 * the main tab selected, and an empty list item.
 */
package com.calvera.app.main.ui.screens.review

import androidx.compose.runtime.Composable
import com.calvera.app.main.ui.components.BottomTabBar
import com.calvera.app.main.ui.components.Tab
import androidx.compose.foundation.lazy.LazyItemScope

internal object ComposableSingletonsReviewScreenKt {

    /**
     * Created once when the object loads, so callers reuse one lambda instance.
     */
    @JvmField
    val bottomTabBarLambda : @Composable () -> Unit = {
        BottomTabBar(Tab.Main)
    }


    // Lazy list item that renders nothing
    @JvmField
    val lazyItemLambda : @Composable LazyItemScope.() -> Unit = {
    }


}
