/*
 * Lists a project's labor groups, with a search box, an empty view offering group creation, and a
 * helper panel. loadData fetches the list, and setAdapter stores it as the full list, sets input
 * and bottom-bar visibility, and builds the adapter once. Later loads only update that adapter.
 * Typing filters the stored list on a background pool and applies the result only if the search
 * text hasn't changed since. Buttons open group creation, member management and the evaluation
 * list, and almost every returning result triggers a reload.
 */
package com.dortario.account.ui.activity;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.account.ui.adapter.LaborGroupAdatper;
import com.dortario.activity.BaseActivity;
import com.dortario.common.LaborGroupInfo;
import com.dortario.functionmodule.ModuleType;
import com.dortario.listener.HttpRequestListener;
import com.dortario.listener.impl.CallBackSuccessListener;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.SearchEditextHanlderResult;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.LaborGroupBinding;
import com.torlanex.jgj.corporate.databinding.NavigationGuideRightTitleBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LaborGroupActivity extends BaseActivity implements View.OnClickListener {

    private LaborGroupBinding viewBinding;
    private LaborGroupAdatper adapter;
    protected String proId, groupId;
    /**
     * Full, unfiltered list from the last load; every search matches against it.
     */
    private List<LaborGroupInfo> list;
    /**
     * Read from the "BOOLEAN" extra. When true, filterData and checkViewStatus never show the
     * bottom bar.
     */
    private boolean fromTeach;
    private boolean isAdminOrCreater;
    private NavigationGuideRightTitleBinding navigationRightTitleBinding;
    private EmptyViewBinding emptyViewBinding;
    /**
     * Latest search text. A background match is applied only if its text still equals this value.
     */
    private String matchString;

    /**
     * Animator shared with HelpCenterUtil to show and hide the helper panel.
     */
    private AnimatorSet mSet1 = new AnimatorSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = LaborGroupBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        initIntentData();
        initView();
        loadData();
    }

    /**
     * 初始化小助手
     */
    private void initHelperCenter() {
        // Sets up the helper panel for the labor-group module and its help text, and makes the
        // panel clickable.
        HelpCenterUtil.initSbHelpCenter(ModuleType.LABOR_GROUP.toString(), mSet1,
                viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop);
        HelpCenterUtil.setSbHelpText(LaborGroupActivity.this, HelpCenterUtil.LABOR_GROUP + "", viewBinding.instructions);
        viewBinding.instructionsLayout.setOnClickListener(this);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        groupId = intent.getStringExtra("group_id");
        isAdminOrCreater = intent.getBooleanExtra("is_admin_or_creator", false);
        fromTeach = intent.getBooleanExtra("BOOLEAN", false);
    }

    private void initView() {
        setTextTitle(R.string.labor_group);
        navigationRightTitleBinding = NavigationGuideRightTitleBinding.bind(viewBinding.getRoot());
        emptyViewBinding = EmptyViewBinding.bind(viewBinding.getRoot());

        viewBinding.layoutCreateGroup.setOnClickListener(this);
        viewBinding.btnSearchAllEvaluate.setOnClickListener(this);
        viewBinding.btnLaborRealName.setOnClickListener(this);
        AppSearchEdittextView layout = viewBinding.layoutInput;
        layout.setHint(R.string.input_group_name_tips);
        // Caps the search input at 20 characters.
        layout.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        layout.clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change starts a new filter.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        emptyViewBinding.defaultBtn.setVisibility(View.VISIBLE);
        emptyViewBinding.defaultBtn.setOnClickListener(this);
        emptyViewBinding.defaultBtn.setText(R.string.create_group);
        emptyViewBinding.defaultDesc.setText("暂无任何劳务班组信息");

        initHelperCenter();
    }


    /**
     * 筛选搜索
     */
    private void filterData(String text) {
        // Before the first load there is no adapter, so typing is ignored and matchString is not
        // updated.
        if (adapter == null) {
            return;
        }
        this.matchString = text;
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            // Matches on a fixed thread pool, then posts the result to the UI thread. Example:
            // after typing "a" then "ab", a late result for "a" no longer equals matchString "ab"
            // and is dropped.
            ArrayList<LaborGroupInfo> resultList = (ArrayList<LaborGroupInfo>) SearchMatchingUtil.match(LaborGroupInfo.class, list, text);
            runOnUiThread(() -> {
                if (text.equals(matchString)) {
                    adapter.setFilterValue(text);
                    adapter.updateList(resultList);
                    // The bottom bar shows only with an empty search, outside teach mode, and
                    // while not editing.
                    viewBinding.layoutBottom.setVisibility(TextUtils.isEmpty(text) && !fromTeach && !adapter.isEditor() ? View.VISIBLE : View.GONE);
                    String desc;
                    if (!TextUtils.isEmpty(text)) {
                        desc = SearchEditextHanlderResult.getEmptyResultString(LaborGroupActivity.class.getName());
                    } else {
                        // With no search text, the message depends on the admin flag, and the
                        // create button is shown only when the search is empty.
                        desc = isAdminOrCreater ? "暂无任何劳务班组信息" : "暂无任何劳务班组信息\n只有管理员和项目创建者才能创建班组";
                    }
                    emptyViewBinding.defaultDesc.setText(desc);
                    if (!TextUtils.isEmpty(text)) {
                        emptyViewBinding.defaultBtn.setVisibility(View.GONE);
                    } else {
                        emptyViewBinding.defaultBtn.setVisibility(View.VISIBLE);
                    }

                }
            });

        });
    }

    private void loadData() {
        // Arguments 1 and 2 are passed as given. A failure is treated as an empty list, so the
        // empty view replaces the earlier rows.
        HttpUtils.initialize().getLaborGroupList(this, getProId(), 1, 2, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                ArrayList<LaborGroupInfo> list = (ArrayList<LaborGroupInfo>) object;
                setAdapter(list);
            }

            @Override
            public void httpFail() {
                ArrayList<LaborGroupInfo> list = new ArrayList<>();
                setAdapter(list);
            }
        });
    }

    /**
     * The input and bottom bar appear only for a non-empty list with no search text, and the bar
     * also requires teach mode to be off. A null or empty list hides both.
     */
    private void checkViewStatus(List<LaborGroupInfo> list) {
        if (list != null) {
            if (!list.isEmpty()) {
                if (TextUtils.isEmpty(matchString)) {
                    viewBinding.layoutInput.setVisibility(View.VISIBLE);
                    viewBinding.layoutBottom.setVisibility(fromTeach ? View.GONE : View.VISIBLE);
                } else {
                    viewBinding.layoutInput.setVisibility(View.GONE);
                    viewBinding.layoutBottom.setVisibility(View.GONE);
                }
            } else {
                viewBinding.layoutInput.setVisibility(View.GONE);
                viewBinding.layoutBottom.setVisibility(View.GONE);
            }
        } else {
            viewBinding.layoutInput.setVisibility(View.GONE);
            viewBinding.layoutBottom.setVisibility(View.GONE);
        }
    }

    private void setAdapter(List<LaborGroupInfo> list) {
        this.list = list;
        checkViewStatus(list);
        if (adapter == null) {
            // The adapter is built once. When an item callback finds the adapter empty, it toggles
            // edit mode and rechecks visibility against the adapter's list.
            adapter = new LaborGroupAdatper(this, fromTeach, list, isAdminOrCreater, getGroupId(), new CallBackSuccessListener<LaborGroupInfo>() {
                @Override
                public void clickItemCallBack(LaborGroupInfo laborGroupInfo) {
                    if (adapter.getCount() == 0) {
                        changeEditStatus();
                        checkViewStatus(adapter.getList());
                    }
                }

                @Override
                public void clickCloseBtn() {

                }

                @Override
                public void loadFinish(List<LaborGroupInfo> list) {
                }
            });
            // The list falls back to the bound empty-view layout when it has no rows.
            viewBinding.listview.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            viewBinding.listview.setAdapter(adapter);
        } else {
            adapter.updateList(list);
        }
    }

    /**
     * Does nothing before the adapter exists. Otherwise it flips edit mode: the right title shows
     * cancel while editing and the update/delete label otherwise, and the bottom bar is hidden
     * while editing.
     */
    private void changeEditStatus() {
        if (this.adapter == null) return;
        boolean isEditor = !adapter.isEditor();
        adapter.setEditor(isEditor);
        adapter.notifyDataSetChanged();
        navigationRightTitleBinding.rightTitle.setText(isEditor ? com.torlanex.signimpl.R.string.cancel : R.string.update_delete);
        viewBinding.layoutBottom.setVisibility(isEditor ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The empty-view button and the create row both open group creation with request code
            // 1.
            case com.jz.common.R.id.defaultBtn:
            case R.id.layout_create_group:
                ARouter.getInstance().build("/create/work/team")
                        .withString("pro_id", getProId())
                        .withString("group_id", getGroupId())
                        .navigation(this, 1);
                break;
            // The title and the helper layout both toggle the helper panel and then open the help
            // page.
            case com.jz.mqtt.R.id.title:
            case R.id.instructions_layout:
                //小助手
                HelpCenterUtil.clickSbHelpLayout(v, mSet1,
                        ModuleType.LABOR_GROUP.toString(),
                        viewBinding.instructionsLayout,
                        viewBinding.pop,
                        viewBinding.arrowTop,
                        R.id.instructions_layout,
                        com.jz.mqtt.R.id.title);
                HelpCenterUtil.actionStartHelpActivity(this, HelpCenterUtil.LABOR_GROUP);
                break;
            case R.id.btn_labor_real_name:
                // Opens member management with request code 1.
                ActionStartUtils.actionStartDeleteAccountMember(this, getProId(), null, isAdminOrCreater, 1);
                break;
            case R.id.btn_search_all_evaluate:
                toEvaluateListPage();
                break;
        }
    }

    public String getProId() {
        return proId;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 4 opens the evaluation list without reloading. Every other branch reloads, and
        // result 289 also shows a toast that a group member was added.
        if (resultCode == 4) {
            toEvaluateListPage();
        } else if (resultCode == 1) {
            loadData();
        } else if (requestCode == 67) {
            loadData();
        } else {
            if (resultCode == 289) {
                CommonMethod.makeNoticeLong(getApplicationContext(), "添加班组成员成功！", true);
            }
            loadData();
        }
    }

    private void toEvaluateListPage() {
        // Started without a request code, so no result returns here from this page.
        ARouter.getInstance().build("/labor/evaluate")
                .withString("pro_id", getProId())
                .withString("group_id", getGroupId())
                .withBoolean("is_admin_or_creator", isAdminOrCreater)
                .navigation();
    }
}
