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
import com.peldevio.slwkt.enums.CommonFragmentActivityType;

import org.junit.Test;

/** J51: H5 tools chosen by the menu icon (webType), shown without the activity's title bar. */
public class H5ToolsTest extends ScreenSteps {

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
        assertFalse(page.findViewById(R.id.title_bar).isShown());
        assertEquals(server.baseUrl() + "/gananyun/index.html#/appjumper?native_nav=0&goindex=0&routeName=SelfTrain&url=CreateExam", loaded(page));
    }

    @Test
    public void iconsChooseTheirLibrariesAndNoIconMeansLaws() {
        login("admin", "Admin@123");
        CommonFragmentActivity plans = open(CommonFragmentActivityType.CommonWebViewFragment, new Intent().putExtra("webType", R.mipmap.work_menu_icon_fagl));
        assertEquals(server.baseUrl() + "/gananyun/index.html#/appjumper?native_nav=0&goindex=0&routeName=schemeManagement", loaded(plans));
        CommonFragmentActivity msds = open(CommonFragmentActivityType.CommonWebViewFragment, new Intent().putExtra("webType", R.mipmap.work_menu_icon_msds_library));
        assertEquals(server.baseUrl() + "/gananyun/index.html#/msdsList?goindex=true&native_nav=0", loaded(msds));
        CommonFragmentActivity laws = open(CommonFragmentActivityType.CommonWebViewFragment, null);
        assertEquals(server.baseUrl() + "/gananyun/index.html#/lawsList?goindex=true&native_nav=0", loaded(laws));
    }
}
