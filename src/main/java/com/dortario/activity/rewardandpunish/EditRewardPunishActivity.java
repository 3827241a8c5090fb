/*
 * Screen for adding or editing one reward or penalty record: the user picks a labor group,
 * workers, a date, an amount, a remark and images, and for penalties a category, then everything
 * goes to the presenter in one rewardPunish call. Intent extras choose reward or penalty and add
 * or modify; in modify mode the presenter's detail callback ShowDetail fills every field. One
 * end-side drawer shows either the group list or the member list, and currentShow tells the shared
 * search watcher which list to filter. Worker choice uses two lists: a working copy edited in the
 * drawer and a committed copy that is sent on save, copied across when the drawer opens and when
 * it is confirmed.
 */
package com.dortario.activity.rewardandpunish;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.activity.PhotoZoomActivity;
import com.dortario.adapter.FlowAccountSearchAdapter;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.RewardPunish;
import com.dortario.common.RewardPunishmentAllBean;
import com.dortario.constance.GlobalVariable;
import com.dortario.listener.OnSquaredImageRemoveClick;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.AddRPContract;
import com.dortario.mvp.presenter.AddRPresenter;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.dortario.mvvm.cooperator.dialog.CommonBottomPopWindow;
import com.dortario.popwindow.DatePickerPopWindow;
import com.dortario.util.AppTextUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.StringConverter;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.talbenor.library_base.R;
import com.torlanex.jgj.corporate.databinding.ActivityAddRewardPunishBinding;
import com.torlanex.library.base.utils.CameraPops;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditRewardPunishActivity extends BaseActivity<AddRPresenter, ActivityAddRewardPunishBinding> implements AddRPContract.View, OnSquaredImageRemoveClick {

    /**
     * Which list the drawer shows: 1 for groups, 2 for members. filterData switches on it, so
     * while it is 0 a search changes nothing.
     */
    private int currentShow;
    /**
     * Year, month and day of the record date, starting at today. initTimeView turns them into
     * selectDate and the label, and the date picker both reads and sets them.
     */
    private int startyear = DateUtil.getYear();
    private int startmonth = DateUtil.getMonth();
    private int startday = DateUtil.getCurrentMonthDay();
    /**
     * Required before saving; set by a tap in the group drawer or rebuilt from the record in
     * ShowDetail.
     */
    private LaborGroupInfo selectGroup;
    /**
     * Holds both local and network images; isNetPicture decides whether a path is sent as a new
     * upload or as a kept old image.
     */
    private List<ImageItem> imageItems;
    private SquaredImageAdapter adapter;
    private String pro_id; // 当前项目ID
    private String modifySelectGroupId; // 修改记录带过来的班组ID
    private boolean modify; // 是否是修改记录
    private boolean isReward;
    private int id;
    /**
     * Working selection edited inside the member drawer; it only reaches selectWorkerActivity when
     * the confirm button is pressed.
     */
    List<JgjAddrList> selectWorkerList = new ArrayList<>();
    private FlowAccountSearchAdapter<LaborGroupInfo> groupAdapter;
    private FlowAccountSearchAdapter<JgjAddrList> workerAdapter;
    private List<LaborGroupInfo> groupList = new ArrayList<>();
    List<JgjAddrList> workerList = new ArrayList<>();
    /**
     * Committed selection shown in the user field; its uids are the ones sent on save.
     */
    List<JgjAddrList> selectWorkerActivity = new ArrayList<>();
    /**
     * Latest search text; filterData compares against it to drop results for text that has since
     * changed.
     */
    private String matchString;
    /**
     * Kept so the previous watcher can be removed before a new one is added when the drawer
     * switches lists.
     */
    private TextWatcher searchWatcher;
    /**
     * Date sent to the server, built by initTimeView as year, two-digit month and two-digit day
     * with no separators.
     */
    private String selectDate;
    /**
     * Penalty category id sent on save; 0 until a category is picked or loaded from the record.
     */
    private int cat_type = 0;    // 罚款类别id
    private final ArrayList<CommonTypeDataBean> penaltyList = new ArrayList<>(); // 罚款类别列表

    @Override
    protected AddRPresenter createPresenter() {
        return new AddRPresenter();
    }

    @Override
    protected void initDataAndEvents() {
        // The extras decide reward versus penalty, add versus modify, the project, the record's
        // group and the record id (0 when adding).
        isReward = getIntent().getBooleanExtra("BOOLEAN", false);
        modify = getIntent().getBooleanExtra("BEAN1", false);
        pro_id = getIntent().getStringExtra("pro_id");
        modifySelectGroupId = getIntent().getStringExtra("group_id");
        id = getIntent().getIntExtra("id", 0);
        // initView runs before any presenter call because it creates the image list and adapter
        // that setImageList uses when ShowDetail delivers images.
        initView();
        mPresenter.initLaborGroup(pro_id);
        // A new record loads members with no group, and the extra check box is shown only here;
        // editRp sends its state only for new records.
        if (!modify) {
            mPresenter.initLaborMembers(pro_id, null);
            viewBinding.check.setVisibility(View.VISIBLE);
        } else {
            mPresenter.initLaborMembers(pro_id, modifySelectGroupId);
        }
        // When modifying, the group is fixed: the group row stops responding, its arrow is hidden
        // and the text is greyed, and the record is fetched by id so ShowDetail can fill the form.
        if (modify){
            mPresenter.rewardPunishDetail(id);
            viewBinding.groupLayout.setClickable(false);
            viewBinding.arrow.setVisibility(View.INVISIBLE);
            viewBinding.group.setTextColor(getResources().getColor(R.color.color_999999));
        }
        // Rewards have no category, so the category row is hidden.
        if (isReward){
            viewBinding.penaltyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the drawer on the group list; groupList is whatever showGroups last stored.
            case com.torlanex.jgj.jianpan.R.id.group_layout:
                viewBinding.drawer.openDrawer(Gravity.END);
                //选择班组
                showLaborGroup(groupList);
                break;
            case com.torlanex.jgj.jianpan.R.id.user_layout:
                //选择工人成员
                selectWorkerList.clear();
                selectWorkerList.addAll(selectWorkerActivity);
                viewBinding.drawer.openDrawer(Gravity.END);
                showLaborMembers(workerList);
                break;
            case com.torlanex.jgj.jianpan.R.id.time_layout:
                selectStartTimePopWindow();
                break;
            case com.torlanex.jgj.jianpan.R.id.txt_editor: // 保存
                editRp();
                break;
            // Closes the drawer without committing; the working selection is overwritten the next
            // time the member drawer opens.
            case androidx.camera.view.R.id.back: // 返回
                viewBinding.drawer.closeDrawers();
                break;
            case com.torlanex.jgj.jianpan.R.id.btn_select_all:
                selectAll();
                break;
            // Confirm: the working selection becomes the committed one and the user field is
            // rewritten from it.
            case com.torlanex.jgj.jianpan.R.id.muti_btn_save:
                selectWorkerActivity.clear();
                selectWorkerActivity.addAll(selectWorkerList);
                showSelectUserName(selectWorkerActivity);
                viewBinding.drawer.closeDrawers();
                break;
            // Categories are fetched only once; the presenter answers through
            // saveAllRewardPunishmentType, which opens the dialog, and later taps reuse the cached
            // list.
            case com.torlanex.jgj.jianpan.R.id.penalty_layout: // 罚款类别
                if (penaltyList.size() == 0)
                    mPresenter.getAllRewardPunishmentType(GlobalVariable.getGroupId(), GlobalVariable.getClassType());
                else
                    showPenaltyBottomDialog();
                break;
        }
    }

    /**
     * Joins worker names through StringConverter for the user field, adding the leader suffix to
     * anyone whose getGroup_user() is 1.
     */
    private void showSelectUserName(List<JgjAddrList> selectWorkerActivity) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < selectWorkerActivity.size(); i++)
            strings.add(selectWorkerActivity.get(i).getGroup_user() == 1 ? selectWorkerActivity.get(i).getReal_name() + "（班组长）" : selectWorkerActivity.get(i).getReal_name());
        StringConverter converter = new StringConverter();
        viewBinding.user.setText(converter.convertToDatabaseValue(strings));
    }

    /**
     * Checks run in order: a group must be chosen, the date must pass DateUtil.beforeCurrentDay,
     * and either the remark or at least one image must be present. The first failing check shows
     * its notice and stops. The amount is not checked here.
     */
    private void editRp() {
        if (selectGroup == null) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请先选择班组~", false);
            return;
        }
        if (!DateUtil.beforeCurrentDay(selectDate)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请选择今天及以前的日期～", false);
            return;
        }
        if (TextUtils.isEmpty(AppTextUtils.getEditText(viewBinding.remarkBottom.edRemark)) &&
                (imageItems == null || imageItems.isEmpty())) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "内容不能为空哦~", false);
            return;
        }
        // The type is sent as 1 for a reward and 2 for a penalty. Images are split into new local
        // paths and kept network paths, and id is 0 for a new record.
        List<String> uids = mPresenter.getUids(selectWorkerActivity);
        int check = 0;
        if (!modify)
            check = viewBinding.check.isChecked() ? 1 : 0;
        mPresenter.rewardPunish(pro_id, "" + selectGroup.getGroup_id(), selectGroup.getClass_type(), selectDate, uids, AppTextUtils.getEditText(viewBinding.money), isReward ? 1 : 2, AppTextUtils.getEditText(viewBinding.remarkBottom.edRemark), getReleaseImg(imageItems), getReleaseOldImg(imageItems), id, check, cat_type);

    }

    /**
     * Only request code 2 is handled: a non-empty select_result list of local paths is merged into
     * the images, while a cancelled result, missing data or an empty list leaves them as they
     * were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 相册
            case 2:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        break;
                    }
                    List<String> selectPhotoPath = data.getStringArrayListExtra("select_result");
                    if (selectPhotoPath == null || selectPhotoPath.size() == 0) {
                        break;
                    }
                    setImageList(selectPhotoPath, false);

                } else {
                    break;
                }
                break;
        }
    }

    /**
     * The title is picked from four strings by the modify and reward flags, and the labels and
     * hints switch between reward and penalty wording.
     */
    private void initView() {
        viewBinding.titleLayout.title.setText(modify ? isReward ? com.torlanex.jgj.jianpan.R.string.modify_reward : com.torlanex.jgj.jianpan.R.string.modify_punish : isReward ? com.torlanex.jgj.jianpan.R.string.add_reward : com.torlanex.jgj.jianpan.R.string.add_punish);
        viewBinding.titleLayout.title.setCompoundDrawablePadding(2);
        viewBinding.titleLayout.txtEditor.setVisibility(View.VISIBLE);
        viewBinding.titleLayout.txtEditor.setText(R.string.save);
        viewBinding.moneyTip.setText(isReward ? "奖励金额" : "罚款金额");
        viewBinding.money.setHint(isReward ? "请输入奖励金额" : "请输入罚款金额");
        viewBinding.remarkBottom.edRemark.setHint(isReward ? "请输入奖励内容" : "请输入惩罚内容");
        // The amount field is limited through Utils with the values 7 and 2, and the remark is
        // capped at 500 characters.
        Utils.setEditTextDecimalNumberLength(viewBinding.money, 7, 2);
        viewBinding.remarkBottom.edRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        initPictureAdapter(this, viewBinding.remarkBottom.wrapGrid);
        setOnClick(viewBinding.groupLayout, viewBinding.userLayout, viewBinding.titleLayout.txtEditor, viewBinding.timeLayout, viewBinding.back,viewBinding.btnSelectAll, viewBinding.mutiBtnSave, viewBinding.penaltyLayout);
        // Both padded and plain month and day strings are passed so initTimeView can pick the
        // right one for each.
        initTimeView("0" + startmonth, startmonth + "", "0" + startday, startday + "");
        // Locked closed, so the user cannot swipe the drawer open; it opens only through the
        // openDrawer calls in onClick.
        viewBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Utils.setRequiredForTextTitle(viewBinding.groupTips);

    }

    /**
     * Builds the grid adapter only once, with a limit of 9 images; later calls only refresh it.
     * The list handed to the adapter is the same imageItems instance that the rest of the screen
     * changes.
     */
    private void initPictureAdapter(OnSquaredImageRemoveClick listener, GridView grid) {
        if (adapter == null) {
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(this, listener, imageItems, 9);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The cell after the last image is the add button. It opens the multi-selector
                    // with the current paths already selected and a maximum of 9, and the result
                    // returns through onActivityResult.
                    if (position == imageItems.size()) {
                        List<String> data = selectedPhotoPath();
                        CameraPops.multiSelector(EditRewardPunishActivity.this, (ArrayList<String>) data, 9, true);
                    } else {
                        // Any other cell opens the zoom screen with the whole image list and the
                        // tapped index.
                        Bundle b = new Bundle();
                        b.putSerializable("BEAN", (Serializable) imageItems);
                        b.putInt("int_parameter", position);
                        Intent intent = new Intent(EditRewardPunishActivity.this, PhotoZoomActivity.class);
                        intent.putExtras(b);
                        startActivity(intent);
                    }

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects every image path, local and network, in display order, so the selector can show
     * them as already chosen.
     */
    private List<String> selectedPhotoPath() {
        List<String> data = new ArrayList<>();
        int N = imageItems.size();
        for (int i = 0; i < N; i++) {
            data.add(imageItems.get(i).imagePath);
        }
        return data;
    }

    /**
     * Adds each new path as a local image unless oldList already has an item with an equal
     * imagePath. For example, old [a] with paths [a, b] gives [a, b]. The same list instance is
     * returned.
     */
    private List<ImageItem> getImageList(List<String> paths, List<ImageItem> oldList) {
        boolean flag;
        if (paths != null && paths.size() > 0) {
            for (String file : paths) {
                flag = false;
                for (int i = 0; i < oldList.size(); i++) {
                    if (oldList.get(i).imagePath.equals(file)) {
                        flag = true;
                    }
                }
                if (!flag) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = file;
                    imageItem.isNetPicture = false;
                    oldList.add(imageItem);
                }
            }
        }
        return oldList;
    }

    private void setImageList(List<String> paths, boolean isNetPicture) {
        // Network images from a loaded record are appended with no duplicate check; local picks go
        // through getImageList, which drops paths already present.
        if (isNetPicture) {
            if (paths != null && paths.size() > 0) {
                for (int i = 0; i < paths.size(); i++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = paths.get(i);
                    imageItem.isNetPicture = true;
                    imageItems.add(imageItem);
                }
            }
        } else {
            imageItems = getImageList(paths, imageItems);
        }
        adapter.updateGridView(imageItems);
    }

    /**
     * Returns null for a null or empty list, otherwise the trimmed paths of local images only. The
     * result can be an empty list when every image came from the network.
     */
    private List<String> getReleaseImg(List<ImageItem> dataList) {
        if (dataList != null && dataList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int j = 0; j < dataList.size(); j++) {
                if (!dataList.get(j).isNetPicture) {
                    list.add(dataList.get(j).imagePath.trim());
                }
            }
            return list;
        } else {
            return null;
        }
    }

    /**
     * Mirrors getReleaseImg but keeps only network images, meaning the ones already stored with
     * the record.
     */
    private List<String> getReleaseOldImg(List<ImageItem> dataList) {
        if (dataList != null && dataList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int j = 0; j < dataList.size(); j++) {
                if (dataList.get(j).isNetPicture) {
                    list.add(dataList.get(j).imagePath.trim());
                }
            }
            return list;
        } else {
            return null;
        }
    }

    /**
     * Called by the grid adapter's remove control; position indexes imageItems directly.
     */
    @Override
    public void remove(int position) {
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the list; it is shown when the group row is tapped and searched by filterData.
     */
    @Override
    public void showGroups(List<LaborGroupInfo> laborGroup) {
        groupList = laborGroup;
    }

    @Override
    public void showMembers(List<JgjAddrList> laborMembers) {
        // Automatic leader selection needs members, a chosen group and an empty committed
        // selection. After the first leader is added the committed list is no longer empty, so at
        // most one leader is added per call. On the first load of a new record no group is set
        // yet, so nothing is chosen.
        if (laborMembers != null && !laborMembers.isEmpty() && selectGroup != null) {
            for (JgjAddrList userInfo : laborMembers) {
                // 班组长默认选中
                if (userInfo.getGroup_user() == 1 && selectWorkerActivity.isEmpty()) {
                    selectWorkerList.add(userInfo);
                    selectWorkerActivity.add(userInfo);
                    viewBinding.user.setText(userInfo.getReal_name() + "（班组长）");
                }
            }
            showAllSelectOfNotMode(laborMembers, selectWorkerList);
        }
        // Replaced even when the result is empty, and a null result becomes an empty list. The
        // member drawer and select-all work on this field.
        workerList = laborMembers != null ? laborMembers : new ArrayList<>();
    }

    @Override
    public void saveAllRewardPunishmentType(RewardPunishmentAllBean obj) {
        if (obj != null && obj.getList() != null) {
            penaltyList.clear();
            for (RewardPunishmentAllBean.ListBean item : obj.getList()) {
                CommonTypeDataBean bean = new CommonTypeDataBean(item.getId(), item.getCat_name());
                if (item.getId() == cat_type)
                    bean.setSelected(true);
                penaltyList.add(bean);
            }
            showPenaltyBottomDialog();
        }
    }

    @Override
    public void editRpSuccess(int id, boolean modify) {
        CommonMethod.makeNoticeShort(getApplicationContext(), modify ? "记录修改成功~" : "添加成功", true);
        finish();
    }

    @Override
    public void ShowDetail(RewardPunish rewardPunish) {
        // The group is rebuilt from the record's id, group name and class type, which satisfies
        // the group check in editRp without opening the drawer.
        selectGroup = new LaborGroupInfo(rewardPunish.getGroup_id(), rewardPunish.getOwner_labor_group(), rewardPunish.getClass_type());
        viewBinding.group.setText(selectGroup.getGroup_name());
        cat_type = rewardPunish.getCat_type();
        if (!TextUtils.isEmpty(rewardPunish.getCat_name()))
            viewBinding.tvPenalty.setText(rewardPunish.getCat_name());
        viewBinding.user.setText("");
        // 工人编辑
        mPresenter.initLaborMembers(pro_id, String.valueOf(selectGroup.getGroup_id()));
        List<JgjAddrList> user_list = rewardPunish.getUser_list();
        // Record workers go into both the working and the committed lists, so the drawer opens
        // with them ticked.
        if (user_list != null && !user_list.isEmpty()) {
            selectWorkerList.clear();
            selectWorkerList.addAll(user_list);
            selectWorkerActivity.clear();
            selectWorkerActivity.addAll(user_list);
            showSelectUserName(user_list);
        }
        // 日期编辑
        String operate_date = rewardPunish.getOperate_date();
        // The date is read as year-month-day parts split on "-"; an empty date or one without "-"
        // keeps today's values.
        if (!TextUtils.isEmpty(operate_date) && operate_date.contains("-")) {
            String[] split = operate_date.split("-");
            startyear = Integer.parseInt(split[0]);
            startmonth = Integer.parseInt(split[1]);
            startday = Integer.parseInt(split[2]);
        }
        initTimeView("0" + startmonth, startmonth + "", "0" + startday, startday + "");
        // 金额编辑
        if (!TextUtils.isEmpty(rewardPunish.getPrice()))
            viewBinding.money.setText(rewardPunish.getPrice());
        // 编辑备注内容
        if (!TextUtils.isEmpty(rewardPunish.getContent()))
            viewBinding.remarkBottom.edRemark.setText(rewardPunish.getContent());
        // 编辑图片
        setImageList(rewardPunish.getImage_list(), true);
    }

    /**
     * For month 3 and day 15, selectDate is the year followed by "03" and "15". The label uses the
     * same padding plus the lunar text from DateUtil, and Utils colours "(今天)" and the part after
     * the first space. This relies on the label containing a space, because split(" ")[1] needs a
     * second part.
     */
    private void initTimeView(String month1, String month2, String day1, String day2) {
        selectDate = startyear + (startmonth < 10 ? month1 : month2) + (startday < 10 ? day1 : day2);
        String timeStr = startyear + "年" + (startmonth >= 10 ? month2 : month1) + "月" + (startday >= 10 ? day2 : day1) + "日" +
                DateUtil.getLunarDateShowTodayText2(startyear, startmonth, startday);
        SpannableStringBuilder stringBuilder = Utils.setSelectedFontChangeColor(timeStr, "(今天)", ContextCompat.getColor(this, com.torlanex.useri.R.color.scaffold_primary), timeStr.split(" ")[1], ContextCompat.getColor(this, com.torlanex.useri.R.color.scaffold_text_low_dark));
        viewBinding.time.setText(stringBuilder);
    }

    /**
     * A new single-select adapter is made on each open, and every group's select flag is reset so
     * only the one whose group_id matches selectGroup is marked.
     */
    private void showLaborGroup(List<LaborGroupInfo> laborGroup) {
        viewBinding.btnBottomSelect.setVisibility(View.GONE);
        groupAdapter = null;
        groupAdapter = new FlowAccountSearchAdapter<LaborGroupInfo>(this);
        groupAdapter.setSingleSelect(true);
        currentShow = 1;
        viewBinding.drawerTitle.setText("选择班组");
        if (selectGroup != null) {
            for (int i = 0; i < laborGroup.size(); i++) {
                if (laborGroup.get(i).getGroup_id() == selectGroup.getGroup_id()) {
                    laborGroup.get(i).setSelect(true);
                } else {
                    laborGroup.get(i).setSelect(false);
                }
            }
        } else {
            for (int i = 0; i < laborGroup.size(); i++) {
                laborGroup.get(i).setSelect(false);
            }
        }
        initSearchEdit(true);
        viewBinding.list.setAdapter(groupAdapter);
        groupAdapter.setData(laborGroup);
        // Tapping the marked group only clears its flag; selectGroup and its label stay. Tapping
        // another group makes it current, clears both worker selections and reloads members, and
        // the reply from showMembers then preselects the leader. The drawer closes in both cases.
        groupAdapter.setOnItemClickListener((position) -> {
            List<LaborGroupInfo> list = groupAdapter.getData();
            if (list.get(position).isSelect()) {
                list.get(position).setSelect(false);
            } else {
                list.get(position).setSelect(true);
                selectGroup = list.get(position);
                viewBinding.group.setText(selectGroup.getGroup_name());
                viewBinding.user.setText("");
                mPresenter.initLaborMembers(pro_id, String.valueOf(selectGroup.getGroup_id()));
                selectWorkerList.clear();
                selectWorkerActivity.clear();
            }
            groupAdapter.notifyDataSetChanged();
            viewBinding.drawer.closeDrawers();
        });

    }

    /**
     * The select-all and confirm bar is hidden when there are no members. Select flags are reset
     * from the working selection by matching uid, then the list is sorted by pinyin before it is
     * shown.
     */
    private void showLaborMembers(List<JgjAddrList> laborMembers) {
        if (laborMembers == null || laborMembers.isEmpty()) {
            viewBinding.btnBottomSelect.setVisibility(View.GONE);
        } else {
            viewBinding.btnBottomSelect.setVisibility(View.VISIBLE);
        }
        workerAdapter = null;
        workerAdapter = new FlowAccountSearchAdapter<JgjAddrList>(this);
        currentShow = 2;
        viewBinding.drawerTitle.setText("选择劳务人员");
        if (!selectWorkerList.isEmpty()) {
            for (int i = 0; i < laborMembers.size(); i++) {
                laborMembers.get(i).setIs_select(false);
                for (int j = 0; j < selectWorkerList.size(); j++) {
                    if (selectWorkerList.get(j).getUid().equals(laborMembers.get(i).getUid())) {
                        laborMembers.get(i).setIs_select(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < laborMembers.size(); i++) {
                laborMembers.get(i).setIs_select(false);
            }
        }
        showAllSelectOfNotMode(laborMembers, selectWorkerList);
        Utils.setPinYinAndSortContacts(laborMembers);
        viewBinding.list.setAdapter(workerAdapter);
        initSearchEdit(false);
        workerAdapter.setData(laborMembers);
        // A tap toggles the member's flag and adds it to or removes it from the working selection;
        // the contains check stops the same object from being added twice.
        workerAdapter.setOnItemClickListener((position) -> {
            List<JgjAddrList> list = workerAdapter.getData();
            JgjAddrList result = list.get(position);
            if (result != null) {
                if (result.isIs_select()) {
                    result.setIs_select(false);
                    selectWorkerList.remove(list.get(position));
                } else {
                    result.setIs_select(true);
                    if (!selectWorkerList.contains(list.get(position))) {
                        selectWorkerList.add(list.get(position));
                    }
                }
            }
            showAllSelectOfNotMode(list, selectWorkerList);
            workerAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Removing the old watcher first keeps only one watcher on the search box. The hint switches
     * between group and worker wording, and input is capped at 20 characters.
     */
    private void initSearchEdit(boolean isShowGroup) {
        viewBinding.searchLayout.clearEditText.setHint(isShowGroup ? com.torlanex.jgj.jianpan.R.string.input_group_name_tips : com.torlanex.jgj.jianpan.R.string.input_tel_name);
        viewBinding.searchLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        viewBinding.searchLayout.clearEditText.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mMatchString = s.toString();
                filterData(mMatchString);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewBinding.searchLayout.clearEditText.addTextChangedListener(searchWatcher);
    }

    /**
     * The text is recorded as the latest, then checked twice, on the pool thread and again on the
     * UI thread, so only the newest text updates the list. Matching always runs on the full
     * groupList or workerList, never on the already filtered adapter data.
     */
    private void filterData(String mMatchString) {
        matchString = mMatchString;
        ThreadPoolUtils.fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (mMatchString.equals(matchString)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!mMatchString.equals(matchString)) {
                                return;
                            }
                            ArrayList<JgjAddrList> addrLists;
                            ArrayList<LaborGroupInfo> groups;
                            switch (currentShow) {
                                case 1:
                                    groups = (ArrayList<LaborGroupInfo>) SearchMatchingUtil.match(LaborGroupInfo.class, groupList, mMatchString);
                                    groupAdapter.setFilterValue(mMatchString);
                                    groupAdapter.setData(groups);
                                    break;
                                case 2:
                                    addrLists = (ArrayList<JgjAddrList>) SearchMatchingUtil.match(JgjAddrList.class, workerList, mMatchString);
                                    workerAdapter.setFilterValue(mMatchString);
                                    workerAdapter.setData(addrLists);
                                    break;

                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * The confirm label shows the count, e.g. three picked gives "确定(3)". Select-all shows as
     * checked only when both lists are non-empty and their sizes are equal; only the sizes are
     * compared.
     */
    private void showAllSelectOfNotMode(List<JgjAddrList> workerList, List<JgjAddrList> selectWorkerList) {
        viewBinding.mutiBtnSave.setText("确定" + (selectWorkerList.size() > 0 ? "(" + selectWorkerList.size() + ")" : ""));
        boolean isAll = selectWorkerList.size() > 0 && workerList.size() > 0 && selectWorkerList.size() == workerList.size();
        viewBinding.btnSelectAll.setText(isAll ? com.torlanex.jgj.jianpan.R.string.cancel_check_all : com.torlanex.jgj.jianpan.R.string.check_all);

        Drawable checkDrawable = ResourcesCompat.getDrawable(getResources(), isAll ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp, getTheme());
        if (checkDrawable != null) {
            // setCompoundDrawables draws nothing unless the drawable's bounds are set, so they are
            // set to its own size.
            checkDrawable.setBounds(0, 0, checkDrawable.getIntrinsicWidth(), checkDrawable.getIntrinsicHeight());
        }
        viewBinding.btnSelectAll.setCompoundDrawables(checkDrawable, null, null, null);
    }

    /**
     * The picker opens on the current date. Its callback parses the chosen parts and rebuilds the
     * label and selectDate, and the window behind it is dimmed to half alpha.
     */
    private void selectStartTimePopWindow() {
        DatePickerPopWindow window = new DatePickerPopWindow(this, getString(com.torlanex.jgj.jianpan.R.string.choosetime), -1,
                new DatePickerPopWindow.SelectedDateListener() {

                    @Override
                    public void selectedDate(String y, String m, String d, String f) {
                        startyear = Integer.parseInt(y);
                        startmonth = Integer.parseInt(m);
                        startday = Integer.parseInt(d);
                        initTimeView("0" + m, m + "", "0" + d, d + "");
                    }

                    @Override
                    public void selectedDays() {

                    }
                }, startyear, startmonth, startday);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(this, 0.5f);
    }

    /**
     * Equal sizes mean everything is selected, so the tap clears all flags and the working
     * selection; otherwise every member is flagged and copied in. With no members and nothing
     * selected, the sizes are both 0 and the tap clears nothing.
     */
    private void selectAll() {
        if (selectWorkerList.size() == workerList.size()) {
            for (JgjAddrList contactersListInfo : workerList) {
                contactersListInfo.setIs_select(false);
            }
            selectWorkerList.clear();
        } else {
            for (JgjAddrList contactersListInfo : workerList) {
                contactersListInfo.setIs_select(true);
            }
            selectWorkerList.clear();
            selectWorkerList.addAll(workerList);
        }
        showAllSelectOfNotMode(workerList, selectWorkerList);
        workerAdapter.notifyDataSetChanged();
    }

    /**
     * Picking an item stores its id as cat_type and shows its name; the list's selected flags are
     * only recomputed when saveAllRewardPunishmentType runs again.
     */
    private void showPenaltyBottomDialog() {
        CommonBottomPopWindow.showBottomPopWindow(this, new CommonBottomPopWindow(this, penaltyList, "请选择罚款类别", true, item -> {
            cat_type = item.getId();
            viewBinding.tvPenalty.setText(item.getType_name());
        }));
    }

    @Override
    protected int getLayoutId() {
        return com.torlanex.jgj.jianpan.R.layout.activity_add_reward_punish;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }
}
