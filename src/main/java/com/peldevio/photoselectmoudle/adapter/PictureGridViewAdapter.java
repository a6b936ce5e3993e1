/*
 * Shows the current folder's photos as square cells, each with an image and a check toggle, built
 * in code and reused. Every bind sets the toggle and a dark overlay from whether selected holds a
 * photo with the same local path. Clicking the image clicks the toggle, so both report the
 * toggle's state after it flips. setScrolling lets the caller skip image loads while the grid
 * moves.
 */
package com.peldevio.photoselectmoudle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The photos of the current folder as square cells with a check toggle; clicking a cell or its
 * toggle reports the toggle's new state. While the grid scrolls, new cells skip loading images.
 */
@Singleton
public class PictureGridViewAdapter extends BaseAdapter {

    public interface MyOnItemClickListener {
        void onItemClick(ToggleButton toggleButton, int position, boolean isChecked, ImageView imageView);
    }

    private final Context context;
    /**
     * Both lists are the caller's own; changes to them show on the next bind.
     */
    private List<Photo> photos = new ArrayList<>();
    private List<Photo> selected = new ArrayList<>();
    /**
     * While true, getView leaves images empty; cells bound meanwhile stay blank until they are
     * bound again.
     */
    private boolean scrolling;
    private MyOnItemClickListener mItemClickListener;

    @Inject
    public PictureGridViewAdapter(Context context) {
        this.context = context;
    }

    public void setmItemClickListener(MyOnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    /** The photos to show and the selection (both held by reference) that sets the toggles. */
    public void setPhotos(List<Photo> photos, List<Photo> selected) {
        this.photos = photos;
        this.selected = selected;
        notifyDataSetChanged();
    }

    /** Whether the selection holds a photo with the same file. */
    public static boolean contains(List<Photo> list, Photo photo) {
        // Matches by local path, not identity, and a photo with a null path never matches.
        // Example: two Photo objects for the same file both count as selected.
        for (Photo p : list) {
            if (p.getLocalUrl() != null && p.getLocalUrl().equals(photo.getLocalUrl())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Photo getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are cells built below; later code relies on the child order, image at 0
        // and toggle at 1.
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // The width spec is used for the height too, so each cell is square at the
                    // column width.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            ToggleButton toggle = new ToggleButton(context);
            // Text is cleared in every state so only the drawable shows.
            toggle.setTextOn("");
            toggle.setTextOff("");
            toggle.setText("");
            StateListDrawable check = new StateListDrawable();
            // The checked entry comes first because a StateListDrawable uses the first matching
            // entry, and the empty state set matches every state.
            check.addState(new int[]{android.R.attr.state_checked}, context.getResources().getDrawable(R.mipmap.selected_ture));
            check.addState(new int[0], context.getResources().getDrawable(R.mipmap.selected_false));
            toggle.setBackground(check);
            // Example: density 3 gives a 72 px toggle with 18 px margins in the top end corner.
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            lp.setMargins(size / 4, size / 4, size / 4, size / 4);
            cell.addView(toggle, lp);
        }
        final ImageView image = (ImageView) cell.getChildAt(0);
        final ToggleButton toggle = (ToggleButton) cell.getChildAt(1);
        Photo photo = photos.get(position);
        // Recomputed from selected on every bind, since a recycled toggle keeps the last cell's
        // state.
        boolean checked = contains(selected, photo);
        toggle.setChecked(checked);
        if (checked) {
            // Dims selected photos with a translucent black filter.
            image.setColorFilter(0x66000000);
        } else {
            image.clearColorFilter();
        }
        // Cleared so a recycled cell does not show a stale photo, including while scrolling skips
        // the load.
        image.setImageDrawable(null);
        if (!scrolling) {
            ImageUtils.display(image, photo);
        }
        // A ToggleButton flips itself before onClick runs, so isChecked here is the state after
        // the click.
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(toggle, position, toggle.isChecked(), image);
                }
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes image taps through the toggle, so they flip it and reach the same
                // listener.
                toggle.performClick();
            }
        });
        return cell;
    }
}
