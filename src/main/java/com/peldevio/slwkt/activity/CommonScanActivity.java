/*
 * Runs a camera QR scanner and, on each decoded code, beeps and vibrates and then either hands the
 * raw text back to a calling web view or routes it by the substrings it contains. Routing leads to
 * a server request through HttpApiImpl, an in-app screen in CommonFragmentActivity, or a result
 * Intent for the caller. Role checks from BaseInfo gate most routes, and every route finishes the
 * activity, either at once or from the request callback. The lifecycle methods start and stop the
 * camera, onResume rebuilds the beep player and onDestroy releases it. The playBeep, vibrate and
 * mediaPlayer fields are shared by onResume, initBeepSound and playBeepSoundAndVibrate.
 */
package com.peldevio.slwkt.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseActivity;
import com.peldevio.slwkt.databinding.ScanActivityBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.result.CardUrl;
import com.hjq.toast.ToastUtils;

import java.io.IOException;

public class CommonScanActivity extends ElectricBaseActivity {

    /**
     * Applied to both the left and right channels in setVolume, on MediaPlayer's 0.0 to 1.0 scale.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds, passed to Vibrator.vibrate.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Created lazily by initBeepSound and released in onDestroy; stays null while beeping is
     * disabled or after the sound failed to load.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on every onResume and true only while the ringer is in normal mode.
     */
    private boolean playBeep;
    /**
     * Only ever assigned true, in onResume, so vibration does not depend on the ringer mode.
     */
    private boolean vibrate;
    private ScanActivityBinding binding;

    @Override
    protected void setContentView() {
        // init, onStart, onStop and onDestroy all dereference binding.zxingview, so they depend on
        // this assignment having happened first.
        binding = DataBindingUtil.setContentView(this, R.layout.scan_activity);
    }

    /**
     * Left empty because views are reached through the data binding instead.
     */
    @Override
    protected void findViewById() {

    }

    @Override
    protected void init() {
        // Puts the scanner view into QR mode, and startSpot begins decoding frames.
        binding.zxingview.changeToScanQRCodeStyle();
        binding.zxingview.startSpot();
        binding.zxingview.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                playBeepSoundAndVibrate();
                captureBack(result);
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean dark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is opened on every onStart and closed in onStop, so it is held only while the
        // activity is visible.
        binding.zxingview.startCamera();
        binding.zxingview.showScanRect();
    }

