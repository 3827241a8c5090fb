/*
 * Runs the contacts tab: a contact list with a tappable header, a letter index bar, a search popup
 * and a "more" menu, all fed by FragmentContactViewModel. Loads are requested by posting a Boolean
 * (whether to show loading) into the view model's load LiveData. One observer turns that into
 * getContactUser and resets the value to null, while other observers push the list, index letters,
 * member count and new-friend badge into the views. Reloads come from lifecycle callbacks, local
 * broadcasts, a returning login screen and the public onActiveGroupChanged hook. Every click first
 * checks login and opens the login screen instead when logged out.
 */
package com.dortario.contact.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.AddFriendMainctivity;
import com.dortario.mvvm.blacklist.activity.BlacklistActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.MessageBean;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.activity.MyFriendActivity;
import com.dortario.contact.activity.MyGroupChatActivity;
import com.dortario.contact.activity.ProjectListActivity;
import com.dortario.contact.adapter.ContactSearchAdapter;
import com.dortario.contact.adapter.ContactUserAdapter;
import com.dortario.contact.viewmodel.FragmentContactViewModel;
import com.dortario.event.AppContactsEventUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.KeyBoardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.jgj.corporate.databinding.FragmentContactBinding;
import com.torlanex.jgj.corporate.databinding.ItemFragmentContactHeadBinding;
import com.torlanex.jgj.corporate.databinding.PopupContactSerchResultBinding;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.scaffold.adapter.CommonHeaderAndFooterWrapper;
import com.jz.basic.tools.DisplayUtils;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.jz.common.KtxKt;
import com.jz.common.R;
import com.jz.common.bean.CommonTopMenuBean;
import com.jz.common.i.IUserExitProvider;
import com.jz.common.widget.menu.CommonMenuTopMsgLayoutKt;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * desc   : 通讯录
 */
public class ContactFragment extends BaseFragment<FragmentContactBinding, FragmentContactViewModel> implements View.OnClickListener {

    /**
     * Created and registered in onCreateView and unregistered in onDestroyView, so one receiver is
     * live per view lifetime.
     */
    private NewFriendBroadcastReceiver mNewFriendBroadcastReceiver;
    /**
     * Used only by startLoginPage; coming back from the login screen triggers a reload with
     * loading shown.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity result itself is not read: any return reloads, but only if the user is now
        // logged in and the view model exists.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (UclientApplication.isLogin() && mViewModel != null) {
                loadData(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View returnView = super.onCreateView(inflater, container, savedInstanceState);
        // Registered here rather than in onCreate so that it pairs with the unregister in
        // onDestroyView when the view is recreated.
        initBroadcast();
        return returnView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible again, a silent refresh is requested and the status bar
        // styling is reapplied. This also covers loads that loadData skipped while the tab was
        // hidden.
        if (!hidden) {
            if (mViewModel != null) {
                mViewModel.getLoadLiveData().postValue(false);
            }
            setStatusBar();
        }
    }

    @Override
    public void initFragmentData() {
        // Requests a refresh without the loading indicator.
        if (mViewModel != null){
            mViewModel.getLoadLiveData().postValue(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Silent refresh on every resume; loadData drops it if the fragment is hidden.
        loadData(false);

    }

    /**
     * initView runs before bindAdapter, which is safe because its index listener reads
     * innerAdapter and headerAndFooterWrapper only when an index is tapped, after bindAdapter has
     * set them.
     */
    @Override
    protected void preActive() {
        AppContactsEventUtils.visitPageContactsList();
        initView();
        bindAdapter(mViewBinding.recyclerView);
        setStatusBar();
    }

