/*
 * Shows the user's own photo folders (the `auth_type` 2 category), lets them filter the folders by
 * a search term, and lets them create, rename or delete a folder through dialogs. `initView` reads
 * the creation arguments into fields, and every request then sends those fields. `getPhotoType`
 * fetches the folder list and passes it to `setAdapter`, which keeps `list`, the adapter and the
 * empty hint in step. Rename and delete go through two dialogs, which leave the target folder id
 * in `auth_type_id` just before the request that reads it. A successful add, rename or delete
 * sends the local broadcast `update_photo_album_home`.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.FragmentOnlyMyLookPhotoBinding;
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

/**
 * 仅我可见
 */
public class OnlyMyLookPhotoFragment extends BaseFragment implements View.OnClickListener, PhotoFileListAdapter.OnEditListener {

    private String class_type;
    private String group_id;
    private String group_name;
    private int can_at_all;
    /**
     * Fixed at 2 and sent as the `auth_type` body parameter on every request in this class;
     * nothing here changes it.
     */
    private int auth_type = 2;
    /**
     * Shared scratch value: `showDelDialog` or the rename dialog callback sets it right before
     * `delFileFolder` or `renameFileFolder` reads it, so those two methods depend on being called
     * in that order.
     */
    private int auth_type_id;
    /**
     * Starts as null, so the first fetch sends a null `search_text`; the cancel button resets it
     * to an empty string.
     */
    private String search_text;

    /**
     * Holds the last list given to `setAdapter`. Dialogs and the delete and rename callbacks index
     * into it by adapter position.
     */
    private List<PhotoTypeBean> list;

    private PhotoFileListAdapter adapter;
    private FragmentOnlyMyLookPhotoBinding viewBinding;
    private NavigationRightImageBinding titleBinding;
    /**
     * One animator set shared by the help bubble's setup in `onActivityCreated` and its click
     * handling in `onClick`.
     */
    private AnimatorSet mSet1 = new AnimatorSet();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentOnlyMyLookPhotoBinding.inflate(inflater, container, false);
        // The title bar views live inside this fragment's own root layout, so the navigation
        // binding is bound to that root and does not inflate a second view.
        titleBinding = NavigationRightImageBinding.bind(viewBinding.getRoot());
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Must follow `initView`, because the request reads `class_type` and `group_id`, which
        // `initView` copies out of the arguments.
        getPhotoType();

