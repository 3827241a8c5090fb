/*
 * Android screen for entering a worker's real-name registration: phone number, ID card front and
 * back with their fields, and bank card details. Setup reads the intent, limits field lengths and
 * wires listeners. Data then arrives from three sources: a saved draft or a passed-in contact
 * record when the screen opens, a lookup fired when the phone reaches 11 characters, and photo or
 * bank-card recognition results reported through the view model. The card, cardBack and cardBank
 * fields hold these results and are shared by the refresh helpers and the submit check. Submitting
 * validates the input, hands everything to the view model and disables the button until jumpId
 * answers.
 */
package com.dortario.mvvm.labour_realname.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.baidu.app.BankHelper;
import com.baidu.app.BankInfo;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dortario.common.JgjAddrList;
import com.dortario.mvvm.labour_realname.bean.IDCardCheckBean;
import com.dortario.mvvm.labour_realname.bean.SaveRealNameBean;
import com.dortario.mvvm.labour_realname.viewmodel.LabourRealNameViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.GlideUtils;
import com.torlanex.jgj.corporate.databinding.ActivityLabourRealNameAddCard0608Binding;
import com.torlanex.jgj.corporate.databinding.ActivityLabourRealNameEdit0608Binding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.signin.client.util.TimeSelectUtil;
import com.torlanex.scaffold.inputFilter.CNInputFilter;
import com.torlanex.scaffold.watcher.BankTextWatcher;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 描述：实名信息上传
 */
public class LabourRealNameAddCardActivity extends BaseActivity<ActivityLabourRealNameAddCard0608Binding, LabourRealNameViewModel> implements BankHelper.ResultListener {

	/**
	 * Which photo slot the last image pick is for: 1 for the ID front, 0 for the back. It is
	 * passed to upPic, and cardUploadLiveData reports the result back with the same number.
	 */
	private int is_front;
	/**
	 * Latest ID card front and back data, from an upload result, a phone lookup or a draft. Submit
	 * needs both, with info and URL, whenever the fields are editable.
	 */
	private IDCardCheckBean card, cardBack;
	/**
	 * Bank card image result. Only its URL is used here, for the preview image and the submit
	 * call.
	 */
	private IDCardCheckBean cardBank;
	/**
	 * Binding for the embedded bank card section. Every use is null-checked, so the code tolerates
	 * the section being absent.
	 */
	private ActivityLabourRealNameEdit0608Binding moreBankBinding;
	/**
	 * Helper that opens bank-card capture and reports back through onResult. It is destroyed and
	 * nulled in onDestroy, so later callbacks skip it.
	 */
	private BankHelper bankHelper;
	/**
	 * Contact record passed in as "BEAN1". When it is present, the screen is prefilled from it
	 * instead of from a draft, and its contact name and phone are forwarded to the next screen.
	 */
	private JgjAddrList jgjAddrList;
	private ActivityResultLauncher<Intent> bankLauncher;

	/**
	 * The bundle is copied whole into the intent, so it must carry whatever initGroupIdClassType
	 * reads from getIntent().
	 */
	public static Intent createIntent(Context context, Bundle bundle) {
		Intent intent = new Intent(context, LabourRealNameAddCardActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	@Override
	protected void preActive() {
		// initIntent must run first because initView and later steps use the registered launcher
		// and the intent-derived state.
		initIntent();
		initView();
	}

	private void initIntent() {
		jgjAddrList = (JgjAddrList) getIntent().getSerializableExtra("BEAN1");
		mViewModel.initGroupIdClassType(getIntent());
		// The launcher is registered during setup, not on click, because registration is only
		// allowed before the activity is started. A cancelled or failed capture is ignored, and
		// only RESULT_OK data is passed to the helper.
		bankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
			if (bankHelper != null && result.getResultCode() == Activity.RESULT_OK) {
				bankHelper.resultActivity(result.getData());
			}
		});
	}


