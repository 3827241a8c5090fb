/*
 * Renders a chat message that carries a work-day accounting record, filling either the left-hand
 * view set for messages from others or the right-hand set for the user's own. On bind, the
 * position is stored and the bean is passed to setItemData, which first applies the inherited
 * common binding and then builds three texts with the helper methods: project and group, record
 * type with named people, and amounts or hours. Empty texts hide their views. The note block is
 * hidden only when there is neither a text note nor a picture flag. Clicks on either title area
 * report the stored position to the listener.
 */
package com.dortario.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.MessageBean;
import com.dortario.common.TempJgjAddrList;
import com.dortario.util.AccountUtil;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * @Description 记工信息
 */
public class ViewHolderRecord extends MessageRecycleViewHolder {

    /**
     * Each field has a left and a right twin; a bind writes only the side chosen by the message's
     * sender, so the other side's views keep whatever they held before.
     */
    private TextView  tv_acc_date_left,tv_proname_left,tv_accounttype_left,tv_content_left,txt_notes_left,txt_notes_img_left,
            tv_acc_date_right,tv_proname_right,tv_accounttype_right,tv_content_right,txt_notes_right,txt_notes_img_right;
    private ConstraintLayout constraint_left,constraint_right;

    /**
     * Stores the collaborators in inherited fields before running the inherited initAlickItemView
     * and then this layout's own view lookups.
     */
    public ViewHolderRecord(View itemView, Activity activity, boolean isSignChat, MessageBroadCastListener messageBroadCastListener) {
        super(itemView);
        this.activity=activity;
        this.isSignChat=isSignChat;
        this.messageBroadCastListener=messageBroadCastListener;
        initAlickItemView();
        initItemView();
    }

    /**
     * The position is saved on the holder so the title click handlers report the index of the
     * latest bind; dataList.get throws if pos is out of range.
     */
    @Override
    public void bindHolder(int pos, List<MessageBean> dataList) {
        this.position=pos;
        MessageBean bean=dataList.get(pos);
        setItemData(bean);
    }

    public void initItemView() {
        layout_left=itemView.findViewById(R.id.layout_left);
        layout_right=itemView.findViewById(R.id.layout_right);
        tv_acc_date_left=itemView.findViewById(R.id.tv_acc_date_left);
        tv_proname_left=itemView.findViewById(R.id.tv_proname_left);
        tv_accounttype_left=itemView.findViewById(R.id.tv_accounttype_left);
        tv_content_left=itemView.findViewById(R.id.tv_content_left);
        tv_acc_date_right=itemView.findViewById(R.id.tv_acc_date_right);
        tv_proname_right=itemView.findViewById(R.id.tv_proname_right);
        tv_accounttype_right=itemView.findViewById(R.id.tv_accounttype_right);
        tv_content_right=itemView.findViewById(R.id.tv_content_right);
        constraint_left=itemView.findViewById(R.id.constraint_left);
        constraint_right=itemView.findViewById(R.id.constraint_right);
        txt_notes_left=itemView.findViewById(R.id.txt_notes_left);
        txt_notes_right=itemView.findViewById(R.id.txt_notes_right);
        txt_notes_img_left=itemView.findViewById(R.id.txt_notes_img_left);
        txt_notes_img_right=itemView.findViewById(R.id.txt_notes_img_right);

        // Both title areas fire the same callback, and position is read when the click happens
        // rather than when the listener is created.
        itemView.findViewById(R.id.rea_title).setOnClickListener(v -> {
            if (messageBroadCastListener!=null)messageBroadCastListener.toNoticeOrLogSafeQualityDetail(position);
        });
        itemView.findViewById(R.id.rea_title2).setOnClickListener(v -> {
            if (messageBroadCastListener!=null)messageBroadCastListener.toNoticeOrLogSafeQualityDetail(position);
        });
    }
    /**
     * Does nothing for the record views when the bean has no work-day record.
     */
    public void setItemData(MessageBean bean) {
        setItemAlickData(bean);
        // All three texts are built before any view is touched; a content text that fails to parse
        // is shown empty.
        try {
            if (bean.getJgjWorkDayRecord()!=null) {//记工集合
                JgjWorkDayRecord record=bean.getJgjWorkDayRecord();
                String  projectInfo=getProInfoText(record);//项目与班组信息
                String accountTypeStr=getAccountTypeText(record);//记工类型
                String accounContentStr;//记工内容
                try {
                    accounContentStr=getAccounContentText(record);
                } catch (Exception e) {
                    accounContentStr="";
                }

                //如果没有文字备注就隐藏备注部分
                boolean noteHide=TextUtils.isEmpty(record.getText())&&!record.isComment_pic()?true:false;

                // A null date list counts as zero days, so the label reads 共选择0天.
                int days=0;
                if(record.getDateList()!=null)days=record.getDateList().size();
                String  dateStr= "共选择" + days+ "天";//记工日期
                // A single date is shown as a formatted time instead of a count; with three dates
                // the label stays 共选择3天.
                if (record.getDateList()!=null&&record.getDateList().size()==1){
                    dateStr= TimesUtils.getMsgListTime(record.getDateList().get(0));
                }

                // Messages not sent by the current user go to the left views; the user's own go to
                // the right.
                if (!NewMessageUtils.isMySendMessage(bean)) {//别人
                    tv_acc_date_left.setText(dateStr);
                    tv_proname_left.setText(projectInfo );
                    tv_proname_left.setVisibility(TextUtils.isEmpty(projectInfo)?View.GONE:View.VISIBLE);
                    tv_accounttype_left.setText(accountTypeStr);
                    tv_accounttype_left.setVisibility(TextUtils.isEmpty(accountTypeStr)?View.GONE:View.VISIBLE);
                    tv_content_left.setText(accounContentStr);
                    constraint_left.setVisibility(noteHide?View.GONE:View.VISIBLE);
                    // A null note is written as an empty string rather than passed to setText.
                    txt_notes_left.setText(TextUtils.isEmpty(record.getText())?"":record.getText());
                    txt_notes_img_left.setVisibility(record.isComment_pic()?View.VISIBLE:View.GONE);
                } else {//自己
                    tv_acc_date_right.setText(dateStr);
                    tv_proname_right.setText(projectInfo );
                    tv_proname_right.setVisibility(TextUtils.isEmpty(projectInfo)?View.GONE:View.VISIBLE);
                    tv_accounttype_right.setText(accountTypeStr);
                    tv_accounttype_right.setVisibility(TextUtils.isEmpty(accountTypeStr)?View.GONE:View.VISIBLE);
                    tv_content_right.setText(accounContentStr);
                    constraint_right.setVisibility(noteHide?View.GONE:View.VISIBLE);
                    txt_notes_right.setText(TextUtils.isEmpty(record.getText())?"":record.getText());
                    txt_notes_img_right.setVisibility(record.isComment_pic()?View.VISIBLE:View.GONE);
                }
            }
        }catch (Exception e){
            // An exception here stops the remaining view updates for this bind, and the message is
            // kept in an unused local.
            String error = e.getMessage();
        }
        // Attached after the try block, so the resend click handler is set even when building the
        // record texts failed.
        img_sendfail.setOnClickListener(onClickListener);

    }

