/*
 * Shows a three-page onboarding pager while the view model's onboarding state is true. When
 * isExpanded is set it draws a centred card over a dimmed backdrop; otherwise it draws a
 * full-screen phone layout. Onboarding owns the PagerState and passes it, with three callbacks,
 * into OnboardingMobile or OnboardingTablet. Each layout reads pagerState.currentPage to decide
 * which buttons to draw, and scrolls the pager itself from its button handlers. Skip, dismiss and
 * back all end in view-model calls, and onNextClick is invoked only from the first page's button.
 * Each layout indexes its image, title and description lists by page number, so those lists must
 * hold at least as many entries as the pager's page count.
 */
package com.calvera.app.main.ui.dialogs

import android.content.pm.ActivityInfo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.calvera.app.main.ui.tools.graphViewModel

import com.calvera.app.R
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.app.main.ui.tools.LockActivityOrientation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads onboardingState as Compose state, so a change in the view model recomposes this function
 * and can show or hide everything below. The pager state is remembered before the early return. As
 * long as Onboarding stays in the composition, the current page is therefore kept while shouldShow
 * is false, and the pager resumes there if it turns true again.
 */
@Composable
fun Onboarding(
    vm: OnboardingViewModel = graphViewModel(),
    isExpanded: Boolean = false
) {
    val shouldShow by vm.onboardingState.collectAsState()
    // The page-count lambda returns a fixed 3. Both layouts index three-entry resource lists and
    // draw three dots, so raising this number alone would make introImageRes[3] throw
    // IndexOutOfBoundsException on the fourth page.
    val pagerState = rememberPagerState(pageCount = {
        3
    })

    // Returning here skips the orientation call, the layouts and the BackHandler, so back presses
    // are intercepted only while the onboarding is visible.
    if (!shouldShow) return

    // Phones are kept in portrait while the onboarding is shown
    LockActivityOrientation(
        if (isExpanded) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    )

    // On expanded widths the tablet card sits on a full-screen surface of black at 70% alpha that
    // covers whatever is drawn behind it; phones get the mobile layout drawn full-screen instead.
    if (isExpanded) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black.copy(alpha = 0.7F),
        ) {
            // Both branches wire the same view-model functions: skip to onSkipClick, next to
            // onShowClick and dismiss to completeOnboarding.
            OnboardingTablet(
                pagerState = pagerState,
                onSkipClick = vm::onSkipClick,
                onNextClick = vm::onShowClick,
                onDismissClick = vm::completeOnboarding
            )
        }
    } else {
        OnboardingMobile(
            pagerState = pagerState,
            onSkipClick = vm::onSkipClick,
            onNextClick = vm::onShowClick,
            onDismissClick = vm::completeOnboarding
        )
    }

    // Back completes the onboarding instead of stepping back through the pages, which is the same
    // outcome as the last page's dismiss button.
    BackHandler {
        vm.completeOnboarding()
    }
}

/**
 * Lays out the phone version in a ConstraintLayout as a vertical chain built from the bottom up.
 * The dot row is pinned to the parent bottom, the action button sits on top of the dot row, and
 * the pager fills whatever height remains above the button.
 */
