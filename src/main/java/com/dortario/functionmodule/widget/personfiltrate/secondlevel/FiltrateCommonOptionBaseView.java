/*
 * A second-level option picker made of a title bar with a back button, a search box, and a
 * RecyclerView of CommonOptionBean rows whose names can be highlighted against a filter string. In
 * single mode, tapping a row clears every row's flag, keeps only that bean in dataSelectList and
 * reports it at once. In multi mode, a tap toggles the bean in and out of dataSelectList, and the
 * sure button reports the list. Subclasses adjust behaviour through the protected hooks
 * createAdapter, isVisibleRightBtn, rightBtnText, upViewStatus and refreshTextSize; refresh and
 * destroy are empty here. The listener gets a new list each time, so changing it leaves
 * dataSelectList as it is.
 */
package com.dortario.functionmodule.widget.personfiltrate.secondlevel;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FiltrateLevel2OptionMoreBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FiltrateCommonOptionBaseView extends RelativeLayout implements View.OnClickListener {

    protected FiltrateLevel2OptionMoreBinding binding;
    /**
     * Built in initRecyclerView over dataList, so subclasses show rows by filling dataList and
     * notifying the adapter.
     */
    protected BaseAdapter adapter;
    protected List<CommonOptionBean> dataList = new ArrayList<>();
    /**
     * Holds the same bean objects as dataList, so flags set on a bean show in both.
     */
    protected List<CommonOptionBean> dataSelectList = new ArrayList<>();
    /**
     * Defaults to single choice; only setSingle changes it.
     */
    protected boolean isSingle = true;
    protected CommonOptionListener listener;
    private CharSequence rightBtnText;

    public FiltrateCommonOptionBaseView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateCommonOptionBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateCommonOptionBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface CommonOptionListener {
        void onClickSure(List<CommonOptionBean> dataSelectList);

        void onClickBack();
    }

    /**
     * Call after construction, because initView hides the sure button; only a switch to multi
     * choice shows it. Switching to single removes the click handler and does not change the
     * button's visibility.
     */
    public void setSingle(boolean single) {
        // 是否单选
        isSingle = single;
        if (!single) {
            binding.btnSure.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.btnSure, View.VISIBLE);
            binding.btnSure.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (listener != null) {
                    // Passes a copy, so later taps do not alter the list the listener holds.
                    listener.onClickSure(new ArrayList<>(dataSelectList));
                }
            });
        } else {
            binding.btnSure.setOnClickListener(null);
        }
    }

    private void initView(Context context) {
        binding = FiltrateLevel2OptionMoreBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rootBgBar.setBackgroundColor(Color.parseColor("#f7f8f9"));
        binding.searchLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.searchLayout.setHintTextColor(Color.parseColor("#CCCCCC"));
        binding.searchLayout.setSearchMarginLeft(DensityUtils.dp2px(context, 4));
        binding.searchLayout.setSearchImg(R.drawable.statistics_search);
        binding.viewLine.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.viewLine, View.VISIBLE);
        binding.viewLine2.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.viewLine2, View.VISIBLE);
        // Runs before initRecyclerView, while adapter is still null, so the content state is
        // shown; the empty check only takes effect on later calls.
        upViewStatus();
        initRecyclerView();
        binding.layoutTitle.tvBack.setOnClickListener(this);
        binding.btnSure.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.btnSure, View.GONE);
        // These hooks run from the base constructor, so a subclass override runs before that
        // subclass's own field initialisers and must not rely on them.
        int rightVisibility = isVisibleRightBtn() ? VISIBLE : GONE;
        binding.layoutTitle.tvRight.setVisibility(rightVisibility);
        VdsAgent.onSetViewVisibility(binding.layoutTitle.tvRight, rightVisibility);
        CharSequence rightText = "";
        // A null or empty override leaves the button text as an empty string.
        if (!TextUtils.isEmpty(rightBtnText()))
            rightText = rightBtnText();
        binding.layoutTitle.tvRight.setText(rightText);
    }

    /**
     * 是否展示右边的按钮
     */
    protected boolean isVisibleRightBtn() {
        return false;
    }

    protected CharSequence rightBtnText() {
        return null;
    }

    protected void upViewStatus() {
        if (adapter != null) {
            // An adapter with zero items shows the empty state, for example after a search that
            // returns nothing.
            if (adapter.getItemCount() == 0) {
                binding.multipleView.showEmpty();
            } else {
                binding.multipleView.showContent();
            }
        } else {
            binding.multipleView.showContent();
        }
    }

    private void initRecyclerView() {
        adapter = createAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Reads the adapter's current data rather than the field, so a subclass adapter built
            // over a different list still resolves the tapped row.
            List<CommonOptionBean> dataList = this.adapter.getData();
            CommonOptionBean bean = dataList.get(position);
            // Single mode sets the flags in place and reports at once without notifying the
            // adapter here.
            if (isSingle) {
                for (CommonOptionBean b : dataList) {
                    b.setSelected(false);
                }
                bean.setSelected(true);
                dataSelectList.clear();
                dataSelectList.add(bean);
                if (listener != null)
                    listener.onClickSure(new ArrayList<>(dataSelectList));
            } else {
                if (bean.isSelected()) {
                    bean.setSelected(false);
                    // List.remove(Object) uses the bean's equals to decide which entry goes.
                    dataSelectList.remove(bean);
                } else {
                    bean.setSelected(true);
                    dataSelectList.add(bean);
                }
                // A full refresh redraws every row's check mark after the toggle.
                adapter.notifyDataSetChanged();
                refreshTextSize();
            }
        });
    }

    protected BaseAdapter createAdapter() {
        // Rows use item_filtrate_level2_option, and tv_name is the view that gets the name and the
        // highlight.
        return new BaseAdapter(R.layout.item_filtrate_level2_option, dataList) {

            @Override
            public TextView getFilterView(BaseViewHolder holder) {
                return (TextView) holder.getView(com.jz.common.R.id.tv_name);
            }

            @Override
            protected void convert(BaseViewHolder helper, CommonOptionBean item) {
                super.convert(helper, item);
                // setGone shows the view when its flag is true, so the check mark appears only on
                // selected rows and the divider on every row but the last.
                helper.setGone(R.id.select_view, item.isSelected());
                // With 5 items, positions 0 to 3 show the divider and position 4 hides it.
                helper.setGone(R.id.view_bottom_diver, helper.getLayoutPosition() != getItemCount() - 1);
                helper.setBackgroundRes(R.id.view_bottom_diver, getFilterDiverColorRes());
            }
        };
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the title bar's back button is handled; other clicks are ignored.
        if (v.getId() == com.torlanex.workerimpl.R.id.tv_back) {
            closeSecondLevel();
        }
    }

    private void closeSecondLevel() {
        // Hides the keyboard before handing control back to the listener.
        binding.searchLayout.closeKeyBoard();
        if (listener != null) {
            listener.onClickBack();
        }
    }

    /**
     * Empty hook; the paged subclass overrides it to reload from page 1.
     */
    public void refresh() {
    }

    public void setDataListener(CommonOptionListener listener) {
        this.listener = listener;
    }

    /**
     * 框选的字体大小
     */
    protected void refreshTextSize() {

    }

    /**
     * 字体是否可换行
     */
    public void setTextMultiLines(boolean lines) {
        if (adapter != null) {
            // Skipped if no adapter exists, though initRecyclerView creates one during
            // construction.
            adapter.setFilterViewMultiLines(lines);
        }
    }

    public void setEmptyText(String emptyText) {
        View emptyView = binding.multipleView.getEmptyView();
        // If the empty view is not set or lacks a defaultDesc text view, the call does nothing.
        if (emptyView == null) return;
        TextView tvEmpty = emptyView.findViewById(R.id.defaultDesc);
        if (tvEmpty == null) return;
        tvEmpty.setText(emptyText);
    }

    public void destroy() {

    }

    public int getFilterDiverColorRes() {
        return com.talbenor.library_base.R.color.color_dbdbdb;
    }

    /**
     * Shared row binding for option lists: it builds the display name, adds a deleted marker by
     * status, and highlights matches of filterValue.
     */
    public static abstract class BaseAdapter extends BaseQuickAdapter<CommonOptionBean, BaseViewHolder> {
        /**
         * Null or empty turns highlighting off.
         */
        private String filterValue;
        private boolean filterViewMultiLines = false;

        /**
         * Does not notify the adapter; rows change only when the next refresh or reload redraws
         * them.
         */
        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        public abstract TextView getFilterView(BaseViewHolder holder);

        public BaseAdapter(int layoutResId, List<CommonOptionBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommonOptionBean item) {
            String group_name = "";
            // pro_name takes precedence over group_name; if both are empty, the row shows an empty
            // name.
            if (!TextUtils.isEmpty(item.getPro_name())) {
                group_name = item.getPro_name();
            } else if (!TextUtils.isEmpty(item.getGroup_name())) {
                group_name = item.getGroup_name();
            }
            // 0 删除, 1正常, 2清退
            if (item.getGroup_status() != null && (item.getGroup_status() == 0 || item.getGroup_status() == 2)) {
                // The marker is appended before highlighting, so a filter that matches its text is
                // coloured too.
                group_name += "(已删除)";
            }
            // 支持高亮
            TextView filterView = getFilterView(helper);
            if (filterView != null) {
                // Single-line mode caps the view at one line, and multi-line mode lifts the cap.
                filterView.setSingleLine(!filterViewMultiLines);
                filterView.setMaxLines(filterViewMultiLines ? Integer.MAX_VALUE : 1);
                if (!TextUtils.isEmpty(filterValue)) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(group_name);
                    // Pattern.quote makes the filter literal, so characters such as '.' or '('
                    // match only themselves; for example, the filter "a.b" in "xa.by" matches only
                    // from index 1 to 4.
                    Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                    Matcher matcher = pattern.matcher(group_name);
                    // Every non-overlapping match is coloured, not only the first, and matching is
                    // case-sensitive.
                    while (matcher.find()) {
                        // The colour is resolved through the application context, not the row's
                        // context.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(),
                                        com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    filterView.setText(spannableStringBuilder);
                } else {
                    filterView.setText(group_name);
                }
            }
        }

        public void setFilterViewMultiLines(boolean filterViewMultiLines) {
            this.filterViewMultiLines = filterViewMultiLines;
            // Redraws all rows so the new line mode applies at once.
            notifyDataSetChanged();
        }
    }
}
