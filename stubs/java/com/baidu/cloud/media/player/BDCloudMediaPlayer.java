// Stand-in for the Baidu cloud media player, written for this app: it has no native modules.
package com.baidu.cloud.media.player;

import android.content.Context;

public class BDCloudMediaPlayer {
    /** Native answer of a feature check when the module is not in the build. */
    private static final int FEAT_ERR_INVALID_MODULE = -7;

    public BDCloudMediaPlayer(Context context) {
    }

    public int checkFeatureWanos() {
        return FEAT_ERR_INVALID_MODULE;
    }

    public int checkFeatureAV1() {
        return FEAT_ERR_INVALID_MODULE;
    }
}