@Composable
fun OnboardingMobile(
    pagerState: PagerState,
    onSkipClick: () -> Unit,
    onNextClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // The image, title and description lists are parallel and indexed by page, so entry 0 of each
    // belongs to page 0; they must stay the same length and in the same order.
    val introImageRes = listOf(
        R.drawable.onboarding_1, R.drawable.onboarding_2, R.drawable.onboarding_3
    )
    val introTitleRes = listOf(
        R.string.onboarding_title_page1, R.string.onboarding_title_page2,
        R.string.onboarding_title_page3
    )
    val introDescRes = listOf(
        R.string.onboarding_desc_page1, R.string.onboarding_desc_page2,
        R.string.onboarding_desc_page3
    )

    // This scope is tied to this composable and runs the button-driven page animations; leaving
    // the composition cancels any animation still in progress.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    ConstraintLayout(
        modifier = Modifier
            .background(AppTheme.background())
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        // skipButton is placed only on pages 0 and 1; on page 2 its reference stays unused.
        val (pager, button, skipButton, indicator) = createRefs()

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pager) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The pages end above the button, so a long page never runs under it
                bottom.linkTo(button.top)
                // fillToConstraints sets the pager's height to the space between the parent top
                // and the button's top, instead of the height of its content.
                height = Dimension.fillToConstraints
            }
        ) { page ->
            OnboardingPage(
                page = page,
                imageRes = introImageRes[page],
                titleRes = introTitleRes[page],
                descRes = introDescRes[page],
            )
        }

        // The buttons follow pagerState.currentPage, so swiping the pager swaps them just as
        // pressing the button does. The else branch can only be reached if the page count grows
        // past 3.
        when (pagerState.currentPage) {
            0 -> {
                TextButton(
                    onClick = onSkipClick,
                    modifier = Modifier
                        .padding(top = 10.dp, end = 20.dp)
                        .constrainAs(skipButton) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                ) {
                    Text(stringResource(R.string.onboarding_skip_btn))
                }
                // On page 0 the button first calls onNextClick and then animates to page 1.
                // Swiping from page 0 to page 1 does not call onNextClick, because only this click
                // handler does.
                Button(
                    onClick = {
                        onNextClick()
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(1)
                        }
                    },
                    modifier = Modifier
                        .height(54.dp)
                        .padding(start = 32.dp, end = 32.dp)
                        .constrainAs(button) {
                            // The button's bottom links to the dot row's top, so it always sits
                            // just above the indicator; the pager in turn stops at this button's
                            // top.
                            bottom.linkTo(indicator.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.primary()),
                ) {
                    Text(stringResource(R.string.onboarding_show_btn))
                }
            }
            1 -> {
                TextButton(
                    onClick = onSkipClick,
                    modifier = Modifier
                        .padding(top = 10.dp, end = 20.dp)
                        .constrainAs(skipButton) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                ) {
                    Text(stringResource(R.string.onboarding_skip_btn))
                }
                // Page 1's button only animates to page 2 and calls no callback.
                Button(
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(2)
                        }
                    },
                    modifier = Modifier
                        .height(54.dp)
                        .padding(start = 32.dp, end = 32.dp)
                        .constrainAs(button) {
                            bottom.linkTo(indicator.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.primary()),
                ) {
                    Text(stringResource(R.string.onboarding_show_btn))
                }
            }
            2 -> {
                // The last page replaces the skip and next controls with a single button in the
                // accent colour, which calls onDismissClick.
                Button(
                    onClick = onDismissClick,
                    modifier = Modifier
                        .height(54.dp)
                        .padding(start = 32.dp, end = 32.dp)
                        .constrainAs(button) {
                            bottom.linkTo(indicator.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.accent()),
                ) {
                    Text(stringResource(R.string.action_got_it))
                }
            }
            else -> {}
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 30.dp)
                .constrainAs(indicator) {
                    bottom.linkTo(parent.bottom)
                },
            horizontalArrangement = Arrangement.Center
        ) {
            // One dot is drawn per page. The dot whose index equals currentPage is drawn at full
            // opacity and the rest at 0.5 alpha, so on page 1 dots 0 and 2 are faded and dot 1 is
            // solid.
            repeat(3) { iteration ->
                val color = if (pagerState.currentPage == iteration) {
                    Color(0xFF937EF0)
                } else {
                    Color(0xFF937EF0).copy(alpha = 0.5F)
                }
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(8.dp)
                )
            }
        }
    }
}

/**
 * Draws the same flow as a 558 dp square card with 16 dp rounded corners, centred inside the area
 * left after system-bar padding. The dots sit at the bottom start and the action button at the
 * bottom end, both on the card's bottom edge.
 */
