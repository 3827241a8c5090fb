/*
 * Shows a second-level picker list (project or unit, chosen by the tag) with a search box, a
 * pull-to-refresh/load-more wrapper and an empty-state view. The list in dataList is handed to the
 * adapter, and tapping a row marks it as the only selected entry and reports it through
 * CommonOptionListener. Typing in the search box is debounced. The key is then offered to
 * CommonOptionLoadListener, which may take over and reload. Otherwise a copy of dataList is
 * filtered on a pool thread and the result is shown back on the UI thread with matches
 * highlighted. The tag set by setSelectData picks the title, hint and empty texts and goes with
 * every callback.
 */
package com.dortario.mvvm.account.widget;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.torlanex.jgj.corporate.databinding.FiltrateLevel2OptionMoreBinding;
import com.torlanex.jgj.jianpan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 二级菜单-选择项目、单位等
 */
public class FiltrateOptionMoreView extends RelativeLayout implements View.OnClickListener{
    private FiltrateLevel2OptionMoreBinding binding;
    /**
     * Master list of options; the adapter is built on this same list instance, so setData and the
     * selection loops change what the adapter shows.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> dataList = new ArrayList<>();
    /**
     * Search key last applied by the local filter path; it picks between the "no data" and "no
     * filter result" empty texts.
     */
    private String matchString;
    private OptionAdapter adapter;
    private CommonOptionListener listener;
    private CommonOptionLoadListener loadMoreListener;
    /**
     * Empty until setSelectData runs; only "PROJECT" and "UNIT" change the UI, but any value is
     * passed through to the listeners.
     */
    private String tag = "";
    public FiltrateOptionMoreView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateOptionMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateOptionMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A non-null list replaces dataList by reference before initView, so the adapter wraps the
     * caller's list itself; a null list keeps the empty default.
     */
    public FiltrateOptionMoreView(Context context, List<FiltrateCommonOptionView.CommonOptionBean> list, CommonOptionListener listener) {
        super(context);
        if (null != list) {
            this.dataList = list;
        }

        this.listener = listener;
        initView(context);
    }

    /**
     * Does nothing if multipleView has no empty view or that view lacks a defaultDesc text.
     */
    private void setEmptyText(int res) {
        View emptyView = binding.multipleView.getEmptyView();
        if (null == emptyView) {
            return;
        }
        TextView tvDesc = emptyView.findViewById(R.id.defaultDesc);
        if (null == tvDesc) {
            return;
        }
        tvDesc.setText(res);
    }

    private void setEmptyText(String str) {
        View emptyView = binding.multipleView.getEmptyView();
        if ( null == emptyView) {
            return;
        }
        TextView tvDesc = emptyView.findViewById(R.id.defaultDesc);
        if (null == tvDesc) {
            return;
        }
        tvDesc.setText(str);

    }

    private void initView(Context context) {

        // Inflating first is required because every later step reads views from binding.
        binding = FiltrateLevel2OptionMoreBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnSure.setVisibility(GONE);
        binding.viewLine.setVisibility(VISIBLE);
        binding.viewLine2.setVisibility(VISIBLE);
        upViewStatus();
        initRecyclerView();
        initSearchLayout();
        binding.layoutTitle.tvBack.setOnClickListener(this);
    }

    /**
     * Only switches between the empty and content states from the size of the master list; it
     * ignores any active search filter.
     */
    private void upViewStatus() {
        if (dataList.size() == 0) {
            binding.multipleView.showEmpty();
        } else {
            binding.multipleView.showContent();
        }
    }

