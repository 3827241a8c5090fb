/*
 * Binds one row per make-up sign-in request: the applicant's avatar, a title naming who asked and
 * whether it is for clocking in or out, the requested and creation times, an approval time, a
 * colored status label, and modify and recall buttons. The request status drives most of the row:
 * the approval time appears only for approved or rejected requests, and the two buttons only for
 * pending ones. Clicks on the buttons or on the whole row are forwarded by position to the
 * SignRepairListCliclListener given to the constructor. updateListView and addMoreList change the
 * data and redraw.
 */
package com.torlanex.library.signin.client.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.util.SignClientUtil;

import java.util.List;

/**
 * 类描述：  补签申请列表
 */
public class SignRepairListAdapter extends BaseAdapter {
    /**
     * Used only to inflate new rows.
     */
    private Activity context;
    /**
     * May be null; each click handler checks it before calling, so clicks then do nothing.
     */
    private SignRepairListCliclListener signRepairListCliclListener;
    //当前列表所有项
    private List<SignProListBean> signProListBeanList;
    /**
     * Keeps the list reference as it is, so addMoreList appends into the caller's list.
     */
    public SignRepairListAdapter(Activity context, List<SignProListBean> signProListBeanList,SignRepairListCliclListener signRepairListCliclListener){
        this.context=context;
        this.signProListBeanList=signProListBeanList;
        this.signRepairListCliclListener=signRepairListCliclListener;
    }

  /**
   * 刷新列表
   * @param signProListBeanList
   */
  public void updateListView(List<SignProListBean> signProListBeanList){
    // Swaps in the new list reference without copying it, then rebinds the rows.
    this.signProListBeanList=signProListBeanList;
    notifyDataSetChanged();
  }

  /**
   * 添加更多数据
   * @param list
   */
  public void addMoreList(List<SignProListBean> list){
    // Appends to whichever list the adapter holds now, the one from the constructor or the latest
    // updateListView.
    signProListBeanList.addAll(list);
    notifyDataSetChanged();
  }
    @Override
    public int getCount() {
        // A null list is shown as an empty list rather than failing.
        return signProListBeanList==null ? 0 :signProListBeanList.size();
    }

