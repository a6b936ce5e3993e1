/*
 * Reaches the statistics and trainee screens through the app menu after login and compares the
 * shown text with seeded data. statistics opens 工作 › 统计查询 and waits for the 违章记录 label. The
 * ranking test starts from that screen, while the department picker, own-rank and contact tests
 * use the 管理 menu. expand opens a node in the department tree by tapping the row control beside
 * its name.
 */
package com.peldevio.slwkt.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.me.ScreenSteps;

import org.junit.Test;

/** The administrator's 统计查询 summary; study rankings, the department picker, a trainee's own rank, contacts. */
public class StatisticsTest extends AppTest {

    private CommonFragmentActivity statistics(String account) {
        CommonFragmentActivity a = ScreenSteps.menu(login(account, "Admin@123"), "工作", "统计查询");
        waitForText(root(a), "违章记录");
        return a;
    }

    @Test
    public void summaryCountsTheCompanysPeopleStudyExamsAndViolations() {
        String shown = textOf(root(statistics("admin")));
        // The study-time total of 0.83 equals the three ranked people's 0.42 + 0.33 + 0.08.
        for (String cell : new String[]{"7\n人员总数", "6\n项目总数", "4\n课程总数", "0.83\n累计学时", "1\n考试人次", "100%\n考试合格率", "1\n违章记录"}) {
            assertTrue(shown, shown.contains(cell));
        }
    }

    @Test
    public void rankingsOrderPeopleAndDepartmentsByStudyTime() {
        CommonFragmentActivity a = statistics("admin");
        a.findViewById(R.id.tv_rank).performClick();
        CommonFragmentActivity rank = next(a);
        View root = root(rank);
        // The default order is by study time, highest first.
        waitForText(root, "1\n张三\n运行一班\n0.42\n2\n赵敏\n生产运行部\n0.33\n3\n李四\n安全环保部\n0.08\n");
        rank.findViewById(R.id.tv_order).performClick();
        assertEquals("学时由低到高", text(rank, R.id.tv_order));
        // In ascending order the same three people come last, at places 5 to 7 of the 7 people
        // counted, so four others rank before 李四.
        waitForText(root, "5\n李四\n安全环保部\n0.08\n6\n赵敏\n生产运行部\n0.33\n7\n张三\n运行一班\n0.42\n");
        click(root, "部门排行");
        // 0.75 for 生产运行部 equals 张三's 0.42 plus 赵敏's 0.33, which fits 运行一班 sitting below 生产运行部 as
        // the department tree shows.
        waitFor(() -> textOf(root).contains("部门\n") && textOf(root).contains("3\n生产运行部\n3人\n0.75\n"));
    }

    @Test
    public void pickingADepartmentNarrowsThePersonArchiveList() {
        CommonFragmentActivity list = ScreenSteps.menu(login("admin", "Admin@123"), "管理", "人员档案");
        waitForText(root(list), "李四");
        list.findViewById(R.id.tv_dept).performClick();
        CommonFragmentActivity dept = next(list);
        View root = root(dept);
        waitForText(root, "示范安全科技有限公司");
        // Nodes are opened from the top down; 运行一班 can be clicked only once its parent 生产运行部 is
        // open.
        expand(root, "示范安全科技有限公司");
        expand(root, "生产运行部");
        click(root, "运行一班");
        giveBack(list, dept);
        // Picking a department narrows the list: 李四 of 安全环保部 drops out while 张三 of 运行一班 stays.
        waitFor(() -> !textOf(root(list)).contains("李四"));
        assertEquals("运行一班", text(list, R.id.tv_dept));
        assertTrue(textOf(root(list)).contains("张三"));
    }

    private static void expand(View root, String dept) {
        // Every visible TextView whose text equals the name exactly has its parent's ll_row
        // tapped, so rows with duplicate names would all be toggled.
        for (TextView t : Ui.all(root, TextView.class)) {
            if (dept.contentEquals(t.getText())) ((View) t.getParent()).findViewById(R.id.ll_row).performClick();
        }
        waitFor(() -> true);
    }

    @Test
    public void traineeSeesTheirCompanyAndDepartmentRank() {
        CommonFragmentActivity a = ScreenSteps.menu(login("lisi", "Study@123"), "管理", "我的排名");
        // 李四's company place, third of 7, matches his place in the study-time ranking.
        waitForText(root(a), "安全环保部排名：第1名（共2人）");
        String shown = textOf(root(a));
        assertTrue(shown, shown.contains("3\n公司排名（共7人）"));
        assertTrue(shown, shown.contains("累计学时：0.08学时"));
    }

    @Test
    public void contactShowsTheUnitAndDialsTheServiceNumber() {
        CommonFragmentActivity a = ScreenSteps.menu(login("zhangsan", "Study@123"), "管理", "联系我们");
        String shown = textOf(root(a));
        assertTrue(shown, shown.contains("示范安全科技有限公司") && shown.contains("运行一班"));
        a.findViewById(R.id.ll_tel).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialler without calling, and the number it carries must be
        // the one shown in tv_tel.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ((TextView) a.findViewById(R.id.tv_tel)).getText(), dial.getDataString());
    }
}
