/*
 * Shows one full-screen picture per page over a private copy of the list given at construction, so
 * later changes to the caller's list do not show. remove drops a page from that copy. Because
 * getItemPosition answers POSITION_NONE, the pager rebuilds every page when notifyDataSetChanged
 * is called afterwards.
 */
package com.peldevio.photoselectmoudle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.ImageUtils;

import java.util.ArrayList;

/**
 * One full-size picture per page, over its own copy of the list (remove takes a page out).
 */
public class PreviewPictureViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<Photo> photos;

    public PreviewPictureViewPagerAdapter(Context context, ArrayList<Photo> photos) {
        this.context = context;
        this.photos = new ArrayList<>(photos);
    }

    public void remove(int index) {
        // Out-of-range indices are ignored, and remove does not notify by itself.
        if (index >= 0 && index < photos.size()) {
            photos.remove(index);
        }
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView for each page is added to the container and returned as the page key
        // that isViewFromObject compares.
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageUtils.display(image, photos.get(position));
        container.addView(image, new ViewGroup.LayoutParams(-1, -1));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
