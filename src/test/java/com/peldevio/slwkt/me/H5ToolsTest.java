/*
 * Checks that an administrator's 管理 grid cells open H5 pages. Each test takes the intent a tap
 * would start and starts the CommonFragmentActivity itself. It then compares the last URL the
 * shadow WebView was asked to load with the test server's base URL plus the expected path.
 */
package com.peldevio.slwkt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;

import org.junit.Test;

/** H5 tools chosen by the menu icon (webType) of their 管理 cells, shown without the activity's title bar. */
public class H5ToolsTest extends ScreenSteps {

    /**
     * The WebView is read as the first child of the webview container, so a layout that wraps it
     * differently would fail this cast.
     */
    private static String loaded(CommonFragmentActivity page) {
        return shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.webview)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void createExamCellOpensTheExamCreator() {
        MainActivity main = homeTab("admin", "Admin@123", R.id.tabs_two);
        click(main.findViewById(R.id.rvList), "创建考试");
        Intent i = nextIntent(main);
        assertEquals("CJKS", i.getStringExtra("key_menu_code"));
        CommonFragmentActivity page = start(CommonFragmentActivity.class, i);
        // The exam creator page must run without the activity's own title bar, so the bar is
        // expected hidden.
        assertFalse(page.findViewById(R.id.title_bar).isShown());
        assertEquals(server.baseUrl() + "/gananyun/index.html#/appjumper?native_nav=0&goindex=0&routeName=SelfTrain&url=CreateExam", loaded(page));
    }

    @Test
    public void toolCellsOpenThePagesOfTheirIcons() {
        MainActivity main = homeTab("admin", "Admin@123", R.id.tabs_two);
        // Each pair is a cell's visible text and the path expected after the server base URL; the
        // same grid serves every tap.
        String[][] pages = {{"方案管理", "/gananyun/index.html#/appjumper?native_nav=0&goindex=0&routeName=schemeManagement"},
                {"法规库", "/gananyun/index.html#/lawsList?goindex=true&native_nav=0"}, {"案例库", "/gananyun/index.html#/caseList?goindex=true&native_nav=0"},
                {"MSDS库", "/gananyun/index.html#/msdsList?goindex=true&native_nav=0"}, {"知识点查询", "/gananyun/index.html#/knowledgeList?goindex=true&native_nav=0"},
                {"实训项目", "/qzt/index.html#/login?jumpPage=projectStudy"}, {"安规考点库", "/dlag/index.html#/login"}, {"项目练习", "/qzt/index.html#/login?jumpPage=projectTest"}};
        // Taps run in sequence on one home screen, and nextIntent takes each started intent before
        // the next tap, so one cell's intent is never read for another.
        for (String[] p : pages) {
            click(main.findViewById(R.id.rvList), p[0]);
            assertEquals(server.baseUrl() + p[1], loaded(start(CommonFragmentActivity.class, nextIntent(main))));
        }
    }
}
