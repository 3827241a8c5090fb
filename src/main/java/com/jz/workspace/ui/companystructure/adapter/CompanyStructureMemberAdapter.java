/*
 * Binds company members into a shared row layout. Each row can show an alphabetical catalog
 * header, a role badge, an unregistered marker, a checkbox chosen by type, and highlighting of the
 * search term in the name and phone. The catalog header uses getSectionForPosition and
 * getPositionForSection together: a row shows its letter only when its index is the first index
 * whose sort letters start with the same uppercase character. setProject and setFilterValue only
 * store state that the next bind reads; neither notifies the adapter, so rows already on screen
 * keep their look until the caller refreshes them.
 */
package com.jz.workspace.ui.companystructure.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCommonMemberListBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompanyStructureMemberAdapter extends CommonViewBindingAdapter<CompanyUserBean, WorkspaceItemCommonMemberListBinding> {

    /**
     * Selects checkbox mode at bind time: 3 shows the checkbox with its layout background, 2 shows
     * it with an oval background, and any other value leaves the checkbox untouched. The
     * no-argument constructor passes 0.
     */
    private final int type;
    /**
     * Only the three-argument constructor sets this; when false, bind never touches the catalog
     * view.
     */
    private boolean isShowIndex;
    /**
     * Null or empty means names and phones are shown as plain text.
     */
    private String filterValue;
    /**
     * Switches the role badge from enterprise roles to project roles, and also turns off the
     * disabled-selection tag.
     */
    private boolean isProject;

    public void setProject(boolean project) {
        isProject = project;
    }

    public boolean isProject() {
        return isProject;
    }

    /**
     * Null data and type 0 give a list with no checkbox handling and no catalog header.
     */
    public CompanyStructureMemberAdapter() {
        this(null, 0);
    }

    public CompanyStructureMemberAdapter(List<CompanyUserBean> data, int type) {
        super(data);
        this.type = type;
    }

    public CompanyStructureMemberAdapter(List<CompanyUserBean> data, int type, boolean isShowIndex) {
        super(data);
        this.type = type;
        this.isShowIndex = isShowIndex;
    }

    @Override
    public ViewBindingHolder<WorkspaceItemCommonMemberListBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(WorkspaceItemCommonMemberListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<WorkspaceItemCommonMemberListBinding> holder, CompanyUserBean item) {
        // Example: sort letters "b", "B", "c" at indexes 0, 1, 2. Row 1 gets section 66 ('B'), and
        // getPositionForSection(66) returns 0, so only row 0 shows its header, with its raw text
        // "b". Rows 1 and 2 compare their own index against 0 and 2, so row 2 shows "c".
        if (isShowIndex) {
            int section = getSectionForPosition(holder.getAbsoluteAdapterPosition());
            if (getItemPosition(item) == getPositionForSection(section)) {
                holder.viewBinding.catalog.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.viewBinding.catalog, View.VISIBLE);
                holder.viewBinding.catalog.setText(item.getSortLetters());
            } else {
                holder.viewBinding.catalog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.viewBinding.catalog, View.GONE);
            }
        }
        // Reset on every bind because holders are recycled; a badge appears only when a branch
        // below matches the current item.
        holder.viewBinding.ivRole.setVisibility(View.GONE);
        // 企业 项目管理员权限
        if (item.getLabels() != null) {
            // The else-if order sets precedence: a project manager who is also an admin or creator
            // shows only the manager icon.
            if (isProject) {
                if (item.isProjectManager()) { // 项目负责人
                    holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
                    holder.viewBinding.ivRole.setImageResource(R.drawable.common_ic_pro_manager);
                } else if (item.isProjectAdmin()) { // 项目管理员
                    holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
                    holder.viewBinding.ivRole.setImageResource(R.drawable.common_ic_admin);
                } else if (item.isProjectCreator()) { // 创建人
                    holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
                    holder.viewBinding.ivRole.setImageResource(R.drawable.common_ic_project_creator);
                }
            } else {
                // 创建人
                if (item.isEnterpriseCreator()) {
                    holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
                    holder.viewBinding.ivRole.setImageResource(R.drawable.common_ic_creator);
                } else if (item.isEnterpriseAdmin()) {
                    // 管理员
                    holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
                    holder.viewBinding.ivRole.setImageResource(R.drawable.common_ic_admin);
                }
            }
        }
        // 是否未注册   status 未注册标记   0： 未注册 1：已注册
        if (item.getStatus() == 0) {
            holder.viewBinding.ivMore.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.ivMore.setVisibility(View.GONE);
        }
        holder.viewBinding.roundImageHashText.setView(item.getAvatar(), item.getName(), getItemPosition(item));


        // Types other than 2 and 3 leave cbFilePick as the layout or a recycled bind left it.
        if (type==3){
            holder.viewBinding.cbFilePick.setVisibility( View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.viewBinding.cbFilePick, View.VISIBLE);
            holder.viewBinding.cbFilePick.setEnabled(item.isEnableSelect());
            holder.viewBinding.cbFilePick.setChecked(item.isSelect());
        }else if (type == 2) {
            holder.viewBinding.cbFilePick.setVisibility( View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.viewBinding.cbFilePick, View.VISIBLE);
            holder.viewBinding.cbFilePick.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.scaffold_ics_checkbox_oval_24dp));
            holder.viewBinding.cbFilePick.setEnabled(item.isEnableSelect());
            holder.viewBinding.cbFilePick.setChecked(item.isSelect());
        }
        // Reset first so a recycled row does not keep a tag from a previous item.
        holder.viewBinding.ivSelectTag.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.viewBinding.ivSelectTag, View.GONE);
        // In selection modes, a row that cannot be selected swaps ivMore for ivSelectTag, but only
        // in a non-indexed, non-project list; this overrides the status-based ivMore above.
        if ((type == 2 || type == 3) && !item.isEnableSelect() && !isShowIndex && !isProject) {
            holder.viewBinding.ivMore.setVisibility(View.GONE);
            holder.viewBinding.ivSelectTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.viewBinding.ivSelectTag, View.VISIBLE);
        }

        if (!TextUtils.isEmpty(filterValue)) {
            // 搜索内容按字面匹配
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            if (!TextUtils.isEmpty(item.getName())) {
                SpannableStringBuilder ssName = new SpannableStringBuilder(item.getName());
                Matcher matcher = pattern.matcher(item.getName());
                // Each non-overlapping occurrence gets its own span; for example, filter "13" on
                // phone "13813" colors offsets 0–2 and 3–5.
                while (matcher.find()) {
                    ssName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.viewBinding.getRoot().getContext(), R.color.scaffold_primary)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.viewBinding.tvMemberName.setText(ssName);
            } else {
                holder.viewBinding.tvMemberName.setText(item.getName());
            }
            if (!TextUtils.isEmpty(item.getPhone())) {
                SpannableStringBuilder ssPhone = new SpannableStringBuilder(item.getPhone());
                Matcher matcherPhone = pattern.matcher(item.getPhone());
                while (matcherPhone.find()) {
                    ssPhone.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.viewBinding.getRoot().getContext(), R.color.scaffold_primary)), matcherPhone.start(), matcherPhone.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.viewBinding.tvMemberPhone.setText(ssPhone);
            } else {
                holder.viewBinding.tvMemberPhone.setText(item.getPhone());
            }
        } else {
            holder.viewBinding.tvMemberName.setText(item.getName());
            holder.viewBinding.tvMemberPhone.setText(item.getPhone());
        }
    }


    /**
     * 获取pos位置的section值
     */
    public int getSectionForPosition(int position) {
        // Null sort letters give section 1. Otherwise the section is the char code of the
        // uppercased first letter, for example "a" gives 'A', which is 65.
        if (getData().get(position).getSortLetters() == null) { //未设置时返回1
            return 1;
        }
        return getData().get(position).getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * 获取section值的起始pos
     */
    public int getPositionForSection(int section) {
        // A linear scan returns the first matching index, so the cost grows with the list size on
        // every bind while the index is shown; it returns -1 when no row matches.
        for (int i = 0; i < getData().size(); i++) {
            String sortStair = getData().get(i).getSortLetters();
            if (sortStair != null) {
                char firstChar = sortStair.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Takes effect on the next bind only; the caller must refresh the list for visible rows to
     * update.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    @Override
    public boolean loadViewType(int viewType) {
        return true;
    }
}
