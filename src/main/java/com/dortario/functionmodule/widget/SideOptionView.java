/*
 * Builds a reusable filter drawer that lists filter conditions for one module type, lets the user
 * pick each one on a second-level page or in a pop-up, and collects the choices into a SideOptions
 * object. initSideOptions stores the module type and mf_id, then loadLocalGroupInfo creates a
 * working SideOptions and an origin (default) SideOptions, builds the first-level rows for the
 * module, and starts the HTTP requests for the project list, people lists and log types. Each row
 * tap is dispatched on its OptionType to a picker that writes into sideOptions and into that row's
 * text. Confirm checks the date pairs and hands a clone to OnOptionsListener, while reset rebuilds
 * sideOptions from a clone of the origin. initSideOptions has to run before rows are tapped or
 * setSideOptions is called, because it creates optionItems, sideOptions and originSideOptions.
 */
package com.dortario.functionmodule.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.LogGroupBean;
import com.dortario.common.SideOptions;
import com.dortario.common.SingleSelected;
import com.dortario.common.UserInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.ListPopWindow;
import com.dortario.functionmodule.ModuleType;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DateUtil;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.databinding.SideOptionViewBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseV2Response;
import com.torlanex.library.core.common.JKitToast;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.scaffold.KteKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * description:筛选二级列表（复用）
 */
