/*
 * Shows a list of option beans that the user can pick from, one at a time or several at once, with
 * paged loading and a text filter that highlights matching text. The owner pushes each page in
 * through loadHttpData and restores selections with loadHttpSelectData. It hears about picks and
 * back presses through CommonOptionListener. Load-more requests go out through
 * CommonOptionLoadListener with the next page number and this list's type. dataList backs the
 * adapter and is also read by the search runnable, while dataSelectList keeps the picked beans
 * across pages.
 */
package com.dortario.mvvm.contract.weight;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.widget.AppSearchEdittextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FiltrateCommonRecycleViewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FiltrateCommonRecycleListView extends RelativeLayout implements View.OnClickListener {
    protected FiltrateCommonRecycleViewBinding binding;
    /**
     * Handed to the adapter at creation, so loadHttpData changes it in place and then notifies; a
     * search with a key swaps the adapter onto a separate result list.
     */
    protected List<CommonOptionBean> dataList = new ArrayList<>();

    /**
     * Picked beans in pick order; after a single-mode click it holds exactly the clicked bean.
     */
    protected List<CommonOptionBean> dataSelectList = new ArrayList<>();

    protected CommonOptionListener listener;
    protected BaseAdapter adapter;
    protected boolean isSingle = true;

    /**
     * Starts at 1 so the first loadHttpData call clears old rows; onLoad pre-increments it before
     * asking for more.
     */
    private int page = 1;

    private String searchKey;
    private CommonOptionLoadListener loadListener;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Passed unchanged to loadListener.load so the owner can tell which list wants more rows.
     */
    private int type;

    public FiltrateCommonRecycleListView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateCommonRecycleListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateCommonRecycleListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setSingle(boolean single) {
        isSingle = single;
    }

    /**
     * The binding must exist before upViewStatus; the adapter is still null at that point, so the
     * content view is shown rather than the empty view.
     */
    private void initView(Context context) {
        binding = FiltrateCommonRecycleViewBinding.inflate(LayoutInflater.from(context), this, true);
        upViewStatus();
        initRecyclerView();
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> onLoad());
    }

    /**
     * Reads the key and copies dataList on the main thread, so the background match never reads a
     * list that loadHttpData is changing. The result is posted back to the view's thread, where
     * the filter value is set before the data so rebinding rows highlights the new key. With an
     * empty key, the adapter gets dataList itself instead of a match.
     */
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String key = searchKey;
            final List<CommonOptionBean> source = new ArrayList<>(dataList);
            ThreadPoolUtils.fixedThreadPool.execute(() -> {
                List<CommonOptionBean> searchList;
                if (!TextUtils.isEmpty(key)) {
                    searchList = SearchMatchingUtil.match(CommonOptionBean.class, source, key);
                } else {
                    searchList = dataList;
                }
                List<CommonOptionBean> finalSearchList = searchList;
                binding.recyclerView.post(() -> {
                    adapter.setFilterValue(key);
                    adapter.setNewData(finalSearchList);
                    upViewStatus();
                });

            });

        }
    };


    /**
     * Stores the latest key and runs runnableSearch 100 ms later; the run reads searchKey at that
     * moment, so it uses the newest text.
     */
    public void setSearchKey(AppSearchEdittextView searchEdittextView, String searchKey) {
        this.searchKey = searchKey;
        searchEdittextView.removeCallbacks(runnableSearch);
        postDelayed(runnableSearch, 100);
    }

    /**
     * The empty view shows only when an adapter exists and has zero rows; a null adapter counts as
     * content.
     */
    protected void upViewStatus() {
        if (adapter!= null && adapter.getItemCount() == 0) {
            binding.multipleView.showEmpty();
        } else {
            binding.multipleView.showContent();
        }
    }

    private void initRecyclerView() {
        adapter = createAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // In single mode, clears the flag on every row the adapter currently shows, marks the
        // clicked bean and hands the listener a copy holding just that bean; it does not redraw
        // here. In multi mode, toggles the bean in both its flag and dataSelectList and redraws,
        // but does not call the listener.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<CommonOptionBean> dataList1 = this.adapter.getData();
            CommonOptionBean optionBean = dataList1.get(position);
            if (isSingle) {
                for (CommonOptionBean commonOptionBean : dataList1) {
                    commonOptionBean.setSelected(false);
                }
                optionBean.setSelected(true);
                dataSelectList.clear();
                dataSelectList.add(optionBean);
                if (listener != null) {
                    listener.onClickSure(new ArrayList<>(dataSelectList));
                }
            } else {
                if (optionBean.isSelected()) {
                    optionBean.setSelected(false);
                    dataSelectList.remove(optionBean);
                } else {
                    optionBean.setSelected(true);
                    dataSelectList.add(optionBean);
                }
                this.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Called from the constructor chain, so an override runs before the subclass's own fields are
     * set. Default rows show select_view only when selected, and the divider on every row but the
     * last; with 3 rows, positions 0 and 1 get a divider.
     */
    protected BaseAdapter createAdapter() {
        return new BaseAdapter(R.layout.item_filtrate_level2_option, dataList) {
            @Override
            public TextView getFilterView(BaseViewHolder helper) {
                return helper.getView(com.jz.common.R.id.tv_name);
            }

            @Override
            protected void convert(BaseViewHolder helper, CommonOptionBean item) {
                super.convert(helper, item);
                helper.setGone(R.id.select_view, item.isSelected());
                helper.setGone(R.id.view_bottom_diver, helper.getLayoutPosition() != getItemCount() - 1);
                helper.setBackgroundRes(R.id.view_bottom_diver, getFilterDiverColorRes());
            }
        };
    }


    /**
     * Only page 1 clears dataList, never dataSelectList. Each incoming bean whose group_id appears
     * in selectedDataList is marked selected and replaces any earlier entry with the same
     * group_id, so dataSelectList keeps one bean per group_id. A batch under 20 ends paging (15
     * rows means no more; 20 allows another load), and a null or empty batch ends it too.
     * finishLoadMore runs on every path to stop the spinner.
     */
    public void loadHttpData(List<CommonOptionBean> dataList, List<CommonOptionBean> selectedDataList) {
        if (page == 1) {
            this.dataList.clear();
        }
        if (dataList == null || dataList.isEmpty()) {
            binding.smartRefresh.setNoMoreData(true);
        } else {
            for (CommonOptionBean commonOptionBean : dataList) {
                commonOptionBean.setSelected(false);
                if (selectedDataList != null && !selectedDataList.isEmpty()) {
                    for (CommonOptionBean optionBean : selectedDataList) {
                        if (TextUtils.equals(optionBean.getGroup_id(), commonOptionBean.getGroup_id())) {
                            commonOptionBean.setSelected(true);
                            for (int i = this.dataSelectList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(this.dataSelectList.get(i).getGroup_id(), commonOptionBean.getGroup_id())) {
                                    this.dataSelectList.remove(i);
                                }
                            }
                            this.dataSelectList.add(commonOptionBean);
                            break;
                        }
                    }
                }
            }
            this.dataList.addAll(dataList);
            binding.smartRefresh.setNoMoreData(dataList.size() < 20);
        }
        binding.smartRefresh.finishLoadMore();
        adapter.notifyDataSetChanged();
        upViewStatus();
    }

    /**
     * Rebuilds dataSelectList from the rows already held: a bean ends up selected exactly when its
     * group_id is in the given list, and a null or empty list clears every selection. Row contents
     * and the empty view are left as they are.
     */
    public void loadHttpSelectData(List<CommonOptionBean> selectedDataList) {

        dataSelectList.clear();
        if (this.dataList != null && !this.dataList.isEmpty()) {
            for (CommonOptionBean commonOptionBean : this.dataList) {
                commonOptionBean.setSelected(false);
                if (selectedDataList != null && !selectedDataList.isEmpty()) {
                    for (CommonOptionBean optionBean : selectedDataList) {
                        if (TextUtils.equals(optionBean.getGroup_id(), commonOptionBean.getGroup_id())) {
                            commonOptionBean.setSelected(true);
                            this.dataSelectList.add(commonOptionBean);
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // The back click goes straight to closeSecondLevel, which does nothing without a listener.
        VdsAgent.onClick(this, v);
        if (v.getId() == com.torlanex.workerimpl.R.id.tv_back) {
            closeSecondLevel();
        }

    }


    /**
     * The first load-more asks for page 2; the counter moves only when a loadListener is set.
     */
    public void onLoad() {
        if (loadListener != null) {
            loadListener.load(++page, type);
        }
    }

    public void refresh() {

    }

    public void setDataLoadListener(CommonOptionLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public interface CommonOptionLoadListener {
        void load(int page, int type);

    }

    private void closeSecondLevel() {
        if (listener != null) {
            listener.onClickBack();
        }
    }

    public void destroy() {
    }


    public interface CommonOptionListener {
        void onClickSure(List<CommonOptionBean> optionList);

        void onClickBack();
    }

    public void setDataListener(CommonOptionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns quietly if the empty view or its defaultDesc text view is absent.
     */
    public void setEmptyText(String s) {
        View customView = binding.multipleView.getEmptyView();
        if (customView == null) {
            return;
        }
        TextView tvDesc = customView.findViewById(R.id.defaultDesc);
        if (tvDesc == null) {
            return;
        }
        tvDesc.setText(s);
    }

    /**
     * Subclasses supply the TextView that receives the row name and its highlight.
     */
    public abstract static class BaseAdapter extends BaseQuickAdapter<CommonOptionBean, BaseViewHolder> {

        public BaseAdapter(int layoutResId, @Nullable List<CommonOptionBean> data) {
            super(layoutResId, data);
        }

        private String filterValue;

        public void setFilterValue(String s) {
            this.filterValue = s;
        }

        public abstract TextView getFilterView(BaseViewHolder helper);

        /**
         * The name is pro_name, else group_name, else empty, and group_status 0 or 2 appends a
         * suffix. The key is quoted, so characters such as "(" match literally; every occurrence
         * is colored. For example, key "ab" on name "abcab" colors 0–2 and 3–5, and matches can
         * fall inside the suffix.
         */
        @Override
        protected void convert(BaseViewHolder helper, CommonOptionBean item) {
            String name = "";
            if (!TextUtils.isEmpty(item.getPro_name())) {
                name = item.getPro_name();
            } else if (!TextUtils.isEmpty(item.getGroup_name())) {
                name = item.getGroup_name();
            }
            if(item.getGroup_status()!= null && (item.getGroup_status() == 0 || item.getGroup_status() == 2)){
                name += "(已删除)";
            }
            TextView tex = getFilterView(helper);
            if (tex != null) {
                if (!TextUtils.isEmpty(filterValue)) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(name);
                    // 搜索词按字面文本匹配
                    Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                    Matcher matcher = pattern.matcher(name);
                    while (matcher.find()) {
                        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//通过搜索到的字符串位置设置setSpan
                    }
                    tex.setText(builder);
                } else {
                    tex.setText(name);
                }
            }
        }
    }

    /**
     * Divider color for every row's bottom line; override to restyle.
     */
    public int getFilterDiverColorRes() {
        return com.talbenor.library_base.R.color.color_dbdbdb;
    }
}
