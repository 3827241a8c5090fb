/*
 * Full-screen popup over DepartmentMemberActivity that filters a supplied member list as the user
 * types and shows the matches in a DepartmentMemberSelectAdapter. The constructor stores its
 * inputs, builds the window and title offset, then wires the list and search field, in that order.
 * Each text change runs the match on the io scheduler and delivers it on the main thread, first
 * clearing any earlier pending search so only the latest query reaches the adapter. Picking a
 * member hands it back to the activity as the result extra "BEAN1" and finishes the activity.
 * Dismissing disposes all pending searches.
 */
package com.dortario.mvvm.department.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.department.DepartmentMemberActivity;
import com.dortario.mvvm.department.adapter.DepartmentMemberSelectAdapter;
import com.dortario.util.SearchMatchingUtil;
import com.torlanex.jgj.corporate.databinding.DialogSearchMemberBinding;
import com.torlanex.jgj.corporate.databinding.SearchLayoutGrayBinding;
import com.torlanex.jgj.jianpan.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchDialog extends PopupWindow {
    private DialogSearchMemberBinding binding;
    private DepartmentMemberActivity activity;
    private SearchLayoutGrayBinding bindingSearch;
    private DepartmentMemberSelectAdapter adapter;
    private CompositeDisposable disposable = new CompositeDisposable();
    private List<GroupMemberInfo> dataList;
    private int marginTop;

    /**
     * marginTop must be stored before setPopView reads it, and setPopView must run before initView
     * because initView uses both bindings.
     */
    public MemberSearchDialog(DepartmentMemberActivity activity,int marginTop, List<GroupMemberInfo> dataList) {
        super(activity);
        this.activity = activity;
        this.dataList = dataList;
        this.marginTop = marginTop;
        setPopView();
        initView();
    }

    private void setPopView() {
        binding = DialogSearchMemberBinding.inflate(LayoutInflater.from(activity), null, false);
        // Binds the search layout against the dialog's own root, so the search field is looked up
        // inside the inflated dialog view.
        bindingSearch = SearchLayoutGrayBinding.bind(binding.getRoot());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.ActionSheetDialogAlphaAnimation);
        // The cast requires llTitle to sit inside a LinearLayout; the top margin pushes the title
        // bar down by the height the caller passes in.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llTitle.getLayoutParams();
        layoutParams.topMargin = marginTop;
        binding.llTitle.setLayoutParams(layoutParams);
    }

    private void initView() {
        initRecyclerView();
        initSeaRchEdit();
    }

    private void initRecyclerView() {
        // Taps on the root that no child consumes close the popup.
        binding.getRoot().setOnClickListener(view -> dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        adapter = new DepartmentMemberSelectAdapter().setListener(new DepartmentMemberSelectAdapter.DepartmentListener() {

            @Override
            public void onItemClick(GroupMemberInfo bean) {
                // Reuses the intent that started the activity as the result, so its original
                // extras go back together with the chosen member.
                Intent intent = activity.getIntent();
                intent.putExtra("BEAN1", bean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }

            @Override
            public void onCancelClick(GroupMemberInfo user) {
                // Cancelling clears the activity's chosen member and redraws its own list; the
                // popup stays open.
                activity.userInfo = null;
                activity.memberAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void initSeaRchEdit() {
        bindingSearch.filterEdit.setFocusable(true);
        // Focus is requested first so the keyboard toggle targets the search field;
        // toggleSoftInput flips the keyboard, opening it when it was hidden.
        bindingSearch.filterEdit.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) bindingSearch.filterEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        bindingSearch.filterEdit.setHint("请输入姓名或手机号码查找");
        // Queries are capped at 20 characters.
        bindingSearch.filterEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        bindingSearch.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including deleting back to an empty query.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void filterData(String value) {
        // With no data to search, nothing is scheduled and the adapter keeps whatever it last
        // showed.
        if (adapter != null && dataList != null && !dataList.isEmpty()) {
            // Disposes any search still running, so a slow earlier query cannot overwrite the
            // result of a newer one.
            disposable.clear();
            disposable.add(Observable.just(value)
                    .map(s -> {
                        List<GroupMemberInfo> match = SearchMatchingUtil.match(GroupMemberInfo.class, dataList, s);
                        // A null match is turned into an empty list, so the adapter is always
                        // given a list.
                        if (match == null) {
                            match = new ArrayList<>();
                        }
                        return match;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        // value is the same string this search was run with, so the filter value
                        // and the list stay paired.
                        adapter.setFilterValue(value);
                        adapter.setList(list);
                    }));
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // After dispose the composite accepts nothing new: a later filterData call has its
        // subscription disposed at once.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
