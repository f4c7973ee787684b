/*
 * Base screen that shows FavDocItemDao rows in a vertical list through a FavoritesAdapter that
 * subclasses supply, with one shared retry/progress widget. onViewCreated must run before the two
 * visibility helpers, because it looks up the widget they use. A data refresh goes through
 * replaceAllData, which hands the whole list to the adapter's clear-then-add path.
 */
package com.calvera.app.home.downloaded;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.app.R;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.home.HomeDataListFragment;
import com.calvera.app.update.UpdateWorkerKt;
import com.calvera.app.widget.RetryProgressView;
import com.calvera.stat.flurry.AdditionalEvents;

import java.util.List;

public abstract class BaseDownloadedFragment extends HomeDataListFragment<FavDocItemDao> {

    private RetryProgressView retryView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLayoutManager(new LinearLayoutManager(getContext()));
        retryView = (RetryProgressView) view.findViewById(R.id.retry);
        // Tapping retry asks for a manual update check; it does not reload the list itself.
        retryView.setOnRetryListener(() -> UpdateWorkerKt.checkUpdates(AdditionalEvents.UpdateType.MANUAL));
    }

    @Override
    protected int getRVId() {
        return android.R.id.list;
    }

    @Override
    protected abstract FavoritesAdapter createAdapter(List<FavDocItemDao> data, Bundle savedInstanceState);

    @Override
    protected void replaceAllData(List<FavDocItemDao> data) {
        // A list that arrives before the adapter exists is dropped here, not queued for later.
        if (getRVAdapter() != null) {
            getRVAdapter().replaceItems(data);
        }
    }

    @Override
    public FavoritesAdapter getRVAdapter() {
        return (FavoritesAdapter) super.getRVAdapter();
    }

    /**
     * Error and progress share one widget, so hiding through either helper also hides whatever the
     * other one is showing.
     */
    protected void setFailedToLoadVisibility(boolean visible) {
        if (visible) {
            retryView.showErrorMessages(R.string.retry_msg_home, R.string.retry_msg_home_network);
            retryView.setVisibility(View.VISIBLE);
        } else {
            retryView.setVisibility(View.GONE);
        }
    }

    /**
     * The widget switches to its progress state before it becomes visible, so any error text it
     * showed before is not seen.
     */
    protected void setProgressVisibility(boolean visible) {
        if (visible) {
            retryView.showProgress();
            retryView.setVisibility(View.VISIBLE);
        } else {
            retryView.setVisibility(View.GONE);
        }
    }
}
