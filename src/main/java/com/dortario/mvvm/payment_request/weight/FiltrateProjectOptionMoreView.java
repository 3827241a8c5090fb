/*
 * Project picker over a list held in memory, with paging turned off. setData loads every item at
 * once and marks those whose group_id appears in the given selection. Search text is debounced by
 * 100 ms and matched with SearchMatchingUtil on a pool thread against a copy of dataList. The
 * result is posted back to the view's thread, where searchSeq discards any search that a newer
 * search or setData has overtaken.
 */
package com.dortario.mvvm.payment_request.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.talbenor.library_base.R;

import java.util.ArrayList;
import java.util.List;

public class FiltrateProjectOptionMoreView extends FiltrateCommonOptionBaseView {

    public FiltrateProjectOptionMoreView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateProjectOptionMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateProjectOptionMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        initSearchLayout();
        setTextMultiLines(true);
        binding.layoutTitle.tvTitle.setText("选择项目");
        binding.searchLayout.setHint("请输入项目名称查找");
        setEmptyText("暂无项目~");
        binding.smartRefresh.setNoMoreData(true);
        binding.smartRefresh.setOnLoadMoreListener(null);
        binding.searchLayout.clearEditText.setText("");
    }

    @Override
    protected void refreshTextSize() {
        super.refreshTextSize();
        // In multi-select mode the confirm button shows the count; three selected items give
        // "确定(3)".
        if (!isSingle) {
            binding.btnSure.setButtonText("确定(" + dataSelectList.size() + ")");
        }
    }

    /**
     * Raised by every search and by setData; only a result tagged with the current value is
     * applied.
     */
    private int searchSeq;

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String value = binding.searchLayout.getEditTextValue();
            // The sequence number and a copy of dataList are taken on the view's thread before the
            // background work starts.
            final int seq = ++searchSeq;
            final List<CommonOptionBean> source = new ArrayList<>(dataList);
            ThreadPoolUtils.fixedThreadPool.execute(()->{
                List<CommonOptionBean> afterMainList;
                // Empty text shows the full list instead of matching.
                if (!TextUtils.isEmpty(value)) {
                    afterMainList = SearchMatchingUtil.match(CommonOptionBean.class, source, value);
                } else {
                    afterMainList = dataList;
                }
                binding.recyclerView.post(()->{
                    // A stale result, such as search 4 finishing after search 5 began, returns
                    // without touching the adapter.
                    if (seq != searchSeq) {
                        return;
                    }
                    adapter.setFilterValue(value);
                    adapter.setNewData(afterMainList);
                    upViewStatus();
                });

            });
        }
    };

    private void initSearchLayout() {
        binding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Restarting the 100 ms delay on each edit means only the last edit in a burst
                // runs a search.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }


    /**
     * 设置列表数据
     */
    public void setData(List<CommonOptionBean> list, List<CommonOptionBean> selectList) {
        // Raising the counter here drops any search still running on the old data.
        searchSeq++;
        dataList.clear();
        dataSelectList.clear();
        if (list != null) {
            dataList.addAll(list);
            for (CommonOptionBean optionBean : dataList) {
                optionBean.setSelected(false);
                if (selectList != null && !selectList.isEmpty()) {
                    for (CommonOptionBean commonOptionBean : selectList) {
                        if (TextUtils.equals(commonOptionBean.getGroup_id(), optionBean.getGroup_id())) {
                            optionBean.setSelected(true);
                            // The contains check keeps one object from being added twice if it
                            // appears more than once in the list.
                            if (!dataSelectList.contains(optionBean)) {
                                dataSelectList.add(optionBean);
                            }
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        upViewStatus();
        refreshTextSize();
    }


    @Override
    public void destroy() {

    }

    @Override
    public int getFilterDiverColorRes() {
        return R.color.color_f5f5f5;
    }
}
