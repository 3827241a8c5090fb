/*
 * Shows a modal dialog that lets the user rate a job post by tapping one of the options fetched
 * from the server, then posts the choice and shows a progress message. The constructor inflates
 * the views and immediately requests the option list; once the list arrives, tapping a grid cell
 * marks it selected and submits at once, while the submit button sends the current ec_id and typed
 * text. doSubmit closes the dialog before its request, and on success works out how many ratings
 * remain before a reward. It may show a follow prompt, limited to once per day by a date-keyed
 * preference, and then notifies the caller.
 */
package com.dortario.work.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.adapter.DialogCallEvaAdapter;
import com.dortario.work.bean.EvaConfigBean;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.workerimpl.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CallEvaluationDialog extends Dialog implements View.OnClickListener {

    private TextView tv_prompt;
    private Activity context;
    private OnSumbitListener onSumbitListener;
    private String pid;
    private int ec_id;
    private TextView tv_eva_count;
    private int need_comment_num, have_comment_num, is_collect;
    private GridView gridView;
    private DialogCallEvaAdapter adapter;
    private List<EvaConfigBean> list;
    /**
     * Index of the selected grid item, or -1 after showNormalUI clears it; it starts at 0, so the
     * first tap also clears item 0's flag before marking the tapped item.
     */
    private int lastPosition;
    private TextView tv_select;
    private RelativeLayout rl_input;
    private EditText et_content;
    private TextView tv_hint_one, tv_hint_two;
    private String report_name;
    private LinearLayout ll_title;
    private TextView tv_name;
    private boolean is_report;
    private int alter_type;
    private int is_eva;

    /**
     * need_comment_num is the rating target and have_comment_num the count already done; both feed
     * the prompt text and the remaining-count message after a submit.
     */
    public CallEvaluationDialog(Activity context, OnSumbitListener onSumbitListener, String pid, int need_comment_num, int have_comment_num, int is_collect) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.onSumbitListener = onSumbitListener;
        this.pid = pid;
        this.need_comment_num = need_comment_num;
        this.have_comment_num = have_comment_num;
        this.is_collect = is_collect;
        createLayout();
        // Runs after createLayout so that gridView exists when the response sets its adapter.
        getEvaConfigData();
    }

    public void createLayout() {

        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_call_evaluation);
        tv_prompt = findViewById(com.jz.common.R.id.tv_prompt);
        tv_eva_count = findViewById(com.torlanex.jgj.jianpan.R.id.tv_eva_count);
        gridView = findViewById(R.id.gridView);
        tv_select = findViewById(com.torlanex.jgj.jianpan.R.id.tv_select);
        rl_input = findViewById(com.torlanex.jgj.jianpan.R.id.rl_input);
        et_content = findViewById(com.jz.common.R.id.et_content);
        tv_hint_one = findViewById(com.torlanex.jgj.jianpan.R.id.tv_hint_one);
        tv_hint_two = findViewById(com.torlanex.jgj.jianpan.R.id.tv_hint_two);
        ll_title = findViewById(com.torlanex.jgj.jianpan.R.id.ll_title);
        tv_name = findViewById(com.jz.common.R.id.tv_name);
        // With both disabled, the back key and outside taps do nothing; the dialog closes only
        // through iv_close or a submit.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        list = new ArrayList<>();
        // Builds mixed-colour HTML: need_comment_num and the fixed reward of 1 are red, the rest
        // grey, e.g. a need of 5 reads as five ratings earning one bean.
        tv_prompt.setText(Html.fromHtml(Utils.getHtmlColor999999("累计完成") + Utils.getHtml("#EB4E4E", String.valueOf(need_comment_num)) + Utils.getHtmlColor999999("次评价奖励") + Utils.getHtml("#EB4E4E", "1") + Utils.getHtmlColor999999("个开工豆")));
        tv_eva_count.setText(Html.fromHtml(Utils.getHtmlColor999999("已累计评价") + Utils.getHtml("#EB4E4E", String.valueOf(have_comment_num)) + Utils.getHtmlColor999999("次")));

        findViewById(com.jz.mqtt.R.id.iv_close).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.tv_submit).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.tv_select).setOnClickListener(this);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides both hint overlays while the input holds any text and shows them again
                // when it is emptied.
                if (!TextUtils.isEmpty(s.toString())) {
                    tv_hint_one.setVisibility(View.GONE);
                    tv_hint_two.setVisibility(View.GONE);
                } else {
                    tv_hint_one.setVisibility(View.VISIBLE);
                    tv_hint_two.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.jz.mqtt.R.id.iv_close) {
            GrowingIO.getInstance().track("A_zgxqpjtk_gb");
            dismiss();
        } else if (id == com.torlanex.jgj.jianpan.R.id.tv_select) {
            showNormalUI();
        } else if (id == com.torlanex.jgj.jianpan.R.id.tv_submit) {
            // ec_id stays 0 until a grid item is tapped, so submitting without a selection sends
            // "0" with the typed text.
            doSubmit(String.valueOf(ec_id), et_content.getText().toString(), 0);
        }
    }

    /**
     * Fetches the selectable rating options; on failure nothing is done, so the grid stays empty.
     */
    private void getEvaConfigData() {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(context);
        CommonHttpRequest.commonRequest(context, "https://api.example/project/get-project-evaluate-config", EvaConfigBean.class, CommonHttpRequest.LIST, requestParams, false, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // The request is made with CommonHttpRequest.LIST and EvaConfigBean.class, so the
                // result is cast to a list of those beans.
                List<EvaConfigBean> list = (List<EvaConfigBean>) object;
                if (list != null && list.size() > 0) {
                    // The local list shadows the field, so this appends the response to the
                    // dialog's own list, which the adapter is then given.
                    CallEvaluationDialog.this.list.addAll(list);
                    adapter = new DialogCallEvaAdapter(context, CallEvaluationDialog.this.list);
                    gridView.setAdapter(adapter);
                    // A transparent selector removes the grid's default press highlight; the
                    // chosen item is tracked through each bean's select flag instead.
                    gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            EvaConfigBean evaConfigBean = CallEvaluationDialog.this.list.get(i);
                            // Clears the previous item's flag before marking the new one, so at
                            // most one bean is marked selected.
                            if (lastPosition != -1) {
                                CallEvaluationDialog.this.list.get(lastPosition).setSelect(false);
                            }
                            evaConfigBean.setSelect(true);
                            lastPosition = i;
                            adapter.notifyDataSetChanged();
                            ec_id = (int) evaConfigBean.getId();
                            report_name = evaConfigBean.getName();
                            // A tap submits immediately with the current input text and is_report
                            // 0, which also dismisses the dialog.
                            doSubmit(String.valueOf(ec_id), et_content.getText().toString(), 0);
                        }
                    });
                }
                LUtils.e("eva---", object);
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * report is final because the success callback reads it to pick its message.
     */
    private void doSubmit(String ec_id, String content, final int report) {
        // Dismissed before the request starts, so a failed request leaves no dialog on screen and
        // no message is shown.
        dismiss();
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(context);
        requestParams.addBodyParameter("pid", pid);
        requestParams.addBodyParameter("is_report", String.valueOf(report));
        requestParams.addBodyParameter("ec_id", ec_id);
        requestParams.addBodyParameter("content", content);
        CommonHttpRequest.commonRequest(context, "https://api.example/project/set-project-evaluate", Object.class, CommonHttpRequest.OBJECT, requestParams, false, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Remaining ratings after this one, e.g. need 5 and have 3 gives 1, producing
                // "再完成1次"; need 5 and have 4 gives 0, which takes the reward message.
                int num = need_comment_num - have_comment_num - 1;
                // When report is 1 a report acknowledgement is shown instead of any rating count.
                if (report == 1) {
                    CommonMethod.makeNoticeLong(context, "示例应用感谢你的举报，我们将尽快为你处理 结果将通过“找活招工小助手”发送给你", true);
                } else {
                    if (num <= 0) {
                        CommonMethod.makeNoticeLong(context, "招工信息评价已经累计达到" + need_comment_num + "次， 赠送开工豆1个", true);
                    } else {
                        CommonMethod.makeNoticeLong(context, "感谢你的评价 再完成" + num + "次评价，就可以获得1个开工豆哦", true);
                    }
                }
                // 每天最多弹一次公众号关注提示
                String curDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                // The preference key is today's date string in the "jlongg" store, so the flag
                // resets each calendar day.
                Boolean show_dialog = (Boolean) SPUtils.get(context, curDate, false, "jlongg");
                int wechat_bind_status = (int) SPUtils.get(context, "wechat_bind_status", 0, "jlongg");
                // Shows the follow prompt only when it has not been shown today and
                // wechat_bind_status is not 1.
                if (!show_dialog && wechat_bind_status != 1) {
                    PublicAccountDialog dialog = new PublicAccountDialog(context, 4, "", new PublicAccountDialog.OnClickFollowListener() {
                        @Override
                        public void onClickFollow() {
                        }
                    });
                    dialog.show();
                }
                // Written after the check whether or not the prompt was shown, so later submits on
                // the same day skip it.
                SPUtils.put(context, curDate, true, "jlongg");
                // The caller's listener is optional and runs last, after messages and any prompt.
                if (onSumbitListener != null) {
                    onSumbitListener.onSubmit();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    /**
     * Switches to the text-input layout: hides the prompt, count and grid, shows the title, input
     * and select link, and shows report_name as the title.
     */
    private void showReportUI() {
        tv_prompt.setVisibility(View.GONE);
        tv_eva_count.setVisibility(View.GONE);
        ll_title.setVisibility(View.VISIBLE);
        rl_input.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        tv_select.setVisibility(View.VISIBLE);
        tv_name.setText(report_name);
    }

    /**
     * Restores the grid layout that tv_select returns to, hiding the title, input area and select
     * link.
     */
    private void showNormalUI() {
        tv_prompt.setVisibility(View.VISIBLE);
        tv_eva_count.setVisibility(View.VISIBLE);
        ll_title.setVisibility(View.GONE);
        rl_input.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        tv_select.setVisibility(View.GONE);
        // Only when something is selected: clears report_name and that bean's flag, sets
        // lastPosition to -1 and redraws the grid.
        if (lastPosition != -1) {
            report_name = "";
            list.get(lastPosition).setSelect(false);
            lastPosition = -1;
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnSumbitListener {
        void onSubmit();
    }


}
