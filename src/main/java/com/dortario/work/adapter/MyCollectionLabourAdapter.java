/*
 * Feeds rows for a list of MyLayourServiceBean.ListBean entries into an AdapterView, reusing one
 * ItemMyCollectionLabourBinding per row view through the view tag. getView reads each item's
 * user_info and role_type to fill profile text and tags, shows badge icons from three flags, and
 * wires click handlers. Those handlers open web pages in X5WebViewActivity, show auth dialogs,
 * place a call, or report a cancel request to the listener set with setCancelCollectionListener.
 * The list reference is shared with the caller: updateList replaces it and addList appends to it,
 * and both refresh the view with notifyDataSetChanged.
 */
package com.dortario.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.util.NameUtil;
import com.dortario.work.bean.MyLayourServiceBean;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.torlanex.jgj.corporate.databinding.ItemMyCollectionLabourBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.StrUtil;

import java.util.List;

/**
 * Keeps the activity for inflating rows, reading format strings and starting screens; the list may
 * be null, which getCount treats as empty.
 */
public class MyCollectionLabourAdapter extends BaseAdapter {
    private Activity context;
    private List<MyLayourServiceBean.ListBean> list;
    /**
     * Null until setCancelCollectionListener is called; the cancel click checks for null, so taps
     * before that do nothing.
     */
    private OnCancelCollectionListener cancelCollectionListener;


