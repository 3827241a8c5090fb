/*
 * Lets the user mark one member of a labour group as its team leader (班组长). On start, the group id
 * from the intent goes to the view model, and the view model then loads the members. The member
 * observer pulls out the member whose group_user is 1, shows that member in a header, and lists
 * the others in a single-select adapter. Choosing a member from the list, the search dropdown or
 * the add-member dialog opens a confirm dialog. It is a "change" dialog when a leader already
 * exists and a first-time dialog otherwise. Confirming sends the tag request, and a success code
 * of 1 ends the screen with result 4.
 */
package com.dortario.mvvm.laborteam.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.JgjAddrList;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.laborteam.adapter.CommonTeamMemberAdapter;
import com.dortario.mvvm.laborteam.dialog.DialogAddMember;
import com.dortario.mvvm.laborteam.dialog.DialogSearchMember;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.FastClickUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityTagTeamLeaderBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchViewLayoutGrayBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagTeamLeaderActivity extends BaseActivity<ActivityTagTeamLeaderBinding, LaborTeamViewModel> {
    private NavigationCenterTitleBinding bindingNavigation;
    private SearchViewLayoutGrayBinding bindingSearch;
    private DialogSearchMember dialogSearchMember;
    private EmptyViewBinding bindingEmptyView;
    private DialogAddMember diaLogAddMember;
    private List<JgjAddrList> list;
    JgjAddrList existedForeman;

    CommonTeamMemberAdapter adapter;

    /**
     * Opens the screen through its ARouter route with the caller's bundle and the group id under
     * "laborGroupId", which initIntentData reads back. Request code 1 lets the caller receive the
     * 289 or 4 result codes set below in onActivityResult.
     */
    public static void startAction(Activity activity, Bundle bundle, String labourGroupId) {
        ARouter.getInstance().build("/labour/tag_team_leader").with(bundle)
                .withString("laborGroupId", labourGroupId)
                .navigation(activity, 1);
    }

    @Override
    protected void preActive() {
        // Intent data comes first so the view model knows the group before loading. initView must
        // run before initListener because the listener is attached to bindingSearch.
        initIntentData();
        initView();
        initListener();
        initRecyclerView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.labourMemberLiveData.observe(this, jgjUserList -> {
            // A null or empty result returns early, leaving the previous list and adapter contents
            // as they were.
            if (jgjUserList == null || jgjUserList.isEmpty()) {
                return;
            }
            // index tracks the loop position so the leader can be removed by position. Removing
            // right before break avoids a ConcurrentModificationException. Only the first member
            // with group_user 1 is taken; for example [A(0), B(1), C(0)] gives leader B and list
            // [A, C].
            int index = 0;
            for (JgjAddrList member : jgjUserList) {
                if (member.getGroup_user() == 1) {
                    existedForeman = member;
                    // With is_select true, tagForeman would send state 0 for this member.
                    member.setIs_select(true);
                    jgjUserList.remove(index);
                    break;
                }
                index++;
            }

            if (existedForeman != null) {
                mViewBinding.layoutForemanInfo.setVisibility(View.VISIBLE);
                mViewBinding.ivAvatar.setView(existedForeman.getHead_pic(), existedForeman.getReal_name(), 0);
                setForemanInfo();
            } else {
                mViewBinding.layoutForemanInfo.setVisibility(View.GONE);
            }
            // Kept so each new search dialog searches the same list the adapter shows.
            this.list = jgjUserList;
            adapter.setNewData(jgjUserList);
        });

        mViewModel.addMemberLiveData.observe(this, jgjAddrList -> {
            // Result 289 is set on every add response, even a null one, so the caller can tell
            // that membership may have changed. A non-null added member is offered straight away
            // as the new leader.
            setResult(289);
            if (null != diaLogAddMember) {
                diaLogAddMember.dismiss();
            }
            if (jgjAddrList != null) {
                if (existedForeman != null) {
                    changeForeman(existedForeman, jgjAddrList);
                } else {
                    setForeman(jgjAddrList);
                }
            }
        });

        mViewModel.tagSuccessLiveData.observe(this, integer -> {
            // Only the value 1 counts as success; any other value is ignored. Result 4 replaces
            // any 289 set earlier.
            if (integer == 1) {
                CommonMethod.makeNoticeLong(this, "  更换班组长成功！", true);
                setResult(4);
                finish();
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadLabourGroupMember();
    }

    private void initIntentData() {
        // The view model first reads the group and class type from the intent, then receives the
        // group id that startAction put under "laborGroupId".
        mViewModel.initGroupIdClassType(getIntent());
        String groupId = getIntent().getStringExtra("laborGroupId");
        mViewModel.setLabourGroupId(groupId);
    }

    private void initView() {
        // Both included layouts are bound on the activity's root view, because their views are
        // part of this activity's view tree.
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchViewLayoutGrayBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(R.string.tag_foreman));
        bindingSearch.tvEdit.setHint("请输入姓名或手机号码查找");
        bindingSearch.tvEdit.setHintTextColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_cccccc));
    }

    private void initListener() {
        bindingSearch.tvEdit.setOnClickListener(view -> {
            // A new dialog is built on every tap, so it always gets the current member list.
            dialogSearchMember = new DialogSearchMember(this,
                    list, true, true, new DialogSearchMember.OnSingleListener() {
                @Override
                public void onSingle(JgjAddrList bean, int position) {
                    // Redraws the rows starting at the chosen position before the confirm dialog
                    // is shown.
                    adapter.notifyItemRangeChanged(position, adapter.getData().size());
                    if (existedForeman != null) {
                        changeForeman(existedForeman, bean);
                    } else {
                        setForeman(bean);
                    }
                }
            });
            dialogSearchMember.showAsDropDown(bindingNavigation.layoutHead);
        });
        mViewBinding.btnAdd.setOnClickListener(view ->
                addForeman());

    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonTeamMemberAdapter();
        adapter.setSingle(true);
        adapter.setShowSelectImageView(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click goes on only when FastClickUtil.isSafeFastDoubleClick returns true for
                // this view.
                if (FastClickUtil.isSafeFastDoubleClick(view)) {
                    // The qualified this reaches the activity's adapter field, since the callback
                    // parameter of the same name hides it.
                    JgjAddrList item = ((JgjAddrList) TagTeamLeaderActivity.this.adapter.getItem(position));
                    if (item == null) {
                        return;
                    }
                    if (existedForeman != null) {
                        changeForeman(existedForeman, item);
                    } else {
                        setForeman(item);
                    }
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);

    }

    private void addForeman() {
        diaLogAddMember = new DialogAddMember(this, "添加班组长", 2, true);
        diaLogAddMember.setListener(new DialogAddMember.AddGroupMemberListener() {
            @Override
            public void add(String userName, String userMobile, String remind0, String remind1) {
                // Only the mobile and name are forwarded. The outcome comes back through
                // addMemberLiveData, which dismisses this dialog.
                mViewModel.addUser(userMobile, userName);
            }
        });
        diaLogAddMember.show();
    }

    /**
     * 设置新班组长弹窗
     *
     * @param oldForeman 原班组长
     * @param foreman    目标班组长
     */
    final void changeForeman(JgjAddrList oldForeman, JgjAddrList foreman) {
        // Both names are passed as keys so that each is highlighted in the content text.
        List<String> keys = new ArrayList<>(2);
        keys.add(oldForeman.getReal_name());
        keys.add(foreman.getReal_name());
        String content = "你确定把班组长从 " + oldForeman.getReal_name() + " 改成为 " + foreman.getReal_name() + " 吗？";
        DialogLeftRightBtnConfirm dLRConfirm = new DialogLeftRightBtnConfirm(this,
                "温馨提示", null, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                // The right button tags the chosen member; the left button's callback does
                // nothing.
                tagForeman(foreman);
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        dLRConfirm.setContent(Utils.setSelectedFontChangeColor(content, keys,
                getResources().getColor(com.torlanex.workerimpl.R.color.color_000000), true), false);
        dLRConfirm.setSomeFixedParam0425();
        dLRConfirm.show();
    }

    /**
     * 设置班组长弹窗（首次设置）
     */
    final void setForeman(JgjAddrList foreman) {
        // The sentence is placed into the str_formate string resource, and the member's name is
        // then coloured with scaffold_primary.
        String formate = getString(R.string.str_formate);
        String content = "你确定把 " + foreman.getReal_name() + " 标记为班组长 吗？";
        String logMsg = String.format(formate, content);

        DialogLeftRightBtnConfirm dLRConfirm = new DialogLeftRightBtnConfirm(this,
                null, null, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                tagForeman(foreman);
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        dLRConfirm.setContent(Utils.setSelectedFontChangeColor(logMsg, foreman.getReal_name(),
                getResources().getColor(com.torlanex.useri.R.color.scaffold_primary), false), true);
        dLRConfirm.goneTitle();
        dLRConfirm.show();
    }

    private void tagForeman(JgjAddrList user) {
        // The state is 0 when the member is marked selected and 1 otherwise. A member loaded as
        // the current leader (is_select true) would send 0, while an unselected list member sends
        // 1.
        int state = user.isIs_select() ? 0 : 1;
        mViewModel.tagForeman(state, user.getUid());
    }

    private void setForemanInfo() {
        mViewBinding.tvForemanName.setText(existedForeman.getReal_name());
        mViewBinding.tvForemanPhone.setText(existedForeman.getTelephone());
    }

    /**
     * Colours the first match of keyword in the leader's phone number and makes the header visible
     * when a match is found. For example, keyword "138" in "13812345678" colours characters 0 to
     * 3. Pattern.quote makes characters such as "+" match literally. An empty keyword leaves the
     * text unchanged.
     */
    private void setForemanTelephone(String keyword) {
        String content = existedForeman.getTelephone();
        if (!TextUtils.isEmpty(keyword)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                mViewBinding.layoutForemanInfo.setVisibility(View.VISIBLE);
                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary));
                builder.setSpan(foregroundSpan, matcher.start(), matcher.end(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            mViewBinding.tvForemanPhone.setText(builder);
        }
    }
}
