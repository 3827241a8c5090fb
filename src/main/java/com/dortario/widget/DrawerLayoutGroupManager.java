/*
 * Shows a drawer listing the labor groups of one project, where the user can search, pick, rename,
 * delete or create a group; each change goes out to the app as a local broadcast. Callers first
 * call inflateView, which binds the layout and wires clicks and search, then one of the
 * getLaborGroupList overloads, which fetches groups and installs them through setAdapter. The
 * field list holds every fetched group, while the adapter may show only the rows that match the
 * search. Taps and the rename and delete callbacks read rows through adapter.getItem, so they act
 * on the shown row. An empty result can open the create-group screen automatically, but only once
 * per instance.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.common.KtxKt;
import com.dortario.adapter.DrawerGroupManagerAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.LaborGroupInfo;
import com.dortario.dialog.DialogGroupOrUpdateGroup;
import com.dortario.listener.HttpRequestListener;
import com.dortario.listener.impl.CallBackSuccessListener;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.torlanex.jgj.corporate.databinding.MainProDrawerLayoutBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own header clicks and serves as the adapter's rename and delete callback, so row
 * actions in edit mode come back to updateGroup and deleteGroup.
 */
public class DrawerLayoutGroupManager extends RelativeLayout implements View.OnClickListener, DrawerGroupManagerAdapter.GroupUpdateOrDeleteLitener {
    /**
     * Both constructors cast the given Context to Activity, so inflating this view with any other
     * Context throws ClassCastException.
     */
    private Activity context;
    private List<LaborGroupInfo> list;
    private DrawerGroupManagerAdapter adapter;
    private LaborGroupInfo laborGroupInfo;
    private DrawerLayout drawerLayout;
    private boolean isAdminOrCreater;
    private CallBackSuccessListener callBackSuccessListener;
    /**
     * Stays 0 until a deleted group had bill_num above 0; each later deleteLaborGroup request
     * receives it.
     */
    private long lastDeleteTime;
    /**
     * Once a default group has been broadcast, later loads through the int overload skip default
     * selection unless selectFirst is 1.
     */
    private boolean isInitFirst;
    /**
     * Read only by the int overload of getLaborGroupList; deleteGroup can still open the create
     * screen when this is true.
     */
    private boolean unAutoPopCreateGroup;
    private int selectGroupId;
    /**
     * Latest search text, null before the first keystroke; queued filter tasks compare against it
     * and drop themselves when the text has moved on.
     */
    private String matchString;
    private FragmentActivity mFragmentActivity;
    /**
     * Starts true and is reset by consumeShouldLaunchCreateGroup, so automatic creation happens at
     * most once.
     */
    private boolean mShouldLaunchCreateGroup = true;
    private MainProDrawerLayoutBinding viewBinding;

    public void setInitFirst(boolean initFirst) {
        this.isInitFirst = initFirst;
    }

    public DrawerLayoutGroupManager(Context context) {
        super(context);
        this.context = (Activity) context;
    }

