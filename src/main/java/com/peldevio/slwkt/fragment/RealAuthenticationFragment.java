/*
 * Shows the user's real-name status as two parts, the ID card and the face. Each part toggles
 * between a verified layout and a not-verified layout based on BaseInfo. The ID flow opens
 * IdRealFragment, and the face flow opens CameraActivity with an image path. onActivityResult
 * tells the two results apart by request code, and for a face result it uploads through FaceUtils.
 * The ID number is masked by default, and changeShow toggles the mask.
 */
package com.peldevio.slwkt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.camera.CameraActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.RealAuthenticationFragmentBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.utils.FaceUtils;
import com.peldevio.slwkt.utils.Tools;
import com.hjq.toast.ToastUtils;

import rx.functions.Action1;

public class RealAuthenticationFragment extends ElectricBaseFragment {

	private RealAuthenticationFragmentBinding mBinding;
	/**
	 * The image path sent to the camera. It is kept in the saved state so a recreated fragment can
	 * still upload the captured file.
	 */
	private String path;
	/**
	 * The current mask state. False means the masked ID number is shown.
	 */
	private boolean show;

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.real_authentication_fragment, null,false);
		return mBinding.getRoot();
	}

	@Override
	public void findViewById(View view) {
		// With no stored user nothing is filled and no click listeners are attached.
		if (BaseInfo.getUserInfo() == null) {
			return;
		}
		if (TextUtils.isEmpty(BaseInfo.getUserInfo().getIdNumber())) {
			mBinding.llIdReal.setVisibility(View.GONE);
			mBinding.llUnIdReal.setVisibility(View.VISIBLE);
		} else {
			mBinding.llIdReal.setVisibility(View.VISIBLE);
			mBinding.llUnIdReal.setVisibility(View.GONE);
			mBinding.userName.setText("姓名：" + BaseInfo.getUserInfo().getUsername());
			// Each time the ID section is shown it starts masked.
			changeShow(false);
		}

		if (!BaseInfo.getUserInfo().getFace()) {
			mBinding.llFaceReal.setVisibility(View.GONE);
			mBinding.llUnFaceReal.setVisibility(View.VISIBLE);
		} else {
			mBinding.llFaceReal.setVisibility(View.VISIBLE);
			mBinding.llUnFaceReal.setVisibility(View.GONE);
		}

		mBinding.faceReal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext,CameraActivity.class);
				// Takes a new path on every tap. onActivityResult reads this field, so it must be
				// set before the camera starts.
				path = CommonPictureChooseView.getOriginalImgPath();
				intent.putExtra("path",path);
				startActivityForResult(intent, Tools.createLessRequestCode(R.id.face_real));
			}
		});

		mBinding.idReal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType
						.IdRealFragment.ordinal());
				intent.putExtra("title","身份证认证");
				startActivityForResult(intent, Tools.createLessRequestCode(R.id.id_real));
			}
		});

		mBinding.againIdReal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Retrying runs the same flow as the first ID verification.
				mBinding.idReal.performClick();
			}
		});

		mBinding.showLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeShow(!show);
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the path when the fragment is recreated, for example while the camera activity
		// is in front.
		if (savedInstanceState != null) {
			path = savedInstanceState.getString("path");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("path", path);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && requestCode == Tools.createLessRequestCode(R.id.face_real)) {
			// The progress dialog is closed inside the upload callback for both success and
			// failure. A callback value of 1 counts as success.
			showProgressDialog("请等待");
			FaceUtils faceUtils = new FaceUtils(this,path);
			faceUtils.uploadFace(mContext, path, new Action1<Integer>() {
				@Override
				public void call(Integer message) {
					if (message == 1) {
						ToastUtils.show("认证成功！");
						mBinding.llFaceReal.setVisibility(View.VISIBLE);
						mBinding.llUnFaceReal.setVisibility(View.GONE);
					} else {
						ToastUtils.show("认证失败，请重试！");
					}
					dismissProgressDialog();
				}
			});
		} else if (resultCode == Activity.RESULT_OK && requestCode == Tools.createLessRequestCode(R.id.id_real)) {
			mBinding.llIdReal.setVisibility(View.VISIBLE);
			mBinding.llUnIdReal.setVisibility(View.GONE);
			mBinding.userName.setText("姓名：" + BaseInfo.getUserInfo().getUsername());
			changeShow(false);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Only an 18-character number is masked. The first character and the last four stay, and the
	 * middle 13 become asterisks. Any other length, or text the pattern doesn't match, is shown as
	 * stored.
	 */
	private void changeShow(boolean b) {
		show = b;
		if (!show) {
			String idNumber = BaseInfo.getUserInfo().getIdNumber();
			if(idNumber.length() == 18){
				// 18 位身份证号的末位可能是校验字符 X
				idNumber = idNumber.replaceAll("(\\d{1})\\d{13}(\\d{3}[\\dXx])", "$1*************$2");
			}
			mBinding.idNumber.setText("身份证号：" + idNumber);
			mBinding.showIv.setImageResource(R.mipmap.id_num_unshow);
			mBinding.showTv.setText("隐藏");
		} else {
			mBinding.idNumber.setText("身份证号：" + BaseInfo.getUserInfo().getIdNumber());
			mBinding.showIv.setImageResource(R.mipmap.id_num_show);
			mBinding.showTv.setText("显示");
		}
	}

}
