/*
 * Lists work types from a list supplied by the caller, with an in-memory search and no paging.
 * setData fills dataList and marks each row whose group id appears in the wanted selection,
 * collecting those rows in dataSelectList. In multi-select mode the confirm label then shows that
 * count. Typing starts a background match over a copy of the list after a 100 ms pause, and the
 * result is posted back and swapped into the adapter.
 */
package com.dortario.mvvm.labour_realname.weight;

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

/**
 * 工种数据，只获取本地的
 */
public class FiltrateWorkTypeOptionMoreView extends FiltrateCommonOptionBaseView {
    public FiltrateWorkTypeOptionMoreView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateWorkTypeOptionMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateWorkTypeOptionMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Paging is turned off in two ways because all work types arrive at once through setData.
     */
    private void initView(Context context) {
        initSearchLayout();
        binding.layoutTitle.tvTitle.setText("选择工种");
        binding.searchLayout.setHint("请输入工种查找");
        setEmptyText("暂无数据~");
        binding.smartRefresh.setNoMoreData(true);
        binding.smartRefresh.setOnLoadMoreListener(null);
        binding.searchLayout.clearEditText.setText("");
    }

    @Override
    protected void refreshTextSize() {
        super.refreshTextSize();
        if (!isSingle){
            // Shows the selection count, for example 确定(3) when three work types are chosen.
            binding.btnSure.setButtonText("确定(" + dataSelectList.size() + ")");
        }
    }

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            // Unlike the paged company picker, there is no last-query check, so every debounced
            // edit runs the match again.
            String search = binding.searchLayout.getEditTextValue();
            // Copies the list on the calling thread so the pool task works on its own snapshot.
            final List<CommonOptionBean> source = new ArrayList<>(dataList);
            ThreadPoolUtils.fixedThreadPool.execute(()->{
                List<CommonOptionBean> list;
                if (!TextUtils.isEmpty(search)) {
                    list = SearchMatchingUtil.match(CommonOptionBean.class, source, search);
                } else {
                    // With an empty query the full list is shown again without matching.
                    list = dataList;
                }
                // Posting through the RecyclerView moves the adapter update back onto its UI
                // thread.
                binding.recyclerView.post(()->{
                    adapter.setFilterValue(search);
                    adapter.setNewData(list);
                    upViewStatus();
                });
            });
        }
    };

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
                // Debounces typing: several keys within 100 ms produce one search, 100 ms after
                // the last key.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch,100);
            }
        });
    }
    /**
     * Replaces rows and selection together. A null listResult leaves both empty, and the contains
     * check stops a duplicated bean from being selected twice.
     */
    public void setData(List<CommonOptionBean> listResult, List<CommonOptionBean> needSelectList) {
        dataList.clear();
        dataSelectList.clear();
        if (listResult != null) {
            dataList.addAll(listResult);
            for (CommonOptionBean m :
                    dataList) {
                m.setSelected(false);
                if (needSelectList != null && !needSelectList.isEmpty()) {
                    for (CommonOptionBean o :
                            needSelectList) {
                        if (TextUtils.equals(o.getGroup_id(), m.getGroup_id())) {
                            m.setSelected(true);
                            if (!dataSelectList.contains(m)) {
                                dataSelectList.add(m);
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
    public int getFilterDiverColorRes() {
        return R.color.color_f5f5f5;
    }

    @Override
    public void destroy() {

    }
}
