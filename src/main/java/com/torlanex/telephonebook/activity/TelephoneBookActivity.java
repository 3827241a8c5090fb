/*
 * Shows a phone book of people split into categories, for a company or a project depending on the
 * classType extra. On create the page reads its extras and loads the category list. It builds a
 * row of tag buttons from that list with the first tag selected, and only then loads the contacts
 * for that category. Searching, tapping a tag, clearing the search or a local broadcast reloads
 * the contacts using the shared fields category_id and keyword, while hasMember and clickTag
 * decide which empty-state text appears. Tapping a row opens the person's detail page or, in stock
 * selection mode, returns the chosen person to the caller.
 */
package com.torlanex.telephonebook.activity;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.StockUser;
import com.dortario.mvp.base.BaseContextObserver;
import com.dortario.mvp.model.DataManager;
import com.dortario.popwindow.CommonBlackPopWindow;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.ActivityTelephoneBookBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.constance.HelpSpKeyConstance;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.telephonebook.adapter.TelephoneBookAdapter;
import com.torlanex.telephonebook.adapter.TelephoneBookTagAdapter;
import com.torlanex.telephonebook.bean.GroupTagBean;
import com.torlanex.telephonebook.bean.SelectGroupBean;
import com.torlanex.telephonebook.bean.TelephoneBookBean;
import com.torlanex.telephonebook.bean.TelephoneBookListBean;
import com.torlanex.telephonebook.dialog.CallPhoneDialog;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.widget.SideBar;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick switch handles, by view id, the title, tv_expand, the search cancel button, the
 * empty-state button and the help layout registered in initView, plus the right_title menu case.
 */
