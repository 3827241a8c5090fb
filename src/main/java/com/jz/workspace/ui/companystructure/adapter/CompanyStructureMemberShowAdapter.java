/*
 * Binds members for display, choosing between the remark name and the real name, tagging
 * unregistered members or the current department's manager, and highlighting the search term in
 * name and phone. setCurrStructureBean and setFilterValue store state that the next bind reads.
 * The manager tag is shown only while no filter is set. The plain name and phone are written to
 * their TextViews first, then checkSearchText reads each text back and replaces it with a spanned
 * copy.
 */
package com.jz.workspace.ui.companystructure.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCommonMemberShowListBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompanyStructureMemberShowAdapter extends CommonViewBindingAdapter<CompanyUserBean, WorkspaceItemCommonMemberShowListBinding> {
    /**
     * Department whose manager_id is compared with each member's id; while it is null, no row gets
     * the manager tag.
     */
    private CompanyStructureBean currStructureBean;
    private String filterValue;
    private final int type;
    /**
     * When true, the real name is always shown and commentName is ignored.
     */
    private final boolean isBusinessFeatures;

    public CompanyStructureMemberShowAdapter(List<CompanyUserBean> data, int type, boolean isBusinessFeatures) {
        super(data);
        this.type = type;
        this.isBusinessFeatures = isBusinessFeatures;
    }

    public void setCurrStructureBean(CompanyStructureBean currStructureBean) {
        this.currStructureBean = currStructureBean;
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    @Override
    public ViewBindingHolder<WorkspaceItemCommonMemberShowListBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(WorkspaceItemCommonMemberShowListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<WorkspaceItemCommonMemberShowListBinding> holder, CompanyUserBean item) {
        // Example: with isBusinessFeatures false, commentName "A" and name "B" show "A"; an empty
        // commentName falls back to "B". The same chosen name feeds both the avatar and the name
        // text.
        String name = isBusinessFeatures || TextUtils.isEmpty(item.commentName) ? item.getName() : item.commentName;
        holder.viewBinding.roundImageHashText.setView(item.getAvatar(), name, getItemPosition(item));
        // Status 0 is checked first, so an unregistered department manager shows the unregistered
        // tag, not the manager tag.
        if (item.getStatus() == 0) {
            holder.viewBinding.tvUserTag.setText("未注册");
            holder.viewBinding.tvUserTag.setBackgroundResource(R.color.scaffold_table_a10);
            holder.viewBinding.tvUserTag.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.scaffold_table));
            holder.viewBinding.tvUserTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.viewBinding.tvUserTag, View.VISIBLE);
        } else if (currStructureBean !=null && TextUtils.isEmpty(filterValue) && Objects.equals(item.getId(), currStructureBean.getManager_id())) {
            holder.viewBinding.tvUserTag.setText("部门主管");
            holder.viewBinding.tvUserTag.setBackgroundResource(R.color.scaffold_secondary_a10);
            holder.viewBinding.tvUserTag.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.scaffold_secondary));
            holder.viewBinding.tvUserTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.viewBinding.tvUserTag, View.VISIBLE);
        } else {
            holder.viewBinding.tvUserTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.viewBinding.tvUserTag, View.GONE);
        }
        // Resolved once per bind and shared by both highlight calls.
        int color = ContextCompat.getColor(holder.viewBinding.getRoot().getContext(), R.color.scaffold_primary);
        holder.viewBinding.tvMemberName.setText(name);
        // Must follow setText, because checkSearchText reads the text back from the view.
        checkSearchText(holder.viewBinding.tvMemberName, filterValue, color);
        holder.viewBinding.tvMemberPhone.setText(item.getPhone());
        checkSearchText(holder.viewBinding.tvMemberPhone, filterValue, color);
    }


    private void checkSearchText(TextView tv, String searchText, int primary) {
        if (!TextUtils.isEmpty(searchText)) {
            // Trimmed text is what gets shown and matched, so leading and trailing spaces
            // disappear only while a filter is active.
            CharSequence name = tv.getText().toString().trim();
            SpannableStringBuilder ssName = new SpannableStringBuilder(name);
            // 搜索内容按字面匹配
            Matcher matcher = Pattern.compile(Pattern.quote(searchText)).matcher(ssName);
            while (matcher.find()) {
                ssName.setSpan(new ForegroundColorSpan(primary), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // With an empty search text the view keeps the plain text set by the caller.
            tv.setText(ssName);
        }
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    @Override
    public boolean loadViewType(int viewType) {
        return true;
    }
}