    /**
     * Produces "operator 对 group" only when both names are non-empty; otherwise it returns an
     * empty string, which hides the project line.
     */
    public String getProInfoText(JgjWorkDayRecord record){
        StringBuffer stringBuffer=new StringBuffer();
        //操作人 对 班组
        if (!TextUtils.isEmpty(record.getOperator_name()) && !TextUtils.isEmpty(record.getGroup_name())) {
            stringBuffer.append(record.getOperator_name());
            stringBuffer.append(" 对 ");
            stringBuffer.append(record.getGroup_name());
        }
        return stringBuffer.toString();
    }
    /**
     * Always starts with 记了, so the account-type view is never hidden by the empty check in
     * setItemData.
     */
    public String getAccountTypeText(JgjWorkDayRecord record){
        StringBuffer stringBuffer=new StringBuffer();
        // 点工 借支 包工-按天记 包工-按量记
        stringBuffer.append("记了");
        // Types 1 and 3 map to 点工 and 借支, types 5 and 8 to the two 包工 variants; any other type
        // adds no label.
        if (record.getAccounts_type() == 1||record.getAccounts_type()==3) {
            stringBuffer.append(record.getAccounts_type()==3? "借支":"点工");
        }else  if (record.getAccounts_type() == 5||record.getAccounts_type()==8) {
            stringBuffer.append(record.getAccounts_type()==5? "包工-按天记":"包工-按量记");
        }

        //(记人数) (记具体人员)
        stringBuffer.append(record.getBill_type()==2? "(记具体人员)":"(记人数)");

        //记具体人员则显示共多少人：张老三、张老四、张老五...
        if (record.getBill_type()==2){
            // For specific-person records the names go on a second line, even when the name list
            // is empty.
            stringBuffer.append("\n");
            if (record.getJgjAddrList()!=null && record.getJgjAddrList().size()>0) {
                // The stored count wins when positive, so a count of 12 with 3 listed people shows
                // 共12人.
                stringBuffer.append("共"+(record.getJgjAddrCount()>0?record.getJgjAddrCount():record.getJgjAddrList().size())+"人：");
                // max is a list index, not a name count: only entries at indexes 0 to 2 with a
                // non-empty real name are printed, so an entry skipped for an empty name still
                // uses up an index.
                int max=2;
                for (int i = 0; i < record.getJgjAddrList().size(); i++) {
                    TempJgjAddrList sub_item = record.getJgjAddrList().get(i);
                    if (!TextUtils.isEmpty(sub_item.getReal_name()) && i<=max ) {
                        if (!TextUtils.isEmpty(sub_item.getFull_name())||!TextUtils.isEmpty(sub_item.getReal_name())) {
                            // The full name is preferred; the real name is the fallback.
                            stringBuffer.append(!TextUtils.isEmpty(sub_item.getFull_name())?sub_item.getFull_name():sub_item.getReal_name());
                            // The entry at index 2 ends with ..., earlier ones with 、; names A, B,
                            // C give A、B、C... even when the list holds exactly three.
                            stringBuffer.append(i==max? "...": "、");
                        }
                    }
                }
                // Drops a trailing 、 left when fewer than three names were printed, e.g. A、B、
                // becomes A、B.
                if (stringBuffer.toString().endsWith("、")) {
                    stringBuffer.delete(stringBuffer.toString().length() - 1, stringBuffer.toString().length());
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Numeric strings are parsed with Double.parseDouble, so a non-numeric amount, quantity or
     * price throws; setItemData catches that and shows empty content.
     */
    public String getAccounContentText(JgjWorkDayRecord record){
        StringBuffer stringBuffer=new StringBuffer();
        // The team-size line depends only on the bill type, so it also precedes borrowing and
        // by-quantity content when the bill type is 1.
        if (record.getBill_type() == 1) {
            //记人数，显示班组人数
            stringBuffer.append("班组人数：" + record.getPerson_num() + "人");
            stringBuffer.append("\n");
        }

        //点工、包工-按天记
        if (record.getAccounts_type() == 1 ||record.getAccounts_type() == 5) {
            if (record.getBill_type() == 1) {
                // The per-person wage line is shown only when it parses to a value above zero.
                if (!TextUtils.isEmpty(record.getAverage_amounts()) && Double.parseDouble(record.getAverage_amounts()) > 0) {
                    stringBuffer.append("工钱：");
                    stringBuffer.append(Utils.m2(record.getAverage_amounts()));
                    stringBuffer.append("\n");
                }
                stringBuffer.append("总工钱：");
                if (!TextUtils.isEmpty(record.getAmounts())) {
                    // A total of zero or less, or a missing total, is shown as -.
                    stringBuffer.append(Double.parseDouble(record.getAmounts()) > 0 ? Utils.m2(record.getAmounts()) : "-");
                }else {
                    stringBuffer.append("-");
                }
            } else {
                //记具体人员：工作时间 加班时间 全天
                if (!TextUtils.isEmpty(record.getWork_str())) {
                    // Each non-empty hours string takes its own line, so the result can end with a
                    // newline.
                    stringBuffer.append(record.getWork_str());
                    stringBuffer.append("\n");
                }
                if (!TextUtils.isEmpty(record.getOver_work_str())) {
                    stringBuffer.append(record.getOver_work_str());
                    stringBuffer.append("\n");
                }
                if (!TextUtils.isEmpty(record.getAll_day_str())) {
                    stringBuffer.append(record.getAll_day_str());
                    stringBuffer.append("\n");
                }
            }
        } else if (record.getAccounts_type() == 8) {//包工-按量记
            // The quantity line appears only above zero; its number is formatted with m3Count and
            // followed by the unit string.
            if (!TextUtils.isEmpty(record.getQuantities())&&Double.parseDouble(record.getQuantities())>0) {
                //工程量、单价大于0才显示
                stringBuffer.append("当日总工程量：");
                stringBuffer.append(Utils.m3Count(Double.parseDouble(record.getQuantities()))+" "+record.getUnits());
                stringBuffer.append("\n");
            }
            // The unit price line likewise appears only when the price is above zero.
            if (!TextUtils.isEmpty(record.getUnitprice())&&Double.parseDouble(record.getUnitprice())>0) {
                stringBuffer.append("单价：");
                stringBuffer.append(Utils.m3Count(Double.parseDouble(record.getUnitprice())));
                stringBuffer.append("\n");
            }
            stringBuffer.append("当日总工钱：");
            if (!TextUtils.isEmpty(record.getAmounts())) {
                // Same rule as the day-wage total: values of zero or less, or a missing value,
                // show -.
                stringBuffer.append(Double.parseDouble(record.getAmounts()) > 0 ? Utils.m2(record.getAmounts()) : "-");
            }else {
                stringBuffer.append("-");
            }
        }else if (record.getAccounts_type() == 3) {
            // The borrowed amount is formatted without a positivity check, unlike the other
            // totals.
            stringBuffer.append("本次借支：" + Utils.m2(record.getAmounts()));
            String budgetType = AccountUtil.getBudgetName(record.getBudget_type());
            // A budget category is added only when its name is non-empty and is not 无.
            if (!TextUtils.isEmpty(budgetType) && !budgetType.equals("无")) {
                stringBuffer.append("\n");
                stringBuffer.append("本次借支属于：" + budgetType);
            }
        }
        return stringBuffer.toString();
    }

}
