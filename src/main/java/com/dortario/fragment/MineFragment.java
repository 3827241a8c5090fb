/*
 * Drives the user profile screen: each resume rebuilds the bottom entries from cached preferences,
 * then either requests the user status from the server or switches to the guest layout. A
 * successful request fills the header, beans, membership, partner and feedback sections through
 * setUI. A failure on the first load falls back to the locally cached user status through
 * showNoNetUI. Membership and feedback state is kept in fields, so the public change and handler
 * methods can redraw a single section without a new request, and setMyTotal pushes the resulting
 * red-dot total to the host activity.
 */
package com.dortario.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.me.viewmodel.MineViewModel;
import com.dortario.application.UclientApplication;
import com.dortario.common.ChatModulHelper;
import com.dortario.common.MenuListBean;
import com.dortario.common.MessageBean;
import com.dortario.common.MineUserStatusBean;
import com.dortario.common.Share;
import com.dortario.dialog.ShareFloatDialog;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.MoneyUtils;
import com.dortario.util.ShareUtil;
import com.dortario.util.Utils;
import com.dortario.work.utils.UserStatusUtil;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FragmentMineBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.NewUserStatusBeanGo;
import com.jz.user.i.bean.PartnerInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base fragment supplies mViewBinding and mViewModel; the fragment is also its own click
 * listener and dialog button listener.
 */
@Deprecated
public class MineFragment extends com.torlanex.library.core.base.BaseFragment<FragmentMineBinding, MineViewModel> implements View.OnClickListener , CommentDialog.OnMultipleButtonClickListener {

    /**
     * Set by updateUnreadCountByRedotMessage and zeroed in initUnLogin.
     */
    private int workCircleCount;
    private int close_activity_unread;
    /**
     * Feedback unread count after the login check; getTotal returns it as the red-dot total.
     */
    private int myFeedBackCount;
    /**
     * Web path opened by the membership entry; onClick uses a default path when this is empty.
     */
    private String member_url;
    /**
     * This flag and the next are the last ones passed to toggleMemberShipShow, kept so a
     * phone-count change can redraw with the same state.
     */
    private boolean myIsMemberShip;
    private boolean myIsShowMember;
    /**
     * Phone count shown in the membership row; it must be set before toggleMemberShipShow runs,
     * since that method reads it.
     */
    private int phoneSNum;
    private String partner_url;
    /**
     * True until the first status request succeeds or the offline fallback runs; it sets the
     * loading indicator and decides whether a failure shows cached data.
     */
    private boolean isFirst = true;
    private MineUserStatusBean mineUserStatusBean;
    /**
     * Menu key to description map, built from the cached discover menu JSON by handleData; null
     * means not built yet.
     */
    HashMap<String, String> data;

    @Override
    protected void subscribeObserver() {
        // Every view listed here shares onClick, which dispatches on the view id.
        mViewBinding.layoutGuest.setOnClickListener(this);
        mViewBinding.llPersonData.setOnClickListener(this);
        mViewBinding.txtOpenBeansNum.setOnClickListener(this);
        mViewBinding.layoutKaigongdou.setOnClickListener(this);
        mViewBinding.txtOpenSuper.setOnClickListener(this);
        mViewBinding.layoutSuperMember.setOnClickListener(this);
        mViewBinding.txtCards.setOnClickListener(this);
        mViewBinding.txtEveryDaySign.setOnClickListener(this);
        mViewBinding.txtLuckyWheel.setOnClickListener(this);
        mViewBinding.txtQueryRealname.setOnClickListener(this);
        mViewBinding.txtFeedBack.setOnClickListener(this);
        mViewBinding.txtInviteFriends.setOnClickListener(this);
        mViewBinding.txtSetting.setOnClickListener(this);
        mViewBinding.txtData.setOnClickListener(this);
        mViewBinding.txtResume.setOnClickListener(this);
        mViewBinding.txtPurchased.setOnClickListener(this);
        mViewBinding.layoutPartner.setOnClickListener(this);
        mViewBinding.layoutAgent.setOnClickListener(this);

    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void preActive() {

    }

    public void updateUIShow() {

    }

    @Override
    public void initFragmentData() {

    }

    @Override
    public void onLeftButtonClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so login state and cached settings are read again each time the
        // fragment returns.
        initData();
    }

