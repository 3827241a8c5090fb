/*
 * Shows a searchable list of labour companies that is loaded page by page by an outside loader
 * rather than held locally. Typing is debounced, and a changed query restarts from page 1 through
 * onLoadFirst. Scrolling past the end calls onLoad for the next page, and both pass the page
 * number and the current query to the registered CommonOptionLoadListener. Results come back
 * through loadHttpData, which uses the shared page counter to decide between replacing and
 * appending rows, and keeps dataSelectList in step with the rows marked selected.
 * loadHttpSelectData re-marks the rows already loaded against a new selection.
 */
package com.dortario.mvvm.labour_realname.weight;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.mvvm.unitinfo.activity.CompanyInformationAddActivity;
import com.dortario.util.FastClickUtil;
import com.talbenor.library_base.R;

import java.util.List;

public class FiltrateLabourGroupOptionMoreLoadView extends FiltrateCommonOptionBaseView {
    public FiltrateLabourGroupOptionMoreLoadView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateLabourGroupOptionMoreLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateLabourGroupOptionMoreLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Load-more is switched on here, unlike in the local-only pickers. The add button needs the
     * view's context to be an Activity, or the cast throws, and the fast-click check keeps a
     * double tap from opening the form twice.
     */
    private void initView(Context context) {
        initSearchLayout();
        binding.layoutTitle.tvTitle.setText("选择劳务公司");
        binding.searchLayout.setHint("请输入劳务公司查找");
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> onLoad());
        binding.btnSure.setButtonText("添加劳务公司",true);
        binding.btnSure.setShowPlus(true);
        binding.btnSure.setVisibility(VISIBLE);
        binding.btnSure.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)){
                CompanyInformationAddActivity.start((Activity) getContext(),2,GlobalVariable.getClassType(),GlobalVariable.getGroupId());
            }
        });
    }
    /**
     * Replaces the labour-company title and search hint that initView sets.
     */
    public void setTitleHint(String titleHint,String hint){
        binding.layoutTitle.tvTitle.setText(titleHint);
        binding.searchLayout.setHint(hint);
    }
    @Override
    public void destroy() {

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
                // Cancelling the pending run before posting again debounces typing: three keys
                // pressed within 100 ms give a single search 100 ms after the last one.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch,100);
            }
        });
    }

    /**
     * The last query that triggered a reload. It starts empty, so clearing a box that is already
     * empty causes no request.
     */
    private String oldSearch = "";
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String search = binding.searchLayout.getEditTextValue();
            // Skips the reload when the text settles back to the query already loaded, for example
            // a letter typed and deleted within the delay.
            if (TextUtils.equals(oldSearch,search)){
                return;
            }
            adapter.setFilterValue(search);
            onLoadFirst();
            oldSearch = search;
        }
    };
    /**
     * Page number of the most recent request. onLoad advances it, onLoadFirst resets it to 1, and
     * loadHttpData reads it to tell a first page from a later one.
     */
    private int page = 1;
    public interface CommonOptionLoadListener {
        void load(int page, String search);
    }
    public void loadHttpData(List<CommonOptionBean> listResult, List<CommonOptionBean> needSelectList) {
        // Only a first-page answer replaces the list; later pages are appended below the rows
        // already shown.
        if (page == 1) {
            dataList.clear();
        }
        // An empty or null page ends paging but keeps the existing rows. On page 1 the list was
        // already cleared, so the empty state shows.
        if (listResult == null || listResult.isEmpty()) {
            binding.smartRefresh.setNoMoreData(true);
        } else {
            for (CommonOptionBean m :
                    listResult) {
                m.setSelected(false);
                if (needSelectList != null && !needSelectList.isEmpty()) {
                    for (CommonOptionBean o :
                            needSelectList) {
                        // Matching is by group id, not object identity. A freshly fetched bean
                        // therefore replaces any earlier bean with the same id in dataSelectList
                        // instead of adding a duplicate across pages.
                        if (TextUtils.equals(o.getGroup_id(), m.getGroup_id())) {
                            m.setSelected(true);
                            for (int i = dataSelectList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(dataSelectList.get(i).getGroup_id(), m.getGroup_id())) {
                                    dataSelectList.remove(i);
                                }
                            }
                            dataSelectList.add(m);
                            break;
                        }
                    }

                }
            }
            dataList.addAll(listResult);
            // A full page counts as 20 rows: 20 results leave load-more enabled, while 7 results
            // mark the end.
            binding.smartRefresh.setNoMoreData(listResult.size() < 20);
        }
        // Stops the load-more spinner for every outcome, then redraws the rows, the empty state
        // and the button text.
        binding.smartRefresh.finishLoadMore();
        adapter.notifyDataSetChanged();
        upViewStatus();
        refreshTextSize();
    }

    public void loadHttpSelectData(List<CommonOptionBean> needSelectList) {
        // Rebuilds the selection from scratch over the rows already loaded. Ids in needSelectList
        // that match no loaded row are not added.
        dataSelectList.clear();
        if (dataList != null && !dataList.isEmpty()) {
            for (CommonOptionBean m :
                    dataList) {
                m.setSelected(false);
                if (needSelectList != null && !needSelectList.isEmpty()) {
                    for (CommonOptionBean o :
                            needSelectList) {
                        if (TextUtils.equals(o.getGroup_id(), m.getGroup_id())) {
                            m.setSelected(true);
                            dataSelectList.add(m);
                            break;
                        }
                    }

                }
            }
        }
        adapter.notifyDataSetChanged();
        refreshTextSize();
    }

    private CommonOptionLoadListener loadListener;
    public void setDataLoadListener(CommonOptionLoadListener listener) {
        loadListener = listener;
    }

    /**
     * Advances the page before asking for it, so the first scroll to the end requests page 2.
     * Without a listener the counter is left unchanged.
     */
    public void onLoad() {
        if (loadListener != null) {
            loadListener.load(++page, binding.searchLayout.getEditTextValue());
        }
    }

    /**
     * 刷新时调用
     */
    public void onLoadFirst() {
        // Without a listener the page counter is not reset either.
        if (loadListener != null) {
            page = 1;
            loadListener.load(page, binding.searchLayout.getEditTextValue());
        }
    }

    /**
     * Runs the base refresh, then reloads from page 1 with the current query.
     */
    @Override
    public void refresh(){
        super.refresh();
        onLoadFirst();
    }

    @Override
    public int getFilterDiverColorRes() {
        return R.color.color_f5f5f5;
    }
}
