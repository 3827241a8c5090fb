/*
 * Lets the user pick a labour group for a project, with live name search. onCreate reads the
 * launch extras and wires the views, and initData then loads the groups asynchronously into list.
 * Typing in the search box filters list into showList, and item clicks index into showList, so a
 * click always refers to what is currently displayed. A chosen group is either returned straight
 * to the caller or, when id is 2, used to open a member picker whose picked user is then passed
 * back through onActivityResult.
 */
package com.dortario.material;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.adapter.DrawerGroupManagerAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.StockUser;
import com.dortario.mvp.base.BaseContextObserver;
import com.dortario.mvp.model.DataManager;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivitySelectGroupStockBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupActivity extends BaseActivity implements View.OnClickListener, DrawerGroupManagerAdapter.GroupUpdateOrDeleteLitener {
    private ActivitySelectGroupStockBinding viewBinding;

    private String pro_id;
    /**
     * Full group list from the last load; search results are always computed from this, never from
     * showList.
     */
    private List<LaborGroupInfo> list;
    /**
     * Group id from the incoming group extra, used to pre-mark that group as selected when
     * showArrow is set; it stays 0 if no group was passed.
     */
    private int selectGroupId;
    private DrawerGroupManagerAdapter adapter;
    /**
     * Mode from the "id" extra; 2 means a tapped group opens its member list instead of returning
     * the group itself.
     */
    private int id;
    private boolean showArrow;
    private GroupDiscussionInfo info;
    private LaborGroupInfo laborGroupInfo;
    private String matchString;
    /**
     * Rows currently shown by the adapter, either the full list or the latest search result; click
     * positions are resolved against it.
     */
    private List<LaborGroupInfo> showList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectGroupStockBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());

        // The previously selected group, read under the extra key exactly as written.
        laborGroupInfo = (LaborGroupInfo) getIntent().getSerializableExtra("0x123");
        if (laborGroupInfo != null) {
            selectGroupId = laborGroupInfo.getGroup_id();
        }
        viewBinding.txtEditor.setOnClickListener(this);
        viewBinding.txtReturn.setOnClickListener(this);
        viewBinding.redBtnLayout.setOnClickListener(this);
        viewBinding.layoutInput.clearEditText.setHint(R.string.input_group_name_tips);
        // Caps search input at 20 characters.
        viewBinding.layoutInput.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        initSeatchLintener();
        pro_id = getIntent().getStringExtra("pro_id");
        String title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", 0);
        showArrow = getIntent().getBooleanExtra("BOOLEAN", false);
        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        if (TextUtils.isEmpty(title)) {
            viewBinding.txtTitle.setText("选择班组");
        } else {
            viewBinding.txtTitle.setText(title);
        }
        LinearLayout defaultLayout = viewBinding.emptyView.defaultLayout;
        // The empty view starts visible and is only hidden once a load or search returns at least
        // one row.
        defaultLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) defaultLayout, View.VISIBLE);
        viewBinding.emptyView.defaultDesc.setText("暂无班组~");
        adapter = new DrawerGroupManagerAdapter(this, list, this);
        viewBinding.listview.setAdapter(adapter);
        viewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Position is looked up in showList, so after a search narrows 5 groups to 2,
                // tapping position 1 picks the second match, not the second group overall.
                LaborGroupInfo info = showList.get(position);
                if (showArrow) {
                    setSelectGroupItem(info.getGroup_id());
                }
                // In mode 2 the member picker is opened with request code 1, and the user it
                // returns is forwarded by onActivityResult.
                if (SelectGroupActivity.this.id == 2) {
                    ARouter.getInstance().build("/material/select_person_from")
                            .withString("title", info.getGroup_name() + "成员")
                            .withSerializable("group_info", SelectGroupActivity.this.info)
                            .withInt("id", SelectGroupActivity.this.id).withInt("group_id", info.getGroup_id())
                            .navigation(SelectGroupActivity.this, 1);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("BEAN", info);
                    // Returns the tapped group under "BEAN" with result code 291.
                    setResult(291, intent);
                    finish();
                }
            }
        });
        initData();

    }

    private void initData() {
        showLoadDialog();
        // Fetches the groups for pro_id while a loading dialog is shown; the result arrives in
        // onNext.
        DataManager.getDataManager().getGroupInfo(pro_id, null)
                .subscribeWith(new BaseContextObserver<List<LaborGroupInfo>, SelectGroupActivity>(this, "") {
                    @Override
                    public void onNext(List<LaborGroupInfo> retData) {

                        SelectGroupActivity.this.list = retData;
                        if (showArrow) {
                            for (LaborGroupInfo info : list) {
                                // Only the group matching selectGroupId is marked selected, and
                                // every other group is cleared.
                                info.setSelect(info.getGroup_id() == selectGroupId);
                            }
                        }
                        adapter.updateList(list);
                        // Resets the visible rows to the full list, even if search text is still
                        // in the box.
                        showList = list;
                        LinearLayout defaultLayout = viewBinding.emptyView.defaultLayout;
                        int visibility = adapter.getCount() > 0 ? View.GONE : View.VISIBLE;
                        defaultLayout.setVisibility(visibility);
                        VdsAgent.onSetViewVisibility((View) defaultLayout, visibility);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.txt_return:
                finish();
                break;
            case R.id.red_btn_layout:
                ARouter.getInstance().build("/create/work/team").withString("pro_id", pro_id).navigation(this, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void deleteGroup(int position) {

    }

    @Override
    public void updateGroup(int position) {

    }

    /**
     * Re-filters on every text change, including each character typed or deleted.
     */
    private void initSeatchLintener() {
        viewBinding.layoutInput.clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void filterData(final String mMatchString) {
        // Remembers the newest query; queued tasks compare against it to drop outdated ones.
        matchString = mMatchString;
        ThreadPoolUtils.fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // only the latest search text is applied
                if (mMatchString.equals(matchString)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the UI thread, because newer text may have arrived
                            // between the background check and this run.
                            if (!mMatchString.equals(matchString)) {
                                return;
                            }
                            // Matching runs on the UI thread over the full list, and an empty
                            // query is passed through to the matcher like any other.
                            ArrayList<LaborGroupInfo> matchList = (ArrayList<LaborGroupInfo>) SearchMatchingUtil.match(LaborGroupInfo.class, list, mMatchString);
                            adapter.setFilterValue(mMatchString);
                            adapter.updateList(matchList);
                            showList = matchList;
                            LinearLayout defaultLayout = viewBinding.emptyView.defaultLayout;
                            int visibility = adapter.getCount() > 0 ? View.GONE : View.VISIBLE;
                            defaultLayout.setVisibility(visibility);
                            VdsAgent.onSetViewVisibility((View) defaultLayout, visibility);
                        }
                    });
                }
            }
        });
    }

    /**
     * Marks only the group with groupId as selected; a groupId of 0 clears every selection. It
     * does nothing before the first load has filled list.
     */
    public void setSelectGroupItem(int groupId) {
        if (adapter == null)
            return;
        if (list == null || list.size() == 0)
            return;
        for (LaborGroupInfo info : list) {
            info.setSelect(groupId != 0 && info.getGroup_id() == groupId);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        // A user chosen in the member picker is forwarded unchanged to this activity's caller.
        if (resultCode == RESULT_OK) {
            StockUser.User bean = (StockUser.User) data.getSerializableExtra("BEAN");
            if (bean == null)
                return;

            Intent intent = new Intent();
            intent.putExtra("BEAN", bean);
            setResult(RESULT_OK, intent);
            finish();

        }
        // Result code 1 triggers a reload of the groups; it is only reached when data is non-null.
        if (resultCode == 1) {
            initData();
        }
    }
}
