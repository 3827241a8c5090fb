/*
 * Loads one work log from the server and lists it as plain text rows. actionStart packs the group
 * info, an optional message id and the log id into extras and starts the screen for a result.
 * onCreate reads them into fields, sets the bar title and calls loadLog once. loadLog posts the
 * ids to the log-info endpoint. On success it turns the returned LogInfo into a header row, a
 * content row and one row per reply, shown through a stock ArrayAdapter.
 */
package com.dortario.activity.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.dortario.activity.BaseActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.TeamManagerBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One work log of a project: who wrote it when, its text and the replies. Opened from the log list
 * (id), or from a message (msg_id and the log's id as bill_id); isFromMsg marks the latter.
 */
public class LogDetailActivity extends BaseActivity {

    /**
     * Group info from the BEAN extra. When it is null, no group_id or class_type is sent.
     */
    private GroupDiscussionInfo groupInfo;
    private String logId;
    private String msgId;
    private TeamManagerBinding binding;

    /**
     * Entry from the log list: it passes a null message id, so loadLog sends no msg_id.
     */
    public static void actionStart(Activity context, GroupDiscussionInfo info, String id, String catName,
                                   boolean isFromMsg, int mfId) {
        actionStart(context, info, null, id, catName, isFromMsg, mfId);
    }

    public static void actionStart(Activity context, GroupDiscussionInfo info, String msgId, String billId,
                                   String catName, boolean isFromMsg, int mfId) {
        Intent intent = new Intent(context, LogDetailActivity.class);
        intent.putExtra("BEAN", info);
        intent.putExtra("msg_id", msgId);
        // The log id goes under "id" whichever entry point is used, and loadLog sends it as "id".
        intent.putExtra("id", billId);
        intent.putExtra("cat_name", catName);
        intent.putExtra("is_from_msg", isFromMsg);
        intent.putExtra("mf_id", mfId);
        // Started for a result with request code 1.
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        groupInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("BEAN");
        logId = getIntent().getStringExtra("id");
        msgId = getIntent().getStringExtra("msg_id");
        String catName = getIntent().getStringExtra("cat_name");
        // A missing category name falls back to the generic log-detail title.
        binding.navTitle.setNavbarTitleText(TextUtils.isEmpty(catName) ? "日志详情" : catName);
        binding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        loadLog();
    }

    private void loadLog() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        if (groupInfo != null) {
            params.addBodyParameter("group_id", groupInfo.getGroup_id());
            params.addBodyParameter("class_type", groupInfo.getClass_type());
        }
        params.addBodyParameter("id", logId);
        // msg_id is added only when it is non-empty.
        if (!TextUtils.isEmpty(msgId)) {
            params.addBodyParameter("msg_id", msgId);
        }
        CommonHttpRequest.commonRequest(this, NetWorkRequest.LOGINFO, LogInfo.class, CommonHttpRequest.OBJECT,
                params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        List<String> rows = new ArrayList<>();
                        LogInfo info = (LogInfo) result;
                        // A null result leaves rows empty, so the list still gets an adapter but
                        // shows nothing.
                        if (info != null) {
                            // The header joins name and time with two spaces, and a null part
                            // becomes empty text, so name A with no time gives "A  ".
                            rows.add((info.real_name == null ? "" : info.real_name) + "  " + (info.create_time == null ? "" : info.create_time));
                            rows.add(info.content == null ? "" : info.content);
                            if (info.reply_list != null) {
                                for (LogReply reply : info.reply_list) {
                                    // Each reply becomes the name, a full-width colon, then the
                                    // content, with nulls shown as empty text.
                                    rows.add((reply.real_name == null ? "" : reply.real_name) + "：" + (reply.content == null ? "" : reply.content));
                                }
                            }
                        }
                        // Each successful load sets a new adapter, which replaces whatever the
                        // list showed before.
                        binding.listView.setAdapter(new ArrayAdapter<>(LogDetailActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                    }
                });
    }

    /**
     * A log as the detail shows it.
     */
    public static class LogInfo implements Serializable {
        /**
         * loadLog shows null fields as empty text.
         */
        public String id;
        public String real_name;
        public String create_time;
        public String content;
        public List<LogReply> reply_list;
    }

    /**
     * One reply under a log.
     */
    public static class LogReply implements Serializable {
        public String real_name;
        public String content;
    }
}
