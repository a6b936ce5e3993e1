/*
 * Builds a study-hour certificate screen and can share it as an image. Details of an optional
 * project and today's date are filled in locally, while title, body, signer and seal come from a
 * template request. The back control and the share control both go to onClick. Sharing renders the
 * certificate layout to a bitmap, saves it, and hands the file path to the share sheet as an
 * image.
 */
package com.peldevio.slwkt.fragment.certificatedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentCertificateDetailBinding;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.utils.BitmapUtils;
import com.peldevio.slwkt.utils.Tools;
import com.hjq.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * 学时证明：单位模板正文+项目学时（extra project），可分享为图片。无标题栏时自带返回
 */
public class CertificateDetailFragment extends ElectricBaseFragment {

    private FragmentCertificateDetailBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_certificate_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mBinding.llBack.setOnClickListener(this);
        mBinding.share.setOnClickListener(this);
        // The project extra is optional; without it tvProject keeps whatever the layout sets.
        StudyTask task = (StudyTask) mContext.getIntent().getSerializableExtra("project");
        if (task != null) {
            // totalStudyTime is cast to long before Tools.changePeriodBySecond formats it as the
            // study-hour figure.
            mBinding.tvProject.setText(String.format("培训项目：%s\n培训时间：%s 至 %s\n已修学时：%s学时", task.getProjectName(),
                    task.getProjectStartTime(), task.getProjectEndTime(), Tools.changePeriodBySecond((long) task.getTotalStudyTime())));
        }
        // The date is the device's current date when the screen opens, written in Chinese
        // year-month-day form.
        mBinding.tvDate.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date()));
        showProgressDialog();
        // The template is fetched on every open; the progress dialog stays up until success or
        // failure.
        new HttpApiImpl(mContext).getCertTempInfo(new JavaRequestClient.RequestClient4NewCallBack<CertTempInfo>() {
            @Override
            public void callBack(BaseResult<CertTempInfo> result) {
                dismissProgressDialog();
                CertTempInfo info = result.getData();
                mBinding.tvCertTitle.setText(info.getCertTitle());
                mBinding.tvContent.setText(info.getContent());
                mBinding.tvSignName.setText(info.getSignName());
                BaseInfo.setImageByUrl(mBinding.ivSeal, info.getSealUrl(), 0);
            }

            @Override
            public void failed(BaseResult<CertTempInfo> result) {
                dismissProgressDialog();
                // A failure can arrive with no result, so the server message is shown only when
                // one exists.
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back only closes the screen; every other click bound here is treated as share.
        if (v.getId() == R.id.ll_back) {
            mContext.finish();
            return;
        }
        // The whole llCert view is captured as drawn, so the image only has the template text if
        // it loaded before the tap; a null path means the save failed.
        String path = BitmapUtils.saveBitmap(mContext, BitmapUtils.loadBitmapFromView(mBinding.llCert), "slwkt_certificate");
        if (path == null) {
            ToastUtils.show("图片保存失败");
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        // Whichever platform is chosen, the share is forced to image type with the saved file
        // path.
        oks.setShareContentCustomizeCallback((platform, params) -> {
            params.setShareType(Platform.SHARE_IMAGE);
            params.setImagePath(path);
        });
        oks.show(mContext);
    }
}
