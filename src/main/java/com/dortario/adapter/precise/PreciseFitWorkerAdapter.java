/*
 * Binds each worker record (a FindWokerList with its UserInfo) into one list row, showing gender,
 * age, work years, a role-specific tag, work-type tags, an introduction as text or voice, and the
 * expected work place, and greys out rows already browsed. BaseAdAdapter holds the list, gets
 * holders from createViewHolder and the layout from getResLayoutId, and calls bindData for each
 * position. bindData also builds one click listener per row that dispatches on view id to calling,
 * chatting, auth dialogs, voice playback or the worker's detail web page. Call, chat and most row
 * taps store clickPosition so the host can read the tapped record through getClickItem. Several
 * handlers change fields on the record and then call notifyDataSetChanged, so every row binds
 * again from the updated data.
 */
package com.dortario.adapter.precise;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.BaseAdAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.UserInfo;
import com.dortario.common.WechatCustomerConfigBean;
import com.dortario.msg.NewMsgActivity;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.SPUtils;
import com.dortario.widget.IncludeJgjImgRoundeImageHashCodeTextLayout;
import com.dortario.widget.VoicePlayerView;
import com.dortario.work.adapter.ExpectAddrTagAdapter;
import com.dortario.work.bean.FindWokerList;
import com.dortario.work.bean.IntroduceInfo;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.dortario.work.utils.WorkUtil;
import com.dortario.work.weight.ExpectAddrTagView;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.StringUtil;
import com.jz.common.di.GsonPointKt;

import java.util.List;

/**
 * Keeps the hosting Activity for string and colour lookups, dialogs and navigation, and the call
 * listener that is handed to FindWorkCallPhoneUtils.
 */
public class PreciseFitWorkerAdapter extends BaseAdAdapter {

    /**
     * When true, view_background is shown and the divider line is hidden; when false, the reverse.
     * A change only reaches rows when they are next bound.
     */
    private boolean showBackground = true;
    /**
     * Passed unchanged to FindWorkCallPhoneUtils.callPhone on every call-button tap.
     */
    private String pid;
    /**
     * Starts at 0. Call and chat taps overwrite it, and so do row taps that open another user's
     * page. getClickItem reads it.
     */
    private int clickPosition;//点击的是哪个条目
    private Activity activity;
    /**
     * Forwarded to callPhone so the caller hears about the outcome of a call started from a row.
     */
    private FindWorkCallPhoneUtils.CallPhoneSuccessListener listener;

    public PreciseFitWorkerAdapter(Activity activity, List<FindWokerList> list, String pid, boolean showBackground,
                                   FindWorkCallPhoneUtils.CallPhoneSuccessListener listener) {
        // The typed list is handed to the base class as a raw List, and the other two constructor
        // arguments are fixed values.
        super((List) list, activity, 3, false);
        this.activity = activity;
        this.pid = pid;
        this.showBackground = showBackground;
        this.listener = listener;
    }

