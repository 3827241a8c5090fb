/*
 * Shows company users in a grouped list, where each group has a letter header, user rows and a
 * footer divider. changeUserInfo turns a flat user list into letter groups: it fills in missing
 * pinyin and letters, buckets users by letter, then sorts the groups and the users inside them.
 * Callers pass that result to setList, which replaces the contents and refreshes. Selection lives
 * on each bean's isSelect flag, which a row click toggles; showSelectMode chooses the checkbox
 * style and onClickSelect reports each toggle.
 */
package com.jz.workspace.ui.labor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.utils.LetterSortUtils
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemFragmentContactGroupFooterBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceItemFragmentContactGroupIndexBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceItemWorkerMemberShowListBinding
import com.jz.basic.tools.CharSequenceTools
import com.jz.basic.tools.DisplayUtils
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.bean.SortLetterBean
import java.util.ArrayList
import java.util.HashMap

class CompanyWorkerUserAdapter(val context: Context, list: MutableList<SortLetterBean<CompanyUserBean>>? = null) : GroupedRecyclerViewAdapter(context) {
    /**
     * A non-null list passed to the constructor is held as the same object, so setList's clear
     * also empties the caller's list.
     */
    private val mList: MutableList<SortLetterBean<CompanyUserBean>> = list ?: mutableListOf()
    private val searchColor = ContextCompat.getColor(context,R.color.scaffold_primary)
    /**
     * Read only while a row is bound, so a new value shows after the next refresh; when non-empty,
     * matches in name and phone are tinted with searchColor.
     */
    var searchKey = ""
    /**
     * 0 hides the checkbox, 1 uses oval icons, and any other value uses square icons.
     */
    var showSelectMode = 0
    /**
     * Receives the group index, the child index and the bean after its isSelect has already been
     * flipped.
     */
    var onClickSelect: ((Int, Int,CompanyUserBean) -> Unit)? = null

    /**
     * A null or empty list leaves the adapter with zero groups.
     */
    fun setList(list: List<SortLetterBean<CompanyUserBean>>?) {
        this.mList.clear()
        if (!list.isNullOrEmpty()) {
            mList.addAll(list)
        }
        notifyDataChanged()
    }

    override fun getGroupCount(): Int = mList.size

    override fun getChildrenCount(groupPosition: Int): Int {
        // Guards against asking for a group index when there are no groups.
        return if (mList.isEmpty()) 0 else mList[groupPosition].users.size
    }

    override fun hasHeader(groupPosition: Int) = true

    override fun hasFooter(groupPosition: Int) = true

    override fun getHeaderLayout(viewType: Int) = R.layout.workspace_item_fragment_contact_group_index

    override fun getFooterLayout(viewType: Int) = R.layout.workspace_item_fragment_contact_group_footer

    override fun getChildLayout(viewType: Int) = R.layout.workspace_item_worker_member_show_list

