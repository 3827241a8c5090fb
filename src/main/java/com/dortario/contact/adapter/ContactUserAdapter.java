/*
 * Shows contacts as a grouped list. Each ContactUserBean is one group, with a header showing its
 * sort letters, one child row per user in getUsers(), and a footer whose top line is hidden for
 * the last group. setList copies the beans into an internal list and refreshes. searchKey, showTag
 * and isEmptyFullScreen are only read when rows or the empty view are built, and their setters
 * trigger no refresh, so set them before setList. Tapping a user opens the user profile route with
 * that user's uid and the current group context.
 */
package com.dortario.contact.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.bean.ContactUserBean;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.EmptyViewWorkBinding;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.useri.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCommonMemberShowListBinding;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemFragmentContactGroupFooterBinding;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemFragmentContactGroupIndexBinding;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户-联系人->用户 adapter
 */
public class ContactUserAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Internal copy of the groups. It is final and never null; only setList replaces its contents.
     */
    private final List<ContactUserBean> mList = new ArrayList<>();
    private FragmentActivity mContext;
    private String searchKey;
    private final int searchColor;
    private boolean isEmptyFullScreen;
    /**
     * When true, child rows of users whose is_active is 0 show the "未注册" tag.
     */
    private boolean showTag = false; //显示是否注册用户

    public ContactUserAdapter(FragmentActivity context) {
        super(context);
        this.mContext = context;
        searchColor = ContextCompat.getColor(context, R.color.scaffold_primary);
    }

    /**
     * A null or empty argument leaves the adapter with zero groups, which makes the empty view
     * show. Either way, notifyDataChanged rebuilds every group.
     */
    public void setList(List<ContactUserBean> list) {
        mList.clear();
        if (null != list && !list.isEmpty()) {
            mList.addAll(list);
        }
        notifyDataChanged();
    }

    /**
     * Returns the live internal list, not a copy. Changes made through it show only after the next
     * notify.
     */
    public List<ContactUserBean> getList() {
        return mList;
    }

    /**
     * No refresh here; a new key appears only on rows bound afterwards.
     */
    public void setSearchKey(String key) {
        searchKey = key;
    }

    /**
     * Read only when getEmptyView builds its view. Changing it later does not resize an empty view
     * that is already shown.
     */
    public void setEmptyFullScreen(boolean emptyFullScreen) {
        isEmptyFullScreen = emptyFullScreen;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    @Override
    public int getGroupCount() {
        return null == mList ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (null == mList || mList.isEmpty()) {
            return 0;
        }
        // Each bean's users list must be non-null, because its size is taken without a check.
        return mList.get(groupPosition).getUsers().size();
    }

    /**
     * Builds a fresh empty view with the "暂无联系人" text. It fills the parent when isEmptyFullScreen
     * is set and wraps its content otherwise, with 20dp of bottom padding. Each visibility change
     * is also reported to the GrowingIO VdsAgent.
     */
    @Override
    public View getEmptyView(ViewGroup parent) {
        EmptyViewWorkBinding viewBinding = EmptyViewWorkBinding.inflate(LayoutInflater.from(mContext), parent, false);
        //代码动态设置高度
        ViewGroup.LayoutParams params = viewBinding.defaultLayout.getLayoutParams();
        if (isEmptyFullScreen) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        viewBinding.defaultLayout.setLayoutParams(params);
        viewBinding.defaultLayout.setPadding(0, 0, 0, DisplayUtils.dp2px(mContext, 20));
        viewBinding.defaultDesc.setText("暂无联系人");
        viewBinding.defaultLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(viewBinding.defaultLayout, View.VISIBLE);
        return viewBinding.getRoot();
    }

    /**
     * Every group gets a header; the footer below is also returned for every group.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    /**
     * The viewType argument is ignored: all headers use one layout, and so do all footers and all
     * children.
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return com.torlanex.jgj.jianpan.R.layout.workspace_item_fragment_contact_group_index;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return com.torlanex.jgj.jianpan.R.layout.workspace_item_fragment_contact_group_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return com.torlanex.jgj.jianpan.R.layout.workspace_item_common_member_show_list;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        WorkspaceItemFragmentContactGroupIndexBinding binding = WorkspaceItemFragmentContactGroupIndexBinding.bind(holder.itemView);
        // The header shows the group's sort letters, for example the index letter of that section.
        binding.tvTextIndex.setText(mList.get(groupPosition).getSortLetters());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        WorkspaceItemFragmentContactGroupFooterBinding footerViewBinding = WorkspaceItemFragmentContactGroupFooterBinding.bind(holder.itemView);
        // With 3 groups, only groupPosition 2 gets INVISIBLE. The separator line therefore
        // disappears after the final group but still takes up its space.
        int visibility = groupPosition == getGroupCount() - 1 ?
                View.INVISIBLE : View.VISIBLE;
        footerViewBinding.viewLineTop.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(footerViewBinding.viewLineTop, visibility);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        WorkspaceItemCommonMemberShowListBinding viewBinding = WorkspaceItemCommonMemberShowListBinding.bind(holder.itemView);
        GroupMemberInfo info = mList.get(groupPosition).getUsers().get(childPosition);
        // The third argument is groupPosition * 200 + childPosition. For example, group 1, child 5
        // gives 205. This value is distinct for each row as long as no group has more than 200
        // users.
        viewBinding.roundImageHashText.setView(
                info.getHead_pic(),
                info.getReal_name(), (groupPosition * 200) + childPosition
        );

        // Both branches set the visibility, so a recycled row never keeps a tag from a previous
        // user.
        if (showTag && info.getIs_active() == 0) {
            viewBinding.tvUserTag.setText("未注册");
            viewBinding.tvUserTag.setBackgroundResource(com.jz.common.R.color.scaffold_table_a10);
            viewBinding.tvUserTag.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.jz.common.R.color.scaffold_table));
            viewBinding.tvUserTag.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.tvUserTag, View.VISIBLE);
        } else {
            viewBinding.tvUserTag.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.tvUserTag, View.GONE);
        }


        // Plain texts are set first. When there is a search key, they are overwritten with the
        // coloured versions using the cached searchColor.
        viewBinding.tvMemberName.setText(info.getReal_name());
        viewBinding.tvMemberPhone.setText(info.getTelephone());
        if (!TextUtils.isEmpty(searchKey)) {
            viewBinding.tvMemberName.setText(Utils.setSelectedFontChangeColor(info.getReal_name(), searchKey, searchColor));
            viewBinding.tvMemberPhone.setText(Utils.setSelectedFontChangeColor(info.getTelephone(), searchKey, searchColor));
        }
        // Each bind replaces the row's listener, which captures this row's info. The current group
        // and company are read from GlobalVariable when the row is tapped, not when it is bound.
        // navigation with request code 1 starts the profile for a result delivered to mContext.
        viewBinding.getRoot().setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ARouter.getInstance().build("/mvvm/user/user_profile")
                    .withString("key_uid", info.getUid())
                    .withString("key_class_type", GlobalVariable.getCurrentInfo().getClass_type())
                    .withString("key_group_id", GlobalVariable.getCurrentInfo().getGroup_id())
                    .withString("key_company_id", GlobalVariable.getCurrentInfo().getBelong_company_id())
                    .withBoolean("key_jump_msg", true)
                    .withInt("arg_name_feature", 1)
                    .navigation(mContext, 1);
        });
    }
}
