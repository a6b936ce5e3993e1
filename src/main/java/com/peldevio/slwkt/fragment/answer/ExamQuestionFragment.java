/*
 * Shows one exam question and records the user's answer on its Topic. The topic comes from the
 * arguments, or from the paging fragment when none is passed. loadView then draws the stem and its
 * images, followed by choice options, fill-in gaps or a subjective text-and-photo answer. In
 * review mode it also shows the reference answer and analysis. Choice taps update the Topic's
 * answer, done, right and incomplete flags. Gap and text answers return from
 * CommonFragmentActivity through onActivityResult. Photo answers are compressed off the main
 * thread and uploaded, with a retry dialog on failure. Moving on is signalled on EventBus:
 * "settime" first, then the question number a second later.
 */
package com.peldevio.slwkt.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.TopicUtils;
import com.peldevio.slwkt.databinding.AnswerPhotoItemBinding;
import com.peldevio.slwkt.databinding.FragmentImitateQuestionBinding;
import com.peldevio.slwkt.databinding.GapItemBinding;
import com.peldevio.slwkt.databinding.UploadPhotoFailDialogBinding;
import com.peldevio.slwkt.databinding.ViewChoiceItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.enums.ExamTypeEnum;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Gap;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.entity.UploadPhotoResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.ScreenUtils;
import com.peldevio.slwkt.utils.Tools;
import com.hjq.toast.ToastUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Built through newInstance. setContentView calls lazyLoad as soon as the binding is inflated, so
 * every later step can rely on the binding existing.
 */
public class ExamQuestionFragment extends ElectricBaseFragment {

    //WebView 内容公用样式
    private static final String WEBVIEW_STYLE = "<style>\n                  \n                  html,body{\n                    background-color: #efefef;\n                    overflow: hidden;\n                    overflow-y: auto;\n                    word-wrap: break-word;\n                    word-break: break-all;\n                  }\n                  \n                  *{\n                    margin: 0;\n                    padding: 0;\n                    -webkit-tap-highlight-color: rgba(0, 0, 0, 0);\n                    -webkit-touch-callout: none;\n                    -webkit-user-select: none;\n                    -moz-user-select: none;\n                    -ms-user-select: none;\n\n                  }\n                  \n</style>";

