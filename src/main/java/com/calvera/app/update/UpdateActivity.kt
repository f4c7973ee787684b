/*
 * Shows the documents touched by the latest update check, with a balloon above the list that
 * reports update status and offers a spinning retry action. handleUpdateState turns each
 * UpdateState into a balloon message, starts or stops the spin, and may raise a snackbar or
 * dialog; it then asks the view model to reload the list, which comes back through the observed
 * updateDocs into the adapter. Clicks on the balloon action or snackbar, and a restored
 * connection, restart a manual check. The lateinit views, adapter and animator are assigned in
 * onCreate, so the other methods depend on running after it.
 */
package com.calvera.app.update

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvera.app.R
import com.calvera.app.arch.LoadingData
import com.calvera.app.daos.BalloonDao
import com.calvera.app.daos.DocItemDao
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.navdrawer.AppBarDrawerActivity
import com.calvera.app.widget.BalloonView
import com.calvera.app.widget.EmptyScreenView
import com.calvera.app.widget.RecyclerViewEmpty
import com.calvera.stat.events.OpenDocumentEvent
import com.calvera.stat.flurry.AdditionalEvents
import com.calvera.stat.flurry.FlurryStats
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date

class UpdateActivity : AppBarDrawerActivity(), View.OnClickListener {

    private val viewModel: UpdateModel by viewModels()

    private lateinit var updateBalloon: BalloonView
    private lateinit var list: RecyclerViewEmpty
    private lateinit var adapter: DocumentListAdapter

    /**
     * Spins the balloon's action view while a check or download runs; built in onCreate.
     */
    private lateinit var animator: ObjectAnimator

    /**
     * Non-null only while a network-error snackbar is on screen; onConnectivityChanged treats
     * non-null as a sign that an update still needs retrying.
     */
    private var snackbar: Snackbar? = null

