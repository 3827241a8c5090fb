/*
 * Binds member rows of an organisational-structure chooser list: each UserBean gets its name and
 * phone, with search-term highlighting when a filter is set, an avatar, an alphabet group header,
 * a selection checkbox and role badges. handleViewData reads the setter-configured fields (type,
 * isSingle, showSelectImg, showMemberCount, showBottomDesc, footText, filterValue) on every bind,
 * so a setter takes effect on the next rebind of a row. Group headers come from
 * getSectionForPosition and getPositionForSection, which map a row to the first character of its
 * sort letters and back to the first row sharing that character. Role handling runs last so that
 * it can replace the checkbox icon chosen earlier.
 */
package com.jz.workspace.ui.organizationalstructure.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCommonChooseMemberBinding;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;
import com.jz.workspace.ui.organizationalstructure.bean.UserBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OrganizationalStructurePersonAdapter extends CommonViewBindingAdapter<UserBean, WorkspaceItemCommonChooseMemberBinding> {

    /**
     * 是否隐藏手机号
     */
    private boolean isHiddenTel;

    /**
     * 底部自定义补充
     */
    private String footText;


    /**
     * 选中状态实现方式  false:多选图标，  true:单选图标
     */
    private boolean isSingle;

    /**
     * 人员类型
     */
    private int type;

    /**
     * 已存在人员的手机号
     */
    private String existTelephone;

    /**
     * 是否显示选择图标
     */
    private boolean showSelectImg = true;

    /**
     * 是否显示人员个数
     */
    private boolean showMemberCount = false;

    /**
     * 是否显示底部线
     */
    private boolean showBottomLine;

    /**
     * 是否显示底部描述
     **/
    private boolean showBottomDesc;

    /**
     * 需要高亮的字段
     */
    private String filterValue;

    /**
     * Used to inflate rows and to resolve the highlight colour and the member-count string, so it
     * must stay non-null for as long as rows are bound.
     */
    private Context context;

    public OrganizationalStructurePersonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewBindingHolder<WorkspaceItemCommonChooseMemberBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        // The last argument false leaves attaching the row to the list, as inflating for an
        // adapter item requires.
        return new ViewBindingHolder<>(WorkspaceItemCommonChooseMemberBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<WorkspaceItemCommonChooseMemberBinding> holder, UserBean data) {
        // Plain name first; the filtered branch below replaces it with a highlighted copy when the
        // name is non-empty.
        holder.viewBinding.tvName.setText(data.getReal_name());
        //监听到填写搜索内容则高亮显示
        if (!TextUtils.isEmpty(filterValue)) {
            // Pattern.quote makes the search text literal, so characters such as '.' or '+' match
            // only themselves; the one pattern is reused for both name and phone.
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            if (!TextUtils.isEmpty(data.getReal_name())) {
                SpannableStringBuilder span = new SpannableStringBuilder(data.getReal_name());
                //匹配到符合搜索内容的文字设置高亮
                Matcher matcher = pattern.matcher(data.getReal_name());
                // Each non-overlapping match gets its own colour span; for example filter "13" on
                // phone "13813" finds [0,2) and [3,5), colouring both runs of "13".
                while (matcher.find()) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.scaffold_primary));
                    span.setSpan(colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.viewBinding.tvName.setText(span);
            }
            if (!TextUtils.isEmpty(data.getTelephone())) {
                SpannableStringBuilder span = new SpannableStringBuilder(data.getTelephone());
                //匹配到符合搜索内容的文字设置高亮
                Matcher matcher = pattern.matcher(data.getTelephone());
                while (matcher.find()) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.scaffold_primary));
                    span.setSpan(colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.viewBinding.tvPhone.setText(span);
                holder.viewBinding.tvPhone.setVisibility(View.VISIBLE);
            } else {
                // An empty or null phone hides the phone row even while a filter is active.
                holder.viewBinding.tvPhone.setText(data.getTelephone());
                holder.viewBinding.tvPhone.setVisibility(View.GONE);
            }
        } else {
            setTelPhoneAndRealName(data.getReal_name(), data.getTelephone(), holder.viewBinding.tvName, holder.viewBinding.tvPhone);
        }


        // Position as reported by the base adapter's getItemPosition; reused for the avatar and
        // for the group-header check below.
        int position = getItemPosition(data);
        holder.viewBinding.roundImageHashText.setView(data.getHead_pic(), data.getReal_name(), position);

        //底部描述只在最后一项显示
        if (showBottomDesc) {
            // Only the row at index size-1 shows the description; with 5 items only index 4 does.
            holder.viewBinding.tvBottomDesc.setVisibility(getItemPosition(data) == getData().size() - 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.viewBinding.tvBottomDesc.setVisibility(View.GONE);
        }

        holder.viewBinding.ivNoRegister.setVisibility(View.GONE);

        // Only type 2 shows the not-registered mark, and only for members whose is_active is 0;
        // every other type hides it.
        if (type == 2) {
            holder.viewBinding.ivNoRegister.setVisibility(data.getIs_active() == 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.viewBinding.ivNoRegister.setVisibility(View.GONE);
        }
        holder.viewBinding.tvLetter.setVisibility(type == 16 ? View.GONE : View.VISIBLE);

        //每组第一项显示首字母
        if (type != 16 && position == getPositionForSection(getSectionForPosition(position))) {
            holder.viewBinding.tvLetter.setVisibility(View.VISIBLE);
            holder.viewBinding.tvLetter.setText(data.getSortLetters());
        } else {
            holder.viewBinding.tvLetter.setVisibility(View.GONE);
        }

        // Default multi-select icon; replaced below when the icon is shown, and possibly again by
        // role handling.
        holder.viewBinding.ivSelected.setImageResource(data.isSelect() ? R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        if (showSelectImg) {
            // Non-clickable members show a disabled checked box and the already-added label
            // whatever isSelect holds.
            if (!data.isClickable()) {
                holder.viewBinding.ivSelected.setImageResource(R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
                holder.viewBinding.tvIsAdded.setVisibility(View.VISIBLE);
            } else {
                if (isSingle) {
                    holder.viewBinding.ivSelected.setImageResource(data.isSelect() ? R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp : R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp);
                } else {
                    holder.viewBinding.ivSelected.setImageResource(data.isSelect() ? R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
                }
                holder.viewBinding.tvIsAdded.setVisibility(View.GONE);
            }
        } else {
            holder.viewBinding.ivSelected.setVisibility(View.GONE);
            //展示成员个数
            if (showMemberCount && getItemPosition(data) == getData().size() - 1) {
                if (TextUtils.isEmpty(footText)) {
                    holder.viewBinding.tvPersonCount.setText(String.format(context.getString(R.string.contact_person_count), getData().size()));
                } else {
                    holder.viewBinding.tvPersonCount.setText(footText);
                }
                holder.viewBinding.tvPersonCount.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.tvPersonCount.setVisibility(View.GONE);
            }
        }

        // Runs after the checkbox logic so setItemStatus can overwrite its icon for role 2
        // (creator) and role 3 (administrator).
        if (data.getRole_type() == 2) {
            holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
            holder.viewBinding.ivRole.setImageResource(R.drawable.common_ic_creator);
            setItemStatus(holder.viewBinding.ivSelected, 2);
        } else if (data.getRole_type() == 3) {
            holder.viewBinding.ivRole.setVisibility(View.VISIBLE);
            holder.viewBinding.ivRole.setImageResource(R.drawable.common_ic_admin);
            setItemStatus(holder.viewBinding.ivSelected, 3);
        } else {
            holder.viewBinding.ivRole.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan returning the first index whose upper-cased first sort character equals section,
     * or -1 when none does; rows with null sort letters are skipped. Each call is O(n), and
     * handleViewData makes one per bind.
     */
    public int getPositionForSection(int section) {
        List<UserBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            String sortStr = data.get(i).getSortLetters();
            if (sortStr == null) {
                continue;
            }
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first character of the row's sort letters as an int, not upper-cased, or 1 when
     * they are null; position must be in range, and non-null sort letters must be non-empty
     * because charAt(0) is read.
     */
    public int getSectionForPosition(int position) {
        List<UserBean> data = getData();
        int position1;
        if (data.get(position).getSortLetters() == null) {
            position1 = 1;
        } else {
            position1 = data.get(position).getSortLetters().charAt(0);
        }
        return position1;
    }

    //是否是还不可选  2 为创建者ID  3 是管理员
    private void setItemStatus(ImageView view, int role) {
        // Types 1 and 6 disable both roles; type 7 disables only role 2; other types keep the icon
        // set earlier. The oval or square shape follows isSingle.
        if (type == 1 || type == 6) {
            if (isSingle) {
                view.setImageResource(R.drawable.scaffold_ic_checkbox_oval_checked_disable_24dp);
            } else {
                view.setImageResource(R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
            }
        } else if (type == 7 && role == 2) {
            if (isSingle) {
                view.setImageResource(R.drawable.scaffold_ic_checkbox_oval_checked_disable_24dp);
            } else {
                view.setImageResource(R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
            }
        }
    }


    /**
     * Used when there is no search text; the phone row is hidden when tel is null or empty.
     */
    private void setTelPhoneAndRealName(String name, String tel, TextView tvName, TextView tvPhone) {
        tvName.setText(name);
        tvPhone.setText(tel);
        tvPhone.setVisibility(TextUtils.isEmpty(tel) ? View.GONE : View.VISIBLE);
    }

    public boolean isHiddenTel() {
        return isHiddenTel;
    }

    public void setHiddenTel(boolean hiddenTel) {
        isHiddenTel = hiddenTel;
    }

    public String getFootText() {
        return footText;
    }

    public void setFootText(String footText) {
        this.footText = footText;
    }

    public boolean isShowSelectImageView() {
        return showSelectImg;
    }

    /**
     * 是否显示点选的小图标
     */
    public void setShowSelectImg(boolean show) {
        showSelectImg = show;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public void setSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExistTelephone(String existTelephone) {
        this.existTelephone = existTelephone;
    }

    public void setShowBottomDesc(boolean showBottomDesc) {
        this.showBottomDesc = showBottomDesc;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

}
