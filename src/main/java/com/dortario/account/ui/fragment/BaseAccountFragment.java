/*
 * Shared base for the work-record entry fragments. It holds the common logic for showing the
 * chosen dates, styling the work-time and overtime buttons, keeping a photo grid, selecting group
 * members, showing guide bubbles, and sending the finished record as a chat message. Subclasses
 * pass in their own root views and lists, and these helpers read or change those views and lists
 * in place. State shared between calls includes pro_id (filled by getProid), the lazily built
 * photo adapter with its imageItems list (which sendAccountMessage later reads), and the current
 * guide bubble with its two dismissal flags. onCreate subscribes to workspace permission changes,
 * which refresh memberAdapter's add/delete controls once a subclass has assigned it.
 */
package com.dortario.account.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortario.account.ui.activity.AccountActivity;
import com.dortario.account.ui.adapter.AccountGroupMemberAdapter;
import com.dortario.account.ui.dialog.DialogAccountSuccess;
import com.dortario.activity.PhotoZoomActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.ImageItem;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.MessageBean;
import com.dortario.common.TempJgjAddrList;
import com.dortario.constance.GlobalVariable;
import com.dortario.message.WebSocketMeassgeParameter;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtils;
import com.dortario.util.DateUtil;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.SocketManager;
import com.dortario.util.ThreadPoolManager;
import com.dortario.util.WebSocket;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.keel.processor.ActivityLoadingCountProcessor;
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor;
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.torlanex.scaffold.popup.dialog.TextContentSingleFilledBtWctDialog;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.databus.DataBus;
import com.jz.basic.tools.StringUtils;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.workspace.di.RepositoryPoint;
import com.jz.workspace.repo.WorkSpaceRepository;
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerEnterActivity;
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

