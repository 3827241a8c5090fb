package com.dortario.work.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.Utils;
import com.dortario.util.job.PublishRecruitTools;
import com.dortario.widget.StarBar;
import com.dortario.work.bean.MyPublishRecruitBean;
import com.dortario.work.bean.WorkInfo;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.bean.WorkUserInfo;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * This adapter lists the user's own recruitment posts. Besides the rows, it holds two pieces of
 * cross-row state: the one-time sticky prompt flag and the cached title width.
 */
@Deprecated
public class MyPublishRecruitAdapter extends BaseAdapter {
    private Context context;
    private List<MyPublishRecruitBean.ProjectListBean> list;
    private OnUpdateFullListener onUpdateFullListener;
    private OnUpdateResumeListenter onUpdateResumeListenter;
    private OnModifyInfoListener modifyInfoListener;
    private String refresh;
    private OnDelListener onDelListener;
    private OnCancelStickListener onCancelStickListener;
    private int is_new_project;
    private boolean isShowStickPrompt;
    private int maxWidth = -1;

    public MyPublishRecruitAdapter(Context context, List<MyPublishRecruitBean.ProjectListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return list == null?0:list.size();
    }

    @Override
    public MyPublishRecruitBean.ProjectListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final JobViewHolder holder;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_my_publish_recruit,null);
            holder = new JobViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (JobViewHolder) view.getTag();
        }
        MyPublishRecruitBean.ProjectListBean item = list.get(position);
        holder.tv_recruit_name.setLayerPaint(AppTextUtils.getTextPaint(holder.tv_recruit_name));

        holder.tv_recruit_name.setText(item.getPro_title());
        //计算刚好填满的星星
        holder.ratingBar.setIntegerMark(false);
        // Float.parseFloat throws NumberFormatException on a non-numeric score, and
        // NullPointerException on null.
        holder.ratingBar.setStarMark(Float.parseFloat(item.getApproval_integral()));

        holder.tv_score.setText(item.getApproval_integral() + "分");
        holder.tv_recruit_info.setText(item.getPro_description());
        // Flag 1 shows the "已招满" action with no badge. Flags 2 to 4 show "重新发布" and differ only in
        // the badge image.
        switch (item.getNotice_flag()) {
            case 1:
                holder.tv_modify.setVisibility(View.VISIBLE);
                holder.tv_recruit_status.setVisibility(View.VISIBLE);
                holder.tv_recruit_status.setText("已招满");
                holder.iv_full.setVisibility(View.GONE);
                break;
            case 2:
                holder.tv_modify.setVisibility(View.VISIBLE);
                holder.tv_recruit_status.setVisibility(View.VISIBLE);
                holder.tv_recruit_status.setText("重新发布");
                holder.iv_full.setVisibility(View.VISIBLE);
                holder.iv_full.setImageResource(R.drawable.icon_recruit_full);
                break;
            case 3:
                holder.tv_modify.setVisibility(View.VISIBLE);
                holder.tv_recruit_status.setVisibility(View.VISIBLE);
                holder.tv_recruit_status.setText("重新发布");
                holder.iv_full.setVisibility(View.VISIBLE);
                holder.iv_full.setImageResource(R.drawable.find_work_shelves);
                break;
            case 4:
                holder.tv_modify.setVisibility(View.VISIBLE);
                holder.tv_recruit_status.setVisibility(View.VISIBLE);
                holder.tv_recruit_status.setText("重新发布");
                holder.iv_full.setVisibility(View.VISIBLE);
                holder.iv_full.setImageResource(R.drawable.find_work_expired);
                break;
            default:
                break;
        }
        //是否置顶
        MyPublishRecruitBean.ProjectListBean.StickInfoBean stick_info = list.get(position).getStick_info();
        if (stick_info!=null) {
            if (stick_info.getStick_status() == 1) {
                holder.imgStickyStatus.setVisibility(View.VISIBLE);
                holder.img_sticky.setVisibility(View.GONE);
                holder.txt_sticky.setText("取消置顶");
            } else {
                holder.imgStickyStatus.setVisibility(View.GONE);
                holder.img_sticky.setVisibility(View.GONE);
                holder.txt_sticky.setText(R.string.want_sticky);
            }
        }else {
            holder.imgStickyStatus.setVisibility(View.GONE);
            holder.img_sticky.setVisibility(View.GONE);
            holder.txt_sticky.setText(R.string.want_sticky);
        }
        //能否被识别，1是能被识别
        if (item.getIs_show_integral() == 1) {
            holder.ll_recognition.setVisibility(View.VISIBLE);
        } else {
            holder.ll_recognition.setVisibility(View.GONE);
        }

        //精准看人
        if (item.getIs_accurate_job() == 1) {
            // maxWidth is shared by all rows and -1 means "not measured yet". The first
            // accurate-job row measures itself after layout, and later rows reuse the cached
            // width. For example, with ll_title at 600px and a badge of 120px plus 8px margins on
            // each side, the title is capped at 464px.
            if (maxWidth == -1) {
                holder.txt_quick_recruit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first callback, so each row view
                        // measures only once and does not re-run on every later layout pass.
                        holder.txt_quick_recruit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.txt_quick_recruit.getLayoutParams();
                        int textWidth = holder.txt_quick_recruit.getMeasuredWidth() + layoutParams.getMarginEnd() + layoutParams.getMarginStart();
                        maxWidth = holder.ll_title.getMeasuredWidth() - textWidth;
                        holder.tv_recruit_name.setMaxWidth(maxWidth);
                    }
                });
            }else {
                holder.tv_recruit_name.setMaxWidth(maxWidth);
            }
            // txtUnread is set visible here, but for rows not under review it is recalculated
            // below from the stored unread list. Rows under review keep this value.
            holder.txt_quick_recruit.setVisibility(View.VISIBLE);
            holder.tvFitPerson.setVisibility(View.VISIBLE);
            holder.txtUnread.setVisibility(View.VISIBLE);
        } else {
            // Recycled rows may still carry a capped width from an accurate-job item, so the cap
            // is lifted here.
            holder.tv_recruit_name.setMaxWidth(Integer.MAX_VALUE);
            holder.txt_quick_recruit.setVisibility(View.GONE);
            holder.tvFitPerson.setVisibility(View.GONE);
            holder.txtUnread.setVisibility(View.INVISIBLE );
        }
        holder.tv_exposure.setText("曝光次数：" + item.getExposure_num() + "次");

        // Posts under review show the review marker and hide the bottom action group, divider and
        // exposure count.
        if (PublishRecruitTools.constainsUnCensor(String.valueOf(item.getPid()))) {
            holder.iv_review.setVisibility(View.VISIBLE);
            holder.view_bottom.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
            holder.tv_exposure.setVisibility(View.GONE);
        } else {
            //精准看人角标
            holder.iv_review.setVisibility(View.GONE);
            holder.view_bottom.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.VISIBLE);
            if (item.getIs_accurate_job() == 1){
                List<String> list = Utils.getPrecisePidData(context);
                if (list != null){
                    // Unread entries are keyed per user and post as uid + "_" + pid, for example
                    // "1001_55". Line 214 removes the same key once the fit-person screen is
                    // opened.
                    if (!list.isEmpty() && list.contains(UclientApplication.getUid() + "_" + item.getPid())){
                        holder.txtUnread.setVisibility(View.VISIBLE);
                    }else {
                        holder.txtUnread.setVisibility(View.INVISIBLE);
                    }
                }else {
                    holder.txtUnread.setVisibility(View.INVISIBLE);
                }
            }else {
                holder.txtUnread.setVisibility(View.INVISIBLE);
            }
            holder.tv_exposure.setVisibility(View.VISIBLE);
        }


        // The sticky prompt is shown on at most one row while isShowStickPrompt stays true, and
        // never on the first row. It needs is_new_project == 1, and the row must not be under
        // review. Whether the row is stuck is read from txt_sticky's text, so this check must stay
        // after the sticky text is set above.
        if (position != 0 && is_new_project == 1 && !isShowStickPrompt && holder.txt_sticky.getText().toString().equals(context.getString(R.string.want_sticky))&&
                !PublishRecruitTools.constainsUnCensor(String.valueOf(item.getPid()))) {
            holder.rl_sticky.setVisibility(View.VISIBLE);
            holder.space_sticky.setVisibility(View.VISIBLE);
            isShowStickPrompt = true;
        } else {
            holder.rl_sticky.setVisibility(View.GONE);
            holder.space_sticky.setVisibility(View.GONE);
        }
        //看合适的人
        holder.tvFitPerson.setOnClickListener(v -> {
            // The unread flag is read from the current visibility before the key is removed on the
            // next line.
            ActionStartUtils.actionStartToPreciseFitPerson((Activity) context,holder.txtUnread.getVisibility() == View.VISIBLE, false, "" + item.getPid());
            Utils.removePrecisePid(context, UclientApplication.getUid() + "_" + item.getPid());
        });

        //招满 / 重新发布
        holder.tv_recruit_status.setOnClickListener(v -> {
            // The value passed as is_full is 1 when the post is shelved or expired (flags 3 and 4)
            // or is not tagged full. Otherwise it is 0.
            int status = (item.getNotice_flag() == 3 || item.getNotice_flag() == 4 || item.getIs_full_tag() != 1 ? 1 : 0);
            if (onUpdateFullListener != null) {
                // Any user action on a row clears is_new_project, so the sticky prompt is not
                // offered again after the user has interacted.
                is_new_project = 0;
                onUpdateFullListener.onUpdateStatus(status, item.getPid(), position);
            }
        });

        holder.tv_modify.setOnClickListener(v -> {
            if (modifyInfoListener != null){
                is_new_project = 0;
                modifyInfoListener.modifyInfoListener(position, item.getPid());
            }
        });
        holder.ll_sticky.setOnClickListener(v -> {
            holder.rl_sticky.setVisibility(View.GONE);
            holder.space_sticky.setVisibility(View.GONE);
            // stick_info is captured when the row is bound. A click acts on the state the row
            // showed at that time.
            if (stick_info!=null && stick_info.getStick_status() == 1) {
                if (onCancelStickListener != null) {
                    onCancelStickListener.cancelStick(item.getPid());
                }
            } else {
                is_new_project = 0;
                ActionStartUtils.actionStartToStick((Activity) context, 1, item.getPid() + "", item.getCity_code(),item.getCity_code_name());
            }
        });

        //点击项，进入岗位详情
        holder.relativeLayout.setOnClickListener(v -> {
            is_new_project = 0;
            Bundle bundle = new Bundle();
            bundle.putString("pid", String.valueOf(item.getPid()));
            bundle.putInt("update_item_position",position);
            // Request code 1 is used, and update_item_position lets the result handler target this
            // row.
            ARouter.getInstance().build("/work/find_work_detail").with(bundle).navigation((Activity) context,1);
        });

        holder.tv_del.setOnClickListener(v -> {
            is_new_project = 0;
            if (onDelListener != null)
                onDelListener.doDelListener(item.getPid());
        });
        // Only the last row gets the trailing space.
        if (position == getCount() - 1) {
            holder.space.setVisibility(View.VISIBLE);
        } else {
            holder.space.setVisibility(View.GONE);
        }
        return view;
    }

    public void setOnUpdateFullListener(OnUpdateFullListener onUpdateFullListener) {
        this.onUpdateFullListener = onUpdateFullListener;
    }

    public void setOnUpdateResumeListenter(OnUpdateResumeListenter onUpdateResumeListenter) {
        this.onUpdateResumeListenter = onUpdateResumeListenter;
    }

    public void setModifyInfoListener(OnModifyInfoListener modifyInfoListener) {
        this.modifyInfoListener = modifyInfoListener;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    public void setOnCancelStickListener(OnCancelStickListener onCancelStickListener) {
        this.onCancelStickListener = onCancelStickListener;
    }

    public void addObject(WorkInfoList workInfo, ListView listView) {
        if (workInfo != null){
            // The new post goes to the head of the list, so it becomes position 0.
            list.add(0, convertBean(workInfo));
            notifyDataSetChanged();
            listView.setSelection(0);
            // The animation is delayed 200ms so the list has laid out the new first row. Index
            // getHeaderViewsCount() is the first data row, because header views come before it.
            new Handler().postDelayed(() -> {
                View view = listView.getChildAt(listView.getHeaderViewsCount());
                view.startAnimation(AnimationUtils.loadAnimation(context,R.anim.listview_insert_animation));
            }, 200);
        }
    }

    /**
     * This builds a list item from a freshly published post. notice_flag is fixed at 1, so the row
     * shows the "已招满" action. Integer.parseInt throws NumberFormatException on a non-numeric pid
     * or uid. A missing work_info or user_info leaves the bean's defaults.
     */
    private MyPublishRecruitBean.ProjectListBean convertBean(WorkInfoList workInfoList) {
        MyPublishRecruitBean.ProjectListBean projectListBean = new MyPublishRecruitBean.ProjectListBean();
        WorkInfo workInfo = workInfoList.getWork_info();
        WorkUserInfo workUserInfo = workInfoList.getUser_info();
        if (workInfo != null) {
            projectListBean.setPid( Integer.parseInt(workInfo.getPid()));
            projectListBean.setApproval_integral(String.valueOf(workInfo.getApproval_integral()));
            projectListBean.setPro_title(workInfo.getPro_title());
            projectListBean.setPro_description(workInfo.getPro_description());
            projectListBean.setNotice_flag(1);
            projectListBean.setIs_full_tag(workInfo.getIs_full_tag());
            projectListBean.setIs_show_integral(workInfo.getIs_show_integral());
            projectListBean.setCity_code(workInfoList.getWork_info().getCity_code());
            projectListBean.setCity_code_name(workInfoList.getWork_info().getCity_code_name());

        }
        if (workUserInfo != null) {
            projectListBean.setUid(Integer.parseInt(workUserInfo.getUid()));
        }
        return projectListBean;
    }

    public interface OnUpdateFullListener {
        void onUpdateStatus(int is_full, int pid, int position);
    }

    public interface OnUpdateResumeListenter {
        void updateResume(int position);
    }

    public interface OnModifyInfoListener{
        void modifyInfoListener(int position, int pid);
    }

    public interface OnDelListener {
        void doDelListener(int pid);
    }

    public interface OnCancelStickListener {
        void cancelStick(int pid);
    }

    public void setIs_new_project(int is_new_project) {
        this.is_new_project = is_new_project;
    }

    /**
     * The holder is stored in the row's tag, so recycled views skip the findViewById lookups.
     */
    static class JobViewHolder {
        TextView tv_recruit_name, tv_salary, tv_score, tv_recruit_info, tv_modify, tv_recruit_status, tv_update;
        StarBar ratingBar;
        ImageView iv_full;
        View rl_sticky;
        Space space_sticky;
        TextView tv_content;
        ConstraintLayout relativeLayout;
        LinearLayout ll_recognition;
        TextView tv_del,txt_sticky;
        ImageView img_sticky,imgStickyStatus;
        View ll_sticky,ll_title;
        TextView txt_quick_recruit, tvFitPerson, txtUnread,tv_exposure;
        ImageView iv_review;
        View view_line;
        Group view_bottom;
        View space;

        public JobViewHolder(View view) {

            ll_title = view.findViewById(R.id.ll_title);
            tv_recruit_name = (TextView) view.findViewById(R.id.tv_recruit_name);
            tv_salary = (TextView) view.findViewById(R.id.tv_salary);
            ratingBar = (StarBar) view.findViewById(R.id.ratingBar);
            tv_score = (TextView) view.findViewById(R.id.tv_score);
            tv_recruit_info = (TextView) view.findViewById(R.id.tv_recruit_info);
            tv_modify = (TextView) view.findViewById(R.id.tv_modify);
            tv_recruit_status = (TextView) view.findViewById(R.id.tv_recruit_status);
            tv_update = (TextView) view.findViewById(R.id.tv_update);
            iv_full = (ImageView) view.findViewById(R.id.iv_full);
            rl_sticky = view.findViewById(R.id.rl_sticky);
            space_sticky = view.findViewById(R.id.space_rl_sticky);
            tv_content = view.findViewById(com.jz.common.R.id.tv_content);
            relativeLayout = view.findViewById(com.jz.mqtt.R.id.layout);
            ll_recognition = view.findViewById(R.id.ll_recognition);
            tv_del = view.findViewById(R.id.tv_del);
            txt_sticky = view.findViewById(R.id.txt_sticky);
            img_sticky = view.findViewById(R.id.img_sticky);
            ll_sticky = view.findViewById(R.id.ll_sticky);
            imgStickyStatus = view.findViewById(R.id.img_sticky_status);
            txt_quick_recruit = view.findViewById(R.id.txt_quick_recruit);
            iv_review = view.findViewById(R.id.iv_review);
            tvFitPerson = view.findViewById(R.id.tv_fit_person);
            txtUnread = view.findViewById(R.id.txt_unread);
            view_bottom = view.findViewById(R.id.rl_bottom);
            view_line = view.findViewById(R.id.view_line);
            space = view.findViewById(R.id.space);
            tv_exposure = view.findViewById(R.id.tv_exposure);
        }

    }
}
