/*
 * Lists the current project's watermark-photo folders and opens a folder's pictures when its row
 * is tapped. preActive sets the title and creates the adapter, subscribeObserver feeds each folder
 * list from the view model's LiveData into that adapter, and dataObserve starts the request whose
 * result arrives through the same LiveData. A tapped row starts GroupPicturesActivity with the
 * project id from GlobalVariable plus the row's group id, group name and class type.
 */
package com.dortario.mvvm.album.activity;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.album.adapter.AdapterAllWatermarkPicture;
import com.dortario.mvvm.album.bean.WatermarkPictureFolderData;
import com.dortario.mvvm.album.viewmodel.AllWatermarkPictureViewModel;
import com.dortario.mvvm.signin.activity.GroupPicturesActivity;
import com.torlanex.jgj.corporate.databinding.ActivityAllWatermarkPictureBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.core.base.BaseActivity;

/**
 * 全部水印照片列表
 */
public class AllWatermarkPictureActivity extends BaseActivity<ActivityAllWatermarkPictureBinding, AllWatermarkPictureViewModel> {

    /**
     * Created in initRecyclerView and shared by the folder-list observer and the row click
     * listener.
     */
    private AdapterAllWatermarkPicture adapter;

    @Override
    protected void preActive() {
        initView();
        // The list observer in subscribeObserver calls adapter.setNewData, so the adapter must exist
        // before the first folder list arrives.
        initRecyclerView();
    }

    @Override
    protected void subscribeObserver() {
        // BaseQuickAdapter.setNewData replaces the rows already shown rather than appending to them.
        mViewModel.folderListLD.observe(this, folderList -> adapter.setNewData(folderList));
    }

    @Override
    protected void dataObserve() {
        mViewModel.getAllWatermarkPictureFolderList();
    }


    private void initView() {
        // Binds the navigation title layout against the activity's root view so its title view can
        // be set here.
        NavigationRightTitleBinding bind = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bind.title.setText("全部水印照片");
    }

    private void initRecyclerView() {
        adapter = new AdapterAllWatermarkPicture();
        mViewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            WatermarkPictureFolderData item = adapter.getItem(position);
            // BaseQuickAdapter.getItem returns null for a position outside its data, so such a tap
            // does nothing.
            if (item == null) return;
            //打开图片列表
            GroupPicturesActivity.start(this, new SignBaseBean(GlobalVariable.getProId(), item.getGroup_id(), item.getGroup_name(), item.getClass_type()));
        });
    }
}
