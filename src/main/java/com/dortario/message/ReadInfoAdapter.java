/*
 * Fills an adapter view with one row per UserInfo, showing an avatar and a name. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag. It shows either the user's photo or a
 * coloured circle holding one character of the name, and it hides the phone field. Tapping the
 * photo opens the user's profile through ARouter.
 */
package com.dortario.message;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.UserInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.Utils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class ReadInfoAdapter extends BaseAdapter {
private List<UserInfo> list;
private Context context;
public ReadInfoAdapter(Context context,List<UserInfo> list){
    this.list = list;
    this.context = context;
}
    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem and getView index the list directly.
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }
    /**
     * Caches the row's views so a recycled row skips findViewById.
     */
    class ViewHolder{
    TextView first_name,name,tel;
    RoundeImageHashCodeTextLayout head_pic;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
ViewHolder holder;
        final UserInfo bean = list.get(i);
    if(view==null){
        holder = new ViewHolder();
        // Rows are inflated with the list as parent (for their sizes), not attached. A recycled row
        // reuses the ViewHolder stored in its tag.
        view = LayoutInflater.from(context).inflate(R.layout.item_read_list, viewGroup, false);
        holder.first_name = (TextView)view.findViewById(R.id.first_name);
         holder.head_pic = (RoundeImageHashCodeTextLayout) view.findViewById(R.id.head_pic);
         holder.name= (TextView) view.findViewById(com.jz.common.R.id.name);
         holder.tel= (TextView) view.findViewById(R.id.telph);
        view.setTag(holder);
    }else{
        holder = (ViewHolder)view.getTag();
    }
        if (!TextUtils.isEmpty(bean.getHead_pic())) {
            holder.first_name.setVisibility(View.GONE);
            // Each VdsAgent call mirrors the visibility change made just before it.
            VdsAgent.onSetViewVisibility(holder.first_name, View.GONE);
            holder.head_pic.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.head_pic, View.VISIBLE);
            holder.head_pic.setView(bean.getHead_pic(), bean.getReal_name(), i);
        } else {
            holder.first_name.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.first_name, View.VISIBLE);
            holder.head_pic.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.head_pic, View.GONE);
            // The circle colour cycles with the position. For example, position 7 gives 7 % 5 = 2,
            // which selects blue_circle_shape, so neighbouring rows differ.
            switch (i % 5) {
                case 0:
                    Utils.setBackGround(holder.first_name, context.getResources().getDrawable(R.drawable.yw_dark_circle));
                    break;
                case 1:
                    Utils.setBackGround(holder.first_name, context.getResources().getDrawable(R.drawable.og_circle));
                    break;
                case 2:
                    Utils.setBackGround(holder.first_name,context.getResources().getDrawable(R.drawable.blue_circle_shape));
                    break;
                case 3:
                    Utils.setBackGround(holder.first_name, context.getResources().getDrawable(R.drawable.purple_background));
                    break;
                case 4:
                    Utils.setBackGround(holder.first_name, context.getResources().getDrawable(R.drawable.red_light_rect));
                    break;
            }
            String realName = bean.getReal_name();
            // avatar placeholder shows the last character of the name
            String name = TextUtils.isEmpty(realName) ? "" : realName.substring(realName.length() - 1);

            holder.first_name.setText(name);
        }
  holder.name.setText(bean.getReal_name());
  holder.tel.setText(bean.getTelephone());
  // The phone number is set and then hidden, so it never shows in this list.
  holder.tel.setVisibility(View.GONE);
  VdsAgent.onSetViewVisibility(holder.tel, View.GONE);
        // The listener is set again on every bind, so a recycled row opens the profile of its
        // current user.
        holder.head_pic.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            UserInfo userItem = bean;

            // The profile uses this user's uid, while the class type and group id come from
            // GlobalVariable.getCurrentInfo(). The cast needs context to be an Activity, which
            // receives result code 1.
            ARouter.getInstance().build("/mvvm/user/user_profile")
                    .withString("key_uid", userItem.getUid())
                    .withString("key_class_type", GlobalVariable.getCurrentInfo().getClass_type())

                    .withString("key_group_id", GlobalVariable.getCurrentInfo().getGroup_id())
                    .navigation((Activity) context,1);

        }
    });
    return view;
    }
}
