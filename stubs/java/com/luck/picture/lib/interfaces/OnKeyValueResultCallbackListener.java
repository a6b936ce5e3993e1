// Stand-in for PictureSelector's OnKeyValueResultCallbackListener, written for this app.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
