/*
 * A right-side drawer panel that lists companies and their projects in an expandable list, lets
 * the user switch to or pick a project, and, in edit mode, delete, move, rename, reopen or close
 * entries through server requests. After inflateView binds the layout, loadData fetches the groups
 * and setAdapter hands them to a single reused adapter, expanding every group. Typing in the
 * search box re-filters the stored full list into the adapter. Most successful edits reload the
 * list through loadData, and selections close the drawer through the DrawerLayout passed to
 * inflateView.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.dortario.account.broadcast.BroadcastUtils;
import com.dortario.adapter.DrawerProCompanyAdapter;
import com.dortario.adapter.DrawerProManagerAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetBean;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.Company;
import com.dortario.common.CompanyList;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.dialog.DialogCreateOrUpdatePro;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.popwindow.SelectedCompanyPopWindow;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.AppUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dialog.center.SimpleCenterInputDialogFragment;
import com.torlanex.jgj.corporate.databinding.MainCompanyDrawerLayoutBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.common.JKitToast;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayoutCompanyManager extends RelativeLayout implements View.OnClickListener {

    /**
     * Null until inflateView runs, so inflateView must come before any method that touches the
     * views.
     */
    private MainCompanyDrawerLayoutBinding mViewBinding;
    /**
     * Created once by the first setAdapter call and reused afterwards; its edit flag, selected id
     * and last delete time carry across reloads.
     */
    DrawerProCompanyAdapter adapter;
    private DrawerLayout drawerLayout;
    /**
     * Full unfiltered result of the last load; search matching always starts from this list, not
     * from what the adapter currently shows.
     */
    private ArrayList<Company> list;
    private OnSelectListener onSelectListener;
    /**
     * Pick-only mode: hides the edit and create controls and reports picks to onSelectListener
     * instead of switching the current project.
     */
    private boolean justSelect;
    private String selectedGroupId;
    /**
     * Latest search keyword, used to drop stale filter tasks when the text changes again before
     * they run.
     */
    private String matchString;

    public DrawerLayoutCompanyManager(Context context) {
        super(context);
    }

    public DrawerLayoutCompanyManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called after setJustSelect, because the edit button, divider and create button
     * visibility is decided here from justSelect and is not recomputed by setJustSelect.
     */
    public void inflateView(DrawerLayout drawerLayout) {
        mViewBinding = MainCompanyDrawerLayoutBinding.bind(View.inflate(getContext(), R.layout.main_company_drawer_layout, this));
        this.drawerLayout = drawerLayout;
        mViewBinding.txtEditor.setOnClickListener(this);
        mViewBinding.txtReturn.setOnClickListener(this);
        mViewBinding.redBtnLayout.setOnClickListener(this);
        // The background view has a listener but no branch in onClick, so its clicks are consumed
        // without action.
        mViewBinding.viewNavigationBarBackground.setOnClickListener(this);

        mViewBinding.txtEditor.setVisibility(justSelect ? View.GONE : View.VISIBLE);
        mViewBinding.viewBottomDiver.setVisibility(justSelect ? View.GONE : View.VISIBLE);
        mViewBinding.redBtnLayout.setVisibility(justSelect ? View.GONE : View.VISIBLE);
        initSeatchEdit();
    }

    private void initSeatchEdit() {
        mViewBinding.layoutInput.getClearEditText().setHint(R.string.team_remark);
        // Search input is capped at 20 characters.
        mViewBinding.layoutInput.getClearEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mViewBinding.layoutInput.getClearEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filters on every keystroke; afterTextChanged is left empty so each change is
                // handled once.
                filterData(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Does nothing until a non-empty list has been loaded and the adapter exists. The background
     * task only checks whether the keyword is still current; matching itself runs on the UI
     * thread. Example: typing "ab" then "abc" quickly sets matchString to "abc", so the task
     * queued for "ab" returns early and only "abc" updates the list.
     */
    private void filterData(String keyWord) {
        matchString = keyWord;
        if (adapter != null && list != null && !list.isEmpty()) {
            ThreadPoolUtils.fixedThreadPool.execute(() -> {
                if (!keyWord.equals(matchString)) {
                    return;
                }
                Runnable runnable = () -> {
                    List<Company> data = SearchMatchingUtil.match(Company.class, list, keyWord);
                    adapter.setFilterValue(keyWord);
                    // The cast assumes SearchMatchingUtil.match returns an ArrayList.
                    adapter.updateList((ArrayList<Company>) data);
                    // Filtered groups are re-expanded because the adapter content was replaced.
                    expandGroup(data);
                };
                ((Activity) getContext()).runOnUiThread(runnable);
            });
        }
    }

    /**
     * Skipped entirely when not logged in; failures are ignored, so the previous list stays on
     * screen.
     */
    public void loadData() {
        if (UclientApplication.isLogin()) {
            CommonHttpRequest.commonRequest(getContext(), "https://api.corp.example/company/company-group-list",
                    CompanyList.class, false, RequestParamsToken.getExpandRequestParams(getContext()), false,
                    new CommonHttpRequest.CommonRequestCallBack<CompanyList>() {
                        @Override
                        public void onSuccess(CompanyList companyList) {
                            if (companyList != null) {
                                // Groups are listed in a fixed order: the example group first,
                                // then companies, then groups that belong to no company.
                                ArrayList<Company> list = new ArrayList<>();
                                // The example group is shown only when it has a non-empty name.
                                if (companyList.getExample_group() != null && !TextUtils.isEmpty(companyList.getExample_group().getGroup_name())) {
                                    list.add(companyList.getExample_group());
                                }
                                if (companyList.getCompany_list() != null && !companyList.getCompany_list().isEmpty()) {
                                    list.addAll(companyList.getCompany_list());
                                }
                                if (companyList.getNot_company_groups() != null && !companyList.getNot_company_groups().isEmpty()) {
                                    list.addAll(companyList.getNot_company_groups());
                                }

                                // A null response leaves everything untouched; an empty but
                                // non-null response still reaches setAdapter and closes the
                                // drawer.
                                setAdapter(list);
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String msg) {

                        }
                    });
        }
    }

    /**
     * Stores the new full list, then either builds the adapter and wires every callback once, or
     * pushes the list into the existing adapter. Edit mode is left when the list turns empty,
     * while the adapter still holds the old groups so changeEditStatus can toggle, and the drawer
     * closes; processing then continues so the adapter is updated.
     */
    private void setAdapter(ArrayList<Company> list) {
        this.list = list;
        if (null == list || list.isEmpty()) {
            if (adapter != null && adapter.isEditor()) {
                changeEditStatus();
            }
            closeDrawerLayout();
        }
        if (adapter == null) {
            adapter = new DrawerProCompanyAdapter(((Activity) getContext()), list);
            // Applies any selection id set through setSelectedGroupId before the adapter existed.
            adapter.setSelectGroupId(selectedGroupId);
            adapter.setDrawerBtnListener(new DrawerProManagerAdapter.DrawerBtnListener() {
                @Override
                public void delete(GroupDiscussionInfo data) {
                    // Sends the adapter's last delete time with the request and refreshes it on
                    // success; the list is not reloaded here.
                    GroupHttpRequest.deleteTeam((Activity) getContext(), data.getPro_id(),
                            data.getGroup_id(),
                            data.getClass_type(),
                            adapter.getLastDeleteTime(),
                            new CommonHttpRequest.CommonRequestCallBack<BaseNetNewBean>() {
                                @Override
                                public void onSuccess(BaseNetNewBean bean) {
                                    adapter.setLastDeleteTime(System.currentTimeMillis());
                                    CommonMethod.makeNoticeShort(getContext().getApplicationContext(), getContext().getString(R.string.delete_team_success), true);
                                    // Removes locally stored messages of the deleted group after
                                    // the server confirms.
                                    DBMsgUtil.getInstance().deleteMessage(getContext(), data.getGroup_id(), (data.getClass_type()));

                                }

                                @Override
                                public void onFailure(HttpException e, String msg) {

                                }
                            });
                }

                @Override
                public void move(GroupDiscussionInfo data) {
                    Activity activity = (Activity) getContext();
                    RequestParams params = RequestParamsToken.getExpandRequestParams(activity.getApplicationContext());
                    params.addBodyParameter("type", "1");
                    CommonHttpRequest.commonRequest(activity, "https://api.corp.example/company/company-list", Company.class, true, params, true, new CommonHttpRequest.CommonRequestCallBack<List<Company>>() {
                        @Override
                        public void onSuccess(List<Company> companies) {
                            if (companies != null && !companies.isEmpty()) {
                                SelectedCompanyPopWindow popWindow = new SelectedCompanyPopWindow(((Activity) getContext()), companies, company -> {
                                    DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(getContext(), "温馨提示",
                                            null, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                                        @Override
                                        public void clickRightBtnCallBack() {
                                            moveGroupToCompany(activity, data, company);
                                        }

                                        @Override
                                        public void clickLeftBtnCallBack() {

                                        }
                                    });
                                    // Both names are passed so they are highlighted in black
                                    // inside the confirmation text.
                                    List<String> mListString = new ArrayList<>();
                                    mListString.add(data.getGroup_name());
                                    mListString.add(company.getGroup_name());
                                    dialog.setCloseIcon(true);
                                    dialog.setContent(Utils.setSelectedFontChangeColor("确定把 " + data.getGroup_name() + " 移动到 " + company.getGroup_name() + " 吗？移动后不可变更哦~",
                                            mListString, Color.parseColor("#000000"), false));
                                    dialog.show();
                                });
                                View rootview = activity.getWindow().getDecorView();
                                // The popup is anchored to the activity's decor view at the bottom
                                // centre of the screen.
                                popWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            } else {
                                CommonMethod.makeNoticeLong(activity, "请先创建公司~", false);
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String msg) {

                        }
                    });
                }

                @Override
                public void update(GroupDiscussionInfo data) {
                    DialogCreateOrUpdatePro createOrUpdatePro = new DialogCreateOrUpdatePro(((Activity) getContext()), data);
                    createOrUpdatePro.show();
                }

                @Override
                public void reOpen(GroupDiscussionInfo data) {

                    GroupHttpRequest.reOpen((Activity) getContext(), data.getGroup_id(), data.getClass_type(),
                            new CommonHttpRequest.CommonRequestCallBack<GroupDiscussionInfo>() {
                                @Override
                                public void onSuccess(GroupDiscussionInfo groupDiscussionInfo) {
                                    GroupMessageUtil.reOpen(data.getGroup_id(), data.getClass_type());
                                    CommonMethod.makeNoticeLong(getContext().getApplicationContext(), getContext().getString(R.string.open_success), true);

                                }

                                @Override
                                public void onFailure(HttpException e, String msg) {

                                }
                            });
                }

                @Override
                public void close(Company mData) {
                    DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(getContext(), "温馨提示",
                            null, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickRightBtnCallBack() {
                            GroupHttpRequest.exampleOperate((Activity) getContext(),
                                    3, 0, new CommonHttpRequest.CommonRequestCallBack<List<Object>>() {
                                        @Override
                                        public void onSuccess(List<Object> objects) {
                                            BroadcastUtils.sendRefreshChatBroaderCast();

                                            closeDrawerLayout();
                                        }

                                        @Override
                                        public void onFailure(HttpException e, String msg) {

                                        }
                                    });
                        }

                        @Override
                        public void clickLeftBtnCallBack() {

                        }
                    });
                    // The settings path inside the message is highlighted in red.
                    dialog.setContent(Utils.setSelectedFontChangeColor("关闭示例项目后，工作台不再展示示例项目，可在 我-设置-个人开关设置页面 重新开启",
                            "我-设置-个人开关设置页面", Color.parseColor("#eb4e4e")));
                    dialog.setRightBtnText(getContext().getString(R.string.close));
                    dialog.setCloseIcon(true);
                    dialog.show();
                }

                @Override
                public void modify(Company mData) {


                    FragmentActivity activity = (FragmentActivity) getContext();
                    SimpleCenterInputDialogFragment dialogFragment = new SimpleCenterInputDialogFragment.Builder()
                            .setTitleText("修改企业名称")
                            .setInputHint("请输入企业名称")
                            .setInputMaxLength(50)
                            .setInputText(mData.getGroup_name())
                            .setPositiveButtonClickListener((dialog, view) -> {
                                // Leading and trailing spaces are removed before validation and
                                // sending.
                                String name = dialog.getInputText().trim();
                                boolean containImportant = AppUtils.filterAppImportantWord(getContext(), name, "企业", true);
                                // When the word check fails the dialog stays open so the user can
                                // correct the name.
                                if (!containImportant) {
                                    return;
                                }
                                modifyCompanyName(activity, mData, name);
                                dialog.dismiss();
                            })
                            .build();
                    dialogFragment.show(activity.getSupportFragmentManager(), SimpleCenterInputDialogFragment.class.toString());

                }
            });
            mViewBinding.listView.setAdapter(adapter);
            // Returning true marks the click as handled, so the list does not collapse or expand
            // the group itself and groups stay expanded.
            mViewBinding.listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                clickCompanyItem(groupPosition);

                return true;
            });
            mViewBinding.listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
                clickProItem(groupPosition, childPosition);
                return true;
            });
        } else {
            adapter.setSelectGroupId(selectedGroupId);
            adapter.updateList(list);
        }
        expandGroup(list);
        // Leaves edit mode once the adapter ends up with no groups.
        if (adapter != null && adapter.isEditor() && adapter.getGroupCount() == 0) {
            changeEditStatus();
        }
        // Re-applies the current search text so a reload does not show unfiltered data while a
        // keyword is typed.
        if (!TextUtils.isEmpty(mViewBinding.layoutInput.getClearEditText().getText().toString())) {
            filterData(mViewBinding.layoutInput.getClearEditText().getText().toString());
        }
    }

    /**
     * Expands groups 0 to size-1 of the given list, which must match the adapter's group order;
     * null expands nothing.
     */
    private void expandGroup(List<Company> list) {
        int groupCount = list == null ? 0 : list.size();
        for (int i = 0; i < groupCount; i++) {
            mViewBinding.listView.expandGroup(i);
        }
    }

    /**
     * Ignored in edit mode and for entries without a group id. Closed projects (status other than
     * 1) are rejected with a notice, and in pick-only mode projects whose feature switch is 0 are
     * rejected too. The drawer closes before the already-selected check, so picking the current
     * project just closes it.
     */
    private void clickProItem(int groupPosition, int childPosition) {
        GroupDiscussionInfo data = adapter.getChild(groupPosition, childPosition);
        if (!adapter.isEditor()) {
            if (!TextUtils.isEmpty(data.getGroup_id())) {
                if (data.getGroup_status() != 1) {
                    CommonMethod.makeNoticeLong(getContext().getApplicationContext(), "不能选择已经关闭的项目，请重启项目后再选择吧！", false);
                    return;
                }
                // 仅选择模式下，功能未开启的项目不能选中
                if (justSelect) {
                    if (data.getFunction_switch() == 0) {
                        JKitToast.error("该项目中" + AppTextUtils.setTextNonNull(data.getFunction_name())
                                + "功能还未开启，暂时无法使用");
                        return;
                    }
                }
                closeDrawerLayout();
                if (!TextUtils.isEmpty(data.getGroup_id()) && data.getGroup_id().equals(adapter.getSelectGroupId())) {
                    return;
                }
                // 仅选择模式下只记录并回调选中的项目，否则切换到该项目
                if (justSelect) {
                    // Records the pick locally so the adapter highlights it, then notifies the
                    // listener.
                    setSelectedGroupId(data.getGroup_id());
                    if (onSelectListener != null) {
                        onSelectListener.select(data);
                    }
                } else {
                    // Outside pick-only mode the app switches its current project to the tapped
                    // one.
                    GroupHttpRequest.setIndexList((Activity) getContext(), (data.getGroup_id()),
                            data.getClass_type(), data.getGroup_name(), false);
                }

            }

        }
    }

    /**
     * Same flow as clickProItem for a company row, except rows with can_click 0 are ignored
     * silently, and there is no pick-only branch, so a company is always switched to rather than
     * reported.
     */
    private void clickCompanyItem(int groupPosition) {
        Company company = adapter.getGroup(groupPosition);
        if (!adapter.isEditor()) {
            if (!TextUtils.isEmpty(company.getGroup_id())) {
                if (company.getCan_click() == 0) {
                    return;
                }
                if (company.getGroup_status() != 1) {
                    CommonMethod.makeNoticeLong(getContext().getApplicationContext(), "不能选择已经关闭的项目，请重启项目后再选择吧！", false);
                    return;
                }
                closeDrawerLayout();
                if (!TextUtils.isEmpty(company.getGroup_id()) && company.getGroup_id().equals(adapter.getSelectGroupId())) {
                    return;
                }
                GroupHttpRequest.setIndexList((Activity) getContext(), (company.getGroup_id()),
                        company.getClass_type(), company.getGroup_name(), false);
            }
        }
    }


    /**
     * Posts the group's class type and id plus the target company's group id; on success the whole
     * list is reloaded to show the new placement, and failures are ignored.
     */
    final void moveGroupToCompany(Activity activity, GroupDiscussionInfo data, Company company) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("class_type", data.getClass_type());
        params.addBodyParameter("group_id", data.getGroup_id());
        params.addBodyParameter("company_id", company.getGroup_id());
        CommonHttpRequest.commonRequest(activity, "https://api.corp.example/company/move-group", BaseNetBean.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack<BaseNetBean>() {
            @Override
            public void onSuccess(BaseNetBean baseNetBean) {
                loadData();
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    /**
     * On success shows a notice and reloads the list so the new name appears; failures leave the
     * old name in place.
     */
    final void modifyCompanyName(Activity activity, Company company, String name) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("class_type", company.getClass_type());
        params.addBodyParameter("group_id", company.getGroup_id());
        params.addBodyParameter("company_name", name);
        CommonHttpRequest.commonRequest(activity, "https://api.corp.example/company/modify-company-name", BaseNetBean.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack<BaseNetBean>() {
            @Override
            public void onSuccess(BaseNetBean baseNetBean) {
                CommonMethod.makeNoticeLong(getContext().getApplicationContext(), getContext().getString(R.string.update_company_name_success), true);
                loadData();
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }


    /**
     * Requires inflateView to have run, since it reads the bound search field.
     */
    public void closeKeyBoard() {
        KeyBoardUtils.closeKeyboard(mViewBinding.layoutInput.getClearEditText(), getContext());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_editor) {
            changeEditStatus();
        } else if (id == R.id.red_btn_layout) {
            // The drawer is closed before opening the create-company screen so it is not left open
            // on return.
            closeDrawerLayout();
            ActionStartUtils.actionStartCreateCompanyGroup((Activity) getContext());
        } else if (id == R.id.txt_return) {
            closeDrawerLayout();
        }
    }

    /**
     * Toggles edit mode; does nothing while there is no adapter or no group. In edit mode the
     * create button and divider are hidden, the divider always copying the button's visibility,
     * and the editor label switches between cancel and update/delete.
     */
    private void changeEditStatus() {
        if (adapter == null || adapter.getGroupCount() == 0) {
            return;
        }
        boolean isEditor = !adapter.isEditor();
        adapter.setEditor(isEditor);
        adapter.notifyDataSetChanged();
        mViewBinding.redBtnLayout.setVisibility(isEditor ? View.GONE : View.VISIBLE);
        mViewBinding.viewBottomDiver.setVisibility(mViewBinding.redBtnLayout.getVisibility());
        mViewBinding.txtEditor.setText(isEditor ? com.torlanex.signimpl.R.string.cancel : R.string.update_delete);
    }

    /**
     * Safe to call before inflateView; closes only the drawer at the END edge.
     */
    final void closeDrawerLayout() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * Clears the search text only when present, which through the text watcher re-runs filtering
     * with an empty keyword, then leaves edit mode if active.
     */
    public void cancelEditorStatus() {
        if (!TextUtils.isEmpty(mViewBinding.layoutInput.getClearEditText().getText().toString())) {
            mViewBinding.layoutInput.getClearEditText().setText("");
        }
        if (adapter != null && adapter.isEditor()) {
            changeEditStatus();
        }
    }

    /**
     * Kept in a field as well as forwarded, so an adapter created later in setAdapter gets the
     * same selection.
     */
    public void setSelectedGroupId(String selectedGroupId) {
        this.selectedGroupId = selectedGroupId;
        LUtils.e("--------selectProId-----------" + selectedGroupId);
        if (adapter != null) {
            adapter.setSelectGroupId(selectedGroupId);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Only stores the flag; call before inflateView for the visibility to take effect.
     */
    public void setJustSelect(boolean justSelect) {
        this.justSelect = justSelect;
    }


    /**
     * Called only in pick-only mode, after a project that passes the checks and differs from the
     * current selection is tapped.
     */
    public interface OnSelectListener {
        void select(GroupDiscussionInfo data);
    }
}
