/*
 * Shows a team-management screen filled with fixed example data: a header grid of members above a
 * list of four setting rows built by getList. onCreate sets the layout and injects views before
 * initView, because initView and initListView look up views inside that layout. Every row click
 * and every click passed to onClick only shows a short notice that the data is an example and
 * can't be changed. showSourceDialog opens a tips dialog that is built once and then reused.
 */
package com.dortario.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.dortario.adapter.ChatManagerAdapter;
import com.dortario.adapter.ExampleTeamManagerAdapter;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.GroupMemberInfo;
import com.dortario.dialog.DialogTeamManageSourceMemberTips;
import com.dortario.util.CommonMethod;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ExampleTeamManagerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created on the first showSourceDialog call and kept, so later calls show the same dialog
     * instance.
     */
    private DialogTeamManageSourceMemberTips sourceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_manager);
        ViewUtils.inject(this);
        initView();
    }

    /**
     * Builds the four setting rows in display order; only the first row is given a value.
     */
    private List<ChatManagerItem> getList() {
        ChatManagerItem managerItem1 = new ChatManagerItem("项目组名称", true, false,
                1);
        managerItem1.setValue("世纪城项目");
        ChatManagerItem managerItem2 = new ChatManagerItem("我在本组的名字", true, true,
                3);
        ChatManagerItem managerItem3 = new ChatManagerItem("消息免打扰", true, false,
                4);
        ChatManagerItem managerItem4 = new ChatManagerItem("置顶聊天", true, true, 5);
        List<ChatManagerItem> list = new ArrayList<>();
        list.add(managerItem1);
        list.add(managerItem2);
        list.add(managerItem3);
        list.add(managerItem4);
        // The third and fourth items are already in the list by reference, so changing their type
        // here still affects the rows the adapter shows.
        managerItem3.setItemType(1);
        managerItem4.setItemType(1);
        return list;
    }

    private void initView() {
        setTextTitleAndRight(R.string.team_manager_title, R.string.close_manager_title);
        initListView();
        // Hides the bottom layout, then reports the same visibility change to VdsAgent.
        View viewById = findViewById(com.torlanex.signimpl.R.id.bottom_layout);
        viewById.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewById,View.GONE);
    }

    private void initListView() {
        View headView = getLayoutInflater().inflate(R.layout.team_info_head, null);
        GridView gridView = (GridView) headView.findViewById(R.id.memberGrid);
        List<GroupMemberInfo> memberInfos = getExampleData();
        ExampleTeamManagerAdapter managerAdapter = new ExampleTeamManagerAdapter(this,
                memberInfos);
        gridView.setAdapter(managerAdapter);
        ListView listView = (ListView) findViewById(com.torlanex.workerimpl.R.id.listView);
        // The header is added as non-selectable, so it gets no row clicks; item positions still
        // count it, so a tap on the first setting row arrives as position 1.
        listView.addHeaderView(headView, null, false);
        ChatManagerAdapter adapter = new ChatManagerAdapter(getApplicationContext(), getList(), null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this,parent,view,position,id);
                CommonMethod.makeNoticeShort(getApplicationContext(), "这些都是示范数据,无法操作,谢谢", false);
            }
        });
    }

    /**
     * Returns a new empty list, so the member grid starts with no cells.
     */
    private List<GroupMemberInfo> getExampleData() {
        List<GroupMemberInfo> list = new ArrayList<>();
        return list;
    }

    public void showSourceDialog() {
        if (null == sourceDialog) {
            String title = getString(R.string.source_member_title);
            String message = getString(R.string.source_member_descript);
            sourceDialog = new DialogTeamManageSourceMemberTips(this, title, message);
        }
        // Shows the dialog, then passes the shown dialog to VdsAgent.
        sourceDialog.show();
        VdsAgent.showDialog((Dialog) sourceDialog);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        CommonMethod.makeNoticeShort(getApplicationContext(), "这些都是示范数据,无法操作,谢谢", false);
    }
}
