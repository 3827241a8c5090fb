/*
 * Binds each saved job posting to a list row, filling title, salary, star score, description and
 * publish time from the entry's work info, and avatar, name, phone and badges from its user info.
 * getView reuses rows through a holder kept in the view tag and re-attaches every click handler on
 * each call, so each handler captures the current row's beans and position. Evaluate, cancel, row
 * and call-result events go to optional host listeners set through the setters, each receiving the
 * row position. Badge taps open dialogs or a web page, and the contact tap builds a share object
 * for the call helper. updateList replaces and addList appends to the same list that getList
 * returns.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.Share;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.StarBar;
import com.dortario.work.bean.MyCollectionWorkBean;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every click handler casts context to Activity, so the adapter has to be built with an Activity
 * context or a tap throws ClassCastException.
 */
public class MyCollectionWorkAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held as passed in, not copied; null is allowed and shows as an empty list.
     */
    private List<MyCollectionWorkBean.ListBean> list;
    /**
     * All five listeners are optional; every handler checks for null before calling, so an unset
     * listener just makes that tap do nothing.
     */
    private OnCancelCollectionListener cancelCollectionListener;
    private GoEvaListener goEvaListener;
    private OnCallPhoneListener onCallPhoneListener;
    private OnCallPhoneEvaSuccessListener phoneEvaSuccessListener;
    private OnItemClickListener onItemClickListener;

    public MyCollectionWorkAdapter(Context context, List<MyCollectionWorkBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never asked for a position in that case.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No range check: an out-of-range position throws from the list itself.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_collection_work, null);
            viewHolder = new ServiceViewHolder(convertView);
            // Storing the holder in the tag lets a recycled row skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ServiceViewHolder) convertView.getTag();
        }
        MyCollectionWorkBean.ListBean listBean = list.get(position);
        MyCollectionWorkBean.ListBean.UserInfoBean userInfoBean = listBean.getUser_info();
        MyCollectionWorkBean.ListBean.WorkInfoBean workInfoBean = listBean.getWork_info();
        if (workInfoBean != null) {
            viewHolder.tv_title.setText(workInfoBean.getPro_title());
            viewHolder.starBar.setIntegerMark(false);
            // Float.parseFloat throws NumberFormatException for null or non-numeric text, so the
            // approval score string must hold a number; the same string is shown unparsed as the
            // score text below.
            viewHolder.starBar.setStarMark(Float.parseFloat(workInfoBean.getApproval_integral()));
            // The fallback text is used only when both ends are empty; otherwise the parts are
            // joined as is, e.g. money "100", max "150", unit "yuan", way "day" gives
            // "100～150yuan/day", and an empty max gives "100～yuan/day".
            if (TextUtils.isEmpty(workInfoBean.getMoney()) && TextUtils.isEmpty(workInfoBean.getMax_money())) {
                viewHolder.tv_salary.setText(R.string.find_worker_no_money);
            } else {
                viewHolder.tv_salary.setText(workInfoBean.getMoney() + "～" + workInfoBean.getMax_money() + workInfoBean.getMoney_unit() + "/" + workInfoBean.getBalance_way());
            }
            viewHolder.tv_score.setText(workInfoBean.getApproval_integral());
            viewHolder.tv_desc.setText(workInfoBean.getPro_description());
            viewHolder.tv_publish_time.setText(workInfoBean.getCreate_time_nb());
        }
        if (userInfoBean != null) {
            viewHolder.roundeImage.setView(userInfoBean.getHead_pic(), userInfoBean.getReal_name(), 0);
            viewHolder.tv_name.setText(userInfoBean.getReal_name());
            viewHolder.tv_phone.setText(userInfoBean.getTelephone());
            // Flags are compared with 1.0, so a badge shows only for a value of exactly 1 and any
            // other value hides it.
            viewHolder.iv_real_name.setVisibility(userInfoBean.getVerified() == 1.0 ? View.VISIBLE : View.GONE);
            viewHolder.iv_commando_team.setVisibility(userInfoBean.getIs_commando() == 1.0 ? View.VISIBLE : View.GONE);
            // The personal auth badge is suppressed whenever company auth is set, so at most one
            // of the two auth badges is visible; with company auth 1 only the company badge shows.
            viewHolder.iv_authenticated.setVisibility(userInfoBean.getIs_auth() == 1.0 && userInfoBean.getIs_company_auth() == 0 ? View.VISIBLE : View.GONE);
            viewHolder.iv_company_auth.setVisibility(userInfoBean.getIs_company_auth() == 1.0 ? View.VISIBLE : View.GONE);
        }
        viewHolder.iv_real_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showVerifiedDialog((Activity) context);
            }
        });
        viewHolder.iv_authenticated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 here and 2 for the team badge below; AuthDialogUtils picks the dialog
                // from that number.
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
                // Opens the poster's company page in the in-app web view, keyed by the poster's
                // uid.
                X5WebViewActivity.actionStart((Activity) context, "https://portal.example/my/comInfo?id=" + userInfoBean.getUid());
            }
        });
        // Contacted and not yet evaluated shows the evaluate button and dot; contacted and
        // evaluated shows only the status label; any other case, including missing work info,
        // hides all three.
        if (workInfoBean != null && workInfoBean.getIs_contact() == 1) {//已联系
            if (workInfoBean.getIs_evaluate() == 0) {
                viewHolder.tv_eva.setVisibility(View.VISIBLE);
                viewHolder.view_dot.setVisibility(View.VISIBLE);
                viewHolder.tv_eva_status.setVisibility(View.GONE);
            } else {
                viewHolder.tv_eva.setVisibility(View.GONE);
                viewHolder.view_dot.setVisibility(View.GONE);
                viewHolder.tv_eva_status.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.tv_eva.setVisibility(View.GONE);
            viewHolder.view_dot.setVisibility(View.GONE);
            viewHolder.tv_eva_status.setVisibility(View.GONE);
        }

        // Only a tag of 1 shows the contact button; any other value, or missing work info, shows
        // the full marker instead, so contact cannot be tapped then.
        if (workInfoBean != null && workInfoBean.getIs_full_tag() == 1) {
            viewHolder.iv_full.setVisibility(View.GONE);
            viewHolder.tv_contact.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_full.setVisibility(View.VISIBLE);
            viewHolder.tv_contact.setVisibility(View.GONE);
        }

        //去评价
        viewHolder.tv_eva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goEvaListener != null) {
                    // Hands the posting id, poster uid, collect flag and row position to the host,
                    // which runs the evaluation.
                    goEvaListener.doEva(workInfoBean.getPid(), userInfoBean.getUid(), workInfoBean.getIs_collect(), position);
                }

            }
        });

        //联系
        viewHolder.tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享对象
                MyCollectionWorkBean.ListBean.WorkInfoBean.ShareBean share = workInfoBean.getShare();
                // Copies each field from the bean's share data into the common Share type the call
                // helper takes.
                Share shareBean = new Share();
                shareBean.setImgUrl(share.getImgUrl());
                shareBean.setUrl(share.getUrl());
                shareBean.setTitle(share.getTitle());
                shareBean.setDescribe(share.getDescribe());
                shareBean.setAppId(share.getAppId());
                shareBean.setPath(share.getPath());

                // Ids go over as strings and the report flag as a boolean. The two callbacks relay
                // results with this row's position: a completed call goes to onCallPhoneListener
                // and a completed evaluation to phoneEvaSuccessListener.
                FindWorkCallPhoneUtils.callPhone((Activity) context, String.valueOf(workInfoBean.getPid()),
                        String.valueOf(userInfoBean.getUid()),
                        null, (workInfoBean.getIs_report() == 1),
                        null, 0, shareBean,
                        new FindWorkCallPhoneUtils.CallPhoneSuccessListener() {
                            @Override
                            public void callSuccess(String phone) {
                                if (onCallPhoneListener != null) {
                                    onCallPhoneListener.callPhoneSuccess(position);
                                }
                            }

                            @Override
                            public void evaluateSuccess() {
                                if (phoneEvaSuccessListener != null) {
                                    phoneEvaSuccessListener.doEvaSuccessListener(position);
                                }
                            }
                        },
                        workInfoBean.getIs_collect());
            }
        });

        //取消收藏
        viewHolder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelCollectionListener != null) {
                    // The adapter removes nothing itself; the row only changes once the host
                    // updates the list through updateList or edits it and notifies.
                    cancelCollectionListener.onCancel(workInfoBean.getPid(), position);
                }
            }
        });

        // A tap anywhere on the row body goes to the host with the row position.
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.doItemClick(position);
                }
            }
        });

        return convertView;
    }


    public void setCancelCollectionListener(OnCancelCollectionListener cancelCollectionListener) {
        this.cancelCollectionListener = cancelCollectionListener;
    }

    public void setGoEvaListener(GoEvaListener goEvaListener) {
        this.goEvaListener = goEvaListener;
    }

    public void setOnCallPhoneListener(OnCallPhoneListener onCallPhoneListener) {
        this.onCallPhoneListener = onCallPhoneListener;
    }

    public void setPhoneEvaSuccessListener(OnCallPhoneEvaSuccessListener phoneEvaSuccessListener) {
        this.phoneEvaSuccessListener = phoneEvaSuccessListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateList(List<MyCollectionWorkBean.ListBean> list) {
        // Stores the new reference and redraws; passing null empties the view through getCount.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<MyCollectionWorkBean.ListBean> serviceBean) {
        // A null batch is ignored without a redraw; a null list is first replaced by a new
        // ArrayList.
        if (serviceBean != null) {
            if (list == null) {
                list = new ArrayList<>();
            }
            // Appends into the current list object, which may be the caller's own list; an
            // unmodifiable list throws UnsupportedOperationException here.
            list.addAll(serviceBean);
            notifyDataSetChanged();
        }

    }

    public List<MyCollectionWorkBean.ListBean> getList() {
        // Returns the live list, so changes made through it show after the next
        // notifyDataSetChanged.
        return list;
    }

    /**
     * Holds the view references looked up once per inflated row and reused each time that row is
     * recycled.
     */
    static class ServiceViewHolder {
        TextView tv_title;
        TextView tv_salary;
        StarBar starBar;
        TextView tv_score;
        TextView tv_desc;
        RoundeImageHashCodeTextLayout roundeImage;
        ImageView iv_authenticated, iv_real_name, iv_commando_team, iv_company_auth;
        TextView tv_phone;
        TextView tv_name;
        TextView tv_publish_time;
        TextView tv_contact;
        TextView tv_cancel;
        TextView tv_eva, tv_eva_status;
        View view_dot;
        RelativeLayout relativeLayout;

        ImageView iv_full;

        public ServiceViewHolder(View convertView) {
            tv_title = convertView.findViewById(R.id.tv_title);
            tv_salary = convertView.findViewById(R.id.tv_salary);
            starBar = convertView.findViewById(R.id.ratingBar);
            tv_score = convertView.findViewById(R.id.tv_score);
            tv_desc = convertView.findViewById(R.id.tv_desc);
            roundeImage = convertView.findViewById(R.id.riv_head);
            iv_authenticated = convertView.findViewById(R.id.iv_authenticated);
            iv_real_name = convertView.findViewById(R.id.iv_real_name);
            iv_commando_team = convertView.findViewById(R.id.iv_commando_team);
            iv_company_auth = convertView.findViewById(R.id.iv_company_auth);
            tv_phone = convertView.findViewById(R.id.tv_phone);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_publish_time = convertView.findViewById(R.id.tv_publish_time);
            tv_contact = convertView.findViewById(R.id.tv_contact);
            tv_cancel = convertView.findViewById(R.id.tv_cancel);
            tv_eva = convertView.findViewById(R.id.tv_eva);
            view_dot = convertView.findViewById(R.id.view_dot);
            tv_eva_status = convertView.findViewById(R.id.tv_eva_status);
            relativeLayout = convertView.findViewById(R.id.layout);
            iv_full = convertView.findViewById(R.id.iv_full);

        }
    }

    /**
     * Receives the posting id and row position when the cancel-collection button is tapped.
     */
    public interface OnCancelCollectionListener {
        void onCancel(int pid, int position);
    }

    /**
     * Receives the posting id, poster uid, collect flag and row position for the evaluate button.
     */
    public interface GoEvaListener {
        void doEva(int pid, int uid, int is_collect, int position);
    }

    /**
     * Told which row finished a call through the call helper.
     */
    public interface OnCallPhoneListener {
        void callPhoneSuccess(int position);
    }

    /**
     * Told which row finished an evaluation inside the call helper's flow.
     */
    public interface OnCallPhoneEvaSuccessListener {
        void doEvaSuccessListener(int position);
    }

    /**
     * Told which row body was tapped.
     */
    public interface OnItemClickListener {
        void doItemClick(int position);
    }
}
