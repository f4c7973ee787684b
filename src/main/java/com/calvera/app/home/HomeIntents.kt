package com.calvera.app.home

import android.content.Context
import android.content.Intent

/**
 * The home screen's intent, carrying the extras and data of the given intent on to it.
 */
fun Context.createIntent(intent: Intent): Intent =
    Intent(this, CalveRaHomeActivity::class.java).apply {
        data = intent.data
        intent.extras?.let { putExtras(it) }
    }
