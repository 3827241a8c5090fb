/*
 * The work-type step of the side filter panel, built for a parent SideFiltrateView and a type
 * value. Building it inflates the layout and sets the title. It also wires the work-type list so
 * that a pick is written into the parent's selected data, and the parent is then asked to close
 * this level with the same type. The back button closes the level the same way without changing
 * the selection.
 */
package com.dortario.functionmodule.widget.personfiltrate.secondlevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortario.functionmodule.widget.personfiltrate.SideFiltrateView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FiltrateLevel2WorkTypeViewBinding;
import com.torlanex.workerimpl.R;

/**
 * Description: 侧边筛选二级界面 选择工种
 */
public class FiltrateLevel2WorkTypeView extends RelativeLayout implements View.OnClickListener {

    private FiltrateLevel2WorkTypeViewBinding binding;
    private SideFiltrateView oneLevelView;
    /**
     * Passed back unchanged to closeSecondLevel, so the parent can tell which second level is
     * closing.
     */
    private int type;

    public FiltrateLevel2WorkTypeView(Context context, SideFiltrateView oneLevelView, int type) {
        super(context);
        this.oneLevelView = oneLevelView;
        this.type = type;
        initView(context);
    }

    private void initView(Context context) {
        binding = FiltrateLevel2WorkTypeViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutTitle.tvTitle.setText("选择工种");
        binding.layoutTitle.tvBack.setOnClickListener(this);

        binding.workTypeView.init(false, false, true, R.color.color_f1f1f1, com.torlanex.useri.R.color.scaffold_primary,
                2, true, workTypeListBean -> {
                    // The pick is stored before closing, so the parent already holds it when this
                    // level goes away.
                    oneLevelView.getSelectedData().setWorkType(workTypeListBean);
                    oneLevelView.closeSecondLevel(this, type);
                });
        binding.workTypeView.setRecordLastSelected(true);
    }

    /**
     * 重置界面
     */
    public void resetWorkTypeView() {
        // Clears only the list's selection; the work type already stored in the parent's selected
        // data is left as it is.
        binding.workTypeView.clearSelectStatus();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tv_back) {
            oneLevelView.closeSecondLevel(this, type);
        }
    }
}