    private void initData() {
        getInviteUserInfo();
        // Bottom entries come from cached preferences and are set the same way for guests and
        // logged-in users.
        setBottomBtnStatue();
        if (UclientApplication.isLogin()) {
            getHeadInfo(isFirst);
        } else {
            initUnLogin();
        }
    }

    /**
     * Parsed from the cached activity_close JSON in setBottomBtnStatue; stays null while that
     * entry is empty.
     */
    ChatModulHelper closeActivityInfo = null;

    /**
     * Returns at once for guests. The flag goes to DataObserver with mViewModel; initData passes
     * isFirst, so only the first load asks for a loading indicator.
     */
    public void getHeadInfo(boolean isShowLoading) {
        if (!UclientApplication.isLogin()) {
            return;
        }
        HttpFactory.get().createApi(ApiService.class).getUserStatus()
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<MineUserStatusBean>(mViewModel, isShowLoading) {

                    @Override
                    protected void onSuccess(BaseResponse<MineUserStatusBean> response) {
                        // Clearing isFirst here means later failures keep the current screen
                        // instead of switching to cached data.
                        isFirst = false;
                        mineUserStatusBean = response.getResult();
                        setUI(mineUserStatusBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Only a failure before any success falls back; later failures leave the
                        // last server data on screen.
                        if (isFirst) {
                            showNoNetUI();
                        }
                    }
                });
    }

    /**
     * Hides both badges first, then fills each section only when its part of the response is
     * present; a missing membership_info leaves the membership row as it was.
     */
    private void setUI(MineUserStatusBean mineUserStatusBean) {
        mViewBinding.groupInfo.setVisibility(View.VISIBLE);
        mViewBinding.layoutGuest.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.layoutGuest, View.GONE);
        mViewBinding.imgSuper.setVisibility(View.GONE);
        mViewBinding.imgAuth.setVisibility(View.GONE);
        MineUserStatusBean.RightsInfoBean rightsInfoBean = isRightInfo(mineUserStatusBean) ? mineUserStatusBean.getRights_info() : null;
        if (rightsInfoBean != null) {
            int beansTotal = rightsInfoBean.getBeans_total();
            updateBeansNum(beansTotal);
        }
        MineUserStatusBean.UserInfoBean userInfo = isRightInfo(mineUserStatusBean) ? mineUserStatusBean.getUser_info() : null;
        if (userInfo != null) {
            mViewBinding.rivHead.setView(userInfo.getHead_pic(), userInfo.getReal_name(), 0);
            mViewBinding.tvName.setText(userInfo.getReal_name());
            mViewBinding.tvSign.setText(userInfo.getSignature());
            setPhone(userInfo.getTelephone());
            setRealName(userInfo.getReal_name());
            //判断是否显示认证标签
            boolean isVerified = false;
            MineUserStatusBean.UserInfoBean.VerifiedInfoBean verifiedInfoBean = userInfo.getVerified_info();
            if (verifiedInfoBean != null) {
                // Only verified status 3 shows the badge; any other value, or no verified_info,
                // hides it.
                isVerified = verifiedInfoBean.getVerified() == 3;
            }
            if (isVerified) {
                mViewBinding.imgAuth.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.imgAuth.setVisibility(View.GONE);
            }
        }


        MineUserStatusBean.MembershipInfoBean membershipInfoBean = isRightInfo(mineUserStatusBean) ? mineUserStatusBean.getMembership_info() : null;
        if (membershipInfoBean != null) {
            // Stored before the toggle call below, which reads it when building the phone text.
            phoneSNum = membershipInfoBean.getPhone_num();
            boolean isMemberShip = membershipInfoBean.getMembership_status() == 1;
            // Example: membership_status 0 with membership_exist 1 shows the entry with the open
            // prompt; membership_status 1 shows it as a member whatever membership_exist is.
            boolean isShowMember = membershipInfoBean.getMembership_exist() == 1 || isMemberShip;
            toggleMemberShipShow(isShowMember, isMemberShip);
            member_url = membershipInfoBean.getMembership_url();
        }


