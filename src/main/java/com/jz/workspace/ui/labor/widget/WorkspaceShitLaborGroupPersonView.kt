/*
 * A full-screen vertical filter panel that edits one LaborGroupDetailFilterBean, selectBean,
 * through four pickers (real-name state, group entry state, work type, company join state) and two
 * age text fields. setDefaultView copies selectBean onto the labels and fields. Each picker writes
 * its choice back into selectBean and refreshes its own label. Hosts call initIntentData first so
 * the work type dialog gets the group ids, call setSelectData to restore an earlier filter, and
 * call setSure and setClose to receive the confirmed bean or a close request. Age order is checked
 * whenever an age field loses focus or the keyboard hides.
 */
package com.jz.workspace.ui.labor.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.extension.ifNullOrEmpty
import com.torlanex.scaffold.extension.showShortToast
import com.torlanex.scaffold.popup.bottomsheet.ListCloseableTitleBottomSheetDialog
import com.torlanex.scaffold.popup.bottomsheet.SelectShitTitleMarkBottomSheetDialog
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogShitLaborGroupPersonListBinding
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.dialog.CompanyWorkTypeDialog
import com.jz.workspace.ui.labor.bean.LaborGroupDetailFilterBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import io.reactivex.disposables.Disposable

class WorkspaceShitLaborGroupPersonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Disposed and set to null by disposeView, which destroy calls.
     */
    private var disposableSearch: Disposable? = null

    /**
     * Inflating with this as the parent attaches the layout's children straight to this
     * LinearLayout. Because it is declared above init, it is ready when init runs.
     */
    val binding: WorkspaceDialogShitLaborGroupPersonListBinding = WorkspaceDialogShitLaborGroupPersonListBinding.inflate(LayoutInflater.from(context), this)

    //页面数据
    var selectBean: LaborGroupDetailFilterBean = LaborGroupDetailFilterBean()

    /**
     * Filled by initIntentData and turned into a Bundle for the work type dialog, so
     * initIntentData should run before that picker is opened.
     */
    val groupIdBean: WorkSpaceGroupIdBean = WorkSpaceGroupIdBean()

    /**
     * setDefaultView runs before the listeners are wired, so the first screen shows whatever
     * defaults a fresh LaborGroupDetailFilterBean carries.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setBackgroundResource(R.color.scaffold_surface_bottom_light)
        orientation = VERTICAL

        setDefaultView()
        initView()
    }

    /**
     * Puts every choice filter at type 0 ("全部", all), work type at one default child bean, and the
     * age range at 0 to 100. These match the 0 and 100 that setDefaultView shows for empty ages.
     */
    private fun initData() {
        selectBean.verified = LaborGroupDetailFilterBean.TypBean().apply {
            type = 0
            describe = "全部"
        }

        selectBean.enter_status = LaborGroupDetailFilterBean.TypBean().apply {
            type = 0
            describe = "全部"
        }
        selectBean.work_type = arrayListOf(LaborListShitChildBean.createDefault())
        selectBean.joinCompany = LaborGroupDetailFilterBean.TypBean().apply {
            type = 0
            describe = "全部"
        }

        // Ages are kept as strings because they are written straight into the EditTexts and read
        // back as text on confirm.
        selectBean.startAge = "0"
        selectBean.endAge = "100"
    }

    private fun initView() {
        //是否实名
        binding.clFilterRealSituation.singleClick {
            // Codes 0 all, 1 verified, 2 unverified. The current choice is matched by type rather
            // than by object identity, so a restored bean with the same type is still highlighted
            // and coloured as primary.
            val list = listOf(
                LaborGroupDetailFilterBean.TypBean(0, "全部"),
                LaborGroupDetailFilterBean.TypBean(1, "已实名"),
                LaborGroupDetailFilterBean.TypBean(2, "未实名"),
            )

            val dialog = ListCloseableTitleBottomSheetDialog.Builder {
                ListCloseableTitleBottomSheetDialog<LaborGroupDetailFilterBean.TypBean>(context)
            }
                .setList(list)
                .setOnItemName { index, item -> item.describe }
                .setOnItemSelect { index, item -> selectBean.verified?.type == item.type }
                .setOnItemTextColor { index, item ->
                    context.getColorCompat(
                        if (selectBean.verified?.type == item.type)
                            R.color.scaffold_primary
                        else
                            R.color.scaffold_text_high_dark
                    )
                }
                .setOnClickItem { index, item ->
                    selectBean.verified = item
                    // Only selectBean and the label change here. The caller sees the choice only
                    // when the confirm button hands over selectBean.
                    binding.clFilterRealSituation.setContentString(item.describe)
                }
                .build()
            dialog.show()
        }
        //合作组进场状态
        binding.clFilterGroupJoinStatus.singleClick {
            // These codes skip 1: 0 all, 2 entered, 3 exited, 4 awaiting confirmation.
            // Highlighting again compares type codes.
            val list = listOf(
                LaborGroupDetailFilterBean.TypBean(0, "全部"),
                LaborGroupDetailFilterBean.TypBean(2, "已进场"),
                LaborGroupDetailFilterBean.TypBean(3, "已退场"),
                LaborGroupDetailFilterBean.TypBean(4, "待确认"),
            )
            val dialog = ListCloseableTitleBottomSheetDialog.Builder {
                ListCloseableTitleBottomSheetDialog<LaborGroupDetailFilterBean.TypBean>(context)
            }
                .setList(list)
                .setOnItemName { index, item -> item.describe }
                .setOnItemSelect { index, item -> selectBean.enter_status?.type == item.type }
                .setOnItemTextColor { index, item ->
                    context.getColorCompat(
                        if (selectBean.enter_status?.type == item.type) {
                            R.color.scaffold_primary
                        } else
                            R.color.scaffold_text_high_dark
                    )
                }
                .setOnClickItem { index, item ->
                    selectBean.enter_status = item
                    binding.clFilterGroupJoinStatus.setContentString(item.describe)
                }
                .build()
            dialog.show()
        }
        //工种
        binding.clFilterWorkType.singleClick {
            //隐藏键盘
            KeyboardUtils.hideKeyboard(binding.etFilterAgeStart)
            // Both age fields drop the keyboard before the work type dialog opens, so it does not
            // stay over the dialog.
            KeyboardUtils.hideKeyboard(binding.etFilterAgeEnd)
            //选择工种
            val dialog = CompanyWorkTypeDialog(context)
            // The dialog starts from the current work type list (empty when null) plus the group
            // id bundle built from groupIdBean.
            val workTypeDialog = dialog
                .setSelectData(selectBean.work_type.orEmpty())
                .initIntentData(groupIdBean.createBundleInner())
                .setSureResult {
                    selectBean.work_type = it
                    // Label rule: 0 items shows "全部". 1 item shows its itemName, or "全部" if that
                    // is null. 3 items shows "已选3个工种" (3 work types selected).
                    val name = when (selectBean.work_type.orEmpty().size) {
                        0 -> "全部"
                        1 -> selectBean.work_type?.getOrNull(0)?.itemName ?: "全部"
                        else -> "已选${selectBean.work_type.orEmpty().size}个工种"
                    }
                    binding.clFilterWorkType.setContentString(name)
                    // The result callback closes the dialog itself after the label is updated.
                    dialog.cancel()
                }
            workTypeDialog.show()
        }
        //是否确认加入公司
        binding.clFilterIsJoinCompany.singleClick {
            // Codes 0 all, 1 pending, 2 confirmed, 3 refused. Here joinCompany is read without a
            // null check, unlike verified and enter_status above.
            val list = listOf(
                LaborGroupDetailFilterBean.TypBean(0, "全部"),
                LaborGroupDetailFilterBean.TypBean(1, "待确认"),
                LaborGroupDetailFilterBean.TypBean(2, "已确认"),
                LaborGroupDetailFilterBean.TypBean(3, "已拒绝"),
            )
            // This picker uses the titled variant: it is cancelable by back or outside touch, and
            // any header click dismisses it.
            val dialog = SelectShitTitleMarkBottomSheetDialog.Builder {
                SelectShitTitleMarkBottomSheetDialog<LaborGroupDetailFilterBean.TypBean>(context)
            }
                .setList(list)
                .setOnItemName { index, item -> item.describe }
                .setOnItemSelect { index, item -> selectBean.joinCompany.type == item.type }
                .setOnItemTextColor { index, item ->
                    context.getColorCompat(
                        if (selectBean.joinCompany.type == item.type)
                            R.color.scaffold_primary
                        else
                            R.color.scaffold_text_high_dark
                    )
                }
                .setOnClickItem { index, item ->
                    selectBean.joinCompany = item
                    binding.clFilterIsJoinCompany.setContentString(item.describe)
                }
                .setTitleText("是否确认加入企业")
                .setCancelable(true)
                .setCancelableOnTouchOutside(true)
                .setOnDialogViewClickListener { popup, _ ->
                    popup.dismissPopup()
                }
                .build()
            dialog.show()
        }

        // Acts only when the field loses focus. If both fields hold numbers and start is greater
        // than end, the start field is cleared. For example, start 50 with end 30 empties start
        // and shows the age-order toast.
        binding.etFilterAgeStart.setOnFocusChangeListener { v, b ->
            if (b) return@setOnFocusChangeListener
            val start = binding.etFilterAgeStart.text.toString()
            val end = binding.etFilterAgeEnd.text.toString()

            if (start.isNotEmpty() && end.isNotEmpty()) {
                if (start.toInt() > end.toInt()) {
                    binding.etFilterAgeStart.setText("")
                    context.showShortToast("结束年龄不得小于开始年龄", -3)
                }
            }
        }
        // Same check as the start field, but leaving the end field clears end. For example, start
        // 50 with end 30 empties end.
        binding.etFilterAgeEnd.setOnFocusChangeListener { v, b ->
            if (b) return@setOnFocusChangeListener
            val start = binding.etFilterAgeStart.text.toString()
            val end = binding.etFilterAgeEnd.text.toString()

            if (start.isNotEmpty() && end.isNotEmpty()) {
                if (start.toInt() > end.toInt()) {
                    binding.etFilterAgeEnd.setText("")
                    context.showShortToast("结束年龄不得小于开始年龄", -3)
                }
            }
        }
        (context as? Activity)?.let { activity ->
            KeyboardUtils.setVisibilityEventListener(activity) { isShow, keyboardHeight ->
                if (!isShow) {
                    // When the keyboard hides, the same comparison runs, but whichever field was
                    // edited, the start field is the one cleared.
                    val start = binding.etFilterAgeStart.text.toString()
                    val end = binding.etFilterAgeEnd.text.toString()

                    if (start.isNotEmpty() && end.isNotEmpty()) {
                        if (start.toInt() > end.toInt()) {
                            binding.etFilterAgeStart.setText("")
                            context.showShortToast("结束年龄不得小于开始年龄", -3)
                        }
                    }
                }
                false
            }
        }
    }

    /**
     * Only reads selectBean, so it can safely be repeated after a reset or a restore to redraw
     * every label and field.
     */
    private fun setDefaultView() {
        //是否实名
        binding.clFilterRealSituation.setContentString(selectBean.verified.describe)
        //合作组进场状态
        binding.clFilterGroupJoinStatus.setContentString(selectBean.enter_status.describe)
        //工种
        val name = when (selectBean.work_type.orEmpty().size) {
            0 -> "全部"
            1 -> selectBean.work_type?.getOrNull(0)?.itemName ?: "全部"
            else -> "已选${selectBean.work_type.orEmpty().size}个工种"
        }
        // Uses the same label rule as the work type result callback, so a restored list shows the
        // same text as a fresh pick.
        binding.clFilterWorkType.setContentString(name)
        //是否确认加入企业
        binding.clFilterIsJoinCompany.setContentString(selectBean.joinCompany.describe)
        //年龄
        binding.etFilterAgeStart.setText(selectBean.startAge.ifNullOrEmpty("0"))
        // Empty or null ages show as 0 and 100 on screen, but selectBean keeps its own values
        // until confirm copies the fields back.
        binding.etFilterAgeEnd.setText(selectBean.endAge.ifNullOrEmpty("100"))
    }

    /**
     * The left button resets and the right button confirms. sure receives the same selectBean
     * instance, not a copy, so later picks still change the object the caller holds.
     */
    fun setSure(sure: (data: LaborGroupDetailFilterBean) -> Unit) {
        binding.bottomLayout.setLeftOnClickListener {
            // Reset swaps in a new bean instead of calling initData, so the defaults are whatever
            // LaborGroupDetailFilterBean's constructor sets.
            selectBean = LaborGroupDetailFilterBean()
            setDefaultView()
        }
        binding.bottomLayout.setRightOnClickListener {
            val start = binding.etFilterAgeStart.text.toString()
            val end = binding.etFilterAgeEnd.text.toString()
            // Both ages are required here. Their order is checked only by the focus and keyboard
            // listeners, not again on confirm.
            if (start.isEmpty() || end.isEmpty()) {
                context.showShortToast("请输入完整年龄", -3)
                return@setRightOnClickListener
            }
            // Ages enter selectBean only at this point. Edits that are never confirmed do not
            // reach the bean.
            selectBean.startAge = start
            selectBean.endAge = end
            sure.invoke(selectBean)
        }
    }

    /**
     * The title bar's left navigation button only forwards to close; the host decides what closing
     * means.
     */
    fun setClose(close: () -> Unit) {
        binding.titleLayout.setOnNavbarLeftClickListener {
            close.invoke()
        }
    }

    /**
     * A null argument keeps the current selection. Otherwise the caller's bean is taken by
     * reference, so later picks mutate that same object.
     */
    fun setSelectData(data: LaborGroupDetailFilterBean? = null) {
        if (data == null) return
        selectBean = data
        setDefaultView()
    }

    /**
     * Fills groupIdBean from the bundle; the work type picker reads this later.
     */
    fun initIntentData(bundle: Bundle) {
        groupIdBean.initIntentData(bundle)
    }

    private fun loadCommentData() {

    }

    /**
     * Disposes only while the subscription is still active, then nulls the field so repeated calls
     * are harmless.
     */
    private fun disposeView() {
        if (null != disposableSearch && !disposableSearch!!.isDisposed) {
            disposableSearch?.dispose()
        }
        disposableSearch = null
    }

    /**
     * Meant for the host's teardown. It releases the search subscription through disposeView.
     */
    fun destroy() {
        disposeView()
    }

    fun loadData() {

    }
}
