/*
 * Drawer panel that lists groups fetched from the server and lets the user pick one or, outside
 * pick-only mode, create, edit and delete them. The host must call setJustSelect and setMf_id
 * before inflateView, because inflateView reads justSelect for view visibility and then calls
 * loadData, which sends both values in the request. loadData puts open entries first, then closed
 * entries newest-modified first, and passes that list to setAdapter. setAdapter builds the
 * ListView adapter once and reuses it afterwards. The search box keeps the latest query in
 * matchString so every reload applies it again, and a tap on an item either reports it to the
 * OnSelectListener or calls GroupHttpRequest.setIndexList.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.adapter.DrawerProManagerAdapter;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.Company;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.dialog.DialogCreateOrUpdatePro;
import com.dortario.listener.impl.CallBackSuccessListener;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.common.JKitToast;
import com.torlanex.library.core.common.Transformer;
import com.lidroid.xutils.exception.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrawerLayoutProManager extends RelativeLayout implements View.OnClickListener {
    private DrawerProManagerAdapter adapter;
    private DrawerLayout drawerLayout;
    private OnSelectListener onSelectListener;
    private TextView txtEditor;
    private String selectedGroupId;
    private EditText editFilter;
    private View redBtnLayout;
    private View viewBottomDiver;
    /**
     * When true the drawer is pick-only: the editor label, create button and bottom divider are
     * hidden, the request flags flip, and a tap reports the item to onSelectListener instead of
     * calling setIndexList.
     */
    private boolean justSelect;

    public void setMf_id(int mf_id) {
        this.mf_id = mf_id;
    }

    /**
     * Read when loadData builds its request, so a change after inflateView only affects later
     * reloads.
     */
    private int mf_id;

    /**
     * Full unfiltered list last passed to setAdapter; filterData always matches against this, not
     * against what the adapter currently shows.
     */
    private ArrayList<GroupDiscussionInfo> list;
    /**
     * Latest search text; setAdapter applies it again after each reload, and filterData's pool
     * task compares against it to drop outdated queries.
     */
    private String matchString;

    public DrawerLayoutProManager(Context context) {
        super(context);
    }

    public DrawerLayoutProManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflateView(DrawerLayout drawerLayout) {
        inflate(getContext(), R.layout.main_pro_drawer_layout, this);
        txtEditor = findViewById(R.id.txt_editor);
        this.drawerLayout = drawerLayout;
        redBtnLayout = findViewById(R.id.red_btn_layout);
        viewBottomDiver = findViewById(R.id.view_bottom_diver);
        txtEditor.setOnClickListener(this);
        // These three visibilities follow justSelect as it is now; a later setJustSelect does not
        // change them.
        txtEditor.setVisibility(justSelect ? GONE : VISIBLE);
        viewBottomDiver.setVisibility(justSelect ? GONE : VISIBLE);
        redBtnLayout.setVisibility(justSelect ? GONE : VISIBLE);
        findViewById(R.id.txt_return).setOnClickListener(this);
        redBtnLayout.setOnClickListener(this);
        findViewById(R.id.view_navigation_bar_background).setOnClickListener(this);
        initSeatchEdit();
        loadData();
    }

    private void initSeatchEdit() {
        // The id comes from another module's R class, so the inflated layout must contain it or
        // the setHint call below throws.
        editFilter = findViewById(com.torlanex.workerimpl.R.id.filter_edit);
        editFilter.setHint(R.string.team_remark);
        // Caps the query at 20 characters.
        editFilter.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        editFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including deleting down to an empty string.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 根据搜索条件过滤列表数据
     */
    private void filterData(String filname) {
        // The query is stored before the early return, so text typed before data arrives is still
        // applied when setAdapter runs.
        matchString = filname;
        if (adapter == null || list == null || list.isEmpty())
            return;
        // The pool task only checks that this query is still the latest; the match itself runs on
        // the UI thread. Example: typing "a" then "ab" quickly queues two tasks; if the "a" task
        // runs after matchString became "ab", it does nothing.
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            if (filname.equals(matchString)) {
                // Requires the view's context to be an Activity; any other context fails this
                // cast.
                Activity activity = (Activity) getContext();
                activity.runOnUiThread(() -> {
                    // Matches against the full list, then gives the adapter both the query and the
                    // matched list.
                    ArrayList<GroupDiscussionInfo> filterList = (ArrayList<GroupDiscussionInfo>) SearchMatchingUtil.match(GroupDiscussionInfo.class, list, filname);
                    adapter.setFilterValue(filname);
                    adapter.updateList(filterList);
                });
            }
        });
    }

    public void loadData() {
        // The first and last flag arguments are opposite to each other: 1 and 0 in pick-only mode,
        // 0 and 1 otherwise.
        HttpFactory.get().createApi(ApiService.class)
                .getProListOfAuth("team", justSelect ? 1 : 0, mf_id, justSelect ? 0 : 1)
                .compose(Transformer.schedulersMain())
                .subscribe(new Observer<BaseResponse<List<GroupDiscussionInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<List<GroupDiscussionInfo>> baseResponse) {
                        ArrayList<GroupDiscussionInfo> openList = new ArrayList<>();
                        ArrayList<GroupDiscussionInfo> closeList = new ArrayList<>();
                        List<GroupDiscussionInfo> result = baseResponse.getResult();

                        for (int i = 0; i < result.size(); i++) {
                            GroupDiscussionInfo bean = result.get(i);
                            // Only status 1 counts as open; every other value goes to the closed
                            // group.
                            if (bean.getGroup_status() == 1) {
                                openList.add(bean);
                            } else {
                                closeList.add(bean);
                            }
                        }
                        // 已关闭项目按修改时间倒序
                        Collections.sort(closeList, (bean1, bean2) -> Long.compare(bean2.getModify_time(), bean1.getModify_time()));
                        // Open entries keep server order and come first; closed ones follow.
                        // Example: closed items modified at 100 and 300 appear as 300 then 100.
                        ArrayList<GroupDiscussionInfo> sortedList = new ArrayList<>();
                        sortedList.addAll(openList);
                        sortedList.addAll(closeList);
                        setAdapter(sortedList);
                        // Pushes the stored selection into the adapter, so an id set before the
                        // first load reached an existing adapter is applied now.
                        setSelectedGroupId(selectedGroupId);
                        // An empty result closes the drawer, since there is nothing to choose.
                        if (sortedList.size() == 0) {
                            closeDrawerLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the shown list is replaced by an empty one, so the size check
                        // always passes and the drawer always closes.
                        ArrayList<GroupDiscussionInfo> sortedList = new ArrayList<>();
                        setAdapter(sortedList);
                        if (sortedList.size() == 0) {
                            closeDrawerLayout();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The first call creates the adapter and attaches both listeners. Later calls only pass the
     * new list to updateList, so the listeners are attached once.
     */
    private void setAdapter(ArrayList<GroupDiscussionInfo> list) {
        this.list = list;
        if (adapter == null) {
            adapter = new DrawerProManagerAdapter((Activity) getContext(), list);
            adapter.setDrawerBtnListener(new DrawerProManagerAdapter.DrawerBtnListener() {
                @Override
                public void reOpen(GroupDiscussionInfo bean) {

                }

                @Override
                public void move(GroupDiscussionInfo bean) {
                }

                @Override
                public void modify(Company company) {

                }

                @Override
                public void close(Company company) {

                }

                @Override
                public void delete(GroupDiscussionInfo bean) {
                    // Sends the adapter's last delete time along with the ids. On success that
                    // time is refreshed, a notice is shown, the group's local messages are removed
                    // and the whole list is reloaded from the server.
                    GroupHttpRequest.deleteTeam((Activity) getContext(), bean.getPro_id(), bean.getGroup_id(), "team", adapter.getLastDeleteTime(),
                            new CommonHttpRequest.CommonRequestCallBack<BaseNetNewBean>() {
                                @Override
                                public void onSuccess(BaseNetNewBean t) {
                                    adapter.setLastDeleteTime(System.currentTimeMillis());
                                    CommonMethod.makeNoticeShort(getContext().getApplicationContext(), getContext().getString(R.string.delete_team_success), true);
                                    DBMsgUtil.getInstance().deleteMessage(getContext(), bean.getGroup_id(), bean.getClass_type());
                                    loadData();
                                }

                                @Override
                                public void onFailure(HttpException error, String msg) {
                                }
                            });
                }

                @Override
                public void update(GroupDiscussionInfo bean) {
                    DialogCreateOrUpdatePro dialog = new DialogCreateOrUpdatePro((Activity) getContext(), bean);
                    dialog.show();
                }
            });
            ListView listview = findViewById(R.id.listview);
            listview.setAdapter(adapter);
            listview.setOnItemClickListener((parent, view, position, id) -> {
                // Read at tap time; once created, the adapter field is never replaced.
                DrawerProManagerAdapter adapter_ = adapter;
                GroupDiscussionInfo bean = adapter_.getItem(position);
                // Taps do nothing in edit mode or on entries without a group id, before any other
                // check runs.
                if (adapter_.isEditor() || TextUtils.isEmpty(bean.getGroup_id())) {
                    return;
                }

                // Closed entries are refused with a notice, and the drawer stays open.
                if (bean.getGroup_status() != 1) {
                    CommonMethod.makeNoticeLong(getContext().getApplicationContext(), "不能选择已经关闭的项目，请重启项目后再选择吧！", false);
                    return;
                }

                // In pick-only mode, an entry whose function switch is 0 is refused with an error
                // toast.
                if (justSelect && bean.getFunction_switch() == 0) {
                    JKitToast.error("该项目中" + AppTextUtils.setTextNonNull(bean.getFunction_name()) + "功能还未开启，暂时无法使用");
                    return;
                }

                // The drawer closes before the same-item check, so tapping the already selected
                // entry only closes it.
                closeDrawerLayout();
                if (!TextUtils.isEmpty(bean.getGroup_id()) && bean.getGroup_id().equals(adapter_.getSelectGroupId())) {
                    return;
                }
                // Pick-only mode stores the selection and reports it. Otherwise setIndexList
                // receives the group id, class type and name.
                if (justSelect){
                    setSelectedGroupId(bean.getGroup_id());
                    if (onSelectListener != null)
                        onSelectListener.select(bean);

                }else {
                    GroupHttpRequest.setIndexList((Activity) getContext(), bean.getGroup_id(), bean.getClass_type(), bean.getGroup_name(), false);
                }
            });
        } else {
            adapter.updateList(list);
        }
        // Applies a pending search again so reloaded data stays filtered; with no query the
        // adapter keeps the full list.
        if (!TextUtils.isEmpty(matchString)) {
            filterData(matchString);
        }
    }

    /**
     * 关闭软键盘
     */
    public void closeKeyBoard() {
        if (editFilter != null)
            KeyBoardUtils.closeKeyboard(editFilter, getContext());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_return:
                closeDrawerLayout();
                break;
            case R.id.txt_editor:
                changeEditStatus();
                break;
            case R.id.red_btn_layout:
                // The create dialog's item callback only closes the drawer; no reload starts from
                // here.
                DialogCreateOrUpdatePro dialog = new DialogCreateOrUpdatePro((Activity) getContext(), new CallBackSuccessListener<GroupDiscussionInfo>() {
                    @Override
                    public void loadFinish(List<GroupDiscussionInfo> datas) {
                    }

                    @Override
                    public void clickCloseBtn() {

                    }

                    @Override
                    public void clickItemCallBack(GroupDiscussionInfo object) {
                        closeDrawerLayout();
                    }
                });
                dialog.show();
                break;
        }
    }

    private void changeEditStatus() {
        // Does nothing when there are no items, so edit mode cannot be entered on an empty list.
        if (adapter == null || adapter.getCount() == 0)
            return;
        boolean editorStatus = adapter.isEditor();
        boolean editor = !editorStatus;
        adapter.setEditor(editor);
        adapter.notifyDataSetChanged();
        // Entering edit mode hides the create button and switches the label to cancel; leaving
        // restores both.
        redBtnLayout.setVisibility(editor ? GONE : VISIBLE);
        // Copies the button's visibility set on the line above, so these two lines must stay in
        // this order.
        viewBottomDiver.setVisibility(redBtnLayout.getVisibility());
        txtEditor.setText(editor ? com.torlanex.signimpl.R.string.cancel : R.string.update_delete);
    }

    private void closeDrawerLayout() {
        if (drawerLayout != null)
            drawerLayout.closeDrawer(Gravity.END);
    }

    public void cancelEditorStatus() {
        // Clearing the text fires the watcher, which empties matchString and filters again.
        // inflateView must have run first, because editFilter is used without a null check.
        if (!TextUtils.isEmpty(editFilter.getText().toString())) {
            editFilter.setText("");
        }
        // Toggles only when edit mode is on, so this call always ends with edit mode off.
        if (adapter != null && adapter.isEditor()) {
            changeEditStatus();
        }
    }


    public interface OnSelectListener {
        void select(GroupDiscussionInfo projectBean);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * May be called before the adapter exists; the id is kept and pushed into the adapter after
     * each load.
     */
    public void setSelectedGroupId(String selectedGroupId) {
        this.selectedGroupId = selectedGroupId;
        LUtils.e("--------selectProId-----------" + selectedGroupId);
        if (adapter != null)
            adapter.setSelectGroupId(selectedGroupId);
    }

    public void setJustSelect(boolean justSelect) {
        this.justSelect = justSelect;
    }
}
