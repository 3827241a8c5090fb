/*
 * Binds one row per attendance-group member for a list view: avatar and name, morning and
 * afternoon sign-in times with check icons, an optional date, an arrow for members who have
 * signed, and up to three dots chosen by a sign-count flag. The host builds it with an Activity, a
 * list and a show-date switch, and may call setDateTime so that missing times can be judged
 * against today. updateListView swaps the list and addMoreList appends to it, and both redraw.
 * getView reuses row views through a ViewHolder kept in the view tag, so each branch resets every
 * field it touches.
 */
package com.torlanex.library.signin.client.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.base.utils.CalendarUtils;
import com.torlanex.library.base.utils.NameUtil;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.util.SignClientUtil;

import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 类名称：SignGroupAdapter
 * 类描述：  考勤组打卡适配器
 */
public class SignGroupAdapter extends BaseAdapter {

   /**
    * Used only to get the layout inflater when a new row has to be inflated.
    */
   private Activity context;
   //当前列表所有项
   private List<SignProListBean> signProListBeanList;

   /**
    * Compared with the current time by isToday; stays null until setDateTime, and while null
    * isToday returns false, so rows without a sign time show the forgotten-sign hint.
    */
   private DateTime dateTime;

   /**
    * Fixed at construction; decides whether each row's date text view is VISIBLE or GONE.
    */
   private boolean isShowDate;

   //当前选择位置
   private int selectPositon= -1;
   /**
    * Keeps the given list reference as it is, so later addMoreList calls append into the caller's
    * list; a null list gives a count of zero.
    */
   public SignGroupAdapter(Activity context, List<SignProListBean> signProListBeanList,boolean isShowDate){
      this.context=context;
      this.signProListBeanList=signProListBeanList;
      this.isShowDate=isShowDate;
   }


   /**
    * Only stores the value; rows use it the next time they are bound, since no redraw is requested
    * here.
    */
   public void setDateTime(DateTime dateTime){
      this.dateTime=dateTime;
   }


   /**
    * 刷新列表
    * @param signProListBeanList
    */
   public void updateListView(List<SignProListBean> signProListBeanList){
      // Replaces the reference rather than copying it, then asks the list view to rebind its rows.
      this.signProListBeanList=signProListBeanList;
      notifyDataSetChanged();
   }

   /**
    * 添加更多数据
    * @param list
    */
   public void addMoreList(List<SignProListBean> list){
      // Appends to whichever list the adapter holds now, the one from the constructor or the
      // latest updateListView.
      signProListBeanList.addAll(list);
      notifyDataSetChanged();
   }
   /**
    * 设置选择位置
    */
   public void setSelectPositon(int selectPositon){
      // Stores the index for getSelectPositon; it starts at -1, and nothing here redraws rows when
      // it changes.
      this.selectPositon=selectPositon;
   }

   /**
    * 获取选择位置
    */
   public int getSelectPositon(){
      return this.selectPositon;
   }

   @Override
   public int getCount() {
      // A null list is shown as an empty list rather than failing.
      return signProListBeanList==null ? 0 : signProListBeanList.size();
   }

   @Override
   public SignProListBean getItem(int position) {
      return signProListBeanList.get(position);
   }

