/*
 * Holds the fifteen views of the bar_advanced_media_controller layout in public final fields.
 * These are two Buttons for fit mode and resolution; five ImageButtons for download, next, play,
 * previous and snapshot; a LinearLayout and two RelativeLayouts; a SeekBar; and four TextViews for
 * duration, network speed, position and resolution. Instances come only from the static inflate
 * and bind methods, which pass this layout's id to ViewDataBinding. The constructor the concrete
 * subclass calls sets every field once.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class BarAdvancedMediaControllerBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFitmode;
    @NonNull
    public final Button btnResolution;
    @NonNull
    public final ImageButton ibtnDownload;
    @NonNull
    public final ImageButton ibtnNext;
    @NonNull
    public final ImageButton ibtnPlay;
    @NonNull
    public final ImageButton ibtnPrevious;
    @NonNull
    public final ImageButton ibtnSnapshot;
    @NonNull
    public final LinearLayout llControlBar;
    @NonNull
    public final RelativeLayout rlControlBarInfo;
    /**
     * rlSeekbar is a RelativeLayout and is a different view from the SeekBar field seekbar below.
     */
    @NonNull
    public final RelativeLayout rlSeekbar;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvNetspeed;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvResolution;

    /**
     * Parameter order decides which argument becomes which field, so the subclass must pass the
     * views in exactly this order: two Buttons, five ImageButtons, the LinearLayout, two
     * RelativeLayouts, the SeekBar, then four TextViews.
     */
    protected BarAdvancedMediaControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                Button btnFitmode, Button btnResolution, ImageButton ibtnDownload,
                                                ImageButton ibtnNext, ImageButton ibtnPlay, ImageButton ibtnPrevious,
                                                ImageButton ibtnSnapshot, LinearLayout llControlBar,
                                                RelativeLayout rlControlBarInfo, RelativeLayout rlSeekbar,
                                                SeekBar seekbar, TextView tvDuration, TextView tvNetspeed,
                                                TextView tvPosition, TextView tvResolution) {
        // The superclass keeps the root view and local field count; only the widget references are
        // stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFitmode = btnFitmode;
        this.btnResolution = btnResolution;
        this.ibtnDownload = ibtnDownload;
        this.ibtnNext = ibtnNext;
        this.ibtnPlay = ibtnPlay;
        this.ibtnPrevious = ibtnPrevious;
        this.ibtnSnapshot = ibtnSnapshot;
        this.llControlBar = llControlBar;
        this.rlControlBarInfo = rlControlBarInfo;
        this.rlSeekbar = rlSeekbar;
        this.seekbar = seekbar;
        this.tvDuration = tvDuration;
        this.tvNetspeed = tvNetspeed;
        this.tvPosition = tvPosition;
        this.tvResolution = tvResolution;
    }

    @NonNull
    public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root; when it is false, root only
        // lends layout parameters.
        return (BarAdvancedMediaControllerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bar_advanced_media_controller,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form leaves the result without a parent, just as the two-argument
        // inflate does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BarAdvancedMediaControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (BarAdvancedMediaControllerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bar_advanced_media_controller,
                null,
                false,
                component);
    }

    public static BarAdvancedMediaControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BarAdvancedMediaControllerBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The view must be the root of a tree inflated from bar_advanced_media_controller, because
        // the binding is created with that layout id and cast to this type.
        return (BarAdvancedMediaControllerBinding) bind(component, view, R.layout.bar_advanced_media_controller);
    }
}
