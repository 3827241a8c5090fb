/*
 * Shows and edits one worker's remark profile, taking the person from the "BEAN" extra and then
 * replacing it with the server's detail in getUserRemark, which fills the screen through
 * setWageStr and initData. Edits happen in routed screens opened with request code 1, and
 * onActivityResult merges each returned piece (full bean, name or comment) into jgjAddrList and
 * sets isBackFlush. Head pictures are picked, optionally cropped, uploaded by modifyUserInfo, and
 * applied by HeadPicListener. A local broadcast for "update_labour_verify" reloads the detail.
 * Leaving through setIntent reports changes to the caller and then nulls the bindings.
 */
package com.dortario.account.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.AccountDetailImageAdapter;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.dialog.DialogOnlyTitle;
import com.dortario.listener.DiaLogTitleListener;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommentInfo;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.PhotoUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ActivityPersonRemarkBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.jz.common.utils.CallPhoneUtil;
import com.jz.common.utils.FilePathHelper;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AccountPersonRemarkActivity extends BaseActivity implements View.OnClickListener {
	private ActivityPersonRemarkBinding viewBinding;
	private NavigationRightTitleBinding binding;
	JgjAddrList jgjAddrList;
	private File cropFile;
	private List<String> mSelected;
	private AccountPersonRemarkActivity mActivity;
	/**
	 * Set by every successful edit so that setIntent returns result code 1 with the updated bean;
	 * stays false when nothing changed.
	 */
	boolean isBackFlush;//是否返回刷新


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewBinding = ActivityPersonRemarkBinding.inflate(LayoutInflater.from(this));
		setContentView(viewBinding.getRoot());
		// The title bar views belong to the same inflated root, so they are bound from it rather
		// than inflated separately.
		binding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
		// Order matters: the bean must be read before initView wires clicks that use it and before
		// getUserRemark sends it to the server.
		getIntentData();
		initView();
		getUserRemark();
		registerReceiver();
	}


	public void getIntentData() {
		jgjAddrList = (JgjAddrList) getIntent().getSerializableExtra("BEAN");
		// A missing bean or empty uid only shows a notice; the screen stays open and getUserRemark
		// later returns early when the bean is null.
		if (jgjAddrList != null && !TextUtils.isEmpty(jgjAddrList.getUid())) {
			LUtils.e("人员备注信息：", jgjAddrList);
		} else {
			CommonMethod.makeNoticeLong(this, "人员信息错误", false);
		}
	}

	public void initView() {
		mActivity = this;
		transferee = Transferee.getDefault(this);
		binding.title.setText(getString(R.string.people_remark_info));
		viewBinding.reaHead.setOnClickListener(this);
		viewBinding.reaName.setOnClickListener(this);
		viewBinding.reaRemark.setOnClickListener(this);
		viewBinding.roundImageHashText.setOnClickListener(this);
		binding.rightTitle.setOnClickListener(this);
		viewBinding.reaWage.setOnClickListener(this);
		viewBinding.reaTel.setOnClickListener(this);
		viewBinding.txtUploadIdCard.setOnClickListener(this);
		viewBinding.txtLookInfo.setOnClickListener(this);
		viewBinding.txtModifyInfo.setOnClickListener(this);
	}

	/**
	 * Reloads the full person record from the server; called at start, after request 321 returns
	 * and on the verify broadcast.
	 */
	public void getUserRemark() {
		if (jgjAddrList == null) {
			return;
		}
		HttpUtils.initialize().getPersonDetail(mActivity, jgjAddrList, new HttpRequestListener() {
			@Override
			public void httpSuccess(Object obj) {
				// The response object replaces the bean outright, so pro_id is carried over from
				// the old one to keep later uploads and routes tied to the same project.
				String temp_pro_id = jgjAddrList.getPro_id();
				jgjAddrList = (JgjAddrList) obj;
				jgjAddrList.setPro_id(temp_pro_id);
				closeDialog();
				// setIntent nulls viewBinding when the screen closes, so a late response stops
				// here instead of touching released views.
				if (viewBinding == null) {
					return;
				}
				setWageStr();
				initData();
			}

			@Override
			public void httpFail() {
				closeDialog();
			}
		});
	}

	public void initData() {
		initHead();
		initRealName();
		initCommentInfo();
		// An empty or missing telephone shows "" rather than the text "null".
		viewBinding.tvTel.setText(!TextUtils.isEmpty(jgjAddrList.getTelephone()) ? jgjAddrList.getTelephone() : "");
		if (jgjAddrList != null) {
			// Is_verify 0 offers the upload entry only; any other value offers view and modify
			// instead, so the two sets never show together.
			if (jgjAddrList.getIs_verify() == 0) {//无实名
				viewBinding.txtUploadIdCard.setVisibility(View.VISIBLE);
				viewBinding.txtLookInfo.setVisibility(View.GONE);
				viewBinding.txtModifyInfo.setVisibility(View.GONE);
			} else {
				viewBinding.txtUploadIdCard.setVisibility(View.GONE);
				viewBinding.txtLookInfo.setVisibility(View.VISIBLE);
				viewBinding.txtModifyInfo.setVisibility(View.VISIBLE);
			}

			if (jgjAddrList.getIs_black_list_user() == 1) {//在黑名单
				//已经在黑名单，隐藏加入黑名单的位置
				binding.rightTitle.setVisibility(View.INVISIBLE);
			} else {
				binding.rightTitle.setVisibility(View.VISIBLE);
				binding.rightTitle.setText("加入黑名单");
			}
		}
	}

	public void initHead() {
		if (!TextUtils.isEmpty(jgjAddrList.getHead_pic())) {
			viewBinding.roundImageHashText.setVisibility(View.VISIBLE);
			// The head picture goes in with an empty text and 0, and the hint reads "修改" (modify)
			// or "添加" (add) depending on whether a picture exists.
			viewBinding.roundImageHashText.setView(jgjAddrList.getHead_pic(), "", 0);
			viewBinding.tvHeadRightHint.setHint("修改");
		} else {
			viewBinding.tvHeadRightHint.setHint("添加");
			viewBinding.roundImageHashText.setVisibility(View.GONE);
		}
	}

	public void initRealName() {
		viewBinding.tvName.setText(!TextUtils.isEmpty(jgjAddrList.getReal_name()) ? jgjAddrList.getReal_name() : "");
		// The name is HTML-encoded before going into the markup, so characters like < or & in a
		// name show as text; a null name is rendered as the word "null" by String.valueOf.
		viewBinding.tvGroupRealName.setText(Html.fromHtml("<font color=#000000>" + TextUtils.htmlEncode(String.valueOf(jgjAddrList.getReal_name())) + "</font> 当前的工资标准"));
	}

	public void initCommentInfo() {
		CommentInfo commentInfo = jgjAddrList.getComment_info();
		if (commentInfo != null) {
			viewBinding.tvRemarks.setText(!TextUtils.isEmpty(commentInfo.getComment()) ? commentInfo.getComment() : "");
			viewBinding.tvRemarks.setVisibility(!TextUtils.isEmpty(commentInfo.getComment()) ? View.VISIBLE : View.GONE);
			viewBinding.reaTel.setVisibility(TextUtils.isEmpty(jgjAddrList.getTelephone()) ? View.GONE : View.VISIBLE);//如果电话为空，不显示拨号布局
			viewBinding.tvRemarkHint.setHint(!TextUtils.isEmpty(commentInfo.getComment()) ? "修改" : "请输入你要对他备注的内容");

			// The image grid appears only for a non-empty list; clicking an item opens the viewer
			// at that position over all comment images.
			if (commentInfo.getImgs() != null && commentInfo.getImgs().size() > 0) {
				viewBinding.nglImages.setVisibility(View.VISIBLE);
				viewBinding.nglImages.setAdapter(new AccountDetailImageAdapter(this, commentInfo.getImgs()));
				viewBinding.nglImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						List<String> urls = commentInfo.getImgs();
						LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position, urls, viewBinding.nglImages, com.jz.mqtt.R.id.image, false);
					}
				});
			} else {
				viewBinding.nglImages.setVisibility(View.GONE);
			}
		}

		// By Java precedence this is commentInfo == null || (no images && empty comment): for
		// example, a comment with text but no images keeps the remark block visible, while no
		// images and an empty comment hide it together with its divider.
		if (commentInfo == null || (commentInfo.getImgs() == null || commentInfo.getImgs().size() == 0) && TextUtils.isEmpty(commentInfo.getComment())) {
			viewBinding.view1px.setVisibility(View.GONE);
			viewBinding.linRemark.setVisibility(View.GONE);
		} else {
			viewBinding.view1px.setVisibility(View.VISIBLE);
			viewBinding.linRemark.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Builds the two-line wage summary from the person's latest template; a missing template or
	 * zero hours per workday hides the whole wage row.
	 */
	public void setWageStr() {
		JgjWageTemplate jgjWageTemplate = null;
		//人员最新模板
		if (jgjAddrList != null && jgjAddrList.getLast_tpl() != null) {
			viewBinding.tvProName.setText(!TextUtils.isEmpty(jgjAddrList.getLast_tpl().getGroup_name()) ? "所属班组：" + jgjAddrList.getLast_tpl().getGroup_name() : "");
			if (jgjAddrList.getLast_tpl().getTpl_info() != null) {
				jgjWageTemplate = jgjAddrList.getLast_tpl().getTpl_info();
			}
		}

		StringBuffer sb = new StringBuffer();
		if (jgjWageTemplate == null || 0 == jgjWageTemplate.getWork_hours_to_workday()) {
			viewBinding.reaWage.setVisibility(View.GONE);
		} else {
			// NumberFormat drops trailing zeros, so 8.0 hours reads "8小时算1个工" and 8.5 reads "8.5";
			// the money part is added only when positive and is formatted by Utils.m2.
			sb.append("上班：" + NumberFormat.getInstance().format(jgjWageTemplate.getWork_hours_to_workday()) + "小时算1个工" + " ");
			if (jgjWageTemplate.getWork_money_to_workday() > 0) {
				sb.append(Utils.m2(jgjWageTemplate.getWork_money_to_workday()) + "元/个工");
			}
			sb.append("\n");
			// Overtime type 1 counts overtime by workday (hours per workday, if positive); any
			// other type counts it by hour, with a money rate if positive.
			if (jgjWageTemplate.getOvertime_type() == 1) {//加班类型1按工天
				sb.append("加班：按工天算" + " ");
				if (jgjWageTemplate.getOvertime_hours_to_workday() > 0) {
					sb.append(NumberFormat.getInstance().format(jgjWageTemplate.getOvertime_hours_to_workday()) + "小时算1个工");
				}
			} else {//加班 按小时
				sb.append("加班：按小时算" + " ");
				if (jgjWageTemplate.getOvertime_hour_money() > 0) {
					sb.append(Utils.m2(jgjWageTemplate.getOvertime_hour_money()) + "元/小时");
				}
			}
			viewBinding.tvWage.setText(sb.toString());

			//accounts_type为1时显示按小时计的图标
			viewBinding.imgHour.setBackground(jgjWageTemplate.getAccounts_type() == 1 ?
					ContextCompat.getDrawable(mActivity, R.drawable.icon_wage_hour) :
					ContextCompat.getDrawable(mActivity, R.drawable.icon_wage_all));
			viewBinding.reaWage.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 删除组员
	 */
	public void deleteMember() {
		// Confirming ends the screen with result code 105 and the original intent, leaving the
		// caller to act on the removal; the notice is shown after finish is requested.
		DialogOnlyTitle dot = new DialogOnlyTitle(mActivity, new DiaLogTitleListener() {

			@Override
			public void clickAccess(int whichBtn) {
				Intent intent = getIntent();
				setResult(105, intent);
				finish();
				CommonMethod.makeNoticeLong(mActivity, getString(R.string.delete_success), true);
			}
		}, -1, " 确定删除" + jgjAddrList.getReal_name() + "吗？");
		dot.setConfirmBtnName("确定");
		dot.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		// Request 1 is shared by all routed edit screens; result code 1 or 80 brings back a whole
		// bean, which replaces the current one when it carries a uid.
		if (requestCode == 1 && (resultCode == 1 || resultCode == 80)) {
			jgjAddrList = (JgjAddrList) result.getSerializableExtra("BEAN");
			LUtils.e("---onActivityResult----备注---", jgjAddrList);
			if (jgjAddrList != null && !TextUtils.isEmpty(jgjAddrList.getUid())) {
				initData();
				isBackFlush = true;
			}
		} else if (requestCode == 2 && resultCode == RESULT_OK) { //图库选择头像
			// A picked image goes to the crop step when PhotoUtils.canCrop accepts it, and the
			// cropped file comes back as request 304; otherwise the picked path is uploaded
			// directly.
			mSelected = result.getStringArrayListExtra("select_result");
			if (mSelected != null && mSelected.size() > 0) {
				// Each crop target gets a random UUID name in the app's image directory so
				// repeated picks don't overwrite each other.
				cropFile = new File(FilePathHelper.INSTANCE.getWXL_DIR() + UUID.randomUUID().toString() + ".jpeg");
				if (!PhotoUtils.canCrop(mActivity, mSelected.get(0), cropFile)) {
					modifyUserInfo(mSelected);
				}
			}

		} else if (requestCode == 304) {
			// Uploads the cropped file only when the crop actually produced it.
			if (!TextUtils.isEmpty(cropFile.getPath()) && cropFile.exists()) {
				List<String> mSelected = new ArrayList<>();
				mSelected.add(cropFile.getPath());
				modifyUserInfo(mSelected);
			}
		} else if (requestCode == 1 && resultCode == 306) {
			// Result 306 carries only the new name, so just the name views are refreshed.
			String str_name = result.getStringExtra("real_name");
			if (!TextUtils.isEmpty(str_name)) {
				jgjAddrList.setReal_name(str_name);
				initRealName();
				isBackFlush = true;
			}
		} else if (requestCode == 1 && resultCode == 307) {
			// Result 307 carries the new comment info, which replaces the bean's comment and
			// redraws the remark block.
			CommentInfo commentInfo = (CommentInfo) result.getSerializableExtra("BEAN");
			LUtils.e("onActivityResult:", commentInfo);
			jgjAddrList.setComment_info(commentInfo);
			initCommentInfo();
			isBackFlush = true;
		} else if (requestCode == 321) {
			getUserRemark();
		}
	}

	/**
	 * Shows a progress dialog, then builds the upload request on a worker thread because image
	 * compression happens there; the request itself is sent back on the UI thread, and
	 * HeadPicListener applies the result and closes the dialog.
	 */
	public void modifyUserInfo(final List<String> mSelected) {
		createCustomDialog();
		new Thread(() -> {
			RequestParams params = RequestParamsToken.getExpandRequestParams(mActivity);
			// Is_head 1 marks the upload as a head picture for the given uid and project.
			params.addBodyParameter("is_head", "1");
			params.addBodyParameter("pro_id", !TextUtils.isEmpty(jgjAddrList.getPro_id()) ? jgjAddrList.getPro_id() : "");
			params.addBodyParameter("uid", jgjAddrList.getUid());
			if (mSelected != null && mSelected.size() > 0) {
				RequestParamsToken.compressImageAndUpLoad(params, mSelected, mActivity);
			}
			runOnUiThread(() -> HttpUtils.initialize().modifyLaborMembersInfo(mActivity, params, new HeadPicListener(AccountPersonRemarkActivity.this)));
		}).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rea_name://修改姓名
				ARouter.getInstance().build("/account/manage/person/remarkhome/name")
						.withSerializable("BEAN", jgjAddrList)
						.navigation(mActivity, 1);
				break;
			case R.id.rea_remark://修改备注
				ARouter.getInstance().build("/account/manage/person/remarkhome/set")
						.withSerializable("BEAN", jgjAddrList)
						.navigation(mActivity, 1);
				break;
			case R.id.rea_head://修改头像
				CameraPops.multiSelector(mActivity, null, 1, true);
				break;
			case R.id.rea_tel://拨打电话
				CallPhoneUtil.callPhone(mActivity, jgjAddrList.getTelephone());
				break;
			case com.torlanex.workerimpl.R.id.right_title://加入黑名单
				if (null != jgjAddrList) {
					// The blacklist entry is only reachable while the title shows it, which
					// initData limits to people not already blacklisted.
					ActionStartUtils.actionStartAddBlacklistActivity(this, jgjAddrList.getPro_id(), jgjAddrList);
				}
				break;
			case R.id.rea_wage://当前班组最新的发工资标准
				jgjAddrList.setReal_name(jgjAddrList.getReal_name());
				ARouter.getInstance().build("/account/setwage")
						.withSerializable("BEAN", jgjAddrList).navigation(mActivity, 1);
				break;
			case R.id.roundImageHashText://头像
				LUtils.e("--roundImageHashText----" + jgjAddrList.getHead_pic());
				// Without a picture, tapping the avatar opens the picker; with one, it opens the
				// full-screen viewer on the picture's URL.
				if (TextUtils.isEmpty(jgjAddrList.getHead_pic())) {
					CameraPops.multiSelector(mActivity, null, 1, true);
				} else {
					List<String> data = new ArrayList<>();
					// The stored head_pic is a path that is appended to the image host to form the
					// viewer URL.
					data.add("https://images.example/" + jgjAddrList.getHead_pic());
					LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, 0, data, viewBinding.nglImages, R.id.roundImageHashText, false);
				}
				break;
			case R.id.txt_upload_id_card://上传实名身份证

				Bundle idCardBundle = new Bundle();
				idCardBundle.putString("uid", !TextUtils.isEmpty(jgjAddrList.getUid()) ? jgjAddrList.getUid() : "");
				idCardBundle.putString("pro_id", !TextUtils.isEmpty(jgjAddrList.getPro_id()) ? jgjAddrList.getPro_id() : "");
				ARouter.getInstance().build("/teach/worker/first/step").with(idCardBundle).navigation(this, 1);
				break;

			case R.id.txt_look_info://查看实名身份证
				ARouter.getInstance().build("/labour/real/name/info")
						.withString("pro_id", !TextUtils.isEmpty(jgjAddrList.getPro_id()) ? jgjAddrList.getPro_id() : "")
						.withString("uid", jgjAddrList.getUid())
						.navigation(this, 1);
				break;
			case R.id.txt_modify_info://修改实名身份证信息
				Bundle bundle = new Bundle();
				bundle.putString("uid", !TextUtils.isEmpty(jgjAddrList.getUid()) ? jgjAddrList.getUid() : "");
				bundle.putString("pro_id", !TextUtils.isEmpty(jgjAddrList.getPro_id()) ? jgjAddrList.getPro_id() : "");
				// Type "3" is passed to the second step of the real-name flow together with the
				// current uid, project and name.
				bundle.putString("type", "3");
				bundle.putString("real_name", !TextUtils.isEmpty(jgjAddrList.getReal_name()) ? jgjAddrList.getReal_name() : "");
				ARouter.getInstance().build("/mvvm/second/step").with(bundle).navigation(this, 1);
				break;

		}
	}

	@Override
	public void onBackPressed() {
		// Back and the title-bar finish both go through setIntent so the caller always gets the
		// same result handling.
		setIntent();
	}


	@Override
	public void onFinish(View view) {
		setIntent();
	}

	public void setIntent() {
		if (viewBinding == null) {
			return;
		}
		if (isBackFlush) {
			// Updates are copied onto the bean from the launching intent rather than returning
			// jgjAddrList itself, so the caller gets its own object back with the remark text,
			// head picture and name changed.
			JgjAddrList jgjAddrList1 = (JgjAddrList) getIntent().getSerializableExtra("BEAN");
			jgjAddrList1.setComment(viewBinding.tvRemarks.getText().toString());
			jgjAddrList1.setHead_pic(jgjAddrList.getHead_pic());
			jgjAddrList1.setReal_name(jgjAddrList.getReal_name());
			Intent intent = getIntent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("BEAN", jgjAddrList1);
			intent.putExtras(bundle);
			setResult(1, intent);
			LUtils.e("----返回刷新--yes-", jgjAddrList1);
		} else {
			LUtils.e("----返回刷新--no-");
		}
		// Clearing the bindings marks the screen as closed; getUserRemark's callback and a second
		// setIntent call both check this and return early.
		viewBinding = null;
		binding = null;
		finish();
	}

	public void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		// Another screen sends this action when real-name verification changes, and the receiver
		// reloads the person so the verify buttons update.
		filter.addAction("update_labour_verify");
		receiver = new MessageBroadcast();
		registerLocal(receiver, filter);
	}

	class MessageBroadcast extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("update_labour_verify")) {
				getUserRemark();
			}
		}
	}
}
