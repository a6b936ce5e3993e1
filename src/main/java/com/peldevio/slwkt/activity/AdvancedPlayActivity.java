/*
 * Loads the course with GetCourseDetail, loads its first video without starting it, and drives a
 * VideoView with its own control bar. A one-second tick on the main Handler adds a study second
 * while the video plays and moves the seek bar and position text. Watched ranges are kept as
 * segments in seconds: opened on play or on a seek while playing, and closed by endSegment on
 * pause, seek, completion or error. Time spent on a document page is added in onResume from
 * docStart. Back and the left button both go through saveAndFinish.
 */
package com.peldevio.slwkt.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.entity.M3U8ResponseCall;
import com.peldevio.slwkt.activity.entity.M3u8Response;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseActivity;
import com.peldevio.slwkt.databinding.ActivityAdvancedVideoPlayingBinding;
import com.peldevio.slwkt.databinding.BarAdvancedMediaControllerBinding;
import com.peldevio.slwkt.event.VideoAutoEvent;
import com.peldevio.slwkt.fragment.vedio.VideoTabFragment;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.interfaces.VideoPlayActivityImpl;
import com.peldevio.slwkt.model.entity.SaveStudyTimeResult;
import com.peldevio.slwkt.model.entity.VideoCourse;
import com.peldevio.slwkt.model.entity.VideoInfo;
import com.peldevio.slwkt.model.entity.VideoPosition;
import com.peldevio.slwkt.model.request.WatchTimeRequest;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.DateUtil;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import de.greenrobot.event.EventBus;

/**
 * 课程播放：视频播放并累计学习时长（文档查看时间也计入），返回时上报观看记录，失败则存入本地待MainActivity补传。
 * answerType：1000课程自学，2000/3000项目课程
 */
public class AdvancedPlayActivity extends ElectricBaseActivity implements VideoPlayActivityImpl {
    /**
     * Result extra carrying the course total from the server after a successful upload.
     */
    public static final String INTENT_STUDY_TIME = "intent_study_time";

