/*
 * Base activity for check-in list screens, holding the queried month and a fixed earliest date for
 * date pickers. Subclasses call its helpers to wire header clicks, write month and day labels,
 * show sign-in counts, open the more menu, show an empty-state layout and add the title arrow. The
 * click and title helpers look up views by fixed ids, so the subclass layout must contain them.
 * Menu choices open other screens through router paths, most with request code 5, so results come
 * back to the given activity.
 */
package com.torlanex.library.signin.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.bean.ChatManagerItem;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.dialog.MorePopWindow;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.databinding.ActivityProjectSignListBinding;
import com.jz.basic.tools.DisplayUtils;

import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 签到相关的基类
 */

public class SignListBaseActivity extends BaseActivity {
    protected  Calendar startDate;//开始时间
    /**
     * Null until initDateTime runs, so the date-label helpers need that call first.
     */
    protected DateTime dateTime;//查询的当前月

    /**
     * 实例化时间对象
     */
    public void initDateTime() {
        // Starts at the current moment; subclasses move it to change the queried month.
        dateTime = new DateTime();
    }


    public void initClickListener(View.OnClickListener listener) {
        // All five ids must exist in the current layout, since each lookup result is used
        // directly.
        findViewById(R.id.tv_right_title).setOnClickListener(listener);
        findViewById(R.id.tv_left_date).setOnClickListener(listener);
        findViewById(R.id.tv_right_date).setOnClickListener(listener);
        findViewById(R.id.tv_content_date).setOnClickListener(listener);
        findViewById(R.id.tv_title).setOnClickListener(listener);
    }

    public void initStartTime() {
        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month; set with year, month and day
        // leaves the time-of-day fields at the current time.
        startDate.set(2017, 0, 1);
    }


    /**
     * 设置选中的月和日
     */
    public void setSelectMonthDay(TextView tvDate) {
        tvDate.setText(DateUtil.getMonthAndDateText(dateTime));
    }

    /**
     * 设置选中的年和月
     */
    public void setSelectYearMonth(TextView tvSelectDate) {
        tvSelectDate.setText(DateUtil.getYearAndMonthText(dateTime));
    }


    //组合签到人数信息
    public void setSignInfo(TextView tv, int hasSign, int noSign) {
        // Only positive counts are coloured. Zero or negative counts show as plain text. &nbsp;
        // keeps the gap because HTML collapses ordinary spaces.
        tv.setText(Html.fromHtml("已签到: " + (hasSign > 0 ? ("<font color='#41a448'>" + hasSign + "</font>") : (hasSign + "")) + " 人" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                "未签到: " + (noSign > 0 ? ("<font color='#eb4e4e'>" + noSign + "</font>") : (noSign + "")) + " 人"));
    }

    public void showDialogMorePop(Activity mActivity, List<ChatManagerItem> list, SignBaseBean group_info) {
        MorePopWindow mMorePopWindow = new MorePopWindow(mActivity, list, new MorePopWindow.ClickPopWindowListener() {
            @Override
            public void clickView(int position) {
                // Only positions 6, 7, 2 and 1 act; any other position closes nothing and opens
                // nothing.
                switch (position) {
                    case 6:
                        ARouter.getInstance().build("/create/work/team")
                                .withString("pro_id", group_info.getPro_id())
                                .withString("group_id", group_info.getGroup_id())
                                .navigation(mActivity, 5);
                        break;
                    case 7://设置
                        ARouter.getInstance().build("/mvvm/signin/activity/sign_setting_activity")
                                .withSerializable("BEAN", group_info)
                                .navigation(mActivity, 5);
                        break;
                    case 2://补卡审批
                        ARouter.getInstance().build("/signin/repair").withSerializable("group_info", group_info)
                                .navigation(mActivity, 5);
                        break;
                    case 1://签到地址
                        ARouter.getInstance().build("/signin/set_first").withSerializable("group_info", group_info)
                                .withBoolean("BOOLEAN", true)
                                .navigation();
                        break;

                }

            }
        });
        View titleView = findViewById(R.id.tv_right_title);
        // The popup is moved 100 dp along x and 12 dp down from the right title view, converted to
        // pixels for this screen's density.
        int xoff = DisplayUtils.dp2px(this, 100);
        int yoff = DisplayUtils.dp2px(this, 12);
        mMorePopWindow.showAsDropDown(titleView, xoff, yoff, Gravity.RIGHT);
        // Reports the same show call to VdsAgent after the popup is already shown.
        VdsAgent.showAsDropDown((PopupWindow) mMorePopWindow, titleView, xoff, yoff, Gravity.RIGHT);
        mMorePopWindow.setImgSanJiaoMarginRight(30);
    }

    //显示默认布局
    public void showDefaultLayout(ViewBinding viewBinding) {
        View view = LayoutInflater.from(this).inflate(R.layout.default_layout, null);
        // Only the project sign list binding gets the view, inserted as the root's second child;
        // for other bindings it stays detached, but the lookups below still work on it.
        if (viewBinding instanceof ActivityProjectSignListBinding) {
            ((ActivityProjectSignListBinding) viewBinding).getRoot().addView(view, 1);
        }

        View view1 = view.findViewById(R.id.red_default_layout);
        view1.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view1, View.VISIBLE);
        // Taps on the empty-state view go to this activity's own onClick.
        view.findViewById(R.id.red_default_layout).setOnClickListener(this);
        TextView textView = view.findViewById(R.id.tv_default);
        textView.setText("暂无任何劳务班组信息");
        View view2 = findViewById(R.id.tv_right_title);
        // The right title is made visible even on the empty state.
        view2.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view2, View.VISIBLE);
    }


    //设置title的三角标

    public void setTitleDrawable(Activity mActivity) {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_dowm_white);
        // setCompoundDrawables uses the drawable's bounds as they are, so bounds are set first to
        // its minimum size or the arrow would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawables(null, null, drawable, null);
        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablePadding(DisplayUtils.dp2px(mActivity, 6));
    }
}
