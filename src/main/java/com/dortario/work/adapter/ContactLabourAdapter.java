/*
 * Binds contact-record entries to rows of a list widget, one row per entry, showing the contacted
 * person's profile, role-specific tags and verification badges. getView reuses each row's binding
 * through the view tag and fills text and visibility from the entry and its nested user info. It
 * also wires tap handlers that open dialogs, an in-app web page or the phone-call helper, or
 * notify the registered delete listener. The backing list is shared by reference with callers
 * through the constructor, getList, updateList and addList. Each of these update methods triggers
 * a redraw.
 */
package com.dortario.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.util.NameUtil;
import com.dortario.work.bean.ContactRecordRecruitBean;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.torlanex.jgj.corporate.databinding.ItemContactLabourBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.StrUtil;

import java.util.List;

public class ContactLabourAdapter extends BaseAdapter {

    /**
     * An Activity rather than a plain Context because getView needs its layout inflater and passes
     * it to dialogs, the web view launcher and the call helper.
     */
    private Activity context;
    /**
     * May be null, in which case getCount reports zero rows. updateList replaces this reference,
     * while addList appends into it in place.
     */
    private List<ContactRecordRecruitBean.ListBean> list;
    /**
     * Stays null until setOnDeleteListener is called, and the delete tap checks for null before
     * using it.
     */
    private ContactRecordRecruitAdapter.OnDeleteListener onDeleteListener;

    public ContactLabourAdapter(Activity context, List<ContactRecordRecruitBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the widget never asks getView or getItem for a
        // position.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No bounds check: this relies on the widget asking only for positions below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so callers identify rows by position rather than by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemContactLabourBinding workerBinding = null;
        // The first bind of a row view inflates a binding and stores it as the view's tag.
        // Recycled views recover that binding from the tag, so each row view is inflated only
        // once.
        if (convertView == null) {
            // Inflated without a parent and not attached, because the list widget attaches the
            // returned root itself.
            workerBinding = ItemContactLabourBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = workerBinding.getRoot();
            convertView.setTag(workerBinding);
        } else {
            workerBinding = (ItemContactLabourBinding) convertView.getTag();
        }
        ContactRecordRecruitBean.ListBean bean = list.get(position);
        ContactRecordRecruitBean.ListBean.UserInfoBean userInfoBean = bean.getUser_info();
        // Profile text is filled only when user info is present.
        if (userInfoBean != null) {
            workerBinding.rivHead.setView(userInfoBean.getHead_pic(), userInfoBean.getReal_name(), 0);
            // An age of 0 counts as unknown and hides the label. For example, age 30 shows "30"
            // plus the age suffix through the shared format string.
            if (userInfoBean.getAge() != 0) {
                workerBinding.txtWorkYear.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getAge() + "岁"));
                workerBinding.txtWorkYear.setVisibility(View.VISIBLE);
            } else {
                workerBinding.txtWorkYear.setVisibility(View.GONE);
            }

