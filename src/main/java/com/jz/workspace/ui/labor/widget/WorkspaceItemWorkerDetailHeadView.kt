/*
 * Fills a worker detail header from one nullable LaborListBean, setting the avatar, name, gender
 * icon, real-name and entry tags, UID, age, work type, company join status and login phone. The
 * layout is inflated once at construction, and initData can be called again to rebind the same
 * views. Apart from a null item, each call sets the text or visibility of every row, so a rebind
 * does not leave state from the previous worker behind. The status codes are mapped to labels and
 * colours inline in initData.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.torlanex.scaffold.tintAllTarget
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborWorkerDetailHeadBinding
import com.jz.common.utils.CommonImageLoader
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.getShowName
import com.jz.workspace.ui.labor.bean.isAgeEmpty

class WorkspaceItemWorkerDetailHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's children become direct children of
     * this FrameLayout as soon as it is constructed.
     */
    val mViewBinding: WorkspaceItemCompanyLaborWorkerDetailHeadBinding = WorkspaceItemCompanyLaborWorkerDetailHeadBinding.inflate(LayoutInflater.from(context), this, true)

    fun initData(itemData: LaborListBean?) {
        // A null item returns without touching any view, so whatever was bound earlier stays on
        // screen.
        if (null == itemData) return

        // The same display name is used as the avatar's fallback and as the name text.
        val showName = itemData.getShowName()

        mViewBinding.avAvatar.loadSingleAvatar(CommonImageLoader.transformRes(itemData.head_pic), showName)
        mViewBinding.tvItemName.text = showName
        // Any gender value other than 1 or 2, for example 0, hides the icon.
        if (2 == itemData.gender) {
            // 2 女 1 男
            mViewBinding.ivSex.visibility = View.VISIBLE
            mViewBinding.ivSex.setImageResource(R.drawable.common_ic_female_14dp)
        } else if (1 == itemData.gender) {
            mViewBinding.ivSex.visibility = View.VISIBLE
            mViewBinding.ivSex.setImageResource(R.drawable.common_ic_male_14dp)
        } else {
            mViewBinding.ivSex.visibility = View.GONE
        }
        // Verified codes 2 and 3 both count as verified. Every other value, including 0 and 1,
        // shows the unverified tag in the grey table colours.
        if (2 == itemData.verified || 3 == itemData.verified) {
            // 已实名认证
            mViewBinding.tvTagRealName.visibility = View.VISIBLE
            mViewBinding.tvTagRealName.text = "已实名"
            mViewBinding.tvTagRealName.setBackgroundColor(ContextCompat.getColor(context, R.color.scaffold_fifth_a10))
            mViewBinding.tvTagRealName.setTextColor(ContextCompat.getColor(context, R.color.scaffold_fifth))
        } else {
            mViewBinding.tvTagRealName.visibility = View.VISIBLE
            mViewBinding.tvTagRealName.text = "未实名"
            mViewBinding.tvTagRealName.setBackgroundColor(ContextCompat.getColor(context, R.color.scaffold_table_a10))
            mViewBinding.tvTagRealName.setTextColor(ContextCompat.getColor(context, R.color.scaffold_table))
        }
        // Status 2 shows the entered label in the secondary colours. Status 4 shows the same label
        // in grey, and any other value shows not entered. Both branches make the tag visible, so
        // it is always shown.
        if (2 == itemData.enter_status) {
            // 已进场
            mViewBinding.tvTagEnter.visibility = View.VISIBLE
            mViewBinding.tvTagEnter.text = "已进场"
            mViewBinding.tvTagEnter.setBackgroundColor(ContextCompat.getColor(context, R.color.scaffold_secondary_a10))
            mViewBinding.tvTagEnter.setTextColor(ContextCompat.getColor(context, R.color.scaffold_secondary))
        } else {

            mViewBinding.tvTagEnter.visibility = View.VISIBLE
            mViewBinding.tvTagEnter.text = if (4 == itemData.enter_status) "已进场" else "未进场"
            mViewBinding.tvTagEnter.setBackgroundColor(ContextCompat.getColor(context, R.color.scaffold_table_a10))
            mViewBinding.tvTagEnter.setTextColor(ContextCompat.getColor(context, R.color.scaffold_table))
        }

        // A null uid is shown as "-".
        mViewBinding.tvUid.text = "UID:${itemData.uid ?: "-"}"
        if (itemData.isAgeEmpty()) {
            mViewBinding.tvAge.visibility = View.GONE
        } else {
            mViewBinding.tvAge.text = "${itemData.age}岁"
            mViewBinding.tvAge.visibility = View.VISIBLE
        }
        mViewBinding.tvWorktype.text = "工种：${itemData.work_types_str ?: ""}"
        // The text is set even when it will be hidden. A null or empty work type hides the row.
        mViewBinding.tvWorktype.visibility = if (TextUtils.isEmpty(itemData.work_types_str)) View.GONE else View.VISIBLE
        mViewBinding.tvCompanyStatus.visibility = View.VISIBLE
        // Status 2 is confirmed and 1 is pending, with only the pending word tinted in the fourth
        // colour. Status 3 is rejected, tinted in the third colour. Any other value reads as not
        // joined.
        if (2 == itemData.join_company_status) {
            mViewBinding.tvCompanyStatus.text = "加入企业：已确认"
        } else if (1 == itemData.join_company_status) {
            mViewBinding.tvCompanyStatus.text = "加入企业：待确认".tintAllTarget("待确认", ContextCompat.getColor(context,R.color.scaffold_fourth))
        } else if (3 == itemData.join_company_status) {
            mViewBinding.tvCompanyStatus.text = "加入企业：已拒绝".tintAllTarget("已拒绝", ContextCompat.getColor(context,R.color.scaffold_third))
        } else {
            mViewBinding.tvCompanyStatus.text = "加入企业：未加入"
        }

        mViewBinding.tvLoginTel.text = "登录手机号：${itemData.login_phone}"
    }
}