public class BaseAccountFragment extends Fragment {
    /**
     * pro_id is only filled by getProid and is later passed to the success dialog, so getProid
     * must run before showAccountSuccessDialog or the dialog receives 0.
     */
    protected int pro_id, accounts_type,lastCurrentIndex;
    protected AccountGroupMemberAdapter memberAdapter;
    protected List<JgjAddrList> groupMemberInfos;
    protected List<DateTime> dateTimeList;
    /**
     * Threshold for the member list: with more than 10 members the expand/collapse toggle and the
     * total count label can appear, as setOpenMorePersonState decides.
     */
    public static final int MEMBER_COUNR=10;
    protected boolean isPeopleOpen;
    protected int select_person_count;
    protected Transferee transferee;
    /**
     * adapter and imageItems are created together on the first call to initOrUpDateAdapter, and
     * the adapter is built over that same list, so adding to imageItems (for example through
     * getImageList) shows up after the next notifyDataSetChanged.
     */
    protected SquaredImageAdapter adapter;
    protected List<ImageBean> imageItems;
    /**
     * The guide bubble currently attached to the hint container; showAccountuide replaces it, and
     * a tap on it removes it and sets it back to null.
     */
    protected LinearLayout hintLayout;
    protected ShowGuideListener showGuideListener;
    public void setShowGuideListener(ShowGuideListener showGuideListener) {
        this.showGuideListener = showGuideListener;
    }
    /**
     * Callback that receives a view and an anchor view; the fragment only stores it through
     * setShowGuideListener.
     */
    public interface ShowGuideListener {
        void onShowGuide(View view, View anchor);
    }
    /**
     * Resolved through the Hilt entry point while the fragment object is constructed, so the
     * application instance must already exist; only selectOrCancelSameDayPerson uses it.
     */
    private final WorkSpaceRepository repository = EntryPointAccessors.fromApplication(
            UclientApplication.getInstance(), RepositoryPoint.class).getRepository();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // observeIn ties the subscription to this fragment's lifecycle, and each event posted
        // under this key re-runs the permission check for the member adapter.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID")
                .observeIn(this, it -> onTeamPermissionChange());
    }

    public void getProid() {
        // The host must be an AccountActivity and the fragment must be attached; otherwise the
        // cast fails or getActivity returns null.
        pro_id = ((AccountActivity) getActivity()).getPro_id();
    }

    public List<DateTime> initDateTimeList(List<DateTime> list) {
        // Appends to the caller's list rather than a copy: the DateTime passed as the "BEAN"
        // intent extra if present, else the current moment, and returns that same list, so the
        // list always gains exactly one entry.
        DateTime bean = (DateTime) getActivity().getIntent().getSerializableExtra("BEAN");
        if (bean != null) {
            list.add(bean);
        } else {
            DateTime dateTime = new DateTime();
            list.add(dateTime);
        }
        return list;
    }

    /**
     * 设置选中的日期
     *
     * @param timeList
     * @param textDates
     * @param textLunarCalendar
     */
    protected void setDateText(List<DateTime> timeList, TextView textDates, TextView textLunarCalendar) {
        // A null or empty list is treated as one date set to now, so the single-date branch runs;
        // an empty list passed in is mutated and keeps that added entry.
        if (timeList == null) {
            timeList = new ArrayList<>();
        }
        if (timeList.size() == 0) {
            timeList.add(new DateTime());
        }
        // With one date the text shows year, month and day plus an optional today/yesterday
        // suffix, and the lunar-date view is shown; with several dates only the count is shown
        // (three dates give the count 3) and the lunar view is hidden.
        if (timeList.size() == 1) {
            int year = timeList.get(0).getYear();
            int month = timeList.get(0).getMonthOfYear();
            int day = timeList.get(0).getDayOfMonth();
            String date = year + "年" + DateUtil.getStringDay(month) + "月" + DateUtil.getStringDay(day) + "日";
            String date2 = year + "-" + DateUtil.getStringDay(month) + "-" + DateUtil.getStringDay(day);
            // The hyphen-joined form is what DataUtils.IsToadyOrYesterday checks; it is called a
            // second time to get the label once it is known to be non-empty.
            if (!TextUtils.isEmpty(DataUtils.IsToadyOrYesterday(date2))) {
                String ToadyOrYesterday = DataUtils.IsToadyOrYesterday(date2);
                // The suffix is wrapped in a font tag with the theme's primary color and parsed by
                // Html.fromHtml, so only the suffix is colored.
                textDates.setText(Html.fromHtml(date + "<font color=" + StringUtils.themeColor2String(getContext(), com.torlanex.useri.R.color.scaffold_primary) + ">" + ToadyOrYesterday + "</font>"));
            } else {
                textDates.setText(date);
            }
            String lunarCalendarDay = DateUtil.getAccountLunarDate(year, month, day);
            textLunarCalendar.setText(lunarCalendarDay);
            textLunarCalendar.setVisibility(View.VISIBLE);
        } else {
            textDates.setText("共选择" + timeList.size() + "天");
            textLunarCalendar.setVisibility(View.GONE);
        }
    }

    /**
     * 重置工时、加班按钮状态
     */
    protected void clearWorkTimeAndOverTime(View rootview) {
        // Without an attached context no drawables or colors can be resolved, so the reset is
        // skipped entirely.
        if (getContext() == null) {
            return;
        }
        // Every work-time and overtime cell goes back to the normal background with dark text; the
        // half-unit icons are made visible again and their dividers reset, which undoes what
        // selectWorkTime and selectOverTime change for the selected state.
        rootview.findViewById(R.id.lin_one_time).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.draw_account_worktime_bg_normal));
        rootview.findViewById(R.id.lin_half_time).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.draw_account_worktime_bg_normal));
        rootview.findViewById(R.id.lin_zero_time).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.draw_account_worktime_bg_normal));
        rootview.findViewById(R.id.lin_select_work_time).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.draw_account_worktime_bg_normal));
        rootview.findViewById(R.id.lin_zero_overtime).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.draw_account_worktime_bg_normal));
        rootview.findViewById(R.id.lin_select_overtime).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.draw_account_worktime_bg_normal));
        rootview.findViewById(R.id.lin_half_overtime).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.draw_account_worktime_bg_normal));
        rootview.findViewById(R.id.img_half_over_time).setVisibility(View.VISIBLE);
        rootview.findViewById(R.id.img_half_overtime_divider).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_black_input_work_time_dividerline));
        ((TextView) rootview.findViewById(R.id.tv_half_overtime)).setTextColor(ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) rootview.findViewById(R.id.tv_half_overtime)).setText("录工天");
        // The am/pm cells use the root view's context instead of the fragment's, but they get the
        // same normal background as the other cells.
        rootview.findViewById(R.id.lin_select_work_time_am).setBackground(ContextCompat.getDrawable(rootview.getContext(), R.drawable.draw_account_worktime_bg_normal));
        rootview.findViewById(R.id.lin_select_work_time_pm).setBackground(ContextCompat.getDrawable(rootview.getContext(), R.drawable.draw_account_worktime_bg_normal));
        rootview.findViewById(R.id.img_one_time).setVisibility(View.GONE);
        rootview.findViewById(R.id.img_half_time).setVisibility(View.VISIBLE);
        rootview.findViewById(R.id.img_zero_time).setVisibility(View.GONE);
        rootview.findViewById(R.id.img_zero_overtime).setVisibility(View.GONE);
        rootview.findViewById(R.id.img_select_work_time_am).setVisibility(View.GONE);
        rootview.findViewById(R.id.img_select_work_time_pm).setVisibility(View.GONE);
        rootview.findViewById(R.id.img_half_time_divider).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_black_input_work_time_dividerline));
        ((TextView) rootview.findViewById(R.id.tv_one_time)).setTextColor(ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) rootview.findViewById(R.id.tv_half_time)).setTextColor(ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_333333));
        ((TextView)rootview.findViewById(R.id.tv_half_time)).setText("录工天");
        ((TextView) rootview.findViewById(R.id.tv_zero_time)).setTextColor(ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) rootview.findViewById(R.id.tv_select_work_time)).setTextColor(ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) rootview.findViewById(R.id.tv_zero_overtime)).setTextColor(ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) rootview.findViewById(R.id.tv_select_over_time)).setTextColor(ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) rootview.findViewById(R.id.tv_select_work_time_am)).setTextColor(ContextCompat.getColor(rootview.getContext(), com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) rootview.findViewById(R.id.tv_select_work_time_pm)).setTextColor(ContextCompat.getColor(rootview.getContext(), com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) rootview.findViewById(R.id.tv_select_work_time)).setText(getString(R.string.zerohour));
        ((TextView) rootview.findViewById(R.id.tv_select_over_time)).setText(getString(R.string.zerohour));
        // The hour cells get their up/down arrow back in place of the white check that the
        // selected state uses, and their labels return to the zero-hour string and the am/pm
        // hints.
        rootview.findViewById(R.id.img_select_work_time).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_arrow_top_bottom));
        rootview.findViewById(R.id.img_select_overtime).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_arrow_top_bottom));
        ((TextView) rootview.findViewById(R.id.tv_select_work_time_am)).setText(getContext().getResources().getString(R.string.account_hint_am));
        ((TextView) rootview.findViewById(R.id.tv_select_work_time_pm)).setText(getContext().getResources().getString(R.string.account_hint_pm));

    }

    /**
     * 初始化或者刷新adapter
     *
     * @param removeClick
     * @param grid_show_img
     */
    protected void initOrUpDateAdapter(OnSquaredImageRemoveClick removeClick, WrapGridview grid_show_img) {
        // Only the first call builds anything; removeClick and grid_show_img are ignored on later
        // calls, which just redraw the existing grid. The 4 given to the adapter is the same limit
        // passed to the photo multi-selector below.
        if (adapter == null) {
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(getActivity(), removeClick, imageItems, 4);
            grid_show_img.setAdapter(adapter);
            grid_show_img.setOnItemClickListener((parent,  view, position, id) -> {
                // A position equal to the list size is the extra cell after the last image, so
                // tapping it opens the multi-selector preloaded with the current paths;
                // selectedPhotoPath builds an ArrayList, so the cast holds.
                if (position == imageItems.size()) {
                    List<String> imgList = selectedPhotoPath(imageItems);
                    CameraPops.multiSelector(getActivity(), (ArrayList<String>) imgList, 4, true);
                } else {
                    // Tapping an existing image copies each ImageBean field by field into an
                    // ImageItem, because the zoom screen takes that type, and opens it at the
                    // tapped position.
                    ArrayList<ImageItem> imageItems1 = new ArrayList<>();
                    for (ImageBean bean : imageItems) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.imageId = bean.getImageId();
                        imageItem.thumbnailPath = bean.getThumbnailPath();
                        imageItem.imagePath = bean.getImagePath();
                        imageItem.isSelected = bean.isSelected();
                        imageItem.isNetPicture = bean.isNetPicture();
                        imageItem.isCamenrPicture = bean.isCamenrPicture();
                        imageItems1.add(imageItem);
                    }
                    PhotoZoomActivity.actionStart(getActivity(), imageItems1, position, false);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the image paths in list order; the list size is read once before the loop, so the
     * input must not change during the call.
     */
    protected List<String> selectedPhotoPath(List<ImageBean> data) {
        List<String> imgList = new ArrayList();
        for (int i = 0, length = data.size(); i < length; i++) {
            imgList.add(data.get(i).getImagePath());
        }
        return imgList;
    }

    /**
     * Merges the picker result into imageItems in place and returns that list: a path already
     * present (matched by equals on the image path) is skipped, and a path equal to path_file is
     * flagged as a camera picture. Example: items [a], selection [a, b], path_file b gives [a, b]
     * with b flagged; a repeated path in the selection is also skipped, because its first copy was
     * already added.
     */
    public List<ImageBean> getImageList(List<String> mSelectPath, List<ImageBean> imageItems, String path_file) {
        if (mSelectPath != null && mSelectPath.size() > 0) {
            for (String p : mSelectPath) {
                boolean flag = false;
                for (int i = 0; i < imageItems.size(); i++) {
                    if (imageItems.get(i).getImagePath().equals(p)) {
                        flag = true;
                    }
                }
                if (!flag) {
                    ImageBean imageItem = new ImageBean();
                    imageItem.setImagePath(p);
                    if (TextUtils.equals(p, path_file)) {
                        imageItem.setCamenrPicture(true);
                    }
                    imageItems.add(imageItem);
                }
            }
        }
        return imageItems;
    }

    /**
     * workTimeText drives the full-day and rest cells by exact text match, while type drives the
     * other two: 1 selects the unit-count cell and 2 selects the hour cell. workTimeText must be
     * non-null because equals is called on it before any emptiness check.
     */
    protected void selectWorkTime(View viewAnchor, String workTimeText, int type) {
        if (getContext() == null) {
            return;
        }
        viewAnchor.findViewById(R.id.lin_one_time).setBackground(ContextCompat.getDrawable(getContext(), workTimeText.equals("一个工") ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        viewAnchor.findViewById(R.id.lin_half_time).setBackground(ContextCompat.getDrawable(getContext(), type == 1 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        viewAnchor.findViewById(R.id.lin_zero_time).setBackground(ContextCompat.getDrawable(getContext(), workTimeText.equals("休息") ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        viewAnchor.findViewById(R.id.lin_select_work_time).setBackground(ContextCompat.getDrawable(getContext(), type == 2 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        viewAnchor.findViewById(R.id.img_one_time).setVisibility(workTimeText.equals("一个工") ? View.VISIBLE : View.GONE);
        viewAnchor.findViewById(R.id.img_zero_time).setVisibility(workTimeText.equals("休息") ? View.VISIBLE : View.GONE);
        // In the selected unit-count state its icon is hidden and its divider becomes a white
        // check; the hour cell likewise swaps its arrow for the check.
        viewAnchor.findViewById(R.id.img_half_time).setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        viewAnchor.findViewById(R.id.img_half_time_divider).setBackground(ContextCompat.getDrawable(getContext(), type == 1 ? R.drawable.icon_gou_white : R.drawable.icon_black_input_work_time_dividerline));
        viewAnchor.findViewById(R.id.img_select_work_time).setBackground(ContextCompat.getDrawable(getContext(), type == 2 ? R.drawable.icon_gou_white : R.drawable.icon_arrow_top_bottom));

        ((TextView) viewAnchor.findViewById(R.id.tv_one_time)).setTextColor(ContextCompat.getColor(getContext(), workTimeText.equals("一个工") ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) viewAnchor.findViewById(R.id.tv_half_time)).setTextColor(ContextCompat.getColor(getContext(), type == 1 ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) viewAnchor.findViewById(R.id.tv_zero_time)).setTextColor(ContextCompat.getColor(getContext(), workTimeText.equals("休息") ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) viewAnchor.findViewById(R.id.tv_select_work_time)).setTextColor(ContextCompat.getColor(getContext(), type == 2 ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));

        // Only a trailing ".0" is removed from the unit count: "2.0" shows as 2 units and "1.5"
        // stays 1.5; an empty text or a type other than 1 restores the default label.
        if (type == 1 && !TextUtils.isEmpty(workTimeText)) {
            ((TextView) viewAnchor.findViewById(R.id.tv_half_time)).setText(workTimeText.replaceAll("\\.0$", "") + "个工");
        } else {
            ((TextView) viewAnchor.findViewById(R.id.tv_half_time)).setText("录工天");
        }

        if (type == 2 && !TextUtils.isEmpty(workTimeText)) {
            // For hours, every ".0" in the text is removed: "8.0" becomes 8 hours, and "7.5" has
            // no ".0" and stays as it is; otherwise the zero-hour string is shown.
            String s = workTimeText.contains(".0") ? workTimeText.replace(".0", "") : workTimeText;
            ((TextView) viewAnchor.findViewById(R.id.tv_select_work_time)).setText(s + "小时");
        } else {
            ((TextView) viewAnchor.findViewById(R.id.tv_select_work_time)).setText(getString(R.string.zerohour));
        }
    }

    /**
     * @param viewAnchor   计算器view
     * @param workTimeText 选中的时间
     * @param type         选中的类型 1==N个工 2==小时
     */
    protected void selectOverTime(View viewAnchor, String workTimeText, int type) {
        // Same pattern as selectWorkTime for the overtime row, which has no full-day cell: the
        // rest cell follows the text, and type 1 or 2 selects the unit or hour cell. Later lines
        // call equals on workTimeText, so it must be non-null here too.
        if (getContext() == null) {
            return;
        }
        viewAnchor.findViewById(R.id.lin_half_overtime).setBackground(ContextCompat.getDrawable(getContext(), type == 1 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        viewAnchor.findViewById(R.id.lin_zero_overtime).setBackground(ContextCompat.getDrawable(getContext(), Objects.equals(workTimeText, "休息") ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        viewAnchor.findViewById(R.id.lin_select_overtime).setBackground(ContextCompat.getDrawable(getContext(), type == 2 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        viewAnchor.findViewById(R.id.img_zero_overtime).setVisibility(workTimeText.equals("休息") ? View.VISIBLE : View.GONE);
        viewAnchor.findViewById(R.id.img_half_over_time).setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        viewAnchor.findViewById(R.id.img_half_overtime_divider).setBackground(ContextCompat.getDrawable(getContext(), type == 1 ? R.drawable.icon_gou_white : R.drawable.icon_black_input_work_time_dividerline));
        ((TextView) viewAnchor.findViewById(R.id.tv_zero_overtime)).setTextColor(ContextCompat.getColor(getContext(), workTimeText.equals("休息") ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) viewAnchor.findViewById(R.id.tv_select_over_time)).setTextColor(ContextCompat.getColor(getContext(), type == 2 ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) viewAnchor.findViewById(R.id.tv_half_overtime)).setTextColor(ContextCompat.getColor(getContext(), type == 1 ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        viewAnchor.findViewById(R.id.img_select_overtime).setBackground(ContextCompat.getDrawable(getContext(), type == 2 ? R.drawable.icon_gou_white : R.drawable.icon_arrow_top_bottom));

        // As in selectWorkTime, "1.0" shows as 1 unit, and any text with type other than 1
        // restores the default overtime label.
        if (type == 1 && !TextUtils.isEmpty(workTimeText)) {
            ((TextView) viewAnchor.findViewById(R.id.tv_half_overtime)).setText(workTimeText.replaceAll("\\.0$", "") + "个工");
        } else {
            ((TextView) viewAnchor.findViewById(R.id.tv_half_overtime)).setText("录工天");
        }
        if (type == 2 && !TextUtils.isEmpty(workTimeText)) {
            String s = workTimeText.contains(".0") ? workTimeText.replace(".0", "") : workTimeText;

            ((TextView) viewAnchor.findViewById(R.id.tv_select_over_time)).setText(s + "小时");
        } else {
            ((TextView) viewAnchor.findViewById(R.id.tv_select_over_time)).setText(getString(R.string.zerohour));
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        // Acts only when the window's soft-input mode is not STATE_HIDDEN and a view holds focus,
        // because that focused view's window token is what the input method manager needs; the
        // fragment must be attached.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null) {
                InputMethodManager systemService = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                systemService.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Switches between the per-day and the morning/afternoon layouts; both switch labels receive
     * the same text, naming the mode that is not active.
     */
    protected void selectBillMethod(boolean isHalfDay, View rootview) {
        rootview.findViewById(R.id.lin_change_work_time_type).setVisibility(isHalfDay ? View.GONE : View.VISIBLE);
        rootview.findViewById(R.id.lin_change_work_time_type_ampm).setVisibility(isHalfDay ? View.VISIBLE : View.GONE);
        rootview.findViewById(R.id.lin_work_time_workday).setVisibility(isHalfDay ? View.GONE : View.VISIBLE);
        rootview.findViewById(R.id.lin_work_time_ampm).setVisibility(isHalfDay ? View.VISIBLE : View.GONE);
        ((TextView) rootview.findViewById(R.id.tv_change_work_time_type)).setText(isHalfDay ? "切换为按天记工" : "切换为按上下午记");
        ((TextView) rootview.findViewById(R.id.tv_change_work_time_type_ampm)).setText(isHalfDay ? "切换为按天记工" : "切换为按上下午记");
    }

    /**
     * Returns null rather than an empty list when there are no images, so callers must check for
     * null, as sendAccountMessage does; each path is trimmed.
     */
    public List<String> getReleaseImg(List<ImageBean> releaseImgs) {
        List<String> mImgList = null;
        if (releaseImgs != null && releaseImgs.size() > 0) {
            mImgList = new ArrayList<>();
            for (int i = 0; i < releaseImgs.size(); i++) {
                String imgPath = releaseImgs.get(i).getImagePath().trim();
                mImgList.add(imgPath);
            }
        }
        return mImgList;
    }

    /**
     * Returns the given list, or a new empty list when it is null; the caller's field is not
     * changed by this.
     */
    public List<JgjAddrList> getGroupMemberInfosIsEmpty(List<JgjAddrList> groupMemberInfos) {
        if (groupMemberInfos == null) {
            groupMemberInfos = new ArrayList<>();
        }
        return groupMemberInfos;
    }

    /**
     * 获取选中人数
     *
     * @param tv_select_all
     * @param all_page_count_include_myself
     * @param groupMemberInfos
     */
    protected int getSelectMemberCountAndSetSelectAllText(TextView tv_select_all, TextView tv_select_all_layout, TextView all_page_count_include_myself, List<JgjAddrList> groupMemberInfos) {
        // The select-all control reads as "cancel all" only when the list is non-null, at least
        // one member is selected, every member is selected, and tv_select_all_layout is not itself
        // selected. Example: 5 of 5 selected with the layout unselected gives true; 4 of 5 gives
        // false. The count label is updated either way.
        int select_count = getGroupMenberSelected(groupMemberInfos);
        boolean selectBottomAll = groupMemberInfos != null && select_count > 0 && groupMemberInfos.size() == select_count && !tv_select_all_layout.isSelected();
        tv_select_all.setSelected(selectBottomAll);
        tv_select_all.setText(selectBottomAll ? "取消全选" : "全选");
        all_page_count_include_myself.setText("（已选" + select_count + "人)");
        return select_count;
    }

    /**
     * Counts members whose account_select flag is set; a null or empty list gives 0.
     */
    protected int getGroupMenberSelected(List<JgjAddrList> groupMemberInfos) {
        if (groupMemberInfos == null || groupMemberInfos.size() == 0) {
            return 0;
        }
        int select_count = 0;
        for (int i = 0; i < groupMemberInfos.size(); i++) {
            if (groupMemberInfos.get(i).isAccount_select()) {
                select_count++;
            }
        }
        return select_count;
    }
    /**
     * A missing group or a group id of 0 shows a toast asking to choose a group and returns false,
     * so callers can stop before recording.
     */
    public boolean isGroupPro(LaborGroupInfo groupInfo) {
        if (groupInfo == null || groupInfo.getGroup_id() == 0) {
            CommonMethod.makeNoticeLong(getContext(), getString(R.string.select_group_hint), false);
            return false;
        }
        return true;
    }

    /**
     * @param isSelect 为true时取消全选，为false时全选
     */
    protected List<JgjAddrList> selectOrCancelAllPerson(List<JgjAddrList> groupMemberInfos,  int type,boolean isSelect) {
        // For types 1 and 5 the list is first scanned so that a warning toast appears if any
        // member lacks a wage standard; the boolean result is not used and the loop runs
        // regardless.
        if(type==1||type==5) {
            checkIsExistenceMode(groupMemberInfos,type);
        }
        for (JgjAddrList info : groupMemberInfos) {
            // isSelect true clears every member. Otherwise types 1 and 5 select only members whose
            // template (the first one for type 1, the second for type 5) has work_hours_to_workday
            // above 0, and members without one keep their previous flag; all other types select
            // everyone.
            if (isSelect) {
                info.setAccount_select(false);
            } else {
                if(type==1||type==5) {
                    JgjWageTemplate tpl;
                    if(type==1){  tpl = info.getTpl_info_first();}else{
                        tpl = info.getTpl_info_two();
                    }
                    if (tpl!=null&&tpl.getWork_hours_to_workday() > 0) {
                        info.setAccount_select(true);
                    }
                }else{
                    info.setAccount_select(true);
                }
            }
        }
        return groupMemberInfos;
    }

    /**
     * Clearing is done locally, and the listener is called at once with false. Selecting asks the
     * server which users attended between the given dates and selects them asynchronously, so the
     * listener is called later, and only if the request succeeds.
     */
    protected void selectOrCancelSameDayPerson(String startDate, String endDate, String dateKey, List<JgjAddrList> groupMemberInfos, int type, boolean isSelect,SelectPersonListener listener) {
        if(getActivity() == null){
            return;
        }
        if (isSelect) {
            for (JgjAddrList info : groupMemberInfos) {
                if (info.isAccount_select()) {
                    info.setAccount_select(false);
                }
            }
            listener.onSelectedPerson(groupMemberInfos,false);
        } else {
            // A one-element array serves as a counter the lambda can change, since captured locals
            // must be effectively final.
            final int[] selectCount = {0};
            // The transformers show a loading indicator tied to the view lifecycle and turn system
            // and business errors into tips, so getViewLifecycleOwner requires the view to exist
            // when this is called.
            repository.getSignUidByDate(GlobalVariable.getGroupId(),GlobalVariable.getClassType(),startDate,endDate,dateKey)
                    .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(getActivity(),getViewLifecycleOwner())))
                    .compose(SystemExceptionTipsProcessTransformer.createCom(new UnaidedTipsProcessor(getActivity())))
                    .compose(new BusinessErrTipsProcessTransformer<>(new UnaidedTipsProcessor(getActivity())))
                    .subscribe(root -> {
                        // On a failed response nothing is changed and the listener is never
                        // called.
                        if (!root.success()) {
                            return;
                        }
                        // An empty attendance result only shows a toast; the loop below still runs
                        // and clears every member.
                        if(root.data.getUids()==null || root.data.getUids().isEmpty()){
                            CommonMethod.makeNoticeLong(getActivity(), "没有人员出勤", false);
                        }
                        List<String> strings = new ArrayList<>();
                        for (JgjAddrList info : groupMemberInfos) {
                            // Members whose uid is in the attendance list are selected, subject to
                            // the same template rule as selectOrCancelAllPerson for types 1 and 5;
                            // attended members lacking a template are collected by name and
                            // deselected, and members who did not attend are deselected.
                            if (root.data != null && root.data.getUids() != null && root.data.getUids().contains(info.getJgjUid())) {
                                if(type==1||type==5) {
                                    JgjWageTemplate tpl;
                                    if(type==1){  tpl = info.getTpl_info_first();}else{
                                        tpl = info.getTpl_info_two();
                                    }
                                    if (tpl!=null&&tpl.getWork_hours_to_workday() > 0) {
                                        selectCount[0]++;
                                        info.setAccount_select(true);
                                    }else{
                                        strings.add(info.getReal_name());
                                        info.setAccount_select(false);
                                    }
                                }else{
                                    selectCount[0]++;
                                    info.setAccount_select(true);
                                }
                            } else {
                                info.setAccount_select(false);
                            }
                        }
                        // The dialog needs a live activity, so it is skipped if the fragment was
                        // detached while the request was running; the listener below is still
                        // called.
                        if(getActivity() != null) {
                            if (!strings.isEmpty()) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("已考勤的");
                                // Names are joined with the list separator between entries and
                                // none after the last, then wrapped in a message asking for a wage
                                // standard to be set.
                                for (int i = 0; i < strings.size(); i++) {
                                    stringBuilder.append(strings.get(i));
                                    if (i < strings.size() - 1) {
                                        stringBuilder.append("、");
                                    }
                                }
                                stringBuilder.append("未设置工资标准，不支持记工，请设置后再对该成员记工");
                                new TextContentSingleFilledBtWctDialog.Builder<>(() -> new TextContentSingleFilledBtWctDialog(getActivity()))
                                        .setContentText(stringBuilder.toString())
                                        .setBottomBtText("我知道了")
                                        .setTitleText("温馨提示")
                                        .setOnDialogViewClickListener((popup, view) -> popup.dismissPopup())
                                        .build()
                                        .show();
                            }
                        }
                        // The flag is true only when the attendance list is non-empty and at least
                        // one member was selected. Example: 3 attended, 2 without a template and 1
                        // with gives true, and the dialog names the 2.
                        listener.onSelectedPerson(groupMemberInfos,root.data.getUids()!=null && !root.data.getUids().isEmpty() && (selectCount[0] > 0));
                    });
        }
    }

    /**
     * Type 1 checks the first template and any other type checks the second. At the first member
     * with a non-empty uid whose template is missing or has 0 work hours per day, it shows a
     * type-specific toast and returns false; members with empty uids are skipped, and an empty
     * list gives true.
     */
    protected boolean checkIsExistenceMode(List<JgjAddrList> groupMemberInfos,int type) {
        for (JgjAddrList info : groupMemberInfos) {
            JgjWageTemplate tpl;
            if(type==1){  tpl = info.getTpl_info_first();}else{
                tpl = info.getTpl_info_two();
            }
            if(!TextUtils.isEmpty(info.getUid())&&( tpl==null||tpl.getWork_hours_to_workday() == 0) ){
                CommonMethod.makeNoticeLong(getActivity(), type==1?"有工人未设置工资标准":"有成员未设置包工标准", false);
                return false;
                }
            }
        return true;
    }


    /**
     * setBounds is needed because setCompoundDrawables, unlike the intrinsic-bounds variant, draws
     * nothing without bounds; the icon and text both reflect isOpen.
     */
    protected void setOpenMorePersonState(View rootview, List<JgjAddrList> groupMemberInfos, boolean isOpen) {
        RadioButton radio_button = (RadioButton) rootview.findViewById(R.id.rb_open);
        Drawable drawable = getResources().getDrawable(isOpen ? R.drawable.icon_account_people_close : R.drawable.icon_account_people_open);
        int minimumWidth = drawable.getMinimumWidth();
        int minimumHeight = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, minimumWidth, minimumHeight);
        radio_button.setCompoundDrawables(null, null, drawable, null);
        radio_button.setText(isOpen ? "收起" : "展开");
        // Example: 12 members while collapsed show the toggle and the total count of 12; while
        // expanded only the toggle shows; with 10 or fewer neither shows, though the count text is
        // still set.
        radio_button.setVisibility(groupMemberInfos.size() > MEMBER_COUNR ? View.VISIBLE : View.GONE);//数量大于MEMBER_COUNR时显示展开/收起
        rootview.findViewById(R.id.tv_group_all_count).setVisibility(!isOpen && groupMemberInfos.size() > MEMBER_COUNR ? View.VISIBLE : View.GONE);
        ((TextView) rootview.findViewById(R.id.tv_group_all_count)).setText("共" + groupMemberInfos.size() + "人");
    }


    /**
     * Every selected uid is followed by a comma, so uids 7 and 9 give "7,9,"; a null or empty list
     * gives "" rather than null.
     */
    protected String getSelectUidStr(List<JgjAddrList> groupInfo) {
        if (groupInfo == null || groupInfo.size() == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (JgjAddrList info : groupInfo) {
            if (info.isAccount_select()) {
                stringBuffer.append(info.getUid() + ",");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * The size check runs before each add, so at most four selected members are copied; with six
     * selected, only the first four are kept. Names are copied only when non-empty, while uid and
     * telephone are always copied.
     */
    protected List<TempJgjAddrList> getSelectMember(List<JgjAddrList> groupInfo) {
        List<TempJgjAddrList> tempJgjAddrLists = new ArrayList<>();
        if (groupInfo == null || groupInfo.size() == 0) {
            return tempJgjAddrLists;
        }
        for (int i = 0; i < groupInfo.size(); i++) {
            JgjAddrList info = groupInfo.get(i);
            if (info.isAccount_select() && tempJgjAddrLists.size() <= 3) {
                TempJgjAddrList tempJgjAddrList = new TempJgjAddrList();
                if (!TextUtils.isEmpty(info.getReal_name())) {
                    tempJgjAddrList.setReal_name(info.getReal_name());
                }
                if (!TextUtils.isEmpty(info.getFull_name())) {
                    tempJgjAddrList.setFull_name(info.getFull_name());
                }
                tempJgjAddrList.setUid(info.getUid());
                tempJgjAddrList.setTelephone(info.getTelephone());
                tempJgjAddrLists.add(tempJgjAddrList);
            }
        }
        return tempJgjAddrLists;
    }

    /**
     * Builds clones of the members with a non-empty uid. For type 1 the first template and for
     * type 5 the second is cloned and set on the copy only when its work hours per day exceed 0,
     * and only the member whose uid equals selectUid is marked selected. A member whose clone
     * throws is logged and left out; a null input list fails at the first log line.
     */
    public List<JgjAddrList> getMemberToSetTpl(List<JgjAddrList> groupMemberTplList,int type,String selectUid) {
        LUtils.e("---getMemberToSetTpl-----" + groupMemberTplList.size());
        List<JgjAddrList> tplInfo = new ArrayList<>();
        for (int i = 0; i < groupMemberTplList.size(); i++) {
            try {
                LUtils.e(groupMemberTplList.get(i).getUid() + "---getMemberToSetTpl-----" + groupMemberTplList.get(i).getReal_name());
                if (!TextUtils.isEmpty(groupMemberTplList.get(i).getUid())) {
                    //克隆对象，再给克隆对象重新赋值
                    JgjAddrList jgjAddrList = groupMemberTplList.get(i).clone();
                    if(type==1 && groupMemberTplList.get(i).getTpl_info_first()!=null){
                        JgjWageTemplate first = (JgjWageTemplate)groupMemberTplList.get(i).getTpl_info_first().clone();
                        if (first!=null&&first.getWork_hours_to_workday() > 0) {
                            jgjAddrList.setTpl_info_first(first);
                            }
                        }else if(type==5 && groupMemberTplList.get(i).getTpl_info_two()!=null ) {
                            JgjWageTemplate two = (JgjWageTemplate) groupMemberTplList.get(i).getTpl_info_two().clone();//模板二
                            if (two != null && two.getWork_hours_to_workday() > 0) {
                                jgjAddrList.setTpl_info_two(two);
                            }
                        }
                    // getUid was checked as non-empty above, so calling equals on it is fine even
                    // when selectUid is null, which simply selects nobody.
                    jgjAddrList.setAccount_select(groupMemberTplList.get(i).getUid().equals(selectUid));//只勾选selectUid对应的成员
                    tplInfo.add(jgjAddrList);
                }
            } catch (Exception e) {
                LUtils.e("---getMemberToSetTpl-----" + e.getMessage());
                e.printStackTrace();
            }
        }
        LUtils.e("---getMemberToSetTpl-----" + tplInfo.size());
        return tplInfo;
    }

    /**
     * 记工成功后弹窗
     */
    public void showAccountSuccessDialog(int jump_style, List<DateTime> dateList) {
        // The dialog gets the fragment's pro_id; jump styles 3 and 4 also call gongRight after the
        // dialog is shown.
        DialogAccountSuccess DialogAccountSuccess = new DialogAccountSuccess(getActivity(), jump_style,dateList, pro_id);
        DialogAccountSuccess.show();
        if(jump_style == 3 ||jump_style == 4 ){
            DialogAccountSuccess.gongRight();
        }
    }

    /**
     * Joins selected uids with commas only between them, so 7 and 9 give "7,9"; null or empty
     * input gives null, unlike getSelectUidStr, which gives "" and keeps a trailing comma.
     */
    protected String getSelectMemberString(List<JgjAddrList> groupMemberInfos) {
        if (groupMemberInfos != null && groupMemberInfos.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            int selectCount = 0;
            for (int i = 0; i < groupMemberInfos.size(); i++) {
                if (groupMemberInfos.get(i).isAccount_select()) {
                    stringBuilder.append(selectCount == 0 ? groupMemberInfos.get(i).getUid() : "," + groupMemberInfos.get(i).getUid());
                    selectCount++;
                }
            }
            return stringBuilder.toString();
        }
        return null;
    }

    //去除删除的人员uid
    protected List<JgjAddrList> removeGroupMember(List<String> deleteUids, List<JgjAddrList> groupMemberInfos) {
        // Removing through the iterator avoids a ConcurrentModificationException; the caller's
        // list is changed in place and also returned.
        Iterator<JgjAddrList> iterator = groupMemberInfos.iterator();
        while (iterator.hasNext()) {
            JgjAddrList jgjAddrList = iterator.next();
            if (deleteUids.contains(jgjAddrList.getUid())) {
                iterator.remove();
            }
        }
        return groupMemberInfos;
    }

    //获取最后一次记工模式
    public int getAccountMode() {
        // Read from the preference file "jlongg" with default 0; the cast unboxes, so the stored
        // value must be an Integer.
        return (int) SPUtils.get(getActivity(), "sp_account_mode", 0, "jlongg");
    }

    //获取最后一次工人记工类型
    public int getAccountType() {
        return (int) SPUtils.get(getActivity(), "sp_account_type", 0, "jlongg");
    }
    //设置需要设置工资的人员提示
    protected void setSelectMemberText(View rootview, List<JgjAddrList> groupMemberInfos) {
        int setWageCount = 0;
        for (JgjAddrList member : groupMemberInfos) {
            if (member.getTpl_info_first() != null) {
                    if (member.getTpl_info_first().getWork_hours_to_workday() > 0) {
                        setWageCount++;
                    }
            }
        }
        TextView textView = rootview.findViewById(com.jz.mqtt.R.id.tv_hint);
        String text = "长按名字可修改/查看工资标准";
        textView.setText(text);
    }



    /**
     * Set when the user taps the matching guide bubble (type 1 or 2). They are plain fields, so
     * they last only for this fragment instance, and once set they make showAccountGuide remove
     * that bubble instead of showing it.
     */
    private boolean isHiddenAddMember = false;
    private boolean isHiddenTpl = false;

    public void showAccountGuide(View rootview, RelativeLayout relative_hint_account_temp, int type) {

        // A one-shot Timer waits 100 ms on its own thread and cancels itself; the UI work is then
        // posted to the main thread, and nothing happens if the fragment has detached by then.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LUtils.e(type + "---showAccountGuide--11----" + isHiddenAddMember + ",," + isHiddenTpl);
                        // Types 1 and 2 show their bubble unless dismissed earlier; any other
                        // type, or a dismissed one, removes the current bubble if there is one.
                        if (type == 1 && !isHiddenAddMember) {
                            showAccountuide(rootview, relative_hint_account_temp, type);
                        } else if (type == 2 && !isHiddenTpl) {
                            showAccountuide(rootview, relative_hint_account_temp, type);
                        } else {
                            if(hintLayout!=null) {
                                relative_hint_account_temp.removeView(hintLayout);
                            }
                        }

                    }
                });
            }
        }, 100);
    }
    protected void showAccountuide(View rootview, RelativeLayout relative_hint_account_temp, int type) {
        // The old bubble is removed first so repeated calls do not stack bubbles; type 0 stops
        // after that removal.
        relative_hint_account_temp.removeView(hintLayout);
        if(type==0){
            return;
        }
        hintLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_account_hint, null);
        ((TextView) hintLayout.findViewById(com.jz.common.R.id.tv_content)).setText(type == 1 ? "点击添加班组成员" : "为了方便统计工钱，建议先\n点击头像去设置工资标准");
        //计算提示框显示的位置
        hintLayout.measure(0, 0);
        int contentHeight = hintLayout.getMeasuredHeight();
        relative_hint_account_temp.addView(hintLayout);
        int height_out = 0;
        int view_height = rootview.findViewById(R.id.rea_forman_select).getHeight();
        // Top margin = anchor height − bubble height + 5dp. Example at density 3: anchor 300 px
        // and bubble 120 px give 300 − 120 + 15 = 195 px, with a left margin of 10dp = 30 px.
        height_out = view_height - contentHeight + DensityUtils.dp2px(getContext(), 5);
        int height = DensityUtils.dp2px(getContext(), 10);
        setLayout(hintLayout, height, height_out);
        hintLayout.startAnimation(shakeAnimation(3));
        // Tapping records the dismissal for this type, so later showAccountGuide calls skip it,
        // then detaches the bubble and clears the field.
        hintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    LUtils.e("---showAccountGuide--22----" + type);
                    isHiddenAddMember = true;
                } else if (type == 2) {
                    LUtils.e("---showAccountGuide--33----" + type);
                    isHiddenTpl = true;
                }
                if(hintLayout!=null) {
                    relative_hint_account_temp.removeView(hintLayout);
                }
                hintLayout = null;
            }
        });
    }

    /**
     * Moves the view between 0 and 10 px vertically over 3000 ms; CycleInterpolator(count) repeats
     * the sine wave count times, so 3 gives three swings up and back.
     */
    protected static Animation shakeAnimation(int count) {
        Animation translateAnimation = new TranslateAnimation(0, 0, 0, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(count));
        translateAnimation.setDuration(3000);
        return translateAnimation;
    }

    /**
     * The view must already have layout params, which addView supplies, because they are copied.
     * Left and top margins become x and y, the copy's width plus x and height plus y are written
     * into the right and bottom margins, and the result is wrapped as RelativeLayout params.
     */
    protected static void setLayout(View view, int x, int y) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        margin.setMargins(x, y, margin.width + x, margin.height + y);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
        view.setLayoutParams(layoutParams);
    }

    public void sendAccountMessage(JgjWorkDayRecord recordBean, LaborGroupInfo group_info, List<DateTime> dateList, List<TempJgjAddrList> tempJgjAddrLists) {
        // Each date becomes a string of the year followed by DateUtil.getStringDay of the month
        // and of the day, and the strings are then sorted in plain string order.
        List<String> dateStrings = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            DateTime datetime = dateList.get(i);
            StringBuffer date_time = new StringBuffer();
            date_time.append(datetime.getYear() + DateUtil.getStringDay(datetime.getMonthOfYear()) + DateUtil.getStringDay(datetime.getDayOfMonth()));
            dateStrings.add(date_time.toString());
        }
        Collections.sort(dateStrings, (o1, o2) -> {
            return o1.compareTo(o2);
        });

        // Fills the record with the sorted dates, the operator taken from the application, the
        // group name and the chosen members; comment_pic is true only if imageItems holds at least
        // one image, and a null imageItems gives false.
        NewMessageUtils newMessageUtils = new NewMessageUtils(getActivity(), null);
        recordBean.setDateList(dateStrings);
        recordBean.setOperator_name(UclientApplication.getRealName());
        recordBean.setOperator_uid(UclientApplication.getUid());
        recordBean.setGroup_name(group_info.getGroup_name());
        recordBean.setJgjAddrList(tempJgjAddrLists);
        List<String> pictures = getReleaseImg(imageItems);//评论图片
        recordBean.setComment_pic(pictures != null && pictures.size() > 0);
        // The group id comes from the host activity's intent extra, not from group_info.
        String groupId = getActivity().getIntent().getStringExtra("group_id");
        // For accounts types 1 and 5 with people and a positive average, the total is person count
        // × average. Example: 3 × "150" gives "450.0", since String.valueOf formats a double. A
        // non-numeric average makes parseDouble throw.
        if ((recordBean.getAccounts_type()==1||recordBean.getAccounts_type()==5) && recordBean.getPerson_num() > 0&&!TextUtils.isEmpty(recordBean.getAverage_amounts())&&Double.parseDouble(recordBean.getAverage_amounts())>0) {
            recordBean.setAmounts(String.valueOf(recordBean.getPerson_num() * Double.parseDouble(recordBean.getAverage_amounts())));
        }
        MessageBean messageRecord = newMessageUtils.getRecordBean(recordBean, groupId, "team");
        HandleMessage(messageRecord);
    }

    /**
     * If the socket state is not "socket_open", a reconnect is tried (failures are only printed),
     * and the message is marked state 1; its text is moved to prodetails and replaced by a fixed
     * placeholder before it is saved locally on the thread pool. Otherwise it goes straight over
     * the web socket, and nothing is sent if that socket is null.
     */
    public void HandleMessage(MessageBean bean) {
        if (!"socket_open".equals(SocketManager.getInstance(getActivity()).socketState)) {
            //socket通道未开启
            try {
                SocketManager.getInstance(getContext()).reconnectNow();
            } catch (Exception e) {
                e.printStackTrace();
            }

            bean.setMsg_state(1);
            bean.setMsg_prodetails(bean.getMsg_text());
            bean.setMsg_text("发送了1条记工消息～");
            ThreadPoolManager.getInstance().executeSaveSendMessage(bean, null);//保存记工消息到本地
        } else {
            //socket通道开启
            WebSocket webSocket = SocketManager.getInstance(UclientApplication.getInstance()).getWebSocket();
            if (webSocket!=null){
                webSocket.requestServerMessage(getMessageParemeter(bean));
            }
        }
    }

    /**
     * 组装发送消息的参数
     *
     * @param bean
     * @return
     */
    public WebSocketMeassgeParameter getMessageParemeter(MessageBean bean) {
        // Builds a sendMessage/message request from the bean; local_id is turned into a string,
        // and msg_text is set only when non-empty, so an empty text leaves the field unset.
        WebSocketMeassgeParameter parameter = new WebSocketMeassgeParameter();
        parameter.setAction("sendMessage");
        parameter.setCtrl("message");
        parameter.setMsg_type(bean.getMsg_type());
        parameter.setClass_type(bean.getClass_type());
        parameter.setGroup_id(bean.getGroup_id());
        parameter.setLocal_id(bean.getLocal_id() + "");
        parameter.setMsg_prodetail(bean.getMsg_prodetails());
        if (!TextUtils.isEmpty(bean.getMsg_text())) {
            parameter.setMsg_text(bean.getMsg_text());
        }
        return parameter;
    }

    /**
     * Month and day are zero-padded to two digits when they have one: month 3 becomes "03", day 17
     * stays "17", and both follow the year with no separator.
     */
    protected String getDayStr(DateTime date) {
        String day_year = String.valueOf(date.getYear());
        String day_month = String.valueOf(date.getMonthOfYear());
        String day_day = String.valueOf(date.getDayOfMonth());
        String day =
                day_year + (day_month.length() == 1 ? "0" + day_month : day_month)
                        + (day_day.length() == 1 ? "0" + day_day : day_day);
        return day;
    }
    /**
     * @Description: 添加成员
     */
    protected void addMember(LaborGroupInfo group_info) {
        // Each argument value overrides the matching global only when non-empty, so a fragment
        // opened without arguments falls back to GlobalVariable.
        String argumentsGroupId = getArguments() == null ? null : getArguments().getString("group_id");
        String argumentsCompanyId = getArguments() == null ? null : getArguments().getString("company_id");
        String argumentsProName = getArguments() == null ? null : getArguments().getString("pro_name");
        LaborGroupListShitChildBean laborGroupListChildShitBean = new LaborGroupListShitChildBean();
        laborGroupListChildShitBean.setId(group_info.group_id);
        laborGroupListChildShitBean.setName(group_info.group_name);
        laborGroupListChildShitBean.setProject_working_team_id(group_info.projectWorkingTeamId);
        if (group_info.user_info != null && !TextUtils.isEmpty(group_info.user_info.getReal_name())) {
            laborGroupListChildShitBean.setTeam_leader(group_info.user_info.getReal_name());
        }
        // The worker entry screen is started for a result on the host activity with request code
        // 100005, so the result goes to the activity's handler; nothing starts when detached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle sharedInfo = GroupIdBean.createBundle(TextUtils.isEmpty(argumentsGroupId) ? GlobalVariable.getGroupId() : argumentsGroupId,
                    TextUtils.isEmpty(argumentsProName) ? GlobalVariable.getPro_name() : argumentsProName,
                    "team",
                    TextUtils.isEmpty(argumentsCompanyId) ? GlobalVariable.getBelongCompanyId() : argumentsCompanyId);
            sharedInfo.putString("proId", String.valueOf(group_info.getPro_id()));
            CompanyLaborWorkerEnterActivity.startForResult(sharedInfo, null,
                    laborGroupListChildShitBean, true, activity, 100005);
        }
    }

    /**
     * The group id follows the same override rule as addMember; the permission key is checked in
     * the "team" scope.
     */
    protected boolean checkTeamManagePermission() {
        String argumentsGroupId = getArguments() == null ? null : getArguments().getString("group_id");
        argumentsGroupId = TextUtils.isEmpty(argumentsGroupId) ? GlobalVariable.getGroupId() : argumentsGroupId;
        return WorkspacePermissionUtils.INSTANCE.getPermission(argumentsGroupId, "team",
                "working-team-manage_worker_manage");
    }

    /**
     * Does nothing until a subclass assigns memberAdapter; otherwise it shows or hides the
     * add/delete controls by the current permission and redraws the list.
     */
    protected void onTeamPermissionChange() {
        if (memberAdapter != null) {
            memberAdapter.setIsShowAddOrDel(checkTeamManagePermission());
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isSelect reports whether the selection pass left at least one member selected; clearing
     * always reports false.
     */
    protected interface SelectPersonListener {

        void onSelectedPerson(List<JgjAddrList> groupMemberInfos, boolean isSelect);

    }

}
