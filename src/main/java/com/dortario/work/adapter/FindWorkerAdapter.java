/*
 * Binds worker-profile rows in a find-worker list: each `FindWokerList` item and its `UserInfo`
 * fill one recycled `ViewHolder` built from `item_find_worker`. `bindData` checks the holder and
 * data types, then `handlerFindWorkerItem` reports a one-time exposure event, sets every badge,
 * tag, text and colour, and wires one shared click listener. Tapping the row marks the item
 * browsed, then either opens the user's own card or, after a login check, passes through
 * `toUserInfo`. That method builds a profile query string from the item, the selected work type
 * and a JSON config read from shared preferences, then opens it in the in-app web activity. The
 * owning screen sets the background, `turn_type` and auth-tip fields through setters, and the next
 * bind reads them.
 */
package com.dortario.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.BaseAdAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.UserInfo;
import com.dortario.common.WechatCustomerConfigBean;
import com.dortario.event.AppUserEventUtils;
import com.dortario.listener.FindWorkSelectListener;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.AppTextUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.chinacalendar.StringUtil;
import com.dortario.widget.IncludeJgjImgRoundeImageHashCodeTextLayout;
import com.dortario.widget.VoicePlayerView;
import com.dortario.work.bean.FindWokerList;
import com.dortario.work.bean.IntroduceInfo;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.WorkUtil;
import com.dortario.work.weight.ExpectAddrTagView;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.utils.LogPrintUtils;

import java.util.List;

public class FindWorkerAdapter extends BaseAdAdapter {

    /**
     * Host activity. It supplies strings and colours, launches dialogs and pages, and is passed to
     * every navigation call.
     */
    private Activity activity;
    /**
     * Optional callback. A row click asks it for the currently selected work type, and it may stay
     * null.
     */
    private FindWorkSelectListener findWorkSelectListener;

    /**
     * Chooses each row's frame: when true the background view shows and the divider line hides,
     * and when false the reverse.
     */
    private boolean showBackground = true;

    /**
     * When this equals "worker", tapping the top-placement label opens the user's own card instead
     * of routing to the recruitment list.
     */
    private String turn_type;

    /**
     * Together with a non-empty authTips, this turns on the tip and button shown under the last
     * row of a short list.
     */
    private boolean showAuthBtn;

    private String authTips;

    public FindWorkerAdapter(Activity activity, List<FindWokerList> findWokerLists, boolean open) {
        // The raw List cast lets the typed worker list be passed to the base adapter's
        // constructor. The open flag is not read here.
        super((List) findWokerLists, activity, 3, false);
        this.activity = activity;
    }

    public void setFindWorkSelectListener(FindWorkSelectListener findWorkSelectListener) {
        this.findWorkSelectListener = findWorkSelectListener;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.item_find_worker;
    }

    @Override
    public AdViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindData(AdViewHolder baseViewHolder, Object data, int position) {
        if (baseViewHolder instanceof ViewHolder && data instanceof FindWokerList) {
            FindWokerList item = (FindWokerList) data;
            ViewHolder mViewHolder = (ViewHolder) baseViewHolder;
            handlerFindWorkerItem(item, mViewHolder, position);
        }
    }

