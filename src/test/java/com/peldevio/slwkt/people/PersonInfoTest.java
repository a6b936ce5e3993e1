/*
 * A test that taps through the people manager's tree to 张三 and checks the three tabs of the info
 * screen that opens. The first tab is the base record, shown as a label, a blank line, then the
 * value. Tapping a tab title moves the vp_fragment ViewPager. Each tab loads its own data, so the
 * test waits for text after every switch.
 */
package com.peldevio.slwkt.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;

import org.junit.Test;

/** A person's info: base record, certificates and changes. */
public class PersonInfoTest extends PeopleScreen {

    /** Taps through 人员管理's tree to 张三. */
    private CommonFragmentActivity infoOfZhangsan() {
        CommonFragmentActivity a = peopleManager();
        // The last of the four taps is on a person row, which queues the info activity that next()
        // picks up.
        for (String row : new String[]{"示范安全科技有限公司", "生产运行部", "运行一班", "张三"}) {
            click(a.findViewById(R.id.rc), row);
        }
        return next(a);
    }

    @Test
    public void threeTabsShowTheRecordCertificatesAndChanges() {
        CommonFragmentActivity a = infoOfZhangsan();
        View root = root(a);
        // Labels and values are separated by an empty line, so the awaited text includes "\n\n".
        waitForText(root, "姓名\n\n张三");
        String base = textOf(root);
        assertTrue(base, base.contains("部门\n\n运行一班"));
        assertTrue(base.contains("身份证号\n\n110101199002021234\n出生日期\n\n1990-02-02"));

        click(root, "持证信息");
        // The second tab title sets the ViewPager to index 1.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_fragment)).getCurrentItem());
        waitForText(root, "安全培训合格证");
        assertTrue(textOf(root).contains("特种作业操作证（低压电工）\n证书编号：T110101199002021234\n发证机关：示范市应急管理局"));

        click(root, "人员变动信息");
        waitForText(root, "部门调动");
        // A department change is shown as the old department, an arrow and the new one.
        assertTrue(textOf(root).contains("安全环保部 → 运行一班"));
    }
}