            workerBinding.tvName.setText(NameUtil.setName(userInfoBean.getReal_name()));
            if (!TextUtils.isEmpty(userInfoBean.getNationality())) {
                workerBinding.txtNationality.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getNationality()));
                workerBinding.txtNationality.setVisibility(View.VISIBLE);
            } else {
                workerBinding.txtNationality.setVisibility(View.GONE);
            }
            // Visibility is decided by the address string, but the shown text is built by joining
            // the address array with StrUtil.
            if (TextUtils.isEmpty(userInfoBean.getExpect_addr_str())) {
                workerBinding.layoutTag.setVisibility(View.GONE);
            } else {
                workerBinding.layoutTag.setVisibility(View.VISIBLE);
                workerBinding.tvExpectAddress.setText("期望工作地：" + StrUtil.jointStingList2(userInfoBean.getExpect_addr_arr()));
            }
            if (TextUtils.isEmpty(userInfoBean.getIntroduce())) {
                workerBinding.tvIntroduce.setVisibility(View.GONE);
            } else {
                workerBinding.tvIntroduce.setVisibility(View.VISIBLE);
                workerBinding.tvIntroduce.setText("自我介绍：" + userInfoBean.getIntroduce());
            }
            int gender = userInfoBean.getGender();
            // Gender 0 hides the label, 1 picks the first label, and any other nonzero value picks
            // the second.
            if (gender == 0) {
                workerBinding.tvGender.setVisibility(View.GONE);
            } else {
                workerBinding.tvGender.setVisibility(View.VISIBLE);
                String gend = gender == 1 ? "男" : "女";
                workerBinding.tvGender.setText(gend);
            }
            // The status is always wrapped in square brackets, so a status "X" shows as "[X]".
            workerBinding.tvWorkStatus.setText("[" + userInfoBean.getWork_status() + "]");

        }

        // Missing user info maps to 0, which falls to default and hides all three tags. Without
        // this mapping, the numbered cases would dereference a null userInfoBean. For example,
        // role_type 2 with user info goes to the team case.
        switch (userInfoBean == null ? 0 : bean.getRole_type()) {
            // Hides the role tag and shows the work-year and level tags only when each has a
            // value.
            case 1://零工
                workerBinding.txtRoleTag.setVisibility(View.GONE);
                if (userInfoBean.getWork_year() > 0) {
                    workerBinding.txtWorkAgeTag.setVisibility(View.VISIBLE);
                    workerBinding.txtWorkAgeTag.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getWork_year() + "年工龄"));
                } else {
                    workerBinding.txtWorkAgeTag.setVisibility(View.GONE);
                }
                if (userInfoBean.getWork_level_new() != null && !TextUtils.isEmpty(userInfoBean.getWork_level_new().getName())) {
                    workerBinding.txtWorkLevelTag.setText(userInfoBean.getWork_level_new().getName());
                    workerBinding.txtWorkLevelTag.setVisibility(View.VISIBLE);
                } else {
                    workerBinding.txtWorkLevelTag.setVisibility(View.GONE);
                }
                break;
            // Hides the level tag; the role tag shows the team size when scale is above 0, e.g.
            // scale 5 gives "5" plus the team suffix.
            case 2://班组
                workerBinding.txtWorkLevelTag.setVisibility(View.GONE);
                if (userInfoBean.getScale() > 0) {
                    workerBinding.txtRoleTag.setVisibility(View.VISIBLE);
                    workerBinding.txtRoleTag.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getScale() + "人班组"));
                } else {
                    workerBinding.txtRoleTag.setVisibility(View.GONE);
                }
                if (userInfoBean.getWork_year() > 0) {
                    workerBinding.txtWorkAgeTag.setVisibility(View.VISIBLE);
                    workerBinding.txtWorkAgeTag.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getWork_year() + "年工龄"));
                } else {
                    workerBinding.txtWorkAgeTag.setVisibility(View.GONE);
                }
                break;
            // Same pattern as the team case, but the role tag shows the commando_person count.
            case 3://突击队
                workerBinding.txtWorkLevelTag.setVisibility(View.GONE);
                if (userInfoBean.getCommando_person() > 0) {
                    workerBinding.txtRoleTag.setVisibility(View.VISIBLE);
                    workerBinding.txtRoleTag.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getCommando_person() + "人突击队"));
                } else {
                    workerBinding.txtRoleTag.setVisibility(View.GONE);
                }
                if (userInfoBean.getWork_year() > 0) {
                    workerBinding.txtWorkAgeTag.setVisibility(View.VISIBLE);
                    workerBinding.txtWorkAgeTag.setText(String.format(context.getString(R.string.str_formate), userInfoBean.getWork_year() + "年工龄"));
                } else {
                    workerBinding.txtWorkAgeTag.setVisibility(View.GONE);
                }
                break;
            default:
                workerBinding.txtRoleTag.setVisibility(View.GONE);
                workerBinding.txtWorkAgeTag.setVisibility(View.GONE);
                workerBinding.txtWorkLevelTag.setVisibility(View.GONE);
                break;
        }
        workerBinding.tvContactTime.setText("联系时间：" + bean.getLast_contact_time());
        // Each badge appears only when its flag equals exactly 1.
        workerBinding.ivRealName.setVisibility(bean.getIs_verified() == 1 ? View.VISIBLE : View.GONE);
        // The personal badge gives way to the company badge. With is_auth 1 and is_company_auth 1
        // only the company badge shows; with is_auth 1 and is_company_auth 0 the personal badge
        // shows.
        workerBinding.ivAuthenticated.setVisibility(bean.getIs_auth() == 1 && bean.getIs_company_auth() == 0 ? View.VISIBLE : View.GONE);
        workerBinding.ivCompanyAuth.setVisibility(bean.getIs_company_auth() == 1 ? View.VISIBLE : View.GONE);
        workerBinding.ivRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showVerifiedDialog(context);
            }
        });
        workerBinding.ivAuthenticated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showAuthDialog(context, 1);
            }
        });

        workerBinding.ivCompanyAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the company-info page in the in-app web view, passing the entry's uid as
                // the id query parameter.
                X5WebViewActivity.actionStart(context,"https://app.example/my/comInfo?id="+bean.getUid());
            }
        });
        // Null or empty work_info hides the whole section. Otherwise a new ExpectAddrTagAdapter is
        // built on every bind, replacing whatever a recycled row held.
        if (bean.getWork_info() != null && !bean.getWork_info().isEmpty()) {
            workerBinding.layoutRoler.setVisibility(View.VISIBLE);
            ExpectAddrTagAdapter expectAddrTagAdapter = new ExpectAddrTagAdapter(context, bean.getWork_info());
            workerBinding.workTypeExprect.setAdapter(expectAddrTagAdapter);
            workerBinding.workTypeExprect.setVisibility(View.VISIBLE);
        } else {
            workerBinding.layoutRoler.setVisibility(View.GONE);
        }
        workerBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    // Passes the entry's uid, not the user info uid, along with the position
                    // captured when this row was bound.
                    onDeleteListener.ondelete(bean.getUid(), position);
                }
            }
        });
        workerBinding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean != null) {
                    // Sends the user info uid as a string together with the entry's collect flag.
                    // The tap does nothing when user info is missing.
                    FindWorkCallPhoneUtils.callPhone(context, "", String.valueOf(userInfoBean.getUid()), null, false, null, 1, null, null, bean.getIs_collect());
                }

            }
        });

        workerBinding.llWorkInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) return;
                // The page URL carries the entry's role_type and the user info uid.
                String url = "https://app.example/job/userinfo?role_type=" + bean.getRole_type() + "&uid=" + userInfoBean.getUid();
                X5WebViewActivity.actionStart(context, url);
            }
        });
        return convertView;
    }

    /**
     * Replaces any earlier listener; passing null makes delete taps do nothing.
     */
    public void setOnDeleteListener(ContactRecordRecruitAdapter.OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * The callback receives the uid and row position of the entry to delete.
     */
    public interface OnDeleteListener {
        void ondelete(int uid, int position);
    }

    public void updateList(List<ContactRecordRecruitBean.ListBean> list) {
        // Stores the given reference, so the adapter and caller share one list; null is accepted
        // and shows no rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<ContactRecordRecruitBean.ListBean> list) {
        // A null argument is ignored. Otherwise items are appended into the current backing list,
        // which the caller also holds.
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<ContactRecordRecruitBean.ListBean> getList() {
        // Returns the live backing list field itself, so changes made through it show after the
        // next notifyDataSetChanged.
        return list;
    }
}
