/*
 * Binds contacts to list rows showing the name, an optional remark, up to three tag labels, a head
 * image and a call button that can be hidden for the whole list. A letter header appears on a row
 * only when it is the first row whose sort letters start with that letter. The caller should
 * therefore pass the list already sorted by those letters. getSectionForPosition and
 * getPositionForSection compute this by comparing char values. Tapping call dials directly when
 * the contact has one number, and hands all numbers to OnCallListener when it has more than one.
 */
package com.torlanex.telephonebook.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemTelephoneBookBinding;
import com.torlanex.telephonebook.bean.TelephoneBookBean;
import com.jz.common.utils.CallPhoneUtil;

import java.util.List;

/**
 * Description: 通讯录列表
 */

public class TelephoneBookAdapter extends BaseAdapter {

    private Activity context;
    private boolean isExpand;//列表是否是展开状态
    private OnCallListener onCallListener;
    private List<TelephoneBookBean> list;
    private LayoutInflater inflater;
    /**
     * Set by the constructor; when false, every row's call button is hidden.
     */
    private boolean isShowCall = true;//是否显示拨打电话
    private String filterValue;

    public TelephoneBookAdapter(Activity context, List<TelephoneBookBean> list, boolean isShowCall) {
        this.context = context;
        this.list = list;
        this.isShowCall = isShowCall;
        inflater = LayoutInflater.from(context);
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemTelephoneBookBinding binding;
        // On the first bind the row is inflated and its binding is stored in the tag. Later binds
        // of a recycled row read the binding back.
        if (convertView == null) {
            binding = ItemTelephoneBookBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemTelephoneBookBinding) convertView.getTag();
        }

        TelephoneBookBean item = list.get(position);
        // This runs before the null check, so even a null entry gets the list-wide call-button
        // visibility.
        if (isShowCall) {
            binding.imgCall.setVisibility(View.VISIBLE);
        } else {
            binding.imgCall.setVisibility(View.GONE);
        }
        if (item != null) {
            // Example: a row whose sort letters are "B" has section 66. If the first row starting
            // with 'B' is index 4, row 4 shows the header "B" and later 'B' rows at 5 and 6 hide
            // it.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                binding.tvCatalog.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.tvCatalog, View.VISIBLE);
                binding.tvCatalog.setText(item.getSortLetters());
            } else {
                binding.tvCatalog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.tvCatalog, View.GONE);
            }
            binding.tvName.setText(item.getUsername());

            // TextUtils.isEmpty covers both null and "", so either hides the remark line.
            if (!TextUtils.isEmpty(item.getRemark())) {
                binding.tvMark.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.tvMark, View.VISIBLE);
                binding.tvMark.setText(item.getRemark());
            } else {
                binding.tvMark.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.tvMark, View.GONE);
            }

            List<String> tagList = item.getCat_name_data();
            // The tag count decides how many of the three fixed labels show. One tag shows the
            // first label, two tags show two, and three or more show the first three and drop the
            // rest. A null or empty tag list hides the whole tag row.
            if (tagList != null && tagList.size() > 0) {
                binding.layoutTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.layoutTag, View.VISIBLE);
                if (tagList.size() == 1) {
                    binding.tvTagOne.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.tvTagOne, View.VISIBLE);
                    binding.tvTagTwo.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.tvTagTwo, View.GONE);
                    binding.tvTagThree.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.tvTagThree, View.GONE);
                    binding.tvTagOne.setText(tagList.get(0));
                } else if (tagList.size() == 2) {
                    binding.tvTagOne.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.tvTagOne, View.VISIBLE);
                    binding.tvTagTwo.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.tvTagTwo, View.VISIBLE);
                    binding.tvTagThree.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.tvTagThree, View.GONE);
                    binding.tvTagOne.setText(tagList.get(0));
                    binding.tvTagTwo.setText(tagList.get(1));
                } else {
                    binding.tvTagOne.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.tvTagOne, View.VISIBLE);
                    binding.tvTagTwo.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.tvTagTwo, View.VISIBLE);
                    binding.tvTagThree.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.tvTagThree, View.VISIBLE);
                    binding.tvTagOne.setText(tagList.get(0));
                    binding.tvTagTwo.setText(tagList.get(1));
                    binding.tvTagThree.setText(tagList.get(2));
                }
            } else {
                binding.layoutTag.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.layoutTag, View.GONE);
            }

            binding.head.setView(item.getHeadpic(), item.getUsername(), position);

            // The listener is rebuilt on each bind so it refers to this row's contact. With two or
            // more numbers, the whole list goes to OnCallListener, and nothing happens if no
            // listener is set. With exactly one number, CallPhoneUtil dials it. A null or empty
            // list does nothing.
            binding.imgCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (item.getRelation_telephone_data() != null && item.getRelation_telephone_data().size() > 1) {
                        if (onCallListener != null) {
                            onCallListener.doCall(item.getRelation_telephone_data());
                        }
                    } else if (item.getRelation_telephone_data() != null && !item.getRelation_telephone_data().isEmpty()) {
                        CallPhoneUtil.callPhone(context, item.getRelation_telephone_data().get(0));
                    }
                }
            });

        }

        return convertView;
    }

    /**
     * Scans from the top and returns the first row whose upper-cased sort letters begin with the
     * char equal to section. Rows with null letters are skipped, and -1 is returned when nothing
     * matches. Each call walks the list, and getView makes one such call per bound row.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            if (sortStr != null) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Returns the first char of the row's sort letters as an int, without upper-casing it. Null
     * letters give 1.
     */
    public int getSectionForPosition(int position) {
        if (list.get(position).getSortLetters() == null) {
            return 1;
        } else {
            return list.get(position).getSortLetters().charAt(0);
        }
    }


    /**
     * This keeps the passed list itself and redraws.
     */
    public void updateListView(List<TelephoneBookBean> arrayList) {
        this.list = arrayList;
        notifyDataSetChanged();
    }


    public List<TelephoneBookBean> getList() {
        return list;
    }


    /**
     * Receives the full number list, and only when a contact has more than one number.
     */
    public interface OnCallListener {
        void doCall(List<String> list);
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setOnCallListener(OnCallListener onCallListener) {
        this.onCallListener = onCallListener;
    }
}
