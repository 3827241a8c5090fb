/*
 * A second-level filter page that lists CommonOptionBean choices for one category, chosen by an
 * integer type: 1 projects, 2 teams, 4 work status, 5 identity, 6 type, 7 laborers, 8 suppliers, 9
 * status. It reports row taps and the back button to a CommonOptionListener. The constructor keeps
 * the caller's list itself and sets title, hint and search visibility per type. It then builds
 * OptionAdapter over that same list and wires up the search box. Selection is single: a tap clears
 * every selected bean in dataList and selects the tapped one. Search text is matched by
 * SearchMatchingUtil and stored in the adapter, whose rows highlight every literal occurrence of
 * it in the shown name or phone.
 */
package com.dortario.functionmodule.widget.personfiltrate.secondlevel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.UserInfo;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.StrUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.FiltrateLevel2OptionBinding;
import com.torlanex.jgj.jianpan.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FiltrateCommonOptionView extends RelativeLayout implements View.OnClickListener {

    private FiltrateLevel2OptionBinding binding;
    /**
     * Shared by reference with the caller, and with the adapter until a search swaps the adapter's
     * data. refreshData relies on this to tell which list is on screen.
     */
    private List<CommonOptionBean> dataList = new ArrayList<>();
    /**
     * Category code from the constructor. It picks the title, the hint, whether search is shown,
     * the row layout (7 uses the member layout) and which bean field each row displays.
     */
    private int type;
    private CommonOptionListener listener;
    private OptionAdapter adapter;
    private EmptyViewBinding emptyViewBinding;

    public FiltrateCommonOptionView(Context context, int type, List<CommonOptionBean> dataList, CommonOptionListener listener) {
        super(context);
        this.type = type;
        // A null list keeps the empty ArrayList, so later size checks and loops still work.
        // Otherwise the caller's own list is used, not a copy.
        if (dataList != null) this.dataList = dataList;
        this.listener = listener;
        initView(context);
    }

    private void initView(Context context) {
        binding = FiltrateLevel2OptionBinding.inflate(LayoutInflater.from(context), this, true);
        // The empty-state views are bound from the same root, so they sit inside this layout.
        emptyViewBinding = EmptyViewBinding.bind(binding.getRoot());
        // shown only where a type below finds its list empty
        emptyViewBinding.defaultLayout.setVisibility(GONE);
        // Types without a case here, such as 3, keep the layout's default title and hint.
        switch (type) {
            case 1://项目
                binding.layoutTitle.tvTitle.setText("选择项目");
                binding.searchLayout.setHint("请输入项目名称查找");
                // The empty state is decided once, from the list as it is at construction;
                // refreshData does not update it.
                if (dataList.size() == 0) {
                    emptyViewBinding.defaultLayout.setVisibility(VISIBLE);
                    // Each VdsAgent call reports the visibility change just made to the GrowingIO
                    // SDK.
                    VdsAgent.onSetViewVisibility(emptyViewBinding.defaultLayout, VISIBLE);
                    emptyViewBinding.defaultBtn.setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(emptyViewBinding.defaultBtn, GONE);
                    emptyViewBinding.defaultDesc.setText("暂无项目~");
                }
                break;
            case 2://班组
                binding.layoutTitle.tvTitle.setText("选择班组");
                binding.searchLayout.setHint("请输入班组名称查找");
                break;
            case 4://工作状态
                binding.layoutTitle.tvTitle.setText("选择工作状态");
                binding.searchLayout.setHint("请输入工作状态名称查找");
                binding.searchLayout.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(binding.searchLayout, GONE);
                break;
            case 5://身份
                binding.layoutTitle.tvTitle.setText("选择身份");
                binding.searchLayout.setHint("请输入身份名称查找");
                binding.searchLayout.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(binding.searchLayout, GONE);
                break;
            case 6://类型
                binding.layoutTitle.tvTitle.setText("选择类型");
                binding.searchLayout.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(binding.searchLayout, GONE);
                break;
            case 7://劳务人员
                binding.layoutTitle.tvTitle.setText("选择劳务人员");
                binding.searchLayout.setHint("请输入姓名或手机号查找");
                break;
            case 8://供应商
                binding.layoutTitle.tvTitle.setText("选择供应商");
                binding.searchLayout.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(binding.searchLayout, GONE);
                if (dataList.size() == 0) {
                    emptyViewBinding.defaultLayout.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(emptyViewBinding.defaultLayout, VISIBLE);
                    emptyViewBinding.defaultBtn.setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(emptyViewBinding.defaultBtn, GONE);
                    emptyViewBinding.defaultDesc.setText("暂无供应商~");
                }
                break;
            case 9://状态
                binding.layoutTitle.tvTitle.setText("状态");
                binding.searchLayout.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(binding.searchLayout, GONE);
                break;
        }
        // The adapter is built before the search watcher is added, so it already exists when text
        // changes.
        initRecyclerView();
        initSearchLayout();
        binding.layoutTitle.tvBack.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // Laborers (type 7) get a row with avatar, name, phone and check icon; every other type
        // uses the plain text row.
        if (type == 7) {
            adapter = new OptionAdapter(R.layout.item_filtrate_level2_option_member, dataList, type);
        } else {
            adapter = new OptionAdapter(R.layout.item_filtrate_level2_option, dataList, type);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        //点击item 更换数据
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CommonOptionBean bean = (CommonOptionBean) adapter.getItem(position);
            // Selecting a new bean first clears every selected bean in the full dataList, not just
            // the filtered rows, so only one stays selected. Tapping a bean that is already
            // selected skips this but still reaches the listener.
            if (!bean.isSelect()) {
                for (CommonOptionBean commonOptionBean : dataList) {
                    if (commonOptionBean.isSelected) {
                        commonOptionBean.setSelected(false);
                    }
                }
                bean.setSelected(true);
                adapter.notifyDataSetChanged();
            }
            // The listener is optional; with none set, a tap only changes the selection.
            if (listener != null) {
                listener.onClickItem(bean);
            }
        });
    }

    private void initSearchLayout() {
        binding.searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The pool task posts straight back to the UI thread, so the matching and the
                // adapter update both run there, once for each text change. The cast requires this
                // view to be created with an Activity context; any other context throws
                // ClassCastException.
                ThreadPoolUtils.fixedThreadPool.execute(() ->
                        ((Activity) getContext()).runOnUiThread(() -> {
                            if (adapter != null) {
                                ArrayList<CommonOptionBean> userInfoList = (ArrayList<CommonOptionBean>) SearchMatchingUtil.match(CommonOptionBean.class, dataList, s.toString());
                                // The filter is stored in the adapter so rows can highlight
                                // matches and refreshData can repeat the search.
                                adapter.setFilterValue(s.toString());
                                adapter.setNewData(userInfoList);
                            }
                        }));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Only the back button in the title bar is handled; its id comes from another module's R
        // class.
        if (id == com.torlanex.workerimpl.R.id.tv_back) {
            closeSecondLevel();
        }
    }

    private void closeSecondLevel() {
        // The keyboard is hidden before the listener is told about the back press.
        binding.searchLayout.closeKeyBoard();
        if (listener != null) {
            listener.onClickBack();
        }
    }

    /**
     * Call this after changing the shared dataList. There are three cases. With a filter active,
     * the list is matched again. With no filter but the adapter still holding an earlier search
     * result (a different list object, compared by reference), the full list is put back.
     * Otherwise the adapter already shows dataList and only needs a redraw.
     */
    public void refreshData() {
        if (!TextUtils.isEmpty(adapter.filterValue)) {
            adapter.setNewData((ArrayList<CommonOptionBean>) SearchMatchingUtil.match(CommonOptionBean.class, dataList, adapter.filterValue));
        } else if (adapter.getData() != dataList) {
            adapter.setNewData(dataList);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * onClickBack fires for the title back button, and onClickItem for every row tap after the
     * selection has been updated.
     */
    public interface CommonOptionListener {
        void onClickBack();

        void onClickItem(CommonOptionBean bean);
    }

    //公用项目，班组
    public static class CommonOptionBean extends UserInfo implements Serializable {
        /**
         * status, type and text back the simple option types 4, 5, 6 and 9, whose rows show text;
         * the last two constructors set them.
         */
        private int status;
        private int type;
        private String text;
        /**
         * May be null. In project rows (view type 1), a value of 0 or 2 appends the deleted suffix
         * to the name.
         */
        private Integer group_status;
        /** 项目id */
        private String pro_id;
        /**
         * 项目名称，班组名称
         */
        private String pro_name;

        /**
         * 是否选中
         */
        private boolean isSelected;

        private String cooper_id;
        private String cooper_name;

        /**
         * Used as the row text for suppliers (view type 8).
         */
        private String cooperator_name;
        private int cooperator_id;

        private String invoiceName;
        private String taxpayerNum;
        private String address;
        private String openAccountBank;
        private String account;
        private String contactName;
        private String contactTel;

        // 人员班组数据
        private UserInfo user_info;
        // 人员班组所属的班组数据
        private List<CommonOptionBean> labor_group;
        private boolean isEdit;
        // 1: the person is on the blacklist
        private int is_black_list_user;

        public boolean isEdit() {
            return isEdit;
        }

        public int getIs_black_list_user() {
            return is_black_list_user;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        private String group_name;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        /**
         * Equality is identity, so List.contains, indexOf and remove find only the same instance,
         * never a different bean with equal ids. Code that matches selections across lists
         * compares group_id instead.
         */
        @Override
        public boolean equals(Object obj) {
            return this == obj;
        }

        public CommonOptionBean() {
        }

        public CommonOptionBean(String group_id, String group_name) {
            // group_id is stored through the UserInfo setter; group_name is the row text for teams
            // (view type 2).
            setGroup_id(group_id);
            this.group_name = group_name;
        }

        /**
         * pro_name is the row text for projects (view type 1); class_type is stored through the
         * UserInfo setter.
         */
        public CommonOptionBean(String pro_id, String pro_name, String class_type) {
            this.pro_id = pro_id;
            this.pro_name = pro_name;
            setClass_type(class_type);
        }

        public CommonOptionBean(int type, String text) {
            this.type = type;
            this.text = text;
        }

        public CommonOptionBean(String text, int status) {
            this.text = text;
            this.status = status;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public List<CommonOptionBean> getLabor_group() {
            return labor_group;
        }

        public void setLabor_group(List<CommonOptionBean> labor_group) {
            this.labor_group = labor_group;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Integer getGroup_status() {
            return group_status;
        }

        public void setGroup_status(Integer group_status) {
            this.group_status = group_status;
        }

        public String getCooperator_name() {
            return cooperator_name;
        }

        public void setCooperator_name(String cooperator_name) {
            this.cooperator_name = cooperator_name;
        }

        public int getCooperator_id() {
            return cooperator_id;
        }

        public void setCooperator_id(int cooperator_id) {
            this.cooperator_id = cooperator_id;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        public String getCooper_id() {
            return cooper_id;
        }

        public void setCooper_id(String cooper_id) {
            this.cooper_id = cooper_id;
        }

        public String getCooper_name() {
            return cooper_name;
        }

        public void setCooper_name(String cooper_name) {
            this.cooper_name = cooper_name;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        public String getTaxpayerNum() {
            return taxpayerNum;
        }

        public void setTaxpayerNum(String taxpayerNum) {
            this.taxpayerNum = taxpayerNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOpenAccountBank() {
            return openAccountBank;
        }

        public void setOpenAccountBank(String openAccountBank) {
            this.openAccountBank = openAccountBank;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }
    }

    /**
     * Draws one row per bean. type mirrors the view's type, and filterValue is the current search
     * text, used only for highlighting.
     */
    @SuppressWarnings("CheckResult")
    private static final class OptionAdapter extends BaseQuickAdapter<CommonOptionBean, BaseViewHolder> {
        private int type;
        /**
         * refreshData reads this directly to decide whether a search is active; null or empty
         * means no highlighting.
         */
        private String filterValue;

        public OptionAdapter(int layoutResId, List<CommonOptionBean> data, int type) {
            super(layoutResId, data);
            this.type = type;
        }

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        @Override
        protected void convert(BaseViewHolder helper, CommonOptionBean item) {
            TextView tvName = helper.getView(com.jz.common.R.id.tv_name);
            // getView can return null when the row layout has no tv_name. Project names may wrap
            // to any number of lines; other types are cut to one.
            if (tvName != null) {
                if (type == 1) {
                    tvName.setMaxLines(Integer.MAX_VALUE);
                } else {
                    tvName.setMaxLines(1);
                }
            }
            if (type == 7) {
                TextView tvMemberName = helper.getView(com.jz.common.R.id.name);
                TextView tvMemberPhone = helper.getView(R.id.telephone);
                RoundeImageHashCodeTextLayout imgHead = helper.getView(R.id.img_head);
                ImageView check = helper.getView(R.id.check);
                setPerson(item, imgHead, check);
                setName(item.getReal_name(), tvMemberName);
                setTelephone(item.getTelephone(), item.uid, tvMemberPhone);
            } else {
                TextView tvName2 = helper.getView(com.jz.common.R.id.tv_name);
                // setGone with a boolean shows select_view when the bean is selected and hides it
                // otherwise.
                helper.setGone(R.id.select_view, item.isSelected);

                String text = "";
                switch (type) {
                    case 1://项目
                        // Project rows prefer pro_name and fall back to group_name; if both are
                        // empty, the text stays empty.
                        if (!TextUtils.isEmpty(item.pro_name)) {
                            text = item.pro_name;
                        } else if (!TextUtils.isEmpty(item.group_name)) {
                            text = item.group_name;
                        }
                        // Example: group_status 2 on a bean named A gives A(已删除); null or any
                        // other value leaves the name unchanged.
                        if (item.getGroup_status() != null && (item.getGroup_status() == 0 || item.getGroup_status() == 2)) {
                            text = text + "(已删除)";
                        }
                        break;
                    case 2://班组
                        text = item.group_name;
                        break;
                    case 4: //工作状态
                    case 5: //身份
                    case 9: //状态
                    case 6: //类型
                        // The simple types all show the free text set through the (type, text) or
                        // (text, status) constructors.
                        text = item.text;
                        break;
                    case 8: //供应商
                        text = item.cooperator_name;
                        break;

                }
                // Pattern.quote makes the search text literal, so characters such as '.' or '+'
                // match only themselves. Every occurrence is colored; e.g. filter 项目 in 东区项目
                // matches from index 2 to end 4, coloring the last two characters.
                if (!TextUtils.isEmpty(filterValue)) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                    Pattern phonePattern2 = Pattern.compile(Pattern.quote(filterValue));
                    Matcher phoneMatcher = phonePattern2.matcher(text);
                    while (phoneMatcher.find()) {
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), phoneMatcher.start(), phoneMatcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    tvName2.setText(spannableString);
                } else {
                    tvName2.setText(text);
                }
            }
        }

        /**
         * Shows the avatar built from head_pic and real_name, then picks the checked or unchecked
         * oval icon from isSelected.
         */
        private void setPerson(CommonOptionBean item, RoundeImageHashCodeTextLayout imgHead, ImageView check) {
            imgHead.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(imgHead, VISIBLE);
            imgHead.setView(item.getHead_pic(), item.getReal_name(), 0);
            if (item.isSelected) {
                check.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp);
            } else {
                check.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp);
            }
        }

        /**
         * An empty name hides the view; otherwise it is shown with the same literal highlighting
         * used for text rows.
         */
        private void setName(String name, TextView tvName) {
            if (TextUtils.isEmpty(name)) {
                tvName.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(tvName, GONE);
            } else {
                tvName.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(tvName, VISIBLE);
                if (!TextUtils.isEmpty(filterValue)) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(name);
                    Pattern phonePattern2 = Pattern.compile(Pattern.quote(filterValue));
                    Matcher phoneMatcher = phonePattern2.matcher(name);
                    while (phoneMatcher.find()) {
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), phoneMatcher.start(), phoneMatcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    tvName.setText(spannableString);
                } else {
                    tvName.setText(name);
                }
            }
        }

        private void setTelephone(String telephone, String uid, TextView tvMemberPhone) {
            // The phone is hidden when it is empty, when it equals the uid, or when
            // StrUtil.isMobileNum rejects it. Only a number that passes all three checks is shown
            // and highlighted.
            if (TextUtils.isEmpty(telephone) || (!TextUtils.isEmpty(telephone) && telephone.equals(uid)) || (!TextUtils.isEmpty(telephone) && !StrUtil.isMobileNum(telephone))) {
                tvMemberPhone.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(tvMemberPhone, GONE);
            } else {
                tvMemberPhone.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(tvMemberPhone, VISIBLE);
                if (!TextUtils.isEmpty(filterValue)) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(telephone);
                    Pattern phonePattern2 = Pattern.compile(Pattern.quote(filterValue));
                    Matcher phoneMatcher = phonePattern2.matcher(telephone);
                    while (phoneMatcher.find()) {
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), phoneMatcher.start(), phoneMatcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    tvMemberPhone.setText(spannableString);
                } else {
                    tvMemberPhone.setText(telephone);
                }
            }
        }


    }
}
