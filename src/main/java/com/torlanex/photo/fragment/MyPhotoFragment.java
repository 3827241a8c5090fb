/*
 * Shows a searchable list of photo album folders for one class and group, loaded from the server,
 * and lets the user open, rename or delete a folder. initView reads the arguments from
 * newInstance, so it must run before getPhotoType, whose request body uses them. getPhotoType
 * passes its result to setAdapter, which keeps it in the list field and builds the adapter only
 * once. Row edits come from the adapter's doEdit callback, go through a bottom popup to a rename
 * or delete dialog, and end in a request that updates the local list on success and broadcasts
 * "update_photo_album_home", the action handlerBroadcastData answers with a reload.
 */
package com.torlanex.photo.fragment;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.FragmentMyPhotoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.constance.HelpSpKeyConstance;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.photo.adapter.MyPhotoListAdapter;
import com.torlanex.photo.bean.PhotoTypeBean;
import com.torlanex.photo.dialog.CreateFileFolderDialog;
import com.torlanex.telephonebook.dialog.EditFileFolderDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * Implements the adapter's OnEditListener so each row's edit control calls back into doEdit with
 * that row's position.
 */
public class MyPhotoFragment extends BaseFragment implements View.OnClickListener, MyPhotoListAdapter.OnEditListener {

