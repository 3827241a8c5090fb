/*
 * Shows a paged, searchable list of project types built on FiltrateCommonOptionBaseView, using its
 * binding, adapter, dataList and dataSelectList. Typing schedules a search that resets to page 1,
 * and scrolling to the end asks for the next page. Both requests go out through
 * CommonOptionLoadListener with the page number and the search text. Results come back through
 * loadHttpData, which replaces or appends items and marks those whose group_id is in the given
 * selection, while loadHttpSelectData re-marks the items already loaded. The bottom button reports
 * create requests to CreateProTypeListener.
 */
package com.dortario.mvvm.project.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.talbenor.library_base.R;
import com.torlanex.scaffold.KteKt;

import java.util.List;

public class FiltrateProTypeOptionMoreLoadView extends FiltrateCommonOptionBaseView {

    private CreateProTypeListener addListener;

    /**
     * Page last requested. onLoad raises it before asking, onLoadFirst resets it to 1, and
     * loadHttpData treats 1 as a fresh list.
     */
    private int page = 1;

    private CommonOptionLoadListener loadListener;

    /**
     * Keyword of the last search that ran. Because it starts empty, an empty search box does not
     * trigger a reload.
     */
    private String oldSearch = "";

    // Debounced search: reloads from the first page only when the keyword has changed
    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String search = binding.searchLayout.getEditTextValue();

            if (TextUtils.equals(oldSearch, search)) {
                return;
            }

            adapter.setFilterValue(search);

            onLoadFirst();

            oldSearch = search;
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
                // Each change cancels the pending search and schedules it again 100 ms later, so
                // typing "ab" quickly runs one search for "ab" instead of two.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }

    @Override
    protected boolean isVisibleRightBtn() {
        return true;
    }

    @Override
    protected CharSequence rightBtnText() {
        return "编辑";
    }

    public void loadHttpData(List<FiltrateCommonOptionView.CommonOptionBean> newDataList, List<FiltrateCommonOptionView.CommonOptionBean> selectDataList) {
        // Page 1 replaces the list and later pages append to it. dataSelectList is not cleared
        // here, so earlier selections survive a new search.
        if (1 == page) {
            dataList.clear();
        }
        if (null != newDataList && !newDataList.isEmpty()) {
            for (FiltrateCommonOptionView.CommonOptionBean item : newDataList) {
                // Selection is rebuilt per item by comparing group_id. An earlier entry with the
                // same group_id is replaced, so an item is held only once when it is re-marked.
                item.setSelected(false);
                if (null != selectDataList && !selectDataList.isEmpty()) {
                    for (FiltrateCommonOptionView.CommonOptionBean selectItem : selectDataList) {
                        if (TextUtils.equals(selectItem.getGroup_id(), item.getGroup_id())) {
                            item.setSelected(true);
                            for (int i = dataSelectList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(dataSelectList.get(i).getGroup_id(), item.getGroup_id())) {
                                    dataSelectList.remove(i);
                                }
                            }
                            dataSelectList.add(item);
                            break;
                        }
                    }
                }
                dataList.add(item);
            }
            // A full page of 20 leaves load-more enabled; for example, 20 items allow another page
            // while 7 mark the end. An empty or null result also marks the end.
            binding.smartRefresh.setNoMoreData(newDataList.size() < 20);
        } else {
            binding.smartRefresh.setNoMoreData(true);
        }
        // finishLoadMore runs on every path, so the load-more indicator stops even when nothing
        // came back.
        binding.smartRefresh.finishLoadMore();
        adapter.notifyDataSetChanged();
        upViewStatus();
        refreshTextSize();
    }

    public void loadHttpSelectData(List<FiltrateCommonOptionView.CommonOptionBean> selectDataList) {
        // Rebuilt from scratch against the items already loaded, matched by group_id. A selected
        // id that is not among the loaded items is left out; for example, selection id 5 with only
        // ids 1 to 3 loaded leaves dataSelectList empty.
        dataSelectList.clear();
        if (null != dataList && !dataList.isEmpty()) {
            for (FiltrateCommonOptionView.CommonOptionBean item : dataList) {
                item.setSelected(false);
                if (null != selectDataList && !selectDataList.isEmpty()) {
                    for (FiltrateCommonOptionView.CommonOptionBean selectItem : selectDataList) {
                        if (TextUtils.equals(selectItem.getGroup_id(), item.getGroup_id())) {
                            item.setSelected(true);
                            dataSelectList.add(item);
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        refreshTextSize();
    }

    public void setDataLoadListener(CommonOptionLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void onLoad() {
        // Without a listener nothing is requested and page stays as it is.
        if (null != loadListener) {
            page++;
            loadListener.load(page, binding.searchLayout.getEditTextValue());
        }
    }

    public void onLoadFirst() {
        if (null != loadListener) {
            page = 1;
            loadListener.load(1, binding.searchLayout.getEditTextValue());
        }
    }

    @Override
    public void refresh() {
        // After the base refresh, the list is reloaded from page 1 with the current search text.
        super.refresh();
        onLoadFirst();
    }

    public interface CommonOptionLoadListener {
        void load(int page, String searchText);
    }

    @Override
    public void destroy() {
        addListener = null;
    }

    public void setCreateProTypeListener(CreateProTypeListener addListener) {
        this.addListener = addListener;
    }

    public void setBtnAddVisible(boolean visible) {
        // Shows or hides the create button that initView sets up.
        binding.btnSure.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initView(Context context) {
        initSearchLayout();
        binding.layoutTitle.tvTitle.setText("选择项目类型");
        binding.searchLayout.setHint("请输入项目类型关键字进行搜索");

        setEmptyText("暂无项目类型~");

        binding.smartRefresh.setEnableLoadMore(true);
        // Reaching the end of the list requests the next page.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            onLoad();
        });
        binding.btnSure.setButtonText("新增项目类型", true);
        binding.btnSure.setShowPlus(true);
        binding.btnSure.setVisibility(VISIBLE);

        // The create button goes through KteKt.singleClick with 500L. The lambda returns null
        // because the callback is a Kotlin function that returns Unit.
        KteKt.singleClick(binding.btnSure, 500L, it -> {
            if (null != addListener) {
                addListener.onCreateProType();
            }
            return null;
        });
    }

    @Override
    public int getFilterDiverColorRes() {
        return R.color.color_f5f5f5;
    }

    public FiltrateProTypeOptionMoreLoadView(Context context) {
        // Each constructor runs initView only after super, because initView uses the binding from
        // the base class.
        super(context);
        initView(context);
    }

    public FiltrateProTypeOptionMoreLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateProTypeOptionMoreLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface CreateProTypeListener {
        void onCreateProType();
    }
}
