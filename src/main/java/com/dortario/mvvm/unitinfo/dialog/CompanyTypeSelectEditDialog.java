/*
 * Shows a bottom sheet with a list of selectable type entries, an edit-mode toggle and an add
 * button. customizeUi inflates the content and builds the adapter over the list passed to the
 * constructor. It routes row taps to clickListener.onSelect, except while in edit mode. The end
 * header button flips isEdit, and upRightStatus then re-syncs the buttons and the adapter. Callers
 * change the list and then call notifyDataSetChanged to reapply the filter, stop the
 * refresh/load-more spinners and toggle the empty view. Most setters only take effect if called
 * before the sheet builds its UI, and dismiss drops the list, adapter, callbacks and binding, so
 * later refresh calls do nothing.
 */
package com.dortario.mvvm.unitinfo.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.unitinfo.adapter.SelectEditAdapter;
import com.dortario.util.ScreenUtils;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.torlanex.jgj.corporate.databinding.DialogCompanyTypeSelectBinding;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean;
import com.jz.mqtt.R;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class CompanyTypeSelectEditDialog<T extends SelectTypeBean> extends BottomSheetDialogFragmentSnake {

    /**
     * Edit mode: row taps are ignored and the add button is hidden while true; only the end header
     * button toggles it.
     */
    private boolean isEdit = false;
    private String title = "";

    /**
     * Text for the add button, read once in customizeUi; the four-argument constructor wraps the
     * given name in a fixed prefix and suffix.
     */
    private String typeName = "";

    /**
     * The same reference is handed to the adapter and indexed by row position in onItemClick.
     */
    private List<T> list = null;

    private SelectEditAdapter<T> adapter = null;

    /**
     * Whether this is null when customizeUi runs decides the refresh layout mode (1 without, 5
     * with) and whether load-more is wired.
     */
    private OnLoadMoreListener listener = null;

    //是否隐藏编辑按钮
    private boolean hideEdit;

    /**
     * Leaves list and clickListener null, so the sheet shows its empty state and taps call
     * nothing.
     */
    public CompanyTypeSelectEditDialog() {
    }

    private SelectEditAdapter.ClickListener<T> clickListener;

    public CompanyTypeSelectEditDialog(String title, String typeName, List<T> list, SelectEditAdapter.ClickListener<T> clickListener) {
        this.title = title;
        this.typeName = "添加" + typeName + "类型";
        this.list = list;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the text verbatim, without the constructor's prefix and suffix; has no effect once
     * the UI is built.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: filter and adapter refresh first, then button visibility (which depends on
     * list size), then spinners stopped, then the empty view chosen from the list.
     */
    public void notifyDataSetChanged() {
        if (this.adapter != null) {
            // searchContent is called with an empty string and its result is used as the current
            // filter text; no supplier means no filter.
            adapter.setFilterValue(searchContent == null ? "" : searchContent.invoke(""));
            this.adapter.notifyDataSetChanged();
        }
        upBtnSaveStatus();
        if (selectBinding != null) {
            selectBinding.smartRefresh.finishRefresh();
            selectBinding.smartRefresh.finishLoadMore();
        }
        changeViewStatusEmpty();
    }

    /**
     * Returns early before the UI exists; a null list counts as empty.
     */
    public void changeViewStatusEmpty() {
        if (selectBinding == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            selectBinding.statusView.showEmpty();
        } else {
            selectBinding.statusView.showContent();
        }
        // The empty view's child lookups are guarded so a layout without these ids only prints a
        // stack trace.
        try {
            TextView textView = selectBinding.statusView.getEmptyView().findViewById(R.id.tv_desc);
            textView.setText(noDataHint == null ? "暂无数据~" : noDataHint.invoke(""));
            View view = selectBinding.statusView.getEmptyView().findViewById(com.torlanex.jgj.jianpan.R.id.fl_button);
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean moreData;

    /**
     * The flag is stored so customizeUi can reapply it when the UI is built later.
     */
    public void setNotMoreData(boolean b) {
        moreData = b;
        if (selectBinding != null) {
            selectBinding.smartRefresh.setNoMoreData(moreData);
        }
    }

    private DialogCompanyTypeSelectBinding selectBinding;

    private View searchShow = null;

    /**
     * Before the UI exists the view is only stored and added in customizeUi; afterwards it is
     * added at once, so each call then adds another header.
     */
    public void addSearchShow(View view) {
        this.searchShow = view;
        if (selectBinding != null) {
            selectBinding.llAddHeader.addView(view);
        }
    }

    /**
     * A non-empty result from this supplier also hides the add button in upBtnSaveStatus.
     */
    private Function1<String, String> searchContent = null;

    public void setSearchContent(Function1<String, String> searchContent) {
        this.searchContent = searchContent;
    }

    private Function1<String, String> noDataHint = s -> "暂无数据~";

    public void setNoDataHint(Function1<String, String> noDataHint) {
        this.noDataHint = noDataHint;
    }

    @Override
    protected void customizeUi(DialogSnakeBinding rootBinding, FrameLayout flSnakeContainer, LayoutInflater inflater) {
        rootBinding.tvTitleInSnake.setText(title);
        rootBinding.tvStartInSnake.setText("关闭");
        // Inflated without attaching so its height can be set before it is added to the container.
        selectBinding = DialogCompanyTypeSelectBinding.inflate(inflater, flSnakeContainer, false);
        selectBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectEditAdapter<>(list);
        selectBinding.recyclerView.setAdapter(adapter);
        adapter.setLickListener(clickListener);
        if (searchShow != null) {
            addSearchShow(searchShow);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isEdit) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onSelect(list.get(position));
                }
            }
        });
        // Without a load-more listener only mode 1 is set; with one, mode 5 plus the listener.
        if (listener == null) {
            selectBinding.smartRefresh.setPureScrollMode(1);
        } else {
            selectBinding.smartRefresh.setPureScrollMode(5);
            selectBinding.smartRefresh.setOnLoadMoreListener(listener);

        }
        setNotMoreData(moreData);


        selectBinding.btnAdd.setButtonText(this.typeName);
        selectBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onAdd();
                }
            }
        });
        // Height is a fraction of screen height, e.g. 2000 px × 0.45 gives 900 px.
        ViewGroup.LayoutParams layoutParams = selectBinding.getRoot().getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(getContext()) * getHeightFloat());
        selectBinding.getRoot().setLayoutParams(layoutParams);
        flSnakeContainer.addView(selectBinding.getRoot());
        // Must follow adapter creation, since upRightStatus uses the adapter without a null check.
        upRightStatus();
        changeViewStatusEmpty();
    }

    private float heightFloat = 0.45f;

    public float getHeightFloat() {
        return heightFloat;
    }

    public void setHeightFloat(float heightFloat) {
        this.heightFloat = heightFloat;
    }

    /**
     * Re-syncs the end button label, button visibility, the adapter's edit flag and filter, then
     * redraws all rows.
     */
    private void upRightStatus() {
        mRootBinding.tvEndInSnake.setText(isEdit ? "取消" : "编辑");
        upBtnSaveStatus();
        adapter.setStatusEdit(isEdit);
        adapter.setFilterValue(searchContent == null ? "" : searchContent.invoke(""));
        adapter.notifyDataSetChanged();
    }


    /**
     * Check order: hideEdit replaces both header buttons with a single close button on the end
     * side. The add button is hidden when the list is full, edit is hidden, a search term is
     * present, or edit mode is on.
     */
    private void upBtnSaveStatus() {
        if (selectBinding == null) {
            return;
        }
        if (hideEdit) {
            mRootBinding.tvStartInSnake.setEnabled(false);
            mRootBinding.tvStartInSnake.setVisibility(View.GONE);
            mRootBinding.tvEndInSnake.setVisibility(View.VISIBLE);
            mRootBinding.tvEndInSnake.setText("关闭");

        } else {
            mRootBinding.tvStartInSnake.setEnabled(true);
            mRootBinding.tvStartInSnake.setVisibility(View.VISIBLE);
            mRootBinding.tvEndInSnake.setText(isEdit ? "取消" : "编辑");
        }
        if (hideAddBtn() || hideEdit) {
            selectBinding.btnAdd.setVisibility(View.GONE);
        } else if (searchContent != null && !TextUtils.isEmpty(searchContent.invoke(""))) {
            selectBinding.btnAdd.setVisibility(View.GONE);
        } else {
            selectBinding.btnAdd.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * With the default maxSize 10, a list of 10 returns true; a null list never hides the button.
     */
    protected boolean hideAddBtn() {
        if (list != null) {
            return list.size() >= getMaxSize();
        }
        return false;
    }

    private int maxSize = 10;

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Only sets the flag; it shows on screen at the next upBtnSaveStatus call.
     */
    public void hideEdit() {
        hideEdit = true;
    }

    public void showEdit() {
        hideEdit = false;
    }


    @Override
    protected void customizeLogic(Context appContext) {
        mRootBinding.tvStartInSnake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With edit hidden, this button acts as close; otherwise it toggles edit mode.
        mRootBinding.tvEndInSnake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideEdit) {
                    dismiss();
                    return;
                }
                isEdit = !isEdit;
                upRightStatus();
            }
        });
    }

    /**
     * After this, the refresh methods return early and item callbacks are gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        adapter = null;
        list = null;
        clickListener = null;
        selectBinding = null;
        listener = null;
    }
}
