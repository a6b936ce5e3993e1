/*
 * Shows one course through a data-bound layout: newInstance stores the given object in the
 * arguments bundle, and setContentView binds it as videoCourse. The fragment loads nothing and
 * handles no clicks itself.
 */
package com.peldevio.slwkt.fragment.vedio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentVideoDetailInfoBinding;
import com.peldevio.slwkt.model.entity.VideoCourse;

import java.io.Serializable;

/**
 * 课程信息：课程名称与简介
 */
public class VideoDetailInfoFragment extends ElectricBaseFragment {
    private static final String ARG_DATA = "data";

    /**
     * The parameter takes any Serializable, but setContentView casts it to VideoCourse, so callers
     * must pass a VideoCourse or view creation throws ClassCastException.
     */
    public static Fragment newInstance(Serializable videoCourse) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, videoCourse);
        VideoDetailInfoFragment fragment = new VideoDetailInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVideoDetailInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail_info, container, false);
        // Reading from the arguments rather than from a field lets the course be bound again when
        // the system recreates the fragment.
        binding.setVideoCourse((VideoCourse) getArguments().getSerializable(ARG_DATA));
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {

    }

    @Override
    public void onClick(View v) {

    }
}
