/*
 * Shows the secondary grouped document list from DocumentService on the home screen. onCreate
 * takes the host activity, onViewCreated shows progress and subscribes to list updates, and
 * onDestroyView clears that subscription; each update replaces the shown list or, while none is
 * shown, switches on progress or a failure state. After its adapter is installed the fragment
 * registers with the host as "helpinfo", reports touches to the host and delegates banner hooks to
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
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.widget.BannerHost;
import com.calvera.app.widget.BannerUtils;
import com.calvera.app.widget.BannerView;
import com.calvera.stat.flurry.HomePageEvents;

import app.doclist.ListItem;

import io.reactivex.disposables.CompositeDisposable;

public class HomeInfoFragment extends DocGroupsFragment implements View.OnTouchListener, BannerHost {

    private BannerView bannerView;
    private HomeFragmentHost host;
    /**
     * Cleared, not disposed, in onDestroyView, so onViewCreated can add a fresh subscription when
     * the view is rebuilt.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    public HomeInfoFragment() {
        super();
    }

    @Override
    public BannerView getBannerView() {
        return bannerView;
    }

    @Override
    public boolean isBannerCanBeShown() {
        return BannerUtils.canShowBanner(this);
    }

    @Override
    public boolean isBannerShown() {
        return BannerUtils.hasBanner(this);
    }

    /**
     * A null list never replaces one already shown; only while nothing is shown does Pair.first
     * choose progress (true) or failure (false).
     */
    private void onInfoListChanged(Pair<Boolean, DocListDao> listAndProgressState) {
        DocListDao list = listAndProgressState.second;
        if (list != null) {
            setDocList(list);
        } else if (!hasDocList()) {
            if (listAndProgressState.first) {
                setProgressVisibility(true);
            } else {
                setFailedToLoadVisibility(true);
            }
        }
    }

    @Override
    protected void onAdapterInstalled() {
        super.onAdapterInstalled();
        // The host sees this fragment only after an adapter exists.
        host.registerListFragment("helpinfo", this);
    }

    @Override
    public void onChildClicked(ListItem item) {
        // Only DocItemDao children are logged and passed to the base handling; any other child
        // click is dropped here.
        if (item instanceof DocItemDao) {
            DocItemDao docItem = (DocItemDao) item;
            HomePageEvents.logInfoDocSelected(docItem.getBase(), docItem.getDocNum(), docItem.getName());

            super.onChildClicked(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity must implement HomeFragmentHost or this cast throws.
        host = (HomeFragmentHost) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_info_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        subscriptions.clear();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        host.onFragmentTouched(this);
        // False lets the list keep handling the touch after the host is told.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Progress stays until the first update arrives through the subscription below.
        setProgressVisibility(true);
        getRecyclerView().setOnTouchListener(this);
        getRecyclerView().setEmptyView(view.findViewById(R.id.empty));

        subscriptions.add(DocumentService.getInstance().subscribeSecondaryDocLists(listAndProgressState ->
                onInfoListChanged(listAndProgressState)));
    }

    @Override
    public void setBannerView(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    protected String getStateKey() {
        return "homeInfoSavedState";
    }

    @Override
    public void hideBanner() {
        BannerUtils.removeBanner(this);
    }

    @Override
    public void showBanner(BannerView bannerView) {
        BannerUtils.showBanner(this, bannerView);
    }
}
