/*
 * Runs ID card capture and recognition with the OCR SDK for one fragment. initAccessToken must
 * succeed before the camera opens; the camera writes to a fixed file in internal storage, and
 * getResult reads that file, recognises the side named in the returned intent and passes the card
 * to the callback. Failures only show a toast.
 */
package com.peldevio.slwkt.utils;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.hjq.toast.ToastUtils;

import java.io.File;

/**
 * ID card recognition: initAccessToken opens the OCR camera for the fragment with the request
 * code; the fragment hands the result to getResult, and the callback gets the recognised card.
 */
public class IdUtils {

    public interface IDCardCallBack {
        void getCardResult(IDCardResult result, String error);
    }

    private final Fragment fragment;
    private final int requestCode;
    /**
     * Called only with a non-null result and a null error string.
     */
    private final IDCardCallBack callBack;

    public IdUtils(Fragment fragment, int requestCode, IDCardCallBack callBack) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.callBack = callBack;
    }

    /**
     * One fixed name, so each capture overwrites the previous photo.
     */
    private File saveFile() {
        return new File(fragment.requireContext().getFilesDir(), "id_card.jpg");
    }

    /** contentType is IDCardFront or IDCardBack. */
    public void initAccessToken(final String contentType) {
        // Token fetch is asynchronous; the camera opens only from onResult.
        OCR.getInstance(fragment.requireContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // If the fragment has been detached by the time the token arrives, requireContext
                // would throw, so nothing opens.
                if (!fragment.isAdded()) {
                    return;
                }
                Intent intent = new Intent(fragment.requireContext(), CameraActivity.class);
                // The camera saves its photo to the path getResult later reads.
                intent.putExtra("outputFilePath", saveFile().getAbsolutePath());
                intent.putExtra("contentType", contentType);
                fragment.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.show("初始化失败！");
            }
        }, fragment.requireContext());
    }

    /** Recognises the photo the OCR camera took; nothing happens when it took none. */
    public void getResult(Intent data) {
        if (data == null || !saveFile().exists()) {
            return;
        }
        String contentType = data.getStringExtra("contentType");
        IDCardParams param = new IDCardParams();
        param.setImageFile(saveFile());
        // Anything but "IDCardBack", null included, is treated as the front.
        param.setIdCardSide("IDCardBack".equals(contentType) ? "back" : "front");
        param.setDetectDirection(true);
        param.setImageQuality(20);
        OCR.getInstance(fragment.requireContext()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result is dropped without calling back or showing a toast.
                if (result != null) {
                    callBack.getCardResult(result, null);
                }
            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.show("识别失败！");
            }
        });
    }
}
