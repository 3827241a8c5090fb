/*
 * Drives the account page: a profile header or a guest layout, a bean balance, a fixed menu list
 * and a company subscription panel. Each resume rebuilds the menu. It then either requests the
 * user status from the server or switches to the guest layout, and asks for the subscription
 * state, whose answer comes back through a view-model LiveData observed in subscribeObserver. The
 * status response fills the header, reloads membership and invite values, and rebuilds the menu
 * with the purchased-project entry when the user has a group order. The unread feedback count is
 * stored in preferences, shown as a badge on the settings entry and reported to the host main
 * activity. Taps on the menu, the header and the beans text must first pass a login check, then
 * route through ARouter.
 */
package com.dortario.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.me.viewmodel.MineViewModel;
import com.dortario.adapter.MyMenuAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.ChatModulHelper;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.InviteUserBean;
import com.dortario.common.MessageBean;
import com.dortario.common.Share;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.ShareFloatDialog;
import com.dortario.event.AppUserEventUtils;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.MoneyUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.ShareUtil;
import com.dortario.work.bean.MyMenuBean;
import com.dortario.work.utils.UserStatusUtil;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutMyBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.jz.basic.tools.date.DateUtils;
import com.jz.common.bean.NewUserStatusBeanGo;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.user.i.bean.PartnerInfoBean;
import com.jz.workspace.bean.EnterPrisePurchaseRightsBean;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 我的
 */
@Deprecated
public class MyFragment extends com.torlanex.library.core.base.BaseFragment<LayoutMyBinding, MineViewModel> implements View.OnClickListener {


    public MyFragment() {
    }

    private MyMenuAdapter adapter;
    /**
     * Invite points copied from the cached invite JSON. It keeps its old value when that cache is
     * empty.
     */
    private int integral;
    private ArrayList<MyMenuBean> menuList;
    /**
     * Reference to the settings entry, kept so setFeedBackCount can update its badge without
     * rebuilding the menu.
     */
    private MyMenuBean menuBeanSet;
    /**
     * Recomputed by setPartnerInfo from the stored partner bean.
     */
    private String partner_url;
    /**
     * True until the first status answer arrives or a fallback or guest layout is shown. While it
     * is true, a failed status request falls back to the cached header.
     */
    private boolean isFirst = true;
    /**
     * Unread feedback count. It is forced to 0 whenever the user is logged out.
     */
    private int myFeedBackCount;

    private NewUserStatusBeanGo userInfo;
    private int phoneSNum;
    private InviteUserBean inviteUserBean;
    private ChatModulHelper membershipMsgInfo;
    private NewUserStatusBeanGo.MembershipInfoDTO membershipBean;
    private boolean isShowSuperMember;
    /**
     * Starts as a relative path. It is replaced by the server URL in setMemberShipInfo, or by the
     * cached URL in initUnLogin.
     */
    private String member_url = "jgjview/super-vip";
    /**
     * Last subscription info delivered by the view model. The panel's click listener and the
     * expiry text read it.
     */
    private EnterPrisePurchaseRightsBean mCompanyServiceSubscribeInfo;
    /**
     * Stored by updateUnreadCountByRedotMessage and reset to 0 by initUnLogin.
     */
    private int workCircleCount;
    private int close_activity_unread;
    private Timer mLaunchCreateCompanyTimer;

    @Override
    public void initFragmentData() {

    }

    @Override
    protected void preActive() {
        // Read before any menu is built, so the settings entry created in getItem starts with the
        // last stored count.
        myFeedBackCount = (int) SPUtils.get(baseActivity, "feed_back_unread_num", 0);
        // menuList may still be null here. Every later getItem call hands the filled list to the
        // adapter through setList.
        adapter = new MyMenuAdapter(baseActivity, menuList);
        mViewBinding.listview.setAdapter(adapter);
        initSubScribeInfo();
        AppUserEventUtils.visitPageUserList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only the subscription panel when the fragment becomes visible again. Profile
        // data is refreshed in onResume.
        if (!hidden) {
            requestSubscriptionStatus();
        }

    }

