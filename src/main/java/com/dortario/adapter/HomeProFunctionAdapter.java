/*
 * Renders one row per function group on the project home screen. A row is either a data-report
 * entry that opens a web report, or a five-column grid of functions built by a fresh
 * HomeProFunctionChildAdapter on each bind. In editor mode, rows show used and discarded sublists
 * and up/down arrows that swap a group with its neighbour in the shared list, exchanging their
 * sort values. This adapter is the click callback for every child adapter. clickCallBack records
 * each toggled function by id in one of two maps, which the host reads through the getters. Edits
 * set the static EditorHomeProActivity.isChange flag, and the drag listener is handed to child
 * adapters at bind time, so it takes effect from the next bind after setListener.
 */
package com.dortario.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.EditorHomeProActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.dialog.DialogCreateOrUpdatePro;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.dortario.widget.GridSpacingItemDecoration;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.Utils;
import com.jz.basic.tools.DisplayUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class HomeProFunctionAdapter extends RecyclerView.Adapter<HomeProFunctionAdapter.ViewHolder> implements HomeProFunctionChildAdapter.ClickCallBackHomeProFunction {

    private FragmentActivity activity;
    private FunctionSpecialModel specialModel;
    private List<FunctionModelGroup> datas;
    /**
     * Switches the whole row layout between editor mode (used and discarded lists with reorder
     * arrows) and plain display mode; it is also read when holders are created.
     */
    private boolean isEditorFunction;
    /**
     * In editor mode, controls whether the used-list notice and the discarded list are shown at
     * all.
     */
    private boolean canEditor;
    /**
     * Functions switched to active, keyed by function id; created on the first such click, so the
     * getter returns null until then.
     */
    private HashMap<Integer, FunctionModelList> editorUseingMap;
    /**
     * Functions switched to inactive, keyed by id; an id lives in at most one of the two maps at a
     * time.
     */
    private HashMap<Integer, FunctionModelList> editorDiscardMap;
    private GroupDiscussionInfo groupDiscussionInfo;
    private EditorHomeProActivity.LongTouchDragListener listener;

    public HomeProFunctionAdapter(FragmentActivity activity, FunctionSpecialModel specialModel, List<FunctionModelGroup> datas, boolean isEditorFunction, boolean canEditor, GroupDiscussionInfo groupDiscussionInfo) {
        this.activity = activity;
        this.specialModel = specialModel;
        this.datas = datas;
        this.isEditorFunction = isEditorFunction;
        this.canEditor = canEditor;
        this.groupDiscussionInfo = groupDiscussionInfo;
    }

    /**
     * Does not refresh; child adapters receive the model only when rows are bound again.
     */
    public void setSpecialModel(FunctionSpecialModel specialModel) {
        this.specialModel = specialModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_main, parent, false);
        viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FunctionModelGroup group = datas.get(position);
        // A group flagged with is_show_report == 1 becomes the report entry, and its function grid
        // is hidden.
        if (group.getIs_show_report() == 1) {
            holder.layoutDataReport.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.layoutDataReport, View.VISIBLE);
            holder.layoutRootView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.layoutRootView, View.VISIBLE);
            // The listener reads groupDiscussionInfo when clicked, so a value set later through
            // setGroupDiscussionInfo applies without a rebind.
            holder.layoutDataReport.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Stops if AppPermissionDialogUtil.accessLogin returns false.
                if (!AppPermissionDialogUtil.accessLogin(activity, 3)) {
                    return;
                }
                // The payment status check runs only when group info is present.
                if(groupDiscussionInfo != null && !CompanyAuthInfoUtil.checkPaymentStatus(activity,groupDiscussionInfo.getCompany_auth_info())){
                    return;
                }
                // Without a project yet, offer to create one instead of opening the report
                if (groupDiscussionInfo == null || TextUtils.isEmpty(groupDiscussionInfo.getGroup_id())) {
                    DialogCreateOrUpdatePro dialogCreateOrUpdatePro = new DialogCreateOrUpdatePro(activity);
                    dialogCreateOrUpdatePro.show();
                    VdsAgent.showDialog((Dialog) dialogCreateOrUpdatePro);
                    return;
                }

                if (groupDiscussionInfo != null) {
                    String groupId = groupDiscussionInfo.getGroup_id();
                    String classType = groupDiscussionInfo.getClass_type();
                    String createByUid = groupDiscussionInfo.getCreater_uid();
                    String proId = groupDiscussionInfo.getPro_id();
                    // Only the group name goes through Utils.encodeName; the other values go into
                    // the query string exactly as returned.
                    String groupName = Utils.encodeName(groupDiscussionInfo.getGroup_name());
                    // Opens the "/open/webview" route with a relative report URL and passes the
                    // whole group info object as a serializable extra.
                    ARouter.getInstance().build("/open/webview")
                            .withString("web_url", "jgjview/project-report-new?group_id=" + groupId +
                                    "&class_type=" + classType +
                                    "&creater_uid=" + createByUid +
                                    "&pro_id=" + proId +
                                    "&group_name=" + groupName)
                            .withSerializable("group_info", groupDiscussionInfo)
                            .navigation();

                }
            });
            // A "company" class type gets the company summary report title; anything else,
            // including null info, gets the project data report title.
            holder.txtReport.setText(groupDiscussionInfo != null && "company".equals(groupDiscussionInfo.getClass_type()) ? "企业项目汇总报表" : "项目数据报表");
            holder.layoutItem.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.layoutItem, View.GONE);
        } else {
            holder.layoutItem.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.layoutItem, View.VISIBLE);

            if (isEditorFunction) {
                if (group.getUse_function() != null && !group.getUse_function().isEmpty()) {
                    // The used list is shown whenever it has items, but its notice appears only
                    // when editing is allowed.
                    holder.txtUseingFunctionNotice.setVisibility(canEditor ? View.VISIBLE : View.GONE);
                    VdsAgent.onSetViewVisibility(holder.txtUseingFunctionNotice, canEditor ? View.VISIBLE : View.GONE);
                    holder.useingRecyclerView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.useingRecyclerView, View.VISIBLE);
                    // A new child adapter is built on every bind, and only the used list receives
                    // the drag listener.
                    HomeProFunctionChildAdapter homeProFunctionChildAdapter = new HomeProFunctionChildAdapter(activity, specialModel, group, group.getUse_function(), groupDiscussionInfo, isEditorFunction, canEditor, this);
                    homeProFunctionChildAdapter.setDragListener(listener);
                    holder.useingRecyclerView.setAdapter(homeProFunctionChildAdapter);
                    holder.viewEditorDiverLine.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.viewEditorDiverLine, View.VISIBLE);
                } else {
                    holder.txtUseingFunctionNotice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.txtUseingFunctionNotice, View.GONE);
                    holder.useingRecyclerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.useingRecyclerView, View.GONE);
                    holder.viewEditorDiverLine.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.viewEditorDiverLine, View.GONE);

                }
                // The discarded section needs both edit permission and a non-empty discard list.
                if (canEditor && group.getDiscard_function() != null && !group.getDiscard_function().isEmpty()) {
                    holder.txtDiscardFunctionNotice.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.txtDiscardFunctionNotice, View.VISIBLE);
                    holder.discardRecyclerView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.discardRecyclerView, View.VISIBLE);
                    holder.discardRecyclerView.setAdapter(new HomeProFunctionChildAdapter(activity, specialModel, group, group.getDiscard_function(), groupDiscussionInfo, isEditorFunction, canEditor, this));

                } else {
                    holder.txtDiscardFunctionNotice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.txtDiscardFunctionNotice, View.GONE);
                    holder.discardRecyclerView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.discardRecyclerView, View.GONE);
                    // This runs after the used-list branch, so the divider line stays visible only
                    // when both the used and the discarded lists are shown.
                    holder.viewEditorDiverLine.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.viewEditorDiverLine, View.GONE);

                }
                // The last row keeps its divider space (INVISIBLE) but draws nothing.
                holder.viewEditorDiver.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.viewEditorDiver, position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
                // Arrow rules: with 3 groups, position 0 shows only down, 1 shows both, and 2
                // shows only up; a single group shows neither.
                int itemCount = getItemCount();
                if (itemCount == 1) {
                    holder.imgDownFun.setVisibility(View.GONE);
                    holder.imgUpFun.setVisibility(View.GONE);
                } else if (position == 0) {
                    holder.imgDownFun.setVisibility(View.VISIBLE);
                    holder.imgUpFun.setVisibility(View.GONE);
                } else if (position == itemCount - 1) {
                    holder.imgUpFun.setVisibility(View.VISIBLE);
                    holder.imgDownFun.setVisibility(View.GONE);
                } else {
                    holder.imgDownFun.setVisibility(View.VISIBLE);
                    holder.imgUpFun.setVisibility(View.VISIBLE);
                }

                // Swaps this group with its neighbour, exchanging their sort values
                View.OnClickListener onClickListener = v -> {
                    VdsAgent.lambdaOnClick(v);
                    int temp = group.getSort();
                    // The flag is set before the bounds checks, which guard edges where the arrow
                    // is already hidden.
                    EditorHomeProActivity.isChange = true;
                    switch (v.getId()) {
                        case R.id.img_down_fun:
                            int pos = position + 1;
                            if (pos >= getItemCount()) {
                                return;
                            }

                            // Example: A (sort 1) at index 0 and B (sort 2) at index 1; pressing
                            // down on A gives A sort 2 and B sort 1, then stores B at 0 and A at
                            // 1.
                            FunctionModelGroup nextGroup = datas.get(pos);
                            group.setSort(nextGroup.getSort());
                            nextGroup.setSort(temp);
                            datas.set(pos, group);
                            datas.set(position, nextGroup);
                            notifyDataSetChanged();
                            if (listener != null) {
                                // Tells the listener the direction of the move: false for down,
                                // true for up.
                                listener.upDownMove(false);
                            }
                            break;
                        case R.id.img_up_fun:
                            pos = position - 1;
                            if (pos < 0) {
                                return;
                            }
                            FunctionModelGroup preGroup = datas.get(pos);
                            group.setSort(preGroup.getSort());
                            preGroup.setSort(temp);
                            datas.set(pos, group);
                            datas.set(position, preGroup);
                            notifyDataSetChanged();
                            if (listener != null) {
                                listener.upDownMove(true);
                            }
                            break;
                    }

                };
                holder.imgUpFun.setOnClickListener(onClickListener);
                holder.imgDownFun.setOnClickListener(onClickListener);
            } else {
                // Display mode has no reordering, so both arrows are hidden.
                holder.imgDownFun.setVisibility(View.GONE);
                holder.imgUpFun.setVisibility(View.GONE);
                // A group with id -1 gets color_349DEA for its name; every other group gets
                // color_333333.
                holder.txtFunctionName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), group.getId() == -1 ? R.color.color_349DEA : com.torlanex.workerimpl.R.color.color_333333));
                // A group with no used functions hides its name, and the next lines make the whole
                // row follow the name's visibility.
                holder.txtFunctionName.setVisibility(group.getUse_function() != null && !group.getUse_function().isEmpty() ? View.VISIBLE : View.GONE);
                VdsAgent.onSetViewVisibility(holder.txtFunctionName, group.getUse_function() != null && !group.getUse_function().isEmpty() ? View.VISIBLE : View.GONE);
                holder.layoutRootView.setVisibility(holder.txtFunctionName.getVisibility());
                VdsAgent.onSetViewVisibility(holder.layoutRootView, holder.txtFunctionName.getVisibility());
                holder.txtUseingFunctionNotice.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.txtUseingFunctionNotice, View.GONE);
                holder.useingRecyclerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.useingRecyclerView, View.VISIBLE);
                holder.useingRecyclerView.setAdapter(new HomeProFunctionChildAdapter(activity, specialModel, group, group.getUse_function(), groupDiscussionInfo, isEditorFunction, canEditor, this));
                // Outside editor mode the divider is GONE except on the last row, where it is
                // INVISIBLE.
                holder.viewEditorDiver.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.GONE);
                VdsAgent.onSetViewVisibility(holder.viewEditorDiver, position == getItemCount() - 1 ? View.INVISIBLE : View.GONE);
                holder.viewEditorDiverLine.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.viewEditorDiverLine, View.GONE);
            }

            // In editor mode this adapter never changes the name's visibility, so this check reads
            // whatever visibility the view already has.
            if (holder.txtFunctionName.getVisibility() == View.VISIBLE)
                holder.txtFunctionName.setText(group.getName());
            holder.layoutDataReport.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.layoutDataReport, View.GONE);

        }
        // The top padding is 0 only when the first row is the report entry; every other row gets
        // 20dp. Both branches set the report view's visibility before this check.
        holder.layoutRootView.setPadding(0, (position == 0 && holder.layoutDataReport.getVisibility() == View.VISIBLE) ? 0 : DisplayUtils.dp2px(holder.itemView.getContext(), 20), 0, 0);

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        return datas != null && !datas.isEmpty() ? datas.size() : 0;
    }

    @Override
    public void clickCallBack(FunctionModelGroup modelGroup, FunctionModelList modelList) {
        if (modelList.getIs_active() == 1) {
            if (editorUseingMap == null) {
                editorUseingMap = new HashMap<>();
            }
            editorUseingMap.put(modelList.getId(), modelList);
            if (editorDiscardMap != null) {
                editorDiscardMap.remove(modelList.getId());
            }
            Collections.sort(modelGroup.getUse_function(), (n1, n2) -> n1.getSort() - n2.getSort());

        } else {
            if (editorDiscardMap == null) {
                editorDiscardMap = new HashMap<>();
            }
            editorDiscardMap.put(modelList.getId(), modelList);
            if (editorUseingMap != null) {
                editorUseingMap.remove(modelList.getId());
            }

        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and redraws; the edit maps are kept.
     */
    public void updateList(List<FunctionModelGroup> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public HashMap<Integer, FunctionModelList> getEditorUseingMap() {
        return editorUseingMap;
    }

    public HashMap<Integer, FunctionModelList> getEditorDiscardMap() {
        return editorDiscardMap;
    }

    /**
     * Does not refresh; child adapters get the new info on the next bind, while report clicks see
     * it at once.
     */
    public void setGroupDiscussionInfo(GroupDiscussionInfo groupDiscussionInfo) {
        this.groupDiscussionInfo = groupDiscussionInfo;
    }

    public List<FunctionModelGroup> getDatas() {
        return datas;
    }

    public void setListener(EditorHomeProActivity.LongTouchDragListener listener) {
        this.listener = listener;
    }


    /**
     * An inner class, because creating it reads isEditorFunction to decide which views exist.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtFunctionName;
        public View layoutItem;
        public TextView txtUseingFunctionNotice;
        public RecyclerView useingRecyclerView;
        public View layoutRootView;
        public View viewEditorDiver;
        public View viewEditorDiverLine;
        public ImageView imgDownFun;
        public ImageView imgUpFun;
        public View layoutDataReport;
        public TextView txtReport;
        public TextView txtDiscardFunctionNotice;
        public RecyclerView discardRecyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            txtFunctionName = itemView.findViewById(R.id.txt_function_name);
            layoutItem = itemView.findViewById(R.id.layout_item);
            txtUseingFunctionNotice = itemView.findViewById(R.id.txt_useing_function_notice);
            useingRecyclerView = itemView.findViewById(R.id.useing_recycler_view);
            layoutRootView = itemView.findViewById(R.id.layout_root);
            viewEditorDiver = itemView.findViewById(R.id.view_editor_diver);
            viewEditorDiverLine = itemView.findViewById(R.id.view_editor_diver_line);
            imgDownFun = itemView.findViewById(R.id.img_down_fun);
            imgUpFun = itemView.findViewById(R.id.img_up_fun);
            layoutDataReport = itemView.findViewById(R.id.layout_data_report);
            txtReport = itemView.findViewById(R.id.txt_report);
            // Layout and decoration are set once per holder at creation, not on each bind.
            initRecycleView(useingRecyclerView);
            // The discarded-functions list only exists in editor mode
            if (isEditorFunction) {
                txtDiscardFunctionNotice = itemView.findViewById(R.id.txt_discard_function_notice);
                discardRecyclerView = itemView.findViewById(R.id.discard_recycler_view);
                initRecycleView(discardRecyclerView);
            }

        }
    }

    /**
     * Sets up a vertical five-column grid and adds a GridSpacingItemDecoration with zero spacing.
     * Since RecyclerView keeps adding decorations, this must run only once per view, which
     * creating holders ensures.
     */
    public void initRecycleView(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtils.dp2px(recyclerView.getContext(), 0), false));
        recyclerView.setLayoutManager(layoutManager);
    }

}
