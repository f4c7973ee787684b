/*
 * Hosts the home pages in a ViewPager, keeps every page alive and links them to a TabLayout that
 * the activity supplies later. Page selection is saved with saveHomePageAt and reported to the
 * host, and touches on the pager are reported too. The host is captured in onAttach and the pager
 * is built in onCreateView, so setTabLayout, setCurrentPage, getCurrentPageIndex and
 * getPageFragment need the view to exist first.
 */
package com.calvera.app.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvera.app.R;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Cast from the activity in onAttach, so the activity must implement HomeFragmentHost.
     */
    private HomeFragmentHost host;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private HomePagerAdapter pagerAdapter;

    private void initViewPager() {
        pagerAdapter = new HomePagerAdapter(getActivity(), getChildFragmentManager());
        // With the limit equal to the number of page types no page is destroyed while swiping, so
        // getPageFragment keeps finding cached fragments.
        viewPager.setOffscreenPageLimit(HomePageType.values().length);
        viewPager.setAdapter(pagerAdapter);

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (host != null)
                    host.onFragmentTouched(HomeFragment.this);
                // Returning false leaves the touch to the pager, so swiping still works.
                return false;
            }
        });

        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int pos) {
        // The index is saved before the host is told about the change.
        HomePageUtilsKt.saveHomePageAt(pos);
        host.onSectionChanged(pos);
    }

    public int getCurrentPageIndex() {
        return viewPager.getCurrentItem();
    }

    public Fragment getPageFragment(HomePageType page) {
        // Looks pages up by ordinal, so the order of HomePageType must match the adapter's page
        // order.
        return pagerAdapter.getCachedFragment(page.ordinal());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        host = (HomeFragmentHost) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        initViewPager();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setCurrentPage(int index) {
        viewPager.setCurrentItem(index);
    }

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // setupWithViewPager needs the pager from onCreateView, so this must be called after the
        // view exists.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        this.tabLayout.setupWithViewPager(this.viewPager);

        // Keeps the tab of the current page selected after each relayout
        this.tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                    int left,
                    int top,
                    int right,
                    int bottom,
                    int oldLeft,
                    int oldTop,
                    int oldRight,
                    int oldBottom) {
                if (HomeFragment.this.tabLayout != null)
                    HomeFragment.this.tabLayout.getTabAt(HomeFragment.this.viewPager.getCurrentItem())
                            .select();
            }
        });
    }
}
