/*
 * Runs a batch wage change for one labor group in a project. The user picks a group, selects some
 * of its members, picks a date range of at most 31 days, and enters a per-workday wage and an
 * optional hourly overtime rate. The project id comes from the launching intent, and a side drawer
 * lists the project's groups. The chosen group arrives through the local broadcast
 * "change_select_pro", which stores laborGroupInfo and loads that group's members over HTTP into a
 * grid adapter. Save validates the form, shows a confirmation dialog, and on confirm sends
 * setWorkDayTpl. After a successful request it opens the history screen and clears the form.
 */
package com.dortario.account.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.account.ui.adapter.AccountGroupMemberAdapter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.popwindow.DatePickerPopWindow;
import com.dortario.util.AccountUtil;
import com.dortario.util.AppTextUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.EditUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityAccountManageMultipleWageBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles every click through onClick, dispatching on the view id. The layouts come from two view
 * bindings that share one root.
 */
public class AccountMultipleModifyWageTempActivity extends BaseActivity implements View.OnClickListener  {

	private AccountMultipleModifyWageTempActivity mActivity;

	/**
	 * Null until a group's members load, and null again after clearData. Each element's
	 * account_select flag is the only record of which members are selected.
	 */
	private List<JgjAddrList> groupMemberInfos;//班组成员
	private AccountGroupMemberAdapter memberAdapter;
	/**
	 * Stays 0 when the intent extra is missing or not a number; the drawer and the save request
	 * then use 0.
	 */
	protected int pro_id;
	/**
	 * Set only by the broadcast receiver. A null value or group_id 0 means no group is chosen,
	 * which saveInfo rejects.
	 */
	private LaborGroupInfo laborGroupInfo;

	private EditUtil editUtil;
	/**
	 * Set when saveInfo highlights an empty wage field. The wage watcher's beforeTextChanged
	 * cancels it on the next edit.
	 */
	private AlphaAnimation alphaAnimation;

	/**
	 * 配合时间滑轮
	 */
	private DatePickerPopWindow accountDateNotWeekPopWindow;
	/**
	 * For both start and end fields, a year of 0 means no date has been picked yet; date
	 * validation, saveInfo and clearData all rely on this.
	 */
	private int startyear;
	private int startmonth;
	private int startday;

	private int endyear;
	private int endmonth;
	private int endday;
	private NavigationRightTitleBinding binding;
	private ActivityAccountManageMultipleWageBinding viewBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewBinding = ActivityAccountManageMultipleWageBinding.inflate(LayoutInflater.from(this));
		setContentView(viewBinding.getRoot());
		// Binds the title bar to the same root view, so both bindings refer to views in one
		// hierarchy.
		binding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
		// getIntentData must run before initDrawerLayout, because the drawer's group request reads
		// pro_id.
		getIntentData();
		initView();
		registerBroadcast();
		initDrawerLayout();
		addChangeListener();

