/*
 * All four actionStart overloads end in the String, String form, which puts the group, msg_id and
 * bill_id into the intent. onCreate reads them back, adds a header that cannot be selected to an
 * otherwise empty list, and calls loadNotice. loadNotice sends the group (if given), msg_id and
 * bill_id (if not empty) to NOTICE_DETAIL. Its success callback fills the header through
 * showNotice.
 */
package com.dortario.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dortario.activity.BaseActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.NoticeListBean;
import com.dortario.common.UserInfo;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.ActivityNoticeDetailBinding;
import com.torlanex.jgj.corporate.databinding.LayoutNoticeDetailHeadBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.adapter.CheckHistoryImageAdapter;

/**
 * One notice of a project or team: who published it, when, its text and pictures. Opened from the
 * notice list and from work messages (msg_id, and bill_id when the message names one).
 */
public class ActivityNoticeDetailActivity extends BaseActivity {

    private ActivityNoticeDetailBinding binding;
    private LayoutNoticeDetailHeadBinding headBinding;
    private GroupDiscussionInfo groupInfo;
    /**
     * Kept as text: the int overloads convert their ids, so both forms reach the request the same
     * way.
     */
    private String msgId;
    private String billId;

    /**
     * Sends no bill id; the int id becomes its decimal text, for example 305 becomes "305".
     */
    public static void actionStart(Activity context, GroupDiscussionInfo info, int msgId) {
        actionStart(context, info, String.valueOf(msgId), null);
    }

    public static void actionStart(Activity context, GroupDiscussionInfo info, int msgId, String billId) {
        actionStart(context, info, String.valueOf(msgId), billId);
    }

    public static void actionStart(Activity context, GroupDiscussionInfo info, String msgId) {
        actionStart(context, info, msgId, null);
    }

    /**
     * billId may be null: putExtra stores the null, getStringExtra returns it, and loadNotice then
     * leaves bill_id out.
     */
    public static void actionStart(Activity context, GroupDiscussionInfo info, String msgId, String billId) {
        Intent intent = new Intent(context, ActivityNoticeDetailActivity.class);
        intent.putExtra("BEAN", info);
        intent.putExtra("msg_id", msgId);
        intent.putExtra("bill_id", billId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title bar is part of the activity layout, so it is bound from the activity's root
        // view.
        NavigationCenterTitleBinding.bind(binding.getRoot()).title.setText("通知详情");
        groupInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("BEAN");
        msgId = getIntent().getStringExtra("msg_id");
        billId = getIntent().getStringExtra("bill_id");
        // Inflated against the list to get its layout params, but not attached, because
        // addHeaderView attaches it.
        headBinding = LayoutNoticeDetailHeadBinding.inflate(getLayoutInflater(), binding.listview, false);
        // Passing null data and false makes the header unselectable, so tapping it does nothing.
        binding.listview.addHeaderView(headBinding.getRoot(), null, false);
        binding.listview.setAdapter(new ArrayAdapter<String>(this, 0)); // a header shows only with an adapter
        loadNotice();
    }

    private void loadNotice() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        // Without a group, the request carries only the message and, if there is one, the bill.
        if (groupInfo != null) {
            params.addBodyParameter("group_id", groupInfo.getGroup_id());
            params.addBodyParameter("class_type", groupInfo.getClass_type());
        }
        params.addBodyParameter("msg_id", msgId);
        if (!TextUtils.isEmpty(billId)) {
            params.addBodyParameter("bill_id", billId);
        }
        // Only onSuccess is overridden; this class adds nothing on failure, so the header keeps
        // its inflated contents.
        CommonHttpRequest.commonRequest(this, NetWorkRequest.NOTICE_DETAIL, NoticeListBean.class, CommonHttpRequest.OBJECT,
                params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        showNotice((NoticeListBean) result);
                    }
                });
    }

    private void showNotice(NoticeListBean notice) {
        if (notice == null) {
            return;
        }
        UserInfo user = notice.getUser_info();
        // Without user info, the avatar and name keep their layout defaults while the other fields
        // still fill.
        if (user != null) {
            headBinding.imgHead.setView(user.getHead_pic(), user.getReal_name(), 0);
            headBinding.tvName.setText(user.getReal_name());
        }
        headBinding.tvProName.setText(notice.getGroup_name());
        headBinding.tvDate.setText(notice.getSend_time());
        headBinding.tvContent.setText(notice.getMsg_text());
        // The picture grid shows only when the list has at least one entry; a null or empty list
        // hides it.
        if (notice.getMsg_src() != null && !notice.getMsg_src().isEmpty()) {
            headBinding.nglImages.setVisibility(View.VISIBLE);
            headBinding.nglImages.setAdapter(new CheckHistoryImageAdapter(this, notice.getMsg_src()));
        } else {
            headBinding.nglImages.setVisibility(View.GONE);
        }
    }
}
