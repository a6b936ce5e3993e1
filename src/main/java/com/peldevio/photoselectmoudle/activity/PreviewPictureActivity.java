/*
 * Shows a list of Photo objects in a ViewPager, starting at the index passed in the intent, with a
 * 1-based "n/total" counter. setContentView reads the intent extras and must run before
 * findViewById, which builds the adapter from that list. The right button deletes the shown photo,
 * and the left button and the back key both return the possibly shortened list with RESULT_OK.
 * When FROM_NET is true, the delete button is hidden.
 */
package com.peldevio.photoselectmoudle.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.peldevio_lib.base.BaseActivity;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.adapter.PreviewPictureViewPagerAdapter;
import com.peldevio.photoselectmoudle.databinding.ActivityPreviewPictureBinding;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import java.util.ArrayList;

public class PreviewPictureActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public static final String PICTURE_LIST = "picture_list";
    public static final String CURRENT_INDEX = "current_index";
    public static final String FROM_NET = "from_net";

    private ArrayList<Photo> picturePathList = null;
    private PreviewPictureViewPagerAdapter adapter = null;
    private int currentIndex = 0;
    private int delIndex;
    private boolean mFromNet;
    private ActivityPreviewPictureBinding binding;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_picture);
        // Null when the extra is absent; findViewById then creates no adapter.
        picturePathList = (ArrayList<Photo>) getIntent().getSerializableExtra(PICTURE_LIST);
        currentIndex = getIntent().getIntExtra(CURRENT_INDEX, 0);
        mFromNet = getIntent().getBooleanExtra(FROM_NET,false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_left) {
            onLeftClick();
        } else if (id == R.id.ll_right) {
            onRightClick();
        }
    }

    public void onLeftClick() {
        Intent intent = new Intent();
        intent.putExtra(PICTURE_LIST, picturePathList);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onRightClick() {
        // With a single photo left, removing it empties the list and returns at once, so the
        // caller receives an empty list. Otherwise the photo is removed from the list and the
        // adapter at the same index, and currentIndex is kept. For example, deleting index 2 of 5
        // makes the counter read 3/4.
        if (picturePathList != null && picturePathList.size() > 0) {
            if (1 == picturePathList.size()) {
                picturePathList.remove(currentIndex);
                onLeftClick();
            } else {
                delIndex = currentIndex;
                picturePathList.remove(delIndex);
                adapter.remove(delIndex);
                adapter.notifyDataSetChanged();
                binding.indexTip.setText((currentIndex + 1) + "/"
                        + picturePathList.size());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same path as the left button, so edits are returned instead of a
        // plain cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLeftClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageSelected(int position) {
        // Counter is 1-based: item 0 of 3 shows "1/3".
        currentIndex = binding.previewPictureViewpager.getCurrentItem();
        binding.indexTip.setText((currentIndex + 1) + "/"
                + picturePathList.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter = null;
        System.gc();
    }

    @Override
    protected void findViewById() {
        binding.tvTitle.setText("大图");
        binding.llLeft.setOnClickListener(this);
        binding.llRight.setOnClickListener(this);
        binding.previewPictureViewpager.addOnPageChangeListener(this);
        if(mFromNet){
            // INVISIBLE rather than GONE keeps the button's layout space, so the header does not
            // shift.
            binding.llRight.setVisibility(View.INVISIBLE);
        }

        // ViewPager raises limits below 1 to 1, so one page on each side is still kept.
        binding.previewPictureViewpager.setOffscreenPageLimit(0);
        if (picturePathList != null) {
            adapter = new PreviewPictureViewPagerAdapter(this, picturePathList);
            binding.previewPictureViewpager.setAdapter(adapter);
            binding.previewPictureViewpager.setCurrentItem(currentIndex);
            binding.indexTip.setText((currentIndex + 1) + "/"
                    + picturePathList.size());
        }
    }

    @Override
    protected void init() {
    }
}
