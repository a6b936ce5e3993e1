/*
 * Pages through one person's certificates. newInstance stores the person id in the arguments under
 * "intent_key_string", and getData reads it back for every request, so the fragment must be
 * created through newInstance. The adapter shows each certificate's text fields and one image view
 * per photo. pullFromStart and pullFromBottom call getData, which merges each page into list and
 * sets the pull mode from the total count.
 */
package com.peldevio.slwkt.fragment.admin.peoplemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.CertificateItemBinding;
import com.peldevio.slwkt.databinding.PersonCertificateFragmentBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Certificate;

import java.util.ArrayList;

/**
 * 人员持证信息：证书名称、编号、发证机关、有效期与证书照片，分页加载
 */
public class PersonCertificateFragment extends ElectricPullView {
    private PersonCertificateFragmentBinding mBinding;
    private final ArrayList<Certificate> list = new ArrayList<>();
    private CommonDataBindingBaseAdapter<Certificate, CertificateItemBinding> adapter;
    /**
     * Next page number for a pull-up; it only grows when a page returns rows.
     */
    private int index = 1;

    public static Fragment newInstance(String personId) {
        PersonCertificateFragment fragment = new PersonCertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_string", personId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.person_certificate_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        adapter = new CommonDataBindingBaseAdapter<Certificate, CertificateItemBinding>(R.layout.certificate_item, mContext, list) {
            @Override
            public void initContentView(CertificateItemBinding binding, int position, Certificate item) {
                binding.tvName.setText(item.getCertificateName());
                binding.tvInfo.setText(String.format("证书编号：%s\n发证机关：%s\n有效期：%s 至 %s", item.getCertificateNo(),
                        item.getIssueOrg(), item.getIssueDate(), item.getValidDate()));
                // Row views are reused, so the photos from an earlier certificate are removed
                // first; otherwise images would build up across binds.
                binding.llPics.removeAllViews();
                // A certificate with a null photo list simply shows no images.
                if (item.getPics() != null) {
                    for (Photo p : item.getPics()) {
                        // Each image is inflated against llPics for its layout params, then added
                        // by hand.
                        ImageView iv = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.certificate_image_item, binding.llPics, false);
                        // R.mipmap.load_filed is passed as the fallback image.
                        BaseInfo.setImageByUrl(iv, p.getUrl(), R.mipmap.load_filed);
                        binding.llPics.addView(iv);
                    }
                }
            }
        };
        mBinding.lv.getRefreshableView().setAdapter(adapter);
        return new PullEntity(mBinding.lv, 1, true);
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(final boolean first) {
        // A pull-down always asks for page 1, and a pull-up asks for the stored index.
        final int page = first ? 1 : index;
        // Only the person id and page number are sent; getArguments() is null if the fragment was
        // not built by newInstance.
        new HttpApiImpl(mContext).getUserCertificates(getArguments().getString("intent_key_string"), page, new RequestClientCallBack<ArrayList<Certificate>>() {
            @Override
            public void callBack(ArrayList<Certificate> result, int count) {
                if (!activityAvailable()) return;
                // Old rows are cleared only after the first page arrives, so they stay visible
                // while it loads.
                if (first) {
                    list.clear();
                    index = 1;
                }
                // A null or empty page leaves index unchanged, so the next pull-up asks for that
                // page again.
                if (result != null && result.size() > 0) {
                    list.addAll(result);
                    index++;
                }
                adapter.notifyDataSetChanged();
                mBinding.lv.onRefreshComplete();
                // If the server reports 12 certificates and 10 are loaded, pull-up stays enabled;
                // once all 12 are loaded, only pull-down remains.
                mBinding.lv.setMode(list.size() < count ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
            }

            @Override
            public void failed(ArrayList<Certificate> result) {
                // Failure only stops the refresh indicator; the rows and index are kept.
                if (activityAvailable()) mBinding.lv.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
