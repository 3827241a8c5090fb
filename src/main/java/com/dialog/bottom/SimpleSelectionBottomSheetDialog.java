/*
 * Bottom-sheet dialog that lists named options and lets the user pick one, or several when
 * multiple selection is enabled. A Builder writes the fields before the dialog is shown.
 * customizeUi then applies the texts and adds the list, and customizeLogic installs click handling
 * and loads the default selection and the options into the adapter. Each item click updates the
 * adapter's selection, reports the changed item to the selection listener and refreshes the flags.
 * The two buttons only pass the dialog to their listeners, which can read getSelected.
 */
package com.dialog.bottom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dialog.adapter.SimpleSelectionAdapter;
import com.dialog.vo.INameable;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.workerimpl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description ： 底部选择列表
 */
public class SimpleSelectionBottomSheetDialog<T extends INameable> extends BottomSheetDialogFragmentSnake {
    // 是否启用多选模式，默认是单选
    boolean mMultipleSelectionEnable = false;
    CharSequence mTitleText;
    CharSequence mLeftText;
    CharSequence mRightText;
    OnButtonClickListener<T> mLeftListener;
    OnButtonClickListener<T> mRightListener;
    /**
     * Shown as the list content in customizeLogic.
     */
    List<T> mOptions;
    /**
     * Copied into the adapter in customizeLogic, so changes made after the view is created are not
     * shown.
     */
    List<T> mDefaultSelected;

    /**
     * Holds the live selection state that getSelected exposes.
     */
    private final SimpleSelectionAdapter<T> mSelectionAdapter = new SimpleSelectionAdapter<>();
    OnSelectionChangedListener<T> mOnSelectionChangedListener;

    @Override
    protected void customizeUi(DialogSnakeBinding rootBinding, FrameLayout flContainer, LayoutInflater inflater) {
        // Null texts are shown as empty.
        rootBinding.tvTitleInSnake.setText(mTitleText == null ? "" : mTitleText);
        rootBinding.tvStartInSnake.setText(mLeftText == null ? "" : mLeftText);
        rootBinding.tvEndInSnake.setText(mRightText == null ? "" : mRightText);
        // 添加滚动列表
        RecyclerView view = new RecyclerView(inflater.getContext());
        view.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
        // Width -1 fills the parent, and the height is a fixed 300dp converted to pixels.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtils.dp2px(inflater.getContext(), 300)));
        flContainer.addView(view);
        view.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));

        view.setAdapter(mSelectionAdapter);

        rootBinding.tvStartInSnake.setOnClickListener(v -> {
            // Hands the click to VdsAgent before the listener runs.
            VdsAgent.lambdaOnClick(v);
            if (mLeftListener != null) {
                mLeftListener.onClick(SimpleSelectionBottomSheetDialog.this);
            }
        });
        rootBinding.tvEndInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mRightListener != null) {
                mRightListener.onClick(SimpleSelectionBottomSheetDialog.this);
            }
        });
    }

    @Override
    protected void customizeLogic(Context context) {
        // 点击事件
        mSelectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                T item = mSelectionAdapter.getItem(position);
                if (item == null) return;
                // Multiple mode toggles the item, for example clicking a selected item removes it
                // and reports false.
                if (mMultipleSelectionEnable) {
                    // 多选模式
                    if (mSelectionAdapter.getSelected().contains(item)) {
                        mSelectionAdapter.getSelected().remove(item);
                        notifySelectionChangedToListener(item, false);
                    } else {
                        mSelectionAdapter.getSelected().add(item);
                        notifySelectionChangedToListener(item, true);
                    }
                } else {
                    // 单选模式
                    if (mSelectionAdapter.getSelected().contains(item)) {
                        return;
                    } else {
                        mSelectionAdapter.getSelected().clear();
                        mSelectionAdapter.getSelected().add(item);
                        notifySelectionChangedToListener(item, true);
                    }
                }
                // Redraws only the flags after any change in either mode.
                mSelectionAdapter.notifyForSelectedChanged();
            }
        });
        // Selection is set before the data so the first bind already shows the default flags. The
        // list is copied, so clicks leave mDefaultSelected unchanged.
        mSelectionAdapter.setSelected(mDefaultSelected);
        mSelectionAdapter.setNewData(mOptions);
    }

    /**
     * 设置默认的被选择的对象
     */
    public void setDefaultSelected(List<T> object) {
        if (mDefaultSelected != null) {
            // Copied first in case object is mDefaultSelected itself, because clear would
            // otherwise empty the source before addAll.
            List<T> copy = new ArrayList<>(object);
            mDefaultSelected.clear();
            mDefaultSelected.addAll(copy);
        } else {
            mDefaultSelected = new ArrayList<>(object);
        }
    }

    /**
     * Does nothing when no listener is set or the item is null.
     */
    public void notifySelectionChangedToListener(T item, boolean value) {
        if (mOnSelectionChangedListener != null && item != null) {
            mOnSelectionChangedListener.onSelectionChanged(this, item, value);
        }
    }

    public List<T> getSelected() {
        return mSelectionAdapter.getSelected();
    }

    /**
     * Creates one dialog up front and writes each setting straight into its fields, so build
     * returns that same instance every time.
     */
    public static class Builder<T extends INameable> {
        private final SimpleSelectionBottomSheetDialog<T> mDialog = new SimpleSelectionBottomSheetDialog<>();

        public Builder<T> setMultipleSelectionEnable(boolean enable) {
            mDialog.mMultipleSelectionEnable = enable;
            return this;
        }

        public Builder<T> setTitle(CharSequence title) {
            mDialog.mTitleText = title;
            return this;
        }

        public Builder<T> setLeftText(CharSequence left) {
            mDialog.mLeftText = left;
            return this;
        }

        public Builder<T> setRightText(CharSequence right) {
            mDialog.mRightText = right;
            return this;
        }

        public Builder<T> setOnLeftClickListener(OnButtonClickListener<T> listener) {
            mDialog.mLeftListener = listener;
            return this;
        }

        public Builder<T> setOnRightClickListener(OnButtonClickListener<T> listener) {
            mDialog.mRightListener = listener;
            return this;
        }

        public Builder<T> setOptions(List<T> options) {
            mDialog.mOptions = options;
            return this;
        }

        /**
         * Keeps the caller's list by reference, so addDefaultSelected appends to that list.
         */
        public Builder<T> setDefaultSelected(List<T> defaultSelected) {
            mDialog.mDefaultSelected = defaultSelected;
            return this;
        }

        public Builder<T> addDefaultSelected(T item) {
            if (mDialog.mDefaultSelected == null) {
                // Wrapped in an ArrayList because a singleton list cannot take later adds.
                mDialog.mDefaultSelected = new ArrayList<>(Collections.singletonList(item));
            } else {
                mDialog.mDefaultSelected.add(item);
            }
            return this;
        }

        public Builder<T> setOnSelectionChangedListener(OnSelectionChangedListener<T> listener) {
            mDialog.mOnSelectionChangedListener = listener;
            return this;
        }

        public SimpleSelectionBottomSheetDialog<T> build() {
            return mDialog;
        }

    }


    public interface OnButtonClickListener<T extends INameable> {
        void onClick(SimpleSelectionBottomSheetDialog<T> dialog);
    }

    /**
     * selected is true when the item was added and false when it was removed.
     */
    public interface OnSelectionChangedListener<T extends INameable> {
        void onSelectionChanged(SimpleSelectionBottomSheetDialog<T> dialog, T item, boolean selected);
    }
}
