/*
 * Creates or edits a labor evaluation. The launching intent supplies project, group, worker and an
 * optional existing evaluation. A right-side drawer lets the user pick a group and a worker, and
 * its callback writes groupId and uid. Tags are fetched over HTTP and the chosen ones are kept in
 * evaluateIds, while images are kept in imageItems and shown by a grid adapter. The save button
 * checks every field and sends one request that carries the existing id when editing. onCreate
 * must read the intent first, because the drawer setup uses proId and the edit data overrides the
 * intent's group and worker.
 */
package com.dortario.account.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.activity.BaseActivity;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.EvaluateTag;
import com.dortario.common.ImageItem;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborEvaluate;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.LoadImageUtil;
import com.dortario.util.Utils;
import com.dortario.widget.DrawerLayoutLaborEvaluate;
import com.dortario.widget.FlowTagView;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.AddLaborEvaluateBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.utils.CameraPops;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description :添加/修改评价
 */
public class AddLaborEvaluateActivity extends BaseActivity implements View.OnClickListener {

    private AddLaborEvaluateBinding viewBinding;
    private NavigationRightTitleBinding navigationRightTitleBinding;
    /**
     * Project id from the "pro_id" extra. It is handed to the drawer when the drawer is set up and
     * sent with the save request.
     */
    private String proId;

    /**
     * Selected group id. It is set from the intent, replaced by the edited evaluation's group,
     * then replaced by any drawer pick. An empty value blocks both saving and opening the worker
     * picker.
     */
    private String groupId;

    /**
     * Selected worker id. Like groupId, it comes from the intent, then the edited evaluation, then
     * the drawer, and saving requires it.
     */
    private String uid;
    private SquaredImageAdapter adapter;
    /**
     * Images shown in the grid and uploaded on save. onActivityResult replaces this list with a
     * new one, so the adapter is given the new list through updateGridView.
     */
    private List<ImageItem> imageItems = new ArrayList<>();
    /**
     * Chosen tags keyed by tag id. The map is created lazily, and null means no tag is chosen. Its
     * keys are joined into the tag string that saveEvaluate sends.
     */
    private HashMap<Integer, EvaluateTag> evaluateIds;

