package com.peldevio.photoselectmoudle.mvp.contract;

/**
 * The picture picker screen as its presenter sees it.
 */
public interface SelectPictureContract {

    interface View {
        void onDestory();

        void showFodler(String folderName);

        void showFinishText(String text);

        void changePreviewBtnclickable(boolean canClick);
    }
}
