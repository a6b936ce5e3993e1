/*
 * Holds typed references to the picker screen's views: the photo grid, the back, preview and
 * finish text views, the folder text and the empty-state text. Each field is set once by the
 * constructor.
 */
package com.peldevio.photoselectmoudle.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.R;

public abstract class ActivitySelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView finishBtn;
    @NonNull
    public final TextView floderTip;
    @NonNull
    public final TextView goBack;
    @NonNull
    public final TextView noPictureTip;
    @NonNull
    public final GridView pictureGridview;
    @NonNull
    public final TextView previewBtn;

    /**
     * Parameters follow field order. Five are TextViews, so passing one in the wrong slot would
     * compile but bind the wrong view.
     */
    protected ActivitySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView finishBtn,
            TextView floderTip, TextView goBack, TextView noPictureTip, GridView pictureGridview, TextView previewBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishBtn = finishBtn;
        this.floderTip = floderTip;
        this.goBack = goBack;
        this.noPictureTip = noPictureTip;
        this.pictureGridview = pictureGridview;
        this.previewBtn = previewBtn;
    }
}
