package com.peldevio.slwkt.people;

import android.content.Intent;

import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.profile.JobTest;

/** The people manager as the 人员管理 menu opens it, once its tree has arrived. */
abstract class PeopleScreen extends JobTest {

    protected CommonFragmentActivity peopleManager() {
        CommonFragmentActivity a = open(CommonFragmentActivityType.PeopleManagerFragment, new Intent().putExtra("title", "人员管理"));
        waitForText(root(a), "人\n");
        return a;
    }

    protected static String rows(CommonFragmentActivity a) {
        return textOf(a.findViewById(com.peldevio.slwkt.R.id.rc));
    }
}
