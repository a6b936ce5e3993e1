// Stand-in for the Baidu cloud player's FeatureException, written for this app.
package com.baidu.cloud.media.player.feature;

public class FeatureException extends Exception {
    private final int code;

    public FeatureException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** -1: the licence refuses the feature; -2: the module is missing. */
    public int getCode() {
        return code;
    }
}