    @Override
    protected void onStop() {
        binding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner view is released before the beep player, and the player reference is cleared
        // so a later check sees no player.
        binding.zxingview.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


    /**
     * Boolean extra read first in captureBack; when true, the scanned text is returned to the
     * caller unchecked.
     */
    public static final String INTENT_FROM_WEB_VIEW = "intent_from_web_view";
    public static final String INTENT_FROM_MAIN = "intent_from_main";
    /**
     * Result extra key holding the raw scanned text for the web view caller.
     */
    public static final String INTENT_QR_RESULT = "intent_qr_result";
    /**
     * Boolean extra that must be true for the pnm/pdn/pcode branch to accept a code.
     */
    public static final String INTENT_PERMISSION_CHANGE_DEPT = "intent_permission_change_dept";
    /**
     * The three keys that follow carry the pnm, pdn and pcode values parsed out of the scanned
     * text back to the caller.
     */
    public static final String INTENT_PNM_KEY = "intent_pnm_key";
    public static final String INTENT_PDN_KEY = "intent_pdn_key";
    public static final String INTENT_P_CODE_KEY = "intent_p_code_key";
    /**
     * Result extra key carrying apkj_uid when the caller came neither through a cardId code nor
     * from the main screen.
     */
    public static final String INTENT_STRING_PERSON_ID = "intent_string_person_id";
    /**
     * Extra key for the project or exam id passed to the exam info screen.
     */
    public static final String INTENT_PROJECT_ID = "intent_scan_project_id";

    /**
     * 回调处理
     *
     * @param resultString 二维码内容
     */
    public void captureBack(String resultString) {
        // This check comes before any validation, so even empty or unrecognized text is returned
        // to a web view caller.
        if (getIntent().getBooleanExtra(INTENT_FROM_WEB_VIEW, false)) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_QR_RESULT, resultString);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Branches are tested in order by plain substring containment, so text matching
            // several patterns takes the first one; for example a JSON code holding project_id,
            // create_user and apkj_uid is handled as a project join.
            if (!TextUtils.isEmpty(resultString)) {
                if (resultString.contains("project_id") && resultString.contains("create_user")) {
                    if (BaseInfo.noStudentRole()) {
                        ToastUtils.show("当前角色无法加入！");
                        finish();
                        return;
                    }
                    // parseCode has already toasted and finished on bad JSON, so returning is all
                    // that is left.
                    JSONObject result = parseCode(resultString);
                    if (result == null) {
                        return;
                    }
                    // A missing or empty train_type, or "2", adds the user to an offline task; "1"
                    // signs up, "4" signs in to a center exam, and any other value goes to
                    // addUserToProjectEnterTask with train_type forwarded.
                    if (TextUtils.isEmpty(result.getString("train_type")) || result.getString("train_type").equals("2")) {
                        HttpApiImpl httpApi = new HttpApiImpl(CommonScanActivity.this);
                        showProgressDialog("请等待");
                        // Both callbacks dismiss the progress dialog and finish; only success
                        // shows a toast here.
                        httpApi.AddUserToOfflineTask(BaseInfo.getUserInfo().getUserId(), "2", result.getString("project_id"), result.getString("create_user"), new RequestClientCallBack<Object>() {
                            @Override
                            public void callBack( Object response,int statusCode) {
                                ToastUtils.show("添加成功");
                                dismissProgressDialog();
                                finish();

                            }

                            @Override
                            public void failed(Object response) {
                                dismissProgressDialog();
                                finish();
                            }
                        });

                    } else if (!TextUtils.isEmpty(result.getString("train_type")) && (result.getString("train_type").equals("1"))) {
                        HttpApiImpl httpApi = new HttpApiImpl(CommonScanActivity.this);
                        showProgressDialog("请等待");
                        // Signs up with a fixed role id of "-1" and a fixed role label.
                        httpApi.signUp(result.getString("project_id"), BaseInfo.getUserInfo().getUserId(), "-1", "默认角色", new RequestClientCallBack<Object>() {
                            @Override
                            public void callBack( Object response,int statusCode) {
                                ToastUtils.show("添加成功");
                                dismissProgressDialog();
                                finish();

                            }

                            @Override
                            public void failed(Object response) {
                                dismissProgressDialog();
                                finish();
                            }
                        });
                    } else if (!TextUtils.isEmpty(result.getString("train_type")) && (result.getString("train_type").equals("4"))) {
                        HttpApiImpl httpApi = new HttpApiImpl(CommonScanActivity.this);
                        showProgressDialog("请等待");
                        // Sends the project id and current user id and shows its own success
                        // toast.
                        httpApi.signCenterExam(result.getString("project_id"), BaseInfo.getUserInfo().getUserId(), new RequestClientCallBack<Object>() {
                            @Override
                            public void callBack( Object response,int statusCode) {
                                ToastUtils.show("签到成功！");
                                dismissProgressDialog();
                                finish();

                            }

                            @Override
                            public void failed(Object response) {
                                dismissProgressDialog();
                                finish();
                            }
                        });
                    } else {
                        if (BaseInfo.noStudentRole()) {
                            ToastUtils.show("当前角色无法加入！");
                            finish();
                            return;
                        }
                        HttpApiImpl httpApi = new HttpApiImpl(this);
                        showProgressDialog("请等待");
                        // The callback receives the joined StudyTask, which decides what happens
                        // after the join.
                        httpApi.addUserToProjectEnterTask(BaseInfo.getUserInfo().getUserId(), result.getString("train_type"), result.getString("project_id"), result.getString("create_user"), new RequestClientCallBack<StudyTask>() {
                            @Override
                            public void callBack( StudyTask task,int statusCode) {
                                // Project type 1 just confirms and finishes.
                                if (task.getProjectType() == 1) {
                                    ToastUtils.show("加入成功！");
                                    dismissProgressDialog();
                                    finish();
                                } else {
                                    // Any other type is rewritten to 3 before the status check, so
                                    // a task passed to the detail screen carries type 3.
                                    task.setProjectType(3);
                                    if (task.getProjectStatus() == 2) {
                                        ToastUtils.show("加入成功！");

                                    } else if (task.getProjectStatus() == 3) {
                                        // Only status 3 opens the study task detail screen with
                                        // the task attached; statuses 2 and others just show a
                                        // toast.
                                        Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                                        intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
                                        intent.putExtra("title", task.getProjectName());
                                        intent.putExtra("intent_study_task", task);
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.show("加入成功！");
                                    }
                                    // Runs after every status, so the activity finishes even after
                                    // starting the detail screen.
                                    dismissProgressDialog();
                                    finish();
                                }
                            }

                            @Override
                            public void failed(StudyTask task) {
                                dismissProgressDialog();
                                finish();
                            }
                        });
                    }
                } else if (resultString.contains("apSId")) {
                    if (BaseInfo.noStudentRole()) {
                        ToastUtils.show("当前角色无法加入！");
                        finish();
                        return;
                    }
                    HttpApiImpl httpApi = new HttpApiImpl(this);
                    String sid = Uri.parse(resultString.replace("#", "")).getQueryParameter("apSId");
                    showProgressDialog("请等待");
                    httpApi.addBoxTrainSign(sid, new RequestClientCallBack<Object>() {
                        @Override
                        public void callBack( Object response,int statusCode) {
                            ToastUtils.show("加入成功！");
                            dismissProgressDialog();
                            finish();
                        }

                        @Override
                        public void failed( Object response) {
                            dismissProgressDialog();
                            finish();
                        }
                    });
                } else if (resultString.contains("apEId")) {
                    if (BaseInfo.noStudentRole()) {
                        ToastUtils.show("当前角色无法加入！");
                        finish();
                        return;
                    }
                    HttpApiImpl httpApi = new HttpApiImpl(this);
                    // Same '#' removal as above, reading apEId instead, and the id is sent through
                    // addBoxTrainSign like apSId.
                    String sid = Uri.parse(resultString.replace("#", "")).getQueryParameter("apEId");
                    showProgressDialog("请等待");
                    httpApi.addBoxTrainSign(sid, new RequestClientCallBack<Object>() {
                        @Override
                        public void callBack( Object response,int statusCode) {
                            // After a successful sign-in, opens the exam info screen with examType
                            // 2 and the apEId re-read from the scanned text.
                            Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                            // examTitle is a static on BaseInfo, so setting it here changes the
                            // value any other reader of BaseInfo.examTitle sees.
                            BaseInfo.examTitle = "正式考试";
                            intent.putExtra("title", BaseInfo.examTitle);
                            intent.putExtra("examType", 2);
                            intent.putExtra(INTENT_PROJECT_ID, Uri.parse(resultString.replace("#", "")).getQueryParameter("apEId"));
                            intent.putExtra("type", CommonFragmentActivityType.ExamInfoFragment.ordinal());
                            startActivity(intent);
                            dismissProgressDialog();
                            finish();
                        }

                        @Override
                        public void failed( Object response) {
                            dismissProgressDialog();
                            finish();
                        }
                    });
                } else if (resultString.contains("Supervise&projectId_")) {
                    if (BaseInfo.noStudentRole()) {
                        ToastUtils.show("当前角色无法加入！");
                        finish();
                        return;
                    }
                    // No request is made for this code; the exam info screen opens directly.
                    Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                    BaseInfo.examTitle = "正式考试";
                    intent.putExtra("title", BaseInfo.examTitle);
                    intent.putExtra("examType", 2);
                    // Takes the piece between the first and second underscore; for example
                    // "Supervise&projectId_42_x" gives "42".
                    intent.putExtra(INTENT_PROJECT_ID, resultString.split("_")[1]);
                    // Marks the exam screen as opened through this supervision code.
                    intent.putExtra("intent_exam_from_dk", true);
                    intent.putExtra("type", CommonFragmentActivityType.ExamInfoFragment.ordinal());
                    startActivity(intent);
                    dismissProgressDialog();
                    finish();
                } else if (resultString.contains("apbox_login_")) {
                    // Admin-only login; the entire scanned text is sent to scanLogin.
                    if (BaseInfo.noAdminRole()) {
                        ToastUtils.show("当前角色不支持登录！");
                        finish();
                        return;
                    }
                    HttpApiImpl httpApi = new HttpApiImpl(this);
                    showProgressDialog("请等待");
                    httpApi.scanLogin(resultString, new RequestClientCallBack<Object>() {
                        @Override
                        public void callBack( Object response,int statusCode) {
                            ToastUtils.show("登录成功！");
                            dismissProgressDialog();
                            finish();
                        }

                        @Override
                        public void failed( Object response) {
                            dismissProgressDialog();
                            finish();
                        }
                    });
                } else if (resultString.contains("qr_key") && resultString.contains("t")) {
                    if (BaseInfo.noStudentRole()) {
                        ToastUtils.show("当前角色不支持登录！");
                        finish();
                        return;
                    }
                    // Parse failures fall to the catch below, which shows the same format toast
                    // and finishes.
                    try {
                        JSONObject scanResult = JSON.parseObject(resultString);
                        // Needs a non-empty qr_key and a t value of exactly "pt"; only the qr_key
                        // value is sent, unlike the apbox branch that sends the whole text.
                        if (!TextUtils.isEmpty(scanResult.getString("qr_key")) && "pt".equals(scanResult.getString("t"))) {
                            HttpApiImpl httpApi = new HttpApiImpl(this);
                            showProgressDialog("请等待");
                            httpApi.scanLogin(scanResult.getString("qr_key"), new RequestClientCallBack<Object>() {
                                @Override
                                public void callBack( Object response,int statusCode) {
                                    ToastUtils.show("登录成功！");
                                    dismissProgressDialog();
                                    finish();
                                }

                                @Override
                                public void failed( Object response) {
                                    dismissProgressDialog();
                                    finish();
                                }
                            });
                        } else {
                            ToastUtils.show("二维码格式不正确");
                            finish();
                        }
                    } catch (Exception e) {
                        ToastUtils.show("二维码格式不正确");
                        finish();
                    }
                } else if (resultString.contains("apkj_uid")) {
                    // Parsed before any role check, so non-JSON text containing apkj_uid is
                    // rejected with the format toast.
                    JSONObject result = parseCode(resultString);
                    if (result == null) {
                        return;
                    }
                    // cardId is looked for in the raw text, not as a parsed JSON key.
                    if (resultString.contains("cardId")) {
                        if (BaseInfo.noAdminRole()) {
                            ToastUtils.show("当前角色不支持！");
                            finish();
                            return;
                        }
                        HttpApiImpl httpApi = new HttpApiImpl(CommonScanActivity.this);
                        // No progress dialog is shown on this path, so the callbacks only finish.
                        httpApi.getEducationCard(result.getString("apkj_uid"), result.getString("cardId"), new RequestClientCallBack<CardUrl>() {
                            @Override
                            public void callBack( CardUrl cardUrl,int statusCode) {
                                // Opens the card page in a web view with a header only when a
                                // non-empty URL comes back; otherwise a failure toast is shown.
                                if (cardUrl != null && !TextUtils.isEmpty(cardUrl.getUrl())) {
                                    Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                                    intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
                                    intent.putExtra("title", "教育卡");
                                    intent.putExtra("intent_web_url", cardUrl.getUrl());
                                    intent.putExtra("isNeedHeader", true);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    ToastUtils.show("查询失败");
                                    finish();
                                }
                            }

                            @Override
                            public void failed( CardUrl response) {
                                finish();
                            }
                        });
                    } else if (getIntent().getBooleanExtra(INTENT_FROM_MAIN, false)) {
                        if (!BaseInfo.isLiuJianAddress(BaseInfo.getBaseUrl())) {
                            ToastUtils.show("请扫描正确的二维码！");
                            finish();
                            return;
                        }
                        if (BaseInfo.noAdminRole()) {
                            ToastUtils.show("当前角色不支持！");
                            finish();
                            return;
                        }
                        Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                        intent.putExtra("title", "人员档案");
                        intent.putExtra("type", CommonFragmentActivityType.PersonInfoManagerFragment.ordinal());
                        intent.putExtra("intent_person_id", result.getString("apkj_uid"));
                        startActivity(intent);
                        finish();
                    } else {
                        // Any other caller gets the uid back as a result instead of a new screen.
                        Intent intent = new Intent();
                        intent.putExtra(INTENT_STRING_PERSON_ID, result.getString("apkj_uid"));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (resultString.contains("pnm=") && resultString.contains("pdn=") && resultString.contains("pcode=")) {
                    // Accepted only when the base URL passes isCommonAddress and the caller set
                    // INTENT_PERMISSION_CHANGE_DEPT.
                    if (!BaseInfo.isCommonAddress(BaseInfo.getBaseUrl()) || !getIntent().getBooleanExtra(INTENT_PERMISSION_CHANGE_DEPT, false)) {
                        ToastUtils.show("请扫描正确的二维码！");
                        finish();
                        return;
                    }
                    // pnm is found without a leading '&' while the other two include it; if
                    // "&pdn=" or "&pcode=" is absent, indexOf gives -1 and the order check below
                    // rejects the code.
                    int pnm = resultString.indexOf("pnm=");
                    int pdn = resultString.indexOf("&pdn=");
                    int pcode = resultString.indexOf("&pcode=");
                    // Requires pnm, pdn and pcode to appear in that order so the substring bounds
                    // below are valid.
                    if (pdn < pnm || pcode < pdn) {
                        ToastUtils.show("请扫描正确的二维码！");
                        finish();
                        return;
                    }

                    // For "pnm=A&pdn=B&pcode=C", pnm is 0, pdn 5 and pcode 11, giving "A" from 4
                    // to 5, "B" from 10 to 11 and "C" from 18 on; the values are taken raw,
                    // without URL decoding.
                    String pnmValue = resultString.substring(pnm + 4, pdn);
                    String pdnValue = resultString.substring(pdn + 5, pcode);
                    String pcodeValue = resultString.substring(pcode + 7);

                    Intent intent = new Intent();
                    intent.putExtra(INTENT_PNM_KEY, pnmValue);
                    intent.putExtra(INTENT_PDN_KEY, pdnValue);
                    intent.putExtra(INTENT_P_CODE_KEY, pcodeValue);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (resultString.contains("OnlineSwapCenter")) {
                    // No role check here; the whole scanned text is opened as the web view URL,
                    // without a header.
                    Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
                    intent.putExtra("intent_web_url", resultString);
                    intent.putExtra("isNeedHeader", false);
                    startActivity(intent);
                    finish();
                } else if (resultString.contains("debrisStudy")) {
                    if (BaseInfo.noStudentRole()) {
                        ToastUtils.show("当前角色无法考勤！");
                        finish();
                        return;
                    }
                    HttpApiImpl httpApi = new HttpApiImpl(this);
                    showProgressDialog("请等待");
                    // Attendance sign-in sends the whole scanned text.
                    httpApi.addDebrisStudySign(resultString, new RequestClientCallBack<Object>() {
                        @Override
                        public void callBack( Object response,int statusCode) {
                            ToastUtils.show("考勤成功！");
                            dismissProgressDialog();
                            finish();
                        }

                        @Override
                        public void failed( Object response) {
                            dismissProgressDialog();
                            finish();
                        }
                    });
                } else {
                    // Non-empty text that matched none of the patterns above.
                    ToastUtils.show("请扫描正确的二维码！");
                    finish();
                }
            } else {
                // Reached for empty or null scan text.
                ToastUtils.show("请扫描正确的二维码！");
                finish();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reset on every resume, so a ringer-mode change made while paused takes effect when the
        // user returns.
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // initBeepSound creates the player only when it is null, so repeated resumes reuse the
        // existing one.
        initBeepSound();
        vibrate = true;
    }


    /**
     * The code as a JSON object, or null after refusing it (toast and finish) when it is not one.
     */
    private JSONObject parseCode(String code) {
        // Any parse exception is caught, so the caller only has to check for null.
        try {
            return JSON.parseObject(code);
        } catch (Exception e) {
            ToastUtils.show("二维码格式不正确");
            finish();
            return null;
        }
    }

    private void initBeepSound() {
        // Builds the player only when beeping is allowed and none exists yet.
        if (playBeep && mediaPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            // Opens the raw beep resource as a descriptor with an offset and length, since raw
            // resources live inside the package file.
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor is closed once it has been handed to the player.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                // Prepared synchronously so a later start plays at once.
                mediaPlayer.prepare();
            } catch (IOException e) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so the next start begins from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    private void playBeepSoundAndVibrate() {
        // The sound needs both the ringer flag and a loaded player; vibration is checked
        // separately.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for VIBRATE_DURATION, 200 ms.
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }
}
