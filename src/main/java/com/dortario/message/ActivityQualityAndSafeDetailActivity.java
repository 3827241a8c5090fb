/*
 * The base class calls these hooks. preActive sets up the header and tells PhotoViewModel which
 * group and which check to load, subscribeObserver ties otherDetailLiveData to showDetail, and
 * dataObserve starts loadQualitySafeCheckDetail. The message bean travels through the intent as
 * JSON text and is parsed back with the injected Gson. When a bill id is present, it decides the
 * lookup instead of the message id.
 */
package com.dortario.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.common.MessageEntity;
import com.dortario.common.UserInfo;
import com.google.gson.Gson;
import com.jz.common.di.GsonPointKt;
import com.torlanex.jgj.corporate.databinding.ActivityNoticeDetailBinding;
import com.torlanex.jgj.corporate.databinding.LayoutQualityAndSafeDetailHeadBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.adapter.CheckHistoryImageAdapter;
import com.torlanex.library.core.base.BaseActivity;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One quality, safety or inspection check: who raised it, its text and pictures, who must put it
 * right and by when, and its state. Opened with the check's message (msg_id), or with bill_id and
 * msg_type when a work message names the bill.
 */
@AndroidEntryPoint
public class ActivityQualityAndSafeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding, PhotoViewModel> {

    @Inject
    Gson gson;

    private LayoutQualityAndSafeDetailHeadBinding headBinding;

    public static void actionStart(Activity context, MessageBean bean, GroupDiscussionInfo info) {
        actionStart(context, bean, info, null);
    }

    public static void actionStart(Activity context, MessageBean bean, GroupDiscussionInfo info, String billId) {
        Intent intent = new Intent(context, ActivityQualityAndSafeDetailActivity.class);
        // The bean travels as JSON text rather than as a Serializable extra; a null bean becomes
        // the text null, which Gson parses back to null.
        intent.putExtra("msg_bean", GsonPointKt.getGson().toJson(bean));
        intent.putExtra("BEAN", info);
        intent.putExtra("bill_id", billId);
        context.startActivity(intent);
    }

    @Override
    protected void preActive() {
        headBinding = LayoutQualityAndSafeDetailHeadBinding.inflate(getLayoutInflater(), mViewBinding.listview, false);
        mViewBinding.listview.addHeaderView(headBinding.getRoot(), null, false);
        mViewBinding.listview.setAdapter(new ArrayAdapter<String>(this, 0)); // a header shows only with an adapter
        // A missing extra gives fromJson a null string, for which Gson returns null; the null
        // checks below handle that case.
        MessageBean bean = gson.fromJson(getIntent().getStringExtra("msg_bean"), MessageBean.class);
        String type = bean == null ? null : bean.getMsg_type();
        // Example: msg_type "safe" gives 安全详情 and "inspect" gives 巡检详情; any other value, or no
        // bean, gives 质量详情.
        NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).title.setText(("safe".equals(type) ? "安全" : "inspect".equals(type) ? "巡检" : "质量") + "详情");
        mViewModel.initGroupIdClassType((GroupDiscussionInfo) getIntent().getSerializableExtra("BEAN"));
        String billId = getIntent().getStringExtra("bill_id");
        // With a bill id, the check is looked up by bill and type and no message id is set.
        // Without one, it goes by msg_id; with no bean, neither is set.
        if (!TextUtils.isEmpty(billId)) {
            mViewModel.setBillId(billId);
            mViewModel.setMsgType(bean == null ? null : bean.getMsg_type());
        } else if (bean != null) {
            mViewModel.setMsgId(String.valueOf(bean.getMsg_id()));
        }
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.otherDetailLiveData.observe(this, this::showDetail);
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadQualitySafeCheckDetail();
    }

    private void showDetail(MessageEntity entity) {
        // A null entity or an empty list leaves the header as it was inflated.
        if (entity == null || entity.getList() == null || entity.getList().isEmpty()) {
            return;
        }
        // Only the first entry is shown; any further entries are ignored.
        ChatMsgEntity check = entity.getList().get(0);
        UserInfo user = check.getUser_info();
        if (user != null) {
            headBinding.imgHead.setView(user.getHead_pic(), user.getReal_name(), 0);
            headBinding.tvName.setText(user.getReal_name());
        }
        headBinding.tvProName.setText(check.getGroup_name());
        headBinding.tvContent.setText(check.getContent());
        headBinding.rbState.setText(check.getStatus());
        UserInfo principal = check.getPrincipal_user_info();
        // Without a responsible person, the name is cleared to empty rather than keeping the
        // layout text.
        headBinding.tvChangeName.setText(principal == null ? "" : principal.getReal_name());
        headBinding.tvChangeTime.setText(check.getFinish_time());
        if (check.getMsg_src() != null && !check.getMsg_src().isEmpty()) {
            headBinding.nglImages.setVisibility(View.VISIBLE);
            headBinding.nglImages.setAdapter(new CheckHistoryImageAdapter(this, check.getMsg_src()));
        } else {
            headBinding.nglImages.setVisibility(View.GONE);
        }
    }
}
