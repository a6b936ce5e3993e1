/*
 * Immutable event that pairs a type code with a target video index. COMPLETE, equal to 1, is the
 * only type code defined here.
 */
package com.peldevio.slwkt.event;

/**
 * 视频自动播放：播放完成或跳转到指定视频（playIndex为-1时不跳转）
 */
public class VideoAutoEvent {

    public static final int COMPLETE = 1;

    private final int type;
    private final int playIndex;

    public VideoAutoEvent(int type, int playIndex) {
        this.type = type;
        this.playIndex = playIndex;
    }

    public int getType() {
        return type;
    }

    public int getPlayIndex() {
        return playIndex;
    }
}
