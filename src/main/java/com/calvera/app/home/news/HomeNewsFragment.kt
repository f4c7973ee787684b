/*
 * Shows the home screen's paged news list in one RecyclerView, with a scope-selection header above
 * the news items. onViewCreated wires everything in a fixed order. initAdapter builds the adapters
 * and collects the view model's paging data, card states and scopes. initSwipeToRefresh ties the
 * pull-to-refresh spinner to viewModel.loadingState, initEvents reacts to view-model events, and
 * initInternetAvailability retries loading when the network returns. One snackbar field is shared:
 * showError sets it, and new paging data or restored connectivity dismisses it. Subclasses supply
 * the view model, and the hosting activity must implement HomeController.
 */
package com.calvera.app.home.news

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState

import databinding.FragmentHomeNewsBinding

import com.calvera.app.R
import com.calvera.app.home.HomeController
import com.calvera.app.service.WhenInternetAvailable
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.news.retrofit.model.ScopeModel
import com.calvera.news.ui.NewsDividerItemDecoration
import com.calvera.news.ui.NewsListAdapter
import com.calvera.news.ui.NewsLoadStateAdapter
import com.calvera.news.ui.NewsSelectScopesAdapter
import com.calvera.stat.flurry.NewsEvents
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.n
import kotlinx.coroutines.launch

import snackbar.SnackbarFactory

import retrofit2.HttpException

import contextdata.ContextDataProvider
import newscard.NewsCardNavigator

/**
 * Subclasses must provide viewModel. The fragment also acts as a touch listener that reports
 * touches to the host.
 */
abstract class HomeNewsFragment : BaseNewsFragment(), View.OnTouchListener {

    private lateinit var binding: FragmentHomeNewsBinding
    /**
     * Casts on every access, so it works only while the fragment is attached, and it throws
     * ClassCastException if the activity is not a HomeController.
     */
    private val homeController get() = requireActivity() as HomeController
    /**
     * Assigned in initAdapter. Any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newsListAdapter: NewsListAdapter
    private lateinit var newsSelectScopesAdapter: NewsSelectScopesAdapter

    abstract val viewModel: NewsViewModel
    /**
     * Null until the first error. It keeps the latest error snackbar so that later data or
     * reconnection can dismiss it.
     */
    private var snackbar: Snackbar? = null

    @Inject
    lateinit var whenInternetAvailable: WhenInternetAvailable

    /**
     * An empty list gives the plain empty label. Otherwise the label is a prefix in one colour
     * followed by the scope names in another. For example, scopes named Sport and Tech give the
     * prefix followed by "Sport, Tech". Scopes without attributes or a name are skipped, so a list
     * of only nameless scopes shows just the prefix.
     */
    private fun createScopesButtonText(list: List<ScopeModel>): CharSequence =
        if (list.isEmpty()) {
            this.getString(R.string.scopes_button_empty_text)
        } else {
            SpannableStringBuilder().apply {
                val colorFirst =
                    ContextCompat.getColor(requireContext(), R.color.news_scopes_button_beginning_text)
                val spanFirst = ForegroundColorSpan(colorFirst)
                // The start offset is taken before appending so that each span covers only the
                // text appended after it.
                var start = length
                this.append(this@HomeNewsFragment.getString(R.string.scopes_button_text))
                this.setSpan(
                    spanFirst,
                    start,
                    this.length,
                    android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val colorSecond =
                    ContextCompat.getColor(requireContext(), R.color.news_scopes_button_text)
                val spanSecond = ForegroundColorSpan(colorSecond)
                start = length
                this.append(list.mapNotNull { it.attributes?.name }.joinToString(", "))
                this.setSpan(
                    spanSecond,
                    start,
                    this.length,
                    android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

    private fun initAdapter() {
        newsListAdapter = NewsListAdapter(::onNewsItemClick)
        newsSelectScopesAdapter = NewsSelectScopesAdapter(
            {
                showSelectScopesDialog()
            },
            ::createScopesButtonText
        )

        // The scopes header is added first so it stays above the news items.
        val concatAdapter = concatAdapter()
        concatAdapter.addAdapter(newsSelectScopesAdapter)
        // Passing showError lets load failures shown by the load-state adapter raise the same
        // snackbar.
        concatAdapter.addAdapter(newsListAdapter.f0(NewsLoadStateAdapter(::showError)))

        val divider =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.news_page_list_divider,
                requireActivity().theme
            )
        // Throws if the divider drawable cannot be resolved.
        val dividerItemDecoration = NewsDividerItemDecoration(divider!!)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(dividerItemDecoration)
        }

        viewLifecycleOwner.lifecycleScope.g {
            viewModel.pagingData.collectLatest {
                // Each new PagingData hides a stale error snackbar. collectLatest cancels a
                // pending submitData when newer data arrives.
                snackbar?.dismiss()
                newsListAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.g {
            viewModel.cardStates.collectLatest {
                newsListAdapter.setCardStates(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.g {
            viewModel.scopesFlow.collectLatest {
                // A scope change updates the header and also reloads the list, so the items match
                // the new scopes.
                newsSelectScopesAdapter.setScopes(it)
                newsListAdapter.refresh()
            }
        }

        viewLifecycleOwner.lifecycleScope.g {
            newsListAdapter
                .loadStateFlow
                .distinctUntilChangedBy { it.d() }
                .n { it.d() !is LoadState.Loading }
                .collectLatest { loadStates ->
                    viewModel.onLoadStateChanged(loadStates.d())
                    // The progress bar shows only on an empty list. For example, a first load with
                    // 0 items shows it, while a refresh with 20 items already shown keeps it
                    // hidden, because the swipe spinner covers that case.
                    val isEmpty = loadStates.d() == LoadState.Loading &&
                            newsListAdapter.itemCount == 0
                    binding.progress.isVisible = isEmpty
                }
        }

        binding.swipeRefreshLayout.apply {
            setProgressViewOffset(
                true,
                0,
                resources.getDimensionPixelSize(R.dimen.news_pull_to_refresh_offset)
            )

            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.accent)
            )
        }
    }

    @SuppressLint("NewApi")
    private fun initEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is resumed. Collection pauses below RESUMED
            // and restarts on resume.
            viewModel
                .events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    when (it) {
                        is NewsViewModel.NewsEvent.PromoVisibleEvent -> refreshNewsList()
                        is NewsViewModel.NewsEvent.ContentLoadedEvent -> onReloadRequested()
                        is NewsViewModel.NewsEvent.ErrorEvent -> showError(it.error)
                        is NewsViewModel.NewsEvent.ShowPromoEvent -> showSelectScopesDialog(true)
                    }
                }
        }

        // The block runs each time the view reaches RESUMED, so the view model receives fresh
        // context data after every return to the screen.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val context = requireContext()
                viewModel.updateContextData(ContextDataProvider.get(context))
            }
        }
    }

