/*
 * Shows the videos of one course in a list, highlights the one being played, and hands taps to the
 * hosting activity so it can load or replay a video. The course comes in the arguments, its video
 * entries are copied into a local list the adapter reads, and the fragment listens on the default
 * EventBus so playback events can drive the list. A VideoAutoEvent with an in-range index acts
 * like a tap on that row. A completion event marks the current entry finished and then taps the
 * next row, or tells the activity everything has played. Both paths go through onItemClick, the
 * only place that updates curPosition and mCheckNo.
 */
package com.peldevio.slwkt.fragment.vedio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentVideoListBinding;
import com.peldevio.slwkt.databinding.VideoInfoItemBinding;
import com.peldevio.slwkt.event.VideoAutoEvent;
import com.peldevio.slwkt.interfaces.VideoPlayActivityImpl;
import com.peldevio.slwkt.model.entity.VideoCourse;
import com.peldevio.slwkt.model.entity.VideoInfo;
import com.hjq.toast.ToastUtils;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * 视频列表Fragment
 */
public class VideoListFragment extends ElectricBaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Values for showNoData: HV_NO_DATA shows only the empty image, HV_INFO shows only the list,
     * HV_NONE hides both.
     */
    private static final int HV_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;

    /**
     * Restricts the showNoData argument to these three constants for lint checks; with SOURCE
     * retention the annotation is not kept in class files.
     */
    @IntDef({HV_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    private FragmentVideoListBinding mBinding;

    /**
     * Index of the row last accepted by onItemClick; the completion branch reads it to mark that
     * entry finished and to pick the next row.
     */
    private int curPosition = 0;//当前播放索引  一直更新 保证拿到正确的索引

    private static final String ARG_DATA = "data";

    private VideoCourse mVideoCourse;

    private ArrayList<VideoInfo> mVideoInfos = new ArrayList<>();
    private CommonDataBindingBaseAdapter mAdapter;

    /**
     * setContentView casts this argument back to VideoCourse, so only a VideoCourse may be passed.
     */
    public static VideoListFragment newInstance(Serializable serializable) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, serializable);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // VideoTabFragment creates this fragment only when the course's video list is non-null and
        // non-empty.
        mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        mVideoInfos.addAll(mVideoCourse.getVideoInfo());
        // Paired with the unregister in onDestroy; without it onEventMainThread never receives
        // VideoAutoEvent.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false);
        return mBinding.getRoot();
    }

    /**
     * Row drawn as selected (red name, play icon); it starts at 0, so the first video is
     * highlighted before any tap.
     */
    private int mCheckNo = 0;//选中播放的

    @Override
    public void findViewById(View rootView) {
        // Every visible row is rebound on notifyDataSetChanged, so changing mCheckNo and notifying
        // is enough to move the highlight.
        mAdapter = new CommonDataBindingBaseAdapter<VideoInfo, VideoInfoItemBinding>(R.layout.video_info_item, mContext, mVideoInfos) {
            @Override
            public void initContentView(VideoInfoItemBinding dataBinding, int position, VideoInfo videoInfo) {
                dataBinding.setVideoInfo(videoInfo);
                if (position == mCheckNo) {
                    dataBinding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
                    dataBinding.ivFrontIcon.setImageResource(R.drawable.video_line_play);
                } else {
                    dataBinding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_black, null));
                    dataBinding.ivFrontIcon.setImageResource(R.drawable.video_line_unplay);
                }

            }
        };
        mBinding.lvVideo.setAdapter(mAdapter);
        mBinding.lvVideo.setOnItemClickListener(this);
        // An empty course hides both the list and the empty image (HV_NONE) rather than showing
        // HV_NO_DATA.
        if (mVideoInfos.size() < 1) {
            showNoData(HV_NONE);
        } else {
            showNoData(HV_INFO);
        }
    }

    @Override
    public void onClick(View view) {

    }



    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(VideoAutoEvent event) {
        // An index in range, e.g. 2 of 5 videos, is replayed as a tap on row 2, so the empty-URL
        // and swf checks in onItemClick still apply; the view argument is only the visible child
        // at that index and onItemClick does not use it.
        if (event.getPlayIndex() > -1 && event.getPlayIndex() < mVideoInfos.size()) {//跳转到指定播放视频
            int position = event.getPlayIndex();
            mBinding.lvVideo.performItemClick(mBinding.lvVideo.getChildAt(position), position,
                    mBinding.lvVideo.getItemIdAtPosition(position));
        } else {
            // Events out of range whose type is not COMPLETE are ignored.
            if (event.getType() == VideoAutoEvent.COMPLETE) {
                // Only an entry that already has a finish status is switched to "2"; an empty
                // status is left as it is.
                if (!TextUtils.isEmpty(mVideoInfos.get(curPosition).getFinishStatus())) {
                    mVideoInfos.get(curPosition).setFinishStatus("2");
                    mAdapter.notifyDataSetChanged();
                }
                // With 5 videos and curPosition 4 the activity is told playback is complete and no
                // further tap is sent.
                if (curPosition == mVideoInfos.size() - 1) {
                    ((AdvancedPlayActivity) requireActivity()).playAllComplete();//播放完成
                    return;
                }
                // E.g. curPosition 1 taps row 2; if onItemClick rejects that row, curPosition and
                // the highlight stay where they were.
                int position = curPosition + 1;//播放下一个
                mBinding.lvVideo.performItemClick(mBinding.lvVideo.getChildAt(position),
                        position,
                        mBinding.lvVideo.getItemIdAtPosition(position));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rejected rows change neither curPosition nor mCheckNo.
        if (TextUtils.isEmpty(mVideoInfos.get(position).getUrl())) {
            ToastUtils.show("找不到当前文件");
            return;
        }
        if ("swf".equals(mVideoInfos.get(position).getFileType())) {//swf格式文件
            ToastUtils.show("请移步电脑端学习此类课程");
            return;
        }
        curPosition = position;
        // Tapping the row that is already selected asks the activity to play its current link
        // instead of loading a new one; a first tap on row 0 takes this path because mCheckNo
        // starts at 0.
        if (mCheckNo == position) {
            ((VideoPlayActivityImpl) getActivity()).playSelectLink();
        } else {
            // The activity gets the chosen entry along with the course's fast-forward setting; the
            // highlight then moves to this row.
            VideoInfo videoInfo = mVideoInfos.get(position);
            ((VideoPlayActivityImpl) getActivity()).setVideoLink(videoInfo, true, mVideoCourse.getFastForward());
            mCheckNo = position;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 切换视频列表与无数据提示的显示
     *
     * @param options 显示方式
     */
    private void showNoData(@ShowOptions int options) {
        if (HV_NO_DATA == options) {//显示未请求到数据
            mBinding.llVideo.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == options) {
            mBinding.llVideo.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {//都不显示的时候
            mBinding.llVideo.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

}
