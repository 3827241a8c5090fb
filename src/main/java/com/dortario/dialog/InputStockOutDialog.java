/*
 * Collects a stock-out quantity for one stock item in a modal dialog that the user cannot cancel,
 * and shows the item's name and its standard/model pair. The constructor builds the window and
 * sets the input rules (the limits 7 and 2 go to Utils.setEditTextDecimalNumberLength), then opens
 * the keyboard. A confirm tap runs its checks in a fixed order: not empty, then numeric and above
 * zero, then no more than the stock's surplus. Only after all three pass does the listener get the
 * text and the dialog close. setInputListener must be called before the user confirms, or a valid
 * confirm does nothing and the dialog stays open.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dortario.common.StockList;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.InputStockOutNumberDialogBinding;
import com.torlanex.workerimpl.R;

public class InputStockOutDialog extends Dialog implements View.OnClickListener {
    /**
     * Field initializers run after the Dialog super constructor returns, so getLayoutInflater
     * works here and binding is ready by the time setContentView runs.
     */
    private InputStockOutNumberDialogBinding binding = InputStockOutNumberDialogBinding.inflate(getLayoutInflater());
    private InputListener inputListener;
    private StockList.Stock stock;

    public InputStockOutDialog(Context context, StockList.Stock stock) {
        super(context, R.style.Custom_Progress);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is fixed at 270dp converted to pixels, and the height follows the content.
        lp.width = DensityUtils.dp2px(getContext(), 270f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // With both flags off, neither an outside tap nor the back key closes the dialog, so only
        // the buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.stock = stock;
        Utils.setEditTextDecimalNumberLength(binding.input, 7, 2);
        binding.input.requestFocus();
        KeyBoardUtils.openKeybord(binding.input, context);
        binding.leftBtn.setOnClickListener(this);
        binding.rightBtn.setOnClickListener(this);
        if (stock != null) {
            String standard = stock.getStandard();
            String model = stock.getModel();
            // A missing part becomes "-". For example, an empty standard with model "M2" shows
            // "-/M2".
            String sizeStr = (TextUtils.isEmpty(standard) ? "-" : standard) + "/" + (TextUtils.isEmpty(model) ? "-" : model);
            String name = AppTextUtils.setTextNonNull(stock.getMaterial_name());
            binding.name.setText(name);
            binding.size.setText(sizeStr);
        }

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The left button cancels: it hides the keyboard, clears the field and dismisses without
        // calling the listener.
        if (v.getId() == R.id.left_btn) {
            KeyBoardUtils.closeKeyboard(binding.input, getContext());
            binding.input.setText("");
            dismiss();
        } else if (v.getId() == com.igexin.hwp.R.id.right_btn) {
            if (AppTextUtils.checkInputIsEmpty(binding.input)) {
                CommonMethod.makeNoticeShort(getContext(), "请填写出库数量", false);
                return;
            }
            try {
                // This parse only rejects bad input. "0" or "-1" gets the must-be-above-zero
                // notice, and "abc" lands in the catch with the input-error notice.
                double parseDouble = Double.parseDouble(binding.input.getText().toString().trim());
                if (parseDouble <= 0) {
                    CommonMethod.makeNoticeShort(getContext(), "出库数量必须大于0", false);
                    return;
                }
            } catch (Exception e) {
                CommonMethod.makeNoticeShort(getContext(), "出库数量输入错误", false);
                return;
            }
            if (stock != null) {
                // The check against stock reads the text again and compares it with
                // surplus_stock_number. Input 5.5 against surplus "5" is refused, while an equal
                // amount passes. With a null stock this upper bound is skipped.
                double inputNumber = Double.parseDouble(AppTextUtils.getEditText(binding.input));
                double trueNumber = Double.parseDouble(stock.getSurplus_stock_number());
                boolean isMore = inputNumber > trueNumber;
                if (isMore) {
                    CommonMethod.makeNoticeShort(getContext(), "出库数量大于库存数量，请修改。", false);
                    return;
                }
            }
            if (inputListener != null) {
                inputListener.getText(AppTextUtils.getEditText(binding.input));
                KeyBoardUtils.closeKeyboard(binding.input, getContext());
                dismiss();
            }
        }
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * The callback receives the checked text as typed, not the parsed number.
     */
    public interface InputListener {
        void getText(String content);
    }
}
