/*
 * A list-picker panel for second-level workspace filters. On construction it inflates a layout
 * with a title bar, an optional search box, a refresh container, a list and a bottom button, and
 * configures them from the subclass hooks. The host registers a load listener, answers each
 * load(page, searchText) call with loadHttpData, and gets selections through CommonOptionListener.
 * The dataList and dataSelectList fields hold the shared state. The hooks run inside the super
 * constructor, so their return values must not depend on subclass instance fields.
 */
package com.jz.workspace.widget.filtrate.second;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.edittext.CommonSearchViewNotInputEmoji;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceFiltrateLevel2OptionMoreBinding;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemFiltrateLevel2OptionBinding;
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.basic.tools.AvoidFastDoubleClickUtil;
import com.jz.workspace.adapter.FiltrateCommonBaseAdapter;
import com.jz.workspace.bean.WorkSpaceCommonOptionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * title: 工作台筛选通用父类
 */
public abstract class WorkSpaceFiltrateCommonOptionBaseView extends RelativeLayout {

    /**
     * Kept from initView so the adapter can inflate item views and resolve colors.
     */
    private Context context;

    protected WorkspaceFiltrateLevel2OptionMoreBinding binding;

    protected CommonOptionListener listener;

    private CommonOptionLoadListener loadListener;

    /**
     * One-based page index: onLoadFirst resets it to 1, onLoad increments it, and loadHttpData
     * clears the list only while it is 1.
     */
    private int page = 1;

    protected boolean isSingle = true;

    protected boolean isAdd = false;

    protected boolean isLoadMore = false;

    private boolean isShowSearch = false;

    protected FiltrateCommonBaseAdapter adapter;

    /**
     * Backing list handed to the adapter itself, so mutations show after notifyDataSetChanged.
     */
    protected List<WorkSpaceCommonOptionBean> dataList = new ArrayList<>();

    /**
     * Currently selected items; listeners always receive a new ArrayList copy, never this list.
     */
    protected List<WorkSpaceCommonOptionBean> dataSelectList = new ArrayList<>();

    /**
     * A response shorter than this marks the end of paging in loadHttpData.
     */
    private int pageSize = 20;

    protected abstract String setTitle();

    protected abstract String setHintText();

    abstract boolean isAdd();

    abstract boolean isSingleSelect();

    abstract boolean couldLoadMore();

    abstract boolean isShowSearch();

    /**
     * Called on every text change; subclasses return one shared Runnable instance so
     * removeCallbacks can cancel the pending post.
     */
    protected abstract Runnable getSearchRunnable(String newText);

    /**
     * Hook run after every selection or data change; the default does nothing.
     */
    protected void refreshTextSize(){}



    public WorkSpaceFiltrateCommonOptionBaseView(Context context) {
        this(context, null);
    }

    public WorkSpaceFiltrateCommonOptionBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkSpaceFiltrateCommonOptionBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Order matters: the binding must exist before any setup, and upViewStatus runs while adapter
     * is still null, so it takes the showContent branch.
     */
    private void initView(Context context){
        this.context = context;
        binding = WorkspaceFiltrateLevel2OptionMoreBinding.inflate(LayoutInflater.from(context), this, true);

        isShowSearch = isShowSearch();
        setSearch();

        // Add mode forces single selection; isAdd is assigned before setSingle because setSingle
        // reads the field.
        isSingle = isAdd() ? isAdd() : isSingleSelect();
        isAdd = isAdd();
        setSingle();

        isLoadMore = couldLoadMore();
        setLoadMore();

        binding.rootBgBar.setBackgroundColor(Color.parseColor("#f7f8f9"));
        binding.titleLayout.setNavbarTitleText(setTitle());

        upViewStatus();
        initRecyclerView();

        binding.titleLayout.setOnNavbarLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeSecondLevel();
            }
        });
    }

    private void initRecyclerView(){
        adapter = createAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Single mode clears every flag, selects the tapped item, reports a copy at once and
        // returns true; multi mode toggles the item, redraws and returns false.
        RecyclerViewListenTools.attach(binding.recyclerView, (rv, position, itemView) -> {
            List<WorkSpaceCommonOptionBean> dataValue = adapter.getData();
            WorkSpaceCommonOptionBean if4 = dataValue.get(position);
            if(isSingle){//是否是单选
                for(WorkSpaceCommonOptionBean currentIF4 : dataValue){
                    currentIF4.setSelected(false);
                }
                if4.setSelected(true);
                dataSelectList.clear();
                dataSelectList.add(if4);
                if(listener != null) listener.onClickSure(new ArrayList<>(dataSelectList));
                return true;
            } else {
                boolean checkFlag = if4.isSelected();
                if(checkFlag){
                    if4.setSelected(false);
                    // Guards removal when the flag and the selection list disagree.
                    if(dataSelectList.contains(if4)){
                        dataSelectList.remove(if4);
                    }
                } else {
                    if4.setSelected(true);
                    dataSelectList.add(if4);
                }
                adapter.notifyDataSetChanged();
                refreshTextSize();
            }
            return false;
        });
    }

    protected FiltrateCommonBaseAdapter createAdapter(){
        // The adapter wraps dataList itself, not a copy.
        return new FiltrateCommonBaseAdapter<WorkspaceItemFiltrateLevel2OptionBinding>(dataList) {
            @NonNull
            @Override
            public ViewBindingHolder<WorkspaceItemFiltrateLevel2OptionBinding> setViewBindingHolder(@NonNull ViewGroup parent) {
                return new ViewBindingHolder<>(WorkspaceItemFiltrateLevel2OptionBinding.inflate(LayoutInflater.from(WorkSpaceFiltrateCommonOptionBaseView.this.context), parent, false));
            }

            @Override
            public void handleItemData(@NonNull ViewBindingHolder<WorkspaceItemFiltrateLevel2OptionBinding> holder,
                                          @NonNull WorkSpaceCommonOptionBean itemValue, String filterString) {
                holder.viewBinding.selectView.setVisibility(itemValue.isSelected() ? View.VISIBLE : View.GONE);
                // Hides the divider under the last row only.
                holder.viewBinding.viewBottomDiver.setVisibility(getItemPosition(itemValue) == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                holder.viewBinding.viewBottomDiver.setBackgroundColor(KteKt.getColorCompat(WorkSpaceFiltrateCommonOptionBaseView.this.getContext(), R.color.scaffold_color_dbdbdb));
                String itemName = "";
                // Name falls back from pro_name to group_name, else stays empty.
                if(!TextUtils.isEmpty(itemValue.getPro_name())){
                    itemName = itemValue.getPro_name();
                } else if(!TextUtils.isEmpty(itemValue.getGroup_name())){
                    itemName = itemValue.getGroup_name();
                }
                // Group status 0 or 2 appends a deleted marker to the name.
                if(itemValue.getGroup_status() != null && (itemValue.getGroup_status() == 0 || itemValue.getGroup_status() == 2)){
                    itemName += "(已删除)";
                }
                TextView filterView = getFilterView(holder);
                if(filterView != null){
                    if(!TextUtils.isEmpty(filterString)) {
                        SpannableStringBuilder sp = new SpannableStringBuilder(itemName);
                        // 搜索词按字面匹配高亮
                        Pattern pattern = Pattern.compile(Pattern.quote(filterString));
                        Matcher matcher = pattern.matcher(itemName);
                        // Colors every literal occurrence; filter "ab" in "abcab" colors spans 0–2
                        // and 3–5.
                        while (matcher.find()) {
                            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(WorkSpaceFiltrateCommonOptionBaseView.this.context, R.color.scaffold_primary)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        filterView.setText(sp);
                    } else {
                        filterView.setText(itemName);
                    }
                }
            }

            @Override
            public TextView getFilterView(@NonNull ViewBindingHolder<WorkspaceItemFiltrateLevel2OptionBinding> holder) {
                return holder.viewBinding.tvName;
            }
        };
    }

    /**
     * Multi mode shows btnSure to submit the selection; single mode hides it unless add mode turns
     * it into a create button.
     */
    protected void setSingle(){
        if(!isSingle){
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnSure.setOnClickListener(v -> {
                if(listener != null) listener.onClickSure(new ArrayList<>(dataSelectList));
            });
        } else {
            binding.btnSure.setVisibility(View.GONE);
            binding.btnSure.setOnClickListener(null);
            if(isAdd){
                setBottomButton();
            }
        }
    }

    private void setLoadMore(){
        binding.smartRefresh.setPureScrollMode(isLoadMore ? 5 : 1);
        if(isLoadMore){
            binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
                onLoad();
            });
        }
    }

    private void setBottomButton(){
        binding.btnSure.setVisibility(View.VISIBLE);
        binding.btnSure.setOnClickListener(v -> {
            // Ignores rapid repeat taps before firing onCreateUnit.
            if (!AvoidFastDoubleClickUtil.isFastDoubleClick()) {
                if(jumpListener != null) jumpListener.onCreateUnit();
            }
        });
    }

    private void setSearch(){
        if(isShowSearch){
            binding.searchLayout.setHintColor(KteKt.getColorCompat(context,R.color.scaffold_color_cccccc));
            binding.searchLayout.setBgColor(R.color.scaffold_color_f5f5f5);
            binding.searchLayout.setBackgroundColor(KteKt.getColorCompat(context,R.color.scaffold_bg_light));
            binding.searchLayout.setHint(setHintText());
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.viewLine2.setVisibility(View.VISIBLE);
            initSearchLayout();
        } else {
            binding.searchLayout.setVisibility(View.GONE);
        }
    }

    private void initSearchLayout(){
        binding.searchLayout.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending run and reposts it 100 ms later, so only
                // the last edit in a burst runs.
                Runnable searchRunnable = getSearchRunnable(s.toString());
                binding.searchLayout.removeCallbacks(searchRunnable);
                binding.searchLayout.postDelayed(searchRunnable, 100);
            }
        });
    }

    protected void upViewStatus() {
        // The empty state needs an existing adapter with zero items.
        if (adapter != null && adapter.getItemCount() == 0) {
            binding.multipleView.showEmpty();
        } else {
            binding.multipleView.showContent();
        }
    }

    /**
     * Page 1 replaces the list, and later pages append. dataSelectList is not cleared here, so
     * earlier selections survive across pages. A matching item replaces an earlier entry with the
     * same group_id.
     */
    public void loadHttpData(List<WorkSpaceCommonOptionBean> httpData, List<WorkSpaceCommonOptionBean> dataSelect){
        if(page == 1) {
            dataList.clear();
        }
        if(httpData != null && !httpData.isEmpty()) {
            for(WorkSpaceCommonOptionBean ValueDTO : httpData){
                // Flags are reset first, so only items matched in dataSelect end up selected.
                ValueDTO.setSelected(false);
                if(dataSelect != null && !dataSelect.isEmpty()){
                    for(WorkSpaceCommonOptionBean selectIF4 : dataSelect){
                        if(TextUtils.equals(selectIF4.getGroup_id(), ValueDTO.getGroup_id())){
                            ValueDTO.setSelected(true);
                            // Removes entries with this group_id in reverse order, so deleting one
                            // does not shift the indexes still to be checked.
                            for (int i = dataSelectList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(dataSelectList.get(i).getGroup_id(), ValueDTO.getGroup_id())) {
                                    dataSelectList.remove(i);
                                }
                            }
                            dataSelectList.add(ValueDTO);
                            break;
                        }
                    }
                }
            }
            dataList.addAll(httpData);
            // For example, 20 items leave paging open and 19 close it; a null or empty response
            // also closes it.
            binding.smartRefresh.setNoMoreData(httpData.size() < pageSize);
        } else {
            binding.smartRefresh.setNoMoreData(true);
        }
        // Always ends the load-more spinner, whatever came back.
        binding.smartRefresh.finishLoadMore();
        adapter.notifyDataSetChanged();
        upViewStatus();
        refreshTextSize();
    }


    /**
     * Rebuilds the selection only from items already in dataList; ids in dataSelect with no loaded
     * match are dropped.
     */
    public void loadHttpSelectData(List<WorkSpaceCommonOptionBean> dataSelect){
        dataSelectList.clear();
        if(dataList != null && !dataList.isEmpty()) {
            for(WorkSpaceCommonOptionBean ValueDTO : dataList){
                ValueDTO.setSelected(false);
                if(dataSelect != null && !dataSelect.isEmpty()){
                    for(WorkSpaceCommonOptionBean selectIF4 : dataSelect){
                        if(TextUtils.equals(selectIF4.getGroup_id(), ValueDTO.getGroup_id())){
                            ValueDTO.setSelected(true);
                            dataSelectList.add(ValueDTO);
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        refreshTextSize();
    }

    /**
     * 关闭二级页面
     */
    private void closeSecondLevel(){
        // Hides the keyboard before handing back control to the host.
        binding.searchLayout.closeKeyBoard();
        if(listener != null) listener.onClickBack();
    }

    public void setDataListener(CommonOptionListener mListener){
        this.listener = mListener;
    }

    public void setDataLoadListener(CommonOptionLoadListener mLoadListener){
        this.loadListener = mLoadListener;
    }

    public void destroy() {
    }

    /**
     * Does nothing until a load listener is set.
     */
    public void refresh(){
        onLoadFirst();
    }

    private void onLoadFirst() {
        if(loadListener != null) {
            page = 1;
            // Sends the current search box text along with page 1.
            loadListener.load(page, binding.searchLayout.getEditTextValue());
        }
    }


    private void onLoad() {
        if(loadListener != null) {
            // The page is advanced before the request is sent.
            page += 1;
            loadListener.load(page, binding.searchLayout.getEditTextValue());
        }
    }

    /**
     * Returns quietly if the empty view or its defaultBtn is absent.
     */
    public void setEmptyText(String text) {
        View emptyView = binding.multipleView.getEmptyView();
        if (emptyView == null) return;
        TextView defaultBtn = emptyView.findViewById(R.id.defaultBtn);
        if (defaultBtn == null) return;
        defaultBtn.setText(text);
    }


    /**
     * The host is expected to answer with loadHttpData for that page.
     */
    public interface CommonOptionLoadListener{
        void load(int page, String searchText);
    }

    public interface CommonOptionListener{
        void onClickSure(List<WorkSpaceCommonOptionBean> dataSelect);
        void onClickBack();
    }

    private JumpListener jumpListener;

    public void setJumpListener(JumpListener mListener){
        this.jumpListener = mListener;
    }

    public interface JumpListener{
        void onCreateUnit();
    }

    public CommonSearchViewNotInputEmoji getSearchLayout(){
        return binding.searchLayout;
    }

    public View getBottomButton(){
        return binding.btnSure;
    }

    public void setBottomTextRight(String leftText){
        TextView mView = binding.btnSure.getRightTextView();
        if(mView != null) {
            mView.setText(leftText);
        }
    }

    public void setBottomTextLeft(String leftText){
        TextView mView = binding.btnSure.getLeftTextView();
        if(mView != null) {
            mView.setText(leftText);
        }
    }


    /**
     * 控制左右按钮是否可见
     */
    public void setLeftBtnVisible(boolean visible) {
        binding.btnSure.setLeftBtnVisible(visible);
    }

    /**
     * 控制左右按钮是否可见
     */
    public void setRightBtnVisible(boolean visible) {
        binding.btnSure.setRightBtnVisible(visible);
    }


}
