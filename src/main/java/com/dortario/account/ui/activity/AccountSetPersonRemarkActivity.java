/*
 * Lets the user edit a remark and a photo grid for one person, who is passed in as a serializable
 * "BEAN" extra, and then saves both. onCreate reads the extra and fills the title bar and text
 * box. It turns the stored image URLs into ImageBean items and binds them to a
 * SquaredImageAdapter. Tapping the cell after the last image opens a multi-photo picker, whose
 * result replaces the local images; other cells open a viewer. Saving builds the request on a new
 * thread, then posts it on the UI thread and returns the new comment info with result code 307.
 */
package com.dortario.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ActivityPersonRemarkSetBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 设置单个人员的备注
 */
public class AccountSetPersonRemarkActivity extends BaseActivity implements OnSquaredImageRemoveClick, View.OnClickListener {

    private AccountSetPersonRemarkActivity mActivity;
    protected SquaredImageAdapter adapter;
    private JgjAddrList jgjAddrList;
    /**
     * Shared by reference with the adapter and mutated in place by the picker result and remove,
     * so the grid and selectedPhotoPath always see the same items: remote URLs first, local paths
     * after them.
     */
    private List<ImageBean> imageItems = new ArrayList<>();
    /**
     * The limit of 9 goes to the adapter; the photo selector gets what is left after remote images.
     */
    private int MAXPHOTOCOUNT = 9;
    private ActivityPersonRemarkSetBinding viewBinding;
    private NavigationRightTitleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPersonRemarkSetBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // The title bar views come from the same root view, so both bindings share one hierarchy.
        binding = NavigationRightTitleBinding.bind(viewBinding.getRoot());

