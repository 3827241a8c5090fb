/*
 * Shows EvaluateTag items as selectable chips in a flow layout and passes the current selection to
 * the owning SideFiltrateView. Tags come in through setTagList, which appends them to the list the
 * adapter wraps and marks again those whose is_selected flag is set. Each select or unselect
 * updates the chip and the tag's flag, then schedules getChooseTag. Half a second later,
 * getChooseTag reads the flow layout's selected indices and writes the matching tags into the
 * parent's selected data. resetData attaches a fresh adapter over the same list and clears the
 * parent's tag list.
 */
package com.dortario.functionmodule.widget.personfiltrate.child;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortario.common.EvaluateTag;
import com.dortario.functionmodule.widget.personfiltrate.SideFiltrateView;
import com.dortario.widget.SelectView;
import com.torlanex.jgj.corporate.databinding.FiltrateChooseTypeViewBinding;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Description 选择类型
 */
public class ChooseTypeView extends RelativeLayout {

    private FiltrateChooseTypeViewBinding binding;
    private SideFiltrateView parentView;
    private TagAdapter adapter;
    /**
     * Shared with the adapter from createAdapter and with the one resetData builds, so tags
     * appended here appear as chips once notifyDataChanged runs.
     */
    private List<EvaluateTag> tagList = new ArrayList<>();
    /**
     * Created on the first selection change; a no-argument Handler posts to the looper of the
     * thread that creates it.
     */
    private Handler handler;

    public ChooseTypeView(Context context, SideFiltrateView parentView) {
        super(context);
        this.parentView = parentView;
        initView(context);
    }

    private void initView(Context context) {
        binding = FiltrateChooseTypeViewBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = createAdapter(context, tagList);
        binding.flowLayout.setAdapter(adapter);
    }

    private TagAdapter createAdapter(Context context, List<EvaluateTag> tagList) {

        return new TagAdapter<EvaluateTag>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, EvaluateTag tag) {
                SelectView tv = new SelectView(context);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins go on the left and top only, so each chip sits 15 dp from its upper and
                // left neighbours, with none on the right or bottom.
                layoutParams.setMargins(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15), 0, 0);
                tv.setPadding(DensityUtils.dp2px(context, 17), DensityUtils.dp2px(context, 5),
                        DensityUtils.dp2px(context, 17), DensityUtils.dp2px(context, 5));
                tv.setLayoutParams(layoutParams);
                tv.setText(tag.getContent());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                if (view instanceof SelectView) {
                    SelectView selectView = (SelectView) view;
                    selectView.setChecked(true);
                    // Keeps the tag's own flag in step with the chip; setTagList reads this flag
                    // to mark chips again.
                    tagList.get(position).setIs_selected(true);
                }
                getChooseTag();
            }

            @Override
            public void unSelected(int position, View view) {
                if (view instanceof SelectView) {
                    SelectView selectView = (SelectView) view;
                    selectView.setChecked(false);
                    tagList.get(position).setIs_selected(false);
                }
                getChooseTag();
            }
        };
    }

    private void getChooseTag() {
        if (handler == null) {
            handler = new Handler();
        }
        // Runs 500 ms later; each change posts its own callback and earlier ones are not removed,
        // so several quick taps each write the selection, and the last run sees the latest set.
        handler.postDelayed(() -> {
            List<EvaluateTag> tagList = new ArrayList<>();
            Set<Integer> selectedList = binding.flowLayout.getSelectedList();
            for (int index : selectedList) {
                // Indices from the flow layout are mapped back through the field list, not the
                // local list of the same name.
                tagList.add(this.tagList.get(index));
                LUtils.i("选中的tag: " + this.tagList.get(index));
            }
            parentView.getSelectedData().setTagList(tagList);
        }, 500);

    }

    public void setTagList(List<EvaluateTag> tagList) {
        // Appends rather than replaces, so tags already held stay in front; for example, 3 held
        // plus 2 passed gives 5 chips.
        this.tagList.addAll(tagList);
        adapter.notifyDataChanged();
        // Walks the whole combined list, so flagged chips from earlier calls are marked again too.
        for (int i = 0; i < this.tagList.size(); i++) {
            if (this.tagList.get(i).isIs_selected()) {
                adapter.setSelected(i, this.tagList.get(i));
            }
        }
    }

    public void resetData() {
        // A newly built adapter rebuilds every chip from tagList; the is_selected flags on the
        // tags are left unchanged here.
        binding.flowLayout.setAdapter(createAdapter(getContext(), tagList));
        // After a reset the parent receives null, not an empty list.
        parentView.getSelectedData().setTagList(null);
    }
}