    @Override
    public SignProListBean getItem(int i) {
        return signProListBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are the positions themselves.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        SignProListBean signProListBean= signProListBeanList.get(position);
        ViewHolder viewHolder=null;
        // Inflate and look up the child views only for new rows; recycled rows bring their
        // ViewHolder back through the tag.
        if (convertView==null){
            convertView=context.getLayoutInflater().inflate(R.layout.item_client_sign_repair_list,null,false);
           viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        // With a real name, the title reads name + 提交的 + 上班 or 下班 + 补签申请; for example, sign_type 1
        // gives "<name>提交的上班补签申请", and any other type gives 下班. Missing user info or an empty name
        // shows 暂无昵称, and missing user info also gives the avatar an empty picture and the text 家.
        if(signProListBean.getUser_info()!=null){
            viewHolder.img_head.setView(!TextUtils.isEmpty(signProListBean.getUser_info().getHead_pic())?signProListBean.getUser_info().getHead_pic():"",!TextUtils.isEmpty(signProListBean.getUser_info().getReal_name())?signProListBean.getUser_info().getReal_name():"",position);
            viewHolder.tv_name.setText(!TextUtils.isEmpty(signProListBean.getUser_info().getReal_name())?(signProListBean.getUser_info().getReal_name()+"提交的"+ (signProListBean.getSign_type() == 1?"上班":"下班")+"补签申请"):"暂无昵称");
        }else {
            viewHolder.img_head.setView("","家",position);
            viewHolder.tv_name.setText("暂无昵称");
        }

        //补签 1-上班，其他-下班
        viewHolder.tv_date.setText("补签"+(signProListBean.getSign_type() == 1?"上班":"下班")+"时间："+ SignClientUtil.getSignAppRovalTime(signProListBean.getSign_time()));
        // The creation line is left empty when create_time is empty, which clears text a recycled
        // row carried.
        viewHolder.tv_create_date.setText(!TextUtils.isEmpty(signProListBean.getCreate_time())?"申请补签时间："+ SignClientUtil.getSignAppRovalTime(signProListBean.getCreate_time()):"");

        //审批   -1-不通过，0-待审批，1-通过 2-撤销
        int applyDateVisibility=(signProListBean.getReplenish_status()==1||signProListBean.getReplenish_status()==-1) ? View.VISIBLE:View.GONE;
        // The approval time is visible only for approved (1) or rejected (-1) requests and hidden
        // for pending or revoked ones, and the same value is reported to VdsAgent.
        viewHolder.tv_apply_date.setVisibility(applyDateVisibility);
        VdsAgent.onSetViewVisibility(viewHolder.tv_apply_date, applyDateVisibility);
        viewHolder.tv_apply_date.setText(!TextUtils.isEmpty(signProListBean.getApproval_time())?"审批补签时间："+ SignClientUtil.getSignAppRovalTime(signProListBean.getApproval_time()):"");

        // Each status from the comment above gets its own label and font color and is made
        // visible, while any other value hides the label. Each branch reports the visibility to
        // VdsAgent as well.
        if (signProListBean.getReplenish_status()==0){
            viewHolder.tv_state.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.VISIBLE);
            viewHolder.tv_state.setText(Html.fromHtml("<font color='#007AFF'>待审批</font>"));
        }else if (signProListBean.getReplenish_status()==-1){
            viewHolder.tv_state.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.VISIBLE);
            viewHolder.tv_state.setText(Html.fromHtml("<font color='#EB4E4E'>审批不通过</font>"));
        }else if(signProListBean.getReplenish_status()==1){
            viewHolder.tv_state.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.VISIBLE);
            viewHolder.tv_state.setText(Html.fromHtml("<font color='#41A448'>审批通过</font>"));
        }else if(signProListBean.getReplenish_status()==2){
            viewHolder.tv_state.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.VISIBLE);
            viewHolder.tv_state.setText(Html.fromHtml("<font color='#999999'>已撤销</font>"));
        }else{
            viewHolder.tv_state.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.tv_state, View.GONE);
        }

     // Recall and modify are offered only while the request is pending (status 0); for example,
     // status 1 hides both buttons.
     viewHolder.btn_recall.setVisibility(signProListBean.getReplenish_status()==0?View.VISIBLE:View.GONE);
        VdsAgent.onSetViewVisibility(viewHolder.btn_recall, signProListBean.getReplenish_status()==0?View.VISIBLE:View.GONE);
        viewHolder.btn_modify.setVisibility(signProListBean.getReplenish_status()==0?View.VISIBLE:View.GONE);
        VdsAgent.onSetViewVisibility(viewHolder.btn_modify, signProListBean.getReplenish_status()==0?View.VISIBLE:View.GONE);

        // Listeners are replaced on every bind, so a recycled view reports the position it shows
        // now, captured through the final parameter.
        viewHolder.btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (signRepairListCliclListener!=null){
                    signRepairListCliclListener.clickModify(position);
                }
            }
        });
        viewHolder.btn_recall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(signRepairListCliclListener!=null){
                    signRepairListCliclListener.clickRecall(position);
                }
            }
        });
        // A tap on the row outside the two buttons goes to itemClick.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(signRepairListCliclListener!=null){
                    signRepairListCliclListener.itemClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Static holder for the row's child views, stored in the row's tag.
     */
    static class ViewHolder{
        RoundeImageHashCodeTextLayout img_head;
        TextView tv_name;
        TextView tv_date;
        TextView tv_create_date;//创建时间
        TextView tv_apply_date;//审批时间
        TextView tv_state;
        TextView btn_modify;
        TextView btn_recall;
        public ViewHolder(View view){
            img_head=(RoundeImageHashCodeTextLayout)view.findViewById(R.id.img_head);
            tv_name=(TextView)view.findViewById(R.id.tv_name);
            tv_date=(TextView)view.findViewById(R.id.tv_date);
            tv_state=(TextView)view.findViewById(R.id.tv_state);
            btn_recall=(TextView)view.findViewById(R.id.btn_recall);
            btn_modify=(TextView)view.findViewById(R.id.btn_modify);
            tv_apply_date=(TextView)view.findViewById(R.id.tv_apply_date);
            tv_create_date=(TextView)view.findViewById(R.id.tv_create_date);
        }
    }

    /**
     * Each callback gets the row position as it was bound, to be looked up in the adapter's
     * current list.
     */
    public interface  SignRepairListCliclListener{
        void clickModify(int position);
        void clickRecall(int position);
        void itemClick(int position);
    }
}
