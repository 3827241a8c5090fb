/*
 * Full-screen search popup over a list of company members. Each change to the search text is
 * matched against dataList on a background thread, and the hits fill a member list where a tap
 * picks a member. In single mode a tap goes to OnSingleListener. In multi mode a tap toggles the
 * member's selected flag and adds it to or removes it from CompanyMemberUtil.getSelectedList(), so
 * picks outlive the popup. All setup runs once from the constructor through setPopView, and
 * dismissal notifies whichever dismiss listeners are set.
 */
package com.dortario.mvvm.company.dialog;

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

import com.dortario.common.GroupMemberInfo;
import com.dortario.dialog.PopupWindowExpand;
import com.dortario.mvvm.company.bean.ChooseMemberType;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.projectset.adapter.AdapterCommonMemberList;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.ScreenUtils;
import com.dortario.util.SearchMatchingUtil;
import com.torlanex.jgj.corporate.databinding.DialogSearchMemberNewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class DialogSearchMember extends PopupWindowExpand implements View.OnClickListener {
    private DialogSearchMemberNewBinding binding;
    /**
     * Created by the field initializer, which runs before the constructor body, so the adapter
     * already exists when setPopView configures it.
     */
    private AdapterCommonMemberList adapter = new AdapterCommonMemberList();
    private List<GroupMemberInfo> dataList;
    private DialogSearchMember.OnDismissListener dismissListener;
    protected OnProDismissListener proDismissListener;
    private OnSingleListener singleListener;
    private int type;
    private boolean isSingle;//是否是单选
    private boolean isRegister;//是否只选择注册成员
    private SignInViewModel mViewModel;
    private int selectedMemberSize;

    /**
     * With this constructor singleListener stays null: single-mode taps do nothing, and
     * COMMON_CHOOSE_MEMBER taps fall through to the normal toggle.
     */
    public DialogSearchMember(Activity context, List<GroupMemberInfo> dataList
            , int type, boolean isSingle, boolean isRegister, DialogSearchMember.OnDismissListener listener) {
        super(context);
        this.dataList = dataList;
        this.dismissListener = listener;
        this.type = type;
        this.isSingle = isSingle;
        this.isRegister = isRegister;
        // Must follow the field assignments, because initRecyclerView reads isSingle and type. It
        // also needs super(context) to have set activity.
        setPopView();
    }

    /**
     * With this constructor dismissListener stays null; only proDismissListener can report the
     * close.
     */
    public DialogSearchMember(Activity context, List<GroupMemberInfo> dataList
            , int type, boolean isSingle, boolean isRegister, OnSingleListener listener) {
        super(context);
        this.dataList = dataList;
        this.singleListener = listener;
        this.type = type;
        this.isSingle = isSingle;
        this.isRegister = isRegister;
        setPopView();
    }

    private void setPopView() {
        binding = DialogSearchMemberNewBinding.inflate(LayoutInflater.from(activity), null, false);
        setContentView(binding.getRoot());
        setPopParameter();
        setContentLayoutHeight();
        setAlpha(false);//背景不变暗
        setAnimationStyle(-1);
        initView();
        binding.viewBg.setOnClickListener(this);
    }

    /**
     * Makes llContent fill the screen below the title: the title is measured unconstrained and its
     * height is subtracted. For example, a 1920 px screen and a 150 px title give a 1770 px
     * content area. The cast requires llContent's parent to be a LinearLayout.
     */
    private void setContentLayoutHeight() {
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        binding.llTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int llTitleHeight = binding.llTitle.getMeasuredHeight();
        ((LinearLayout.LayoutParams) binding.llContent.getLayoutParams()).height = screenHeight - llTitleHeight;
    }

    private void initView() {
        initRecyclerView();
        initSeaRchEdit();
        // Handler() binds to the calling thread's Looper, so construction must happen on the main
        // thread. The 200 ms delay gives the popup time to appear, because focus and IME requests
        // on a view not yet shown tend to be ignored.
        new Handler().postDelayed(()->{
            showSoftInputFromWindow(binding.layoutInput.clearEditText);
        },200);


    }

    //弹出键盘
    public void showSoftInputFromWindow(EditText editText) {
        // In touch mode requestFocus fails unless the view is focusable in touch mode, so both
        // flags are set first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText,0);

    }

    private void initRecyclerView() {
        // Both modes show the select icon and bottom line and hide the member count; only single
        // mode also puts the adapter into single selection.
        if (isSingle) {
            adapter.setShowSelectImageView(true);
            adapter.setSingle(true);
            adapter.setShowMemberCount(false);
            adapter.setShowBottomLine(true);
        } else {
            adapter.setShowSelectImageView(true);
            adapter.setShowMemberCount(false);
            adapter.setShowBottomLine(true);
        }
        adapter.setType(type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GroupMemberInfo memberInfo = this.adapter.getItem(position);
            if (memberInfo == null) return;
            // Inactive members (getIs_active() == 0) are refused with a toast before any mode
            // logic, in both single and multi mode.
            if(isRegister){
                if(memberInfo.getIs_active() == 0){
                    CompanyMemberUtil.showToast(activity);
                    return;
                }
            }
            if (isSingle) {//单选
                if (singleListener != null) {
                    singleListener.onSingle(memberInfo, position);
                }
            } else {//多选
                if (type == ChooseMemberType.AUTHORITY_MANAGE) {//role_type 为 2 或 3 的成员不能再选
                    int role_type = memberInfo.getRole_type();
                    if (role_type == 2 || role_type == 3) return;
                }else if(type == ChooseMemberType.COMMON_CHOOSE_MEMBER){
                    if(singleListener != null) {
                        singleListener.onSingle(memberInfo, position);
                        this.adapter.notifyItemChanged(position);
                        return;
                    }
                }
                // The member's flag and its place in the shared selected list change together, so
                // the two stay in step for later screens.
                if (memberInfo.isSelected()) {
                    memberInfo.setSelected(false);
                    CompanyMemberUtil.getSelectedList().remove(memberInfo);
                } else {
                    memberInfo.setSelected(true);
                    CompanyMemberUtil.getSelectedList().add(memberInfo);
                }
                // setData replaces the item at position and redraws that row.
                this.adapter.setData(position, memberInfo);
            }
        });
    }

    private void initSeaRchEdit() {
        // The input layout's close action dismisses the whole popup.
        binding.layoutInput.setListener(this::dismiss);
        binding.layoutInput.clearEditText.setHint("请输入姓名或手机号码查找");
        binding.layoutInput.setBgColor(R.color.color_f7f8f9);
        // Caps the search text at 20 characters.
        binding.layoutInput.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.layoutInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void filterData(String filterStr) {
        if (adapter == null || dataList == null || dataList.size() == 0) return;
        // Clearing the text empties the results rather than showing everyone; tvEmpty keeps its
        // previous visibility.
        if (TextUtils.isEmpty(filterStr)) {
            adapter.setNewData(new ArrayList<>());
            return;
        }
        // One thread per text change. Results go back through runOnUiThread because the adapter
        // and views may only be touched on the UI thread.
        new Thread(() -> {
            List<GroupMemberInfo> filterDataList = SearchMatchingUtil.match(GroupMemberInfo.class,
                    dataList, filterStr);
            activity.runOnUiThread(() -> {
                // Drops stale results. Typing "ab" starts one search for "a" and one for "ab"; if
                // "a" finishes last, the field no longer reads "a", so its hits are discarded.
                if (!filterStr.equals(binding.layoutInput.clearEditText.getText().toString())) return;
                adapter.setFilterValue(filterStr);
                adapter.setNewData(filterDataList);
                if (filterDataList == null || filterDataList.size() == 0) {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmpty.setVisibility(View.GONE);
                }
            });
        }).start();

    }

    @Override
    public void onClick(View v) {
        // The id comes from a different R class than the layout's, so it must match the id of
        // binding.viewBg, which gets this listener.
        if (v.getId() == com.torlanex.useri.R.id.view_bg) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (proDismissListener != null) {
            proDismissListener.onDismiss(selectedMemberSize);
        }

    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnSingleListener {
        void onSingle(GroupMemberInfo memberInfo, int position);
    }

    /**
     * Receives the count passed from onDismiss.
     */
    public interface OnProDismissListener {
        void onDismiss(int selectedMemberSize);
    }
}
