/*
 * Shows one news article in a RecyclerView that stacks the article content, a similar-news title
 * and a paged similar-news list with a load-state footer, all fed by NewsPageViewModel flows.
 * onCreate sets up the binding, toolbar, adapters, network-state panel, event collection and a
 * share receiver in that order, so the binding and adapters exist before any collector touches
 * them. View-model events drive snackbars, sharing and in-article anchor scrolling, and each event
 * is also passed to the optional listener. A share goes out through a chooser whose callback
 * broadcast comes back to this activity and is posted as a sharing-completed event.
 */
package com.calvera.news.activity

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calvera.news.R
import com.calvera.news.data.Event
import com.calvera.news.html.a.Ref
import com.calvera.news.html.a.Typefaces
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.news.ui.NewsArticleVH
import com.calvera.news.ui.NewsListLoadStateAdapter
import com.calvera.news.ui.NewsModelAdapter
import com.calvera.news.ui.NewsPageLayoutManager
import com.calvera.news.ui.SimilarNewsAdapter
import com.calvera.news.ui.SimilarTitleAdapter
import com.calvera.news.viewmodel.NewsPageViewModel
import com.google.android.material.snackbar.Snackbar
import com.calvera.news.databinding.ActivityNewsPageBinding
import java.util.Optional
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.calvera.news.listener.NewsListener
import retrofit2.HttpException

class NewsPageActivity : BaseActivity() {

    companion object {}

    lateinit var binding: ActivityNewsPageBinding

    lateinit var rvLayoutManager: RecyclerView.LayoutManager
    lateinit var rvAdapter: ConcatAdapter

    private lateinit var newsModelAdapter: NewsModelAdapter

    private lateinit var similarTitle: SimilarTitleAdapter
    private lateinit var similarAdapter: SimilarNewsAdapter

    /**
     * initEvents reads this for every collected event, so it must be assigned before the first
     * event arrives or the lateinit access throws.
     */
    lateinit var listener: Optional<NewsListener>

    private val viewModel: NewsPageViewModel by viewModels()

    /**
     * The three fonts are loaded once, on first access, which happens when initAdapter builds
     * NewsModelAdapter.
     */
    private val typefaces by lazy {
        val typefacePrimary = ResourcesCompat.getFont(this, R.font.font_primary)
        val typefaceSub = ResourcesCompat.getFont(this, R.font.font_sub)
        val typefaceLine = ResourcesCompat.getFont(this, R.font.font_line)
        Typefaces(typefacePrimary, typefaceSub, typefaceLine)
    }

