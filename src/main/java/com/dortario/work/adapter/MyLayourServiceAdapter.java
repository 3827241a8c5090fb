/*
 * Binds each saved person entry to a list row, showing avatar, name, bracketed work status,
 * optional introduction and expected work place from the entry's user info, plus badges and
 * work-type text from the entry itself. Rows are recycled through a holder kept in the view tag,
 * so each field is set on both the present and the absent user-info paths. Row, contact and badge
 * taps are handled here by opening web pages, dialogs or the call helper. Only the cancel tap
 * leaves the adapter, through a single optional listener that receives the uid, role type and
 * position. updateList and addList change the same list that getList returns.
 */
package com.dortario.work.adapter;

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
import com.dortario.work.bean.MyLayourServiceBean;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class MyLayourServiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held as passed in; null is allowed and shows as an empty list.
     */
    private List<MyLayourServiceBean.ListBean> list;
    private OnCancelCollectionListener cancelCollectionListener;

    public MyLayourServiceAdapter(Context context, List<MyLayourServiceBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No range check: an out-of-range position throws from the list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_layour_service, null);
            viewHolder = new ServiceViewHolder(convertView);
            // The holder lives in the tag so a recycled row reuses its looked-up views.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ServiceViewHolder) convertView.getTag();
        }
        MyLayourServiceBean.ListBean item = list.get(position);
        MyLayourServiceBean.ListBean.UserInfoBean userInfoBean = item.getUser_info();
        // Without user info the avatar is made INVISIBLE rather than GONE, so it keeps its space,
        // and the texts are blanked so a recycled row shows none of the previous entry.
        if (userInfoBean != null) {
            viewHolder.roundeImage.setVisibility(View.VISIBLE);
            viewHolder.roundeImage.setView(userInfoBean.getHead_pic(), userInfoBean.getReal_name(), 0);
            viewHolder.tv_name.setText(NameUtil.setName(userInfoBean.getReal_name()));
            // Wraps the status in brackets, e.g. "busy" shows as "[busy]".
            viewHolder.tv_find_status.setText("["+userInfoBean.getWork_status()+"]");
            // The introduction and expected-address lines are shown with their label prefix only
            // when non-empty and are removed from layout otherwise.
            if (!TextUtils.isEmpty(userInfoBean.getIntroduce())) {
                viewHolder.tv_introduce.setVisibility(View.VISIBLE);
                viewHolder.tv_introduce.setText("自我介绍：" + userInfoBean.getIntroduce());
            } else {
                viewHolder.tv_introduce.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userInfoBean.getExpect_addr_str())) {
                viewHolder.tv_expect_addr.setVisibility(View.VISIBLE);
                viewHolder.tv_expect_addr.setText("期望工作地：" + userInfoBean.getExpect_addr_str());
            } else {
                viewHolder.tv_expect_addr.setVisibility(View.GONE);
            }
        } else {
            viewHolder.roundeImage.setVisibility(View.INVISIBLE);
            viewHolder.tv_name.setText("");
            viewHolder.tv_find_status.setText("");
            viewHolder.tv_introduce.setVisibility(View.GONE);
            viewHolder.tv_expect_addr.setVisibility(View.GONE);
        }
        // Badge flags come from the entry itself, not from the user info; each shows only for
        // exactly 1.
        viewHolder.iv_real_name.setVisibility(item.getIs_verified() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.iv_commando_team.setVisibility(item.getIs_commando() == 1 ? View.VISIBLE : View.GONE);
        // Personal auth is hidden whenever company auth is set, so at most one auth badge shows.
        viewHolder.iv_authenticated.setVisibility(item.getIs_auth() == 1 && item.getIs_company_auth() == 0 ? View.VISIBLE : View.GONE);
        viewHolder.iv_company_auth.setVisibility(item.getIs_company_auth() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.iv_real_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showVerifiedDialog((Activity) context);
            }
        });
        viewHolder.iv_authenticated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 here and 2 for the team badge; AuthDialogUtils picks the dialog from
                // that number.
                AuthDialogUtils.showAuthDialog((Activity) context, 1);
            }
        });
        viewHolder.iv_commando_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showAuthDialog((Activity) context, 2);
            }
        });
        viewHolder.iv_company_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Opens the company page keyed by the entry's uid.
               X5WebViewActivity.actionStart((Activity) context, "https://portal.example/my/comInfo?id=" + item.getUid());
            }
        });
        // The work-type text is shown only when non-empty.
        if (!TextUtils.isEmpty(item.getWork_type_desc())) {
            viewHolder.tv_work_type.setVisibility(View.VISIBLE);
            viewHolder.tv_work_type.setText(item.getWork_type_desc());
        } else {
            viewHolder.tv_work_type.setVisibility(View.GONE);
        }
        viewHolder.iv_commando_team.setVisibility(item.getIs_commando() == 1 ? View.VISIBLE : View.GONE);
        //取消收藏
        viewHolder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelCollectionListener != null) {
                    // The first argument carries the entry's uid even though the interface names
                    // it pid.
                    cancelCollectionListener.onCancel(item.getUid(), item.getRole_type(), position);
                }
            }
        });
        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user info the row tap does nothing.
                if (userInfoBean == null) {
                    return;
                }
                // Opens the person's profile page, keyed by the entry's role type and the user
                // info's uid.
                X5WebViewActivity.actionStart((Activity) context, "https://portal.example/job/userinfo?role_type="+item.getRole_type() + "&search=true&uid="+userInfoBean.getUid());
            }
        });
        //联系
        viewHolder.tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user info the contact tap does nothing.
                if (userInfoBean == null) {
                    return;
                }
                // Called with an empty posting id, the report flag false, 1 where the other
                // adapter passes 0, and no share object or callback, so no call result comes back
                // to this adapter.
                FindWorkCallPhoneUtils.callPhone((Activity) context, "", String.valueOf(userInfoBean.getUid()),
                        null, false,
                        null, 1, null,
                        null,
                        item.getIs_collect());
            }
        });
        return convertView;
    }


    public void setCancelCollectionListener(OnCancelCollectionListener cancelCollectionListener) {
        this.cancelCollectionListener = cancelCollectionListener;
    }

    /**
     * Stores the new reference and redraws; null empties the view.
     */
    public void updateList(List<MyLayourServiceBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<MyLayourServiceBean.ListBean> serviceBean) {
        // A null batch is ignored; a null list is first replaced by a new ArrayList before
        // appending.
        if (serviceBean != null) {
            if (list == null) {
                list = new ArrayList<>();
            }
            // Appends into the current list object, which may be the caller's own list.
            list.addAll(serviceBean);
            notifyDataSetChanged();
        }
    }

    public List<MyLayourServiceBean.ListBean> getList() {
        // Returns the live list, not a copy.
        return list;
    }

    /**
     * Caches the row's view references, built once per inflated row.
     */
    static class ServiceViewHolder {
        TextView tv_find_status;
        TextView tv_introduce;
        RoundeImageHashCodeTextLayout roundeImage;
        ImageView iv_authenticated, iv_real_name, iv_commando_team;
        TextView tv_name;
        TextView tv_contact;
        TextView tv_cancel;
        TextView tv_work_type;
        TextView tv_expect_addr;
        ImageView iv_company_auth;
        LinearLayout linearLayout;

        public ServiceViewHolder(View convertView) {
            tv_find_status = convertView.findViewById(R.id.tv_find_status);
            tv_introduce = convertView.findViewById(R.id.tv_introduce);
            roundeImage = convertView.findViewById(R.id.riv_head);
            iv_authenticated = convertView.findViewById(R.id.iv_authenticated);
            iv_real_name = convertView.findViewById(R.id.iv_real_name);
            iv_commando_team = convertView.findViewById(R.id.iv_commando_team);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_contact = convertView.findViewById(R.id.tv_contact);
            tv_cancel = convertView.findViewById(R.id.tv_cancel);
            tv_work_type = convertView.findViewById(R.id.tv_work_type);
            tv_expect_addr = convertView.findViewById(R.id.tv_expect_addr);
            linearLayout = convertView.findViewById(R.id.layout);
            iv_company_auth = convertView.findViewById(R.id.iv_company_auth);
        }
    }

    /**
     * Receives the entry's uid, its role type and the row position when the cancel button is
     * tapped.
     */
    public interface OnCancelCollectionListener {
        void onCancel(int pid, int role_type, int position);
    }


}
