/*
 * Opens the my-points screen as a student and checks its totals, each task's progress against its
 * daily limit, and where an unfinished task's button leads. It also checks that a failed load
 * closes the screen and what the rules screen shows. myPoints() opens the screen with isNeedHeader
 * false, and each test waits for 已获得 before reading, so the task list has loaded.
 */
package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;

/** My points and point tasks; the point rules. */
public class IntegralTest extends ScreenSteps {

    private CommonFragmentActivity myPoints() {
        login("zhangsan", "Study@123");
        return open(CommonFragmentActivityType.IntegralFragment, new Intent().putExtra("isNeedHeader", false).putExtra("title", "我的积分"));
    }

    @Test
    public void tasksShowTodaysPointsAgainstDailyLimits() {
        // a right answer in today's daily practice earns its 2 points
        server.data().getJSONArray("integral_log").add(new com.alibaba.fastjson.JSONObject()
                .fluentPut("user_id", "u2").fluentPut("type", "16").fluentPut("score", 2).fluentPut("title", "每日一练")
                .fluentPut("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        CommonFragmentActivity a = myPoints();
        waitForText(root(a), "已获得");
        String text = screen(a);
        // Today's total is 2, which is just the entry added above; the daily login line still
        // reads 0 of 1.
        assertTrue(text, text.contains("10\n总积分\n2\n今日积分\n"));
        assertTrue(text, text.contains("每日首次登录积1分\n已获得0分/每日上限1分\n去完成\n"));
        assertTrue(text, text.contains("人脸认证3分，身份证认证2分\n"));
        // That 2-point entry fills its task's daily limit of 2, so the task shows 已完成, while a
        // task still at 0 of 6 shows 去完成.
        assertTrue(text, text.contains("答题每答对1道积2分/每日上限2分\n已获得2分/每日上限2分\n已完成\n"));
        assertTrue(text, text.contains("答题每答对2道积2分/每日上限6分\n已获得0分/每日上限6分\n去完成\n"));
    }

    @Test
    public void unfinishedTaskLeadsToItsHomeTab() {
        CommonFragmentActivity a = myPoints();
        waitForText(root(a), "已获得");
        // The button returns to MainActivity with the homeTab extra 2 rather than opening a
        // separate screen.
        a.findViewById(R.id.btn_challenge_study).performClick();
        Intent home = nextIntent(a);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("homeTab", -1));
    }

    @Test
    public void failedLoadClosesTheScreen() {
        login("zhangsan", "Study@123");
        // Stopping the server after login makes the screen's own load fail, and the screen must
        // then finish itself.
        server.stop();
        CommonFragmentActivity a = open(CommonFragmentActivityType.IntegralFragment, new Intent().putExtra("isNeedHeader", false));
        waitFor(a::isFinishing);
    }

    @Test
    public void rulesScreenExplainsEveryTask() {
        CommonFragmentActivity a = myPoints();
        waitForText(root(a), "已获得");
        // ll_right is searched inside fm, the fragment's container, so the view found belongs to
        // the fragment and not the activity.
        a.findViewById(R.id.fm).findViewById(R.id.ll_right).performClick();
        CommonFragmentActivity rules = next(a);
        waitForText(root(rules), "按照管理员");
        String text = screen(rules);
        // The rules screen opens with its own back label and 积分说明 title before the first rule.
        assertTrue(text, text.startsWith("‹ 返回\n积分说明\n1.完成指定的学习行为获得对应的积分"));
        assertTrue(text, text.contains("每日首次登录积1分。"));
        assertTrue(text, text.contains("项目中每培训学习10个学时积1分。"));
        assertTrue(text, text.contains("人脸认证3分。\n身份证认证2分。"));
        assertTrue(text, text.contains("挑战答题\n每日上限积6分"));
        assertTrue(text, text.contains("单次培训学时低于5分钟的不纳入积分范围。"));
    }
}
