/*
 * Renders a user's published recruitment posts in a ListView, one row per ProjectListBean, with
 * title, optional score stars, description, fill/shelf/expiry state, exposure count, stick state
 * and an unread marker. getView binds a bean into a recycled ViewHolder and attaches one shared
 * click listener that routes by view id. Edit, delete, status and cancel-stick clicks go to
 * PreciseRecruitListener. Stick, matching-person and detail clicks start screens directly, with
 * the context cast to Activity. clickPosition is written only by a row click and read by
 * removeClickPosition.
 */
package com.dortario.adapter.precise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.Utils;
import com.dortario.util.job.PublishRecruitTools;
import com.dortario.widget.StarBar;
import com.dortario.work.bean.MyPublishRecruitBean;
import com.dortario.work.bean.WorkInfo;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.bean.WorkUserInfo;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;

import java.util.List;

public class PreciseRecruitAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored by reference, so addList, addObject and remove change the caller's list in place;
     * updateList swaps the reference.
     */
    private List<MyPublishRecruitBean.ProjectListBean> list;
    /**
     * When null, the click handler returns at once, so every click is ignored, including the row
     * click that opens the detail screen.
     */
    private PreciseRecruitListener listener;
    /**
     * Starts at 0, so calling removeClickPosition before any row click removes the first row.
     */
    private int clickPosition;//最近一次点击进入详情的 item 位置

    public PreciseRecruitAdapter(Context context, List<MyPublishRecruitBean.ProjectListBean> list, PreciseRecruitListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public MyPublishRecruitBean.ProjectListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder finalHolder;
        // Only newly inflated rows run findViewById; recycled rows get their ViewHolder back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_precise_recruit, null, false);
            finalHolder = new ViewHolder(convertView);
            convertView.setTag(finalHolder);
        } else {
            finalHolder = (ViewHolder) convertView.getTag();
        }

        MyPublishRecruitBean.ProjectListBean bean = getItem(position);
        finalHolder.txtProTitle.setText(bean.getPro_title());
        // Only a value equal to 1 shows the score. approval_integral must be numeric text here:
        // "4.5" gives 4.5 stars and the text is built from "4.5分".
        if (bean.getIs_show_integral() == 1.0) {
            finalHolder.ratingBar.setStarMark(Float.parseFloat(bean.getApproval_integral()));
            finalHolder.txtScore.setText(String.format(context.getString(R.string.str_formate), bean.getApproval_integral() + "分"));
            finalHolder.txtRegognition.setVisibility(View.VISIBLE);
            finalHolder.ratingBar.setVisibility(View.VISIBLE);
            finalHolder.txtScore.setVisibility(View.VISIBLE);
        } else {
            finalHolder.txtRegognition.setVisibility(View.GONE);
            finalHolder.ratingBar.setVisibility(View.GONE);
            finalHolder.txtScore.setVisibility(View.GONE);
        }

        finalHolder.txtDesc.setText(bean.getPro_description());

        // Flag 1 shows the fill_recruit label with no badge; flags 2, 3 and 4 show release_publish
        // with the full, shelves or expired badge. Any other value leaves the label and badge from
        // the item last bound to this recycled view.
        switch (bean.getNotice_flag()) {
            case 1:
                finalHolder.btnRecruitStatus.setText(R.string.fill_recruit);
                finalHolder.imgfillRecruit.setVisibility(View.GONE);
                break;
            case 2:
                finalHolder.btnRecruitStatus.setText(R.string.release_publish);
                finalHolder.imgfillRecruit.setVisibility(View.VISIBLE);
                finalHolder.imgfillRecruit.setImageResource(R.drawable.icon_recruit_full);
                break;
            case 3:
                finalHolder.btnRecruitStatus.setText(R.string.release_publish);
                finalHolder.imgfillRecruit.setVisibility(View.VISIBLE);
                finalHolder.imgfillRecruit.setImageResource(R.drawable.find_work_shelves);
                break;
            case 4:
                finalHolder.btnRecruitStatus.setText(R.string.release_publish);
                finalHolder.imgfillRecruit.setVisibility(View.VISIBLE);
                finalHolder.imgfillRecruit.setImageResource(R.drawable.find_work_expired);
                break;
        }

        finalHolder.tvExposure.setText("曝光次数：" + bean.getExposure_num() + "次");

        // A pid that is not listed as under review gets the full action bar. btnModify is hidden
        // and then shown again, so it ends visible.
        if (!PublishRecruitTools.constainsUnCensor(String.valueOf(bean.getPid()))) {
            finalHolder.imgReview.setVisibility(View.GONE);
            finalHolder.btnModify.setVisibility(View.GONE);
            finalHolder.btnRecruitStatus.setVisibility(View.VISIBLE);
            finalHolder.layoutSticky.setVisibility(View.VISIBLE);
            finalHolder.btnFitPerson.setVisibility(View.VISIBLE);
            finalHolder.btnModify.setVisibility(View.VISIBLE);
            finalHolder.tvExposure.setVisibility(View.VISIBLE);

            // The unread marker uses the key uid_pid, for example uid 12 and pid 345 give
            // "12_345". The same key is removed when the matching-person button is clicked.
            List<String> pidList = Utils.getPrecisePidData(context);
            if (pidList != null && !pidList.isEmpty()
                    && pidList.contains(UclientApplication.getUid() + "_" + bean.getPid())) {
                finalHolder.txtUnRead.setVisibility(View.VISIBLE);
            } else {
                finalHolder.txtUnRead.setVisibility(View.GONE);
            }
        } else {
            finalHolder.imgReview.setVisibility(View.VISIBLE);
            finalHolder.btnRecruitStatus.setVisibility(View.GONE);
            finalHolder.layoutSticky.setVisibility(View.GONE);
            finalHolder.btnModify.setVisibility(View.GONE);
            finalHolder.btnFitPerson.setVisibility(View.GONE);
            finalHolder.txtUnRead.setVisibility(View.GONE);
            finalHolder.tvExposure.setVisibility(View.GONE);
        }

        // A null stick_info counts as not stuck.
        MyPublishRecruitBean.ProjectListBean.StickInfoBean stickInfoBean = list.get(position).getStick_info();
        // 1 表示已置顶
        if (stickInfoBean != null && stickInfoBean.getStick_status() == 1) {
            finalHolder.imgIsStick.setVisibility(View.VISIBLE);
            finalHolder.imgSticky.setVisibility(View.GONE);
            finalHolder.txtSticky.setText(R.string.cancel_stick);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) finalHolder.imgIsStick.getLayoutParams();
            // The top margin is 5dp when viewBackground1 is visible and 0 otherwise. Only the
            // ViewHolder constructor sets its visibility, to VISIBLE.
            layoutParams.topMargin = finalHolder.viewBackground1.getVisibility() == View.VISIBLE ? DisplayUtils.dp2px(convertView.getContext(), 5) : 0;
            finalHolder.imgIsStick.setLayoutParams(layoutParams);
        } else {
            finalHolder.imgSticky.setVisibility(View.VISIBLE);
            finalHolder.imgIsStick.setVisibility(View.GONE);
            finalHolder.txtSticky.setText(R.string.stick);
        }

        // A new listener is built on every bind and captures this bean, position, stickInfoBean
        // and holder, so a recycled view's buttons act on the item most recently bound to it.
        View.OnClickListener onClickListener = v -> {
            if (listener == null) return;

            switch (v.getId()) {
                case R.id.txt_modify:
                    // 编辑招聘
                    listener.update(bean.getPid(), position);
                    break;
                case R.id.txt_delete:
                    // 删除招聘
                    listener.delete(bean.getPid(), position);
                    break;
                case R.id.txt_recruit_status:
                    int noticeFlag = bean.getNotice_flag();
                    // Flags 2, 3 and 4 give status 1, and flag 1 or any other value gives 0. For
                    // example, an expired post with flag 4 sends 1.
                    int status = noticeFlag == 2 || noticeFlag == 3 || noticeFlag == 4 ? 1 : 0;
                    listener.updateFillRecruitStatus(status, bean.getPid(), position);
                    break;
                case R.id.layout_sticky:
                    // Uses the same stick test as the binding above, so the button's action
                    // matches its label.
                    if (stickInfoBean != null && stickInfoBean.getStick_status() == 1) {
                        //取消置顶
                        listener.cancelStickStatus(bean.getPid(), position);
                    } else {
                        //进行置顶
                        ActionStartUtils.actionStartToStick((Activity) context, 1, bean.getPid() + ""
                                , bean.getCity_code(), bean.getCity_code_name());
                    }
                    break;
                // The unread visibility is read before the key is removed, so the next screen
                // learns whether the marker was showing. The marker itself stays visible until
                // this row is bound again.
                case R.id.txt_fit_person:
                    boolean isRed = finalHolder.txtUnRead.getVisibility() != View.VISIBLE ? false : true;
                    ActionStartUtils.actionStartToPreciseFitPerson((Activity) context, isRed, false, bean.getPid() + "");
                    Utils.removePrecisePid(context, UclientApplication.getUid() + "_" + bean.getPid());
                    break;
                // Reached by clicks on the row itself, since convertView shares this listener. The
                // position is saved so removeClickPosition can later drop this row, and the detail
                // screen is opened for a result with request code 1.
                default:
                    clickPosition = position;
                    Bundle bundle = new Bundle();
                    bundle.putString("pid", String.valueOf(bean.getPid()));
                    bundle.putInt("update_item_position", position);
                    ARouter.getInstance().build("/work/find_work_detail").with(bundle).navigation((Activity) context, 1);
                    break;
            }
        };
        finalHolder.btnModify.setOnClickListener(onClickListener);
        finalHolder.btnDelete.setOnClickListener(onClickListener);
        finalHolder.btnRecruitStatus.setOnClickListener(onClickListener);
        finalHolder.layoutSticky.setOnClickListener(onClickListener);
        finalHolder.btnFitPerson.setOnClickListener(onClickListener);
        convertView.setOnClickListener(onClickListener);
        return convertView;
    }

    /**
     * Takes a raw List and replaces the reference without copying it. Passing null makes getCount
     * return 0.
     */
    public void updateList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored; otherwise the rows are appended to the current list.
     */
    public void addList(List list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Prepends the converted post and scrolls to the top. After 200ms it animates the first child
     * after the header views, which is the new row once the list has been laid out at position 0.
     * A null argument is ignored.
     */
    public void addObject(WorkInfoList workInfoList, ListView mListView) {
        if (workInfoList != null) {
            list.add(0, convertBean(workInfoList));
            notifyDataSetChanged();
            mListView.setSelection(0);
            new Handler().postDelayed(() -> {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.listview_insert_animation);
                mListView.getChildAt(mListView.getHeaderViewsCount()).startAnimation(animation);
            }, 200);
        }
    }

    /**
     * Copies only pid, score, title, description, full tag, score-display flag and uid.
     * notice_flag is forced to 1, which shows the fill_recruit label with no badge, and stick_info
     * stays unset, so the row shows as not stuck. pid and uid must be integer text.
     */
    private MyPublishRecruitBean.ProjectListBean convertBean(WorkInfoList workInfoList) {
        MyPublishRecruitBean.ProjectListBean bean = new MyPublishRecruitBean.ProjectListBean();
        WorkInfo work_info = workInfoList.getWork_info();
        WorkUserInfo userInfo = workInfoList.getUser_info();

        // If work_info is null, the bean keeps its default field values.
        if (work_info != null) {
            bean.setPid(Integer.parseInt(work_info.getPid()));
            bean.setApproval_integral(String.valueOf(work_info.getApproval_integral()));
            bean.setPro_title(work_info.getPro_title());
            bean.setPro_description(work_info.getPro_description());
            bean.setNotice_flag(1);
            bean.setIs_full_tag(work_info.getIs_full_tag());
            bean.setIs_show_integral(work_info.getIs_show_integral());
        }

        if (userInfo != null) {
            bean.setUid(Integer.parseInt(userInfo.getUid()));
        }
        return bean;
    }

    public void remove(int position) {
        // Out-of-range positions are ignored. For example, with 3 rows only 0 to 2 are removed.
        if (position >= 0 && position <= getCount() - 1) {
            list.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes whatever row is at the saved index now, even if the list has changed since the
     * click.
     */
    public void removeClickPosition() {
        remove(clickPosition);
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    static class ViewHolder {
        ImageView imgIsStick;
        View viewBackground1;
        ImageView imgfillRecruit;
        TextView txtProTitle;
        View txtRegognition;
        StarBar ratingBar;
        TextView txtScore;
        TextView txtDesc;
        TextView btnModify;
        TextView btnDelete;
        TextView btnRecruitStatus;
        View layoutSticky;
        TextView btnFitPerson;
        TextView txtSticky;
        ImageView imgSticky;
        ImageView imgReview;
        TextView txtUnRead;
        TextView tvExposure;

        public ViewHolder(View convertView) {
            imgIsStick = convertView.findViewById(R.id.img_is_stick);
            viewBackground1 = convertView.findViewById(R.id.view_background1);
            imgfillRecruit = convertView.findViewById(R.id.img_fill_recruit);
            txtProTitle = convertView.findViewById(R.id.txt_pro_title);
            txtRegognition = convertView.findViewById(R.id.txt_regognition);
            ratingBar = convertView.findViewById(R.id.rating_bar);
            txtScore = convertView.findViewById(R.id.txt_score);
            txtDesc = convertView.findViewById(R.id.txt_desc);
            btnModify = convertView.findViewById(R.id.txt_modify);
            btnDelete = convertView.findViewById(R.id.txt_delete);
            btnRecruitStatus = convertView.findViewById(R.id.txt_recruit_status);
            layoutSticky = convertView.findViewById(R.id.layout_sticky);
            btnFitPerson = convertView.findViewById(R.id.txt_fit_person);
            txtSticky = convertView.findViewById(R.id.txt_sticky);
            imgSticky = convertView.findViewById(R.id.img_sticky);
            imgReview = convertView.findViewById(R.id.img_review);
            txtUnRead = convertView.findViewById(R.id.txt_unread);
            tvExposure = convertView.findViewById(R.id.tv_exposure);
            ratingBar.setIntegerMark(false);
            // Nothing else in this adapter changes this visibility, so the stick badge margin
            // above resolves to 5dp.
            viewBackground1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every callback gets the post's pid and its adapter position. The adapter does not change its
     * own list for any of them, so an implementation must call remove or updateList to update the
     * rows.
     */
    public interface PreciseRecruitListener {
        void update(int pid, int position);

        void delete(int pid, int position);

        void updateFillRecruitStatus(int status, int pid, int position);

        void cancelStickStatus(int pid, int position);
    }
}
