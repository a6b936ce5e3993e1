/*
 * Embeds a study web page in a child container and offers a scan button. Once the view is set up,
 * the page loads, and the button opens the scan screen through the host activity.
 */
package com.peldevio.slwkt.fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentGameBinding;
import com.peldevio.slwkt.fragment.CommonWebViewFragment;
import com.peldevio.slwkt.http.JavaRequestClient;

public class GameFragment extends ElectricBaseFragment {

    private FragmentGameBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attach set to false, so the root is returned here and
        // the container adds it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_game, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The page address is the H5 base URL followed by "appSettingStudy".
        // commitAllowingStateLoss lets the replace run even after the host has saved its state,
        // but that change is then not restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fm, CommonWebViewFragment.newInstance(JavaRequestClient.getH5Url() + "appSettingStudy")).commitAllowingStateLoss();
        mBinding.scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonScanActivity.class);
                intent.putExtra("intent_from_main", true);
                intent.putExtra("intent_permission_change_dept", true);
                // Started through the host activity, so the result for request code 2000 is
                // delivered to the activity's onActivityResult, not to this fragment.
                mContext.startActivityForResult(intent, 2000);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