    @Override
    protected void subscribeObserver() {
        // The load LiveData acts as a one-shot trigger: true or false starts a fetch, and posting
        // null afterwards marks it consumed, so a re-delivered value does not fetch again.
        // Example: postValue(true) leads to getContactUser(true), then null arrives and returns
        // early. Because postValue coalesces, two posts before dispatch deliver only the last
        // value.
        mViewModel.getLoadLiveData().observe(this, refresh -> {
            if (refresh == null){
                return;
            }
            mViewModel.getContactUser(refresh);
            mViewModel.getLoadLiveData().postValue(null);
        });
        mViewModel.getListLiveData().observe(this, groupMemberInfos -> {
            // Data goes to the inner adapter, but the wrapper is notified, because the wrapper is
            // the RecyclerView's adapter and shifts every row by the header count.
            innerAdapter.setList(groupMemberInfos);
            headerAndFooterWrapper.notifyDataSetChanged();
        });
        mViewModel.getIndexSideBarData().observe(this, contactSideBarBeans -> {
            mViewBinding.indexerView.setIndexes(contactSideBarBeans);
        });
        // headBinding is null until bindAdapter runs in preActive, so earlier emissions are
        // ignored. With 12 members the header reads "共 12 人" with the number in #333333; an empty
        // or null list clears the text.
        mViewModel.getListAllUserLivaData().observe(this, groupMemberInfos -> {
            if (headBinding == null) {
                return;
            }
            if (groupMemberInfos == null || groupMemberInfos.isEmpty()) {
                headBinding.tvMemberCount.setText("");
            } else {
                headBinding.tvMemberCount.setText(Html.fromHtml("共 <font color='#333333'>" + groupMemberInfos.size() + "</font> 人"));
            }
        });
        // An empty or null string hides the new-friend badge; anything else shows it with that
        // text.
        mViewModel.getFriendNewNum().observe(this, s -> {
            if (headBinding == null){
                return;
            }
            headBinding.tvUnreadWithCount.setText(s);
            headBinding.tvUnreadWithCount.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void dataObserve() {
        // The first load after observers are set shows the loading indicator.
        mViewModel.getLoadLiveData().postValue(true);
    }


    private void initBroadcast() {
        mNewFriendBroadcastReceiver = new NewFriendBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Both actions are handled by the same branch of handlerBroadcastData; the
        // "receiveMessage" branch there is reached only when that public method is called with
        // that key directly.
        filter.addAction("refresh_local_database_main_index_and_chat_list");
        filter.addAction("readed_model");
        // LocalBroadcastManager delivers only in-process broadcasts sent through the same manager.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mNewFriendBroadcastReceiver, filter);
    }

    /**
     * statusBarView sizes mViewBinding.viewStatusBar to the status bar height, so the content sits
     * below it.
     */
    private void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(com.jz.common.R.color.scaffold_surface_top_light)
                .navigationBarDarkIcon(true)
                .statusBarView(mViewBinding.viewStatusBar)
                .init();
    }

    /**
     * Builds the list as the inner adapter inside a header wrapper, then inflates the header and
     * attaches it. The header's click listeners are set before it is added.
     */
    public void bindAdapter(RecyclerView recyclerView) {
        innerAdapter = new ContactUserAdapter(getActivity());
        innerAdapter.showEmptyView(true);
        mViewBinding.stickyLayout.setSticky(true);
        headerAndFooterWrapper = new CommonHeaderAndFooterWrapper(innerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(headerAndFooterWrapper);

        // Inflated without a parent, so the wrapper supplies its layout params when it shows it as
        // a header row.
        headBinding = ItemFragmentContactHeadBinding.inflate(LayoutInflater.from(getContext()));
        initHeadView();
        headerAndFooterWrapper.addHeaderView(headBinding.getRoot());
    }

    private void initView() {
        mViewBinding.ivMore.setOnClickListener(this);
        mViewBinding.llSearch.setOnClickListener(this);
        // getPositionForSection returns a group index, or -1 when the letter has no group, in
        // which case nothing scrolls. The target row is the count from countGroupRangeItem(0,
        // position) plus the header rows. For example, a count of 7 with 1 header scrolls to row
        // 8, placed at the top with offset 0.
        mViewBinding.indexerView.setOnIndexChangedListener(character -> {
            if (character == null) return;
            int position = mViewModel.getPositionForSection(character.toString());
            if (position != -1) {
                int head = headerAndFooterWrapper.getHeadersCount();
                int jumpPosition = innerAdapter.countGroupRangeItem(0, position) + head;
                RecyclerView.LayoutManager manager = mViewBinding.recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(jumpPosition, 0);
                }
            }
        });
    }

    /**
     * These three are assigned in bindAdapter and stay null until preActive has run; observers and
     * onClick null-check headBinding for that reason.
     */
    private ContactUserAdapter innerAdapter;
    private ItemFragmentContactHeadBinding headBinding;
    private CommonHeaderAndFooterWrapper headerAndFooterWrapper;

    private void initHeadView() {
        // A local copy of the field; the listeners all go to this fragment's onClick.
        final ItemFragmentContactHeadBinding headBinding = this.headBinding;
        headBinding.clOrganizational.setOnClickListener(this);
        headBinding.clProjectMember.setOnClickListener(this);
        headBinding.clGroupChat.setOnClickListener(this);
        headBinding.clFriend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The login gate comes before any branch, so a logged-out user gets the login screen for
        // every click, including search and the header rows.
        super.onClick(v);
        if (!FragmentContactViewModel.isLogin()) {
            startLoginPage();
            return;
        }
        if (v == mViewBinding.llSearch) {
            showSearchPopup(getContext());
            AppContactsEventUtils.clickContactsButton("搜索框", 1);
        } else if (v == mViewBinding.ivMore) {
            showMoreMenu();
            AppContactsEventUtils.clickContactsButton("更多", 2);
        } else if (this.headBinding != null && v == this.headBinding.clOrganizational) {
            // The organization chart opens only when hasCompany passes for
            // "organization-structure_read"; otherwise a "无查看权限" toast is shown.
            if (!FragmentContactViewModel.hasCompany("organization-structure_read")) {
                KtxKt.toastCommon(getContext(), "无查看权限", false);
                return;
            }
            CompanyStructureActivity.startUserInfo(FragmentContactViewModel.getCompanyId(),
                    "company", null, false);
            AppContactsEventUtils.clickContactsButton("组织架构", 9);
        } else if (this.headBinding != null && v == this.headBinding.clProjectMember) {
            // The current company id is passed in both id positions of ProjectListActivity.start.
            ProjectListActivity.start(getActivity(), GlobalVariable.getCurrCompanyId(), "company", GlobalVariable.getCurrCompanyId(), false);
            AppContactsEventUtils.clickContactsButton("项目成员", 10);
        } else if (this.headBinding != null && v == this.headBinding.clGroupChat) {
            MyGroupChatActivity.jumpAction(getActivity());
            AppContactsEventUtils.clickContactsButton("我的群聊", 4);
        } else if (this.headBinding != null && v == this.headBinding.clFriend) {
            MyFriendActivity.jumpAction(getActivity());
            AppContactsEventUtils.clickContactsButton("我的好友", 3);
        }
    }

    private void showMoreMenu() {
        List<CommonTopMenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new CommonTopMenuBean("添加好友", 1, R.drawable.common_ic_add_friends_nav_medium_dark_bold_20dp));
        menuBeans.add(new CommonTopMenuBean("黑名单", 2, R.drawable.common_ic_blacklist_medium_dark_20dp));
        // The callback is a Kotlin lambda, so every path returns Unit.INSTANCE. accessLogin gates
        // both entries before the per-entry isLogin check. These screens use
        // startActivityForResult with request code 1, so their results do not pass through
        // resultLauncher.
        final PopupWindow menuWindow = CommonMenuTopMsgLayoutKt.showHomeMsgListTopMenu(getContext(), menuBeans, menuBean -> {
            if (menuBean == null) {
                return Unit.INSTANCE;
            }
            if (AppPermissionDialogUtil.accessLogin(baseActivity, 3)) {
                switch (menuBean.getMenuType()) {
                    case 1:
                        if (!FragmentContactViewModel.isLogin()) {
                            startLoginPage();
                            return Unit.INSTANCE;
                        }
                        startActivityForResult(new Intent(getContext(), AddFriendMainctivity.class), 1);
                        AppContactsEventUtils.clickContactsButton("添加朋友", 6, "popup");
                        break;
                    case 2:
                        if (!FragmentContactViewModel.isLogin()) {
                            startLoginPage();
                            return Unit.INSTANCE;
                        }
                        startActivityForResult(new Intent(getContext(), BlacklistActivity.class), 1);
                        AppContactsEventUtils.clickContactsButton("黑名单", 7, "popup");
                        break;
                    default:
                }
            }
            return Unit.INSTANCE;
        });

        // The menu is anchored under ivMore, shifted 168dp left and 6dp down, with END gravity.
        int offsetWidth = DisplayUtils.dp2px(requireContext(), 168f);
        int yOff = DisplayUtils.dp2px(requireContext(), 6f);
        menuWindow.showAsDropDown(mViewBinding.ivMore, -offsetWidth, yOff, Gravity.BOTTOM | Gravity.END);
    }

    private void showSearchPopup(Context context) {
        // A new popup, adapter and binding are built on each open; nothing is kept between opens
        // except the view model's search LiveData.
        final ContactSearchAdapter mContactSearchAdapter = new ContactSearchAdapter();
        final PopupWindow mPopupWindow = new PopupWindow();
        final PopupContactSerchResultBinding popupBinding = PopupContactSerchResultBinding.inflate(LayoutInflater.from(context));
        mPopupWindow.setContentView(popupBinding.getRoot());
        mPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(com.torlanex.jgj.jianpan.R.style.ActionSheetDialogAlphaAnimation);
        ((ViewGroup.MarginLayoutParams) popupBinding.searchLayout.getLayoutParams()).topMargin = mViewBinding.rlTitleBar.getHeight();
        popupBinding.tvEmpty.setVisibility(View.GONE);
        popupBinding.searchLayout.setOnSearchCancelClickListener(v -> mPopupWindow.dismiss());
        popupBinding.rvResult.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        popupBinding.rvResult.setAdapter(mContactSearchAdapter);
        popupBinding.searchLayout.setOnTextChangedListener(new JgjTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change runs a search with the full current text.
                mViewModel.searchUser(s.toString());
            }
        });

