/*
 * Inflates the input layout through data binding and fills the edit field from the host activity's
 * intent. On the confirm click it sets the trimmed text as an OK result of that activity and
 * finishes it.
 */
package com.peldevio.slwkt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.InputEdittextFragmentBinding;

/**
 * 文字输入页：以extra “data”（为空时用“question”）为初始内容，确定后把输入的文字放在“data”中返回
 */
public class InputEditTextFragment extends ElectricBaseFragment {

    private InputEdittextFragmentBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.input_edittext_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // data takes priority over question, and an empty data string also falls back to question.
        String text = mContext.getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(text)) {
            text = mContext.getIntent().getStringExtra("question");
        }
        if (!TextUtils.isEmpty(text)) {
            mBinding.etContent.setText(text);
            // Puts the cursor after the prefilled text.
            mBinding.etContent.setSelection(text.length());
        }
        // The fragment itself is the listener, and the sure button is the only view it is
        // registered on.
        mBinding.sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed first, so input of only spaces comes back as an empty string.
        mContext.setResult(Activity.RESULT_OK, new Intent().putExtra("data", mBinding.etContent.getText().toString().trim()));
        mContext.finish();
    }
}
