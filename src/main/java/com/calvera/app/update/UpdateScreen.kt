/*
 * Renders UpdateState into an update screen: a balloon header with a spinning action icon, a
 * grouped list of update items, and an empty placeholder. bindState rebuilds the balloon data and
 * the list from each state and switches the visibility of the three views. Every action is passed
 * to the caller through constructor callbacks. The update and retry paths first dismiss the error
 * snackbar held in the snackbar field, and that snackbar's own action leads back to retry.
 */
package com.calvera.app.update

import android.animation.ObjectAnimator
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import codex.CodexListAdapter
import codex.CodexNodeItem
import com.calvera.app.R
import com.calvera.app.daos.BalloonDao
import com.calvera.app.update.data.LoadState
import com.calvera.app.update.data.UpdateState
import com.google.android.material.snackbar.Snackbar
import databinding.UpdateScreenBinding
import events.UpdateEvent
import items.NodeDocItem
import items.NodeHeaderItem
import updates.UpdateItem
import utils.Snackbars

class UpdateScreen(
    val binding: UpdateScreenBinding,
    private val onListItemClick: (UpdateItem) -> Unit,
    private val onUpdate: () -> Unit,
    private val onRetry: () -> Unit,
    private val whenStateIsError: ErrorMessages,
    private val noWifi: () -> Unit,
    private val balloonData: (LoadState) -> BalloonTexts,
) {
    private val adapter = CodexListAdapter()
    private var snackbar: Snackbar? = null
    /**
     * One full turn every 2000 ms (180° per second), restarting from 0° without end until it is
     * stopped.
     */
    private val animator: ObjectAnimator =
        ObjectAnimator.ofFloat(binding.updateBalloon.actionView, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }

    init {
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(binding.root.context)

        // The balloon is reset before its icons and click handlers are attached.
        binding.updateBalloon.reset()
        binding.updateBalloon.setIcons(
            R.drawable.update_yellow_0046_android,
            R.drawable.update_red_0047_android,
        ) {
            // The icon action and a tap on the action view both go through update(), so both clear
            // any open snackbar.
            update()
        }
        binding.updateBalloon.actionView.setOnClickListener {
            update()
        }
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    fun bindState(state: UpdateState) {
        val isEmpty = state.groups.isEmpty()

        val balloon = binding.updateBalloon
        // A new BalloonDao is built on every bind, so no balloon text or severity carries over
        // from an earlier state.
        balloon.balloonDao = BalloonDao().apply {
            val texts = balloonData(state.loadState)
            setMode(0)
            // INFO maps to 1 and WARNING to 0.
            setSeverity(
                when (state.loadState.severity) {
                    LoadState.Severity.INFO -> 1
                    LoadState.Severity.WARNING -> 0
                },
            )
            setTitle(texts.title())
            setMessage(texts.message())
        }
        // The spinner runs while loadState.isTerminal is true and stops otherwise.
        if (state.loadState.isTerminal) {
            startAnimation()
        } else if (!state.loadState.isTerminal) {
            stopAnimation()
        }

        // Each group becomes one node: its header plus one NodeDocItem per item, and each item is
        // kept as the payload passed to onListItemClick.
        val nodes = state.groups.map { group ->
            CodexNodeItem().apply {
                header = NodeHeaderItem(header = group.header)
                setChildren(
                    group.items.map { item ->
                        NodeDocItem(
                            title = item.details.title,
                            subtitle = item.details.subtitle,
                            footer = item.details.footer,
                            indicator = item.status,
                            note = item.note,
                            action = item.action,
                            payload = item,
                            onClick = onListItemClick,
                        )
                    },
                )
            }
        }
        adapter.submitItems(nodes)

        // With no groups, the balloon and list are hidden and only the empty view shows; otherwise
        // the reverse is true.
        binding.updateBalloon.isVisible = !isEmpty
        binding.list.isVisible = !isEmpty
        binding.empty.isVisible = isEmpty
    }

    private fun startAnimation() {
        // The guard keeps repeated binds from restarting a spin that is already running.
        if (!animator.isRunning) animator.start()
    }

    private fun stopAnimation() {
        if (animator.isRunning) {
            // end() jumps to the final value of 360°, which looks the same as the starting angle.
            animator.end()
        }
    }

    fun handleEvent(event: UpdateEvent) {
        when (event) {
            UpdateEvent.ShowSnackbar -> showSnackbar()
            UpdateEvent.NoWifi -> noWifi()
            else -> {}
        }
    }

    fun retry() {
        dismissSnackbar()
        onRetry()
    }

    fun update() {
        dismissSnackbar()
        onUpdate()
    }

    /**
     * The reference is kept so that retry() and update() can dismiss it, and its action calls
     * retry(), which dismisses it before onRetry runs.
     */
    private fun showSnackbar() {
        snackbar = Snackbars
            .makeSnackbar(
                title = whenStateIsError.title(),
                message = whenStateIsError.message(),
                anchor = binding.root,
            ) {
                retry()
            }
            .apply { show() }
    }
}
