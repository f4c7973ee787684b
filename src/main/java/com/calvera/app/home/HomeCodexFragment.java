/*
 * Shows the primary document list from DocumentService on the home screen. onCreate takes the host
 * activity, onViewCreated shows progress and subscribes to list updates, and onDestroyView clears
 * that subscription; each update either replaces the shown list or, while none is shown, switches
 * on progress or a failure state. Once its adapter is installed the fragment registers with the
 * host as "codex", reports touches to the host, and carries out the banner hooks through
 * BannerUtils.
 */
package com.calvera.app.home;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calvera.app.R;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.recyclerview.HeaderFooterAdapter;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.widget.BannerHost;
import com.calvera.app.widget.BannerUtils;
import com.calvera.app.widget.BannerView;
import com.calvera.stat.flurry.HomePageEvents;

import app.doclist.DocListAdapter;
import app.doclist.DocListFragment;
import app.doclist.ListItem;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class HomeCodexFragment extends DocListFragment implements View.OnTouchListener, BannerHost {
    BannerView bannerView;
    private HomeFragmentHost host;
    /**
     * Holds the list subscription; clear() disposes it but keeps the container usable, so a
     * recreated view can add a new one.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Pair.first tells whether loading is still running and Pair.second is the list or null. A
     * null list never removes a list already shown; only while nothing is shown does it pick
     * progress (true) or failure (false).
     */
    private void onCodexListChanged(Pair<Boolean, DocListDao> listAndProgressState) {
        DocListDao list = listAndProgressState.second;
        if (list != null) {
            setDocList(list.getItems());
        } else if (!hasDocList()) {
            if (listAndProgressState.first) {
                setProgressVisibility(true);
            } else {
                setFailedToLoadVisibility(true);
            }
        }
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
    protected void onAdapterInstalled() {
        super.onAdapterInstalled();
        // Registering here means the host learns of this fragment only once it has an adapter.
        host.registerListFragment("codex", this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement HomeFragmentHost or this cast throws; onTouch and
        // onAdapterInstalled rely on the field.
        host = (HomeFragmentHost) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_codex_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        subscriptions.clear();
    }

    @Override
    public void onItemClick(int position, ListItem item) {
        // Base handling runs first; a DocItemDao is then also logged with its base, number and
        // name.
        super.onItemClick(position, item);

        if (item instanceof DocItemDao) {
            DocItemDao docItem = (DocItemDao) item;

            HomePageEvents.logCodexDocSelected(docItem.getBase(), docItem.getDocNum(), docItem.getName());
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        host.onFragmentTouched(this);
        // Returning false leaves the touch to the RecyclerView, so scrolling still works while the
        // host is told.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Progress stays until the subscription below delivers its first update.
        setProgressVisibility(true);
        getRecyclerView().setOnTouchListener(this);
        getRecyclerView().setEmptyView(view.findViewById(R.id.empty));

        subscriptions.add(DocumentService.getInstance().subscribePrimaryDocLists(listAndProgressState ->
                onCodexListChanged(listAndProgressState)));
    }

    @Override
    public void setBannerView(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    protected DocListAdapter createAdapter(List<ListItem> dataList, Bundle savedInstanceState) {
        return new HomeItemsAdapter(dataList, this, savedInstanceState);
    }

    @Override
    protected String getStateKey() {
        return "homeCodexSavedState";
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
