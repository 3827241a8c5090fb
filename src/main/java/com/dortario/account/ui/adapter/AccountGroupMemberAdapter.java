/*
 * Adapts a list of group members for an Android adapter view, optionally followed by one or two
 * action cells labelled "添加" and "删除". getCount adds those trailing slots when isShowAddOrDel is
 * set. getView inflates a cell or reuses one through its ViewHolder tag. It then fills the cell
 * either as an action cell or as a member cell whose check mark, text colour, wage-template badge
 * and record badge depend on the member's selection and on accounts_type. Clicks and long presses
 * pass the position to ClickPersonListener.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.util.NameUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

import java.util.List;

public class AccountGroupMemberAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private boolean isShowAddOrDel;
    private boolean showDel = true;//默认显示移除
    private List<JgjAddrList> list;

    /**
     * Only stores the type; cells already drawn change only after the caller refreshes the
     * adapter.
     */
    public void setAccounts_type(int accounts_type) {
        this.accounts_type = accounts_type;
    }

    /**
     * Values 1 and 5 choose which wage template is checked and enable long press. Values 1, 5, 8
     * and 3 choose which record codes show the today badge.
     */
    private int accounts_type;


    /**
     * Keeps the caller's list reference rather than a copy, then redraws.
     */
    public void setList(List<JgjAddrList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<JgjAddrList> getList() {
        return list;
    }


    private ClickPersonListener clickPersonListener;

    public AccountGroupMemberAdapter(Context mContext, List<JgjAddrList> list, ClickPersonListener clickPersonListener, boolean isShowAddOrDel, int accounts_type) {
        this(mContext, list, clickPersonListener, isShowAddOrDel, true, accounts_type);
    }

    /**
     * @param isShowAddOrDel 是否显示新增删除
     * @param showDel 只有在isShowAddOrDel显示的情况下才用到
     */
    public AccountGroupMemberAdapter(Context mContext, List<JgjAddrList> list, ClickPersonListener clickPersonListener, boolean isShowAddOrDel, boolean showDel, int accounts_type) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.accounts_type = accounts_type;
        this.isShowAddOrDel = isShowAddOrDel;
        this.showDel = showDel;
        this.list = list;
        this.clickPersonListener = clickPersonListener;
    }

    @Override
    public int getCount() {
        // Example: with 3 members, showing both action cells gives 5 and showing add only gives 4.
        // Outside add/delete mode it gives 3, or 0 for a null list.
        int count = 0;
        if (isShowAddOrDel) {
            count = 1;//添加默认给一个计数
            if (showDel) {
                count = 2;//需要显示删除按钮就计数为2
            }
            return list != null ? count + list.size() : count;
        } else {
            return list == null ? 0 : list.size();
        }

    }

    /**
     * Returns the boxed position, not the member, so callers must index the list themselves.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell keeps the visibility and colours of whatever it showed last, so both
        // branches below reset each indicator view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_account_group_member_head_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cell at index list.size() is add and the one after it is delete. The delete index is
        // never reached when showDel is false, because getCount then adds only one slot.
        if (isShowAddOrDel && (position == list.size() || position == list.size() + 1)) {//添加和删除按钮
            holder.img_unmode.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.img_unmode, View.GONE);
            holder.tv_name.setText(position == list.size() ? "添加" : "删除");
            // View.setBackground exists only from API 16, so older devices fall back to
            // setBackgroundResource with the same drawable.
            if (Build.VERSION.SDK_INT >= 16) {
                holder.img_gou.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_cccccc_white_2radius));
            } else {
                holder.img_gou.setBackgroundResource(R.drawable.bg_cccccc_white_2radius);
            }

            holder.img_add_del.setImageDrawable(ContextCompat.getDrawable(mContext, position == list.size() ? R.drawable.icon_account_people_add : R.drawable.icon_account_people_del));
            holder.img_add_del.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(ContextCompat.getColor(mContext, com.torlanex.workerimpl.R.color.color_333333));
            holder.img_my.setVisibility(View.GONE);
            holder.img_gou.setVisibility(View.VISIBLE);
            holder.img_today_account.setVisibility(View.GONE);
        } else {
            holder.img_gou.setVisibility(View.VISIBLE);
            holder.img_add_del.setVisibility(View.GONE);
            JgjAddrList jgjAddrList = list.get(position);
            // The img_my marker shows only for members whose group_user is 1 and who are not
            // selected. Selection replaces it with the check background.
            holder.img_my.setVisibility(jgjAddrList.getGroup_user() == 1 && !jgjAddrList.isAccount_select() ? View.VISIBLE : View.GONE);
            holder.tv_name.setText(NameUtil.setName(jgjAddrList.getReal_name()));
            holder.roundImageHashText.loadSingleAvatar(new ScaffoldAvatarView.AvatarInfo(jgjAddrList.getHead_pic(), jgjAddrList.getReal_name()));
            holder.img_gou.setVisibility(jgjAddrList.isAccount_select() ? View.VISIBLE : View.GONE);
            // Selected members get the ff6600 text colour and the select-member drawable behind
            // img_gou. Others get 333333 text and a translucent background.
            holder.tv_name.setTextColor(ContextCompat.getColor(mContext, jgjAddrList.isAccount_select() ? com.talbenor.library_base.R.color.color_ff6600 : com.torlanex.workerimpl.R.color.color_333333));
            if (Build.VERSION.SDK_INT >= 16) {
                holder.img_gou.setBackground(ContextCompat.getDrawable(mContext, !jgjAddrList.isAccount_select() ? com.talbenor.library_base.R.color.translucent : R.drawable.icon_account_select_menber));
            } else {
                holder.img_gou.setBackgroundResource(!jgjAddrList.isAccount_select() ? com.talbenor.library_base.R.color.translucent : R.drawable.icon_account_select_menber);
            }
            //未设置工时换算的工资模板时显示标识
            if (accounts_type == 1 || accounts_type == 5) {
                JgjWageTemplate mJgjWageTemplate;
                // Type 1 checks the first template and type 5 the second. The badge shows when
                // that template is null or its work-hours-to-workday value is 0 or less.
                if (accounts_type == 1) {
                    mJgjWageTemplate = jgjAddrList.getTpl_info_first();
                } else {
                    mJgjWageTemplate = jgjAddrList.getTpl_info_two();
                }
                if (mJgjWageTemplate != null && mJgjWageTemplate.getWork_hours_to_workday() > 0) {
                    holder.img_unmode.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.img_unmode, View.GONE);
                } else {
                    holder.img_unmode.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.img_unmode, View.VISIBLE);
                }
            } else {
                holder.img_unmode.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.img_unmode, View.GONE);
            }
            // has_record is matched by substring and only for unselected members in add/delete
            // mode. For types 1, 5 and 8, any of "1", "5" or "8" shows the badge, so "5" shows it
            // even under type 1. For type 3, only "3" does. For example, has_record "3" with type
            // 1 hides the badge.
            if (isShowAddOrDel && !TextUtils.isEmpty(jgjAddrList.getHas_record()) && !jgjAddrList.isAccount_select() && (accounts_type == 1 || accounts_type == 5 || accounts_type == 8)) {
                if (jgjAddrList.getHas_record().contains("1") || jgjAddrList.getHas_record().contains("5") || jgjAddrList.getHas_record().contains("8")) {
                    holder.img_today_account.setVisibility(View.VISIBLE);
                } else {
                    holder.img_today_account.setVisibility(View.GONE);
                }
            } else if (isShowAddOrDel && !TextUtils.isEmpty(jgjAddrList.getHas_record()) && !jgjAddrList.isAccount_select() && (accounts_type == 3 && jgjAddrList.getHas_record().contains("3"))) {
                holder.img_today_account.setVisibility(View.VISIBLE);
            } else {
                holder.img_today_account.setVisibility(View.GONE);
            }
        }
        // The listener is reattached on every bind so it holds this binding's position, not the
        // one from the cell's earlier use.
        holder.lin_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickPersonListener != null) {
                    if (isShowAddOrDel) {
                        // Add sends true and delete sends false. Every other index goes to
                        // clickPerson as a list index.
                        if (position == list.size() || position == list.size() + 1) {// 添加和删除按钮
                            clickPersonListener.clickAddOrDelePerson(position == list.size());
                        } else {
                            clickPersonListener.clickPerson(position);
                        }
                    } else {
                        clickPersonListener.clickPerson(position);
                    }
                }
            }
        });
        holder.lin_member.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press reaches the listener only for types 1 and 5 and never from the add or
                // delete cells. A handled long press is consumed, so the click listener does not
                // also fire on release.
                if (clickPersonListener != null && (accounts_type == 1 || accounts_type == 5)) {
                    if (isShowAddOrDel && (position == list.size() || position == list.size() + 1)) {
                        return false;
                    }
                    clickPersonListener.longCLickPerson(position);
                    return true;
                }
                return false;
            }
        });
        return convertView;
    }


    /**
     * Changes the slot count and cell layout without calling notifyDataSetChanged, so the caller
     * must refresh.
     */
    public void setIsShowAddOrDel(boolean isShowAddOrDel) {
        this.isShowAddOrDel = isShowAddOrDel;
    }

    /**
     * Caches the child views found once per inflated cell, so rebinding a recycled cell skips
     * findViewById. tv_name is resolved through a different R class than the other ids.
     */
    class ViewHolder {
        public TextView tv_name;

        public ImageView img_gou;

        public View img_unmode;

        public ScaffoldAvatarView roundImageHashText;

        public LinearLayout lin_member;

        public ImageView img_my;

        public ImageView img_add_del;

        public ImageView img_today_account;

        public ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(com.jz.common.R.id.tv_name);
            img_gou = (ImageView) view.findViewById(R.id.img_gou);
            img_unmode = view.findViewById(R.id.img_unmode);
            roundImageHashText = (ScaffoldAvatarView) view.findViewById(R.id.roundImageHashText);
            lin_member = (LinearLayout) view.findViewById(R.id.lin_member);
            img_my = (ImageView) view.findViewById(R.id.img_my);
            img_add_del = (ImageView) view.findViewById(R.id.img_add_del);
            img_today_account = (ImageView) view.findViewById(R.id.img_today_account);
        }
    }

    /**
     * Callbacks take adapter positions, which match list indices for member cells.
     * clickAddOrDelePerson receives true for the add cell.
     */
    public interface ClickPersonListener {
        void clickPerson(int position);

        void clickAddOrDelePerson(boolean add);

        void longCLickPerson(int position);
    }
}
