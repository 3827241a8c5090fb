/*
 * Binds one work-message card that asks the user to pick an option and then, depending on that
 * option's type, either type a number or choose one of several sub-value tiles. bindHolder
 * rebuilds a RadioGroup with one button per option, using each option's list index as the button
 * id. changeStatusView reads the checked id back to find the option and switches the lower area
 * between the text field and the tile list. Selections and typed text are written straight into
 * the option beans of the bound MessageBean, so they are still there when the row is rebound.
 * messageExtendOptBeanOuter and textWatcher together route edits to whichever type-1 option is
 * currently shown.
 */
package com.dortario.mvvm.work_msg.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dortario.common.MessageBean;
import com.dortario.common.MessageExtend;
import com.dortario.common.MessageExtendOptBean;
import com.dortario.common.MessageExtendOptValueBean;
import com.torlanex.jgj.corporate.databinding.WorkMessageRegisterPushItemBinding;
import com.torlanex.jgj.corporate.databinding.WorkMessageRegisterPushRadioItemBinding;
import com.torlanex.jgj.corporate.databinding.WorkMessageRegisterPushSelectItemBinding;
import com.torlanex.useri.R;

import java.util.ArrayList;
import java.util.List;

public class StyleRegisterPushViewHolder extends BaseActivityViewHolder {

    public WorkMessageRegisterPushItemBinding binding;
    /**
     * Option that receives text typed into etInputNumber. It is set only by changeStatusView for a
     * checked type-1 option and cleared on each rebind, so a recycled holder does not write into
     * another message's data.
     */
    private MessageExtendOptBean messageExtendOptBeanOuter;

    public StyleRegisterPushViewHolder(WorkMessageRegisterPushItemBinding workMessageRegisterPushItemBinding) {
        super(workMessageRegisterPushItemBinding.getRoot());
        binding = workMessageRegisterPushItemBinding;
    }


