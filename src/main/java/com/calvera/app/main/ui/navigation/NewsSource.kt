package com.calvera.app.main.ui.navigation

import androidx.navigation.NavHostController
import com.calvera.stat.flurry.NewsEvents

/**
 * News opened from the app's own screens are reported with the default source; pushes and links
 * set theirs in DeepLink.
 */
fun NavHostController.source(): NewsEvents.Source = NewsEvents.Source.DEFAULT
