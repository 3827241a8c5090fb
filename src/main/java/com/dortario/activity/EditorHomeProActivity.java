/*
 * Screen for rearranging a set of function entries that come in as Intent extras. Groups of
 * functions appear in a vertical list through HomeProFunctionAdapter, and a "commonly used" subset
 * appears in a four-column grid through HomeProCommonlyFunctionAdapter. Dragging an item from a
 * group onto the grid area moves it into the shared commonlyList. Removing an item from the grid
 * puts it back into its parent group, and long-press drags reorder the grid. Flags record what
 * changed, and saving sends only the changed parts in one HTTP request. A successful save finishes
 * with a result and sends a local broadcast.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortario.adapter.HomeProCommonlyFunctionAdapter;
import com.dortario.adapter.HomeProFunctionAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetBean;
import com.dortario.common.HomeFunctionOperator;
import com.dortario.common.HomeProSortChild;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.HomeProSort;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.ScreenUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.GridSpacingItemDecoration;
import com.google.gson.Gson;
import com.torlanex.jgj.corporate.databinding.EditorProMainBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 自定义企业应用页面
 */
public class EditorHomeProActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate before any other method runs, and every view in this screen is reached
     * through it.
     */
    private EditorProMainBinding viewBinding;
    /**
     * Created once in setAdpter. On save, setFunction reads its group list and its two edit maps.
     * The grid's removal callback also reads its group list, so it must exist before
     * setCommonAdapter runs.
     */
    private HomeProFunctionAdapter adapter;
    /**
     * Created lazily on the first setCommonAdapter call. It stays null when the Intent carried no
     * common functions and nothing has been dropped onto the grid yet.
     */
    private HomeProCommonlyFunctionAdapter commonlyAdapter;
    //常用功能是否调整
    private boolean editorCommonFunction;
    //分组功能位置是否调整
    private boolean editorUpOrDownFunction;
    //是否可编辑 true:可编辑 false：不可编辑
    private boolean canEditorModel;

    /**
     * Status-bar height. It is subtracted from on-screen Y coordinates before they are used as the
     * floating drag view's translationY.
     */
    private int screenStatus;

    //常用功能的拖动区域，x轴数据
    private int[] dragWidthRange;
    //常用功能的拖动区域，y轴数据
    private int[] dragHeightRange;
    /**
     * The same list instance backs commonlyAdapter and the ItemTouchHelper callback (as mData).
     * Drops append to it, drag moves swap inside it, and its order is the order of the ids sent on
     * save.
     */
    private ArrayList<FunctionModelList> commonlyList = new ArrayList<>();
    /**
     * Static, so the value outlives a single instance. It is set on a successful drop into the
     * grid and cleared when the dialog is confirmed or a save succeeds. While it is true, leaving
     * the screen shows the unsaved-changes dialog instead of finishing.
     */
    public static boolean isChange;


    /**
     * Callbacks the group adapter fires for a drag: scrollBeforeInit once, dragScrolling
     * repeatedly, then dragFinish. onClick hides the overlay, and upDownMove marks the group order
     * as changed.
     */
    public interface LongTouchDragListener {
        //拖动完成
        void dragFinish(View view, FunctionModelGroup bean, FunctionModelList list, int position);

        //拖动中
        void dragScrolling(View itemView, int dX, int dY);

        //拖动之前初始化展示View
        void scrollBeforeInit(int dX, int dY, View itemView, FunctionModelList bean);


        //单击事件
        void onClick(int position);

        //层级变换
        void upDownMove(boolean isUpDown);
    }

    /**
     * The extra keys must match the ones read later: "array", "array1", "BOOLEAN" and "BEAN" in
     * initIntentData, and "group_id" and "classType" in setFunction. The caller receives the
     * result under request code 1.
     */
    public static void actionStart(Activity context, FunctionSpecialModel specialModel, ArrayList<FunctionModelGroup> list, ArrayList<FunctionModelList> commonFun, String groupID, String classType, boolean canEditorModel) {
        Intent intent = new Intent(context, EditorHomeProActivity.class);
        intent.putExtra("array", list);
        intent.putExtra("array1", commonFun);
        intent.putExtra("group_id", groupID);
        intent.putExtra("classType", classType);
        intent.putExtra("BOOLEAN", canEditorModel);
        intent.putExtra("BEAN", specialModel);
        context.startActivityForResult(intent, 1);
        context.overridePendingTransition(R.anim.page_anima_right_in, R.anim.page_anima_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = EditorProMainBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // initView must run first, because it allocates the drag-range arrays and the list's
        // layout manager, which the adapters and drag callbacks created in initIntentData rely on.
        initView();
        initIntentData();
    }

    private void initView() {
        dragWidthRange = new int[2];
        dragHeightRange = new int[2];
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.imgCancelCustom.setOnClickListener(this);
        viewBinding.txtSave.setOnClickListener(this);
        viewBinding.txtCommonlyCountTips.setText(String.format(getString(R.string.str_formate), "设置自己常用的功能，使用更便捷"));

        //计算常用功能拖动区域
        viewBinding.layoutCommonlyFunction.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout can fire before the view has a size. This check waits for a
                // non-zero size and then removes the listener, so the range is measured only once.
                // For example, location (0, 300) with size 1080x400 gives x 0..1080 and y
                // 300..700.
                if (viewBinding.layoutCommonlyFunction.getWidth() != 0 && viewBinding.layoutCommonlyFunction.getHeight() != 0) {
                    int[] location = new int[2];
                    viewBinding.layoutCommonlyFunction.getLocationOnScreen(location);
                    dragWidthRange[0] = location[0];
                    dragWidthRange[1] = dragWidthRange[0] + viewBinding.layoutCommonlyFunction.getWidth();
                    dragHeightRange[0] = location[1];
                    dragHeightRange[1] = dragHeightRange[0] + viewBinding.layoutCommonlyFunction.getHeight();
                    Utils.removeLoadCallBack(viewBinding.layoutCommonlyFunction, this);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        finishExecuteAnimActivity(false);
    }

    /**
     * hasEditor is true only on the save-success path, which sets result code 33. If isChange is
     * set, the dialog decides whether to finish. The exit transition is applied in both branches.
     */
    public void finishExecuteAnimActivity(boolean hasEditor) {
        if (hasEditor) {
            setResult(33);
        }
        if (isChange) {
            setTipsDialog();
        } else {
            finish();
        }
        overridePendingTransition(0, R.anim.page_anima_right_out);
    }

    private void setTipsDialog() {
        new TextContentDoubleContainedButtonDialog.Builder<>(() -> new TextContentDoubleContainedButtonDialog(this))
                .setContentText("页面内容还未保存，是否继续切换界面")
                .setBottomStartBtText("取消")
                .setBottomEndBtText("确定")
                .setTitleText("温馨提示")
                .setOnDialogViewClickListener((dialog, view) -> {
                    // Only the end button clears isChange and finishes. Every button press
                    // dismisses the dialog.
                    if (view.getId() == com.torlanex.useri.R.id.bt_bottom_end) {
                        isChange = false;
                        finish();
                    }
                    dialog.dismissPopup();
                })
                .build()
                .show();
    }

    private void initIntentData() {
        screenStatus = ScreenUtils.getStatusHeight(getApplicationContext());
        Intent intent = getIntent();
        canEditorModel = intent.getBooleanExtra("BOOLEAN", false);
        ArrayList<FunctionModelGroup> groupArray = (ArrayList<FunctionModelGroup>) intent.getSerializableExtra("array");
        // A missing or empty group list shows a notice and finishes. The return stops the adapters
        // from being built with no data.
        if (groupArray == null || groupArray.size() <= 0) {
            CommonMethod.makeNoticeLong(getApplicationContext(), "获取数据信息出错", false);
            finish();
            return;
        }
        // Stamps every in-use and discarded function with its group's id as parent_id. The grid's
        // removal callback uses parent_id to find the group an item goes back to.
        for (FunctionModelGroup bean : groupArray) {
            if (bean.getUse_function() != null && !bean.getUse_function().isEmpty()) {
                for (FunctionModelList list : bean.getUse_function()) {
                    list.setParent_id(bean.getId());
                }
            }
            if (bean.getDiscard_function() != null && !bean.getDiscard_function().isEmpty()) {
                for (FunctionModelList list : bean.getDiscard_function()) {
                    list.setParent_id(bean.getId());
                }
            }
        }
        FunctionSpecialModel specialModel = (FunctionSpecialModel) intent.getSerializableExtra("BEAN");
        // The group adapter is built before the grid adapter because the grid's callback reads
        // adapter.getDatas().
        setAdpter(specialModel, groupArray);

        ArrayList<FunctionModelList> commonFun = (ArrayList<FunctionModelList>) intent.getSerializableExtra("array1");
        // With no common functions the grid is not set up here. It is built by the first drop in
        // dragFinish instead.
        if (commonFun != null && !commonFun.isEmpty()) {
            commonlyList.addAll(commonFun);
            setCommonAdapter();
        }
    }

    /**
     * The first call creates the adapter and wires the drag listener. Later calls only hand the
     * new data to updateList.
     */
    private void setAdpter(FunctionSpecialModel specialModel, List<FunctionModelGroup> data) {
        if (adapter == null) {
            adapter = new HomeProFunctionAdapter(this, specialModel, data, true, canEditorModel ,null);
            adapter.setListener(new LongTouchDragListener() {
                @Override
                public void dragFinish(View view, FunctionModelGroup bean, FunctionModelList list, int position) {
                    // The hit test uses the dragged view's top-left screen point, not its center.
                    // With range x 0..1080 and y 300..700, an item at (540, 650) lands in the
                    // grid. At (540, 720) it snaps back.
                    if (dragWidthRange != null && dragWidthRange.length == 2 && dragHeightRange != null && dragHeightRange.length == 2) {
                        int[] coordinate = new int[2];
                        view.getLocationOnScreen(coordinate);
                        if (coordinate[0] >= dragWidthRange[0] && coordinate[0] <= dragWidthRange[1] && coordinate[1] >= dragHeightRange[0] && coordinate[1] <= dragHeightRange[1]) {
                            viewBinding.txtDrag.setVisibility(View.GONE);
                            isChange = true;
                            // Removes the item by position from the group's in-use list and
                            // appends it to the end of the grid. editorCommonFunction then makes
                            // the save send set_my_function.
                            bean.getUse_function().remove(position);
                            adapter.notifyDataSetChanged();
                            commonlyList.add(list);
                            setCommonAdapter();
                            editorCommonFunction = true;
                        } else {
                            // Clears the drag offset so the item returns to its cell.
                            view.setTranslationX(0f);
                            view.setTranslationY(0f);
                            adapter.notifyDataSetChanged();
                        }
                        // Both branches restore the item's alpha and hide the overlay.
                        stopDragAnimation(view);
                        viewBinding.layoutDrag.setVisibility(View.GONE);
                    }
                }

                @Override
                public void scrollBeforeInit(int dX, int dY, View itemView, FunctionModelList list) {
                    LUtils.i("filter up init");
                    viewBinding.txtDragMenuName.setText(list.getName());
                    Glide.with(getApplicationContext())
                            .load("https://api.workapp.example/" + list.getPic())
                            .placeholder(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                            .error(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                            .into(viewBinding.imgDragMenuIcon);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.layoutDrag.getLayoutParams();
                    params.width = itemView.getWidth();
                    params.height = itemView.getHeight();
                    viewBinding.layoutDrag.setLayoutParams(params);
                    int[] coordinate = new int[2];
                    itemView.getLocationOnScreen(coordinate);
                    viewBinding.layoutDrag.setTranslationX(coordinate[0]);
                    viewBinding.layoutDrag.setTranslationY(coordinate[1] - screenStatus);
                    viewBinding.layoutDrag.setVisibility(View.VISIBLE);
                    viewBinding.imgDragEditor.setVisibility(canEditorModel ? View.VISIBLE : View.GONE);
                    startDragAnimation(itemView);
                }

                @Override
                public void dragScrolling(View itemView, int dX, int dY) {
                    int[] coordinate = new int[2];
                    itemView.getLocationOnScreen(coordinate);
                    viewBinding.layoutDrag.setTranslationX(coordinate[0]);
                    viewBinding.layoutDrag.setTranslationY(coordinate[1] - screenStatus);
                }

                @Override
                public void onClick(int position) {
                    viewBinding.layoutDrag.setVisibility(View.GONE);
                }

                @Override
                public void upDownMove(boolean isUpDown) {
                    // Makes setFunction store the group order locally and send module_sort.
                    editorUpOrDownFunction = true;
                }
            });
            viewBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateList(data);
        }
    }

    private void startDragAnimation(View view) {
        // Vibrates for 200 ms and hides the real item (alpha 0). The overlay, shown at 1.3x scale
        // and 0.7 alpha, stands in for it during the drag.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        view.setAlpha(0f);

        viewBinding.layoutDrag.setScaleX(1.3f);
        viewBinding.layoutDrag.setScaleY(1.3f);
        viewBinding.layoutDrag.setAlpha(0.7f);
    }

    /**
     * Only the item's alpha is restored here. The overlay's scale and alpha are set again at the
     * next drag start.
     */
    private void stopDragAnimation(View view) {
        view.setAlpha(1.0f);
    }


    /**
     * The first call builds a 4-column grid with 15dp spacing, creates the adapter over
     * commonlyList and attaches the drag helper. Later calls only refresh the grid. The drag hint
     * is hidden on every call.
     */
    private void setCommonAdapter() {
        if (commonlyAdapter == null) {
            GridLayoutManager commonMannager = new GridLayoutManager(this, 4);
            commonMannager.setOrientation(RecyclerView.VERTICAL);

            viewBinding.recyclerViewCommonly.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtils.dp2px(this, 15), false));
            viewBinding.recyclerViewCommonly.setLayoutManager(commonMannager);
            // Runs when an item leaves the grid. It finds the group whose id equals the item's
            // parent_id and re-adds the item there. For example, sorts 1,3 plus 2 become 1,2,3. It
            // shows the drag hint once the grid is empty.
            commonlyAdapter = new HomeProCommonlyFunctionAdapter(this, commonlyList, (position, bean) -> {
                if (bean != null) {
                    List<FunctionModelGroup> datas = adapter.getDatas();
                    if (datas != null && !datas.isEmpty()) {
                        for (FunctionModelGroup group : datas) {
                            if (group.getId() != bean.getParent_id()) {
                                continue;
                            }
                            if (group.getUse_function() == null) {
                                group.setUse_function(new ArrayList<>());
                            }
                            group.getUse_function().add(bean);
                            Collections.sort(group.getUse_function(), (list1, list2) -> list1.getSort() - list2.getSort());
                            adapter.notifyDataSetChanged();
                            viewBinding.txtDrag.setVisibility(commonlyAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            break;
                        }
                        // Set whenever the group list is non-empty, even if no group matched the
                        // parent_id.
                        editorCommonFunction = true;
                    }
                }
            });
            // The helper and the adapter share the same commonlyList, so a swap made by the helper
            // is what the adapter displays.
            attachRecycleViewDragFunction(viewBinding.recyclerViewCommonly, commonlyList);
            viewBinding.recyclerViewCommonly.setAdapter(commonlyAdapter);
        } else {
            commonlyAdapter.notifyDataSetChanged();
        }
        viewBinding.txtDrag.setVisibility(View.GONE);

    }

    private void attachRecycleViewDragFunction(RecyclerView recyclerView, List<FunctionModelList> mData) {
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                final int dragFlags;
                final int swipeFlags;
                // The grid here always takes this branch: drag in four directions and no swipe.
                // The linear branches apply only to other layout managers.
                if (manager instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    swipeFlags = 0;
                } else if (manager instanceof LinearLayoutManager) {
                    int orientation = ((LinearLayoutManager) manager).getOrientation();
                    if (orientation == RecyclerView.VERTICAL) {
                        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                        swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    } else {
                        dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                        swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    }
                } else {
                    dragFlags = 0;
                    swipeFlags = 0;
                }
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
                LUtils.e("hsjkkk", "onMove:" + viewHolder.getAdapterPosition() + "           " + viewHolder1.getAdapterPosition());
                if (mData == null) {
                    return false;
                }
                int fromPostion = viewHolder.getAdapterPosition();
                int targetPosition = viewHolder1.getAdapterPosition();
                // Adjacent swaps shift the items in between by one, matching notifyItemMoved. For
                // example, [A,B,C,D] moved from 0 to 2 becomes [B,A,C,D] and then [B,C,A,D].
                if (fromPostion < targetPosition) {
                    for (int i = fromPostion; i < targetPosition; i++) {
                        Collections.swap(mData, i, i + 1);
                    }
                } else {
                    for (int i = fromPostion; i > targetPosition; i--) {
                        Collections.swap(mData, i, i - 1);
                    }
                }
                // Notifies commonlyAdapter directly rather than recyclerView.getAdapter().
                commonlyAdapter.notifyItemMoved(fromPostion, targetPosition);
                editorCommonFunction = true;
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                LUtils.e("hsjkkk", "onSelectedChanged()");
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                LUtils.e("hsjkkk", "clearView()");
            }

            @Override
            public boolean isLongPressDragEnabled() {
                LUtils.e("hsjkkk", "isLongPressDragEnabled()");
                return true;
            }
        }).attachToRecyclerView(recyclerView);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_cancel_custom) {
            finishExecuteAnimActivity(false);

        } else if (i == R.id.txt_save) {
            setFunction();

        }
    }

    /**
     * Collects only what the flags mark as changed into one request. The group order is written to
     * the local database, and result 291 is set, before the request is sent.
     */
    private void setFunction() {
        Gson gson = new Gson();
        ArrayList<HomeProSortChild> senCondList = new ArrayList<>();

        if (editorUpOrDownFunction) {
            //保存层级调整
            List<FunctionModelGroup> datas = adapter.getDatas();
            if (null != datas && !datas.isEmpty()) {
                HomeProSort sort = new HomeProSort();
                sort.setGroup_id(getIntent().getStringExtra("group_id"));
                sort.setCuid(UclientApplication.getUid());

                // Each group's id and sort go into the list serialized as sort_ids. The same list
                // later supplies the module_sort ids.
                for (FunctionModelGroup bean : datas) {
                    HomeProSortChild child = new HomeProSortChild();
                    child.setId(bean.getId());
                    child.setSort(bean.getSort());
                    senCondList.add(child);
                }
                sort.setSort_ids(gson.toJson(senCondList));
                DBFactory.getHomeProSortDbHelperImpl().insertOrUpdate(sort);
                setResult(291);
            }
        }
        // Ids are taken in the grid's current order, so reordering changes what is sent.
        ArrayList<Integer> moduleList = getCommonlyDataIds();

        //保存功能调整
        HomeFunctionOperator operator = new HomeFunctionOperator();
        boolean isSubmitHttp = false;
        HashMap<Integer, FunctionModelList> hashMap = adapter.getEditorUseingMap();
        // set_data is added only when the online map or the offline map has entries. The operator
        // carries the key sets of those maps.
        if (hashMap != null && adapter.getEditorUseingMap().size() > 0) {
            operator.setOnline(adapter.getEditorUseingMap().keySet());
            isSubmitHttp = true;
        }
        if (adapter.getEditorDiscardMap() != null && adapter.getEditorDiscardMap().size() > 0) {
            operator.setOffline(adapter.getEditorDiscardMap().keySet());
            isSubmitHttp = true;
        }
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("group_id", getIntent().getStringExtra("group_id"));
        params.addBodyParameter("class_type", getIntent().getStringExtra("classType"));
        if (isSubmitHttp) {
            params.addBodyParameter("set_data", gson.toJson(operator));
        }
        if (editorCommonFunction) {
            params.addBodyParameter("set_my_function", gson.toJson(moduleList));
        }
        // senCondList has entries only when the group order changed and groups exist. Ids are
        // joined with commas, so 5, 9, 2 gives "5,9,2".
        if (senCondList.size() > 0) {
            StringBuilder builder1 = new StringBuilder();
            for (HomeProSortChild bean : senCondList) {
                // An empty builder means this is the first id, so it is appended without a leading
                // comma.
                if (TextUtils.isEmpty(builder1.toString())) {
                    builder1.append(bean.getId());
                } else {
                    builder1.append(",").append(bean.getId());
                }
            }
            params.addBodyParameter("module_sort", builder1.toString());
        }
        // On success, isChange is cleared first so finishing does not reopen the dialog. The
        // screen then finishes with result 33 and broadcasts the refresh action locally.
        CommonHttpRequest.commonRequest(this, "https://napi.workapp.example/app/set-index-function", BaseNetBean.class, true, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object baseNetBean) {
                isChange = false;
                finishExecuteAnimActivity(true);
                Intent intent = new Intent("refresh_local_database_main_index_and_chat_list");
                LocalBroadcastManager.getInstance(EditorHomeProActivity.this).sendBroadcast(intent);
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });

    }

    /**
     * 获取常用功能的数据ID
     */
    private ArrayList<Integer> getCommonlyDataIds() {
        // Returns an empty list when the grid adapter is missing or has no data. Gson then
        // serializes that list as "[]" if set_my_function is sent.
        ArrayList<Integer> moduleList = new ArrayList<>();
        if (commonlyAdapter != null && commonlyAdapter.getDatas() != null && !commonlyAdapter.getDatas().isEmpty()) {
            for (FunctionModelList functionModelList : commonlyAdapter.getDatas()) {
                moduleList.add(functionModelList.getId());
            }
        }
        return moduleList;
    }

}
