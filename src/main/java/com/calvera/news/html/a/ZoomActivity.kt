/*
 * Shows the image at the launching intent's data URI, loaded with Coil into zoomImage, and
 * finishes when the close button is tapped.
 */
package com.calvera.news.html.a

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import coil.imageLoader
import coil.request.ImageRequest
import com.calvera.news.databinding.ActivityZoomBinding

class ZoomActivity : AppCompatActivity() {
    lateinit var binding: ActivityZoomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.zoomImage) {
            // The view itself is the request target, so Coil sets the loaded drawable on it when
            // the asynchronous request completes.
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(intent.data)
                    .target(this)
                    .build()
            )
        }

        // The method reference fits OnClickListener because onCloseClicked takes the clicked View.
        binding.closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        finish()
    }
}
