/*
 * Opens the notice centre as zhangsan with the header off. It checks the three-page pager and the
 * change button that cycles through the pages. It checks an announcement detail that marks itself
 * read, shows its HTML as text and opens its attachment in a web page. It checks a system message
 * that sets its status to 1, lowers the unread count and links to its project. It also checks that
 * another user's message is refused and that a partner to-do link carries a token. The notice and
 * message helpers look up rows in the fake server's notices and messages lists.
 */
package com.peldevio.slwkt.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.StudyTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The notice centre and its pages: announcements, system to-do messages, partner to-dos. */
public class NoticeCentreTest extends StudyTest {

    private CommonFragmentActivity centre() {
        login("zhangsan", "Study@123");
        // Most tests start from here, with the user already logged in and the header turned off.
        return open(CommonFragmentActivityType.NoticeFragment, new Intent().putExtra("isNeedHeader", false));
    }

    @Test
    public void noticeCentreHasThreePagesAndTheButtonTurnsThem() {
        CommonFragmentActivity a = centre();
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.vp_fragment);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("公告", pager.getAdapter().getPageTitle(0));
        assertEquals("待办", pager.getAdapter().getPageTitle(2));
        waitForText(root(a), "节假日安全生产提示");
        // Two clicks move from page 0 to page 2, and the third click wraps back to page 0.
        a.findViewById(R.id.change).performClick();
        a.findViewById(R.id.change).performClick();
        assertEquals(2, pager.getCurrentItem());
        waitForText(root(a), "风险研判结果待确认");
        a.findViewById(R.id.change).performClick();
        assertEquals(0, pager.getCurrentItem());
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void announcementDetailIsMarkedReadAndOpensItsAttachment() {
        CommonFragmentActivity a = centre();
        waitForText(root(a), "安全生产月");
        click(root(a), "安全生产月");
        CommonFragmentActivity detail = next(a);
        waitForText(root(detail), "活动方案.pdf");
        assertTrue(textOf(root(detail)).contains("安全环保部"));
        assertTrue(textOf(root(detail)).contains("请各部门组织员工完成年度全员安全生产培训"));
        // No raw paragraph tag may appear, so the HTML body must be shown as text.
        assertFalse(textOf(root(detail)).contains("<p>"));
        // Opening the detail adds the reader u2 to the notice's read_by list.
        assertTrue(notice("n1").getJSONArray("read_by").contains("u2"));

        click(root(detail), "活动方案.pdf");
        Intent file = nextIntent(detail);
        assertEquals(CommonFragmentActivityType.AccessoryWebViewFragment.ordinal(), file.getIntExtra("type", -1));
        CommonFragmentActivity page = start(CommonFragmentActivity.class, file);
        android.webkit.WebView web = first(root(page), android.webkit.WebView.class);
        assertEquals(server.baseUrl() + "/files/n1.pdf", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void systemMessageIsMarkedReadAndOpensItsProject() {
        CommonFragmentActivity a = centre();
        waitForText(root(a), "集中考试提醒");
        click(root(a), "集中考试提醒");
        ShadowActivity.IntentForResult open = shadowOf(a).getNextStartedActivityForResult();
        CommonFragmentActivity detail = start(CommonFragmentActivity.class, open.intent);
        waitForText(root(detail), "特种作业安全知识集中考试");
        assertTrue(textOf(root(detail)).contains("请携带身份证按时参加"));
        // Opening the message sets its status to 1.
        assertEquals(1, message("m2").getIntValue("status"));

        // back in the list, the message no longer shows as unread
        shadowOf(a).callOnActivityResult(open.requestCode, Activity.RESULT_OK, null);
        // A limit of -1 keeps trailing empty parts, so a length of 2 means "未读" occurs exactly
        // once. For example, "a未读" splits into "a" and "".
        waitFor(() -> textOf(root(a)).split("未读", -1).length == 2);

        click(root(detail), "特种作业安全知识集中考试");
        Intent task = nextIntent(detail);
        assertEquals(CommonFragmentActivityType.StudyTaskDetailFragment.ordinal(), task.getIntExtra("type", -1));
        assertEquals("x4", ((StudyTask) task.getSerializableExtra("intent_study_task")).getProjectId());
    }

    @Test
    public void anotherUsersMessageIsRefused() {
        login("zhangsan", "Study@123");
        CommonFragmentActivity detail = open(CommonFragmentActivityType.WaitDoneDetailFragment,
                new Intent().putExtra("title", "消息详情").putExtra("intent_message_id", "m3"));
        // The refusal arrives later as a toast, and the message's status stays at 0.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("消息不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, message("m3").getIntValue("status"));
    }

    @Test
    public void partnerTodoOpensThePartnerPageWithItsToken() {
        CommonFragmentActivity a = centre();
        a.findViewById(R.id.change).performClick();
        a.findViewById(R.id.change).performClick();
        waitForText(root(a), "风险研判结果待确认");
        click(root(a), "风险研判结果待确认");
        // Waits until the started intent carries the web URL, then takes it.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult().intent.hasExtra("intent_web_url"));
        Intent web = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CommonFragmentActivityType.CommonWebViewFragment.ordinal(), web.getIntExtra("type", -1));
        String url = web.getStringExtra("intent_web_url");
        // The pattern requires "hngs-" followed by 32 lowercase hex characters, the user name, the
        // fixed source fields and processNode=3, and the URL must end with handlerStatus=0. The
        // URL is passed as the failure message so a mismatch shows it.
        assertTrue(url, url.matches(".*token=hngs-[0-9a-f]{32}&userName=zhangsan&ssoType=2&sourceId=h2&sourceType=2&processNode=3.*&handlerStatus=0"));
        assertFalse(url.contains("memberId"));
    }

    private JSONObject notice(String id) {
        return find("notices", "msg_id", id);
    }

    private JSONObject message(String id) {
        return find("messages", "id", id);
    }
}
