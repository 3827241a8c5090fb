/*
 * Shows one group's daily sign-in list for a chosen date, loading pages from SignClientHttpUtil
 * into a PageListView. From there the user can step or pick the date, switch groups or open a
 * more-menu. Intent extras supply the project bean, the group bean and an optional date, and
 * setProInfoToGroup copies the project's settings onto whichever group is current. Each date or
 * group change sets dateTime or group_info and then calls listView.autoRefresh, whose pull
 * callbacks run getSignListByGroup. Its response updates the red dot, the counts and the adapter,
 * and approval_red is cleared when a child screen returns request 5 with result 2.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.bean.ChatManagerItem;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.dialog.ListPickDialog;
import com.torlanex.library.base.dialog.MorePopWindow;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.adapter.SignGroupAdapter;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.SignClientUtil;
import com.torlanex.library.signin.client.util.TimeSelectUtil;
import com.jz.basic.tools.DisplayUtils;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class GroupSignListActivity extends SignListBaseActivity implements View.OnClickListener, TimePickerView.OnTimeSelectListener, AdapterView.OnItemClickListener {

	private GroupSignListActivity mActivity;
	private PageListView listView;
	private SwipeRefreshLayout swipeLayout;
	private SignGroupAdapter signGroupAdapter;
	private TextView tv_content_date, tv_sign_info;
	/**
	 * Project-level bean read from the group_info extra: its settings are copied into each current
	 * group, its pro_id loads the group list, and it is passed to the setting screen.
	 */
	private SignBaseBean projectGroupInfo;
	/**
	 * Currently shown group, first taken from the BEAN extra and later replaced by the picker; its
	 * group id drives every list request.
	 */
	private SignBaseBean group_info;
	/**
	 * Group list cached after the first title tap and reused for later picks.
	 */
	private List<SignBaseBean> groupInfoList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_sign_list);
		// Order matters: group_info and dateTime must be set before initView reads them, and
		// initListView must wire the refresh callback before autoRefresh triggers the first load.
		getIntentData();
		initView();
		initListView();
		listView.autoRefresh();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void getIntentData() {
		// The extra keys are crossed: "group_info" holds the project bean while "BEAN" holds the
		// group bean.
		projectGroupInfo = (SignBaseBean) getIntent().getSerializableExtra("group_info");
		group_info = (SignBaseBean) getIntent().getSerializableExtra("BEAN");
		setProInfoToGroup();/*把项目信息赋值给班组信息*/
		if (group_info == null) {
			CommonMethod.makeNoticeLong(this, "班组信息错误", false);
			return;
		}

		// Without a date_time extra the list starts on the current day.
		dateTime = (DateTime) getIntent().getSerializableExtra("date_time");
		if (dateTime == null) {
			dateTime = new DateTime();
		}
	}

	/**
	 * 项目信息赋值给班组，确认考勤设置
	 */
	private void setProInfoToGroup() {
		group_info.setCan_at_all(projectGroupInfo.getCan_at_all());
		group_info.setCoordinate_info(projectGroupInfo.getCoordinate_info());
	}

	public void initView() {
		mActivity = this;
		setNavigationInfo(this, true);
		// Person clients always get the approval label on the right; otherwise managers get the
		// change-statistics label and others the statistics one, matching the branches in onClick.
		if (AppsUtils.isClientTypePerson()) {
			setTextTitleAndRight(R.string.project_signin, R.string.change_approval);
		} else {
			setTextTitleAndRight(R.string.project_signin, group_info.isManager() ? R.string.change_statistics : R.string.signin_statistics);
		}

		tv_content_date = (TextView) findViewById(R.id.tv_content_date);
		listView = (PageListView) findViewById(R.id.listView);
		swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
		tv_sign_info = (TextView) findViewById(R.id.tv_sign_info);
		initStartTime();
		initClickListener(this);
		setSelectMonthDay(tv_content_date);
		setTitle(group_info.getGroup_name());
		// A true BOOLEAN extra disables group switching and the right menu by dropping the title
		// listener and hiding the right title; otherwise the title gets a drop-down icon.
		if (getIntent().getBooleanExtra("BOOLEAN", false)) {
			findViewById(R.id.tv_title).setOnClickListener(null);
			View rightTitle = findViewById(R.id.tv_right_title);
			rightTitle.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(rightTitle, View.GONE);
		} else {
			setTitleDrawable(mActivity);/*标题处添加下拉图标*/
		}
	}

	/**
	 * An empty or null name falls back to a fixed title; otherwise a suffix is appended to the
	 * group name.
	 */
	public void setTitle(String groupName) {
		((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(groupName) ? "班组签到列表" : groupName + "签到");
	}

	protected void initListView() {
		listView.setOnItemClickListener(this);
		listView.setPullDownToRefreshView(swipeLayout);
		// Both pull directions call the same loader, which reads the page number from listView, so
		// the list itself decides whether a request is the first page or a later one.
		listView.setPullRefreshCallBack(new PullRefreshCallBack() {

			@Override
			public void callBackPullUpToRefresh(int totalNum) {
				getSignListByGroup();
			}

			@Override
			public void callBackPullDownToRefresh(int totalNum) {
				getSignListByGroup();
			}
		});
	}

	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		super.onClick(v);
		// Person clients get the menu built with a zero count, managers get it built with
		// approval_red, and other users jump straight to statistics.
		if (v.getId() == R.id.tv_right_title) {
			if (AppsUtils.isClientTypePerson()) {
				showDialogMorePop(mActivity, SignClientUtil.MoreGroup(mActivity, 0));
			} else {
				if (group_info.isManager()) {
					showDialogMorePop(mActivity, SignClientUtil.MoreGroup(mActivity, approval_red));
				} else {
					jumpToStatistics();
				}
			}
		} else if (v.getId() == R.id.tv_title) {
			getGroupInfo();
		} else if (v.getId() == R.id.red_default_layout) {
			CommonMethod.makeNoticeLong(mActivity, "add", false);
		} else if (v.getId() == R.id.tv_left_date) {
			// Stepping back has no lower bound here; only the forward step is limited.
			dateTime = dateTime.minusDays(1);
			setSelectMonthDay(tv_content_date);
			listView.autoRefresh();
		} else if (v.getId() == R.id.tv_right_date) {
			// Today and the selected date are both built as unpadded year-month-day strings, so
			// equal strings mean the same calendar day; on that day the forward step is refused
			// with a notice, keeping the date from passing today.
			DateTime temp = new DateTime();
			String nowTime = null;
			String selectTime = "";
			nowTime = "" + temp.getYear() + "-" + temp.getMonthOfYear() + "-" + temp.getDayOfMonth();
			selectTime = "" + dateTime.getYear() + "-" + dateTime.getMonthOfYear() + "-" + dateTime.getDayOfMonth();
			if (selectTime.equals(nowTime)) {
				CommonMethod.makeNoticeLong(mActivity, "今天是可切换的最后一天", false);
			} else {
				dateTime = dateTime.plusDays(1);
				setSelectMonthDay(tv_content_date);
				listView.autoRefresh();
			}
		} else if (v.getId() == R.id.tv_content_date) {
			// The picker gets the current date and startDate from initStartTime and reports back
			// through onTimeSelect.
			TimeSelectUtil.showSignTimeYearMonthDayPickView(mActivity, dateTime, startDate, this);
		}
	}

	/**
	 * Pending approval count from the last list response; above zero it shows the red dot, and for
	 * managers it is passed into the menu builder.
	 */
	private int approval_red;

	/**
	 * 设置右上角签到审批红点
	 */
	public void setRightCircle() {
		View redCircle = findViewById(R.id.view_red_circle);
		int visibility = approval_red > 0 ? View.VISIBLE : View.GONE;
		redCircle.setVisibility(visibility);
		VdsAgent.onSetViewVisibility(redCircle, visibility);
	}

	/**
	 * 选择班组
	 */
	public void selectGroup() {
		if (groupInfoList == null || groupInfoList.size() == 0) {
			CommonMethod.makeNoticeLong(mActivity, "班组数据获取失败", false);
			return;
		}
		SignBaseBean groupSelect = null;
		// The preselected item is found by equality first, then by matching group id; if neither
		// matches, groupSelect stays null and is passed as the position.
		if (groupInfoList.contains(group_info)) {
			groupSelect = group_info;
		} else {
			for (SignBaseBean bean : groupInfoList) {
				if (TextUtils.equals(group_info.getGroup_id(), bean.getGroup_id())) {
					groupSelect = bean;
					break;
				}
			}
		}
		ListPickDialog dialog = new ListPickDialog.Builder<SignBaseBean>(this)
				.setTitle("选择班组")
				.setList(groupInfoList)
				.setPosition(groupSelect)
				.setStringProvider(SignBaseBean::getGroup_name)
				.setOnItemClickListener((item, i) -> {
					// Picking a group replaces group_info, reapplies the project settings to it,
					// retitles the screen and reloads the list for the new group.
					group_info = item;
					setProInfoToGroup();
					setTitle(group_info.getGroup_name());
					listView.autoRefresh();
				})
				.build();
		dialog.show();
		VdsAgent.showDialog((Dialog) dialog);
	}

	@Override
	public void onTimeSelect(Date date, View v) {
		dateTime = new DateTime(date);
		setSelectMonthDay(tv_content_date);/*改变日期显示*/
		listView.autoRefresh();
	}

	public void getGroupInfo() {
		if (groupInfoList != null && groupInfoList.size() > 0) {
			selectGroup();
			return;
		}

		// Fetches the project's groups by pro_id, caches them and opens the picker; on failure
		// nothing is shown, and the next title tap retries because the cache is still null.
		SignClientHttpUtil.initialize().getLaborGroupList(mActivity, projectGroupInfo.getPro_id(), new HttpRequestListener() {

			@Override
			public void httpSuccess(Object result) {
				groupInfoList = (List<SignBaseBean>) result;
				selectGroup();
				LUtils.e("班组信息：", groupInfoList);
			}

			@Override
			public void httpFail() {

			}
		});
	}

	public void getSignListByGroup() {
		// Requests the current page for this group and date; success updates the red dot, the
		// signed and unsigned counts with a person unit, then the rows, while failure only stops
		// the swipe spinner.
		SignClientHttpUtil.initialize().getSignListByGroup(mActivity, group_info.getGroup_id(), listView.getPageNum(), dateTime, new HttpRequestListener() {

			@Override
			public void httpSuccess(Object result) {
				SignProListBean mIndex = (SignProListBean) result;
				approval_red = mIndex.getApproval_red();
				setRightCircle();
				setSignInfo(tv_sign_info, mIndex.getSign_num(), mIndex.getUnsign_num(), "人");
				setListViewData(mIndex.getList());
			}

			@Override
			public void httpFail() {
				swipeLayout.setRefreshing(false);
			}
		});
	}

	public void setListViewData(List<SignProListBean> list) {
		// The adapter is created on the first response whatever the page; after that, page 1
		// replaces its rows and later pages append. The date is pushed to the adapter each time so
		// rows match the shown day.
		int pageNum = listView.getPageNum();
		if (signGroupAdapter == null) {
			signGroupAdapter = new SignGroupAdapter(mActivity, list, false);
			signGroupAdapter.setDateTime(dateTime);
			listView.setAdapter(signGroupAdapter);
		} else {
			signGroupAdapter.setDateTime(dateTime);
			if (pageNum == 1) {
				signGroupAdapter.updateListView(list);
			} else {
				signGroupAdapter.addMoreList(list);
			}
		}
		View emptyView = findViewById(R.id.empty_views);
		// The empty view shows only when the adapter holds no rows across all loaded pages.
		int visibility = signGroupAdapter.getCount() > 0 ? View.GONE : View.VISIBLE;
		emptyView.setVisibility(visibility);
		VdsAgent.onSetViewVisibility(emptyView, visibility);
		listView.loadDataFinish(list);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VdsAgent.onItemClick(this, parent, view, position, id);
		// Person clients open the member list for the tapped user; others open the work detail
		// only if that row has signed, passing its position as INT, else a not-signed notice
		// appears.
		if (AppsUtils.isClientTypePerson()) {
			ARouter.getInstance().build("/signin_client/member_sign_list").withString("uid", signGroupAdapter.getItem(position).getUser_info().getUid()).withSerializable("date_time", dateTime).withSerializable("group_info", group_info).navigation();
		} else {
			if (signGroupAdapter.getItem(position).hasSign()) {
				ARouter.getInstance()
						.build("/mvvm/signin/activity/sign_detail_work_activity")
						.withString("uid", signGroupAdapter.getItem(position).getUser_info().getUid())
						.withInt("INT", position)
						.withSerializable("group_info", group_info)
						.withSerializable("date_time", dateTime).navigation();
			} else {
				CommonMethod.makeNoticeShort(this, getString(R.string.signin_not), false);
			}
		}
	}

	public void showDialogMorePop(final Activity mActivity, final List<ChatManagerItem> items) {
		// Indices 7 and 9 start their screens with request code 5, which onActivityResult watches;
		// indices 6 and 7 forward the raw group_info extra, which is the project bean rather than
		// the current group.
		MorePopWindow morePopWindow = new MorePopWindow(mActivity, items, index -> {
			switch (index) {
				case 6:
					ARouter.getInstance().build("/signin/set_first").withBoolean("BOOLEAN", true).withSerializable("group_info", getIntent().getSerializableExtra("group_info")).navigation();
					break;
				case 7:
					ARouter.getInstance().build("/signin/repair").withSerializable("group_info", getIntent().getSerializableExtra("group_info")).navigation(mActivity, 5);
					break;
				case 8:
					jumpToStatistics();
					break;
				case 9:
					ARouter.getInstance().build("/mvvm/signin/activity/sign_setting_activity").withSerializable("BEAN", projectGroupInfo).navigation(mActivity, 5);
					break;
				default:
					break;
			}
		});
		View anchor = findViewById(R.id.tv_right_title);
		// The menu drops below the right title, offset by 100 dp and 12 dp and aligned right.
		int offsetX = DisplayUtils.dp2px(this, 100);
		int offsetY = DisplayUtils.dp2px(this, 12);
		morePopWindow.showAsDropDown(anchor, offsetX, offsetY, Gravity.RIGHT);
		VdsAgent.showAsDropDown((PopupWindow) morePopWindow, anchor, offsetX, offsetY, Gravity.RIGHT);
		morePopWindow.setImgSanJiaoMarginRight(30);
	}

	private void jumpToStatistics() {
		ARouter.getInstance()
				.build("/signin/statistics")
				.withString("group_id", (group_info == null || TextUtils.isEmpty(group_info.getGroup_id())) ? "" : group_info.getGroup_id())
				.withString("group_name", (group_info == null || TextUtils.isEmpty(group_info.getGroup_name())) ? "" : group_info.getGroup_name())
				.withInt("year", dateTime.getYear())
				.withInt("month", dateTime.getMonthOfYear())
				.navigation();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode == 5 && resultCode == 2)) {
			//刷新
			approval_red = 0;
			setRightCircle();
		}
	}
}
