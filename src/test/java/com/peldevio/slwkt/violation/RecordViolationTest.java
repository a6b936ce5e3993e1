/*
 * Each test starts from form(), which logs in as the administrator, opens 管理 > 违章管理, waits for the
 * seeded record WZ0001 and taps add to reach the entry form. The static helpers person and
 * clauses, which PhotoPickTest also uses, each open a picker from the form. They choose by
 * searching or by tapping list texts and hand control back with giveBack. Checks go through item,
 * which flattens a row's text, through the latest toast, and through the records and messages the
 * test server stored.
 */
package com.peldevio.slwkt.violation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.admin.Ui;
import com.peldevio.slwkt.me.ScreenSteps;
import com.peldevio.slwkt.qrscan.QRCodeGenerator;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** An administrator records a violation: person (also by scanning their own code), clauses by category, exposure scope, place and description. */
public class RecordViolationTest extends AppTest {

    /**
     * Kept so a test can return to the list after submitting and find the new record WZ0002.
     */
    private CommonFragmentActivity manager;

    private CommonFragmentActivity form() {
        manager = ScreenSteps.menu(login("admin", "Admin@123"), "管理", "违章管理");
        waitForText(root(manager), "编号：WZ0001");
        manager.findViewById(R.id.tv_add).performClick();
        return next(manager);
    }

    static String item(Activity a, int id) {
        // Line breaks become spaces so that a label and its value on separate lines read as one
        // string for the endsWith checks.
        return textOf(a.findViewById(id)).replace("\n", " ").trim();
    }

    static void person(CommonFragmentActivity f, String key, String name) {
        f.findViewById(R.id.item_people).performClick();
        CommonFragmentActivity p = next(f);
        waitForText(root(p), "王建国");
        type(root(p), R.id.et_key, key);
        p.findViewById(R.id.tv_search).performClick();
        // 王建国, awaited above, marks the unfiltered list; this wait ends only when the results show
        // the name and no longer that entry.
        waitFor(() -> textOf(root(p)).contains(name) && !textOf(root(p)).contains("王建国"));
        click(p.findViewById(R.id.lv), name);
        giveBack(f, p);
    }

    @Test
    public void scanningAPersonsOwnCodeChoosesThem() {
        CommonFragmentActivity f = form();
        f.findViewById(R.id.item_people).performClick();
        CommonFragmentActivity p = next(f);
        p.findViewById(R.id.iv_scan).performClick();
        // Robolectric's MediaPlayer shadow fails on a data source it has no media info for; this
        // answers every source with an empty MediaInfo.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        CommonScanActivity scanner = next(p);
        // Encodes {"apkj_uid":"u3"} as a 400-pixel QR image and hands it straight to the scan
        // view's decoder; the assertion below expects that uid to be 李四.
        QRCodeGenerator.encodeQRCode("{\"apkj_uid\":\"u3\"}", 400, ((QRCodeView) scanner.findViewById(R.id.zxingview))::decodeQRCode);
        // The scanner and then the person picker finish by themselves, and each is handed back in
        // turn before the form is checked.
        waitFor(scanner::isFinishing);
        giveBack(p, scanner);
        waitFor(p::isFinishing);
        giveBack(f, p);
        assertTrue(item(f, R.id.item_people), item(f, R.id.item_people).endsWith("李四"));
    }

    /** Opens the clause picker, ticks clauses under the given categories, and confirms. */
    static void clauses(CommonFragmentActivity f, String... categoryAndClause) {
        f.findViewById(R.id.item_rule).performClick();
        CommonFragmentActivity c = next(f);
        waitForText(root(c), "防护用品佩戴");
        // Arguments come in pairs, category then clause; an odd count fails on the missing clause.
        for (int i = 0; i < categoryAndClause.length; i += 2) {
            click(c.findViewById(R.id.lv), categoryAndClause[i]);
            CommonFragmentActivity r = next(c);
            String clause = categoryAndClause[i + 1];
            waitForText(root(r), clause);
            click(r.findViewById(R.id.lv), clause);
            r.findViewById(R.id.tv_sure).performClick();
            giveBack(c, r);
        }
        c.findViewById(R.id.tv_sure).performClick();
        // The category list must finish as soon as its confirm is pressed.
        assertTrue(c.isFinishing());
        waitFor(() -> true);
    }

