/*
 * Shows a bottom sheet for picking a work duration from a grid of preset WorkTime values, from the
 * "休息" and "半个工" shortcuts, or by typing hours into a field. The Builder stores the list, the
 * half-day flags, the current selection and the callback on the dialog, and applyUiAttrs then
 * reads them to set selection state and refill the field. Each path reports through onSelected,
 * with a flag that marks deselection, and then dismisses. Focusing the field collapses the preset
 * area by animating its height to zero, and losing focus restores it.
 */
package com.jz.workspace.ui.dialog

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.Supplier
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import android.animation.ValueAnimator
import com.torlanex.scaffold.R
import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.scaffold.getScreenHeight
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.activity
import com.torlanex.scaffold.widget.decoration.SpaceDecoration
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogSelectHoursBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.common.limitDecimal
import com.jz.common.toastCommon
import com.jz.workspace.bean.WorkTime
import com.jz.workspace.ui.dialog.adapter.SelectHoursAdapter

class SelectHoursDialog(context: Context) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {

    private val binding = WorkspaceDialogSelectHoursBinding.inflate(LayoutInflater.from(context))
    /**
     * The preset area's resting height is 40% of the screen height, for example 800 px on a 2000
     * px screen; the context must be an Activity for this cast to succeed.
     */
    private val midHeight = ((context as Activity).getScreenHeight() * 0.4f).toInt()

    private var list: List<WorkTime>? = null
    private var isAmPm: Boolean = false
    private var amOrPm: Int? = null
    private var selectedTime: String? = null
    var onSelected: ((String, Boolean) -> Unit)? = null // Boolean:是否取消选择

    /**
     * Lazy, so selectedTime is read on first access in applyUiAttrs, after the Builder has set it
     * rather than at construction.
     */
    private val hoursAdapter: SelectHoursAdapter by lazy {
        SelectHoursAdapter(selectedTime) { time, isSelected ->
            onSelected?.invoke(time, isSelected)
            dismissPopup()
        }
    }

    init {
        setContentView(binding.root)
        binding.clSelectArea.layoutParams.height = midHeight
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        val binding = binding
        binding.etHours.limitDecimal(2, 1)
        binding.rvHours.apply {
            val context = context
            layoutManager = GridLayoutManager(context, 4)
            adapter = hoursAdapter
            // 8dp spacing converted to pixels, with 4 matching the grid's span count.
            addItemDecoration(SpaceDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResourcesForAutoSize().displayMetrics).toInt(), 4))
        }

        binding.tvClose.singleClick {
            dismissPopup()
        }
        // Unparsable text becomes 0f and fails the zero check, so "25" and "0" are both rejected
        // while "7.5" is passed on unchanged with false as the cancel flag.
        binding.tvConfirm.singleClick {
            if (binding.etHours.text.isNullOrEmpty()) {
                context.toastCommon("请输入时长", false)
                return@singleClick
            }
            val screenWorkTime = binding.etHours.text.toString()
            if ((screenWorkTime.toFloatOrNull() ?: 0f) > 24f) {
                context.toastCommon("最大时长不得超过24小时", false)
                return@singleClick
            }
            if ((screenWorkTime.toFloatOrNull() ?: 0f) == 0f) {
                context.toastCommon("最小时长不得小于0.1小时", false)
                return@singleClick
            }
            onSelected?.invoke(screenWorkTime, false)
            dismissPopup()
        }
        (context.activity())?.let {
            // Hiding the keyboard clears and unfocuses the field, which fires the focus listener
            // below and animates the preset area back to midHeight.
            KeyboardUtils.setVisibilityEventListener(it) { isKeyboardVisible, _ ->
                if (isKeyboardVisible.not()) {
                    binding.etHours.setText("")
                    binding.etHours.clearFocus()
                }
                false
            }
        }
        binding.etHours.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Collapsing waits 200 ms before animating from midHeight to 0, and the confirm
                // button shows only while the field has focus.
                binding.clSelectArea.postDelayed({
                    changeAnim(midHeight, 0)
                }, 200)
            } else {
                changeAnim(0, midHeight)
            }
            binding.tvConfirm.isVisible = hasFocus
        }
        binding.groupHalfDay.isVisible = isAmPm
        // An amOrPm of 2 only changes the half-day label text; other values keep the layout's
        // default.
        if (amOrPm == 2) {
            binding.tvHalfDay.text = "一下午"
        }
        binding.tvRest.isSelected = selectedTime == "休息"
        binding.tvHalfDay.isSelected = selectedTime == "半个工"
        binding.tvRest.singleClick {
            // Acts as a toggle: tapping an already selected option sends an empty string with true
            // to signal cancellation, and otherwise sends the option's text with false.
            onSelected?.invoke(if (binding.tvRest.isSelected) "" else "休息", binding.tvRest.isSelected)
            dismissPopup()
        }
        binding.tvHalfDay.singleClick {
            onSelected?.invoke(if (binding.tvHalfDay.isSelected) "" else "半个工", binding.tvHalfDay.isSelected)
            dismissPopup()
        }
        if (list != null && selectedTime != null) {
            // 自定义时长不在预设列表中时回填到输入框
            if (list?.any {
                    // Compares with ".0" stripped from both sides, so a preset of 8.0 matches a
                    // selection of "8" and the field is not filled, while "7.5" absent from the
                    // list is put into the field.
                    it.workTimes.toString().replace(".0", "") == selectedTime.toString().replace(".0", "")
                } == false && selectedTime != "休息" && selectedTime != "半个工") {
                binding.etHours.setText(selectedTime)
            }
        }
        list?.let {
            hoursAdapter.addNewDataList(it)
        }
    }

    /**
     * Each animation frame writes the animated height into the preset area's layout params and
     * reassigns them so the view relayouts; it runs for 200 ms across the given values.
     */
    private fun changeAnim(vararg value: Int) {
        val anim: ValueAnimator = ValueAnimator.ofInt(*value)
        anim.duration = 200
        anim.addUpdateListener { animation ->
            binding.clSelectArea.let {
                val params: ViewGroup.LayoutParams = it.layoutParams
                params.height = animation.animatedValue as Int
                it.layoutParams = params
            }
        }
        anim.start()
    }

    /**
     * The setters write straight into mDialog, which must be non-null, and they must run before
     * applyUiAttrs because that method reads these fields only once.
     */
    class Builder<D : SelectHoursDialog> : BottomSheetDialogTagged.Builder<D> {

        constructor(supplier: Supplier<D>) : super(supplier)

        fun setList(list: List<WorkTime>?) = apply {
            mDialog!!.list = list
        }

        fun setIsAmPm(isAmPm: Boolean) = apply {
            mDialog!!.isAmPm = isAmPm
        }

        fun setAmOrPm(amOrPm: Int?) = apply {
            mDialog!!.amOrPm = amOrPm
        }

        fun setSelectedTime(selectedTime: String?) = apply {
            mDialog!!.selectedTime = selectedTime
        }

        fun setOnSelected(onSelected: (String, Boolean) -> Unit) = apply {
            mDialog!!.onSelected = onSelected
        }
    }

    companion object {

        private const val REST = "休息"
        private const val HALF_DAY = "半个工"

    }

}
