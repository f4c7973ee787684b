// helpersHashCode and reset() are ConstraintLayout's published internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calvera.app.main.ui.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.calvera.app.main.ui.theme.textColor

/**
 * Composes one onboarding page's title, description and image inside the given scope. The three
 * lists hold resource ids indexed by page, so page must be a valid index into each list, or
 * invoking throws IndexOutOfBoundsException.
 */
class OnboardingTabletContent(
    private val scope: ConstraintLayoutScope,
    private val outerChanged: Int,
    private val onHelpersChanged: () -> Unit,
    private val introTitle: List<Int>,
    private val page: Int,
    private val introDesc: List<Int>,
    private val images: List<Int>
) {
    @Composable
    private fun content() {
        // The snapshot is taken before reset so that the check after composing can see whether
        // helpers were added during this pass.
        val helpersHashCode = this.scope.helpersHashCode
        // Clears state left from the previous composition of this scope, so that the references
        // below are created afresh on each pass.
        this.scope.reset()
        val (title, description, image) = this.scope.createRefs()
        with(this.scope) {
            Text(
                text = stringResource(introTitle[page]),
                modifier = Modifier.padding(start = 20.dp, top = 20.dp)
                    .constrainAs(title, OnboardingTabletLogoConstraints),
                color = textColor,
                style = MaterialTheme.typography.headlineSmall
            )
            // Keying remember on title reuses the block while the reference stays the same and
            // builds a new one when it changes.
            val descriptionConstraints = remember(title) { OnboardingTabletDescriptionConstraints(title) }
            // Only start and top are linked, so the 108dp end padding is what limits the width
            // left for the wrapped text.
            Text(
                text = stringResource(introDesc[page]),
                modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 108.dp)
                    .constrainAs(description, descriptionConstraints),
                color = textColor,
                style = MaterialTheme.typography.bodyMedium
            )
            Image(
                painter = painterResource(images[page]),
                contentDescription = stringResource(introTitle[page]),
                modifier = Modifier.constrainAs(image, OnboardingTabletImageConstraints)
            )
        }
        // Helpers added while composing need the layout to be re-measured
        if (this.scope.helpersHashCode != helpersHashCode) {
            // Lets the caller force a new measure, and fires only when the hash differs from the
            // snapshot.
            this.onHelpersChanged()
        }
    }

    @Composable
    operator fun invoke() {
        this.content()
    }
}
