/*
 * Exercises the registration screen opened from the login screen's register link, whose personal
 * and organisation forms are pages of a ViewPager. page climbs from a field to its page, so
 * lookups stay within one form. openRegister keeps the login screen in a field, because later
 * screens such as the home screen after registering are started from it. fillPerson and fillUnit
 * fill in everything except the unit or business choice each test varies. Results are checked
 * against the server's users and companies lists.
 */
package com.peldevio.slwkt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Personal registration, organisation registration, agreements, all opened from the login screen. */
public class RegisterTest extends AccountTest {
    /**
     * Set by openRegister and read later: the home screen after registration and the
     * user-agreement page are both started from this login screen.
     */
    private LoginActivity login;

    /** The registration screen as the login screen's 注册 opens it. */
    private Activity openRegister() {
        login = loginScreen();
        login.findViewById(R.id.register).performClick();
        return next(login);
    }

    /** The tab page holding the view with this id. */
    private static View page(Activity a, int id) {
        View v = a.findViewById(id);
        // Climbs parents until reaching the direct child of the ViewPager; the id must lie inside
        // a page, or the climb fails at the view root.
        while (!(v.getParent() instanceof ViewPager)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private void fillPerson(View p, String phone) {
        type(p, R.id.phone, phone);
        p.findViewById(R.id.tv_sms).performClick();
        // Waits until the server has issued a code for this phone, then types that exact code.
        waitFor(() -> server.smsCode(phone) != null);
        type(p, R.id.et_sms, server.smsCode(phone));
        type(p, R.id.et_password, "Reg@12345");
        type(p, R.id.et_sure_password, "Reg@12345");
        type(p, R.id.et_name, "王小明");
        p.findViewById(R.id.person_type).performClick();
        // Picks 一般人员 in the person-type dialog; the personal test then expects person_type 4 on
        // the server row.
        click(dialog(), "一般人员");
    }

    private JSONObject user(String account) {
        // Returns the server row whose user_account matches, or null when there is none;
        // unknownUnitCodeShowsServerMessage relies on that null.
        return (JSONObject) server.data().getJSONArray("users").stream()
                .filter(u -> account.equals(((JSONObject) u).getString("user_account"))).findFirst().orElse(null);
    }

    @Test
    public void personRegistersWithPickedUnitAndIsLoggedIn() {
        Activity reg = openRegister();
        View p = page(reg, R.id.et_dept_code);
        // Picks the unit through the search screen instead of typing it; choosing 运行一班 must fill
        // the code field with D1004.
        p.findViewById(R.id.tv_dept).performClick();
        Activity picker = next(reg);
        type(root(picker), R.id.et_search, "运行");
        picker.findViewById(R.id.search).performClick();
        waitForText(root(picker), "运行一班");
        click(root(picker), "运行一班");
        giveBack(reg, picker);
        assertEquals("D1004", ((TextView) p.findViewById(R.id.et_dept_code)).getText().toString());
        fillPerson(p, "13900000009");
        p.findViewById(R.id.commit).performClick();
        // The home screen is started by the login screen, not by registration, so next reads it
        // from login.
        Activity home = next(login);
        assertEquals(MainActivity.class, home.getClass());
        JSONObject u = user("13900000009");
        assertEquals("d4", u.getString("department_id"));
        assertEquals("4", u.getString("person_type"));
    }

    @Test
    public void registeredPhoneMovesTheOldAccountAfterConfirming() {
        Activity reg = openRegister();
        View p = page(reg, R.id.et_dept_code);
        fillPerson(p, "13800000003");
        // 13800000003 already belongs to an account, so submitting with unit D1003 makes the
        // server answer with the already-registered dialog.
        type(p, R.id.et_dept_code, "D1003");
        p.findViewById(R.id.commit).performClick();
        waitFor(() -> dialog() != null && textOf(dialog()).contains("您提交的手机号已注册"));
        assertTrue(textOf(dialog()).contains("李四"));
        click(dialog(), "变更");
        Activity home = next(login);
        assertEquals(MainActivity.class, home.getClass());
        // Confirming 变更 moves the existing account to d3, the department behind D1003, and logs
        // in.
        assertEquals("d3", user("lisi").getString("department_id"));
    }

    @Test
    public void unknownUnitCodeShowsServerMessage() {
        Activity reg = openRegister();
        View p = page(reg, R.id.et_dept_code);
        fillPerson(p, "13900000010");
        type(p, R.id.et_dept_code, "X0000");
        p.findViewById(R.id.commit).performClick();
        waitFor(() -> "单位编码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Registered accounts use the phone as account name, as the first test shows, so this
        // lookup finds no row only if none was created.
        assertEquals(null, user("13900000010"));
    }

    @Test
    public void personTypeMustBeChosen() {
        // No SMS code is requested: the missing person type must be refused at once, before
        // anything is sent.
        View p = page(openRegister(), R.id.et_dept_code);
        type(p, R.id.phone, "13900000011");
        type(p, R.id.et_sms, "123456");
        type(p, R.id.et_password, "Reg@12345");
        type(p, R.id.et_sure_password, "Reg@12345");
        type(p, R.id.et_name, "王小明");
        p.findViewById(R.id.commit).performClick();
        assertEquals("请选择人员类型", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills the organisation form with the fixed phone 13900000020 and the given code, leaving the
     * business field unset.
     */
    private void fillUnit(View p, String code) {
        type(p, R.id.et_company_name, "示范建设有限公司");
        type(p, R.id.et_company_code, code);
        type(p, R.id.et_name, "陈经理");
        type(p, R.id.phone, "13900000020");
        p.findViewById(R.id.tv_sms).performClick();
        waitFor(() -> server.smsCode("13900000020") != null);
        type(p, R.id.et_sms, server.smsCode("13900000020"));
        type(p, R.id.et_password, "Unit@12345");
        type(p, R.id.et_sure_password, "Unit@12345");
    }

    @Test
    public void unitRegistersWithPickedBusinessAndWaitsForReview() {
        Activity reg = openRegister();
        View p = page(reg, R.id.et_company_code);
        p.findViewById(R.id.tv_business).performClick();
        Activity picker = next(reg);
        // Waits for the business list to load from the server before choosing 电力.
        waitForText(root(picker), "电力");
        click(root(picker), "电力");
        giveBack(reg, picker);
        assertEquals("电力", ((TextView) p.findViewById(R.id.tv_business)).getText().toString());
        fillUnit(p, "JS001");
        p.findViewById(R.id.commit).performClick();
        waitFor(reg::isFinishing);
        assertEquals("注册申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        JSONObject c = (JSONObject) server.data().getJSONArray("companies").stream()
                .filter(x -> "JS001".equals(((JSONObject) x).getString("valid_code"))).findFirst().get();
        // 电力 is stored as business_id 3, and a new company starts out pending review.
        assertEquals("3", c.getString("business_id"));
        assertEquals("待审核", c.getString("status"));
    }

    @Test
    public void unitNeedsBusinessAndAFreeCode() {
        Activity reg = openRegister();
        View p = page(reg, R.id.et_company_code);
        // D1001 is already used as a unit code, so the code check can only be reached after the
        // business is chosen.
        fillUnit(p, "D1001");
        p.findViewById(R.id.commit).performClick();
        // The business check runs first and locally, so its toast is read straight after the
        // click.
        assertEquals("请选择所属行业", ShadowToast.getTextOfLatestToast());
        p.findViewById(R.id.tv_business).performClick();
        Activity picker = next(reg);
        waitForText(root(picker), "电力");
        click(root(picker), "电力");
        giveBack(reg, picker);
        p.findViewById(R.id.commit).performClick();
        waitFor(() -> "单位编码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
    }

    /** The agreements open as the stand-in's H5 pages, from the login screen and from registration. */
    @Test
    public void agreementsOpenTheirPages() {
        Activity reg = openRegister();
        // The user agreement link is on the login screen and the privacy link on the registration
        // form; each opens a page whose first WebView must load the matching file under the
        // server's base URL.
        login.findViewById(R.id.user_agreement).performClick();
        Activity user = next(login);
        assertEquals("用户协议", text(user, R.id.tv_title));
        assertEquals(server.baseUrl() + "/agreement/gananyun_user.html", shadowOf(first(root(user), WebView.class)).getLastLoadedUrl());
        page(reg, R.id.et_dept_code).findViewById(R.id.privacy_agreement).performClick();
        Activity privacy = next(reg);
        assertEquals("隐私协议", text(privacy, R.id.tv_title));
        assertEquals(server.baseUrl() + "/agreement/gananyun_private.html", shadowOf(first(root(privacy), WebView.class)).getLastLoadedUrl());
    }
}
