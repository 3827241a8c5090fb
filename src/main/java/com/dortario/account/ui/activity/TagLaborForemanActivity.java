/*
 * Shows the members of a labor group so the user can mark one as group leader, change the current
 * leader, or add a new member by hand and make them leader. onCreate reads the project and group
 * ids from the Intent, builds the views and then loads the member list. loadData takes the current
 * leader out of that list and shows them in a separate header card. Searching filters both the
 * header card and the list. Each confirm dialog ends in tagForeman, which posts the choice, sets
 * result 4 and closes the screen.
 */
package com.dortario.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.account.ui.adapter.CommonAdapterForAddrList;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.ContactsActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetBean;
import com.dortario.common.JgjAddrList;
import com.dortario.dialog.DiaLogAddMember;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SearchEditextHanlderResult;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.TagForemanBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description 标记劳务组组长
 */
public class TagLaborForemanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Project and labor-group ids read from the Intent extras "pro_id" and "laborGroupId"; they
     * are sent with every request on this screen.
     */
    private String proId;
    private String laborGroupId;
    private TagForemanBinding viewBinding;
    private NavigationRightTitleBinding navigationRightTitleBinding;
    private CommonAdapterForAddrList adapter;
    /**
     * Current leader taken out of the loaded list, or null when the group has none; when set,
     * tapping any list row opens the change dialog instead of the set dialog.
     */
    JgjAddrList alreadForeman;
    private TextView defaultText;
    private Button defaultRedBtn;
    private LinearLayout defaultLayout;
    /**
     * Latest search text. It is null until the user types, and it is compared against each posted
     * filter task so stale ones can be dropped.
     */
    private String matchString;
    /**
     * Member list without the current leader; search matches run against it, and members added by
     * hand are appended to it.
     */
    List<JgjAddrList> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page binding must be inflated before the navigation binding can be bound to the same
        // root, and the Intent ids must be read before loadData sends them.
        viewBinding = TagForemanBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        navigationRightTitleBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        initIntentData();
        initView();
        loadData();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        laborGroupId = intent.getStringExtra("laborGroupId");
    }

    private void initView() {
        setTextTitle(R.string.tag_foreman);

        TextView rightTitle = navigationRightTitleBinding.rightTitle;
        // The right title becomes a wrap-content "manual add" button with a 10dp right margin and
        // 10dp/5dp padding, colored black on a white background.
        RelativeLayout.LayoutParams rightTitleLp = (RelativeLayout.LayoutParams) rightTitle.getLayoutParams();
        rightTitleLp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        rightTitleLp.rightMargin = DisplayUtils.dp2px(this, 10);
        rightTitle.setPadding(DisplayUtils.dp2px(this, 10), DisplayUtils.dp2px(this, 5), DisplayUtils.dp2px(this, 10), DisplayUtils.dp2px(this, 5));

        rightTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.workerimpl.R.color.color_000000));
        Utils.setBackGround(rightTitle, getResources().getDrawable(com.talbenor.library_base.R.drawable.white));
        rightTitle.setText(R.string.manual_add);


        defaultText = findViewById(R.id.defaultDesc);
        // The empty-state layout has its own "manual add" button, shown while the search text is
        // empty; onClick treats it the same as the right title.
        defaultRedBtn = findViewById(com.jz.common.R.id.defaultBtn);
        defaultLayout = findViewById(com.torlanex.signimpl.R.id.defaultLayout);
        defaultRedBtn.setText(R.string.manual_add);
        defaultRedBtn.setVisibility(View.VISIBLE);

        // The leader is shown in the header card and not in the list, so every row here is a
        // candidate who is not the current leader.
        viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            JgjAddrList foreman = adapter.getItem(position);
            if (alreadForeman != null) {//已经设置过组长
                changeForeman(alreadForeman, foreman);
            } else {
                setForeman(foreman);
            }
        });
        //输入框过滤
        AppSearchEdittextView inputLayout = viewBinding.inputLayout;
        inputLayout.setHint(getString(R.string.input_tel_name));
        // Search input is capped at 20 characters and refilters on every change, not only after
        // editing ends.
        inputLayout.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        inputLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                filterData(s1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        defaultText.setText(SearchEditextHanlderResult.getUoEmptyResultString(TagLaborForemanActivity.class.getName()));
    }

    private void loadData() {
        HttpUtils.initialize().getLaborMemBerList(this, getProId(), getLaborGroupId(), false, false, null, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                // Only the first member with group_user == 1 is treated as leader. The loop
                // removes it by index and breaks at once, because removing from the list and then
                // advancing the for-each iterator would throw ConcurrentModificationException.
                int index = 0;
                List<JgjAddrList> mList = (List<JgjAddrList>) object;
                for (JgjAddrList jgjAddrList : mList) {
                    if (jgjAddrList.getGroup_user() == 1) {
                        alreadForeman = jgjAddrList;//组长
                        // is_select set true is what makes a later tagForeman call on this same
                        // record send is_active=0, which cancels the leadership.
                        alreadForeman.setIs_select(true);
                        mList.remove(index);
                        break;
                    }
                    index++;
                }
                if (alreadForeman != null) {
                    viewBinding.layoutForemanInfo.setVisibility(View.VISIBLE);
                    viewBinding.imgForemanHead.setView(alreadForeman.getHead_pic(), alreadForeman.getReal_name(), 0);
                    // matchString is usually still null here, so both setters show the plain name
                    // and phone without highlighting.
                    setForemanName(matchString);
                    setForemanTelephone(matchString);
                } else {
                    viewBinding.layoutForemanInfo.setVisibility(View.GONE);
                }

                list = mList;
                setAdapter(mList);
            }

            @Override
            public void httpFail() {

            }
        });
    }

    /**
     * Confirm dialog for a group with no leader yet, with the name shown in the primary color;
     * only the right button goes on to tagForeman.
     */
    final void setForeman(JgjAddrList foreman) {
        String content = "你确定把 " + foreman.getReal_name() + " 标记为班组长 吗？";
        content = String.format(getString(R.string.str_formate), content);
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(
                this, null, null,
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        tagForeman(foreman);
                    }

                    @Override
                    public void clickLeftBtnCallBack() {
                    }
                });
        dialog.setContent(Utils.setSelectedFontChangeColor(content, foreman.getReal_name(),
                getResources().getColor(com.torlanex.useri.R.color.scaffold_primary), false), true);
        dialog.goneTitle();
        dialog.show();
    }

    /**
     * Like setForeman, but the confirm leads to cancelling, since the record passed here is the
     * leader, whose is_select flag loadData set to true.
     */
    private void cancelForeman(JgjAddrList foreman) {
        String content = "你确定取消班组长 " + foreman.getReal_name() + " 吗？";
        content = String.format(getString(R.string.str_formate), content);
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(
                this, null, null,
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        tagForeman(foreman);
                    }

                    @Override
                    public void clickLeftBtnCallBack() {
                    }
                });
        dialog.setContent(Utils.setSelectedFontChangeColor(content, foreman.getReal_name(),
                getResources().getColor(com.torlanex.useri.R.color.scaffold_primary), true), true);
        dialog.goneTitle();
        dialog.show();
    }

    /**
     * Both names go into replaceList so that each one is highlighted in the dialog. Unlike the
     * other dialogs, this text is not passed through str_formate. Confirming sends only the new
     * leader; the server is given no separate cancel for the old one.
     */
    final void changeForeman(JgjAddrList alreadForeman, JgjAddrList foreman) {
        List<String> replaceList = new ArrayList<>(2);
        replaceList.add(alreadForeman.getReal_name());
        replaceList.add(foreman.getReal_name());
        String content = "你确定把班组长从 " + alreadForeman.getReal_name() + " 更改为 " + foreman.getReal_name() + " 吗？";
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(
                this, null, null,
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        tagForeman(foreman);
                    }

                    @Override
                    public void clickLeftBtnCallBack() {
                    }
                });
        dialog.setContent(Utils.setSelectedFontChangeColor(content, replaceList,
                getResources().getColor(com.torlanex.useri.R.color.scaffold_primary), true), true);
        dialog.goneTitle();
        dialog.show();
    }

    private void tagForeman(final JgjAddrList addrList) {
        // The token-bearing params come from RequestParamsToken; classType "laborGroup" and the
        // group id say which group's leader is being set.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("group_id", getLaborGroupId());
        params.addBodyParameter("classType", "laborGroup");
        params.addBodyParameter("pro_id", getProId());
        params.addBodyParameter("uid", addrList.getUid());
        // The is_select flag decides the action: a record with it true (the loaded leader) gets
        // is_active=0 to cancel, and any other record is sent without is_active to be made leader.
        boolean isCancel = addrList.isIs_select();
        if (isCancel) {
            params.addBodyParameter("is_active", "0");
        }
        CommonHttpRequest.commonRequest(this, "https://napi.workday.example/jgbWorkday/set-group-leader", BaseNetBean.class, CommonHttpRequest.OBJECT, params
                , true, new CommonHttpRequest.CommonRequestCallBack() {

                    @Override
                    public void onSuccess(Object result) {
                        // The message is picked by comparing uids. Example: leader uid 7, tapped
                        // uid 9 gives "change succeeded". Tagging uid 7 itself, or any member when
                        // there is no leader, gives the cancel or mark message based on isCancel.
                        if (null != alreadForeman && !alreadForeman.getUid().equals(addrList.getUid())) {
                            CommonMethod.makeNoticeLong(getApplicationContext(), "  更换班组长成功！", true);
                        } else {
                            CommonMethod.makeNoticeLong(getApplicationContext(), isCancel ? "取消班组长成功！" : "标记班组长成功！", true);
                        }
                        // Result code 4 tells the caller the leader changed. It replaces the 289
                        // that addForeman may have set earlier.
                        setResult(4);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpException e, String errorMsg) {

                    }
                });
    }

    /**
     * The list is sorted in place by pinyin before it is shown. Search and the manual-add title
     * stay visible while there are members or the leader card is showing. Example: a group whose
     * only member is the leader has an empty list but a visible card, so search stays.
     */
    final void setAdapter(List<JgjAddrList> data) {
        Utils.setPinYinAndSortContacts(data);
        if ((null != data && !data.isEmpty()) || viewBinding.layoutForemanInfo.getVisibility() != View.GONE) {
            viewBinding.inputLayout.setVisibility(View.VISIBLE);
            navigationRightTitleBinding.rightTitle.setVisibility(View.VISIBLE);
            defaultLayout.setVisibility(View.GONE);
        } else {
            viewBinding.inputLayout.setVisibility(View.GONE);
            navigationRightTitleBinding.rightTitle.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);
        }
        // The adapter is created once, on the first load, and later calls only swap its data;
        // filterData relies on it being non-null before it filters.
        if (adapter == null) {
            adapter = new CommonAdapterForAddrList(data, this);
            viewBinding.listView.setAdapter(adapter);
        } else {
            adapter.updateList(data);
        }
    }

    /**
     * The leader card is matched at once on the calling thread. The list filter runs later: it is
     * queued on the thread pool and then posted back to the UI thread.
     */
    private void filterData(final String filterStr) {
        matchString = filterStr;
        if (alreadForeman != null) {
            JgjAddrList addrList = SearchMatchingUtil.matchObject(JgjAddrList.class, alreadForeman, filterStr);
            if (addrList != null) {
                setForemanName(matchString);
                setForemanTelephone(matchString);
                viewBinding.layoutForemanInfo.setVisibility(View.VISIBLE);
            } else {
                viewBinding.layoutForemanInfo.setVisibility(View.GONE);
            }
        }
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            // Drops a query that has already been overtaken. Typing "a" then "ab" quickly queues
            // two tasks, but by the time the "a" task runs matchString is "ab", so only the "ab"
            // task updates the list.
            if (filterStr.equals(matchString)) {
                runOnUiThread(() -> {
                    // Checked again on the UI thread because more typing may have happened since
                    // the pool task ran, and because the adapter does not exist until loadData
                    // succeeds.
                    if (!filterStr.equals(matchString) || adapter == null) {
                        return;
                    }
                    // Matching runs against list, which no longer holds the leader, so the leader
                    // is only ever shown by the header card.
                    List<JgjAddrList> mList = SearchMatchingUtil.match(JgjAddrList.class, list, filterStr);
                    defaultText.setText((mList != null && mList.size() != 0) ? SearchEditextHanlderResult.getUoEmptyResultString(ContactsActivity.class.getName()) : SearchEditextHanlderResult.getEmptyResultString(ContactsActivity.class.getName()));
                    adapter.setFilterValue(filterStr);
                    adapter.setData(mList);
                    // The manual-add button in the empty state appears only with an empty query.
                    // An empty result for a real search shows just the no-result text.
                    defaultRedBtn.setVisibility(TextUtils.isEmpty(matchString) ? View.VISIBLE : View.GONE);
                    // The empty layout shows only when both the filtered list is empty and the
                    // leader card is hidden; this is the same rule setAdapter uses.
                    if (!((mList != null && !mList.isEmpty()) || viewBinding.layoutForemanInfo.getVisibility() != View.GONE)) {
                        defaultLayout.setVisibility(View.VISIBLE);
                    } else {
                        defaultLayout.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    /**
     * Writes the leader's name into the card, coloring the first match of filterStr. A miss leaves
     * the name unhighlighted and does not hide the card; hiding is left to filterData.
     */
    private void setForemanName(String filterStr) {
        String content = alreadForeman.getReal_name();
        if (!TextUtils.isEmpty(filterStr)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            String patternStr = filterStr;
            // search text is matched literally
            Pattern pattern = Pattern.compile(Pattern.quote(patternStr));
            Matcher matcher = pattern.matcher(content);
            // Only the first occurrence is colored. Example: name "Li Lili" with query "Li" colors
            // characters 0 to 2 only.
            if (matcher.find()) {
                viewBinding.layoutForemanInfo.setVisibility(View.VISIBLE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                        matcher.start(), matcher.end(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            viewBinding.txtForemanName.setText(spannableStringBuilder);
        } else {
            viewBinding.layoutForemanInfo.setVisibility(View.VISIBLE);
            viewBinding.txtForemanName.setText(content);
        }
    }

    /**
     * Same highlighting as setForemanName, applied to the phone number. Example: "13800001111"
     * with query "0000" colors characters 3 to 7.
     */
    private void setForemanTelephone(String filterStr) {
        String content = alreadForeman.getTelephone();
        if (!TextUtils.isEmpty(filterStr)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            String patternStr = filterStr;
            // search text is matched literally
            Pattern pattern = Pattern.compile(Pattern.quote(patternStr));
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                viewBinding.layoutForemanInfo.setVisibility(View.VISIBLE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                        matcher.start(), matcher.end(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            viewBinding.txtForemanTelephone.setText(spannableStringBuilder);
        } else {
            viewBinding.layoutForemanInfo.setVisibility(View.VISIBLE);
            viewBinding.txtForemanTelephone.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.jz.common.R.id.defaultBtn || i == com.torlanex.workerimpl.R.id.right_title) {
            addForeman();
        }
    }

    /**
     * Opens the add-member dialog. Once a phone, name and uid are entered, operatorUser adds that
     * person to the group and the first returned record becomes the leader candidate.
     */
    private void addForeman() {
        String content = "添加班组长";
        DiaLogAddMember addMember = new DiaLogAddMember(this, content, 2, true);
        addMember.setListener((telephone, realName, teamName, uid) -> {
            ArrayList<JgjAddrList> worker = new ArrayList<>();
            JgjAddrList addrList = new JgjAddrList();
            addrList.setTelephone(telephone);
            addrList.setReal_name(realName);
            addrList.setUid(uid);
            worker.add(addrList);
            CommonHttpRequest.operatorUser(this, getProId(), getLaborGroupId(), "laborGroup", worker, "0", new CommonHttpRequest.CommonRequestCallBack() {
                @Override
                public void onSuccess(Object result) {
                    // Result code 289 reports that a member was added, even if the user then
                    // declines to make them leader.
                    setResult(289);
                    addMember.dismiss();
                    List<JgjAddrList> mList = (List<JgjAddrList>) result;
                    if (mList != null && !mList.isEmpty()) {
                        // The new member goes straight into the matching confirm dialog: change if
                        // a leader exists, set otherwise. Whatever the user picks, the member is
                        // also appended to the list and the list is re-sorted so they show up.
                        JgjAddrList newForeman = mList.get(0);
                        if (alreadForeman != null) {
                            changeForeman(alreadForeman, newForeman);
                        } else {
                            setForeman(newForeman);
                        }
                        // list is still null if loadData has not succeeded yet, so it is created
                        // here before the member is added.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(newForeman);
                        setAdapter(list);
                    }
                }

                @Override
                public void onFailure(HttpException e, String errorMsg) {

                }
            });
        });
        addMember.show();
    }

    public String getProId() {
        return proId;
    }

    public String getLaborGroupId() {
        return laborGroupId;
    }
}