    /**
     * Builds the viewer intent from the item's base and number, passes the display number for
     * offline use, and tags the open as coming from updates for statistics.
     */
    private fun createDocViewer(update: DocItemDao): DocViewerIntent {
        val viewer = DocViewerIntent(this)
        viewer.setDocument(update.base, update.docNum)
        viewer.setDocNumOffline(update.displayDocNum)
        viewer.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.UPDATE)
        return viewer
    }

    /**
     * The adapter is refreshed only when data is present, with the view model's current cut rule
     * applied before the items; the balloon is hidden for an empty set and shown otherwise.
     */
    private fun showUpdateData(data: LoadingData<Set<DocItemKey>>) {
        if (data.data != null) {
            adapter.setListCutsRule(viewModel.listCutsRule)
            adapter.setItems(data.data!!)
        }
        updateBalloon.visibility = if (data.data!!.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Clears any earlier feedback first, then reacts only when the connection failed during an
     * update the user started. OUTDATED and DONE get an indefinite snackbar whose action routes to
     * onClick; CONNECTION_REQUIRED gets a dialog keyed by its title string. ERROR and all other
     * statuses show nothing here.
     */
    private fun showStatusFeedback(state: UpdateState) {
        dismissSnackbar()
        if (!state.isConnectionOk && viewModel.updating) {
            when (state.status) {
                UpdateState.Status.OUTDATED -> {
                    snackbar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.updateActivityRoot)!!, R.string.snack_network_error_message, Snackbar.LENGTH_INDEFINITE)
                    snackbar!!.setAction(R.string.snack_network_error_action, this)
                    snackbar!!.show()
                }
                UpdateState.Status.DONE -> {
                    snackbar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.updateActivityRoot)!!, R.string.snack_network_error_message, Snackbar.LENGTH_INDEFINITE)
                    snackbar!!.setAction(R.string.snack_network_error_action, this)
                    snackbar!!.show()
                }
                UpdateState.Status.CONNECTION_REQUIRED -> showAlertDialog(R.string.dialog_update_only_wifi_title)
                else -> {
                }
            }
        }
    }

    private fun startAnimation() {
        // Guarded so a repeated CHECKING or UPDATING state does not restart the rotation from
        // zero.
        if (!animator.isRunning) {
            animator.start()
        }
    }

    private fun stopAnimation() {
        if (animator.isRunning) {
            animator.end()
        }
    }

    /**
     * Removes both kinds of feedback, the snackbar and the wifi-only dialog; nulling the field
     * matters because onConnectivityChanged checks it.
     */
    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
        cancelDialog(R.string.dialog_update_only_wifi_title)
    }

    /**
     * The pattern comes from a string resource, and the default locale and time zone apply, hence
     * the lint suppression.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDate(millis: Long): String {
        val formatter = SimpleDateFormat(
            getString(R.string.update_balloon_date_format)
        )
        return formatter.format(Date(millis))
    }

    override fun onConnectivityChanged(connected: Boolean) {
        // Once the connection is back, retry an update that failed or was interrupted by the network
        if (connected && (UpdateStateHolder.getInstance().status == UpdateState.Status.ERROR || snackbar != null)) {
            dismissSnackbar()
            viewModel.updating = true
            checkUpdates(AdditionalEvents.UpdateType.MANUAL)
        } else {
            super.onConnectivityChanged(connected)
        }
    }

    fun openUpdateDocument(updateItem: DocItemKey) {
        // Logs the chosen document's base, number and name before opening it.
        FlurryStats.updatesDocSelected(updateItem.doc.base, updateItem.doc.docNum, updateItem.doc.name)
        startActivity(createDocViewer(updateItem.doc))
    }

    override fun getSelectedMenuId(): Int {
        return R.id.drawer_item_update
    }

    /**
     * Serves both the balloon's action view and the snackbar action. A new manual check starts
     * only from idle or finished statuses; statuses not listed, such as CHECKING and UPDATING,
     * start nothing. The list is reloaded in every case.
     */
    override fun onClick(v: View) {
        dismissSnackbar()
        when (UpdateStateHolder.getInstance().status) {
            UpdateState.Status.PAUSED, UpdateState.Status.ERROR, UpdateState.Status.DONE, UpdateState.Status.UNKNOWN, UpdateState.Status.CONNECTION_REQUIRED, UpdateState.Status.OUTDATED -> {
                viewModel.updating = true
                checkUpdates(AdditionalEvents.UpdateType.MANUAL)
            }
            else -> {
            }
        }
        viewModel.launchUpdateDocsList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both layouts must be inflated before the views below are looked up.
        setContentView(R.layout.update)
        inflateContent(R.layout.update_appbar_content)
        updateBalloon = findViewById<BalloonView>(R.id.update_balloon)!!
        list = findViewById<RecyclerViewEmpty>(R.id.recyclerViewList)!!
        updateBalloon.resetPadding()
        updateBalloon.showAction(
            R.drawable.update_yellow_0046_android,
            R.drawable.update_red_0047_android,
            this
        )
        // actionView is read after showAction so the listener and animator attach to the
        // configured action view.
        val actionView = updateBalloon.actionView
        actionView.setOnClickListener(this)

        // Rotates 0 to 360 degrees every 2000 ms, restarting from zero each cycle and repeating
        // until stopped.
        animator = ObjectAnimator.ofFloat(actionView, "rotation", 0f, 360f)
        animator.duration = 2000
        animator.repeatCount = Animation.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART

        // Tapping a row opens that document through openUpdateDocument.
        adapter = DocumentListAdapter { openUpdateDocument(it) }
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(this)
        list.setEmptyView(findViewById<EmptyScreenView>(R.id.empty))
        // Observation is tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.updateDocs.observe(this) { showUpdateData(it) }
    }

    /**
     * The base class handles the state first. Each status then gets its own balloon: progress and
     * DONE use mode 1, and error-like states use mode 0. The spin runs only for CHECKING and
     * UPDATING. UNKNOWN clears the balloon.
     */
    override fun handleUpdateState(updateState: UpdateState) {
        super.handleUpdateState(updateState)
        when (updateState.status) {
            UpdateState.Status.UNKNOWN -> {
                updateBalloon.setBalloonDao(null)
            }
            UpdateState.Status.CHECKING -> {
                val checking = BalloonDao()
                checking.type = 0
                checking.setMode(1)
                checking.fullText = getString(R.string.update_balloon_checking)
                updateBalloon.setBalloonDao(checking)
                startAnimation()
            }
            UpdateState.Status.UPDATING -> {
                val updating = BalloonDao()
                updating.type = 0
                updating.setMode(1)
                // Fills loadedCount then totalCount into the resource pattern; for example, 3 and
                // 10 fill its two slots in that order.
                updating.fullText = String.format(
                    getString(R.string.update_balloon_updating),
                    updateState.loadedCount,
                    updateState.totalCount
                )
                updateBalloon.setBalloonDao(updating)
                startAnimation()
            }
            UpdateState.Status.PAUSED -> {
                val pausing = BalloonDao()
                pausing.type = 0
                pausing.setMode(1)
                pausing.fullText = getString(R.string.update_balloon_pausing)
                updateBalloon.setBalloonDao(pausing)
                stopAnimation()
            }
            UpdateState.Status.DONE -> {
                val done = BalloonDao()
                done.type = 0
                done.setMode(1)
                done.fullText = getString(R.string.update_balloon_done)
                done.setExtraText(formatDate(updateState.lastCheckTime))
                updateBalloon.setBalloonDao(done)
                showStatusFeedback(updateState)
                stopAnimation()
            }
            UpdateState.Status.ERROR -> {
                val error = BalloonDao()
                error.type = 0
                // Error-like balloons use mode 0, while the progress and done balloons use
                // 1.
                error.setMode(0)
                // Fills errorCount then totalCount, so 2 failures out of 10 give the pattern's
                // values 2 and 10.
                error.fullText = String.format(
                    getString(R.string.update_balloon_error),
                    updateState.errorCount,
                    updateState.totalCount
                )
                error.setExtraText(formatDate(updateState.lastCheckTime))
                updateBalloon.setBalloonDao(error)
                showStatusFeedback(updateState)
                stopAnimation()
            }
            // Without favorites, OUTDATED leaves the previous balloon, feedback and animation
            // unchanged.
            UpdateState.Status.OUTDATED -> if (updateState.hasFavorites()) {
                val outdated = BalloonDao()
                outdated.type = 0
                outdated.setMode(0)
                outdated.fullText = getString(R.string.update_balloon_outdated)
                outdated.setExtraText(formatDate(updateState.lastCheckTime))
                updateBalloon.setBalloonDao(outdated)
                showStatusFeedback(updateState)
                stopAnimation()
            }
            UpdateState.Status.CONNECTION_REQUIRED -> {
                val error = BalloonDao()
                error.type = 0
                error.setMode(0)
                error.fullText = getString(R.string.update_balloon_connection_required)
                error.setExtraText(formatDate(updateState.lastCheckTime))
                updateBalloon.setBalloonDao(error)
                showStatusFeedback(updateState)
                stopAnimation()
            }
            else -> {
            }
        }
        // Runs after every status, including the unhandled ones, so the list follows each state
        // change.
        viewModel.launchUpdateDocsList()
    }
}