        // Observed with the fragment as owner, so the observer would outlive the popup. The
        // dismiss listener removes the fragment's observers and clears the view model's search
        // data, so observers do not pile up across opens.
        mViewModel.getSearchUserLiveDataNew().observe(this, pair -> {
            mContactSearchAdapter.setKey(pair.first);
            mContactSearchAdapter.setNewData(pair.second);
            // The empty label shows when the result list is null or empty.
            popupBinding.tvEmpty.setVisibility(pair.second == null || pair.second.isEmpty() ? View.VISIBLE : View.GONE);
        });

        mPopupWindow.setOnDismissListener(() -> {
            mViewModel.getSearchUserLiveDataNew().removeObservers(this);
            mViewModel.clearSearchLiveData();
        });

        mContactSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the profile for the tapped row's uid and passes the view model's class
                // type, group id and company id. It uses request code 1.
                ARouter.getInstance()
                        .build("/mvvm/user/user_profile")
                        .withString("key_uid", mContactSearchAdapter.getData().get(position).getUid())
                        .withString("key_class_type", mViewModel.getClass_type())
                        .withString("key_group_id", mViewModel.getGroup_id())
                        .withString("key_company_id", mViewModel.getBelong_company_id())
                        .navigation(ContactFragment.this.getActivity(), 1);
            }
        });

        // Focus and the keyboard are requested after the popup is shown, because the focusable
        // popup window must exist first.
        mPopupWindow.showAsDropDown(mViewBinding.rlTitleBar, 0, 0, Gravity.BOTTOM);
        popupBinding.searchLayout.getEditText().requestFocus();
        KeyBoardUtils.openKeybord(popupBinding.searchLayout.getEditText(), popupBinding.searchLayout.getContext());
    }

    /**
     * Does nothing if called before onCreate registered the launcher, or if the exit provider
     * returns no postcard. Otherwise the login postcard is turned into an Intent and launched so
     * that its return reloads the list.
     */
    private void startLoginPage() {
        if (resultLauncher == null) {
            return;
        }
        Postcard postcard = ARouter.getInstance()
                .navigation(IUserExitProvider.class).createJumperLogin(3, "to_contact");
        if (postcard == null) {
            return;
        }
        resultLauncher.launch(KtxKt.createIntent(postcard, getActivity()));
    }

    /**
     * Forces a reload with the loading indicator, subject to the hidden check in loadData.
     */
    public void onActiveGroupChanged() {
        loadData(true);
    }

    public void broadcastEvent(Intent intent) {

    }

    /**
     * For the two local actions, the contact list is reloaded silently only when
     * "refresh_main_page" is true, while the new-friend count is always reloaded. For
     * "receiveMessage", a silent reload happens only if the "BEAN" extra is an ArrayList
     * containing at least one MessageBean whose type is "agreeFriends".
     */
    public void handlerBroadcastData(String keyName, Intent intent) {
        switch (keyName) {
            case "readed_model":
            case "refresh_local_database_main_index_and_chat_list": {
                if (mViewModel != null){
                    if (intent.getBooleanExtra("refresh_main_page", false)) {
                        loadData(false);
                    }
                    mViewModel.loadNewFriendNum();
                }
                break;
            }
            case "receiveMessage": {
                if (mViewModel == null) {
                    return;
                }
                if (intent == null) {
                    return;
                }
                Serializable serializableExtra = intent.getSerializableExtra("BEAN");
                boolean refreshContactList = false;
                // Extras that are missing or not an ArrayList are ignored, and the loop stops at
                // the first match.
                if (serializableExtra instanceof ArrayList) {
                    ArrayList list = (ArrayList) serializableExtra;
                    for (Object data : list) {
                        if (data instanceof MessageBean && "agreeFriends".equals(((MessageBean) data).getMsg_type())) {
                            refreshContactList = true;
                            break;
                        }
                    }
                }
                if (refreshContactList){
                    loadData(false);
                }
                break;
            }
        }
    }

    /**
     * @param isShowLoading 是否显示loading
     */
    private void loadData(boolean isShowLoading) {
        // Requests made while the tab is hidden are dropped; onHiddenChanged posts its own refresh
        // when the tab is shown again.
        if (mViewModel != null && !isHidden()) {
            mViewModel.getLoadLiveData().postValue(isShowLoading);
        }
    }


    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView mirrors the registration in onCreateView, so a
        // later view does not also receive through the old receiver.
        if (mNewFriendBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mNewFriendBroadcastReceiver);
        }
        super.onDestroyView();
    }

    class NewFriendBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with a null or empty action are dropped before being passed to
            // handlerBroadcastData.
            String keyName = intent.getAction();
            if (TextUtils.isEmpty(keyName)) {
                return;
            }
            handlerBroadcastData(keyName, intent);
        }
    }
}
