package com.peldevio.slwkt.me;

import android.app.Activity;
import android.content.Intent;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.MainActivity;

/** Steps the me and practice tests share: open a home tab, read a screen; and the menus of the 任务/管理 tab. */
public abstract class ScreenSteps extends AppTest {

    /** Logs in and shows the home tab with the given button id. */
    protected MainActivity homeTab(String account, String password, int tabId) {
        return tab(login(account, password), tabId);
    }

    /** Starts the main screen the login opened and shows the home tab with the given button id. */
    private static MainActivity tab(Intent home, int tabId) {
        MainActivity main = start(MainActivity.class, home);
        main.findViewById(tabId).performClick();
        waitFor(() -> main.findViewById(R.id.fm).isShown());
        return main;
    }

    /** Starts the main screen the login opened and shows the 任务/管理 tab's page of this title (管理 or 工作) with its grid filled. */
    public static MainActivity page(Intent home, String page) {
        MainActivity main = tab(home, R.id.tabs_two);
        click(main.findViewById(R.id.tab_title), page);
        waitFor(() -> main.findViewById(grid(page)) != null && textOf(main.findViewById(grid(page))).length() > 0);
        return main;
    }

    /** Taps the cell showing the text on that page's grid and returns the screen it opens. */
    public static <A extends Activity> A menu(Intent home, String page, String cell) {
        MainActivity main = page(home, page);
        click(main.findViewById(grid(page)), cell);
        return next(main);
    }

    private static int grid(String page) {
        return "工作".equals(page) ? R.id.rc_work : R.id.rvList;
    }

    protected static String screen(Activity a) {
        return textOf(root(a));
    }
}
