/*
 * Shows a front-camera preview and, on a capture press, saves one photo to the file path from the
 * "path" extra, repairs its Exif data and finishes with RESULT_OK. init reads the extras, then
 * starts camera setup, which completes asynchronously on the main executor and fills imageCapture.
 * takePhoto returns early until that setup is done. canBack, set from the "canBack" extra or by a
 * failed camera bind, decides whether the back key may leave the screen.
 */
package com.peldevio.slwkt.activity.camera

import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.peldevio.slwkt.R
import com.peldevio.slwkt.base.ElectricBaseActivity
import com.peldevio.slwkt.databinding.ActivityCameraXBinding
import com.hjq.toast.ToastUtils
import java.io.File

class CameraActivity : ElectricBaseActivity() {

    lateinit var binding: ActivityCameraXBinding

    private val TAG = "CameraActivity"
    private val FILENAME_FORMAT = "yyyyMMddHHmmssSSS"

    private var imageCapture: ImageCapture? = null

    private var filePath: String? = null

    /**
     * While false, onKeyDown swallows the back key and shows a toast.
     */
    private var canBack = false

    private val click = View.OnClickListener { view ->
        if (view == binding.btnCapture) {
            takePhoto();
        }
    }

    private fun initCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            }

            // This is assigned only when the provider future completes, so a press before that
            // returns early in takePhoto.
            imageCapture = ImageCapture.Builder()
                .build()

            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            try {
                // Unbinding first clears use cases bound earlier to this lifecycle, before preview
                // and capture are bound together.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch (exc: Exception) {
                Log.e(TAG, "相机绑定异常 ${exc.message}")
                ToastUtils.show("相机打开失败")
                // Lets the user leave, since no photo can be taken without a bound camera.
                canBack = true
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        if (filePath.isNullOrEmpty()) {
            return
        }
        // The button stays disabled until onError re-enables it, which blocks a second capture
        // while one is running. On success the activity finishes instead.
        binding.btnCapture.isEnabled = false
        var photoFile = File(filePath)
        if (!photoFile.exists()) {
            photoFile.createNewFile()
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        showProgressDialog("请稍后...")
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    val msg = "Photo capture failed: ${exc.message}"
                    Log.e(TAG, msg, exc)
                    ToastUtils.show(msg)
                    dismissProgressDialog()
                    binding.btnCapture.isEnabled = true
                }


                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // RESULT_OK carries no data, so the caller gets the repaired photo only
                    // through the path it passed in.
                    filePath?.let { ExifUtils.repairImg(it) }
                    dismissProgressDialog()
                    setResult(RESULT_OK)
                    finish()
                }
            }
        )

    }

    override fun setContentView() {
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_camera_x
        )
    }

    override fun findViewById() {

    }

    override fun init() {
        binding.click = click
        intent?.let {
            // These extras are read by the literal keys "path" and "canBack", not by the KEY_
            // constants in the companion object.
            filePath = it.getStringExtra("path")
            canBack = it.getBooleanExtra("canBack", false)
        }
        initCamera()
        initListener()
    }

    private fun initListener() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !canBack) {
            ToastUtils.show("请完成拍照")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        const val TYPE_FACE_ENTRY = "1"//人脸录入
        const val TYPE_FACE_COMPARISON = "2"//人脸比对
        const val TYPE_CAPTURE = "3"// 抓拍

        const val KEY_TRAIN_TYPE = "key_train_type"
        const val TRAIN_TYPE_STUDY = "1"// 学记录
        const val TRAIN_TYPE_EXAM = "2" // 考记录

        const val KEY_IS_CAN_BACK = "key_is_can_back"//是否允许返回

        const val KEY_ERROR_COUNT = "key_error_count"//当前错误次数

    }
}
