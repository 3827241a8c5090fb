/*
 * Shows in-app contacts as a grouped list. Each ContactUserBean is a group, with a sort-letter
 * header, one child row per user, and a footer whose top line is hidden for the last group. The
 * adapter keeps the list reference given to setList rather than copying it, and setList triggers
 * no refresh, so the caller must notify after changing data. Tapping a user passes that user's
 * telephone to the registered OnClickItemInterface; it does not navigate anywhere itself.
 */
package com.dortario.contact.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dortario.common.GroupMemberInfo;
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

import java.util.List;

/**
 * 端内-联系人->用户 adapter
 */
public class LocalContactUserAdapter extends GroupedRecyclerViewAdapter {


    private FragmentActivity mContext;
    /**
     * Must be set with setOnClickItem before any row is tapped, because the click handler calls it
     * without a null check.
     */
    private OnClickItemInterface itemInterface;

    private String searchKey;
    private final int searchColor;
    /**
     * Shared reference to the caller's list. It is null until setList is called, and the count
     * methods then report zero groups.
     */
    private List<ContactUserBean> mList;

    private boolean isEmptyFullScreen;

    public LocalContactUserAdapter(FragmentActivity context) {
        super(context);
        this.mContext = context;
        searchColor = ContextCompat.getColor(context, R.color.scaffold_primary);
    }

    /**
     * Stores the reference as given, with no copy and no notify. Later changes the caller makes to
     * that list show up on the next refresh.
     */
    public void setList(List<ContactUserBean> list) {
        mList = list;
    }

    public void setSearchKey(String key) {
        searchKey = key;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setEmptyFullScreen(boolean emptyFullScreen) {
        isEmptyFullScreen = emptyFullScreen;
    }

    public boolean isEmptyFullScreen() {
        return isEmptyFullScreen;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups, so the grouped adapter falls back to
        // getEmptyView.
        return null == mList ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (null == mList || mList.isEmpty()) {
            return 0;
        }
        // Each bean's users list must be non-null.
        return mList.get(groupPosition).getUsers().size();
    }

    /**
     * 点击条目时回调该联系人的手机号
     */
    public interface OnClickItemInterface {
        /**
         * Receives the telephone of the tapped contact.
         */
        void setOnClickItem(String phone);
    }

    public void setOnClickItem(OnClickItemInterface item) {
        itemInterface = item;
    }

    /**
     * Same empty view as for the other contact list: full height or wrap content depending on
     * isEmptyFullScreen, 20dp of bottom padding and the "暂无联系人" text.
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
     * Every group has a header and a footer.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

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
        // Header text is the group's sort letters.
        binding.tvTextIndex.setText(mList.get(groupPosition).getSortLetters());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        WorkspaceItemFragmentContactGroupFooterBinding footerViewBinding = WorkspaceItemFragmentContactGroupFooterBinding.bind(holder.itemView);
        // Only the last group's footer line is INVISIBLE. For example, with 4 groups that is
        // groupPosition 3; the line keeps its space.
        int visibility = groupPosition == getGroupCount() - 1 ?
                View.INVISIBLE : View.VISIBLE;
        footerViewBinding.viewLineTop.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(footerViewBinding.viewLineTop, visibility);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        WorkspaceItemCommonMemberShowListBinding viewBinding = WorkspaceItemCommonMemberShowListBinding.bind(holder.itemView);
        GroupMemberInfo info = mList.get(groupPosition).getUsers().get(childPosition);

        // groupPosition * 200 + childPosition gives each row its own value, for example 2 * 200 +
        // 7 = 407, as long as groups stay under 200 users.
        viewBinding.roundImageHashText.setView(
                info.getHead_pic(),
                info.getReal_name(), (groupPosition * 200) + childPosition
        );

        viewBinding.tvMemberName.setText(info.getReal_name());
        viewBinding.tvMemberPhone.setText(info.getTelephone());

        // When there is a search key, the plain texts set above are replaced by coloured ones. The
        // colour is looked up from each view's context on every bind.
        if (!TextUtils.isEmpty(searchKey)) {
            viewBinding.tvMemberName.setText(Utils.setSelectedFontChangeColor(info.getReal_name(), searchKey, ContextCompat.getColor(viewBinding.tvMemberName.getContext(), com.torlanex.useri.R.color.scaffold_primary)));
            viewBinding.tvMemberPhone.setText(Utils.setSelectedFontChangeColor(info.getTelephone(), searchKey, ContextCompat.getColor(viewBinding.tvMemberPhone.getContext(), com.torlanex.useri.R.color.scaffold_primary)));
        }

        // The listener captures this row's info, and each bind replaces the previous one. A tap
        // passes the telephone as it was when the row was bound.
        viewBinding.getRoot().setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            itemInterface.setOnClickItem(info.getTelephone());
        });
    }
}
