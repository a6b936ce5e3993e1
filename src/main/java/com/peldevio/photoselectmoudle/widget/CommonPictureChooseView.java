/*
 * Builds its title and grid in code and backs the grid with the photos list: one cell per photo,
 * plus a trailing add tile while the view is editable and below maxPictureNum. Clicks start
 * activities through start, which prefers the set fragment and falls back to an Activity Context.
 * onActivityResult merges selected photos up to the cap, or adopts the preview's list when its
 * size changed. Setters that affect the cells call refresh, while user changes go through changed
 * so the callback fires as well.
 */
package com.peldevio.photoselectmoudle.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.activity.PreviewPictureActivity;
import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * A titled grid of chosen photos with an add tile. The add tile opens SelectPictureActivity and a
 * photo opens PreviewPictureActivity (where it can be deleted), both for a result from the set
 * fragment, which hands its onActivityResult here when belongToThis. The callback runs after each
 * change the user makes. Only shows photos when onlyShowImage is set or the view is disabled.
 */
public class CommonPictureChooseView extends LinearLayout {

    /**
     * Called from changed, after a delete or a result that altered the list; setImagePathList does
     * not trigger it.
     */
    public interface AddImageCallBack {
        void callBack();
    }

    /**
     * Request codes for the two launched activities; belongToThis matches only these.
     */
    private static final int REQUEST_SELECT = 0xfe01;
    private static final int REQUEST_PREVIEW = 0xfe02;
    /**
     * Columns in the grid. Cells are square, so their height follows the column width.
     */
    private static final int COLUMNS = 4;
    private final TextView title;
    /**
     * Source of the cells: positions 0 to size-1 are photos, and position size is the add tile.
     */
    private final ArrayList<Photo> photos = new ArrayList<>();
    private final BaseAdapter adapter;
    /**
     * Total cap, counting photos already shown. addPicture passes only the remaining room to the
     * selector.
     */
    private int maxPictureNum = 5;
    private boolean onlyShowImage;
    private Fragment mCurrentFragment;
    private AddImageCallBack callBack;

    public CommonPictureChooseView(Context context) {
        this(context, null);
    }

