/*
 * Builds one horizontal row in code, with no layout file: a title that stays hidden until it gets
 * text, a content text that takes all the width left, and a 24dp edit icon. Sizes are given in dp
 * and turned into pixels by the dp helper. Callers set and read the content as a string. They can
 * also hide the icon or get it back to attach their own handling.
 */
package com.peldevio.slwkt.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.slwkt.R;

/**
 * One row: an optional title, the content text (a hint while empty) and an edit icon. Callers
 * open an input screen from setOnClickListener and put the result back with setContent.
 */
public class CommonTitleContentView extends LinearLayout {
    private final TextView title;
    private final TextView content;
    private final ImageView editImg;

    public CommonTitleContentView(Context context) {
        this(context, null);
    }

    public CommonTitleContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One 12dp value serves as the padding on every side of the row and as the gap between
        // title and content.
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        setMinimumHeight(dp(48));
        title = text(R.color.text_color_black);
        title.setVisibility(GONE);
        title.setPadding(0, 0, pad, 0);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        content = text(R.color.text_color_gray);
        content.setHint("点击输入");
        // Width 0 with weight 1 lets the content fill whatever the title and the icon leave, which
        // pushes the icon to the far right.
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        editImg = new ImageView(context);
        editImg.setImageResource(android.R.drawable.ic_menu_edit);
        editImg.setContentDescription("编辑");
        addView(editImg, new LayoutParams(dp(24), dp(24)));
    }

    private TextView text(int color) {
        TextView v = new TextView(getContext());
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        v.setTextColor(getResources().getColor(color));
        return v;
    }

    private int dp(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 12dp at density 2.625 is
        // 31.5, plus 0.5 gives 32.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String text) {
        title.setText(text);
        // A null or empty title hides the title view, so the content starts at the left padding.
        title.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public String getContent() {
        // This returns the typed text only, never the hint: while the hint shows, the result is an
        // empty string.
        return content.getText().toString();
    }

    public void setEditImgVisible(boolean visible) {
        editImg.setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getEditImg() {
        return editImg;
    }
}