    /**
     * When this is non-null the screen is in edit mode: its id goes with the request and a
     * different success message is shown.
     */
    private LaborEvaluate updateEvaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = AddLaborEvaluateBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        navigationRightTitleBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        // The grid's image preview uses transferee, so it is set up before the grid is built.
        transferee = Transferee.getDefault(this);
        initIntentData();
        initView();
        initUpdateInfo();
        getEvlauteTag();
        Utils.setRequiredForTextTitle(viewBinding.txtSelectGroup);
        Utils.setRequiredForTextTitle(viewBinding.txtSelectPerson);
    }

    /**
     * A group leader name from the "USERNAME" extra gets the "(班组长)" suffix and is then formatted
     * through str_formate before it is displayed.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        groupId = intent.getStringExtra("group_id");
        uid = intent.getStringExtra("uid");
        updateEvaluate = (LaborEvaluate) intent.getSerializableExtra("BEAN");
        String group_name = intent.getStringExtra("group_name");
        String uName = intent.getStringExtra("USERNAME");

        if (!TextUtils.isEmpty(group_name)) {
            viewBinding.txtSelectGroupValue.setText(group_name);
        }

        if (!TextUtils.isEmpty(uName)) {
            String groupLeaderName = uName + "(班组长)";
            viewBinding.txtSelectPersonValue.setText(String.format(getString(R.string.str_formate), groupLeaderName));
        }
    }

    /**
     * Styles the right title as the save button with padding, margin and a white background. Its
     * taps are handled in onClick under the right_title id.
     */
    private void initView() {
        setTextTitle(R.string.evaluation);

        TextView rightTitle = navigationRightTitleBinding.rightTitle;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightTitle.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.rightMargin = DisplayUtils.dp2px(this, 10);
        rightTitle.setPadding(DisplayUtils.dp2px(this, 10), DisplayUtils.dp2px(this, 5), DisplayUtils.dp2px(this, 10), DisplayUtils.dp2px(this, 5));
        rightTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.workerimpl.R.color.color_000000));
        Utils.setBackGround(rightTitle, getResources().getDrawable(com.talbenor.library_base.R.drawable.white));
        rightTitle.setText(com.talbenor.library_base.R.string.save);

        initDrawerLayout();

        viewBinding.layoutSelectGroup.setOnClickListener(this);
        viewBinding.layoutSelectPerson.setOnClickListener(this);

    }

    /**
     * In edit mode the existing evaluation's group and worker override the intent values. Both
     * branches call initPicAdapter exactly once so that the grid adapter always exists; create
     * mode passes null, which gives an empty grid.
     */
    private void initUpdateInfo() {
        if (updateEvaluate != null) {
            if (updateEvaluate.getGroup_info() != null) {
                viewBinding.txtSelectGroupValue.setText(updateEvaluate.getGroup_info().getGroup_name());
                groupId = updateEvaluate.getGroup_info().getGroup_id();
            }
            if (updateEvaluate.getLabor_info() != null) {
                viewBinding.txtSelectPersonValue.setText(updateEvaluate.getLabor_info().getReal_name());
                uid = updateEvaluate.getLabor_info().getUid();
            }
            viewBinding.edEvaluateContent.setText(updateEvaluate.getText());
            initPicAdapter(updateEvaluate.getImgs());
        } else {
            initPicAdapter(null);
        }

    }

    /**
     * The drawer is locked closed, so it opens only through the openDrawer calls in onClick.
     */
    private void initDrawerLayout() {
        DrawerLayoutLaborEvaluate layoutDrawerChild = viewBinding.layoutDrawerChild;
        DrawerLayout layout_drawer = findViewById(R.id.layout_drawer);
        layoutDrawerChild.inflateView(layout_drawer, getProId(), false);
        // Type 1 is a group pick. Only the first group and the first worker in each list are used.
        // The worker part runs for every type, so a group pick whose worker list is empty also
        // clears uid.
        layoutDrawerChild.setOnDrawerOperationListener((evaluateInfo, type) -> {
            if (evaluateInfo == null) {
                return;
            }
            if (type == 1) {
                List<LaborGroupInfo> group_infos = evaluateInfo.getGroupInfos();
                if (group_infos == null || group_infos.isEmpty()) {
                    viewBinding.txtSelectGroupValue.setText("");
                    groupId = null;
                } else {
                    LaborGroupInfo groupInfo = group_infos.get(0);
                    viewBinding.txtSelectGroupValue.setText(groupInfo.getGroup_name());
                    // Appending "" turns the group id into the String that groupId holds.
                    groupId = groupInfo.getGroup_id() + "";
                }
            }

            List<JgjAddrList> workers = evaluateInfo.getWorkers();
            if (workers == null || workers.isEmpty()) {
                viewBinding.txtSelectPersonValue.setText("");
                uid = null;
            } else {
                JgjAddrList jgjAddrList = workers.get(0);
                String uName = jgjAddrList.getReal_name();
                // A worker whose group_user is 1 gets the "(班组长)" suffix, matching how
                // initIntentData shows the leader.
                if (jgjAddrList.getGroup_user() == 1) {
                    uName = uName + "(班组长)";
                }
                viewBinding.txtSelectPersonValue.setText(uName);
                uid = jgjAddrList.getUid();
            }

        });

        layout_drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        layout_drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerView.setEnabled(true);
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
    }

    /**
     * Adds each non-empty URL to imageItems as a network picture. The adapter is built only on the
     * first call, with a limit of 9 images; later calls just refresh it.
     */
    public void initPicAdapter(List<String> imgs) {

        List<ImageItem> dataBeanList = imageItems;
        if (imgs != null && !imgs.isEmpty()) {
            for (String Url : imgs) {
                ImageItem item = new ImageItem();
                if (TextUtils.isEmpty(Url)) {
                    continue;
                }
                item.isNetPicture = true;
                item.imagePath = Url;
                dataBeanList.add(item);
            }
        }
        int M_NUMBER_9 = 9;
        if (adapter == null) {
            WrapGridview wrapGridview = viewBinding.wrapGrid;
            adapter = new SquaredImageAdapter(this, pos -> {
                // The delete callback removes the image at the given position from whatever list
                // imageItems holds at that moment.
                imageItems.remove(pos);
                adapter.notifyDataSetChanged();
            }, imageItems, M_NUMBER_9);
            wrapGridview.setAdapter(adapter);
            wrapGridview.setOnItemClickListener((adapterView, view, i, l) -> {
                // A position equal to the image count is one past the last image and is treated as
                // the add cell, which opens the multi-picker with the current paths. Any other
                // position previews that image.
                if (i == imageItems.size()) {
                    CameraPops.multiSelector(this, selectedPhotoPath(), M_NUMBER_9, true);
                } else {
                    com.torlanex.library.base.utils.LoadImageUtil.initialize().loadGridViewImage(this, transferee, i, LoadImageUtil.initialize().getImageList(imageItems), wrapGridview, com.jz.mqtt.R.id.image, true);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects the image paths in grid order. The picker receives this list when it is opened.
     */
    public ArrayList<String> selectedPhotoPath() {
        ArrayList<String> mPhotoPath = new ArrayList<>();
        int count = imageItems.size();
        for (int i = 0; i < count; i++) {
            mPhotoPath.add(imageItems.get(i).imagePath);
        }
        return mPhotoPath;
    }

    /**
     * 获取评价标签
     */
    private void getEvlauteTag() {
        // On success the tag view is shown. In edit mode, each fetched tag whose id matches one of
        // the existing tags is marked selected and put into evaluateIds, and the inner loop stops
        // at the first match. An empty or failed response leaves the tag view untouched.
        HttpUtils.initialize().getEvaluateTagList(this, new HttpRequestListener<List<EvaluateTag>>() {
            @Override
            public void httpSuccess(List<EvaluateTag> results) {
                if (results == null || results.isEmpty()) {
                    return;
                }
                FlowTagView evaluateTag = viewBinding.evaluateTag;
                evaluateTag.setVisibility(View.VISIBLE);
                if (updateEvaluate != null && updateEvaluate.getTag_info() != null && !updateEvaluate.getTag_info().isEmpty()) {
                    for (EvaluateTag resultTag : results) {
                        for (EvaluateTag updateTagInfo : updateEvaluate.getTag_info()) {
                            if (resultTag.getId() == updateTagInfo.getId()) {
                                if (evaluateIds == null) {
                                    evaluateIds = new HashMap<>();
                                }
                                evaluateIds.put(resultTag.getId(), resultTag);
                                resultTag.setIs_selected(true);
                                break;
                            }
                        }
                    }
                }

                FindWorkTagAdapter adapter = new FindWorkTagAdapter(AddLaborEvaluateActivity.this);
                adapter.setList(results);
                evaluateTag.setAdapter(adapter);
                evaluateTag.setItemClickListener(position -> {
                    EvaluateTag clickedTag = results.get(position);
                    if (evaluateIds == null) {
                        evaluateIds = new HashMap<>();
                    }

                    // Selection is capped at four, but a selected tag can always be unselected.
                    // For example, with four tags chosen, tapping a fifth unselected tag shows the
                    // notice and changes nothing.
                    if (!clickedTag.isIs_selected() && evaluateIds.size() >= 4) {
                        CommonMethod.makeNoticeLong(getApplicationContext(), "最多只能选择4个哦～", false);
                        return;
                    }
                    clickedTag.setIs_selected(!clickedTag.isIs_selected());
                    if (clickedTag.isIs_selected()) {
                        evaluateIds.put(clickedTag.getId(), clickedTag);
                    } else {
                        evaluateIds.remove(clickedTag.getId());
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void httpFail() {
            }
        });
    }

    /**
     * Checks run in this order: group, worker, at least one tag, then content. Content counts as
     * present if there is text or at least one image, so a saved evaluation may contain only
     * images.
     */
    private void saveEvaluate() {
        if (TextUtils.isEmpty(getGroupId())) {
            CommonMethod.makeNoticeLong(getApplicationContext(), "请先选择要评价的班组~", false);
            return;
        }

        if (TextUtils.isEmpty(uid)) {
            CommonMethod.makeNoticeLong(getApplicationContext(), "请先选择要评价的劳务人员~", false);
            return;
        }

        if (evaluateIds == null || evaluateIds.isEmpty()) {
            CommonMethod.makeNoticeLong(getApplicationContext(), "请先选择评价标签~", false);
            return;
        }

        String editText = AppTextUtils.getEditText(viewBinding.edEvaluateContent);
        if (TextUtils.isEmpty(editText) && imageItems.isEmpty()) {
            CommonMethod.makeNoticeLong(getApplicationContext(), "评价内容不能为空哦~", false);
            return;
        }

        // Joins the tag ids with commas; for example, keys 3 and 7 become "3,7". The order follows
        // the HashMap's iteration order.
        int i = 0;
        StringBuilder sb = new StringBuilder();
        for (Integer key : evaluateIds.keySet()) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(key);
            i++;
        }

        // The evaluation id is sent only in edit mode. Create mode passes null in its place.
        HttpUtils.initialize().operateLaborEvaluate(this, getProId(), getGroupId(), uid, sb.toString(), 0, editText,
                updateEvaluate != null ? (updateEvaluate.getId() + "") : null, imageItems, false, new HttpRequestListener<Object>() {

                    @Override
                    public void httpSuccess(Object results) {
                        CommonMethod.makeNoticeLong(getApplicationContext(), updateEvaluate != null ? "修改评价成功！" : "评价成功！", true);
                        // On success the activity returns result code 292 to its caller and
                        // closes. A failed request leaves the screen open with the user's input
                        // intact.
                        setResult(292);
                        finish();
                    }

                    @Override
                    public void httpFail() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The worker picker opens only after a group has been chosen, and it is given the current
        // group and worker.
        int i = v.getId();
        if (i == R.id.layout_select_group) {
            viewBinding.layoutDrawerChild.showLaborGroup(getGroupId(), true, true);
            viewBinding.layoutDrawer.openDrawer(GravityCompat.END);

        } else if (i == R.id.layout_select_person) {
            if (TextUtils.isEmpty(getGroupId())) {
                CommonMethod.makeNoticeLong(getApplicationContext(), "请先选择班组", false);
            } else {
                viewBinding.layoutDrawerChild.showLaborPerson(uid, getGroupId(), true, true);
                viewBinding.layoutDrawer.openDrawer(GravityCompat.END);
            }

        } else if (i == com.torlanex.workerimpl.R.id.right_title) {
            // 防止 快速点击
            if (Utils.isFastDoubleClick3000()) {
                return;
            }
            saveEvaluate();

        }
    }

    public String getProId() {
        return proId;
    }


    public String getGroupId() {
        return groupId;
    }


    /**
     * Handles the picker result (request code 2 with RESULT_OK). The returned paths replace
     * imageItems as a whole instead of being added to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> resultPathList = data.getStringArrayListExtra("select_result");
            List<ImageItem> imageItemList = new ArrayList<>();
            if (resultPathList != null && resultPathList.size() > 0) {

                for (String path : resultPathList) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = path;
                    imageItem.isNetPicture = false;
                    imageItemList.add(imageItem);
                }
            }
            // 区分网络图片与本地图片
            for (int i = 0; i < imageItemList.size(); i++) {
                imageItemList.get(i).isNetPicture = false;
                for (int j = 0; j < imageItems.size(); j++) {
                    //相同图片 判断本地
                    if (imageItemList.get(i).imagePath.equals(imageItems.get(j).imagePath) && !imageItemList.get(i).imagePath.contains("/storage/")) {
                        imageItemList.get(i).isNetPicture = true;
                    }
                }
            }
            imageItems = imageItemList;
            adapter.updateGridView(imageItems);
        }
    }
}
