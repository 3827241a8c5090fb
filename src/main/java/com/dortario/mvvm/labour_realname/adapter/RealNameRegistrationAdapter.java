/*
 * Binds the worker roster into rows showing an alphabet header, avatar, name, phone, role label
 * and group list. convert decides whether to show the header by pairing two methods:
 * getSectionForPosition gives the first char of a row's sort letters, and getPositionForSection
 * finds the first row whose uppercased sort letters start with that char. Only that first row
 * shows the letter, so the data is expected to arrive grouped by sort letters. Tapping the phone
 * field passes the bean to the ItemOnClick given to the constructor.
 */
package com.dortario.mvvm.labour_realname.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.mvvm.laborteam.bean.IdentityInfo;
import com.dortario.mvvm.labour_realname.bean.RealNameRegistrationBean;
import com.dortario.util.DensityUtils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class RealNameRegistrationAdapter extends BaseQuickAdapter<RealNameRegistrationBean, BaseViewHolder> {

    private ItemOnClick onClick;

    public RealNameRegistrationAdapter(List<RealNameRegistrationBean> data, ItemOnClick onClick) {
        super(R.layout.registration_item_layout, data);
        this.onClick = onClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, RealNameRegistrationBean item) {
        // With sort letters A, A, B: row 0 has section 65 and the scan also finds row 0, so its
        // header shows. Row 1 also maps to 65, whose first row is 0, so its header hides. Row 2
        // maps to 66, which is first found at row 2, so it shows B.
        int sectionForPosition = getSectionForPosition(helper.getLayoutPosition());
        TextView textView = helper.getView(R.id.item_alphabet);
        if (helper.getLayoutPosition() == getPositionForSection(sectionForPosition)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getUser_info().getSortLetters());
        } else {
            textView.setVisibility(View.GONE);
        }

        RoundeImageHashCodeTextLayout view = helper.getView(R.id.item_head);
        TextView name = helper.getView(R.id.item_name);
        name.setText(item.getUser_info().getReal_name());
        helper.setText(R.id.item_phone, item.getUser_info().getTelephone());
        TextView itemType = helper.getView(R.id.item_work_type);
        // The label is made visible first and hidden on each path that has no text, so a recycled
        // row never keeps a label from an earlier bean. Identity "1" takes the position name, and
        // any other identity takes the work type name.
        if (item.identity_info != null) {
            itemType.setVisibility(View.VISIBLE);
            if (item.identity_info.getIdentity().equals("1")) {
                //管理人员
                if (item.getIdentity_info().position_info != null) {
                    if (!TextUtils.isEmpty(item.identity_info.position_info.getPosition_name())) {
                        itemType.setText(item.identity_info.position_info.getPosition_name());
                    } else {
                        itemType.setVisibility(View.GONE);
                    }

                } else {
                    itemType.setVisibility(View.GONE);
                }

            } else {
                if (item.identity_info.work_type_info != null) {
                    if (!TextUtils.isEmpty(item.identity_info.work_type_info.getWork_type_name())) {
                        itemType.setText(item.identity_info.work_type_info.getWork_type_name());
                    } else {
                        itemType.setVisibility(View.GONE);
                    }

                } else {
                    itemType.setVisibility(View.GONE);
                }

            }

        } else {
            itemType.setVisibility(View.GONE);
        }

        TextView describeTxt = helper.getView(R.id.item_describe);
        // Joins the group names with commas and then drops the trailing comma, so groups X and Y
        // give "X,Y". An empty list leaves an empty string and, like a missing list, shows "无".
        if (item.identity_info != null && item.identity_info.labor_group_list != null) {
            StringBuilder str = new StringBuilder();
            for (IdentityInfo.LaborGroupInfo laborGroupInfo : item.identity_info.labor_group_list) {
                str.append(laborGroupInfo.getGroupName() + ",");
            }
            if (str.toString().endsWith(",")) {
                str = new StringBuilder(str.substring(0, str.length() - 1));
            }
            String s = "无";
            describeTxt.setText(TextUtils.isEmpty(str.toString()) ? s : str.toString());
        } else {
            describeTxt.setText("无");
        }
        helper.getView(R.id.item_phone).setOnClickListener(v -> {
            onClick.sendClick(item);
        });
        // The avatar view receives the head picture, the real name, the row position and 4dp
        // converted to pixels.
        view.setView(item.getUser_info().getHead_pic(), item.getUser_info().getReal_name(), helper.getLayoutPosition(), DensityUtils.dp2px(mContext, 4));


    }


    /**
     * Returns the char code of the first sort letter, so "B" gives 66. It returns 1 when getItem
     * yields null or the sort letters are null. getPositionForSection(1) then normally finds no
     * row and returns -1, so such rows show no header.
     */
    public int getSectionForPosition(int position) {
        RealNameRegistrationBean item = getItem(position);
        if (item != null && item.getUser_info().getSortLetters() != null) {
            return item.getUser_info().getSortLetters().charAt(0);
        } else {
            return 1;
        }
    }

    /**
     * Scans from the top on every bind and returns the index of the first item whose sort letters,
     * uppercased, begin with the given char code, or -1 when none does. Items with null user info
     * or null sort letters are skipped.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            RealNameRegistrationBean item = getItem(i);
            if (item != null && item.getUser_info() != null) {
                String sortStr = item.getUser_info().getSortLetters();
                if (sortStr != null && sortStr.toUpperCase().charAt(0) == section) {
                    return i;
                }
            }

        }
        return -1;

    }

    public interface ItemOnClick {
        void sendClick(RealNameRegistrationBean bean);
    }

}
