/*
 * Composable content for a ConstraintLayout that draws a divider, an expand/collapse icon and a
 * second divider, placing each one through scope.d with its own constraint block. Each divider
 * block captures the other divider's reference, so each block is remembered and rebuilt only when
 * that reference changes. Before drawing, the content records scope.b() and calls scope.c(); after
 * drawing, it calls onHelpersChanged if scope.b() no longer matches.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.foundation.ImageKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.v0_2
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import K.f_2

import o.g_2

class SeeAlsoLayoutContent(
  private val scope: ConstraintLayoutScope,
  private val changed: Int,
  private val onHelpersChanged: () -> Unit,
  private val expanded: Boolean,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedFlags: Int) = Composable(composer, changedFlags)

  @Suppress("UNCHECKED_CAST")
  private fun Composable(composer: Composer, changedFlags: Int) {
    // The xor form is equivalent to checking that the masked flags equal 0x02.
    if (((changedFlags and 0x0b) xor 0x02) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // This snapshot is taken before any element is added, so the final comparison detects a
      // change made during this pass.
      val helpersHashCode = scope.b()
      scope.c()
      val refs = scope.f()
      val border1 = refs.a()
      val icon = refs.b()
      val border2 = refs.c()
      val thickness = 1.dp
      // The first divider's colour comes from v0_2.o with 0.12f as its only custom argument, and
      // the same call is repeated for the second divider.
      val color = v0_2.o(v0_2.b.a(), 0.12f, 0f, 0f, 0f, 14, null)
      // Constraints for the first divider are remembered while the second divider's reference stays the same
      composer.startReplaceableGroup(1898105944)
      val border2Changed = composer.changed(border2)
      var rememberedBorder1 = composer.rememberedValue()
      // Composer.Empty means nothing has been remembered in this group yet. A changed border2 also
      // forces a new block, so the constraint never holds a stale reference.
      if (border2Changed || rememberedBorder1 === Composer.Empty) {
        rememberedBorder1 = SeeAlsoSecondBorderConstraints(border2)
        composer.updateRememberedValue(rememberedBorder1)
      }
      val border1Constraints = rememberedBorder1 as (ConstrainScope) -> Unit
      composer.endReplaceableGroup()
      // border1 is drawn with the block built from border2, so its d() anchor sits 20.dp from
      // border2.d().
      DividerKt.a(scope.d(Modifier, border1, border1Constraints), thickness, color, composer, 432, 0)
      // The painter resource and the content description both follow expanded, so the icon and its
      // accessibility text switch together.
      val painter: Painter = f_2.d(if (expanded) 2131165659 else 2131165656, composer, 0)
      val contentDescription = if (expanded) "Свернуть список Смотреть также" else "Развернуть список Смотреть также"
      ImageKt.a(
        painter,
        contentDescription,
        scope.d(Modifier.clip(g_2.e(0.dp, 0.dp, 10.dp, 10.dp, 3, null)), icon, SeeAlsoIconConstraints),
        null, null,
        0f, null, composer, 8, 120
      )
      val thickness2 = 1.dp
      val color2 = v0_2.o(v0_2.b.a(), 0.12f, 0f, 0f, 0f, 14, null)
      // This group uses a different key from the first, so each remembered block keeps its own
      // slot.
      composer.startReplaceableGroup(1898107485)
      val border1Changed = composer.changed(border1)
      var rememberedBorder2 = composer.rememberedValue()
      if (border1Changed || rememberedBorder2 === Composer.Empty) {
        rememberedBorder2 = SeeAlsoFirstBorderConstraints(border1)
        composer.updateRememberedValue(rememberedBorder2)
      }
      val border2Constraints = rememberedBorder2 as (ConstrainScope) -> Unit
      composer.endReplaceableGroup()
      // border2 is placed 20.dp from border1.b() through the block remembered above.
      DividerKt.a(scope.d(Modifier, border2, border2Constraints), thickness2, color2, composer, 432, 0)
      // When scope.b() is unchanged, the callback is skipped; only a change made while adding
      // elements reaches the caller.
      if (scope.b() != helpersHashCode) {
        onHelpersChanged()
      }
    }
  }
}
