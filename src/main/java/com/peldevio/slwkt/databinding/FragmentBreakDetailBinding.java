/*
 * Holds references to twelve views of one fragment layout: eight SinglelineItem rows, a
 * CommonPictureChooseView named picture and three TextViews. Each is a public final field assigned
 * once in the constructor, so fragment code fills them directly rather than searching by id. The
 * constructor passes the root view and the count of observed local fields to ViewDataBinding
 * before the assignments.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.SinglelineItem;

public abstract class FragmentBreakDetailBinding extends ViewDataBinding {
    @NonNull
    public final SinglelineItem itemAddress;
    @NonNull
    public final SinglelineItem itemDept;
    @NonNull
    public final SinglelineItem itemNumber;
    @NonNull
    public final SinglelineItem itemPeople;
    @NonNull
    public final SinglelineItem itemRecorder;
    @NonNull
    public final SinglelineItem itemScope;
    @NonNull
    public final SinglelineItem itemScore;
    @NonNull
    public final SinglelineItem itemTime;
    @NonNull
    public final CommonPictureChooseView picture;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView tvTrain;

    /**
     * Parameters follow alphabetical field order, from itemAddress to itemTime, then picture, then
     * tvDescribe, tvRules and tvTrain. A subclass must pass views in exactly this order, because
     * the eight SinglelineItem parameters share one type and type checks cannot catch a swap.
     */
    protected FragmentBreakDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SinglelineItem itemAddress, SinglelineItem itemDept, SinglelineItem itemNumber, SinglelineItem itemPeople,
            SinglelineItem itemRecorder, SinglelineItem itemScope, SinglelineItem itemScore, SinglelineItem itemTime,
            CommonPictureChooseView picture, TextView tvDescribe, TextView tvRules, TextView tvTrain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAddress = itemAddress;
        this.itemDept = itemDept;
        this.itemNumber = itemNumber;
        this.itemPeople = itemPeople;
        this.itemRecorder = itemRecorder;
        this.itemScope = itemScope;
        this.itemScore = itemScore;
        this.itemTime = itemTime;
        this.picture = picture;
        this.tvDescribe = tvDescribe;
        this.tvRules = tvRules;
        this.tvTrain = tvTrain;
    }
}
