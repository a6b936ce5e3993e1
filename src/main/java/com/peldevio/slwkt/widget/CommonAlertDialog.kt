/*
 * An alert dialog fragment configured by chained setters, each of which stores a value and returns
 * this. Title, message, button texts, listeners and flags are read only in onCreateDialog. Calls
 * made after the dialog is created therefore do not change what is shown. showDialog hands the
 * fragment to a FragmentManager, which creates the dialog later.
 */
package com.peldevio.slwkt.widget

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.peldevio.slwkt.databinding.DialogCommonAlertBinding

class CommonAlertDialog : DialogFragment() {

    /**
     * Inflated once per fragment instance with no parent, and the same views are reused if
     * onCreateDialog runs again.
     */
    private val binding by lazy { DialogCommonAlertBinding.inflate(LayoutInflater.from(requireContext()), null, false) }

    private var title: String? = null
    private var msg: CharSequence? = null
    private var okText: String? = null
    private var cancelText: String? = null
    private var onOkClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null
    private var autoDismiss = true
    private var isShowTopRightCloseButton = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
        }.create().apply {

            binding.dialogTitle.text = title
            // A null or empty title hides the title row entirely.
            binding.dialogTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.dialogContent.text = msg ?: ""

            binding.btnConfirm.text = okText
            binding.btnCancel.text = cancelText
            // Each button is hidden when its text is null or empty, e.g. okText "确定" with
            // cancelText null shows only the confirm button.
            binding.btnConfirm.visibility = if (okText.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.btnCancel.visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Lets links inside a spanned msg respond to taps, which is why msg is a CharSequence.
            binding.dialogContent.movementMethod = LinkMovementMethod.getInstance()

            binding.btnCancel.setOnClickListener {
                // The listener runs before the dismiss; with autoDismiss false, the dialog stays
                // open until the caller closes it.
                this@CommonAlertDialog.onCancelClickListener?.invoke()
                if (autoDismiss) {
                    this@CommonAlertDialog.dismiss()
                }
            }

            binding.btnConfirm.setOnClickListener {
                this@CommonAlertDialog.onOkClickListener?.invoke()
                if (autoDismiss) {
                    this@CommonAlertDialog.dismiss()
                }
            }

            binding.ivClose.visibility = if (isShowTopRightCloseButton) View.VISIBLE else View.GONE
            // The close icon dismisses without calling either listener, whatever autoDismiss is.
            binding.ivClose.setOnClickListener  {
                this@CommonAlertDialog.dismiss()
            }

        }
    }

    //显示弹窗
    fun showDialog(fragmentManager: FragmentManager, tag: String = "CommonAlertDialog"): CommonAlertDialog {
        show(fragmentManager, tag)
        return this
    }

    /**
     * 设置点击按钮后是否自动关闭Dialog
     */
    fun setAutoClose(autoClose: Boolean): CommonAlertDialog {
        this.autoDismiss = autoClose
        return this
    }

    /**
     * 设置是否显示右上角关闭按钮
     */
    fun showTopRightCloseButton(isShow: Boolean): CommonAlertDialog {
        this.isShowTopRightCloseButton = isShow
        return this
    }

    /**
     * 设置标题与内容文案
     * @param title 标题
     * @param msg 消息内容
     * @param okText 确认文本
     * @param cancelText 取消文本
     */
    fun setContent(
        title: String? = "温馨提示",
        msg: CharSequence,
        okText: String?,
        cancelText: String?
    ): CommonAlertDialog {
        // The default "温馨提示" applies only when the title argument is omitted; passing null hides
        // the title.
        this.title = title
        this.msg = msg
        this.okText = okText
        this.cancelText = cancelText
        return this
    }

    /**
     * Dialog是否正在显示
     */
    fun isShowing(): Boolean {
        // Returns false before the dialog is created and after it is gone.
        return dialog?.isShowing ?: false
    }

    /**
     * 设置确认按钮点击回调
     * @param callback 设置回调
     */
    fun setOkClickListener(callback: () -> Unit): CommonAlertDialog {
        this.onOkClickListener = callback
        return this
    }

    /**
     * 设置取消按钮点击回调
     * @param callback 设置回调
     */
    fun setCancelClickListener(callback: () -> Unit): CommonAlertDialog {
        this.onCancelClickListener = callback
        return this
    }

}