    /**
     * Holds every view of the question layout. It is set in setContentView before lazyLoad runs.
     */
    private FragmentImitateQuestionBinding binding;
    /**
     * The question being shown. Its answer, isDone, isRight, isNoComplete and photos fields are
     * written as the user answers, so those changes live on the Topic itself.
     */
    private Topic topic;
    /**
     * Adapter for plain-text or image options. It is only created when no option contains HTML,
     * and itemClick refreshes it only in that mode.
     */
    private CommonDataBindingBaseAdapter mAdapter;
    private CommonDataBindingBaseAdapter gapAdapter;
    /**
     * Set to the Topic's own option list in loadView, so the isChecked flags toggled here are
     * stored on the Topic's options.
     */
    private ArrayList<Option> answerList = new ArrayList<>();
    /**
     * After a delayed message arrives, posts this question's num argument as an Integer on
     * EventBus. It is used one second after a single-choice pick and after the next-question
     * button.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the arrival of the message matters; its what value (100) is not read.
            EventBus.getDefault().post(getArguments().getInt("num"));
        }
    };
    /**
     * The mode string from the arguments. "查看试卷" is read-only review mode, in which clicks are
     * ignored and answers are displayed.
     */
    private String intent;
    /**
     * Option label views in the same order as answerList. notifyLinearLayout pairs them by index,
     * so both lists must stay aligned.
     */
    private ArrayList<TextView> tvList = new ArrayList<>();
    /**
     * One entry per fill-in gap, indexed like the gap list rows. onActivityResult finds the gap
     * from requestCode minus baseCode.
     */
    private ArrayList<Gap> gapList = new ArrayList<>();//填空题
    /**
     * Gap n's editor is started with request code 10000 + n. For example, the third gap (position
     * 2) uses 10002. This keeps gap codes apart from 1000, which belongs to the subjective text
     * answer.
     */
    private int baseCode = 10000;//stringExtra的请求码起始值
    private boolean isShowAnswer; //是否显示正确答案
    /**
     * Defaults to 1 when absent. A value of 1 hides the subjective answer inputs, and 2 combined
     * with the special address hides the next-question button.
     */
    private int examType;
    /**
     * @param topic 考试的 采用分页显示时传null
     */
    public static ExamQuestionFragment newInstance(int num, Topic topic, String intent, int examType, boolean isShowAnswer) {
        // Builds the fragment with all state in its arguments. "查看错题" is folded into "查看试卷", so
        // every later mode check only compares against "查看试卷".
        ExamQuestionFragment fragment = new ExamQuestionFragment();
        Bundle args = new Bundle();
        if ("查看错题".equals(intent)) {
            intent = "查看试卷";
        }
        args.putString("intent", intent);
        args.putInt("num", num);
        args.putInt("examType", examType);
        args.putSerializable("topic", topic);
        args.putBoolean("isShowAnswer",isShowAnswer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments and then obtains the topic. With no topic, it asks the fragment tagged
     * "ExamFragmentWithPage" for item num - 1, so num is 1-based. In that case loadView runs only
     * when the callback returns a topic.
     */
    protected void lazyLoad() {
        intent = getArguments().getString("intent");
        examType = getArguments().getInt("examType",1);
        topic = (Topic) getArguments().getSerializable("topic");
        isShowAnswer = getArguments().getBoolean("isShowAnswer",true);
        if (topic == null) {
            ExamFragmentWithPage fragment = (ExamFragmentWithPage) mContext.getSupportFragmentManager().findFragmentByTag("ExamFragmentWithPage");
            fragment.getData(getArguments().getInt("num") - 1, new ExamFragmentWithPage.TopicCallBack() {
                @Override
                public void returnTopic(Topic t) {
                    topic = t;
                    loadView();
                }
            });
        } else {
            loadView();
        }
    }

    /**
     * Draws the question from topic. Text containing both ">" and "</" is treated as HTML and sent
     * to the WebView, with the question type shown in brackets. Other text goes to the TextView
     * through fromHtml. After the stem it shows the attached images and then the answer area for
     * the question kind.
     */
    public void loadView() {
        topic.setAnalysisPics(topic.getAnalysisPics());
        topic.setQuestionTitlePics(topic.getQuestionTitlePics());
        if (topic != null&&!TextUtils.isEmpty(topic.getVarQuestionsContent())) {
            if (topic.getVarQuestionsContent().contains(">") && topic.getVarQuestionsContent().contains("</")) {
                binding.webview.setVisibility(View.VISIBLE);
                binding.questionTitle.setVisibility(View.GONE);
                binding.webview.loadDataWithBaseURL(null, WEBVIEW_STYLE
                        + "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>"
                                .replace("content", "（" + topic.getIntQuestionsType() + "）")
                                + "<div style='color:#4b4b4b ;'>content</div>".replace("content", topic.getVarQuestionsContent())
                        , "text/html", "utf-8", null);
            } else {
                binding.webview.setVisibility(View.GONE);
                binding.questionTitle.setVisibility(View.VISIBLE);
                binding.questionTitle.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>" + "( " + topic.getIntQuestionsType() + " )" + "</font> " + topic.getVarQuestionsContent()));
            }
        }

        // The next-question button is shown only for multi-choice, because a single-choice pick
        // advances on its own in itemClick.
        if (topic.getIntQuestionsType().equals("多选")) {
            binding.tvSure.setVisibility(View.VISIBLE);
        } else {
            binding.tvSure.setVisibility(View.GONE);
        }
        if (BaseInfo.isLiuJianAddress()&&examType ==2){// 特定地址下该考试类型不显示下一题按钮
            binding.tvSure.setVisibility(View.GONE);
        }
        binding.tvSure.setText("下一题");
        binding.tvSure.setOnClickListener(this);
        // Review mode hides the button and shows the reference answer and analysis straight away.
        if ("查看试卷".equals(intent)) {
            binding.tvSure.setVisibility(View.GONE);
            showAnalysisContent();
        }
        answerList = topic.getOptions();
        if (topic.getQuestionTitleFiles() != null && topic.getQuestionTitleFiles().size() > 0) {
            binding.gridview.setVisibility(View.VISIBLE);
            binding.gridview.setAdapter(new CommonDataBindingBaseAdapter<MultimediaEntity, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, topic.getQuestionTitleFiles()) {
                @Override
                public void initContentView(AnswerPhotoItemBinding binding, int position, final MultimediaEntity entity) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    // Three thumbnails per row. For example, a 1080 px wide screen at density 3
                    // gives (1080 - 105) / 3 = 325 px for each side, and that size is appended to
                    // the image URL as w and h.
                    int wh = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;
                    lp.width = wh;
                    binding.image.setLayoutParams(lp);
                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PlatformQuestionWithPageFragment.showDialog(entity.getMimeUrl(),mContext);
                        }
                    });

                    BaseInfo.setImageByUrl(binding.image, entity.getMimeUrl() + "&w=" + wh + "&h=" + wh, R.mipmap.testvedio);

                }
            });
        }
        // Subjective questions either show gaps (type "填空") or a free answer. Everything else is a
        // choice question and is drawn only when it has options.
        if (topic.getIsSubjective() == 1) {
            if (topic.getIntQuestionsType().equals("填空")) {
                showGap();
            } else {
                showSubjective();
            }
        }else if (answerList!=null&&answerList.size()!=0)
        {
            // If any single option holds HTML, all options are drawn as WebViews so they share one
            // layout.
            boolean isContainsWebView = false;
            for (int i=0;i<answerList.size();i++)
            {
                if (!TextUtils.isEmpty(answerList.get(i).getOptionContent())&&answerList.get(i).getOptionContent().contains(">")&&answerList.get(i).getOptionContent().contains("</"))
                {
                    isContainsWebView = true;
                    break;
                }
            }
            if (isContainsWebView)
            {
                // Cleared before rebuilding so tvList indexes match answerList again.
                tvList.clear();
                for (int i=0;i<answerList.size();i++)
                {
                    final Option option = answerList.get(i);
                    final FrameLayout linearLayout = (FrameLayout) View.inflate(mContext,R.layout.webview_choice_item,null);
                    final WebView webView = (WebView) linearLayout.findViewById(R.id.webview);
                    // The WebView would otherwise take the touch, so an overlay forwards its
                    // clicks to the row, whose tag holds the option index.
                    linearLayout.findViewById(R.id.view_webview).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            linearLayout.performClick();
                        }
                    });
                    // A 20 dp spacer goes above each option row.
                    View strut = new View(mContext);
                    strut.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,Tools.dip2px(mContext,20)));
                    binding.answerLl.addView(strut);
                    binding.answerLl.addView(linearLayout);
                    webView.loadDataWithBaseURL(null,WEBVIEW_STYLE+ "<div style='color:#4b4b4b ;'>content</div>".replace("content",option.getOptionContent()),"text/html","utf-8",null);
                    TextView  iv_choice_id = (TextView) linearLayout.findViewById(R.id.iv_choice_id);
                    showItem(option,iv_choice_id);
                    tvList.add(iv_choice_id);
                    linearLayout.setTag(i);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClick((int)view.getTag(),true);
                        }
                    });
                }
            }else
            {
                mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, answerList) {
                    @Override
                    public void initContentView(ViewChoiceItemBinding binding, int position, final Option entity) {
                        binding.tvChoiceText.setText(entity.getOptionContent());
                        binding.ivChoiceId.setText(entity.getoType());
                        // An option with a media URL shows only its image thumbnail, sized like
                        // the stem images; otherwise only its text is shown.
                        if (TextUtils.isEmpty(entity.getMimeUrl())){
                            binding.tvChoiceText.setVisibility(View.VISIBLE);
                            binding.image.setVisibility(View.GONE);
                        }else
                        {
                            binding.tvChoiceText.setVisibility(View.GONE);
                            binding.image.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                            int wh = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 35)) / 3;
                            lp.width = wh;
                            binding.image.setLayoutParams(lp);
                            binding.image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PlatformQuestionWithPageFragment.showDialog(entity.getMimeUrl(),mContext);
                                }
                            });
                            BaseInfo.setImageByUrl(binding.image, entity.getMimeUrl() + "&w=" + wh + "&h=" + wh, R.mipmap.testvedio);
                        }
                        showItem(entity, binding.ivChoiceId);
                    }
                };
                binding.answerLv.setAdapter(mAdapter);
            }

            // Routes list taps to itemClick with isWebView false, which then refreshes mAdapter.
            binding.answerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    itemClick(i,false);
                }
            });
        }


    }

    //显示主观题
    private void showSubjective() {
        // When the examType argument is 1, no answer input is shown. The analysis is added here
        // unless review mode has already shown it in loadView.
        if (getArguments().getInt("examType", 1) == 1) {
            if (!"查看试卷".equals(intent)) {
                showAnalysisContent();
            }
            return;
        }
        binding.llSubjective.setVisibility(View.VISIBLE);
        // The photo picker is hidden for evaluation exams and allows a single picture.
        binding.problemPictureChoose.setVisibility(examType == ExamTypeEnum.EVALUATION.getValue() ? View.GONE : View.VISIBLE);
        binding.problemPictureChoose.setMaxPictureNum(1);
        binding.problemPictureChoose.setmTitleLeftText("图片");
        binding.problemPictureChoose.setmCurrentFragment(ExamQuestionFragment.this);
        binding.problemPictureChoose.setCallBack(new CommonPictureChooseView.AddImageCallBack() {
            @Override
            public void callBack() {
                // Runs after the picture selection changes. If the first picture already has an
                // uploaded URL, or is the same local file already stored on the topic, nothing
                // changed and it returns. Otherwise the stored photos are dropped and either the
                // new picture is uploaded or the done flag is recomputed from the text answer
                // alone.
                ArrayList<Photo> photoPathList = binding.problemPictureChoose.getImagePathList();
                if (photoPathList.size() > 0) {
                    Photo photo = photoPathList.get(0);
                    if (!TextUtils.isEmpty(photo.getUrl()) ||
                            (topic.getPhotos().size() > 0 && !TextUtils.isEmpty(photo.getLocalUrl()) && photo.getLocalUrl().equals(topic.getPhotos().get(0).getLocalUrl()))) {
                        return;
                    }
                }
                topic.getPhotos().clear();
                if (photoPathList.size() > 0) {
                    upLoadTextPic();
                } else {
                    if (!TextUtils.isEmpty(topic.getAnswer())) {
                        topic.setIsDone(1);
                    } else {
                        topic.setIsDone(0);
                    }
                }
            }
        });
        // Review mode shows the saved text and photos read-only, hiding the edit icon.
        if ("查看试卷".equals(intent)) {
            binding.question.getEditImg().setVisibility(View.GONE);//主观题展示不显示编辑icon
            binding.problemPictureChoose.setOnlyShowImage(true);
            binding.problemPictureChoose.setEnabled(true);
            binding.question.setContent(topic.getAnswer());
            binding.problemPictureChoose.setImagePathList(topic.getPhotos());
        } else {
            binding.problemPictureChoose.setOnlyShowImage(false);
            binding.problemPictureChoose.setEnabled(true);
            if (topic.getPhotos()!=null)
            {
                binding.problemPictureChoose.setImagePathList(topic.getPhotos());
            }
            binding.question.setContent(topic.getAnswer());
        }
        binding.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In review mode the text answer is not editable. Otherwise the input screen opens
                // with request code 1000, and the result is handled in onActivityResult.
                if ("查看试卷".equals(intent)) {
                    return;
                }
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.InputEditText.ordinal());
                intent.putExtra("title", "答题");
                startActivityForResult(intent, 1000);
            }
        });
    }

    /**
     * Compresses the chosen pictures on an IO thread into BaseApplication.PICTURE_SAVE_PATH, then
     * builds the upload map on the main thread. A progress dialog stays up until commitPhoto
     * finishes or fails.
     */
    private void upLoadTextPic() {
        showProgressDialog();
        final ArrayList<Photo> photos = binding.problemPictureChoose.getImagePathList();
        final String mCompressUrl = BaseApplication.PICTURE_SAVE_PATH;
        Observable.just(mCompressUrl).map(new Func1<String, List<String>>() {
            @Override
            public List<String> call(String s) {
                ArrayList<String> photoPaths = new ArrayList<String>();
                // Only pictures with a local path are compressed; pictures that are already remote
                // are skipped.
                if (photos != null && photos.size() > 0) {
                    for (int i = 0; i < photos.size(); i++) {
                        if (!TextUtils.isEmpty(photos.get(i).getLocalUrl())) {
                            photoPaths.add(photos.get(i).getLocalUrl());
                        }
                    }
                }
                return Tools.compressImg(photoPaths, mCompressUrl);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> strings) {
                        HashMap<String, File> params = new HashMap<>();
                        if (strings != null && strings.size() > 0) {
                            for (int i = 0; i < strings.size(); i++) {
                                String imagePath = strings.get(i);
                                if (!TextUtils.isEmpty(imagePath)) {
                                    File f = new File(imagePath);
                                    if (f.exists()) {
                                        // Every file goes under the same key "uploadFile", so a
                                        // later file replaces an earlier one. With the picker
                                        // limited to one picture, the map holds at most one file.
                                        params.put("uploadFile", f);
                                    }
                                }
                            }
                        }
                        commitPhoto(params);
                    }
                });
    }

    /**
     * Uploads the file map. On success it clears the compression folder on an IO thread, then on
     * the main thread stores the result as the topic's only photo and marks the topic done. On
     * failure it opens the retry dialog.
     */
    public void commitPhoto(final HashMap<String, File> flies) {
        final String mCompressUrl = BaseApplication.PICTURE_SAVE_PATH;
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.CommitAnswerPhoto(flies, new RequestClientCallBack<UploadPhotoResult>() {
            @Override
            public void callBack(final UploadPhotoResult result, int code) {
                Observable.just(result).map(new Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        Tools.deleteDir(mCompressUrl);
                        return o;
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                Photo photo = new Photo();
                                // The server's file URL makes the picker callback treat this photo
                                // as already uploaded, so it is not uploaded again.
                                photo.setUrl(result.getFileUrl());
                                photo.setPickey(result.getFid());
                                topic.getPhotos().clear();
                                topic.getPhotos().add(photo);
                                binding.problemPictureChoose.setImagePathList(topic.getPhotos());
                                topic.setIsDone(1);
                                dismissProgressDialog();
                            }
                        });

            }

            @Override
            public void failed(UploadPhotoResult result) {
                showErrorDialog(flies);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Shows the failed picture with a retry and a cancel choice. The local binding here is the
     * dialog's, which is why the fragment's binding is reached through ExamQuestionFragment.this.
     */
    private void showErrorDialog(final HashMap<String, File> flies) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.upload_photo_fail_dialog, null);
        final UploadPhotoFailDialogBinding binding = DataBindingUtil.bind(root);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        WindowManager m = mContext.getWindowManager();
        Window window = dialog.getWindow();
        if (binding == null) return;
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(dm);
            // The dialog is 90% of the screen width, and its height is three fifths of the width
            // after a 30 dp margin, plus 10 dp. For example, on a 1080 px screen at density 3:
            // width 972, (972 - 90) / 5 = 176, height 176 * 3 + 30 = 558.
            int width = (int) (dm.widthPixels * 0.9);
            int allSpace = Tools.dip2px(mContext, 30);
            int whSpace = (width - allSpace) / 5;
            p.height = whSpace * 3 + Tools.dip2px(mContext, 10);
            p.width = width;
            window.setAttributes(p);
        }
        binding.title.setText("图片上传失败");
        // Without a file under "uploadFile" the dialog is never shown.
        final File file = flies.get("uploadFile");
        if (file == null) return;
        // The preview bitmap is decoded off the main thread. If decoding throws, the load-failed
        // picture is used instead.
        Observable.just(file.getAbsolutePath()).map(new Func1<String, Bitmap>() {
            @Override
            public Bitmap call(String s) {
                Bitmap bm = null;
                try {
                    bm = BitmapFactory.decodeFile(file.getAbsolutePath());
                } catch (Exception e) {
                    bm = BitmapFactory.decodeResource(getResources(), R.mipmap.load_filed);
                }
                return bm;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bm) {
                        binding.image.setImageBitmap(bm);
                    }
                });
        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel deletes the compressed file and clears both the topic's photos and the
                // picker.
                Tools.deleteFile(file.getAbsolutePath());
                topic.getPhotos().clear();
                ExamQuestionFragment.this.binding.problemPictureChoose.setImagePathList(null);
                dialog.dismiss();
            }
        });
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry sends the same file map again under a new progress dialog.
                showProgressDialog("正在上传图片");
                commitPhoto(flies);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //显示填空题
    private void showGap() {
        binding.gapLv.setVisibility(View.VISIBLE);
        gapList.clear();
        try {
            int gapCount = topic.getAnswer_desc().size();
            // An empty answer becomes one "|" per gap, so the split below yields a blank answer
            // for each gap.
            if (TextUtils.isEmpty(topic.getAnswer())) {//用来处理如果答案为null异常,重新组合答案
                StringBuilder sb = new StringBuilder();
                for (int i = 1; i <= gapCount; i++) {
                    sb.append("|");
                }
                topic.setAnswer(sb.toString());
            }
            // The regex "[|]" matches a literal pipe. String.split drops trailing empty pieces, so
            // "|||" yields an empty array and "a||c" yields ["a","","c"]. The bounds check below
            // gives any missing piece the answer "", so "a|b" with three gaps leaves gap 3 blank.
            // An answer already given is stored as a JSON array of the gaps.
            String[] splits = topic.getAnswer().startsWith("[") ? JSON.parseArray(topic.getAnswer()).toArray(new String[0]) : topic.getAnswer().split("[|]");
            // Gap titles are 1-based ("空1", "空2" and so on) while the gap list is 0-based.
            for (int i = 1; i <= gapCount; i++) {
                String answer = "";
                if (i - 1 < splits.length) {
                    answer = splits[i - 1];
                }
                Gap gap = new Gap();
                gap.setAnswer(answer);
                gap.setTitle("空" + i);
                gapList.add(gap);

            }
            gapAdapter = new CommonDataBindingBaseAdapter<Gap, GapItemBinding>(R.layout.gap_item, mContext, gapList) {
                @Override
                public void initContentView(GapItemBinding binding, int position, Gap entry) {
                    binding.question.setTitle(entry.getTitle());
                    binding.question.setContent(entry.getAnswer());
                    binding.question.setEditImgVisible(!"查看试卷".equals(intent));
                }
            };
            binding.gapLv.setAdapter(gapAdapter);
            binding.gapLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the input screen pre-filled with the trimmed gap answer. The request
                    // code baseCode + position tells onActivityResult which gap to update.
                    if ("查看试卷".equals(intent)) {
                        return;
                    }
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.InputEditText.ordinal());
                    intent.putExtra("title", gapList.get(position).getTitle());
                    intent.putExtra("data", gapList.get(position).getAnswer().trim());
                    startActivityForResult(intent, baseCode + position);
                }
            });
        } catch (Exception exception) {
            ToastUtils.show("当前题目有问题，请联系客服");
            return;
        }
    }

    //显示解析的内容
    private void showAnalysisContent() {
        // Nothing is shown when the arguments turn off showing answers.
        if(!isShowAnswer){
            return;
        }
        if (topic.getIsSubjective() == 1)
        {
            if ("填空".equals(topic.getIntQuestionsType()))
            {
                StringBuilder sb = new StringBuilder();
                // A fill-in reference answer with "&&" is split into labelled lines. For example,
                // "3&&5" becomes "空1答案：3<br>空2答案：5<br>". Without "&&" the raw answer is shown.
                if (!TextUtils.isEmpty(topic.getVarQuestionsAnswer())&&topic.getVarQuestionsAnswer().contains("&&"))
                {
                    String[] answers = topic.getVarQuestionsAnswer().split("&&");
                    for (int i=0;i<answers.length;i++)
                    {
                        sb.append("空").append(i + 1).append("答案：").append(answers[i]).append("<br>");
                    }
                }else
                {
                    sb.append(topic.getVarQuestionsAnswer());
                }
                binding.subjectiveWebview.loadDataWithBaseURL(null, WEBVIEW_STYLE
                        + "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>"
                                .replace("content", "")
                                + "<div style='color:#4b4b4b ;'>content</div>".replace("content", sb.toString())
                        , "text/html", "utf-8", null);
            }else
            {
                // Other subjective questions show the reference answer after "参考答案：".
                binding.subjectiveWebview.loadDataWithBaseURL(null, WEBVIEW_STYLE
                        + "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>"
                                .replace("content", "")
                                + "<div style='color:#4b4b4b ;'>content</div>".replace("content", "参考答案：" + topic.getVarQuestionsAnswer())
                        , "text/html", "utf-8", null);
            }
            //答案图片展示
            if (topic.getVarQuestionsAnswerPic() != null && topic.getVarQuestionsAnswerPic().size() > 0) {
                binding.subjectiveGridview.setAdapter(new CommonDataBindingBaseAdapter<MultimediaEntity, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, topic.getVarQuestionsAnswerPic()) {
                    @Override
                    public void initContentView(AnswerPhotoItemBinding binding, int position, final MultimediaEntity entity) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                        // Answer and analysis images use a 60 dp margin instead of 35 dp. On a
                        // 1080 px screen at density 3 that gives (1080 - 180) / 3 = 300 px per
                        // side.
                        int wh = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                        lp.width = wh;
                        binding.image.setLayoutParams(lp);
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PlatformQuestionWithPageFragment.showDialog(entity.getMimeUrl(),mContext);
                            }
                        });
                        BaseInfo.setImageByUrl(binding.image, entity.getMimeUrl() + "&w=" + wh + "&h=" + wh, R.mipmap.testvedio);

                    }
                });
            }

        }

        // The analysis uses the same HTML test as the stem. A missing analysis shows "暂无解析" in the
        // TextView.
        if (topic!=null&&!TextUtils.isEmpty(topic.getAnalysisContent())) {
            if (topic.getAnalysisContent().contains(">") && topic.getAnalysisContent().contains("</")){
                binding.rightWebview.setVisibility(View.VISIBLE);
                binding.rightAnswer.setVisibility(View.GONE);
                binding.rightWebview.loadDataWithBaseURL(null, WEBVIEW_STYLE
                        + "<div style='float: left;display'><font color='#0079d6' background-color: 'green'>content</font></div>"
                                .replace("content", "试题解析：")
                                + "<div style='color:#4b4b4b ;'>content</div>".replace("content", topic.getAnalysisContent())
                        , "text/html", "utf-8", null);
            }else
            {
                binding.rightWebview.setVisibility(View.GONE);
                binding.rightAnswer.setVisibility(View.VISIBLE);
                binding.rightAnswer.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>试题解析：</font> " + topic.getAnalysisContent()));
            }
        }else
        {
            binding.rightWebview.setVisibility(View.GONE);
            binding.rightAnswer.setVisibility(View.VISIBLE);
            binding.rightAnswer.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>试题解析：</font> " + "暂无解析"));
        }
        if (topic.getAnalysisFiles()!=null&&topic.getAnalysisFiles().size()>0)
        {
            binding.rightGridview.setAdapter(new CommonDataBindingBaseAdapter<MultimediaEntity, AnswerPhotoItemBinding>(R.layout.answer_photo_item, mContext, topic.getAnalysisFiles()) {
                @Override
                public void initContentView(AnswerPhotoItemBinding binding, int position, final MultimediaEntity entity) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                    int wh = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                    lp.width = wh;
                    binding.image.setLayoutParams(lp);
                    binding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PlatformQuestionWithPageFragment.showDialog(entity.getMimeUrl(),mContext);
                        }
                    });
                    BaseInfo.setImageByUrl(binding.image, entity.getMimeUrl() + "&w=" + wh + "&h=" + wh, R.mipmap.testvedio);

                }
            });
        }
    }

    //点击选项 isWebview 选项是否包含xml 文本 包含触发事件为控件点击而不是item点击
    private void itemClick(int position,boolean isWebView) {
        if ("查看试卷".equals(intent)) {
            return;
        }
        if ("多选".equals(topic.getIntQuestionsType())) {
            if (answerList.get(position).getIsChecked() == 0) {
                answerList.get(position).setIsChecked(1);
            } else {
                answerList.get(position).setIsChecked(0);
            }
            // The answer is the labels of the checked options in list order. For example, checking
            // C and then A gives "AC", which must equal the reference answer exactly to count as
            // right.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < answerList.size(); i++) {
                if (answerList.get(i).getIsChecked() == 1) {
                    sb.append(answerList.get(i).getoType());
                }
            }
            // Unchecking everything resets the topic to unanswered with a null answer.
            if (TextUtils.isEmpty(sb.toString())) {
                topic.setIsDone(0);
                topic.setIsRight(0);
                topic.setAnswer(null);
                topic.setIsNoComplete(0);
            } else {
                // An answer shorter than two characters, such as only "A", is flagged as
                // incomplete.
                topic.setIsNoComplete(sb.length() < 2 ? 1 : 0);
                topic.setIsDone(1);
                topic.setIsRight(sb.toString().equals(topic.getVarQuestionsAnswer()) ? 1 : 0);
                topic.setAnswer(sb.toString());
            }

        } else {
            // Tapping an option that is already picked changes nothing. Otherwise every option is
            // cleared first, so exactly one is checked.
            if (answerList.get(position).getIsChecked() == 0) {
                for (int i = 0; i < answerList.size(); i++) {
                    answerList.get(i).setIsChecked(0);
                }

                answerList.get(position).setIsChecked(1);
                topic.setIsRight(answerList.get(position).getoType().equals(topic.getVarQuestionsAnswer()) ? 1 : 0);
                topic.setAnswer(answerList.get(position).getoType());
                topic.setIsDone(1);
                // Outside the special address, a pick posts "settime" and then, one second later,
                // the question number, the same as the next-question button.
                if (!BaseInfo.isLiuJianAddress()) {
                    mHandler.sendEmptyMessageDelayed(100, 1000);
                    EventBus.getDefault().post("settime");
                }

            }

        }
        // WebView options have no adapter, so their labels are restyled through tvList instead.
        if (isWebView)
        {
            notifyLinearLayout(tvList);
        }else
        {
            mAdapter.notifyDataSetChanged();
        }
    }
    //刷新Linearlayout
    private void notifyLinearLayout(ArrayList<TextView> tvList)
    {
        if (tvList.size()>0)
        {
            for (int i=0;i<tvList.size();i++)
            {
                showItem(answerList.get(i),tvList.get(i));
            }
        }
    }
    //选中不同状态设置不同样式
    private void showItem(Option option, TextView tv) {
        // Chooses a style code from 1 to 4 for the option label and passes it to TopicUtils. The
        // choice depends on whether the topic is done, whether it is multi-choice, whether review
        // mode is on and whether answers may be shown. The code starts at 4 and every branch below
        // overwrites it.
        int state = 4;
        if (topic.getIsDone() == 1) {//已做
            if ("多选".equals(topic.getIntQuestionsType())) {
                if ("查看试卷".equals(intent)) {
                    if (option.getIsChecked() == 0) {
                        // Reference answers are tested with contains, so an option counts as
                        // correct when its label appears anywhere in the answer string.
                        if (isShowAnswer&&topic.getVarQuestionsAnswer().contains(option.getoType()))//正确答案
                        {
                            state = 2;
                        }else//其他
                        {
                            state = 1;
                        }
                    } else {
                        if (topic.getVarQuestionsAnswer().contains(option.getoType()))//与正确答案一致
                        {
                            state = 3;
                        } else//错误的答案
                        {
                            state = 4;
                        }
                    }
                } else {
                    if (option.getIsChecked() == 1)//自己选中的答案
                    {
                        state = 2;
                    } else//其他
                    {
                        state = 1;
                    }
                }
            } else
            {//单选
                if ("查看试卷".equals(intent)) {


                    // In single-choice review, a right answer only marks the picked option. A
                    // wrong one marks the picked option with 4 and, when answers are shown, the
                    // correct option with 3.
                    if (topic.getIsRight() == 1) {
                        if (option.getIsChecked() == 0) {
                            state = 1;
                        } else {
                            state = 3;
                        }
                    } else {
                        if (option.getIsChecked() == 0) {
                            if(isShowAnswer){
                                // Only the part before the first "|" of the reference answer is
                                // compared with the option label.
                                if (option.getoType().equals(topic.getVarQuestionsAnswer().split("[|]")[0]))//正确答案
                                {
                                    state = 3;
                                }else {
                                    state = 1;
                                }
                            }else{
                                state = 1;
                            }

                        } else {
                            state = 4;
                        }
                    }
                } else {
                    if (option.getIsChecked() == 0)//其他
                    {
                        state = 1;
                    } else//自己选中的答案
                    {
                        state = 2;
                    }
                }

            }
        } else
        {
            if ("查看试卷".equals(intent)) {

                // For an unanswered topic in review mode with no reference answer, the options
                // found in the user's saved answer are marked 2.
                if (TextUtils.isEmpty(topic.getVarQuestionsAnswer()))
                {
                    if (!TextUtils.isEmpty(topic.getAnswer()) && topic.getAnswer().contains(option.getoType()))
                    {
                        state = 2;
                    }else
                    {
                        state = 1;
                    }
                }else
                {
                    if (isShowAnswer&&topic.getVarQuestionsAnswer().contains(option.getoType()))//正确答案
                    {
                        state = 3;
                    }else//其他
                    {
                        state = 1;
                    }
                }

            } else {
                // Before an answer is done, only checked multi-choice options get the selected
                // style.
                if ("多选".equals(topic.getIntQuestionsType()) && option.getIsChecked() != 0) {
                    state = 2;
                } else {
                    state = 1;
                }
            }

        }
        TopicUtils.showOptionItem(application, state, tv, option.getoType());
    }

    @Override
    public void findViewById(View view) {

    }


    /**
     * Inflates the layout and calls lazyLoad right away, so the topic is drawn when the view is
     * created. Root taps reach onClick but match no case.
     */
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imitate_question, null, false);
        binding.lyRoot.setOnClickListener(this);
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and unregistered in onDestroy. This fragment
        // also receives the "settime" and Integer events it posts itself.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The three handlers take String, Topic and Integer events from the bus and do nothing with
     * them.
     */
    public void onEventMainThread(String s) {

    }

    public void onEventMainThread(Topic t) {

    }

    public void onEventMainThread(Integer i) {

    }

    @Override
    public void onClick(View view) {
        // The next-question button posts "settime", and the handler posts the question number one
        // second later.
        switch (view.getId()) {
            case R.id.tv_sure:
                EventBus.getDefault().post("settime");
                mHandler.sendEmptyMessageDelayed(100, 1000);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editors leave every answer unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The picture picker's own request codes are checked first, so they never reach the gap
        // branch.
        if (binding.problemPictureChoose.belongToThis(requestCode)) {
            binding.problemPictureChoose.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Code 1000 is the subjective text answer. The topic counts as done if it has text or at
        // least one photo.
        if (requestCode == 1000) {
            binding.question.setContent(data.getStringExtra("data"));
            topic.setAnswer(binding.question.getContent());
            if (TextUtils.isEmpty(topic.getAnswer())) {
                if (topic.getPhotos() == null || topic.getPhotos().size() == 0) {
                    topic.setIsDone(0);
                } else {
                    topic.setIsDone(1);
                }
            } else {
                topic.setIsDone(1);
            }
        } else {
            // Every other code is treated as a gap index (requestCode - 10000), and a missing
            // result is stored as "".
            if (TextUtils.isEmpty(data.getStringExtra("data"))) {
                gapList.get(requestCode - baseCode).setAnswer("");
            } else {
                gapList.get(requestCode - baseCode).setAnswer(data.getStringExtra("data"));
            }
            List<String> list = new ArrayList<>();
            boolean isAllDone = true;
            for (int i = 0; i < gapList.size(); i++) {
                list.add(gapList.get(i).getAnswer());
                if (TextUtils.isEmpty(gapList.get(i).getAnswer())) {
                    isAllDone = false;
                }
            }
            // All gaps are saved as a JSON array, for example ["3",""], which showGap reads back
            // through its "[" check. The topic is done only when no gap is empty.
            topic.setAnswer(JSON.toJSONString(list));
            if (isAllDone) {
                topic.setIsDone(1);
            } else {
                topic.setIsDone(0);
            }
            gapAdapter.notifyDataSetChanged();
        }


    }

}
