/*
 * Builds a warning dialog that lists entry-rule violations for workers joining a labor team: an
 * age limit, a blacklist and a limit on how many projects a worker may be in at once. Each
 * htmlTest method turns the LaborWarningDataBean into an HTML string, or into "" when that rule
 * has no data or its notify way does not match the dialog's strong or weak mode. layoutStatus
 * inflates one row for each non-empty string, in the order age, blacklist, project count, into a
 * vertical LinearLayout inside the base dialog's container. The Builder writes the bean and the
 * flags straight into the dialog's fields, and applyUiAttrs runs layoutStatus again so the rows
 * use them.
 */
package com.jz.workspace.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.util.Supplier;

import com.torlanex.scaffold.popup.dialog.DoubleContainedButtonWithTitleDialog;
import com.torlanex.workspaceimpl.databinding.WorkspaceLaborEnterErrorTipViewBinding;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.jz.workspace.ui.labor.bean.LaborWarningDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组进场规则提示
 */
public class LaborEnterErrorTipDialog extends DoubleContainedButtonWithTitleDialog {


    /**
     * Null until the Builder sets it; every htmlTest method returns "" while it is null.
     */
    protected LaborWarningDataBean bean;

    protected CharSequence mContentText;
    /**
     * In strong mode a rule is shown only when its notify_way is 2, and in weak mode only when it
     * is 1. The mode also picks the wording: strong says the worker was removed or may not enter,
     * weak asks whether to go on.
     */
    protected Boolean isStrong = false;
    /**
     * Chooses between a sentence about one worker and a sentence that lists the affected names.
     */
    protected Boolean isSingleWorker = false;

    /**
     * Created once here and cleared on each layoutStatus call, so it always holds just the current
     * rows.
     */
    private final LinearLayout linearLayout;


    public LaborEnterErrorTipDialog(Context context) {
        super(context);
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(0, DisplayUtils.dp2px(context, 12), 0, 0);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        mDoubleContainedButtonBinding.flContainer.addView(linearLayout, new ViewGroup.LayoutParams(-1, -2));
        // The bean is still null at this point, so this first pass adds no rows.
        layoutStatus();

    }

    public void layoutStatus() {
        // Clearing first keeps rows from piling up when layoutStatus runs more than once.
        linearLayout.removeAllViews();
        //配置项1.
        String html1 = htmlTest1();
        if (!TextUtils.isEmpty(html1)) {
            // attachToParent is true, so the inflated row is added to linearLayout directly.
            WorkspaceLaborEnterErrorTipViewBinding binding = WorkspaceLaborEnterErrorTipViewBinding.inflate(LayoutInflater.from(getContext()), linearLayout, true);
            binding.tvItemContent.setText(Html.fromHtml(html1));
        }
        //配置项2.
        String html2 = htmlTest2();
        if (!TextUtils.isEmpty(html2)) {
            WorkspaceLaborEnterErrorTipViewBinding binding = WorkspaceLaborEnterErrorTipViewBinding.inflate(LayoutInflater.from(getContext()), linearLayout, true);
            binding.tvItemContent.setText(Html.fromHtml(html2));
        }
        //配置项3.
        String html3 = htmlTest3();
        if (!TextUtils.isEmpty(html3)) {
            WorkspaceLaborEnterErrorTipViewBinding binding = WorkspaceLaborEnterErrorTipViewBinding.inflate(LayoutInflater.from(getContext()), linearLayout, true);
            binding.tvItemContent.setText(Html.fromHtml(html3));
        }
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        // Rebuilds the rows after the base class applies its attributes, so the values set through
        // the Builder are shown.
        layoutStatus();
    }

