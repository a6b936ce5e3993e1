/*
 * Builds the profile tab and fills it from the user held in BaseInfo. findViewByid fills the
 * static fields and wires the clicks, and it hides the student-only rows when
 * BaseInfo.hasStudentRole() is false. onResume refreshes the name and the verification label each
 * time the tab returns. A pull from the top runs initRefresh, which fetches the score and
 * study-time totals and, for students only, the sign-up count badge. Screens open through
 * CommonFragmentActivity, which is chosen by the ordinal of a CommonFragmentActivityType passed as
 * "type". Logout clears the user, stops push and sends the user to LoginActivity.
 */
package com.peldevio.slwkt.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.LoginActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricApplication;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentPeopleBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.studytask.StudyListFragment;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.UserCenter;
import com.peldevio.slwkt.utils.Sha1Util;
import com.peldevio.slwkt.utils.Tools;
import com.peldevio.slwkt.utils.WebJumpUtils;
import com.peldevio.slwkt.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.UUID;

public class PeopleFragment extends ElectricPullView {

	/**
	 * Inflated in setContentView. Every other method here reads it, so setContentView must run
	 * before any of them.
	 */
	private FragmentPeopleBinding binding;
	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent and not attached. The base class decides where the returned root
		// goes.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_people, null,false);
		return binding.getRoot();
	}

	/**
	 * A pull from the top reloads the remote data. A pull from the bottom does nothing.
	 */
	@Override
	public void pullFromStart() {
		initRefresh();
	}

	@Override
	public void pullFromBottom() {
	}

	/**
	 * Runs on every return to this tab, so a name or verification change made on another screen
	 * shows here. It is skipped when no user is stored.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (BaseInfo.getUserInfo() != null) {
			// The label reads verified only when face verification is set and an ID number is
			// present. If either is missing it reads unverified and turns red.
			if (BaseInfo.getUserInfo().getFace() && !TextUtils.isEmpty(BaseInfo.getUserInfo().getIdNumber())) {
				binding.real.setrightText("已认证");
				binding.real.setrightColor(ContextCompat.getColor(mContext, R.color.green));
			} else {
				binding.real.setrightText("未认证");
				binding.real.setrightColor(ContextCompat.getColor(mContext, R.color.red));
			}
			binding.username.setText(BaseInfo.getUserInfo().getUsername());
		}
	}

	/**
	 * Reads BaseInfo.getUserInfo() without a null check, so a user must already be stored when the
	 * view is set up.
	 */
	@Override
	public PullEntity findViewByid(View mContentView) {
		binding.username.setText(BaseInfo.getUserInfo().getUsername());
		// Shows the department detail when it is present. Otherwise it falls back to the company
		// name.
		if (TextUtils.isEmpty(BaseInfo.getUserInfo().getDepartmentDetailInfo())) {
			binding.deptname.setText(BaseInfo.getUserInfo().getCompanyName());
		} else {
			binding.deptname.setText(BaseInfo.getUserInfo().getDepartmentDetailInfo());
		}
		binding.exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showDialog();
			}
		});

		// The score row starts visible and is hidden again below for non-students.
		binding.llScore.setVisibility(View.VISIBLE);
		// Non-students lose the score, yearly and total hours, study records, favourites, sign-up
		// projects and certificates.
		if (!BaseInfo.hasStudentRole()) {
			binding.llYear.setVisibility(View.GONE);
			binding.llTotal.setVisibility(View.GONE);
			binding.llScore.setVisibility(View.GONE);
			binding.llStudy.setVisibility(View.GONE);
			binding.llCollect.setVisibility(View.GONE);
			binding.llSignUpProject.setVisibility(View.GONE);
			binding.llCertificate.setVisibility(View.GONE);
		}

		binding.score.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType.IntegralFragment
						.ordinal());
				intent.putExtra("isNeedHeader", false);
				intent.putExtra("title","我的积分");
				startActivity(intent);
			}
		});

		// These two rows are handled by this fragment's own onClick, not by separate inner
		// listeners.
		binding.llCertificate.setOnClickListener(this);

		binding.llSignUpProject.setOnClickListener(this);

		binding.llTel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});

		binding.llReal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType
						.RealAuthenticationFragment
						.ordinal());
				intent.putExtra("title","个人实名认证");
				startActivity(intent);
			}
		});

		binding.llSign.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Opens a web page through WebJumpUtils. The "20" argument is passed through
				// unchanged.
				WebJumpUtils.goHngsWebPageForViewType(requireActivity(), "20");
			}
		});

		binding.llService.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment
						.ordinal());
				intent.putExtra("title","智能客服");
				// getUrl builds a new signed URL on each click, so every opening gets a fresh
				// nonce and timestamp.
				intent.putExtra("intent_web_url", getUrl());
				startActivity(intent);
			}
		});

		binding.userScan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType
						.AppDownloadImageFragment
						.ordinal());
				intent.putExtra("title","个人二维码");
				// Same target screen as the invite-code row below. Only this one sets the boolean
				// extra.
				intent.putExtra("intent_key_boolean", true);
				startActivity(intent);
			}
		});
		binding.message.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType
						.MessageFeedbackFragment.ordinal
								());
				intent.putExtra("title","意见反馈");
				startActivity(intent);
			}
		});
		binding.llImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType
						.AppDownloadImageFragment
						.ordinal());
				intent.putExtra("title","邀请码");
				startActivity(intent);
			}
		});
		binding.modifyPassword.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				WebJumpUtils.goHngsUpdatePasswordPage(requireActivity());
			}
		});

		binding.llStudy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment
						.ordinal());

				// The user id is appended to the H5 base URL as a raw query value, with no
				// encoding.
				intent.putExtra("intent_web_url", JavaRequestClient.getH5Url() +
						"selfRecord?goindex=1&native_nav=0&hiddenGame=true&title=学习记录&userId=" + BaseInfo
						.getUserInfo().getUserId());

				intent.putExtra("isNeedHeader", false);
				startActivity(intent);
			}
		});

		binding.llCollect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment
						.ordinal());
				intent.putExtra("intent_web_url", JavaRequestClient.getH5Url() +
						"collectRecord?goindex=1&native_nav=0&roleType=0");
				intent.putExtra("isNeedHeader", false);
				startActivity(intent);
			}
		});

		binding.about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, CommonFragmentActivity.class);
				intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment
						.ordinal());
				intent.putExtra("intent_web_url", JavaRequestClient.getH5Url() +
						"aboutUs?goindex=true&native_nav=0");
				intent.putExtra("isNeedHeader", false);
				startActivity(intent);
			}
		});

		// Real-name verification applies only to students.
		if (!BaseInfo.hasStudentRole()) {
			binding.llReal.setVisibility(View.GONE);
		}

		// The department and person-type rows show only for students, and their listeners are
		// attached only then.
		if (!BaseInfo.hasStudentRole()) {
			binding.llDept.setVisibility(View.GONE);
			binding.llUserType.setVisibility(View.GONE);
		}else{
			binding.llDept.setVisibility(View.VISIBLE);
			binding.llUserType.setVisibility(View.VISIBLE);
			binding.userType.setrightText(BaseInfo.getUserInfo().getPersonType());
			binding.changeDept.setrightText(BaseInfo.getUserInfo().getDeptname());
			binding.llUserType.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(mContext, CommonFragmentActivity.class);
					intent.putExtra("type", CommonFragmentActivityType
							.SelectDictTypeFragment.ordinal());
					intent.putExtra("title","人员类型");
					intent.putExtra("intent_string_dict_type",
							"person_type");
					intent.putExtra("intent_string_select_single", false);
					// The request code comes from the row's view id. onActivityResult matches the
					// same computed value.
					startActivityForResult(intent,Tools.createLessRequestCode(R.id.ll_user_type));
				}
			});

			binding.llDept.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(mContext, CommonFragmentActivity.class);
					intent.putExtra("type", CommonFragmentActivityType
							.ChangeDeptFragment.ordinal());
					intent.putExtra("title","选择部门");
					startActivity(intent);
				}
			});
		}

		// binding.sc is the pull container. Its onRefreshComplete is called when the user-center
		// request ends.
		return new PullEntity(binding.sc, true);
	}

	/**
	 * Runs both requests side by side. Only getUserCenterData ends the refresh animation, because
	 * only its callbacks call onRefreshComplete.
	 */
	private void initRefresh() {
		getUserCenterData();
		getSignUpProject();
	}

	/**
	 * Builds the customer-service URL. The sign string joins the nonce, timestamp, user id and a
	 * key, then goes through Sha1Util and is upper-cased as the signature.
	 */
	private String getUrl() {
		String timestamp = System.currentTimeMillis() + "";// 时间戳
		String nonce = UUID.randomUUID().toString();// 随机串
		// The same nonce and timestamp go into both the signed string and the query, so each is
		// computed once and reused.
		String sign = "nonce=" + nonce
				+ "&timestamp=" + timestamp
				+ "&web_token=" + BaseInfo.getUserInfo().getUserId()
				+ "&YOUR_UDESK_KEY";
		String signature = Sha1Util.encryptToSHA(sign).toUpperCase();// 签名

		StringBuilder sb = new StringBuilder("https://service.example/im_client?");
		sb.append("nonce=" + nonce);
		sb.append("&timestamp=" + timestamp);
		sb.append("&web_token=" + BaseInfo.getUserInfo().getUserId());
		sb.append("&c_name=" + Uri.encode(BaseInfo.getUserInfo().getUsername()));
		// An empty or null phone is sent as an empty parameter.
		sb.append("&c_phone=" + Uri.encode(TextUtils.isEmpty(BaseInfo.getUserInfo().getUserPhone())?"":BaseInfo.getUserInfo().getUserPhone()));
		sb.append("&c_org=" + Uri.encode(BaseInfo.getUserInfo().getCompanyName()));
		sb.append("&customer_token=" + BaseInfo.getUserInfo().getUserId());
		sb.append("&channel=" + "示例平台");
		sb.append("&c_cf_应用名称=" + "示例平台");
		sb.append("&c_cf_账号=" + Uri.encode(BaseInfo.getUserInfo().getUserAccount()));
		sb.append("&robot_modelKey=" + 2);
		sb.append("&signature=" + signature);
		sb.append("&web_plugin_id=" + "YOUR_WEB_PLUGIN_ID");
		return sb.toString();
	}

	/**
	 * Re-reads the person type from BaseInfo instead of from the returned Intent. A non-null
	 * Intent is still required for the update.
	 */
	@Override
	public void onActivityResult(int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && data != null && requestCode == Tools.createLessRequestCode(R.id.ll_user_type)) {
			binding.userType.setrightText(BaseInfo.getUserInfo().getPersonType());
		}
	}

	/**
	 * The positive button logs out. The negative button only closes the dialog.
	 */
	private void showDialog() {
		new AlertDialogBuilder(mContext, "您确定要退出吗？", "退出", "取消",
				new AlertDialogBuilder.OnDialogClickListener() {

					@Override
					public void onPositiveClick(Dialog dialog, View button) {
						// The steps run in this order. The logout request is sent before the
						// stored user is set to null, then the login screen starts, push stops and
						// the host activity finishes.
						ElectricApplication.updateLoginExit(mContext, false);
						loginOut();
						BaseInfo.setUserInfo(null);
						Intent intent = new Intent(mContext, LoginActivity.class);
						//标识登录过进行其他登录
						intent.putExtra("isHaveUser",true);
						startActivity(intent);
						//停止推送服务
						JPushInterface.stopPush(getContext());
						getActivity().finish();
					}

					@Override
					public void onNegativeClick(Dialog dialog, View button) {
					}

				}).build().show();
	}

	private void loginOut() {
		new HttpApiImpl(mContext).Logout();
	}

	/**
	 * A null result skips the text updates but still stops the refresh.
	 */
	private void getUserCenterData() {
		new HttpApiImpl(mContext).getUserCenterData(new RequestClientCallBack<UserCenter>() {
			@Override
			public void callBack(UserCenter userCenter, int responseCode) {
				if (userCenter != null) {
					// An empty total shows zero. A number is shown with two decimals, so "12.5"
					// becomes "积分：12.50". Text that won't parse, such as "abc", also falls back to
					// zero.
					if (TextUtils.isEmpty(userCenter.getAllIntegral())) {
						binding.tvMyScore.setText("积分：0");
					} else {
						try {
							binding.tvMyScore.setText(String.format("积分：%.2f", Double
									.parseDouble(userCenter.getAllIntegral())));
						} catch (Exception e) {
							binding.tvMyScore.setText("积分：0");
						}
					}
					binding.tvTotalTime.setText("累计学时：" +Tools.changePeriodS(userCenter.getAllStudyTime()));

					binding.tvYearTime.setText("年度学时：" + Tools.changePeriodS(userCenter.getYearStudyTime()));
				}
				binding.sc.onRefreshComplete();
			}

			@Override
			public void failed(UserCenter userCenter) {
				binding.sc.onRefreshComplete();
			}
		});
	}

	/**
	 * Handles the certificate row and the sign-up project row that were registered with this
	 * listener.
	 */
	@Override
	public void onClick(View v) {
		if(v == binding.llCertificate) {
			Intent intent = new Intent(requireContext(), CommonFragmentActivity.class);
			intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment
					.ordinal());
			intent.putExtra("intent_web_url", JavaRequestClient.getH5Url() +
					"appjumper?native_nav=0&goindex=0&routeName=czInfo");
			intent.putExtra("isNeedHeader", false);
			// Started through requireContext(), so it throws if the fragment is not attached.
			requireContext().startActivity(intent);
		} else if (v == binding.llSignUpProject) {
			StudyListFragment.newInstance(0,-1);
			Intent intent = new Intent(mContext, CommonFragmentActivity.class);
			intent.putExtra("type", CommonFragmentActivityType
							.StudyListFragment.ordinal());
			intent.putExtra("title", "报名项目");
			// A result of OK reloads the badge, since signing up may change the count.
			launchActivityForResult(intent, new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					if(result != null && result.getResultCode() == Activity.RESULT_OK) {
						getSignUpProject();
					}
				}
			});
		}
	}

	/**
	 * Non-students never request, so their badge stays in its layout default state.
	 */
	public void getSignUpProject() {
		if(!BaseInfo.hasStudentRole()) {
			return;
		}
		new HttpApiImpl(requireActivity(),false).GetStudyTaskList(0, null, null, null, null, 1, 1, new RequestClientCallBack<ArrayList<StudyTask>>() {
			@Override
			public void callBack(ArrayList<StudyTask> list, int responseCode) {
				// The badge count passed on is the callback's second argument.
				showRed(responseCode);
			}

			@Override
			public void failed(ArrayList<StudyTask> list) {
				// A failed request hides the badge.
				showRed(0);
			}
		});
	}

	/**
	 * Zero or less hides the badge. The text is capped so 5 shows "5" and 150 shows "99+".
	 */
	private void showRed(int size) {
		if(size > 0) {
			binding.tvSignupCount.setVisibility(View.VISIBLE);
		} else {
			binding.tvSignupCount.setVisibility(View.GONE);
		}
		if(size>99){
			binding.tvSignupCount.setText("99+");
		}else{
			binding.tvSignupCount.setText(String.valueOf(size));
		}
	}


}
