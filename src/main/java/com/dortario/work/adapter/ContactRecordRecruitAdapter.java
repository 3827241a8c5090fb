/*
 * Binds contact-record entries about people into list rows, and reuses row views through a holder
 * kept in the view tag. Each entry carries a top-level uid, badge flags, a contact time and a work
 * type, plus user_info, which may be null. When user_info is missing, getView hides or blanks the
 * person-specific views and the contact and detail taps do nothing. Only deletion goes to a host
 * listener. Calling, badge dialogs and the detail page run directly and need the context to be an
 * Activity. updateList and addList replace or extend the list and refresh.
 */
package com.dortario.work.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.util.NameUtil;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.work.bean.ContactRecordRecruitBean;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ContactRecordRecruitAdapter extends BaseAdapter {

    /**
     * Backing rows. This may be null, in which case getCount reports 0. addList appends to it in
     * place.
     */
    private List<ContactRecordRecruitBean.ListBean> list;
    private Context context;
    /**
     * The only host callback. If it is unset, delete taps are ignored.
     */
    private OnDeleteListener onDeleteListener;

    public ContactRecordRecruitAdapter(Context context, List<ContactRecordRecruitBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // On reuse the holder comes back from the tag, so both user_info branches below reset
        // every person-specific view.
        RecruitViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact_record_recruit, null);
            holder = new RecruitViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RecruitViewHolder) convertView.getTag();
        }

        // user_info is captured once here; the click handlers below guard against it being null.
        final ContactRecordRecruitBean.ListBean bean = list.get(position);
        final ContactRecordRecruitBean.ListBean.UserInfoBean userInfo = bean.getUser_info();

        if (userInfo != null) {
            holder.roundeImage.setVisibility(View.VISIBLE);
            // The avatar is given 0 as its third argument rather than the row position.
            holder.roundeImage.setView(userInfo.getHead_pic(), userInfo.getReal_name(), 0);
            // The work status is wrapped in brackets, so a status of "free" reads "[free]".
            holder.tv_find_status.setText("[" + userInfo.getWork_status() + "]");
            holder.tv_name.setText(NameUtil.setName(userInfo.getReal_name()));  //添加个人真实姓名信息

            // The expected-address and introduction lines each show, with their label prefixed,
            // only when their text is non-empty.
            if (!TextUtils.isEmpty(userInfo.getExpect_addr_str())) {
                holder.tv_expect_addr.setVisibility(View.VISIBLE);
                holder.tv_expect_addr.setText("期望工作地：" + userInfo.getExpect_addr_str());
            } else {
                holder.tv_expect_addr.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(userInfo.getIntroduce())) {
                holder.tv_introduce.setVisibility(View.GONE);
            } else {
                holder.tv_introduce.setVisibility(View.VISIBLE);
                holder.tv_introduce.setText("自我介绍：" + userInfo.getIntroduce());
            }
        } else {
            // INVISIBLE keeps the avatar's space so the row layout does not shift. The texts are
            // cleared so a recycled row does not show the previous person.
            holder.roundeImage.setVisibility(View.INVISIBLE);
            holder.tv_find_status.setText("");
            holder.tv_name.setText("");
            holder.tv_expect_addr.setVisibility(View.GONE);
            holder.tv_introduce.setVisibility(View.GONE);
        }
        // Badges read the top-level bean flags, not user_info, so they still show when user_info
        // is null. The team badge needs is_auth 1 with company auth 0, so it never shows beside
        // the company badge.
        holder.iv_real_name.setVisibility(bean.getIs_verified() == 1 ? View.VISIBLE : View.GONE);    //实名认证
        holder.iv_commando_team.setVisibility(bean.getIs_commando() == 1?View.VISIBLE:View.GONE);  //突击队
        holder.iv_authenticated.setVisibility(bean.getIs_auth() == 1 && bean.getIs_company_auth() == 0?View.VISIBLE:View.GONE);  //班组
        holder.iv_company_auth.setVisibility(bean.getIs_company_auth() == 1?View.VISIBLE:View.GONE); //认证项目部


        holder.iv_real_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showVerifiedDialog((Activity) context);
            }
        });

        holder.iv_authenticated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showAuthDialog((Activity) context, 1);
            }
        });

        holder.iv_commando_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showAuthDialog((Activity) context,2);
            }
        });

        holder.iv_company_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company page is keyed by the entry's top-level uid.
                X5WebViewActivity.actionStart((Activity) context,"https://m.site.example/my/comInfo?id="+bean.getUid());
            }
        });




        // The contact time is shown with its label prefix.
        holder.tv_time.setText("联系时间：" + bean.getLast_contact_time());

        // The work-type line is hidden when empty so the row collapses.
        if (!TextUtils.isEmpty(bean.getWork_type_desc())) {
            holder.tv_work_type.setVisibility(View.VISIBLE);
            holder.tv_work_type.setText(bean.getWork_type_desc());
        } else {
            holder.tv_work_type.setVisibility(View.GONE);
        }

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    // Deletion is keyed by the entry's uid, not a posting id, plus the row
                    // position.
                    onDeleteListener.ondelete(bean.getUid(), position);
                }
            }
        });

        holder.tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user_info there is no uid to call, so the tap is dropped.
                if (userInfo == null) return;
                // The pid is empty, the mode argument is 1 and no success callback is given, so
                // nothing is reported back to the host after a call.
                FindWorkCallPhoneUtils.callPhone((Activity) context, "", String.valueOf(userInfo.getUid()), null,
                        false, null, 1, null, null, bean.getIs_collect());
            }
        });

        holder.ll_work_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) return;
                // The detail page query carries the entry's role type and the user's uid.
                String url = "https://m.site.example/job/userinfo?role_type=" + bean.getRole_type() + "&uid=" + userInfo.getUid();
                X5WebViewActivity.actionStart((Activity) context, url);
            }
        });

        return convertView;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Replaces the reference. Later addList calls append into the list passed here.
     */
    public void updateList(List<ContactRecordRecruitBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A null batch is ignored. Otherwise the batch is appended in place to the current list.
     */
    public void addList(List<ContactRecordRecruitBean.ListBean> list) {
        if (list == null) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ContactRecordRecruitBean.ListBean> getList() {
        return list;
    }


    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    static class RecruitViewHolder {
        RoundeImageHashCodeTextLayout roundeImage;
        TextView tv_name;
        TextView tv_find_status;
        TextView tv_expect_addr;
        TextView tv_introduce;
        TextView tv_delete;
        TextView tv_time;
        TextView tv_contact;
        LinearLayout ll_work_info;
        TextView tv_work_type;
        ImageView iv_authenticated;
        ImageView iv_commando_team;
        ImageView iv_company_auth;
        ImageView iv_real_name;

        public RecruitViewHolder(View view) {
            roundeImage = (RoundeImageHashCodeTextLayout) view.findViewById(R.id.riv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_find_status = (TextView) view.findViewById(R.id.tv_find_status);
            iv_authenticated = (ImageView) view.findViewById(R.id.iv_authenticated);
            iv_real_name = (ImageView) view.findViewById(R.id.iv_real_name);
            tv_work_type = (TextView) view.findViewById(R.id.tv_work_type);
            tv_expect_addr = (TextView) view.findViewById(R.id.tv_expect_addr);
            tv_introduce = (TextView) view.findViewById(R.id.tv_introduce);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_contact = (TextView) view.findViewById(R.id.tv_contact);
            ll_work_info = (LinearLayout) view.findViewById(R.id.ll_work_info);
            iv_commando_team = (ImageView) view.findViewById(R.id.iv_commando_team);
            iv_company_auth = (ImageView) view.findViewById(R.id.iv_company_auth);
        }
    }

    /**
     * Called on delete tap with the entry uid and row position.
     */
    public interface OnDeleteListener {
        void ondelete(int uid, int position);
    }
}
