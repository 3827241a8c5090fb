/*
 * Shows a statistics summary for a time range: a start-time row, an end-time row, then five
 * category rows. The rows always come in a fixed order: hourly work, contract work, contracts,
 * borrowing and settlement. fillData fills in a zeroed placeholder for each category missing from
 * the response, so all five rows always appear. bindChildData chooses the labels, fields and
 * colours for each row from the entry's accounts_type. Tapping the close icon dismisses the
 * dialog.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.common.StatisticsWorkDayRecordInfo;
import com.dortario.util.AccountUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.text.MessageFormat;

public class DialogStatisticalNew extends Dialog implements View.OnClickListener {
    /**
     * Passed to AccountUtil when the hour values are formatted.
     */
    private Activity activity;

    public void createLayout(StatisticsWorkDayRecordInfo statisticsWorkDayRecordInfo,
                             String starTimeStr, String endTimeStr) {
        // The content view must be set first, because fillData and the listener setup look up
        // views in it.
        setContentView(R.layout.dialog_statistical_new);

        fillData(statisticsWorkDayRecordInfo, starTimeStr, endTimeStr);
        findViewById(com.torlanex.workerimpl.R.id.img_close).setOnClickListener(this);
    }

    private void fillData(StatisticsWorkDayRecordInfo statisticsWorkDayRecordInfo,
                          String starTimeStr, String endTimeStr) {
        TextView startTimeValueText = findViewById(R.id.start_time_value_text);
        TextView endTimeValueText = findViewById(R.id.end_time_value_text);
        // Each row joins a gray label with a black value and parses them as HTML.
        startTimeValueText.setText(Html.fromHtml(Utils.getHtmlColor666666("开始时间：") + Utils.getHtmlColor000000(starTimeStr)));
        endTimeValueText.setText(Html.fromHtml(Utils.getHtmlColor666666("截止时间：") + Utils.getHtmlColor000000(endTimeStr)));

        // Each category is a nested object of the same type. Its accounts_type, not its position,
        // decides how bindChildData renders it.
        StatisticsWorkDayRecordInfo workDayRecordInfo = statisticsWorkDayRecordInfo.getWork_type();
        StatisticsWorkDayRecordInfo manualInfo = statisticsWorkDayRecordInfo.getAttendance_type();
        StatisticsWorkDayRecordInfo contractInfo = statisticsWorkDayRecordInfo.getContract_type();
        StatisticsWorkDayRecordInfo expendInfo = statisticsWorkDayRecordInfo.getExpend_type();
        StatisticsWorkDayRecordInfo balanceInfo = statisticsWorkDayRecordInfo.getBalance_type();

        // The type is set explicitly because bindChildData picks its branch from accounts_type.
        // The zero hour values and the "0.00" amount make an empty category display as zero.
        if (workDayRecordInfo == null) {
            workDayRecordInfo = new StatisticsWorkDayRecordInfo();
            workDayRecordInfo.setAccounts_type(1);
            workDayRecordInfo.setManhour("0");
            workDayRecordInfo.setOvertime("0");
            workDayRecordInfo.setWorking_hours("0");
            workDayRecordInfo.setOvertime_hours("0");
            workDayRecordInfo.setAmounts("0.00");
        }
        if(manualInfo==null){
            manualInfo=new StatisticsWorkDayRecordInfo();
            manualInfo.setAccounts_type(5);
            manualInfo.setManhour("0");
            manualInfo.setOvertime("0");
            manualInfo.setWorking_hours("0");
            manualInfo.setOvertime_hours("0");
            manualInfo.setAmounts("0.00");
        }
        // The bill-count categories get only a type and an amount, because their branches show the
        // amount and a total rather than hour fields.
        if(contractInfo==null){
            contractInfo=new StatisticsWorkDayRecordInfo();
            contractInfo.setAccounts_type(8);
            contractInfo.setAmounts("0.00");
        }
        if(expendInfo==null){
            expendInfo=new StatisticsWorkDayRecordInfo();
            expendInfo.setAccounts_type(3);
            expendInfo.setAmounts("0.00");
        }
        if(balanceInfo==null){
            balanceInfo=new StatisticsWorkDayRecordInfo();
            balanceInfo.setAccounts_type(4);
            balanceInfo.setAmounts("0.00");
        }
        generateView(workDayRecordInfo, manualInfo, contractInfo, expendInfo, balanceInfo);
    }

    /**
     * The loop appends exactly five rows to view_root, in the order of its cases. The first two
     * use the hour-based item layout and the last three use the bill-count layout.
     */
    private void generateView(StatisticsWorkDayRecordInfo workInfo,
                              StatisticsWorkDayRecordInfo manualInfo,
                              StatisticsWorkDayRecordInfo contractInfo,
                              StatisticsWorkDayRecordInfo expendInfo,
                              StatisticsWorkDayRecordInfo balanceInfo
    ) {
        ViewGroup viewRoot = findViewById(R.id.view_root);

        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    //点工
                    View spotWorkView = getAccountView(R.layout.item_child_statistics);
                    viewRoot.addView(bindChildData(spotWorkView, workInfo));
                    break;
                case 1:
                    //包工
                    View contractingWorkView = getAccountView(R.layout.item_child_statistics);
                    viewRoot.addView(bindChildData(contractingWorkView, manualInfo));
                    break;
                case 2:
                    //合同
                    View contractView = getAccountView(R.layout.item_child_bill_num_statistics);
                    viewRoot.addView(bindChildData(contractView, contractInfo));
                    break;
                case 3:
                    //借支
                    View borrowView = getAccountView(R.layout.item_child_bill_num_statistics);
                    viewRoot.addView(bindChildData(borrowView, expendInfo));
                    break;
                case 4:
                    //结算
                    View settlementView = getAccountView(R.layout.item_child_bill_num_statistics);
                    viewRoot.addView(bindChildData(settlementView, balanceInfo));
                    break;
            }
        }
    }

    private View getAccountView(int layoutId) {
        // With a null parent, the item's root layout attributes are not applied at inflation. The
        // view only gets a parent when addView attaches it.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    /**
     * Every row has its click icon hidden and its amount text set. Then the branch for
     * accounts_type fills in the rest. A type outside 1, 5, 8, 3 and 4 keeps only the amount and
     * the hidden icon.
     */
    private View bindChildData(View view, StatisticsWorkDayRecordInfo entity) {
        TextView amountText = view.findViewById(R.id.txt_amounts);
        TextView accountTypeDescText = view.findViewById(R.id.txt_account_type_desc);
        TextView accountTypeNameText = view.findViewById(R.id.txt_account_type_name);
        View viewIcon = view.findViewById(R.id.img_click_icon);

        viewIcon.setVisibility(View.GONE);
        amountText.setText(entity.getAmounts());
        switch (entity.getAccounts_type()) {
            // Shows working and overtime values and hides the third description pair. The fourth
            // argument to getRecordTypeForManhour is true for the working value and false for the
            // overtime value.
            case 1://点工
                TextView txtDesc1 = view.findViewById(R.id.txt_desc1);
                TextView txtDesc2 = view.findViewById(R.id.txt_desc2);
                TextView txtDesc3 = view.findViewById(R.id.txt_desc3);
                TextView txtDesc1Value = view.findViewById(R.id.txt_desc1_value);
                TextView txtDesc2Value = view.findViewById(R.id.txt_desc2_value);
                TextView txtDesc3Value = view.findViewById(R.id.txt_desc3_value);

                txtDesc3.setVisibility(View.GONE);
                txtDesc3Value.setVisibility(View.GONE);
                txtDesc1.setText("上班:");
                txtDesc2.setText("加班:");
                txtDesc1Value.setText(AccountUtil.getRecordTypeForManhour(
                        activity, false, true, true
                        , entity.getWorking_hours(), entity.getManhour()));
                txtDesc2Value.setText(AccountUtil.getRecordTypeForManhour(
                        activity, false, true, false
                        , entity.getOvertime_hours(), entity.getOvertime()));
                accountTypeNameText.setText(R.string.pricemode_hour);

                accountTypeDescText.setVisibility(View.GONE);
                amountText.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
                break;
            case 5://包工
                TextView txtDesc11 = view.findViewById(R.id.txt_desc1);
                TextView txtDesc21 = view.findViewById(R.id.txt_desc2);
                TextView txtDesc31 = view.findViewById(R.id.txt_desc3);
                TextView txtDesc1Value1 = view.findViewById(R.id.txt_desc1_value);
                TextView txtDesc2Value1 = view.findViewById(R.id.txt_desc2_value);
                TextView txtDesc3Value1 = view.findViewById(R.id.txt_desc3_value);

                txtDesc31.setVisibility(View.VISIBLE);
                txtDesc3Value1.setVisibility(View.VISIBLE);

                txtDesc11.setText("上班:");
                txtDesc21.setText("加班:");
                txtDesc31.setVisibility(View.GONE);
                txtDesc3Value1.setVisibility(View.GONE);
                txtDesc1Value1.setText(AccountUtil.getRecordTypeForManhour(
                        activity, false, true, true
                        , entity.getWorking_hours(), entity.getManhour()));
                txtDesc2Value1.setText(AccountUtil.getRecordTypeForManhour(
                        activity, false, true, false
                        , entity.getOvertime_hours(), entity.getOvertime()));

                // Unlike hourly rows, contract-work rows show a visible unit description beside
                // the name.
                accountTypeNameText.setText(R.string.contract);
                accountTypeDescText.setText(R.string.contract_day_unit);
                accountTypeDescText.setVisibility(View.VISIBLE);
                amountText.setTextColor(ContextCompat.getColor(getContext(), com.torlanex.useri.R.color.scaffold_primary));
                break;
            case 8://合同
                ((TextView) view.findViewById(R.id.txt_bill_num)).setText(MessageFormat.format("{0}笔", entity.getTotal()));
                accountTypeNameText.setText(R.string.contract);
                accountTypeDescText.setText(R.string.contract_num_unit);
                accountTypeDescText.setVisibility(View.VISIBLE);
                amountText.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
                break;
            case 3://借支

                ((TextView) view.findViewById(R.id.txt_bill_num)).setText(MessageFormat.format("{0}笔", entity.getTotal()));
                accountTypeNameText.setText(R.string.borrow);
                accountTypeDescText.setVisibility(View.GONE);
                // Borrowing and settlement amounts use borrow_color, while the other three
                // categories use scaffold_primary.
                amountText.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.borrow_color));
                break;
            case 4://结算
                ((TextView) view.findViewById(R.id.txt_bill_num)).setText(MessageFormat.format("{0}笔", entity.getTotal()));
                accountTypeNameText.setText(R.string.settlement);
                accountTypeDescText.setVisibility(View.GONE);
                amountText.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.borrow_color));
                break;
        }

        return view;

    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The close icon is the only view given this listener, so any click here dismisses the
        // dialog.
        dismiss();
    }

    public DialogStatisticalNew(Activity activity, StatisticsWorkDayRecordInfo statisticsWorkDayRecordInfo, String starTimeStr, String endTimeStr) {
        super(activity, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.activity = activity;
        createLayout(statisticsWorkDayRecordInfo, starTimeStr, endTimeStr);
        // Passing true lets both outside touches and the back key dismiss the dialog.
        commendAttribute(true);
    }


    public void commendAttribute(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
    }
}
