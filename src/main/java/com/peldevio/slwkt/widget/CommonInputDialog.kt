/*
 * A text-input dialog fragment set up by chained setters before it is shown. onCreateDialog copies
 * the title, initial text, hint and input type into the binding and wires both buttons. OK rejects
 * empty input with a toast; otherwise it passes the text to the result listener and dismisses
 * unless autoDismiss is off. Back and outside taps do not close it.
 */
package com.peldevio.slwkt.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.peldevio.slwkt.databinding.WidgetCommonInputDialogBinding
import com.hjq.toast.ToastUtils

class CommonInputDialog : DialogFragment() {

    /**
     * Inflated once with the fragment's layoutInflater and no parent, then handed to the
     * AlertDialog as its view.
     */
    private val binding by lazy { WidgetCommonInputDialogBinding.inflate(layoutInflater, null, false) }

    private var autoDismiss = true

    //显示弹窗
    fun showDialog(fragmentManager: FragmentManager, tag: String = "CommonInputDialog"): CommonInputDialog {
        show(fragmentManager, tag)
        return this
    }

    private var title: String? = null                                   //标题
    private var inputContent: String? = null                            //输入框内容
    private var hint: String? = null                                    //输入框默认文字
    /**
     * Plain text unless setInputType or setNumType replaces it.
     */
    private var inputType: Int = InputType.TYPE_CLASS_TEXT              //输入框类型

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
            // This is set on the fragment, so only the two buttons can close the dialog.
            this@CommonInputDialog.setCancelable(false)

            binding.tvTitle.text = title
            binding.etInput.setText(inputContent)
            binding.etInput.hint = hint
            binding.etInput.inputType = inputType
            binding.tvCancel.setOnClickListener {
                dismiss()
            }
            binding.tvOk.setOnClickListener {

                // Only a truly empty field is rejected; whitespace such as " " passes through to
                // the listener.
                if (binding.etInput.text.toString().isEmpty()) {
                    ToastUtils.show("请输入内容")
                    return@setOnClickListener
                }

                // With no listener set, the text is dropped but the dialog still dismisses.
                onResultListener?.invoke(binding.etInput.text.toString())

                if (autoDismiss) {
                    dismiss()
                }

            }

        }.create().apply {

            // The transparent window background means only the layout's own drawing is visible
            // around the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    /**
     * 设置点击按钮后是否自动关闭Dialog
     */
    fun setAutoDismiss(auto: Boolean):CommonInputDialog {
        this.autoDismiss = auto
        return this
    }

    /**
     * 设置标题
     * @param title String?
     */
    fun setTitle(title: String?): CommonInputDialog {
        this.title = title
        return this
    }

    /**
     * 设置输入内容
     * @param str String
     */
    fun setInputContent(str: String): CommonInputDialog {
        this.inputContent = str
        return this
    }

    /**
     * 设置默认文字
     * @param str String
     */
    fun setHint(str: String): CommonInputDialog {
        this.hint = str
        return this
    }

    /**
     * 设置输入类型
     * @param type Int InputType...
     */
    fun setInputType(type: Int): CommonInputDialog {
        this.inputType = type
        return this
    }

    /**
     * 设置纯数字输入
     */
    fun setNumType(): CommonInputDialog {
        // This overwrites any earlier input type, so the last setter call wins.
        setInputType(InputType.TYPE_CLASS_NUMBER)
        return this
    }


    private var onResultListener: ((String) -> Unit)? = null
    /**
     * The callback receives the non-empty text from the field at the moment OK is pressed.
     */
    fun setResultListener(callback: (String) -> Unit): CommonInputDialog {
        this.onResultListener = callback
        return this
    }

}
