/*
 * Keeps one fragment visible for the checked tab button. The constructor registers itself as the
 * RadioGroup's listener and shows the default tab. From then on every check change, whether it
 * comes from the user or from showTabByIndex, runs onCheckedChanged. That method finds the
 * button's index and calls showTab, which adds, shows and hides fragments in one transaction.
 */
package com.peldevio.slwkt.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Bottom tabs: the i-th button of the RadioGroup shows the i-th fragment in the container (added
 * on first use) and hides the others.
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {
    private final FragmentActivity activity;
    private final List<Fragment> fragments;
    private final int containerId;
    private final RadioGroup radioGroup;
    /**
     * Starts at -1 so the first showTab always runs; afterwards it skips a second transaction for
     * the tab already shown.
     */
    private int currentTab = -1;

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId, RadioGroup radioGroup, int defaultIndex) {
        this.activity = activity;
        this.fragments = fragments;
        this.containerId = containerId;
        this.radioGroup = radioGroup;
        // Registered before showTabByIndex so that checking the default button reaches showTab.
        radioGroup.setOnCheckedChangeListener(this);
        showTabByIndex(defaultIndex);
    }

    /** Checks the index-th button, which shows its fragment. */
    public void showTabByIndex(int index) {
        if (index < 0 || index >= fragments.size() || index >= radioGroup.getChildCount()) {
            return;
        }
        RadioButton button = (RadioButton) radioGroup.getChildAt(index);
        // Checking an already checked button fires no change event, so this case calls showTab
        // directly.
        if (button.isChecked()) {
            showTab(index);
        } else {
            button.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Buttons beyond the fragment list are never matched, so checking one changes nothing.
        for (int i = 0; i < group.getChildCount() && i < fragments.size(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                showTab(i);
                return;
            }
        }
    }

    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (i == index) {
                if (!f.isAdded()) {
                    // Fragments are added only on first show and later hidden, not removed, so
                    // each keeps its views and state across switches.
                    ft.add(containerId, f);
                }
                ft.show(f);
            } else if (f.isAdded()) {
                ft.hide(f);
            }
        }
        // Commits even after the activity's state is saved, where a normal commit would throw;
        // such a switch may be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
        currentTab = index;
    }
}
