/*
 * Shows a project's recent photos as a paged, pull-to-refresh list of photo groups, fetched from
 * the album service for the group and class type passed in the arguments. autoRefresh, the
 * broadcast handler and both pull callbacks go through getData, whose result feeds setAdapter.
 * setAdapter builds the adapter and its listeners on the first load, and on later loads it
 * replaces or appends items. The status field switches between browse mode (1) and select mode
 * (2); in select mode selectPhotoList and selectCount collect up to nine photos for remarking or
 * sharing. The public modifyGroupMark and modifyMultiPhotoMark read album_id, clickPosition or
 * photo_id, which are saved when the mark screen is opened, so they only make sense after that
 * step.
 */
package com.torlanex.photo.fragment;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.CommonMethod;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.FragmentRecentPhotoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.constance.HelpSpKeyConstance;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.photo.activity.PhotoAlbumActivity;
import com.torlanex.photo.adapter.RecentPhotoAdapter;
import com.torlanex.photo.bean.PhotoListBean;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class RecentPhotoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until the first successful load; setAdapter uses this null check to choose between
     * first-time setup and updating the existing list.
     */
    private RecentPhotoAdapter adapter;
    /**
     * 1 is browse mode and 2 is select mode; the adapter, bottom bar, add button, paging,
     * pull-down refresh and the host's tab all follow this value.
     */
    private int status = 1;
    private String class_type, group_id, group_name;
    /**
     * Records which flow last opened the mark screen: 1 for one group's remark, 2 for the selected
     * photos.
     */
    public int type;

    /**
     * Photos picked in select mode, in tap order; selectCount is kept equal to its size, and both
     * are reset together on reload and on cancel.
     */
    private List<PhotoListBean.PicBean> selectPhotoList = new ArrayList<>();
    private int selectCount;
    /**
     * Comma-joined ids of selectPhotoList, built by getPhotoId just before the mark or share
     * screen opens; modifyMultiPhotoMark sends it.
     */
    private String photo_id;
    /**
     * Set together with clickPosition by the mark listener, so modifyGroupMark sends the right
     * album and patches the right row.
     */
    private int album_id;
    private int can_at_all;
    private int clickPosition;

    private FragmentRecentPhotoBinding viewBinding;
    private NavigationRightTitleBinding navigationRightTitleBinding;
    /**
     * One animator shared by the help-center setup and its click handler, so both drive the same
     * animation.
     */
    private AnimatorSet mSet1 = new AnimatorSet();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentRecentPhotoBinding.inflate(inflater, container, false);
        // The title bar is bound from the same root, so the fragment layout must include the
        // navigation title views.
        navigationRightTitleBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before autoRefresh, because it reads the arguments that getData sends
        // and sets up the list view that the refresh uses.
        initView();
        autoRefresh();
        HelpCenterUtil.initSbHelpCenter("help_sp_pro_album", mSet1,
                viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop);
        HelpCenterUtil.setSbHelpText(getActivity(), HelpSpKeyConstance.getId("help_sp_pro_album") + "", viewBinding.instructions);
    }

    /**
     * The bundle keys must match those read in initView; the class type is stored under
     * "classType", not "class_type".
     */
    public static RecentPhotoFragment newInstance(String classType, String groupId,
                                                  String groupName, int can_at_all) {
        RecentPhotoFragment fragment = new RecentPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classType", classType);
        bundle.putString("group_id", groupId);
        bundle.putString("group_name", groupName);
        bundle.putInt("can_at_all", can_at_all);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        class_type = getArguments().getString("classType");
        group_id = getArguments().getString("group_id");
        group_name = getArguments().getString("group_name");
        can_at_all = getArguments().getInt("can_at_all");
        navigationRightTitleBinding.title.setText("最近图片");
        navigationRightTitleBinding.rightTitle.setVisibility(View.GONE);
        navigationRightTitleBinding.rightTitle.setOnClickListener(this);
        viewBinding.imgAdd.setOnClickListener(this);
        viewBinding.tvJump.setOnClickListener(this);
        viewBinding.tvModifyMark.setOnClickListener(this);
        viewBinding.tvSharePro.setOnClickListener(this);
        viewBinding.instructionsLayout.setOnClickListener(this);
        viewBinding.instructionsLayout.setOnClickListener(this);
        // Casts the host to BaseActivity for its load-more footer, so this fragment must live in a
        // BaseActivity.
        viewBinding.listview.setPullUpToRefreshView(((BaseActivity) getActivity()).loadMoreDataView());
        viewBinding.listview.setPullDownToRefreshView(viewBinding.swipeLayout);
        // Keep this in step with the page_size of 10 that getData sends.
        viewBinding.listview.setPAGE_SIZE(10);
        // Both callbacks ignore page_num and call getData, which reads the current page number
        // from the list view itself.
        viewBinding.listview.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int page_num) {
                getData();
            }

            @Override
            public void callBackPullDownToRefresh(int page_num) {
                getData();

            }
        });
    }

    /**
     * On the first call it creates the adapter and its three listeners. On later calls it returns
     * to browse mode and either replaces the list (page 1) or appends the page. In both cases it
     * then shows or hides the empty state and hands the page to the list view.
     */
    private void setAdapter(List<PhotoListBean> list) {
        if (adapter == null) {
            adapter = new RecentPhotoAdapter(getActivity(), list);
            viewBinding.listview.setAdapter(adapter);
            adapter.setListener(new RecentPhotoAdapter.OnPhotoClickListener() {
                @Override
                public void onPhotoClick(PhotoListBean photoListBean, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", photoListBean);
                    bundle.putString("classType", class_type);
                    bundle.putString("group_id", group_id);
                    bundle.putInt("can_at_all", can_at_all);
                    bundle.putInt("auth_type", 1);
                    bundle.putInt("position", position);
                    // Opened with request code 1, like every other screen this fragment starts.
                    ARouter.getInstance().build("/photo/detail").with(bundle).navigation(getActivity(),1);
                }
            });

            adapter.setMarkListener(new RecentPhotoAdapter.OnMarkListener() {
                @Override
                public void addOrModifyMark(int position) {
                    // Saves the row and its album id; modifyGroupMark later sends this album and
                    // updates this row when the request succeeds.
                    clickPosition = position;
                    album_id = adapter.getList().get(position).getAlbum_id();
                    Bundle bundle = new Bundle();
                    type = 1;
                    bundle.putInt("type", type);
                    bundle.putString("mark", adapter.getList().get(position).getRemark());
                    ARouter.getInstance().build("/modify/mark").with(bundle).navigation(getActivity(),1);
                }
            });

            adapter.setOnSelectPhotoListener(new RecentPhotoAdapter.OnSelectPhotoListener() {
                @Override
                public void doSelectPhoto(PhotoListBean.PicBean picBean, int groupPosition, int position) {
                    PhotoListBean.PicBean bean = adapter.getList().get(groupPosition).getPic_arr().get(position);
                    // Enforces the nine-photo cap: a new photo is refused once nine are picked,
                    // but deselecting still works. With 9 selected, tapping a selected photo
                    // passes this check and drops the count to 8.
                    if (selectCount == 9 && !selectPhotoList.contains(picBean)) {
                        CommonMethod.makeNoticeLong(getActivity(), "你最多只能选9张图片", false);
                        return;
                    }
                    // Toggles the adapter's own bean and adds it to or removes it from
                    // selectPhotoList, so the list and the count change together.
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
            // The Select button appears only when there is at least one group to choose from.
            if (adapter.getList() != null && adapter.getList().size() != 0) {
                navigationRightTitleBinding.rightTitle.setVisibility(View.VISIBLE);
                navigationRightTitleBinding.rightTitle.setText("选择");
            }
        } else {
            // A reload always returns to browse mode. This matches getData, which clears the
            // selection before calling here.
            status = 1;
            viewBinding.layoutBottom.setVisibility(View.GONE);
            viewBinding.imgAdd.setVisibility(View.VISIBLE);
            viewBinding.listview.setMoreData(true);
            viewBinding.swipeLayout.setEnabled(true);
            showOrHiddenTab();
            navigationRightTitleBinding.rightTitle.setVisibility(View.VISIBLE);
            navigationRightTitleBinding.rightTitle.setText("选择");
            adapter.setStatus(status);
            // Page 1 means a fresh load, so the list is replaced; any later page is appended.
            if (viewBinding.listview.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }
        // This runs after either branch. An empty result shows the empty message and hides the
        // Select button, even though one of the branches above made it visible.
        if (adapter.getList() == null || adapter.getList().size() == 0) {
            viewBinding.layoutEmpty.setVisibility(View.VISIBLE);
            viewBinding.tvEmpty.setText("相册作为项目管理中，重要的资料管理功能，\n  管理项目中的图片，项目照片永不丢失。");
            navigationRightTitleBinding.rightTitle.setVisibility(View.GONE);
        } else {
            viewBinding.layoutEmpty.setVisibility(View.GONE);
        }

        viewBinding.listview.loadDataFinish(list);
    }

    @Override
    public void onClick(View view) {
        // The add icon and the empty-state link both open the add-photo screen for the current
        // group.
        switch (view.getId()) {
            case R.id.img_add:
            case R.id.tv_jump:
                Bundle bundle = new Bundle();
                bundle.putString("classType", class_type);
                bundle.putString("group_id", group_id);
                bundle.putString("group_name", group_name);
                ARouter.getInstance().build("/add/photo").with(bundle).navigation(getActivity(),1);
                break;
            case com.jz.mqtt.R.id.title:
            case R.id.instructions_layout:
                // The title and the instructions layout both toggle the help popup and then open
                // the help screen for the same key.
                HelpCenterUtil.clickSbHelpLayout(view, mSet1, "help_sp_pro_album",
                        viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop, R.id.instructions_layout, com.jz.mqtt.R.id.title);
                HelpCenterUtil.actionStartHelpActivity(requireActivity(),HelpSpKeyConstance.getId("help_sp_pro_album"));
                break;
            // Toggles select mode. Entering it shows the bottom bar and turns off paging and
            // pull-down refresh. Leaving it also clears the selection. Nothing happens before the
            // first load, while adapter is still null.
            case com.torlanex.workerimpl.R.id.right_title:
                if (adapter != null){
                    if (status == 1) {
                        status = 2;
                        viewBinding.layoutBottom.setVisibility(View.VISIBLE);
                        navigationRightTitleBinding.rightTitle.setText("取消");
                        viewBinding.imgAdd.setVisibility(View.GONE);
                        viewBinding.listview.setMoreData(false);
                        viewBinding.swipeLayout.setEnabled(false);
                    } else {
                        status = 1;
                        viewBinding.layoutBottom.setVisibility(View.GONE);
                        navigationRightTitleBinding.rightTitle.setText("选择");
                        viewBinding.imgAdd.setVisibility(View.VISIBLE);
                        viewBinding.listview.setMoreData(true);
                        viewBinding.swipeLayout.setEnabled(true);
                        selectCount = 0;
                        if (selectPhotoList != null && selectPhotoList.size() > 0) {
                            selectPhotoList.clear();
                        }
                    }
                    adapter.setStatus(status);
                    showOrHiddenTab();
                }
                break;
            case R.id.tv_modify_mark:
                // At least one photo must be selected. getPhotoId then fills photo_id, which
                // modifyMultiPhotoMark sends.
                if (selectCount == 0) {
                    CommonMethod.makeNoticeShort(getActivity(), "请选择要编辑的图片", false);
                    return;
                }
                getPhotoId();
                Bundle bundle1 = new Bundle();
                type = 2;
                bundle1.putInt("type", type);
                ARouter.getInstance().build("/modify/mark").with(bundle1).navigation(getActivity(),1);
                break;
            case R.id.tv_share_pro:
                if (selectCount == 0) {
                    CommonMethod.makeNoticeShort(getActivity(), "请选择要分享的图片", false);
                    return;
                }
                // photo_id and selectCount are passed so the share screen receives the current
                // selection and its size.
                getPhotoId();
                Bundle bundle2 = new Bundle();
                bundle2.putString("group_id", group_id);
                bundle2.putString("classType", class_type);
                bundle2.putString("photo_id", photo_id);
                bundle2.putInt("count", selectCount);
                ARouter.getInstance().build("/share/pro/team").with(bundle2).navigation(getActivity(),1);
                break;
        }
    }


    @Override
    public void initFragmentData() {

    }


    /**
     * Requests one page for the list view's current page number. On success the selection is
     * cleared and the page goes to setAdapter; on failure the list view shows its network-error
     * state. In both cases the pull-down spinner is stopped.
     */
    private void getData() {

        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", "0");
        params.addBodyParameter("pg", viewBinding.listview.getPageNum() + "");
        params.addBodyParameter("page_size", "10");
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.album.example/jgbAlbum/get-album-photo",
                PhotoListBean.class, CommonHttpRequest.LIST, params, false,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        viewBinding.swipeLayout.setRefreshing(false);
                        // Clearing here keeps selectCount and selectPhotoList in line with
                        // setAdapter putting the list back into browse mode.
                        selectCount = 0;
                        if (selectPhotoList != null && selectPhotoList.size() > 0) {
                            selectPhotoList.clear();
                        }
                        // Unchecked cast; it relies on LIST mode with PhotoListBean.class
                        // producing a list of PhotoListBean.
                        List<PhotoListBean> list = (List) result;
                        setAdapter(list);
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        viewBinding.swipeLayout.setRefreshing(false);
                        viewBinding.listview.loadDataNetError();
                    }
                });
    }

    public void autoRefresh() {
        // Posted to the swipe layout so it runs on the UI thread after the current call returns.
        // Page 1 makes setAdapter replace the list rather than append to it.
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
     * Reloads from page 1 only when the action is "update_photo_album_home"; any other action does
     * nothing.
     */
    public void handlerBroadcastData(String action) {
        int i = -1;
        // The numeric case only filters on the hash; equals must also match before i is set to 0.
        switch (action.hashCode()) {
            case -1191692910:
                if (action.equals("update_photo_album_home")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                viewBinding.listview.setPageNum(1);
                viewBinding.swipeLayout.setRefreshing(true);
                getData();
                break;
        }
    }

    /**
     * 修改和添加按组备注
     *
     * @param mark 备注
     */
    public void modifyGroupMark(final String mark) {
        // Depends on album_id and clickPosition set by the mark listener. On success only that
        // row's remark is updated in place, with no reload.
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("album_id", String.valueOf(album_id));
        params.addBodyParameter("remark", mark);
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.album.example/jgbAlbum/update-group-album-remark",
                Object.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        if (adapter != null) {
                            adapter.getList().get(clickPosition).setRemark(mark);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

    /**
     * 给多张照片添加或修改备注
     *
     * @param remark 备注
     */
    public void modifyMultiPhotoMark(String remark) {
        // Sends the photo_id that getPhotoId built when the mark screen was opened. On success the
        // list reloads from page 1, which also leaves select mode.
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("photo_id", photo_id);
        params.addBodyParameter("remark", remark);
        CommonHttpRequest.commonRequest(getActivity(), "https://napi.album.example/jgbAlbum/remark-multi-album-photo",
                Object.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        autoRefresh();
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

    private void getPhotoId() {
        // Joins the selected ids with commas and no trailing comma; ids 4, 7 and 9 give "4,7,9".
        // An empty selection gives an empty string, but both callers return first when selectCount
        // is 0.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectPhotoList.size(); i++) {
            if (i != selectPhotoList.size() - 1) {
                stringBuffer.append(selectPhotoList.get(i).getId() + ",");
            } else {
                stringBuffer.append(selectPhotoList.get(i).getId());
            }
        }
        photo_id = stringBuffer.toString();
    }

    private void showOrHiddenTab() {
        // Casts the host to PhotoAlbumActivity, so this throws under any other activity. The
        // host's tab is shown in browse mode and hidden in select mode.
        View view = ((PhotoAlbumActivity) getActivity()).getTab();
        if (status == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
