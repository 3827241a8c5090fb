/*
 * Shows the department path kept in CompanyMemberUtil's flow list as a horizontal row of tappable
 * entries, ending at the current department. The list is shared state held by CompanyMemberUtil;
 * this layout reads it, removes entries from it, and hands it to the adapter once at construction.
 * Later refreshes come only from showDepartmentFlow, which redraws the adapter, sets the layout's
 * visibility and records the last index in currentPosition. Tapping an entry before the last asks
 * CompanyMemberUtil to drop path data from that position, and the adapter draws the last entry as
 * the current one.
 */
package com.dortario.mvvm.statistics.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutProjectFlowBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

/**
 * Des : 组织架构流程布局
 */
public class ProjectFlowLayout extends RelativeLayout {
    private LayoutProjectFlowBinding binding;

    private int type;

    /**
     * Last index of the flow list as of the most recent showDepartmentFlow call with a non-empty
     * list; it stays unchanged when the list is empty.
     */
    private int currentPosition;

    private ProjectFlowAdapter adapter;

    public ProjectFlowLayout(Context context) {
        super(context);
        initView();
    }

    public ProjectFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing true attaches the inflated layout to this view, so no separate addView is
        // needed.
        binding = LayoutProjectFlowBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initRecyclerView();
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ProjectFlowAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The list must be given to the adapter before showDepartmentFlow runs, because that
        // method calls notifyDataSetChanged on this adapter.
        adapter.setNewData(CompanyMemberUtil.getFlowList());
        showDepartmentFlow();

        // The last entry is the department already shown, so tapping it does nothing. With 3
        // entries, positions 0 and 1 pass the check and position 2 is skipped. This listener does
        // not refresh the row; that is left to whoever calls showDepartmentFlow.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LUtils.i("CompanyMember部门名称 : 当前流程部门总数：" + CompanyMemberUtil.getFlowList().size());
            if (position < CompanyMemberUtil.getFlowList().size() - 1) {
                CompanyMemberUtil.removeDepartmentFlowData(position);
            }
        });


    }

    /**
     * Shows the row and redraws it when the list has entries, otherwise hides it, then hides it
     * again when the path is only the top level.
     */
    public void showDepartmentFlow() {
        if (CompanyMemberUtil.getFlowList().size() > 0) {
            setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this, View.VISIBLE);
            adapter.notifyDataSetChanged();
            currentPosition = CompanyMemberUtil.getFlowList().size() - 1;
        } else {
            setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this, View.GONE);
        }

        // A path holding just the one "企业" (enterprise) entry is hidden, even though the branch
        // above made it visible.
        if (CompanyMemberUtil.getFlowList().size()==1
                && TextUtils.equals(CompanyMemberUtil.getFlowList().get(0).getDepartment_name(),"企业")){
            setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this, View.GONE);
        }
    }

    /**
     * Removes the last entry only if the list has not grown or shrunk since showDepartmentFlow
     * last ran. If currentPosition is 2 and the list has 3 entries, index 2 is removed; if the
     * list has grown to 4, nothing is removed. The adapter is not notified here.
     */
    public void removeDepartmentData() {
        if (currentPosition == CompanyMemberUtil.getFlowList().size() - 1) {
            CompanyMemberUtil.getFlowList().remove(currentPosition);
        }
    }

    public static class ProjectFlowAdapter extends BaseQuickAdapter<CompanyMemberBean, BaseViewHolder> {

        public ProjectFlowAdapter() {
            super(R.layout.item_department_flow);
        }

        @Override
        protected void convert(BaseViewHolder holder, CompanyMemberBean item) {
            // Every bind first resets the name to grey with the arrow shown, because recycled
            // holders may still carry the black styling of a former last item.
            TextView tvName = holder.getView(com.jz.common.R.id.tv_name);
            ImageView ivEnter = holder.getView(R.id.iv_enter);
            tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.talbenor.library_base.R.color.color_999999));
            LUtils.i("CompanyMember部门名称：" + item.getDepartment_name() + "  部门id: " + item.getDepartment_id());
            if (!TextUtils.isEmpty(item.getDepartment_name())) tvName.setText(item.getDepartment_name());
            // Only the final entry drops its arrow and is drawn in black, marking it as the
            // current department.
            if (holder.getLayoutPosition() == getItemCount() - 1) {
                ivEnter.setVisibility(View.GONE);
                tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.torlanex.workerimpl.R.color.color_000000));
            } else {
                ivEnter.setVisibility(View.VISIBLE);
            }
        }
    }

}
