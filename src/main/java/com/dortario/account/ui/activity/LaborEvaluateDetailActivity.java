/*
 * Shows one labor evaluation, fetched by the id passed in the Intent. It fills the header, group
 * name, text, tags, author line and image grid from the reply, then lets the user edit, delete or
 * open the worker's page. Intent extras must be read before loadData, because the request body
 * uses id. Edit and header clicks start pages with request code 1. onActivityResult reloads the
 * evaluation and passes a result code back to the caller. Deleting sets result 9 and closes the
 * screen.
 */
package com.dortario.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.ImageItem;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborEvaluate;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.LoadImageUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.LaborEvaluateDetailBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.utils.CameraPops;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class LaborEvaluateDetailActivity extends BaseActivity implements View.OnClickListener {
    private String proId;
    private String groupId;
    /**
     * Labor info from the last load. It stays null until a reply carries one, and while it is null
     * a header click does nothing.
     */
    private JgjAddrList laborEvaluateInfo;
    private String id;
    /**
     * Inner info object from the last successful load. It is sent to the edit page as "BEAN" and
     * is null before the first load.
     */
    private LaborEvaluate evaluateInfo;
    private LaborEvaluateDetailBinding viewBinding;
    private SquaredImageAdapter adapter;
    /**
     * Backing list shared with SquaredImageAdapter. Each load clears and refills it in place
     * rather than replacing it.
     */
    private List<ImageItem> imageItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = LaborEvaluateDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());

        // Image viewer that grid item clicks use to preview pictures full screen.
        transferee = Transferee.getDefault(this);
        initIntentData();
        initView();
        loadData();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        groupId = intent.getStringExtra("group_id");
        id = intent.getStringExtra("id");
    }


    private void initView() {
        setTextTitle(R.string.evaluation_detail);
        viewBinding.btnDelete.setOnClickListener(this);
        viewBinding.btnUpdate.setOnClickListener(this);
        viewBinding.viewHashText.setOnClickListener(this);
        transferee = Transferee.getDefault(this);
    }

    private void loadData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("id", id);
        // Posts the evaluation id with the token request params and parses the reply as a
        // LaborEvaluate. The fields shown come from its getInfo(), not from the outer object. On
        // failure the screen closes.
        CommonHttpRequest.commonRequest(this, "https://api.example/labor/get-labor-evaluate-info", LaborEvaluate.class, CommonHttpRequest.OBJECT,
                params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        LaborEvaluate laborEvaluate = (LaborEvaluate) object;
                        LaborEvaluate laborEvaluate1 = laborEvaluate.getInfo();
                        evaluateInfo = laborEvaluate1;
                        // If labor info is missing, the header and name stay unchanged and
                        // laborEvaluateInfo keeps its old value.
                        if (laborEvaluate1.getLabor_info() != null) {
                            viewBinding.viewHashText.setView(laborEvaluate1.getLabor_info().getHead_pic(), laborEvaluate1.getLabor_info().getReal_name(), 0);
                            viewBinding.txtRealname.setText(laborEvaluate1.getLabor_info().getReal_name());
                            laborEvaluateInfo = laborEvaluate1.getLabor_info();
                        }
                        if (laborEvaluate1.getGroup_info() != null) {
                            viewBinding.txtGroupName.setText(String.format(getString(R.string.str_formate),
                                    "所属班组：" + laborEvaluate1.getGroup_info().getGroup_name()));
                        }
                        viewBinding.txtEvaluateContent.setText(laborEvaluate1.getText());
                        if (laborEvaluate1.getTag_info() != null) {
                            // An adapter is set only for a non-empty tag list. An empty list
                            // leaves any earlier adapter in place.
                            if (!laborEvaluate1.getTag_info().isEmpty()) {
                                FindWorkTagAdapter adapter1 = new FindWorkTagAdapter<>(LaborEvaluateDetailActivity.this, laborEvaluate1.getTag_info(), true);
                                viewBinding.evaluateTag.setAdapter(adapter1);
                            }
                        }
                        if (laborEvaluate1.getOperate_log() != null) {
                            if (!laborEvaluate1.getOperate_log().isEmpty()) {
                                // The first operate-log entry is taken as the evaluator, and its
                                // name follows the update time.
                                LaborEvaluate operateLog = (LaborEvaluate) laborEvaluate1.getOperate_log().get(0);
                                viewBinding.txtCreateTime.setText(laborEvaluate1.getUpdate_time() + "    " + operateLog.getReal_name() + "评价");
                                int privilegeRole = laborEvaluate1.getPrivilege_role();
                                // The bottom bar is hidden when the role is neither 2 nor 3 and
                                // the first log entry has a uid different from the current user.
                                // For example, role 1 with another user's uid hides it, while role
                                // 2 keeps it. Company mode hides it in every case. Nothing here
                                // makes it visible again, so it stays hidden across reloads.
                                if (!(privilegeRole == 2 || privilegeRole == 3)) {
                                    if (!TextUtils.isEmpty(operateLog.getUid())) {
                                        if (!UclientApplication.getUid().equals(operateLog.getUid())) {
                                            viewBinding.layoutBottom.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                if (GlobalVariable.isCompany()) {
                                    viewBinding.layoutBottom.setVisibility(View.GONE);
                                }
                            }
                        }
                        // The images refresh even when the operate log is missing or empty.
                        initPicAdapter(laborEvaluate1.getImgs());
                    }

                    @Override
                    public void onFailure(HttpException e, String errorMsg) {
                        finish();
                    }
                });

    }

    /**
     * Rebuilds imageItems from the URLs and marks each one as a network picture. Null or empty
     * URLs, and a null list, are skipped. The adapter is built on the first call only; later calls
     * push the refilled list into it.
     */
    public void initPicAdapter(List<String> allImageUrl) {
        if (imageItems != null && !imageItems.isEmpty()) {
            imageItems.clear();
        }
        if (allImageUrl != null) {
            if (!allImageUrl.isEmpty()) {
                for (String item :
                        allImageUrl) {
                    if (!TextUtils.isEmpty(item)) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.isNetPicture = true;
                        imageItem.imagePath = item;
                        imageItems.add(imageItem);
                    }
                }
            }
        }

        if (adapter == null) {
            WrapGridview gridView = viewBinding.wrapGrid;
            // Grid of up to 9 images. The add and remove icons are turned off, so this screen only
            // displays pictures.
            adapter = new SquaredImageAdapter(this, position -> {
                imageItems.remove(position);
                adapter.notifyDataSetChanged();
            }, this.imageItems, 9);
            adapter.setShowAddIcon(false);
            adapter.setShowRemoveIcon(false);
            gridView.setAdapter(adapter);

            gridView.setOnItemClickListener((adapterView, view, position, id) -> {
                // An index equal to the list size is the slot after the last image, and it opens
                // the multi-selector with the current paths and a cap of 9. Any other index
                // previews all image URLs starting at that position.
                if (position == this.imageItems.size()) {
                    CameraPops.multiSelector(this, selectedPhotoPath(), 9, true);
                } else {
                    List<String> imageUrlList = LoadImageUtil.initialize().getImageList(this.imageItems);
                    com.torlanex.library.base.utils.LoadImageUtil.initialize().loadGridViewImage(this, transferee, position, imageUrlList, gridView, com.jz.mqtt.R.id.image, true);
                }
            });

        } else {
            adapter.updateGridView(imageItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects each item's imagePath in list order. These are the paths the selector treats as
     * already chosen.
     */
    public ArrayList<String> selectedPhotoPath() {
        ArrayList<String> mSelectPath = new ArrayList<>();
        for (int i = 0, len = imageItems.size(); i < len; i++) {
            mSelectPath.add(imageItems.get(i).imagePath);
        }
        return mSelectPath;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_update:
                // Opens the edit page with the current evaluation under request code 1. Its result
                // comes back through onActivityResult.
                ARouter.getInstance().build("/addlabor/evaluate")
                        .withString("pro_id", getProId())
                        .withString("group_id", getGroupId())
                        .withSerializable("BEAN", evaluateInfo)
                        .navigation(this, 1);
                break;
            case R.id.btn_delete:
                // Only the right button deletes; the left button just closes the dialog.
                DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this, null,
                        "确认删除该条评论吗？",
                        new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                            @Override
                            public void clickRightBtnCallBack() {
                                deleteEvaluate();
                            }

                            @Override
                            public void clickLeftBtnCallBack() {
                            }
                        });
                dialog.setRightBtnText(getString(R.string.confirm_delete));
                dialog.show();
                break;
            case R.id.view_hash_text:
                // Writes the project id into the shared labor info before passing it on, so the
                // target page receives pro_id inside the bean.
                if (laborEvaluateInfo != null) {
                    laborEvaluateInfo.setPro_id(getProId());
                    ARouter.getInstance().build("/account/manage/person/remarkhome")
                            .withSerializable("BEAN", laborEvaluateInfo).navigation(this, 1);
                }
                break;
        }
    }

    private void deleteEvaluate() {
        // Passes operation type 2 with this evaluation's id and the project and group ids. Success
        // shows a toast, sets result 9 and closes. Failure does nothing and leaves the screen
        // open.
        HttpUtils.initialize().operateLaborEvaluate(this, getProId(), getGroupId(), null, null, 2
                , null, id, null, true, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                CommonMethod.makeNoticeLong(getApplicationContext(), getString(R.string.delete_success), true);
                setResult(9);
                finish();
            }

            @Override
            public void httpFail() {

            }
        });
    }

    public String getProId() {
        return proId;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 292 is passed to the caller with its data, followed by a reload. Result 1 from
        // request 1 is turned into result 4 before reloading. Every other result is ignored.
        if (resultCode == 292) {
            setResult(resultCode, data);
            loadData();
        } else {
            if (requestCode == 1 && resultCode == 1) {
                setResult(4);
                loadData();
            }
        }
    }
}
