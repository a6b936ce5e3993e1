/*
 * Switches between two child lists of the same class under one pair of header labels. Each label
 * has an indicator view, dlOne or dlTwo, and whichever indicator is VISIBLE is the only record of
 * the selected tab. A click reads that indicator to ignore a repeat tap, then swaps the
 * indicators, the label colours and which child is shown. findViewById fills the two child fields,
 * restoring them from the child fragment manager by tag, before any click can run.
 */
package com.peldevio.slwkt.fragment.threeleveltrain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.ThreeTrainManagerFragmentBinding;

/**
 * Hosts two tabs that share the container R.id.fm. The first tab's child is added, or its restored
 * instance reused, when the view is set up. The second is created on its first selection. After
 * that, tab switches only hide and
 * show, so each child keeps its own state.
 */
public class ThreeTrainManagerFragment extends ElectricBaseFragment {

    private ThreeTrainManagerFragmentBinding mBinding;
    /**
     * First tab's child, built with newInstance(1) and tagged "task"; the tag lets a recreated
     * view find it again.
     */
    private ThreeTrainTaskManagerFragment taskManagerFragment;
    /**
     * Second tab's child, built with newInstance(0) and tagged "study"; it stays null until the
     * second tab is first chosen, unless it is restored by tag.
     */
    private ThreeTrainTaskManagerFragment studyListFragment;

    @Override
    public View setContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.three_train_manager_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mBinding.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visible indicator means this tab is already current, so a repeat tap changes
                // nothing.
                if(mBinding.dlOne.getVisibility()==View.VISIBLE){
                    return;
                }
                mBinding.dlTwo.setVisibility(View.INVISIBLE);
                mBinding.tvTwo.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_black));
                mBinding.dlOne.setVisibility(View.VISIBLE);
                mBinding.tvOne.setTextColor(ContextCompat.getColor(mContext,R.color.header_bg));
                // Hide and show are two separate commits; commitAllowingStateLoss lets them run
                // even after the fragment's state was saved, at the price that such a change may
                // not be kept.
                getChildFragmentManager().beginTransaction().hide(studyListFragment).commitAllowingStateLoss();
                getChildFragmentManager().beginTransaction().show(taskManagerFragment).commitAllowingStateLoss();
            }
        });
        mBinding.tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBinding.dlTwo.getVisibility()==View.VISIBLE){
                    return;
                }
                mBinding.dlOne.setVisibility(View.INVISIBLE);
                mBinding.tvOne.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_black));
                mBinding.dlTwo.setVisibility(View.VISIBLE);
                mBinding.tvTwo.setTextColor(ContextCompat.getColor(mContext,R.color.header_bg));
                // Creating the child only here means the second list is not built until that tab
                // is first selected.
                if (studyListFragment == null) {
                    getChildFragmentManager().beginTransaction().hide(taskManagerFragment).commitAllowingStateLoss();
                    studyListFragment = ThreeTrainTaskManagerFragment.newInstance(0);
                    getChildFragmentManager().beginTransaction().add(R.id.fm, studyListFragment, "study").commitAllowingStateLoss();
                } else {
                    getChildFragmentManager().beginTransaction().hide(taskManagerFragment).commitAllowingStateLoss();
                    getChildFragmentManager().beginTransaction().show(studyListFragment).commitAllowingStateLoss();
                }
            }
        });

        // Looking up by tag first means that, when the child manager has restored its fragments,
        // they are reused rather than added a second time into R.id.fm.
        taskManagerFragment = (ThreeTrainTaskManagerFragment) getChildFragmentManager().findFragmentByTag("task");
        studyListFragment = (ThreeTrainTaskManagerFragment) getChildFragmentManager().findFragmentByTag("study");
        if (taskManagerFragment == null) {
            taskManagerFragment = ThreeTrainTaskManagerFragment.newInstance(1);
            getChildFragmentManager().beginTransaction().add(R.id.fm, taskManagerFragment, "task").commitAllowingStateLoss();
        } else {
            // On a restore the first tab's child is shown and the second, if it exists, is hidden,
            // so the first list is the one on screen.
            getChildFragmentManager().beginTransaction().show(taskManagerFragment).commitAllowingStateLoss();
            if (studyListFragment != null) {
                getChildFragmentManager().beginTransaction().hide(studyListFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

}
