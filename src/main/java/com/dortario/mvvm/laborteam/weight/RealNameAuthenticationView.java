/*
 * Compound view that fills itself from the real-name authentication info layout through a
 * generated view binding; every constructor chains to the three-argument one, so the layout is
 * inflated however the view is created.
 */
package com.dortario.mvvm.laborteam.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dortario.common.JgjAddrList;
import com.torlanex.jgj.corporate.databinding.LayoutRealNameAuthenticationInfoBinding;

/**
 * 实名认证详情view
 */
public class RealNameAuthenticationView extends LinearLayout {
    private LayoutRealNameAuthenticationInfoBinding binding;

    public RealNameAuthenticationView(Context context) {
        this(context, null);
    }

    public RealNameAuthenticationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealNameAuthenticationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing true attaches the inflated layout under this LinearLayout right away, so no
        // separate addView call is needed.
        binding = LayoutRealNameAuthenticationInfoBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setViewData(JgjAddrList bean) {
    }


}