    //年龄限制
    public String htmlTest1() {
        // Returns "" when the bean or age_limit is missing, or when all three worker lists are
        // empty. Because && binds tighter than ||, the three list checks are combined before the
        // || tests.
        if (bean == null || bean.getAge_limit() == null
                || (bean.getAge_min_limit_workers() == null || bean.getAge_min_limit_workers().isEmpty())
                && (bean.getAge_max_limit_man_workers() == null || bean.getAge_max_limit_man_workers().isEmpty())
                && (bean.getAge_max_limit_woman_workers() == null || bean.getAge_max_limit_woman_workers().isEmpty())) {
            return "";
        }
        // Missing ages count as 0 and appear as 0 in the text.
        int minAge = bean.getAge_limit().getMin_age() == null ? 0 : bean.getAge_limit().getMin_age();
        int manMaxAge = bean.getAge_limit().getMan_max_age() == null ? 0 : bean.getAge_limit().getMan_max_age();
        int womanMaxAge = bean.getAge_limit().getWoman_max_age() == null ? 0 : bean.getAge_limit().getWoman_max_age();

        Integer notifyWay = bean.getAge_limit().getNotify_way();
        // Example: in strong mode a notifyWay of 1 returns "", while in weak mode the same value
        // goes on. A null notifyWay returns "" in both modes.
        if (isStrong && (notifyWay == null || notifyWay != 2)) { //强提醒弹窗
            return "";
        } else if (!isStrong && (notifyWay == null || notifyWay != 1)) { //弱提醒弹窗
            return "";
        }

        // Names are joined with the 、 separator, for example two workers A and B give "A、B".
        String minWorkers = joinToString(bean.getAge_min_limit_workers(), "、");
        List<CompanyUserBean> manWorkerList = bean.getAge_max_limit_man_workers();
        if (manWorkerList == null || manWorkerList.isEmpty()) {
            manWorkerList = bean.getAge_max_limit_woman_workers();
        } else if (bean.getAge_max_limit_woman_workers() != null) {
            // The list is copied before addAll so the bean's own list is not changed. If the man
            // list is empty, the woman list is used as it is, and joinToString copes with it being
            // null.
            manWorkerList = new ArrayList<>(manWorkerList);
            manWorkerList.addAll(bean.getAge_max_limit_woman_workers());
        }
        String maxWorkers = joinToString(manWorkerList, "、");

        StringBuilder sb = new StringBuilder();
        if (isSingleWorker) {
            // containsMinFlag is true when there are no under-age workers, which gives the
            // upper-limit text. Otherwise the minimum-age text is shown, even if over-age workers
            // exist too.
            boolean containsMinFlag = bean.getAge_min_limit_workers() == null || bean.getAge_min_limit_workers().isEmpty();
            boolean containsMaxFlag = bean.getAge_max_limit_woman_workers() == null || bean.getAge_max_limit_woman_workers().isEmpty();
            if (!containsMaxFlag) {
                // Example: a man limit of 60, a woman limit of 55 and a non-empty woman list make
                // the text show 55.
                manMaxAge = womanMaxAge;
            }
            if (isStrong) {
                if (containsMinFlag) {
                    sb.append("工人进场年龄上限为")
                            .append(lineTextRed(manMaxAge + "岁"))
                            .append("，该工人已超龄，不允许进场");
                } else {
                    sb.append("工人进场年龄最小限制为")
                            .append(lineTextRed(minAge + "岁"))
                            .append("，该工人未达标，不允许进场");
                }
            } else {
                if (containsMinFlag) {
                    sb.append("工人进场年龄上限为")
                            .append(lineTextRed(manMaxAge + "岁"))
                            .append("，该工人已超龄，是否继续？");
                } else {
                    sb.append("工人进场年龄最小限制为")
                            .append(lineTextRed(minAge + "岁"))
                            .append("，该工人未达标，是否继续？");
                }
            }
            return sb.toString();
        } else {
            // Example: min 18, man 60 and woman 55 give the ranges 男18-60岁 and 女18-55岁. A <br>
            // follows them, and then the names.
            sb.append("工人进场年龄限制在").append(lineTextRed("男" + minAge + "-" + manMaxAge + "岁"))
                    .append("、").append(lineTextRed("女" + minAge + "-" + womanMaxAge + "岁"))
                    .append("<br>班组中 ");
            if (!TextUtils.isEmpty(minWorkers)) {
                sb.append(lineTextDark(minWorkers))
                        .append("年龄").append(lineTextRed("未达标"));
            }
            if (!TextUtils.isEmpty(maxWorkers)) {
                // The comma is added only when both under-age and over-age names are present.
                if (!TextUtils.isEmpty(minWorkers)) {
                    sb.append(",");
                }
                sb.append(lineTextDark(maxWorkers))
                        .append(lineTextRed("已超龄"));
            }
            if (isStrong) {
                sb.append(",已自动移除");
            }
            // Every multi-worker item ends with a semicolon.
            sb.append(";");
            return sb.toString();
        }
    }

