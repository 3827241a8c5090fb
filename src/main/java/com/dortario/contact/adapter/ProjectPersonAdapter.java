/*
 * Turns a list of ContactUserBean groups into a grouped RecyclerView. Each bean becomes one group:
 * a header showing its sort letters, one child row for each GroupMemberInfo returned by
 * getUsers(), and a footer. setList replaces the data and refreshes the view. setSearchKey,
 * setShowTag and setEmptyFullScreen only store flags, which are read at the next bind or when the
 * empty view is built. Tapping a child row opens the user profile route with that member's uid and
 * ids read from GlobalVariable's current info.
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
import com.torlanex.jgj.corporate.databinding.EmptyViewWorkBinding;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.useri.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCommonProjectMemberListBinding;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemFragmentContactGroupFooterBinding;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemFragmentContactGroupIndexBinding;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectPersonAdapter extends GroupedRecyclerViewAdapter {

    /**
     * setList copies entries into this list, so a caller's list is not kept. getList returns this
     * same instance, so editing it changes what the adapter shows without any refresh.
     */
    private final List<ContactUserBean> mList = new ArrayList<>();
    private FragmentActivity mContext;
    private String searchKey;
    private boolean isEmptyFullScreen;
    /**
     * Set once in the constructor. When true, rows always show the real name and the profile route
     * gets feature value 2 instead of 1.
     */
    private final boolean isBusinessFeature;
    /**
     * Resolved once from the color resource to a color int and reused for every search highlight.
     */
    private final int searchColor;
    private boolean showTag = false;

    public ProjectPersonAdapter(FragmentActivity context, boolean isBusiness) {
        super(context);
        this.mContext = context;
        this.isBusinessFeature = isBusiness;
        searchColor = ContextCompat.getColor(context, R.color.scaffold_primary);
    }

    /**
     * A null or empty argument leaves the list empty, which lets the empty view appear.
     * notifyDataChanged then rebuilds every group.
     */
    public void setList(List<ContactUserBean> list) {
        this.mList.clear();
        if (list != null && !list.isEmpty()) {
            this.mList.addAll(list);
        }
        notifyDataChanged();
    }

    public List<ContactUserBean> getList() {
        return mList;
    }

    /**
     * This does not refresh anything. Highlights change only when rows are bound again.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Read only in getEmptyView, so it must be set before the empty view is created.
     */
    public void setEmptyFullScreen(boolean emptyFullScreen) {
        isEmptyFullScreen = emptyFullScreen;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    @Override
    public int getGroupCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (mList == null || mList.isEmpty()) {
            return 0;
        }
        // The child count is the size of that group's users list. A group with no users still
        // shows its header and footer, because both are always enabled.
        return mList.get(groupPosition).getUsers().size();
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        EmptyViewWorkBinding emptyViewWorkBinding = EmptyViewWorkBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewGroup.LayoutParams params = emptyViewWorkBinding.defaultLayout.getLayoutParams();
        // Full screen makes the placeholder fill the parent. Otherwise it only wraps its content.
        if (isEmptyFullScreen) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        emptyViewWorkBinding.defaultLayout.setLayoutParams(params);
        emptyViewWorkBinding.defaultLayout.setPadding(0,0,0, DisplayUtils.dp2px(mContext,20));
        emptyViewWorkBinding.defaultDesc.setText("暂无联系人");
        emptyViewWorkBinding.defaultLayout.setVisibility(View.VISIBLE);
        return emptyViewWorkBinding.getRoot();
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
        return com.torlanex.jgj.jianpan.R.layout.workspace_item_common_project_member_list;
    }

    /**
     * Every group has a header and a footer, whatever its child count.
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
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        WorkspaceItemFragmentContactGroupIndexBinding indexBinding = WorkspaceItemFragmentContactGroupIndexBinding.bind(holder.itemView);
        indexBinding.tvTextIndex.setText(mList.get(groupPosition).getSortLetters());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        WorkspaceItemFragmentContactGroupFooterBinding footerBinding = WorkspaceItemFragmentContactGroupFooterBinding.bind(holder.itemView);
        // Only the last group's footer hides its top line. With 3 groups, group 2's line is
        // INVISIBLE, which keeps its space, and groups 0 and 1 show theirs.
        footerBinding.viewLineTop.setVisibility(groupPosition == getGroupCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder baseViewHolder, int groupPosition, int childPosition) {
        WorkspaceItemCommonProjectMemberListBinding binding = WorkspaceItemCommonProjectMemberListBinding.bind(baseViewHolder.itemView);
        GroupMemberInfo memberInfo = mList.get(groupPosition).getUsers().get(childPosition);
        // A business adapter, or a member with an empty comment name, shows getReal_name().
        // Otherwise the comment name wins. For example, with isBusinessFeature false and a
        // non-empty commentName, the commentName is shown.
        String name = isBusinessFeature || TextUtils.isEmpty(memberInfo.commentName) ? memberInfo.getReal_name() : memberInfo.commentName;
        binding.roundImageHashText.loadSingleAvatar(new ScaffoldAvatarView.AvatarInfo(memberInfo.getHead_pic(), name));

        // The tag appears only when showTag is on and is_active is 0. Every other case sets GONE,
        // so a recycled row never keeps an old tag.
        if (showTag && memberInfo.getIs_active() == 0) {
            binding.tvUserTag.setText("未注册");
            binding.tvUserTag.setBackgroundResource(com.jz.common.R.color.scaffold_table_a10);
            binding.tvUserTag.setTextColor(ContextCompat.getColor(baseViewHolder.itemView.getContext(), com.jz.common.R.color.scaffold_table));
            binding.tvUserTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvUserTag.setVisibility(View.GONE);
        }
        // The project tag is visible only when project_manager is exactly 1.
        binding.tvProjectTag.setVisibility(memberInfo.getProject_manager() == 1 ? View.VISIBLE : View.GONE);

        binding.tvMemberName.setText(name);
        binding.tvMemberPhone.setText(memberInfo.getTelephone());

        // Plain text is always set first and replaced by the highlighted text only for a non-empty
        // key. After the key is cleared, rebound rows go back to plain text.
        if (!TextUtils.isEmpty(searchKey)) {
            binding.tvMemberName.setText(Utils.setSelectedFontChangeColor(name, searchKey, searchColor));
            binding.tvMemberPhone.setText(Utils.setSelectedFontChangeColor(memberInfo.getTelephone(), searchKey, searchColor));
        }

        // The lambda captures the memberInfo from this bind. GlobalVariable's current info is read
        // when the row is clicked, not when it is bound.
        binding.getRoot().setOnClickListener(v -> {
            ARouter.getInstance().build("/mvvm/user/user_profile")
                    .withString("key_uid", memberInfo.getUid())
                    .withString("key_class_type", GlobalVariable.getCurrentInfo().getClass_type())
                    .withString("key_group_id", GlobalVariable.getCurrentInfo().getGroup_id())
                    .withString("key_company_id", GlobalVariable.getCurrentInfo().getBelong_company_id())
                    .withBoolean("key_jump_msg", true)
                    .withInt("arg_name_feature", isBusinessFeature ? 2 : 1)
                    .navigation(mContext);

        });
    }


}
