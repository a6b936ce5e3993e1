package com.peldevio.slwkt.people;

import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.me.ScreenSteps;
import com.peldevio.slwkt.profile.JobTest;

/** The people manager as the 人员管理 menu opens it, once its tree has arrived. */
abstract class PeopleScreen extends JobTest {

    /** Logs in as admin and opens 人员管理 from the 工作 page. */
    protected CommonFragmentActivity peopleManager() {
        CommonFragmentActivity a = ScreenSteps.menu(login("admin", "Admin@123"), "工作", "人员管理");
        waitForText(root(a), "人\n");
        return a;
    }

    protected static String rows(CommonFragmentActivity a) {
        return textOf(a.findViewById(com.peldevio.slwkt.R.id.rc));
    }
}