    public CommonPictureChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(getResources().getColor(R.color.text_color_black));
        addView(title);
        GridView grid = new GridView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // An AT_MOST height this large makes the grid measure the height of all its rows
                // instead of scrolling within a fixed height.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        grid.setNumColumns(COLUMNS);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setHorizontalSpacing(dp(8));
        grid.setVerticalSpacing(dp(8));
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        addView(grid, lp);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // For example, 3 photos with a cap of 5 give 4 cells including the add tile. At 5
                // photos, or when not editable, the tile is dropped.
                return photos.size() + (editable() && photos.size() < maxPictureNum ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                // The add tile has no item.
                return position < photos.size() ? photos.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh cell is built every time and convertView is ignored, so no cell state
                // carries over between positions.
                return cell(position);
            }
        };
        grid.setAdapter(adapter);
        refresh();
    }

    private int dp(int dp) {
        // Rounds dp to pixels, e.g. 12 dp at density 2.0 gives 24.5, truncated to 24 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private boolean editable() {
        // False when onlyShowImage is set or the view is disabled. This hides the add tile and the
        // delete buttons and opens preview with FROM_NET true.
        return !onlyShowImage && isEnabled();
    }

    private View cell(final int position) {
        FrameLayout cell = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Uses the width spec for the height too, which makes each cell square.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
        // Reached only for the add tile, since getCount offers position size only while editable
        // and under the cap.
        if (position == photos.size()) {
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(android.R.drawable.ic_input_add);
            image.setContentDescription("添加图片");
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicture();
                }
            });
            return cell;
        }
        ImageUtils.display(image, photos.get(position));
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PreviewPictureActivity.class);
                // Sends a copy of the list; any change made in preview comes back only through
                // onActivityResult.
                intent.putExtra(PreviewPictureActivity.PICTURE_LIST, new ArrayList<>(photos));
                intent.putExtra(PreviewPictureActivity.CURRENT_INDEX, position);
                // Non-editable mode is passed as FROM_NET.
                intent.putExtra(PreviewPictureActivity.FROM_NET, !editable());
                start(intent, REQUEST_PREVIEW);
            }
        });
        if (editable()) {
            ImageView delete = new ImageView(getContext());
            delete.setImageResource(android.R.drawable.ic_delete);
            delete.setContentDescription("删除");
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the cell's index when it was built. changed refreshes the grid,
                    // so the remaining cells are rebuilt with their new positions.
                    photos.remove(position);
                    changed();
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END));
        }
        return cell;
    }

    private void addPicture() {
        // The selector gets only the remaining room, e.g. a cap of 5 with 2 shown allows 3 more.
        // This is set through a static call before the activity starts.
        SelectPictureActivity.setMax(maxPictureNum - photos.size());
        start(new Intent(getContext(), SelectPictureActivity.class), REQUEST_SELECT);
    }

    private void start(Intent intent, int requestCode) {
        // Results go to the fragment when one is set. With neither a fragment nor an Activity
        // Context, the intent is not started.
        if (mCurrentFragment != null) {
            mCurrentFragment.startActivityForResult(intent, requestCode);
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, requestCode);
        }
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Used for user-made changes so the callback fires; the setters use refresh alone.
     */
    private void changed() {
        refresh();
        if (callBack != null) {
            callBack.callBack();
        }
    }

    public void setMaxPictureNum(int maxPictureNum) {
        this.maxPictureNum = maxPictureNum;
        refresh();
    }

    public void setmTitleLeftText(String text) {
        title.setText(text);
    }

    public void setmCurrentFragment(Fragment fragment) {
        mCurrentFragment = fragment;
    }

    public void setOnlyShowImage(boolean onlyShowImage) {
        this.onlyShowImage = onlyShowImage;
        refresh();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refresh();
    }

    public void setCallBack(AddImageCallBack callBack) {
        this.callBack = callBack;
    }

    /** The photos shown (the live list). */
    public ArrayList<Photo> getImagePathList() {
        // Returns the live list, so a caller's edits change the contents, but the cells do not
        // update until the next refresh.
        return photos;
    }

    /** Shows a copy of the list; null shows none. */
    public void setImagePathList(ArrayList<Photo> list) {
        // Copied first, so passing the list returned by getImagePathList does not empty itself
        // before addAll.
        ArrayList<Photo> copy = list == null ? new ArrayList<Photo>() : new ArrayList<>(list);
        photos.clear();
        photos.addAll(copy);
        refresh();
    }

    public boolean belongToThis(int requestCode) {
        // Only the two codes above. Hosts check this before passing a result here.
        return requestCode == REQUEST_SELECT || requestCode == REQUEST_PREVIEW;
    }

    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, or results without data, leave the list alone.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SELECT) {
            ArrayList<Photo> list = (ArrayList<Photo>) data.getSerializableExtra(SelectPictureActivity.SELECTED_IMG_LIST);
            if (list == null || list.isEmpty()) {
                return;
            }
            for (Photo p : list) {
                // Photos beyond the cap are dropped, e.g. with 4 shown, a cap of 5 and 3 returned,
                // only the first is kept.
                if (photos.size() < maxPictureNum) {
                    photos.add(p);
                }
            }
            changed();
        } else if (requestCode == REQUEST_PREVIEW) {
            ArrayList<Photo> list = (ArrayList<Photo>) data.getSerializableExtra(PreviewPictureActivity.PICTURE_LIST);
            // A different size is taken as a change, such as a deletion in preview, and replaces
            // the list. A list of equal size is ignored.
            if (list != null && list.size() != photos.size()) {
                photos.clear();
                photos.addAll(list);
                changed();
            }
        }
    }

    /** A new file path in the camera folder, for a photo about to be taken. */
    public static String getOriginalImgPath() {
        // Names the file by the current time in milliseconds, as IMG_ followed by that number and
        // .jpg. The file itself is not created here.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
