/*
 * Shows one album's photo groups as a paged list, fetched ten at a time with pull-down refresh and
 * pull-up load-more, and lets the user edit remarks or pick photos to share. Every load goes
 * through autoRefresh or the list's pull callbacks into getData, whose result setAdapter either
 * builds the adapter and its listeners or merges into the existing list. A "status" flag switches
 * between browsing (1) and a selection mode (2) in which up to nine photos are collected in
 * selectPhotoList. The remark and share screens are opened for a result, and the "type" field
 * recorded before launching decides which remark request onActivityResult sends. Both remark
 * requests reload from page one on success, as does the "update_photo_album_home" broadcast.
 */
package com.torlanex.photo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.ActivityPhotoTypeDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.photo.adapter.RecentPhotoAdapter;
import com.torlanex.photo.bean.PhotoListBean;
import com.torlanex.workerimpl.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class PhotoTypeDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPhotoTypeDetailBinding viewBinding;
    private NavigationRightTitleBinding titleBinding;
    private String class_type;
    private String group_id;
    private int auth_type, auth_type_id;
    /**
     * 1 means browsing and 2 means selection mode; the value is pushed to the adapter through
     * setStatus whenever it changes.
     */
    private int status = 1;
    private int type;//1: 修改单个相册的备注 2: 修改多张照片的备注
    private int album_id;//单条备注id
    private String photo_id;//多条备注id

    private RecentPhotoAdapter adapter;
    private List<PhotoListBean.PicBean> selectPhotoList = new ArrayList<>();
    /**
     * Kept equal to selectPhotoList's size; it is capped at 9 in doSelectPhoto and reset to 0 on
     * every successful load and when selection is cancelled.
     */
    private int selectCount;
    private int can_at_all;
    private String mark;
    private int clickPosition;//要修改备注的照片的position（修改单个相册的备注）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPhotoTypeDetailBinding.inflate(getLayoutInflater());
        // The title views are bound from the same root view, so the title bar is part of this
        // activity's own layout.
        titleBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());
        // initView must run before autoRefresh, because getData sends the class_type, group_id and
        // auth values read from the extras.
        initView();
        autoRefresh();
        registerReceiver();
    }

    private void initView() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String title = bundle.getString("title", "");
                if (!TextUtils.isEmpty(title)) {
                    titleBinding.title.setText(title);
                }
                auth_type = bundle.getInt("auth_type");
                auth_type_id = bundle.getInt("auth_type_id");
                class_type = bundle.getString("classType");
                group_id = bundle.getString("group_id");
                // Missing extras leave these fields null or 0, and they are sent to the server
                // unchanged.
                can_at_all = bundle.getInt("can_at_all");//1 可以@全部 0 不可以
            }
        }
        viewBinding.tvModifyMark.setOnClickListener(this);
        viewBinding.tvSharePro.setOnClickListener(this);
        viewBinding.listview.setPullUpToRefreshView(loadMoreDataView());
        viewBinding.listview.setPullDownToRefreshView(viewBinding.swipeLayout);
        // Kept equal to the page_size of "10" that getData sends.
        viewBinding.listview.setPAGE_SIZE(10);
        // Both directions call getData, which reads the page number from the list view, so the
        // list view's paging decides which page is requested.
        viewBinding.listview.setPullRefreshCallBack(new PullRefreshCallBack() {
            public void callBackPullUpToRefresh(int pageNum) {
                getData();
            }
            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                getData();
            }
        });
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_photo_album_home");
        receiver = new UpdateReceiver();
        // The receiver is held in a field rather than a local variable.
        registerLocal(receiver, intentFilter);
    }

    class UpdateReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            try {
                // A switch on a null action string throws, and the surrounding catch absorbs it.
                switch (intent.getAction()) {
                    case "update_photo_album_home":
                        autoRefresh();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void autoRefresh() {
        // Posting to the swipe layout runs the work on the UI thread after pending layout.
        // Resetting to page 1 first makes setAdapter replace the list instead of appending to it.
        viewBinding.swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.listview.setPageNum(1);
                viewBinding.swipeLayout.setRefreshing(true);
                getData();
            }
        });
    }

    /**
     * 获取相册照片
     */
    private void getData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", String.valueOf(auth_type));
        params.addBodyParameter("auth_type_id", String.valueOf(auth_type_id));
        params.addBodyParameter("pg", viewBinding.listview.getPageNum() + "");
        params.addBodyParameter("page_size", "10");
        CommonHttpRequest.commonRequest(this, "https://api.example/jgbAlbum/get-album-photo", PhotoListBean.class, CommonHttpRequest.LIST, params, false, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                viewBinding.swipeLayout.setRefreshing(false);
                // Any successful load drops the current selection. For an existing adapter,
                // setAdapter also leaves selection mode.
                selectCount = 0;
                if (selectPhotoList != null && selectPhotoList.size() > 0) {
                    selectPhotoList.clear();
                }
                // With PhotoListBean.class and the LIST mode, the callback object is cast to a
                // list of PhotoListBean.
                List<PhotoListBean> list = (List<PhotoListBean>) object;
                setAdapter(list);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                viewBinding.swipeLayout.setRefreshing(false);
                // Stops the spinner and lets the list view show its network-error state.
                viewBinding.listview.loadDataNetError();
            }
        });
    }

    /**
     * The first call creates the adapter and attaches all its listeners. Later calls return to
     * browsing mode, then replace the items on page 1 or append them on later pages.
     */
    private void setAdapter(List<PhotoListBean> list) {
        if (adapter == null) {
            adapter = new RecentPhotoAdapter(this, list);
            viewBinding.listview.setAdapter(adapter);
            adapter.setListener(new RecentPhotoAdapter.OnPhotoClickListener() {
                @Override
                public void onPhotoClick(PhotoListBean bean, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", group_id);
                    bundle.putString("classType", class_type);
                    bundle.putSerializable("bean", bean);
                    bundle.putInt("can_at_all", can_at_all);
                    bundle.putInt("auth_type", auth_type);
                    bundle.putInt("position", position);
                    // Request code 1 is used for every screen launched here, so onActivityResult
                    // does not tell them apart by request code.
                    ARouter.getInstance().build("/photo/detail").with(bundle).navigation(PhotoTypeDetailActivity.this, 1);
                }
            });
            //添加和修改备注
            adapter.setMarkListener(new RecentPhotoAdapter.OnMarkListener() {
                @Override
                public void addOrModifyMark(int position) {
                    // album_id is taken from the tapped group, and type is set to 1 so that the
                    // returned remark goes to modifyGroupMark.
                    clickPosition = position;
                    album_id = adapter.getList().get(position).getAlbum_id();//相册id
                    Bundle bundle = new Bundle();
                    bundle.putString("mark", adapter.getList().get(position).getRemark());
                    type = 1;
                    bundle.putInt("type", type);
                    ARouter.getInstance().build("/modify/mark").with(bundle).navigation(PhotoTypeDetailActivity.this, 1);
                }
            });
            adapter.setOnSelectPhotoListener(new RecentPhotoAdapter.OnSelectPhotoListener() {
                @Override
                public void doSelectPhoto(PhotoListBean.PicBean beans, int position, int childPosition) {
                    PhotoListBean photoListBean = adapter.getList().get(position);
                    PhotoListBean.PicBean bean = photoListBean.getPic_arr().get(childPosition);
                    // This blocks only adding a tenth photo. With 9 selected, tapping a new photo
                    // shows the notice and changes nothing, while tapping a selected one still
                    // deselects it and brings the count to 8.
                    if (selectCount == 9 && !selectPhotoList.contains(beans)) {
                        CommonMethod.makeNoticeLong(PhotoTypeDetailActivity.this, "你最多只能选9张图片", false);
                        return;
                    }
                    // Toggles the flag on the bean found in the adapter's list by group position
                    // and child position, then keeps selectPhotoList and selectCount in step with
                    // it.
                    bean.setSelect(!bean.isSelect());
                    if (bean.isSelect()) {
                        selectCount++;
                        selectPhotoList.add(bean);
                    } else {
                        selectCount--;
                        selectPhotoList.remove(bean);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            // On the first load, the "选择" button is shown only if the list has items.
            if (adapter.getList() != null && adapter.getList().size() != 0) {
                titleBinding.rightTitle.setVisibility(View.VISIBLE);
                titleBinding.rightTitle.setText("选择");
            }
        } else {
            status = 1;
            viewBinding.layoutBottom.setVisibility(View.GONE);
            viewBinding.listview.setMoreData(true);
            viewBinding.swipeLayout.setEnabled(true);
            titleBinding.rightTitle.setVisibility(View.VISIBLE);
            titleBinding.rightTitle.setText("选择");
            adapter.setStatus(status);
            // Page 1 replaces the adapter's list, and any later page is appended to it.
            if (viewBinding.listview.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }

        // An empty result shows the empty view and hides the select button, so selection mode
        // cannot be entered with nothing to select.
        if (adapter.getList() != null && adapter.getList().size() != 0) {
            viewBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
            titleBinding.rightTitle.setVisibility(View.GONE);
        }
        // Passes the page just received to the list view so it can finish its refresh or load-more
        // state.
        viewBinding.listview.loadDataFinish(list);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.right_title) {//选择或取消
            if (adapter != null) {
                // Entering selection mode disables load-more and pull-down refresh. A reload would
                // clear the selection, because getData's success handler resets it.
                if (status == 1) {
                    status = 2;
                    viewBinding.layoutBottom.setVisibility(View.VISIBLE);
                    titleBinding.rightTitle.setText("取消");
                    viewBinding.listview.setMoreData(false);
                    viewBinding.swipeLayout.setEnabled(false);
                } else {
                    status = 1;
                    viewBinding.layoutBottom.setVisibility(View.GONE);
                    titleBinding.rightTitle.setText("选择");
                    viewBinding.listview.setMoreData(true);
                    viewBinding.swipeLayout.setEnabled(true);
                    selectCount = 0;//取消选择时，清空已选图片数量
                    if (selectPhotoList != null && selectPhotoList.size() > 0) {
                        selectPhotoList.clear();
                    }
                }
                adapter.setStatus(status);
            }
        } else if (id == com.torlanex.jgj.jianpan.R.id.tv_modify_mark) {
            // At least one photo must be selected before the remark screen opens.
            if (selectCount == 0) {
                CommonMethod.makeNoticeShort(this, "请选择要编辑的图片", false);
                return;
            }
            // photo_id is built before navigating, and type is set to 2 so that the returned
            // remark goes to modifyMultiPhotoMark.
            getPhotoId();
            Bundle bundle = new Bundle();
            type = 2;
            bundle.putInt("type", type);
            ARouter.getInstance().build("/modify/mark").with(bundle).navigation(this, 1);
        } else if (id == com.torlanex.jgj.jianpan.R.id.tv_share_pro) {
            if (selectCount == 0) {
                CommonMethod.makeNoticeShort(this, "请选择要分享的图片", false);
                return;
            }
            // The share screen receives the same comma-joined photo_id plus the selected count.
            getPhotoId();
            Bundle b = new Bundle();
            b.putString("group_id", group_id);
            b.putString("classType", class_type);
            b.putString("photo_id", photo_id);
            b.putInt("count", selectCount);
            ARouter.getInstance().build("/share/pro/team").with(b).navigation(this, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 307 with data is handled. The type field recorded before launch picks
        // the request, and that request reads mark from this field.
        if (resultCode == 307 && data != null) {
            mark = data.getStringExtra("mark");
            if (type == 1) {//1: 修改单个相册的备注 2: 修改多张照片的备注
                modifyGroupMark();
            } else {
                modifyMultiPhotoMark();
            }
        }
    }

    /**
     * 修改一个相册的备注
     */
    public void modifyGroupMark() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        // album_id is the value stored by the last addOrModifyMark tap.
        params.addBodyParameter("album_id", String.valueOf(album_id));
        params.addBodyParameter("remark", mark);
        CommonHttpRequest.commonRequest(this, "https://api.example/jgbAlbum/update-group-album-remark", Object.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Reloads from page 1.
                autoRefresh();
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * 修改多个照片的备注
     */
    private void modifyMultiPhotoMark() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        // This is the comma-joined id string built by getPhotoId when the remark screen was
        // opened.
        params.addBodyParameter("photo_id", photo_id);
        params.addBodyParameter("remark", mark);
        CommonHttpRequest.commonRequest(this, "https://api.example/jgbAlbum/remark-multi-album-photo", Object.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Reloading from page 1 also clears the selection and returns to browsing mode
                // through getData and setAdapter.
                autoRefresh();
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    //获取选择照片的id
    private void getPhotoId() {
        // Joins the selected ids in selection order with a comma between them and none at the end;
        // for example, ids 12, 7 and 30 give "12,7,30".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectPhotoList.size(); i++) {
            if (i != selectPhotoList.size() - 1) {
                sb.append(selectPhotoList.get(i).getId() + ",");
            } else {
                sb.append(selectPhotoList.get(i).getId());
            }
        }
        photo_id = sb.toString();
    }
}
