/*
 * Before each test, five 40×30 PNGs of different colours are written to the cache folder and
 * served by Pictures under the media authority, so the photo picker lists them. The helpers drive
 * the add-violation form's photo grid. pick taps the add tile and ticks picker cells, confirm
 * presses finish and passes both screens to giveBack, and shown counts photos without the trailing
 * add tile. Tests then read the grid, the preview's counter or the records kept on the test
 * server.
 */
package com.peldevio.slwkt.violation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.photoselectmoudle.activity.PreviewPictureActivity;
import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.admin.Ui;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Picking site photos from the device's pictures, previewing and deleting one, sending them with a violation, viewing sent ones. */
public class PhotoPickTest extends AppTest {

    /** The device's picture library: five photos in the camera folder. */
    public static class Pictures extends ContentProvider {
        /**
         * Static because the setup and the provider instance Robolectric creates must share it;
         * devicePictures clears it so paths from earlier runs are not listed twice.
         */
        static final List<String> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Ignores the uri, selection and order and returns every file in list order; addRow
            // needs one value per requested column, so callers must ask for exactly two, path
            // first and folder second.
            MatrixCursor c = new MatrixCursor(columns);
            for (String f : FILES) c.addRow(new Object[]{f, "Camera"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void devicePictures() throws Exception {
        Pictures.FILES.clear();
        for (int i = 0; i < 5; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_" + i + ".png");
            Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // The red part steps by 40 per image (0 to 160), so no two pictures match.
            b.eraseColor(Color.rgb(40 * i, 90, 160));
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Pictures.FILES.add(f.getAbsolutePath());
        }
        // MediaStore content URIs use the media authority, so the app's media queries reach
        // Pictures.
        Robolectric.buildContentProvider(Pictures.class).create("media");
    }

    private static GridView photos(Activity form) {
        return first(form.findViewById(R.id.picture), GridView.class);
    }

    /** Taps the add tile, ticks the first cells of the picker, and confirms. */
    private static SelectPictureActivity pick(CommonFragmentActivity form, int count) {
        List<ImageView> tiles = Ui.all(photos(form), ImageView.class);
        // The add tile is the ImageView described as 添加图片, and a null description counts as empty;
        // get() throws if no tile matches.
        tiles.stream().filter(v -> "添加图片".contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())).findFirst().get().performClick();
        SelectPictureActivity picker = next(form);
        GridView grid = picker.findViewById(R.id.picture_gridview);
        waitFor(() -> grid.getChildCount() == 5);
        // Ticks the first count cells by clicking each cell's first child, once all five cells
        // have been laid out.
        for (int i = 0; i < count; i++) ((ViewGroup) grid.getChildAt(i)).getChildAt(0).performClick();
        return picker;
    }

    private static void confirm(CommonFragmentActivity form, SelectPictureActivity picker) {
        picker.findViewById(R.id.finishBtn).performClick();
        giveBack(form, picker);
    }

    private static int shown(CommonFragmentActivity form) {
        GridView g = photos(form);
        int n = g.getAdapter().getCount();
        // A null last item is the add tile and is not counted: two photos plus the tile give count
        // 3 and result 2, while five photos with no null item give 5.
        return n > 0 && g.getAdapter().getItem(n - 1) == null ? n - 1 : n;
    }

    private CommonFragmentActivity form() {
        login("admin", "Admin@123");
        return open(CommonFragmentActivityType.AddBreakRuleFragment, null);
    }

    @Test
    public void pickedPhotosArePreviewedTrimmedAndSentWithTheViolation() {
        CommonFragmentActivity f = form();
        SelectPictureActivity picker = pick(f, 2);
        assertEquals("完成(2/5)", text(picker, R.id.finishBtn));
        confirm(f, picker);
        assertEquals(2, shown(f));
        // The two photos and the add tile appear as children only once the grid has laid out.
        waitFor(() -> photos(f).getChildCount() == 3);
        ((ViewGroup) photos(f).getChildAt(0)).getChildAt(0).performClick();
        PreviewPictureActivity preview = next(f);
        assertEquals("1/2", text(preview, R.id.index_tip));
        // ll_right drops the shown photo: the counter goes from 1/2 to 1/1, and the form keeps one
        // photo.
        preview.findViewById(R.id.ll_right).performClick();
        assertEquals("1/1", text(preview, R.id.index_tip));
        preview.findViewById(R.id.ll_left).performClick();
        giveBack(f, preview);
        assertEquals(1, shown(f));
        RecordViolationTest.person(f, "张", "张三");
        RecordViolationTest.clauses(f, "动火作业", "无票动火作业");
        f.findViewById(R.id.tv_submit).performClick();
        waitFor(f::isFinishing);
        JSONArray all = server.data().getJSONArray("user_violates");
        // The new violation is the last entry and carries only the photo that was kept.
        assertEquals(1, all.getJSONObject(all.size() - 1).getJSONArray("pics").size());
    }

    @Test
    public void pickerOffersOnlyTheSlotsLeft() {
        CommonFragmentActivity f = form();
        confirm(f, pick(f, 4));
        SelectPictureActivity picker = pick(f, 2);
        // With four photos in, one slot of five remains, so the second tick is refused and the
        // button counts against 1.
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(1/1)", text(picker, R.id.finishBtn));
        confirm(f, picker);
        assertEquals(5, shown(f));
        assertEquals(5, photos(f).getAdapter().getCount());
    }

    @Test
    public void photosOfARecordedViolationOpenForViewingOnly() {
        // Gives the first stored violation one photo served by the test server before the detail
        // screen loads it.
        server.data().getJSONArray("user_violates").getJSONObject(0).getJSONArray("pics")
                .add(JSONObject.parseObject("{\"url\":\"" + server.baseUrl() + "/files/site.png\",\"fid\":\"p1\"}"));
        login("admin", "Admin@123");
        CommonFragmentActivity d = open(CommonFragmentActivityType.BreakDetailFragment, new Intent().putExtra("intent_break_id", "w1"));
        waitFor(() -> photos(d).getChildCount() == 1);
        ((ViewGroup) photos(d).getChildAt(0)).getChildAt(0).performClick();
        PreviewPictureActivity preview = next(d);
        assertEquals("1/1", text(preview, R.id.index_tip));
        // The button that removed a photo in the first test is hidden here, so the recorded photo
        // can only be viewed.
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.ll_right).getVisibility());
    }
}
