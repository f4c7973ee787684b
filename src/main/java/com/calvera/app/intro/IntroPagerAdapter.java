/*
 * Supplies the three onboarding pages, creating a new IntroFragment for each position with that
 * position as its index argument.
 */
package com.calvera.app.intro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class IntroPagerAdapter extends FragmentPagerAdapter {
    public IntroPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntroFragment.ARG_INDEX, position);

        Fragment fragment = new IntroFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        // The intro resource arrays read by IntroFragment need at least this many entries.
        return 3;
    }
}
