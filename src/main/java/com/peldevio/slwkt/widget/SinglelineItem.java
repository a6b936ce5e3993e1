/*
 * Row view that inflates singleline_item into itself and fills its left label, right hint, right
 * arrow and flag from XML attributes. The three-argument constructor copies the styled attributes
 * into fields, recycles the array, then calls init, which inflates the layout, finds the child
 * views and applies the stored values. The public setters and getters act on those child views,
 * which every constructor creates through init.
 */
package com.peldevio.slwkt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevio.slwkt.R;

public class SinglelineItem extends RelativeLayout {
    private String rightText;
    private String leftText;
    private int rightcolor;
    private int leftcolor;
    /**
     * View.VISIBLE is 0, so with no attribute init takes its first branch and shows the arrow.
     */
    private int rightArrowVisiblity = View.VISIBLE;
    private Drawable right;
    private Context mContext;
    private TextView leftTitle;
    private TextView rightTitle;
    /**
     * View.GONE is 8, which init treats as neither 0 nor 1, so an unset flag stays hidden.
     */
    private int redFlag = View.GONE;
    private ImageView rightArrow;


    public SinglelineItem(Context context) {
        this(context, null);
    }

    public SinglelineItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglelineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Only attributes actually given in XML are visited through getIndexCount and getIndex, so
        // the rest keep their field defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.common_item);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            // indices into R.styleable.common_item
            switch (attr) {
                case 3:
                    leftText = a.getText(attr).toString();
                    break;
                case 4:
                    leftcolor = a.getColor(attr, 0);
                    break;
                case 10:
                    rightText = a.getText(attr).toString();
                    break;
                case 11:
                    rightcolor = a.getColor(attr, 0);
                    break;
                case 6:
                    rightArrowVisiblity = a.getInt(attr, 0);
                    break;
                case 5:
                    redFlag = a.getInt(attr, View.GONE);
                    break;
                case 7:
                    right = a.getDrawable(attr);
                    break;
            }
        }
        a.recycle();
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater.from(mContext).inflate(R.layout.singleline_item, this);
        rightTitle = (TextView) findViewById(R.id.tv_right);
        TextView tvFlag = (TextView) findViewById(R.id.red_flag);
        leftTitle = (TextView) findViewById(R.id.tv_left);
        // Zero counts as no color given, so a fully transparent color is never applied here; the
        // hint colour is set too because the right text is shown as a hint.
        if (rightcolor != 0) {
            rightTitle.setHintTextColor(rightcolor);
            rightTitle.setTextColor(rightcolor);
        }
        if (leftcolor != 0) {
            leftTitle.setTextColor(leftcolor);
        }
        rightArrow = (ImageView) findViewById(R.id.img_right);
        // The XML right text becomes a hint, visible only while there is no text; setrightText
        // later puts real text in its place.
        rightTitle.setHint(rightText);
        leftTitle.setText(leftText);
        // Attribute values map 0 to visible, 1 to invisible and anything else to gone; for example
        // 2 removes the arrow.
        if (rightArrowVisiblity == 0) {
            rightArrow.setVisibility(View.VISIBLE);
        } else if (rightArrowVisiblity == 1) {
            rightArrow.setVisibility(View.INVISIBLE);
        } else {
            rightArrow.setVisibility(View.GONE);
        }
        // Same mapping as the arrow: 0 visible, 1 invisible, otherwise gone.
        if (redFlag == 0) {
            tvFlag.setVisibility(View.VISIBLE);
        } else if (redFlag == 1) {
            tvFlag.setVisibility(View.INVISIBLE);
        } else {
            tvFlag.setVisibility(View.GONE);
        }
    }

    public void setrightText(String rightText) {
        this.rightTitle.setText(rightText);
    }

    public void setrightColor(int color) {
        this.rightTitle.setTextColor(color);
    }

    public void setLeftColor(int color) {
        this.leftTitle.setTextColor(color);
    }

    /**
     * With only the hint set this returns an empty string, since the hint is not part of the text.
     */
    public String getRightText() {
        return rightTitle.getText().toString().trim();
    }

    public String getLeftText() {
        return leftTitle.getText().toString().trim();
    }

    public void setLeftText(String leftText) {
        leftTitle.setText(leftText);
    }

    public void showArrow(boolean isShow) {
        if (isShow) {
            rightArrow.setVisibility(View.VISIBLE);
        } else {
            // Hiding uses INVISIBLE, so the arrow keeps taking up its space in the layout.
            rightArrow.setVisibility(View.INVISIBLE);
        }
    }

}
