/*
 * A search popup over a list of members that the caller passes in. Construction inflates the
 * layout and sizes the list area to the screen height minus the title bar. It then wires the
 * adapter and the search box, and focuses the input after a short delay so the keyboard opens.
 * Each text change records the keyword; a non-empty keyword is matched on a thread pool, and the
 * result is posted back to the UI thread and applied only if it still belongs to the latest
 * keyword. Clicks toggle selection in multi-select mode and, in either mode, go to the single-item
 * listener when one is set.
 */
package com.dortario.mvvm.laborteam.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.JgjAddrList;
import com.dortario.dialog.PopupWindowExpand;
import com.dortario.mvvm.laborteam.adapter.CommonTeamMemberAdapter;
import com.dortario.util.ScreenUtils;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.torlanex.jgj.corporate.databinding.DialogSearchMemberNewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 成员搜索结果
 */
public class DialogSearchMember extends PopupWindowExpand implements View.OnClickListener {

    /**
     * Holds the inflated views; set in setPopView, so every later step depends on setPopView
     * having run.
     */
    private DialogSearchMemberNewBinding binding;
    /**
     * Created at field initialisation, so it already exists when the constructor calls setPopView.
     */
    private CommonTeamMemberAdapter adapter = new CommonTeamMemberAdapter();
    /**
     * The caller's list, searched on each keystroke; its size also bounds the row refresh after a
     * multi-select click.
     */
    private List<JgjAddrList> dataList;
    /**
     * Set only by the first constructor; the second leaves it null, and onDismiss checks for that.
     */
    private DialogSearchMember.OnDismissListener dismissListener;
    /**
     * Set only by the second constructor; item clicks skip it when null.
     */
    private OnSingleListener singleListener;
    /**
     * Selects the adapter mode and decides whether a click flips the item's selection flag.
     */
    private boolean isSingle;
    protected OnProDismissListener proDismissListener;
    /**
     * 是否显示勾选按钮 特殊处理
     */
    private boolean isShowSelectIcon;
    /**
     * 最近一次输入的关键词
     */
    private String currentFilter;

    public DialogSearchMember(Activity act, List<JgjAddrList> dataList, boolean isSingle, DialogSearchMember.OnDismissListener dismissListener) {
        super(act);
        this.dataList = dataList;
        this.dismissListener = dismissListener;
        this.isSingle = isSingle;
        // Must come after the fields are assigned, because initRecyclerView reads isSingle and
        // isShowSelectIcon.
        setPopView();
    }

    public DialogSearchMember(Activity act, List<JgjAddrList> dataList, boolean isSingle, boolean isShowSelectIcon, OnSingleListener singleListener) {
        super(act);
        this.dataList = dataList;
        this.singleListener = singleListener;
        this.isSingle = isSingle;
        // Assigned before setPopView for the same reason: the adapter's icon mode is fixed during
        // that call.
        this.isShowSelectIcon = isShowSelectIcon;
        setPopView();
    }

    private void setPopView() {
        // Inflated without a parent because the root becomes the popup's content view.
        binding = DialogSearchMemberNewBinding.inflate(LayoutInflater.from(activity), null, false);
        setContentView(binding.getRoot());
        setPopParameter();

        setContentLayoutHeight();
        setAlpha(false);
        setAnimationStyle(-1);
        initView();
        binding.viewBg.setOnClickListener(this);
    }

    private void setContentLayoutHeight() {
        int deviceHeight = ScreenUtils.getScreenHeight(activity);

        // The title bar is not laid out yet, so it is measured unconstrained to get a real height
        // instead of zero.
        binding.llTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int titleHeight = binding.llTitle.getMeasuredHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
        // Example: a 2000 px screen with a 150 px title gives the content a height of 1850 px; the
        // params object is changed in place before the first layout.
        layoutParams.height = deviceHeight - titleHeight;
    }

    private void initView() {
        initRecyclerView();
        initSeaRchEdit();
        // Posted 200 ms later on the handler's looper so that focus and the keyboard request
        // happen after the popup is shown.
        new Handler().postDelayed(() -> showSoftInputFromWindow(binding.layoutInput.clearEditText), 200);
    }

    /**
     * Makes the field focusable before requesting focus, then asks the input method to show the
     * keyboard with no extra flags.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    private void initRecyclerView() {
        // Single mode shows the check icon only when isShowSelectIcon is set; multi-select always
        // shows it.
        if (isSingle) {
            adapter.setShowSelectImageView(isShowSelectIcon);
            adapter.setSingle(true);
        } else {
            adapter.setShowSelectImageView(true);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the outer adapter field, because the callback parameter of the same name
                // shadows it.
                JgjAddrList jgjAddrList = DialogSearchMember.this.adapter.getItem(position);
                if (jgjAddrList == null) {
                    return;
                }
                if (!isSingle) {
                    jgjAddrList.setIs_select(!jgjAddrList.isIs_select());
                    // Redraws the rows from the clicked position onward so the toggled check state
                    // is visible.
                    DialogSearchMember.this.adapter.notifyItemRangeChanged(position, dataList.size());
                }
                // Runs in both modes whenever a single listener was given, after any toggle.
                if (singleListener != null) {
                    singleListener.onSingle(jgjAddrList, position);
                }

            }
        });
    }

    private void initSeaRchEdit() {
        // The input layout's own listener simply closes the popup.
        binding.layoutInput.setListener(this::dismiss);
        binding.layoutInput.clearEditText.setHint("请输入姓名或手机号码查找");
        binding.layoutInput.setBgColor(R.color.color_f7f8f9);
        // Keywords are limited to 20 characters.
        binding.layoutInput.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.layoutInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every text change.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 人员筛选条件匹配以及名称模糊搜索功能
     *
     * @param filterStr 关键词
     */
    private void filterData(String filterStr) {
        // Recorded before the early return, so currentFilter always holds the newest keyword.
        currentFilter = filterStr;
        // With no source data there is nothing to search, and the shown list is left unchanged.
        if (adapter == null || dataList == null || dataList.size() == 0) {
            return;
        }

        // An empty keyword clears the results at once, with no background work.
        if (TextUtils.isEmpty(filterStr)) {
            adapter.setNewData(new ArrayList<JgjAddrList>());
        } else {
            ThreadPoolUtils.fixedThreadPool.execute(() -> {
                // Matching runs off the UI thread; the returned list is cast to ArrayList for the
                // adapter.
                ArrayList<JgjAddrList> resultList = (ArrayList<JgjAddrList>) SearchMatchingUtil.match(JgjAddrList.class, dataList, filterStr);

                activity.runOnUiThread(() -> {
                    // Drops stale results. Example: typing "ab" then "abc" starts two searches; if
                    // the "ab" result arrives last, currentFilter is "abc", so that result is
                    // discarded.
                    if (!filterStr.equals(currentFilter)) {
                        return;
                    }
                    adapter.setFilterValue(filterStr);
                    adapter.setNewData(resultList);
                    // The empty hint is shown when the search finds nothing and hidden otherwise.
                    if (resultList == null || resultList.size() == 0) {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvEmpty.setVisibility(View.GONE);
                    }
                });
            });

        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The id is compared against com.torlanex.useri.R, not the R imported above.
        if (viewId == com.torlanex.useri.R.id.view_bg) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // The base popup handles its own dismissal first; then the caller's callback runs.
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnProDismissListener {
        void onDismiss(int position);
    }

    public interface OnSingleListener {
        /**
         * Receives the clicked item and its position in the filtered results.
         */
        void onSingle(JgjAddrList info, int position);
    }

}
