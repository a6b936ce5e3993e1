/*
 * Player screen contract: set a VideoInfo with autoplay and fast-forward flags, or play the
 * selected link.
 */
package com.peldevio.slwkt.interfaces;

import com.peldevio.slwkt.model.entity.VideoInfo;

/**
 * 视频播放页实现，供视频列表切换播放
 */
public interface VideoPlayActivityImpl {

    void playSelectLink();

    void setVideoLink(VideoInfo videoInfo, boolean autoPlay, boolean fastForward);
}