        PartnerInfoBean partnerInfoBean = isRightInfo(mineUserStatusBean) ? mineUserStatusBean.getPartner_info() : null;
        setPartnerInfo(partnerInfoBean);
        // A null bean gives 0, which setFeedBackCount treats as no badge.
        int feedBackCount = isRightInfo(mineUserStatusBean) ? mineUserStatusBean.getOther_func().getFeedback_info().getFeedback_num() : 0;
        setFeedBackCount(feedBackCount);
        // Runs last so the red dot uses the feedback count just stored.
        setMyTotal();
    }

    /**
     * 获取底部按钮
     */
    private void handleData() {
        // Built once per fragment instance; later resumes reuse the map even if the cached menu
        // changes.
        if (data != null) {
            return;
        }
        data = new HashMap<>();
        String desc = (String) SPUtils.get(getActivity().getApplicationContext(), "discover_menu", "",
                "jlongg");
        List<List<MenuListBean.DiscoverBean>> find = new ArrayList<>();
        if (!TextUtils.isEmpty(desc)) {
            // This parsed bean is a local that shadows the map field; only its find lists reach
            // the map.
            MenuListBean data = new Gson().fromJson(desc, MenuListBean.class);
            if (data != null) {
                find = data.getFind();
            }
        }
        if (find != null) {
            if (find != null && find.size() > 0) {
                for (List<MenuListBean.DiscoverBean> discoverBeans : find) {
                    if (discoverBeans != null && discoverBeans.size() > 0) {
                        for (int i = 0; i < discoverBeans.size(); i++) {
                            // When a key appears more than once, the last desc seen is kept.
                            data.put(discoverBeans.get(i).getKey(), discoverBeans.get(i).getDesc());
                        }
                    }
                }
            }
        }
    }

    private void setBottomBtnStatue() {
        handleData();

        ((Integer) SPUtils.get(getActivity(), "pay_config", 0, "jlongg")).intValue();

        String activityClose = (String) SPUtils.get(getActivity(), "activity_close", "",
                "jlongg");
        if (!TextUtils.isEmpty(activityClose)) {
            // An empty cached string leaves closeActivityInfo as it was from an earlier resume.
            closeActivityInfo = new Gson().fromJson(activityClose, ChatModulHelper.class);
        }
        if (data != null) {
            // The data entry shows only when key gfjzl exists in the cached menu; a null map
            // leaves the entry untouched.
            if (data.containsKey("gfjzl")) {
                mViewBinding.txtData.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.txtData, View.VISIBLE);

            } else {
                mViewBinding.txtData.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.txtData, View.GONE);
            }
        }

        // Read through a different SPUtils class; the agent row shows only when the value is
        // exactly "1".
        String agentSwitch = (String) com.dortario.util.SPUtils.get(getActivity(), "agent_switch", "", "jlongg");
        if (!TextUtils.isEmpty(agentSwitch) && agentSwitch.equals("1")) {
            mViewBinding.layoutAgent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.layoutAgent, View.VISIBLE);
        } else {
            mViewBinding.layoutAgent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.layoutAgent, View.GONE);
        }

        // The lucky wheel entry is shown in every case.
        mViewBinding.txtLuckyWheel.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.txtLuckyWheel, View.VISIBLE);

    }

    /**
     * 设置消息总数目
     */
    private void setMyTotal() {
        // The count is pushed only when the host is AppMainActivity; any other host receives
        // nothing.
        if (getActivity() instanceof AppMainActivity) {
            ((AppMainActivity) getActivity()).checkMyRedDotStatus(getTotal());
        }
    }

    private void setFeedBackCount(int feedBackCount) {
        // Guests always get 0, so no badge shows after logout.
        if (!UclientApplication.isLogin()) {
            feedBackCount = 0;
        }
        myFeedBackCount = feedBackCount;

        int countVisibility = myFeedBackCount > 0 && UclientApplication.isLogin() ? View.VISIBLE : View.GONE;
        mViewBinding.txtFeedBackCount.setVisibility(countVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.txtFeedBackCount, countVisibility);
        // Counts above 99 are capped in the text: 150 shows 99+, while 7 shows 7.
        mViewBinding.txtFeedBackCount.setText(myFeedBackCount > 99 ? "99+" : myFeedBackCount + "");
        // The count is also written to preferences under feed_back_unread_num.
        SPUtils.put(baseActivity,"feed_back_unread_num",myFeedBackCount,"jlongg");
    }

    private void setPartnerInfo(PartnerInfoBean partnerInfoBean) {
        // The bean is cached as JSON, or an empty string when null, before visibility is decided.
        String json = partnerInfoBean != null ? new Gson().toJson(partnerInfoBean) : "";
        SPUtils.put(getActivity(), "partner_info", json);
        String partnerSwitch = (String) SPUtils.get(getActivity(), "partner_switch", "", "jlongg");
        // The partner URL is worked out even when the switch hides the row.
        partner_url = PartnerInfoBean.getPartner_url(getActivity(), partnerInfoBean);
        // Switch off hides the row. Switch on: a logged-in user with a bean and status 0 or 1 sees
        // the existing-partner text, any other status hides the row, and a guest or null bean sees
        // the join prompt.
        if (!TextUtils.isEmpty(partnerSwitch) && partnerSwitch.equals("1")) {
            mViewBinding.layoutPartner.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.layoutPartner, View.VISIBLE);
            if (UclientApplication.isLogin() && partnerInfoBean != null) {
                if (partnerInfoBean.getPartner_status() == 0) {
                    mViewBinding.txtPartnerTitle.setText("我的合伙人");
                    mViewBinding.txtPartnerContent.setText("互联网+建筑财富增长之路");
                    mViewBinding.txtJoinPartner.setText("我的收益");
                } else if (partnerInfoBean.getPartner_status() == 1) {
                    mViewBinding.txtPartnerContent.setText("互联网+建筑财富增长之路");
                    mViewBinding.txtPartnerTitle.setText("我的合伙人");
                    mViewBinding.txtJoinPartner.setText("我的收益");
                } else {
                    mViewBinding.layoutPartner.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mViewBinding.layoutPartner, View.GONE);
                }
            } else {
                mViewBinding.txtPartnerTitle.setText("加入合伙人");
                mViewBinding.txtPartnerContent.setText("一次加入永久分红");
                mViewBinding.txtJoinPartner.setText("立即加入");
            }

        } else {
            mViewBinding.layoutPartner.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.layoutPartner, View.GONE);
        }


    }

    private void getInviteUserInfo() {
    }

    private void showNoNetUI() {
        // Clearing isFirst keeps this fallback to at most one run, since nothing sets isFirst back
        // to true.
        isFirst = false;
        NewUserStatusBeanGo userInfoStatus = UserStatusUtil.getUserInfoStatus();
        // With no cached status the screen stays as it was.
        if (userInfoStatus != null && userInfoStatus.getUser_info() != null) {
            mViewBinding.groupInfo.setVisibility(View.VISIBLE);
            mViewBinding.layoutGuest.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.layoutGuest, View.GONE);
            mViewBinding.imgSuper.setVisibility(View.GONE);
            mViewBinding.imgAuth.setVisibility(View.GONE);
            mViewBinding.rivHead.setView(userInfoStatus.getUser_info().getHead_pic(), userInfoStatus.getUser_info().getReal_name(), 0);
            mViewBinding.tvName.setText(userInfoStatus.getUser_info().getReal_name());
            mViewBinding.tvSign.setText(userInfoStatus.getUser_info().getSignature());
            setPhone(userInfoStatus.getUser_info().getTelephone());
            setRealName(userInfoStatus.getUser_info().getReal_name());
            // With no server data, membership uses fixed values: 1200 phones, the default member
            // path, and non-member display; the partner row is hidden.
            phoneSNum = 1200;
            member_url = "jgjview/super-vip";
            toggleMemberShipShow(true, false);
            mViewBinding.layoutPartner.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.layoutPartner, View.GONE);
        }
    }

    /**
     * Resets every section to its guest state; membership is drawn from the cached super_member
     * config instead of server data.
     */
    private void initUnLogin() {
        mViewBinding.groupInfo.setVisibility(View.GONE);
        mViewBinding.layoutGuest.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.layoutGuest, View.VISIBLE);
        updateMemberShip();
        setPartnerInfo(null);
        updateBeansNum(0);
        setFeedBackCount(0);
        // Both counters are zeroed before setMyTotal, so the red dot is cleared.
        workCircleCount = 0;
        close_activity_unread = 0;
        setMyTotal();
    }

    private void setRealName(String realName) {
        // Names containing this fixed text get the fill-in prompt; any other name gets the plain
        // label.
        if (realName.contains("示例用户")) {
            mViewBinding.tvPersonInfo.setText("填写个人资料");
        } else {
            mViewBinding.tvPersonInfo.setText("个人资料");
        }
    }

    private void setPhone(String telephone) {
        // Numbers of 10 characters or fewer show blank; otherwise the middle is masked, so
        // 12345678901 becomes 123****8901 (characters 0 to 2, then 7 to 10).
        if (TextUtils.isEmpty(telephone) || telephone.length() <= 10) {
            mViewBinding.tvPhone.setText("");
            return;
        }
        mViewBinding.tvPhone.setText(telephone.substring(0, 3) + "****" + telephone.substring(7, 11));
    }

    /**
     * 根据缓存的超级会员配置更新会员入口
     */
    public void updateMemberShip() {
        String json = (String) SPUtils.get(getActivity(), "super_member", "", "jlongg");

        ChatModulHelper bean = null;
        if (!TextUtils.isEmpty(json)) {
            bean = new Gson().fromJson(json, ChatModulHelper.class);
        }
        if (bean != null) {
            // Shows the entry when the user is a member or status is nonzero; for example,
            // is_membership 0 with status 2 shows the open prompt.
            boolean isShowMember = bean.getIs_membership() == 1 || bean.getStatus() != 0;
            phoneSNum = bean.getPresent_num();
            member_url = bean.getUrl();
            toggleMemberShipShow(isShowMember, bean.getIs_membership() == 1);
        }
    }


    /**
     * Stores both flags for later redraws. Members get the badge, the title, a view-details prompt
     * and the remaining phone count; others get the promo image and an open-now prompt. In both
     * cases the count number is coloured red through Utils.setSelectedFontChangeColor.
     */
    private void toggleMemberShipShow(boolean isShowMember, boolean isMemberShip) {
        myIsMemberShip = isMemberShip;
        myIsShowMember = isShowMember;
        int memberVisibility = isShowMember ? View.VISIBLE : View.GONE;
        mViewBinding.layoutSuperMember.setVisibility(memberVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.layoutSuperMember, memberVisibility);
        if (isMemberShip) {
            mViewBinding.imgSuper.setVisibility(View.VISIBLE);
            mViewBinding.imgSuperText.setVisibility(View.GONE);
            mViewBinding.txtSuperTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.txtSuperTitle, View.VISIBLE);
            mViewBinding.txtOpenSuper.setText("查看详情 >");
            mViewBinding.txtSuperPhone.setText(Utils.setSelectedFontChangeColor("(剩余 " + phoneSNum + " 个电话)", "" + phoneSNum, Color.parseColor("#EB4E4E")));
        } else {
            mViewBinding.imgSuper.setVisibility(View.GONE);
            mViewBinding.imgSuperText.setVisibility(View.VISIBLE);
            mViewBinding.txtSuperTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.txtSuperTitle, View.GONE);
            mViewBinding.txtOpenSuper.setText("立即开通 >");
            mViewBinding.txtSuperPhone.setText(Utils.setSelectedFontChangeColor("( " + phoneSNum + " 个电话)", "" + phoneSNum, Color.parseColor("#EB4E4E")));
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Fast repeated taps are dropped before any login check.
        if (Utils.isFastDoubleClick()) return;
        // The partner and membership entries open for guests; every other id needs accessLogin to
        // pass, and a false result stops the click here.
        if (view.getId() != R.id.layout_partner && view.getId() != R.id.layout_super_member
                && view.getId() != R.id.txt_open_super) {
            if (!AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
                return;
            }
        }
        switch (view.getId()) {
            case R.id.txt_every_day_sign:
                jumpToWeb("my/signin");
                break;
            case R.id.txt_resume:
                ARouter.getInstance().build("/open/webview")
                        .withString("web_url", "my/resume")
                        .navigation(getActivity(),1);
                break;
            case R.id.layout_super_member:
            case R.id.txt_open_super:
                if (TextUtils.isEmpty(member_url)) {
                    // Default member path when neither the server nor the cached config supplied
                    // one.
                    member_url = "jgjview/super-vip";
                }
                jumpToWeb(member_url);
                break;
            case R.id.layout_partner:
                // Uses the URL worked out by the last setPartnerInfo call.
                jumpToWeb(partner_url);
                break;
            case R.id.txt_invite_friends:
                 jumpToWeb("https://h5.worksite.example/jgjview/my-invite-people");
                break;
            case R.id.layout_kaigongdou:
            case R.id.txt_open_beans_num:
                jumpToWeb("https://h5.worksite.example/my/package?type=2");
                break;
            case R.id.txt_query_realname:
                ARouter.getInstance().build("/query/name")
                        .navigation(getActivity(),1);
                break;
            case R.id.txt_data:
                 ARouter.getInstance().build("/standard/infomation/model")
                       .navigation(getActivity(),1);
                break;
            // This id comes from another module's R class.
            case com.torlanex.workerimpl.R.id.ll_person_data:
                jumpToWeb("my/list");
                break;
            case R.id.txt_feed_back:
                jumpToWeb("https://h5.worksite.example/my/feedback");
                break;
            case R.id.txt_setting:
                ARouter.getInstance().build("/my/set")
                       .navigation(getActivity(),1);
                break;
            case R.id.txt_lucky_wheel:
                jumpToWeb("integral/inRotary");
                break;
            case R.id.txt_cards:
                jumpToWeb("jgjview/coupon-giftcard");
                break;
            case R.id.txt_purchased:
                ARouter.getInstance().build("/me/purchased_items")
                        .navigation(getActivity(),1);
                break;
            case R.id.layout_agent:
                jumpToWeb("jgjview/apply-area-agent");
                break;
            default:
                break;
        }
    }

    /**
     * Only the feedback count goes into the red-dot total; workCircleCount and
     * close_activity_unread are not added.
     */
    private int getTotal() {
        return myFeedBackCount;

    }


    /**
     * Web entries all pass through the /open/webview route with web_url set, either as a relative
     * path or a full address, and are started from the activity with request code 1.
     */
    private void jumpToWeb(String uri) {
        ARouter.getInstance().build("/open/webview")
                .withString("web_url", uri)
                .navigation(getActivity(),1);
    }

    private void showShareDialog() {
        // Nothing is shown when ShareUtil returns no share bean.
        Share share = ShareUtil.getInviteFriendShareBean();
        if (share != null) {
            ShareFloatDialog shareFloatDialog = new ShareFloatDialog(getActivity(), share);
            shareFloatDialog.show();
        }
    }

    public void handlerFeedBackNum(MessageBean messageBean) {
        // A null message is ignored; otherwise the badge and red dot are both refreshed.
        if (messageBean != null) {
            setFeedBackCount(messageBean.getFeedback_num());
            setMyTotal();
        }
    }

    public void updateBeansNum(int totalNum) {
        // Example: 25 renders as (剩余 25 个) with 25 in red.
        mViewBinding.txtBeansNum.setText(Utils.setSelectedFontChangeColor("(剩余 " + totalNum + " 个)", "" + totalNum, Color.parseColor("#EB4E4E")));
    }

    @Override
    public void onRightButtonClick(View view) {
        // The dialog's right button opens the worker publishing screen.
        ActionStartUtils.actionStartPublishWorker(getActivity());
    }


    public void changeSuperMemberText(Intent intentFilter, String action) {
        if ("super_member_phone_change".equals(action)) {
            // A missing extra gives 0; the last membership flags are then redrawn with the new
            // count.
            phoneSNum = intentFilter.getIntExtra("phone_num", 0);
            toggleMemberShipShow(myIsShowMember, myIsMemberShip);
        }
    }

    public void changePartnerState(Intent intentFilter, String action) {
        if ("update_partner_state".equals(action)) {
            String partnerState = intentFilter.getStringExtra("state");
            // The state string is parsed by MoneyUtils.parserInteger into a bean that carries only
            // the status, which is then cached and drawn as usual.
            setPartnerInfo(new PartnerInfoBean(MoneyUtils.parserInteger(partnerState)));
        }
    }

    /**
     * Only stores the two counts; nothing is redrawn here.
     */
    public void updateUnreadCountByRedotMessage(int workCircleCount, int close_activity_unread) {
        this.workCircleCount = workCircleCount;
        this.close_activity_unread = close_activity_unread;
    }

    /**
     * Only a null check; every section in setUI relies on it before reading the bean.
     */
    private boolean isRightInfo(MineUserStatusBean mineUserStatusBean) {
        return mineUserStatusBean != null;
    }

}
