/*
 * Builds the social-networks screen: a logo, the app name, company text, two rows of social links
 * and a footer line showing the value collected from the view model's count flow. Clicks in both
 * rows are routed the same way. Each click first reaches SocialViewModel.onSocialSelected and is
 * then passed, through the then helper, to the navigation's openSocialApp. The view model comes
 * from graphViewModel by default, and a caller can pass its own instance. The footer collects
 * count with collectAsState, so the footer text is recomposed each time the flow emits.
 */
package com.calvera.app.main.ui.screens.social

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.CompanySocialRow
import com.calvera.app.main.ui.components.EduSocialRow
import com.calvera.app.main.ui.components.SmallTopAppBar
import com.calvera.app.main.ui.layouts.ScrollableFillColumn
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.ScreenBackgroundColor
import com.calvera.app.main.ui.tools.then

/**
 * Экран "Социальные сети"
 * @param vm - Модель представления
 */
@Composable
fun SocialScreen(
    vm: SocialViewModel = graphViewModel()
) {
    // The Scaffold draws the SmallTopAppBar and hands paddingValues to its content. That padding
    // is applied further down so the columns start below the bar instead of being drawn under it.
    Scaffold(
        topBar = { SmallTopAppBar(title = stringResource(R.string.social)) }
    ) { paddingValues ->
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ScreenBackgroundColor
        ) {
            // Scaffold's padding is applied here, inside the Surface and not on it. This way the
            // Surface's fillMaxSize background still covers the whole content area, while the
            // scrolling content is inset. The footer in fillContent formats the read_count string
            // with the collected value through String.format. For example, an emitted 5 is
            // substituted into that resource's placeholder.
            ScrollableFillColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                mainContent = {
                    Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                        // Logo
                        Image(
                            painter = painterResource(id = R.drawable.logo),
                            contentDescription = "ЮрЭксперт — надёжная правовая поддержка",
                            modifier = Modifier.padding(top = 16.dp)
                        )

                        // Company information
                        Text(
                            text = vm.appName,
                            modifier = Modifier.padding(top = 16.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // widthIn(max = 488.dp) caps the width of the company text on wide
                        // screens. Longer text then wraps at 488dp instead of stretching across
                        // the full column.
                        Text(
                            text = stringResource(R.string.company_info),
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .widthIn(max = 488.dp)
                        )

                        // Company Social Networks Row
                        CompanySocialRow(
                            modifier = Modifier.padding(top = 16.dp),
                            onClick = vm::onSocialSelected then LocalNavigation.current.openSocialApp
                        )

                        // This heading introduces the second row and also caps its width at 488dp.
                        // Its top padding is 24dp rather than the 16dp used elsewhere, which keeps
                        // it visibly apart from the company row above.
                        Text(
                            text = stringResource(R.string.social_networks),
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .widthIn(max = 488.dp)
                        )

                        // Social Networks Row
                        val onSocialClick = vm::onSocialSelected then LocalNavigation.current.openSocialApp
                        // Each click first goes to onSocialSelected, which returns the same
                        // Social, so it can be chained through then to the navigation's
                        // openSocialApp.
                        EduSocialRow(
                            modifier = Modifier.padding(top = 16.dp),
                            onClick = onSocialClick
                        )
                    }
                },
                fillContent = {
                    val counter by vm.count.collectAsState()
                    Text(
                        text = String.format(stringResource(R.string.read_count), counter),
                        style = MaterialTheme.typography.bodySmall,
                        color = colorResource(id = R.color.textPrimary),
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                    )
                }
            )
        }
    }
}
