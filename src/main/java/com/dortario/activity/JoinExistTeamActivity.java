/*
 * Lets the user pick one locally stored project group and send an add-members request for it, tied
 * to the "msg_id" extra. actionStart opens the screen for a result with request code 1. onCreate
 * builds a styled header from the "projectName" extra and fills a list from the local store.
 * Tapping a row marks it selected and keeps it in a shared field. The confirm button sends that
 * group's id and class type with msg_id, and on success returns the synced message info under
 * "BEAN" with result code 96 and closes.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dortario.adapter.JoinExistProAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;

public class JoinExistTeamActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The chosen group. It is null until a row is tapped, and commitSourcePerson sends nothing
     * while it is null.
     */
    private GroupDiscussionInfo commitGroupDiscussionInfo;
    private JoinExistProAdapter adapter;


    /**
     * The caller gets result code 96 back with request code 1 only after a successful commit.
     */
    public static void actionStart(Activity activity, String projectName, String id) {
        Intent intent = new Intent(activity, JoinExistTeamActivity.class);
        intent.putExtra("projectName", projectName);
        intent.putExtra("msg_id", id);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_team_prolist);
        initView();
        loadLocalDataBaseData();
    }

    private void initView() {
        TextView textView = getTextView(R.id.protext);
        try {
            String projectname = getIntent().getStringExtra("projectName");
            if (!TextUtils.isEmpty(projectname)) {
                // The text is "将 " + name + " 加入到:", so indices 1 to n+2 cover the space and the
                // name, and n+2 to n+6 cover " 加入到". For example, with name "ABC" (n=3) the length
                // is 10: 17sp covers 1..5, 14sp covers 5..9, and the colon at index 9 gets no
                // span.
                SpannableString msp = new SpannableString("将 " + projectname + " 加入到:");
                msp.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new AbsoluteSizeSpan(17, true), 1, projectname.length() + 1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new AbsoluteSizeSpan(14, true), projectname.length() + 1 + 1, projectname.length() + 1 + 1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new ForegroundColorSpan(getResources().getColor(com.torlanex.workerimpl.R.color.color_666666)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new ForegroundColorSpan(getResources().getColor(com.torlanex.workerimpl.R.color.color_333333)), 1, projectname.length() + 1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new ForegroundColorSpan(getResources().getColor(com.torlanex.workerimpl.R.color.color_666666)), projectname.length() + 1 + 1, projectname.length() + 1 + 1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(msp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText("获取项目组信息出错");
        }
        getTextView(com.jz.mqtt.R.id.title).setText(R.string.my_pro_list);
        Button rightBtn_move = getButton(R.id.red_btn);
        rightBtn_move.setText(com.talbenor.library_base.R.string.confirm);
    }

    private void loadLocalDataBaseData() {
        // Both filter arguments are null. The adapter holds this list, and row positions index
        // into adapter.getList().
        ArrayList<GroupDiscussionInfo> list = GroupMessageUtil.getLocalGroupTeam(null, null);
        ListView listview = (ListView) findViewById(com.torlanex.workerimpl.R.id.listView);
        adapter = new JoinExistProAdapter(this, list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // This keeps the selection single: the previous row's flag is cleared before the
                // new row is flagged.
                if (commitGroupDiscussionInfo != null) {
                    commitGroupDiscussionInfo.setIs_selected(0);
                }
                commitGroupDiscussionInfo = (GroupDiscussionInfo) adapter.getList().get(position);
                // If the tapped row was already selected, the step above has just set it to 0, so
                // this sets it back to 1. Tapping the selected row again therefore keeps it
                // selected.
                commitGroupDiscussionInfo.setIs_selected(commitGroupDiscussionInfo.is_selected == 1 ? 0 : 1);
                // This redraws the rows so both the cleared and the new flag show.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void commitSourcePerson() {
        if (commitGroupDiscussionInfo == null) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请选择要加入的项目组", false);
            return;
        }

        // The third argument is null, and msg_id comes from the extra set in actionStart.
        GroupHttpRequest.addMembers(this, commitGroupDiscussionInfo.getGroup_id(),
                commitGroupDiscussionInfo.getClass_type(), null, getIntent().getStringExtra("msg_id"),
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        GroupDiscussionInfo info = (GroupDiscussionInfo) data;
                        // The screen closes only when the response carries sync message info.
                        // Otherwise it stays open with the selection kept.
                        if (info != null && info.getSync_msg_info() != null) {
                            Intent intent = getIntent();
                            intent.putExtra("BEAN", info.getSync_msg_info());
                            setResult(96, intent);
                            finish();
                        }
                    }

                    // A failed request does nothing, so the user can confirm again.
                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The click is reported to VdsAgent before it is dispatched.
        VdsAgent.onClick(this, v);
        // red_btn is the button labelled confirm in initView.
        if (v.getId() == R.id.red_btn) {
            commitSourcePerson();
        }
    }
}