    @Override
    public void bindHolder(Context context, int position, MessageBean messageBean) {
        setDateText(messageBean, binding.messageTypeAndDate);
        setDetailOrTitle(messageBean, binding.messageContent);
        binding.tvMessageTitle.setText("渠道反馈来源");
        MessageExtend messageExtend = (messageBean == null ? null : messageBean.getExtend());
        List<MessageExtendOptBean> list = (messageExtend == null ? null : messageExtend.getOpts());
        // With no extend, no options or an empty option list, the whole interactive area including
        // the submit button is hidden and nothing else is bound.
        if (messageExtend == null || list == null || list.isEmpty()) {
            binding.etInputNumber.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.llListContain.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
        } else {
            // The holder may be recycled, so the watcher is detached, the text target is cleared
            // and the old check listener is removed before rebuilding; otherwise setup work could
            // write into the previous message's option list.
            binding.etInputNumber.removeTextChangedListener(textWatcher);
            messageExtendOptBeanOuter = null;
            binding.radioGroupChoose.setOnCheckedChangeListener(null);
            binding.radioGroupChoose.removeAllViews();
            boolean hasChecked = false;
            // Makes sure at least one option is checked: for options [A, B, C] with none checked,
            // A is checked and button 0 starts selected.
            for (int i = 0; i < list.size(); i++) {
                MessageExtendOptBean messageExtendOptBean = list.get(i);
                if (messageExtendOptBean.getCheck()) {
                    hasChecked = true;
                    break;
                }
            }
            if (!hasChecked) {
                list.get(0).setCheck(true);
            }
            for (int i = 0; i < list.size(); i++) {
                MessageExtendOptBean messageExtendOptBean = list.get(i);
                WorkMessageRegisterPushRadioItemBinding workMessageRegisterPushRadioItemBinding = WorkMessageRegisterPushRadioItemBinding.inflate(LayoutInflater.from(context), binding.radioGroupChoose, false);
                // The button id equals the list index i, and changeStatusView and the check
                // listener rely on this to map a checked id back to list.get(id).
                workMessageRegisterPushRadioItemBinding.getRoot().setId(i);
                workMessageRegisterPushRadioItemBinding.getRoot().setChecked(messageExtendOptBean.getCheck());
                workMessageRegisterPushRadioItemBinding.getRoot().setText(messageExtendOptBean.getName());
                binding.radioGroupChoose.addView(workMessageRegisterPushRadioItemBinding.getRoot());
            }
            // Runs once with the initial selection before the listener is attached, so the lower
            // area matches the stored state without going through the listener.
            changeStatusView(context, messageBean, position, list);
            binding.radioGroupChoose.setOnCheckedChangeListener((group, checkedId) -> {
                // -1 means the group was cleared and there is no option to map it to, so the list
                // is left unchanged.
                if (checkedId == -1) {
                    return;
                }
                // Exactly one option ends up checked: for checkedId 2 in a three-item list, items
                // 0 and 1 become false and item 2 becomes true.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(checkedId == i);
                }
                changeStatusView(context, messageBean, position, list);
            });
        }
    }

    /**
     * Only afterTextChanged does work, copying the full current text into
     * messageExtendOptBeanOuter when one is set.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (messageExtendOptBeanOuter != null) {
                messageExtendOptBeanOuter.setInputText(s.toString());
            }
        }
    };

    /**
     * Looks up the option whose index equals the checked radio id, and an unset type counts as 1.
     * Type 1 shows the text field, type 2 shows a tile list built from the option's values, and
     * any other type hides both areas.
     */
    private void changeStatusView(Context context, MessageBean messageBean, int position, List<MessageExtendOptBean> list) {
        MessageExtendOptBean messageExtendOptBean = list.get(this.binding.radioGroupChoose.getCheckedRadioButtonId());
        Integer typeInteger = messageExtendOptBean.getType();
        int type = (typeInteger == null ? 1 : typeInteger);

        if (messageExtendOptBean.getCheck() && (type == 1)) {
            this.binding.etInputNumber.setVisibility(View.VISIBLE);
            this.binding.viewLine.setVisibility(View.VISIBLE);
            this.binding.llListContain.setVisibility(View.GONE);
            // The watcher is removed around setText so that filling the field from the bean does
            // not echo back into it. It is then reattached and the target is set to this option.
            this.binding.etInputNumber.removeTextChangedListener(textWatcher);
            this.binding.etInputNumber.setText(messageExtendOptBean.getInputText());
            this.binding.etInputNumber.addTextChangedListener(textWatcher);
            messageExtendOptBeanOuter = messageExtendOptBean;
        } else if (messageExtendOptBean.getCheck() && (type == 2)) {
            this.binding.etInputNumber.setVisibility(View.GONE);
            this.binding.viewLine.setVisibility(View.GONE);
            this.binding.llListContain.setVisibility(View.VISIBLE);
            this.binding.llListContain.removeAllViews();
            // Null values are replaced with an empty list on the bean itself, so the loop and the
            // click handler can index into it.
            if (messageExtendOptBean.getValues() == null) {
                messageExtendOptBean.setValues(new ArrayList<>());
            }
            // Records the index of a checked value. It stays -1 when none is checked, which
            // triggers the default selection below.
            int temIndex = -1;
            for (int i = 0; i < messageExtendOptBean.getValues().size(); i++) {
                MessageExtendOptValueBean extendOptValueBean = messageExtendOptBean.getValues().get(i);
                if (extendOptValueBean.getCheck()) {
                    temIndex = i;
                }
                // Inflated with attach set to true, so child i of llListContain corresponds to
                // value i; the click handler depends on this one-to-one order.
                WorkMessageRegisterPushSelectItemBinding workMessageRegisterPushSelectItemBinding = WorkMessageRegisterPushSelectItemBinding.inflate(LayoutInflater.from(context), this.binding.llListContain, true);
                workMessageRegisterPushSelectItemBinding.tvSelectChildText.setText(extendOptValueBean.getKey());
                changeInnerView(context, extendOptValueBean, workMessageRegisterPushSelectItemBinding);
                // A tile click unchecks every value, checks the clicked one, then restyles every
                // child so that only one tile shows the selected look.
                workMessageRegisterPushSelectItemBinding.flBg.setOnClickListener(v -> {
                    for (MessageExtendOptValueBean bean : messageExtendOptBean.getValues()) {
                        bean.setCheck(false);
                    }
                    extendOptValueBean.setCheck(true);
                    for (int j = 0; j < this.binding.llListContain.getChildCount(); j++) {
                        MessageExtendOptValueBean bean = messageExtendOptBean.getValues().get(j);
                        WorkMessageRegisterPushSelectItemBinding workMessageRegisterPushSelectItemBindingInner = WorkMessageRegisterPushSelectItemBinding.bind(this.binding.llListContain.getChildAt(j));
                        changeInnerView(context, bean, workMessageRegisterPushSelectItemBindingInner);
                    }
                });
            }

            // If values exist but none is checked, the first is checked and its tile, already at
            // child 0, is restyled: for values [x, y] with both unchecked, x becomes selected.
            if ((temIndex == -1) && !messageExtendOptBean.getValues().isEmpty()) {
                messageExtendOptBean.getValues().get(0).setCheck(true);
                changeInnerView(context, messageExtendOptBean.getValues().get(0),
                        WorkMessageRegisterPushSelectItemBinding.bind(this.binding.llListContain.getChildAt(0)));
            }
        } else {
            this.binding.etInputNumber.setVisibility(View.GONE);
            this.binding.viewLine.setVisibility(View.GONE);
            this.binding.llListContain.setVisibility(View.GONE);
        }
    }

    /**
     * A selected value gets the primary colour on its border and text and shows the tag icon; an
     * unselected one gets the divider and medium-text colours and hides the icon.
     */
    private void changeInnerView(Context context, MessageExtendOptValueBean extendOptValueBean, WorkMessageRegisterPushSelectItemBinding workMessageRegisterPushSelectItemBinding) {
        if (extendOptValueBean.getCheck()) {
            workMessageRegisterPushSelectItemBinding.flBg.setBorderColor(ContextCompat.getColor(context, R.color.scaffold_primary));
            workMessageRegisterPushSelectItemBinding.tvSelectChildText.setTextColor(ContextCompat.getColor(context, R.color.scaffold_primary));
            workMessageRegisterPushSelectItemBinding.ivSelectChildTag.setVisibility(View.VISIBLE);
        } else {
            workMessageRegisterPushSelectItemBinding.flBg.setBorderColor(ContextCompat.getColor(context, com.jz.common.R.color.scaffold_divider_strong_dark));
            workMessageRegisterPushSelectItemBinding.tvSelectChildText.setTextColor(ContextCompat.getColor(context, com.jz.common.R.color.scaffold_text_medium_dark));
            workMessageRegisterPushSelectItemBinding.ivSelectChildTag.setVisibility(View.GONE);
        }
    }

}
