/*
 * Shows a title and two radio buttons, and reports which one is checked as 0, 1 or 2. The type
 * passed to the constructor picks the label set: 0 for add/subtract, anything else for visa
 * documents. Every change to the checked button that lands on one of the two buttons calls the
 * listener with the value from getChooseType.
 */
package com.dortario.mvvm.changevisa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutFiltrateViewChangeTypeBinding;
import com.torlanex.jgj.jianpan.R;

public class FiltrateViewChooseChangeType extends RelativeLayout {
    private LayoutFiltrateViewChangeTypeBinding binding;
    private int type;//0:追加减    1:签证资料
    private OnCallBackListener onCallBackListener;

    /**
     * type is assigned before initView because initView reads it to choose the labels.
     */
    public FiltrateViewChooseChangeType(Context context, int type, OnCallBackListener onCallBackListener) {
        super(context);
        this.onCallBackListener = onCallBackListener;
        this.type = type;
        initView();
    }

    /**
     * With this constructor, type stays 0 and the listener stays null. The view shows the
     * add/subtract labels but reports no changes.
     */
    public FiltrateViewChooseChangeType(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = LayoutFiltrateViewChangeTypeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Both buttons are given known ids so that the checkedId comparisons in the listener and
        // the ids passed to check() match.
        binding.rbPlus.setId(R.id.rb_plus);
        binding.rbMinus.setId(R.id.rb_minus);
        if (type == 0) {
            binding.tvTitle.setText("追加/减");
            binding.rbPlus.setText("追加");
            binding.rbMinus.setText("追减");
        } else {
            binding.tvTitle.setText("签证资料");
            binding.rbPlus.setText("齐全");
            binding.rbMinus.setText("缺失");
        }
        // Starts with nothing checked, so getChooseType returns 0 until the user taps a button.
        binding.rgType.clearCheck();
        setCheckListener();
    }

    private void setCheckListener() {
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            // Tapping the second button gives checkedId rb_minus, then getChooseType returns 2,
            // and the listener receives 2.
            if (checkedId == R.id.rb_plus) {
                binding.rgType.check(R.id.rb_plus);
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack(getChooseType());
                }
            } else if (checkedId == R.id.rb_minus) {
                binding.rgType.check(R.id.rb_minus);
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack(getChooseType());
                }
            }
        });
    }

    /**
     * clearCheck fires the change listener with -1, which matches neither branch, so no callback
     * is sent. The owner has to reset its own stored value.
     */
    public void resetChooseType() {
        binding.rgType.clearCheck();
    }

    public interface OnCallBackListener {
        void onCallBack(int type);
    }

    /**
     * Starts at 0 and is overwritten by 1 if the first button is checked and by 2 if the second
     * one is. With neither checked, the result stays 0.
     */
    public int getChooseType() {
        int type = 0;
        if (binding.rbPlus.isChecked()) {
            type = 1;
        }
        if (binding.rbMinus.isChecked()) {
            type = 2;
        }
        return type;
    }
}