    /**
     * The chooser reports the picked target by firing broadcastPendingIntent, which shareReceiver
     * turns into a sharing-completed event. Request code 0 with FLAG_UPDATE_CURRENT makes every
     * share reuse one PendingIntent, with its extras replaced by the latest link.
     */
    private fun shareLink(subject: String, link: String, title: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, link)
        }

        // Explicit, as a mutable PendingIntent must be, so only this app receives it
        val broadcastIntent = Intent("com.calvera.news.SHARE_ACTION").apply {
            setPackage(packageName)
            putExtra("sharedLink", link)
        }

        // Mutable so that the chooser can add the chosen component to the broadcast
        val broadcastPendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            broadcastIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // The IntentSender overload of createChooser exists only from API 22, so on older devices
        // shareReceiver is never called and no completed event is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            startActivity(Intent.createChooser(sendIntent, title, broadcastPendingIntent.intentSender))
        } else {
            startActivity(Intent.createChooser(sendIntent, title))
        }
    }

    /**
     * The up arrow shown here is handled by onSupportNavigateUp, which goes back.
     */
    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun initAdapter()  {
        rvLayoutManager = NewsPageLayoutManager(this).apply {

            // The layout manager sees only the three sections summed, so with 1, 1 and 10 items it
            // gets 12; the load-state footer's item is not included.
            this.setItemCountProvider {
                newsModelAdapter.itemCount + similarTitle.itemCount + similarAdapter.itemCount
            }

            // Returns null for any position whose holder is not currently laid out, such as items
            // scrolled off screen.
            this.setViewByIndexProvider { i ->
                val vh: RecyclerView.ViewHolder? = binding.newsPageRecyclerView.findViewHolderForAdapterPosition(i)
                val itemView = vh?.itemView

                itemView
            }
        }

        // Isolated view types keep each adapter's view-type ids apart, so equal ids in two
        // sections never share holders.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()
        // The second callback scrolls to a pending anchor and clears it only when scrollToAnchor
        // actually scrolls; if the anchor view cannot be found yet, the anchor stays set and the
        // next call tries again.
        this.newsModelAdapter = NewsModelAdapter(typefaces,
            viewModel.generatedViewStates,
            { refClickEvent -> viewModel.postEvent(refClickEvent) },
            {
                viewModel.getAnchor().value?.let { anchor ->
                    scrollToAnchor(binding.newsPageRecyclerView, anchor) {
                        viewModel.getAnchor().value = null
                    }
                }
            })

        this.similarTitle = SimilarTitleAdapter()
        this.similarAdapter = SimilarNewsAdapter { newsListItem ->
            viewModel.onSimilarClick(
                newsListItem
            )
        }

        // The argument order is the on-screen order: article, similar title, then similar items
        // with their load-state footer.
        this.rvAdapter = ConcatAdapter(config,
            newsModelAdapter,
            similarTitle,
            similarAdapter.withLoadStateFooter(NewsListLoadStateAdapter(similarAdapter))
        )

        val separator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // The !! throws at startup if the divider drawable cannot be loaded.
            val d = ResourcesCompat.getDrawable(resources, R.drawable.news_divider, theme)!!
            this.setDrawable(d)
        }

        binding.newsPageRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = rvLayoutManager
            adapter = rvAdapter
            addItemDecoration(separator)
        }
        // The menu is rebuilt on each news emission because share and favorite visibility depend
        // on the loaded state.
        lifecycleScope.launchWhenCreated {
            viewModel.news.collectLatest {
                newsModelAdapter.setNewsModelData(it)

                invalidateOptionsMenu()
            }
        }

        // submitData suspends while that paging generation is active, so collectLatest is what
        // lets a newer PagingData replace it.
        lifecycleScope.launchWhenCreated {
            viewModel.similar.collectLatest {
                similarAdapter.submitData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.favorites.collectLatest {
                similarAdapter.setSimilarNews(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.favoriteStateFlow.collectLatest {
                invalidateOptionsMenu()
            }
        }

        // Only insertions are observed, so the title's visibility is re-checked when items are
        // added but not when they are removed.
        similarAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                similarTitle.setVisible(similarAdapter.itemCount > 0)
            }
        })
    }

    @SuppressLint("NewApi")
    private fun initEvents() {
        // flowWithLifecycle collects only while the activity is at least STARTED and resumes
        // collection each time it returns to that state.
        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                when (event) {
                    is Event.RefClick -> onRefClick(event)
                    is Event.PageFav -> {
                        // For example, an event with favorite = true shows the added_to_favorites
                        // text; false shows removed_from_favorites.
                        val msgId = if (event.favorite) R.string.added_to_favorites else R.string.removed_from_favorites
                        Snackbar.make(binding.root, getString(msgId), Snackbar.LENGTH_LONG).show()
                    }
                    is Event.NewsArticleSharingStart -> {
                        shareLink(getString(R.string.share_subject), event.sharedLink, getString(R.string.share_chooser_title))
                    }
                    else -> { }
                }

                // Every event, handled above or not, is also handed to the listener if one is
                // present.
                listener.ifPresent {
                    it.handleEvent(event)
                }
            }
        }
    }

    /**
     * Drives the loading, error and retry panel from viewState and sends retry taps to refetch.
     */
    private fun initNetworkState() {
        lifecycleScope.launchWhenCreated {
            viewModel.viewState.collectLatest { vs ->
                val b = binding.networkState
                when (vs) {
                    is NewsPageViewModel.ViewState.Error -> {
                        b.errorText.text = vs.throwable.message
                        b.errorText.visibility = View.VISIBLE
                        b.progressBar.visibility = View.GONE
                        b.retryButton.visibility = View.VISIBLE
                        // A Retrofit HttpException, meaning the server answered with an error
                        // status, shows the server message; any other throwable shows the network
                        // message.
                        b.errorText.text = when (vs.throwable) {
                            is HttpException -> getString(R.string.server_error)
                            else -> getString(R.string.network_error)
                        }
                        b.root.visibility = View.VISIBLE
                    }
                    is NewsPageViewModel.ViewState.Idle,
                    is NewsPageViewModel.ViewState.Loading -> {
                        b.errorText.visibility = View.GONE
                        b.progressBar.visibility = View.VISIBLE
                        b.retryButton.visibility = View.GONE
                        b.root.visibility = View.VISIBLE
                    }
                    is NewsPageViewModel.ViewState.Loaded -> {
                        // Once loaded, the whole panel is hidden, including any earlier error and
                        // retry button.
                        b.root.visibility = View.GONE
                    }
                }
            }
        }

        binding.networkState.retryButton.setOnClickListener { view ->
            viewModel.refetch()
        }
    }

    private fun registerShareReceiver() {
        val filter = IntentFilter().apply {
            addAction("com.calvera.news.SHARE_ACTION")
        }
        // Not exported, so only broadcasts from this app reach it; this matches the explicit
        // package set on the broadcast intent in shareLink.
        ContextCompat.registerReceiver(this, shareReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private val shareReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Missing extras become empty strings, so a completed event is always posted. The
            // chosen component is flattened to "package/class" form.
            val sharedLink = intent.getStringExtra("sharedLink") ?: ""
            @Suppress("DEPRECATION")
            val componentName = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                ?.flattenToString() ?: ""
            viewModel.postEvent(Event.NewsArticleSharingCompleted(sharedLink, componentName))
        }
    }

    /**
     * setContentView must follow inflate, and the binding must exist before setupActionBar and
     * initAdapter; the receiver registered last is unregistered in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        initAdapter()
        initNetworkState()
        initEvents()
        registerShareReceiver()
    }

    /**
     * Items are addressed by position: index 0 is share and index 1 is favorite in the news_page
     * menu. Both stay hidden until viewState is Loaded, and the checked favorite icon appears only
     * when loaded and favoriteStateFlow is true.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val isLoaded = viewModel.viewState.value is NewsPageViewModel.ViewState.Loaded

        val inflater = menuInflater
        inflater.inflate(R.menu.news_page, menu)

        menu.getItem(0).isVisible = isLoaded
        menu.getItem(0).setIcon(R.drawable.ic_share)
        menu.getItem(1).isVisible = isLoaded
        if (isLoaded && viewModel.favoriteStateFlow.value) {
            menu.getItem(1).setIcon(R.drawable.ic_favorite_checked)
        } else {
            menu.getItem(1).setIcon(R.drawable.ic_favorite)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(shareReceiver)
    }

    /**
     * Favorite and share taps are ignored until the page is loaded; they fall through to the
     * superclass, as any other item does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val isLoaded = viewModel.viewState.value is NewsPageViewModel.ViewState.Loaded
        when {
            isLoaded && item.itemId == R.id.action_favorite -> viewModel.changeFavType()

            isLoaded && item.itemId == R.id.action_share -> viewModel.shareLink()

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @SuppressLint("NewApi")
    private fun onRefClick(click: Event.RefClick) {
        val ref = click.ref
        if (ref !is Ref.Anchor) return
        val number = ref.number
        val requestedIsThisArticle = if (number == null) true
                                     else click.newsModel.id?.let { modelId ->
                                        number.toInt() == modelId
                                     } ?: false
        if (!requestedIsThisArticle) return
        val anchor = ref.anchor ?: return
        scrollToAnchor(binding.newsPageRecyclerView, anchor)
    }

    /**
     * Finds the anchor's view inside the article holder, and isViewOffsetTop fills rect and must
     * return true before any scroll. The scroll distance is rect.top minus the current scroll
     * offset minus the toolbar height, so rect.top 1500, offset 400 and toolbar 150 scroll by 950
     * and leave the anchor just below the toolbar. onScrolled runs as soon as the smooth scroll
     * starts, not when it ends.
     */
    private fun scrollToAnchor(
        view: RecyclerView,
        anchor: String,
        onScrolled: (Unit) -> Unit = { }
    ) {
        val v = newsModelAdapter.articleHolder()?.findViewByString(anchor)
                    ?: return

        val rect = Rect()

        if (newsModelAdapter.articleHolder()?.isViewOffsetTop(v, rect) != true) {
            return
        }

        view.apply {
            smoothScrollBy(
                0,
                rect.top -
                        computeVerticalScrollOffset() -
                        binding.toolbar.height
            )
            onScrolled(Unit)
        }
    }

}
