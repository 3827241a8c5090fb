package com.dortario.mvvm.unitinfo.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.mvvm.unitinfo.activity.TextCustomSpan;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemUnitVisibleProjectBinding;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.useri.R;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.workspace.ui.project.bean.ProjectBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Project list for the unit dialog. The checkbox, the delete label and the filter highlight are
 * each optional. isSelect and isEdit are fixed at construction, so every row is drawn the same
 * way.
 */
public class UnitProjectSelectedDialogAdapter extends CommonViewBindingAdapter<ProjectBean, ItemUnitVisibleProjectBinding> {

    private boolean isSelect;
    private boolean isEdit;
    private String currentGroupId;
    private String filterValue;

    public UnitProjectSelectedDialogAdapter(List<ProjectBean> listBeans, boolean isSelect, boolean isEdit) {
        super(listBeans);
        this.isSelect = isSelect;
        this.isEdit = isEdit;
    }

    /**
     * currentGroupId marks the project whose checkbox is locked and which gets the created-project
     * suffix. The three-argument constructor leaves it null.
     */
    public UnitProjectSelectedDialogAdapter(List<ProjectBean> listBeans, boolean isSelect, boolean isEdit, String currentGroupId) {
        super(listBeans);
        this.isSelect = isSelect;
        this.isEdit = isEdit;
        this.currentGroupId = currentGroupId;
    }

    @Override
    public ViewBindingHolder<ItemUnitVisibleProjectBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(ItemUnitVisibleProjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<ItemUnitVisibleProjectBinding> holder, ProjectBean bean) {
        TextView tvProjectName = holder.viewBinding.tvProjectName;
        TextView tvDelete = holder.viewBinding.tvDelete;
        CheckBox cbFilePick = holder.viewBinding.cbFilePick;
        // Only ever made visible here. Because isEdit never changes after construction, no row
        // needs it hidden again.
        if (isEdit) {
            tvDelete.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvDelete, View.VISIBLE);
        }
        if (isSelect) {
            cbFilePick.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) cbFilePick, View.VISIBLE);
            cbFilePick.setChecked(bean.isSelected());
            // The current project cannot be toggled. TextUtils.equals(null, null) is true, so with
            // a null currentGroupId a bean whose group_id is also null is locked too.
            if (TextUtils.equals(currentGroupId, bean.getGroup_id())) {
                cbFilePick.setEnabled(false);
            } else {
                cbFilePick.setEnabled(true);
            }
        }
        // Stroke is reset to 0 on every other row so a recycled view does not keep the 0.8
        // outline.
        if (TextUtils.equals("-1", bean.getGroup_id())) {
            KteKt.strokeText(tvProjectName, 0.8f);
        } else {
            KteKt.strokeText(tvProjectName, 0f);
        }

        String group_name = bean.getGroup_name();
        // group_name must be non-null; group_name.length() is also used for the suffix span below.
        SpannableStringBuilder ssb = new SpannableStringBuilder(group_name); // 创建SpannableString对象，传入字符串
        if (!TextUtils.isEmpty(filterValue)) {
            // Quoted so the filter is matched literally and regex characters in typed text cannot
            // break the pattern. Matching is case-sensitive.
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            Matcher matcher = pattern.matcher(group_name);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // 在数据过滤的位置，增加颜色Span
                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.scaffold_primary)),
                        start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        // Later assignments win: "-1" overrides deleted, and deleted overrides the current
        // project.
        String showText = "";
        if (isSelect && TextUtils.equals(currentGroupId, bean.getGroup_id())) {
            showText = "(创建项目）";
        }
        if (bean.is_deleted() == 1) {
            showText = "(已删除项目）";
        }
        int fontSize = 16;
        if (TextUtils.equals("-1", bean.getGroup_id())) {
            fontSize = 12;
            showText = "(随企业下实际项目实时变更）";
        }
        ssb.append(showText);
        // The span starts at group_name.length(), so it covers only the suffix. For example, a
        // 3-character name plus the 7-character deleted suffix spans 3 to 10. With no suffix the
        // span is empty.
        ssb.setSpan(new TextCustomSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.scaffold_color_999999), fontSize, 0f),
                group_name.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvProjectName.setText(ssb);
    }

    /**
     * 过滤内容
     */
    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        // Null or empty turns highlighting off. No refresh is triggered here, so it applies on the
        // next bind.
        this.filterValue = filterValue;
    }
}
