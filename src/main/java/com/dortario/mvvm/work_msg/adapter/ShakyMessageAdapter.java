/*
 * Shows a list of MessageBean items in a RecyclerView and picks a row layout from each item's
 * msg_type. getItemViewType maps msg_type to a number through NewMessageUtils, and
 * onCreateViewHolder turns that number into one of several holder classes. onBindViewHolder then
 * dispatches on the holder's class: MessageRecycleViewHolder rows bind from the whole list, and
 * BaseActivityViewHolder rows bind from one bean and open it on tap. setList must be called before
 * rows are bound, and setFunctionSubmit supplies the callback that the register-push submit button
 * uses.
 */
package com.dortario.mvvm.work_msg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.MessageBean;
import com.dortario.common.MessageExtend;
import com.dortario.common.MessageExtendOptBean;
import com.dortario.msg.MessageRecycleViewHolder;
import com.dortario.msg.ViewHoldeOther;
import com.dortario.msg.ViewHolderPatchIntegral;
import com.dortario.mvvm.work_msg.utils.WorkMessageUtils;
import com.dortario.mvvm.work_msg.viewholder.ActivityViewHolder;
import com.dortario.mvvm.work_msg.viewholder.BaseActivityViewHolder;
import com.dortario.mvvm.work_msg.viewholder.StyleFeedbackViewHolder;
import com.dortario.mvvm.work_msg.viewholder.StyleRegisterPushViewHolder;
import com.dortario.mvvm.work_msg.viewholder.StyleUserInstructionsViewHolder;
import com.dortario.util.FastClickUtil;
import com.dortario.util.NewMessageUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemShakyBinding;
import com.torlanex.jgj.corporate.databinding.WorkMessageFeedbackItemBinding;
import com.torlanex.jgj.corporate.databinding.WorkMessageRegisterPushItemBinding;
import com.torlanex.jgj.corporate.databinding.WorkMessageUserInstructionsItemBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

import kotlin.jvm.functions.Function2;

public class ShakyMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private FragmentActivity activity;
    private List<MessageBean> list;
    /**
     * Callback run with the checked option and its message when a StyleRegisterPushViewHolder
     * submit button is pressed. It stays null until setFunctionSubmit is called, and while it is
     * null no submit listener is attached at bind time.
     */
    private Function2<MessageExtendOptBean, MessageBean, Boolean> functionSubmit = null;

    public ShakyMessageAdapter(FragmentActivity activity) {
        this.mInflater = LayoutInflater.from(activity);
        this.activity = activity;

    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; passing null makes
     * the adapter report zero items.
     */
    public void setList(List<MessageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a null list getItemCount is 0, so no position is asked for and this branch only
        // guards the lookup.
        if (list == null)
            return 0;
        else
            return NewMessageUtils.getmsg_type_number(list.get(position).getMsg_type());
    }

    public void setFunctionSubmit(Function2<MessageExtendOptBean, MessageBean, Boolean> functionSubmit) {
        this.functionSubmit = functionSubmit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType values come from NewMessageUtils.getmsg_type_number
        switch (viewType) {
            // All of these numbers share the common work-message layout bound by
            // ViewHolderPatchIntegral; any number not listed in this switch falls to
            // ViewHoldeOther.
            case 19:
            case 20:
            case 21:
            case 36:
            case 39:
            case 44:
            case 48:
            case 50:
            case 51:
            case 53:
            case 54:
            case 55:
                return new ViewHolderPatchIntegral(mInflater.inflate(R.layout.work_message_common_item, parent, false), activity);
            case 17:
            case 63:
                return new ActivityViewHolder(ItemShakyBinding.inflate(mInflater, parent, false));
            case 60:
                return new StyleRegisterPushViewHolder(
                        WorkMessageRegisterPushItemBinding.inflate(mInflater, parent, false));
            case 62:
                return new StyleUserInstructionsViewHolder(
                        WorkMessageUserInstructionsItemBinding.inflate(mInflater, parent, false));
            case 61:
                return new StyleFeedbackViewHolder(
                        WorkMessageFeedbackItemBinding.inflate(mInflater, parent, false));
            default:
                return new ViewHoldeOther(mInflater.inflate(R.layout.item_layout_other, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_parent, int position) {
        // The bean is read once here and captured by both click lambdas, so a tap acts on the
        // message that was bound to this row.
        MessageBean bean = list.get(position);
        // MessageRecycleViewHolder receives the position and the whole list rather than a single
        // bean.
        if (holder_parent instanceof MessageRecycleViewHolder)
            ((MessageRecycleViewHolder) holder_parent).bindHolder(position, list);
        else if (holder_parent instanceof BaseActivityViewHolder) {
            ((BaseActivityViewHolder) holder_parent).bindHolder(activity,position, bean);

            // The listener is set on every bind because holders are recycled, so each bind
            // replaces the listener of the row shown before.
            holder_parent.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                WorkMessageUtils.onItemClickActivityMessage(activity, bean);
            });
        }
        // functionSubmit is checked here and again at click time. With no callback at bind time
        // the button gets no listener from this adapter, and a callback cleared later stops the
        // click from submitting.
        if (holder_parent instanceof StyleRegisterPushViewHolder && functionSubmit != null){
            ((StyleRegisterPushViewHolder) holder_parent).binding.btnSubmit.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (FastClickUtil.isSafeFastDoubleClick(v)) {
                    MessageExtend extend = bean.getExtend();
                    // A missing extend or an empty opts list leaves select null, so nothing is
                    // submitted.
                    List<MessageExtendOptBean> list = extend == null ? null : bean.getExtend().getOpts();
                    MessageExtendOptBean select = null;
                    if (list != null && !list.isEmpty()) {
                        // Only the first checked option is submitted. For example, with opts A
                        // (unchecked), B (checked) and C (checked), B is passed.
                        for (MessageExtendOptBean orderBean : list) {
                            if (orderBean.getCheck()) {
                                select = orderBean;
                                break;
                            }
                        }
                    }
                    if (select != null && functionSubmit != null) {
                        functionSubmit.invoke(select, bean);
                    }
                }
            });
        }
    }
}
