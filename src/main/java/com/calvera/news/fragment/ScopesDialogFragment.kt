/*
 * Shows a dialog of scope checkboxes whose texts and theme come from the fragment arguments, and
 * whose items and checked state come from the view model. Ticking a box reports the change to the
 * view model. Apply and cancel close the dialog only when the view model's call returns true.
 * Events from the view model go to an optional handler while the fragment is at least started. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.calvera.news.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calvera.app.bindings.news.NewsComponent
import com.calvera.news.viewmodel.ScopesViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.calvera.news.databinding.ScopeItemBinding
import com.calvera.news.databinding.ScopesDialogBinding
import com.calvera.news.events.EventHandler
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@SuppressLint("NewApi")
@AndroidEntryPoint
class ScopesDialogFragment : DialogFragment() {
  /**
   * Created lazily with a factory that needs requireContext, so first access must come after the
   * fragment is attached.
   */
  private val viewModel: ScopesViewModel by viewModels { NewsComponent.viewModelFactory(requireContext()) }
  /**
   * Null outside the view lifecycle, so every view access goes through a null-safe call.
   */
  private var binding: ScopesDialogBinding? = null
  /**
   * When the Optional is empty, events are still collected but dropped.
   */
  @Inject
  var listener: Optional<EventHandler> = NewsComponent.scopesEventHandler()

  @SuppressLint("NewApi")
  private fun initEvents() {
    // The launch lasts for the whole fragment, but flowWithLifecycle pauses collection below
    // STARTED and restarts it on the next start.
    lifecycleScope.launch {
      viewModel.getEvents().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
        listener.ifPresent { l -> l.onEvent(it) }
      }
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireArguments throws if no bundle was set, and a missing "theme" yields 0, which lets
    // setStyle pick its default theme.
    setStyle(STYLE_NO_TITLE, requireArguments().getInt("theme"))

    // Called from onCreate rather than a view callback, so events are collected once per fragment
    // instance.
    initEvents()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = ScopesDialogBinding.inflate(layoutInflater, container, false)

    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  @SuppressLint("NewApi")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.apply {
      title.text = requireArguments().getString("text")
      applyButton.text = requireArguments().getString("apply")
      cancelButton.text = requireArguments().getString("cancel")
      errorText.text = requireArguments().getString("error")
      // A null scope list leaves the dialog without checkboxes, and each box gets a generated id
      // plus its checked state from selectedIds_.
      viewModel.getScopes()?.forEach { item ->
        val subBinding = ScopeItemBinding.inflate(layoutInflater)
        val checkBox = subBinding.root.apply {
          id = View.generateViewId()
          isChecked = viewModel.selectedIds_.contains(item.id)
          item.attributes?.shortName?.let { text = it }

          // Scopes with a null id still toggle on screen but never change the view model's
          // selection.
          setOnCheckedChangeListener { _, it ->
            item.id?.let { id ->
              viewModel.setScopeSelected(id, it)
            }
          }
        }
        scopesContainer.addView(checkBox)
        scopesGroup.addView(checkBox)
      }

      // If resetSelection returns false, the dialog stays open.
      cancelButton.setOnClickListener {
        if (viewModel.resetSelection()) this@ScopesDialogFragment.dismiss()
      }

      applyButton.setOnClickListener {
        if (viewModel.applySelection()) this@ScopesDialogFragment.dismiss()
      }

      // Tied to the view lifecycle scope, so the collection stops at onDestroyView and errorText
      // is visible exactly while the flow's latest value is true.
      viewModel.getLoading()
        .onEach { errorText.visibility = if (it) View.VISIBLE else View.GONE }
        .launchIn(viewLifecycleOwner.lifecycleScope)
    }
    dialog?.setCanceledOnTouchOutside(false)
  }

  // Re-shows the dialog so that it is laid out again for the new configuration.
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // The manager and tag are read before dismiss so the same ones are reused to show the dialog
    // again.
    val fragmentManager = parentFragmentManager
    val tag = tag
    dismiss()
    this.show(fragmentManager, tag)
  }
}
