package com.peldevio.slwkt.utils;

import androidx.databinding.BindingAdapter;

import com.peldevio.slwkt.widget.SinglelineItem;

/**
 * Binding adapters of the app's own views.
 */
public class BindingUtils {

    @BindingAdapter("rightText")
    public static void setRightText(SinglelineItem view, String text) {
        view.setrightText(text);
    }
}
