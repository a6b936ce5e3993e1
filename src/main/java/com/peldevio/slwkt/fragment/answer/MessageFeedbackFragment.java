/*
 * Collects an error report made of one chosen error type, a required problem description, optional
 * contact and remark text, and at least one picture, then uploads it. The three text values are
 * edited in a separate CommonFragmentActivity that is started for a result, and onActivityResult
 * copies the returned text into the shared fields content, tel and remark. A click on a list row
 * sets ids. commit checks the inputs, compresses the pictures on an io thread, builds a file map
 * on the main thread and calls CommitMessageInfo. On success it empties the compression folder and
 * closes the screen, while the host's back callback asks before the screen is left.
 */
package com.peldevio.slwkt.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.ErrorFeedbackFragmentBinding;
import com.peldevio.slwkt.databinding.FeedbackSelectItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.ErrorType;
import com.peldevio.slwkt.widget.AlertDialogBuilder;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessageFeedbackFragment extends ElectricBaseFragment {

    private ErrorFeedbackFragmentBinding binding;
    private CommonDataBindingBaseAdapter adapter;
    private ArrayList<ErrorType> errorTypes;
    /**
     * Id of the chosen error type, or empty when none is chosen; commit refuses to send while it
     * is empty.
     */
    private String ids = "";
    /**
     * Text last returned by the editor for the description, contact and remark views; only content
     * is required by commit.
     */
    private String content = "";
    private String tel = "";
    private String remark = "";
    /**
     * Host activity, cast from mContext in findViewById, so this fragment must be hosted by a
     * CommonFragmentActivity or that cast throws.
     */
    private CommonFragmentActivity activity;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.error_feedback_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The chooser holds at most three pictures and starts its picker from this fragment, so
        // its results come back through onActivityResult, where belongToThis sends them on.
        binding.problemPictureChoose.setMaxPictureNum(3);
        binding.problemPictureChoose.setmTitleLeftText("图片");
        binding.problemPictureChoose.setmCurrentFragment(this);
        binding.problemPictureChoose.setOnlyShowImage(false);
        binding.problemPictureChoose.setEnabled(true);
        binding.tel.setTitle("联系方式");
        binding.remark.setTitle("备注");
        // The list order here is the order shown on screen; the second constructor argument is the
        // id sent to the server.
        errorTypes = new ArrayList<>();
        ErrorType errorType4 = new ErrorType("视频播放问题", "1");
        ErrorType errorType1 = new ErrorType("系统错误", "3");
        ErrorType errorType2 = new ErrorType("页面问题", "4");
        ErrorType errorType62 = new ErrorType("功能要求", "5");
        ErrorType errorType63 = new ErrorType("解析有误", "5");
        ErrorType errorType61 = new ErrorType("其他要求", "2");
        errorTypes.add(errorType4);
        errorTypes.add(errorType1);
        errorTypes.add(errorType2);
        errorTypes.add(errorType62);
        errorTypes.add(errorType63);
        errorTypes.add(errorType61);
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<ErrorType, FeedbackSelectItemBinding>(R.layout.feedback_select_item, mContext, errorTypes) {
            @Override
            public void initContentView(FeedbackSelectItemBinding itemBinding, int position, ErrorType errorType) {
                itemBinding.cb.setChecked(errorType.isSelected());
                itemBinding.tvName.setText(errorType.getName());
            }
        });

        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row is cleared first, so the list works as single choice; the clicked row
                // then flips from false to selected, and ids takes that row's id.
                for (ErrorType errorType : errorTypes) {
                    errorType.setSelected(false);
                }
                errorTypes.get(position).setSelected(!errorTypes.get(position).isSelected());
                if (!errorTypes.get(position).isSelected()) {
                    ids = "";
                } else {
                    ids = errorTypes.get(position).getId();
                }
                // Redraws the rows so each check box shows the new isSelected state.
                adapter.notifyDataSetChanged();
            }
        });
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

        binding.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each editor launch sends the stored value as "question" and the text shown in
                // the view as "data"; the request code (1000, 2000 or 3000) tells onActivityResult
                // which field the reply belongs to.
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.InputEditText.ordinal());
                intent.putExtra("title", "问题描述");
                intent.putExtra("question", content);
                intent.putExtra("data", binding.question.getContent());
                startActivityForResult(intent, 1000);
            }
        });
        binding.tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.InputEditText.ordinal());
                intent.putExtra("title", "联系方式");
                intent.putExtra("question", tel);
                intent.putExtra("data", binding.tel.getContent());
                startActivityForResult(intent, 2000);
            }
        });
        binding.remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.InputEditText.ordinal());
                intent.putExtra("title", "备注");
                intent.putExtra("question", remark);
                intent.putExtra("data", binding.remark.getContent());
                startActivityForResult(intent, 3000);
            }
        });


        activity = (CommonFragmentActivity) mContext;
        // Replaces the host's back handling, so pressing back opens the confirm dialog instead of
        // closing the screen at once.
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                showExplainDialog();
            }
        });
    }

    /**
     * The positive button only closes the dialog, so the user keeps editing; the negative button
     * sets isBack to false and finishes the host. Auto dismiss is off, so each button has to call
     * dismiss itself.
     */
    private void showExplainDialog() {
        final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mContext, "您还没有提交编辑内容，是否继续编辑？",
                "继续", "放弃", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {
                activity.isBack = false;
                dialog.dismiss();
                mContext.finish();
            }
        });
        dialogBuilder.setAutoDismiss(false);
        dialogBuilder.build().show();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Deletes everything below path, emptying and then removing each nested folder, while path
     * itself is kept; it returns quietly when path is null or does not exist.
     */
    private void deleteDir(String path) {
        if(path == null) {
            return;
        }
        File file = new File(path);
        if(!file.exists()) {
            return;
        }
        for(String fname : file.list()) {
            File f = new File(path, fname);
            if(f.isDirectory()) {
                deleteDir(f.getAbsolutePath());
                f.delete();
            } else {
                f.delete();
            }
        }
    }

    /**
     * Writes one compressed copy per source path into mCompressUrl, named by the current time in
     * milliseconds and the index. An IOException ends the loop and is thrown on, so nothing is
     * uploaded without all the images.
     */
    public List<String> compressImg(List<String> list, String mCompressUrl) {
        List<String> list0 = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                // The index keeps names apart inside one call even when two files get the same
                // millisecond, for example the third image becomes "<millis>_2.jpg".
                File file = new File(mCompressUrl, System.currentTimeMillis() + "_" + i + ".jpg");
                String compressFileName = file.getAbsolutePath();
                ImageUtils.compressImgFile(list.get(i), compressFileName);
                list0.add(compressFileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown unchecked so the error reaches the Rx error action in commit, which shows
            // the compression-failure toast.
            throw new RuntimeException(e);
        }
        return list0;
    }

    /**
     * Checks run in a fixed order of description, error type and pictures; the first one that
     * fails shows its toast and stops the send before the progress dialog appears.
     */
    private void commit() {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入问题描述");
            return;
        }
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.show("请选择错误类型");
            return;
        }
        final ArrayList<Photo> photos = binding.problemPictureChoose.getImagePathList();
        if (photos == null || photos.size() <= 0) {
            ToastUtils.show("请选择上传图片");
            return;
        }

        showProgressDialog();
        // Compressed copies go into the shared picture folder, and that whole folder is emptied
        // after a successful upload.
        final String mCompressUrl = BaseApplication.PICTURE_SAVE_PATH;
        // The map step runs on an io thread so compression stays off the UI, and the result is
        // delivered on the main thread for the request.
        Observable.just(mCompressUrl).map(new Func1<String, List<String>>() {
            @Override
            public List<String> call(String s) {
                ArrayList<String> list = new ArrayList<>();
                if (photos.size() > 0) {
                    for (int i = 0; i < photos.size(); i++) {
                        // Pictures with an empty local path are skipped, so the compressed list
                        // can be shorter than photos.
                        if (!TextUtils.isEmpty(photos.get(i).getLocalUrl())) {
                            list.add(photos.get(i).getLocalUrl());
                        }
                    }
                }
                return compressImg(list, mCompressUrl);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<String>>() {
            @Override
            public void call(List<String> s) {
                HttpApiImpl httpApi = new HttpApiImpl(mContext);
                // Keyed by the compressed file path; any path whose file does not exist on disk is
                // left out of the upload.
                HashMap<String, File> map = new HashMap<>();
                if (s != null && s.size() > 0) {
                    for (int i = 0; i < s.size(); i++) {
                        String fileUrl = s.get(i);
                        if (!TextUtils.isEmpty(fileUrl)) {
                            File file = new File(fileUrl);
                            if (file.exists()) {
                                map.put(fileUrl, file);
                            }
                        }
                    }
                }
                // Sends the values held in ids, content, tel and remark at the moment compression
                // finishes.
                httpApi.CommitMessageInfo(map, ids, content, tel, remark, new RequestClientCallBack<Object>() {
                    @Override
                    public void callBack(Object o, int tag) {
                        // The folder is emptied on an io thread, and the toast and finish follow
                        // on the main thread once that is done.
                        Observable.just(o).map(new Func1<Object, Object>() {
                            @Override
                            public Object call(Object o) {
                                //删除压缩的照片
                                deleteDir(mCompressUrl);
                                return o;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                ToastUtils.show("反馈成功！");
                                // Set to false before finishing, in the same way as the dialog's
                                // discard path.
                                activity.isBack = false;
                                mContext.finish();
                                dismissProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void failed(Object o) {
                        // On failure only the progress dialog closes; the screen and its inputs
                        // stay so the user can send again, and the compressed files stay until a
                        // later success empties the folder.
                        dismissProgressDialog();
                    }
                });
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismissProgressDialog();
                ToastUtils.show("图片压缩失败，请重试");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies other than RESULT_OK are ignored, so a cancelled editor leaves the field as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            // The picture chooser's request codes are checked first, so its replies never reach
            // the text branches.
            if (binding.problemPictureChoose.belongToThis(requestCode)) {
                binding.problemPictureChoose.onActivityResult(requestCode, resultCode, data);
            } else {
                if (requestCode == 1000) {
                    binding.question.setContent(data.getStringExtra("data"));
                    // The field is read back from the view after setContent, so it holds whatever
                    // the view keeps rather than the raw extra.
                    content = binding.question.getContent();
                } else if (requestCode == 2000) {
                    binding.tel.setContent(data.getStringExtra("data"));
                    tel = binding.tel.getContent();
                } else if (requestCode == 3000) {
                    binding.remark.setContent(data.getStringExtra("data"));
                    remark = binding.remark.getContent();
                }

            }
        }
    }
}
