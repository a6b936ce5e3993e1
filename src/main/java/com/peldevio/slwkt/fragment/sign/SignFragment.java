/*
 * Captures a handwritten signature and returns its uploaded file id to the calling activity.
 * SignView records finger strokes into a Path. On commit, upload() draws the view onto a white
 * bitmap, saves it as a PNG in the cache directory and uploads it. If the arguments carry a
 * non-empty "action_key", the fid and the "projectId" argument first go to signOut(), with that
 * value as the address. Either way, finish() sets RESULT_OK with extra "fid" and closes the
 * activity.
 */
package com.peldevio.slwkt.fragment.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentSignBinding;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.model.entity.UploadPhotoResult;
import com.peldevio.slwkt.model.result.BaseResult;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * 手写签名：上传签名图片，返回extra “fid”。以newInstance(Intent)打开时（extra action_key为签退地址，
 * projectId为项目）上传后先签退再返回
 */
public class SignFragment extends ElectricBaseFragment {

    private FragmentSignBinding mBinding;
    private SignView signView;

    public static SignFragment newInstance() {
        return new SignFragment();
    }

    /**
     * Copies the intent's extras into the arguments, where upload() and signOut() later read
     * "action_key" and "projectId".
     */
    public static SignFragment newInstance(Intent intent) {
        SignFragment fragment = new SignFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The drawing view is built in code and stretched over flSign.
        signView = new SignView(mContext);
        mBinding.flSign.addView(signView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.clear.setOnClickListener(this);
        mBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only clear and commit get this listener, so any other id is treated as commit; an
        // untouched path blocks the upload.
        if (v.getId() == R.id.clear) {
            signView.clear();
        } else if (signView.path.isEmpty()) {
            ToastUtils.show("请先签名");
        } else {
            upload();
        }
    }

    private void upload() {
        // The timestamped name gives each attempt its own file; the file is deleted once the
        // upload answers, whether it succeeds or fails.
        File file = new File(mContext.getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        // The bitmap matches the view's current size. White is painted first because the view
        // draws only the black stroke, and the ARGB PNG would otherwise have a transparent
        // background.
        Bitmap bitmap = Bitmap.createBitmap(signView.getWidth(), signView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        signView.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.show("签名保存失败");
            // A save error returns before the progress dialog is shown, so there is no dialog to
            // dismiss.
            return;
        }
        HashMap<String, File> files = new HashMap<>();
        files.put("file", file);
        // The dialog stays up through any following signOut and is closed in finish() or in a
        // failure branch.
        showProgressDialog("正在提交签名...");
        new HttpApiImpl(mContext).uploadOneFile(files, new JavaRequestClient.RequestClient4NewCallBack<UploadPhotoResult>() {
            @Override
            public void callBack(BaseResult<UploadPhotoResult> result) {
                file.delete();
                String action = getArguments() == null ? null : getArguments().getString("action_key");
                if (TextUtils.isEmpty(action)) {
                    finish(result.getData().getFid());
                } else {
                    signOut(action, result.getData().getFid());
                }
            }

            @Override
            public void failed(BaseResult<UploadPhotoResult> result) {
                file.delete();
                dismissProgressDialog();
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }
        });
    }

    private void signOut(String url, String fid) {
        // The activity closes only after sign-out succeeds; a failure shows the server message and
        // leaves the screen open.
        new HttpApiImpl(mContext).signOut(getArguments().getString("projectId"), fid, url, new JavaRequestClient.RequestClient4NewCallBack<String>() {
            @Override
            public void callBack(BaseResult<String> result) {
                ToastUtils.show("签退成功");
                finish(fid);
            }

            @Override
            public void failed(BaseResult<String> result) {
                dismissProgressDialog();
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }
        });
    }

    private void finish(String fid) {
        dismissProgressDialog();
        // mContext serves as the Activity here, and the result carries the fid under "fid".
        mContext.setResult(Activity.RESULT_OK, new Intent().putExtra("fid", fid));
        mContext.finish();
    }

    /** 手写板：跟随手指画线 */
    static class SignView extends View {
        /**
         * Package-private so onClick() can check whether anything has been drawn.
         */
        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // A 6dp stroke converted to pixels, e.g. 12px at density 2.0.
            paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // DOWN starts a new sub-path so separate strokes are not joined, and MOVE extends it;
            // returning true keeps the MOVE events coming after DOWN.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        void clear() {
            path.reset();
            invalidate();
        }
    }
}
