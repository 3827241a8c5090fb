/*
 * Shows the device's contacts merged with members passed in through the intent, lets the user pick
 * people from a sorted, searchable list, and returns the picks. After initView, onCreate checks
 * the contacts permission (or skips the check below Android 6.0) before initData. initData starts
 * compareContact on a worker thread, which posts LOADING_COMPLETE so mHandler builds the adapter
 * on the UI thread. The list, selectSize and adapter are shared by the click handlers, the search
 * filter, the dialog callback add and the confirm button. Results go back to the caller through
 * setResult, or through ProductUtil when no team is being created.
 */
package com.dortario.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dortario.adapter.CommonPersonListAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.AddressBook;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.SourceMemberProManager;
import com.dortario.dialog.DiaLogAddMember;
import com.dortario.listener.DialogAddMemberListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.PinYin2Abbreviation;
import com.dortario.util.ProductUtil;
import com.dortario.util.ReadAddressBook;
import com.dortario.util.ResizeAnimation;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.jianpan.R;
import com.jz.workspace.widget.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The click handler serves confirm_add and currentSourceLayout; the DialogAddMemberListener side
 * is the add callback, which inserts or selects a contact typed in by hand.
 */
public class AddContactMemberActivity extends BaseActivity implements View.OnClickListener, DialogAddMemberListener {
	
	/**
	 * Backing rows for the adapter: written on compareContact's worker thread and read on the UI
	 * thread. It stays null until loading finds someone or add creates it.
	 */
	private List<GroupMemberInfo> list;
	private CommonPersonListAdapter adapter;
	private ListView listView;
	/**
	 * Message codes posted to mHandler.
	 */
	private final int LOADING_COMPLETE = 4;
	private final int LOADING_SOURCE_ANIM = 5;
	private DiaLogAddMember dialog;
	private RelativeLayout bottomLayout;
	private TextView personCount;
	/**
	 * Number of rows currently selected; zero hides the bottom bar. It is seeded from
	 * "int_parameter" when a team is being created.
	 */
	private int selectSize;
	private boolean isCreateTeam;
	/**
	 * Created during construction on the main thread, so it runs there; worker threads post to it
	 * so views are only touched on the UI thread.
	 */
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case LOADING_COMPLETE:
				ListView listView = findViewById(com.torlanex.workerimpl.R.id.listView);
				if(list != null && list .size() > 0){
					hideDefaultLayout();//不显示为空提示布局
					// Sorting before the adapter is built keeps the side bar's section positions
					// in step with the rows.
					sortcurrentList();
					adapter = new CommonPersonListAdapter(AddContactMemberActivity.this, list,true);
					listView.setAdapter(adapter);
				}else{
					showDefaultLayout();//显示为空提示布局
				}
				break;
			case LOADING_SOURCE_ANIM:
				View view = findViewById(R.id.currentSourceLayout);
				ResizeAnimation resizeAnimation = new ResizeAnimation(view);
				resizeAnimation.setDuration(1500);
				// Grows the source hint layout's height from 0 to 40dp over 1500 ms, the same
				// animation startDealSourceAnim runs.
				resizeAnimation.setParams(0, DensityUtils.dp2px(AddContactMemberActivity.this, 40));
				view.startAnimation(resizeAnimation);
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Intent members flagged isFromSource. They are kept out of the selectable rows and handed on
	 * under "source_list".
	 */
	private List<GroupMemberInfo> unDealsourceList;
	private SourceMemberProManager unDealSourcemanager;
	private boolean isAddSourcePerson;
	