        HelpCenterUtil.initSbHelpCenter("help_sp_pro_album", mSet1, viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop);
        HelpCenterUtil.setSbHelpText(getActivity(), HelpSpKeyConstance.getId("help_sp_pro_album") + "", viewBinding.instructions);
    }

    /**
     * The bundle keys here, including "classType" for `class_type`, must match the keys `initView`
     * reads back, or those fields come back null or 0.
     */
    public static OnlyMyLookPhotoFragment newInstance(String class_type, String group_id, String group_name, int can_at_all) {
        Bundle args = new Bundle();
        args.putString("classType", class_type);
        args.putString("group_id", group_id);
        args.putString("group_name", group_name);
        args.putInt("can_at_all", can_at_all);
        OnlyMyLookPhotoFragment fragment = new OnlyMyLookPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        class_type = getArguments().getString("classType");
        group_id = getArguments().getString("group_id");
        group_name = getArguments().getString("group_name");
        can_at_all = getArguments().getInt("can_at_all");
        titleBinding.title.setText("仅我可见");
        titleBinding.rightImage.setImageResource(R.drawable.img_photo_create_file);
        titleBinding.rightImage.setOnClickListener(this);
        viewBinding.imgAdd.setOnClickListener(this);
        viewBinding.instructionsLayout.setOnClickListener(this);
        viewBinding.filterEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        viewBinding.filterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action refilters, by copying the text into
                // `search_text` and refetching. Returning false leaves the IME's default handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_text = viewBinding.filterEdit.getText().toString();
                    getPhotoType();
                }
                return false;
            }
        });
        viewBinding.filterEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cancel button is only shown here; it is hidden again by its own click in
                // `onClick`, not when focus is lost.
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
        // Asks for the result as a list of `PhotoTypeBean`. A failure is ignored, so the previous
        // list and empty hint stay on screen.
        CommonHttpRequest.commonRequest(getActivity(), "https://api.album-service.example/jgbAlbum/get-album-class", PhotoTypeBean.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object resultInfo) {
                List<PhotoTypeBean> list = (List<PhotoTypeBean>) resultInfo;
                setAdapter(list);
            }

            @Override
            public void onFailure(HttpException exception, String resultInfo) {

            }
        });
    }

    private void setAdapter(List<PhotoTypeBean> list) {
        this.list = list;
        // The adapter and item-click listener are created only on the first call. Later calls just
        // push the new list into the existing adapter.
        if (adapter == null) {
            adapter = new PhotoFileListAdapter(getActivity(), this.list, this);
            viewBinding.listView.setAdapter(adapter);
            viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    // Reads the tapped folder from the adapter's list rather than from the field.
                    // The detail screen gets the folder's name, `auth_type` and id, plus this
                    // fragment's group context.
                    bundle.putString("title", adapter.getList().get(position).getName());
                    bundle.putInt("auth_type", adapter.getList().get(position).getAuth_type());
                    bundle.putInt("auth_type_id", adapter.getList().get(position).getId());
                    bundle.putString("classType", class_type);
                    bundle.putString("group_id", group_id);
                    bundle.putInt("can_at_all", can_at_all);
                    // Opens the detail screen with request code 1, the same code used for the
                    // add-photo route in `onClick`.
                    ARouter.getInstance().build("/photo/type/detail").with(bundle).navigation(getActivity(), 1);
                }
            });
        } else {
            adapter.updateList(list);
        }
        // A null list is treated the same as an empty one, so the empty hint is shown in both
        // cases.
        if (this.list != null && this.list.size() > 0) {
            viewBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void addFileFolder(String name) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", String.valueOf(auth_type));
        params.addBodyParameter("name", name);
        CommonHttpRequest.commonRequest(getActivity(), "https://api.album-service.example/jgbAlbum/add-album-class", PhotoTypeBean.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object resultInfo) {
                // After a successful add, the whole list is refetched rather than patched locally,
                // so the new folder comes back with the id and fields the server assigned.
                getPhotoType();
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("update_photo_album_home"));
            }

            @Override
            public void onFailure(HttpException exception, String resultInfo) {

            }
        });
    }

    @Override
    public void initFragmentData() {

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
            // Taps on the title and on the help layout are handled the same way: toggle the help
            // bubble, then open the help page for this screen's key.
            case R.id.title:
            case R.id.instructions_layout:
                HelpCenterUtil.clickSbHelpLayout(v, mSet1, "help_sp_pro_album", viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop, R.id.instructions_layout, R.id.title);
                HelpCenterUtil.actionStartHelpActivity(requireActivity(), HelpSpKeyConstance.getId("help_sp_pro_album"));
                break;
            case R.id.right_image:
                // Mode 1 with no existing item opens the dialog for creating a folder, and only
                // its `doAdd` callback does anything. The current list goes with it.
                CreateFileFolderDialog dialog = new CreateFileFolderDialog(getActivity(), 1, null, list, false, new CreateFileFolderDialog.OnAddModifyListener() {
                    @Override
                    public void doAdd(String name) {
                        addFileFolder(name);
                    }

                    @Override
                    public void doModify(int auth_type_id, String name) {
                    }
                });
                dialog.show();
                break;
            case R.id.txt_edit_cancel:
                viewBinding.txtEditCancel.setVisibility(View.GONE);
                viewBinding.filterEdit.clearFocus();
                viewBinding.filterEdit.setText("");
                // Clearing to an empty string means the refetch right below is sent with an empty
                // search term, which differs from the initial null.
                search_text = "";
                getPhotoType();
                break;
        }
    }

    private void delFileFolder(int pos) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", String.valueOf(auth_type));
        params.addBodyParameter("auth_type_id", String.valueOf(auth_type_id));
        CommonHttpRequest.commonRequest(getActivity(), "https://api.album-service.example/jgbAlbum/del-album-class", Object.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object resultInfo) {
                // On success the folder is removed from the local list by position, with no
                // refetch. This relies on `pos` still pointing at the same entry when the response
                // arrives. For example, deleting position 2 of 5 leaves 4 entries, and
                // `setAdapter` hides the empty hint only while at least one remains.
                list.remove(pos);
                setAdapter(list);
                CommonMethod.makeNoticeShort(getActivity(), "删除成功", true);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("update_photo_album_home"));
            }

            @Override
            public void onFailure(HttpException exception, String resultInfo) {

            }
        });
    }

    private void renameFileFolder(int pos, String name) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", String.valueOf(auth_type));
        params.addBodyParameter("auth_type_id", String.valueOf(auth_type_id));
        params.addBodyParameter("name", name);
        CommonHttpRequest.commonRequest(getActivity(), "https://api.album-service.example/jgbAlbum/rename-album-class", Object.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object resultInfo) {
                // The renamed entry is updated in place, and `setAdapter` reuses the same list
                // object to refresh the adapter.
                list.get(pos).setName(name);
                setAdapter(list);
                CommonMethod.makeNoticeShort(getActivity(), "重命名成功", true);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("update_photo_album_home"));
            }

            @Override
            public void onFailure(HttpException exception, String resultInfo) {

            }
        });
    }

    private void showDelDialog(int pos) {
        // The right button confirms the deletion and the left button does nothing. The folder's id
        // is copied into `auth_type_id` before `delFileFolder` runs, since that request reads the
        // field.
        DialogLeftRightBtnConfirm confirm = new DialogLeftRightBtnConfirm(getActivity(), "提示", "文件夹删除后，\n将删除所有文件下的照片", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                auth_type_id = list.get(pos).getId();
                delFileFolder(pos);
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        confirm.show();
    }

    private void showRenameDialog(int pos) {
        // Mode 2 with the selected item opens the same dialog for renaming, so only `doModify` is
        // acted on.
        CreateFileFolderDialog dialog = new CreateFileFolderDialog(getActivity(), 2, list.get(pos), list, false, new CreateFileFolderDialog.OnAddModifyListener() {
            @Override
            public void doAdd(String name) {

            }

            @Override
            public void doModify(int auth_type_id, String name) {
                // The id reported by the dialog is stored in the field for `renameFileFolder` to
                // send. The field is qualified with `OnlyMyLookPhotoFragment.this` because the
                // callback parameter has the same name.
                OnlyMyLookPhotoFragment.this.auth_type_id = auth_type_id;
                renameFileFolder(pos, name);
            }
        });
        dialog.show();
    }

    /**
     * Called by the adapter's edit control with the row position. The position is passed unchanged
     * through the edit, rename and delete dialogs.
     */
    @Override
    public void doEdit(int pos) {
        showEditFileDialog(pos);
    }

    private void showEditFileDialog(int pos) {
        EditFileFolderDialog mEditDialog = new EditFileFolderDialog(getActivity(), pos, new EditFileFolderDialog.OperationFileFolderListener() {
            @Override
            public void doRename(int pos) {
                showRenameDialog(pos);
            }

            @Override
            public void delFile(int pos) {
                showDelDialog(pos);
            }
        });
        View rootView = getActivity().getWindow().getDecorView();
        // Shown as a popup anchored to the bottom centre of the activity's window, with the
        // background then dimmed to half opacity.
        mEditDialog.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(getActivity(), 0.5f);
    }

    /**
     * Any action other than `update_photo_album_home` is ignored. That action refetches the list
     * with the current `search_text`.
     */
    public void handlerBroadcastData(String action) {
        switch (action) {
            case "update_photo_album_home":
                getPhotoType();
                break;
        }
    }
}