    private FragmentMyPhotoBinding viewBinding;
    private NavigationCenterTitleBinding titleBinding;
    /**
     * These four fields are copied from the fragment arguments in initView and reused in every
     * request and navigation bundle.
     */
    private String class_type;
    private String group_id;
    private String group_name;
    private int can_at_all;
    /**
     * Stays null until the first search action, and becomes an empty string after the cancel
     * button is pressed.
     */
    private String search_text;
    /**
     * Sent only with the folder list query; the delete and rename requests send their own literal
     * "2" instead.
     */
    private int auth_type = 3;
    /**
     * Holds the target folder id; the delete and rename dialogs must assign it before calling
     * delFileFolder or renameFileFolder, which read it.
     */
    private int auth_type_id;
    /**
     * Last list shown; delete and rename patch it by position, so positions must match what the
     * adapter displays.
     */
    private List<PhotoTypeBean> list;
    private MyPhotoListAdapter adapter;
    /**
     * The same AnimatorSet is handed to HelpCenterUtil on setup and on every help click, so both
     * act on one animation state.
     */
    private AnimatorSet mSet1 = new AnimatorSet();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentMyPhotoBinding.inflate(inflater, container, false);
        // The title views are bound from the same inflated root, so the title bar is part of this
        // fragment's own layout.
        titleBinding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Runs after initView so class_type and group_id are already filled when the request is
        // built.
        getPhotoType();
        HelpCenterUtil.initSbHelpCenter("help_sp_pro_album", mSet1, viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop);
        HelpCenterUtil.setSbHelpText(getActivity(), HelpSpKeyConstance.getId("help_sp_pro_album") + "", viewBinding.instructions);

    }

    @Override
    public void initFragmentData() {

    }

    /**
     * Bundle keys here must match those read in initView; the class type travels under
     * "classType", not "class_type".
     */
    public static MyPhotoFragment newInstance(String classType, String group_id, String group_name, int can_at_all) {
        MyPhotoFragment fragment = new MyPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classType", classType);
        bundle.putString("group_id", group_id);
        bundle.putString("group_name", group_name);
        bundle.putInt("can_at_all", can_at_all);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        // Assumes the fragment was created through newInstance; with no arguments getArguments()
        // returns null and this line throws.
        class_type = getArguments().getString("classType");
        group_id = getArguments().getString("group_id");
        group_name = getArguments().getString("group_name");
        can_at_all = getArguments().getInt("can_at_all");
        titleBinding.title.setText("我的图片");
        viewBinding.imgAdd.setOnClickListener(this);
//筛选框
        viewBinding.filterEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        viewBinding.filterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query, using the current text as
                // the filter and reloading the whole list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_text = viewBinding.filterEdit.getText().toString();
                    getPhotoType();
                }

                // Returning false lets the system still run its default handling for the action.
                return false;
            }
        });
        viewBinding.filterEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cancel button is shown on gaining focus only; losing focus leaves it visible
                // until it is clicked.
                if (hasFocus) {
                    viewBinding.txtEditCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.txtEditCancel.setOnClickListener(this);
    }


    private void getPhotoType() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", String.valueOf(auth_type));
        params.addBodyParameter("search_text", search_text);
        // LIST mode makes the callback receive a List of PhotoTypeBean, cast back in onSuccess.
        CommonHttpRequest.commonRequest(getActivity(), "https://photo-api.example/album/get-album-class", PhotoTypeBean.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                List<PhotoTypeBean> list = (List<PhotoTypeBean>) o;
                setAdapter(list);
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    private void setAdapter(List<PhotoTypeBean> list) {
        this.list = list;
        // First result creates the adapter and the row click handler; later results just replace
        // the adapter's data.
        if (adapter == null) {
            adapter = new MyPhotoListAdapter(getActivity(), this.list, this);
            viewBinding.listView.setAdapter(adapter);
            viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    // Reads from the adapter's list rather than the field so the clicked position
                    // matches what is displayed.
                    bundle.putString("title", adapter.getList().get(position).getName());
                    bundle.putInt("auth_type", adapter.getList().get(position).getAuth_type());
                    bundle.putInt("auth_type_id", adapter.getList().get(position).getId());
                    bundle.putString("group_id", group_id);
                    bundle.putString("classType", class_type);
                    bundle.putInt("can_at_all", can_at_all);
                    // Opens the folder detail screen with request code 1, passing the folder's
                    // name, auth type and id plus the group context.
                    ARouter.getInstance().build("/photo/type/detail").with(bundle).navigation(getActivity(), 1);
                }
            });
        } else {
            adapter.updateList(list);
        }
        // A null or empty result shows the empty-state text; for example a search with no matches
        // sets tvEmpty visible.
        if (this.list != null && this.list.size() > 0) {
            viewBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                Bundle bundle = new Bundle();
                bundle.putString("classType", class_type);
                bundle.putString("group_id", group_id);
                bundle.putString("group_name", group_name);
                ARouter.getInstance().build("/add/photo").with(bundle).navigation(getActivity(), 1);
                break;
            case R.id.txt_edit_cancel:
                viewBinding.txtEditCancel.setVisibility(View.GONE);
                viewBinding.filterEdit.clearFocus();
                viewBinding.filterEdit.setText("");
                // Resetting the filter text and search_text before reloading makes the next query
                // unfiltered.
                search_text = "";
                getPhotoType();
                break;
            // Both the help layout and the title route to the same help handling, which also opens
            // the help screen for this album key.
            case R.id.instructions_layout:
            case R.id.title:
                HelpCenterUtil.clickSbHelpLayout(v, mSet1, "help_sp_pro_album", viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop, R.id.instructions_layout, R.id.title);
                HelpCenterUtil.actionStartHelpActivity(requireActivity(), HelpSpKeyConstance.getId("help_sp_pro_album"));
                break;
        }
    }

    private void delFileFolder(int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", "2");
        params.addBodyParameter("auth_type_id", String.valueOf(auth_type_id));
        CommonHttpRequest.commonRequest(getActivity(), "https://photo-api.example/album/del-album-class", Object.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                // Removes by the position captured when the edit popup opened, then refreshes the
                // adapter and the empty state.
                list.remove(position);
                setAdapter(list);
                CommonMethod.makeNoticeShort(getActivity(), "删除成功", true);
                // Tells listeners the album changed; it is the same action handlerBroadcastData
                // turns into a reload.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("update_photo_album_home"));
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    private void renameFileFolder(int position, String name) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", "2");
        params.addBodyParameter("auth_type_id", String.valueOf(auth_type_id));
        params.addBodyParameter("name", name);
        CommonHttpRequest.commonRequest(getActivity(), "https://photo-api.example/album/rename-album-class", Object.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                // Renames the local item in place instead of refetching, so the list keeps its
                // order and scroll state.
                list.get(position).setName(name);
                setAdapter(list);
                CommonMethod.makeNoticeShort(getActivity(), "重命名成功", true);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("update_photo_album_home"));
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    private void showDelDialog(int position) {
        DialogLeftRightBtnConfirm mDialog = new DialogLeftRightBtnConfirm(getActivity() ,//上下文
                "提示",  //对话框的字符串
                "文件夹删除后，\n将删除所有文件下的照片",//对话框的字符串
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        // The folder id is taken from the list before the request, since
                        // delFileFolder reads only the auth_type_id field.
                        auth_type_id = list.get(position).getId();
                        delFileFolder(position);
                    }

                    @Override
                    public void clickLeftBtnCallBack() {
                    }
                });
        mDialog.show();
    }

    private void showRenameDialog(int position) {
        // Mode 2 with the selected item and the full list opens the dialog for modifying an
        // existing folder; doAdd is left empty for this use.
        CreateFileFolderDialog dialog = new CreateFileFolderDialog(getActivity(), 2, list.get(position), list, true, new CreateFileFolderDialog.OnAddModifyListener() {
            @Override
            public void doAdd(String value) {

            }

            @Override
            public void doModify(int id, String value) {
                // Uses the id the dialog reports rather than reading the list again, then sends
                // the rename for the same position.
                auth_type_id = id;
                renameFileFolder(position, value);
            }
        });
        dialog.show();
    }

    @Override
    public void doEdit(int postion) {
        // Adapter callback: opens the popup offering rename and delete for the tapped row.
        showEditFileDialog(postion);
    }

    private void showEditFileDialog(int postion) {
        EditFileFolderDialog dialog = new EditFileFolderDialog(getActivity(), postion, new EditFileFolderDialog.OperationFileFolderListener() {
            @Override
            public void doRename(int position) {
                showRenameDialog(position);
            }

            @Override
            public void delFile(int position) {
                showDelDialog(position);
            }
        });
        View rootview = getActivity().getWindow().getDecorView();
        // Anchors the popup to the window's decor view at the bottom center, then dims the
        // activity to half opacity behind it.
        dialog.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(getActivity(), 0.5f);
    }

    public void handlerBroadcastData(String action) {
        // Only the album update action triggers a reload; any other action string is ignored.
        switch (action){
            case "update_photo_album_home":
                getPhotoType();
                break;
        }
    }
}
