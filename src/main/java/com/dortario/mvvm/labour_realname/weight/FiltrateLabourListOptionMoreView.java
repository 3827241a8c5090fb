/*
 * Presents a multi-select list of work groups that is held entirely in memory, filled by setData,
 * with no paging. A search debounced by 100 ms copies the list, filters the copy on a shared
 * thread pool and posts the matches back to the list's thread, where the adapter data is swapped.
 * The two-sided button bar offers creating a group through JumpListener and confirming. Confirming
 * passes a copy of dataSelectList to the base class's listener. Rows are matched to the wanted
 * selection by group id.
 */
package com.dortario.mvvm.labour_realname.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.util.FastClickUtil;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组数据，只获取本地的
 */
public class FiltrateLabourListOptionMoreView extends FiltrateCommonOptionBaseView {
    public FiltrateLabourListOptionMoreView(Context context) {
        super(context);
        initView(context);
    }

    public FiltrateLabourListOptionMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FiltrateLabourListOptionMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Load-more is disabled twice over, by declaring no more data and by dropping its listener,
     * since every row arrives at once. The single button is hidden in favour of btnSure2, whose
     * left half creates a group and whose right half confirms.
     */
    private void initView(Context context) {
        initSearchLayout();
        binding.rootBgBar.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.layoutTitle.tvTitle.setText("选择所属班组");
        binding.searchLayout.setHint("请输入班组名称查找");
        setEmptyText("暂无数据~");
        binding.smartRefresh.setNoMoreData(true);
        binding.smartRefresh.setOnLoadMoreListener(null);
        binding.searchLayout.clearEditText.setText("");
        setSingle(false);
        binding.btnSure.setVisibility(GONE);
        binding.btnSure2.setVisibility(VISIBLE);
        binding.btnSure2.setLeftOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v) && jumpListener != null) {
                jumpListener.onCreateLabour();
            }
        });
        binding.btnSure2.setRightOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v) && listener != null) {
                // A new list is handed over, so the receiver's list does not follow later changes
                // to dataSelectList.
                listener.onClickSure(new ArrayList<>(dataSelectList));
            }
        });
    }

    @Override
    protected void refreshTextSize() {
        super.refreshTextSize();
        if (!isSingle) {
            binding.btnSure.setButtonText("确定");
            binding.btnSure2.setRightText("确定");
        }
    }

    private final Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            String search = binding.searchLayout.getEditTextValue();
            // The snapshot is taken on the calling thread before the background task starts, so
            // the matcher reads its own list rather than the live dataList.
            final List<CommonOptionBean> source = new ArrayList<>(dataList);
            ThreadPoolUtils.fixedThreadPool.execute(() -> {
                List<CommonOptionBean> list;
                // An empty query skips matching and restores the full list.
                if (!TextUtils.isEmpty(search)) {
                    list = SearchMatchingUtil.match(CommonOptionBean.class, source, search);
                } else {
                    list = dataList;
                }
                // Adapter changes are posted through the RecyclerView so they run on its UI thread
                // rather than on the pool thread.
                binding.recyclerView.post(() -> {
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
                binding.searchLayout.removeCallbacks(runnableSearch);
                binding.searchLayout.postDelayed(runnableSearch, 100);
            }
        });
    }

    /**
     * Replaces both the rows and the selection, and a null listResult leaves the view empty. The
     * contains check stops a bean that appears twice in listResult from entering the selection
     * twice.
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
    protected BaseAdapter createAdapter() {
        return new BaseAdapter(R.layout.workspace_item_choose_role, dataList) {
            @Override
            public TextView getFilterView(BaseViewHolder holder) {
                return holder.getView(R.id.tv_role);
            }

            @Override
            protected void convert(BaseViewHolder helper, CommonOptionBean item) {
                // Copies the group name into pro_name on the bean itself before the base binding
                // runs.
                item.setPro_name(item.getGroup_name());
                super.convert(helper, item);
                helper.itemView.setBackgroundResource(com.torlanex.workerimpl.R.color.white);
                // The row's selected flag drives the selected look of its text view.
                helper.getView(R.id.tv_role).setSelected(item.isSelected());
                // The member-count field is blanked on every group row.
                helper.setText(R.id.tv_member_count, "");
                // The divider appears on every row except the last: with 5 rows, positions 0 to 3
                // show it and position 4 hides it.
                helper.setGone(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);
                helper.setBackgroundRes(R.id.view_line, com.talbenor.library_base.R.color.color_f5f5f5);
            }
        };
    }

    @Override
    public void destroy() {
        // Drops the create-group callback so the view no longer holds it after teardown.
        jumpListener = null;
    }

    private JumpListener jumpListener;

    public void setJumpListener(JumpListener listener) {
        this.jumpListener = listener;
    }

    public interface JumpListener {
        void onCreateLabour();
    }
}
