/*
 * A second-level filter view that lists units page by page, with a search box and a button for
 * creating a unit. Typing schedules a debounced search, which resets to page one and asks the load
 * listener for data. Scrolling to the bottom asks for the next page. Results come back through
 * loadHttpData, which marks rows selected by matching group_id and appends them. The page counter
 * is shared between the request methods and loadHttpData, which clears the list only when page is
 * 1, so replies must arrive in request order.
 */
package com.dortario.mvvm.payment_request.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.util.FastClickUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;

import java.util.List;

/**
 * 二级-选项-可加载更多
 */
public class FiltrateUnitOptionMoreLoadView extends FiltrateCommonOptionBaseView {

    private CommonOptionLoadListener loadListener;
    private JumpListener jumpListener;

    private int unitType;
    /**
     * The 1-based number of the last requested page. onLoad increments it before requesting and
     * onLoadFirst resets it to 1.
     */
    private int page = 1;

    /**
     * The text the last search ran for. The debounced search compares against it and skips the
     * reload when the text ends up unchanged.
     */
    private String oldSearch = "";

    public FiltrateUnitOptionMoreLoadView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateUnitOptionMoreLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateUnitOptionMoreLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        initSearchLayout();
        binding.layoutTitle.tvTitle.setText("选择单位");
        binding.searchLayout.setHint("请输入单位名称查找");
        setEmptyText("暂无单位~");
        // 支持上拉加载
        binding.smartRefresh.setEnableLoadMore(true);
        // Each load-more gesture requests page + 1 through onLoad, and loadHttpData stops the
        // loading indicator with finishLoadMore.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            onLoad();
        });

        binding.btnSure.setButtonText("添加供应商单位信息", true);
        binding.btnSure.setShowPlus(true);
        binding.btnSure.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(binding.btnSure, VISIBLE);
        binding.btnSure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The listener is reached only when the fast-click check passes and a listener is set.
            // It receives the unitType chosen in setType.
            if (FastClickUtil.isSafeFastDoubleClick(v) && jumpListener != null) {
                jumpListener.onCreateUnit(unitType);
            }
        });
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
                // Removing the pending run before posting it again means a burst of keystrokes
                // within 100 ms triggers one search, for the final text.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String content = binding.searchLayout.getEditTextValue();
            if (TextUtils.equals(oldSearch, content)) {
                return;
            }
            adapter.setFilterValue(content);
            onLoadFirst();
            // oldSearch is updated only after the first-page request has been issued.
            oldSearch = content;
        }
    };

    public void loadHttpData(List<CommonOptionBean> data, List<CommonOptionBean> selectData) {
        // On page 1 the list is replaced; on later pages it is appended to. dataSelectList is not
        // cleared here, so selections from earlier pages are kept.
        if(page == 1) {
            dataList.clear();
        }
        if (data == null || data.isEmpty()) {
            // A null or empty page marks that there is no more data, which stops further load-more
            // requests.
            binding.smartRefresh.setNoMoreData(true);
        } else {
            for (CommonOptionBean bean : data) {
                // Each incoming bean is first unselected, then selected if any selectData entry
                // shares its group_id. The inner loop stops at the first match.
                bean.setSelected(false);
                if (selectData != null && !selectData.isEmpty()) {
                    for (CommonOptionBean selectBean : selectData) {
                        if (TextUtils.equals(selectBean.getGroup_id(), bean.getGroup_id())) {
                            bean.setSelected(true);
                            // Selections accumulate across pages here. An earlier entry with the
                            // same group_id is replaced, so a bean is held only once.
                            for (int i = dataSelectList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(dataSelectList.get(i).getGroup_id(), bean.getGroup_id())) {
                                    dataSelectList.remove(i);
                                }
                            }
                            dataSelectList.add(bean);
                            break;
                        }
                    }
                }
            }
            dataList.addAll(data);
            // A page shorter than 20 rows ends loading: 15 rows sets no-more-data, while a full 20
            // leaves load-more open.
            binding.smartRefresh.setNoMoreData(data.size() < 20);
        }

        binding.smartRefresh.finishLoadMore();
        adapter.notifyDataSetChanged();
        upViewStatus();
        refreshTextSize();
    }

    public void loadHttpSelectData(List<CommonOptionBean> data) {
        // Rebuilds the selection from scratch over rows that are already loaded, so selected ids
        // absent from dataList are dropped. Null or empty data leaves every row unselected.
        dataSelectList.clear();

        if (dataList != null && !dataList.isEmpty()) {
            for (CommonOptionBean bean : dataList) {
                bean.setSelected(false);
                if (data != null && !data.isEmpty()) {
                    for (CommonOptionBean commonOptionBean : data) {
                        if (TextUtils.equals(commonOptionBean.getGroup_id(), bean.getGroup_id())) {
                            bean.setSelected(true);
                            dataSelectList.add(bean);
                            break;
                        }
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
        refreshTextSize();
    }

    @Override
    public int getFilterDiverColorRes() {
        return R.color.color_f5f5f5;
    }

    public void setDataLoadListener(CommonOptionLoadListener listener) {
        this.loadListener = listener;
    }

    public void onLoad() {
        if (this.loadListener != null) {
            // The pre-increment stores the new page before the request, so the reply sees page > 1
            // and appends. The counter stays advanced even if no reply comes.
            this.loadListener.load(++this.page, binding.searchLayout.getEditTextValue());
        }

    }

    public void onLoadFirst() {
        if (this.loadListener != null) {
            // Resetting page before the request makes the reply clear the list in loadHttpData.
            this.page = 1;
            this.loadListener.load(1, binding.searchLayout.getEditTextValue());
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // After the base refresh, the view reloads page one using the current search text.
        onLoadFirst();
    }

    @Override
    public void destroy() {
        // Releases the create-unit listener so that later button clicks do nothing.
        this.jumpListener = null;
    }

    public void setJumpListener(JumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    public interface CommonOptionLoadListener {
        /**
         * Called with the 1-based page number and the search box text as it was at request time.
         */
        void load(final int page, final String search);
    }

    public void setType(int type) {
        this.unitType = type;
        // Types 1 and 2 get their own button labels, and any other value gets the own-unit label.
        // The same type is passed to onCreateUnit.
        if (type == 1) {
            binding.btnSure.setButtonText("添加甲方单位信息", true);
        } else if (type == 2) {
            binding.btnSure.setButtonText("添加供应商单位信息", true);
        } else {
            binding.btnSure.setButtonText("添加我方单位", true);
        }
    }

    public void setBtnAddVisible(boolean visible) {
        // Visibility is set and reported to VdsAgent with the same value, as in initView.
        binding.btnSure.setVisibility(visible ? VISIBLE : GONE);
        VdsAgent.onSetViewVisibility(binding.btnSure, visible ? VISIBLE : GONE);
    }

    public interface JumpListener {
        void onCreateUnit(int type);
    }
}
