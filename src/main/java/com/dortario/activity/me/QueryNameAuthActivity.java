/*
 * Looks up whether a phone number belongs to a real-name-verified user and shows that user's
 * details. On start it loads the current user's status: a null status closes the screen, and any
 * verified value other than 3 opens a blocking dialog that sends the user to real-name
 * verification. The query button checks the number, then asks the view model. A reply with status
 * 0 hides old results and shows a not-verified notice; any other status becomes option/value rows
 * in the list. Tapping the arrow expands the tips text, and a clickText event dials the
 * customer-service number stored in preferences.
 */
package com.dortario.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.activity.me.viewmodel.QueryNameViewModel;
import com.dortario.common.CheckVerifier;
import com.dortario.dialog.CommentDialog;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.SPUtils;
import com.dortario.util.StrUtil;
import com.dortario.widget.DrawableTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityQueryNameAuthBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.custom.ClearEditText;
import com.torlanex.library.base.custom.DrawableButton;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.utils.CallPhoneUtil;

import java.util.List;

public class QueryNameAuthActivity extends BaseActivity<ActivityQueryNameAuthBinding, QueryNameViewModel> {

    private ClearEditText phone_num;
    private DrawableButton query_button;
    private TextView tips;
    private DrawableTextView arrow;
    private RecyclerView recyclerView;
    private QueryAuthNameAdapter authNameAdapter;
    /**
     * Kept in a field so onActivityResult can dismiss it after verification succeeds.
     */
    private CommentDialog noAuthDialog;

    @Override
    protected void preActive() {
        mViewBinding.titleLayout.title.setText(R.string.xsm);
        tips = findViewById(com.torlanex.workerimpl.R.id.tips);
        arrow = findViewById(R.id.arrow);
        phone_num = findViewById(R.id.phone_num);
        query_button = findViewById(R.id.query_button);
        recyclerView = findViewById(com.torlanex.useri.R.id.recyclerView);

        tips.setText(mViewModel.firstText());
        // Caps input at 11 characters; the format itself is checked on query.
        phone_num.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Routes clicks on the query button and the arrow to onClick below.
        setOnClick(new View[]{query_button, arrow});

        authNameAdapter = new QueryAuthNameAdapter(R.layout.query_name_auth_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(authNameAdapter);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.clickText.observe(this, textType -> {
            // Dials whatever number preferences hold, falling back to an empty string if none is
            // stored; textType is not inspected.
            CallPhoneUtil.callPhone(this, (String) SPUtils.get(this, "customer_service_tel", "", "jlongg"));
        });
        mViewModel.data.observe(this, checkData -> {
            // Status 0 means the number has no verified record, so earlier rows are hidden rather
            // than left on screen.
            if (checkData.getStatus() == 0) {
                recyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
                queryResultDialog();
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
            List<CheckVerifier> data = mViewModel.convertData(checkData.getUser_info());
            // Swaps in the new rows wholesale, so a second query never mixes with the first.
            authNameAdapter.replaceData(data);
        });
        mViewModel.userStatus.observe(this, userStatus -> {
            // A null status closes the screen instead of leaving it usable.
            if (userStatus == null) {
                finish();
                return;
            }
            if (userStatus.getUser_info() != null
                    && userStatus.getUser_info() != null) {
                // Any value other than 3, such as 0 or 2, blocks the screen with the verification
                // dialog.
                if (userStatus.getUser_info().getVerified() != 3) {
                    noAuthDialog();
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getUserStatus();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.query_button) {
            // The empty check runs before the format check; each shows its own notice and stops
            // the query.
            if (TextUtils.isEmpty(phone_num.getText())) {
                CommonMethod.makeNoticeShort(this, "请输入手机号查询", false);
                return;
            }
            if (!StrUtil.isMobileNum(phone_num.getText().toString())) {
                CommonMethod.makeNoticeShort(this, "请输入正确的手机号", false);
                return;
            }
            mViewModel.queryVerifier(phone_num.getText().toString());
            mViewBinding.phoneNum.clearFocus();
        } else if (id == R.id.arrow) {
            arrow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(arrow, View.GONE);
            // Needed so clickable spans in the expanded text respond to taps; without it they
            // render but do nothing.
            tips.setMovementMethod(LinkMovementMethod.getInstance());
            tips.setText(mViewModel.expand());
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. The left button and the close icon
     * both finish the screen, while the right button opens verification with request code 1 and
     * leaves the dialog up.
     */
    private void noAuthDialog() {
        noAuthDialog = new CommentDialog.Builder(this).setTitleText(getString(R.string.warm_tips)).setCloseable(true)
                .setTipsVisibility(false).setContentText("通过实名认证才可查询工友信息\n前去实名认证？").setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL).setSingleButton(false).setCancelOutSide(false)
                .setCancelable(false).setClickDismiss(false).setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary).setRightText("立即认证").build();
        noAuthDialog.show();
        VdsAgent.showDialog((Dialog) noAuthDialog);
        noAuthDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                noAuthDialog.dismiss();
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                ARouter.getInstance().build("/real/name/auth").navigation(QueryNameAuthActivity.this, 1);
            }
        });
        noAuthDialog.setOnClickCloseButtonListener(new CommentDialog.OnClickCloseButtonListener() {
            @Override
            public void closeImageClick(View v) {
                noAuthDialog.dismiss();
                finish();
            }
        });

    }


    /**
     * Informs only: the screen stays open so another number can be queried.
     */
    private void queryResultDialog() {
        CommentDialog comment = new CommentDialog.Builder(this).setTitleText(getString(R.string.warm_tips)).setCloseable(true)
                .setTipsVisibility(false).setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .setContentText("该手机号没有在示例平台实名认证过，请小心联系，你也可以喊他到示例平台上实名认证，大家更放心。")
                .setSingleButton(true).setSingleButtonText(getString(com.talbenor.library_base.R.string.confirm)).build();
        comment.show();
        VdsAgent.showDialog((Dialog) comment);
    }

    /**
     * Static, so it holds no reference to the activity; each row shows one CheckVerifier option
     * and value.
     */
    private static final class QueryAuthNameAdapter extends BaseQuickAdapter<CheckVerifier, BaseViewHolder> {
        public QueryAuthNameAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckVerifier item) {
            int position = helper.getAdapterPosition();
            helper.setText(R.id.option_name, item.getOption())
                    .setText(R.id.value, AppTextUtils.setTextNonNull(item.getValue()))
                    .setGone(R.id.div, position != mData.size() - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code reported back once real-name auth has succeeded
        if (resultCode == 295 && noAuthDialog != null) {
            // The request code is not checked, so a 295 from any launched screen closes the dialog
            // and leaves the query screen usable.
            noAuthDialog.dismiss();
        }
    }
}
