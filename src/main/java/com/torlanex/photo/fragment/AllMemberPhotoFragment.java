/*
 * Lists a group's album folders and lets the user search, open, create, rename and delete them.
 * Arguments set in newInstance are read in initView, and getPhotoType then posts them with the
 * search text and fetches the folder list, which setAdapter shows. Create and rename go through
 * CreateFileFolderDialog, delete through a confirm dialog, and each success updates the list and
 * broadcasts "update_photo_album_home". For rename and delete, the chosen folder's id is first
 * stored in auth_type_id, and the request methods read it from there.
 */
package com.torlanex.photo.fragment;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FragmentAllPersonPhotoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightImageBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.constance.HelpSpKeyConstance;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.photo.adapter.PhotoFileListAdapter;
import com.torlanex.photo.bean.PhotoTypeBean;
import com.torlanex.photo.dialog.CreateFileFolderDialog;
import com.torlanex.telephonebook.dialog.EditFileFolderDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class AllMemberPhotoFragment extends BaseFragment implements View.OnClickListener,PhotoFileListAdapter.OnEditListener {


    private String class_type;
    private String group_id;
    private String group_name;
    /**
     * Always 1 here; sent with every folder request.
     */
    private int auth_type = 1;
    /**
     * Id of the folder being renamed or deleted. It is set just before renameFileFolder or
     * delFileFolder runs, and both read it when building their request.
     */
    private int auth_type_id;

    private PhotoFileListAdapter adapter;
    /**
     * Current folder list; shared by the adapter, the create dialog's duplicate check and the
     * position-based rename and delete.
     */
    private List<PhotoTypeBean> list;
    /**
     * Null until the first search, then the filter text sent with each fetch; reset to "" when the
     * search is cancelled.
     */
    private String search_text;
    /**
     * Animation state shared with HelpCenterUtil for the help pop-up, both at setup and on click.
     */
    private AnimatorSet mSet1 = new AnimatorSet();

    private int can_at_all;
    private FragmentAllPersonPhotoBinding viewBinding;
    private NavigationRightImageBinding rightImageBinding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentAllPersonPhotoBinding.inflate(inflater,container,false);
        // The title bar views are bound from the same root, so they must be part of this
        // fragment's layout.
        rightImageBinding = NavigationRightImageBinding.bind(viewBinding.getRoot());
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first because it copies the arguments into class_type and group_id,
        // which getPhotoType sends.
        initView();
        getPhotoType();
        HelpCenterUtil.initSbHelpCenter("help_sp_pro_album",
                mSet1, viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop);

        HelpCenterUtil.setSbHelpText(getActivity(), HelpSpKeyConstance.getId("help_sp_pro_album") + "",
                viewBinding.instructions);
    }

    /**
     * Bundle keys here must match the ones initView reads, e.g. "classType", not "class_type".
     */
    public static AllMemberPhotoFragment newInstance(String classType, String groupId, String groupName, int canAtAll){
        AllMemberPhotoFragment fragment = new AllMemberPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classType", classType);
        bundle.putString("group_id", groupId);
        bundle.putString("group_name", groupName);
        bundle.putInt("can_at_all", canAtAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        // getArguments is read without a null check, so the fragment is expected to be made
        // through newInstance.
        class_type = getArguments().getString("classType");
        group_id = getArguments().getString("group_id");
        group_name = getArguments().getString("group_name");
        can_at_all = getArguments().getInt("can_at_all");
        rightImageBinding.title.setText("全员图片");
        rightImageBinding.rightImage.setImageResource(R.drawable.img_photo_create_file);
        rightImageBinding.rightImage.setOnClickListener(this);
        viewBinding.imgAdd.setOnClickListener(this);
        viewBinding.instructionsLayout.setOnClickListener(this);

        viewBinding.filterEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Fetching is triggered only by the keyboard's search action, not on every keystroke.
        viewBinding.filterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_text = viewBinding.filterEdit.getText().toString();
                    getPhotoType();
                }
                // Returning false lets the default editor handling still run after the search
                // starts.
                return false;
            }
        });

        viewBinding.filterEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                // Only shows the cancel text on focus gain; it is hidden again by its own click
                // handler, not on focus loss.
                if (hasFocus) {
                    viewBinding.txtEditCancel.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewBinding.txtEditCancel, View.VISIBLE);
                }
            }
        });

        viewBinding.txtEditCancel.setOnClickListener(this);

    }

    /**
     * 获取分类
     */
    private void getPhotoType() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", String.valueOf(auth_type));
        params.addBodyParameter("search_text", search_text);
        // The extra exclude flag is sent only outside company mode.
        if (!GlobalVariable.isCompany()) {
            params.addBodyParameter("exclude_sign", "0");
        }

        // The response is parsed as a list of PhotoTypeBean. A failure is ignored, so the previous
        // list stays on screen.
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.album-service.example/jgbAlbum/get-album-class", PhotoTypeBean.class,
                CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        List<PhotoTypeBean> photoTypeBeans = (List<PhotoTypeBean>) data;
                        setAdapter(photoTypeBeans);
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

    /**
     * 填充数据
     *
     * @param photoTypeBeans 文件夹列表
     */
    private void setAdapter(List<PhotoTypeBean> photoTypeBeans) {

        // Replaces the shared list reference, so later position-based edits index into this new
        // list.
        list = photoTypeBeans;

        // The adapter and item click listener are created once; later calls only push the new list
        // into the existing adapter.
        if (adapter == null) {
            adapter = new PhotoFileListAdapter(getActivity(), list,this);
            viewBinding.listView.setAdapter(adapter);
            viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    VdsAgent.onItemClick(this, adapterView, view, position, l);
                    // Reads the item from the adapter's own list, so the position matches what is
                    // displayed.
                    PhotoTypeBean photoTypeBean = (PhotoTypeBean) adapter.getList().get(position);
                    // A folder with is_system 9 opens the watermark picture screen instead of the
                    // folder detail page.
                    if(photoTypeBean.getIs_system() == 9){
                        ActionStartUtils.actionStartAllWatermarkPictureActivity(getActivity());
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", photoTypeBean.getName());
                        bundle.putInt("auth_type", photoTypeBean.getAuth_type());
                        bundle.putInt("auth_type_id", photoTypeBean.getId());
                        bundle.putString("group_id", group_id);
                        bundle.putString("classType", class_type);
                        // Request code 1 marks the result returned to the host activity from the
                        // detail page.
                        ARouter.getInstance().build("/photo/type/detail").with(bundle).navigation(getActivity(), 1);
                    }
                }
            });

        } else {
            adapter.updateList(list);
        }
        // The empty-state text shows when the list is null or has no entries, e.g. after a search
        // with no matches.
        if (list != null && list.size() > 0){
            viewBinding.tvEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.tvEmpty, View.GONE);
        }else{
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.tvEmpty, View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.right_image:
                // Creates in mode 1 with duplicates disallowed, checking the typed name against
                // the currently loaded list.
                CreateFileFolderDialog dialog = new CreateFileFolderDialog(getActivity(), 1, null,list,false, new CreateFileFolderDialog.OnAddModifyListener() {
                    @Override
                    public void doAdd(String name) {
                        addFileFolder(name);
                    }

                    // Left empty because mode 1 never calls doModify.
                    @Override
                    public void doModify(int id, String name) {

                    }
                });
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);
                break;
            case R.id.img_add:
                Bundle bundle = new Bundle();
                bundle.putString("classType", class_type);
                bundle.putString("group_id", group_id);
                bundle.putString("group_name", group_name);
                // Same request code 1 as the detail page, so the host sees both results with one
                // code.
                ARouter.getInstance().build("/add/photo").with(bundle).navigation(getActivity(), 1);
                break;
            // Clearing the search resets the filter to "" and refetches, bringing back the
            // unfiltered list.
            case com.torlanex.workerimpl.R.id.txt_edit_cancel:
                viewBinding.txtEditCancel.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.txtEditCancel, View.GONE);
                viewBinding.filterEdit.clearFocus();
                viewBinding.filterEdit.setText("");
                search_text = "";
                getPhotoType();
                break;
            // The help layout and title share one handler, which toggles the help pop-up and then
            // opens the help page.
            case R.id.instructions_layout:
            case com.jz.mqtt.R.id.title:
                HelpCenterUtil.clickSbHelpLayout(v, mSet1, "help_sp_pro_album",
                        viewBinding.instructionsLayout,
                        viewBinding.pop,
                        viewBinding.arrowTop, R.id.instructions_layout, com.jz.mqtt.R.id.title);
                HelpCenterUtil.actionStartHelpActivity(
                        requireActivity(),
                        HelpSpKeyConstance.getId("help_sp_pro_album")
                );
                break;
        }
    }


    /**
     * 添加文件夹
     *
     * @param name 名称
     */
    private void addFileFolder(final String name) {
        // Sends the group, type and new name. The response data is unused, so success triggers a
        // full refetch rather than a local insert.
        final RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(getActivity());
        expandRequestParams.addBodyParameter("class_type", class_type);
        expandRequestParams.addBodyParameter("group_id", group_id);
        expandRequestParams.addBodyParameter("auth_type", String.valueOf(auth_type));
        expandRequestParams.addBodyParameter("name", name);
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.album-service.example/jgbAlbum/add-album-class", PhotoTypeBean.class,
                CommonHttpRequest.LIST, expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        getPhotoType();
                        // Notifies other listeners that the folder set changed.
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("update_photo_album_home"));
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

    /**
     * 删除文件夹
     *
     * @param position 位置
     */
    private void delFileFolder(final int position) {
        final RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(getActivity());
        expandRequestParams.addBodyParameter("class_type", class_type);
        expandRequestParams.addBodyParameter("group_id", group_id);
        expandRequestParams.addBodyParameter("auth_type", String.valueOf(auth_type));
        expandRequestParams.addBodyParameter("auth_type_id", String.valueOf(auth_type_id));
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.album-service.example/jgbAlbum/del-album-class", Object.class,
                CommonHttpRequest.LIST, expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // Removes the row locally instead of refetching, e.g. with [A, B, C] and
                        // position 1 the list becomes [A, C], and setAdapter then refreshes the
                        // existing adapter.
                        list.remove(position);
                        setAdapter(list);
                        CommonMethod.makeNoticeShort(getActivity(),"删除成功",true);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("update_photo_album_home"));
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

    /**
     * 重命名文件夹
     *
     * @param position 位置
     */
    private void renameFileFolder(final int position, final String name) {
        final RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(getActivity());
        expandRequestParams.addBodyParameter("class_type", class_type);
        expandRequestParams.addBodyParameter("group_id", group_id);
        expandRequestParams.addBodyParameter("auth_type", String.valueOf(auth_type));
        expandRequestParams.addBodyParameter("auth_type_id", String.valueOf(auth_type_id));
        expandRequestParams.addBodyParameter("name",name);
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.album-service.example/jgbAlbum/rename-album-class", Object.class,
                CommonHttpRequest.LIST, expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // Updates the name in place on the shared list, then redraws through the
                        // existing adapter.
                        list.get(position).setName(name);
                        setAdapter(list);
                        CommonMethod.makeNoticeShort(getActivity(),"重命名成功",true);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("update_photo_album_home"));
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }


    /**
     * Only the folder-change action triggers a refetch; any other action is ignored.
     */
    public void handlerBroadcastData(String action) {
        switch (action) {
            case "update_photo_album_home":
                getPhotoType();
                break;
        }
    }

    @Override
    public void initFragmentData() {

    }

    private void showDelDialog(final int position){
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm
                = new DialogLeftRightBtnConfirm(getActivity(),"提示","文件夹删除后，\n将删除所有文件下的照片",new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                // The folder id is read when the user confirms, then stored for delFileFolder to
                // send.
                auth_type_id = list.get(position).getId();
                delFileFolder(position);

            }
        });
        dialogLeftRightBtnConfirm.show();
        VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
    }


    private void showRenameDialog(final int position){
        // Opens in rename mode with duplicates allowed, so the dialog skips its name check and the
        // current name may be kept.
        CreateFileFolderDialog dialog = new CreateFileFolderDialog(getActivity(), 2, list.get(position),list, true, new CreateFileFolderDialog.OnAddModifyListener() {
            @Override
            public void doAdd(String name) {

            }

            @Override
            public void doModify(int id, String name) {
                // Stores the id handed back by the dialog, which is the id of the folder at
                // position, before starting the request.
                auth_type_id = id;
                renameFileFolder(position,name);

            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }



    /**
     * Adapter callback for a row's edit action, which opens the rename and delete choices for that
     * position.
     */
    @Override
    public void doEdit(int position) {
        showEditFileDialog(position);
    }


    private void showEditFileDialog(int position) {
        // The position passed to the popup is the one it returns to doRename and delFile.
        EditFileFolderDialog fileFolderDialog = new EditFileFolderDialog(getActivity(), position, new EditFileFolderDialog.OperationFileFolderListener() {

            @Override
            public void doRename(int position) {
                showRenameDialog(position);
            }


            @Override
            public void delFile(int position) {
                showDelDialog(position);
            }
        });
        View view = getActivity().getWindow().getDecorView();
        // Anchored at the window's decor view so it shows at the bottom centre regardless of which
        // view was tapped.
        fileFolderDialog.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) fileFolderDialog, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window to half opacity behind the popup.
        BackGroundUtil.backgroundAlpha(getActivity(), 0.5f);
    }
}
