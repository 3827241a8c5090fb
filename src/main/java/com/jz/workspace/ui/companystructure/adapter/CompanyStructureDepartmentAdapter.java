/*
 * Binds department rows for a company-structure list. Each row shows the department name with a
 * head count taken from the first value of CompanyStructureDataUtils.childDepartmentSize, and the
 * last row hides its bottom divider. When type is 2 or 3, the row also derives the department's
 * selected state and whether its checkbox is disabled from the triple's other two counts. Only
 * type 3 shows the checkbox and indents the name by 8dp; any other type hides the checkbox and
 * sets the margin to 0. The selected flag is written back into the bean each time a row binds.
 */
package com.jz.workspace.ui.companystructure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemDepartmentSelectBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils;
import com.jz.workspace.ui.companystructure.CompanyStructureDataUtils;
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean;

import java.util.List;
import java.util.Objects;

import kotlin.Triple;

/**
 * description: 企业结构列表适配器
 **/
public class CompanyStructureDepartmentAdapter extends CommonViewBindingAdapter<CompanyStructureBean, WorkspaceItemDepartmentSelectBinding> {

    /**
     * Selection mode: 2 and 3 both trigger selection counting, and 3 alone shows checkboxes.
     */
    private int type;

    public CompanyStructureDepartmentAdapter(List<CompanyStructureBean> data, int type) {
        super(data);
        this.type = type;
    }


    @Override
    public ViewBindingHolder<WorkspaceItemDepartmentSelectBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(WorkspaceItemDepartmentSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<WorkspaceItemDepartmentSelectBinding> holder, CompanyStructureBean item) {
        Triple<Integer, Integer, Integer> triple = CompanyStructureDataUtils.Companion.childDepartmentSize(item);
        int partmentSize = triple.getFirst();

        AppCompatTextView tvItemDepartName = holder.viewBinding.tvItemDepartName;
        // For example, a department named 研发部 with 12 people renders as 研发部(12人).
        tvItemDepartName.setText(item.getName() + String.format("(%d人)", partmentSize));

        View viewBottomDiver = holder.viewBinding.viewBottomDiver;
        // Only the final row loses its divider. Each VdsAgent call mirrors the visibility change
        // to the tracking agent right after the real setVisibility.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            viewBottomDiver.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(viewBottomDiver, View.INVISIBLE);
        } else {
            viewBottomDiver.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBottomDiver, View.VISIBLE);
        }


        LinearLayout flGroupTemp = holder.viewBinding.flGroupTemp;
        // The group is reset to VISIBLE first because a recycled holder may still be GONE from an
        // earlier row. Types 2 and 3 may then hide it again.
        flGroupTemp.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(flGroupTemp, View.VISIBLE);
        // whether the checkbox is shown as disabled
        boolean disable = false;
        //企业结构列表，多选 或 单选部门
        if (type == 3 || type == 2) {
            // An empty department hides its group area. Objects.equals compares the boxed count
            // with 0 by value.
            int groupVisibility = Objects.equals(partmentSize, 0) ? View.GONE : View.VISIBLE;
            flGroupTemp.setVisibility(groupVisibility);
            VdsAgent.onSetViewVisibility(flGroupTemp, groupVisibility);

            int selectSize = triple.getSecond();//获取下级部门所有的选中人数
            int memberSize = triple.getThird();//获选选中本级部门的选中人数
            // A department counts as selected only when it has people, the second count is
            // non-zero, and the second plus the third count equal the total. For example, a total
            // of 5 with counts 3 and 2 is selected. A total of 5 with counts 0 and 5 is not
            // selected.
            item.setSelect(partmentSize != 0 && selectSize != 0 && partmentSize == selectSize + memberSize);

            // The checkbox is disabled when the third count equals the total, as in the 5/0/5
            // case, or when the department is empty.
            disable = memberSize == partmentSize || partmentSize == 0;
        }

        ViewGroup.LayoutParams layoutParams = holder.viewBinding.tvItemDepartName.getLayoutParams();

        //多选部门
        if (type == 3) {
            // The margin is changed only when the params support margins. DisplayUtils.dp2px turns
            // 8dp into pixels for the view's display density.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = DisplayUtils.dp2px(holder.viewBinding.tvItemDepartName.getContext(), 8);
            }
            holder.viewBinding.ivCheckbox.setVisibility(View.VISIBLE);
            if (disable) {
                // A disabled box always shows the fixed disabled image, whatever isSelect holds.
                holder.viewBinding.ivCheckbox.setImageResource(R.drawable.scaffold_ic_checkbox_rect_unchecked_disable_24dp);
            } else {
                // An enabled box takes its image from the isSelect value just computed, with -1
                // passed to getSelectImg as it stands.
                holder.viewBinding.ivCheckbox.setImageResource(DepartSelectImgUtils.getSelectImg(-1, item.isSelect()));
            }
        } else {
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
            }
            holder.viewBinding.ivCheckbox.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean loadViewType(int type) {
        return true;
    }
}
