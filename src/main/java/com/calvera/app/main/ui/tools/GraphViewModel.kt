package com.calvera.app.main.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calvera.app.initializer.InitializerRegistry

/**
 * The view model of a screen, built with its repositories by the app's dependency graph.
 */
@Composable
inline fun <reified VM : ViewModel> graphViewModel(): VM =
    viewModel(factory = InitializerRegistry.instance(LocalContext.current).viewModelFactory)
