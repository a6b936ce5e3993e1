/*
 * Lists the files attached to one video course and opens a tapped file in a web viewer. The course
 * arrives as a Serializable argument set by newInstance, and its files are copied into
 * mVideoInfos, which the adapter displays. A tap that passes the checks marks the row in red
 * through mCheckNo and asks the hosting AdvancedPlayActivity for the file's address. When that
 * call answers, it starts FileWebViewActivity with the address, the file name and the host's
 * preview flag.
 */
package com.peldevio.slwkt.fragment.vedio;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.entity.M3U8ResponseCall;
import com.peldevio.slwkt.activity.entity.M3u8Response;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FiletablistFragmentBinding;
import com.peldevio.slwkt.databinding.VideoInfoItemBinding;
import com.peldevio.slwkt.model.entity.VideoCourse;
import com.peldevio.slwkt.model.entity.VideoInfo;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class FileTabListFragment extends ElectricBaseFragment {
    private static final String ARG_DATA = "data";
    private FiletablistFragmentBinding binding;
    private ArrayList<VideoInfo> mVideoInfos = new ArrayList<>();
    private CommonDataBindingBaseAdapter mAdapter;
    /**
     * Index of the highlighted row; -1 matches no position, so no row is red until a file is
     * opened.
     */
    private int mCheckNo = -1;

    public static FileTabListFragment newInstance(Serializable data) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        FileTabListFragment fragment = new FileTabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must come from newInstance with a VideoCourse, or this cast or getFileInfo
        // fails.
        VideoCourse mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        // The files go into the list the adapter is later given, so they are in place before
        // findViewById binds it.
        mVideoInfos.addAll(mVideoCourse.getFileInfo());
        binding = DataBindingUtil.inflate(inflater, R.layout.filetablist_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        binding.lvVideo.setAdapter(mAdapter = new CommonDataBindingBaseAdapter<VideoInfo, VideoInfoItemBinding>(R.layout.video_info_item, mContext, mVideoInfos) {
            @Override
            public void initContentView(VideoInfoItemBinding binding, int position, VideoInfo item) {
                binding.setVideoInfo(item);
                // Every row hides its front icon; only the row equal to mCheckNo gets red text,
                // and the rest are black.
                binding.ivFrontIcon.setVisibility(View.INVISIBLE);
                if (position == mCheckNo) {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
                } else {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_black, null));
                }
            }
        });
        binding.lvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries with an empty fId or of type "swf" only show a toast and return, so the
                // highlight stays on the previous row.
                if (TextUtils.isEmpty(mVideoInfos.get(position).getfId())) {
                    ToastUtils.show("找不到当前文件");
                    return;
                }
                if ("swf".equals(mVideoInfos.get(position).getFileType())) {
                    ToastUtils.show("请移步电脑端学习此类课程");
                    return;
                }
                mCheckNo = position;
                mAdapter.notifyDataSetChanged();
                // The host must be AdvancedPlayActivity, or this cast throws ClassCastException.
                AdvancedPlayActivity activity = (AdvancedPlayActivity) requireActivity();
                activity.requestFileUrl(mVideoInfos.get(position), new M3U8ResponseCall() {
                    @Override
                    public void call(M3u8Response response) {
                        Intent intent = new Intent(mContext, FileWebViewActivity.class);
                        intent.putExtra("url", response.getUrl());
                        // position is the tapped index captured from the click, so the title
                        // matches the file requested even though the answer comes later.
                        intent.putExtra("title", mVideoInfos.get(position).getFileName());
                        // The preview flag is copied from the host intent and is false when the
                        // extra is absent.
                        intent.putExtra("intent_preview", mContext.getIntent().getBooleanExtra("intent_preview", false));
                        startActivityForResult(intent, 1000);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

}
