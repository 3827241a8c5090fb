/*
 * Hosts three option lists in a ViewPager with tabs, one per party kind, plus a shared search box.
 * Selecting a page records currentPosition and asks LoadChangeDataListener for page 1 of type "1",
 * "2" or "3". Load-more from any list goes out with that list's page and type plus the current
 * search text. The owner sends results back with setData or refreshData, indexed by page position
 * 0–2. Picks from any list are forwarded to this view's CommonOptionListener, and tv_back closes
 * the keyboard before reporting onClickBack.
 */
package com.dortario.mvvm.contract.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dortario.functionmodule.adapter.ViewPageAdapter;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.util.DensityUtils;
import com.dortario.widget.AppSearchEdittextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FiltrateCommonTableViewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同模块列表Table筛选
 */
public class FiltrateCommonTableOptionView extends RelativeLayout implements View.OnClickListener, FiltrateCommonRecycleListView.CommonOptionListener {

    FiltrateCommonTableViewBinding viewBinding;

    /**
     * Pager pages 0, 1 and 2, in the same order that setData, refreshData and the search switch
     * use.
     */
    FiltrateCommonRecycleListView recycleViewBinding1;
    FiltrateCommonRecycleListView recycleViewBinding2;
    FiltrateCommonRecycleListView recycleViewBinding3;
    protected CommonOptionListener listener;

    protected LoadChangeDataListener dataListener;

    /**
     * Index of the selected page; it starts at 0 and only onPageSelected changes it, so search
     * text goes to the visible list.
     */
    private int currentPosition;

    public FiltrateCommonTableOptionView(Context context) {
        super(context);
        initView();
    }

    public FiltrateCommonTableOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FiltrateCommonTableOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The lists are built before the search listener is attached, because afterTextChanged
     * dereferences them.
     */
    private void initView() {
        viewBinding = FiltrateCommonTableViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        viewBinding.layoutTitle.tvBack.setOnClickListener(this);
        initListData();
        initSearchLayout();
    }

