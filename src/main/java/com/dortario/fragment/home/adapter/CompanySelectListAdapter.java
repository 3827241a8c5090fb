/*
 * Binds each company row of the selector list. Each row shows the group name with every occurrence
 * of the search text colored, a role badge chosen from real_role, a trial or purchase period from
 * the auth info, the creator name and a selected mark. setSearchContent stores the query and
 * rebinds every row. handleViewData compares each row with GlobalVariable's current group ID and
 * belonging company ID to decide selection and divider visibility. getNextGroupIdSelect looks one
 * row ahead for the same test. Row clicks go to an AdapterView.OnItemClickListener with a null
 * parent, id 0 and the position captured when the row was bound.
 */
package com.dortario.fragment.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dortario.constance.GlobalVariable;
import com.dortario.fragment.home.bean.CompanyListBean;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ItemHomeFunctionCompanyPopwindowListBinding;
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.useri.R;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.basic.tools.date.DateUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工作台功能首页顶部公司列表适配器
 */
public class CompanySelectListAdapter extends CommonViewBindingAdapter<CompanyListBean, ItemHomeFunctionCompanyPopwindowListBinding> {

    /**
     * Text to highlight in group names; null or empty shows names uncolored.
     */
    private String searchContent;
    /**
     * Called on row click with a null AdapterView and id 0, so only the view and position argument
     * carry data.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public CompanySelectListAdapter(List<CompanyListBean> data) {
        super(data);
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        // Every visible row's highlighting depends on the query, so all rows are rebound.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewBindingHolder<ItemHomeFunctionCompanyPopwindowListBinding> onCreateViewBindingHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeFunctionCompanyPopwindowListBinding binding = ItemHomeFunctionCompanyPopwindowListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewBindingHolder<>(binding);
    }

    @Override
    public void handleViewData(@NonNull ViewBindingHolder<ItemHomeFunctionCompanyPopwindowListBinding> holder, CompanyListBean data) {
        Context context = holder.viewBinding.getRoot().getContext();
        // Captured at bind time and reused by the click lambda, so a click reports the position
        // the row had when it was last bound.
        int layoutPosition = holder.getLayoutPosition();
        String oaGroupName = data.getGroup_name();
        if (!TextUtils.isEmpty(searchContent)) {
            SpannableStringBuilder stylePro = new SpannableStringBuilder(oaGroupName);
            // Pattern.quote makes the query match literally, so characters such as "." or "("
            // match themselves rather than acting as regex syntax.
            Pattern pattern = Pattern.compile(Pattern.quote(searchContent));
            Matcher matcher = pattern.matcher(oaGroupName);
            // Each non-overlapping match gets its own span; for example, query "ab" in "abcab"
            // colors the ranges 0–2 and 3–5.
            while (matcher.find()) {
                // 获取到每一个匹配项
                int start = matcher.start();
                int end = matcher.end();
                //创建前景色
                ForegroundColorSpan red = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.scaffold_primary));
                //设置指定字符的相应属性
                stylePro.setSpan(red, start, end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.viewBinding.tvCompanyName.setText(stylePro);
        } else {
            holder.viewBinding.tvCompanyName.setText(oaGroupName);
        }
        // The primary color is set before the role check so that a reused holder drops the gray
        // colors that role "1" applies.
        holder.viewBinding.tvIdentity.setBorderColor(ContextCompat.getColor(context, R.color.scaffold_primary));
        holder.viewBinding.tvIdentity.setTextColor(ContextCompat.getColor(context, R.color.scaffold_primary));

        String tvIdentityTxt = "";
        // Role codes "1" to "6" pick a label. A null role or any other code leaves the label
        // empty, which hides the badge below.
        if (data.getReal_role() != null) {
            switch (data.getReal_role()) {
                case "1":
                    // Role "1" is the only role drawn in the gray table colors instead of the
                    // primary color.
                    holder.viewBinding.tvIdentity.setBorderColor(ContextCompat.getColor(context, com.jz.common.R.color.scaffold_table_a50));
                    holder.viewBinding.tvIdentity.setTextColor(ContextCompat.getColor(context, com.jz.common.R.color.scaffold_table));
                    tvIdentityTxt = "我加入的";
                    break;
                case "2":
                    tvIdentityTxt = "我创建的";
                    break;
                case "3":
                    tvIdentityTxt = "我是管理员之一";
                    break;
                case "4":
                    tvIdentityTxt = "数据来源人";
                    break;
                case "5":
                    tvIdentityTxt = "管理员兼数据来源人";
                    break;
                case "6":
                    tvIdentityTxt = "记工员";
                    break;
                default:
                    break;
            }
        }
        holder.viewBinding.tvIdentity.setVisibility(TextUtils.isEmpty(tvIdentityTxt) ? View.GONE : View.VISIBLE);
        holder.viewBinding.tvIdentity.setText(tvIdentityTxt);

        CompanyListBean.CompanyAuthInfoDTO companyAuthInfoDTO = data.getCompany_auth_info();
        // Both period views are hidden first so recycled rows never keep a stale period. Only
        // status "0" (trial, showing free_day) and status "2" (purchased, showing buy_day) make
        // them visible.
        holder.viewBinding.tvBuyTime.setVisibility(View.GONE);
        holder.viewBinding.tvBuyDate.setVisibility(View.GONE);
        if (companyAuthInfoDTO != null) {
            if (TextUtils.equals(companyAuthInfoDTO.getStatus(), "0")) {
                holder.viewBinding.tvBuyTime.setText("试用期(" + companyAuthInfoDTO.getFree_day() + "天)");
                // Parses expire_time as "yyyy-MM-dd HH:mm:ss" and keeps only the date in
                // "yyyy/MM/dd" form, dropping the time of day.
                String expireDate = DateUtils.convertTimeFormatToNewFormat(companyAuthInfoDTO.getExpire_time(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
                holder.viewBinding.tvBuyDate.setText(String.format("有效期至：%s", expireDate));
                holder.viewBinding.tvBuyTime.setVisibility(View.VISIBLE);
                holder.viewBinding.tvBuyDate.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(companyAuthInfoDTO.getStatus(), "2")) {
                holder.viewBinding.tvBuyTime.setText("已购买(" + companyAuthInfoDTO.getBuy_day() + "天)");
                String expireDate = DateUtils.convertTimeFormatToNewFormat(companyAuthInfoDTO.getExpire_time(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd");
                holder.viewBinding.tvBuyDate.setText(String.format("有效期至：%s", expireDate));
                holder.viewBinding.tvBuyTime.setVisibility(View.VISIBLE);
                holder.viewBinding.tvBuyDate.setVisibility(View.VISIBLE);
            }
        }

        // A missing user_info still shows the "创建者：" label with an empty name.
        holder.viewBinding.tvCompanyCreateUser.setText("创建者：" + (data.getUser_info() != null ? data.getUser_info().getReal_name() : ""));
        // A row counts as selected when its group_id equals either the current group ID or the
        // belonging company ID. The selected row gets its own background, and every other row gets
        // the selectable one.
        if (TextUtils.equals(GlobalVariable.getGroupId(), data.getGroup_id()) || TextUtils.equals(GlobalVariable.getBelongCompanyId(), data.getGroup_id())) {
            holder.viewBinding.ivSelect.setVisibility(View.VISIBLE);
            holder.viewBinding.getRoot().setBackgroundResource(com.jz.common.R.drawable.common_bg_surface_bottom_light_r8);
        } else {
            holder.viewBinding.ivSelect.setVisibility(View.GONE);
            holder.viewBinding.getRoot().setBackgroundResource(com.jz.common.R.drawable.common_select_bg_surface_top_bottom_light_r8);
        }
        // The divider is hidden on the last row, on the selected row and on the row just above the
        // selected one. INVISIBLE keeps the row height unchanged.
        if (layoutPosition == getItemCount() - 1 || holder.viewBinding.ivSelect.getVisibility() == View.VISIBLE || getNextGroupIdSelect(layoutPosition)) {
            holder.viewBinding.viewLine.setVisibility(View.INVISIBLE);
        } else {
            holder.viewBinding.viewLine.setVisibility(View.VISIBLE);
        }
        holder.viewBinding.getRoot().setOnClickListener(v -> {
            // The listener runs only when a listener is set and FastClickUtil, keyed by this
            // class-name string, returns true.
            if (FastClickUtil.isSafeFastDoubleClick("CompanySelectListAdapter")
                    && onItemClickListener != null) {
                onItemClickListener.onItemClick(null, v, layoutPosition, 0);
            }
        });
    }

    /**
     * Applies the same selection test as handleViewData to the row after position. A null item
     * from getItemOrNull yields false.
     */
    private boolean getNextGroupIdSelect(int position) {
        CompanyListBean bean = getItemOrNull(position + 1);
        if (bean == null) {
            return false;
        }
        return TextUtils.equals(GlobalVariable.getGroupId(), bean.getGroup_id()) || TextUtils.equals(GlobalVariable.getBelongCompanyId(), bean.getGroup_id());
    }
}
