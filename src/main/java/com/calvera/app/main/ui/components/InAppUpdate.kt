package com.calvera.app.main.ui.components

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvera.app.R

private data class InAppUpdate(
    val isDownloaded: Boolean = false,
    val isDownloading: Boolean = false,
    val bytesDownloaded: Long = 0L,
    val totalBytesToDownload: Long = 0L,
    val isFlexibleUpdateFlowStarted: Boolean = false,
    val isImmediateUpdateFlowStarted: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. A copy starts with
     * the default no-op.
     */
    var completeUpdate: () -> Unit = { }
}

/**
 * Progress of an app update that the store downloads in the background, and once it is downloaded
 * a snackbar that installs it. The store's update service is not part of this build: no update is
 * offered, so the bar stays hidden.
 */
@Composable
fun InAppUpdateProgressIndicator(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState
) {
    val update = remember { InAppUpdate() }
    if (update.isDownloading && update.totalBytesToDownload > 0) {
        LinearProgressIndicator(
            progress = { update.bytesDownloaded.toFloat() / update.totalBytesToDownload },
            modifier = modifier
        )
    }
    if (update.isDownloaded) {
        val action = stringResource(R.string.app_upd_act_home)
        LaunchedEffect(update) {
            if (snackbarHostState.showSnackbar(action, action) == SnackbarResult.ActionPerformed) {
                update.completeUpdate()
            }
        }
    }
}