		hideSoftKeyboard();
		// Repeats the keyboard hide 200 ms later on the main-thread handler, so it runs after
		// onCreate and the first layout pass have finished.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				hideSoftKeyboard();
			}
		}, 200);
	}

	/**
	 * 接收传过来的参数 项目id
	 */
	public void getIntentData() {
		String sPro_id = getIntent().getStringExtra("pro_id");
		if (TextUtils.isEmpty(sPro_id)) {
			// An empty id only shows a notice; the screen stays open with pro_id left at 0.
			CommonMethod.makeNoticeLong(this, "项目id错误：" + sPro_id, false);
		} else {
			try {
				// A number format failure is swallowed, which also leaves pro_id at 0.
				pro_id = Integer.parseInt(getIntent().getStringExtra("pro_id"));
			} catch (Exception e) {
			}
		}
	}
	/**
	 * 初始化view
	 */
	public void initView() {
		mActivity = this;

		setTextTitle(R.string.multiple_modify_wage);
		binding.rightTitle.setVisibility(View.VISIBLE);
		binding.rightTitle.setText("修改记录");
		viewBinding.includePeople.reaRoleForman.setVisibility(View.GONE);

		viewBinding.includebottom.btnSave.setText("确定修改");
		viewBinding.includeGroup.tvProjectForman.setHint("请选择要批量修改的班组");
		viewBinding.includeGroup.tvRightForman.setText("");
		viewBinding.includePeople.tvHint.setText("(请选择要修改工资金额的人员)");
		viewBinding.includePeople.tvHint.setTextColor(ContextCompat.getColor(mActivity,
				com.talbenor.library_base.R.color.color_999999));
		Utils.setEditTextDecimalNumberLength(viewBinding.edWorkMoneyToWorkday, 7, 2);
		Utils.setEditTextDecimalNumberLength(viewBinding.edOverOneHoursToWorkday, 4, 2);
		viewBinding.includebottom.btnSave.setOnClickListener(this);
		viewBinding.reaStartTime.setOnClickListener(this);
		viewBinding.reaEndTime.setOnClickListener(this);
		viewBinding.includeGroup.reaProjectForman.setOnClickListener(this);
		viewBinding.includePeople.tvSelectAll.setOnClickListener(this);
		binding.rightTitle.setOnClickListener(this);

		editUtil=new EditUtil();

	}
	/**
	 * Both watchers normalise typed amounts in the same way. A lone "." becomes "0.", and a
	 * leading zero followed by anything other than "." is cut back to "0" (typing "05" leaves
	 * "0"). The setText calls re-enter onTextChanged, but "0." and "0" match neither rule again,
	 * so the recursion stops after one pass.
	 */
	public void addChangeListener(){
		viewBinding.edWorkMoneyToWorkday.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (s.toString().trim().equals(".")) {
					viewBinding.edWorkMoneyToWorkday.setText("0" + s);
					viewBinding.edWorkMoneyToWorkday.setSelection(2);
				}
				if (s.toString().startsWith("0")
						&& s.toString().trim().length() >1) {
					// Checks the second character; for "0.5" it is "." and the text is kept.
					if (!s.toString().substring(1, 2).equals(".")) {
						viewBinding.edWorkMoneyToWorkday.setText(s.subSequence(0, 1));
						viewBinding.edWorkMoneyToWorkday.setSelection(1);
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				if(editUtil!=null){
					// Stops the highlight that saveInfo started when the wage was empty, as soon
					// as the user starts typing.
					editUtil.cancalAnim(mActivity,alphaAnimation,findViewById(R.id.rea_work_money_to_workday),viewBinding.tvEdWorkMoneyToWorkday);
				}

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Applies the same normalisation to the overtime rate, without any highlight to cancel.
		viewBinding.edOverOneHoursToWorkday.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (s.toString().trim().equals(".")) {
					viewBinding.edOverOneHoursToWorkday.setText("0" + s);
					viewBinding.edOverOneHoursToWorkday.setSelection(2);
				}
				if (s.toString().startsWith("0")
						&& s.toString().trim().length() >1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						viewBinding.edOverOneHoursToWorkday.setText(s.subSequence(0, 1));
						viewBinding.edOverOneHoursToWorkday.setSelection(1);
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}
	private void initDrawerLayout() {
		// Locks the left edge closed; the group list is opened only from the end edge in
		// openDrawer.
		viewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
		viewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {

			@Override
			public void onDrawerStateChanged(int newState) {
			}

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
			}

			@Override
			public void onDrawerOpened(View drawerView) {
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				// On close, dismisses the keyboard and leaves any edit state inside the drawer's
				// group list.
				viewBinding.layoutDrawerChild.closeKeyBoard();
				viewBinding.layoutDrawerChild.cancelEditorStatus();
			}
		});
		// The drawer is configured with this screen's pro_id and the "laborGroup" class type
		// before its group list is requested.
		LaborGroupInfo info = new LaborGroupInfo();
		info.setPro_id(pro_id);
		info.setClass_type("laborGroup");
		viewBinding.layoutDrawerChild.inflateView(this, viewBinding.layoutDrawer, info, false);

		viewBinding.layoutDrawerChild.setInitFirst(true);
		viewBinding.layoutDrawerChild.setUnAutoPopCreateGroup(true);
		viewBinding.layoutDrawerChild.getLaborGroupList(mActivity, pro_id, 2, 1, true);
		viewBinding.layoutDrawerChild.goneAddGroup();
	}
	/**
	 * Opens the group drawer with group_id highlighted; callers pass 0 when no group is chosen
	 * yet.
	 */
	public void openDrawer(int group_id) {
		LUtils.e("----openDrawer----" + group_id);
		viewBinding.layoutDrawer.openDrawer(Gravity.END);
		viewBinding.layoutDrawerChild.setSelectGroupItem(group_id);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_save:
				saveInfo();
				break;

			case R.id.rea_end_time:
				hideSoftKeyboard();
				// Type 2 means the end date; rea_start_time passes 1.
				selectStartTime(2);
				break;

			case R.id.rea_project_forman:
				openDrawer(laborGroupInfo!=null? laborGroupInfo.getGroup_id() : 0);
				break;
			case R.id.rea_start_time:
				hideSoftKeyboard();
				selectStartTime(1);
				break;
			case com.torlanex.workerimpl.R.id.right_title:
				// Opening history also clears the form. The success handler in showDialog reaches
				// this same path by calling onClick with the right_title view.
				ARouter.getInstance().build("/account/manage/multihistory")
						.withInt("pro_id",pro_id)
						.navigation();
				clearData();
				break;
			case R.id.tv_select_all:
				// Stops selectAllPerson from running on a null or empty list, which it does not
				// check itself.
				if (groupMemberInfos == null||groupMemberInfos.size() == 0) {
					return;
				}
				selectAllPerson();
				break;

			default:
				break;
		}
	}
	/**
	 * Works as a toggle: if every member is selected, all are cleared; otherwise all are selected.
	 * For example, with 3 of 5 selected, all 5 become selected.
	 */
	public void selectAllPerson() {
		boolean isAllSelect = getGroupMenberSelected(groupMemberInfos) == groupMemberInfos.size();
		for (JgjAddrList group : groupMemberInfos) {
			group.setAccount_select(! isAllSelect);
		}
		memberAdapter.notifyDataSetChanged();
		getSelectMemberCountAndSetSelectAllText(groupMemberInfos);
	}
	/**
	 * Counts selected members, updates the select-all label and the count text, and returns the
	 * count. The label reads "取消全选" only when the list is non-null and the count equals its size.
	 * An empty list therefore also shows "取消全选", because 0 equals 0.
	 */
	protected int getSelectMemberCountAndSetSelectAllText(List<JgjAddrList> listJgjList) {
		int itemCount = getGroupMenberSelected(listJgjList);
		viewBinding.includePeople.tvSelectAll.setText(listJgjList !=null&&listJgjList.size() == itemCount ? "取消全选" : "全选");
		viewBinding.includePeople.tvSelectCount.setText("（已选" + itemCount + "人)");
		return itemCount;
	}
	/**
	 * Returns 0 for a null or empty list, so callers never need their own null check.
	 */
	protected int getGroupMenberSelected(List<JgjAddrList> listJgjList) {
		int selectItemCount = 0;
		if (listJgjList != null && listJgjList.size() != 0) {
			for (int i = 0; i < listJgjList.size(); i++) {
				if (listJgjList.get(i).isAccount_select()) {
					selectItemCount++;
				}
			}
			return selectItemCount;
		}
		return 0;
	}


	/**
	 * 广播
	 */
	public void registerBroadcast() {
		// Listens for the single action "change_select_pro", which AccountProjectBroadcast
		// handles.
		receiver = new AccountProjectBroadcast();
		IntentFilter filter = new IntentFilter();
		filter.addAction("change_select_pro");
		registerLocal(receiver, filter);
	}
	/**
	 * 接收广播
	 */
	class AccountProjectBroadcast extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("change_select_pro".equals(action)) {
				// The field is overwritten even when the extra is null or has group_id 0; in that
				// case the screen is not updated and saveInfo refuses to continue.
				laborGroupInfo = (LaborGroupInfo) intent.getSerializableExtra("BEAN");
				if (laborGroupInfo!= null && laborGroupInfo.getGroup_id()!=0) {
					// Sets this screen's project id on the group, because getGroupMember builds
					// its request from laborGroupInfo.getPro_id().
					laborGroupInfo.setPro_id(pro_id);
					viewBinding.includeGroup.tvProjectForman.setText(laborGroupInfo.getGroup_name());
					getGroupMember();
					setAccountTypeVisible(laborGroupInfo.getAccounts_type());
				}
			}
		}
	}

	/**
	 * Requests the members of the current group and replaces the list. A null result becomes an
	 * empty list so the adapter and counts still work. On failure the previous list and adapter
	 * stay as they were.
	 */
	public void getGroupMember(){
		HttpUtils.initialize().getLaborMemBerList(mActivity, laborGroupInfo.getPro_id() + "", laborGroupInfo.getGroup_id() + "", true, false, null, new HttpRequestListener() {
			@Override
			public void httpSuccess(Object object) {
				groupMemberInfos = (List<JgjAddrList>) object;
				if (groupMemberInfos == null) {
					groupMemberInfos = new ArrayList<JgjAddrList>();
				}
				setMemberAdapter();
				LUtils.e("-----劳务班组列表-----", groupMemberInfos);
			}

			@Override
			public void httpFail() {

			}
		});
	}
	/**
	 * For type 0, shows the radio group with hourly work checked. For any other type, hides the
	 * radio group and shows a fixed label: 5 gives "包工(按天记)" with rb_all checked, and 1 gives "点工"
	 * with rb_hour checked. The hidden radio group is still checked because showDialog derives the
	 * request type from it. For types other than 0, 1 and 5, the label text and the checked button
	 * are left unchanged.
	 */
	public void setAccountTypeVisible(int accounts_type){
		if(accounts_type==0){
			findViewById(R.id.rg_type).setVisibility(View.VISIBLE);
			findViewById(com.torlanex.workerimpl.R.id.tv_type).setVisibility(View.GONE);
			((RadioGroup)findViewById(R.id.rg_type)).check(R.id.rb_hour);
		}else{
			findViewById(R.id.rg_type).setVisibility(View.GONE);
			findViewById(com.torlanex.workerimpl.R.id.tv_type).setVisibility(View.VISIBLE);
		}
		if(accounts_type==5){
			((TextView)findViewById(com.torlanex.workerimpl.R.id.tv_type)).setText("包工(按天记)");
			((RadioGroup)findViewById(R.id.rg_type)).check(R.id.rb_all);
		}else if(accounts_type==1){
			((TextView)findViewById(com.torlanex.workerimpl.R.id.tv_type)).setText("点工");
			((RadioGroup)findViewById(R.id.rg_type)).check(R.id.rb_hour);
		}
	}
	/**
	 * Builds a new adapter over the shared list on every load. A tap on a member flips that
	 * member's flag and refreshes both the grid and the count.
	 */
	public void setMemberAdapter(){
		viewBinding.includePeople.reaRoleForman.setVisibility(View.VISIBLE);
		memberAdapter = new AccountGroupMemberAdapter(
				mActivity, groupMemberInfos,
				new AccountGroupMemberAdapter.ClickPersonListener() {
					@Override
					public void longCLickPerson(int position) {

					}

					@Override
					public void clickPerson(int position) {
						groupMemberInfos.get(position).setAccount_select(
								!groupMemberInfos.get(position)
										.isAccount_select());
						memberAdapter.notifyDataSetChanged();
						getSelectMemberCountAndSetSelectAllText(groupMemberInfos);
					}

					@Override
					public void clickAddOrDelePerson(boolean isDele) {

					}
				}, false,2);
		viewBinding.includePeople.gdView.setAdapter(memberAdapter);
		getSelectMemberCountAndSetSelectAllText(groupMemberInfos);
	}


	/**
	 * 时间选择
	 */
	private void selectStartTime(final int type) {
		String title = getString(R.string.choosetime);
		DatePickerPopWindow.SelectedDateListener selectedDate = new DatePickerPopWindow.SelectedDateListener() {
			@Override
			public void selectedDate(String year, String month, String day,
					String week) {
				// Builds a yyyyMMdd string from the picker values, padding month and day below 10.
				// For example, month "3" and day "7" give the year followed by "0307".
				String startDate = year + "" + (Integer.parseInt(month) < 10 ?  "0" + month : month + "") + "" + (Integer.parseInt(day) < 10 ? "0" + day : day + "") + "";
				if (type == 1) {
					// When picking a start date with an end date already set, rejects a start
					// later than the end, or a span over 31 days as computed by
					// TimesUtils.getBetweenDay.
					String endDate = endyear + "" +  (endmonth < 10 ? "0" +  endmonth : "" + endmonth) + "" +  (endday < 10 ? "0" +  endday : endday + "") + "";
					if(endyear != 0) {
						if (TimesUtils.strToLongYYYYMMDDs(startDate) > TimesUtils.strToLongYYYYMMDDs(endDate)) {
							CommonMethod.makeNoticeShort(mActivity, "开始时间不能大于截止时间", false);
							return;
						} else if (TimesUtils.getBetweenDay(startDate, endDate) > 31) {
							CommonMethod.makeNoticeShort(mActivity, "选择时间不能超过一个月哦~", false);
							return;
						}
					}
				}else if (type == 2){
					// Despite its name, endDate here holds the stored start date. The newly chosen
					// end date is rejected if it is earlier than the start or more than 31 days
					// after it.
					String endDate = startyear + "" +  (startmonth < 10 ? "0" +  startmonth : startmonth + "") + "" +  (startday < 10 ? "0" +  startday : startday + "") + "";
					if(startyear != 0) {
						if (TimesUtils.strToLongYYYYMMDDs(startDate) < TimesUtils.strToLongYYYYMMDDs(endDate)) {
							CommonMethod.makeNoticeShort(mActivity, "开始时间不能大于截止时间", false);
							return;
						} else if (TimesUtils.getBetweenDay(endDate, startDate) > 31) {
							CommonMethod.makeNoticeShort(mActivity, "选择时间不能超过一个月哦~", false);
							return;
						}
					}
				}

				// Only a date that passes the checks is stored and shown, in the form year年MM月dd日.
				if(type==1){
					startyear=Integer.parseInt(year);
					startmonth=Integer.parseInt(month);
					startday=Integer.parseInt(day);
					String tempTime = startyear + "年" + (startmonth < 10 ? "0" + month : month + "") + "月" + (startday < 10 ? "0" + day : day + "") + "日";
					((TextView)findViewById(com.torlanex.workerimpl.R.id.tv_start_time)).setText(tempTime);

				}else{
					endyear=Integer.parseInt(year);
					endmonth=Integer.parseInt(month);
					endday=Integer.parseInt(day);
					String tempTime = endyear + "年" + (endmonth < 10 ? "0" + month : month + "") + "月" + (endday < 10 ? "0" + day : day + "") + "日";
					((TextView)findViewById(com.torlanex.workerimpl.R.id.tv_end_time)).setText(tempTime);
				}
			}

			@Override
			public void selectedDays() {

			}
		};
		// The picker opens at the stored value for the chosen side, which is all zeros until that
		// side has been picked.
		int showYear=type==1?startyear:endyear;
		int showMonth=type==1?startmonth:endmonth;
		int showDay=type==1?startday:endday;

		accountDateNotWeekPopWindow = new DatePickerPopWindow(mActivity, title,
				-1, selectedDate, showYear, showMonth, showDay);
		accountDateNotWeekPopWindow.showAtLocation(getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		BackGroundUtil.backgroundAlpha(mActivity, 0.5f);
	}

	/**
	 * Validates in a fixed order: group, at least one member, start date, end date, wage present
	 * and above 0, then overtime above 0 if it was entered. Each failure shows a notice and stops.
	 * An empty overtime field is allowed.
	 */
	public void saveInfo(){
		if(laborGroupInfo==null||laborGroupInfo.getGroup_id()==0){
			CommonMethod.makeNoticeLong(mActivity,"请选择要批量修改的班组",false);
			return;
		}
		if(getSelectMemberCountAndSetSelectAllText(groupMemberInfos)==0){
			CommonMethod.makeNoticeLong(mActivity,"请选择要修改工资金额的人员",false);
			return;
		}
		if(startyear==0){
			CommonMethod.makeNoticeLong(mActivity,"请选择需要修改的记工的开始时间",false);
			return;
		}
		if(endyear==0){
			CommonMethod.makeNoticeLong(mActivity,"请选择需要修改的记工的截止时间",false);
			return;
		}
		String workMoney = AppTextUtils.getEditText(viewBinding.edWorkMoneyToWorkday);
		String overTime = AppTextUtils.getEditText(viewBinding.edOverOneHoursToWorkday);
		if(TextUtils.isEmpty(workMoney)){
			CommonMethod.makeNoticeLong(mActivity,"请输入每个工多少钱",false);
			if(editUtil!=null){
				// Keeps the highlight animation so the wage watcher can cancel it on the next
				// edit.
				alphaAnimation=editUtil.startAnimation(mActivity,findViewById(R.id.rea_work_money_to_workday),viewBinding.tvEdWorkMoneyToWorkday);
			}
			return;
		}else if(!TextUtils.isEmpty(workMoney) && Double.parseDouble(workMoney) <= 0){
			CommonMethod.makeNoticeLong(mActivity,"每个工多少钱不能输入0",false);
			return;
		}else if(!TextUtils.isEmpty(overTime) && Double.parseDouble(overTime) <= 0){
			CommonMethod.makeNoticeLong(mActivity,"加班每小时多少钱不能输入0",false);
			return;
		}
		showDialog();

	}
	public void showDialog() {
		//显示提示信息
		String money = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.edWorkMoneyToWorkday));
		String overtime = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.edOverOneHoursToWorkday));
		// The amounts and the type are read when the dialog is built, and the confirm callback
		// captures them. An empty overtime field becomes 0.
		double m_money = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
		double m_overtime = TextUtils.isEmpty(overtime) ? 0 : Double.parseDouble(overtime);
		// Sends 1 when hourly work is checked, and 5 otherwise.
		int accounts_type = ((RadioGroup)findViewById(R.id.rg_type)).getCheckedRadioButtonId()==R.id.rb_hour?1:5;
		MultipleModifySuccessDialog.AccountSuccessListenerClick cb = new MultipleModifySuccessDialog.AccountSuccessListenerClick() {
			@Override
			public void successAccountClick() {
				// On confirm, shows a progress dialog and sends the group, type, selected member
				// ids, wage template and the yyyyMMdd start and end dates in one request.
				createCustomDialog();
				laborGroupInfo.setPro_id(pro_id);
				JgjWageTemplate template = new JgjWageTemplate();
				template.setWork_money_to_workday(m_money);
				template.setOvertime_hour_money(m_overtime);
				template.setAccounts_type(accounts_type);
				String startTime = startyear + "" + (startmonth < 10 ?  "0" + startmonth : startmonth + "") + "" + (startday < 10 ? "0" + startday : startday + "") + "";
				String endTime =  endyear + "" + (endmonth < 10 ?  "0" + endmonth : endmonth + "") + "" + (endday < 10 ? "0" + endday : endday + "") + "";
				HttpUtils.initialize().setWorkDayTpl(mActivity,laborGroupInfo, accounts_type,
								AccountUtil.getSelectUids(groupMemberInfos), template,
                        startTime, endTime, null, new HttpRequestListener() {

                            @Override
                            public void httpSuccess(Object object) {
                                closeDialog();
								List<JgjWageTemplate> templates = (List<JgjWageTemplate>) object;
								// Reports the record_num of the first returned template, or leaves
								// the number out if the list is empty.
								CommonMethod.makeNoticeLong(mActivity, "批量设置" + (templates.size() > 0 ?
										templates.get(0).getRecord_num() : "") + "笔工资金额成功！", true);
								onClick(findViewById(com.torlanex.workerimpl.R.id.right_title));

                            }

                            @Override
                            public void httpFail() {
                                closeDialog();
                            }
                        });

			}
			@Override
			public void cancelAccountClick() {

			}

		};
		MultipleModifySuccessDialog errorDialog = new MultipleModifySuccessDialog(mActivity, cb);
		String groupName = laborGroupInfo.getGroup_name();
		int num = getSelectMemberCountAndSetSelectAllText( groupMemberInfos);
		String type = ((RadioGroup)findViewById(R.id.rg_type)).getCheckedRadioButtonId()==R.id.rb_hour?"点工":"包工(按天记)";
		// The summary date range omits the year; a start of 3/7 and an end of 4/2 give
		// "03月07日-04月02日".
		String date = (startmonth < 10 ?  "0" + startmonth : startmonth + "") + "月" + (startday < 10 ? "0" + startday : startday + "") + "日-" +
				(endmonth < 10 ?  "0" + endmonth : endmonth + "") + "月" + (endday < 10 ? "0" + endday : endday + "") +"日";
		// Shows a blank overtime rate when it is 0, that is, when none was entered.
		errorDialog.setContext(groupName, num, type, Utils.m2(m_money), m_overtime == 0 ? "" : Utils.m2(m_overtime), date);
		errorDialog.show();
	}

	/**
	 * Returns the form to its initial state: no dates, no amounts, no group or members, and the
	 * type radio group visible with hourly work checked. This matches what setAccountTypeVisible
	 * shows for type 0.
	 */
	public void clearData(){
		startyear = 0;
		startmonth = 0;
		startday = 0;
		endyear = 0;
		endmonth = 0;
		endday = 0;
		viewBinding.tvStartTime.setText("");
		viewBinding.tvEndTime.setText("");
		viewBinding.edWorkMoneyToWorkday.setText("");
		viewBinding.edOverOneHoursToWorkday.setText("");

		laborGroupInfo = null;
		viewBinding.includeGroup.tvProjectForman.setText("");

		groupMemberInfos = null;
		memberAdapter = null;
		viewBinding.includePeople.reaRoleForman.setVisibility(View.GONE);
		viewBinding.includePeople.tvSelectAll.setText("全选");
		viewBinding.includePeople.tvSelectCount.setText("(已选" + 0 + "人)");

		viewBinding.rgType.check(R.id.rb_hour);
		viewBinding.rgType.setVisibility(View.VISIBLE);
		viewBinding.tvType.setVisibility(View.GONE);
	}
}
