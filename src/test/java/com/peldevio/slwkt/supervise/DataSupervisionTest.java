/*
 * Logs in as a regulator, whose login intent starts the shared fragment host, and reads the
 * statistics rows against the fake server. Area and company filters are chosen on picker screens,
 * and each choice is handed back to the opener with giveBack. The rows are then expected to show
 * the narrowed figures. The third test moves the first company into region r2 before login, so the
 * chosen sub-area counts differ from the whole area.
 */
package com.peldevio.slwkt.supervise;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;

import org.junit.Test;

/** A regulator (userType 2) lands on 数据监管 and narrows the figures by area and company. */
public class DataSupervisionTest extends AppTest {

    private CommonFragmentActivity home() {
        // 212 is a figure on the loaded page, used as the sign that the statistics have arrived.
        CommonFragmentActivity a = start(CommonFragmentActivity.class, login("regulator", "Admin@123"));
        waitForText(root(a), "212");
        return a;
    }

    /**
     * Joins a row's label and value into one line, so that endsWith can check the value at its
     * end.
     */
    private static String row(View root, int item) {
        return textOf(root.findViewById(item)).replace("\n", " ").trim();
    }

    @Test
    public void regulatorSeesTheAreasTotalsAndNarrowsThemToOneCompany() {
        CommonFragmentActivity a = home();
        View root = root(a);
        assertTrue(textOf(root).contains("数据监管"));
        // The row text is the failure message, so a wrong area shows what was displayed.
        assertTrue(row(root, R.id.item_area), row(root, R.id.item_area).contains("示范市"));
        assertTrue(row(root, R.id.item_company_count).endsWith("3"));
        assertTrue(row(root, R.id.item_project_count).endsWith("16"));
        assertTrue(row(root, R.id.item_exam_count).endsWith("1"));
        a.findViewById(R.id.item_company).performClick();
        CommonFragmentActivity pick = next(a);
        View p = root(pick);
        waitForText(p, "示范化工有限公司（0）");
        assertTrue(textOf(p).contains("示范安全科技有限公司（2）"));
        click(pick.findViewById(R.id.rc), "示范化工有限公司");
        // Returns the picker's result to the statistics screen, as a real back navigation would.
        giveBack(a, pick);
        // Waits for the user count to change, which shows that the company filter was applied.
        waitFor(() -> row(root, R.id.item_user_count).endsWith("85"));
        assertTrue(row(root, R.id.item_company), row(root, R.id.item_company).contains("示范化工有限公司"));
        assertTrue(row(root, R.id.item_exam_count).endsWith("0"));
        assertTrue(row(root, R.id.item_violate_count).endsWith("0"));
        a.findViewById(R.id.item_detail).performClick();
        CommonFragmentActivity detail = next(a);
        // A detail row lists the company name and then three figures, one per line.
        waitForText(root(detail), "示范化工有限公司\n85\n4\n58.33");
    }

    @Test
    public void companyFoundBySearchComesBackThroughThePicker() {
        CommonFragmentActivity a = home();
        a.findViewById(R.id.item_company).performClick();
        CommonFragmentActivity pick = next(a);
        pick.findViewById(R.id.ll_search).performClick();
        CommonFragmentActivity search = next(pick);
        waitForText(root(search), "示范化工有限公司");
        type(root(search), R.id.et_key, "建设");
        search.findViewById(R.id.tv_search).performClick();
        // Waits until the unfiltered company is gone, which shows the search results replaced the
        // list.
        waitFor(() -> !textOf(root(search)).contains("示范化工有限公司"));
        assertTrue(textOf(root(search)).contains("示范建设工程有限公司"));
        click(first(root(search), ListView.class), "示范建设工程有限公司");
        // The choice passes back one level at a time: search to picker, then picker to statistics.
        // The order matters.
        giveBack(pick, search);
        giveBack(a, pick);
        waitFor(() -> row(root(a), R.id.item_user_count).endsWith("120"));
    }

    @Test
    public void choosingASubAreaCountsOnlyItsCompanies() {
        // Changed before login, so that the screen loads the moved company.
        server.data().getJSONArray("companies").getJSONObject(0).put("region_id", "r2");
        CommonFragmentActivity a = home();
        a.findViewById(R.id.item_area).performClick();
        CommonFragmentActivity area = next(a);
        waitForText(root(area), "示范区");
        click(first(root(area), ListView.class), "示范区");
        giveBack(a, area);
        View root = root(a);
        // The company count drops from 3 for the whole area to 2 for the chosen sub-area.
        waitFor(() -> row(root, R.id.item_company_count).endsWith("2"));
        assertTrue(row(root, R.id.item_area).contains("示范区"));
        assertTrue(row(root, R.id.item_user_count).endsWith("92"));
    }
}
