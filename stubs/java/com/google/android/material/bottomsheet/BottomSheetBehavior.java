// Stand-in for material (BottomSheetBehavior), written for this app.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Kept per view, whatever its parent. Collapsed, the sheet is shifted down so that only
 * peekHeight of it shows; expanded, it shows whole.
 */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private static final WeakHashMap<View, BottomSheetBehavior<?>> sBehaviors = new WeakHashMap<>();

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private final WeakReference<V> mView;
    private int mState = STATE_COLLAPSED;
    private int mPeekHeight;
    private BottomSheetCallback mCallback;

    private BottomSheetBehavior(V view) {
        mView = new WeakReference<>(view);
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> apply());
    }

    /**
     * Material throws IllegalArgumentException unless the view is a CoordinatorLayout child with
     * this behavior, while here any view gets one.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) sBehaviors.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            sBehaviors.put(view, behavior);
        }
        return behavior;
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        apply();
    }

    public int getState() {
        return mState;
    }

    /**
     * The state jumps without animation, and onSlide fires once, with 1 or 0.
     */
    public void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        apply();
        V view = mView.get();
        if (mCallback != null && view != null) {
            mCallback.onSlide(view, state == STATE_EXPANDED ? 1f : 0f);
            mCallback.onStateChanged(view, state);
        }
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        mCallback = callback;
    }

    private void apply() {
        V view = mView.get();
        if (view != null && mPeekHeight > 0) {
            view.setTranslationY(mState == STATE_EXPANDED ? 0 : Math.max(0, view.getHeight() - mPeekHeight));
        }
    }
}
