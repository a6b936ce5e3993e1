/*
 * Holds final references to six views of one layout, among them a NoScrollGridView, a
 * CommonPictureChooseView from a separate photo module and three CommonTitleContentViews, all set
 * once by the protected constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.CommonTitleContentView;
import com.peldevio.slwkt.widget.NoScrollGridView;

public abstract class ErrorFeedbackFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView commit;
    @NonNull
    public final NoScrollGridView lv;
    @NonNull
    public final CommonPictureChooseView problemPictureChoose;
    @NonNull
    public final CommonTitleContentView question;
    @NonNull
    public final CommonTitleContentView remark;
    @NonNull
    public final CommonTitleContentView tel;

    /**
     * question, remark and tel are all CommonTitleContentView and sit side by side here, so mixing
     * their order compiles but points the fields at the wrong views.
     */
    protected ErrorFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commit,
            NoScrollGridView lv, CommonPictureChooseView problemPictureChoose, CommonTitleContentView question,
            CommonTitleContentView remark, CommonTitleContentView tel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commit = commit;
        this.lv = lv;
        this.problemPictureChoose = problemPictureChoose;
        this.question = question;
        this.remark = remark;
        this.tel = tel;
    }
}