public class SideOptionView extends RelativeLayout
        implements View.OnClickListener {

    /**
     * Inflated once in initView and attached to this layout; every later view lookup goes through
     * it, including the shared second-level page level2Option.
     */
    private SideOptionViewBinding viewBinding;
    /**
     * Activity context resolved in the constructor; the pop-ups, the date pickers and the search
     * watcher cast it to Activity, so the view has to be placed inside an Activity.
     */
    private Context                context;
    /**
     * Filled by the project-list response in loadLocalGroupInfo and cleared at the start of each
     * initialisation. Its is_selected flags are changed in place by the project picker and by
     * setSideOptions, and the search watcher filters this same list.
     */
    private final ArrayList<GroupDiscussionInfo> groupList = new ArrayList<>();
    /**
     * selectOption receives isConfirm false when setSideOptions(null) restores the defaults, and
     * true when the confirm button succeeds.
     */
    private OnOptionsListener onOptionsListener;// 二级列表选项监听
    /**
     * Receives the origin defaults when the project list loads, and again each time the log-type
     * list loads.
     */
    private OnOriginSideOptionsListener originSideOptionsListener;// 初始化筛选选项数据回调
    /**
     * Replaced wholesale by initOriginOptions for the module type. The pickers then change the
     * text of individual items, and optionsAdapter renders this same list.
     */
    private List<OptionItem> optionItems;// 选项数据
    private OptionsAdapter optionsAdapter;// 选项适配器

    /**
     * Together with the two adapters below, recreated every time its second-level page opens, so
     * each of them only holds the list shown most recently.
     */
    private LogTypeAdapter logTypeAdapter;// 日志类型列表适配器
    private GroupAdapter groupAdapter;// 项目列表适配器
    private PersonAdapter personAdapter;// 人员列表适配器

    /**
     * Created and attached once; later calls to initSearchEdit only flip the two flags below, so a
     * single watcher serves both the project search and the person search.
     */
    private TextWatcher searchWatcher;// 搜索监听
    /**
     * When true, the watcher filters groupList into groupAdapter; when false, it filters a person
     * list into personAdapter.
     */
    private boolean searchIsGroup;// 当前搜索是否为项目
    /**
     * Picks which person list is searched: true selects submitPersonList, false selects
     * rectificationPersonList.
     */
    private boolean searchIsSubmittedPerson;// 当前搜索是否为提交人

    /**
     * Working copy that every picker writes into. The confirm button hands out a clone of it
     * rather than the object itself.
     */
    private SideOptions sideOptions;// 筛选条件数据
    /**
     * Defaults for the current module, used by reset and by setSideOptions(null). Builders set its
     * urgency, status and rectification defaults, and the log-type response sets its log default.
     */
    private SideOptions originSideOptions;// 筛选条件初始数据

    /**
     * Replaced with a new list on each successful submit-person response. The item select flags
     * mark the current choice and are shared with personAdapter while the picker is open.
     */
    private List<UserInfo> submitPersonList;// 提交人员列表初始数据
    /**
     * Starts with the all-types entry added in getJournalList, followed by the server values;
     * checked flags mark the current choice.
     */
    private List<LogGroupBean> logTypeList;// 日志类型列表初始数据
    /**
     * Replaced on each successful responsible-person response, and handled the same way as
     * submitPersonList.
     */
    private List<UserInfo> rectificationPersonList;// 负责人员列表初始数据

    /**
     * Decides which rows are built, which title the person pages get, and which lists are fetched
     * again on reset or on a project change.
     */
    private ModuleType moduleType;

    /**
     * The year fields double as presence flags: a year of 0 means that date is unset, and
     * checkStartTimeIsGtEndTime then skips the comparison for that pair.
     */
    private int submitEndYear;// 提交时间结束：年
    private int submitEndMonth;// 提交时间结束：月
    private int submitEndDay;// 提交时间结束：日

    private int deadlineStartYear;// 期限时间开始：年
    private int deadlineStartMonth;// 期限时间开始：月
    private int deadlineStartDay;// 期限时间开始：日

    private int deadlineEndYear;// 期限时间结束：年
    private int deadlineEndMonth;// 期限时间结束：月
    private int deadlineEndDay;// 期限时间结束：日

    /**
     * Each picker is created lazily on its first use and kept afterwards. The starting date is
     * read from the year, month and day fields only at creation; later openings call
     * showSelectedDate instead.
     */
    private DatePickerPopWindow startSubmission;// 提交日期选择-开始
    private DatePickerPopWindow endSubmission;// 提交日期选择-结束
    private DatePickerPopWindow startDeadline;// 完成期限选择-开始
    private DatePickerPopWindow endDeadline;// 完成期限选择-结束

    private int submitStartYear;// 提交时间开始：年
    private int submitStartMonth;// 提交时间开始：月
    private int submitStartDay;// 提交时间开始：日

    /**
     * Passed to the project-list request in loadLocalGroupInfo.
     */
    private int mf_id;

    public SideOptionView(Context context) {
        // Delegates to the two-argument constructor with no attributes, which in turn reaches the
        // three-argument one.
        this(context, null);
    }

    public SideOptionView(Context context, AttributeSet attrs) {
        // Delegates with style attribute 0.
        this(context, attrs, 0);
    }

    public SideOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The resolved Activity context is stored before initView runs, because the click handlers
        // created there later cast it to Activity.
        this.context = KteKt.activityCtx(context);
        initView();
    }

    private void initView() {
        // The binding is inflated with this view as parent and attached at once, so the layout's
        // root children become children of this RelativeLayout.
        viewBinding = SideOptionViewBinding.inflate(LayoutInflater.from(getContext())
                ,this, true);

        // These four views are the only ones routed to onClick; the row taps are handled by the
        // adapter's item listener below.
        setOnClick(viewBinding.imgBackTop
                , viewBinding.level2Option.imgBackLevel2
                , viewBinding.resetButton
                , viewBinding.confirmButton);
        // 选项
        optionsAdapter = new OptionsAdapter(R.layout.side_option_item);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(optionsAdapter);
        // Dispatches a row tap on its OptionType. Header rows of type NONE have no case here, so
        // tapping them does nothing, and OptionsAdapter also marks them not clickable.
        optionsAdapter.setOnItemClickListener((adapter, view, position) -> {
            OptionItem optionItem = optionsAdapter.getItem(position);
            if (optionItem == null) {
                return;
            }
            OptionType optionType = optionItem.getOption_type();
            switch (optionType) {
                case PROJECT:// 项目
                    // In company mode a tap on a project row does nothing.
                    if (!GlobalVariable.isCompany()) {// 企业无需选择群
                        showGroup(optionItem, position);
                    }
                    break;
                case DATE_OF_SUBMISSION_START:// 提交时间，起始
                    showStartSubmission(optionItem, position);
                    break;
                case DATE_OF_SUBMISSION_END:// 提交时间，结束
                    showEndSubmission(optionItem, position);
                    break;
                case SUBMITTED_PERSON:// 提交人员
                    // The same showPerson page serves both person rows; the list passed in and the
                    // isSubmittedPerson flag decide which list is shown and which SideOptions
                    // field the choice is written to.
                    showPerson(optionItem, position, getLevel2SubmitTitle(), submitPersonList, true);
                    break;
                case URGENCY_LEVEL:// 紧急程度
                    showUrgencyLevel(optionItem, position);
                    break;
                case TASK_STATUS:// 任务状态
                    showTaskStatus(optionItem, position);
                    break;
                case DEADLINE_START:// 完成期限，起始
                    showStartDeadline(optionItem, position);
                    break;
                case DEADLINE_END:// 完成期限，结束
                    showEndDeadline(optionItem, position);
                    break;
                case RECTIFICATION_PERSON:// 负责人员
                    showPerson(optionItem, position, getLevel2RectificationTitle(), rectificationPersonList, false);
                    break;
                case JOURNAL_TYPE:// 日志类型
                    showLogType(optionItem, position);
                    break;
                case RECTIFICATION:// 整改情况
                    showRectification(optionItem, position);
                    break;
            }
        });
    }

    /**
     * 初始化筛选界面数据
     */
    public void initSideOptions(GroupDiscussionInfo groupDiscussionInfo
            , GroupDiscussionInfo mainGroupDiscussionInfo
            , ModuleType moduleType
            , int mf_id) {
        // Both values have to be set before loadLocalGroupInfo, because the row builders read
        // moduleType and the project request sends mf_id.
        this.moduleType = moduleType;
        this.mf_id = mf_id;
        loadLocalGroupInfo(groupDiscussionInfo, mainGroupDiscussionInfo);
    }

    /**
     * 设置初始筛选值
     */
    public void setSideOptions(SideOptions options) {
        // A null argument restores the defaults. The method then returns before touching row texts
        // or list selection flags, and the listener is told with isConfirm false.
        if (options == null) {
            // 传入的 options 为 null 时恢复为初始值
            sideOptions = null;
            sideOptions = originSideOptions.clone();
            if (onOptionsListener != null) {
                onOptionsListener.selectOption(sideOptions, false);
            }
            return;
        }

        // Each field is read out of the caller's object so that sideOptions can be rebuilt as a
        // new SideOptions. Later picker writes replace fields on that new object, although the
        // nested group, person and choice objects are the same references the caller holds.
        GroupDiscussionInfo group = options.getGroupInfo();
        String endDeadline = options.getEndDeadline();
        String endSubmission = options.getEndSubmission();
        LogGroupBean log = options.getLog();
        SingleSelected rectification = options.getRectification();
        String startDeadline = options.getStartDeadline();
        String startSubmission = options.getStartSubmission();
        UserInfo submitPerson = options.getSubmitPerson();
        SingleSelected task_status = options.getTask_status();
        SingleSelected urgency_level = options.getUrgency_level();
        UserInfo rectificationPerson = options.getRectificationPerson();

        sideOptions = null;

        // 更新筛选数据
        sideOptions = new SideOptions(
                group
                , log
                , startSubmission
                , endSubmission
                , startDeadline
                , endDeadline
                , submitPerson
                , rectificationPerson
                , urgency_level
                , task_status
                , rectification
        );

        // 更新项目
        if (!groupList.isEmpty()) {
            if (group != null) {
                for (GroupDiscussionInfo info : groupList) {
                    info.setIs_selected(info.getGroup_id().equals(group.getGroup_id()) ? 1 : 0);
                }
            }
        }

        // 更新日志类型
        if (logTypeList != null && !logTypeList.isEmpty()) {
            for (LogGroupBean logGroupBean : logTypeList) {
                logGroupBean.setChecked(logGroupBean.getCat_id().equals(log.getCat_id()));
            }
        }

        // 更新提交人
        if (submitPersonList != null && !submitPersonList.isEmpty()) {
            for (UserInfo info : submitPersonList) {
                String uid = info.getUid();
                if (submitPerson == null) {
                    info.setSelect(false);
                    continue;
                }
                info.setSelect(uid.equals(submitPerson.getUid()));
            }
        }

        // 更新负责人
        if (rectificationPersonList != null && !rectificationPersonList.isEmpty()) {
            for (UserInfo info : rectificationPersonList) {
                String uid = info.getUid();
                if (rectificationPerson == null) {
                    info.setSelect(false);
                    continue;
                }
                info.setSelect(uid.equals(rectificationPerson.getUid()));
            }
        }

        // 更新条件Items
        for (OptionItem optionItem : optionItems) {
            OptionType option_type = optionItem.getOption_type();
            switch (option_type) {
                case PROJECT:// 项目
                    if (options.getGroupInfo() != null) {
                        optionItem.setText(group.getGroup_name());
                    }
                    break;
                case DATE_OF_SUBMISSION_START:// 提交日期-起始
                    if (startSubmission != null) {
                        // The stored date string is split on "-" into three parts, read as year,
                        // month and day in that order; this is the same layout the date picker
                        // callbacks write. A part that is not a number makes Integer.parseInt
                        // throw NumberFormatException.
                        String[] startSubmissionArray = startSubmission.split("-");
                        submitStartYear = Integer.parseInt(startSubmissionArray[0]);
                        submitStartMonth = Integer.parseInt(startSubmissionArray[1]);
                        submitStartDay = Integer.parseInt(startSubmissionArray[2]);

                        String day = submitStartYear + "年" +
                                DateUtil.getStringDay(submitStartMonth) +
                                "月" + DateUtil.getStringDay(submitStartDay) + "日";
                        optionItem.setText(day);
                    } else {
                        // Only the year is reset, because a year of 0 is what marks the date as
                        // unset for checkStartTimeIsGtEndTime; month and day keep their old
                        // values.
                        submitStartYear = 0;
                        optionItem.setText("");
                    }
                    break;
                case DATE_OF_SUBMISSION_END:// 提交日期-结束
                    if (endSubmission != null) {
                        String[] endSubmissionArray = endSubmission.split("-");
                        submitEndYear = Integer.parseInt(endSubmissionArray[0]);
                        submitEndMonth = Integer.parseInt(endSubmissionArray[1]);
                        submitEndDay = Integer.parseInt(endSubmissionArray[2]);

                        String day = submitEndYear + "年" +
                                DateUtil.getStringDay(submitEndMonth) +
                                "月" + DateUtil.getStringDay(submitEndDay) + "日";
                        optionItem.setText(day);
                    } else {
                        submitEndYear = 0;
                        optionItem.setText("");
                    }
                    break;
                case SUBMITTED_PERSON:// 提交人
                    if (options.getSubmitPerson() != null) {
                        optionItem.setText(options.getSubmitPerson().getReal_name());
                    } else {
                        optionItem.setText("");
                    }
                    break;
                case URGENCY_LEVEL:// 紧急程度
                    if (options.getUrgency_level() != null) {
                        optionItem.setText(options.getUrgency_level().getName());
                    } else {
                        optionItem.setText("");
                    }
                    break;
                case TASK_STATUS:// 任务状态
                    if (options.getTask_status() != null) {
                        optionItem.setText(options.getTask_status().getName());
                    } else {
                        optionItem.setText("");
                    }
                    break;
                case DEADLINE_START:// 完成期限-起始
                    if (options.getStartDeadline() != null) {
                        String[] startDeadlineArray = startDeadline.split("-");
                        deadlineStartYear = Integer.parseInt(startDeadlineArray[0]);
                        deadlineStartMonth = Integer.parseInt(startDeadlineArray[1]);
                        deadlineStartDay = Integer.parseInt(startDeadlineArray[2]);

                        String day = deadlineStartYear + "年" +
                                DateUtil.getStringDay(deadlineStartMonth) +
                                "月" + DateUtil.getStringDay(deadlineStartDay) + "日";
                        optionItem.setText(day);
                    } else {
                        deadlineStartYear = 0;
                        optionItem.setText("");
                    }
                    break;
                case DEADLINE_END:// 完成期限-结束
                    if (options.getEndDeadline() != null) {
                        String[] endDeadlineArray = endDeadline.split("-");
                        deadlineEndYear = Integer.parseInt(endDeadlineArray[0]);
                        deadlineEndMonth = Integer.parseInt(endDeadlineArray[1]);
                        deadlineEndDay = Integer.parseInt(endDeadlineArray[2]);

                        String day = deadlineEndYear + "年" +
                                DateUtil.getStringDay(deadlineEndMonth) +
                                "月" + DateUtil.getStringDay(deadlineEndDay) + "日";
                        optionItem.setText(day);
                    } else {
                        deadlineEndYear = 0;
                        optionItem.setText("");
                    }
                    break;
                case RECTIFICATION_PERSON:// 负责人
                    if (options.getRectificationPerson() != null) {
                        optionItem.setText(options.getRectificationPerson().getReal_name());
                    } else {
                        optionItem.setText("");
                    }
                    break;
                case JOURNAL_TYPE:// 日志类型
                    if (options.getLog() != null) {
                        optionItem.setText(options.getLog().getCat_name());
                    } else {
                        optionItem.setText("");
                    }
                    break;
                case RECTIFICATION:// 整改情况
                    if (options.getRectification() != null) {
                        optionItem.setText(options.getRectification().getName());
                    } else {
                        optionItem.setText("");
                    }
                    break;
            }
        }
        // Hands the list back to the adapter so that every changed row text is redrawn.
        optionsAdapter.setNewData(optionItems);
    }

    /**
     * Returns the live origin object rather than a copy, so changes made by the caller affect
     * later resets.
     */
    public SideOptions getOriginSideOptions() {
        return originSideOptions;
    }

    /**
     * 初始化筛选的状态信息
     */
    private void initOriginOptions(ModuleType moduleType) {
        // Each builder returns the rows for its module, and also starts that module's data
        // requests and sets its defaults on originSideOptions. A module type not listed here
        // leaves optionItems as it was before.
        switch (moduleType) {
            case QUALITY:
            case SECURITY:
            case INSPECT:
                optionItems = initQualityOrSecurityOptionsView();// 质量/安全/巡检
                break;
            case NOTICE:
                optionItems = initNoticeOptionsView();// 通知
                break;
            case JOURNAL:
                optionItems = initJournalOptionsView();// 日志
                break;
            case TASK:
                optionItems = initTaskOptionsView();// 任务
                break;
        }
        // Shows the new rows right away; the people and log-type data arrive later through the
        // requests the builders started.
        optionsAdapter.setNewData(optionItems);
    }

    private void setOnClick(View... views) {
        for (View v : views) {
            // The view itself is the listener, and onClick tells the views apart by their id.
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are compared with if/else rather than a switch, since resource ids are not constant
        // expressions in library modules.
        int viewId = v.getId();
        if (viewId == R.id.img_back_top) {// 关闭抽屉页面
            if (onOptionsListener != null) {
                onOptionsListener.closeDrawer();
            }
        } else if (viewId == R.id.img_back_level2) {// 关闭二级页
            closeLevel2Page();
        } else if (viewId == R.id.reset_button) {// 重置
            // Rebuilds sideOptions from a clone of the origin, which puts the origin's group back.
            // The person lists are then fetched again for that group, since a project change may
            // have replaced them with another group's people.
            setSideOptions(originSideOptions.clone());
            getSubmitPersons();
            // These modules are the ones whose rows include a responsible-person entry, so they
            // are the only ones whose second person list is fetched again. The log-type list is
            // not refetched on reset.
            if (moduleType.equals(ModuleType.TASK)
                    || moduleType.equals(ModuleType.QUALITY)
                    || moduleType.equals(ModuleType.SECURITY)
                    || moduleType.equals(ModuleType.INSPECT)) {
                getRectificationPersons();
            }
        } else if (viewId == R.id.confirm_button) {// 确认
            // Checks run in this order: a submission start without an end, a submission end
            // without a start, submission start after end, then deadline start after end. The
            // first failure shows a toast and stops the confirm. The deadline pair is only
            // compared, never checked for presence.
            if (!TextUtils.isEmpty(sideOptions.getStartSubmission())
                    && TextUtils.isEmpty(sideOptions.getEndSubmission())
            ) {
                JKitToast.error("请填写结束日期");
                return;
            } else if (!TextUtils.isEmpty(sideOptions.getEndSubmission())
                    && TextUtils.isEmpty(sideOptions.getStartSubmission())
            ) {
                JKitToast.error("请填写开始日期");
                return;
            } else if (checkStartTimeIsGtEndTime(submitEndYear, submitEndMonth, submitEndDay
                    , submitStartYear, submitStartMonth, submitStartDay)
            ) {
                JKitToast.error("截止时间不能小于开始时间");
                return;
            } else if (checkStartTimeIsGtEndTime(deadlineEndYear, deadlineEndMonth, deadlineEndDay
                    , deadlineStartYear, deadlineStartMonth, deadlineStartDay)
            ) {
                JKitToast.error("截止时间不能小于开始时间");
                return;
            }

            // The second-level page is closed before the listener runs, so a confirm from inside a
            // picker page leaves no page open.
            closeLevel2Page();

            if (onOptionsListener != null) {
                // A clone is handed over so that later edits in the drawer do not change the
                // result the listener received.
                onOptionsListener.selectOption(sideOptions.clone(), true);
                onOptionsListener.closeDrawer();
            }
        }
    }

    /**
     * 检查开始日期是否大于结束日期
     */
    private boolean checkStartTimeIsGtEndTime(int endYear, int endMonth, int endDay
            , int startYear, int startMonth, int startDay) {
        // The parameter names are reversed: calendarStart is loaded with the end date and
        // calendarEnd with the start date. The method returns true when the start is later than
        // the end, and false when either year is 0. For example, a start on day 10 and an end on
        // day 9 of the same month and year gives true, while equal dates give false.
        boolean timeError = false;
        if (endYear != 0 && startYear != 0) {
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.set(Calendar.YEAR, endYear);
            // Calendar months are zero-based, so month 1 becomes index 0.
            calendarStart.set(Calendar.MONTH, endMonth - 1);
            calendarStart.set(Calendar.DAY_OF_MONTH, endDay);

            // Cloning keeps the same time of day in both calendars, so only the date parts can
            // differ and the millisecond comparison behaves like a date comparison.
            Calendar calendarEnd = (Calendar) calendarStart.clone();
            calendarEnd.set(Calendar.YEAR, startYear);
            calendarEnd.set(Calendar.MONTH, startMonth - 1);
            calendarEnd.set(Calendar.DAY_OF_MONTH, startDay);

            if (calendarEnd.getTimeInMillis() > calendarStart.getTimeInMillis()) {
                timeError = true;
            }
        }
        return timeError;
    }

    /**
     * Title for the submitter page: a null module gets the generic title, and a module not listed
     * here gets an empty string.
     */
    private String getLevel2SubmitTitle() {
        if (moduleType == null) {
            return "选择提交人";
        }
        if (moduleType.equals(ModuleType.NOTICE)) {
            return "选择通知提交人";
        } else if (moduleType.equals(ModuleType.TASK)) {
            return "选择任务提交人";
        } else if (moduleType.equals(ModuleType.JOURNAL)) {
            return "选择提交人";
        } else if (moduleType.equals(ModuleType.QUALITY)
                || moduleType.equals(ModuleType.SECURITY)
                || moduleType.equals(ModuleType.INSPECT)) {
            return "选择问题提交人";
        }
        return "";
    }

    /**
     * Title for the responsible-person page: null falls back to the generic title, and modules
     * that have no such row get an empty string.
     */
    private String getLevel2RectificationTitle() {
        if (moduleType == null) {
            return "选择负责人";
        }
        if (moduleType.equals(ModuleType.TASK)) {
            return "选择任务负责人";
        } else if (moduleType.equals(ModuleType.QUALITY)
                || moduleType.equals(ModuleType.SECURITY)
                || moduleType.equals(ModuleType.INSPECT)) {
            return "选择整改负责人";
        }
        return "";
    }

    /**
     * 显示项目列表
     */
    private void showGroup(OptionItem optionItem, int position) {
        // The project page opens with the search box visible. A new adapter and click listener are
        // created on every opening, and both are bound to the shared second-level RecyclerView.
        openLevel2Page(true);

        viewBinding.level2Option.level2Title.setText("选择项目");
        groupAdapter = null;
        groupAdapter = new GroupAdapter(R.layout.side_option_group_item);
        viewBinding.level2Option.level2Recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.level2Option.level2Recyclerview.setAdapter(groupAdapter);

        // With an empty project list the page still opens with its title, but it shows no rows and
        // no search handling is set up.
        if (groupList != null && !groupList.isEmpty()) {
            groupAdapter.setNewData(groupList);

            initSearchEdit(true, false);

            // The click listener matches rows by group_id against groupList, so it gives the same
            // result while the adapter shows a filtered subset.
            groupAdapter.setOnItemClickListener((adapter, view, pos) -> {
                int size = groupList.size();
                GroupDiscussionInfo groupInfo = groupAdapter.getItem(pos);
                if (groupInfo == null) {
                    return;
                }
                // A project whose function_switch is 0 cannot be chosen: a toast names the
                // disabled function and the page stays open.
                if (groupInfo.getFunction_switch() == 0) {
                    JKitToast.error("该项目中"+ AppTextUtils.setTextNonNull(groupInfo.getFunction_name())+"功能还未开启，暂时无法使用");
                    return;
                }
                // Walks the full list. Every project except the tapped one is set to unselected;
                // the tapped one is only updated when it differs from the current group. Picking
                // the current group again changes nothing and just closes the page.
                for (int i = 0; i < size; i++) {
                    if (groupList.get(i).getGroup_id().equals(groupInfo.getGroup_id())) {
                        String groupInfoGroup_id = groupList.get(i).getGroup_id();
                        if (!groupInfoGroup_id.equals(sideOptions.getGroupInfo().getGroup_id())) {
                            groupList.get(i).setIs_selected(1);
                            sideOptions.setGroupInfo(groupInfo);
                            // Both person choices are cleared when the project changes, because
                            // the people lists belong to one group and are fetched again for the
                            // new group just below.
                            sideOptions.setSubmitPerson(null);
                            sideOptions.setRectificationPerson(null);

                            for (OptionItem option : optionItems) {
                                if (option.getOption_type().equals(OptionType.SUBMITTED_PERSON)) {
                                    option.setText("");
                                }
                                if (option.getOption_type().equals(OptionType.RECTIFICATION_PERSON)) {
                                    option.setText("");
                                }
                            }
                            optionItem.setText(TextUtils.isEmpty(groupInfo.getGroup_name()) ? "" : groupInfo.getGroup_name());
                            // The fetches use sideOptions.getGroupInfo(), so they must come after
                            // setGroupInfo above in order to load the new group's people and log
                            // types.
                            getSubmitPersons();
                            if (moduleType.equals(ModuleType.JOURNAL)) {
                                getJournalList();
                            }
                            if (moduleType.equals(ModuleType.TASK)
                                    || moduleType.equals(ModuleType.QUALITY)
                                    || moduleType.equals(ModuleType.SECURITY)
                                    || moduleType.equals(ModuleType.INSPECT)) {
                                getRectificationPersons();
                            }

                            // A full refresh is needed here because the project row and both
                            // person rows changed at once.
                            optionsAdapter.notifyDataSetChanged();
                        }

                    } else {
                        groupList.get(i).setIs_selected(0);
                    }
                }
                groupAdapter.notifyDataSetChanged();
                closeLevel2Page();
            });
        }
    }

    /**
     * 展示人员
     */
    private void showPerson(OptionItem optionItem, int position, String title, List<UserInfo> personList, boolean isSubmittedPerson) {
        // Person page, with search. The personList passed in is the same object as
        // submitPersonList or rectificationPersonList, so the select flags set here persist
        // between openings.
        openLevel2Page(true);

        viewBinding.level2Option.level2Title.setText(title);
        personAdapter = null;
        personAdapter = new PersonAdapter(R.layout.side_option_person_item);
        viewBinding.level2Option.level2Recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.level2Option.level2Recyclerview.setAdapter(personAdapter);

        if (personList != null && !personList.isEmpty()) {
            personAdapter.setNewData(personList);

            initSearchEdit(false, isSubmittedPerson);
            // Matches by uid across the full list, which keeps exactly one match selected even
            // when the adapter shows search results.
            personAdapter.setOnItemClickListener((adapter, view, pos) -> {
                int size = personList.size();
                UserInfo item = personAdapter.getItem(pos);
                if (item == null) {
                    return;
                }
                for (int i = 0; i < size; i++) {
                    if (personList.get(i).getUid().equals(item.getUid())) {
                        personList.get(i).setSelect(true);
                        if (isSubmittedPerson) {
                            sideOptions.setSubmitPerson(item);
                        } else {
                            sideOptions.setRectificationPerson(item);
                        }
                        optionItem.setText(item.getReal_name());
                        // Only the tapped first-level row is redrawn, using the position captured
                        // when the page was opened.
                        optionsAdapter.notifyItemChanged(position);
                    } else {
                        personList.get(i).setSelect(false);
                    }
                }
                personAdapter.notifyDataSetChanged();
                closeLevel2Page();
            });
        }
    }

    /**
     * 展示日志类型
     */
    private void showLogType(OptionItem optionItem, int position) {
        // Log-type page, without a search box. It reuses the project row layout, whose select_view
        // shows the checked flag.
        openLevel2Page(false);
        viewBinding.level2Option.level2Title.setText("选择日志类型");
        logTypeAdapter = null;
        logTypeAdapter = new LogTypeAdapter(R.layout.side_option_group_item);
        viewBinding.level2Option.level2Recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.level2Option.level2Recyclerview.setAdapter(logTypeAdapter);

        if (logTypeList != null && !logTypeList.isEmpty()) {
            logTypeAdapter.setNewData(logTypeList);
            // Exclusive selection by cat_id: the matching entry becomes the log filter and every
            // other entry is unchecked.
            logTypeAdapter.setOnItemClickListener((adapter, view, pos) -> {
                int size = logTypeList.size();
                LogGroupBean logGroupBean = logTypeAdapter.getItem(pos);
                if (logGroupBean == null) {
                    return;
                }
                for (int i = 0; i < size; i++) {
                    if (logTypeList.get(i).getCat_id().equals(logGroupBean.getCat_id())) {
                        logTypeList.get(i).setChecked(true);
                        sideOptions.setLog(logGroupBean);
                        optionItem.setText(logGroupBean.getCat_name());
                        optionsAdapter.notifyItemChanged(position);
                    } else {
                        logTypeList.get(i).setChecked(false);
                    }
                }
                logTypeAdapter.notifyDataSetChanged();
                closeLevel2Page();
            });
        }
    }

    /**
     * 展示紧急程度
     */
    private void showUrgencyLevel(OptionItem optionItem, int position) {
        // Each opening builds a new pop-up from the static urgency list; the context has to be an
        // Activity.
        ListPopWindow popWindow = new ListPopWindow((Activity) context, "紧急程度");
        popWindow.updateList(ListPopWindow.getUrgencyLevel());
        SingleSelected urgencyLevel = sideOptions.getUrgency_level();

        // The "全部" default is not preselected. Any other stored choice has its selecteNumber
        // parsed as the list index, so a non-numeric value throws NumberFormatException.
        if (urgencyLevel != null && !urgencyLevel.getName().equals("全部")) {
            int index = Integer.parseInt(urgencyLevel.getSelecteNumber());
            popWindow.updateSelected(index);
        }
        popWindow.show();

        popWindow.setOnSelectedItemListener((selectedItem, selecteNumber) -> {
            popWindow.dismiss();
            // urgencyLevel was captured when the pop-up opened, and choices are compared by name.
            // Picking the same name again changes nothing; picking any other name, or choosing
            // when nothing was set, stores it and updates the row.
            if (urgencyLevel == null || !urgencyLevel.getName().equals(selectedItem.getName())) {

                popWindow.updateSelected(selecteNumber);
                sideOptions.setUrgency_level(selectedItem);
                optionItem.setText(selectedItem.getName());
                optionsAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 展示任务状态
     */
    private void showTaskStatus(OptionItem optionItem, int position) {
        // Unlike urgency, the task status list is taken from the pop-up instance.
        ListPopWindow popWindow = new ListPopWindow((Activity) context, "任务状态");
        List<SingleSelected> taskStatus = popWindow.getTaskStatus();
        popWindow.updateList(taskStatus);
        SingleSelected task_status = sideOptions.getTask_status();
        if (task_status != null) {
            int index = Integer.parseInt(task_status.getSelecteNumber());
            // Stored status numbers are shifted by one to get the list index; the default "全部状态"
            // carries "-1", which maps to index 0, and a stored "2" maps to index 3.
            popWindow.updateSelected(index + 1);
        }
        popWindow.show();

        popWindow.setOnSelectedItemListener((selectedItem, position1) -> {
            popWindow.dismiss();
            // As with urgency, only a choice whose name differs from the status held when the
            // pop-up opened is written back.
            if (task_status == null || !task_status.getName().equals(selectedItem.getName())) {
                popWindow.updateSelected(position1);
                sideOptions.setTask_status(selectedItem);
                optionItem.setText(selectedItem.getName());
                optionsAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 展示整改情况
     */
    private void showRectification(OptionItem optionItem, int position) {
        ListPopWindow popWindow = new ListPopWindow((Activity) context, "整改情况");
        List<SingleSelected> rectification = popWindow.getRectification();
        popWindow.updateList(rectification);
        SingleSelected selectedRectification = sideOptions.getRectification();
        // Only a choice named "全部状态" is skipped here. The rectification default built for these
        // modules is ("全部", "0"), so it passes the check and preselects index 0.
        if (selectedRectification != null && !selectedRectification.getName().equals("全部状态")) {
            int index = Integer.parseInt(selectedRectification.getSelecteNumber());
            popWindow.updateSelected(index);
        }
        popWindow.show();

        popWindow.setOnSelectedItemListener((selectedItem, position1) -> {
            popWindow.dismiss();
            // The choice is stored only when its name differs from the one captured at opening.
            if (selectedRectification == null || !selectedRectification.getName().equals(selectedItem.getName())) {
                popWindow.updateSelected(position1);
                sideOptions.setRectification(selectedItem);
                optionItem.setText(selectedItem.getName());
                optionsAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 展示提交日期/开始
     */
    private void showStartSubmission(OptionItem optionItem, int position) {
        // The picker and its callback are created on the first opening. The callback captures
        // optionItem and position from that first call, and those same references are used on
        // every later opening.
        if (startSubmission == null) {
            startSubmission = new DatePickerPopWindow(
                    (Activity) context, submitStartYear, submitStartMonth, submitStartDay
                    , false, false, false,
                    (yearStr, startYear, monthStr, startMonth, dayStr, startDay, tag) -> {
                        String startSelectedDay = yearStr + "年" + monthStr + "月" +
                                dayStr + "日";
                        this.submitStartYear = startYear;
                        this.submitStartMonth = startMonth;
                        this.submitStartDay = startDay;
                        optionItem.setText(startSelectedDay);

                        // Stored as "year-month-day" built from the picker's strings, which is the
                        // layout setSideOptions later splits on "-".
                        sideOptions.setStartSubmission(yearStr + "-" + monthStr + "-" + dayStr);
                        optionsAdapter.notifyItemChanged(position);
                    });
        } else {
            // An existing picker is asked to show its selected date instead of being rebuilt, so
            // the date it shows is the picker's own state, not the fields changed by
            // setSideOptions.
            startSubmission.showSelectedDate();
        }
        startSubmission.show();
    }

    /**
     * 展示提交日期/结束
     */
    private void showEndSubmission(OptionItem optionItem, int position) {
        // Mirrors the start picker for the submission end date; its callback fills the submitEnd
        // fields that confirm compares against the start.
        if (endSubmission == null) {
            endSubmission = new DatePickerPopWindow(
                    (Activity) context, submitEndYear, submitEndMonth, submitEndDay
                    , false, false, false,
                    (yearStr, endYear, monthStr, endMonth, dayStr, endDay, tag) -> {
                        String selectedDay = yearStr + "年" + monthStr + "月" +
                                dayStr + "日";
                        this.submitEndYear = endYear;
                        this.submitEndMonth = endMonth;
                        this.submitEndDay = endDay;
                        optionItem.setText(selectedDay);

                        sideOptions.setEndSubmission(yearStr + "-" + monthStr + "-" + dayStr);
                        optionsAdapter.notifyItemChanged(position);
                    });
        } else {
            endSubmission.showSelectedDate();
        }
        endSubmission.show();
    }

    /**
     * 展示完成期限/开始
     */
    private void showStartDeadline(OptionItem optionItem, int position) {
        // Deadline start picker, created lazily like the submission pickers; its callback writes
        // the deadlineStart fields and the startDeadline string.
        if (startDeadline == null) {
            startDeadline = new DatePickerPopWindow(
                    (Activity) context, deadlineStartYear, deadlineStartMonth, deadlineStartDay,
                    false, false, false, (yearStr, year, monthStr, month, dayStr, day,
                                          tag) -> {
                String selectedDay = yearStr + "年" + monthStr + "月" + dayStr + "日";
                deadlineStartYear = year;
                deadlineStartMonth = month;
                deadlineStartDay = day;
                optionItem.setText(selectedDay);

                sideOptions.setStartDeadline(yearStr + "-" + monthStr + "-" + dayStr);
                optionsAdapter.notifyItemChanged(position);
            });
        } else {
            startDeadline.showSelectedDate();
        }
        startDeadline.show();
    }

    /**
     * 展示完成期限/结束
     */
    private void showEndDeadline(OptionItem optionItem, int position) {
        // Deadline end picker; the deadlineEnd fields it sets are checked against the deadline
        // start when confirming.
        if (endDeadline == null) {
            endDeadline = new DatePickerPopWindow(
                    (Activity) context, deadlineEndYear, deadlineEndMonth, deadlineEndDay,
                    false, false, false, (yearStr, year, monthStr, month, dayStr, day,
                                          tag) -> {
                String selectedDay = yearStr + "年" + monthStr + "月" + dayStr + "日";
                deadlineEndYear = year;
                deadlineEndMonth = month;
                deadlineEndDay = day;
                optionItem.setText(selectedDay);

                sideOptions.setEndDeadline(yearStr + "-" + monthStr + "-" + dayStr);
                optionsAdapter.notifyItemChanged(position);
            });
        } else {
            endDeadline.showSelectedDate();
        }
        endDeadline.show();
    }

    /**
     * 关键字搜索
     */
    private void initSearchEdit(boolean isGroup, boolean isSubmittedPerson) {
        // The hint depends on whether projects or people are searched, and input is capped at 20
        // characters by the length filter.
        viewBinding.level2Option.searchLayout.setHint(
                isGroup ? R.string.team_remark : R.string.person_remark);
        viewBinding.level2Option.searchLayout.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // The flags are updated on every call, before the early return, so the single watcher
        // follows whichever page was opened last.
        searchIsGroup = isGroup;
        searchIsSubmittedPerson = isSubmittedPerson;
        if (searchWatcher != null) {
            return;
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The work is handed to the thread pool but at once posted back to the UI thread,
                // so the matching and the adapter updates both run on the UI thread.
                ThreadPoolUtils.fixedThreadPool.execute(() -> {
                    ((Activity) context).runOnUiThread(() -> {
                        if (searchIsGroup) {
                            if (groupAdapter != null) {
                                // The full source list is matched each time, so deleting
                                // characters widens the results again instead of filtering the
                                // previous results further.
                                ArrayList<GroupDiscussionInfo> searchResultList = (ArrayList<GroupDiscussionInfo>)
                                        SearchMatchingUtil.match(GroupDiscussionInfo.class, groupList, s.toString());
                                // The filter value is set before setNewData, so the rows bound
                                // from the new data are already highlighted.
                                groupAdapter.setFilterValue(s.toString());
                                groupAdapter.setNewData(searchResultList);
                            }
                        } else {
                            if (personAdapter != null) {
                                List<UserInfo> originPersonList;
                                if (searchIsSubmittedPerson) {
                                    // The person list is chosen when the text changes, so a list
                                    // replaced by a new response is the one searched.
                                    originPersonList = submitPersonList;
                                } else {
                                    originPersonList = rectificationPersonList;
                                }
                                ArrayList<UserInfo> searchResultList = (ArrayList<UserInfo>)
                                        SearchMatchingUtil.match(UserInfo.class, originPersonList, s.toString());
                                personAdapter.setFilterValue(s.toString());
                                personAdapter.setNewData(searchResultList);
                            }
                        }
                    });
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewBinding.level2Option.searchLayout.addTextChangedListener(searchWatcher);
    }

    /**
     * 展示二级页面
     */
    private void openLevel2Page(boolean isSearch) {
        // The slide-in animation starts before the page becomes visible. The search box and its
        // divider are shown or hidden together.
        viewBinding.level2Option.getRoot().startAnimation(
                AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_in));
        viewBinding.level2Option.getRoot().setVisibility(View.VISIBLE);
        viewBinding.level2Option.searchLayout.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        viewBinding.level2Option.div.setVisibility(isSearch ? View.VISIBLE : View.GONE);
    }

    /**
     * 关闭二级页面
     */
    private void closeLevel2Page() {
        // Plays the slide-out animation, hides the page, empties the search field and closes the
        // keyboard, so the next opening starts with an empty query.
        viewBinding.level2Option.getRoot().startAnimation(
                AnimationUtils.loadAnimation(getContext(), R.anim.page_anima_right_out));
        viewBinding.level2Option.getRoot().setVisibility(View.GONE);
        viewBinding.level2Option.searchLayout.clearEditText.setText("");
        viewBinding.level2Option.searchLayout.closeKeyBoard();
    }

    /**
     * Same cleanup as closeLevel2Page without the animation, for callers that hide the drawer at
     * once.
     */
    public void goneAllPageNoAnim() {
        viewBinding.level2Option.getRoot().setVisibility(View.GONE);
        viewBinding.level2Option.searchLayout.clearEditText.setText("");
        viewBinding.level2Option.searchLayout.closeKeyBoard();
    }

    /**
     * Clears the search text and closes the keyboard without hiding the page.
     */
    public void closeKeyBoard() {
        viewBinding.level2Option.searchLayout.clearEditText.setText("");
        viewBinding.level2Option.searchLayout.closeKeyBoard();
    }

    /**
     * 加载项目列表（原始数据）
     */
    private void loadLocalGroupInfo(GroupDiscussionInfo groupDiscussionInfo
            , GroupDiscussionInfo mainGroupDiscussionInfo) {
        // Fresh objects are made on every initialisation, so choices made before a new
        // initSideOptions call are dropped. The working options start on the page's group, while
        // the origin prefers the main page's group when one is given.
        sideOptions = new SideOptions();
        originSideOptions = new SideOptions();
        sideOptions.setGroupInfo(groupDiscussionInfo);
        originSideOptions.setGroupInfo(
                mainGroupDiscussionInfo == null ? groupDiscussionInfo : mainGroupDiscussionInfo);
        groupList.clear();

        // Has to follow the creation above, because the row builders read
        // originSideOptions.getGroupInfo() and the person requests read
        // sideOptions.getGroupInfo().
        initOriginOptions(moduleType);

        // The result is observed on the main thread through Transformer.schedulersMain. A failed
        // request leaves groupList empty, since onError does nothing.
        HttpFactory.get().createApi(ApiService.class).getProListOfAuth("team", 1, mf_id, 0)
                .compose(Transformer.schedulersMain())
                .subscribe(new Observer<BaseResponse<List<GroupDiscussionInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<GroupDiscussionInfo>> response) {
                        // 优先以主页面传入的项目作为选中项目
                        String groupId = mainGroupDiscussionInfo == null ? groupDiscussionInfo.getGroup_id() : mainGroupDiscussionInfo.getGroup_id();

                        // Appended after the clear done earlier in this method, so the list holds
                        // only this response.
                        groupList.addAll(response.getResult());

                        // 将项目选中
                        for (GroupDiscussionInfo info : groupList) {
                            // Only the matching project is marked; nothing is unmarked because the
                            // list was just rebuilt. An empty groupId marks nothing.
                            if (!TextUtils.isEmpty(groupId)) {
                                if (groupId.equals(info.getGroup_id())) {
                                    info.setIs_selected(1);
                                }
                            }
                        }

                        // The listener gets the origin defaults with the group set to the page's
                        // own group rather than the main page's group.
                        if (originSideOptionsListener != null) {
                            SideOptions clone = originSideOptions.clone();
                            clone.setGroupInfo(groupDiscussionInfo);
                            originSideOptionsListener.originSideOptions(clone);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询提交人员（原始资料）
     */
    private void getSubmitPersons() {

        // Requests use the current working group, so after a project change they load that group's
        // people. A null group in sideOptions would fail here, before any request is made.
        ParamHashMap map = ParamHashMap.builder()
                .add("group_id", sideOptions.getGroupInfo().getGroup_id())
                .add("class_type", sideOptions.getGroupInfo().getClass_type());
        HttpFactory.get().createApi(ApiService.class).getSubmitPersons(map)
                .compose(Transformer.schedulersMain())
                .subscribe(new Observer<BaseResponse<List<UserInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<UserInfo>> response) {
                        // Each response builds a new list, so a page already open keeps showing
                        // the previous list until it is opened again.
                        submitPersonList = new ArrayList<>();
                        // The result is passed through Utils.setPinYinAndSortContacts before
                        // copying; PersonAdapter's letter headers read getSortLetters and show a
                        // header on the first item of each letter.
                        Utils.setPinYinAndSortContacts(response.getResult());
                        submitPersonList.addAll(response.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询负责人员（原始资料）
     */
    private void getRectificationPersons() {
        // Same request shape as getSubmitPersons, for the responsible-person list.
        ParamHashMap map = ParamHashMap.builder()
                .add("group_id", sideOptions.getGroupInfo().getGroup_id())
                .add("class_type", sideOptions.getGroupInfo().getClass_type());
        HttpFactory.get().createApi(ApiService.class).getRectificationPersons(map)
                .compose(Transformer.schedulersMain())
                .subscribe(new Observer<BaseResponse<List<UserInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<UserInfo>> response) {
                        // Replaces rectificationPersonList; any selection flags on the old list
                        // are lost.
                        rectificationPersonList = new ArrayList<>();
                        Utils.setPinYinAndSortContacts(response.getResult());
                        rectificationPersonList.addAll(response.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询日志类型列表（原始资料）
     */
    private void getJournalList() {
        // The type parameter is "log" when the group's class_type is "company", and "grouplog"
        // otherwise.
        ParamHashMap map = ParamHashMap.builder()
                .add("group_id", sideOptions.getGroupInfo().getGroup_id())
                .add("class_type", sideOptions.getGroupInfo().getClass_type())
                .add("type", sideOptions.getGroupInfo().getClass_type().equals("company")
                        ? "log" : "grouplog");
        // This request goes to a separate base address and reads its result from
        // BaseV2Response.getValues.
        HttpFactory.get().createApi(ApiService.class, "https://api.service.example/").getLogType(map)
                .compose(Transformer.schedulersMain())
                .subscribe(new Observer<BaseV2Response<List<LogGroupBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseV2Response<List<LogGroupBean>> response) {
                        // The all-types entry comes first and becomes the origin log default, so
                        // reset and setSideOptions(null) bring back that entry.
                        logTypeList = new ArrayList<>();
                        // 给"所有类型"添加进原始资料里
                        LogGroupBean allTypes = LogGroupBean.allLogType();
                        logTypeList.add(allTypes);
                        originSideOptions.setLog(allTypes);
                        logTypeList.addAll(response.getValues());
                        // Unlike the project response, this notification keeps the origin's own
                        // group. In the journal module the listener can therefore be called by
                        // both responses, in whichever order they arrive, and again after each
                        // project change.
                        if (originSideOptionsListener != null) {
                            originSideOptionsListener.originSideOptions(originSideOptions.clone());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 质量安全-options-data
     */
    private List<OptionItem> initQualityOrSecurityOptionsView() {
        // Starts both people requests and sets the rectification default before building the rows.
        getSubmitPersons();
        getRectificationPersons();

        originSideOptions.setRectification(new SingleSelected("全部", "0"));

        List<OptionItem> optionItemList = new ArrayList<>();
        OptionItem optionProjectItem = new OptionItem(10, "选择项目",
                originSideOptions.getGroupInfo().getPro_name(), "", true, OptionType.PROJECT);
        OptionItem optionRectificationItem = new OptionItem(10, "整改情况",
                originSideOptions.getRectification().getName(), "", true, OptionType.RECTIFICATION);
        // Header rows use type NONE and no arrow; the start row (divider 0) and the end row
        // (divider 1) sit under it without a 10px gap.
        OptionItem time = new OptionItem(10, "提交日期", "", "", false, OptionType.NONE);
        OptionItem startTime = new OptionItem(0, "开始", "", "请选择提交开始日期", true, OptionType.DATE_OF_SUBMISSION_START);
        OptionItem endTime = new OptionItem(1, "结束", "", "请选择提交结束日期", true, OptionType.DATE_OF_SUBMISSION_END);
        OptionItem optionRectificationPersonItem = new OptionItem(10, "整改负责人",
                "", "", true, OptionType.RECTIFICATION_PERSON);
        OptionItem optionSubmittedPersonItem = new OptionItem(10, "提交人", "", "", true, OptionType.SUBMITTED_PERSON);

        // The order of these calls sets the display order of the rows.
        optionItemList.add(optionRectificationItem);
        optionItemList.add(time);
        optionItemList.add(startTime);
        optionItemList.add(endTime);
        optionItemList.add(optionRectificationPersonItem);
        optionItemList.add(optionSubmittedPersonItem);

        return optionItemList;
    }

    /**
     * 通知-options-data
     */
    private List<OptionItem> initNoticeOptionsView() {
        // The notice module only filters by submission dates and submitter, so only the submitter
        // list is fetched.
        getSubmitPersons();

        List<OptionItem> optionItemList = new ArrayList<>();
        OptionItem optionProjectItem = new OptionItem(10, "选择项目",
                originSideOptions.getGroupInfo().getPro_name(), "", true, OptionType.PROJECT);
        OptionItem time = new OptionItem(10, "提交日期", "", "", false, OptionType.NONE);
        OptionItem startTime = new OptionItem(0, "开始", "", "请选择提交开始日期", true, OptionType.DATE_OF_SUBMISSION_START);
        OptionItem endTime = new OptionItem(1, "结束", "", "请选择提交结束日期", true, OptionType.DATE_OF_SUBMISSION_END);
        OptionItem optionSubmittedPersonItem = new OptionItem(10, "提交人", "", "", true, OptionType.SUBMITTED_PERSON);

        optionItemList.add(time);
        optionItemList.add(startTime);
        optionItemList.add(endTime);
        optionItemList.add(optionSubmittedPersonItem);

        return optionItemList;
    }

    /**
     * 日志-options-data
     */
    private List<OptionItem> initJournalOptionsView() {
        // Log types and submitters are both fetched; the type row starts with the literal "全部类型"
        // rather than the origin's log name, which is unknown until the response arrives.
        getJournalList();
        getSubmitPersons();
        List<OptionItem> optionItemList = new ArrayList<>();

        OptionItem optionProjectItem = new OptionItem(10, "选择项目",
                originSideOptions.getGroupInfo().getPro_name(), "", true, OptionType.PROJECT);
        OptionItem typeItem = new OptionItem(10, "日志类型",
                "全部类型", "", true, OptionType.JOURNAL_TYPE);
        OptionItem time = new OptionItem(10, "提交日期", "", "", false, OptionType.NONE);
        OptionItem startTime = new OptionItem(0, "开始", "", "请选择提交开始日期", true, OptionType.DATE_OF_SUBMISSION_START);
        OptionItem endTime = new OptionItem(1, "结束", "", "请选择提交结束日期", true, OptionType.DATE_OF_SUBMISSION_END);
        OptionItem optionSubmittedPersonItem = new OptionItem(10, "提交人", "", "", true, OptionType.SUBMITTED_PERSON);

        optionItemList.add(typeItem);
        optionItemList.add(time);
        optionItemList.add(startTime);
        optionItemList.add(endTime);
        optionItemList.add(optionSubmittedPersonItem);

        return optionItemList;
    }

    /**
     * 任务-options-data
     */
    private List<OptionItem> initTaskOptionsView() {
        // Task defaults: urgency ("全部", "0") and status ("全部状态", "-1"); showTaskStatus adds one to
        // the status number to get the list index.
        getSubmitPersons();
        getRectificationPersons();

        originSideOptions.setUrgency_level(new SingleSelected("全部", "0"));
        originSideOptions.setTask_status(new SingleSelected("全部状态", "-1"));

        List<OptionItem> optionItemList = new ArrayList<>();
        OptionItem optionProjectItem = new OptionItem(10, "选择项目",
                originSideOptions.getGroupInfo().getPro_name(), "", true, OptionType.PROJECT);
        OptionItem optionLevelItem = new OptionItem(10, "紧急程度",
                originSideOptions.getUrgency_level().getName(), "", true, OptionType.URGENCY_LEVEL);
        OptionItem optionTaskStatusItem = new OptionItem(10, "任务状态",
                originSideOptions.getTask_status().getName(), "", true, OptionType.TASK_STATUS);
        OptionItem time = new OptionItem(10, "提交日期", "", "", false, OptionType.NONE);
        OptionItem startTime = new OptionItem(0, "开始", "", "请选择提交开始日期", true, OptionType.DATE_OF_SUBMISSION_START);
        OptionItem endTime = new OptionItem(1, "结束", "", "请选择提交结束日期", true, OptionType.DATE_OF_SUBMISSION_END);
        // A second header with its own start and end rows for the deadline range, validated as a
        // separate pair on confirm.
        OptionItem deadlineTime = new OptionItem(10, "完成期限", "", "", false, OptionType.NONE);
        OptionItem deadlineStartTime = new OptionItem(0, "开始", "", "请选择开始日期", true, OptionType.DEADLINE_START);
        OptionItem deadlineEndTime = new OptionItem(1, "结束", "", "请选择结束日期", true, OptionType.DEADLINE_END);
        OptionItem optionRectificationPersonItem = new OptionItem(10, "负责人",
                "", "", true, OptionType.RECTIFICATION_PERSON);
        OptionItem optionSubmittedPersonItem = new OptionItem(10, "提交人",
                "", "", true, OptionType.SUBMITTED_PERSON);

        // Rows appear in the order they are added here.
        optionItemList.add(optionLevelItem);
        optionItemList.add(optionTaskStatusItem);
        optionItemList.add(time);
        optionItemList.add(startTime);
        optionItemList.add(endTime);
        optionItemList.add(deadlineTime);
        optionItemList.add(deadlineStartTime);
        optionItemList.add(deadlineEndTime);
        optionItemList.add(optionRectificationPersonItem);
        optionItemList.add(optionSubmittedPersonItem);

        return optionItemList;
    }

    /**
     * Used by the back button, by confirm and by setSideOptions(null); while it is unset those
     * actions only update this view.
     */
    public void setOnOptionsListener(OnOptionsListener optionsListener) {
        this.onOptionsListener = optionsListener;
    }

    /**
     * Should be set before initSideOptions, since the responses that trigger it can arrive soon
     * after.
     */
    public void setOriginSideOptionsListener(OnOriginSideOptionsListener sideOptionsListener) {
        this.originSideOptionsListener = sideOptionsListener;
    }

    /**
     * 筛选选项监听
     */
    public interface OnOptionsListener {

        /**
         * isConfirm tells a confirmed selection (true) apart from a restore of the defaults
         * (false).
         */
        void selectOption(SideOptions sideOptions, boolean isConfirm);

        void closeDrawer();
    }

    /**
     * 筛选初始数据监听
     */
    public interface OnOriginSideOptionsListener {
        /**
         * Receives a clone of the defaults, so changing it does not affect this view.
         */
        void originSideOptions(SideOptions originSideOptions);
    }

    /**
     * Static nested adapter with no reference to the outer view; it shares its rows with
     * groupList.
     */
    private static final class GroupAdapter extends BaseQuickAdapter<GroupDiscussionInfo, BaseViewHolder> {

        private String filterValue;

        public GroupAdapter(int layoutResId) {
            super(layoutResId);
        }

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupDiscussionInfo item) {
            TextView tv_group_name = helper.getView(R.id.group_name);
            TextView tipView = helper.getView(R.id.tip);
            TextView tv_imin = helper.getView(R.id.imin);
            TextView tv_admin = helper.getView(R.id.admin);
            TextView vipView = helper.getView(R.id.payed);
            TextView effect_date = helper.getView(R.id.effect_date);

            // The tip is hidden for real_role 0, reads "我创建的" for 2 and otherwise shows the
            // creator's name when there is one; the imin label appears for 1 and the admin label
            // for 3.
            int real_role = item.getReal_role();
            // is_selected 是否选中(0:未选中,1:选中)
            helper.setGone(R.id.select_view, item.getIs_selected() == 1);
            tipView.setVisibility(real_role == 0 ? View.GONE : View.VISIBLE);
            String tipText = "";
            if (item.getUser_info() != null) {
                if (!TextUtils.isEmpty(item.getUser_info().getReal_name())) {
                    tipText = "创建者：" + item.getUser_info().getReal_name();
                }
            }
            tipView.setText(real_role == 2 ? "我创建的" : tipText);
            tv_imin.setVisibility(real_role == 1 ? View.VISIBLE : View.GONE);
            tv_admin.setVisibility(real_role == 3 ? View.VISIBLE : View.GONE);
            if (item.getAuth_info() != null) {
                // The purchase label shows only when the auth status is 2; the expiry label shows
                // only when an expire time is given.
                vipView.setVisibility(item.getAuth_info().getStatus() == 2 ? View.VISIBLE : View.GONE);
                vipView.setText(String.format("已购买(%s天)", item.getAuth_info().getBuy_day()));

                effect_date.setVisibility(TextUtils.isEmpty(item.getAuth_info().getExpire_time()) ? View.GONE : View.VISIBLE);
                effect_date.setText(String.format("有效期至：%s", AppTextUtils.setTextNonNull(item.getAuth_info().getExpire_time())));
            } else {
                vipView.setVisibility(View.GONE);
                effect_date.setVisibility(View.GONE);
            }
            // The query is quoted, so its characters match literally, and every occurrence is
            // coloured, case-sensitively. For example, filter "ab" on "abcab" colours positions
            // 0–2 and 3–5.
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getGroup_name());
                Matcher contentMatcher = Pattern.compile(Pattern.quote(filterValue)).matcher(item.getGroup_name());
                while (contentMatcher.find()) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), R.color.scaffold_primary)), contentMatcher.start(), contentMatcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                tv_group_name.setText(spannableStringBuilder);
            } else {
                tv_group_name.setText(item.getGroup_name());
            }
        }
    }

    /**
     * Public so that other screens can use it. By default the checkbox stays hidden and the
     * img_gou mark shows the selected person.
     */
    public static final class PersonAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
        private boolean showSelectIcon = true;
        private boolean isMultipart;
        private String filterValue;

        public PersonAdapter(int layoutResId) {
            super(layoutResId);
        }

        public void setShowSelectIcon(boolean showSelectIcon) {
            this.showSelectIcon = showSelectIcon;
        }

        public void setMultipart(boolean multipart) {
            isMultipart = multipart;
        }

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfo item) {
            String name = item.getReal_name();
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
                Matcher contentMatcher = Pattern.compile(Pattern.quote(filterValue)).matcher(name);
                while (contentMatcher.find()) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), R.color.scaffold_primary)), contentMatcher.start(), contentMatcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                helper.setText(R.id.name, spannableStringBuilder);
            } else {
                helper.setText(R.id.name, name);
            }
            // The phone number is set after the visibility call.
            helper.setGone(R.id.telephone, true);
            helper.setText(R.id.telephone, item.getTelephone());
            RoundeImageHashCodeTextLayout view = helper.getView(R.id.img_head);
            ImageView imgSelect = helper.getView(R.id.img_select);
            if (imgSelect != null && isMultipart) {
                imgSelect.setVisibility(View.VISIBLE);
                int resSelect = item.isSelect() ? R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp;
                imgSelect.setImageResource(resSelect);
            } else if (imgSelect != null) {
                imgSelect.setVisibility(View.GONE);
            }
            view.setView(item.getHead_pic(), item.getReal_name(), 0);
            helper.setGone(R.id.img_gou, showSelectIcon && item.isSelect());
            // The section is the character code of the first sort letter, or 1 when there is none.
            // A header shows when this row is the first in the data whose upper-cased first letter
            // equals that code. For sort letters "A", "A", "B", headers appear at rows 0 and 2.
            int selection = getSectionForPosition(item);
            TextView catalog = helper.getView(R.id.catalog);
            int position = helper.getAdapterPosition();
            if (position == getPositionForSection(selection, getData())) {
                catalog.setVisibility(View.VISIBLE);
                catalog.setText(item.getSortLetters());
            } else {
                catalog.setVisibility(View.GONE);
            }
        }

        /**
         * Scans from the top for the first row with the given section and returns its index, or -1
         * when no row matches.
         */
        private int getPositionForSection(int section, List<UserInfo> userInfoList) {
            for (int i = 0; i < getItemCount(); i++) {
                String sortStr = userInfoList.get(i).getSortLetters();
                if (sortStr != null && sortStr.toUpperCase().charAt(0) == section) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Returns the raw first character without upper-casing it, while getPositionForSection
         * upper-cases before comparing.
         */
        private int getSectionForPosition(UserInfo userInfo) {
            if (userInfo.getSortLetters() == null) {
                return 1;
            } else {
                return userInfo.getSortLetters().charAt(0);
            }
        }
    }

    /**
     * 日志类型适配器
     */
    private static final class LogTypeAdapter extends BaseQuickAdapter<LogGroupBean, BaseViewHolder> {

        public LogTypeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogGroupBean item) {
            // The checked flag drives select_view and cat_name fills the name; the layout is
            // shared with the project rows.
            helper.setGone(R.id.select_view, item.isChecked())
                    .setText(R.id.group_name, item.getCat_name());
        }
    }

    /**
     * Renders the first-level rows; each OptionItem decides its own clickability, arrow, divider
     * and text.
     */
    private static final class OptionsAdapter extends BaseQuickAdapter<OptionItem, BaseViewHolder> {

        public OptionsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptionItem item) {
            // 是否可点击
            helper.itemView.setClickable(!item.getOption_type().equals(OptionType.NONE));

            // 条件显示
            helper.setText(R.id.option, item.getCondition())
                    .setGone(R.id.arrow, item.isShowArrow())// 是否显示三角符号
                    .setGone(R.id.driver_1px, item.getTopDivider() == 1)// 是否显示1px分割线
                    .setGone(R.id.driver_10px, item.getTopDivider() == 10);// 是否显示10px分割线

            // 选中条件内容展示
            TextView selected = helper.getView(R.id.selected);
            // The hint shows whenever the text is empty, which is how unset date rows show their
            // prompt.
            selected.setHint(item.getHint());
            selected.setText(item.getText());
        }
    }

    /**
     * 子项数据
     */
    private static final class OptionItem implements Cloneable {
        /**
         * Mutable only in text; the other fields are fixed when the rows are built for a module.
         */
        private final int topDivider;// 上分割线（1：1px分割线；10：10px分割线；其他：无）
        private final String hint;// 条件提示
        private final String condition;// 条件内容
        private final boolean showArrow;// 是否显示小箭头符号
        private final OptionType option_type;// 选项类型
        private String text;// 条件选中结果

        /**
         * The parameter order (divider, condition, text, hint, arrow, type) differs from the field
         * order, so the text and hint arguments are easy to swap by mistake.
         */
        public OptionItem(int topDivider, String condition, String text
                , String hint, boolean showArrow, OptionType option_type) {
            this.topDivider = topDivider;
            this.condition = condition;
            this.hint = hint;
            this.text = text;
            this.showArrow = showArrow;
            this.option_type = option_type;
        }

        public int getTopDivider() {
            return topDivider;
        }

        public String getCondition() {
            return condition;
        }

        public String getHint() {
            return hint;
        }

        public boolean isShowArrow() {
            return showArrow;
        }

        public OptionType getOption_type() {
            return option_type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return "OptionItem{" +
                    "topDivider=" + topDivider +
                    ", condition='" + condition + '\'' +
                    ", hint='" + hint + '\'' +
                    ", text='" + text + '\'' +
                    ", showArrow=" + showArrow +
                    ", option_type=" + option_type +
                    '}';
        }

        /**
         * A shallow copy from Object.clone; it returns null if CloneNotSupportedException is
         * caught, which cannot happen here because the class implements Cloneable.
         */
        @Override
        protected OptionItem clone() {
            OptionItem optionItem = null;
            try {
                optionItem = (OptionItem) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return optionItem;
        }
    }


    /**
     * Row types used to dispatch taps and to match rows in setSideOptions; each carries a
     * descriptive label.
     */
    private enum OptionType {
        NONE("不是任何类型，不需要交互的文字项"),
        PROJECT("选择项目"),
        RECTIFICATION("整改情况"),
        DATE_OF_SUBMISSION_START("提交日期(开始)"),
        DATE_OF_SUBMISSION_END("提交日期(结束)"),
        RECTIFICATION_PERSON("负责人"),
        SUBMITTED_PERSON("提交人"),
        JOURNAL_TYPE("日志类型"),
        URGENCY_LEVEL("紧急程度"),
        TASK_STATUS("任务状态"),
        DEADLINE_START("完成期限开始"),
        DEADLINE_END("完成期限结束");

        private String optionType;

        OptionType(String optionType) {
            this.optionType = optionType;
        }

        public String getOptionType() {
            return optionType;
        }

        public void setOptionType(String optionType) {
            this.optionType = optionType;
        }
    }

}