    //黑名单
    public String htmlTest2() {
        // Returns "" when there is no blacklist rule or there are no blacklisted workers.
        if (bean == null || bean.getBlacklist_worker_enter_limit() == null
                || bean.getBlacklist_workers() == null || bean.getBlacklist_workers().isEmpty()) {
            return "";
        }

        Integer notifyWay = bean.getBlacklist_worker_enter_limit().getNotify_way();
        if (isStrong && (notifyWay == null || notifyWay != 2)) { //强提醒弹窗
            return "";
        } else if (!isStrong && (notifyWay == null || notifyWay != 1)) { //弱提醒弹窗
            return "";
        }
        String workers = joinToString(bean.getBlacklist_workers(), "、");
        StringBuilder sb = new StringBuilder();
        sb.append("工人 ").append(lineTextDark(workers)).append("已被加入").append(lineTextRed("黑名单"))
                .append("，存在用工风险;");
        if (isStrong) {
            // Only strong mode adds the removed note; weak mode ends at the risk text.
            sb.append("已自动移除");
        }
        return sb.toString();
    }

    //同时进场项目数量
    public String htmlTest3() {
        if (bean == null || bean.getProject_limit() == null
                || bean.getProject_limit_workers() == null || bean.getProject_limit_workers().isEmpty()) {
            return "";
        }

        Integer notifyWay = bean.getProject_limit().getNotify_way();
        if (isStrong && (notifyWay == null || notifyWay != 2)) { //强提醒弹窗
            return "";
        } else if (!isStrong && (notifyWay == null || notifyWay != 1)) { //弱提醒弹窗
            return "";
        }

        // A missing allowed count is shown as 0.
        int count = bean.getProject_limit().getAllow_enter_project_count() == null ? 0 : bean.getProject_limit().getAllow_enter_project_count();
        String workers = joinToString(bean.getProject_limit_workers(), "、");
        StringBuilder sb = new StringBuilder();

        // The single-worker text leaves out names. Strong mode says the worker cannot join another
        // project, and weak mode asks whether to go on.
        if (isSingleWorker) {
            if (isStrong) {
                sb.append("工人可同时进入").append(lineTextDark(count + "个"))
                        .append("项目，该工人加入项目数量").append(lineTextRed("已达上限"))
                        .append(";不支持继续加入其他项目，请在已进场项目中退场后重试");
            } else {
                sb.append("工人可同时进入").append(lineTextDark(count + "个"))
                        .append("项目，该工人加入项目数量").append(lineTextRed("已达上限"))
                        .append("，是否继续进场其他项目?");
            }
            return sb.toString();
        } else {
            sb.append("工人可同时进入").append(lineTextDark(count + "个"))
                    .append("项目,")
                    .append("工人 ").append(lineTextDark(workers)).append(" 同时进场项目数量")
                    .append(lineTextRed("已达上限")).append(",");
            if (isStrong) {
                sb.append("已自动移除");
            } else {
                // Weak mode suggests removing the workers instead of reporting them as removed.
                sb.append("建议移除后进场");
            }
            sb.append(";");
            return sb.toString();
        }
    }

    public static String lineTextRed(String str) {
        // Wraps the text in a font tag with a fixed color, which Html.fromHtml reads when the row
        // is filled.
        return "<font color='#FF6753'>" + str + "</font>";
    }

    public static String lineTextDark(String str) {
        return "<font color='#333333'>" + str + "</font>";
    }

    /**
     * Joins the workers' getName values, putting the separator only between them. A null or empty
     * list gives "".
     */
    private static String joinToString(List<CompanyUserBean> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (CompanyUserBean person : list) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(person.getName());
            }
        }
        return sb.toString();
    }

    /**
     * Generic over the dialog subclass that the supplier creates. Each setter writes into mDialog,
     * which comes from the base Builder, and returns the Builder so calls can be chained.
     */
    public static class Builder<D extends LaborEnterErrorTipDialog> extends DoubleContainedButtonWithTitleDialog.Builder<D> {

        public Builder(Supplier<D> supplier) {
            super(supplier);
        }

        public Builder<D> setContentText(CharSequence contentText) {
            mDialog.mContentText = contentText;
            return this;
        }

        public Builder<D> setStrong(Boolean mStrong) {
            mDialog.isStrong = mStrong;
            return this;
        }

        public Builder<D> setSingleWorker(Boolean isSingleWorker) {
            mDialog.isSingleWorker = isSingleWorker;
            return this;
        }

        public Builder<D> setLaborWarningDataBean(LaborWarningDataBean warningDataBean) {
            // The rows are built from this bean only when layoutStatus runs again through
            // applyUiAttrs.
            mDialog.bean = warningDataBean;
            return this;
        }

    }
}
