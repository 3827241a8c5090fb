/*
 * Feeds an ExpandableListView with teams as groups and their members as children, both drawn from
 * one list of TeachSelectWorkerBean. Group rows show the team name, an optional leader line and an
 * arrow for the expanded state. Child rows show a member's name, a checkbox image and a training
 * status. Tapping a member who is not yet taking part reports the group and child positions
 * through OnSelectListener. The adapter never changes isSelect itself, so whoever receives the
 * callback must update the data and refresh; updateList and addList replace or extend the shared
 * list and redraw.
 */
package com.selrivia.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.example.library_teach.R;
import com.example.library_teach.databinding.ItemSelectWorkerChildBinding;
import com.example.library_teach.databinding.ItemSelectWorkerParentBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.selrivia.bean.TeachSelectWorkerBean;

import java.util.List;

/**
 * description: 用于教育培训-选择班组人员列表
 */
public class SelectWorkerNewAdapter extends BaseExpandableListAdapter {
    /**
     * Used only for its layout inflater and resources when rows are built.
     */
    private Activity context;
    /**
     * getChildrenCount and getChild read getGroup_member_list() without a null check, so each
     * group must carry a non-null member list.
     */
    private List<TeachSelectWorkerBean> list;
    /**
     * Null until setOnSelectListener is called; taps are ignored while it is null.
     */
    private OnSelectListener onSelectListener;

    // 子项被选中的监听事件
    public interface OnSelectListener {
        /**
         * Receives positions, not the bean; the tapped member is at
         * getList().get(parentPosition).getGroup_member_list().get(childPosition).
         */
        void onSelect(int parentPosition, int childPosition);
    }

    public SelectWorkerNewAdapter(Activity context, List<TeachSelectWorkerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return list.get(i).getGroup_member_list().size();
    }

    @Override
    public Object getGroup(int i) {
        return list.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return list.get(i).getGroup_member_list().get(i1);
    }

    /**
     * Group and child ids are plain positions, so they change whenever the list changes;
     * hasStableIds returns false to match.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ItemSelectWorkerParentBinding binding;
        View root;
        // A fresh row stores its binding as the view tag, so a recycled convertView can reuse it
        // without inflating or finding views again.
        if (convertView == null) {
            binding = ItemSelectWorkerParentBinding.inflate(context.getLayoutInflater(), null, false);
            root = binding.getRoot();
            root.setTag(binding);
        } else {
            root = convertView;
            binding = (ItemSelectWorkerParentBinding) root.getTag();
        }

        TeachSelectWorkerBean bean = list.get(groupPosition);
        if (bean != null) {
            TeachSelectWorkerBean.GroupInfoBean info = bean.getGroup_info();
            if (info != null) {
                // 班组名称
                binding.txtTeamName.setText(info.getGroup_name());

                // 如果存在班组长，显示出来
                if (!TextUtils.isEmpty(info.getGroup_leader_name())) {
                    binding.txtForemanName.setVisibility(View.VISIBLE);
                    // VdsAgent is told of each visibility change right after the real
                    // setVisibility call; every branch pairs the two calls.
                    VdsAgent.onSetViewVisibility(binding.txtForemanName, View.VISIBLE);
                    binding.txtForemanName.setText("班组长：" + info.getGroup_leader_name());
                } else {
                    binding.txtForemanName.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.txtForemanName, View.GONE);
                }
            } else {
                // Missing info clears the name and hides the leader line, so a recycled row does
                // not keep another team's text.
                binding.txtTeamName.setText("");
                binding.txtForemanName.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.txtForemanName, View.GONE);
            }
        }

        // b is the expanded flag passed in by the list: expanded shows the up arrow, collapsed the
        // down arrow.
        if (b) {
            binding.imgExpand.setImageResource(R.drawable.common_arrow_up_black);
        } else {
            binding.imgExpand.setImageResource(R.drawable.common_arrow_down_black);
        }

        return root;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemSelectWorkerChildBinding binding;
        View root;
        if (convertView == null) {
            binding = ItemSelectWorkerChildBinding.inflate(context.getLayoutInflater(), null, false);
            root = binding.getRoot();
            root.setTag(binding);
        } else {
            root = convertView;
            binding = (ItemSelectWorkerChildBinding) root.getTag();
        }

        // 班组成员名称
        final TeachSelectWorkerBean.GroupMemberListBean bean = list.get(groupPosition).getGroup_member_list().get(childPosition);
        // With partake_status 1 the checkbox uses the not-check image and txtStatus explains the
        // member's state; with any other value the image follows isSelect and the status is
        // cleared. Example: partake_status 1, is_login 1, study_status 2, is_exam 0 shows 未学习.
        if (bean != null) {
            binding.txtSelect.setText(bean.getReal_name());

            // partake_status 是否已经被选择为参加本次培训 0:否 1:是
            if (bean.getPartake_status() == 1) {
                // 已参加本次培训，不可选
                Drawable mDrawable = context.getResources().getDrawable(R.drawable.square_checkbox_not_check);
                // setCompoundDrawables draws with the bounds already set on the drawable, so
                // without this the image would have zero size.
                mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
                binding.txtSelect.setCompoundDrawables(mDrawable, null, null, null);
                // 登录状态 0:未登录
                if (bean.getIs_login() == 0) {
                    // 未登录
                    binding.txtStatus.setText("未登录吉工家");
                } else {
                    // Cleared first so a study_status outside 1 to 4 leaves the status empty
                    // rather than text from a recycled row.
                    binding.txtStatus.setText("");
                    // study_status 1:未学习 2:按是否有考试显示 3:未考试 4:已完成 其他:不展示
                    switch (bean.getStudy_status()) {
                        case 1:
                            binding.txtStatus.setText("未学习");
                            break;

                        case 2:
                            // 是否有考试 1:是 0:否
                            if (bean.getIs_exam() == 1) {
                                binding.txtStatus.setText("未考试");
                            } else {
                                binding.txtStatus.setText("未学习");
                            }
                            break;

                        case 3:
                            binding.txtStatus.setText("未考试");
                            break;

                        case 4:
                            binding.txtStatus.setText("已完成");
                            break;

                        default:
                            break;
                    }
                }
            } else {
                binding.txtStatus.setText("");
                Drawable mDrawable = context.getResources().getDrawable(bean.isSelect() ?
                        R.drawable.square_checkbox_checked : R.drawable.square_checkbox_normal);
                mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
                binding.txtSelect.setCompoundDrawables(mDrawable, null, null, null);
            }

            // A new listener is attached on every bind, replacing the one from the row's earlier
            // use, and it captures this bean, so the check runs against the bean's partake_status
            // at click time.
            binding.layoutWorker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Only partake_status 0 is reported; a value of 1 leaves the row inert.
                    if (bean.getPartake_status() == 0 && onSelectListener != null) {
                        onSelectListener.onSelect(groupPosition, childPosition);
                    }
                }
            });
        }

        return root;
    }

    /**
     * With false the list's own child-click handling is not used; taps reach a member only through
     * layoutWorker's click listener.
     */
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * Keeps the given list reference and redraws; later changes to that list are seen by the
     * adapter.
     */
    public void updateList(List<TeachSelectWorkerBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the held list in place, so the list passed to the constructor or updateList
     * grows too; if no list is held, nothing is added or redrawn.
     */
    public void addList(List<TeachSelectWorkerBean> list) {
        if (this.list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that changes isSelect on a member changes
     * what the next redraw shows.
     */
    public List<TeachSelectWorkerBean> getList() {
        return list;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