public class TelephoneBookActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created when the first contact list arrives; later responses go through updateListView
     * instead of a new adapter.
     */
    private TelephoneBookAdapter adapter;
    private ActivityTelephoneBookBinding viewBinding;
    private NavigationRightTitleBinding titleBinding;
    /**
     * Sent as class_type with every request and passed on as classType to every page this screen
     * opens.
     */
    private String class_type;// company 为企业电话本，否则为项目电话本
    private String group_id;// 分组id
    private TextView tv_expand;
    /**
     * Holds the selected category's id as a string; it is sent with getTelephoneList and compared
     * with the first tag's id in setAdapter.
     */
    private String category_id;//分组id
    /**
     * Stays null until the first category response; setTagAdapter uses that null to choose between
     * first-time setup and refresh.
     */
    private TelephoneBookTagAdapter tagAdapter;
    private String keyword; //搜索关键字
    /**
     * The last contact list received, after it is passed through Utils.setTelephonePinYinAndSort.
     */
    private List<TelephoneBookBean> list;
    /**
     * Set from the first tag's last result: true when that category returned people, false when it
     * returned none.
     */
    private boolean hasMember;
    /**
     * When a result is empty and there is no keyword, true shows the no-match text and false shows
     * the add-member prompt.
     */
    private boolean clickTag;
    private boolean is_show_all = true;
    /**
     * The tags currently shown in the grid; the same list object is handed to the tag adapter and
     * refilled in place.
     */
    private List<SelectGroupBean> tagList = new ArrayList<>();
    /**
     * Comes from the select_man extra; when it is non-empty the right title is hidden, and when it
     * equals "stock_man" a row tap selects that person.
     */
    private String stock_man = "";
    /**
     * The full category list plus a 自定义 entry, filled only when there are 8 or more categories;
     * otherwise it stays empty.
     */
    private List<SelectGroupBean> moreList = new ArrayList<>();
    //是否展开
    private boolean isExpand;
    private String matchString;
    /**
     * Shared by the help bubble setup in onCreate and the help click handling in onClick.
     */
    private AnimatorSet mSet1 = new AnimatorSet();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityTelephoneBookBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        titleBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        // initView must run before getGroupData because it reads group_id and classType from the
        // extras, and the category request sends them.
        initView();
        getGroupData();
        registerReceiver();
        // Sets up the help bubble under the help_sp_tel_book key and sets its text from the
        // matching help id.
        HelpCenterUtil.initSbHelpCenter("help_sp_tel_book", mSet1, viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop);
        HelpCenterUtil.setSbHelpText(this, HelpSpKeyConstance.getId("help_sp_tel_book") + "", viewBinding.instructions);
    }

    /**
     * Reads the extras, sets the title text, wires the click, search, focus and sidebar listeners,
     * and hides the right title in selection mode.
     */
    private void initView() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                group_id = bundle.getString("group_id");
                class_type = bundle.getString("classType");
                stock_man = bundle.getString("select_man");
                viewBinding.title.setText("company".equals(class_type) ? "企业电话本" : "项目电话本");
            }
        }

        // A non-empty select_man extra means the page was opened to pick a person, so the
        // top-right menu is hidden.
        if (TextUtils.isEmpty(stock_man)) {
            titleBinding.rightTitle.setVisibility(View.VISIBLE);
        } else {
            titleBinding.rightTitle.setVisibility(View.GONE);
        }
        AppsUtils.isClientTypePerson();
        titleBinding.title.setCompoundDrawablesWithIntrinsicBounds(null,
                null, getResources().getDrawable(R.drawable.helper_white),
                null);
        titleBinding.title.setCompoundDrawablePadding(10);
        viewBinding.title.setOnClickListener(this);
        viewBinding.tvExpand.setOnClickListener(this);
        viewBinding.txtEditCancel.setOnClickListener(this);
        viewBinding.defaultBtn.setOnClickListener(this);
        viewBinding.instructionsLayout.setOnClickListener(this);
        viewBinding.filterEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        viewBinding.filterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search key, stores the typed text as keyword and resets clickTag before
                // reloading. Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = viewBinding.filterEdit.getText().toString();
                    viewBinding.filterEdit.requestFocus();
                    clickTag = false;
                    getTelephoneList();
                }
                return false;
            }
        });

        viewBinding.filterEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获得焦点
                if (hasFocus) {
                    viewBinding.txtEditCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.sidrbar.setTextView(viewBinding.centerText);
        viewBinding.sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter != null) {
                    // Asks the adapter for the first row under the touched letter; -1 means no row
                    // matches, and the list then stays where it is.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        viewBinding.listView.setSelection(position);
                    }
                }
            }
        });
    }

    /**
     * Registers UpdateReceiver for the two local actions it switches on; the instance is kept in
     * receiver.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_telephone_book_home");
        intentFilter.addAction("update_telephone_book_TAG");
        receiver = new UpdateReceiver();
        registerLocal(receiver, intentFilter);

    }

    /**
     * Fetches the categories with is_show_all fixed to "1". On success it rebuilds the tags, which
     * sets category_id, and only then fetches the contacts, so that request carries a category. A
     * failure does nothing and leaves the current tags and list in place.
     */
    private void getGroupData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("is_show_all", "1");
        CommonHttpRequest.commonRequest(this, "https://api.example/pro-telephone/get-category-list", GroupTagBean.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        GroupTagBean groupTagBean = (GroupTagBean) o;
                        if (groupTagBean != null && groupTagBean.getList() != null) {
                            setTagAdapter(groupTagBean.getList());
                            getTelephoneList();
                        }
                    }

                    @Override
                    public void onFailure(HttpException msg, String errorMsg) {
                    }
                });
    }

    /**
     * The caller passes only a non-null list. Example: 10 categories give a row of the first seven
     * plus 更多 (8 entries), and moreList gets all 10 plus 自定义 (11 entries). With 5 categories the
     * row holds the 5 plus 自定义, and moreList stays empty.
     */
    private void setTagAdapter(List<SelectGroupBean> tagList) {
        if (tagList != null && tagList.size() >= 8) {
            for (int i = 0; i < tagList.size(); i++) {
                if (i <= 6) {
                    this.tagList.add(tagList.get(i));
                    if (i == 6) {
                        SelectGroupBean moreSelectGroupBean = new SelectGroupBean();
                        moreSelectGroupBean.setCat_name("更多");
                        this.tagList.add(moreSelectGroupBean); //7个后面添加一个更多
                    }
                }
            }
            // The beans in moreList are the same objects as the first seven in the row, so a
            // selection flag set on one list is seen in the other.
            moreList.addAll(tagList);
            SelectGroupBean selectGroupBean = new SelectGroupBean();//在最后添加一个自定义管理
            selectGroupBean.setCat_name("自定义");
            moreList.add(selectGroupBean);
        } else {
            this.tagList.addAll(tagList);
            SelectGroupBean selectGroupBean = new SelectGroupBean();//在最后添加一个自定义管理
            selectGroupBean.setCat_name("自定义");
            this.tagList.add(selectGroupBean);
        }

        // On the first call this selects the first tag and installs the adapter and click handler.
        // On later calls the entries appended above are thrown away by the clear in the else
        // branch, which rebuilds both lists.
        if (tagAdapter == null) {
            //默认选中分组一
            if (this.tagList != null && this.tagList.size() > 0) {
                this.tagList.get(0).setSelect(true);
                // This id is what getTelephoneList sends as category_id, so the first contact load
                // shows the first tag's category.
                category_id = String.valueOf(this.tagList.get(0).getId());
            }
            tagAdapter = new TelephoneBookTagAdapter(this, this.tagList);
            viewBinding.gridView.setAdapter(tagAdapter);
            viewBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SelectGroupBean selectGroupBean = (SelectGroupBean) tagAdapter.getItem(position);
                    // 更多 and 自定义 are action entries and never take the selection. For any real
                    // tag, the flags are cleared in both lists because they share bean objects.
                    if (!selectGroupBean.getCat_name().equals("更多") && !selectGroupBean.getCat_name().equals("自定义")) {
                        for (SelectGroupBean bean : TelephoneBookActivity.this.tagList) {
                            bean.setSelect(false);
                        }
                        for (SelectGroupBean bean : moreList) {
                            bean.setSelect(false);
                        }
                        selectGroupBean.setSelect(true);
                    }
                    // 更多 replaces the visible row with moreList, all categories plus 自定义, and
                    // shows tv_expand, whose click collapses the row back to eight entries.
                    if (selectGroupBean.getCat_name().equals("更多")) {
                        viewBinding.tvExpand.setVisibility(View.VISIBLE);
                        if (TelephoneBookActivity.this.tagList != null && TelephoneBookActivity.this.tagList.size() > 0) {
                            TelephoneBookActivity.this.tagList.clear();
                        }
                        TelephoneBookActivity.this.tagList.addAll(moreList);
                        tagAdapter.updateList(TelephoneBookActivity.this.tagList);
                    } else if (selectGroupBean.getCat_name().equals("自定义")) {
                        //跳转到分组页
                        Bundle bundle = new Bundle();
                        bundle.putString("classType", class_type);
                        bundle.putString("group_id", group_id);
                        ARouter.getInstance().build("/group/manage")
                                .with(bundle)
                                .navigation(TelephoneBookActivity.this, 1);
                    } else {
                        // For a real category this clears the search, switches category_id and
                        // reloads. clickTag then copies hasMember, so an empty category shows the
                        // no-match text only when the first category has people.
                        tagAdapter.notifyDataSetChanged();
                        viewBinding.filterEdit.setText("");
                        keyword = "";
                        category_id = String.valueOf(selectGroupBean.getId());
                        getTelephoneList();
                        if (hasMember) {
                            clickTag = true;
                        } else {
                            clickTag = false;
                        }
                    }
                }
            });
        } else {
            // Refresh path: both lists are rebuilt from the new categories and the first tag is
            // selected again, so reloading categories always returns to the first category.
            if (this.tagList.size() > 0) {
                this.tagList.clear();
            }
            if (moreList.size() > 0) {
                moreList.clear();
            }
            if (tagList != null && tagList.size() >= 8) {
                for (int i = 0; i < tagList.size(); i++) {
                    if (i <= 6) {
                        this.tagList.add(tagList.get(i));
                        if (i == 6) {
                            SelectGroupBean moreSelectGroupBean = new SelectGroupBean();
                            moreSelectGroupBean.setCat_name("更多");
                            this.tagList.add(moreSelectGroupBean); //7个后面添加一个更多
                        }
                    }
                }
                moreList.addAll(tagList);
                SelectGroupBean selectGroupBean = new SelectGroupBean();//在最后添加一个自定义管理
                selectGroupBean.setCat_name("自定义");
                moreList.add(selectGroupBean);
            } else {
                this.tagList.addAll(tagList);
                SelectGroupBean selectGroupBean = new SelectGroupBean();//在最后添加一个自定义管理
                selectGroupBean.setCat_name("自定义");
                this.tagList.add(selectGroupBean);
                // With fewer than 8 categories the row is never expanded, so the collapse control
                // is hidden.
                viewBinding.tvExpand.setVisibility(View.GONE);
            }
            //默认选中第一个
            if (this.tagList != null && this.tagList.size() > 0) {
                this.tagList.get(0).setSelect(true);
                category_id = String.valueOf(this.tagList.get(0).getId());
            }
            tagAdapter.updateList(this.tagList);
        }
    }

    /**
     * Sends the current category_id and keyword. keyword is null until the first search, tag tap
     * or cancel, and is empty after a tag tap or cancel. A failed request changes nothing on
     * screen.
     */
    private void getTelephoneList() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("category_id", category_id);
        params.addBodyParameter("keyword", keyword);
        CommonHttpRequest.commonRequest(this, "https://api.example/pro-telephone/get-pro-telephone-list", TelephoneBookListBean.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        TelephoneBookListBean bean = (TelephoneBookListBean) o;
                        if (bean != null && bean.getList() != null) {
                            setAdapter(bean.getList());
                        }
                    }

                    @Override
                    public void onFailure(HttpException msg, String errorMsg) {

                    }
                });
    }

    /**
     * Stores and sorts the new list, creates the adapter on the first call and updates it on later
     * ones, then updates hasMember, clickTag and the empty state.
     */
    private void setAdapter(List<TelephoneBookBean> telephoneBookBean) {
        list = telephoneBookBean;
        Utils.setTelephonePinYinAndSort(list);
        if (adapter == null) {
            // The last argument is true outside selection mode, meaning select_man was empty.
            adapter = new TelephoneBookAdapter(this, list, TextUtils.isEmpty(stock_man));
            viewBinding.listView.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            viewBinding.listView.setAdapter(adapter);
            viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stock selection: the person is added with their first relation phone, so
                    // that list must hold at least one entry. On success the returned user goes
                    // back as "BEAN" with RESULT_OK. An error also finishes the page, without
                    // setting a result.
                    if (!TextUtils.isEmpty(stock_man) && stock_man.equals("stock_man")) {
                        TelephoneBookBean bean = adapter.getList().get(position);
                        DataManager.getDataManager()
                                .addStockUser(class_type, group_id, bean.getUsername(), bean.getRelation_telephone_data().get(0), 1)
                                .subscribeWith(new BaseContextObserver<StockUser.User, TelephoneBookActivity>(TelephoneBookActivity.this, "") {
                                    @Override
                                    public void onNext(StockUser.User user) {
                                        Intent intent = new Intent();
                                        intent.putExtra("BEAN", user);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        finish();
                                    }
                                });
                    } else {
                        // Normal mode opens the person's edit or detail page by pro_tel_id with
                        // request code 1.
                        Bundle bundle = new Bundle();
                        bundle.putString("classType", class_type);
                        bundle.putString("group_id", group_id);
                        bundle.putInt("pro_tel_id", adapter.getList().get(position).getId());
                        ARouter.getInstance().build("/personnel/detail/edit")
                                .with(bundle)
                                .navigation(TelephoneBookActivity.this, 1);
                    }
                }
            });
            // The adapter hands over the person's phone list, and showCallDialog turns it into a
            // call dialog.
            adapter.setOnCallListener(new TelephoneBookAdapter.OnCallListener() {
                @Override
                public void doCall(List<String> phones) {
                    showCallDialog(phones);
                }
            });
        } else {
            adapter.updateListView(list);
        }
        // hasMember and clickTag change only while the first tag's category is shown. tagList
        // cannot be empty here, because setTagAdapter always adds a 更多 or 自定义 entry, and
        // category_id is never null once tags are set.
        if (adapter.getList().size() == 0) {
            if (category_id.equals(String.valueOf(tagList.get(0).getId()))) {
                hasMember = false;
                clickTag = false;
            }
            viewBinding.defaultLayout.setVisibility(View.VISIBLE);
            // Example: with an empty keyword and clickTag false, such as after a cancel, the
            // add-member button and prompt show. A non-empty keyword or clickTag true shows
            // "没有找到匹配的结果" and hides the button.
            if (!TextUtils.isEmpty(keyword)) {
                viewBinding.defaultBtn.setVisibility(View.GONE);
                viewBinding.defaultDesc.setText("没有找到匹配的结果");
            } else if (clickTag) {
                viewBinding.defaultBtn.setVisibility(View.GONE);
                viewBinding.defaultDesc.setText("没有找到匹配的结果");
            } else {
                viewBinding.defaultBtn.setVisibility(View.VISIBLE);
                viewBinding.defaultDesc.setText("你还没有添加任何人员～");
            }
        } else {
            if (category_id.equals(String.valueOf(tagList.get(0).getId()))) {
                hasMember = true;
                clickTag = true;
            }
            viewBinding.defaultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * phones must hold at least two entries, and only the first two reach the dialog. The window
     * is dimmed to 0.5 alpha while the dialog shows.
     */
    private void showCallDialog(List<String> phones) {
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(TelephoneBookActivity.this, phones.get(0), phones.get(1));
        View parent = getWindow().getDecorView();
        callPhoneDialog.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(TelephoneBookActivity.this, 0.5f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Builds a two-item menu whose ids 1 and 2 map to add member and group management,
            // both opened with classType, group_id and request code 1.
            case R.id.right_title:
                Resources res = getResources();
                List<ChatManagerItem> titles = new ArrayList<>();
                titles.add(new ChatManagerItem(getString(com.torlanex.jgj.jianpan.R.string.addMember), 1, res.getDrawable(com.torlanex.jgj.jianpan.R.drawable.img_add_member)));
                titles.add(new ChatManagerItem(getString(com.torlanex.jgj.jianpan.R.string.group_manage), 2, res.getDrawable(com.torlanex.jgj.jianpan.R.drawable.img_group_manage)));
                CommonBlackPopWindow commonWindow = new CommonBlackPopWindow(this, titles,
                        new CommonBlackPopWindow.ClickPopWindowListener() {
                            @Override
                            public void clickView(int clickId) {
                                Bundle bundle = new Bundle();
                                bundle.putString("classType", class_type);
                                bundle.putString("group_id", group_id);
                                switch (clickId) {
                                    case 1://添加成员
                                        ARouter.getInstance().build("/add/member")
                                                .with(bundle)
                                                .navigation(TelephoneBookActivity.this, 1);
                                        break;
                                    case 2: //分组管理
                                        ARouter.getInstance().build("/group/manage")
                                                .with(bundle)
                                                .navigation(TelephoneBookActivity.this, 1);
                                        break;
                                }
                            }
                        });
                // Places the menu arrow 30dp from the right and shows the menu 10px to the right
                // of the right title.
                commonWindow.setImgSanJiaoMarginRight(DisplayUtils.dp2px(this, 30));
                commonWindow.showAsDropDown(titleBinding.rightTitle, 10, 0);
                break;
            // The empty-state button opens add member directly, with the same extras as the menu
            // item.
            case com.jz.common.R.id.defaultBtn:
                Bundle bundle = new Bundle();
                bundle.putString("classType", class_type);
                bundle.putString("group_id", group_id);
                ARouter.getInstance().build("/add/member")
                        .with(bundle)
                        .navigation(this, 1);
                break;
            case R.id.txt_edit_cancel:
                // Hides the cancel button, clears the search and focus, and resets keyword and
                // clickTag, so an empty reload shows the add-member prompt rather than the
                // no-match text.
                viewBinding.txtEditCancel.setVisibility(View.GONE);
                viewBinding.filterEdit.setText("");
                viewBinding.filterEdit.clearFocus();
                keyword = "";
                clickTag = false;
                getTelephoneList();
                break;
            case com.torlanex.jgj.jianpan.R.id.tv_expand:
                // Collapses the expanded row back to moreList entries 0 through 6 plus 更多. Those
                // indexes exist because moreList is filled only with 8 or more categories, which
                // gives 9 or more entries with 自定义. Selection flags carry over on the shared
                // beans.
                if (this.tagList != null && this.tagList.size() > 0) {
                    this.tagList.clear();
                }
                if (moreList != null && moreList.size() > 0) {
                    for (int i = 0; i <= 6; i++) {
                        this.tagList.add(moreList.get(i));
                    }
                    SelectGroupBean moreSelectGroupBean = new SelectGroupBean();
                    moreSelectGroupBean.setCat_name("更多");
                    this.tagList.add(moreSelectGroupBean); //7个后面添加一个更多
                }
                viewBinding.tvExpand.setVisibility(View.GONE);
                tagAdapter.setExpand(false);
                tagAdapter.updateList(this.tagList);
                break;
            // The help layout and the title share one branch: it toggles the help bubble and then
            // opens the help page for the same key.
            case com.torlanex.jgj.jianpan.R.id.instructions_layout:
            case com.jz.mqtt.R.id.title:
                HelpCenterUtil.clickSbHelpLayout(v, mSet1, "help_sp_tel_book", viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop,
                        com.torlanex.jgj.jianpan.R.id.instructions_layout, com.jz.mqtt.R.id.title);
                HelpCenterUtil.actionStartHelpActivity(this, HelpSpKeyConstance.getId("help_sp_tel_book"));
                break;
        }
    }


    /**
     * Applies the two local broadcasts registered in registerReceiver, on the activity's own
     * fields.
     */
    class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                switch (intent.getAction()) {
                    // Reloads the categories, which reselects the first tag and then reloads its
                    // contacts.
                    case "update_telephone_book_TAG": //重新获取分组
                        getGroupData();
                        break;
                    // Reselects the first visible tag and reloads its contacts. keyword is left as
                    // it is, so an active search still filters the reload.
                    case "update_telephone_book_home": //更新首页数据
                        if (tagList != null && tagList.size() > 0) {
                            for (SelectGroupBean bean : tagList) {
                                bean.setSelect(false);
                            }
                            tagList.get(0).setSelect(true);
                            category_id = String.valueOf(tagList.get(0).getId());
                        }
                        tagAdapter.updateList(tagList);
                        getTelephoneList();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
