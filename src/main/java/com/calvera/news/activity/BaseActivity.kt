package com.calvera.news.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calvera.app.bindings.news.NewsComponent

/**
 * Base of the news screens. It stands where the app's generated injection base stood: the screen's
 * view models and listener come from the app's news component.
 */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is NewsPageActivity) NewsComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = NewsComponent.viewModelFactory(this)
}