   @Override
   public long getItemId(int position) {
      // Row ids are the positions themselves, so they shift when items are inserted or removed.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      SignProListBean signProListBean= signProListBeanList.get(position);
      ViewHolder viewHolder=null;
      // Inflate and look up the child views once per new row; recycled rows bring their ViewHolder
      // back through the tag.
      if (convertView==null){
         convertView=context.getLayoutInflater().inflate(R.layout.item_group_sign,null,false);
         viewHolder=new ViewHolder(convertView);
         convertView.setTag(viewHolder);
      }else {
         viewHolder= (ViewHolder) convertView.getTag();
      }

      // With user info, the avatar gets the picture URL and the real name (each replaced by an
      // empty string when empty) plus the position, and a non-empty name is formatted by
      // NameUtil.setName, otherwise 暂无昵称 is shown. Without user info the avatar gets an empty
      // picture and the text 家.
      if(signProListBean.getUser_info()!=null){
         viewHolder.img_head.setView(!TextUtils.isEmpty(signProListBean.getUser_info().getHead_pic())?signProListBean.getUser_info().getHead_pic():"",!TextUtils.isEmpty(signProListBean.getUser_info().getReal_name())?signProListBean.getUser_info().getReal_name():"",position);
         viewHolder.tv_name.setText(!TextUtils.isEmpty(signProListBean.getUser_info().getReal_name())?NameUtil.setName(signProListBean.getUser_info().getReal_name()):"暂无昵称");
      }else {
         viewHolder.img_head.setView("","家",position);
         viewHolder.tv_name.setText("暂无昵称");
      }
      // The arrow appears only when hasSign() is true for this member.
      viewHolder.iv_next.setVisibility(signProListBean.hasSign() ? View.VISIBLE : View.GONE);




      // A non-empty morning sign time is shown with its icon. Otherwise the icon is hidden and the
      // text depends on the day: empty when isToday, else the colored hint 他可能忘记签到 (he may have
      // forgotten to sign in). For example, with dateTime still null, isToday is false, so a row
      // without a morning time shows the hint.
      if(signProListBean.getAm()!=null&&!TextUtils.isEmpty(signProListBean.getAm().getSign_time())){
         viewHolder.tv_start_time.setText(signProListBean.getAm().getSign_time());
         viewHolder.img_starttime.setVisibility(View.VISIBLE);
      }else {
         if (isToday()){
            viewHolder.tv_start_time.setText("");
         }else{
            viewHolder.tv_start_time.setText(Html.fromHtml("<font color='#eb4e4e'>他可能忘记签到</font>"));
         }
         viewHolder.img_starttime.setVisibility(View.GONE);
      }

      // The afternoon time follows the same rule as the morning one, using the pm record and the
      // end-time views.
      if(signProListBean.getPm()!=null&&!TextUtils.isEmpty(signProListBean.getPm().getSign_time())){
         viewHolder.tv_end_time.setText(signProListBean.getPm().getSign_time());
         viewHolder.img_endtime.setVisibility(View.VISIBLE);
      }else {
         if (isToday()){
            viewHolder.tv_end_time.setText("");
         }else{
            viewHolder.tv_end_time.setText(Html.fromHtml("<font color='#eb4e4e'>他可能忘记签到</font>"));
         }
         viewHolder.img_endtime.setVisibility(View.GONE);
      }
      // Visibility is reapplied on every bind and is also reported to GrowingIO's VdsAgent with
      // the same value.
      viewHolder.tv_date.setVisibility(isShowDate ? View.VISIBLE : View.GONE);
      VdsAgent.onSetViewVisibility(viewHolder.tv_date, isShowDate ? View.VISIBLE : View.GONE);
      // Only a date string of exactly 8 characters is passed to SignClientUtil.getDateMMDD. Null,
      // empty or other lengths leave the text empty, which also clears text left by a recycled
      // row.
      viewHolder.tv_date.setText(!TextUtils.isEmpty(signProListBean.getDate())&&signProListBean.getDate().length()==8?SignClientUtil.getDateMMDD(signProListBean.getDate()):"");
      setDot(signProListBean,viewHolder);
      return convertView;
   }

   /**
    * True only when dateTime has been set and CalendarUtils.compareReturnInt returns 0 for it and
    * the current time.
    */
   private boolean isToday(){
      return dateTime != null&&CalendarUtils.compareReturnInt(dateTime.toDate(),Calendar.getInstance().getTime())==0;
   }




