/*
 * Paged contract picker whose data comes from the caller through CommonOptionLoadListener. Search
 * text is debounced by 100 ms and, when it differs from the last search, reloads page 1; pulling
 * past the end requests the next page. The caller answers with loadHttpData, which replaces
 * dataList on page 1 and appends on later pages, restoring selection by group_id.
 * loadHttpSelectData re-marks the selection over the items already loaded.
 */
package com.dortario.mvvm.payment_request.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;

import java.util.List;

public class FiltrateContractOptionMoreLoadView extends FiltrateCommonOptionBaseView {


    /**
     * 1-based number of the page last requested; onLoadFirst resets it to 1 and onLoad advances
     * it.
     */
    private int page = 1;
    /**
     * Last search text actually sent, so an unchanged value does not reload.
     */
    private String oldSearch = "";
    private CommonOptionLoadListener loadListener;
    private JumpListener jumpListener;

    public FiltrateContractOptionMoreLoadView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateContractOptionMoreLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateContractOptionMoreLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        initSearchLayout();
        setTextMultiLines(true);
        binding.layoutTitle.tvTitle.setText("选择合同");
        binding.searchLayout.setHint("请输入合同名称查找");
        setEmptyText("暂无合同~");
        // Paging is on and the confirm button is hidden in this picker.
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> onLoad());
        binding.btnSure.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) binding.btnSure, View.GONE);
    }

    /**
     * If typing "abc" and deleting back to the earlier "ab" within the delay, the run finds the
     * text equal to oldSearch and does nothing.
     */
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String value = binding.searchLayout.getEditTextValue();
            if (TextUtils.equals(oldSearch, value)) {
                return;
            }
            // The adapter gets the filter value before the reload request; oldSearch is updated
            // after the request is sent.
            adapter.setFilterValue(value);

            onLoadFirst();
            oldSearch = value;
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
                // Removing the pending run before posting restarts the 100 ms wait on each edit,
                // so only the last edit in a burst searches.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }


    /**
     * 设置列表数据
     */
    public void loadHttpData(List<CommonOptionBean> list, List<CommonOptionBean> selectList) {
        // The page field decides replace or append, so each response is treated as the answer to
        // the latest request.
        if (page == 1) {
            dataList.clear();
        }
        // Selection is restored by matching group_id against selectList. An earlier entry with the
        // same group_id is replaced, so an item is held in dataSelectList only once across pages.
        if (list != null && !list.isEmpty()) {
            for (CommonOptionBean commonOptionBean : list) {
                // Each incoming item starts unselected and is marked only if an entry in
                // selectList has the same group_id; the inner break stops at the first match.
                commonOptionBean.setSelected(false);
                if (selectList != null && !selectList.isEmpty()) {
                    for (CommonOptionBean optionBean : selectList) {
                        if (TextUtils.equals(optionBean.getGroup_id(), commonOptionBean.getGroup_id())) {
                            commonOptionBean.setSelected(true);
                            for (int i = dataSelectList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(dataSelectList.get(i).getGroup_id(), commonOptionBean.getGroup_id())) {
                                    dataSelectList.remove(i);
                                }
                            }
                            dataSelectList.add(commonOptionBean);
                            break;
                        }
                    }
                }
            }
            dataList.addAll(list);
            // A page of 20 or more items allows another load; for example, 20 items keep paging
            // on, while 7 end it.
            binding.smartRefresh.setNoMoreData(list.size() >= 20 ? false : true);
        } else {
            // A null or empty page also ends paging.
            binding.smartRefresh.setNoMoreData(true);
        }
        // The load-more indicator is stopped in both branches before the list and counts are
        // refreshed.
        binding.smartRefresh.finishLoadMore();
        adapter.notifyDataSetChanged();
        upViewStatus();
        refreshTextSize();
    }

    /**
     * Selection becomes the loaded items whose group_id is in optionBeans; for example, ids A and
     * C against loaded A and B select only A.
     */
    public void loadHttpSelectData(List<CommonOptionBean> optionBeans) {
        dataSelectList.clear();
        if (dataList != null && !dataList.isEmpty()) {
            for (CommonOptionBean commonOptionBean : dataList) {
                commonOptionBean.setSelected(false);
                if (optionBeans != null && !optionBeans.isEmpty()) {
                    for (CommonOptionBean optionBean : optionBeans) {
                        if (TextUtils.equals(optionBean.getGroup_id(), commonOptionBean.getGroup_id())) {
                            commonOptionBean.setSelected(true);
                            dataSelectList.add(commonOptionBean);
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        refreshTextSize();
    }

    public void setDataLoadListener(CommonOptionLoadListener listener) {
        loadListener = listener;
    }

    public void onLoad() {
        if (loadListener != null) {
            // The pre-increment sends the next page, so the first call after page 1 asks for 2;
            // without a listener, page stays unchanged.
            loadListener.load(++page, binding.searchLayout.getEditTextValue());
        }
    }

    public void onLoadFirst() {
        if (loadListener != null) {
            // page resets only when a listener exists to receive the request.
            page = 1;
            loadListener.load(1, binding.searchLayout.getEditTextValue());
        }
    }


    @Override
    public void refresh() {
        // After the base refresh, the list reloads from page 1 with the current search text.
        super.refresh();
        onLoadFirst();
    }

    @Override
    public void destroy() {
        jumpListener = null;
    }


    public interface CommonOptionLoadListener {
        void load(int page, String filter);
    }

    public interface JumpListener {
        void onCreateContract();
    }

    public void setJumpListener(JumpListener listener) {
        jumpListener = listener;
    }

    @Override
    public void setTextMultiLines(boolean isMultiLines) {
        //设置长文本显示
        if (adapter != null) {
            adapter.setFilterViewMultiLines(isMultiLines);
        }
    }

    @Override
    public int getFilterDiverColorRes() {
        return R.color.color_f5f5f5;
    }

}
