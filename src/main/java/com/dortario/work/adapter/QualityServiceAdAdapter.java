/*
 * Binds each worker-profile item into a recycled list row through the shared base ad adapter,
 * which calls createViewHolder, then bindData for each row, with getResLayoutId as the row layout.
 * bindQualityServiceData fills every widget from the item's ListBean and its UserInfo. It then
 * builds one click listener for the row that routes by view id to badge dialogs, a call, or a
 * profile web page. The item's browse flag is both read and written here: opening a profile can
 * set it and refresh the list, and each bind uses it to choose dimmed or normal styling.
 */
package com.dortario.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.BaseAdAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.UserInfo;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.NameUtil;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.widget.IncludeJgjImgRoundeImageHashCodeTextLayout;
import com.dortario.widget.WrapGridview;
import com.dortario.work.bean.QualityServiceBean;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.dortario.work.utils.WorkUtil;
import com.dortario.work.weight.ExpectAddrTagView;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import java.util.List;
import java.util.Map;

public class QualityServiceAdAdapter extends BaseAdAdapter<QualityServiceAdAdapter.QualityServiceViewHolder> {

    /**
     * Kept for the dialog, call and web-page helpers used in the click listener.
     */
    private Activity context;
    /**
     * Holds the same list reference handed to the base class, so getList sees the base adapter's
     * items as given at construction.
     */
    private List<Object> list;


    public QualityServiceAdAdapter(Activity context, List list, int disType, boolean aBoolean) {
        // The constants 3 and true go straight to the base adapter; disType and aBoolean are
        // accepted but not passed on.
        super(list, context, 3, true);
        this.context = context;
        this.list = list;
    }

    @Override
    public QualityServiceViewHolder createViewHolder(View view) {
        return new QualityServiceViewHolder(view);
    }

    @Override
    public void bindData(QualityServiceViewHolder holder, Object data, int position) {
        // Every item that reaches here is cast to ListBean, so any other object in the list throws
        // ClassCastException.
        bindQualityServiceData(holder, (QualityServiceBean.ListBean) data, position);
    }

