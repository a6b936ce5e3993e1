/*
 * Tests for adding a person from the people manager, run against the in-process test server. In
 * the manual path the tree is drilled to a department and the add form is filled and committed.
 * The new user is then looked up in the server's data and logged in. In the card path a ready
 * AddUser is handed to the form as if it were read from an ID card. The remaining tests check that
 * validation messages come in order, and that add and scan are refused at the tree's top or when
 * the tree failed to load.
 */
package com.peldevio.slwkt.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.AddUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Add a person to a department, by hand or from a recognised ID card. */
public class AddPersonTest extends PeopleScreen {

    /**
     * Scans the server's "users" array for the first entry whose user_account matches and returns
     * null if none does. Callers dereference the result at once, so a missing account fails the
     * test with a NullPointerException.
     */
    private JSONObject stored(String account) {
        return (JSONObject) server.data().getJSONArray("users").stream().filter(u -> account.equals(((JSONObject) u).getString("user_account")))
                .findFirst().orElse(null);
    }

    @Test
    public void addedPersonJoinsTheLevelAndCanLogIn() {
        CommonFragmentActivity a = peopleManager();
        // Two taps go from the tree's top through the company into 生产运行部. The add Intent then
        // carries that node's id, d3, in intent_key_string.
        click(a.findViewById(R.id.rc), "示范安全科技有限公司");
        click(a.findViewById(R.id.rc), "生产运行部");
        a.findViewById(R.id.iv_add).performClick();
        // The add tap is only recorded, so the test starts the form itself from the captured
        // Intent.
        Intent toAdd = shadowOf(a).getNextStartedActivity();
        assertEquals("d3", toAdd.getStringExtra("intent_key_string"));
        CommonFragmentActivity add = start(CommonFragmentActivity.class, toAdd);
        type(root(add), R.id.et_name, "王五");
        type(root(add), R.id.et_account, "wangwu");
        type(root(add), R.id.et_phone, "13800000009");
        type(root(add), R.id.et_password, "Wang@123");
        add.findViewById(R.id.btn_commit).performClick();
        // The commit goes to the server asynchronously, so success is awaited as the form
        // finishing.
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("d3", stored("wangwu").getString("department_id"));

        // The form's result code and data are delivered back to the manager by hand. Only then
        // does the new row show at the end of the department's list.
        shadowOf(a).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(rows(a).endsWith("王五\nwangwu\n"));
        // The admin's stored user info is cleared so that wangwu's login starts without a session.
        BaseInfo.setUserInfo(null);
        assertEquals(MainActivity.class.getName(), login("wangwu", "Wang@123").getComponent().getClassName());
    }

    @Test
    public void idCardPersonUsesTheIdNumberAsAccount() {
        login("admin", "Admin@123");
        // The AddUser stands for a recognised card and reaches the form as intent_key_data, with
        // d2 as the target department.
        AddUser card = new AddUser();
        card.setUserName("赵六");
        card.setSex("女");
        card.setNation("汉族");
        card.setIdNumber("110101199505051248");
        card.setAddress("示范市示范区和平路2号");
        CommonFragmentActivity add = open(CommonFragmentActivityType.AddPeopleFragment,
                new Intent().putExtra("intent_key_string", "d2").putExtra("intent_key_data", card));
        // With card data the account row is hidden. The server then stores the 18-digit ID number
        // as user_account, which is why stored() is queried with it.
        assertFalse(add.findViewById(R.id.ll_account).isShown());
        assertEquals("110101199505051248", ((EditText) add.findViewById(R.id.et_id_number)).getText().toString());
        add.findViewById(R.id.btn_commit).performClick();
        waitFor(add::isFinishing);
        JSONObject u = stored("110101199505051248");
        assertEquals("赵六", u.getString("user_name"));
        assertEquals("d2", u.getString("department_id"));
        assertEquals("示范市示范区和平路2号", u.getString("address"));
    }

    @Test
    public void formRulesAndServerRefusal() {
        login("admin", "Admin@123");
        CommonFragmentActivity add = open(CommonFragmentActivityType.AddPeopleFragment, new Intent().putExtra("intent_key_string", "d2"));
        // An account is typed but no name, and the name check fires first. Then a 5-character
        // password is refused while 6 characters pass the form.
        type(root(add), R.id.et_account, "x1");
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(root(add), R.id.et_name, "李四");
        type(root(add), R.id.et_password, "12345");
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        type(root(add), R.id.et_account, "lisi");
        type(root(add), R.id.et_password, "123456");
        // lisi already exists, so the server refuses the add. The form waits for that toast and
        // must stay open.
        add.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "该人员已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void nobodyIsAddedAtTheCompanyRootAndCardReadingNeedsTheOcrService() {
        CommonFragmentActivity a = peopleManager();
        // At the tree's top, before any tap, add is refused with a toast and no activity is
        // queued.
        a.findViewById(R.id.iv_add).performClick();
        assertEquals("当前节点不支持人员新增！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // One tap into the company passes the node check. The scan button then fails with 初始化失败！
        // and still starts nothing.
        click(a.findViewById(R.id.rc), "示范安全科技有限公司");
        a.findViewById(R.id.iv_scan).performClick();
        assertEquals("初始化失败！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void nobodyIsAddedWhileTheTreeFailedToLoad() {
        login("admin", "Admin@123");
        // The server is stopped before the manager opens, so the tree request fails. A toast is
        // the signal that the failure has arrived.
        server.stop();
        CommonFragmentActivity a = open(CommonFragmentActivityType.PeopleManagerFragment, new Intent());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        a.findViewById(R.id.iv_add).performClick();
        assertEquals("当前节点不支持人员新增！", ShadowToast.getTextOfLatestToast());
        // Scan is refused with the same message as add when no tree has loaded.
        a.findViewById(R.id.iv_scan).performClick();
        assertEquals("当前节点不支持人员新增！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