    public DrawerLayoutGroupManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = (Activity) context;
    }

    /**
     * Must run before any method that touches viewBinding, which stays null until this inflate;
     * the layout is attached to this view.
     */
    public void inflateView(FragmentActivity fragmentActivity, DrawerLayout drawerLayout, LaborGroupInfo laborGroupInfo, boolean isAdminOrCreater) {
        this.mFragmentActivity = fragmentActivity;
        this.drawerLayout = drawerLayout;
        this.laborGroupInfo = laborGroupInfo;
        viewBinding = MainProDrawerLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initView(isAdminOrCreater);
        initSeatchLintener();
    }

    public void initView(boolean isAdminOrCreater) {
        this.isAdminOrCreater = isAdminOrCreater;
        viewBinding.txtEditor.setOnClickListener(this);
        viewBinding.txtReturn.setOnClickListener(this);
        viewBinding.redBtnLayout.setOnClickListener(this);
        viewBinding.txtTitle.setText("选择班组");
        viewBinding.redBtn.setText("创建班组");
        viewBinding.layoutInput.clearEditText.setHint("请输入班组名称查找");
        // Search input is capped at 20 characters.
        viewBinding.layoutInput.clearEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(20)});
        viewBinding.txtEditor.setVisibility(isAdminOrCreater ? VISIBLE : GONE);
        viewBinding.redBtnLayout.setVisibility(isAdminOrCreater ? VISIBLE : GONE);
    }


    public void goneAddGroup() {
        viewBinding.redBtnLayout.setVisibility(GONE);
        viewBinding.txtEditor.setVisibility(GONE);
    }

    private void initSeatchLintener() {
        viewBinding.layoutInput.clearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        });
    }

    /**
     * The text is recorded before the data check, so a search typed before loading still sets
     * matchString for the match that deleteGroup reapplies. The pool task and the UI task each
     * compare filterStr with the latest matchString; typing "a" then "ab" quickly drops the "a"
     * pass and runs only "ab". The matching itself runs on the UI thread.
     */
    private void filterData(String filterStr) {
        matchString = filterStr;
        if (list == null || adapter == null) {
            return;
        }
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            if (filterStr.equals(matchString)) {
                ((Activity) getContext()).runOnUiThread(() -> {
                    if (!filterStr.equals(matchString)) {
                        return;
                    }
                    List<LaborGroupInfo> filterList =
                            (ArrayList<LaborGroupInfo>) SearchMatchingUtil.match(LaborGroupInfo.class, list, filterStr);
                    adapter.setFilterValue(filterStr);
                    adapter.updateList(filterList);
                });
            }
        });
    }

    public void closeKeyBoard() {
        KeyBoardUtils.closeKeyboard(viewBinding.layoutInput.clearEditText, getContext());
    }

    /**
     * The group travels as a Serializable extra under "BEAN"; a null project sends the bare
     * action.
     */
    public void sendBroadCast(String action, LaborGroupInfo project) {
        Intent intent = new Intent(action);
        if (project != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN", project);
            intent.putExtras(bundle);
        }
        LocalBroadcastManager.getInstance(UclientApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * Clearing the text fires the watcher, so filterData("") brings back the full list; edit mode
     * is toggled off only when it is on.
     */
    public void cancelEditorStatus() {
        if (!TextUtils.isEmpty(viewBinding.layoutInput.clearEditText.getText().toString())) {
            viewBinding.layoutInput.clearEditText.setText("");
        }
        if (adapter != null && adapter.isEditor()) {
            changeEditStatus();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_return) {
            closeDrawerLayout();
        } else if (id == R.id.txt_editor) {
            changeEditStatus();
        } else if (id == R.id.red_btn_layout) {
            create_group();
        }
    }

    /**
     * The bundle carries the current project's id when a group is known; the navigation result
     * callback broadcasts "create_group_pro_only". The drawer closes even when no FragmentActivity
     * was given and nothing opens.
     */
    public void create_group() {
        Bundle bundle = new GroupIdBean().createBundleInner();
        if (laborGroupInfo != null) {
            bundle.putString("proId", String.valueOf(laborGroupInfo.getPro_id()));
        }
        if (mFragmentActivity != null) {
            KtxKt.navigation(ARouter.getInstance().build("/workspace_impl/labor_group_add")
                    .with(bundle)
                    .withBoolean("BEAN_BOOLEAN", true),
                    mFragmentActivity, result -> {
                        Intent intent = new Intent("create_group_pro_only");
                        LocalBroadcastManager.getInstance(UclientApplication.getInstance()).sendBroadcast(intent);
                    });
        }
        closeDrawerLayout();
    }

    @Override
    public void deleteGroup(int position) {
        if (list == null || list.size() == 0) {
            return;
        }
        // position is a row of the shown (possibly filtered) list, as for a tap.
        LaborGroupInfo laborGroupInfo1 = adapter.getItem(position);
        // Rows with group_id 0 cannot be deleted; tapping them also only closes the drawer.
        if (laborGroupInfo1.getGroup_id() == 0) {
            return;
        }
        // Takes the project id from the group given to inflateView, so that field must be set.
        laborGroupInfo1.setPro_id(laborGroupInfo.getPro_id());
        HttpUtils.initialize().deleteLaborGroup((Activity) getContext(), laborGroupInfo1.getPro_id() + "",
                laborGroupInfo1.getGroup_id() + "", lastDeleteTime, laborGroupInfo1.getBill_num(), new HttpRequestListener() {
                    @Override
                    public void httpSuccess(Object o) {
                        // Removes the group from the full list, then reruns the current search so
                        // the shown rows stay consistent with it.
                        list.remove(laborGroupInfo1);
                        adapter.updateList(SearchMatchingUtil.match(LaborGroupInfo.class, list, matchString));
                        // When the last group is removed, the create screen opens once and no
                        // success notice is shown.
                        if ((list == null || list.size() == 0) && consumeShouldLaunchCreateGroup()) {
                            create_group();
                            return;
                        }
                        // Otherwise the first remaining group is broadcast as the new default,
                        // carrying the deleted group's project id.
                        if (!list.isEmpty()) {
                            LaborGroupInfo labor = list.get(0);
                            labor.setPro_id(laborGroupInfo1.getPro_id());
                            sendBroadCast("default_select_group", labor);
                        }
                        CommonMethod.makeNoticeShort(getContext(), getContext().getString(R.string.delete_labor_success), true);
                        if (laborGroupInfo1.getBill_num() > 0) {
                            lastDeleteTime = System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void httpFail() {

                    }
                });
    }

    @Override
    public void updateGroup(int position) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Edits the adapter's own object, so after a successful rename notifyDataSetChanged is
        // enough to refresh the row.
        LaborGroupInfo laborGroupInfo = adapter.getItem(position);
        laborGroupInfo.setPro_id(this.laborGroupInfo.getPro_id());
        DialogGroupOrUpdateGroup dialog = new DialogGroupOrUpdateGroup((Activity) getContext(),
                laborGroupInfo, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object o) {
                LaborGroupInfo laborInfo = (LaborGroupInfo) o;
                CommonMethod.makeNoticeShort(getContext(), "修改成功！", true);
                // A response without a group name changes nothing and sends no "update_pro"
                // broadcast, though the success notice still shows.
                if (laborInfo != null && !TextUtils.isEmpty(laborInfo.getGroup_name())) {
                    laborGroupInfo.setGroup_name(laborInfo.getGroup_name());
                    laborGroupInfo.setPro_id(laborInfo.getPro_id());
                    adapter.notifyDataSetChanged();
                    sendBroadCast("update_pro", laborInfo);
                }
            }

            @Override
            public void httpFail() {
            }
        });
        dialog.show();
    }

    /**
     * Does nothing when the adapter shows no rows, for example when the search matches nothing.
     */
    private void changeEditStatus() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        boolean isEditor = !adapter.isEditor();
        adapter.setEditor(isEditor);
        adapter.notifyDataSetChanged();
        viewBinding.txtEditor.setText(isEditor ? com.torlanex.signimpl.R.string.cancel : R.string.update_delete);
        // The create button is hidden while rows are in edit mode.
        viewBinding.redBtnLayout.setVisibility(isEditor ? GONE : VISIBLE);
    }

    private void closeDrawerLayout() {
        if (drawerLayout != null)
            drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Loads the full group list. loadFinish runs before the empty check, so listeners see empty
     * results too. Rows are marked selected by selectGroupId before the adapter gets them.
     */
    public void getLaborGroupList(Activity activity, int proId, int curPage, int perPage, int selectFirst) {
        HttpUtils.initialize().getLaborGroupList(activity, proId + "", curPage, perPage, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object o) {
                list = (List<LaborGroupInfo>) o;
                if (callBackSuccessListener != null) {
                    callBackSuccessListener.loadFinish(list);
                }
                if ((list == null || list.size() == 0) && !unAutoPopCreateGroup && consumeShouldLaunchCreateGroup()) {
                    create_group();
                    return;
                }
                for (LaborGroupInfo laborGroupInfo1 : list) {
                    laborGroupInfo1.setSelect(laborGroupInfo1.getGroup_id() == selectGroupId);
                }
                setAdapter(list);
                // First load: isInitFirst is false, so a group is chosen and broadcast; later
                // calls with selectFirst 0 keep the current choice, and selectFirst 1 forces a new
                // one.
                if (!isInitFirst || selectFirst == 1) {
                    LaborGroupInfo group = initFirstLoad(list);
                    if (group == null) {
                        return;
                    }
                    isInitFirst = true;
                    group.setPro_id(proId);
                    sendBroadCast("default_select_group", group);
                }
            }

            @Override
            public void httpFail() {
                // A failed request closes the hosting activity.
                activity.finish();
            }
        });
    }

    /**
     * 只保留有成员的班组
     */
    public void getLaborGroupList(Activity activity, int proId, int curPage, int perPage, boolean selectFirst) {
        // Unlike the int overload, this loads without a default broadcast or automatic create
        // screen; an empty response leaves the previous list and adapter unchanged.
        HttpUtils.initialize().getLaborGroupList(activity, proId + "", curPage, perPage, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object o) {
                List<LaborGroupInfo> laborGroupInfoList = (List<LaborGroupInfo>) o;
                if (laborGroupInfoList == null || laborGroupInfoList.size() == 0) {
                    return;
                }
                list = new ArrayList<>();
                for (LaborGroupInfo laborGroupInfo : laborGroupInfoList) {
                    // Only groups with members are kept; groups with 3, 0 and 2 members give a
                    // list of two.
                    if (laborGroupInfo.getMembers_num() > 0) {
                        laborGroupInfo.setSelect(laborGroupInfo.getGroup_id() == selectGroupId);
                        list.add(laborGroupInfo);
                    }
                }
                setAdapter(list);
            }

            @Override
            public void httpFail() {
                activity.finish();
            }
        });
    }

    /**
     * Picks the first group whose create_time and updated_at are both set and differ, so a group
     * edited after creation wins; if none qualifies, the first group is used. Returns null for a
     * null or empty list.
     */
    public LaborGroupInfo initFirstLoad(List<LaborGroupInfo> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        for (LaborGroupInfo laborGroupInfo : list) {
            if (!TextUtils.isEmpty(laborGroupInfo.getCreate_time())
                    && !TextUtils.isEmpty(laborGroupInfo.getUpdated_at())
                    && !laborGroupInfo.getCreate_time().equals(laborGroupInfo.getUpdated_at())) {
                return laborGroupInfo;
            }
        }
        return list.get(0);
    }

    public void setAdapter(List<LaborGroupInfo> list) {
        this.list = list;
        // The adapter and click listener are created once; later calls only swap the data. The
        // listener reads the row from the adapter, so it sees the shown list, filtered or not.
        if (adapter == null) {
            adapter = new DrawerGroupManagerAdapter((Activity) getContext(), this.list, this);
            viewBinding.listview.setAdapter(adapter);
            viewBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
                LaborGroupInfo laborGroupInfo = adapter.getItem(position);
                // In edit mode, on a group_id 0 row, or on the already selected group, a tap only
                // closes the drawer.
                if (adapter.isEditor() || laborGroupInfo.getGroup_id() == 0 || laborGroupInfo.isSelect()) {
                    closeDrawerLayout();
                    return;
                }
                // The change is broadcast before the selection marks move, then the drawer closes
                // and the listener receives the tapped group.
                laborGroupInfo.setPro_id(this.laborGroupInfo.getPro_id());
                sendBroadCast("change_select_pro", laborGroupInfo);
                setSelectGroupItem(laborGroupInfo.getGroup_id());
                closeDrawerLayout();
                if (callBackSuccessListener != null) {
                    callBackSuccessListener.clickItemCallBack(laborGroupInfo);
                }
            });
        } else {
            adapter.updateList(list);
        }
    }

    /**
     * Marks only groups whose id equals groupId; passing 0 clears every mark.
     */
    public void setSelectGroupItem(int groupId) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (LaborGroupInfo laborGroupInfo : list) {
            laborGroupInfo.setSelect(groupId != 0 && laborGroupInfo.getGroup_id() == groupId);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // Builds the adapter when none exists yet, wiring the row click handler as well.
            setAdapter(list);
        }
    }

    /**
     * The text is cleared only when AppTextUtils.checkInputIsEmpty returns true for the field.
     */
    public void clearFileter() {
        if (viewBinding.layoutInput.clearEditText != null) {
            if (AppTextUtils.checkInputIsEmpty(viewBinding.layoutInput.clearEditText)) {
                viewBinding.layoutInput.clearEditText.setText("");
            }
        }
    }

    public void fromMemberManager() {
        viewBinding.txtEditor.setVisibility(GONE);
        viewBinding.redBtnLayout.setVisibility(GONE);
    }

    public void setCallBackSuccessListener(CallBackSuccessListener callBackSuccessListener) {
        this.callBackSuccessListener = callBackSuccessListener;
    }

    /**
     * Returns the flag and sets it false, so the first call returns true and every later call
     * returns false.
     */
    private boolean consumeShouldLaunchCreateGroup() {
        boolean result = mShouldLaunchCreateGroup;
        mShouldLaunchCreateGroup = false;
        return result;
    }

    public void setUnAutoPopCreateGroup(boolean unAutoPopCreateGroup) {
        this.unAutoPopCreateGroup = unAutoPopCreateGroup;
    }

    /**
     * Returns the full list held by this view, not the filtered rows shown in the adapter.
     */
    public List<LaborGroupInfo> getList() {
        return list;
    }

    public TextView getTxtEditorView() {
        return viewBinding.txtEditor;
    }

    public View getBottomActionButton() {
        return viewBinding.redBtnLayout;
    }

    public TextView getTitleView() {
        return viewBinding.txtTitle;
    }

    public TextView getReturnView() {
        return viewBinding.txtReturn;
    }
}