    /**
     * Stretches the placeholder to the parent's full height with 20dp bottom padding and a message
     * saying no matching personnel was found.
     */
    override fun getEmptyView(parent: ViewGroup): View {
        val binding = ScaffoldEmptyNoDataBinding.inflate(LayoutInflater.from(context),parent,false)
        val layoutParams = binding.defaultLayout.layoutParams
        layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT
        binding.defaultLayout.layoutParams=layoutParams
        binding.defaultLayout.setPadding(0,0,0,DisplayUtils.dp2px(context,20))
        binding.tvTop.text = "没有匹配的人员信息"
        binding.defaultLayout.visibility = View.VISIBLE
        return binding.root
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val binding = WorkspaceItemFragmentContactGroupIndexBinding.bind(holder.itemView)
        binding.tvTextIndex.text = mList[groupPosition].sortLetters
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val binding = WorkspaceItemFragmentContactGroupFooterBinding.bind(holder.itemView)
        // Hides the top line only in the last group's footer; INVISIBLE rather than GONE keeps the
        // footer's height.
        binding.viewLineTop.visibility = if (groupPosition == (groupCount - 1)) View.INVISIBLE else View.VISIBLE
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val binding = WorkspaceItemWorkerMemberShowListBinding.bind(holder.itemView)
        val bean = mList[groupPosition].users[childPosition]
        // The third argument grows with position; for example, group 2, child 3 passes 403.
        binding.roundImageHashText.setView(bean.avatar, bean.name, 200 * groupPosition + childPosition)
        //状态，1 待确认
        if (bean.status == 1) {
            binding.flTagStatus.visibility = View.VISIBLE
            binding.flTagStatus.setBackgroundResource(R.color.scaffold_fourth)
            binding.tvTagStatus.text = "待确认"
        } else {
            // Rows are recycled, so the tag must be hidden explicitly or a reused row would keep
            // another user's tag.
            binding.flTagStatus.visibility = View.GONE
        }
        binding.tvMemberName.text = bean.name
        binding.tvMemberPhone.text = bean.phone
        binding.tvMemberPhone.visibility = if (!TextUtils.isEmpty(bean.phone)) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(searchKey)) {
            // Tints the text just set, after trimming leading and trailing characters up to the
            // space character, so the highlight applies to the trimmed string.
            binding.tvMemberName.text = CharSequenceTools.tintAllTarget(binding.tvMemberName.text.toString().trim { it <= ' ' }, searchKey, searchColor)
            binding.tvMemberPhone.text = CharSequenceTools.tintAllTarget(binding.tvMemberPhone.text.toString().trim { it <= ' ' }, searchKey, searchColor)
        }
        binding.ivCheckbox.apply {
            setSelectStatus(this, bean.isSelect)
            visibility= if (showSelectMode == 0) View.GONE else View.VISIBLE
        }
        // The listener captures this bind's bean and positions. It changes only the checkbox image
        // and does not notify the adapter.
        holder.itemView.singleClick{
            bean.isSelect = !bean.isSelect
            setSelectStatus(binding.ivCheckbox, bean.isSelect)
            onClickSelect?.invoke(groupPosition, childPosition, bean)
        }
    }

    /**
     * For example, a selected bean with showSelectMode 2 gets the square checked icon.
     */
    fun setSelectStatus(ivCheckbox: AppCompatImageView, isSelect: Boolean) {
        ivCheckbox.setImageResource(
            if (isSelect) {
                if (showSelectMode == 1) R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp else R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp
            } else {
                if (showSelectMode == 1) R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp else R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp
            }
        )
    }

    /**
     * Returns the index of the group within mList, or -1.
     */
    fun getPositionForSection(s: String?): Int {
        return getPositionForSection(s, mList)
    }

    companion object {
        /**
         * Users that already have a pinYin keep their existing sortLetters, which is used as the
         * group key unchanged.
         */
        fun changeUserInfo(userInfo: List<CompanyUserBean>): MutableList<SortLetterBean<CompanyUserBean>> {
            val list = ArrayList<SortLetterBean<CompanyUserBean>>()
            val map = HashMap<String, SortLetterBean<CompanyUserBean>>(32);
            for (bean in userInfo) {
                // pinYin is set to the name's head characters, while the group letter comes from
                // the first character of the full pinyin. A non-letter first character, such as a
                // digit, gives "#".
                if (TextUtils.isEmpty(bean.pinYin)) {
                    val pingyin = LetterSortUtils.getPingYin(bean.name)
                    bean.pinYin = LetterSortUtils.getPinYinHeadChar(bean.name)
                    val letter = pingyin.take(1).run {
                        if (this.matches(Regex("[a-zA-Z]"))) this else "#"
                    }
                    bean.sortLetters = letter
                }
                // The map keeps one group per letter; the list holds groups in first-seen order
                // until sorted below.
                var sortLetterBean = map[bean.sortLetters]
                if (sortLetterBean == null) {
                    sortLetterBean = SortLetterBean(bean.sortLetters, ArrayList())
                    list.add(sortLetterBean)
                }
                sortLetterBean.users.add(bean)
                map[bean.sortLetters] = sortLetterBean
            }
            // Letters compare case-insensitively, so "#" (code 35) sorts before "A" (code 65). If
            // either letter is empty, the comparator returns -1.
            list.sortWith { o1, o2 ->
                if (!TextUtils.isEmpty(o1.sortLetters) && !TextUtils.isEmpty(o2.sortLetters))
                    o1.sortLetters.compareTo(o2.sortLetters, true)
                else
                    -1
            }
            list.forEach {
                // Users within a group are ordered case-insensitively by their pinYin head
                // characters; an empty pinYin makes the comparator return -1.
                it.users.sortWith { o1, o2 ->
                    if (!TextUtils.isEmpty(o1.pinYin) && !TextUtils.isEmpty(o2.pinYin))
                        o1.pinYin.compareTo(o2.pinYin, true)
                    else
                        -1
                }
            }
            map.clear()
            return list
        }

        /**
         * @description 根据输入的索引值获取索引对应的position值。
         * @param section 索引值
         * @return 返回索引对应的position
         */
        fun getPositionForSection(section: String?, list: MutableList<SortLetterBean<CompanyUserBean>>): Int {
            // A null or empty section, or an empty list, yields -1.
            if (section.isNullOrEmpty()) return -1
            val size: Int = list.size
            if (size == 0) return -1
            for (i in 0 until size) {
                // The match ignores case and returns the first matching group.
                if (section.equals(list[i].sortLetters, true)) {
                    return i
                }
            }
            return -1
        }
    }
}
