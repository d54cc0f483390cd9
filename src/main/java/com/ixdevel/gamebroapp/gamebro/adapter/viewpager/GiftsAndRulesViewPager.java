/*
 * Feeds a FragmentPagerAdapter from two parallel lists of pages and tab titles. addFragment
 * appends to both lists together, so index i in each list names the same tab. getCount is the
 * number of pages added, and getItem and getPageTitle both read by that position.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages in the order they are added, each with its tab title.
 */
public class GiftsAndRulesViewPager extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> fragmentTitles = new ArrayList<>();

    public GiftsAndRulesViewPager(FragmentManager fm) {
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
     * The page and its title must be added in one call; adding to only one list would misalign
     * every later title.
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