@Composable
fun OnboardingTablet(
    pagerState: PagerState,
    onSkipClick: () -> Unit,
    onNextClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // These are the same page-indexed lists as in the phone layout, so any change to the pages has
    // to be repeated here.
    val introImageRes = listOf(
        R.drawable.onboarding_1, R.drawable.onboarding_2, R.drawable.onboarding_3
    )
    val introTitleRes = listOf(
        R.string.onboarding_title_page1, R.string.onboarding_title_page2,
        R.string.onboarding_title_page3
    )
    val introDescRes = listOf(
        R.string.onboarding_desc_page1, R.string.onboarding_desc_page2,
        R.string.onboarding_desc_page3
    )
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        ConstraintLayout(
            modifier = Modifier
                .background(
                    color = AppTheme.background(),
                    shape = RoundedCornerShape(16.dp)
                )
                .size(558.dp)
        ) {
            val (pager, button, skipButton, indicator) = createRefs()

            // Unlike the phone layout, the pager has no bottom link and no fillToConstraints, so
            // it takes its content's height, measured from the card's top.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.constrainAs(pager) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) { page ->
                OnboardingPage(
                    page = page,
                    imageRes = introImageRes[page],
                    titleRes = introTitleRes[page],
                    descRes = introDescRes[page],
                )
            }

            when (pagerState.currentPage) {
                0 -> {
                    TextButton(
                        onClick = onSkipClick,
                        modifier = Modifier
                            .padding(top = 10.dp, end = 8.dp)
                            .constrainAs(skipButton) {
                                // Skip is anchored to the pager's top, which is itself linked to
                                // the card's top, so the button lands in the card's top-end
                                // corner.
                                top.linkTo(pager.top)
                                end.linkTo(parent.end)
                            }
                    ) {
                        Text(stringResource(R.string.onboarding_skip_btn))
                    }
                    // As on phones, only this first-page button calls onNextClick before animating
                    // to page 1.
                    Button(
                        onClick = {
                            onNextClick()
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(1)
                            }
                        },
                        modifier = Modifier
                            .padding(end = 20.dp, bottom = 20.dp)
                            .constrainAs(button) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            },
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.primary())
                    ) {
                        Text(stringResource(R.string.onboarding_show_btn))
                    }
                }
                1 -> {
                    TextButton(
                        onClick = onSkipClick,
                        modifier = Modifier
                            .padding(top = 10.dp, end = 8.dp)
                            .constrainAs(skipButton) {
                                top.linkTo(pager.top)
                                end.linkTo(parent.end)
                            }
                    ) {
                        Text(stringResource(R.string.onboarding_skip_btn))
                    }
                    Button(
                        onClick = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(2)
                            }
                        },
                        modifier = Modifier
                            .padding(end = 20.dp, bottom = 20.dp)
                            .constrainAs(button) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            },
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.primary())
                    ) {
                        Text(stringResource(R.string.onboarding_show_btn))
                    }
                }
                // Page 2 drops skip again and offers only the dismiss button, which Onboarding
                // wires to completeOnboarding.
                2 -> {
                    Button(
                        onClick = onDismissClick,
                        modifier = Modifier
                            .padding(end = 20.dp, bottom = 20.dp)
                            .constrainAs(button) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            },
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.accent())
                    ) {
                        Text(stringResource(R.string.action_got_it))
                    }
                }
                else -> {}
            }

            // The dots sit in the bottom-start corner with a 20 dp start and bottom inset,
            // matching the button's 20 dp end and bottom padding, so both line up along the bottom
            // edge.
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, bottom = 20.dp)
                    .constrainAs(indicator) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
            ) {
                // The dots follow the same rule as in the phone layout: full opacity for
                // currentPage and half alpha for the others.
                repeat(3) { iteration ->
                    val color = if (pagerState.currentPage == iteration) {
                        Color(0xFF937EF0)
                    } else {
                        Color(0xFF937EF0).copy(alpha = 0.5F)
                    }
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(8.dp)
                    )
                }
            }
        }
    }
}
