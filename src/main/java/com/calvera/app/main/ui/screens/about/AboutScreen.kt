/*
 * Builds the about screen as a Compose Scaffold with a titled top bar and a white, scrollable
 * body: logo, the view model's title and body text, a version line, two action buttons, an
 * optional overrides text, a social row and a footer. Text is read from the AboutViewModel during
 * composition, and the footer value is collected from its settingsFlow as Compose state, so the
 * footer recomposes on each emission. Button and social clicks pass through view-model functions
 * joined by then to LocalNavigation handlers, while the overrides text calls a navigation handler
 * directly.
 */
package com.calvera.app.main.ui.screens.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.CompanySocialRow
import com.calvera.app.main.ui.components.SmallTopAppBar
import com.calvera.app.main.ui.layouts.ScrollableFillColumn
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.tools.then

/**
 * vm defaults to graphViewModel(), so callers usually pass only verticalButtons; the flag picks
 * between stacked full-width buttons and a side-by-side row of fixed-width ones.
 */
@Composable
fun AboutScreen(verticalButtons: Boolean, vm: AboutViewModel = graphViewModel()) {
    Scaffold(topBar = { TopBar() }, content = { paddingValues ->
        Surface(Modifier.fillMaxSize(), color = Color(0xFFFFFFFF)) {
            // The Scaffold's paddingValues are applied first so that the scrolling content starts
            // below the top bar rather than under it.
            ScrollableFillColumn(Modifier.padding(paddingValues).fillMaxSize(), mainContent = {
                Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_cp25_logo_1),
                        contentDescription = "ПримерСофт — надёжная правовая поддержка",
                        modifier = Modifier.padding(top = 16.dp)
                    )
                    Text(
                        text = vm.appTitle, style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                    // widthIn caps the body text at 488dp so lines stay short on wide screens;
                    // narrower screens still use their full width.
                    Text(
                        text = vm.aboutBody, style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.widthIn(max = 488.dp).padding(top = 16.dp)
                    )
                    // The resource string needs a format specifier for one argument, and the
                    // version shown is the literal passed here, not a value read from the build.
                    val build = String.format(stringResource(id = R.string.settings_app_version), "10.0.1728")
                    Text(
                        text = build, style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(id = R.color.light_gray_text),
                        modifier = Modifier.padding(top = 16.dp)
                    )

                    if (verticalButtons) {
                        Column(Modifier.padding(top = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            // LocalNavigation.current is read here, during composition, because a
                            // CompositionLocal cannot be read inside the click lambda; the lambda
                            // keeps the navigator captured at composition.
                            FeedbackEmailButton(Modifier.fillMaxWidth(),
                                onClick = vm::createFeedbackEmailAction then LocalNavigation.current.navByAction)
                            WebSiteButton(Modifier.fillMaxWidth(),
                                onClick = vm::createAboutLinkAction then LocalNavigation.current.navByAction)
                        }
                    } else {
                        Row(Modifier.padding(top = 24.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // Two 200dp buttons and the 12dp gap need 412dp, plus 32dp of
                            // horizontal padding from the enclosing column.
                            FeedbackEmailButton(Modifier.width(200.dp),
                                onClick = vm::createFeedbackEmailAction then LocalNavigation.current.navByAction)
                            WebSiteButton(Modifier.width(200.dp),
                                onClick = vm::createAboutLinkAction then LocalNavigation.current.navByAction)
                        }
                    }

                    // Shown only when there is text to show
                    vm.overridesInfo2.takeIf { it.isNotEmpty() }?.let {
                        // Unlike the buttons, this click skips the view model and calls
                        // openCustomizationApp directly.
                        Text(
                            text = it, style = MaterialTheme.typography.bodyMedium,
                            color = Color.Black,
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .clickable(onClick = LocalNavigation.current.openCustomizationApp)
                        )
                    }

                    // The social title is capped at 488dp like the body text, with widthIn placed
                    // after padding.
                    val socialTitle = stringResource(id = R.string.about_social_networks)
                    Text(
                        text = socialTitle, style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(top = 32.dp).widthIn(max = 488.dp)
                    )
                    // Each social click first goes to vm.onSocialClick, and that call is joined by
                    // then to openSocialApp.
                    CompanySocialRow(Modifier.padding(top = 16.dp),
                        onClick = vm::onSocialClick then LocalNavigation.current.openSocialApp)
                }
            }, fillContent = {
                val count by vm.settingsFlow.collectAsState()
                // The copyright year is substituted into the resource's format string.
                // String.format without a Locale uses the device default locale.
                val textRobots =
                    String.format(stringResource(id = R.string.about_index_robots_text), count)
                Text(
                    text = textRobots, style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(id = R.color.light_gray_text),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                )
            })
        }
    })
}

/**
 * The top bar title comes from a string resource, so it follows the device language.
 */
@Composable
private fun TopBar() {
    SmallTopAppBar(title = stringResource(R.string.about_title))
}

/**
 * The label is a literal in code rather than a string resource, so it does not change with the
 * device language.
 */
@Composable
private fun FeedbackEmailButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Text("Написать нам")
    }
}

/**
 * Like the feedback label, this text is a literal and not a resource; the outlined style marks it
 * as the secondary action next to the filled feedback button.
 */
@Composable
private fun WebSiteButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text("Перейти на сайт company.example")
    }
}
