/*
 * Supplies a ViewPager with a list of fragments and their tab titles, held in two parallel lists.
 * getItem and getPageTitle read both lists at the same position. The activity adds all four
 * fragments before calling setAdapter.
 */
package com.ixdevel.gamebroapp.duello.arena;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DuelloArenaViewPager extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> fragmentTitles = new ArrayList<>();

    public DuelloArenaViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Appends to both lists together, so every position names the title that matches its fragment.
     */
    public void addFragment(Fragment fragment, String title) {
    		fragments.add(fragment);
    		fragmentTitles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentTitles.get(position);
    }
}