    @Test
    public void recordedViolationIsStoredWithItsClausesAndListed() {
        CommonFragmentActivity f = form();
        person(f, "张", "张三");
        clauses(f, "高处作业", "高处作业未按规定系挂安全带", "动火作业", "无票动火作业");
        // The belt clause costs 3 points, as the helmet test below works out, and 无票动火作业 costs 5,
        // so 3 + 5 = 8.
        assertTrue(item(f, R.id.item_rule), item(f, R.id.item_rule).endsWith("已选2条，扣8分"));
        assertTrue(textOf(f.findViewById(R.id.ll_rules)).contains("无票动火作业\n扣5分"));
        // The scope defaults to public exposure, stored below as is_open 1.
        assertTrue(item(f, R.id.item_scope).endsWith("公开曝光"));
        type(root(f), R.id.et_address, "三号罐区");
        type(root(f), R.id.et_describe, "未办动火票在罐区切割。");
        f.findViewById(R.id.tv_submit).performClick();
        waitFor(f::isFinishing);
        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());
        JSONArray all = server.data().getJSONArray("user_violates");
        JSONObject v = all.getJSONObject(all.size() - 1);
        assertEquals("u2", v.getString("user_id"));
        assertEquals("三号罐区", v.getString("violate_address"));
        assertEquals("1", v.getString("is_open"));
        assertEquals(2, v.getJSONArray("violates").size());
        // A message naming the new record's id must have been stored on the server.
        assertTrue(server.data().getJSONArray("messages").toJSONString().contains(v.getString("user_violate_id")));
        giveBack(manager, f);
        waitForText(root(manager), "编号：WZ0002");
        assertTrue(textOf(root(manager)).contains("扣8分"));
        // the violator's own record opens the retraining it enrolled him in
        CommonFragmentActivity mine = ScreenSteps.menu(login("zhangsan", "Study@123"), "管理", "我的违章");
        waitForText(root(mine), "编号：WZ0002");
        click(root(mine), "WZ0002");
        CommonFragmentActivity d = next(mine);
        // The retraining link shows only after the detail has loaded, so it is awaited before the
        // click.
        waitFor(() -> d.findViewById(R.id.tv_train).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.tv_train).performClick();
        waitForText(root(next(d)), "违章人员再培训");
    }

    @Test
    public void personAndClausesAreRequiredAndARemovedClauseLeavesTheSum() {
        CommonFragmentActivity f = form();
        // Record count before, so the check below shows that the refused submits stored nothing.
        int before = server.data().getJSONArray("user_violates").size();
        f.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择违章人员", ShadowToast.getTextOfLatestToast());
        person(f, "李", "李四");
        f.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择违章条款", ShadowToast.getTextOfLatestToast());
        clauses(f, "高处作业", "高处作业未按规定系挂安全带", "防护用品佩戴", "未佩戴安全帽进入作业区域");
        // 3 for the belt clause plus 2 for the helmet clause gives 5, and deleting the belt row
        // below leaves 2.
        assertTrue(item(f, R.id.item_rule).endsWith("已选2条，扣5分"));
        ViewGroup rules = f.findViewById(R.id.ll_rules);
        for (int i = 0; i < rules.getChildCount(); i++) {
            if (textOf(rules.getChildAt(i)).contains("高处作业")) rules.getChildAt(i).findViewById(R.id.tv_delete).performClick();
        }
        assertTrue(item(f, R.id.item_rule), item(f, R.id.item_rule).endsWith("已选1条，扣2分"));
        assertEquals(before, server.data().getJSONArray("user_violates").size());
    }

    @Test
    public void violationDateCannotBeInTheFuture() {
        CommonFragmentActivity f = form();
        String today = item(f, R.id.item_time);
        // An offset of +1 day is refused with a toast and leaves today's value; -1 is accepted,
        // and the field ends with the returned date text.
        Ui.pickDate(f.findViewById(R.id.item_time), 1);
        assertEquals("违章时间不能晚于今天", ShadowToast.getTextOfLatestToast());
        assertEquals(today, item(f, R.id.item_time));
        String yesterday = Ui.pickDate(f.findViewById(R.id.item_time), -1);
        assertTrue(item(f, R.id.item_time).endsWith(yesterday));
    }

    @Test
    public void departmentScopeNeedsADepartmentAndShowsItsName() {
        CommonFragmentActivity f = form();
        f.findViewById(R.id.item_scope).performClick();
        CommonFragmentActivity s = next(f);
        ((RadioButton) s.findViewById(R.id.rb_dept)).setChecked(true);
        s.findViewById(R.id.tv_sure).performClick();
        // A department scope without a department is refused, and the scope screen stays open.
        assertEquals("请选择可见部门", ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());
        s.findViewById(R.id.item_dept).performClick();
        CommonFragmentActivity d = next(s);
        waitForText(root(d), "运行一班");
        click(d.findViewById(R.id.lv), "生产运行部");
        click(d.findViewById(R.id.lv), "运行一班");
        d.findViewById(R.id.tv_sure).performClick();
        giveBack(s, d);
        s.findViewById(R.id.tv_sure).performClick();
        giveBack(f, s);
        assertTrue(item(f, R.id.item_scope), item(f, R.id.item_scope).endsWith("指定部门可见：生产运行部、运行一班"));
    }
}
