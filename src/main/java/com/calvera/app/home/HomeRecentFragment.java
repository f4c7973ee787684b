/*
 * Shows recently opened documents grouped by day through CalendarDocAdapter. onCreate takes the
 * host activity and starts an asynchronous load of list-cut settings into listCuts; onViewCreated
 * shows progress and subscribes to recent-document updates, and onDestroyView clears that
 * subscription. Clicks come back through onItemClick, which logs the document and opens the viewer
 * with an intent that may carry a position label. The fragment registers with the host as
 * "history" and delegates banner hooks to BannerUtils.
 */
package com.calvera.app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calvera.app.R;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.RecentDocDao;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.recyclerview.HeaderFooterAdapter;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.retrofit.loader.ErrorIgnoringCallback;
import com.calvera.app.widget.BannerHost;
import com.calvera.app.widget.BannerUtils;
import com.calvera.app.widget.BannerView;
import com.calvera.stat.flurry.HomePageEvents;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

public class HomeRecentFragment extends BaseDocListFragment<RecentDocDao> implements View.OnTouchListener, BannerHost, GroupedDocAdapter.ItemClickListener {

    /**
     * Null until the loadListCuts callback delivers a value; an adapter created before that gets a
     * ListCutsRanking built from null.
     */
    private ListCutsDao listCuts;
    private BannerView bannerView;
    private HomeFragmentHost host;
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public HomeRecentFragment() {
        super();
    }

    @Override
    protected String getAdapterStateKey() {
        return HeaderFooterAdapter.getStateKey();
    }

    @Override
    public BannerView getBannerView() {
        return bannerView;
    }

    @Override
    protected DocViewerIntent getIntent(DocItemDao item) {
        DocViewerIntent intent = super.getIntent(item);
        if (item instanceof RecentDocDao) {
            RecentDocDao doc = (RecentDocDao) item;
            if (doc.getDst() != null) {
                // Example: dst "p5" and offset 12 give the label "p5,12"; Locale.US keeps the
                // digits in ASCII form. No label is set when dst is null.
                intent.setLabel(String.format(Locale.US, "%s,%d", doc.getDst(), doc.getOffset()));
            }
        }
        return intent;
    }

    @Override
    protected void onAdapterInstalled() {
        super.onAdapterInstalled();

        host.registerListFragment("history", this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity must implement HomeFragmentHost or this cast throws.
        host = (HomeFragmentHost) getActivity();

        // Only a delivered result is stored; until then listCuts stays null.
        DocumentService.getInstance().loadListCuts(new ErrorIgnoringCallback<ListCutsDao>() {
            @Override
            public void onResult(ListCutsDao value) {
                listCuts = value;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_recent_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        subscriptions.clear();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        host.onFragmentTouched(this);
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setProgressVisibility(true);
        getRecyclerView().setOnTouchListener(this);

        subscriptions.add(DocumentService.getInstance().subscribeRecentDocs(items ->
                onRecentDocsChanged(items)));
    }

    @Override
    protected void replaceAllData(List<RecentDocDao> list) {
        if (getRVAdapter() != null) {
            getRVAdapter().setItems(list);
        }
    }

    @Override
    public void setBannerView(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    protected GroupedDocAdapter createAdapter(List<RecentDocDao> list, Bundle savedInstanceState) {
        // The ranking wraps listCuts as it is now; assigning the field later does not reach this
        // adapter.
        return new CalendarDocAdapter(list, savedInstanceState, new ListCutsRanking(listCuts), this);
    }

    @Override
    protected int getEmptyView() {
        return R.id.empty;
    }

    @Override
    protected int getRVId() {
        return android.R.id.list;
    }

    @Override
    protected String getStateKey() {
        return "homeRecentSavedState";
    }

    @Override
    public void onItemClick(int position, DocItemDao doc) {
        // Clicks at position 0 are ignored; other positions log a RecentDocDao with its date and
        // open the viewer.
        if (0 < position) {
            if (doc instanceof RecentDocDao) {
                RecentDocDao docDao = (RecentDocDao) doc;
                HomePageEvents.logLastDocSelected(docDao.getBase(), docDao.getDocNum(), docDao.getName(), docDao.getDate());
            }
            startActivity(getIntent(doc));
        }
    }

    public void onRecentDocsChanged(List<RecentDocDao> items) {
        // Receives each update from the subscription made in onViewCreated.
        setDataList(items);
    }

    @Override
    public void hideBanner() {
        BannerUtils.removeBanner(this);
    }

    @Override
    public boolean isBannerCanBeShown() {
        return BannerUtils.canShowBanner(this);
    }

    @Override
    public boolean isBannerShown() {
        return BannerUtils.hasBanner(this);
    }

    @Override
    public void showBanner(BannerView bannerView) {
        BannerUtils.showBanner(this, bannerView);
    }
}
