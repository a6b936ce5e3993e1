/*
 * Holds references to a grade-history screen. These are a GradeRingView; count and percent
 * TextViews for the right, worng and nodone groups; a best-point text; a NoScrollListView; and a
 * load row with a ProgressBar and a reload text. The protected constructor passes the component,
 * root and field count to ViewDataBinding, then stores each view in a public final field that
 * cannot be reassigned.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.GradeRingView;
import com.peldevio.slwkt.widget.NoScrollListView;

public abstract class FragmentGradehistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView bestPoint;
    @NonNull
    public final LinearLayout load;
    @NonNull
    public final NoScrollListView lv;
    @NonNull
    public final TextView nodoneNum;
    @NonNull
    public final TextView nodonePercent;
    @NonNull
    public final ProgressBar pb;
    /**
     * Despite its name, progressBar is declared as a GradeRingView, while the plain ProgressBar is
     * pb. Code must pick the field whose type it needs.
     */
    @NonNull
    public final GradeRingView progressBar;
    @NonNull
    public final TextView reload;
    @NonNull
    public final TextView rightNum;
    @NonNull
    public final TextView rightPercent;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView worngNum;
    @NonNull
    public final TextView worngPercent;

    protected FragmentGradehistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bestPoint, LinearLayout load, NoScrollListView lv, TextView nodoneNum, TextView nodonePercent,
            ProgressBar pb, GradeRingView progressBar, TextView reload, TextView rightNum, TextView rightPercent,
            TextView total, TextView worngNum, TextView worngPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bestPoint = bestPoint;
        this.load = load;
        this.lv = lv;
        this.nodoneNum = nodoneNum;
        this.nodonePercent = nodonePercent;
        this.pb = pb;
        this.progressBar = progressBar;
        this.reload = reload;
        this.rightNum = rightNum;
        this.rightPercent = rightPercent;
        this.total = total;
        this.worngNum = worngNum;
        this.worngPercent = worngPercent;
    }
}
