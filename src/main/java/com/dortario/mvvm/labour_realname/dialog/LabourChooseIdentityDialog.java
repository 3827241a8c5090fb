/*
 * Bottom dialog that lets the user pick one text item on a wheel, with a title, a confirm button
 * and a cancel button. Callers set the title, list, start index and confirm listener, and
 * getContentView reads that state when it builds the view: it inflates the binding, wires the
 * buttons, fills the wheel and pads the layout above the navigation bar. The inner adapter reads
 * the dialog's list directly, and getSelectIndex reports the wheel position for the confirm
 * handler to use.
 */
package com.dortario.mvvm.labour_realname.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.jgj.corporate.databinding.DialogLabourChooseIdentityBinding;
import com.torlanex.library.base.dialog.BaseBottomDialog;
import com.torlanex.scaffold.wheelview.OnWheelChangedListener;
import com.torlanex.scaffold.wheelview.OnWheelScrollListener;
import com.torlanex.scaffold.wheelview.WheelView;
import com.torlanex.scaffold.wheelview.adapter.AbstractWheelTextAdapter;
import com.jz.common.R;

import java.util.List;

public class LabourChooseIdentityDialog<T extends CharSequence> extends BaseBottomDialog {


    Activity context;

    public LabourChooseIdentityDialog(Activity context) {
        super(context);
        this.context = context;
    }

    private String title;

    private List<T> list;

    /**
     * Starting wheel position; 0 selects the first item when the caller sets none.
     */
    private int selectIndexOld = 0;

    private View.OnClickListener yesClick;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListData(List<T> data) {
        this.list = data;
    }

    /**
     * Takes effect only if called before getContentView, which hands the value to the wheel and to
     * the adapter when the view is built.
     */
    public void setSelectIndex(int i) {
        this.selectIndexOld = i;
    }

    public void setYesClick(View.OnClickListener yesClick) {
        this.yesClick = yesClick;
    }

    private DialogLabourChooseIdentityBinding binding;

    @Override
    protected View getContentView() {
        binding = DialogLabourChooseIdentityBinding.inflate(LayoutInflater.from(getContext()), null, false);

        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            binding.tvDialogTitle.setText(title);
        }
        initListener();
        initWheelList();
        initBottomStyle();
        return binding.getRoot();
    }

    private void initBottomStyle() {
        try {
            ImmersionBar.with(context, this)
                    .transparentNavigationBar()
                    .init();
            int navigationBarHeight = ImmersionBar.getNavigationBarHeight(context);
            // Adds the navigation bar height to the existing bottom padding so the buttons sit
            // above the now transparent bar; if either call throws, the exception is printed and
            // the dialog still shows.
            binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop(), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom() + navigationBarHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // yesClick is read only here, so setYesClick must come before the view is built; a null
        // listener leaves the button with no handler.
        binding.tvSure.setOnClickListener(yesClick);
        binding.tvCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }

    private void initWheelList() {
        wheelViewAdapter = new WheelTextAdapter(getContext());
        binding.wheelList.setViewAdapter(wheelViewAdapter);
        binding.wheelList.setCurrentItem(selectIndexOld);
        binding.wheelList.setVisibleItems(7);
        // The text size is refreshed both while the selection changes and when a scroll settles,
        // each time from the item now current.
        binding.wheelList.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                changeScrollColor(wheel);
            }
        });

        binding.wheelList.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                changeScrollColor(wheel);
            }
        });
    }

    private void changeScrollColor(WheelView wheel) {
        if (wheelViewAdapter == null) return;
        // Any CharSequence element is converted to a String here.
        CharSequence itemText = wheelViewAdapter.getItemText(wheel.getCurrentItem());
        String currentText = itemText == null ? null : itemText.toString();
        wheelViewAdapter.setTextViewSize(currentText, wheelViewAdapter);
    }

    private LabourChooseIdentityDialog<T>.WheelTextAdapter wheelViewAdapter;

    /**
     * binding exists only after getContentView has run, so this is for use from the confirm
     * handler or later.
     */
    public int getSelectIndex() {
        return binding.wheelList.getCurrentItem();
    }


    public class WheelTextAdapter extends AbstractWheelTextAdapter {
        protected WheelTextAdapter(Context context) {
            super(context, R.layout.scaffold_item_wheelview, R.id.tempValue, selectIndexOld);
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Out-of-range indexes give null instead of throwing; with three items, index 3
            // returns null.
            if (list == null || list.isEmpty() || list.size() <= index) {
                return null;
            }
            return list.get(index);
        }

        @Override
        public int getItemsCount() {
            return list == null ? 0 : list.size();
        }
    }


}
