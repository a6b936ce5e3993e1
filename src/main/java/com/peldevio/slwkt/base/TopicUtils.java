/*
 * Provides HTML and CSS fragments, labels and code values for showing quiz questions. It also has
 * two helpers: one that roughly detects HTML markup in a string, and one that styles an option
 * TextView from a selection state. The helpers share no state, and showOptionItem tests the same 1
 * to 4 values as the SELECTED_ constants but compares them as literals.
 */
package com.peldevio.slwkt.base;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldevio.slwkt.R;

public class TopicUtils {
    //样式
    public static final String TOPIC_STYLE = "<style>\n" +
            "                  \n" +
            "                  html,body{\n" +
            "                    background-color: #efefef;\n" +
            "                    overflow: hidden;\n" +
            "                    overflow-y: auto;\n" +
            "                    word-wrap: break-word;\n" +
            "                    word-break: break-all;\n" +
            "                  }\n" +
            "                  \n" +
            "                  *{\n" +
            "                    margin: 0;\n" +
            "                    padding: 0;\n" +
            "                    -webkit-tap-highlight-color: rgba(0, 0, 0, 0);\n" +
            "                    -webkit-touch-callout: none;\n" +
            "                    -webkit-user-select: none;\n" +
            "                    -moz-user-select: none;\n" +
            "                    -ms-user-select: none;\n" +
            "\n" +
            "                  }\n" +
            "                  \n" +
            "</style>";
    //题目标题
    public static final String TOPIC_TITLE = "<div style='color:#4b4b4b ;'>content</div>";
    //题目类型
    public static final String TOPIC_TYPE = "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>";
    public static final String TOPIC_TYPE_SINGLE = "单选";//单选
    public static final String TOPIC_TYPE_MULTIPLE = "多选";//多选
    public static final String TOPIC_TYPE_JUDGE = "判断";//判断
    public static final String TOPIC_TYPE_GAP = "填空";//填空

    //选项 选择状态
    public static final int SELECTED_NOT = 1;//未选
    public static final int SELECTED_DONE = 2;//选择(但不一定正确)

    public static final int SELECTED_TRUE = 3;//答案正确
    public static final int SELECTED_FALSE = 4;//答案错误

    //试题状态
    public static final int TOPIC_UNCOLLECTED_TYPE = 1;//未收藏
    public static final int TOPIC_COLLECTED_TYPE = 2;//收藏

    //intent传参
    public static final String INTENT_EXAM_TYPE = "examType";

    public static final int FULL_MARK = 100;//总分

    //动态查看
    public static final String LOOK_PAGE = "查看试卷";
    public static final String LOOK_QUESTION = "查看题库";
    public static final String LOOK_ERROR = "查看错题";
    public static final String FORCE_PRACTICE = "强制练习";

    /**
     * Returns true only when the string holds both a '>' and a "</" anywhere, in any order. For
     * example, "<p>a</p>" gives true, while "<br/>" alone gives false because it lacks "</". A
     * null argument throws NullPointerException.
     */
    public static boolean containsH5Tag(String html) {
        return html.contains(">") && html.contains("</");
    }

    //根据选择状态,UI显示图片
    public static void showOptionItem(Context context, int selectedState, TextView textView, String optionStr) {
        /**
         * selectedState
         * 1|  未选 白色mipmap
         * 2|  已选(蓝色) 白色mipmap
         * 3|  填空正确的  白色mipmap 蓝勾
         * 4|  填空错误的  白色mipmap 红叉
         */
        if (selectedState == 1) {
            // States 1 and 2 both show the option text and set a text color. States 3 and 4 clear
            // the text and leave the color as it was, and any other value, such as 0 or 5, leaves
            // the view unchanged.
            textView.setBackgroundResource(R.mipmap.selected_not);
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_black));
            textView.setText(optionStr);
        } else if (selectedState == 2) {
            textView.setBackgroundResource(R.mipmap.selected_done);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setText(optionStr);
        } else if (selectedState == 3) {
            // Only the background marks the result here, because the text is emptied.
            textView.setBackgroundResource(R.mipmap.selected_ture);
            textView.setText("");
        } else if (selectedState == 4) {
            textView.setBackgroundResource(R.mipmap.selected_false);
            textView.setText("");
        }
    }
}
