/*
 * Shows a web page in a data-bound WebView and keeps a progress dialog up while the page loads.
 * setContentView inflates the binding, which findViewById then needs in order to configure the
 * view and start loading. The inner chrome client makes the dialog cancelable as progress reports
 * arrive and dismisses it when loading reaches 100.
 */
package com.peldevio.slwkt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FilewebviewFragmentBinding;

public class AboutFragment extends ElectricBaseFragment {
    private FilewebviewFragmentBinding binding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.filewebview_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // JavaScript, zoom and the built-in zoom controls are all enabled before loadUrl runs.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setSupportZoom(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.setWebChromeClient(new MyWebChromeClient());
        binding.webview.requestFocus();
        binding.webview.loadUrl("http://mobile.study-portal.example/safetystudy/aboutus.html");
        // Shown right after loading starts; only MyWebChromeClient dismisses it, on progress 100.
        showProgressDialog("请等待");
    }

    @Override
    public void onClick(View v) {

    }

    final class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Guards against a dialog that was never created. Each progress report makes it
            // cancelable, so the user can back out of a slow load.
            if (null != mProgressDialog) {
                mProgressDialog.setCancelable(true);
            }

            if (progress == 100) {
                dismissProgressDialog();
            }
        }

    }

}
