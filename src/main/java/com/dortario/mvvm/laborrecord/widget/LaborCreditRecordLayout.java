/*
 * Shows one credit category as a titled two-column grid of tags. Tapping a tag opens either the
 * blacklist screen or a labor list for that tag. The Activity constructor inflates the layout and
 * fills everything from the bean at once. The XML constructor only inflates, so a view built that
 * way shows no title or tags.
 */
package com.dortario.mvvm.laborrecord.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dortario.mvvm.laborrecord.adapter.AdapterLaborCreditRecord;
import com.dortario.mvvm.laborrecord.bean.LaborCreditRecordResult;
import com.dortario.util.ActionStartUtils;
import com.torlanex.jgj.corporate.databinding.LayoutLaborCreditRecordBinding;

public class LaborCreditRecordLayout extends RelativeLayout {
    private LayoutLaborCreditRecordBinding binding;
    private LaborCreditRecordResult.LaborCreditRecordBean laborCreditRecordBean;
    private int position;
    /**
     * Created along with the field, so each layout instance owns one adapter.
     */
    private AdapterLaborCreditRecord adapter = new AdapterLaborCreditRecord();
    private Activity activity;

    public LaborCreditRecordLayout(Activity activity, LaborCreditRecordResult.LaborCreditRecordBean laborCreditRecordBean, int position) {
        super(activity);
        this.activity = activity;
        this.laborCreditRecordBean = laborCreditRecordBean;
        this.position = position;
        initView();
    }

    private void initView() {
        binding = LayoutLaborCreditRecordBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.tvTitle.setText(laborCreditRecordBean.getCat_name());
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.recyclerView.setVisibility(VISIBLE);
        // Two columns, so five tags lay out in three rows with the last row half full.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.addData(laborCreditRecordBean.getTag_list());
        // The lambda's position is the tapped adapter position, and it shadows the field of the
        // same name.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            LaborCreditRecordResult.LaborCreditTag item = adapter.getItem(position);
            // Jump type 2 goes to the blacklist; any other value, including 0, opens the list for
            // the tapped tag.
            if (item.getJump_type() == 2) {//黑榜
                ActionStartUtils.actionStartBlacklistActivity(activity);
            } else {//有信标签
                ActionStartUtils.actionStartCompanyLaborListActivity(activity, item);
            }
        });
    }

    public LaborCreditRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutLaborCreditRecordBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

}
