/*
 * Document viewer screen: it shows the intent's "title" extra in the title bar, makes the ll_left
 * control finish the activity, and swaps an AccessoryWebViewFragment into the fm container.
 */
package com.peldevio.slwkt.fragment.vedio;

import android.view.View;
import android.widget.TextView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseActivity;

/**
 * 文档查看：标题栏加AccessoryWebViewFragment，后者打开intent中的url
 */
public class FileWebViewActivity extends ElectricBaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_common);
    }

    @Override
    protected void findViewById() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        // commitAllowingStateLoss lets the swap run even after the activity's state was saved, at
        // the price of it not being restored with that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AccessoryWebViewFragment()).commitAllowingStateLoss();
    }
}