    private fun initInternetAvailability() {
        viewLifecycleOwner.lifecycleScope.launch {
            // When connectivity comes back, the error snackbar is dismissed and any failed page
            // loads are retried.
            whenInternetAvailable.onAvailable(viewLifecycleOwner.lifecycle) {
                snackbar?.dismiss()
                newsListAdapter.retry()
            }
        }
    }

    private fun initSwipeToRefresh() {
        with(binding.swipeRefreshLayout) {
            setOnRefreshListener(::onSwipeRefresh)

            viewLifecycleOwner.lifecycleScope.g {
                viewModel.loadingState.collectLatest {
                    // The spinner mirrors loadingState, which onSwipeRefresh sets to true.
                    isRefreshing = it
                }
            }
        }
    }

    private fun onSwipeRefresh() {
        newsListAdapter.refresh()
        // Setting the state right away keeps the flow collected in initSwipeToRefresh consistent
        // with the spinner the gesture already showed.
        viewModel.loadingState.value = true
    }

    private fun refreshNewsList() {
        newsListAdapter.refresh()
    }

    private fun onReloadRequested() {
        // The selected scopes are logged, then the view model receives the items the adapter
        // currently has loaded.
        NewsEvents.logScopes(viewModel.scopes)
        viewModel.onSnapshotChanged(newsListAdapter.snapshot())
    }

    private fun onNewsItemClick(item: NewsListItem) {
        NewsCardNavigator.open(requireActivity(), item) {
            // Tags the opened card so the news screen knows it was opened from home.
            it.putExtra(
                "com.calvera.app.news.EXTRA_SOURCE",
                NewsEvents.Source.HOME
            )
        }

        NewsEvents.logNewsCardOpened(
            item.id,
            item.attributes?.title,
            item.attributes?.publishedAt.toString(),
            item.attributes?.important
        )
    }

    private fun showError(e: Throwable) {
        // An HttpException, meaning the server answered with an error status, gets the generic
        // message. Any other throwable is treated as a network error. In both cases the snackbar
        // action retries the adapter.
        val message =
            if (e is HttpException) {
                this.getString(R.string.snack_other_error_message)
            } else {
                this.getString(R.string.snack_network_error_message)
            }

        snackbar = SnackbarFactory.create(
            message,
            this.getString(R.string.snack_network_error_action),
            binding.root,
            true
        ) { newsListAdapter.retry() }

        snackbar?.show()
    }

    private fun showSelectScopesDialog(
        isVisible: Boolean = false
    ) {
        homeController.showSelectScopesDialog(isVisible)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must be assigned here because every init call in onViewCreated uses it.
        binding = FragmentHomeNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        homeController.onFragmentTouched(this)
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false
    }

    override fun r1() {
        super.r1()
        // Logs the home-news event after the superclass call.
        NewsEvents.logHomeNews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initAdapter must run first because the later steps use newsListAdapter.
        initAdapter()
        initSwipeToRefresh()
        initEvents()
        initInternetAvailability()
    }
}