	/**
	 * 显示添加成员界面
	 * @param context  上下文
	 * @param team_id 添加成员的群id
	 * @param requestCode 添加成员类型
	 */
	public static void actionStart(Activity context, String team_id, int requestCode) {
		Intent intent = new Intent(context, AddContactMemberActivity.class);
		intent.putExtra("group_id", team_id);
		intent.putExtra("ADD_MEMBER_TYPE", requestCode);
		context.startActivityForResult(intent, 1);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_team_person);
		initView();
		// READ_CONTACTS is a runtime permission from API 23; below that it is granted at install,
		// so loading starts at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			READ_CONTACTS();
		}  else {
			initData();
		}
	}
	/**
	 * 6.0以上申请通讯录权限
	 */
	public void READ_CONTACTS(){
		if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){
			// Request code 2 must match the case handled in onRequestPermissionsResult.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 2);//权限请求
		}else{
			initData();
		}
	}
	/**
	 * 申请通讯录权限
	 * @param requestCode
	 * @param permissions
	 * @param grantResults
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// requestCode即所声明的权限 0x02
		switch (requestCode) {
			case 2:
				// An empty grantResults array (an interrupted request) counts as a denial and
				// closes the screen.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意，执行操作
					initData();
				} else {//用户不同意，自行处理即可
					finish();
				}
				break;

			default:
				break;
		}
	}

	public void initData(){
		Intent intent = getIntent();
		// isCreateTeam is read in initView, so initView has to run before this method.
		if (isCreateTeam) {
			selectSize = intent.getIntExtra("int_parameter", 0);
			if (selectSize > 0)
				showBottomLayout();
		}
		// compareContact only starts a thread; the rows arrive later through LOADING_COMPLETE,
		// which sorts again.
		compareContact();
		sortcurrentList();
	}

	public void initView() {
		Intent intent = getIntent();
		isCreateTeam = intent.getBooleanExtra("iscreateteam", false);
		bottomLayout = findViewById(com.torlanex.signimpl.R.id.bottom_layout);
		personCount = findViewById(R.id.person_count);
		// Fixed to true here, so every text below takes the data-source-person branch.
		isAddSourcePerson = true;
		TextView emptyText = getTextView(R.id.tv_without_workerinfo);
		Button addBtn = getButton(R.id.add_worker);
		addBtn.setText(isAddSourcePerson?"添加数据来源人":"添加成员");
		emptyText.setText(isAddSourcePerson?"当前没有可选数据来源人":"当前没有可选成员");

		setTextTitle(isAddSourcePerson ? R.string.add_data_source_member : R.string.add_member);
		if (isAddSourcePerson) {
			// When the "BEAN" manager carries entries, the hint layout expands and shows the
			// unsourced count formatted into the string; otherwise getSourceProList is called.
			unDealSourcemanager = (SourceMemberProManager) intent.getSerializableExtra("BEAN");
			if (unDealSourcemanager != null && unDealSourcemanager.getList() != null && unDealSourcemanager.getList() .size() > 0) {
				startDealSourceAnim();
				TextView sourceMemberView = findViewById(R.id.currentSourceMember);
				String text = getString(isCreateTeam ? R.string.currentUnDealSourceMember : R.string.currentSourceMember);
				sourceMemberView .setText(String.format(text, unDealSourcemanager.getSync_count().getSync_unsource_person_count()));
			} else {
				getSourceProList();
			}
		}
		isCreateTeam = intent.getBooleanExtra("iscreateteam", false);
		listView = findViewById(com.torlanex.workerimpl.R.id.listView);
		TextView confirmAdd = findViewById(R.id.confirm_add);
		ClearEditText filterEdit = findViewById(R.id.filterEdit);
		TextView dialog = getTextView(R.id.center_text);
		SideBar sidrbar = findViewById(R.id.sidrbar);
		filterEdit.setHint(R.string.input_tel_name);
		// Search input is capped at 20 characters.
		filterEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		confirmAdd.setText("确认添加");
		sidrbar.setTextView(dialog);
		sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			public void onTouchingLetterChanged(String s) {
				if (adapter != null) {
					// The side bar letter maps to the first row of that section; -1 means no row
					// starts with it, and the list is left where it is.
					int position = adapter.getPositionForSection(s.charAt(0));
					if (position != -1) {
						listView.setSelection(position);
					}
				}
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int pos, long arg3) {
				// Positions come from adapter.getList() because, while a search is active, the
				// shown rows differ from list.
				GroupMemberInfo memberInfo = (GroupMemberInfo) adapter.getList().get(pos);
				// Rows set non-clickable by equalsTelphone are existing members and cannot be
				// toggled.
				if (!memberInfo.isClickable())
					return;
				// The user's own phone number cannot be picked; a short notice is shown instead.
				if (memberInfo.getTelephone().equals(UclientApplication.getTelephone())) {
					CommonMethod.makeNoticeShort(getApplicationContext(), getString(isAddSourcePerson ? R.string.add_fail : R.string.add_fail_own), false);
					return;
				}
				boolean isCheck = memberInfo.isSelected();
				// Selecting adds one and deselecting removes one, e.g. two selected plus a tap on
				// an unselected row gives 3.
				selectSize += isCheck ? -1 : 1;
				memberInfo.setSelected(!isCheck);
				adapter.updateSingleView(view, pos);
				if (selectSize == 0) {
					hideBottomLayout();
				} else {
					showBottomLayout();
				}
			}
		});

		filterEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

	}
	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * @param mMatchString
	 */

	private String matchString;
	/**
	 * Records the newest query, matches on a worker thread, and checks twice that the query is
	 * still current: once before posting and again on the UI thread. Typing "zh" and then "zha"
	 * means a late "zh" result is dropped.
	 */
	private synchronized void filterData(String mMatchString) {
		// Searching does nothing until the rows have loaded.
		if(adapter==null || list==null || list.size()==0 ){
			return;
		}
		matchString = mMatchString;
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				final List<GroupMemberInfo> filterDataList = SearchMatchingUtil.match(GroupMemberInfo.class,list,matchString);
				if(mMatchString.equals(matchString)){//保证获取到的是当前最新输入的值
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if(!mMatchString.equals(matchString)){
								return;
							}
							adapter.setFilterValue(mMatchString);
							adapter.updateListView(filterDataList);
						}
					});
				}
			}
		}).start();
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_add:
                // Walks the full list, not the filtered rows, so selections hidden by a search are
                // still sent.
                List<GroupMemberInfo> ways = new ArrayList<GroupMemberInfo>();
                for (GroupMemberInfo info : list) {
                    if (info.isSelected())
                        ways.add(info);
                }
                // When creating a team, the selected rows and the source members go back under
                // result code 3.
                if(isCreateTeam){
					Intent intent = getIntent();
					intent.putExtra("array", (Serializable) ways);
					intent.putExtra("source_list", (Serializable) unDealsourceList);
					setResult(3, intent);
					finish();
				}else{
					Intent intent = getIntent();
					int buyer = intent.getIntExtra("get_pro_buyer", 0);
					int version = intent.getIntExtra("get_pro_version", 0);
					int team_memeber_num = intent.getIntExtra("team_member_num", 0);
					// Otherwise the caller's version, buyer and member count, the number picked
					// and the group id are passed to ProductUtil.checkAddPersonPermission.
					ProductUtil.checkAddPersonPermission(this, version,team_memeber_num,ways.size(),buyer,getIntent().getStringExtra("group_id"));
				}
			break;
		case R.id.currentSourceLayout:
			// Request code 1; whatever DealSourceActivity returns is relayed by onActivityResult.
			Intent intent3 = new Intent(getApplicationContext(), DealSourceActivity.class);
			intent3.putExtra("iscreateteam", false);
			intent3.putExtra("BEAN", unDealSourcemanager);
			intent3.putExtra("team_id", getIntent().getStringExtra("group_id"));
			intent3.putExtra("source_list", (Serializable) unDealsourceList);
			startActivityForResult(intent3, 1);
			break;
		default:
			break;
		}
	}

	private void getSourceProList() {
	}

	/**
	 * 比较通讯录联系人和团队中的联系人，把是联系人的设置不可点击
	 */
	public void compareContact(){
		// Reading the address book runs off the UI thread and ends by posting to mHandler.
		new Thread(new Runnable() {

			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				Intent intent = getIntent();
				List<GroupMemberInfo> filterGroupPerson = (List<GroupMemberInfo>) intent.getSerializableExtra("array");
				List<AddressBook> abList = ReadAddressBook.getAddrBook(AddContactMemberActivity.this);
				if(filterGroupPerson != null && filterGroupPerson.size() > 0){
					List<GroupMemberInfo> groupPerson = new ArrayList<GroupMemberInfo>();
					// Source members are set aside; each other member goes through equalsTelphone,
					// which locks it or preselects it.
					for(GroupMemberInfo info: filterGroupPerson){
						if (info.isFromSource()) {
							if (unDealsourceList == null) 
								unDealsourceList = new ArrayList<GroupMemberInfo>();
							unDealsourceList .add(info);
						}else{
							groupPerson.add(equalsTelphone(info));
						}
					}
					if(abList != null && abList.size() > 0){
						// A contact is added only if no member shares its non-empty phone number;
						// with 3 members and 100 contacts that is up to 300 comparisons.
						for(AddressBook ab: abList){
							boolean isHad = false;
							for(GroupMemberInfo gmInfo: groupPerson){
								if(!TextUtils.isEmpty(ab.getTelph()) && ab.getTelph().equals(gmInfo.getTelephone())){
									isHad = true;
									break;
								}
							}
							
							if(!isHad)
								groupPerson.add(contactSwitchGroupMemberInfo(ab));
						}
					}
					list = groupPerson;
				}else if(abList!= null && abList.size() > 0){
					list = new ArrayList<GroupMemberInfo>();
					for(AddressBook ab: abList){
						list.add(contactSwitchGroupMemberInfo(ab));
					}
				}
				// Posted even when list stays null, so the handler can show the empty layout.
				mHandler.sendEmptyMessage(LOADING_COMPLETE);
			}
		}).start();
	}

	/**
	 * 通讯录模型转化成群组联系人模型
	 */
	public GroupMemberInfo contactSwitchGroupMemberInfo(AddressBook ab){
		GroupMemberInfo info = new GroupMemberInfo();
		info.setReal_name(ab.getName());
		info.setTelephone(ab.getTelph());
		info.setClickable(true);
		// The sort letter is the uppercased pinyin of the name's first character; substring(0, 1)
		// throws on an empty name.
		info.setSortLetters(PinYin2Abbreviation.getPingYin(ab.getName().substring(0, 1)).toUpperCase());
		return info;
	}

	/**
	 * 创建团队时设为可点击并选中，否则设为不可点击
	 * @param groupMemberInfo
	 */
	public GroupMemberInfo equalsTelphone(GroupMemberInfo groupMemberInfo){
		// When a team is being created, existing members start selected and can be toggled;
		// otherwise they are locked.
		if(isCreateTeam){
			groupMemberInfo.setClickable(true);
			groupMemberInfo.setSelected(true);
		}else{
			groupMemberInfo.setClickable(false);
		}
		return groupMemberInfo;
	}


	/**
	 * 底部布局
	 */
	private void showBottomLayout() {
		// Grey text around the count in red, e.g. "已选中 3人".
		personCount.setText(Html.fromHtml("<font color='#666666'>" + "已选中" + "</font>" + "<font color='#d7252c'>" + " " + selectSize + "</font>" + "<font color='#666666'>" + "人" + "</font>"));
		// A zero count hides the bar even when this method is called.
		int visible = selectSize == 0 ? View.GONE : View.VISIBLE;
		bottomLayout.setVisibility(visible);
	}

	private void hideBottomLayout() {
		bottomLayout.setVisibility(View.GONE);
	}

	/**
	 * 默认为空提示布局
	 */
	private void hideDefaultLayout(){
		View default_layout = findViewById(com.jz.common.R.id.default_layout);
		default_layout.setVisibility(View.GONE);
	}

	private void showDefaultLayout() {
		TextView emptyText = getTextView(R.id.tv_without_workerinfo);
		Button addBtn = getButton(R.id.add_worker);
		if(isAddSourcePerson){
			emptyText.setText("你还未添加数据来源人");
			addBtn.setText("添加数据来源人");
		}else{
			emptyText.setText("你还未添加项目组成员");
			addBtn.setText("添加项目组成员");
		}
		View default_layout = findViewById(com.jz.common.R.id.default_layout);
		default_layout.setVisibility(View.VISIBLE);
	}

	@Override
	public void accordingTelgetRealName(final String tel) {
	}

	@Override
	public void add(String tel, String name) {
		// Three outcomes: a matching clickable row gets selected, a matching locked row triggers a
		// notice and a return, and no match appends a new selected row.
		boolean isHad = false;//在list列表是否存在
		if(list != null && list.size() > 0){
			int size = list.size();
			for (int i = 0; i < size; i++) {
				GroupMemberInfo person = list.get(i);
				if(person.getTelephone().equals(tel) ){
					if(person.isClickable()){
						isHad = true;
						// The count only rises if the row was not already selected, e.g. re-adding
						// a selected number leaves it unchanged.
						selectSize += person.isSelected() ? 0 : 1;
						list.get(i).setSelected(true);
						break;
					}else{
						CommonMethod.makeNoticeShort(getApplicationContext(), "此联系人已存在", false);
						return;
					}
				}
			}
		}
		if(!isHad){
			selectSize += 1;
			GroupMemberInfo info = new GroupMemberInfo();
			info.setReal_name(name);
			info.setTelephone(tel);
			info.setClickable(true);
			info.setSelected(true);
			if(list == null ){
				list = new ArrayList<>();
			}
			list.add(info);
		}
		// Re-sorting is needed because a new row was appended at the end.
		sortcurrentList();
		showBottomLayout();
		// The adapter is still null when loading found nobody, so the first manual add builds it
		// and hides the empty layout.
		if(adapter == null){
			hideDefaultLayout();//不显示为空提示布局
			adapter = new CommonPersonListAdapter(AddContactMemberActivity.this, list,true);
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
		int size = list.size();
		// After sorting, finds the added number and scrolls to position i+1.
		for (int i = 0; i < size; i++) {
			GroupMemberInfo listInfo = list.get(i);
			if(listInfo.getTelephone().equals(tel)){
				listView.smoothScrollToPosition(i+1);
				break;
			}
		}
	}
	
	/**
	 * 数据来源人提示展开动画
	 */
	private void startDealSourceAnim() {
		View view = findViewById(R.id.currentSourceLayout);
		ResizeAnimation resizeAnimation = new ResizeAnimation(view);
		resizeAnimation.setDuration(1500);
		resizeAnimation.setParams(0, DensityUtils.dp2px(this, 40));
		view.startAnimation(resizeAnimation);
	}
	
	/**
	 * The result code is "ADD_MEMBER_TYPE" from actionStart, defaulting to 1.
	 */
	private void addMemberCallBack(List<GroupMemberInfo> list, String name) {
		Intent intent = getIntent();
		intent.putExtra("array", (Serializable) list);
		intent.putExtra("group_name", name);
		setResult(getIntent().getIntExtra("ADD_MEMBER_TYPE", 1), intent);
		finish();
	}

	public void sortcurrentList(){
		// Sorts list in place by pinyin; the adapter shares this list, so it has to run before the
		// adapter refreshes.
		Utils.setPinYinAndSort(list);
	}

	class MessageBroadcast extends BroadcastReceiver {


		@Override
		public void onReceive(Context context, Intent intent) {
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 104 is passed back with data; when creating a team and rows exist, the selected
		// rows (null if none) are attached under "array" first.
		if (resultCode == 104) {
			if (isCreateTeam) {
				ArrayList<GroupMemberInfo> workerList = null;
				if (list != null && list.size() > 0) {
					for(GroupMemberInfo info: list){
						if (info.isSelected()) {
							if (workerList == null) 
								workerList = new ArrayList<GroupMemberInfo>();
							workerList.add(info);
						}
					}
							
					data.putExtra("array", (Serializable) workerList);
				}
			}
			setResult(104, data);
			finish();
		} else if (resultCode == 2) {
			setResult(2, data);
			finish();
		}else if (resultCode == 86) {
			setResult(86);
			finish();
		}else if (resultCode == 85) {
			setResult(85);
			finish();
		}
	}
}
