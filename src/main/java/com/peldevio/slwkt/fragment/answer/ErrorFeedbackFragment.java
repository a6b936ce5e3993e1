/*
 * Runs a form for reporting a faulty question: the user ticks any of seven fixed error types,
 * writes a description on a separate text-input screen, and may attach up to five pictures. The
 * description comes back through onActivityResult under request code 1000, and each tick updates
 * the ids string. commit checks both inputs and compresses the pictures on an IO thread into the
 * shared picture folder. It then uploads them with the question id from the intent, and on success
 * empties that folder and closes the screen. Pressing back in the hosting activity opens a
 * keep-editing-or-discard dialog instead of leaving directly.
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

/**
 * 反馈错误
 */

public class ErrorFeedbackFragment extends ElectricBaseFragment {
    private ErrorFeedbackFragmentBinding binding;
    /**
     * The seven error types; each entry's selected flag drives its checkbox.
     */
    private ArrayList<ErrorType> errorTypes;
    /**
     * Kept so the click listener can redraw the checkboxes after a toggle.
     */
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Holds the selected ids, each prefixed by a comma; picking 2 then 5 gives ",2,5", and an
     * empty string means none is selected.
     */
    private String ids = "";
    /**
     * The host activity, used to install the back callback and to clear isBack before finishing.
     */
    private CommonFragmentActivity activity;
    /**
     * Description text; while it is empty, commit refuses to submit.
     */
    String content = "";

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.error_feedback_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        binding.problemPictureChoose.setMaxPictureNum(5);
        binding.problemPictureChoose.setmTitleLeftText("图片");
        // Registering this fragment lets the picker's own results arrive in onActivityResult,
        // where belongToThis routes them back.
        binding.problemPictureChoose.setmCurrentFragment(this);
        binding.problemPictureChoose.setOnlyShowImage(false);
        binding.problemPictureChoose.setEnabled(true);
        binding.tel.setVisibility(View.GONE);
        binding.remark.setVisibility(View.GONE);
        errorTypes = new ArrayList<>();
        // Every id is a single digit from 1 to 7, which keeps the comma-token removal below
        // unambiguous.
        ErrorType errorType1 = new ErrorType("题干内容有误", "1");
        ErrorType errorType2 = new ErrorType("答案有误", "2");
        ErrorType errorType3 = new ErrorType("选项内容错误", "3");
        ErrorType errorType4 = new ErrorType("图片无法查看", "4");
        ErrorType errorType5 = new ErrorType("解析有误", "5");
        ErrorType errorType6 = new ErrorType("题型错误", "6");
        ErrorType errorType7 = new ErrorType("其他", "7");
        errorTypes.add(errorType1);
        errorTypes.add(errorType2);
        errorTypes.add(errorType3);
        errorTypes.add(errorType4);
        errorTypes.add(errorType5);
        errorTypes.add(errorType6);
        errorTypes.add(errorType7);
        adapter=new CommonDataBindingBaseAdapter<ErrorType, FeedbackSelectItemBinding>(R.layout.feedback_select_item, mContext, errorTypes) {

            @Override
            public void initContentView(FeedbackSelectItemBinding viewDataBinding, int position, ErrorType errorType) {
                viewDataBinding.cb.setChecked(errorType.isSelected());
                viewDataBinding.tvName.setText(errorType.getName());
            }
        };
        binding.lv.setAdapter(adapter);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flip the selection first, then sync the ids string with the new state.
                errorTypes.get(position).setSelected(!errorTypes.get(position).isSelected());
                if (errorTypes.get(position).isSelected()) {
                    ids = ids + "," + errorTypes.get(position).getId();
                } else {
                    // Deselecting type 2 turns ",2,5" into ",5"; replaceAll takes a regex, but a
                    // comma and a digit match only themselves.
                    ids = ids.replaceAll("," + errorTypes.get(position).getId(), "");
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
        binding.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the text-input screen, passing the stored description as "question" and
                // the field's current text as "data"; request code 1000 is matched in
                // onActivityResult.
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.InputEditText.ordinal());
                intent.putExtra("title", "问题描述");
                intent.putExtra("question", content);
                intent.putExtra("data", binding.question.getContent());
                startActivityForResult(intent, 1000);
            }
        });
        activity = (CommonFragmentActivity) mContext;
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                showExplainDialog();

            }
        });
    }

    /**
     * Neither button closes the dialog automatically, so each one dismisses it itself. "继续" keeps
     * the form open, and "放弃" clears isBack and finishes the activity.
     */
    private void showExplainDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, "您还没有提交编辑内容，是否继续编辑？", "继续", "放弃", new AlertDialogBuilder.OnDialogClickListener() {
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
        builder.setAutoDismiss(false);
        builder.build().show();
    }

    /**
     * Deletes everything inside the directory but leaves the directory itself; a null or
     * non-existent path does nothing.
     */
    private void deleteDir(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        for (String fileString : file.list()) {
            File file1 = new File(path, fileString);
            if (file1.isDirectory()) {
                deleteDir(file1.getAbsolutePath());
                // The subdirectory is emptied first, because File.delete removes only empty
                // directories.
                file1.delete();
            } else {
                file1.delete();
            }
        }
    }

    /**
     * 压缩图片集合，在子线程中调用
     *
     * @param filePaths 原图路径
     * @param path      压缩后图片的保存目录
     * @return 压缩后图片的路径
     */
    public List<String> compressImg(List<String> filePaths, String path) {
        // Each output file is named from the current milliseconds plus the list index, so files
        // written in the same millisecond still get distinct names, such as "<millis>_0.jpg" and
        // "<millis>_1.jpg".
        List<String> result = new ArrayList<>();
        try {
            for (int i = 0; i < filePaths.size(); i++) {
                File file = new File(path, System.currentTimeMillis() + "_" + i + ".jpg");
                String filePath = file.getAbsolutePath();
                ImageUtils.compressImgFile(filePaths.get(i), filePath);
                result.add(filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrowing as unchecked lets the failure escape the Rx map in commit and reach its
            // error action, which shows the compression-failed toast.
            throw new RuntimeException(e);
        }
        return result;
    }


    /**
     * Validation runs in order: the description is checked first, then the error type, and each
     * failure shows a toast and stops.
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
        showProgressDialog();
        // The picture list is read on the main thread before the work moves to the IO scheduler.
        final ArrayList<Photo> photos = binding.problemPictureChoose.getImagePathList();
        final String mCompressUrl = BaseApplication.PICTURE_SAVE_PATH;
        Observable.just(mCompressUrl)
                .map(new Func1<String, List<String>>() {
                    @Override
                    public List<String> call(String s) {
                        List<String> compressList = new ArrayList<>();
                        // Only photos with a non-empty local path are compressed; the rest are
                        // skipped.
                        if (photos != null && photos.size() > 0) {
                            for (int i = 0; i < photos.size(); i++) {
                                if (!TextUtils.isEmpty(photos.get(i).getLocalUrl())) {
                                    compressList.add(photos.get(i).getLocalUrl());
                                }
                            }
                        }
                        return compressImg(compressList, mCompressUrl);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> strings) {
                        HttpApiImpl httpApi = new HttpApiImpl(mContext);
                        // Keyed by file path, holding only compressed files that actually exist on
                        // disk.
                        HashMap<String, File> files = new HashMap<>();
                        if (strings != null && strings.size() > 0) {
                            for (int i = 0; i < strings.size(); i++) {
                                String path = strings.get(i);
                                if (!TextUtils.isEmpty(path)) {
                                    File file = new File(path);
                                    if (file.exists()) {
                                        files.put(path, file);
                                    }
                                }
                            }
                        }

                        // substring(1) drops the leading comma, so ",2,5" is sent as "2,5"; the
                        // earlier empty check guarantees at least one token is present.
                        httpApi.CommitFeedInfo(files, mContext.getIntent().getStringExtra("id"), ids.substring(1, ids.length()), content, new RequestClientCallBack<Object>() {
                            @Override
                            public void callBack(Object o, int i) {
                                // Empties the whole compression folder on an IO thread, then shows
                                // success and finishes on the main thread.
                                Observable.just(o)
                                        .map(new Func1<Object, Object>() {
                                            @Override
                                            public Object call(Object o) {
                                                deleteDir(mCompressUrl);
                                                return o;
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Object>() {
                                            @Override
                                            public void call(Object o) {
                                                ToastUtils.show("反馈成功！");
                                                // Cleared before finishing, the same way the discard
                                                // button does it.
                                                activity.isBack = false;
                                                mContext.finish();
                                                dismissProgressDialog();
                                            }
                                        });
                            }

                            @Override
                            public void failed(Object o) {
                                // On upload failure only the dialog closes; the form and the
                                // compressed files stay in place.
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
        // Results that are not RESULT_OK, such as a cancelled input screen, change nothing.
        if (Activity.RESULT_OK == resultCode) {
            // Picker results are routed first, and only then is request code 1000 checked.
            if (binding.problemPictureChoose.belongToThis(requestCode)) {
                binding.problemPictureChoose.onActivityResult(requestCode, resultCode, data);
            } else {
                if (requestCode == 1000) {
                    binding.question.setContent(data.getStringExtra("data"));
                    // The stored description is taken back from the field, so commit checks what
                    // is actually shown.
                    content = binding.question.getContent();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

}
