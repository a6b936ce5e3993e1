/*
 * Sets the shared picture directory path and the global ImageLoader when the application is
 * created. Both are static, so other code reads them without a Context.
 */
package com.peldevio.peldevio_lib.base;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class BaseApplication extends Application {

    public static ImageLoader mImageLoader;

    /**
     * 压缩图片的保存目录
     */
    public static String PICTURE_SAVE_PATH;

    @Override
    public void onCreate() {
        super.onCreate();
        File dir = new File(getFilesDir(), "picture");
        // The path is stored whether or not mkdirs created the directory.
        dir.mkdirs();
        PICTURE_SAVE_PATH = dir.getAbsolutePath();
        mImageLoader = ImageLoader.getInstance();
        if (mImageLoader.isInited()) {
            // 同一进程中再次创建Application（测试）时换用新的Context
            mImageLoader.destroy();
        }
        mImageLoader.init(ImageLoaderConfiguration.createDefault(this));
    }
}
