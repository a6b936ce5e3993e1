/*
 * Lists picture folders for a picker; each row is built in code with a cover image, the folder
 * name and its photo count. setFolders copies the map's keys and values into two parallel lists,
 * so one position indexes both. getView reuses rows and rebinds the cover, text and click handler
 * on each call, and row clicks reach the listener as positions.
 */
package com.peldevio.photoselectmoudle.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The picture folders of the picker: cover, name and count; a row click reports its position.
 */
@Singleton
public class PictureFolderAdapter extends BaseAdapter {

    public interface ListOnItemClick {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<String> names = new ArrayList<>();
    /**
     * Parallel to names: folders.get(i) holds the photos of names.get(i).
     */
    private final List<List<Photo>> folders = new ArrayList<>();
    private ListOnItemClick listOnItemClick;

    @Inject
    public PictureFolderAdapter(Context context) {
        this.context = context;
    }

    public void setListOnItemClick(ListOnItemClick listOnItemClick) {
        this.listOnItemClick = listOnItemClick;
    }

    /** Folder names with their photos, in display order. */
    public void setFolders(Map<String, ? extends List<Photo>> map) {
        names.clear();
        folders.clear();
        // Display order is the map's iteration order: a LinkedHashMap keeps insertion order, while
        // a HashMap gives no particular order.
        for (Map.Entry<String, ? extends List<Photo>> e : map.entrySet()) {
            names.add(e.getKey());
            folders.add(e.getValue());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are rows this method built, so the cast and the child order (cover at 0,
        // name at 1) hold.
        LinearLayout row = (LinearLayout) convertView;
        float density = context.getResources().getDisplayMetrics().density;
        if (row == null) {
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Example: density 2 gives 24 px side padding, 12 px top and bottom padding, and a 112
            // px cover.
            int pad = (int) (12 * density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(cover, new LinearLayout.LayoutParams((int) (56 * density), (int) (56 * density)));
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setPadding(pad, 0, 0, 0);
            row.addView(name);
        }
        List<Photo> photos = folders.get(position);
        ImageView cover = (ImageView) row.getChildAt(0);
        // Cleared first so a recycled row never shows the previous folder's cover; an empty folder
        // is left with no cover.
        cover.setImageDrawable(null);
        if (!photos.isEmpty()) {
            ImageUtils.display(cover, photos.get(0));
        }
        ((TextView) row.getChildAt(1)).setText(names.get(position) + "（" + photos.size() + "）");
        // A new listener on every bind, so a recycled row reports its current position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listOnItemClick != null) {
                    listOnItemClick.onItemClick(position);
                }
            }
        });
        return row;
    }
}
