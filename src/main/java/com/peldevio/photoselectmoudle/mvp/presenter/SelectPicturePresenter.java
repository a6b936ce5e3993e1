/*
 * The constructor fills the folder map with one MediaStore query, copies the folder names in map
 * order for position lookup, hands the map to the folder adapter and shows the all-pictures list.
 * The grid adapter always receives the current folder list together with the shared
 * selectedImgList, so selections persist across folder switches. Toggle events update the
 * selection against the max and report the count and preview state back to the view. onDestory
 * empties folderNames, after which folderLvItemClick throws for any position.
 */
package com.peldevio.photoselectmoudle.mvp.presenter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.adapter.PictureFolderAdapter;
import com.peldevio.photoselectmoudle.adapter.PictureGridViewAdapter;
import com.peldevio.photoselectmoudle.mvp.contract.SelectPictureContract;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the device's pictures from MediaStore (newest first) into folders, the first of which is
 * all pictures, and keeps the selection.
 */
@Singleton
public class SelectPicturePresenter {
    /**
     * Key of the first folder. load puts it first, so LinkedHashMap order keeps it at position 0.
     */
    private static final String ALL = "所有图片";
    /**
     * Holds no two entries with the same local path: adding checks for the photo first, and
     * unselecting removes every match.
     */
    public ArrayList<Photo> selectedImgList = new ArrayList<>();
    private final SelectPictureContract.View view;
    private final Context context;
    private final PictureGridViewAdapter gridAdapter;
    /**
     * Insertion order is the order of first appearance in the newest-first query, so folders with
     * recent pictures follow ALL first.
     */
    private final LinkedHashMap<String, ArrayList<Photo>> folders = new LinkedHashMap<>();
    /**
     * Same order as the keys of folders; folder list positions index into it.
     */
    private final ArrayList<String> folderNames = new ArrayList<>();
    /**
     * The list the grid currently shows; a grid position is an index into it.
     */
    private ArrayList<Photo> current;

    @Inject
    public SelectPicturePresenter(SelectPictureContract.View view, Context context, PictureFolderAdapter folderAdapter, PictureGridViewAdapter gridAdapter) {
        this.view = view;
        this.context = context;
        this.gridAdapter = gridAdapter;
        // load must run before the names are copied, or folderNames would be empty.
        load();
        folderNames.addAll(folders.keySet());
        folderAdapter.setFolders(folders);
        // Never null, because load puts ALL before querying, even when the query fails.
        current = folders.get(ALL);
        gridAdapter.setPhotos(current, selectedImgList);
    }

    private void load() {
        ArrayList<Photo> all = new ArrayList<>();
        folders.put(ALL, all);
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Only JPEG and PNG rows, newest modified first. Try-with-resources closes the cursor, and
        // a null cursor simply yields no rows.
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                // Rows whose path is null or not an existing regular file are skipped.
                if (path == null || !new File(path).isFile()) {
                    continue;
                }
                String folder = c.getString(1);
                // Falls back to the parent directory name, e.g. /sdcard/DCIM/Camera/a.jpg goes to
                // folder Camera.
                if (folder == null) {
                    folder = new File(path).getParentFile().getName();
                }
                Photo photo = new Photo();
                photo.setLocalUrl(path);
                // The same Photo object goes into ALL and into its own folder list.
                all.add(photo);
                ArrayList<Photo> list = folders.get(folder);
                if (list == null) {
                    // Folder names are the keys, so two buckets with the same display name share
                    // one list.
                    folders.put(folder, list = new ArrayList<>());
                }
                list.add(photo);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Shows the photos of the folder at position. */
    public void folderLvItemClick(int position) {
        // Positions follow folderNames, which matches the map order given to the folder adapter.
        String name = folderNames.get(position);
        current = folders.get(name);
        gridAdapter.setPhotos(current, selectedImgList);
        view.showFodler(name);
    }

    /** A cell's toggle changed: select or unselect its photo, at most max in all. */
    public void PictureGridViewItemClick(ToggleButton toggleButton, int position, boolean isChecked, ImageView imageView, int max) {
        // position indexes the folder now shown, not the whole selection.
        Photo photo = current.get(position);
        if (isChecked) {
            // max counts the whole selection across all folders. Unchecking the toggle keeps the
            // cell from staying checked when the limit is reached.
            if (selectedImgList.size() >= max) {
                toggleButton.setChecked(false);
                Toast.makeText(context, "最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Skips the add when the adapter's contains check finds the photo already selected.
            if (!PictureGridViewAdapter.contains(selectedImgList, photo)) {
                selectedImgList.add(photo);
            }
            // ARGB colour with alpha 0x66 dims the thumbnail of a selected photo.
            imageView.setColorFilter(0x66000000);
        } else {
            // Walks backwards so a removal does not shift entries still to be checked, and removes
            // every entry with the same local path.
            for (int i = selectedImgList.size() - 1; i >= 0; i--) {
                if (photo.getLocalUrl().equals(selectedImgList.get(i).getLocalUrl())) {
                    selectedImgList.remove(i);
                }
            }
            imageView.clearColorFilter();
        }
        // With 2 of 5 chosen, for example, the finish string is formatted with 2 and 5.
        view.showFinishText(context.getString(R.string.finish, selectedImgList.size(), max));
        // Preview is clickable only while at least one photo is selected.
        view.changePreviewBtnclickable(selectedImgList.size() > 0);
    }

    public void onDestory() {
        // Drops the loaded folder lists but leaves selectedImgList as it is.
        folders.clear();
        folderNames.clear();
    }
}
