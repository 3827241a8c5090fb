/*
 * Lets the user pick which project members act as labor recorders: it loads the member list for
 * the project and labor group passed in the intent, shows it as a selectable list with a live
 * search filter, and submits the chosen uids. The intent extras must be read before loadData,
 * because both network requests build their parameters from those fields. The member list, the
 * adapter and selectSize are shared by setAdapter, the item click handler, filterData and the
 * manual-add dialog callback. Each path that changes the selection keeps the count in step and
 * redraws the confirm button text. A member added by hand is appended to the same list and shown
 * preselected.
 */
package com.dortario.account.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.account.ui.adapter.CommonAdapterForAddrList;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.JgjAddrList;
import com.dortario.dialog.DiaLogAddMember;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SearchEditextHanlderResult;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.AppSearchEdittextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.SetLaborMemberBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SetLaborRecorderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Member list as last loaded or extended by a manual add; setRecorder reads the selection
     * flags from it, and filterData matches against it without reassigning this field.
     */
    List<JgjAddrList> list;

    private String laborGroupId;
    private String groupId;
    private String proId;
    private CommonAdapterForAddrList adapter;
    /**
     * Latest search keyword; filter tasks compare their own keyword against it to drop stale work.
     */
    private String matchString;

    /**
     * Number of selected members shown on the confirm button; setAdapter recounts it and each item
     * click moves it by one.
     */
    private int selectSize;

    private SetLaborMemberBinding viewBinding;
    private NavigationRightTitleBinding navigationRightTitleBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = SetLaborMemberBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        navigationRightTitleBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        // Extras are read first because loadData builds its request from proId and laborGroupId.
        initIntentData();
        initView();
        loadData();
    }

    /**
     * 初始化传过来的数据
     */
    private void initIntentData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        laborGroupId = intent.getStringExtra("laborGroupId");
        groupId = intent.getStringExtra("group_id");
    }

    private void initView() {
        setTextTitle(R.string.set_labor_recorder);
        TextView rightTitle = navigationRightTitleBinding.rightTitle;
        // The cast assumes the right title sits in a RelativeLayout; height and margin are changed
        // so the padded white label wraps its text.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightTitle.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.rightMargin = DisplayUtils.dp2px(this, 10);
        rightTitle.setPadding(DisplayUtils.dp2px(this, 10),DisplayUtils.dp2px(this, 5),DisplayUtils.dp2px(this, 10),DisplayUtils.dp2px(this, 5));
        rightTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.workerimpl.R.color.color_000000));
        Utils.setBackGround(rightTitle, getResources().getDrawable(com.talbenor.library_base.R.drawable.white));
        rightTitle.setText(R.string.manual_add);
        rightTitle.setOnClickListener(this);
        TextView defaultDesc = getTextView(R.id.defaultDesc);
        defaultDesc.setText(SearchEditextHanlderResult.getEmptyResultString(TagLaborForemanActivity.class.getName()));
        AppSearchEdittextView inputLayout = viewBinding.inputLayout;
        inputLayout.setHint(getString(R.string.input_tel_name));
        // Search input is capped at 20 characters.
        inputLayout.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        inputLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a filter pass; older passes are dropped by the keyword
                // checks in filterData.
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

    public String getProId() {
        return proId;
    }

    public String getLaborGroupId() {
        return laborGroupId;
    }

    public String getGroupId() {
        return groupId;
    }

    private void initRedBtnText() {
        String text;
        // With nothing selected the label is the plain confirm text; otherwise the count goes in
        // brackets, e.g. selectSize 3 gives "确定(3)" formatted through str_formate.
        if (selectSize == 0) {
            text = getString(com.talbenor.library_base.R.string.confirm);
        } else {
            text = String.format(getString(R.string.str_formate), "确定(" + selectSize + ")");
        }
        viewBinding.redBtn.setText(text);
    }


    private void loadData() {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        String proId = getProId();
        String laborId = getLaborGroupId();
        // Null or empty ids are left out of the request instead of being sent blank.
        if (!TextUtils.isEmpty(proId)) {
            requestParams.addBodyParameter("pro_id", proId);
        }
        if (!TextUtils.isEmpty(laborId)) {
            requestParams.addBodyParameter("labour_group_id", laborId);
        }
        requestParams.addBodyParameter("classType", "laborGroup");
        // The response is parsed as one JgjAddrList whose inner list holds the members; nothing is
        // done on failure, so list stays as it was.
        CommonHttpRequest.commonRequest(this, "https://napi.example/jgbWorkday/get-pro-member-list", JgjAddrList.class, CommonHttpRequest.OBJECT, requestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                JgjAddrList jgjAddrList = (JgjAddrList) object;
                setAdapter(jgjAddrList.getList());
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    private void setRecorder() {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(this);
        String proId = getProId();
        String laborId = getLaborGroupId();
        if (!TextUtils.isEmpty(proId)) {
            requestParams.addBodyParameter("pro_id", proId);
        }
        if (!TextUtils.isEmpty(laborId)) {
            // The labor group id goes under the key group_id here, while loadData sends it as
            // labour_group_id.
            requestParams.addBodyParameter("group_id", laborId);
        }
        requestParams.addBodyParameter("class_type", "laborGroup");
        if (list != null && !list.isEmpty()) {
            StringBuilder uids = new StringBuilder();
            // Builds a comma-separated uid string of selected members, e.g. selected uids 12 and
            // 34 give "12,34"; i counts appended entries so only the first has no leading comma.
            int i = 0;
            for (JgjAddrList practice : list) {
                if (practice.isIs_select()) {
                    uids.append(i == 0 ? practice.getUid() : "," + practice.getUid());
                    i++;
                }
            }
            String string = uids.toString();
            // With no member selected the uid parameter is omitted entirely.
            if (!TextUtils.isEmpty(string)) {
                requestParams.addBodyParameter("uid", uids.toString());
            }
        }
        CommonHttpRequest.commonRequest(this, "https://napi.example/jgb/set-labor-recorder", JgjAddrList.class, CommonHttpRequest.LIST, requestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                CommonMethod.makeNoticeLong(getApplicationContext(), "设置记工员成功！", true);
                /**
                 * 成功后设置回调，并且finish
                 */
                setResult(4);
                finish();
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    /**
     * Stores the list, recounts the selection and redraws the button; the adapter, empty view and
     * click handler are set up only on the first call, and later calls pass the list to
     * updateList.
     */
    final void setAdapter(List<JgjAddrList> list) {
        Utils.setPinYinAndSortContacts(list);
        this.list = list;
        if (list != null && !list.isEmpty()) {
            // On the first load, members with is_recorder == 1 are marked selected. The count is
            // rebuilt from the current selection.
            selectSize = 0;
            for (JgjAddrList jgjAddrList : list) {
                // Because adapter is set after the first call, later reloads keep the user's own
                // choices instead of reapplying is_recorder.
                if (adapter == null && jgjAddrList.getIs_recorder() == 1) {
                    jgjAddrList.setIs_select(true);
                }
                if (jgjAddrList.isIs_select()) {
                    selectSize++;
                }
            }
        }
        // Runs even for a null or empty list, in which case selectSize keeps its previous value.
        initRedBtnText();
        if (adapter == null) {
            adapter = new CommonAdapterForAddrList(list, this);
            viewBinding.listView.setAdapter(adapter);
            viewBinding.listView.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
                VdsAgent.lambdaOnItemClick(parent, view, position, id);
                JgjAddrList item = adapter.getItem(position);
                // Toggling flips the flag and moves the count by one, e.g. 2 becomes 3 on
                // selecting and 1 on deselecting, before the label is redrawn.
                item.setIs_select(!item.isIs_select());
                adapter.notifyDataSetChanged();
                if (item.isIs_select()) {
                    selectSize++;
                } else {
                    selectSize--;
                }
                initRedBtnText();
            });
        } else {
            // Reusing the adapter keeps the click listener attached once.
            adapter.updateList(list);
        }
    }

    /**
     * The keyword is recorded at once, and a pool task posts the matching to the UI thread only if
     * no newer keyword has replaced it; matching always uses the full list, not the previous
     * result.
     */
    private void filterData(String keyword) {
        matchString = keyword;
        ThreadPoolUtils.fixedThreadPool.execute( () -> {
            // This first check skips posting when the user has already typed further.
            if (keyword.equals(matchString)) {
                runOnUiThread(() -> {
                    // Matching and the adapter update both run on the UI thread, after the
                    // staleness check is repeated here, since tasks can post out of order.
                    if (!keyword.equals(matchString) || adapter == null) {
                        return;
                    }
                    List<JgjAddrList> match = SearchMatchingUtil.match(JgjAddrList.class, list, keyword);
                    adapter.setFilterValue(keyword);
                    adapter.setData(match);
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The confirm button submits the selection; the right title opens the manual-add dialog.
        if (id == com.torlanex.workerimpl.R.id.redBtn) {
            setRecorder();
        } else if (id == com.torlanex.workerimpl.R.id.right_title) {
            manaulAddForeman();
        }
    }

    /**
     * 手动添加人员弹窗
     */
    private void manaulAddForeman() {
        DiaLogAddMember member = new DiaLogAddMember(this, "添加记工员", 0, true);
        // On confirm the person is first added to the team under group_id, then the member
        // returned by the server is appended to the list.
        member.setListener((telephone, realname, remark, uid) -> {
            /**
             * 先添加人员到工队
             */
            ArrayList<JgjAddrList> fList = new ArrayList<>();
            JgjAddrList jgjAddrList = new JgjAddrList();
            jgjAddrList.setTelephone(telephone);
            jgjAddrList.setReal_name(realname);
            jgjAddrList.setUid(uid);
            fList.add(jgjAddrList);
            GroupHttpRequest.addMembers(this, getGroupId(), "team", fList, new CommonHttpRequest.CommonRequestCallBack() {
                @Override
                public void onSuccess(Object object) {
                    JgjAddrList result = (JgjAddrList) object;
                    // This result code is set before any confirmation; a later successful
                    // setRecorder replaces it with 4.
                    setResult(289);
                    member.dismiss();
                    // Only the first returned member is used; a missing or empty list just closes
                    // the dialog.
                    if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                        JgjAddrList added = result.getList().get(0);
                        // The returned member is flagged as recorder and preselected, so setAdapter
                        // includes them in the count.
                        added.setIs_recorder(1);
                        added.setIs_select(true);
                        // list is still null when the initial load failed or setAdapter was never
                        // called.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(added);
                        // If the initial load never reached setAdapter, this call also creates the
                        // adapter and click handler.
                        setAdapter(list);
                    }
                }

                @Override
                public void onFailure(HttpException e, String msg) {

                }
            });
        });
        member.show();
        VdsAgent.showDialog((Dialog) member);
    }
}
