/*
 * Shows a list of ChooseTypeBean options in a full-width popup. The constructor binds the beans to
 * a ChooseTypeAdapter, passes item taps to the caller's ItemOnClick and marks the earlier choice;
 * setParams then sizes the window and lets it be dismissed.
 */
package com.dortario.mvvm.labour_realname.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortario.mvvm.labour_realname.adapter.ChooseTypeAdapter;
import com.dortario.mvvm.labour_realname.bean.ChooseTypeBean;
import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ChooseTypePopupwindowBinding;
import com.torlanex.library.core.base.BaseActivity;

import java.util.List;

public class ChooseTypePopWindow extends PopupWindow {
    ChooseTypePopupwindowBinding popupwindowBinding;
    private List<ChooseTypeBean> typeBeans;
    private ChooseTypeAdapter typeAdapter;

    public ChooseTypePopWindow(BaseActivity activity, List<ChooseTypeBean> beans, ChooseTypeAdapter.ItemOnClick click, ChooseTypeBean chooseTypeBean) {
        super(activity);
        this.typeBeans = beans;
        popupwindowBinding = ChooseTypePopupwindowBinding.inflate(LayoutInflater.from(activity));
        typeAdapter = new ChooseTypeAdapter(typeBeans);
        popupwindowBinding.popupwidowRecycle.setAdapter(typeAdapter);
        typeAdapter.setOnClick(click);
        // A null chooseTypeBean skips preselection; otherwise its type and id together pick the
        // entry to mark.
        if (chooseTypeBean != null) {
            typeAdapter.setChoosePosition(chooseTypeBean.getType(), chooseTypeBean.getId());
        }
        popupwindowBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
        // Caps the list at 300 dp, converted to pixels for the screen density, so long option
        // lists do not grow the popup past that height.
        popupwindowBinding.popupwidowRecycle.setMaxHeight(DensityUtils.dp2px(activity, 300));
        setContentView(popupwindowBinding.getRoot());
        setParams();
    }

    private void setParams() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Alpha 0xbf makes the black backdrop about 75% opaque; a background set together with
        // outside touch lets taps outside the content close the popup.
        setBackgroundDrawable(new ColorDrawable(0xbf000000));
        setFocusable(true);
        setOutsideTouchable(true);
    }


}
