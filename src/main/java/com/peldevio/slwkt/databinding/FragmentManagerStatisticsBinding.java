/*
 * Holds the ten SinglelineItem rows of a statistics screen: area, company, company count, user
 * count, project count, study time, exam count, pass rate, violate count and a detail row. The
 * protected constructor initializes ViewDataBinding with the component, root and local field
 * count, then stores each row in a public final field.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.SinglelineItem;

public abstract class FragmentManagerStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final SinglelineItem itemArea;
    @NonNull
    public final SinglelineItem itemCompany;
    @NonNull
    public final SinglelineItem itemCompanyCount;
    @NonNull
    public final SinglelineItem itemDetail;
    @NonNull
    public final SinglelineItem itemExamCount;
    @NonNull
    public final SinglelineItem itemPassRate;
    @NonNull
    public final SinglelineItem itemProjectCount;
    @NonNull
    public final SinglelineItem itemStudyTime;
    @NonNull
    public final SinglelineItem itemUserCount;
    @NonNull
    public final SinglelineItem itemViolateCount;

    /**
     * The ten item parameters follow alphabetical field order, not screen order. They all share
     * one type, so passing two in the wrong place would compile but bind the wrong rows.
     */
    protected FragmentManagerStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SinglelineItem itemArea, SinglelineItem itemCompany, SinglelineItem itemCompanyCount,
            SinglelineItem itemDetail, SinglelineItem itemExamCount, SinglelineItem itemPassRate,
            SinglelineItem itemProjectCount, SinglelineItem itemStudyTime, SinglelineItem itemUserCount,
            SinglelineItem itemViolateCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemArea = itemArea;
        this.itemCompany = itemCompany;
        this.itemCompanyCount = itemCompanyCount;
        this.itemDetail = itemDetail;
        this.itemExamCount = itemExamCount;
        this.itemPassRate = itemPassRate;
        this.itemProjectCount = itemProjectCount;
        this.itemStudyTime = itemStudyTime;
        this.itemUserCount = itemUserCount;
        this.itemViolateCount = itemViolateCount;
    }
}
