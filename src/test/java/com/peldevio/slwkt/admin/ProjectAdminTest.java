/*
 * Checks the admin 培训项目 list and one project's detail pages against seeded server data. list logs
 * in under the given account and waits for a known row, and detail then opens a project from the
 * first ListView. The detail pages sit in a ViewPager in the order 基础信息, 课程信息, 学习进度, 考试合格率, 考试成绩,
 * and tests move between them with setCurrentItem.
 */
package com.peldevio.slwkt.admin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

/** The administrator's 培训项目 list, and a project's detail tabs. */
public class ProjectAdminTest extends AppTest {

    private CommonFragmentActivity list(String account) {
        login(account, "Admin@123");
        CommonFragmentActivity a = open(CommonFragmentActivityType.AdminStudyTaskManagerFragment, new Intent().putExtra("title", "培训项目"));
        waitForText(root(a), "年度全员安全生产培训");
        return a;
    }

    private CommonFragmentActivity detail(String project) {
        CommonFragmentActivity a = list("admin");
        // Only the first ListView is searched, so a row with the same name elsewhere in the tree
        // is not clicked.
        click(first(root(a), ListView.class), project);
                return next(a);
    }

    @Test
    public void projectDetailShowsBaseInfoCoursesAndEachTraineesProgress() {
        CommonFragmentActivity d = detail("年度全员安全生产培训");
        View root = root(d);
        // This text belongs to the base info page and marks it as loaded.
        waitForText(root, "培训，练习，考试");
        String base = textOf(root);
        assertTrue(base, base.contains("基础信息\n课程信息\n学习进度\n考试合格率\n考试成绩\n"));
        assertTrue(base, base.contains("安全环保部,生产运行部,运行一班"));
        assertTrue(base, base.contains("切换角色"));
        waitForText(root, "安全生产法律法规解读\n2小时\n消防安全基础知识\n1小时");
        // chosen while 基础信息 shows: the 学习进度 page is built only afterwards
        click(root, "切换角色");
        click(dialog(), "安全管理人员");
        // After switching to 安全管理人员, the course list loses 消防安全基础知识, which shows that courses are
        // filtered by the chosen role.
        waitFor(() -> !textOf(root).contains("消防安全基础知识"));
        ((ViewPager) d.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        // Item 2 is 学习进度. It is built after the role switch and lists only trainees of that role,
        // so 赵敏 appears and 张三 does not.
        waitForText(root, "赵敏\n生产运行部\n66%");
        assertTrue(textOf(root).contains("安全生产法律法规解读\n2小时") && !textOf(root).contains("张三\n运行一班"));
    }

    @Test
    public void passRateTabCountsPassedTraineesAndScoreTabShowsBestScore() {
        CommonFragmentActivity d = detail("年度全员安全生产培训");
        View root = root(d);
        ((ViewPager) d.findViewById(R.id.vp_fragment)).setCurrentItem(4);
        // 1 passed out of 3 gives 1/3 = 33.3%; the page shown is item 4, yet the pass-rate line of
        // the page beside it is also found in the tree.
        waitForText(root, "合格 1 人 / 共 3 人，合格率 33.3%");
        waitForText(root, "赵敏\n生产运行部\n85\n合格");
        // A trainee who never sat the exam is listed with 0 and 未参加.
        assertTrue(textOf(root).contains("张三\n运行一班\n0\n未参加"));
    }

    @Test
    public void searchingProgressByNameKeepsOnlyMatchingTrainees() {
        CommonFragmentActivity d = detail("年度全员安全生产培训");
        View root = root(d);
        ((ViewPager) d.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        waitForText(root, "李四\n安全环保部\n0%");
        type(root, R.id.et_search, "赵");
        root.findViewById(R.id.iv_search).performClick();
        // Filtering shows up only after the search tap, so the test waits for 李四 to drop out
        // before checking the rest.
        waitFor(() -> !textOf(root).contains("李四\n安全环保部\n0%"));
        assertTrue(textOf(root).contains("赵敏\n生产运行部\n66%"));
        assertFalse(textOf(root).contains("张三\n运行一班\n33%"));
    }

    @Test
    public void deptAdminWithoutCenterOrCreatePermissionSeesOnlyOnlineAndOfflineTabs() {
        CommonFragmentActivity a = list("deptadmin");
        String shown = textOf(root(a));
        assertTrue(shown, shown.contains("线上培训\n线下培训\n"));
        // The deptadmin account gets neither the centralised tab nor the 新建 button.
        assertFalse(shown.contains("集中培训"));
        assertFalse(shown.contains("新建"));
    }
}
