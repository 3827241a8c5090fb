/*
 * Shows a horizontal path of department entries taken from CompanyMemberUtil.getFlowList(), with
 * an arrow after every entry but the last. setType must run before showDepartmentFlow or
 * getAdapter are useful, because it creates the adapter, loads the current list and wires clicks.
 * Tapping any entry before the last passes its position to
 * CompanyMemberUtil.removeDepartmentFlowData. The layout hides itself whenever the list holds one
 * entry or none. currentPosition records the last index seen by showDepartmentFlow, so
 * removeDepartmentData drops that entry only if the list still ends there.
 */
package com.dortario.mvvm.company.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.torlanex.jgj.corporate.databinding.LayoutDepartmentFlowBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

public class DepartmentFlowLayout extends RelativeLayout {
    private LayoutDepartmentFlowBinding binding;
    private AdapterDepartmentFlow adapter;
    /**
     * Index of the last flow entry as of the latest showDepartmentFlow call that found more than
     * one entry; it stays 0 until then.
     */
    private int currentPosition;
    private int type;

    public DepartmentFlowLayout(Context context) {
        super(context);
        initView();
    }

    public DepartmentFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        binding = LayoutDepartmentFlowBinding.inflate(layoutInflater, this, true);
        initRecyclerView();

    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
    }

    public void setType(int type) {
        adapter = new AdapterDepartmentFlow();
        binding.recyclerView.setAdapter(adapter);
        // For the four listed type values the divider line is hidden; the adapter repeats the same
        // test to choose text colors.
        boolean isAppTeam = type == 15 ||
                type == 14 || type == 2 ||
                type == 16;
        adapter.setNewData(CompanyMemberUtil.getFlowList());
        binding.viewLine.setVisibility(isAppTeam ? View.GONE : View.VISIBLE);
        showDepartmentFlow();
        adapter.setType(type);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only entries before the last react. With three entries, positions 0 and 1 go to
            // removeDepartmentFlowData, while position 2, the current department, is ignored.
            LUtils.i("CompanyMember部门名称 : 当前流程部门总数：" + CompanyMemberUtil.getFlowList().size());
            // 切换部门流程
            if (position < CompanyMemberUtil.getFlowList().size() - 1) {
                CompanyMemberUtil.removeDepartmentFlowData(position);
            }
        });
    }

    /**
     * 显示部门结构流程
     */
    public void showDepartmentFlow() {
        // The path is shown only when there is a parent to go back to. With 3 entries the layout
        // becomes visible and currentPosition is set to 2.
        if (CompanyMemberUtil.getFlowList().size() > 1) {
            setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            currentPosition = CompanyMemberUtil.getFlowList().size() - 1;
        } else {
            setVisibility(View.GONE);
        }
    }

    /***
     * 删除当前部门
     */
    public void removeDepartmentData() {
        // Removes the last entry only if the list still has the length recorded by
        // showDepartmentFlow. With currentPosition 2 and a list of 3, index 2 is removed; a list
        // of 4 is left untouched.
        if (currentPosition == CompanyMemberUtil.getFlowList().size() - 1) {
            CompanyMemberUtil.getFlowList().remove(currentPosition);
        }
    }

    /**
     * 部门流程数据
     */
    public static class AdapterDepartmentFlow extends BaseQuickAdapter<CompanyMemberBean, BaseViewHolder> {

        public AdapterDepartmentFlow() {
            super(R.layout.item_department_flow);
        }

        private int type;

        public void setType(int type) {
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder holder, CompanyMemberBean item) {
            TextView tvName = holder.getView(com.jz.common.R.id.tv_name);
            ImageView ivEnter = holder.getView(R.id.iv_enter);
            // On a row view's first bind, its default text colors are cached in a tag keyed by the
            // tv_name id, so a recycled row last drawn as the final entry can be restored.
            if (tvName.getTag(com.jz.common.R.id.tv_name) == null) {
                tvName.setTag(com.jz.common.R.id.tv_name, tvName.getTextColors());
            }
            LUtils.i("CompanyMember部门名称：" + item.getDepartment_name() + "  部门id: " + item.getDepartment_id());
            if (!TextUtils.isEmpty(item.getDepartment_name()))
                tvName.setText(item.getDepartment_name());
            boolean isAppTeam = type == 15 ||
                    type == 14 || type == 2 ||
                    type == 16;
            if (isAppTeam) {
                tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), com.talbenor.library_base.R.color.color_999999));
            }
            /** 最后一个部门 */
            if (holder.getAdapterPosition() == getItemCount() - 1) {
                // The final entry is the current department, so it gets no trailing arrow and a
                // fixed color chosen by the same type test.
                ivEnter.setVisibility(View.GONE);
                int colorId = isAppTeam ? com.torlanex.workerimpl.R.color.color_000000 : com.torlanex.workerimpl.R.color.color_666666;
                tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), colorId));
            } else {
                ivEnter.setVisibility(View.VISIBLE);
                // Earlier rows keep their arrow; outside the listed types they get back the colors
                // cached at the first bind.
                if (!isAppTeam) {
                    tvName.setTextColor((ColorStateList) tvName.getTag(com.jz.common.R.id.tv_name));
                }
            }

        }
    }

    /**
     * Returns null until setType has created the adapter.
     */
    public AdapterDepartmentFlow getAdapter() {
        if (adapter != null) {
            return adapter;
        }
        return null;
    }
}