    private void bindQualityServiceData(QualityServiceViewHolder holder, QualityServiceBean.ListBean listBean, int position) {
        // UserInfo is dereferenced right away, so each item must carry a non-null user_info.
        UserInfo userInfo = listBean.getUser_info();
        holder.roundedImageView.setView(userInfo.getHead_pic(), userInfo.getReal_name(), position);
        LUtils.e("head url---https://api.app.example/" + userInfo.getHead_pic());
        holder.txtName.setText(NameUtil.setName(userInfo.getReal_name()));
        // A status such as "Looking" shows as "[Looking]"; an empty status clears the text so a
        // recycled row does not keep the previous worker's status.
        if (!TextUtils.isEmpty(userInfo.getWork_status())) {
            holder.txtFindStatus.setText("[" + userInfo.getWork_status() + "]");
        } else {
            holder.txtFindStatus.setText("");
        }
        if (listBean.getWork_info() != null && !listBean.getWork_info().isEmpty()) {
            holder.layoutRoler.setVisibility(View.VISIBLE);
            holder.txtDescForRoler.setText("工种：");
            // Work-type tags get a fresh adapter built from work_info on every bind.
            holder.workTypeExprect.setAdapter(new ExpectAddrTagAdapter(context, listBean.getWork_info()));
            holder.workTypeExprect.setVisibility(View.VISIBLE);
        } else {
            holder.layoutRoler.setVisibility(View.GONE);
        }

        // Visibility is decided by expect_addr_str, while the tags themselves come from
        // expect_addr_arr.
        if (TextUtils.isEmpty(userInfo.getExpect_addr_str())) {
            holder.layout_tag.setVisibility(View.GONE);
        } else {
            holder.layout_tag.setVisibility(View.VISIBLE);
            ExpectAddrTagAdapter tagAdapter = new ExpectAddrTagAdapter(context);
            tagAdapter.setList(userInfo.getExpect_addr_arr());
            holder.expectAddrTagView.setAdapter(tagAdapter);
        }

        if (!TextUtils.isEmpty(userInfo.getNationality())) {
            holder.txtNation.setVisibility(View.VISIBLE);
            holder.txtNation.setText(userInfo.getNationality());
        } else {
            holder.txtNation.setVisibility(View.GONE);
        }
        // An age of 0 is treated as unknown and hidden; 35 would show as "35岁".
        if (userInfo.getAge() == 0) {
            holder.txtAge.setVisibility(View.GONE);
        } else {
            holder.txtAge.setVisibility(View.VISIBLE);
            holder.txtAge.setText(userInfo.getAge() + "岁");
        }

        // Badge images are set here, but whether each badge shows is decided later from the same
        // flags.
        if (listBean.getIs_auth() == 1) {
            holder.iv_authenticated.setImageResource(R.drawable.is_auth);
        }
        if (listBean.getIs_verified() == 1) {
            holder.iv_real_name.setImageResource(R.drawable.icon_real_name);
        }
        if (listBean.getIs_commando() == 1) {
            holder.iv_commando_team.setImageResource(R.drawable.is_commando);
        }
        QualityServiceBean.ListBean.ExperienceListBean experienceListBean = listBean.getExperience_list();
        if (experienceListBean != null) {
            if (TextUtils.isEmpty(experienceListBean.getPro_name())) {
                holder.rl_pro.setVisibility(View.GONE);
            } else {
                holder.rl_pro.setVisibility(View.VISIBLE);
                holder.tv_pro_name.setText(experienceListBean.getPro_name());
                if (!TextUtils.isEmpty(experienceListBean.getPro_desc())) {
                    holder.tv_desc.setVisibility(View.VISIBLE);
                    holder.tv_desc.setText(experienceListBean.getPro_desc());
                } else {
                    holder.tv_desc.setVisibility(View.GONE);
                }
                if (experienceListBean.getPro_imgs() != null && experienceListBean.getPro_imgs().size() > 0) {
                    holder.gridView.setVisibility(View.VISIBLE);
                    // The uid string is parsed as a decimal int for the image grid, so a
                    // non-numeric uid throws NumberFormatException; the grid itself shows at most
                    // four images.
                    QualityServiceGrideAdapter imageAdapter = new QualityServiceGrideAdapter(context, experienceListBean.getPro_imgs(), listBean.getRole_type(), Integer.parseInt(userInfo.getUid()));
                    holder.gridView.setAdapter(imageAdapter);
                } else {
                    holder.gridView.setVisibility(View.GONE);
                }
            }
        } else {
            holder.rl_pro.setVisibility(View.GONE);
        }
        holder.iv_real_name.setVisibility(listBean.getIs_verified() == 1 ? View.VISIBLE : View.GONE);
        holder.iv_commando_team.setVisibility(listBean.getIs_commando() == 1 ? View.VISIBLE : View.GONE);
        // The personal-auth badge needs is_auth 1 and is_company_auth 0, so it never shows beside
        // the company badge, which needs is_company_auth 1.
        holder.iv_authenticated.setVisibility(listBean.getIs_auth() == 1 && listBean.getIs_company_auth() == 0 ? View.VISIBLE : View.GONE);
        holder.iv_company_auth.setVisibility(listBean.getIs_company_auth() == 1 ? View.VISIBLE : View.GONE);
        // One listener per bind captures this row's listBean and userInfo, so taps act on the item
        // last bound to the row.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_real_name:
                    AuthDialogUtils.showVerifiedDialog(context);
                    break;
                case R.id.iv_commando_team:
                    AuthDialogUtils.showAuthDialog(context, 2);
                    break;
                case R.id.iv_authenticated:
                    AuthDialogUtils.showAuthDialog(context, 1);
                    break;
                case R.id.iv_company_auth:
                    AuthDialogUtils.toCompanyAuth(context, listBean.getUid() + "");
                    break;
                case R.id.tv_contact:
                    // Not logged in: only ask for login, no call
                    if (TextUtils.isEmpty(UclientApplication.getToken())) {
                        if (!AppPermissionDialogUtil.accessLogin(context, 1)) return;
                        break;
                    }
                    // A logged-in tap passes the worker uid, a fixed forbid value of 1 and the
                    // item's collect flag to the call helper.
                    int forbid = 1;
                    int isCollect = listBean.getIs_collect();
                    FindWorkCallPhoneUtils.callPhone(context, "", String.valueOf(userInfo.getUid()), null, false, null, forbid, null, null, isCollect);
                    break;
                case R.id.rl_info:
                    // When checkBrowseUid returns false, the item is marked browsed and the whole
                    // list is refreshed, so the dimmed styling below applies on the next bind.
                    if (!WorkUtil.checkBrowseUid(userInfo.getUid(), "list")) {
                        listBean.setBrowse(true);
                        notifyDataSetChanged();
                    }
                    StringBuilder url = new StringBuilder();

                    // The saved dialog preference becomes 1 or 0 in the query string.
                    int dialogStatus = SPUtils.getCallPhoneWorkerDialogStatus(context) ? 1 : 0;

                    url.append("https://worker.app.example/job/userinfo?showWorkStatus=1");
                    url.append("&role_type=" + listBean.getRole_type() + "&search=true&uid=" + userInfo.getUid() + "&dialogStatus=" + dialogStatus);

                    // WeChat parameters are added only when the map exists and a value is
                    // non-empty; values are cast to CharSequence, so any other type there throws
                    // ClassCastException.
                    Map wechatData = Utils.getWechatCountData(context);
                    if (wechatData != null) {
                        if (!TextUtils.isEmpty((CharSequence) wechatData.get("switch"))) {
                            String addWechat = "&isSwitch=" + wechatData.get("switch");
                            url.append(addWechat);
                        }
                        if (!TextUtils.isEmpty((CharSequence) wechatData.get("wechat"))) {
                            url.append("&wechat_account=" + wechatData.get("wechat"));
                        }
                    }
                    X5WebViewActivity.actionStart(context, url.toString());
                    break;
                default:
                    break;
            }
        };
        // The same listener serves all six clickable views and tells them apart by id.
        holder.tv_contact.setOnClickListener(onClickListener);
        holder.rl_info.setOnClickListener(onClickListener);
        holder.iv_real_name.setOnClickListener(onClickListener);
        holder.iv_authenticated.setOnClickListener(onClickListener);
        holder.iv_commando_team.setOnClickListener(onClickListener);
        holder.iv_company_auth.setOnClickListener(onClickListener);

        // Both branches set every colour and alpha, because recycled rows would otherwise keep the
        // previous item's browsed or unbrowsed look.
        if (listBean.isBrowse()) {
            holder.txtName.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_999999));
            holder.txtNation.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_999999));
            holder.txtAge.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_999999));
            holder.txtActiveStatus.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_999999));
            holder.txtFindStatus.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_999999));
            holder.txtDescForRoler.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_999999));
            holder.txtExpectationPlace.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_999999));
            // Tag views and the project block are dimmed through alpha rather than text colour.
            holder.expectAddrTagView.setAlpha(0.5f);
            holder.workTypeExprect.setAlpha(0.5f);
            holder.rl_pro.setAlpha(0.5f);
        } else {
            holder.txtName.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_333333));
            holder.txtNation.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_333333));
            holder.txtAge.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_333333));
            holder.txtActiveStatus.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_333333));
            // The find-status text uses the primary colour when not browsed, unlike the other
            // texts.
            holder.txtFindStatus.setTextColor(ContextCompat.getColor(context.getApplicationContext(), (R.color.scaffold_primary)));
            holder.txtDescForRoler.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_333333));
            holder.txtExpectationPlace.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.color_404040));
            holder.expectAddrTagView.setAlpha(1f);
            holder.workTypeExprect.setAlpha(1f);
            holder.rl_pro.setAlpha(1f);
        }
    }

    @Override
    public void updateList(List list) {
        // Passes straight to the base adapter.
        super.updateList(list);
    }

    @Override
    public void addList(List list) {
        // Passes straight to the base adapter.
        super.addList(list);
    }

    /**
     * Returns the reference captured at construction, not one replaced later through updateList.
     */
    public List<Object> getList() {
        return list;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.item_quality_service;
    }

    /**
     * Looks up each child view once per inflated row so binds do not search the tree again.
     */
    static class QualityServiceViewHolder extends AdViewHolder {
        IncludeJgjImgRoundeImageHashCodeTextLayout roundedImageView;
        TextView txtExpectationPlace;
        TextView txtName;
        TextView txtFindStatus;
        TextView tv_contact;
        ImageView iv_authenticated, iv_real_name, iv_commando_team, iv_company_auth;
        RelativeLayout rl_info, rl_pro;
        TextView tv_desc, tv_pro_name;
        WrapGridview gridView;
        ExpectAddrTagView expectAddrTagView, workTypeExprect;
        LinearLayout layout_tag;
        TextView txtActiveStatus;
        TextView txtDescForRoler;
        View layoutRoler;
        TextView txtNation;
        TextView txtAge;

        public QualityServiceViewHolder(View view) {
            super(view);

            roundedImageView = view.findViewById(R.id.riv_head);
            txtExpectationPlace = view.findViewById(R.id.txt_expectation_place);
            txtName = view.findViewById(R.id.tv_name);
            txtFindStatus = view.findViewById(R.id.tv_find_status);
            tv_contact = view.findViewById(R.id.tv_contact);
            iv_authenticated = view.findViewById(R.id.iv_authenticated);
            iv_real_name = view.findViewById(R.id.iv_real_name);
            tv_pro_name = view.findViewById(R.id.tv_pro_name);
            tv_desc = view.findViewById(R.id.tv_desc);
            gridView = view.findViewById(R.id.gridView);
            rl_info = view.findViewById(R.id.rl_info);
            iv_commando_team = view.findViewById(R.id.iv_commando_team);
            iv_company_auth = view.findViewById(R.id.iv_company_auth);
            rl_pro = view.findViewById(R.id.rl_pro);
            expectAddrTagView = view.findViewById(R.id.tag_view);
            layout_tag = view.findViewById(R.id.layout_tag);
            txtActiveStatus = view.findViewById(R.id.txt_active_status);
            workTypeExprect = view.findViewById(R.id.work_type_exprect);
            txtDescForRoler = view.findViewById(R.id.txt_desc_for_roler);
            expectAddrTagView = view.findViewById(R.id.tag_view);
            layoutRoler = view.findViewById(R.id.layout_roler);
            txtNation = view.findViewById(R.id.tv_nation);
            txtAge = view.findViewById(R.id.tv_age);
        }
    }
}
