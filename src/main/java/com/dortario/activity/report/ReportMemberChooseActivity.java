/*
 * Lets the user pick members from the shared static list ChooseReportMemberUtil.reportMemberList
 * and returns their uids as a JSON array. onCreate builds the views first, then getMemberList
 * filters the shared list and passes it to setAdapter. Row taps, the select-all toggle and the
 * search box all act on the selected flags of the same GroupMemberInfo objects. selectMemberSize
 * tracks how many of those flags are set, so the confirm button and the select-all label can
 * follow it. Confirming hands the result to the static ChooseReportMemberUtil.callBackFunction,
 * which must be set before this screen opens and is cleared in onDestroy.
 */
package com.dortario.activity.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.adapter.CommonPersonListAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupMemberInfo;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.dortario.util.report.ChooseReportMemberUtil;
import com.dortario.widget.ClearEditText;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.jz.workspace.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

public class ReportMemberChooseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 已选成员数
     */
    private int selectMemberSize = 0;
    /**
     * Holds the members that pass the filter in getMemberList; after setAdapter, the field list
     * refers to this same object.
     */
    private ArrayList<GroupMemberInfo> memberList = new ArrayList<>();
    private ListView listView;
    private CommonPersonListAdapter adapter;
    private SideBar sideBar;
    /**
     * The full member list bound in setAdapter; searches replace only the adapter's rows, so
     * countSelectedMembers and the returned uids are taken from here.
     */
    private List<GroupMemberInfo> list;
    /**
     * The latest search text; background searches compare against it to drop results for text that
     * has changed since they started.
     */
    private String matchString;
    private Button confirmBtn;
    private TextView tvAllChoose;

    /**
     * An empty or null data value is not put in the intent, so getMemberList reads null and clears
     * every preselection.
     */
    public static void actionStart(Activity context, String data) {
        Intent intent = new Intent(context, ReportMemberChooseActivity.class);
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("data", data);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_member_choose_ac);
        initView();
        getMemberList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is a static shared field; after this screen is destroyed it is null, so any
        // later screen needs it set again before confirming can report anything.
        ChooseReportMemberUtil.callBackFunction = null;
    }

    private void initView() {
        TextView titleTv = findViewById(com.jz.mqtt.R.id.title);
        titleTv.setText("选择被举报人");
        confirmBtn = getButton(com.torlanex.workerimpl.R.id.redBtn);
        TextView contentTv = getTextView(R.id.center_text);
        tvAllChoose = findViewById(R.id.tv_all_choose);
        tvAllChoose.setOnClickListener(this);
        sideBar = findViewById(R.id.sidrbar);
        sideBar.setTextView(contentTv);
        // Moves the list to the row the adapter gives for the letter's first character;
        // getPositionForSection returns -1 when it has no such row, and the list then stays where
        // it is.
        sideBar.setOnTouchingLetterChangedListener(letter -> {
            if (adapter != null) {
                int position = adapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
        initListView();
    }

    private void getMemberList() {
        String data = getIntent().getStringExtra("data");
        LUtils.e("ReportMemberChooseActivity选择被举报人H5传递的数据：" + data);
        // When the shared list is null, nothing is bound: the list stays empty and the confirm
        // button stays in the disabled state set by initListView.
        if (ChooseReportMemberUtil.reportMemberList != null) {
            for (GroupMemberInfo groupMemberInfo : ChooseReportMemberUtil.reportMemberList) {
                // Skips members with no uid, the current user as given by
                // UclientApplication.getUid(), and members whose is_active is 0.
                if (groupMemberInfo.uid != null && !groupMemberInfo.uid.equals(UclientApplication.getUid()) && groupMemberInfo.getIs_active() != 0) {
                    // Existing selections are kept only when data is longer than two characters; a
                    // two-character value such as [] counts as none, and then each kept member's
                    // selected flag is cleared on the shared object itself.
                    if(!TextUtils.isEmpty(data) && data.length()>2){
                        if(groupMemberInfo.isSelected()){
                            selectMemberSize++;
                        }
                    }else {
                        groupMemberInfo.setSelected(false);
                    }
                    memberList.add(groupMemberInfo);
                }
            }
            setAdapter(memberList);
            // Enables the confirm button with the count when preselected members exist; with none
            // it keeps the disabled state from initListView.
            if(selectMemberSize>0){
                btnClick();
            }
        }
    }

    /**
     * Shows the plain label, marks the button not clickable and applies the disabled background.
     */
    private void btnUnClick() {
        confirmBtn.setText("确定");
        confirmBtn.setClickable(false);
        Utils.setBackGround(confirmBtn, getResources().getDrawable(R.drawable.draw_dis_app_btncolor_5radius));
    }

    private void btnClick() {
        // The label fills selectMemberSize into the confirm_add_member_count format, so 3 selected
        // members put 3 into that text.
        confirmBtn.setText(String.format(getString(R.string.confirm_add_member_count), selectMemberSize));
        confirmBtn.setClickable(true);
        Utils.setBackGround(confirmBtn, getResources().getDrawable(R.drawable.draw_app_btncolor_3radius));
    }

    private void initListView() {
        listView = findViewById(com.torlanex.workerimpl.R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Subtracts the header rows so that position indexes the adapter's list; with one
                // header, a tap on position 1 becomes index 0.
                position = position - listView.getHeaderViewsCount();
                GroupMemberInfo groupMemberInfo = adapter.getList().get(position);
                // Rows marked not clickable ignore taps and leave the count unchanged.
                if (!groupMemberInfo.isClickable()) {
                    return;
                }
                groupMemberInfo.setSelected(!groupMemberInfo.isSelected());
                // Adjusts the count by one for the flip instead of recounting, so it relies on
                // selectMemberSize already matching the flags.
                selectMemberSize = groupMemberInfo.isSelected() ? selectMemberSize + 1 : selectMemberSize - 1;
                adapter.notifyDataSetChanged();

                if (selectMemberSize > 0) {
                    btnClick();
                } else {
                    btnUnClick();
                }

                // Select-all shows as active only when the count equals the number of rows the
                // adapter currently holds; for example, 5 selected with 5 rows gives the cancel
                // label.
                if(selectMemberSize == adapter.list.size()){
                    tvAllChoose.setSelected(true);
                    tvAllChoose.setText("取消全选");
                }else {
                    tvAllChoose.setSelected(false);
                    tvAllChoose.setText("全选");
                }
            }
        });

        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
        // Starts disabled; getMemberList runs after initView and enables the button if preselected
        // members exist.
        btnUnClick();
        initSeatchEdit();
    }

    private void setAdapter(ArrayList<GroupMemberInfo> list) {
        Utils.setPinYinAndSortContacts(list);
        this.list = list;
        // Only the first call creates and binds the adapter; later calls pass the new list through
        // updateListView.
        if (adapter == null) {
            adapter = new CommonPersonListAdapter(ReportMemberChooseActivity.this, list, true);
            listView.setAdapter(adapter);
        } else {
            adapter.updateListView(list);
        }
        // An empty list switches to the empty state: the sidebar, search bar and bottom bar are
        // hidden, and the default layout shows a no-members message.
        if (list != null && list.size() > 0) {
            sideBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(sideBar, View.VISIBLE);
        } else {
            sideBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(sideBar, View.GONE);
            View defaultLayoutView = findViewById(com.torlanex.signimpl.R.id.defaultLayout);
            defaultLayoutView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(defaultLayoutView, View.VISIBLE);
            View llSearchParent = findViewById(R.id.ll_search_parent);
            llSearchParent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llSearchParent, View.GONE);
            View viewBottom = findViewById(R.id.fl_bottom);
            viewBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBottom, View.GONE);
            TextView defaultDescTv = findViewById(R.id.defaultDesc);
            defaultDescTv.setText("暂无成员哦~");
        }
    }

    private void filterData(final String matchStr) {
        // Searches only when there is an adapter and a non-empty full list; otherwise typing has
        // no effect on the rows.
        if (adapter != null && list != null && list.size() != 0) {
            matchString = matchStr;
            // Matching runs on a new thread over the full list, and the result is posted back to
            // the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<GroupMemberInfo> filterDataList = (ArrayList<GroupMemberInfo>) SearchMatchingUtil.match(GroupMemberInfo.class, list, matchString);
                    // The text is checked here and again on the UI thread so that a slower search
                    // for older text is dropped; typing a and then ab discards a late result for
                    // a, because matchString is already ab.
                    if (matchStr.equals(matchString)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!matchStr.equals(matchString)) {
                                    return;
                                }
                                adapter.setFilterValue(matchStr);
                                adapter.updateListView(filterDataList);
                            }
                        });
                    }

                }

            }).start();
        }
    }

    private void initSeatchEdit() {
        ClearEditText filterEdit = (ClearEditText) findViewById(com.torlanex.workerimpl.R.id.filter_edit);
        filterEdit.setHint("请输入名字或手机号码查找");
        // Caps the search text at 20 characters.
        InputFilter inputFilter = new InputFilter.LengthFilter(20);
        filterEdit.setFilters(new InputFilter[]{inputFilter});
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change starts a new search thread with the whole current text.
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

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_all_choose:
                // Select-all flips the flags only on the rows the adapter currently holds, which
                // after a search may be just the matches.
                if(tvAllChoose.isSelected()){
                    tvAllChoose.setSelected(false);
                    tvAllChoose.setText("全选");
                    for (GroupMemberInfo info : adapter.list) {
                        info.setSelected(false);
                    }
                }else {
                    tvAllChoose.setSelected(true);
                    tvAllChoose.setText("取消全选");
                    for (GroupMemberInfo info : adapter.list) {
                        info.setSelected(true);
                    }
                }
                // The count is recounted over all members, including rows hidden by the search.
                selectMemberSize = countSelectedMembers();
                if (selectMemberSize > 0) {
                    btnClick();
                } else {
                    btnUnClick();
                }
                adapter.notifyDataSetChanged();
                break;
            case com.torlanex.workerimpl.R.id.redBtn:
                // With no callback set, confirming does nothing and the screen stays open.
                if (ChooseReportMemberUtil.callBackFunction != null) {
                    ChooseReportMemberUtil.callBackFunction.onCallBack(getChooseReportMember());
                    finish();
                }
                break;
        }
    }

    /**
     * Returns the uids of the selected members in list, in list order, as a JSON array. Two
     * selected rows give ["uid1","uid2"], and no selection gives [].
     */
    private String getChooseReportMember(){
        List<String> chooseReportList = new ArrayList<>();
        for (GroupMemberInfo info:list) {
            if(info.isSelected()){
                chooseReportList.add(info.getUid());
            }
        }
        LUtils.e("ReportMemberChooseActivity选中被举报人uid: ", chooseReportList);
        return new Gson().toJson(chooseReportList);
    }

    /**
     * Counts the selected flags over list, the full member list, not the adapter's possibly
     * filtered rows; 2 selected hidden members plus 1 selected visible member give 3.
     */
    private int countSelectedMembers() {
        int count = 0;
        for (GroupMemberInfo info : list) {
            if (info.isSelected()) {
                count++;
            }
        }
        return count;
    }
}
