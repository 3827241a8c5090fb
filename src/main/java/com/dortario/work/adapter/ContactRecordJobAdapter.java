/*
 * Binds contact-record entries, each pairing a job posting (work info) with its poster (user
 * info), into list rows, and reuses row views through a holder stored in each view's tag. getView
 * fills the salary, rating, poster identity and badges, and shows or hides the evaluate and
 * contact controls from flags in the work info. Delete, evaluate, row-tap and call outcomes go to
 * host listeners set through the setters, with the row position. Badge taps open dialogs or a web
 * page directly, so the context must be an Activity. updateList swaps the backing list and addList
 * appends to it; both refresh the view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.StarBar;
import com.dortario.work.bean.ContactRecordJobBean;
import com.dortario.work.utils.AuthDialogUtils;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ContactRecordJobAdapter extends BaseAdapter {

    /**
     * Backing rows. This may be null, in which case getCount reports 0. getList hands out this
     * same reference, and addList changes it in place.
     */
    private List<ContactRecordJobBean.ListBean> list;
    private Context context;
    /**
     * Each listener is optional: a null one is checked at click time and the tap does nothing.
     */
    private DeleteRecordListener recordListener;
    private GoEvaListener evaListener;
    private OnCallPhoneListener onCallPhoneListener;
    private OnCallPhoneEvaSuccessListener phoneEvaSuccessListener;
    private OnItemClickListener onItemClickListener;

    public ContactRecordJobAdapter(Context context, List<ContactRecordJobBean.ListBean> list) {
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
        // Every row reports id 0, so callbacks identify rows by their position alone.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is created only when a row is freshly inflated. Recycled rows reuse the
        // holder from the tag, so every view below must be set again in full on each bind.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact_record_job, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both nested beans are dereferenced without checks, so each entry must carry non-null
        // work_info and user_info.
        final ContactRecordJobBean.ListBean bean = list.get(position);
        final ContactRecordJobBean.ListBean.WorkInfoBean workInfoBean = bean.getWork_info();
        final ContactRecordJobBean.ListBean.UserInfoBean userInfoBean = bean.getUser_info();

        holder.tv_title.setText(workInfoBean.getPro_title());

        //工资
        if (TextUtils.isEmpty(workInfoBean.getMoney()) && TextUtils.isEmpty(workInfoBean.getMax_money())) {
            // The placeholder text is used only when both bounds are empty. If just one is empty,
            // that side of the range comes out blank.
            holder.tv_salary.setText(R.string.find_worker_no_money);
        } else {
            // For example, money "200", max "300", unit "yuan" and balance way "day" give
            // "200～300yuan/day".
            holder.tv_salary.setText(workInfoBean.getMoney() + "～" +
                    workInfoBean.getMax_money() + workInfoBean.getMoney_unit() + "/" + workInfoBean.getBalance_way());
        }

        holder.starBar.setIntegerMark(false);
        // The score arrives as a string. It is parsed to a float for the stars and shown raw as
        // text, so "4.5" draws four and a half stars (fractions allowed by setIntegerMark(false))
        // beside "4.5". A non-numeric score fails the parse.
        holder.starBar.setStarMark(Float.parseFloat(workInfoBean.getApproval_integral()));
        holder.tv_score.setText(workInfoBean.getApproval_integral());
        holder.tv_desc.setText(workInfoBean.getPro_description());

        // The avatar view gets the head picture, the name and the row position.
        holder.roundedImageView.setView(userInfoBean.getHead_pic(),userInfoBean.getReal_name(),position);
        holder.tv_name.setText(userInfoBean.getReal_name());

        //是否已经联系以及是否已评价
        if (workInfoBean.getIs_contact() == 1) {
            // Three states come out of these branches. Contacted and not evaluated shows the
            // evaluate button and dot. Contacted and evaluated shows only the status label. Not
            // contacted hides all three. Each branch sets all three views so a recycled row keeps
            // none from its last bind.
            if (workInfoBean.getIs_evaluate() == 0) {
                holder.tv_eva.setVisibility(View.VISIBLE);
                holder.view_dot.setVisibility(View.VISIBLE);

                holder.tv_eva_status.setVisibility(View.GONE);
            }else {
                holder.tv_eva.setVisibility(View.GONE);
                holder.view_dot.setVisibility(View.GONE);

                holder.tv_eva_status.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_eva.setVisibility(View.GONE);
            holder.view_dot.setVisibility(View.GONE);

            holder.tv_eva_status.setVisibility(View.GONE);
        }

        //是否已招满
        if (workInfoBean.getIs_full_tag() == 1){
            // A full tag of 1 shows the contact button and hides the full marker. Any other value
            // does the reverse.
            holder.iv_full.setVisibility(View.GONE);
            holder.tv_contact.setVisibility(View.VISIBLE);
        }else {
            holder.iv_full.setVisibility(View.VISIBLE);
            holder.tv_contact.setVisibility(View.GONE);
        }

        // Click listeners are bound again on every bind so the captured position and beans match
        // the current row. Each one replaces the listener left on a recycled view.
        holder.tv_eva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (evaListener != null){
                    // The host receives the posting pid, poster uid, collect flag and position.
                    evaListener.doEva(workInfoBean.getPid(),userInfoBean.getUid(),workInfoBean.getIs_collect(),position);
                }
            }
        });

        holder.tv_phone.setText(userInfoBean.getTelephone());

        holder.tv_publish_time.setText(workInfoBean.getCreate_time_nb());

        holder.tv_contact_time.setText("联系时间："+workInfoBean.getContact_time());

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordListener != null){
                    recordListener.deleteRecord(workInfoBean.getPid(),position);
                }
            }
        });

        holder.tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call helper gets the pid and uid as strings and the report flag as a
                // boolean. Its call-success callback goes to onCallPhoneListener and its
                // evaluate-success callback to phoneEvaSuccessListener, both with this row's
                // position.
                FindWorkCallPhoneUtils.callPhone((Activity) context, String.valueOf(workInfoBean.getPid()), String.valueOf(userInfoBean.getUid()), null, userInfoBean.getIs_report() == 1, null, 0, null, new FindWorkCallPhoneUtils.CallPhoneSuccessListener() {
                    @Override
                    public void callSuccess(String phoneNumber) {
                        if (onCallPhoneListener != null){
                            onCallPhoneListener.callPhoneSuccess(position);
                        }
                    }

                    @Override
                    public void evaluateSuccess() {
                        if (phoneEvaSuccessListener != null){
                            phoneEvaSuccessListener.doEvaSuccessListener(position);
                        }
                    }
                },bean.getWork_info().getIs_collect());
            }
        });

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.doItemClick(position);
                }
            }
        });

        // The flags are compared as 1.0 and 0.0. The team badge needs is_auth 1 with company auth
        // 0, so it and the company badge never show together. For example, is_auth 1 with company
        // auth 1 shows only the company badge.
        holder.iv_real_name.setVisibility(userInfoBean.getVerified() == 1.0 ? View.VISIBLE : View.GONE);
        holder.iv_commando_team.setVisibility(userInfoBean.getIs_commando() == 1.0?View.VISIBLE:View.GONE);
        holder.iv_authenticated.setVisibility(userInfoBean.getIs_auth() == 1.0 && userInfoBean.getIs_company_auth() == 0.0?View.VISIBLE:View.GONE);
        holder.iv_company_auth.setVisibility(userInfoBean.getIs_company_auth() == 1.0?View.VISIBLE:View.GONE);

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
                // Opens an in-app web page for the poster's company, with the poster's uid
                // appended as the id parameter.
                X5WebViewActivity.actionStart((Activity) context,"https://m.site.example/my/comInfo?id="+userInfoBean.getUid());
            }
        });

        return convertView;
    }

    public void setRecordListener(DeleteRecordListener recordListener){
        this.recordListener = recordListener;
    }

    public void setEvaListener(GoEvaListener evaListener){
        this.evaListener = evaListener;
    }

    public void setOnCallPhoneListener(OnCallPhoneListener onCallPhoneListener){
        this.onCallPhoneListener = onCallPhoneListener;
    }


    public void setPhoneEvaSuccessListener(OnCallPhoneEvaSuccessListener phoneEvaSuccessListener){
        this.phoneEvaSuccessListener = phoneEvaSuccessListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the reference rather than copying. Later addList calls append into the list passed
     * here.
     */
    public void updateList(List<ContactRecordJobBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<ContactRecordJobBean.ListBean> list) {
        // A null batch is ignored. Otherwise the batch is appended in place to the current list.
        if (list == null) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ContactRecordJobBean.ListBean> getList() {
        return list;
    }


    /**
     * Holds the row's child views, looked up once when the row is inflated and read back through
     * the view tag.
     */
    static  class ViewHolder{
        TextView tv_title;
        TextView tv_desc;
        TextView tv_salary;
        TextView tv_score;
        StarBar starBar;

        RoundeImageHashCodeTextLayout roundedImageView;
        TextView tv_name;
        TextView tv_phone;
        TextView tv_publish_time;
        TextView tv_contact_time;
        ImageView iv_authenticated;
        ImageView iv_real_name;
        ImageView iv_commando_team;
        ImageView iv_company_auth;
        ImageView iv_full;

        TextView tv_contact;
        TextView tv_eva;
        View view_dot;
        TextView tv_eva_status;
        TextView tv_delete;
        RelativeLayout relativeLayout;

        public ViewHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            tv_salary = (TextView) view.findViewById(R.id.tv_salary);
            tv_score = (TextView) view.findViewById(R.id.tv_score);
            // The star widget is found under the ratingBar id.
            starBar = (StarBar) view.findViewById(R.id.ratingBar);

            roundedImageView = view.findViewById(R.id.riv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_publish_time = (TextView) view.findViewById(R.id.tv_publish_time);
            tv_contact_time = (TextView) view.findViewById(R.id.tv_contact_time);
            iv_authenticated = (ImageView) view.findViewById(R.id.iv_authenticated);
            iv_real_name = (ImageView) view.findViewById(R.id.iv_real_name);
            iv_commando_team = (ImageView) view.findViewById(R.id.iv_commando_team);
            iv_company_auth = (ImageView) view.findViewById(R.id.iv_company_auth);

            tv_contact = (TextView) view.findViewById(R.id.tv_contact);
            tv_eva = (TextView) view.findViewById(R.id.tv_eva);
            view_dot = view.findViewById(R.id.view_dot);
            tv_eva_status = (TextView) view.findViewById(R.id.tv_eva_status);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            // The row's root layout is what receives the row tap.
            relativeLayout = (RelativeLayout) view.findViewById(R.id.layout);

            iv_full = (ImageView) view.findViewById(R.id.iv_full);
        }
    }

    /**
     * Called on delete tap with the posting pid and row position.
     */
    public interface DeleteRecordListener{
        void deleteRecord(int pid, int position);
    }

    public interface GoEvaListener{
        /**
         * Called on evaluate tap with posting pid, poster uid, collect flag and position.
         */
        void doEva(int pid,int uid,int isCollect,int position);
    }

    public interface OnCallPhoneListener{
        /**
         * Called with the row position after the call helper reports a successful call.
         */
        void callPhoneSuccess(int position);
    }

    public interface OnCallPhoneEvaSuccessListener{
        /**
         * Called with the row position when the call helper reports a successful evaluation.
         */
        void doEvaSuccessListener(int position);
    }

    public interface OnItemClickListener{
        /**
         * Called with the row position when the row body is tapped.
         */
        void doItemClick(int position);
    }
}