    /**
     * Wraps each inflated row in ViewHolder, which looks up its child views once so bindData can
     * reuse them on every bind.
     */
    @Override
    public AdViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Every view gets its visibility, text or colour set in both branches because rows are
     * recycled, and a view left untouched would keep the previous record's state. getUser_info is
     * dereferenced without a null check, so a record must carry user info.
     */
    @Override
    public void bindData(AdViewHolder holder, Object itemData, int position) {
        // Any other holder or item type is skipped and left as it is.
        if (holder instanceof ViewHolder && itemData instanceof FindWokerList) {
            ViewHolder viewHolder = (ViewHolder) holder;
            FindWokerList data = (FindWokerList) itemData;
            UserInfo user_info = data.getUser_info();
            viewHolder.viewBackground.setVisibility(showBackground ? View.VISIBLE : View.GONE);
            viewHolder.viewItemLine.setVisibility(showBackground ? View.GONE : View.VISIBLE);
            viewHolder.imgIsVerified.setVisibility(data.getIs_verified() == 1 ? View.VISIBLE : View.GONE);
            // The personal auth badge is hidden whenever company auth is 1, so at most one of the
            // two auth badges shows. For example, is_auth 1 with is_company_auth 1 shows only the
            // company badge.
            viewHolder.imgIsAuth.setVisibility(data.getIs_auth() == 1 && data.getIs_company_auth() == 0 ? View.VISIBLE : View.GONE);
            viewHolder.imgIsCompanyAuth.setVisibility(data.getIs_company_auth() == 1 ? View.VISIBLE : View.GONE);
            // The gender label is first made visible and then hidden for any gender other than 1
            // or 2, so a reused row always starts from a known state.
            viewHolder.txtSex.setVisibility(View.VISIBLE);
            if (user_info.getGender() == 1) {
                viewHolder.txtSex.setText("男");
            } else if (user_info.getGender() == 2) {
                viewHolder.txtSex.setText("女");
            } else {
                viewHolder.txtSex.setVisibility(View.GONE);
            }
            // str_formate is used as a format string with the composed text as its argument. For
            // example, work_year 5 passes "5年工龄", and 0 or below hides the tag.
            if (user_info.getWork_year() > 0) {
                viewHolder.txtWorkAgeTag.setVisibility(View.VISIBLE);
                viewHolder.txtWorkAgeTag.setText(String.format(activity.getString(R.string.str_formate), user_info.getWork_year() + "年工龄"));
            } else {
                viewHolder.txtWorkAgeTag.setVisibility(View.GONE);
            }

            // The role type chooses which tag shows. Type 1 shows the work-level name, types 2 and
            // 3 show a headcount tag, and any other value hides both tags and also the work-age
            // tag set just above.
            switch (data.getRole_type()) {
                case 1:  //1 : 劳务工人
                    //2 : 班组
                    //3 : 突击队
                    viewHolder.txtRoleTag.setVisibility(View.GONE);
                    // A missing work level object or an empty level name both hide the level tag.
                    if (user_info.getWork_level_new() == null || TextUtils.isEmpty(user_info.getWork_level_new().getName())) {
                        viewHolder.txtWorkLevelTag.setVisibility(View.GONE);
                    } else {
                        viewHolder.txtWorkLevelTag.setText(user_info.getWork_level_new().getName());
                        viewHolder.txtWorkLevelTag.setVisibility(View.VISIBLE);
                    }
                    break;
                // For example, scale 8 passes "8人班组" to the format; a scale of 0 or below hides
                // the role tag.
                case 2:
                    viewHolder.txtWorkLevelTag.setVisibility(View.GONE);
                    if (user_info.getScale() > 0) {
                        viewHolder.txtRoleTag.setVisibility(View.VISIBLE);
                        viewHolder.txtRoleTag.setText(String.format(activity.getString(R.string.str_formate), user_info.getScale() + "人班组"));
                    } else {
                        viewHolder.txtRoleTag.setVisibility(View.GONE);
                    }
                    break;
                // Same as type 2, but the count comes from commando_person, so 4 gives "4人突击队".
                case 3:
                    viewHolder.txtWorkLevelTag.setVisibility(View.GONE);
                    if (user_info.getCommando_person() > 0) {
                        viewHolder.txtRoleTag.setVisibility(View.VISIBLE);
                        viewHolder.txtRoleTag.setText(String.format(activity.getString(R.string.str_formate), user_info.getCommando_person() + "人突击队"));
                    } else {
                        viewHolder.txtRoleTag.setVisibility(View.GONE);
                    }
                    break;
                default:
                    viewHolder.txtRoleTag.setVisibility(View.GONE);
                    viewHolder.txtWorkLevelTag.setVisibility(View.GONE);
                    viewHolder.txtWorkAgeTag.setVisibility(View.GONE);
            }

            // A null or empty work_info hides the tag view. Otherwise the view gets a new
            // ExpectAddrTagAdapter on every bind.
            if (data.getWork_info() == null || data.getWork_info().isEmpty()) {
                viewHolder.workTypeExprect.setVisibility(View.GONE);
            } else {
                viewHolder.workTypeExprect.setAdapter(new ExpectAddrTagAdapter(activity, data.getWork_info()));
                viewHolder.workTypeExprect.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(user_info.getActive_status_str())) {
                viewHolder.txtActivityStatus.setVisibility(View.VISIBLE);
                viewHolder.txtActivityStatus.setText(user_info.getActive_status_str());
            } else {
                viewHolder.txtActivityStatus.setVisibility(View.GONE);
            }

            // Browsed rows grey the name, gender, nationality, age, introduction and place text
            // and fade the tag view to half alpha. Unbrowsed rows restore the normal colours and
            // full alpha, which is needed because a recycled row may have been greyed.
            if (data.isBrowse()) {
                viewHolder.txtUserName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtSex.setTextColor(ContextCompat.getColor(viewHolder.txtSex.getContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtNationality.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtWorkYear.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtIntroduce.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.workTypeExprect.setAlpha(0.5f);
                viewHolder.txtExpectationPlace.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
            } else {
                viewHolder.txtSex.setTextColor(ContextCompat.getColor(viewHolder.txtSex.getContext(), com.torlanex.workerimpl.R.color.color_666666));
                viewHolder.txtUserName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_333333));
                viewHolder.txtNationality.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_666666));
                viewHolder.txtWorkYear.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_666666));
                viewHolder.txtIntroduce.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_808080));
                viewHolder.txtExpectationPlace.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_404040));
                viewHolder.workTypeExprect.setAlpha(1f);
            }

            // The head view receives the position as well as the picture and name.
            viewHolder.imgHead.setView(user_info.getHead_pic(), user_info.getReal_name(), position);
            viewHolder.txtUserName.setText(user_info.getReal_name());
            IntroduceInfo introduceInfo = user_info.getIntroduce_info();
            if (introduceInfo != null) {
                int is_show = introduceInfo.getIs_show();
                // is_show 1 or 3 shows the text, and only if introduce is non-empty; is_show 2 or
                // 3 shows the voice player; any other value hides both. For example, is_show 3
                // with an empty introduce shows only the voice player.
                viewHolder.txtIntroduce.setVisibility(is_show == 1 || is_show == 3 ? !TextUtils.isEmpty(introduceInfo.getIntroduce()) ? View.VISIBLE : View.GONE : View.GONE);
                viewHolder.voice.setVisibility(is_show == 2 || is_show == 3 ? View.VISIBLE : View.GONE);
                // The text and the voice URL are set even when their views are hidden, so the same
                // bind path serves every is_show value.
                viewHolder.txtIntroduce.setText(String.format(activity.getString(R.string.str_formate), "自我介绍：" + introduceInfo.getIntroduce()));
                viewHolder.voice.setUrl(introduceInfo.getVoice_path());
                viewHolder.voice.setVoiceViewWidth(introduceInfo.getVoice_long(), 60, 60);
            } else {
                viewHolder.txtIntroduce.setVisibility(View.GONE);
                viewHolder.voice.setVisibility(View.GONE);
            }
            // A record flagged as playing starts playback each time its row binds. The completion
            // callback clears the flag, stops the player and refreshes, so the next bind leaves
            // the row stopped.
            if (data.isPlaying()) {
                viewHolder.voice.playVoice((mp) -> {
                    data.setPlaying(false);
                    viewHolder.voice.stopVoice();
                    notifyDataSetChanged();
                });
            } else {
                viewHolder.voice.stopVoice();
            }
            // The contact label follows whether the record has contact text. The call button fills
            // that text, so the label appears right after a call tap.
            viewHolder.tvContact.setVisibility(!TextUtils.isEmpty(data.getLast_contact_time_text()) ? View.VISIBLE : View.GONE);

            // The outer test requires either a non-empty expected address list or a current city
            // name. The text prefers expect_addr_str with each "|" turned into "、" (so "A|B" shows
            // as "A、B") and falls back to the city name. If the list is non-empty but the string
            // is empty and there is no city, the inner else hides the line.
            if ((user_info.getExpect_addr_arr() != null && !user_info.getExpect_addr_arr().isEmpty()) || (user_info.getCurrent_city() != null && !TextUtils.isEmpty(user_info.getCurrent_city().getCity_name()))) {
                viewHolder.txtExpectationPlace.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(user_info.getExpect_addr_str())) {
                    viewHolder.txtExpectationPlace.setText("期望工作地：" + user_info.getExpect_addr_str().replaceAll("\\|", "、"));
                } else if (user_info.getCurrent_city() != null && !TextUtils.isEmpty(user_info.getCurrent_city().getCity_name())) {
                    viewHolder.txtExpectationPlace.setText("期望工作地：" + user_info.getCurrent_city().getCity_name());
                } else {
                    viewHolder.txtExpectationPlace.setVisibility(View.GONE);
                }
            } else {
                viewHolder.txtExpectationPlace.setVisibility(View.GONE);
            }
            // The work status is wrapped in square brackets before formatting, so status S is
            // shown as "[S]".
            viewHolder.workStatus.setText(String.format(activity.getString(R.string.str_formate), "[" + user_info.getWork_status() + "]"));

            // A new listener is built on each bind and captures this row's data, user_info and
            // position. A click therefore acts on the record bound when the listener was set, and
            // rebinding a recycled row replaces the listener.
            View.OnClickListener onClickListener = v -> {
                switch (v.getId()) {
                    case R.id.txt_call_phone://打电话
                        clickPosition = position;
                        // 设置已打电话
                        data.setLast_contact_time_text("1");
                        // Gives the record non-empty contact text and refreshes before the call
                        // starts, so the contact label shows at once.
                        notifyDataSetChanged();
                        FindWorkCallPhoneUtils.callPhone(activity, pid, user_info.getUid(), null, false, "accurate_job",
                                1, null, listener,data.getIs_collect());
                        break;
                    // Opens a one-to-one chat whose group id and name are the worker's uid and
                    // real name.
                    case R.id.chat://聊天
                        clickPosition = position;
                        GroupDiscussionInfo groupDiscussionInfo = new GroupDiscussionInfo();
                        groupDiscussionInfo.setGroup_id(user_info.getUid());
                        groupDiscussionInfo.setClass_type("singleChat");
                        groupDiscussionInfo.setGroup_name(user_info.getReal_name());
                        groupDiscussionInfo.setIs_find_job(3);
                        NewMsgActivity.actionStart(activity, groupDiscussionInfo);
                        break;
                    case R.id.img_is_verified://实名是否认证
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
                    // A row tap records a tracking event for records whose stick info reports
                    // isTrueStick. It marks the record browsed and refreshes only when
                    // WorkUtil.checkBrowseUid returns false for this uid. It then opens either the
                    // worker page or the user's own card.
                    case R.id.layout_root:

                        if (data.getStick_info() != null && data.getStick_info().isTrueStick()) {
                            GrowingIO.getInstance().track("A_worker_ZDclick");
                        }
                        if(!WorkUtil.checkBrowseUid(user_info.getUid(),"list")){
                            data.setBrowse(true);
                            notifyDataSetChanged();
                        }

                        // An empty uid also leads to the worker page. Only a uid equal to the
                        // logged-in uid opens the user's own card, and only the worker-page branch
                        // updates clickPosition.
                        if (StringUtil.isNullOrEmpty(user_info.uid) || !user_info.uid.equals(UclientApplication.getUid())) {
                            clickPosition = position;
                            toUserInfo(data, null, user_info);
                        } else {
                            ActionStartUtils.actionStartToMyCard(activity);
                        }
                        break;
                    // Playback is delegated with this row's position, and nothing happens when no
                    // playVoiceListener is set.
                    case R.id.voice://播放语音
                        if (playVoiceListener != null) {
                            playVoiceListener.playVoice(position);
                        }
                        break;
                    // The web page opens only when AppPermissionDialogUtil.accessLogin returns
                    // true.
                    case R.id.btn_auth_info:
                        if (AppPermissionDialogUtil.accessLogin(activity, 1)) {
                            X5WebViewActivity.actionStart(activity, "https://app.example/my/get-server");
                        }
                        break;
                }
            };

            // Listeners are reassigned on every bind, so a recycled row never keeps the handlers
            // of its previous record.
            viewHolder.imgIsVerified.setOnClickListener(onClickListener);
            viewHolder.imgIsAuth.setOnClickListener(onClickListener);
            viewHolder.imgIsCompanyAuth.setOnClickListener(onClickListener);
            viewHolder.layoutRoot.setOnClickListener(onClickListener);
            viewHolder.voice.setOnClickListener(onClickListener);
            viewHolder.chat.setOnClickListener(onClickListener);
            viewHolder.txt_call_phone.setOnClickListener(onClickListener);

            // An age of 0 hides the label; otherwise, for example, 32 is shown as "32岁" in
            // txtWorkYear.
            if (user_info.getAge() != 0) {
                viewHolder.txtWorkYear.setText(String.format(activity.getString(R.string.str_formate), user_info.getAge() + "岁"));
                viewHolder.txtWorkYear.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtWorkYear.setVisibility(View.GONE);
            }
            // The nationality is shown through the same format string only when it is non-empty.
            if (!TextUtils.isEmpty(user_info.getNationality())) {
                viewHolder.txtNationality.setText(String.format(activity.getString(R.string.str_formate), user_info.getNationality()));
                viewHolder.txtNationality.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtNationality.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the detail page query from role_type, search=true and the worker uid. It appends
     * work_type only when the uid argument is non-empty, then the customer-config flags and
     * dialogStatus, and finally opens the page in X5WebViewActivity with the worker uid.
     */
    private void toUserInfo(FindWokerList itemData, String uid, UserInfo user_info) {
        StringBuilder url = new StringBuilder("https://app.example/job/userinfo?");
        url.append("role_type=");
        url.append(itemData.getRole_type());
        url.append("&search=true&uid=");
        url.append(user_info.getUid());
        if (!TextUtils.isEmpty(uid)) {
            url.append("&work_type=" + uid);
        }
        // Reads the stored config JSON. An empty string means there is no config, and in that case
        // neither wechat_account nor isSwitch is appended.
        String weChatConfigStr = (String) SPUtils.get(UclientApplication.getInstance(), "wechat_customer_config", "", "jlongg");
        if (!TextUtils.isEmpty(weChatConfigStr)) {
            // A null parse result also skips both config parameters.
            WechatCustomerConfigBean wechatCustomerConfigBean = GsonPointKt.getGson().fromJson(weChatConfigStr, WechatCustomerConfigBean.class);
            if (wechatCustomerConfigBean != null) {
                // switchFlag needs a non-null position config, a global switch of 1 and a
                // worker-detail switch of 1. For example, global 1 with detail 0 gives isSwitch=0
                // and no account parameter.
                boolean switchFlag = wechatCustomerConfigBean.getWechat_customer_position_config() != null &&
                        wechatCustomerConfigBean.getWechat_customer_switch() == 1 &&
                        wechatCustomerConfigBean.getWechat_customer_position_config().getWechat_customer_worker_detail_switch() == 1;
                // The account stays empty unless both the account data and its common config are
                // present.
                String wechat_account = "";
                if (wechatCustomerConfigBean.getWechat_account_data() != null &&
                        wechatCustomerConfigBean.getWechat_account_data().getCommon_config() != null) {
                    wechat_account = wechatCustomerConfigBean.getWechat_account_data().getCommon_config().getWechat_account();
                }
                // The account is appended only when the switch is on and the account is non-empty,
                // while isSwitch is appended for any parsed config.
                if (switchFlag && !TextUtils.isEmpty(wechat_account)) {
                    url.append("&wechat_account=");
                    url.append(wechat_account);
                }
                url.append("&isSwitch=");
                url.append(switchFlag ? 1 : 0);
            }
        }
        // dialogStatus is 1 when the stored call-dialog status is true, otherwise 0.
        int callPhoneWorkerDialogStatus = SPUtils.getCallPhoneWorkerDialogStatus(activity) ? 1 : 0;
        url.append("&dialogStatus=");
        url.append(callPhoneWorkerDialogStatus);
        LUtils.e(url.toString());
        X5WebViewActivity.actionStart(activity, url.toString(), user_info.getUid());
    }

    /**
     * Only stores the flag and does not refresh; it takes effect on rows bound afterwards.
     */
    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }

    /**
     * Returns the record at clickPosition, or null when that index falls outside 0 to getCount() -
     * 1. For example, with 5 items a clickPosition of 5 gives null, as it can after the list
     * shrinks.
     */
    public FindWokerList getClickItem() {
        if (clickPosition >= 0 && clickPosition <= getCount() - 1) {
            return (FindWokerList) getItem(clickPosition);
        } else {
            return null;
        }
    }

    /**
     * Caches each child view of a row by id, so binding does not search the view tree again.
     */
    static class ViewHolder extends AdViewHolder {
        View viewBackground;
        IncludeJgjImgRoundeImageHashCodeTextLayout imgHead;
        TextView txtUserName;
        TextView txtSex;
        TextView txtNationality;
        TextView txtWorkYear;
        TextView txtIntroduce;
        ViewGroup ll_tags;
        VoicePlayerView voice;
        LinearLayout layoutRoot;
        TextView txtWorkLevelTag;
        TextView txtRoleTag;
        TextView chat;
        TextView txt_call_phone;
        TextView txtExpectationPlace;
        TextView workStatus;
        View imgIsVerified;
        View imgIsAuth;
        View imgIsCompanyAuth;
        ExpectAddrTagView workTypeExprect;
        View viewItemLine;
        TextView tvContact;
        TextView txtWorkAgeTag;
        TextView txtActivityStatus;//活跃状态标签

        /**
         * Every field is filled from the row view passed in; a lookup returns null if the layout
         * lacks that id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txtSex = itemView.findViewById(R.id.txt_gender);
            txtRoleTag = itemView.findViewById(R.id.txt_role_tag);
            txtWorkLevelTag = itemView.findViewById(R.id.txt_work_level_tag);
            txtWorkAgeTag = itemView.findViewById(R.id.txt_work_age_tag);
            txtNationality = itemView.findViewById(R.id.txt_nationality);
            txtWorkYear = itemView.findViewById(R.id.txt_work_year);
            layoutRoot = itemView.findViewById(R.id.layout_root);
            imgHead = itemView.findViewById(R.id.img_head);
            txtExpectationPlace = itemView.findViewById(R.id.txt_expectation_place);
            txtUserName = itemView.findViewById(R.id.txt_username);
            workStatus = itemView.findViewById(R.id.txt_work_status);
            txtActivityStatus = itemView.findViewById(R.id.txt_activity_status);
            txt_call_phone = itemView.findViewById(R.id.txt_call_phone);
            chat = itemView.findViewById(R.id.chat);
            workTypeExprect = itemView.findViewById(R.id.work_type_exprect);
            imgIsVerified = itemView.findViewById(R.id.img_is_verified);
            imgIsAuth = itemView.findViewById(R.id.img_is_auth);
            imgIsCompanyAuth = itemView.findViewById(R.id.img_is_company_auth);
            txtIntroduce = itemView.findViewById(R.id.txt_introduce);
            voice = itemView.findViewById(R.id.voice);
            viewItemLine = itemView.findViewById(R.id.view_item_line);
            viewBackground = itemView.findViewById(R.id.view_background);
            tvContact = itemView.findViewById(R.id.tv_contact);
            ll_tags = itemView.findViewById(R.id.ll_tags);
        }
    }

    /**
     * Layout that the base class inflates for each row; its ids must match those looked up in
     * ViewHolder.
     */
    @Override
    public int getResLayoutId() {
        return R.layout.item_precise_fit_person;
    }
}
