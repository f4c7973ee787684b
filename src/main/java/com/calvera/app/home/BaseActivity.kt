package com.calvera.app.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvera.app.initializer.InitializerRegistry

/**
 * Base of the home package's Kotlin screens. It stands where the app's generated injection base
 * stood: the screen's @Inject fields come from the app's graph before it is created.
 */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        InitializerRegistry.instance(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
