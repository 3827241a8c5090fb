/*
 * Binds job listings into list rows. Each listing is a WorkInfoList holding a WorkInfo and a
 * WorkUserInfo. The BaseAdAdapter superclass inflates each row from getResLayoutId and gets its
 * holder from createViewHolder, then passes both to bindData. bindData fills in the title, pay
 * text, rating, description and poster details, grays out browsed rows and wires clicks: badges
 * open explanation dialogs or a company web page, the call button starts a phone-call flow, and
 * the row opens the detail screen. The type field chooses which analytics events clicks send,
 * fromHome adds the row position to the detail request, and showBackground switches between
 * rounded background pieces and a plain divider.
 */
package com.dortario.work.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.BaseAdAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.util.Utils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.StarBar;
import com.dortario.work.bean.WorkInfo;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.bean.WorkUserInfo;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.dortario.work.utils.WorkUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class FindWorkAdapter extends BaseAdAdapter {

    /**
     * Used for strings, colors and dialogs, and as the screen that starts the detail page for a
     * result.
     */
    private Activity activity;
    /**
     * When true, a row click adds that row's position to the detail bundle under
     * update_item_position.
     */
    private boolean fromHome;
    /**
     * Picks the analytics event family. Values 1, 2 and 3 each send their own row-click events,
     * and only 1 also tracks call-button taps. Any other value sends no click events.
     */
    private int type;
    /**
     * True by default. When true, rows show both background views and hide the divider line. When
     * false, the reverse.
     */
    private boolean showBackground = true;

    public FindWorkAdapter(Activity activity, List<WorkInfoList> list, boolean fromHome, int type) {
        // The typed list is cast to a raw List because the superclass constructor does not take
        // List<WorkInfoList> directly. bindData re-checks each item's type before casting.
        super((List) list, activity, 2, false);
        this.activity = activity;
        this.fromHome = fromHome;
        this.type = type;
    }

    @Override
    public int getResLayoutId() {
        // Layout that the superclass inflates for every job row.
        return R.layout.item_find_work;
    }

    @Override
    public AdViewHolder createViewHolder(View convertView) {
        // The holder returned here is the one bindData receives, which is why bindData checks its
        // type before casting.
        return new ViewHolder(convertView);
    }

    @Override
    public void bindData(AdViewHolder holder, Object object, int position) {
        // Both checks guard the casts. A holder or item of any other type leaves the row
        // untouched.
        if (holder instanceof ViewHolder && object instanceof WorkInfoList) {
            ViewHolder viewHolder = (ViewHolder) holder;
            View.OnClickListener listener;
            WorkInfoList workInfoList = (WorkInfoList) object;
            WorkUserInfo workUserInfo = workInfoList.getUser_info();
            WorkInfo workInfo = workInfoList.getWork_info();
            // Recomputed on every bind because rows are recycled. The two background views and the
            // divider are always given opposite visibility.
            int backgroundVisibility = showBackground ? View.VISIBLE : View.GONE;
            viewHolder.viewBackground1.setVisibility(backgroundVisibility);
            // Each visibility change here is followed by a matching VdsAgent.onSetViewVisibility
            // call with the same view and value.
            VdsAgent.onSetViewVisibility(viewHolder.viewBackground1, backgroundVisibility);
            viewHolder.viewBackground2.setVisibility(backgroundVisibility);
            VdsAgent.onSetViewVisibility(viewHolder.viewBackground2, backgroundVisibility);
            int lineVisibility = showBackground ? View.GONE : View.VISIBLE;
            viewHolder.viewItemLine.setVisibility(lineVisibility);
            VdsAgent.onSetViewVisibility(viewHolder.viewItemLine, lineVisibility);
            if (workInfo != null) {
                if (position == 0 && showBackground) {//找活标题上面一个item显示半个圆角
                    // Overrides only the top background piece of row 0. It stays visible when
                    // is_full_tag is 0 and hides otherwise. For example, position 0 with
                    // is_full_tag 1 leaves viewBackground1 GONE.
                    int firstVisibility = workInfo.getIs_full_tag() == 0 ? View.VISIBLE : View.GONE;
                    viewHolder.viewBackground1.setVisibility(firstVisibility);
                    VdsAgent.onSetViewVisibility(viewHolder.viewBackground1, firstVisibility);
                }
                viewHolder.txtTitle.setText(workInfo.getPro_title());
                // The TextView's paint is fetched so each pay case can switch fake bold on or off.
                TextPaint paint = viewHolder.txtMoney.getPaint();
                // There are four pay cases, and TextUtils.isEmpty treats null the same as "". With
                // neither value, the placeholder string shows at 14sp, not bold. With only money
                // "200", unit "yuan" and balance way "day", the text becomes "200yuan/day". With
                // only max_money, that value is used the same way. With both, for example 200 and
                // 300, the text becomes "200~300yuan/day". Every non-empty case goes through
                // str_formate at 16sp, bold.
                if (TextUtils.isEmpty(workInfo.getMoney()) && TextUtils.isEmpty(workInfo.getMax_money())) {
                    viewHolder.txtMoney.setText(R.string.find_worker_no_money);
                    viewHolder.txtMoney.setTextSize(14);
                    paint.setFakeBoldText(false);
                } else if (TextUtils.isEmpty(workInfo.getMax_money())) {
                    viewHolder.txtMoney.setText(String.format(activity.getString(R.string.str_formate), workInfo.getMoney() + workInfo.getMoney_unit() + "/" + workInfo.getBalance_way()));
                    viewHolder.txtMoney.setTextSize(16);
                    paint.setFakeBoldText(true);
                } else if (TextUtils.isEmpty(workInfo.getMoney())) {
                    viewHolder.txtMoney.setText(String.format(activity.getString(R.string.str_formate), workInfo.getMax_money() + workInfo.getMoney_unit() + "/" + workInfo.getBalance_way()));
                    viewHolder.txtMoney.setTextSize(16);
                    paint.setFakeBoldText(true);

                } else {
                    viewHolder.txtMoney.setText(String.format(activity.getString(R.string.str_formate), workInfo.getMoney() + "~" + workInfo.getMax_money() + workInfo.getMoney_unit() + "/" + workInfo.getBalance_way()));
                    viewHolder.txtMoney.setTextSize(16);
                    paint.setFakeBoldText(true);
                }
                // The recognition label, star bar and score appear together only when
                // is_show_integral is 1. The score text is Utils.m2 applied to approval_integral,
                // followed by "分".
                if (workInfo.getIs_show_integral() == 1) {
                    viewHolder.ratingBar.setStarMark(workInfo.getApproval_integral());
                    viewHolder.txtScore.setText(String.format(activity.getString(R.string.str_formate), Utils.m2(workInfo.getApproval_integral()) + "分"));
                    viewHolder.txtRegognition.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewHolder.txtRegognition, View.VISIBLE);
                    viewHolder.ratingBar.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewHolder.ratingBar, View.VISIBLE);
                    viewHolder.txtScore.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewHolder.txtScore, View.VISIBLE);
                } else {
                    viewHolder.txtRegognition.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(viewHolder.txtRegognition, View.GONE);
                    viewHolder.ratingBar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(viewHolder.ratingBar, View.GONE);
                    viewHolder.txtScore.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(viewHolder.txtScore, View.GONE);
                }
                // The recruiting image is shown when is_full_tag is 0, the same condition that
                // keeps row 0's top background visible.
                viewHolder.imgFillRecruit.setVisibility(workInfo.getIs_full_tag() == 0 ? View.VISIBLE : View.GONE);
                viewHolder.txtDesc.setText(workInfo.getPro_description());
                viewHolder.txtPublishTime.setText(workInfo.getCreate_time_nb());
            }
            if (workUserInfo != null) {
                viewHolder.imgHead.setView(workUserInfo.getHead_pic(), workUserInfo.getReal_name(), position);
                viewHolder.txtTel.setText(workUserInfo.getTelephone());
                // The poster's name is shown only when is_login_user is 1. The phone text is set
                // in either case.
                if (workUserInfo.getIs_login_user() == 1) {
                    viewHolder.txtUserName.setText(workUserInfo.getReal_name());
                    viewHolder.txtUserName.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewHolder.txtUserName, View.VISIBLE);
                } else {
                    viewHolder.txtUserName.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(viewHolder.txtUserName, View.GONE);
                }
                viewHolder.imgIsVerified.setVisibility(workUserInfo.getVerified() == 1 ? View.VISIBLE : View.GONE);
                viewHolder.imgIsCommando.setVisibility(workUserInfo.getIs_commando() == 1 ? View.VISIBLE : View.GONE);
                // The personal badge requires is_auth 1 and is_company_auth 0, while the company
                // badge requires is_company_auth 1. So at most one of the two is visible.
                viewHolder.imgIsAuth.setVisibility((workUserInfo.getIs_auth() == 1 && workUserInfo.getIs_company_auth() == 0) ? View.VISIBLE : View.GONE);
                viewHolder.imgIsCompanyAuth.setVisibility(workUserInfo.getIs_company_auth() == 1 ? View.VISIBLE : View.GONE);
                // One listener serves the four badges and the call button, dispatching on the
                // clicked view's id. It captures this row's workInfo and workUserInfo, so a new
                // one is built on every bind.
                listener = v -> {
                    VdsAgent.lambdaOnClick(v);
                    switch (v.getId()) {
                        case R.id.txt_callphone:
                            // Only type 1 tracks call taps, with the event chosen by whether
                            // is_collect is 1.
                            if (type == 1 && workInfo != null) {
                                if (workInfo.getIs_collect() == 1) {
                                    //收藏的电话
                                    GrowingIO.getInstance().track("A_collectinfor_call");
                                } else {
                                    //自然的电话
                                    GrowingIO.getInstance().track("A_natrualinfor_call");
                                }
                            }
                            // Passes the listing pid, poster uid, report flag, share data and
                            // collect flag to the call flow. The remaining parameters are given
                            // null or 0.
                            FindWorkCallPhoneUtils.callPhone(activity, workInfo.getPid(), workUserInfo.getUid(), null, workUserInfo.getIs_report() == 1, null, 0, workInfo.getShare(), null, workInfo.getIs_collect());
                            break;
                        case R.id.img_is_verified:
                            AuthDialogUtils.showVerifiedDialog(activity);
                            break;
                        case R.id.img_is_auth:
                            // The second argument picks which dialog to show: 1 for the auth badge
                            // and 2 for the commando badge.
                            AuthDialogUtils.showAuthDialog(activity, 1);
                            break;
                        case R.id.img_is_commando:
                            AuthDialogUtils.showAuthDialog(activity, 2);
                            break;
                        case R.id.img_is_company_auth:
                            // Opens the company page in the web view activity, with the poster's
                            // uid as the id query value.
                            X5WebViewActivity.actionStart(activity, "https://company-info.example/my/comInfo?id=" + workUserInfo.getUid());
                            break;
                    }
                };
                viewHolder.imgIsVerified.setOnClickListener(listener);
                viewHolder.imgIsAuth.setOnClickListener(listener);
                viewHolder.imgIsCommando.setOnClickListener(listener);
                viewHolder.imgIsCompanyAuth.setOnClickListener(listener);
                // The call button is hidden when the poster is the logged-in user, when the
                // listing has no workInfo, or when is_full_tag is 0. It gets the listener only
                // when it is shown.
                if ((!TextUtils.isEmpty(workUserInfo.getUid()) && workUserInfo.getUid().equals(UclientApplication.getUid()))
                        || workInfo == null || workInfo.getIs_full_tag() == 0) {
                    viewHolder.txtCallphone.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(viewHolder.txtCallphone, View.GONE);
                } else {
                    viewHolder.txtCallphone.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewHolder.txtCallphone, View.VISIBLE);
                    viewHolder.txtCallphone.setOnClickListener(listener);
                }
            } else {
                // Without poster info, nothing about the caller is known, so the call button is
                // hidden.
                viewHolder.txtCallphone.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.txtCallphone, View.GONE);
            }
            // Browsed rows turn all seven texts gray. Both branches set every color because
            // recycled rows may carry the other state.
            if (workInfoList.isBrowse()) {
                viewHolder.txtTitle.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtMoney.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtScore.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtRegognition.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtDesc.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtUserName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtTel.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
            } else {
                viewHolder.txtTitle.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_333333));
                viewHolder.txtMoney.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
                viewHolder.txtScore.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_ff6600));
                viewHolder.txtRegognition.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                viewHolder.txtDesc.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_666666));
                viewHolder.txtUserName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_333333));
                viewHolder.txtTel.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.workerimpl.R.color.color_666666));
            }
            viewHolder.layoutRoot.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // A listing without workInfo has no pid, so the click does nothing.
                if (workInfo == null) {
                    return;
                }
                String pid = workInfo.getPid();
                // When WorkUtil.constainsPid reports the pid as absent, the item is marked browsed
                // and the list redraws so the row turns gray at once.
                boolean exist = WorkUtil.constainsPid(pid);
                if (!exist) {
                    workInfoList.setBrowse(true);
                    notifyDataSetChanged();
                }
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                if (fromHome) {
                    bundle.putInt("update_item_position", position);
                }
                // Each type sends its collected-or-natural click event before navigating. Types
                // outside 1 to 3 skip straight to navigation.
                switch (type) {
                    case 1:
                        if (workInfo.getIs_collect() == 1) {
                            //收藏
                            GrowingIO.getInstance().track("A_collectinfor_click");
                        } else {
                            //自然
                            GrowingIO.getInstance().track("A_natrualinfor_click");
                        }
                        break;
                    case 2:
                        if (workInfo.getIs_collect() == 1) {
                            //收藏的列表埋点
                            GrowingIO.getInstance().track("A_work_collectinfoclick");
                        } else {
                            //自然的列表埋点
                            GrowingIO.getInstance().track("A_work_natrualinfoclick");
                        }
                        break;
                    case 3:
                        //收藏
                        if (workInfo.getIs_collect() == 1) {
                            GrowingIO.getInstance().track("A_details_moreinfor_collect");
                        } else {
                            GrowingIO.getInstance().track("A_details_moreinfor_natural");
                        }
                        break;
                }

                // Navigating with the activity and request code 1 starts the detail screen for a
                // result, carrying the pid and, from home, the row position.
                ARouter.getInstance().build("/work/find_work_detail").with(bundle).navigation(activity, 1);
            });
        }
    }

    /**
     * Holds every view of one job row, looked up once when the row is created.
     */
    class ViewHolder extends AdViewHolder {
        View viewBackground1;
        View viewBackground2;
        LinearLayout layoutRoot;
        ImageView imgFillRecruit;
        TextView txtTitle;
        TextView txtMoney;
        TextView txtScore;
        TextView txtDesc;
        RoundeImageHashCodeTextLayout imgHead;
        TextView txtUserName;
        TextView txtTel;
        TextView txtPublishTime;
        ImageView imgIsVerified;
        ImageView imgIsAuth;
        ImageView imgIsCommando;
        ImageView imgIsCompanyAuth;
        TextView txtCallphone;
        TextView txtRegognition;
        StarBar ratingBar;
        View viewItemLine;

        public ViewHolder(View rootView) {
            super(rootView);
            layoutRoot = (LinearLayout) rootView.findViewById(R.id.layout_root);
            imgFillRecruit = (ImageView) rootView.findViewById(R.id.img_fill_recruit);
            txtTitle = (TextView) rootView.findViewById(R.id.txt_pro_title);
            txtMoney = (TextView) rootView.findViewById(R.id.txt_money);
            txtScore = (TextView) rootView.findViewById(R.id.txt_score);
            txtDesc = (TextView) rootView.findViewById(R.id.txt_desc);
            imgHead = (RoundeImageHashCodeTextLayout) rootView.findViewById(R.id.img_head);
            txtUserName = (TextView) rootView.findViewById(R.id.txt_username);
            txtTel = (TextView) rootView.findViewById(R.id.txt_tel);
            txtPublishTime = (TextView) rootView.findViewById(R.id.txt_publish_time);
            imgIsVerified = (ImageView) rootView.findViewById(R.id.img_is_verified);
            imgIsAuth = (ImageView) rootView.findViewById(R.id.img_is_auth);
            imgIsCommando = (ImageView) rootView.findViewById(R.id.img_is_commando);
            imgIsCompanyAuth = (ImageView) rootView.findViewById(R.id.img_is_company_auth);
            txtCallphone = (TextView) rootView.findViewById(R.id.txt_callphone);
            txtRegognition = (TextView) rootView.findViewById(R.id.txt_regognition);
            ratingBar = (StarBar) rootView.findViewById(R.id.rating_bar);
            viewBackground1 = rootView.findViewById(R.id.view_background1);
            viewBackground2 = rootView.findViewById(R.id.view_background2);
            viewItemLine = rootView.findViewById(R.id.view_item_line);
            // The star bar is configured once per holder rather than on every bind.
            ratingBar.setIntegerMark(false);
        }
    }

    /**
     * bindData reads this flag, so the change shows on each row's next bind. Visible rows need
     * notifyDataSetChanged to update.
     */
    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }
}
