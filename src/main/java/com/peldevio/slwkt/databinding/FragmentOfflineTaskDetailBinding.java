/*
 * Holds fixed references to nine widgets for a task detail screen: an ImageView, two TextViews
 * (taskName, tvTabTwo), five SinglelineItem rows (period, trainPerson, startTime, endTime, score)
 * and one CommonTitleContentView (trainAdress). A subclass locates each one and passes it to the
 * protected constructor. The fields are final and marked @NonNull, so screen code may read them
 * without null checks.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.CommonTitleContentView;
import com.peldevio.slwkt.widget.SinglelineItem;

public abstract class FragmentOfflineTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final SinglelineItem endTime;
    /**
     * The only ImageView here; every other field is a text view or one of the project's own row
     * widgets.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final SinglelineItem period;
    @NonNull
    public final SinglelineItem score;
    @NonNull
    public final SinglelineItem startTime;
    @NonNull
    public final TextView taskName;
    /**
     * Typed as the project widget, not a TextView, so callers use that widget's own API.
     */
    @NonNull
    public final CommonTitleContentView trainAdress;
    @NonNull
    public final SinglelineItem trainPerson;
    @NonNull
    public final TextView tvTabTwo;

    /**
     * Parameters follow field-name order (endTime first, tvTabTwo last), which the subclass must
     * match when it passes views.
     */
    protected FragmentOfflineTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SinglelineItem endTime, ImageView image, SinglelineItem period, SinglelineItem score,
            SinglelineItem startTime, TextView taskName, CommonTitleContentView trainAdress,
            SinglelineItem trainPerson, TextView tvTabTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.image = image;
        this.period = period;
        this.score = score;
        this.startTime = startTime;
        this.taskName = taskName;
        this.trainAdress = trainAdress;
        this.trainPerson = trainPerson;
        this.tvTabTwo = tvTabTwo;
    }
}
