package com.peldevio.slwkt.practice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.me.ScreenSteps;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Steps of the practice tests. The answer tab's entries follow the server's menu tree, which the
 * app keeps only for accounts without a permission list: those tests log in as 李四.
 */
abstract class PracticeSteps extends ScreenSteps {

    /** Leaves in the bank only the given questions. */
    protected void onlyQuestions(String... ids) {
        List<String> keep = Arrays.asList(ids);
        JSONArray qs = server.data().getJSONArray("questions");
        qs.removeIf(q -> !keep.contains(((com.alibaba.fastjson.JSONObject) q).getString("var_id")));
    }

    /** Opens the 答题 tab as 李四 and clicks an entry. */
    protected MainActivity answerTab(String entry) {
        MainActivity main = homeTab("lisi", "Study@123", R.id.tabs_three);
        click(main.findViewById(R.id.fm), entry);
        return main;
    }

    /** The question shown at the pager's current page, as stored in the app's database. */
    protected static Topic shown(CommonFragmentActivity a) {
        int serial = ((ViewPager) a.findViewById(R.id.vp_question_text)).getCurrentItem() + 1;
        List<Topic> t = DatabaseUtils.getInstances(RuntimeEnvironment.getApplication()).getDataBase()
                .query(new QueryBuilder<>(Topic.class).where("serialNumber=?", serial));
        return t.get(0);
    }

    /** Taps, as a finger does, options of the shown question (its right letters, or one wrong letter); a second later the app turns the page. */
    protected static void answer(CommonFragmentActivity a, boolean right) {
        ViewPager vp = a.findViewById(R.id.vp_question_text);
        View page = ((Fragment) vp.getAdapter().instantiateItem(vp, vp.getCurrentItem())).getView();
        ListView options = page.findViewById(R.id.answer_lv);
        waitFor(() -> options.getAdapter() != null);
        String key = shown(a).getVarQuestionsAnswer();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            String letter = ((Option) options.getAdapter().getItem(i)).getoType();
            if (right == key.contains(letter)) {
                tap(options.getChildAt(i));
                if (!right) {
                    break;
                }
            }
        }
        if (page.findViewById(R.id.tv_sure).isShown()) {
            tap(page.findViewById(R.id.tv_sure));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Presses the title bar's back: the answers are submitted, the result page opens and the system destroys the closed round. */
    protected static CommonFragmentActivity leave(CommonFragmentActivity a) {
        a.findViewById(R.id.ll_left).performClick();
        CommonFragmentActivity grade = next(a);
        new Instrumentation().callActivityOnDestroy(a);
        return grade;
    }
}
