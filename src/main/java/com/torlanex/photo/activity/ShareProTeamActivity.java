/*
 * Lists project chat groups and shares one or more album pictures to the group the user taps.
 * onCreate reads the extras in initView and then loadLocalDataBaseData fills the list from the
 * local group store. If that store is empty, a server fetch is started once. Tapping a row opens
 * ShareToTeamDialog, whose send callback stores the message and group id in fields. shareToTeam
 * then posts those fields with class_type and photo_id; on success it shows a notice, sends the
 * local "update_photo_album_home" broadcast and finishes.
 */
package com.torlanex.photo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.activity.BaseActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityShareProTeamBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.photo.adapter.ShareProTeamAdapter;
import com.torlanex.photo.bean.PhotoListBean;
import com.torlanex.photo.bean.PhotoTypeBean;
import com.torlanex.photo.dialog.ShareToTeamDialog;
import com.torlanex.signimpl.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 说明：分享项目群组
 * <p>
 */
public class ShareProTeamActivity extends BaseActivity {

    private ActivityShareProTeamBinding viewBinding;
    private NavigationCenterTitleBinding titleBinding;
    private String class_type;
    /**
     * Starts from the "group_id" extra but is overwritten with the tapped group's id before every
     * send.
     */
    private String group_id;
    /**
     * Comma-separated picture ids, taken from the "photo_id" extra or rebuilt from the passed
     * album.
     */
    private String photo_id;
    private String msg_content;
    private List<GroupDiscussionInfo> list;
    private ShareProTeamAdapter adapter;
    /**
     * Limits the server fetch to one per activity instance.
     */
    private boolean loadOnceServerData;
    private PhotoListBean photoListBean;
    /**
     * Number of pictures shown in the share dialog; it starts from the "count" extra (0 if absent)
     * and is replaced by the album size when the album has pictures.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityShareProTeamBinding.inflate(getLayoutInflater());
        titleBinding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());
        initView();
        loadLocalDataBaseData();
    }

    private void initView() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                class_type = bundle.getString("classType");
                group_id = bundle.getString("group_id");
                photo_id = bundle.getString("photo_id");
                count = bundle.getInt("count", 0);
                // A non-empty "bean" album overrides both "photo_id" and "count".
                photoListBean = (PhotoListBean) bundle.getSerializable("bean");
                titleBinding.title.setText("项目群组");
                if (photoListBean != null) {
                    List<PhotoListBean.PicBean> pic_arr = photoListBean.getPic_arr();
                    if (pic_arr != null && pic_arr.size() > 0) {
                        count = pic_arr.size();
                        // Comma-separated ids of all pictures in the album
                        StringBuffer stringBuffer = new StringBuffer();
                        // Example: pictures with ids 11, 12 and 13 give "11,12,13"; a single
                        // picture gives just its id with no comma.
                        for (int i = 0; i < pic_arr.size(); i++) {
                            if (i != pic_arr.size() - 1) {
                                stringBuffer.append(pic_arr.get(i).getId() + ",");
                            } else {
                                stringBuffer.append(pic_arr.get(i).getId());
                            }
                        }
                        photo_id = stringBuffer.toString();
                    }
                }
            }
        }
    }

    private void loadLocalDataBaseData() {
        // This local list shadows the field; only setAdapter stores it.
        List<GroupDiscussionInfo> list = GroupMessageUtil.getLocalGroupTeam(null, null);
        if (list == null || list.size() == 0) {
            // First empty result: request groups from the server. Any later empty result: show the
            // empty view through a null list.
            if (!loadOnceServerData) {
                loadOnceServerData = true;
                GroupHttpRequest.getChatListData(this, false);
            } else {
                setAdapter(null);
            }
        } else {
            setAdapter(list);
        }
    }

    private void setAdapter(List<GroupDiscussionInfo> list) {
        this.list = list;
        // The first call creates the adapter, sets the empty view and attaches the row click
        // handler; later calls only pass the new list to the existing adapter.
        if (adapter == null) {
             adapter = new ShareProTeamAdapter(this, list);
            // The default layout is shown whenever the adapter has no rows, for example when the
            // list is null.
            viewBinding.listView.setEmptyView(findViewById(R.id.defaultLayout));
            viewBinding.listView.setAdapter(adapter);
            viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    VdsAgent.onItemClick(this,adapterView, view, i , l);
                    GroupDiscussionInfo groupDiscussionInfo = list.get(i);
                    showShareDialog(groupDiscussionInfo);
                }
            });
        } else {
            adapter.updateListView(list);
        }
    }

    private void shareToTeam() {
        // Body fields are added on top of the token parameters from RequestParamsToken.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("photo_id", photo_id);
        params.addBodyParameter("msg_content", msg_content);
        CommonHttpRequest.commonRequest(this, "https://napi.example/jgbAlbum/share-photo-to-teamchat", PhotoTypeBean.class
                , CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        CommonMethod.makeNoticeShort(ShareProTeamActivity.this, "发送成功", true);
                        LocalBroadcastManager.getInstance(ShareProTeamActivity.this).sendBroadcast(new Intent("update_photo_album_home"));
                        finish();
                    }

                    // Failure is ignored here, so the activity stays open and the user can tap a
                    // group again.
                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    private void showShareDialog(final GroupDiscussionInfo info) {
        ShareToTeamDialog dialog = new ShareToTeamDialog(this, info, count, new ShareToTeamDialog.OnSendMsgListener() {
            @Override
            public void doSend(String content) {
                // Both fields must be set before shareToTeam runs, because it reads them rather
                // than taking arguments.
                msg_content = content;
                group_id = info.group_id;
                shareToTeam();
            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }
}