	private void initView() {
		// Sets the title to "Add real-name registration" and enables submit from the start.
		NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).title.setText("添加实名登记");
		moreBankBinding = mViewBinding.bank;
		enableBtn(true);
		mViewBinding.inputPhoneEtt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String phone = s.toString().trim();
				// The lookup fires only at exactly 11 characters, which is also the length
				// filter's limit. Any other length, including a cleared field, makes every ID
				// field editable again, undoing the lock applied to a finished record.
				if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
					// 通过手机号码获取证件信息
					mViewModel.getDetailByTelephone(phone);
				} else {
					upUserInfoStatusEnable(true);
					upUserInfoBackStatusEnable(true);
				}
			}
		});
		setOnClick(mViewBinding.ivFrontUpload, mViewBinding.ivBackUpload);
		setOnClick(mViewBinding.tvStartTime, mViewBinding.tvEndTime, mViewBinding.inputBirthdayEtt);
		mViewBinding.inputPhoneEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
		mViewBinding.inputNameEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(46)});
		// Appends the 18-character limit to the filters the field already has instead of replacing
		// them, so any filters set in the layout keep working.
		InputFilter[] filters = Arrays.copyOf(mViewBinding.inputIdCardEtt.getFilters(), mViewBinding.inputIdCardEtt.getFilters().length + 1);
		filters[filters.length - 1] = new InputFilter.LengthFilter(18);
		mViewBinding.inputIdCardEtt.setFilters(filters);
		// Sex is limited to one character and also passes through CNInputFilter.
		mViewBinding.inputSexEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1), new CNInputFilter()});
		mViewBinding.inputNationEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
		mViewBinding.inputAddressEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
		mViewBinding.inputIssuingAuthorityEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
		setOnClick(moreBankBinding.ivBankUpload);
		moreBankBinding.viewLineGap.setVisibility(View.GONE);
		moreBankBinding.inputBankCardNumberEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(37)});
		// The bank number field allows 37 characters and gets a BankTextWatcher. Because of that,
		// submit strips spaces from this value before sending it.
		moreBankBinding.inputBankCardNumberEtt.addTextChangedListener(new BankTextWatcher(moreBankBinding.inputBankCardNumberEtt));
		moreBankBinding.inputBankNameEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
		moreBankBinding.inputBankEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

		// Created after the bindings exist. It receives this screen both as its context and as the
		// listener for onResult.
		bankHelper = new BankHelper(this, this);
	}

	@Override
	protected void subscribeObserver() {
		// A null id means the submit did not lead to the next step, so the button is re-enabled
		// for another try. A non-null id opens the group add/edit screen with that id and closes
		// this one.
		mViewModel.jumpId.observe(this, s -> {
			if (s == null) {
				enableBtn(true);
				return;
			}
			// 跳转更新页面
			Intent intent = LabourRealNameAddAndEditGroupActivity.createIntent(this, mViewModel.getGroupIdBean().createBundleInner(), null, s);
			if (jgjAddrList != null) {
				intent.putExtra("contactName", jgjAddrList.getContactName());
				intent.putExtra("contactTelephone", jgjAddrList.getContactTelephone());
			}
			startActivity(intent);
			finish();
		});
		// The pair's second value says which upload finished: 2 is the bank card, 1 the ID front,
		// anything else the back. This matches the is_front value passed to upPic. Only the ID
		// sides refresh their fields. The bank result is just stored.
		mViewModel.cardUploadLiveData.observe(this, infoBeanIntegerPair -> {
			if (infoBeanIntegerPair == null) return;
			if (infoBeanIntegerPair.second == 2) {
				cardBank = infoBeanIntegerPair.first;
			} else if (infoBeanIntegerPair.second == 1) {
				card = infoBeanIntegerPair.first;
				upUserInfoStatus(true);
			} else {
				cardBack = infoBeanIntegerPair.first;
				upUserInfoBackStatus(true);
			}
		});
		// Builds front and back card beans from the looked-up worker. If is_finish is "1", the ID
		// fields and upload buttons are disabled, so submit later skips the ID checks. Any other
		// value, including null, leaves them editable.
		mViewModel.detailBeanMutableLiveData.observe(this, worker -> {
			if (worker != null && worker.getUser_info() != null) {
				// 身份证正面
				IDCardCheckBean cardFront = new IDCardCheckBean();
				cardFront.setUrl(worker.getUser_info().getIdcard_front());
				cardFront.setInfo(new IDCardCheckBean.InfoBean());
				cardFront.getInfo().setName(worker.getUser_info().getReal_name());
				cardFront.getInfo().setBirth(worker.getUser_info().getBirth());
				cardFront.getInfo().setAddress(worker.getUser_info().getAddress());
				cardFront.getInfo().setNum(worker.getUser_info().getIdcard());
				cardFront.getInfo().setSex(worker.getUser_info().getSexStr());
				cardFront.getInfo().setNationality(worker.getUser_info().getNationality());

				// 身份证反面
				IDCardCheckBean cardBack = new IDCardCheckBean();
				cardBack.setUrl(worker.getUser_info().getIdcard_back());
				cardBack.setInfo(new IDCardCheckBean.InfoBean());
				cardBack.getInfo().setSign_organization(worker.getUser_info().getSign_organization());
				cardBack.getInfo().setSign_date(worker.getUser_info().getSign_date());
				cardBack.getInfo().setInvalid_date(worker.getUser_info().getInvalid_date());

				this.card = cardFront;
				// The front bean is stored before the refresh because upUserInfoStatus reads the
				// card field, not a parameter. The back bean follows the same order.
				upUserInfoStatus(!"1".equals(worker.getUser_info().getIs_finish()));
				this.cardBack = cardBack;
				upUserInfoBackStatus(!"1".equals(worker.getUser_info().getIs_finish()));
			}
			if (worker != null && worker.getBank_info() != null) {
				// The bank image bean is replaced only when the lookup has an image URL, so an
				// earlier upload survives a lookup without one.
				if (!TextUtils.isEmpty(worker.getBank_info().getBank_card_img())) {
					cardBank = new IDCardCheckBean();
					cardBank.setUrl(worker.getBank_info().getBank_card_img());
				}
				if (moreBankBinding != null) {
					if (!TextUtils.isEmpty(worker.getBank_info().getCard_num())) {
						moreBankBinding.inputBankCardNumberEtt.setText(worker.getBank_info().getCard_num());
					}
					if (!TextUtils.isEmpty(worker.getBank_info().getAccount_name())) {
						moreBankBinding.inputBankNameEtt.setText(worker.getBank_info().getAccount_name());
					}
					if (!TextUtils.isEmpty(worker.getBank_info().getOpen_account_bank())) {
						moreBankBinding.inputBankEtt.setText(worker.getBank_info().getOpen_account_bank());
					}
				}
				upBankCardViewStatus();
			}
		});
	}

	/**
	 * Shows the back-side section only when info exists. Sign and expiry dates are converted from
	 * yyyyMMdd to the display form, e.g. "20200501" becomes "2020年05月01日", the same form the date
	 * picker parses back. Without a URL, the placeholder image is restored.
	 */
	private void upUserInfoBackStatus(boolean enable) {
		if (cardBack != null && cardBack.getInfo() != null) {
			mViewBinding.viewUserLine.setVisibility(View.VISIBLE);
			mViewBinding.llUserInfoBack.setVisibility(View.VISIBLE);
			mViewBinding.inputIssuingAuthorityEtt.setText(cardBack.getInfo().getSign_organization());
			mViewBinding.tvStartTime.setText(DateUtil.geDateToString(cardBack.getInfo().getSign_date(), "yyyyMMdd", "yyyy年MM月dd日"));
			mViewBinding.tvEndTime.setText(DateUtil.geDateToString(cardBack.getInfo().getInvalid_date(), "yyyyMMdd", "yyyy年MM月dd日"));
		}
		if (cardBack != null && !TextUtils.isEmpty(cardBack.getUrl())) {
			GlideUtils.loadGlideUrlForImage(this, cardBack.getUrl(), mViewBinding.ivBackUpload);
		} else {
			mViewBinding.ivBackUpload.setImageResource(R.drawable.labour_real_name_back_upload);
		}
		upUserInfoBackStatusEnable(enable);
	}

	private void upUserInfoBackStatusEnable(boolean enable) {
		mViewBinding.ivBackUpload.setEnabled(enable);
		mViewBinding.inputIssuingAuthorityEtt.setEnabled(enable);
		mViewBinding.tvStartTime.setEnabled(enable);
		mViewBinding.tvEndTime.setEnabled(enable);
		// The back-side tip shows only when an image URL exists and editing is allowed, so a
		// locked record hides it.
		if (cardBack != null && !TextUtils.isEmpty(cardBack.getUrl()) && enable) {
			mViewBinding.ivBackUploadTips.setVisibility(View.VISIBLE);
		} else {
			mViewBinding.ivBackUploadTips.setVisibility(View.GONE);
		}
	}

	/**
	 * Front-side counterpart of upUserInfoBackStatus. It fills name, ID number, sex, nationality,
	 * birthday (yyyyMMdd to display form) and address, then applies the editable state.
	 */
	private void upUserInfoStatus(boolean enable) {
		if (card != null && card.getInfo() != null) {
			mViewBinding.viewUserLine.setVisibility(View.VISIBLE);
			mViewBinding.llUserInfo.setVisibility(View.VISIBLE);
			mViewBinding.inputNameEtt.setText(card.getInfo().getName());
			mViewBinding.inputIdCardEtt.setText(card.getInfo().getNum());
			mViewBinding.inputSexEtt.setText(card.getInfo().getSex());
			mViewBinding.inputNationEtt.setText(card.getInfo().getNationality());
			mViewBinding.inputBirthdayEtt.setText(DateUtil.geDateToString(card.getInfo().getBirth(), "yyyyMMdd", "yyyy年MM月dd日"));
			mViewBinding.inputAddressEtt.setText(card.getInfo().getAddress());
		}
		if (card != null && !TextUtils.isEmpty(card.getUrl())) {
			GlideUtils.loadGlideUrlForImage(this, card.getUrl(), mViewBinding.ivFrontUpload);
		} else {
			mViewBinding.ivFrontUpload.setImageResource(R.drawable.labour_real_name_front_upload);
		}
		upUserInfoStatusEnable(enable);
	}

	/**
	 * The editable state of the name field is what addRealNameFirst reads to decide whether ID
	 * validation applies. Changing which view is toggled here changes the submit rules.
	 */
	private void upUserInfoStatusEnable(boolean enable) {
		mViewBinding.ivFrontUpload.setEnabled(enable);
		mViewBinding.inputNameEtt.setEnabled(enable);
		mViewBinding.inputIdCardEtt.setEnabled(enable);
		mViewBinding.inputSexEtt.setEnabled(enable);
		mViewBinding.ivArrowBirthday.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
		mViewBinding.inputNationEtt.setEnabled(enable);
		mViewBinding.inputBirthdayEtt.setEnabled(enable);
		mViewBinding.inputAddressEtt.setEnabled(enable);
		// The address shows on a single line while editable and may wrap when locked.
		mViewBinding.inputAddressEtt.setSingleLine(enable);
		if (card != null && !TextUtils.isEmpty(card.getUrl()) && enable) {
			mViewBinding.ivFrontUploadTips.setVisibility(View.VISIBLE);
		} else {
			mViewBinding.ivFrontUploadTips.setVisibility(View.GONE);
		}
	}

	@Override
	protected void dataObserve() {
		// A draft is restored only when no contact record was passed in. Setting the phone text
		// fires the phone watcher, so a restored 11-character phone also starts a lookup.
		if (jgjAddrList == null) {
			SaveRealNameBean realName = mViewModel.checkDraftRealName();
			if (realName != null) {
				mViewBinding.inputPhoneEtt.setText(realName.phone);
				card = realName.card;
				cardBack = realName.cardBack;
				cardBank = realName.cardBank;
				if (card != null){
					// 加载图片
					GlideUtils.loadGlideUrlForImage(this,card.getUrl(), mViewBinding.ivFrontUpload);
					mViewBinding.ivFrontUploadTips.setVisibility(TextUtils.isEmpty(card.getUrl()) ? View.GONE : View.VISIBLE);
					mViewBinding.viewUserLine.setVisibility(View.VISIBLE);
					mViewBinding.llUserInfo.setVisibility(View.VISIBLE);
				}
				if (cardBack != null) {
					// 加载图片
					GlideUtils.loadGlideUrlForImage(this,cardBack.getUrl(), mViewBinding.ivBackUpload);
					mViewBinding.ivBackUploadTips.setVisibility(TextUtils.isEmpty(cardBack.getUrl()) ? View.GONE : View.VISIBLE);
					mViewBinding.viewUserLine.setVisibility(View.VISIBLE);
					mViewBinding.llUserInfoBack.setVisibility(View.VISIBLE);
				}
				mViewBinding.inputNameEtt.setText(realName.name);
				mViewBinding.inputIdCardEtt.setText(realName.cardNumber);
				mViewBinding.inputSexEtt.setText(realName.sex);
				mViewBinding.inputNationEtt.setText(realName.nation);
				mViewBinding.inputBirthdayEtt.setText(realName.birthday);
				mViewBinding.inputAddressEtt.setText(realName.address);
				mViewBinding.inputIssuingAuthorityEtt.setText(realName.issuing);
				mViewBinding.tvStartTime.setText(realName.startDate);
				mViewBinding.tvEndTime.setText(realName.endDate);
				if (moreBankBinding != null) {
					moreBankBinding.inputBankCardNumberEtt.setText(realName.bankNum);
					moreBankBinding.inputBankNameEtt.setText(realName.bankName);
					moreBankBinding.inputBankEtt.setText(realName.bank);
					upBankCardViewStatus();
				}
			}
		} else {
			String phone = jgjAddrList.getTelephone();
			// The filters are cleared before setting the contact's phone so the 11-character limit
			// cannot cut it. The field is then disabled to keep that number fixed.
			mViewBinding.inputPhoneEtt.setFilters(new InputFilter[]{});
			mViewBinding.inputPhoneEtt.setText(phone);
			mViewBinding.inputPhoneEtt.setEnabled(false);
			if (moreBankBinding != null) {
				moreBankBinding.inputBankCardNumberEtt.setText(jgjAddrList.getCardNum());
				moreBankBinding.inputBankNameEtt.setText(jgjAddrList.getBankName());
				moreBankBinding.inputBankEtt.setText(jgjAddrList.getOpenAccountBank());
			}
			mViewBinding.inputNameEtt.setText(jgjAddrList.getReal_name());
			mViewBinding.inputIdCardEtt.setText(jgjAddrList.getIdCardNum());
			mViewBinding.viewUserLine.setVisibility(View.VISIBLE);
			mViewBinding.llUserInfo.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows the uploaded bank image and its tip when cardBank has a URL. Otherwise it shows the
	 * placeholder with the tip hidden.
	 */
	private void upBankCardViewStatus() {
		if (moreBankBinding == null) return;
		if (cardBank != null && !TextUtils.isEmpty(cardBank.getUrl())) {
			GlideUtils.loadGlideUrlForImage(this, cardBank.getUrl(), moreBankBinding.ivBankUpload);
			moreBankBinding.ivFrontBankTips.setVisibility(View.VISIBLE);
		} else {
			moreBankBinding.ivBankUpload.setImageResource(R.drawable.labour_real_name_bank_upload);
			moreBankBinding.ivFrontBankTips.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		// Both ID slots open the same single-image selector. Only is_front tells onActivityResult
		// which slot the picked file belongs to.
		if (view == mViewBinding.ivFrontUpload) {
			//身份证正面展示框
			is_front = 1;
			CameraPops.singleSelector(this, null, true);
		} else if (view == mViewBinding.ivBackUpload) {
			is_front = 0;
			CameraPops.singleSelector(this, null, true);
		} else if (moreBankBinding != null && view == moreBankBinding.ivBankUpload) {
			// 银行卡
			PermissionBean permissionBean = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo();
			XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
				@Override
				public void GrantedPermission() {
					if (bankHelper != null) {
						bankLauncher.launch(bankHelper.startBankShowIntent());
					}
				}

				@Override
				public void DeniedPermission() {

				}
			}, permissionBean, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE);
		} else if (view == mViewBinding.tvStartTime) {

			// 选择日期
			selectDateType = 1;
			showSelectDateDialog(mViewBinding.tvStartTime.getText().toString());
		} else if (view == mViewBinding.tvEndTime) {
			selectDateType = 2;
			showSelectDateDialog(mViewBinding.tvEndTime.getText().toString());
		} else if (view == mViewBinding.inputBirthdayEtt) {
			selectDateType = 3;
			showSelectDateDialog(mViewBinding.inputBirthdayEtt.getText().toString());
		}
	}

	/**
	 * Date target: 1 is the start date, 2 the end date, 3 the birthday, and -1 means no picker has
	 * been opened yet.
	 */
	private int selectDateType = -1;

	/**
	 * Parses the field's current text from the display form, e.g. "2020年05月01日" becomes year 2020,
	 * month 5, day 1, and opens the picker there. An empty or unparsable value falls back to the
	 * current time.
	 */
	private void showSelectDateDialog(String date) {
		DateTime dateTime = null;
		try {
			if (!TextUtils.isEmpty(date)) {
				int selectYear = Integer.parseInt(DateUtil.geDateToString(date, "yyyy年MM月dd日", "yyyy"));
				int selectMonth = Integer.parseInt(DateUtil.geDateToString(date, "yyyy年MM月dd日", "MM"));
				int selectDay = Integer.parseInt(DateUtil.geDateToString(date, "yyyy年MM月dd日", "dd"));
				dateTime = new DateTime(selectYear, selectMonth, selectDay, 0, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (dateTime == null) dateTime = new DateTime();
		Calendar startDate = Calendar.getInstance();
		// Only the year is set, so the earliest choice is today's month and day in 1900. The
		// latest choice is today, except the end date, which may run 100 years ahead so a future
		// expiry can be picked.
		startDate.set(Calendar.YEAR, 1900);
		Calendar endDate = Calendar.getInstance();
		if (selectDateType == 2) {
			endDate.add(Calendar.YEAR, 100);
		}
		// The picker is titled "birthday" for the birthday field and "validity period" for both
		// date fields.
		TimeSelectUtil.showSignTimeYearMonthDayPickView(this, selectDateType == 3 ? "生日" : "有效期限",
				dateTime, startDate, endDate, timeSelectListener);
	}

	/**
	 * Writes the chosen date into the field selected by selectDateType. Any other value leaves
	 * every field unchanged.
	 */
	private TimePickerView.OnTimeSelectListener timeSelectListener = new TimePickerView.OnTimeSelectListener() {
		@Override
		public void onTimeSelect(Date date, View v) {
			if (selectDateType == 1) {
				mViewBinding.tvStartTime.setText(DateUtil.transformYearMonthDay(date));
			} else if (selectDateType == 2) {
				mViewBinding.tvEndTime.setText(DateUtil.transformYearMonthDay(date));
			} else if (selectDateType == 3) {
				mViewBinding.inputBirthdayEtt.setText(DateUtil.transformYearMonthDay(date));
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 is the image selector's result. The first path is both uploaded through
		// upPic with the current is_front and shown as a local preview right away, before the
		// upload result arrives.
		if (requestCode == 2 && resultCode == RESULT_OK) {
			List<String> list = data.getStringArrayListExtra("select_result");
			if (list != null && !list.isEmpty()) {
				File file = new File(list.get(0));
				if (is_front != 2) {
					mViewModel.upPic(list, is_front);
				}
				if (is_front == 2) {
					if (moreBankBinding != null) {
						GlideUtils.loadGlideFileForImage(this, file, moreBankBinding.ivBankUpload);
					}
				} else if (is_front == 1) {
					//加载身份证正面照
					GlideUtils.loadGlideFileForImage(this, file, mViewBinding.ivFrontUpload);
				} else {
					GlideUtils.loadGlideFileForImage(this, file, mViewBinding.ivBackUpload);
				}
			}
		}
	}

	/**
	 * Finishes this screen when run. onDestroy removes any pending post of it from btnNext so it
	 * does not fire after destruction.
	 */
	public final Runnable runnable = this::finish;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mViewBinding != null) {
			mViewBinding.btnNext.removeCallbacks(runnable);
		}
		if (bankHelper != null) bankHelper.destroy();
		bankHelper = null;
	}

	private void enableBtn(boolean enable) {
		// Passing null removes the click listener entirely. This keeps a submit in progress from
		// being sent twice until jumpId re-enables the button.
		mViewBinding.btnNext.setOnClickListener(enable ? view -> addRealNameFirst() : null);
	}

	/**
	 * Only the phone is always required. The ID checks apply only while the name field is
	 * editable, which is false after a lookup returns a finished record. Each failed check shows
	 * the field's hint or a message and stops at the first problem.
	 */
	private void addRealNameFirst() {
		String phone = mViewBinding.inputPhoneEtt.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			CommonMethod.makeNoticeLong(mViewBinding.inputPhoneEtt.getHint().toString(), false);
			return;
		}
		boolean uploadEnabled = mViewBinding.inputNameEtt.isEnabled();
		IDCardCheckBean cardFront = card;
		IDCardCheckBean cardBack = this.cardBack;
		// The null checks come before the URL check, and both depend on uploadEnabled, so getUrl
		// is never called on a missing card.
		if (uploadEnabled && (cardFront == null || cardFront.getInfo() == null || cardBack == null || cardBack.getInfo() == null)) {
			CommonMethod.makeNoticeLong("请上传身份证照片", false);
			return;
		}
		if (uploadEnabled && (TextUtils.isEmpty(cardFront.getUrl()) || TextUtils.isEmpty(cardBack.getUrl()))) {
			CommonMethod.makeNoticeLong("请上传正确身份证照片", false);
			return;
		}
		String name = mViewBinding.inputNameEtt.getText().toString().trim();
		if (uploadEnabled && TextUtils.isEmpty(name)) {
			CommonMethod.makeNoticeLong(mViewBinding.inputNameEtt.getHint().toString(), false);
			return;
		}
		String idCard = mViewBinding.inputIdCardEtt.getText().toString().trim();
		if (uploadEnabled && TextUtils.isEmpty(idCard)) {
			CommonMethod.makeNoticeLong(mViewBinding.inputIdCardEtt.getHint().toString(), false);
			return;
		}
		String sex = mViewBinding.inputSexEtt.getText().toString().trim();
		if (uploadEnabled && TextUtils.isEmpty(sex)) {
			CommonMethod.makeNoticeLong(mViewBinding.inputSexEtt.getHint().toString(), false);
			return;
		}
		String nation = mViewBinding.inputNationEtt.getText().toString().trim();
		if (uploadEnabled && TextUtils.isEmpty(nation)) {
			CommonMethod.makeNoticeLong(mViewBinding.inputNationEtt.getHint().toString(), false);
			return;
		}
		String birthday = mViewBinding.inputBirthdayEtt.getText().toString().trim();
		if (uploadEnabled && TextUtils.isEmpty(birthday)) {
			CommonMethod.makeNoticeLong(mViewBinding.inputBirthdayEtt.getHint().toString(), false);
			return;
		}
		String address = mViewBinding.inputAddressEtt.getText().toString().trim();
		if (uploadEnabled && TextUtils.isEmpty(address)) {
			CommonMethod.makeNoticeLong(mViewBinding.inputAddressEtt.getHint().toString(), false);
			return;
		}
		String issuing = mViewBinding.inputIssuingAuthorityEtt.getText().toString().trim();
		if (uploadEnabled && TextUtils.isEmpty(issuing)) {
			CommonMethod.makeNoticeLong(mViewBinding.inputIssuingAuthorityEtt.getHint().toString(), false);
			return;
		}
		String startDate = mViewBinding.tvStartTime.getText().toString().trim();
		String endDate = mViewBinding.tvEndTime.getText().toString().trim();
		if (uploadEnabled && (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate))) {
			CommonMethod.makeNoticeLong("请选择有效期限", false);
			return;
		}
		String bankNumber = null;
		String bankName = null;
		String bank = null;
		if (moreBankBinding != null) {
			bankNumber = moreBankBinding.inputBankCardNumberEtt.getText().toString().trim();
			bankName = moreBankBinding.inputBankNameEtt.getText().toString().trim();
			bank = moreBankBinding.inputBankEtt.getText().toString().trim();
			// Spaces are removed so the number is sent without any grouping spaces the field
			// holds. The bank values stay null when the bank section is absent.
			bankNumber = bankNumber.replaceAll(" ", "");
		}
		// Passes both cards and the bank image bean exactly as stored, then disables the button
		// until jumpId reports the outcome.
		mViewModel.checkApplyInfo(phone, cardFront, cardBack, name, idCard, sex, nation, birthday, address,
				issuing, startDate, endDate, cardBank, bankNumber, bankName, bank);
		enableBtn(false);
	}

	@Override
	public void onResult(String path, BankInfo bankInfo) {
		if (moreBankBinding != null) {
			if (bankInfo == null || bankInfo.getResult() == null) {
				if (bankInfo != null && !bankInfo.isSuccess()) {
					CommonMethod.makeNoticeShort("请上传正确的银行卡照片", false);
				}
				moreBankBinding.ivBankUpload.setImageResource(R.drawable.labour_real_name_bank_upload);
				moreBankBinding.ivFrontBankTips.setVisibility(View.GONE);
				return;
			}
			moreBankBinding.inputBankCardNumberEtt.setText(bankInfo.getResult().getBank_card_number());
			moreBankBinding.inputBankNameEtt.setText(bankInfo.getResult().getBank_name());
			Glide.with(this).load(new File(path)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
					.placeholder(R.drawable.labour_real_name_bank_upload)).into(moreBankBinding.ivBankUpload);
			moreBankBinding.ivFrontBankTips.setVisibility(View.VISIBLE);
			mViewModel.upBankPic(path);
		}
	}
}
