/*
 * Shows a document's access-denied screen: once the view exists, it observes the host's document
 * info and fills in the title, a status, a linkified message and a request button. The host
 * context must implement AccessDeniedController, which onAttach checks, so that onViewCreated can
 * subscribe to it. The binding exists only between onCreateView and onDestroyView, and bindDocInfo
 * does nothing while it is null. Links in the message and the request button both leave the app
 * through openInBrowser.
 */
package com.calvera.app.doc.viewer

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.daos.DocInfoDao
import com.calvera.stat.flurry.AdditionalEvents
import com.calvera.app.doc.viewer.ExternalAppLauncher.openInBrowser
import databinding.AccessDeniedBinding

class AccessDeniedFragment : Fragment() {
    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: AccessDeniedController
    private var binding: AccessDeniedBinding? = null

    interface AccessDeniedController {
        fun observeDocInfo(): LiveData<DocInfoDao>
    }

    companion object {
        /**
         * Equals View.GONE and is assigned to visibility to hide views.
         */
        const val GONE_VISIBILITY = 8

        fun create() = AccessDeniedFragment()
    }

    /**
     * A null value from the LiveData leaves the screen as it was.
     */
    private fun bindDocInfo(docInfo: DocInfoDao?) {
        if (docInfo == null) return
        binding?.let { viewBinding ->
            with(viewBinding) {
                content.run {
                    title.text = docInfo.title

                    with(message) {
                        // The string resource is parsed as HTML, so its anchors become URLSpans
                        // that makeLinksClickable replaces. LinkMovementMethod on the next line is
                        // what lets those spans receive taps.
                        text = makeLinksClickable(HtmlCompat.fromHtml(getString(R.string.unsignedMessage), HtmlCompat.FROM_HTML_MODE_LEGACY))
                        movementMethod = LinkMovementMethod.getInstance()
                        this@AccessDeniedFragment.context?.let {
                            setLinkTextColor(ContextCompat.getColor(it, R.color.pale_turquoise))
                        }
                    }

                    val accessFlags = docInfo.accessInfo.access

                    // Mask 2 decides blocked versus trial, and mask 4 matters only together with
                    // it. For example, access 6 shows blocked with every view visible, access 2
                    // shows blocked without the request layout, and access 4 or 0 fall to the else
                    // branch, which hides the request layout, contact info and message.
                    if (accessFlags and 4 == 4 && accessFlags and 2 == 2) {
                        statusText.setText(R.string.status_blocked)
                    } else if (accessFlags and 2 == 2) {
                        statusText.setText(R.string.status_blocked)
                        requestLayout.visibility = GONE_VISIBILITY
                    } else {
                        statusText.setText(R.string.status_trial_not_started)
                        requestLayout.visibility = GONE_VISIBILITY
                        contactInfo.visibility = GONE_VISIBILITY
                        message.visibility = GONE_VISIBILITY
                    }
                }
                // The listener captures this docInfo, so each rebind replaces it with one for the
                // newer value.
                buttons.requestButton.setOnClickListener {
                    if (activity != null) {
                        AdditionalEvents.logRequestAccess(
                            docInfo.base,
                            docInfo.docNumber,
                            docInfo.title
                        )
                        openInBrowser(requireContext(), getString(R.string.test_url))
                    }
                }
            }
        }
    }

    /**
     * Each URLSpan is swapped for a ClickableSpan over the same range and flags, so a tap calls
     * openInBrowser instead of the span's default handling. The old span is removed first so the
     * range never carries both. The click calls requireContext, which throws if the fragment is
     * detached by then.
     */
    private fun makeLinksClickable(spanned: Spanned): Spanned {
        val spannableBuilder = SpannableStringBuilder(spanned)
        val urls = spannableBuilder.getSpans(
            0,
            spannableBuilder.length,
            URLSpan::class.java
        )
        urls.forEach { span ->
            val start = spannableBuilder.getSpanStart(span)
            val end = spannableBuilder.getSpanEnd(span)
            val flags = spannableBuilder.getSpanFlags(span)
            val clickable = object : ClickableSpan() { override fun onClick(widget: View) { openInBrowser(requireContext(), span.url) } }
            spannableBuilder.removeSpan(span)
            spannableBuilder.setSpan(clickable, start, end, flags)
        }
        return spannableBuilder
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, before onViewCreated tries to use the controller.
        if (context !is AccessDeniedController) throw ClassCastException("$context must implement AccessDeniedController")
        controller = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AccessDeniedBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; bindDocInfo checks for null from
        // then on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription with the view. launchWhenStarted
        // on the fragment's scope defers each bind until the fragment is at least started.
        controller.observeDocInfo().observe(viewLifecycleOwner) {
            lifecycleScope.launchWhenStarted {
                bindDocInfo(it)
            }
        }
    }
}
