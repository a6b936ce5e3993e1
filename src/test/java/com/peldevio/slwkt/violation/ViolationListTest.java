/*
 * list logs in, opens a cell under 管理 and waits for the seeded record WZ0001 before a test looks
 * at it. rows takes the first ListView on screen. longPress builds each row with the adapter to
 * read its texts and calls the list's long-click listener on the first match. The tests cover the
 * manager's detail and delete, the violator's retraining link, the exposure list, and an empty own
 * list once the server's records are cleared.
 */
package com.peldevio.slwkt.violation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.me.ScreenSteps;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Managing recorded violations (detail, delete, retraining) and the exposure list and one's own violations. */
public class ViolationListTest extends AppTest {

    /** The list that the 管理 page's cell opens, once its first row arrived. */
    private CommonFragmentActivity list(String account, String password, String cell) {
        CommonFragmentActivity a = ScreenSteps.menu(login(account, password), "管理", cell);
        waitForText(root(a), "编号：WZ0001");
        return a;
    }

    private static ListView rows(CommonFragmentActivity a) {
        return first(root(a), ListView.class);
    }

    /** Long-presses the list row whose texts contain the given text. */
    private static void longPress(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getAdapter() includes any header rows, so i is the position the list itself would
            // report; the row is built afresh only to read its texts.
            View row = list.getAdapter().getView(i, null, list);
            if (textOf(row).contains(text)) {
                list.getOnItemLongClickListener().onItemLongClick(list, row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    @Test
    public void managerSeesTheDetailAndDeletesARecordOnLongPress() {
        CommonFragmentActivity a = list("admin", "Admin@123", "违章管理");
        // A row's texts in order: number, exposure state, points, name and team separated by two
        // spaces, then the clause.
        assertTrue(textOf(root(a)).contains("编号：WZ0001\n已曝光\n扣3分\n张三  运行一班\n高处作业未按规定系挂安全带\n"));
        click(rows(a), "WZ0001");
        CommonFragmentActivity d = next(a);
        View root = root(d);
        waitForText(root, "二号管廊");
        String shown = textOf(root).replace("\n", " ");
        for (String s : new String[]{"张三", "运行一班", "3分", "公开曝光", "王建国", "1. 高处作业未按规定系挂安全带（扣3分）", "违章描述：在3米高的管廊上作业时未系安全带。"}) {
            assertTrue(shown, shown.contains(s));
        }
        // The retraining link stays hidden in the manager's view of this record.
        assertEquals(View.GONE, d.findViewById(R.id.tv_train).getVisibility());
        longPress(rows(a), "WZ0001");
        // The long press opens a dialog whose 删除 entry deletes the record.
        click(dialog(), "删除");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The seeded data held only this record, so the server's list is empty afterwards.
        assertTrue(server.data().getJSONArray("user_violates").isEmpty());
        assertFalse(textOf(root(a)).contains("WZ0001"));
    }

    @Test
    public void violatorSeesOwnViolationAndOpensItsRetraining() {
        CommonFragmentActivity a = list("zhangsan", "Study@123", "我的违章");
        click(rows(a), "WZ0001");
        CommonFragmentActivity d = next(a);
        waitFor(() -> d.findViewById(R.id.tv_train).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.tv_train).performClick();
        CommonFragmentActivity train = next(d);
        waitForText(root(train), "违章人员再培训");
    }

    @Test
    public void exposureListShowsPublishedViolations() {
        CommonFragmentActivity a = list("zhangsan", "Study@123", "违章曝光");
        assertTrue(textOf(root(a)).contains("编号：WZ0001"));
    }

    @Test
    public void personWithoutViolationsSeesAnEmptyOwnList() {
        server.data().getJSONArray("user_violates").clear();
        CommonFragmentActivity a = ScreenSteps.menu(login("zhangsan", "Study@123"), "管理", "我的违章");
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // Counts only data rows: the adapter total minus header and footer rows.
        assertEquals(0, rows(a).getAdapter().getCount() - rows(a).getHeaderViewsCount() - rows(a).getFooterViewsCount());
    }
}
