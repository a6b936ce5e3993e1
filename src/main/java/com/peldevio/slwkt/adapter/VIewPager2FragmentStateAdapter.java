/*
 * ViewPager2 adapter whose pages are the fragments last passed to setList.
 */
package com.peldevio.slwkt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages from a list of fragments given by setList.
 */
public class VIewPager2FragmentStateAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public VIewPager2FragmentStateAdapter(FragmentActivity activity) {
        super(activity);
    }

    public void setList(List<Fragment> list) {
        // The list is copied, so later changes to the caller's list reach the pager only through
        // another setList call.
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than creating a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
