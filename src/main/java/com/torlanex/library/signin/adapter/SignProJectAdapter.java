/*
 * Lists groups with their signed and unsigned head counts and a red dot when red_num is above
 * zero. Row clicks are passed by position to two optional listeners, which the setters install and
 * return the adapter for chaining. A watermark click also zeroes the item's red_num and redraws,
 * so the dot disappears without reloading the data.
 */
package com.torlanex.library.signin.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.signin.databinding.ItemProjectSignBinding;

import java.util.List;

public class SignProJectAdapter extends BaseAdapter {
    private Activity context;
    private List<SignProListBean> signProListBeans;
    private int selectPositon = -1;
    /**
     * Receives taps on the sign list text and on the whole row. When null, those taps do nothing.
     */
    private OnItemClickListener signListListener;
    /**
     * Receives taps on the watermark text. When null, the tap still clears the red dot.
     */
    private OnItemClickListener signWaterListener;

    public SignProJectAdapter(Activity context, List<SignProListBean> signProListBeans) {
        this.context = context;
        this.signProListBeans = signProListBeans;
    }

    public SignProJectAdapter setSignListClick(OnItemClickListener signListListener) {
        this.signListListener = signListListener;
        return this;
    }


    public SignProJectAdapter setWaterPictureClick(OnItemClickListener signWaterListener) {
        this.signWaterListener = signWaterListener;
        return this;
    }

    public void updateListView(List<SignProListBean> signProListBeans) {
        this.signProListBeans = signProListBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list object currently held, which must not be null, so the caller's own
     * list grows too.
     */
    public void addMoreList(List<SignProListBean> signProListBeans) {
        this.signProListBeans.addAll(signProListBeans);
        notifyDataSetChanged();
    }

    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
    }

    public int getSelectPositon() {
        return selectPositon;
    }


    @Override
    public int getCount() {
        return signProListBeans == null ? 0 : signProListBeans.size();
    }

    @Override
    public SignProListBean getItem(int position) {
        return signProListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SignProListBean signProListBean = signProListBeans.get(position);
        ItemProjectSignBinding binding = null;
        if (convertView == null) {
            binding = ItemProjectSignBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemProjectSignBinding) convertView.getTag();
        }
        // Assumes every item has non-null group info, because getGroup_name is called on it
        // without a check.
        binding.tvGroupName.setText(TextUtils.isEmpty(signProListBean.getGroup_info().getGroup_name()) ? "" : signProListBean.getGroup_info().getGroup_name());
        // Html.fromHtml renders the font tags. A count above zero is wrapped in green and zero in
        // black, so 3 shows the 3 in green between the two fixed words.
        binding.tvSignCount.setText(Html.fromHtml("已签到 " + (signProListBean.getSign_num() > 0 ? ("<font color='#41a448'>" + signProListBean.getSign_num() + "</font>") : ("<font color='#000000'>" + signProListBean.getSign_num() + "</font>")) + " 人"));
        // An unsigned count above zero is red. Zero is inserted without a font tag, so it takes
        // the TextView's own colour.
        binding.tvUnsignCount.setText(Html.fromHtml("未签到 " + (signProListBean.getUnsign_num() > 0 ? ("<font color='#eb4e4e'>" + signProListBean.getUnsign_num() + "</font>") : signProListBean.getUnsign_num()) + " 人"));
        // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift when it
        // appears.
        int dotVisibility = signProListBean.getRed_num() > 0 ? View.VISIBLE : View.INVISIBLE;
        binding.viewDot.setVisibility(dotVisibility);
        VdsAgent.onSetViewVisibility(binding.viewDot, dotVisibility);
        // Listeners are set again on every bind, so a recycled view reports the position captured
        // for its current row.
        binding.tvSignList.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (signListListener != null) {
                signListListener.onItemClick(position);
            }
        });

        // A tap anywhere on the row goes to the same listener as the sign list text.
        binding.getRoot().setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (signListListener != null) {
                signListListener.onItemClick(position);
            }
        });

        // The listener runs before red_num is cleared, so it can still read the original count
        // from the item.
        binding.tvWatermarkList.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (signWaterListener != null) {
                signWaterListener.onItemClick(position);
            }
            //做一次view刷新
            signProListBean.setRed_num(0);
            // red_num is changed in the bean itself, so the dot stays hidden on later binds until
            // the list is replaced with fresh data.
            notifyDataSetChanged();

        });
        return convertView;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
