/*
 * Shows the user's commonly used functions as icon-and-name items, each with a remove badge,
 * backed by the list passed to the constructor. Tapping an item removes it from that list and sets
 * the static EditorHomeProActivity.isChange flag. It then redraws every row and hands the removed
 * model to the callback, with a null group. Only the list reference is stored, so the caller's
 * list is the one that shrinks, and getDatas returns that same list.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortario.activity.EditorHomeProActivity;
import com.dortario.common.home.FunctionModelList;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.CommonImageLoader;

import java.util.List;

public class HomeProCommonlyFunctionAdapter extends RecyclerView.Adapter<HomeProCommonlyFunctionAdapter.ViewHolder> {

    /**
     * Used as the Glide context for loading icons.
     */
    private Activity activity;
    /**
     * Held by reference and mutated by removals, so it must be a list that supports remove(int).
     */
    private List<FunctionModelList> datas;
    /**
     * May be null; it is checked before each removal is reported.
     */
    private HomeProFunctionChildAdapter.ClickCallBackHomeProFunction callBackFunction;

    public HomeProCommonlyFunctionAdapter(Activity activity, List<FunctionModelList> datas, HomeProFunctionChildAdapter.ClickCallBackHomeProFunction callBackFunction) {
        this.activity = activity;
        this.datas = datas;
        this.callBackFunction = callBackFunction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commonly_function, parent, false);
        viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FunctionModelList model = datas.get(position);
        holder.menuText.setText(model.getName());
        // The picture value goes through CommonImageLoader.transformRes before loading, and the
        // same fail drawable is shown while loading and on error.
        Glide.with(activity)
                .load(CommonImageLoader.transformRes(model.getPic()))
                .placeholder(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                .error(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                .into(holder.menuIcon);
        // Every row in this list is removable, so the remove badge is always shown and the red dot
        // always hidden.
        holder.imgEditor.setVisibility(View.VISIBLE);
        holder.imgEditor.setImageResource(R.drawable.pro_function_commonly_remove);
        holder.redCircle.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.redCircle, View.GONE);
        // Tapping an item removes it from the commonly used list
        holder.layoutRoot.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Because position is a primitive int, this calls List.remove(int) and removes by
            // index, using the position captured when the row was bound.
            datas.remove(position);
            EditorHomeProActivity.isChange = true;
            // A full refresh rebinds every row, so each click listener captures its row's new
            // index after the shift.
            notifyDataSetChanged();
            if (callBackFunction != null) {
                callBackFunction.clickCallBack(null, model);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public List<FunctionModelList> getDatas() {
        return datas;
    }

    /**
     * Caches the item views of item_commonly_function once per holder, so binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutRoot;
        TextView menuText;
        ImageView menuIcon;
        View redCircle;
        ImageView imgEditor;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutRoot = itemView.findViewById(R.id.layout_root);
            menuText = itemView.findViewById(R.id.txt_menu_name);
            menuIcon = itemView.findViewById(R.id.img_menu_icon);
            redCircle = itemView.findViewById(R.id.view_menu_redcircle);
            imgEditor = itemView.findViewById(R.id.img_editor);
        }
    }
}