    private void initSearchLayout() {
        viewBinding.searchLayout.setSearchMarginLeft(DensityUtils.dp2px(getContext(), 4));
        viewBinding.searchLayout.setSearchImg(R.drawable.statistics_search);
        viewBinding.searchLayout.clearEditText.setHint("请输入单位名称查找");
        viewBinding.searchLayout.clearEditText.setHintTextColor(ContextCompat.getColor(getContext(), com.talbenor.library_base.R.color.color_cccccc));
        viewBinding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the list on the current page gets the text, and it gets the whole text; the
            // other lists keep their earlier filter. A position outside 0–2 is ignored.
            @Override
            public void afterTextChanged(Editable s) {
                switch (currentPosition) {
                    case 0:
                        recycleViewBinding1.setSearchKey(viewBinding.searchLayout, viewBinding.searchLayout.getEditTextValue());
                        break;
                    case 1:
                        recycleViewBinding2.setSearchKey(viewBinding.searchLayout, viewBinding.searchLayout.getEditTextValue());
                        break;
                    case 2:
                        recycleViewBinding3.setSearchKey(viewBinding.searchLayout, viewBinding.searchLayout.getEditTextValue());
                        break;
                }
            }
        });
    }

    private void initListData() {
        List<String> pageTitleList = new ArrayList<>();
        pageTitleList.add("甲方单位");
        pageTitleList.add("供应商");
        pageTitleList.add("我方单位");

        // Attached before the adapter is set. dataListener is called without a null check, so
        // setLoadListener must come before the user can switch pages. The key sent here is always
        // "", whatever is in the box. The first page gets no onPageSelected call from ViewPager,
        // so the owner has to load it itself.
        viewBinding.filtrateTableViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                switch (position) {
                    case 0:
                        dataListener.loadData(1, "1", "");
                        break;
                    case 1:
                        dataListener.loadData(1, "2", "");
                        break;
                    case 2:
                        dataListener.loadData(1, "3", "");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Each list reports picks to this view, and load-more asks are forwarded with the live
        // search text; when no dataListener is set, the ask is dropped.
        List<View> optionListViewList = new ArrayList<>();
        recycleViewBinding1 = new FiltrateCommonRecycleListView(getContext());
        recycleViewBinding1.setDataListener(this);
        recycleViewBinding1.setDataLoadListener(new FiltrateCommonRecycleListView.CommonOptionLoadListener() {
            @Override
            public void load(int page, int type) {
                if (dataListener != null) {
                    dataListener.loadData(page, String.valueOf(type), viewBinding.searchLayout.getEditTextValue());
                }
            }
        });
        recycleViewBinding2 = new FiltrateCommonRecycleListView(getContext());
        recycleViewBinding2.setDataListener(this);
        recycleViewBinding2.setDataLoadListener(new FiltrateCommonRecycleListView.CommonOptionLoadListener() {
            @Override
            public void load(int page, int type) {
                if (dataListener != null) {
                    dataListener.loadData(page, String.valueOf(type), viewBinding.searchLayout.getEditTextValue());
                }
            }
        });
        recycleViewBinding3 = new FiltrateCommonRecycleListView(getContext());
        recycleViewBinding3.setDataListener(this);
        recycleViewBinding3.setDataLoadListener(new FiltrateCommonRecycleListView.CommonOptionLoadListener() {
            @Override
            public void load(int page, int type) {
                if (dataListener != null) {
                    dataListener.loadData(page, String.valueOf(type), viewBinding.searchLayout.getEditTextValue());
                }
            }
        });
        optionListViewList.add(recycleViewBinding1);
        optionListViewList.add(recycleViewBinding2);
        optionListViewList.add(recycleViewBinding3);


        // The pages and pageTitleList are built in the same order, so tab i labels list i.
        viewBinding.filtrateTableViewPager.setAdapter(new ViewPageAdapter(optionListViewList, pageTitleList));
        viewBinding.filtrateXtab.setViewPager(viewBinding.filtrateTableViewPager);
    }

    public void setTitle(String title) {
        viewBinding.layoutTitle.tvTitle.setText(title);
    }

    /**
     * VdsAgent is told about the visibility change alongside setVisibility.
     */
    public void showSearchLayout(boolean show) {
        AppSearchEdittextView searchLayout = viewBinding.searchLayout;
        int visibility = show ? VISIBLE : GONE;
        searchLayout.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) searchLayout, visibility);
    }

    public void setSearchHint(String hint) {
        viewBinding.searchLayout.setHint(hint);
    }

    /**
     * The keyboard is closed before the owner hears about the back press.
     */
    private void closeSecondLevel() {
        viewBinding.searchLayout.closeKeyBoard();
        if (listener != null) {
            listener.onClickBack();
        }
    }


    public interface CommonOptionListener {
        void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> optionList);

        void onClickBack();
    }

    public void setLoadListener(LoadChangeDataListener listener) {
        this.dataListener = listener;
    }

    /**
     * The owner fetches rows for a page and type with a search key, then returns them through
     * setData.
     */
    public interface LoadChangeDataListener {
        void loadData(int page, String type, String searchKey);
    }

    public void setDataListener(CommonOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == com.torlanex.workerimpl.R.id.tv_back) {
            closeSecondLevel();
        }
    }

    /**
     * Forwards the list's copy as is; listener is used without a null check, so setDataListener
     * must come before any pick.
     */
    @Override
    public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> optionList) {
        listener.onClickSure(optionList);
    }

    /**
     * Back events from the inner lists stop here; this view reports back only through its own
     * tv_back.
     */
    @Override
    public void onClickBack() {

    }

    /**
     * 设置分页
     *
     * @param dataList
     * @param selectDataList
     * @param position
     */
    public void setData(List<FiltrateCommonOptionView.CommonOptionBean> dataList, List<FiltrateCommonOptionView.CommonOptionBean> selectDataList, int position) {
        // Sends a fetched page to the list at position and leaves that list's paging rules in
        // charge; a position outside 0–2 is ignored.
        switch (position) {
            case 0:
                recycleViewBinding1.loadHttpData(dataList, selectDataList);
                break;
            case 1:
                recycleViewBinding2.loadHttpData(dataList, selectDataList);
                break;
            case 2:
                recycleViewBinding3.loadHttpData(dataList, selectDataList);
                break;
        }
    }

    /**
     * Resyncs which held rows are selected without changing row content; a position outside 0–2 is
     * ignored.
     */
    public void refreshData(List<FiltrateCommonOptionView.CommonOptionBean> selectDataList, int currentPosition) {
        switch (currentPosition) {
            case 0:
                recycleViewBinding1.loadHttpSelectData(selectDataList);
                break;
            case 1:
                recycleViewBinding2.loadHttpSelectData(selectDataList);
                break;
            case 2:
                recycleViewBinding3.loadHttpSelectData(selectDataList);
                break;
        }
    }

    /**
     * Lets the owner read or change the selected page directly.
     */
    public ViewPager getViewPager() {
        return viewBinding.filtrateTableViewPager;
    }
}
