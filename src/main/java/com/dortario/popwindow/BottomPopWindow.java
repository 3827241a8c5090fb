/*
 * Shows a bottom sheet listing stock items, each with an editable outbound quantity, and reports
 * the edited list back through OnEditListener. The constructor inflates the layout and binds the
 * Adapter to the given list. It also registers this object as the click, row-child-click and
 * dismiss listener. show() pins the sheet to the bottom of the activity window and dims the
 * screen. Typing writes each quantity straight into its Stock object, and confirm validates those
 * values before reporting a submit. Every dismissal reports the list again as not submitted and
 * restores the dim. Deleting a row reports that row, and removing the last one closes the sheet.
 */
package com.dortario.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.StockList;
import com.dortario.util.AppTextUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.NameUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

import java.util.List;

public class BottomPopWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener, BaseQuickAdapter.OnItemChildClickListener {

    private Activity context;
    private RecyclerView recyclerView;
    private Adapter adapter;
    /**
     * Optional: every callback site checks it for null, so the sheet works without a listener but
     * then reports nothing.
     */
    private OnEditListener onEditListener;
    private Button add;
    private Button confirm;


    public BottomPopWindow(Activity context, List<StockList.Stock> data) {
        super(context);
        this.context = context;
        // Must run first: add, confirm and recyclerView stay null until the layout is inflated.
        setPopView();
        add.setOnClickListener(this);
        confirm.setOnClickListener(this);
        adapter = new Adapter(R.layout.stock_out_select_edit_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.replaceData(data);
        adapter.setOnItemChildClickListener(this);
        setOnDismissListener(this);
    }

    /**
     * 设置弹出框视图
     */
    private void setPopView() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.stock_out_select_edit, null);
        setContentView(view);
        recyclerView = (RecyclerView) view.findViewById(com.torlanex.useri.R.id.recyclerView);
        add = view.findViewById(com.jz.mqtt.R.id.add);
        confirm = view.findViewById(R.id.confirm);
        // The value named h is used as the width and w as the height, so the sheet spans the full
        // width and is only as tall as its content.
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(h);
        setHeight(w);
        // Focusable so the quantity EditTexts can receive keyboard input.
        setFocusable(true);
        setAnimationStyle(com.torlanex.workerimpl.R.style.ActionSheetDialogAnimation);
        // The transparent background drawable works with setOutsideTouchable so that a touch
        // outside the sheet dismisses it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setOnDismissListener(this);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.jz.mqtt.R.id.add) {
            // The add button reports the current list as not submitted. dismiss then fires
            // onDismiss, which reports it a second time with isSubmit false.
            if (onEditListener != null) {
                onEditListener.result(adapter.getData(), false);
            }
            dismiss();
        } else if (id == R.id.confirm) { //提交
            if (adapter.getData().isEmpty()) {
                CommonMethod.makeNoticeShort(context, "请选择出库材料。", false);
                return;
            }
            // The three markers are checked in a fixed order after the loop, so only one notice is
            // shown: a parse failure beats a non-positive value, which beats a blank. For inputs
            // "", "abc" and "0", all three are set and the input-error notice wins.
            int f = 0;//错误标记
            int z = 0;//非正标记
            int e = 0;//空标记
            List<StockList.Stock> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                // A blank row is only counted and skipped, so it never reaches parseDouble.
                if (TextUtils.isEmpty(data.get(i).getInput_number().trim())) {
                    e++;
                    continue;
                }
                try {
                    //防止输入值为 00 此时Double强转时并不会错误 所以还是要判断
                    if (Double.parseDouble(data.get(i).getInput_number().trim()) <= 0) {
                        z = 1;
                    }
                } catch (Exception e1) {
                    f = 1;
                }
            }

            if (f != 0) {
                CommonMethod.makeNoticeShort(context, "出库数量输入错误", false);
                return;
            }
            if (z != 0) {
                CommonMethod.makeNoticeShort(context, "出库数量必须大于0", false);
                return;
            }
            if (e > 0) {
                CommonMethod.makeNoticeShort(context, "请填写出库数量", false);
                return;
            }

            // Reached only when every input parsed to a positive number. A row turns red when its
            // input exceeds its surplus stock: input 5 against surplus 3 is marked and counted,
            // while 3 against 3 is cleared.
            int c = 0; //数量超出标记
            for (int i = 0; i < data.size(); i++) {
                boolean b = Double.parseDouble(data.get(i).getInput_number()) > Double.parseDouble(data.get(i).getSurplus_stock_number());
                if (b) {
                    c++;
                    data.get(i).setTextRed(true);
                } else {
                    data.get(i).setTextRed(false);
                }
            }
            // Redraws before the over-stock check can return, so red marks appear, and earlier
            // marks clear, even when submission is blocked.
            adapter.notifyDataSetChanged();

            if (c > 0) {
                CommonMethod.makeNoticeShort(context, "出库数量大于库存数量，请修改。", false);
                return;
            }

            // Reports isSubmit true. The dismiss that follows triggers onDismiss, which reports
            // the same list again with isSubmit false, so a listener sees both calls in that
            // order.
            if (onEditListener != null) {
                onEditListener.result(adapter.getData(), true);
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, including an outside touch, so the dim set by show is reset to
        // full opacity here.
        if (onEditListener != null) {
            onEditListener.result(adapter.getData(), false);
        }
        BackGroundUtil.backgroundAlpha(context, 1f);
    }

    /**
     * Anchors to the decor view so the sheet sits at the bottom of the whole window. show and
     * onDismiss pair up to keep the activity at 0.5 alpha only while the sheet is up.
     */
    public void show() {
        View decorView = context.getWindow().getDecorView();
        showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) this, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(context, (float) 0.5);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem yields null for a position outside the current list, and the click is then
        // ignored.
        StockList.Stock second = this.adapter.getItem(position);
        if (second == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.delete_icon) {
            // The row is removed before the listener hears of it. Closing when the list becomes
            // empty makes onDismiss report an empty list.
            this.adapter.remove(position);
            if (onEditListener != null) {
                onEditListener.delete(second);
            }
            if (this.adapter.getData().size() == 0) {
                dismiss();
            }
        } else if (id == R.id.input) {
            ClearEmojiEditText input = (ClearEmojiEditText) view;
        }
    }

    public static class Adapter extends BaseQuickAdapter<StockList.Stock, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockList.Stock item) {
            // Rows are recycled, so this EditText may still carry the TextWatcher of the item it
            // showed before. That watcher is kept in the view's tag and removed here; otherwise
            // the setText below would write this row's text into the old item.
            final EditText editText = helper.getView(R.id.input);
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
            Utils.setEditTextDecimalNumberLength(editText, 7, 2);
            //规格/型号 为空用 - 代替
            String standard = item.getStandard();
            String model = item.getModel();
            String s = TextUtils.isEmpty(standard) ? "-" : standard;
            s += "/";
            s += TextUtils.isEmpty(model) ? "-" : model;

            // Name, size and unit turn red when the over-stock check in onClick set isTextRed.
            // Otherwise the name is black and the other two grey.
            helper.setText(com.jz.common.R.id.name, AppTextUtils.setTextNonNull(NameUtil.setName(item.getMaterial_name(), 5)))
                    .setText(com.jz.common.R.id.size, s)//规格型号
                    .setText(R.id.input, item.getInput_number())
                    .setText(R.id.unit, "(单位：" + AppTextUtils.setTextNonNull( NameUtil.setName(item.getUnit(), 3) ) + ")")
                    .setTextColor(com.jz.common.R.id.name, item.isTextRed() ? Color.parseColor("#eb4e4e") : Color.parseColor("#000000"))
                    .setTextColor(com.jz.common.R.id.size, item.isTextRed() ? Color.parseColor("#eb4e4e") : Color.parseColor("#999999"))
                    .setTextColor(R.id.unit, item.isTextRed() ? Color.parseColor("#eb4e4e") : Color.parseColor("#999999"))
                    .addOnClickListener(R.id.delete_icon);
            // The watcher is attached only after setText, so binding the row does not fire it.
            // From then on each edit stores the field's text into this item.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setInput_number(AppTextUtils.getEditText(editText));
                }
            };
            editText.addTextChangedListener(watcher);
            // The tag holds the watcher so the next bind of this view can detach it.
            editText.setTag(watcher);
        }


    }

    /**
     * result carries the whole list, with isSubmit true only after confirm passes every check;
     * delete carries one removed row.
     */
    public interface OnEditListener {
        void result(List<StockList.Stock> data, boolean isSubmit);

        void delete(StockList.Stock second);
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }
}
