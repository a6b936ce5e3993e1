/*
 * Changes the person type through the list screen opened from the 我的 tab and checks the code
 * stored on the server. It then feeds the list's result back to the main screen, so that its row
 * shows the new type.
 */
package com.peldevio.slwkt.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;

/** A student changes the person type (人员类型) on the 我的 tab. */
public class PersonTypeTest extends MeTabTest {

    @Test
    public void chosenTypeIsSavedAndShown() {
        MainActivity main = me("zhangsan", "Study@123");
        assertTrue(textOf(main.findViewById(R.id.ll_user_type)).contains("一般人员"));
        Intent toTypes = click(main, R.id.ll_user_type);
        CommonFragmentActivity types = start(CommonFragmentActivity.class, toTypes);
        waitForText(root(types), "安全管理人员");
        // The current type is marked with a second line under its name.
        assertTrue(textOf(root(types)).contains("一般人员\n当前"));
        click(root(types), "安全管理人员");
        waitFor(types::isFinishing);
        assertEquals("3", server.data().getJSONArray("users").getJSONObject(1).getString("person_type"));

        // The finished screen's result is not routed back by itself here, so it is handed to the
        // main screen by hand.
        shadowOf(main).receiveResult(toTypes, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertTrue(textOf(main.findViewById(R.id.ll_user_type)).contains("安全管理人员"));
    }
}
