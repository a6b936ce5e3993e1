/*
 * Gives typed access to the views of a question screen. These include three WebViews for the
 * question, right-answer and subjective content, and several NoScrollListView and NoScrollGridView
 * lists. There is also a CommonPictureChooseView for choosing pictures, a CommonTitleContentView,
 * a progress area with a ProgressBar and a reload text, and a tvSure text. The protected
 * constructor first initializes ViewDataBinding with the component, root and local field count. It
 * then assigns its nineteen views, in parameter order, to public final fields that callers read
 * directly and cannot replace.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.CommonTitleContentView;
import com.peldevio.slwkt.widget.NoScrollGridView;
import com.peldevio.slwkt.widget.NoScrollListView;

public abstract class FragmentImitateQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout answerLl;
    @NonNull
    public final NoScrollListView answerLv;
    @NonNull
    public final NoScrollListView gapLv;
    /**
     * The field named gridview is declared as a NoScrollListView, so code must treat it as that
     * type. The NoScrollGridView fields are rightGridview and subjectiveGridview.
     */
    @NonNull
    public final NoScrollListView gridview;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout llSubjective;
    @NonNull
    public final LinearLayout lyRoot;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final CommonPictureChooseView problemPictureChoose;
    @NonNull
    public final CommonTitleContentView question;
    @NonNull
    public final TextView questionTitle;
    @NonNull
    public final TextView reload;
    @NonNull
    public final TextView rightAnswer;
    @NonNull
    public final NoScrollGridView rightGridview;
    @NonNull
    public final WebView rightWebview;
    @NonNull
    public final NoScrollGridView subjectiveGridview;
    @NonNull
    public final WebView subjectiveWebview;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final WebView webview;

    /**
     * Nineteen view parameters follow the base three, in alphabetical field order. Many share a
     * type, so a misordered pair such as rightWebview and subjectiveWebview would compile but swap
     * the two views.
     */
    protected FragmentImitateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout answerLl, NoScrollListView answerLv, NoScrollListView gapLv, NoScrollListView gridview,
            LinearLayout llProgress, LinearLayout llSubjective, LinearLayout lyRoot, ProgressBar pb,
            CommonPictureChooseView problemPictureChoose, CommonTitleContentView question, TextView questionTitle,
            TextView reload, TextView rightAnswer, NoScrollGridView rightGridview, WebView rightWebview,
            NoScrollGridView subjectiveGridview, WebView subjectiveWebview, TextView tvSure, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerLl = answerLl;
        this.answerLv = answerLv;
        this.gapLv = gapLv;
        this.gridview = gridview;
        this.llProgress = llProgress;
        this.llSubjective = llSubjective;
        this.lyRoot = lyRoot;
        this.pb = pb;
        this.problemPictureChoose = problemPictureChoose;
        this.question = question;
        this.questionTitle = questionTitle;
        this.reload = reload;
        this.rightAnswer = rightAnswer;
        this.rightGridview = rightGridview;
        this.rightWebview = rightWebview;
        this.subjectiveGridview = subjectiveGridview;
        this.subjectiveWebview = subjectiveWebview;
        this.tvSure = tvSure;
        this.webview = webview;
    }
}