        // Assigned before getIntentData so that its error notice has a context to use.
        mActivity = AccountSetPersonRemarkActivity.this;
        getIntentData();
        initView();
        getImageItem();
        initOrUpDateAdapter();
    }
    public void getIntentData() {
        // A missing or uid-less person only shows a notice; the activity stays open and the later
        // steps check for null themselves.
        jgjAddrList=(JgjAddrList)getIntent().getSerializableExtra("BEAN");
        if(jgjAddrList!=null&&!TextUtils.isEmpty(jgjAddrList.getUid())){

        }else {
            CommonMethod.makeNoticeLong(mActivity, "人员信息错误", false);
        }
    }

    public void initView() {
        if(jgjAddrList!=null&&!TextUtils.isEmpty(jgjAddrList.getUid())){
            mActivity = AccountSetPersonRemarkActivity.this;
            // The viewer instance is kept here because the grid's click handler passes it to
            // loadGridViewImage.
            transferee = Transferee.getDefault(this);

            // 设置标题
            binding.title.setText(getString(R.string.people_remark));
            binding.rightTitle.setText("保存");
            binding.rightTitle.setOnClickListener(this);
            //请输入备注内容
            viewBinding.layoutBottom.edRemark.setHint("请输入你要对他备注的内容\n\n例如：张宝国手把焊不错，擅长仰焊有焊工证，干活踏实，04年就开始跟着我干活");
            if(jgjAddrList.getComment_info()!=null){
                // A comment_info with a null or empty comment leaves the box empty, showing only
                // the hint.
                viewBinding.layoutBottom.edRemark.setText(!TextUtils.isEmpty(jgjAddrList.getComment_info().getComment())?jgjAddrList.getComment_info().getComment():"");
            }

        }else {
            CommonMethod.makeNoticeLong(mActivity, "人员信息错误", false);
        }
    }

    /**
     * 获取图片数据
     */
    public void getImageItem() {
        if (jgjAddrList != null && jgjAddrList.getComment_info() != null &&jgjAddrList.getComment_info().getImgs()!= null) {
            try {
                // Empty entries and "," entries are skipped; an exception ends the loop quietly
                // and keeps the items added before it.
                for (String url : jgjAddrList.getComment_info().getImgs()) {
                    if (!TextUtils.isEmpty(url)
                            && !url.equals(",")) {
                        ImageBean imageItem = new ImageBean();
                        imageItem.setImagePath(url);
                        imageItems.add(imageItem);
                    }
                }
            } catch (Exception ignored) {
            }

        } else {
            // With no stored images the grid starts from a fresh empty list, before the adapter is
            // built around it.
            imageItems = new ArrayList<>();
        }
    }

    protected void initOrUpDateAdapter() {
        // The first call builds the adapter and listener; any later call only refreshes the
        // existing grid.
        if (adapter == null) {
            adapter = new SquaredImageAdapter(this, AccountSetPersonRemarkActivity.this, imageItems, MAXPHOTOCOUNT);
            viewBinding.layoutBottom.wrapGrid.setAdapter(adapter);
            viewBinding.layoutBottom.wrapGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // The cell one past the last image is the add cell, so with 5 images a tap on
                    // position 5 opens the picker.
                    if (position == imageItems.size()) {//添加
                        // The local paths already chosen are passed along with MAXPHOTOCOUNT less
                        // the remote images.
                        CameraPops.multiSelector(mActivity, (ArrayList<String>) selectedPhotoPath(), MAXPHOTOCOUNT - (imageItems.size() - selectedPhotoPath().size()), true);
                    } else {
                        // Any other cell opens the viewer over every image path, starting at the
                        // tapped position.
                        List<String> urls = LoadImageUtil.initialize().getImageList(imageItems);
                        LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position,
                                urls, viewBinding.layoutBottom.wrapGrid, com.jz.mqtt.R.id.image, false);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 已选择的本地图片路径
     *
     * @return 图片
     */
    protected List<String> selectedPhotoPath() {
        List<String> imgFiles = new ArrayList<>();
        // Order is kept, so the local paths come back in grid order; Utils.isSdCardImage decides
        // which items count as local.
        for (int i = 0, len = imageItems.size(); i < len; i++) {
            ImageBean imageItem = imageItems.get(i);
            if (Utils.isSdCardImage(imageItem.getImagePath())) {// 本地图片
                imgFiles.add(imageItem.getImagePath());
            }
        }
        return imgFiles;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 2 is handled; cancelled or other results
        // leave the grid unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> imgList = data.getStringArrayListExtra("select_result");
            List<ImageBean> tempImageItems = new ArrayList<>();
            if (imgList != null && imgList.size() > 0) {
                for (String image : imgList) {
                    ImageBean imageItem = new ImageBean();
                    imageItem.setImagePath(image);
                    tempImageItems.add(imageItem);
                }
            }
            // The picker answers every local image, the ones picked before included: they take the place of
            // the local images, after the remote ones.
            for (int i = imageItems.size() - 1; i >= 0; i--) {
                if (Utils.isSdCardImage(imageItems.get(i).getImagePath())) {
                    imageItems.remove(i);
                }
            }
            imageItems.addAll(tempImageItems);
            // The same list is handed back, so the adapter's reference and imageItems stay one
            // object.
            adapter.updateGridView(imageItems);
        }
    }

    @Override
    public void remove(int position) {
        // Called back by the adapter with the grid position, which matches the list index because
        // the grid shows imageItems in order.
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The id is compared against the resource class of the layout that defines the save
        // button.
        if (v.getId()== com.torlanex.workerimpl.R.id.right_title) {//修改
            modifyUserInfo();
        }
    }

    /**
     * 修改成员的备注
     */
    public void modifyUserInfo() {
        createCustomDialog();
        // mActivity is set in onCreate.
        final AccountSetPersonRemarkActivity finalActivity = mActivity;
        // Building the request, including image compression, runs off the UI thread; only the HTTP
        // call is posted back to it.
        new Thread(() -> {
            RequestParams requestParams = RequestParamsToken.getExpandRequestParams(finalActivity);
            requestParams.addBodyParameter("uid", jgjAddrList.getUid());
            requestParams.addBodyParameter("pro_id", !TextUtils.isEmpty(jgjAddrList.getPro_id())?jgjAddrList.getPro_id():"");
            requestParams.addBodyParameter("text", AppTextUtils.getEditText(viewBinding.layoutBottom.edRemark));
            // img_path carries what Utils.getSdCardImagePath derives from the whole list, while
            // the local files are handed on separately just below.
            requestParams.addBodyParameter("img_path", Utils.getSdCardImagePath(imageItems));
            List<String> imgFiles = selectedPhotoPath();//上传的图片
            if (imgFiles != null && imgFiles.size() > 0) {
                RequestParamsToken.compressImageAndUpLoad(requestParams, imgFiles, finalActivity);
            }

            // On success the dialog closes and the new comment info goes back under "BEAN" with
            // result code 307 before finishing; on failure only the dialog closes, so the user can
            // try again.
            runOnUiThread(() -> HttpUtils.initialize().modifyLaborMembersInfo(finalActivity, requestParams, new HttpRequestListener() {
                @Override
                public void httpSuccess(Object object) {
                    closeDialog();
                    JgjAddrList mJgjAddrList = (JgjAddrList) object;
                    LUtils.e("--onActivityResult---修改---", mJgjAddrList.getComment_info());
                    Intent intent = new Intent();
                    intent.putExtra("BEAN",mJgjAddrList.getComment_info());
                    setResult(307,intent);
                    finish();

                }

                @Override
                public void httpFail() {
                    closeDialog();
                }
            }));

        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bindings are released here so the destroyed view hierarchy is not kept alive by this
        // activity.
        viewBinding=null;
        binding=null;
    }
}
