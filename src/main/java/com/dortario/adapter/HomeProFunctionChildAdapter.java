/*
 * Binds one group's function entries into a RecyclerView whose rows are drag-capable
 * DragFullScrollView items, and works in a normal mode and an editor mode. In normal mode each row
 * shows a red dot for unread counts, and a tap opens the function through
 * HomeProFunctionClickListener. In editor mode a tap flips the entry's is_active flag, moves the
 * entry into the group's use or discard list, drops it from this adapter's list and reports the
 * change through ClickCallBackHomeProFunction. Drag gestures go to the LongTouchDragListener set
 * with setDragListener. Rows bound inside HomeWorkAllFunctionActivity log one display event per
 * key.
 */
package com.dortario.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortario.activity.EditorHomeProActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.constance.GlobalVariable;
import com.dortario.event.AppWorkEventUtils;
import com.dortario.fragment.home.activity.HomeWorkAllFunctionActivity;
import com.dortario.listener.HomeProFunctionClickListener;
import com.dortario.widget.DragFullScrollView;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeProFunctionChildAdapter extends RecyclerView.Adapter<HomeProFunctionChildAdapter.ViewHolder> {

    private FragmentActivity activity;
    private List<FunctionModelList> datas;
    private FunctionSpecialModel specialModel;
    private GroupDiscussionInfo groupDiscussionInfo;
    private EditorHomeProActivity.LongTouchDragListener dragListener;
    private FunctionModelGroup functionModelGroup;
    /**
     * Editor mode flag: it arms long-press dragging, and it makes a tap toggle an entry instead of
     * opening it.
     */
    private boolean isEditorFunction;
    /**
     * Editor badges and toggling only take effect when this is also true; with isEditorFunction
     * true and this false, a tap does nothing beyond notifying the drag listener.
     */
    private boolean canEditor;

    public HomeProFunctionChildAdapter(FragmentActivity activity, FunctionSpecialModel specialModel, FunctionModelGroup functionModelGroup,
                                       List<FunctionModelList> datas, GroupDiscussionInfo groupDiscussionInfo,
                                       boolean isEditorFunction, boolean canEditor, ClickCallBackHomeProFunction callBackFunction) {
        this.activity = activity;
        this.specialModel = specialModel;
        this.datas = datas;
        this.groupDiscussionInfo = groupDiscussionInfo;
        this.functionModelGroup = functionModelGroup;
        this.isEditorFunction = isEditorFunction;
        this.canEditor = canEditor;
        this.callBackFunction = callBackFunction;
    }

    @NonNull
    @Override
    public HomeProFunctionChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeProFunctionChildAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_pro_child, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position is captured once here and used by every listener below, so each handler acts on
        // the index the row had when it was bound.
        final FunctionModelList modelList = datas.get(position);
        holder.menuText.setText(modelList.getName());
        // The image URL is this fixed base followed by the entry's pic path; the same fallback
        // drawable shows while loading and on failure.
        String url = "https://api.app.example/";
        Glide.with(activity)
                .load(url + modelList.getPic())
                .placeholder(com.torlanex.workerimpl.R.drawable.icon_message_fail_default).error(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                .into(holder.menuIcon);
        // The add/remove badge appears only when both flags are set: is_active 1 shows the remove
        // icon and any other value shows the add icon, and the red dot is hidden while editing.
        if (isEditorFunction && canEditor) {
            holder.imgEditor.setVisibility(View.VISIBLE);
            holder.imgEditor.setImageResource(modelList.getIs_active() == 1 ?
                    R.drawable.pro_function_remove : R.drawable.pro_function_add);
            holder.redCircle.setVisibility(View.GONE);
        } else {
            LUtils.e("bean=", modelList);
            holder.imgEditor.setVisibility(View.GONE);
            // Outside editing, the red dot shows for any red_num above zero. The watermark shows
            // only for the single key compared below and only when that entry has no unread count;
            // otherwise it is INVISIBLE, so it still keeps its space.
            holder.redCircle.setVisibility(modelList.getRed_num() > 0 ? View.VISIBLE : View.GONE);
            holder.tvWaterMark.setVisibility(TextUtils.equals(modelList.getKey(), "gn_grqd") && modelList.getRed_num() <= 0
                    ? View.VISIBLE : View.INVISIBLE);
        }
        // A long press arms dragging only in editor mode; returning false leaves the long click
        // unconsumed.
        holder.layoutRoot.setOnLongClickListener(v -> {
            holder.layoutRoot.setOpenStartDrag(isEditorFunction);
            return false;
        });
        // The listener is set again on every bind, so a recycled holder always reports the entry
        // it currently shows.
        holder.layoutRoot.setListener(new DragFullScrollView.DragFinishListener() {
            @Override
            public void onScrollFinish(int direct, int distance, boolean isMove) {
                // Dragging is disarmed as soon as a scroll ends, before the finish is reported.
                holder.layoutRoot.setOpenStartDrag(false);
                if (isEditorFunction) {
                    if (dragListener != null) {
                        LUtils.i("滑动事件处理");
                        // Detaching this listener before dragFinish stops further events from this
                        // row until it is bound again.
                        holder.layoutRoot.setListener(null);
                        dragListener.dragFinish(holder.layoutRoot, functionModelGroup, modelList, position);
                    }
                }
            }

            @Override
            public void onScroll(int direct, int distance) {
                if (dragListener != null) {
                    dragListener.dragScrolling(holder.layoutRoot, direct, distance);
                }
            }

            @Override
            public void scrollInit(int direct, int distance) {
                if (dragListener != null) {
                    dragListener.scrollBeforeInit(direct, distance, holder.layoutRoot, modelList);
                }
            }

            @Override
            public void onClick() {
                if (dragListener != null) {
                    // The drag listener hears every tap in either mode, before the mode is
                    // checked.
                    dragListener.onClick(position);
                }
                holder.layoutRoot.setOpenStartDrag(false);
                LUtils.i("点击事件处理");
                if (isEditorFunction) {
                    if (!canEditor) {
                        return;
                    }
                    // Example: an active entry (is_active 1) is set to 0 and appended to
                    // discard_function, while an inactive one is set to 1 and appended to
                    // use_function; each list is created on first use.
                    FunctionModelGroup modelGroup = functionModelGroup;
                    //编辑模式下
                    if (modelList.getIs_active() == 1) {
                        if (modelGroup.getDiscard_function() == null) {
                            modelGroup.setDiscard_function(new ArrayList<>());
                        }
                        ArrayList<FunctionModelList> list = modelGroup.getDiscard_function();
                        modelList.setIs_active(0);
                        list.add(modelList);
                    } else {
                        if (modelGroup.getUse_function() == null) {
                            modelGroup.setUse_function(new ArrayList<>());
                        }
                        ArrayList<FunctionModelList> list = modelGroup.getUse_function();
                        modelList.setIs_active(1);
                        list.add(modelList);
                    }
                    //删除当前的数据
                    datas.remove(position);
                    // The entry has already been removed from datas, which is the same list object
                    // the constructor received, so the caller's list shrinks too. isChange is
                    // raised only when a callback is present to receive the change.
                    if (callBackFunction != null) {
                        EditorHomeProActivity.isChange = true;
                        callBackFunction.clickCallBack(functionModelGroup, modelList);
                    }
                } else {
                    // In normal mode the function opens through HomeProFunctionClickListener with
                    // the group id, as if the row itself had been clicked.
                    HomeProFunctionClickListener clickListener = new HomeProFunctionClickListener(activity,
                            groupDiscussionInfo, modelList, specialModel, functionModelGroup.getId());
                    clickListener.onClick(holder.layoutRoot);
                }
            }
        });
        // Inactive entries are marked as discarded on the drag view.
        holder.layoutRoot.setDiscard(modelList.getIs_active() == 0);
        // Display events are sent only inside HomeWorkAllFunctionActivity, and only when the key
        // is not yet in the shared homeAllWorkKey collection. The event path depends on whether
        // the current context is a company.
        if(activity instanceof HomeWorkAllFunctionActivity){
            if(!AppWorkEventUtils.homeAllWorkKey.contains(modelList.getKey())){
                AppWorkEventUtils.showWorkTitleCompanyIdButton(GlobalVariable.isCompany() ? "/workspace/function/company" : "/workspace/function/project", modelList.getName(), modelList.getId());
                AppWorkEventUtils.homeAllWorkKey.add(modelList.getKey());
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the row's views, looked up once from item_home_pro_child.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        DragFullScrollView layoutRoot;
        TextView menuText;
        ImageView menuIcon;
        View redCircle;
        ImageView imgEditor;
        View tvWaterMark;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutRoot = itemView.findViewById(R.id.layout_root);
            menuText = itemView.findViewById(R.id.txt_menu_name);
            menuIcon = itemView.findViewById(R.id.img_menu_icon);
            redCircle = itemView.findViewById(R.id.view_menu_redcircle);
            imgEditor = itemView.findViewById(R.id.img_editor);
            tvWaterMark = itemView.findViewById(R.id.tv_water_mark);
        }
    }

    /**
     * 数据更换后的回调
     */
    private ClickCallBackHomeProFunction callBackFunction;

    /**
     * Called after an editor-mode tap has moved an entry between the group's use and discard
     * lists, with the group and the toggled entry.
     */
    public interface ClickCallBackHomeProFunction {
        void clickCallBack(FunctionModelGroup group, FunctionModelList modelList);
    }

    /**
     * 滚动监听
     */
    public void setDragListener(EditorHomeProActivity.LongTouchDragListener dragListener) {
        this.dragListener = dragListener;
    }
}
