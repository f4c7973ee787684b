/*
 * Adds state saving and restoring for a RecyclerView list on top of the base fragment and installs
 * a linear layout manager. onSaveInstanceState stores the adapter's own state bundle inside a
 * bundle kept under the subclass's state key. On recreation, onCreate first keeps the whole saved
 * bundle. onViewCreated then narrows it to the nested adapter bundle when both keys are non-empty
 * and the bundles are present. Subclasses read the result through getAdapterSavedState.
 */
package com.calvera.app.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.app.recyclerview.HeaderFooterAdapter;
import com.calvera.app.widget.RecyclerViewEmpty;

import java.util.List;

/**
 * Утилитный фрагмент списка.
 * Работает на базе RecyclerView
 * Содержит абстрактный метод формирования списка по заданным данным
 */

public abstract class DataListFragment<DATA_TYPE> extends RecyclerViewFragment {

    private Bundle adapterSavedState;

    @SuppressWarnings("WeakerAccess")
    protected Bundle getAdapterSavedState() {
        return adapterSavedState;
    }

    protected abstract String getStateKey();

    protected String getAdapterStateKey() {
        return HeaderFooterAdapter.getStateKey();
    }

    protected abstract void replaceAllData(List<DATA_TYPE> listData);

    protected abstract HeaderFooterAdapter createAdapter(List<DATA_TYPE> listData, Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the full saved bundle until onViewCreated, which runs later, replaces it with the
        // nested adapter state.
        adapterSavedState = savedInstanceState;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle stateBundle = new Bundle();
        // Without an installed adapter, an empty bundle is still stored under the state key.
        if(getRVAdapter() != null) {
            Bundle adapterSavedState = new Bundle();
            getRVAdapter().onSaveInstanceState(adapterSavedState);
            stateBundle.putBundle(getAdapterStateKey(), adapterSavedState);
        }

        outState.putBundle(getStateKey(), stateBundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call must run first because it looks up the RecyclerView that getRecyclerView
        // returns below.
        super.onViewCreated(view, savedInstanceState);

        RecyclerViewEmpty recyclerView = getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        if(!TextUtils.isEmpty(getStateKey()) && savedInstanceState != null) {
            Bundle stateBundle = savedInstanceState.getBundle(getStateKey());
            if(stateBundle != null && !TextUtils.isEmpty(getAdapterStateKey())) {
                this.adapterSavedState = stateBundle.getBundle(getAdapterStateKey());
            }
        }
    }
}
