/*
 * Provides a drawer panel for choosing labor groups, labor members and evaluation tags, and hands
 * the choices to a listener as a FlowOptionEvaluate. inflateView must run first: it binds the
 * views and sets one of two modes. In filter mode (fromFilter true) there are group and member
 * rows, a tag cloud and save/reset buttons. In grid mode only the list is shown, and a single tap
 * reports at once. Groups and members load asynchronously into laborGroupList and laborUserList.
 * showLaborGroup and showLaborPerson mark selections on those items and can open the sliding
 * secondary page layoutFilter; selectType records which page is open for search, confirm and
 * callbacks.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.adapter.FlowAccountSearchAdapter;
import com.dortario.common.EvaluateTag;
import com.dortario.common.FlowOptionEvaluate;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.model.DataManager;
import com.dortario.util.HttpUtils;
import com.dortario.util.SearchEditextHanlderResult;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawerLayoutLaborEvaluate extends RelativeLayout implements View.OnClickListener {

    /**
     * Stays -1 until a page is shown, then becomes 1 or 2. filterData reads it to pick which list
     * to search, and it is passed to confirmOptions as the type.
     */
    private int selectType=-1;//当前打开的选择页 1：班组 2：劳务人员
    private TextView txtSelectAll;
    private DrawerLayout drawerLayout;
    /**
     * While this is null, item taps on both pages and the save button do nothing.
     */
    private OnDrawerOperationListener onDrawerOperationListener;
    private ListView listView;
    /**
     * Both adapters are rebuilt each time their page is shown, so they always wrap the current
     * laborGroupList or laborUserList.
     */
    private FlowAccountSearchAdapter groupAdapter;
    private FlowAccountSearchAdapter personAdapter;

    private TextView txtFilterTitle;

    /**
     * The secondary selection page drawn over the drawer. Its visibility is how the code tells
     * whether a page is open.
     */
    private View layoutFilter;
    private EditText editFilter;
    /**
     * Latest search text. Background filter tasks compare against it so that only the newest query
     * updates the list.
     */
    private String matchString;
    private TextView txtLaborGroupValue;
    private TextView txtLaborPersonValue;
    private View layoutSelectGroup;
    private View layoutSelectPerson;
    private String proId;
    /**
     * 是否是筛选
     */
    private boolean fromFilter;

    /**
     * Count of members in laborUserList whose is_select flag is set. Select-all, item taps and
     * showLaborPerson keep it in step; it is compared with the list size to decide the select-all
     * state.
     */
    private int selectedPersonSize;
    private Button btnFilterConfirm;

    /**
     * Selection state lives as flags on these items, so replacing a list by reloading it drops
     * every earlier selection.
     */
    private List<LaborGroupInfo> laborGroupList;
    private List<JgjAddrList> laborUserList;
    /**
     * Created lazily by optionInit and reused for every confirmation. Fields not overwritten on a
     * later call keep their old values.
     */
    private FlowOptionEvaluate flowOption;

    /**
     * 上一次选择的班组
     */
    private LaborGroupInfo lastSelectedLaborGroup;
    /**
     * 上一次选中的用户id
     */
    private String lastSelectedUids;

    private FlowTagView evaluateTag;
    private FindWorkTagAdapter tagAdapter;
    private List<EvaluateTag> tagList;
    private View defaultLayout;//缺省页

    /**
     * Neither constructor inflates anything; inflateView must be called before any other method
     * touches the child views.
     */
    public DrawerLayoutLaborEvaluate(Context context) {
        super(context);
    }

    public DrawerLayoutLaborEvaluate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     *
     * @param drawerLayout
     * @param proId 项目id
     * @param fromFilter true:筛选项调用，false九宫格调用
     */
    public void inflateView(DrawerLayout drawerLayout, String proId, boolean fromFilter) {
        // Attaches the layout to this view. Every findViewById below depends on it having run.
        inflate(getContext(), R.layout.labor_evaluate_drawer_layout, this);
        this.drawerLayout = drawerLayout;
        this.proId = proId;
        this.fromFilter = fromFilter;

        txtSelectAll = findViewById(R.id.txt_select_all);
        btnFilterConfirm = findViewById(R.id.btn_filter_confirm);
        findViewById(R.id.img_back_top).setOnClickListener(this);
        findViewById(R.id.img_filter_back_top).setOnClickListener(this);
        txtSelectAll.setOnClickListener(this);
        txtFilterTitle = findViewById(R.id.txt_filter_title);
        listView = findViewById(R.id.listView);
        txtLaborGroupValue = findViewById(R.id.txt_select_group_value);
        txtLaborPersonValue = findViewById(R.id.txt_select_person_value);
        layoutSelectGroup = findViewById(R.id.layout_select_group);
        layoutSelectPerson = findViewById(R.id.layout_select_person);
        evaluateTag = findViewById(R.id.evaluate_tag);
        layoutFilter = findViewById(R.id.layout_filter);

        TextView txtMultipart = findViewById(R.id.txt_multipart);
        // Filter mode: the "(可多选)" part of both labels is drawn in gray at 13dp. The rows, tags
        // and buttons get listeners here.
        if (fromFilter) {
            TextView txtSelectPerson = findViewById(R.id.txt_select_person);
            int color = Color.parseColor("#999999");
            int size = DisplayUtils.dp2px(getContext(), 13);
            txtMultipart.setText(Utils.setSelectedFontSizeColor("类型(可多选)",
                    "\\(可多选\\)", color, size));
            txtSelectPerson.setText(Utils.setSelectedFontSizeColor("选择劳务人员(可多选)",
                    "\\(可多选\\)", color, size));
            // A count of 1 shows the "all" labels and makes both rows clickable before any data
            // has loaded.
            initDataText(1, 1);
            initDataText(2, 1);
            initEvlauteTag();
            findViewById(R.id.btn_save).setOnClickListener(this);
            findViewById(R.id.btn_reset).setOnClickListener(this);
            layoutSelectGroup.setOnClickListener(this);
            layoutSelectPerson.setOnClickListener(this);
            btnFilterConfirm.setOnClickListener(this);
        } else {
            // Grid mode hides the rows, buttons and tags, so only the list on the secondary page
            // is used.
            layoutSelectGroup.setVisibility(View.GONE);
            layoutSelectPerson.setVisibility(View.GONE);
            txtMultipart.setVisibility(View.GONE);
            findViewById(R.id.red_btn_layout).setVisibility(View.GONE);
            evaluateTag.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            btnFilterConfirm.setVisibility(View.GONE);
        }
        TextView defaultText = findViewById(R.id.defaultDesc);
        defaultText.setText(SearchEditextHanlderResult.getEmptyResultString(null));
        defaultLayout =findViewById(R.id.defaultLayout);
        initSeatchEdit();
        // A click listener, even an empty one, makes the overlaid page consume taps, so they don't
        // reach the views beneath it.
        layoutFilter.setOnClickListener(v -> {});
        View defaultImg = findViewById(R.id.defaultImg);
        // INVISIBLE rather than GONE keeps the image's space in the empty-result layout.
        defaultImg.setVisibility(View.INVISIBLE);
    }
    /**
     * Preselects a group by id. It does nothing when the name is empty. The group id is passed as
     * the last selected id so that group gets marked after loading, its members are loaded, and
     * the row shows the name.
     */
    public void init(String groupId,String groupName){
        if(!TextUtils.isEmpty(groupName)){
            initLaborGroup(groupId,groupName,false);
            initWorkers(null,groupId,false);
            txtLaborGroupValue.setText(groupName);
        }
    }

    /**
     * Fetches the project's groups and stores them. In filter mode the row shows defaultText if
     * given, otherwise the count-based label. It then calls showLaborGroup with isRefresh false,
     * which marks lastLaborGroupId without requesting again. On error the row shows "无" and
     * becomes unclickable.
     */
    private void initLaborGroup(String lastLaborGroupId, String defaultText, boolean showPage) {
        DataManager.getDataManager().getGroupInfo(getProId(), null)
                .subscribeWith(new BaseObserver<List<LaborGroupInfo>>(null,"") {
                    @Override
                    public void onNext(List<LaborGroupInfo> laborGroupInfos) {
                        laborGroupList = laborGroupInfos;
                        if (fromFilter) {
                            if (TextUtils.isEmpty(defaultText)) {
                                initDataText(1, laborGroupInfos.size());
                            } else {
                                txtLaborGroupValue.setText(defaultText);
                            }
                        }
                        showLaborGroup(lastLaborGroupId, false, showPage);
                    }
                    @Override
                    public void onError(Throwable e) {
                        initDataText(1, 0);
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches members for the project, optionally limited to groupId. The new list replaces
     * laborUserList, and in filter mode the person row label is reset from its size.
     * showLaborPerson then marks lastLaborPersonUids. On error the row shows "无".
     */
    private void initWorkers(String lastLaborPersonUids, String groupId, boolean showPage) {
        DataManager.getDataManager().getLaborMembers(getProId(), groupId, 0)
                .subscribeWith(new BaseObserver<List<JgjAddrList>>(null,"") {
                    @Override
                    public void onNext(List<JgjAddrList> jgjAddrLists) {
                        laborUserList = jgjAddrLists;
                        if (fromFilter) {
                            initDataText(2, jgjAddrLists.size());
                        }
                        showLaborPerson(lastLaborPersonUids, groupId, false, showPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        initDataText(2, 0);
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads tags only in filter mode. The tag view appears only when the list is non-empty. The
     * cast requires the hosting context to be an Activity.
     */
    private void initEvlauteTag() {
        HttpUtils.initialize().getEvaluateTagList((Activity) getContext(), new HttpRequestListener() {
            @Override
            public void httpSuccess(Object obj) {
                tagList = (List<EvaluateTag>) obj;
                if (tagList != null && !tagList.isEmpty()) {
                    evaluateTag.setVisibility(View.VISIBLE);
                    tagAdapter = new FindWorkTagAdapter(getContext());
                    tagAdapter.setList(tagList);
                    evaluateTag.setAdapter(tagAdapter);
                    // A tap flips is_selected on the tag object itself; btn_save later collects
                    // tags by that flag.
                    evaluateTag.setItemClickListener(position -> {
                        tagList.get(position).setIs_selected(!tagList.get(position).isIs_selected());
                        tagAdapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void httpFail() {

            }
        });
    }

    /**
     * Type 1 is the group row and type 2 the person row. A count of 0 shows "无", removes the arrow
     * and disables the row; any other count shows the "all" label in the primary color with a
     * right arrow. For example, 3 loaded groups give "全部班组".
     */
    private void initDataText(int type, int dataCount) {
        if (type == 1) {
            if (dataCount == 0) {
                txtLaborGroupValue.setText("无");
                txtLaborGroupValue.setCompoundDrawables(null, null, null, null);
                layoutSelectGroup.setClickable(false);
            } else {
                txtLaborGroupValue.setText("全部班组");
                txtLaborGroupValue.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_primary));
                Drawable jinRight = getResources().getDrawable(R.drawable.houtui);
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the arrow would have zero size.
                jinRight.setBounds(0, 0, jinRight.getIntrinsicWidth(), jinRight.getIntrinsicHeight());
                txtLaborGroupValue.setCompoundDrawables(null, null, jinRight, null);
                layoutSelectGroup.setClickable(true);
            }
        } else if (type == 2) {
            if (dataCount == 0) {
                txtLaborPersonValue.setText("无");
                txtLaborPersonValue.setCompoundDrawables(null, null, null, null);
                layoutSelectPerson.setClickable(false);
            } else {
                txtLaborPersonValue.setText("全部劳务人员");
                txtLaborPersonValue.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_primary));
                Drawable jinRight = getResources().getDrawable(R.drawable.houtui);
                jinRight.setBounds(0, 0, jinRight.getIntrinsicWidth(), jinRight.getIntrinsicHeight());
                txtLaborPersonValue.setCompoundDrawables(null, null, jinRight, null);
                layoutSelectPerson.setClickable(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.img_back_top) {
            closeDrawerLayout();

        } else if (id == R.id.img_filter_back_top) {
            // In filter mode this back button only closes the secondary page. In grid mode that
            // page is the whole drawer content, so the drawer closes.
            if (fromFilter) {
                closeMultiPage();
            } else {
                closeDrawerLayout();
            }

        } else if (id == R.id.layout_select_group) {
            // Reopens the group page with the last group marked. isRefresh true makes an empty
            // list reload first.
            showLaborGroup(getLastSelectGroupId(), true, true);

        } else if (id == R.id.layout_select_person) {
            // Reopens the member page with the previously confirmed uids. The null group id is
            // used only if the list is empty and has to be reloaded.
            showLaborPerson(lastSelectedUids, null, true, true);

        } else if (id == R.id.txt_select_all) {
            if (laborUserList == null || laborUserList.isEmpty()) {
                return;
            }
            // Toggles between all and none. With 5 members and 5 selected, isAdd is false and the
            // count becomes 0. With 3 of 5 selected, all 5 become selected.
            boolean isAdd = !(selectedPersonSize == laborUserList.size());
            selectedPersonSize = isAdd ? laborUserList.size() : 0;
            for (JgjAddrList laborMember : laborUserList) {
                laborMember.setIs_select(isAdd);
            }
            personAdapter.notifyDataSetChanged();
            initFilterPersonBtnText();

        } else if (id == R.id.btn_filter_confirm) {
            // Acts only while the page is visible. On the group page the choice was already
            // applied by the tap, so the page just closes.
            boolean layoutOpened = layoutFilter.getVisibility() == View.VISIBLE;
            if (layoutOpened && selectType == 1) {
                closeMultiPage();

            } else if (layoutOpened && selectType == 2) {
                // Joins the selected uids and names with commas, in list order. Only the first
                // entry has no leading comma.
                StringBuilder nameBuilder = new StringBuilder();
                StringBuilder uidBuilder = new StringBuilder();
                int selectedCount = 0;
                for (JgjAddrList laborPerson : laborUserList) {
                    if (laborPerson.isIs_select()) {
                        uidBuilder.append(selectedCount == 0 ? laborPerson.getUid() : ("," + laborPerson.getUid()));
                        nameBuilder.append(selectedCount == 0 ? laborPerson.getReal_name() : ("," + laborPerson.getReal_name()));
                        selectedCount++;
                    }
                }

                // 0 selected shows the all-members label, 1 shows that member's name, and 3 shows
                // "共选择3人".
                if (selectedCount == 0) {
                    txtLaborPersonValue.setText("全部劳务人员");
                } else if (selectedCount == 1) {
                    txtLaborPersonValue.setText(nameBuilder.toString());
                } else {
                    txtLaborPersonValue.setText(String.format("共选择%d人", selectedCount));
                }
                // Becomes an empty string when nothing is selected, which showLaborPerson treats
                // the same as no selection.
                lastSelectedUids = uidBuilder.toString();
                closeMultiPage();
            }

        } else if (id == R.id.btn_save) {
            // Collects the selected groups, members and tags from their item flags. Each list
            // stays null, not empty, when nothing in it is selected. They are stored on the shared
            // flowOption and reported with the current selectType: the last page shown, or -1 if
            // none was opened.
            if (onDrawerOperationListener != null) {
                optionInit();

                List<LaborGroupInfo> groupInfos = null;
                if (laborGroupList != null && !laborGroupList.isEmpty()) {
                    for (LaborGroupInfo laborGroupInfo : laborGroupList) {
                        if (laborGroupInfo.isSelect()) {
                            if (groupInfos == null) {
                                groupInfos = new ArrayList<>();
                            }
                            groupInfos.add(laborGroupInfo);
                        }
                    }
                }

                List<JgjAddrList> workers = null;
                if (laborUserList != null && !laborUserList.isEmpty()) {
                    for (JgjAddrList person : laborUserList) {
                        if (person.isIs_select()) {
                            if (workers == null) {
                                workers = new ArrayList<>();
                            }
                            workers.add(person);
                        }
                    }
                }
                List<EvaluateTag> tag = null;
                if (tagList != null && !tagList.isEmpty()) {
                    for (EvaluateTag evaluateTag : tagList) {
                        if (evaluateTag.isIs_selected()) {
                            if (tag == null) {
                                tag = new ArrayList<>();
                            }
                            tag.add(evaluateTag);
                        }
                    }
                }

                flowOption.setGroupInfos(groupInfos);
                flowOption.setWorkers(workers);
                flowOption.setTagList(tag);
                onDrawerOperationListener.confirmOptions(flowOption, selectType);
                closeDrawerLayout();
            }

        } else if (id == R.id.btn_reset) {
            resetFilter();

        }
    }

    /**
     * Restores the "all" labels, reloads all groups and all members (no group filter) so every
     * flag is dropped, clears the tag flags, and forgets both last selections. Tag flags are
     * cleared only if the tag adapter exists.
     */
    public void resetFilter() {
        initDataText(1, 1);
        initDataText(2, 1);
        initLaborGroup(null, null, false);
        initWorkers(null, null, false);
        if (tagList != null && !tagList.isEmpty()) {
            if (tagAdapter != null) {
                for (EvaluateTag evaluateTag : tagList) {
                    evaluateTag.setIs_selected(false);
                }
                tagAdapter.notifyDataSetChanged();
            }
        }
        lastSelectedLaborGroup = null;
        lastSelectedUids = null;
    }

    /**
     * Needs laborUserList to be non-null. The checkbox icon and text show whether every member is
     * selected. The confirm button shows plain confirm at 0, or for 2 selected "确定(2)" passed
     * through str_formate.
     */
    private void initFilterPersonBtnText() {
        boolean isSelectedAll = selectedPersonSize == laborUserList.size();
        Drawable selectAll = getResources().getDrawable(isSelectedAll ? R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        selectAll.setBounds(0, 0, selectAll.getIntrinsicWidth(), selectAll.getIntrinsicHeight());
        txtSelectAll.setCompoundDrawables(selectAll, null, null, null);
        txtSelectAll.setText(isSelectedAll ? R.string.cancel_check_all : R.string.check_all);
        btnFilterConfirm.setText(selectedPersonSize == 0 ? getContext().getString(com.talbenor.library_base.R.string.confirm) : String.format(getContext().getString(R.string.str_formate), "确定(" + selectedPersonSize + ")"));
    }

    private void initSeatchEdit() {
        editFilter = findViewById(R.id.filter_edit);
        // Limits queries to 20 characters. Every text change, including the setText("") calls in
        // the show methods, runs filterData.
        editFilter.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        editFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Stores the query in the field before the pool task runs. If more typing has replaced the
     * field by then, this task's query no longer equals it and the task exits. Matching and
     * adapter updates then run on the UI thread, for the current page only and only once its
     * adapter exists.
     */
    private void filterData(String matchString) {
        this.matchString = matchString;
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            if (matchString.equals(this.matchString)) {
                ((Activity) getContext()).runOnUiThread(() -> {
                    List filterList;
                    if (selectType == 1 && groupAdapter != null) {
                        filterList = SearchMatchingUtil.match(LaborGroupInfo.class, laborGroupList, matchString);
                        groupAdapter.setFilterValue(matchString);
                        groupAdapter.setData((ArrayList) filterList);
                        checkIsEmptyList(filterList);
                    } else if (selectType == 2 && personAdapter != null) {
                        filterList = SearchMatchingUtil.match(JgjAddrList.class, laborUserList, matchString);
                        personAdapter.setFilterValue(matchString);
                        personAdapter.setData((ArrayList) filterList);
                        checkIsEmptyList(filterList);
                    }
                });
            }
        });
    }

    /**
     * Returns null when no group has been chosen, which leaves every group unmarked in
     * showLaborGroup.
     */
    private String getLastSelectGroupId() {
        return lastSelectedLaborGroup != null ? (lastSelectedLaborGroup.getGroup_id() + "") : null;
    }

    /**
     * Shows the empty-result layout when the list is null or empty.
     */
    private void checkIsEmptyList(List list) {
        defaultLayout.setVisibility(list != null && !list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void showLaborGroup(String lastGroupId, boolean isRefresh, boolean showPage) {
        // Clears the adapter when switching from the other page so the old list isn't shown while
        // this one is set up.
        if (showPage && selectType != 1) {
            listView.setAdapter(null);
        }
        // The group page is single-select, so select-all and the confirm button are hidden.
        // Clearing the search also resets any filtered view.
        if (showPage) {
            txtFilterTitle.setText(R.string.select_project);
            editFilter.setHint(R.string.input_group_name_tips);
            editFilter.setText("");
            txtSelectAll.setVisibility(View.GONE);
            btnFilterConfirm.setVisibility(View.GONE);
            openMultiPage();
        }

        // An empty list reloads only when isRefresh is set. The reload calls back with isRefresh
        // false, so it cannot loop.
        if (laborGroupList == null || laborGroupList.isEmpty()) {
            if (isRefresh) {
                initLaborGroup(lastGroupId, null, showPage);
                return;
            }
        }

        // Marks only the group whose id, as a string, equals lastGroupId; a null id marks none.
        // lastSelectedLaborGroup changes only on a match.
        for (LaborGroupInfo groupInfo : laborGroupList) {
            groupInfo.setSelect(("" + groupInfo.getGroup_id()).equals(lastGroupId));
            if (groupInfo.isSelect()) {
                lastSelectedLaborGroup = groupInfo;
            }
        }

        if (showPage) {
            selectType = 1;
            checkIsEmptyList(laborGroupList);
            groupAdapter = new FlowAccountSearchAdapter(getContext());
            groupAdapter.setData(laborGroupList);
            groupAdapter.setSingleSelect(true);
            listView.setAdapter(groupAdapter);
            // The position indexes groupAdapter.getData(), the possibly filtered list, so taps
            // stay correct after a search.
            groupAdapter.setOnItemClickListener(position -> {
                if (onDrawerOperationListener == null) {
                    return;
                }
                LaborGroupInfo selectedGroup = (LaborGroupInfo) groupAdapter.getData().get(position);
                // A different group replaces the previous one, clears the chosen member uids, and
                // silently reloads that group's members. Filter mode then updates the row and
                // closes the page. Grid mode reports just this group with workers null and closes
                // the drawer. Tapping the same group only closes.
                if (selectedGroup != lastSelectedLaborGroup) {
                    if (lastSelectedLaborGroup != null) {
                        lastSelectedLaborGroup.setSelect(false);
                    }
                    selectedGroup.setSelect(!selectedGroup.isSelect());
                    lastSelectedLaborGroup = selectedGroup;
                    lastSelectedUids = null;
                    groupAdapter.notifyDataSetChanged();
                    initWorkers(null, selectedGroup.getGroup_id() + "", false);
                    if (fromFilter) {
                        txtLaborGroupValue.setText(selectedGroup.getGroup_name());
                        closeMultiPage();
                    } else {
                        optionInit();
                        List<LaborGroupInfo> selectList = new ArrayList<>();
                        selectList.add(selectedGroup);
                        flowOption.setGroupInfos(selectList);
                        flowOption.setWorkers(null);
                        onDrawerOperationListener.confirmOptions(flowOption, selectType);
                        closeDrawerLayout();
                    }
                } else {
                    if (fromFilter) {
                        closeMultiPage();
                    } else {
                        closeDrawerLayout();
                    }
                }

            });
        }
    }

    /**
     * 指定人员id，用户打开选择劳务人员页面
     *
     * @param selectedUids
     */
    public void showLaborPerson(String selectedUids, String groupId, boolean isRefresh, boolean showPage) {
        if (showPage && selectType != 2) {
            listView.setAdapter(null);
        }
        if (showPage) {
            txtFilterTitle.setText(R.string.select_labor_member);
            editFilter.setHint(R.string.input_tel_name);
            editFilter.setText("");
            // Select-all and confirm appear only in filter mode, the only mode where several
            // members can be picked.
            txtSelectAll.setVisibility(fromFilter ? View.VISIBLE : View.GONE);
            btnFilterConfirm.setVisibility(fromFilter ? View.VISIBLE : View.GONE);
            openMultiPage();
        }

        // The reload passes showPage true, so the page is filled once the members arrive.
        if (laborUserList == null || laborUserList.isEmpty()) {
            if (isRefresh) {
                initWorkers(selectedUids, groupId, true);
                return;
            }
        }

        // Uids are matched whole. With "12,34" and members 12, 34 and 56, two are marked, and a
        // uid "1" would not match "12".
        selectedPersonSize = 0;
        // 已选中的uid以逗号分隔，按完整uid匹配
        List<String> selectedUidList = !TextUtils.isEmpty(selectedUids) ? Arrays.asList(selectedUids.split(",")) : null;
        for (JgjAddrList laborPerson : laborUserList) {
            laborPerson.setIs_select(selectedUidList != null ? selectedUidList.contains(laborPerson.getUid()) : false);
            if (laborPerson.isIs_select()) {
                selectedPersonSize++;
            }
        }

        if (showPage) {
            initFilterPersonBtnText();

            selectType = 2;
            checkIsEmptyList(laborUserList);
            personAdapter = new FlowAccountSearchAdapter(getContext());
            personAdapter.setData(laborUserList);
            listView.setAdapter(personAdapter);
            // Flips the tapped member. Filter mode adjusts the count and the button text. Grid
            // mode reports only this member as workers, leaving any groupInfos set earlier on
            // flowOption, and closes the drawer.
            personAdapter.setOnItemClickListener(position -> {
                if (onDrawerOperationListener == null) {
                    return;
                }
                List data = personAdapter.getData();
                JgjAddrList laborPerson = (JgjAddrList) data.get(position);
                laborPerson.setIs_select(!laborPerson.isIs_select());

                if (fromFilter) {
                    selectedPersonSize = laborPerson.isIs_select() ? (selectedPersonSize + 1) : (selectedPersonSize - 1);
                    initFilterPersonBtnText();
                } else {
                    optionInit();
                    List<JgjAddrList> selectList = new ArrayList<>();
                    selectList.add((JgjAddrList) (data.get(position)));
                    flowOption.setWorkers(selectList);
                    onDrawerOperationListener.confirmOptions(flowOption, selectType);
                    closeDrawerLayout();
                }
                personAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * The slide-in plays only in filter mode and only when the page was hidden, so reopening an
     * open page does not replay it.
     */
    private void openMultiPage() {
        if (fromFilter && layoutFilter.getVisibility() == View.GONE) {
            layoutFilter.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in));
        }
        layoutFilter.setVisibility(View.VISIBLE);
    }

    /**
     * The slide-out likewise plays only in filter mode when the page was visible.
     */
    private void closeMultiPage() {
        if (fromFilter && layoutFilter.getVisibility() == View.VISIBLE) {
            layoutFilter.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out));
        }
        layoutFilter.setVisibility(View.GONE);
    }

    /**
     * Creates the shared option object on first use; later calls keep the same instance.
     */
    private void optionInit() {
        if (flowOption == null) {
            flowOption = new FlowOptionEvaluate();
        }
    }

    /**
     * Closes the end-side drawer. It does nothing if inflateView was given a null drawer.
     */
    private void closeDrawerLayout() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    public String getProId() {
        return proId;
    }

    public void setOnDrawerOperationListener(OnDrawerOperationListener onDrawerOperationListener) {
        this.onDrawerOperationListener = onDrawerOperationListener;
    }

    /**
     * type carries selectType: 1 for the group page, 2 for the member page, or -1 if no page had
     * been opened.
     */
    public interface OnDrawerOperationListener {
        void confirmOptions(FlowOptionEvaluate option, int type);
    }
}