    private ActivityAdvancedVideoPlayingBinding mBinding;
    private BarAdvancedMediaControllerBinding mBar;
    /**
     * Main-looper handler, so tick runs on the UI thread and can touch views. onDestroy removes
     * its callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String projectId;
    private String courseId;
    /**
     * 本次GetCourseDetail的标识，上报观看记录时作为uniqueKey
     */
    private final String uuid = UUID.randomUUID().toString().replaceAll("-", "");
    private VideoCourse mVideoCourse;
    private VideoInfo mCurrent;
    /**
     * Whether seeking past maxPosition is allowed. The course sets it, and setVideoLink sets it
     * again per video.
     */
    private boolean fastForward;
    /**
     * Seconds counted by tick while playing, plus document time. This is the value uploaded.
     */
    private long studySeconds;
    /**
     * elapsedRealtime when a document page was opened; 0 when none is open.
     */
    private long docStart;
    /**
     * Furthest position reached in the current video, in ms. Seeks beyond it are clamped when
     * fastForward is false.
     */
    private int maxPosition;
    /**
     * Start, in seconds, of the open watch segment; -1 when none is open.
     */
    private int segmentStart = -1;
    /**
     * Closed segments, uploaded or saved as they are.
     */
    private final ArrayList<VideoPosition> positions = new ArrayList<>();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Counts only while playing, so paused time is not counted and document time is added
            // only once, in onResume.
            if (mBinding.videoView.isPlaying()) {
                studySeconds++;
                int pos = mBinding.videoView.getCurrentPosition();
                maxPosition = Math.max(maxPosition, pos);
                mBar.tvPosition.setText(time(pos));
                mBar.seekbar.setProgress(pos);
                showStudyTime();
            }
            // Reposts itself every second until onDestroy removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_video_playing);
        // Inflates the control bar and attaches it to flController.
        mBar = BarAdvancedMediaControllerBinding.inflate(getLayoutInflater(), mBinding.flController, true);
    }

    @Override
    protected void findViewById() {
        mBinding.llLeft.setOnClickListener(v -> saveAndFinish());
        mBar.ibtnPlay.setOnClickListener(v -> {
            if (mBinding.videoView.isPlaying()) {
                pause();
            } else {
                playSelectLink();
            }
        });
        mBar.ibtnPrevious.setOnClickListener(v -> jump(-1));
        mBar.ibtnNext.setOnClickListener(v -> jump(1));
        mBar.btnResolution.setVisibility(View.GONE);
        mBar.btnFitmode.setVisibility(View.GONE);
        mBar.ibtnSnapshot.setVisibility(View.GONE);
        mBar.ibtnDownload.setVisibility(View.GONE);
        mBar.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int to = seekBar.getProgress();
                // For example, with maxPosition at 60000 ms, a drag to 90000 ms is pulled back to
                // 60000.
                if (!fastForward && to > maxPosition) {
                    to = maxPosition;
                    ToastUtils.show("该课程不允许快进");
                }
                // Closes the segment at the old position before seeking, so the skipped range is
                // not recorded as watched.
                endSegment();
                mBinding.videoView.seekTo(to);
                seekBar.setProgress(to);
                if (mBinding.videoView.isPlaying()) {
                    // Opens a new segment at the target only if still playing. When paused,
                    // playSelectLink opens it later.
                    segmentStart = to / 1000;
                }
            }
        });
        mBinding.videoView.setOnPreparedListener(mp -> {
            // The seek bar range is the duration in ms, the same unit as getCurrentPosition.
            mBar.seekbar.setMax(mp.getDuration());
            mBar.tvDuration.setText(time(mp.getDuration()));
        });
        mBinding.videoView.setOnCompletionListener(mp -> {
            endSegment();
            mBar.ibtnPlay.setImageResource(android.R.drawable.ic_media_play);
            // Posts COMPLETE with index -1 for event subscribers.
            EventBus.getDefault().post(new VideoAutoEvent(VideoAutoEvent.COMPLETE, -1));
        });
        mBinding.videoView.setOnErrorListener((mp, what, extra) -> {
            endSegment();
            mBar.ibtnPlay.setImageResource(android.R.drawable.ic_media_play);
            ToastUtils.show("视频播放失败");
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });
    }

    @Override
    protected void init() {
        projectId = getIntent().getStringExtra("intent_scan_project_id");
        courseId = getIntent().getStringExtra("courseId");
        BaseInfo.setImageByUrl(mBinding.ivCover, getIntent().getStringExtra("imageUrl"), R.mipmap.common_course_failed);
        showStudyTime();
        // Starts the tick loop before the course loads; it counts nothing until a video plays.
        mHandler.postDelayed(tick, 1000);
        showProgressDialog("请等待");
        new HttpApiImpl(this).GetCourseDetail(projectId, courseId, uuid, "course/video/page", new RequestClientCallBack<VideoCourse>() {
            @Override
            public void callBack(VideoCourse course, int count) {
                dismissProgressDialog();
                // A null course, or an activity already finishing, is ignored.
                if (course == null || isFinishing()) {
                    return;
                }
                mVideoCourse = course;
                fastForward = course.getFastForward();
                mBinding.tvTitle.setText(course.getCourseName());
                if (course.getVideoInfo() != null && course.getVideoInfo().size() > 0) {
                    // The first video is loaded without autoplay, so the cover stays visible until
                    // play.
                    setVideoLink(course.getVideoInfo().get(0), false, fastForward);
                }
                // commitAllowingStateLoss allows the commit even if the response arrives after the
                // state has been saved.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_tab, VideoTabFragment.newInstance(course)).commitAllowingStateLoss();
            }

            @Override
            public void failed(VideoCourse course) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 播放当前视频（暂停后继续）
     */
    @Override
    public void playSelectLink() {
        // mCurrent is null until the course arrives or a video is set.
        if (mCurrent == null || TextUtils.isEmpty(mCurrent.getUrl())) {
            ToastUtils.show("找不到当前文件");
            return;
        }
        mBinding.ivCover.setVisibility(View.GONE);
        mBinding.videoView.start();
        // Opens a segment at the resume position, e.g. 125400 ms gives a start of 125.
        segmentStart = mBinding.videoView.getCurrentPosition() / 1000;
        mBar.ibtnPlay.setImageResource(android.R.drawable.ic_media_pause);
    }

    @Override
    public void setVideoLink(VideoInfo videoInfo, boolean autoPlay, boolean fastForward) {
        // Closes the running segment on the old video before switching.
        pause();
        mCurrent = videoInfo;
        // Fast forward is also allowed for a video whose finish status is "2".
        this.fastForward = fastForward || "2".equals(videoInfo.getFinishStatus());
        // maxPosition restarts for each video, so without fast forward a new video cannot be
        // skipped ahead.
        maxPosition = 0;
        mBar.seekbar.setProgress(0);
        mBar.tvPosition.setText(R.string.time_zero);
        mBinding.videoView.setVideoPath(videoInfo.getUrl());
        if (autoPlay) {
            playSelectLink();
        }
    }

    /**
     * 视频列表全部播放完毕
     */
    public void playAllComplete() {
        pause();
        ToastUtils.show("本课程视频已全部学习完毕");
    }

    /**
     * 取附件的播放地址（文档），回调后打开文档页，文档页停留时间计入学习时长
     */
    public void requestFileUrl(VideoInfo videoInfo, final M3U8ResponseCall call) {
        showProgressDialog("请等待");
        new HttpApiImpl(this).m3u8(projectId, videoInfo.getfId(), courseId, videoInfo.getfId(), new JavaRequestClient.RequestClient4NewCallBack<M3u8Response>() {
            @Override
            public void callBack(BaseResult<M3u8Response> result) {
                dismissProgressDialog();
                // Missing data or an empty url shows a toast and opens nothing.
                if (result.getData() == null || TextUtils.isEmpty(result.getData().getUrl())) {
                    ToastUtils.show("找不到当前文件");
                    return;
                }
                pause();
                // Pauses and starts the document timer before the page opens. onPause then leaves
                // the video alone, because docStart is set.
                docStart = SystemClock.elapsedRealtime();
                call.call(result.getData());
            }

            @Override
            public void failed(BaseResult<M3u8Response> result) {
                dismissProgressDialog();
                if (result != null && result.getMeta() != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (docStart > 0) {
            // Adds whole seconds of document time, e.g. 95500 ms away gives 95.
            studySeconds += (SystemClock.elapsedRealtime() - docStart) / 1000;
            docStart = 0;
            showStudyTime();
        }
    }

    @Override
    protected void onPause() {
        // Skipped while a document is open, since requestFileUrl has already paused.
        if (docStart == 0) {
            pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the tick loop so it cannot touch views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        mBinding.videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the upload instead of finishing directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void pause() {
        if (mBinding.videoView.isPlaying()) {
            mBinding.videoView.pause();
        }
        // Runs even when not playing; endSegment does nothing without an open segment.
        endSegment();
        mBar.ibtnPlay.setImageResource(android.R.drawable.ic_media_play);
    }

    private void jump(int step) {
        if (mVideoCourse == null || mVideoCourse.getVideoInfo() == null) {
            return;
        }
        int to = -1;
        for (int i = 0; i < mVideoCourse.getVideoInfo().size(); i++) {
            // Matches the current video by url, and the last match wins if urls repeat.
            if (mCurrent != null && TextUtils.equals(mCurrent.getUrl(), mVideoCourse.getVideoInfo().get(i).getUrl())) {
                to = i + step;
            }
        }
        // A current video found nowhere leaves to at -1 and shows the same toast as a boundary.
        if (to < 0 || to >= mVideoCourse.getVideoInfo().size()) {
            ToastUtils.show(step < 0 ? "已经是第一个视频" : "已经是最后一个视频");
            return;
        }
        // Posts only the target index; switching the video is left to the event's subscribers.
        EventBus.getDefault().post(new VideoAutoEvent(0, to));
    }

    /**
     * 结束一段观看区间（秒）
     */
    private void endSegment() {
        if (segmentStart < 0) {
            return;
        }
        VideoPosition position = new VideoPosition();
        position.setStart(segmentStart);
        // Clamped to at least the start, e.g. a start of 30 with a position of 29400 ms gives an
        // end of 30.
        position.setEnd(Math.max(segmentStart, mBinding.videoView.getCurrentPosition() / 1000));
        positions.add(position);
        segmentStart = -1;
    }

    private void showStudyTime() {
        // A value of 0, or an absent extra, leaves out the requirement part. Otherwise the value
        // times 60 is passed as seconds to changePeriodBySecond.
        float require = getIntent().getFloatExtra("intent_requirement_study_time", 0);
        String text = String.format(Locale.CHINA, "本次学习：%s", time(studySeconds * 1000));
        if (require > 0) {
            text = String.format("应修学时：%s学时    ", Tools.changePeriodBySecond((long) (require * 60))) + text;
        }
        mBinding.tvStudyTime.setText(text);
    }

    private static String time(long ms) {
        long s = ms / 1000;
        // Minutes are not capped at 59, e.g. 3725 s shows as 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * 上报本次学习时长；成功后把课程累计学时（秒）带回，失败则记入本地，下次启动时补传
     */
    private void saveAndFinish() {
        pause();
        // If nothing was studied or there is no user, the activity finishes without uploading or
        // setting a result.
        if (studySeconds <= 0 || BaseInfo.getUserInfo() == null) {
            finish();
            return;
        }
        // The date is taken once, so the upload and a saved retry carry the same value.
        final String operDate = DateUtil.getCurDateStr();
        showProgressDialog("正在保存学习记录...");
        new HttpApiImpl(this).AddWatchTime(false, operDate, "video/saveUserVideoInfo", courseId, projectId, String.valueOf(studySeconds),
                positions, uuid, new RequestClientCallBack<SaveStudyTimeResult>() {
                    @Override
                    public void callBack(SaveStudyTimeResult result, int count) {
                        dismissProgressDialog();
                        // A null result still finishes, just without a result for the caller.
                        if (result != null) {
                            setResult(RESULT_OK, new Intent().putExtra(INTENT_STUDY_TIME, result.getTotalStudyTime()));
                        }
                        finish();
                    }

                    @Override
                    public void failed(SaveStudyTimeResult result) {
                        dismissProgressDialog();
                        WatchTimeRequest request = new WatchTimeRequest();
                        // Uses the same uuid as the upload, so a later retry of this record keeps
                        // its key.
                        request.setId(uuid);
                        request.setUserId(BaseInfo.getUserInfo().getUserId());
                        request.setOperDate(operDate);
                        request.setCourseId(courseId);
                        request.setProjectId(projectId);
                        request.setVideoTime(studySeconds);
                        request.setWatchPositions(positions);
                        // Stored for a later upload; the activity finishes either way.
                        DatabaseUtils.getInstances(AdvancedPlayActivity.this).getDataBase().save(request);
                        finish();
                    }
                });
    }
}
