/*
 * A Scroller that makes every scroll last mScrollDuration ms, whatever duration the caller passes.
 * initViewPagerScroll puts this instance into a ViewPager so page changes use it.
 */
package com.peldevio.slwkt.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Takes the place of a ViewPager's scroller so that page changes last setScrollDuration ms.
 */
public class ViewPagerScroller extends Scroller {
    private int mScrollDuration = 500;

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDuration(int duration) {
        mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, so this one value sets the time of every page change,
        // swipes included.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // Reflection writes this scroller into the pager's private mScroller field. If the
            // field is missing, the trace is printed and the pager keeps its own scroller.
            field.set(viewPager, this);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
