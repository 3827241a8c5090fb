/*
 * A full-width white card with two title texts above a flow of tappable tags. Each tag mirrors the
 * selected flag of one CommonOptionBean in the caller's list. setTagList builds the adapter around
 * that list, and selection changes from the flow layout write back into the list and restyle the
 * tag view. Taps are passed by position to an optional listener, and resetData pushes the list's
 * current flags back into the adapter.
 */
package com.dortario.mvvm.receive_payment.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.torlanex.jgj.corporate.databinding.LayoutChooseStatusCompactViewBinding;
import com.torlanex.jgj.corporate.databinding.LayoutChooseStatusCompactViewChildBinding;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 状态筛选
 */
public class ChooseStatusCompactView extends ConstraintLayout {

    LayoutChooseStatusCompactViewBinding binding;

    /**
     * Both fields are null until setTagList runs, and resetData reads them without a check.
     */
    TagAdapter<FiltrateCommonOptionView.CommonOptionBean> tagAdapter;
    List<FiltrateCommonOptionView.CommonOptionBean> tagList;
    private TagSingleCLickListener tagSingleCLickListener;

    public ChooseStatusCompactView(Context context) {
        this(context, null);
    }

    public ChooseStatusCompactView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseStatusCompactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // Passing this as the root attaches the inflated layout straight into this view.
        binding = LayoutChooseStatusCompactViewBinding.inflate(LayoutInflater.from(context), this);
        // Replaces any layout params already set, giving full width, content height and a 10dp top
        // margin.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.topMargin = DisplayUtils.dp2px(context, 10);
        setLayoutParams(marginLayoutParams);
        setPadding(0, DisplayUtils.dp2px(context, 16), 0, 0);
        setBackgroundResource(R.color.color_ffffff);
    }

    public void setTitleContent(String temp1, String temp2) {
        binding.tvTemp1.setText(temp1);
        binding.tvTemp2.setText(temp2);
    }

    public void setTagList(List<FiltrateCommonOptionView.CommonOptionBean> tagList) {
        this.tagList = tagList;
        // The adapter and this field hold the same list, so the bean flags it changes are the ones
        // resetData and the caller read.
        tagAdapter = new TagAdapter<FiltrateCommonOptionView.CommonOptionBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, FiltrateCommonOptionView.CommonOptionBean s) {
                // The tag is inflated against the flow layout without being attached, because the
                // flow layout adds it itself.
                LayoutChooseStatusCompactViewChildBinding binding = LayoutChooseStatusCompactViewChildBinding.inflate(LayoutInflater.from(ChooseStatusCompactView.this.getContext()), parent, false);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int dp = DisplayUtils.dp2px(ChooseStatusCompactView.this.getContext(), 8);
                marginLayoutParams.topMargin = dp;
                marginLayoutParams.bottomMargin = dp;
                marginLayoutParams.leftMargin = dp;
                marginLayoutParams.rightMargin = dp;
                // An 8dp margin on every side leaves about 16dp between neighbouring tags.
                binding.llTagView.setLayoutParams(marginLayoutParams);
                binding.tvCheckName.setText(s.getText());
                // Both text views get the same label. tv_check_name is the view that gets
                // recoloured on selection changes.
                binding.tvCheckNameBg.setText(s.getText());
                return binding.getRoot();
            }

            @Override
            public boolean setSelected(int position, FiltrateCommonOptionView.CommonOptionBean commonOptionBean) {
                // The initial checked state of each tag comes from its bean's flag.
                return commonOptionBean.isSelected();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Recording the flag in the bean keeps the list in step with the view, ready for
                // resetData.
                tagList.get(position).setSelected(true);
                ((ImageView) view.findViewById(com.torlanex.jgj.jianpan.R.id.iv_check)).setVisibility(VISIBLE);
                ((TextView) view.findViewById(com.torlanex.jgj.jianpan.R.id.tv_check_name)).setTextColor(ContextCompat.getColor(ChooseStatusCompactView.this.getContext(), com.torlanex.useri.R.color.scaffold_primary));
                view.findViewById(com.torlanex.jgj.jianpan.R.id.ll_tag_view).setBackgroundResource(com.jz.common.R.drawable.scaffold_bg_fcecec_s_eb4e4e_r_15);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                // Clears the bean's flag and restores the grey text and background, mirroring
                // onSelected.
                tagList.get(position).setSelected(false);
                ((ImageView) view.findViewById(com.torlanex.jgj.jianpan.R.id.iv_check)).setVisibility(GONE);
                ((TextView) view.findViewById(com.torlanex.jgj.jianpan.R.id.tv_check_name)).setTextColor(Color.parseColor("#333333"));
                view.findViewById(com.torlanex.jgj.jianpan.R.id.ll_tag_view).setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.bg_f5f5f5_s_dbdbdb_r_15);
            }
        };
        binding.flowLayout.setAdapter(tagAdapter);

        binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The listener is optional; with none set, a tap only changes the selection state.
                if (tagSingleCLickListener != null) {
                    tagSingleCLickListener.onSingleClick(position);
                }
                return false;
            }
        });
    }

    /**
     * Rebuilds the adapter's selection from the beans' flags. For example, flags [true, false,
     * true] produce the set {0, 2}.
     */
    public void resetData() {
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < tagList.size(); i++) {
            if (tagList.get(i).isSelected()){
                set.add(i);
            }
        }
        tagAdapter.setSelectedList(set);
    }

    /**
     * Receives the tapped tag's index in the list given to setTagList.
     */
    public interface TagSingleCLickListener {
        void onSingleClick(int position);
    }

    /**
     * Can be set before or after setTagList, because the click handler reads this field at tap
     * time.
     */
    public void setTagSingleCLickListener(TagSingleCLickListener tagSingleCLickListener) {
        this.tagSingleCLickListener = tagSingleCLickListener;
    }

}