   /**
    * Maps getSign_num_flag to the three dots: 1 top, 2 center, 3 bottom, 4 top and center, 5 top
    * and bottom, 6 center and bottom, 7 all three, and any other value hides all of them. Each
    * branch sets all three dots, because a recycled row may still show dots from its previous
    * item.
    */
   public void setDot(SignProListBean signProListBean,ViewHolder holder){
      if (signProListBean.getSign_num_flag()==1){//仅上班打卡
         holder.img_dot_top.setVisibility(View.VISIBLE);
         holder.img_dot_bottom.setVisibility(View.GONE);
         holder.img_dot_center.setVisibility(View.GONE);
      }else  if(signProListBean.getSign_num_flag()==2){ //中午打卡
         holder.img_dot_center.setVisibility(View.VISIBLE);
         holder.img_dot_top.setVisibility(View.GONE);
         holder.img_dot_bottom.setVisibility(View.GONE);
      }else  if(signProListBean.getSign_num_flag()==3){ //只下班打卡
         holder.img_dot_bottom.setVisibility(View.VISIBLE);
         holder.img_dot_top.setVisibility(View.GONE);
         holder.img_dot_center.setVisibility(View.GONE);
      }else  if(signProListBean.getSign_num_flag()==4){ //上班打卡和中午打卡
         holder.img_dot_top.setVisibility(View.VISIBLE);
         holder.img_dot_center.setVisibility(View.VISIBLE);
         holder.img_dot_bottom.setVisibility(View.GONE);
      }else  if(signProListBean.getSign_num_flag()==5){
         holder.img_dot_top.setVisibility(View.VISIBLE);
         holder.img_dot_bottom.setVisibility(View.VISIBLE);
         holder.img_dot_center.setVisibility(View.GONE);
      } else  if(signProListBean.getSign_num_flag()==6){
         holder.img_dot_bottom.setVisibility(View.VISIBLE);
         holder.img_dot_center.setVisibility(View.VISIBLE);
         holder.img_dot_top.setVisibility(View.GONE);
      } else  if(signProListBean.getSign_num_flag()==7){
         holder.img_dot_bottom.setVisibility(View.VISIBLE);
         holder.img_dot_center.setVisibility(View.VISIBLE);
         holder.img_dot_top.setVisibility(View.VISIBLE);
      }else {
         holder.img_dot_bottom.setVisibility(View.GONE);
         holder.img_dot_center.setVisibility(View.GONE);
         holder.img_dot_top.setVisibility(View.GONE);
      }

   }

   /**
    * Caches the row's child views so findViewById runs once per inflated row instead of on every
    * bind.
    */
   class ViewHolder{

      RoundeImageHashCodeTextLayout img_head;
      TextView tv_name;
      TextView tv_date;
      TextView tv_start_time;
      TextView tv_start_hint;
      TextView tv_end_time;
      TextView tv_end_time_hint;
      ImageView img_starttime;
      ImageView img_endtime;
      ImageView img_dot_top,img_dot_bottom,img_dot_center;
      ImageView iv_next;
      public ViewHolder(View view){
         img_starttime=(ImageView) view.findViewById(R.id.img_starttime);
         img_endtime=(ImageView) view.findViewById(R.id.img_endtime);
         img_dot_center=(ImageView) view.findViewById(R.id.img_dot_center);
         img_dot_top=(ImageView) view.findViewById(R.id.img_dot_top);
         img_dot_bottom=(ImageView) view.findViewById(R.id.img_dot_bottom);
         tv_name=(TextView) view.findViewById(R.id.tv_name);
         tv_date=(TextView) view.findViewById(R.id.tv_date);
         tv_start_time=(TextView) view.findViewById(R.id.tv_start_time);
         tv_start_hint=(TextView) view.findViewById(R.id.tv_start_hint);
         tv_end_time_hint=(TextView) view.findViewById(R.id.tv_end_time_hint);
         tv_end_time=(TextView) view.findViewById(R.id.tv_end_time);
         img_head=(RoundeImageHashCodeTextLayout) view.findViewById(R.id.img_head);
         iv_next=(ImageView)view.findViewById(R.id.iv_next);
      }
   }

}