    private void initRecyclerView() {
        adapter = new OptionAdapter(R.layout.item_filtrate_level2_option, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(adapter);
        // Single selection: clears every other selected flag, marks the tapped row and redraws.
        // The listener is still called when the tapped row was already selected.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<FiltrateCommonOptionView.CommonOptionBean> data = dataList;
            FiltrateCommonOptionView.CommonOptionBean commonOptionBean = adapter.getItem(position);
            if (null == commonOptionBean) {
                return;
            }
            if (!commonOptionBean.isSelected()) {
                for (int i = 0; i < data.size(); i++) {
                    FiltrateCommonOptionView.CommonOptionBean optionBean = data.get(i);
                    if (optionBean.isSelected()) {
                        optionBean.setSelected(false);
                    }
                }
                commonOptionBean.setSelected(true);
                adapter.notifyDataSetChanged();
            }
            if (null != this.listener) {
                this.listener.onClickSure(commonOptionBean, tag);
            }
        });

    }


    private void initSearchLayout() {
        binding.searchLayout.setHintTextColor(ContextCompat.getColor(getContext(), com.talbenor.library_base.R.color.color_cccccc));
        binding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: each edit cancels the pending search and reposts it, so the search
                // runs once 100 ms pass with no further typing.
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String s = binding.searchLayout.getEditTextValue();
            // onChangeKey returning true means the outer listener handles the key; false, or no
            // listener, falls back to local filtering.
            if (loadMoreListener == null || !loadMoreListener.onChangeKey(s, tag)) {
                // Snapshot taken on the UI thread so the background match does not iterate the
                // live list.
                final List<FiltrateCommonOptionView.CommonOptionBean> source = new ArrayList<>(dataList);
                ThreadPoolUtils.fixedThreadPool.execute(() -> {

                    List<FiltrateCommonOptionView.CommonOptionBean> resultList;
                    // With a non-empty key only matching items are shown; an empty key restores
                    // the full master list.
                    if (!TextUtils.isEmpty(s)) {
                        resultList = SearchMatchingUtil.match(FiltrateCommonOptionView.CommonOptionBean.class, source, s);
                    } else {

                        resultList = dataList;
                    }


                    // Results are applied on the UI thread by posting to the RecyclerView, because
                    // adapter and view updates cannot run on the pool thread.
                    binding.recyclerView.post(() -> {
                        matchString = s;
                        adapter.setFilterValue(s);
                        adapter.setNewData(resultList);

                        if (resultList == null || resultList.isEmpty()) {
                            binding.multipleView.showEmpty();
                        } else {
                            binding.multipleView.showContent();
                        }
                        // Example: tag "PROJECT" with key "" shows no_pro_def; with key "abc" it
                        // shows no_filter_result.
                        if ("PROJECT".equals(tag)) {
                            setEmptyText(TextUtils.isEmpty(matchString) ? R.string.no_pro_def : R.string.no_filter_result);
                        } else if ("UNIT".equals(tag)) {
                            setEmptyText(TextUtils.isEmpty(matchString) ? R.string.no_unit : R.string.no_filter_result);

                        }
                    });
                });
            } else {//如果外面有处理，那就外处理处理
                // The highlight key is still set so rows reloaded by the outer listener show the
                // match colour.
                adapter.setFilterValue(s);
                loadMoreListener.onLoad(true, tag);
            }

        }
    };

    @Override
    public void onClick(View v) {
        // Only the title's back button is wired to this listener, so that is the only id acted on.
        if (v.getId() == com.torlanex.workerimpl.R.id.tv_back) {
            closeSecondLevel();
        }
    }


    private void closeSecondLevel() {
        // Hides the keyboard before reporting back to the listener.
        binding.searchLayout.closeKeyBoard();

        if (null != listener) {
            listener.onClickBack();
        }
    }


    public void refreshData() {
        adapter.notifyDataSetChanged();
        upViewStatus();
    }

    /**
     * Restores selection by group_id: each master item is selected only if some bean in selectList
     * has an equal group_id. A null or empty selectList clears all selections, and the search text
     * is also emptied.
     */
    public void refreshData(List<FiltrateCommonOptionView.CommonOptionBean> selectList) {
        for (FiltrateCommonOptionView.CommonOptionBean optionBean : dataList) {
            optionBean.setSelected(false);
            if (selectList != null && !selectList.isEmpty()) {
                for (FiltrateCommonOptionView.CommonOptionBean bean : selectList) {
                    if (TextUtils.equals(bean.getGroup_id(), optionBean.getGroup_id())) {
                        optionBean.setSelected(true);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        binding.searchLayout.clearEditText.setText("");
    }

    /**
     * Clears the box text and the highlight key; which rows are shown is left to the search
     * callback.
     */
    public void clearSearchText() {
        binding.searchLayout.setEditTextValue("");
        adapter.setFilterValue(null);
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies into the existing master list rather than replacing it. Null data keeps the current
     * contents but still rebinds and refreshes the empty state.
     */
    public void setData(List<FiltrateCommonOptionView.CommonOptionBean> data) {
        if (null != data) {
            dataList.clear();
            dataList.addAll(data);
        }
        adapter.setNewData(dataList);
        upViewStatus();
    }

    /**
     * Stores the tag for later callbacks and sets title, hint and default empty text for the two
     * known tags; any other tag leaves these untouched.
     */
    public void setSelectData(String tag) {
        this.tag = tag;
        if ("PROJECT".equals(tag)) {
            binding.layoutTitle.tvTitle.setText("选择项目");
            binding.searchLayout.setHint("请输入项目名称查找");
            setEmptyText("暂无项目~");
        } else if ("UNIT".equals(tag)) {

            binding.layoutTitle.tvTitle.setText("选择单位");
            binding.searchLayout.setHint("请输入单位名称查找");
            setEmptyText("暂无单位~");
        }
    }

    public String getTagStr() {
        return tag;
    }

    /**
     * Ends both the refresh and the load-more animations, then sets whether the footer reports
     * that no more data is available.
     */
    public void closeRefresh(boolean noMoreData) {
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setNoMoreData(noMoreData);
    }

    public void setDataListener(CommonOptionListener listener) {
        this.listener = listener;
    }

    /**
     * Pull-down refresh calls onLoad(true, tag) and pull-up load-more calls onLoad(false, tag), so
     * the listener can tell a reload from a next page.
     */
    public void setLoadMoreListener(final CommonOptionLoadListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreListener.onLoad(false, tag);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMoreListener.onLoad(true, tag);
            }
        });

    }

    public void setSmartRefreshMode(boolean loadMoreEnable) {
        // Reattaches the refresh callbacks using the listener already stored.
        setLoadMoreListener(loadMoreListener);
        binding.smartRefresh.setEnableLoadMore(loadMoreEnable);
        // Example: with 12 items closeRefresh(true) marks no more data; with 20 or more, load-more
        // stays available.
        closeRefresh(dataList.size() < 20);
    }

    public void setMultiLines(boolean multiLines) {
        adapter.setMultiLines(multiLines);
    }

    public interface CommonOptionListener {
        void onClickSure(FiltrateCommonOptionView.CommonOptionBean option, String tag);

        void onClickBack();
    }

    /**
     * Lets an outer owner take over searching and paging instead of the local filter.
     */
    public interface CommonOptionLoadListener {

        /**
         * @return 如果不处理、return false即可，
         * 如果会处理，会自己 关闭 下拉、以及上拉控件，return true即可
         */
        boolean onChangeKey(String key, String tag);

        void onLoad(boolean fromRefresh, String tag);
    }

    private static final class OptionAdapter extends BaseQuickAdapter<FiltrateCommonOptionView.CommonOptionBean, BaseViewHolder> {

        /**
         * Text to highlight in each row; null or empty draws plain names.
         */
        private String filterValue;
        private boolean mMultiLines = false;

        public OptionAdapter(int layoutResId, List<FiltrateCommonOptionView.CommonOptionBean> dataList) {
            super(layoutResId, dataList);
        }

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        @Override
        protected void convert(BaseViewHolder holder, FiltrateCommonOptionView.CommonOptionBean item) {
            // Line mode is reapplied on every bind because recycled rows may keep the other
            // setting.
            TextView tvName = holder.getView(com.jz.common.R.id.tv_name);
            if (null != tvName) {
                if (mMultiLines) {
                    tvName.setSingleLine(false);
                    tvName.setMaxLines(Integer.MAX_VALUE);
                } else {
                    tvName.setSingleLine(true);
                    tvName.setMaxLines(1);
                }

            }
            // Shows or hides the selection marker from the item's selected flag.
            holder.setGone(R.id.select_view, item.isSelected());
            String pro_name = !TextUtils.isEmpty(item.getPro_name()) ? item.getPro_name() :
                    (!TextUtils.isEmpty(item.getPro_name()) ? item.getPro_name() : "");
            // Status 0 or 2 appends a "(已删除)" (deleted) suffix to the displayed name, and
            // highlighting then runs over the suffixed text.
            if (item.getGroup_status() != null && (item.getGroup_status() == 0 || item.getGroup_status() == 2)) {
                pro_name = pro_name + "(已删除)";
            }
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(pro_name);
                // search text is matched literally, not as a regular expression
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(pro_name);
                // Colours every occurrence. Example: filter "ab" on "abcab" spans 0–2 and 3–5.
                while (matcher.find()) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                tvName.setText(spannableString);
            } else {
                tvName.setText(pro_name);
            }
        }

        /**
         * Redraws all rows so the new line mode takes effect at once.
         */
        private void setMultiLines(boolean multiLines) {
            this.mMultiLines = multiLines;
            notifyDataSetChanged();
        }
    }
}