    public MyCollectionLabourAdapter(Activity context, List<MyLayourServiceBean.ListBean> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the view never asks getView or getItem for a position.
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the element directly; an index outside 0..size-1 throws from List.get.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMyCollectionLabourBinding binding;
        View view;
        // A fresh row inflates its binding and stores it as the view tag; a recycled convertView
        // hands back that same binding, skipping inflation and view lookups. Because recycled rows
        // keep the previous item's state, each view below is set to VISIBLE or GONE explicitly
        // rather than only when shown.
        if (convertView == null) {
            binding = ItemMyCollectionLabourBinding.inflate(context.getLayoutInflater(), null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemMyCollectionLabourBinding) convertView.getTag();
        }
        MyLayourServiceBean.ListBean item = list.get(position);
        MyLayourServiceBean.ListBean.UserInfoBean userInfoBean = item.getUser_info();
        if (userInfoBean != null) {
            binding.rivHead.setView(userInfoBean.getHead_pic(), userInfoBean.getReal_name(), 0);
            // An age of 0 hides the field; otherwise, for example, age 35 is formatted through
            // str_formate with a fixed suffix appended to the number.
            if (userInfoBean.getAge() != 0) {
                binding.txtWorkYear.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getAge() + "岁"));
                binding.txtWorkYear.setVisibility(View.VISIBLE);
            } else {
                binding.txtWorkYear.setVisibility(View.GONE);
            }
            binding.tvName.setText(NameUtil.setName(userInfoBean.getReal_name()));
            if (!TextUtils.isEmpty(userInfoBean.getNationality())) {
                binding.txtNationality.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getNationality()));
                binding.txtNationality.setVisibility(View.VISIBLE);
            } else {
                binding.txtNationality.setVisibility(View.GONE);
            }
            // Visibility is decided by the expect_addr_str string, but the shown text is joined
            // from the separate expect_addr_arr list by StrUtil.jointStingList2.
            if (TextUtils.isEmpty(userInfoBean.getExpect_addr_str())) {
                binding.layoutTag.setVisibility(View.GONE);
            } else {
                binding.layoutTag.setVisibility(View.VISIBLE);
                binding.tvExpectAddress.setText("期望工作地："+ StrUtil.jointStingList2(userInfoBean.getExpect_addr_arr()));
            }
            if (TextUtils.isEmpty(userInfoBean.getIntroduce())) {
                binding.tvIntroduce.setVisibility(View.GONE);
            } else {
                binding.tvIntroduce.setVisibility(View.VISIBLE);
                binding.tvIntroduce.setText("自我介绍："+userInfoBean.getIntroduce());
            }
            int gender = userInfoBean.getGender();
            // Gender 0 hides the label; 1 picks one fixed label, and any other non-zero value,
            // such as 2, picks the other.
            if (gender == 0) {
                binding.tvGender.setVisibility(View.GONE);
            } else {
                binding.tvGender.setVisibility(View.VISIBLE);
                String sex;
                if (gender == 1) {
                    sex = "男";
                } else {
                    sex = "女";
                }
                binding.tvGender.setText(sex);
            }
            // The work status is shown wrapped in square brackets, so a status X renders as [X].
            binding.tvWorkStatus.setText("[" + userInfoBean.getWork_status() + "]");
        }
        // Each role type shows its own set of tags
        int roleType = userInfoBean == null ? 0 : item.getRole_type();
        // A missing user_info forces roleType 0, sending control to the default branch, the only
        // branch that does not dereference userInfoBean.
        switch (roleType) {
            // Role 1 hides the role tag and shows the work-years tag and the work level name, each
            // only when present.
            case 1: {
                binding.txtRoleTag.setVisibility(View.GONE);
                if (userInfoBean.getWork_year() > 0) {
                    binding.txtWorkAgeTag.setVisibility(View.VISIBLE);
                    binding.txtWorkAgeTag.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getWork_year() + "年工龄"));
                } else {
                    binding.txtWorkAgeTag.setVisibility(View.GONE);
                }
                if(userInfoBean.getWork_level_new()!=null &&!TextUtils.isEmpty(userInfoBean.getWork_level_new().getName())){
                    binding.txtWorkLevelTag.setText(userInfoBean.getWork_level_new().getName());
                    binding.txtWorkLevelTag.setVisibility(View.VISIBLE);
                }else {
                    binding.txtWorkLevelTag.setVisibility(View.GONE);
                }
                break;
            }
            case 2:
            // Roles 2 and 3 share the work-years tag and hide the level tag; the role tag shows
            // scale for 2 and commando_person for 3, so scale 8 yields the number 8 with a fixed
            // suffix.
            case 3: {
                binding.txtWorkLevelTag.setVisibility(View.GONE);
                if (roleType == 2) {
                    if (userInfoBean.getScale() > 0) {
                        binding.txtRoleTag.setVisibility(View.VISIBLE);
                        binding.txtRoleTag.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getScale() + "人班组"));
                    } else {
                        binding.txtRoleTag.setVisibility(View.GONE);
                    }
                } else {
                    if (userInfoBean.getCommando_person() > 0) {
                        binding.txtRoleTag.setVisibility(View.VISIBLE);
                        binding.txtRoleTag.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getCommando_person() + "人突击队"));
                    } else {
                        binding.txtRoleTag.setVisibility(View.GONE);
                    }
                }
                if (userInfoBean.getWork_year() > 0) {
                    binding.txtWorkAgeTag.setVisibility(View.VISIBLE);
                    binding.txtWorkAgeTag.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getWork_year() + "年工龄"));
                } else {
                    binding.txtWorkAgeTag.setVisibility(View.GONE);
                }
                break;
            }
            // Any other role, including 0 from a missing user_info, hides all three tags.
            default: {
                binding.txtRoleTag.setVisibility(View.GONE);
                binding.txtWorkAgeTag.setVisibility(View.GONE);
                binding.txtWorkLevelTag.setVisibility(View.GONE);
                break;
            }
        }
        binding.ivRealName.setVisibility(item.getIs_verified() == 1 ? View.VISIBLE : View.GONE);
        // The personal auth badge appears only when is_auth is 1 and is_company_auth is 0, so it
        // and the company badge are never shown together; the real-name badge depends on
        // is_verified alone.
        binding.ivAuthenticated.setVisibility(item.getIs_auth() == 1 && item.getIs_company_auth() == 0 ? View.VISIBLE : View.GONE);
        binding.ivCompanyAuth.setVisibility(item.getIs_company_auth() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are reassigned on every bind so that a recycled row's closures capture the
        // current item and position rather than the ones it was first bound to.
        binding.ivRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showVerifiedDialog(context);
            }
        });
        binding.ivAuthenticated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showAuthDialog(context, 1);
            }
        });
        binding.ivCompanyAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web page for the item's uid in X5WebViewActivity.
                X5WebViewActivity.actionStart(context, "https://findwork.example/my/comInfo?id=" + item.getUid());
            }
        });

        // A new ExpectAddrTagAdapter is built on every bind from the item's work_info; a null or
        // empty list hides the whole section.
        if (item.getWork_info() != null && !item.getWork_info().isEmpty()) {
            binding.layoutRoler.setVisibility(View.VISIBLE);
            ExpectAddrTagAdapter expectAddrTagAdapter = new ExpectAddrTagAdapter(context, item.getWork_info());
            binding.workTypeExprect.setAdapter(expectAddrTagAdapter);
            binding.workTypeExprect.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRoler.setVisibility(View.GONE);
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the item's uid and role_type plus the position captured at
                // bind time; the adapter removes nothing itself, so dropping the row is left to
                // the listener, for example through updateList.
                if (cancelCollectionListener != null) {
                    cancelCollectionListener.onCancel(item.getUid() ,item.getRole_type(), position);
                }
            }
        });
        binding.llWorkInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early without user_info, as the contact click also does, because the
                // page URL needs the user's uid, which comes from user_info rather than the item.
                if (userInfoBean == null) return;
                X5WebViewActivity.actionStart(context, "https://findwork.example/job/userinfo?role_type=" + item.getRole_type() + "&search=true"
                        + "&uid=" + userInfoBean.getUid());
            }
        });
        binding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) return;
                // Passes the user's uid as a string and the item's is_collect flag; the remaining
                // arguments are fixed values forwarded unchanged.
                FindWorkCallPhoneUtils.callPhone(context, "", String.valueOf(userInfoBean.getUid()),
                        null, false, null, 1, null, null, item.getIs_collect());
            }
        });

        return view;
    }

    /**
     * Replaces any earlier listener; passing null turns cancel taps into no-ops.
     */
    public void setCancelCollectionListener(OnCancelCollectionListener cancelCollectionListener) {
        this.cancelCollectionListener = cancelCollectionListener;
    }

    /**
     * Receives cancel taps; id carries the item's uid, not a row index or adapter id.
     */
    public interface OnCancelCollectionListener {
        void onCancel(int id,int roleType, int position);
    }

    /**
     * Stores the caller's list reference, so later changes by the caller show up after the next
     * notifyDataSetChanged; null is accepted and shows zero rows.
     */
    public void updateList(List<MyLayourServiceBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<MyLayourServiceBean.ListBean> list) {
        // Appends in place to the current list, which is also the caller's list; a null argument
        // does nothing and triggers no refresh.
        if(list!=null){
            this.list.addAll(list);
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the live list, not a copy, so edits through it change what the adapter shows after
     * the next refresh.
     */
    public List<MyLayourServiceBean.ListBean> getList() {
        return list;
    }
}