    /**
     * Every visibility is set explicitly in both branches because holders are recycled, so a row
     * must clear whatever the previous item left visible.
     */
    private void handlerFindWorkerItem(FindWokerList item, ViewHolder mViewHolder, int position) {

        try {
            // The exposure event fires once per list position, tracked in the shared
            // showFindWorkKey set. It reports a 1-based rank, so position 0 is sent as 1. A
            // non-numeric uid makes Long.valueOf throw, which is logged without stopping the bind.
            if (!AppUserEventUtils.showFindWorkKey.contains(String.valueOf(position))) {
                AppUserEventUtils.showPageLabourUserList(Long.valueOf(item.getUser_info().getUid()), position + 1);
                AppUserEventUtils.showFindWorkKey.add(String.valueOf(position));
            }
        } catch (Exception e) {
            LogPrintUtils.e("----------EXCEPTION---------" + e);
        }

        UserInfo user_info = item.getUser_info();
        mViewHolder.viewBackground.setVisibility(showBackground ? View.VISIBLE : View.GONE);
        mViewHolder.viewItemLine.setVisibility(showBackground ? View.GONE : View.VISIBLE);
        mViewHolder.imgIsVerified.setVisibility(item.getIs_verified() == 1 ? View.VISIBLE : View.GONE);
        // The personal auth badge shows only when the company badge does not. With is_auth=1 and
        // is_company_auth=1, only the company badge appears.
        mViewHolder.imgIsAuth.setVisibility(item.getIs_auth() == 1 && item.getIs_company_auth() == 0 ? View.VISIBLE : View.GONE);
        mViewHolder.imgIsCompanyAuth.setVisibility(item.getIs_company_auth() == 1 ? View.VISIBLE : View.GONE);
        // The gender label is made visible first and hidden again only for genders other than 1
        // (male) or 2 (female).
        mViewHolder.txtSex.setVisibility(View.VISIBLE);
        if (user_info.getGender() == 1) {
            mViewHolder.txtSex.setText("男");
        } else if (user_info.getGender() == 2) {
            mViewHolder.txtSex.setText("女");
        } else {
            mViewHolder.txtSex.setVisibility(View.GONE);
        }
        // The pin icon shows only for a non-null stick_info whose status is 1. The label copies
        // the icon's final visibility, so these two lines must stay in this order.
        mViewHolder.imgIsStick.setVisibility(item.getStick_info() == null || item.getStick_info().getStick_status() != 1 ? View.GONE : View.VISIBLE);
        mViewHolder.txtStick.setVisibility(mViewHolder.imgIsStick.getVisibility());
        // The work-age tag is set before the role switch because the default case hides it again
        // for unknown role types.
        if (user_info.getWork_year() > 0) {
            mViewHolder.txtWorkAgeTag.setVisibility(View.VISIBLE);
            mViewHolder.txtWorkAgeTag.setText(String.format(activity.getString(R.string.str_formate),
                    user_info.getWork_year() + "年工龄"));
        } else {
            mViewHolder.txtWorkAgeTag.setVisibility(View.GONE);
        }

        IntroduceInfo introduceInfo = user_info.getIntroduce_info();
        if (introduceInfo != null) {
            int show = introduceInfo.getIs_show();
            // Show value 1 allows only text, 2 only voice and 3 both. Each part also needs
            // content: non-empty text, or a voice length above zero.
            mViewHolder.txtIntroduce.setVisibility(((show == 1 || show == 3) && !TextUtils.isEmpty(introduceInfo.getIntroduce())) ? View.VISIBLE : View.GONE);
            mViewHolder.voice.setVisibility(((show == 2 || show == 3) && introduceInfo.getVoice_long() > 0) ? View.VISIBLE : View.GONE);
            mViewHolder.txtIntroduce.setText(String.format(activity.getString(R.string.str_formate),
                    introduceInfo.getIntroduce()));
            mViewHolder.voice.setUrl(introduceInfo.getVoice_path());
            // The voice bubble's width is derived from the clip length. The two 60s are passed
            // through unchanged.
            mViewHolder.voice.setVoiceViewWidth(introduceInfo.getVoice_long(), 60, 60);
        } else {
            mViewHolder.txtIntroduce.setVisibility(View.GONE);
            mViewHolder.voice.setVisibility(View.GONE);
        }

        // Playback follows the item's playing flag, not the view. When the clip completes, the
        // callback clears the flag and refreshes the list. The else branch stops a recycled view
        // that was playing for another item.
        if (item.isPlaying()) {
            mViewHolder.voice.playVoice(player -> {
                item.setPlaying(false);
                mViewHolder.voice.stopVoice();
                notifyDataSetChanged();
            });
        } else {
            mViewHolder.voice.stopVoice();
        }

        // Role 1 shows the work-level name. Role 2 shows crew size with a persons-team suffix, and
        // role 3 the same with a commando-team suffix. A size of 0 hides the tag, and any other
        // role hides all three tags.
        switch (item.getRole_type()) {
            case 1:
                mViewHolder.txtRoleTag.setVisibility(View.GONE);
                if (user_info.getWork_level_new() != null && !TextUtils.isEmpty(user_info.getWork_level_new().getName())) {
                    mViewHolder.txtWorkLevelTag.setText(user_info.getWork_level_new().getName());
                    mViewHolder.txtWorkLevelTag.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.txtWorkLevelTag.setVisibility(View.GONE);
                }
                break;
            case 2:
                mViewHolder.txtWorkLevelTag.setVisibility(View.GONE);
                if (user_info.getScale() > 0) {
                    mViewHolder.txtRoleTag.setVisibility(View.VISIBLE);
                    mViewHolder.txtRoleTag.setText(String.format(activity.getString(R.string.str_formate),
                            user_info.getScale() + "人班组"));
                } else {
                    mViewHolder.txtRoleTag.setVisibility(View.GONE);
                }
                break;
            case 3:
                mViewHolder.txtWorkLevelTag.setVisibility(View.GONE);
                if (user_info.getCommando_person() > 0) {
                    mViewHolder.txtRoleTag.setVisibility(View.VISIBLE);
                    mViewHolder.txtRoleTag.setText(String.format(activity.getString(R.string.str_formate),
                            user_info.getCommando_person() + "人突击队"));
                } else {
                    mViewHolder.txtRoleTag.setVisibility(View.GONE);
                }
                break;
            default:
                mViewHolder.txtRoleTag.setVisibility(View.GONE);
                mViewHolder.txtWorkAgeTag.setVisibility(View.GONE);
                mViewHolder.txtWorkLevelTag.setVisibility(View.GONE);
                break;
        }

        // A new tag adapter is built on every bind from the item's work_info list. A null or empty
        // list hides the tag view.
        if (item.getWork_info() != null && !item.getWork_info().isEmpty()) {
            mViewHolder.workTypeExprect.setAdapter(new ExpectAddrTagAdapter(activity, item.getWork_info()));
            mViewHolder.workTypeExprect.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.workTypeExprect.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(user_info.getActive_status_str())) {
            mViewHolder.txtActivityStatus.setVisibility(View.VISIBLE);
            mViewHolder.txtActivityStatus.setText(user_info.getActive_status_str());
        } else {
            mViewHolder.txtActivityStatus.setVisibility(View.GONE);
        }

        // Browsed rows dim their text to grey and their tag view to half opacity. The else branch
        // restores full colours and opacity, which a recycled row needs.
        if (item.isBrowse()) {
            mViewHolder.txtUserName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
            mViewHolder.txtSex.setTextColor(ContextCompat.getColor(mViewHolder.txtSex.getContext(), com.talbenor.library_base.R.color.color_999999));
            mViewHolder.txtNationality.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
            mViewHolder.txtWorkYear.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
            mViewHolder.txtIntroduce.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
            mViewHolder.workTypeExprect.setAlpha(0.5f);
            mViewHolder.txtExpectationPlace.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
        } else {
            mViewHolder.txtSex.setTextColor(ContextCompat.getColor(mViewHolder.txtSex.getContext(), com.torlanex.workerimpl.R.color.color_666666));
            mViewHolder.txtUserName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_333333));
            mViewHolder.txtNationality.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_666666));
            mViewHolder.txtWorkYear.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_666666));
            mViewHolder.txtIntroduce.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_808080));
            mViewHolder.txtExpectationPlace.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_404040));
            mViewHolder.workTypeExprect.setAlpha(1f);
        }
        mViewHolder.imgHead.setView(user_info.getHead_pic(), user_info.getReal_name(), position);
        mViewHolder.txtUserName.setLayerPaint(AppTextUtils.getTextPaint(mViewHolder.txtUserName));
        mViewHolder.txtUserName.setText(user_info.getReal_name());

        // This check runs after the introduce-info block and decides the final visibility and text
        // of txtIntroduce from user_info's own introduce string.
        if (TextUtils.isEmpty(user_info.getIntroduce())) {
            mViewHolder.txtIntroduce.setVisibility(View.GONE);
        } else {
            mViewHolder.txtIntroduce.setVisibility(View.VISIBLE);
            mViewHolder.txtIntroduce.setText(String.format(activity.getString(R.string.str_formate),
                    user_info.getIntroduce()));
        }

        // The contact marker depends only on is_contact being exactly 1.
        mViewHolder.tvContact.setVisibility(item.getIs_contact() == 1 ? View.VISIBLE : View.GONE);
        // The place line is a candidate when either the expected-address list is non-empty or the
        // current city has a name. The text then prefers the expected-address string.
        boolean isShowExpect = (user_info.getExpect_addr_arr() != null && !user_info.getExpect_addr_arr().isEmpty())
                || (user_info.getCurrent_city() != null && !TextUtils.isEmpty(user_info.getCurrent_city().getCity_name()));
        if (isShowExpect) {
            mViewHolder.txtExpectationPlace.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user_info.getExpect_addr_str())) {
                // Pipe separators become enumeration commas, so "A|B" is displayed as "A、B".
                mViewHolder.txtExpectationPlace.setText("期望工作地：" + user_info.getExpect_addr_str().replaceAll("\\|", "、"));
            } else {
                if (user_info.getCurrent_city() != null && !TextUtils.isEmpty(user_info.getCurrent_city().getCity_name())) {
                    mViewHolder.txtExpectationPlace.setText("期望工作地：" + user_info.getCurrent_city().getCity_name());
                } else {
                    // Reached when the address list is non-empty but its string is empty and no
                    // city name exists, so the line still ends up hidden.
                    mViewHolder.txtExpectationPlace.setVisibility(View.GONE);
                }
            }
        } else {
            mViewHolder.txtExpectationPlace.setVisibility(View.GONE);
        }
        // The work status is always shown wrapped in square brackets; a status of "x" displays as
        // "[x]".
        mViewHolder.workStatus.setText(String.format(activity.getString(R.string.str_formate),
                "[" + user_info.getWork_status() + "]"));
        // One listener is created per bind and captures this row's item, user_info and position,
        // then dispatches by the clicked view's id. It is attached to several child views below.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.img_is_verified:
                    AuthDialogUtils.showVerifiedDialog(activity);
                    break;
                case R.id.img_is_auth:
                    AuthDialogUtils.showAuthDialog(activity, 1);
                    break;
                case R.id.img_is_commando:
                    AuthDialogUtils.showAuthDialog(activity, 2);
                    break;
                case R.id.img_is_company_auth:
                    AuthDialogUtils.toCompanyAuth(activity, user_info.getUid());
                    break;
                case R.id.txt_stick:
                    // accessLogin returning false stops the action, and this applies to both the
                    // pinned-label and auth-button cases.
                    if (!AppPermissionDialogUtil.accessLogin(activity, 3)) {
                        return;
                    }
                    if ("worker".equals(turn_type)) {
                        ActionStartUtils.actionStartToMyCard(activity);
                        return;
                    }
                    // Navigates by route path with request code 1, so the result comes back to the
                    // host activity.
                    ARouter.getInstance().build("/worker/recruitment-list").navigation(activity, 1);
                    break;
                case R.id.btn_auth_info:
                    if (!AppPermissionDialogUtil.accessLogin(activity, 1)) {
                        return;
                    }
                    X5WebViewActivity.actionStart(activity, "https://app.example/my/get-server");
                    break;
                case R.id.voice:
                    // Playback itself is not started here: the position goes to the voice listener
                    // when one is set, and the playing flag drives the next bind.
                    if (playVoiceListener != null) {
                        playVoiceListener.playVoice(position);
                        LUtils.e("ddddd1111:" + position);
                    }
                    break;
                case R.id.layout_root:
                    // Only rows whose stick_info reports a true placement send the pinned-click
                    // analytics event.
                    if (item.getStick_info() != null && item.getStick_info().isTrueStick()) {
                        //埋点
                        GrowingIO.getInstance().track("A_worker_ZDclick");
                    }
                    // The first open of a uid flips the row to browsed and refreshes, so the
                    // dimmed colours appear on the next bind.
                    if (!WorkUtil.checkBrowseUid(user_info.getUid(), "list")) {
                        item.setBrowse(true);
                        notifyDataSetChanged();
                    }
                    // Tapping one's own row opens the own-card page directly and skips the login
                    // check below.
                    if (!StringUtil.isNullOrEmpty(user_info.uid)
                            && user_info.uid.equals(UclientApplication.getUid())) {
                        ActionStartUtils.actionStartToMyCard(activity);
                        return;
                    }

                    if (!AppPermissionDialogUtil.accessLogin(activity, 3)) {
                        return;
                    }
                    // A work-type id is passed on only when the listener reports a second-level
                    // selection. Otherwise it stays null and toUserInfo omits the parameter.
                    String workTypeId = null;
                    if (findWorkSelectListener != null) {
                        if (findWorkSelectListener.getSelectedWorkTypeLevel() == 2) {
                            workTypeId = findWorkSelectListener.getSelectWorkTypeId();
                        }
                    }
                    toUserInfo(item, workTypeId, user_info);
            }
        };
        mViewHolder.imgIsVerified.setOnClickListener(onClickListener);
        mViewHolder.imgIsAuth.setOnClickListener(onClickListener);
        mViewHolder.imgIsCompanyAuth.setOnClickListener(onClickListener);
        mViewHolder.txtStick.setOnClickListener(onClickListener);
        mViewHolder.layoutRoot.setOnClickListener(onClickListener);
        mViewHolder.voice.setOnClickListener(onClickListener);

        //工友认证提示
        if (showAuthBtn && !TextUtils.isEmpty(authTips) && getCount() < 10 && position == getCount() - 1) {
            mViewHolder.txtAuthTips.setVisibility(View.VISIBLE);
            mViewHolder.btnAuthInfo.setVisibility(View.VISIBLE);
            //提示
            mViewHolder.txtAuthTips.setText(authTips);
            // The auth button gets the listener only here, where it is visible.
            mViewHolder.btnAuthInfo.setOnClickListener(onClickListener);
        } else {
            mViewHolder.txtAuthTips.setVisibility(View.GONE);
            mViewHolder.btnAuthInfo.setVisibility(View.GONE);
        }
        // The txtWorkYear view shows the age with a years suffix, and an age of 0 hides it.
        if (user_info.getAge() != 0) {
            mViewHolder.txtWorkYear.setText(String.format(activity.getString(R.string.str_formate), user_info.getAge() + "岁"));
            mViewHolder.txtWorkYear.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.txtWorkYear.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(user_info.getNationality())) {
            mViewHolder.txtNationality.setText(String.format(activity.getString(R.string.str_formate), user_info.getNationality()));
            mViewHolder.txtNationality.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.txtNationality.setVisibility(View.GONE);
        }

        // The tag row stays visible if at least one child is visible after all the bindings above.
        // It must run last, after every tag's visibility has been set.
        boolean isVisible = false;
        if (mViewHolder.ll_tags.getChildCount() != 0) {
            for (int j = 0; j < mViewHolder.ll_tags.getChildCount(); j++) {
                if (mViewHolder.ll_tags.getChildAt(j).getVisibility() == View.VISIBLE) {
                    isVisible = true;
                }
            }
        }
        if (isVisible) {
            mViewHolder.ll_tags.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.ll_tags.setVisibility(View.GONE);

        }

    }

    /**
     * Builds the profile query from role_type, a fixed search=true, the uid and, when non-empty,
     * the work type, then appends the config flags and the dialog status. With role 1, uid 5 and
     * no work type, it starts "role_type=1&search=true&uid=5".
     */
    private void toUserInfo(FindWokerList item, String workTypeIds, UserInfo user_info) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://app.example/job/userinfo?");
        stringBuilder.append("role_type=").append(item.getRole_type()).append("&");
        stringBuilder.append("search=true").append("&");
        stringBuilder.append("uid=").append(user_info.getUid());
        if (!TextUtils.isEmpty(workTypeIds)) {
            stringBuilder.append("&work_type=" + workTypeIds);
        }
        WechatCustomerConfigBean wechatCustomerConfigBean = null;
        // Reads the JSON under key "wechat_customer_config" from the "jlongg" store, defaulting to
        // an empty string. Empty means no config, so only dialogStatus is added afterwards.
        String configString = (String) SPUtils.get(UclientApplication.getInstance(), "wechat_customer_config", "", "jlongg");
        if (!TextUtils.isEmpty(configString)) {
            // fromJson throws on malformed JSON, and nothing in this method catches it.
            wechatCustomerConfigBean = new Gson().fromJson(configString, WechatCustomerConfigBean.class);
        }
        if (wechatCustomerConfigBean != null) {
            // The account is hidden when the position config is null, the main switch is not 1, or
            // the detail switch is not 1. All three must pass for it to show.
            boolean isNotShowWechat = wechatCustomerConfigBean.getWechat_customer_position_config() == null || wechatCustomerConfigBean.getWechat_customer_switch() != 1 ||
                    wechatCustomerConfigBean.getWechat_customer_position_config().getWechat_customer_worker_detail_switch() != 1;
            String wechat_account;
            if (wechatCustomerConfigBean.getWechat_account_data() != null && wechatCustomerConfigBean.getWechat_account_data().getCommon_config() != null) {
                wechat_account = wechatCustomerConfigBean.getWechat_account_data().getCommon_config().getWechat_account();
            } else {
                wechat_account = "";
            }
            // The account is appended only when display is allowed and the account is non-empty.
            // With both switches at 1 and account "abc", the query gains
            // "&wechat_account=abc&isSwitch=1".
            if (!isNotShowWechat && !TextUtils.isEmpty(wechat_account)) {
                stringBuilder.append("&wechat_account=").append(wechat_account);
            }
            // isSwitch is appended whenever a config was parsed: 0 if hidden, 1 if shown, even
            // when the account itself was empty.
            stringBuilder.append("&isSwitch=").append(isNotShowWechat ? 0 : 1);
        }
        // dialogStatus is always appended as 1 or 0 from the stored call-dialog preference.
        stringBuilder.append("&dialogStatus=").append(SPUtils.getCallPhoneWorkerDialogStatus(activity) ? 1 : 0);

        LUtils.e(stringBuilder.toString());
        // The uid is passed alongside the finished query to the web activity.
        X5WebViewActivity.actionStart(activity, stringBuilder.toString(), user_info.getUid());
    }

    /**
     * Changing this after rows are bound takes effect only when they are bound again.
     */
    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }

    public void setTurn_type(String turn_type) {
        this.turn_type = turn_type;
    }

    public void setShowAuthBtn(boolean showAuthBtn) {
        this.showAuthBtn = showAuthBtn;
    }

    /**
     * An empty or null value keeps the auth tip hidden even when showAuthBtn is true.
     */
    public void setAuthTips(String authTips) {
        this.authTips = authTips;
    }

    /**
     * Each child view is looked up once per inflated row and reused across binds; every field maps
     * to the view id of the same meaning in item_find_worker.
     */
    static class ViewHolder extends BaseAdAdapter.AdViewHolder {
        TextView txtSex, txtRoleTag, txtWorkLevelTag, txtWorkAgeTag, txtNationality, txtWorkYear;
        LinearLayout layoutRoot;
        IncludeJgjImgRoundeImageHashCodeTextLayout imgHead;
        TextView txtExpectationPlace;
        TextView txtUserName, workStatus, txtActivityStatus, txtStick;
        ImageView imgIsStick;
        ExpectAddrTagView workTypeExprect;
        VoicePlayerView voice;
        View imgIsVerified, imgIsAuth, imgIsCompanyAuth;
        TextView txtIntroduce;
        View viewItemLine;
        View viewBackground;
        TextView txtAuthTips;
        TextView btnAuthInfo;
        TextView tvContact;

        /**
         * Parent of the tag views. Its own visibility is computed from its children at the end of
         * each bind.
         */
        ViewGroup ll_tags;

        public ViewHolder(View view) {
            super(view);
            txtSex = view.findViewById(R.id.txt_gender);
            txtRoleTag = view.findViewById(R.id.txt_role_tag);
            txtWorkLevelTag = view.findViewById(R.id.txt_work_level_tag);
            txtWorkAgeTag = view.findViewById(R.id.txt_work_age_tag);
            txtNationality = view.findViewById(R.id.txt_nationality);
            txtWorkYear = view.findViewById(R.id.txt_work_year);
            layoutRoot = view.findViewById(R.id.layout_root);
            imgHead = view.findViewById(R.id.img_head);
            txtExpectationPlace = view.findViewById(R.id.txt_expectation_place);
            txtUserName = view.findViewById(R.id.txt_username);
            workStatus = view.findViewById(R.id.txt_work_status);
            txtActivityStatus = view.findViewById(R.id.txt_activity_status);
            txtStick = view.findViewById(R.id.txt_stick);
            imgIsStick = view.findViewById(R.id.img_is_stick);
            workTypeExprect = view.findViewById(R.id.work_type_exprect);
            voice = view.findViewById(R.id.voice);
            imgIsVerified = view.findViewById(R.id.img_is_verified);
            imgIsAuth = view.findViewById(R.id.img_is_auth);
            imgIsCompanyAuth = view.findViewById(R.id.img_is_company_auth);
            txtIntroduce = view.findViewById(R.id.txt_introduce);
            viewItemLine = view.findViewById(R.id.view_item_line);
            viewBackground = view.findViewById(R.id.view_background);
            txtAuthTips = view.findViewById(R.id.txt_auth_tips);
            btnAuthInfo = view.findViewById(R.id.btn_auth_info);
            tvContact = view.findViewById(R.id.tv_contact);
            ll_tags = view.findViewById(R.id.ll_tags);
        }
    }


}
