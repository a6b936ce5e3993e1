/*
 * Tests for browsing the organisation tree in the people manager. Each tap on a department row
 * replaces the rc list with that node's child departments and then its direct members. The hg
 * breadcrumb grows with every level. Tapping a member opens a PersonInfoManageFragment. Back and
 * the breadcrumb step up, and back at the top finishes the screen.
 */
package com.peldevio.slwkt.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;

/** Browse the organisation tree and its members (人员管理). */
public class OrgTreeTest extends PeopleScreen {

    @Test
    public void drillingShowsSubtreeCountsThenPeople() {
        CommonFragmentActivity a = peopleManager();
        // A department's count includes its whole subtree. At the top, the company alone is listed
        // with 7 people.
        assertEquals("示范安全科技有限公司\n7人\n下级\n", rows(a));
        click(a.findViewById(R.id.rc), "示范安全科技有限公司");
        // Sub-departments come before members. The company's 7 is the two subtrees, 2 + 3, plus
        // its own 2 members.
        assertEquals("安全环保部\n2人\n下级\n生产运行部\n3人\n下级\n王建国\nadmin\n周监管\nregulator\n", rows(a));
        click(a.findViewById(R.id.rc), "生产运行部");
        // 生产运行部's 3 is 运行一班's 1 plus its own 2 members.
        assertEquals("运行一班\n1人\n下级\n赵敏\ndeptadmin\n钱双控\npartner01\n", rows(a));
        // The breadcrumb names the company twice: once for the tree's top and once for the company
        // node.
        assertEquals("示范安全科技有限公司\n›\n示范安全科技有限公司\n›\n生产运行部\n", textOf(a.findViewById(R.id.hg)));

        click(a.findViewById(R.id.rc), "赵敏");
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonFragmentActivityType.PersonInfoManageFragment.ordinal(), info.getIntExtra("type", -1));
        // The person's user id travels in intent_key_string.
        assertEquals("u4", info.getStringExtra("intent_key_string"));
    }

    @Test
    public void breadcrumbAndBackStepUp() {
        CommonFragmentActivity a = peopleManager();
        View rc = a.findViewById(R.id.rc);
        click(rc, "示范安全科技有限公司");
        click(rc, "生产运行部");
        click(rc, "运行一班");
        assertEquals("张三\nzhangsan\n", rows(a));
        // ll_left steps up one level rather than leaving the screen.
        a.findViewById(R.id.ll_left).performClick();
        assertTrue(rows(a).startsWith("运行一班\n1人"));
        // A breadcrumb tap jumps straight back to the top listing.
        click(a.findViewById(R.id.hg), "示范安全科技有限公司");
        assertEquals("示范安全科技有限公司\n7人\n下级\n", rows(a));
        // At the top level, ll_left finishes the activity.
        a.findViewById(R.id.ll_left).performClick();
        assertTrue(a.isFinishing());
    }
}
