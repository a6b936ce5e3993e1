/*
 * Displays the page named by the host intent's "url" extra in a WebView with JavaScript and zoom
 * enabled, keeping a waiting dialog up until loading reports 100 percent.
 */
package com.peldevio.slwkt.fragment.vedio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FilewebviewFragmentBinding;

public class AccessoryWebViewFragment extends ElectricBaseFragment {

    private FilewebviewFragmentBinding binding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.filewebview_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void findViewById(View view) {

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.setWebChromeClient(new MyWebChromeClient());
        binding.webview.requestFocus();
        binding.webview.loadUrl(mContext.getIntent().getStringExtra("url"));
        // The dialog is shown after the load starts; MyWebChromeClient makes it cancelable on each
        // progress update and dismisses it at 100.
        showProgressDialog("请等待");
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each followed link in this same view and returning true keeps navigation
                // inside the fragment instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }



    @Override
    public void onClick(View view) {

    }


    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //当进度条加载完毕进度消失
            if (mProgressDialog != null) {
                mProgressDialog.setCancelable(true);
            }
            // Progress runs from 0 to 100, and only the final value closes the dialog.
            if (newProgress == 100) {
                dismissProgressDialog();
            }
        }
    }
}
