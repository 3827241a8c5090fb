/*
 * A searchable list of job options that is shown in the filter drawer and built on
 * FiltrateCommonOptionBaseView. setData copies the options given to it, ticks those whose group_id
 * matches the selection, and collects them in dataSelectList, whose size appears on the confirm
 * button in multi-select mode. Each edit in the search box waits 100 ms. The list is then matched
 * against the query on a pool thread, and the result is posted back to the adapter on the UI
 * thread.
 */
package com.dortario.mvvm.labour_realname.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.talbenor.library_base.R;

import java.util.ArrayList;
import java.util.List;

public class FiltrateJobOptionMoreView extends FiltrateCommonOptionBaseView {

    public FiltrateJobOptionMoreView(Context context) {
        super(context);
        initView(context);

    }

    public FiltrateJobOptionMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public FiltrateJobOptionMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Sets the title, search hint and empty text. Loading more is turned off because setData
     * supplies the whole list at once.
     */
    private void initView(Context context) {
        initSearchLayout();
        binding.layoutTitle.tvTitle.setText("选择职位");
        binding.searchLayout.setHint("请输入职位查找");
        setEmptyText("暂无数据~");
        binding.smartRefresh.setNoMoreData(true);
        binding.smartRefresh.setOnLoadMoreListener(null);
        binding.searchLayout.clearEditText.setText("");
    }

    @Override
    protected void refreshTextSize() {
        super.refreshTextSize();
        // In multi-select mode the confirm button shows the number of selected items in
        // parentheses, for example "(2)" when two are ticked.
        if (!isSingle) {
            binding.btnSure.setButtonText("确定(" + dataSelectList.size() + ")");

        }
    }

    private void initSearchLayout() {
        binding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A keystroke cancels the pending search and schedules a new one, so typing
                // several characters within 100 ms of each other runs only one search.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }

        });


    }

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            // The query and a copy of dataList are taken on the UI thread before the handoff, so
            // matching runs against this snapshot rather than against a list that setData may
            // clear.
            final String value = binding.searchLayout.getEditTextValue();
            final List<FiltrateCommonOptionView.CommonOptionBean> source = new ArrayList<>(FiltrateJobOptionMoreView.this.dataList);
            ThreadPoolUtils.fixedThreadPool.execute(() -> {
                List<FiltrateCommonOptionView.CommonOptionBean> dataList;
                // An empty query shows the full option list again.
                if (TextUtils.isEmpty(value)) {
                    dataList = FiltrateJobOptionMoreView.this.dataList;
                } else {
                    dataList = SearchMatchingUtil.match(FiltrateCommonOptionView.CommonOptionBean.class, source, value);
                }


                // The result goes back to the UI thread because the adapter and views may be
                // changed only there.
                binding.recyclerView.post(() -> {
                    adapter.setFilterValue(value);
                    adapter.setNewData(dataList);
                    upViewStatus();
                });


            });
        }
    };


    /**
     * Both lists are cleared first, and every item is unticked before being compared with the
     * selection, so no earlier state carries over. addAll copies only references, so setSelected
     * changes the caller's bean objects. Example: options with ids 1, 2 and 3 and a selection with
     * id 2 leave only item 2 ticked, and dataSelectList becomes that one item.
     */
    public void setData(final List<FiltrateCommonOptionView.CommonOptionBean> dataList, final List<FiltrateCommonOptionView.CommonOptionBean> selectList) {
        this.dataList.clear();
        dataSelectList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
            for (FiltrateCommonOptionView.CommonOptionBean dataBean : this.dataList) {
                dataBean.setSelected(false);
                if (selectList != null && !selectList.isEmpty()) {
                    for (FiltrateCommonOptionView.CommonOptionBean bean : selectList) {
                        if (TextUtils.equals(bean.getGroup_id(), dataBean.getGroup_id())) {
                            dataBean.setSelected(true);
                            // The contains check and the break after the first match mean a
                            // repeated id in the selection adds an item only once.
                            if (!dataSelectList.contains(dataBean)) {
                                dataSelectList.add(dataBean);
                            }
                            break;
                        }
                    }
                }

            }
        }

        // The adapter is redrawn first, then the view state is updated, then refreshTextSize
        // updates the button count from dataSelectList.
        adapter.notifyDataSetChanged();
        upViewStatus();
        refreshTextSize();
    }

    @Override
    public void destroy() {
        
    }

    @Override
    public int getFilterDiverColorRes() {
        // Returns the colour resource used for the list's dividers.
        return R.color.color_f5f5f5;
    }
}
