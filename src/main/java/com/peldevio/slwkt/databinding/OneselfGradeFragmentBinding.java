/*
 * Holds final references to nine views of a grading screen, three Buttons (btnAgain, btnRight,
 * btnWrong) and six TextViews, passed in by the subclass. No variable is declared, so text and
 * click handling are left to callers.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class OneselfGradeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView accuracy;
    @NonNull
    public final Button btnAgain;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final Button btnWrong;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvWrong;

    /**
     * Parameters run alphabetically by field name, with buttons mixed among text views; the
     * subclass must cast and pass each mapped slot in this order or a view lands in the wrong
     * field.
     */
    protected OneselfGradeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accuracy, Button btnAgain, Button btnRight, Button btnWrong, TextView message, TextView score,
            TextView time, TextView tvRight, TextView tvWrong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracy = accuracy;
        this.btnAgain = btnAgain;
        this.btnRight = btnRight;
        this.btnWrong = btnWrong;
        this.message = message;
        this.score = score;
        this.time = time;
        this.tvRight = tvRight;
        this.tvWrong = tvWrong;
    }
}