    @Override
    protected void subscribeObserver() {
        mViewBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view, position, id);
            MyMenuBean stringIntegerPair = menuList.get(position);
            // The login check runs after the item is looked up. A logged-out tap stops here, so
            // there is no navigation and no tracking.
            if (!AppPermissionDialogUtil.accessLogin(baseActivity, 3)) {
                return;
            }
            String click_type = stringIntegerPair.getClick_type();
            // An empty URL opens the invite share dialog. With a URL, only the two known click
            // types navigate; any other type does nothing.
            if (!TextUtils.isEmpty(stringIntegerPair.getUrl())) {
                if (click_type.equals("click_to_web")) {
                    ARouter.getInstance().build("/open/webview").withString("web_url", stringIntegerPair.getUrl()).navigation(baseActivity, 1);
                } else if (click_type.equals("click_to_native")) {
                    ARouter.getInstance().build(stringIntegerPair.getUrl()).navigation(baseActivity, 1);
                }
            } else {
                showShareDialog();
            }

            // A seat of 0 means the entry sends no click event.
            if (stringIntegerPair.getSeat() != 0) {
                AppUserEventUtils.clickUserButton(stringIntegerPair.getSeatTitle(), stringIntegerPair.getSeat());
            }
        });
        mViewBinding.llPersonData.setOnClickListener(this);
        mViewBinding.txtOpenBeansNum.setOnClickListener(this);
        mViewBinding.rivHead.setOnClickListener(this);
        mViewBinding.imgGuest.setOnClickListener(this);
        mViewBinding.txtLogin.setOnClickListener(this);
        // The field is set before the UI call because showSubscribeInfoToUi reads the expiry time
        // from the field, not from its argument.
        mViewModel.getCompanyServiceSubscribeInfoMutableLiveData().observe(this, enterPrisePurchaseRightsBean -> {
            mCompanyServiceSubscribeInfo = enterPrisePurchaseRightsBean;
            showSubscribeInfoToUi(enterPrisePurchaseRightsBean);
        });
    }

    @Override
    protected void dataObserve() {
        requestSubscriptionStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        requestSubscriptionStatus();
    }

    private void initData() {
        // Cached membership JSON. When present, it feeds the guest layout in initUnLogin.
        String super_member = (String) SPUtils.get(baseActivity, "super_member", "", "jlongg");
        if (!TextUtils.isEmpty(super_member)) {
            membershipMsgInfo = new Gson().fromJson(super_member, ChatModulHelper.class);
        }
        // Builds the menu without the purchased-project entry right away, so the list shows before
        // the status response. getHeadInfo rebuilds it later.
        getItem(null, false);

        if (UclientApplication.isLogin()) {
            getHeadInfo(isFirst);
        } else {
            initUnLogin();
        }
    }

    /**
     * 获取头部信息
     */
    public void getHeadInfo(boolean isFirst) {
        if (!UclientApplication.isLogin()) {
            return;
        }
        // Success clears the first-load flag and stores the status globally, so showNoNetUI can
        // use it after a later failure.
        CommonCallServiceRepository.requestUserStatusGo().subscribe(result -> {
            this.isFirst = false;
            UserStatusUtil.setUserInfoStatus((result.data));
            if (result != null) {
                setUI(result.data);
                // Rebuilds the whole menu. The purchased-project entry appears only when
                // other_info exists and has_group_order is 1.
                getItem(null, result.data.getOther_info() != null && result.data.getOther_info().getHas_group_order() == 1);
            }
        }, e -> {
            // Reads the field, not the parameter. Only a failure before any successful answer
            // falls back to the cached header.
            if (this.isFirst) {
                showNoNetUI();
            }
        });
    }

    /**
     * 设置UI
     */
    private void setUI(NewUserStatusBeanGo userInfo) {
        this.userInfo = userInfo;
        // Switches to the logged-in layout and hides both badges first. Each badge is shown again
        // only when its condition holds.
        mViewBinding.groupInfo.setVisibility(View.VISIBLE);
        mViewBinding.layoutGuest.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.layoutGuest, View.GONE);
        mViewBinding.imgSuper.setVisibility(View.GONE);
        mViewBinding.imgAuth.setVisibility(View.GONE);

        if (this.userInfo != null) {
            if (this.userInfo.getUser_info() != null) {
                mViewBinding.rivHead.setView(this.userInfo.getUser_info().getHead_pic(), this.userInfo.getUser_info().getReal_name(), 0);
                mViewBinding.tvName.setText(!TextUtils.isEmpty(this.userInfo.getUser_info().getReal_name()) ? this.userInfo.getUser_info().getReal_name() : "");
                setRealName(this.userInfo.getUser_info().getReal_name());
                // The phone number is masked by position when it has at least 11 characters. For
                // example, "13812345678" becomes "138****5678", and anything after the eleventh
                // character is dropped; a shorter number shows as it is.
                mViewBinding.tvPhone.setText(!TextUtils.isEmpty(this.userInfo.getUser_info().getTelephone()) ? this.userInfo.getUser_info().getTelephone().length() < 11 ? this.userInfo.getUser_info().getTelephone() : this.userInfo.getUser_info().getTelephone().substring(0, 3) + "****" + this.userInfo.getUser_info().getTelephone().substring(7, 11) : "");
                mViewBinding.tvSign.setText(this.userInfo.getUser_info().getSignature());

                NewUserStatusBeanGo.UserInfoDTO user_info = this.userInfo.getUser_info();
                // Only verified status 3 shows the authentication badge.
                if (user_info != null && user_info.getVerified() == 3) {
                    mViewBinding.imgAuth.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.imgAuth.setVisibility(View.GONE);
                }
            }

            // setMemberShipInfo dereferences userInfo directly. The enclosing non-null check is
            // what protects it.
            setMemberShipInfo();
            setInviteUserInfo();
            NewUserStatusBeanGo.AccountInfoDTO account_info = userInfo != null ? userInfo.getAccount_info() : null;
            if (account_info != null) {
                updateBeansNum(account_info.getBeans_num(), account_info.getFreeze_beans_num());
            }

            if (this.userInfo != null && this.userInfo.getOther_info() != null) {
                setFeedBackCount(this.userInfo.getOther_info().getFeedback_num());
            }
        }
    }

    private void setInviteUserInfo() {
        // Reads the invite JSON from the "jlongg" preference file. An empty value leaves
        // inviteUserBean and integral unchanged.
        String inviteUser = (String) SPUtils.get(baseActivity, "invite_user", "", "jlongg");
        if (!TextUtils.isEmpty(inviteUser)) {
            inviteUserBean = new Gson().fromJson(inviteUser, InviteUserBean.class);
            if (inviteUserBean != null)
                integral = inviteUserBean.getInvite_integral();
        }
    }

    private void setMemberShipInfo() {
        membershipBean = userInfo.getMembership_info();
        if (membershipBean != null) {
            // The super-member flag is true when either the activity status or the status equals
            // 1. For example, status 0 with activity status 1 still shows it.
            boolean isMember = membershipBean.getActivity_status() == 1;

            boolean status_open = membershipBean.getStatus() == 1;

            isShowSuperMember = status_open || isMember;
            member_url = membershipBean.getUrl();
        }
    }

    /**
     * 获取菜单
     */
    private void getItem(PartnerInfoBean partnerInfoBean, boolean hasOrder) {
        // The same list instance is reused and cleared. Calling getItem twice therefore never
        // duplicates entries.
        if (menuList == null) {
            menuList = new ArrayList<>();
        }
        menuList.clear();
        Resources res = getResources();
        MyMenuBean orderMenu = new MyMenuBean("我的订单", "", res.getDrawable(R.drawable.img_my_order), null, 2, "https://h5.app.example/my/order?order_type=group_charge", 10, "click_to_web", 0,null);
        orderMenu.setSeat(6);
        menuList.add(orderMenu);
        // For example, a logged-in user with has_group_order 1 gets seven entries, and anyone else
        // gets six. The extra entry sits right after the order entry.
        if (UclientApplication.isLogin() && hasOrder){
            MyMenuBean buyProject = new MyMenuBean("我购买的项目", "", res.getDrawable(R.drawable.icon_my_buy),null, 2, "jgjview/invoice-list?order_type=group", 1, "click_to_web", 0,null);
            menuList.add(buyProject);
        }
        MyMenuBean myPush = new MyMenuBean("我推荐来的人", "", res.getDrawable(R.drawable.img_mine_invite_friends), null, 2, "https://h5.app.example/myInvitePeople", 10, "click_to_web", 0, null);
        myPush.setSeat(7);
        menuList.add(myPush);
        MyMenuBean query = new MyMenuBean("实名查询劳务", "", res.getDrawable(R.drawable.img_mine_query_realname), null, 2, "/query/name", 10, "click_to_native", 0, null);
        query.setSeat(8);
        menuList.add(query);
        MyMenuBean aboutJGB = new MyMenuBean("关于建盘", "", res.getDrawable(R.drawable.img_mine_about_jgb), null, 2, "https://h5.app.example/about", 10, "click_to_web", 0, null);
        aboutJGB.setSeat(9);
        menuList.add(aboutJGB);
        MyMenuBean joinAdd = new MyMenuBean("星火计划合作加盟", "", res.getDrawable(R.drawable.img_mine__hzjm_jgb), null, 2, "https://h5.app.example/join", 10, "click_to_web", 0, null);
        joinAdd.setSeat(11);
        joinAdd.setColorLeftTitle(res.getColor(com.torlanex.useri.R.color.scaffold_primary));
        menuList.add(joinAdd);
        // The settings entry carries the current unread count as its badge.
        menuBeanSet = new MyMenuBean("设置", "", res.getDrawable(R.drawable.img_mine_setting), null, 2, "/my/set", 10, "click_to_native", myFeedBackCount, null);
        menuBeanSet.setSeat(10);
        menuList.add(menuBeanSet);
        // adapter must already exist, so preActive has to run before the first getItem call.
        adapter.setList(menuList);
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A logged-out tap resets the stored project and company info to an empty object and does
        // nothing else.
        if (!AppPermissionDialogUtil.accessLogin(baseActivity, 3)) {
            GlobalVariable.saveProjectCompanyInfo(new GroupDiscussionInfo());
            return;
        }
        int i = v.getId();
        // The profile row and the avatar open the same profile web page and send the same event.
        if (i == com.torlanex.workerimpl.R.id.ll_person_data || i == com.torlanex.workerimpl.R.id.riv_head) {
            ARouter.getInstance().build("/open/webview").withString("web_url", "my/list").navigation(baseActivity, 1);
            AppUserEventUtils.clickUserButton("个人资料", 3);

        } else if (i == R.id.txt_open_beans_num) {
            // 开工豆
            jumpToWeb("https://h5.app.example/my/package?type=2");
            AppUserEventUtils.clickUserButton("开工豆", 5);

        }
    }


    private void jumpToWeb(String uri) {
        // Uses getActivity(), unlike the other navigations, which pass baseActivity. Request code
        // 1 matches them.
        ARouter.getInstance().build("/open/webview").withString("web_url", uri).navigation(getActivity(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void handlerFeedBackNum(MessageBean messageBean) {
        // A null message leaves the count as it is.
        if (messageBean != null) {
            setFeedBackCount(messageBean.getFeedback_num());
        }
    }

    private void setFeedBackCount(int feedback_num) {
        // The count is forced to 0 when logged out. It is then persisted, so preActive restores it
        // on the next creation.
        myFeedBackCount = UclientApplication.isLogin() ? feedback_num : 0;
        SPUtils.put(baseActivity, "feed_back_unread_num", myFeedBackCount, "jlongg");
        // The badge updates only after the menu and adapter exist. Before that, getItem picks up
        // the stored count instead.
        if (menuBeanSet != null && adapter != null) {
            menuBeanSet.setUnread_count(myFeedBackCount);
            adapter.notifyDataSetChanged();
        }
        // Always reports to the host activity, even when the menu is not ready yet.
        setMyTotal();
    }


    private void updateBeansNum(int beansNumber, int freeze_beans_num) {
        // Logged out clears the text. initUnLogin relies on this to blank the balance.
        if (!UclientApplication.isLogin()) {
            mViewBinding.txtBeansNum.setText("");
            return;
        }
        String primaryBeanNumString;
        // The frozen part appears only for a positive frozen count. For example, 12 and 3 give
        // "（剩余 12 个,已冻结 3 个）", while 12 and 0 give "（剩余 12 个）".
        if (freeze_beans_num > 0) {
            primaryBeanNumString = "（剩余 " + beansNumber + " 个,已冻结 " + freeze_beans_num + " 个）";
        } else {
            primaryBeanNumString = "（剩余 " + beansNumber + " 个）";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(primaryBeanNumString);

        // Every occurrence of the balance digits gets the primary color. With 12 and 3, the span
        // covers "12".
        Matcher matcher = Pattern.compile("" + beansNumber).matcher(primaryBeanNumString);

        while (matcher.find()) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(baseActivity.getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
            builder.setSpan(redSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The same coloring is applied to the frozen digits. With 12 and 3, "3" is colored as
        // well.
        matcher = Pattern.compile(String.valueOf(freeze_beans_num)).matcher(primaryBeanNumString);

        while (matcher.find()) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(baseActivity.getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
            builder.setSpan(redSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mViewBinding.txtBeansNum.setText(builder);
    }

    private void setMyTotal() {
        // The red-dot update happens only when the host is the main activity. Under any other
        // host, the count is just stored.
        if (getActivity() instanceof AppMainActivity) {
            ((AppMainActivity) getActivity()).checkMyRedDotStatus(getTotal());
        }
    }

    private int getTotal() {
        // The total counts only feedback messages. The stored work-circle and activity counts are
        // not part of it.
        return myFeedBackCount;
    }

    public void changeSuperMemberText(Intent intent, String tag) {
        // The phone count is taken only for this tag and defaults to 0 when the extra is missing.
        if ("super_member_phone_change".equals(tag)) {
            phoneSNum = intent.getIntExtra("phone_num", 0);
        }
    }


    /**
     * Only stores the two counts. Nothing on screen changes here.
     */
    public void updateUnreadCountByRedotMessage(int workCircleCount, int close_activity_unread) {
        this.workCircleCount = workCircleCount;
        this.close_activity_unread = close_activity_unread;
    }

    public void changePartnerState(Intent intent, String tag) {
        // The state extra is converted by MoneyUtils.parserInteger and wrapped in a new partner
        // bean.
        if ("update_partner_state".equals(tag)) {
            String state = intent.getStringExtra("state");
            setPartnerInfo(new PartnerInfoBean(MoneyUtils.parserInteger(state)));
        }
    }

    private boolean setPartnerInfo(PartnerInfoBean bean) {
        // The bean is saved as JSON under "partner_info", or as an empty string when it is null.
        // partner_url is then recomputed from the same bean.
        com.torlanex.library.base.utils.SPUtils.put(getActivity(), "partner_info", bean != null ? new Gson().toJson(bean) : "");
        String partner = (String) com.torlanex.library.base.utils.SPUtils.get(baseActivity, "partner_switch", "", "jlongg");
        partner_url = PartnerInfoBean.getPartner_url(getActivity(), bean);
        return false;
    }

    private void showNoNetUI() {
        // Clears the first-load flag, so later failures no longer replace the header.
        isFirst = false;
        NewUserStatusBeanGo userInfoStatus = UserStatusUtil.getUserInfoStatus();
        // Without cached user info, the layout is left as it was.
        if (userInfoStatus != null && userInfoStatus.getUser_info() != null) {
            mViewBinding.groupInfo.setVisibility(View.VISIBLE);
            mViewBinding.layoutGuest.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.layoutGuest, View.GONE);
            mViewBinding.imgSuper.setVisibility(View.GONE);
            mViewBinding.imgAuth.setVisibility(View.GONE);
            mViewBinding.rivHead.setView(userInfoStatus.getUser_info().getHead_pic(), userInfoStatus.getUser_info().getReal_name(), 0);
            mViewBinding.tvName.setText(userInfoStatus.getUser_info().getReal_name());
            mViewBinding.tvSign.setText(userInfoStatus.getUser_info().getSignature());
            setRealName(userInfoStatus.getUser_info().getReal_name());
        }

    }

    private void setRealName(String realName) {
        // A null name is allowed. A name that still holds the default user label prompts the
        // user to fill in their profile.
        if (realName != null && realName.contains("吉工用户")) {
            mViewBinding.tvPersonInfo.setText("填写个人资料");
        } else {
            mViewBinding.tvPersonInfo.setText("个人资料");
        }
    }


    /**
     * 显示分享
     */
    private void showShareDialog() {
        Share share = ShareUtil.getInviteFriendShareBean();
        // Nothing is shown when no share data is available.
        if (share != null) new ShareFloatDialog(baseActivity, share).show();
    }

    /**
     * Appends the invite code as a query parameter. For example, "page?a=1" with "x" becomes
     * "page?a=1&invite_code=x", and "page" becomes "page?invite_code=x". An empty or null href is
     * returned unchanged.
     */
    public static String getUri(String href, String invite_code) {
        if (!TextUtils.isEmpty(href)) {
            if (href.contains("?")) href += "&invite_code=" + invite_code;
            else href += "?invite_code=" + invite_code;
        }
        return href;
    }

    public void changePrefectInfo() {
        // Only the first entry with that title has its content cleared. The adapter is refreshed
        // even when no entry matches.
        for (MyMenuBean menuBean : menuList) {
            if (menuBean.getMenu().equals("我的简历")) {
                menuBean.setContent("");
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initUnLogin() {
        // Clears the flag so a later failed request does not overwrite the guest layout.
        isFirst = false;
        mViewBinding.groupInfo.setVisibility(View.GONE);
        mViewBinding.layoutGuest.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.layoutGuest, View.VISIBLE);
        // Without cached membership JSON, the previous membership flag and URL are kept. A status
        // of 0 hides the super-member display, and any other value shows it.
        if (membershipMsgInfo != null) {
            isShowSuperMember = membershipMsgInfo.getStatus() != 0;
            member_url = membershipMsgInfo.getUrl();
        }
        setInviteUserInfo();
        workCircleCount = close_activity_unread = 0;
        // Zero values are passed, but since the user is logged out, updateBeansNum just clears the
        // text.
        updateBeansNum( 0, 0);
        setFeedBackCount(0);
    }

    private void requestSubscriptionStatus() {

        // Logged out hides the panel and sends no request.
        if (!UclientApplication.isLogin()) {
            mViewBinding.llSubscribeDescription.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.llSubscribeDescription, View.GONE);
            return;
        }
        String companyId = null;
        String temp = null;

        // In a company context, the current class type and group id are used. In a team context,
        // the owning company id is used with the type "company".
        if (GlobalVariable.isCompany()) {
            temp = GlobalVariable.getClassType();
            companyId = GlobalVariable.getGroupId();
        } else if (Objects.equals(GlobalVariable.getCurrentInfo().getClass_type(), "team")) {
            companyId = GlobalVariable.getBelongCompanyId();
            temp = "company";
        }
        // If neither context gives both values, the panel shows the not-purchased text locally
        // without a request.
        if (TextUtils.isEmpty(temp) || TextUtils.isEmpty(companyId)) {
            mViewBinding.llSubscribeDescription.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llSubscribeDescription, View.VISIBLE);
            mViewBinding.tvSubscribeName.setText("您还未购买套餐");
            mViewBinding.tvSubscribeExpire.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.tvSubscribeExpire, View.GONE);

        } else {
            // The answer arrives through the LiveData observed in subscribeObserver, which calls
            // showSubscribeInfoToUi.
            mViewModel.getEnterprisePurchaseRights(companyId, temp);
        }

    }

    private void initSubScribeInfo() {
        // The panel starts hidden until a subscription answer or a local not-purchased state
        // decides its visibility.
        mViewBinding.llSubscribeDescription.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.llSubscribeDescription, View.GONE);
        mViewBinding.llSubscribeDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener reads the latest stored info at tap time. Before any answer
                // arrives, a tap does nothing.
                if (mCompanyServiceSubscribeInfo != null) {
                    // Old-style combos only show their notice as a toast. The rest open the
                    // company service page with the current status and company id.
                    if (mCompanyServiceSubscribeInfo.getIs_old_enterprise_combo() == 1) {
                        PowerfulToast.instance().showShortToast(getActivity(), mCompanyServiceSubscribeInfo.getOld_combo_notice_text(), -1);
                    } else {
                        ActionStartUtils.launchCompanyServerPage(getActivity(), mCompanyServiceSubscribeInfo.getStatus(), 1,GlobalVariable.getCurrCompanyId());
                    }

                }
            }
        });
    }


    private void showSubscribeInfoToUi(EnterPrisePurchaseRightsBean band) {
        // The panel is hidden for a null answer, a logged-out user or a show flag of 0.
        if (band == null || !UclientApplication.isLogin() || band.getShow_buy_enterprise_auth() == 0) {
            mViewBinding.llSubscribeDescription.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.llSubscribeDescription, View.GONE);
            return;
        }
        mViewBinding.llSubscribeDescription.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.llSubscribeDescription, View.VISIBLE);
        switch (band.getCompanyAuthStatus()) {
            case PURCHASED:
                // The name joins the seat limit and the combo name. For example, 20 and "X" give
                // "20人X".
                mViewBinding.tvSubscribeName.setText(String.format("%s人%s", band.getLimit_num(), band.getCombo_name()));
                mViewBinding.tvSubscribeExpire.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvSubscribeExpire, View.VISIBLE);
                mViewBinding.dtvUpgradeSubscribe.setText("续期/升级");
                // The expiry time is multiplied by 1000 to turn seconds into milliseconds, and the
                // first 11 characters of the formatted date are kept before the suffix.
                mViewBinding.tvSubscribeExpire.setText(DateUtils.getCurrentYearMonthDayZh(mCompanyServiceSubscribeInfo.getExpire_time() * 1000L).substring(0, 11) + " 到期");
                break;
            case OVERDUE:
                mViewBinding.tvSubscribeName.setText(String.format("%s人%s", band.getLimit_num(), band.getCombo_name()));
                mViewBinding.tvSubscribeExpire.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvSubscribeExpire, View.VISIBLE);
                mViewBinding.dtvUpgradeSubscribe.setText("去购买");
                mViewBinding.tvSubscribeExpire.setText(DateUtils.getCurrentYearMonthDayZh(mCompanyServiceSubscribeInfo.getExpire_time()* 1000L).substring(0, 11)+" 已到期");
                break;
            // Any status other than purchased or overdue is shown as not purchased, with the
            // expiry line hidden.
            default:
                mViewBinding.tvSubscribeName.setText("您还未购买套餐");
                mViewBinding.dtvUpgradeSubscribe.setText("去购买");
                mViewBinding.tvSubscribeExpire.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvSubscribeExpire, View.GONE);
                break;
        }

    }

    private String formatExpire(String expire) {
        // Blank or whitespace-only input returns the label without a date. Otherwise, only the
        // text before the first space is used.
        if (TextUtils.isEmpty(expire.trim())) return "到期时间: ";
        String[] date = expire.trim().split(" ");
        if (date.length <= 0) {
            return "";
        } else {
            String s = date[0];
            String s1 = s.replace("-", "年");
            String replace = s1.replace("-", "月");
            return String.format("到期日期: %s",replace + "日");
        }
    }


    /**
     * A change of active group or company changes the context used to pick the id, so the
     * subscription panel is requested again.
     */
    public void onActiveGroupChanged() {
        requestSubscriptionStatus();
    }
}
