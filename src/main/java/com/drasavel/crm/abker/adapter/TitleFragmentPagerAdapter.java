/*
 * Pager adapter that serves fragments from a list given at construction and, when a titles array
 * is supplied, the tab title for each page.
 */
package com.drasavel.crm.abker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList = null;
    private String[] titles;

    /**
     * Leaves titles null, so getPageTitle returns null for every page.
     */
    public TitleFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past the end falls back to the first fragment; a negative position
        // still goes to get and throws.
        if (position < getCount()) {
            return mFragmentList.get(position);
        }
        return mFragmentList.get(0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by page position, so a non-empty array needs an entry for each page.
        if (titles != null && titles.length > 0) {
            return titles[position];
        } else
            return null;
    }
}
