/*
 * Lets the user pick up to max photos from a grid, filtered by a folder chosen from a popup list.
 * Dagger injects both adapters and the presenter in setContentView, and init needs them. The
 * presenter owns selectedImgList, which this activity reads for the finish-button text, the
 * preview-button state and the returned result. Grid taps are passed to the presenter along with
 * max. Preview opens PreviewPictureActivity for a result, and the list it returns replaces the
 * selection. Finish returns the selection under SELECTED_IMG_LIST.
 */
package com.peldevio.photoselectmoudle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseActivity;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.adapter.PictureFolderAdapter;
import com.peldevio.photoselectmoudle.adapter.PictureGridViewAdapter;
import com.peldevio.photoselectmoudle.databinding.ActivitySelectorBinding;
import com.peldevio.photoselectmoudle.mvp.component.DaggerSelectPictureComponent;
import com.peldevio.photoselectmoudle.mvp.contract.SelectPictureContract;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.mvp.module.SelectPictureModule;
import com.peldevio.photoselectmoudle.mvp.presenter.SelectPicturePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectPictureActivity extends BaseActivity implements View.OnClickListener, SelectPictureContract.View {

    /**
     * Static, so the limit is shared by every instance and set through setMax, which keeps it
     * within 1 to 5.
     */
    public static int max = 5;
    private Context mContext;
    public static final String SELECTED_IMG_LIST = "selectedImgList";
    /**
     * Matched in onActivityResult so that only the preview screen's result updates the selection.
     */
    public static final int REQUEST_CODE_PREVIEW = 0xff01;
    private ActivitySelectorBinding binding;
    @Inject
    PictureFolderAdapter folderAdapter;
    @Inject
    PictureGridViewAdapter gridPictureAdapter;
    @Inject
    SelectPicturePresenter presenter;

    private PopupWindow popupWindow;

    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Toggles the folder popup, shown anchored to the bottom of the window.
     */
    View.OnClickListener floderSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        }
    };

    /**
     * onActivityResult runs before onResume, so a selection changed in the preview also updates
     * the preview button here. The finish text is formatted from the count and max, for example 2
     * and 5, through R.string.finish.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (presenter.selectedImgList != null) {
            showFinishText(getString(R.string.finish, presenter.selectedImgList.size(), max));
        }
        changePreviewBtnclickable(presenter.selectedImgList.size() > 0);
    }


    @Override
    protected void init() {
        binding.goBack.setOnClickListener(backListener);
        binding.finishBtn.setOnClickListener(this);
        binding.previewBtn.setOnClickListener(this);
        binding.previewBtn.setEnabled(presenter.selectedImgList.size() > 0);

        binding.floderTip.setOnClickListener(floderSelectedListener);
        showFodler("所有图片");
        binding.pictureGridview.setAdapter(gridPictureAdapter);
        binding.pictureGridview.setEmptyView(binding.noPictureTip);
        // While the grid moves, the adapter is flagged as scrolling. Once it stops, the flag is
        // cleared and the grid is redrawn, so cells bound during the scroll are bound again with
        // the flag off.
        binding.pictureGridview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    gridPictureAdapter.setScrolling(false);
                    gridPictureAdapter.notifyDataSetChanged();
                } else {
                    gridPictureAdapter.setScrolling(true);
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Both helpers use the injected adapters and presenter, so they depend on the injection
        // done in setContentView.
        initPopupWindow();
        initGridViewListener();
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void setContentView() {
        // Android requires window features to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selector);
        mContext = this;
        // Must run before init, which uses folderAdapter, gridPictureAdapter and presenter.
        DaggerSelectPictureComponent.builder().selectPictureModule(new SelectPictureModule(this)).build().inject(this);
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(mContext, null, R.style.no_black_border_style);
        View contentView = getLayoutInflater().inflate(R.layout.picture_floder_popup, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.selector_popup_window_anim);
        // Outside-touch dismissal together with focus needs a background drawable on PopupWindow,
        // which the empty PaintDrawable provides.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        ListView mListView = contentView.findViewById(R.id.floder_list);
        mListView.setAdapter(folderAdapter);
        popupWindow.setContentView(contentView);

        // Closes the popup first, then lets the presenter switch the grid to the chosen folder.
        PictureFolderAdapter.ListOnItemClick listener = new PictureFolderAdapter.ListOnItemClick() {
            @Override
            public void onItemClick(int position) {
                popupWindow.dismiss();
                presenter.folderLvItemClick(position);
            }
        };
        folderAdapter.setListOnItemClick(listener);
    }

    private void initGridViewListener() {
        PictureGridViewAdapter.MyOnItemClickListener listener = new PictureGridViewAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(ToggleButton toggleButton, int position, boolean isChecked, ImageView button) {
                presenter.PictureGridViewItemClick(toggleButton, position, isChecked, button, max);
            }
        };
        gridPictureAdapter.setmItemClickListener(listener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open popup first. Otherwise it finishes without setting a result, so the
        // caller gets RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode && REQUEST_CODE_PREVIEW == requestCode) {
            ArrayList<Photo> list = (ArrayList<Photo>) data.getSerializableExtra(PreviewPictureActivity.PICTURE_LIST);
            // The returned list replaces the selection, so photos deleted in the preview drop out
            // of it. A null or empty list clears the selection.
            if (list != null && list.size() > 0) {
                presenter.selectedImgList.clear();
                presenter.selectedImgList.addAll(list);
            } else {
                presenter.selectedImgList.clear();
            }
            gridPictureAdapter.notifyDataSetChanged();
            showFinishText(getString(R.string.finish, presenter.selectedImgList.size(), max));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.finishBtn) {
            Intent intent = new Intent();
            intent.putExtra(SELECTED_IMG_LIST, presenter.selectedImgList);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.preview_btn) {
            Intent intent = new Intent(mContext, PreviewPictureActivity.class);
            intent.putExtra(PreviewPictureActivity.PICTURE_LIST, presenter.selectedImgList);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    public static void setMax(int value) {
        // Out-of-range values fall back to 5: setMax(0) or setMax(8) gives 5, and setMax(3) gives
        // 3.
        max = (value <= 0 || value > 5) ? 5 : value;
    }

    @Override
    public void onDestory() {
        presenter.onDestory();
    }

    @Override
    public void showFodler(String s) {
        binding.floderTip.setText(s);
    }

    @Override
    public void showFinishText(String s) {
        binding.finishBtn.setText(s);
    }

    @Override
    public void changePreviewBtnclickable(boolean canClick) {
        binding.previewBtn.setEnabled(canClick);
    }
}
