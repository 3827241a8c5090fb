/*
 * Project-status list screen that, unlike the other unit lists, lets the user reorder rows by
 * vertical drag. An ItemTouchHelper with StatusItemTouchHelperCallBack is attached to the list.
 * While dragging, rows are swapped in the list currently held by the view model's LiveData. When
 * the drag ends, the whole order is sent to the view model as sort positions and the list is
 * resubmitted to the adapter. Paging by load-more is turned off. Callers can switch dragging on or
 * off with setDragEnable.
 */
package com.jz.workspace.ui.unit.fragment

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.extension.toArrayList
import com.torlanex.scaffold.getDp
import com.jz.common.net.ParamsBuilder
import com.jz.workspace.bean.dto.unit.ProjectStatusNewDto
import com.jz.workspace.ui.unit.adapter.UnitListAdapter
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.ProjectStatusNewViewModel
import java.util.Collections

/**
 * 自定义项目状态
 */
class ProjectStatusNewListFragment : AbsInfoFastListFragment<ProjectStatusNewDto>() {

    private val mViewModel: ProjectStatusNewViewModel by lazy {
        ViewModelProvider(requireActivity())[ProjectStatusNewViewModel::class.java]
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<ProjectStatusNewDto> {
        return mViewModel
    }

    /**
     * Created without synchronization; here it is only reached from onViewCreated, setDragEnable
     * and touch callbacks on the UI thread.
     */
    private val itemTouchCallBack by lazy(LazyThreadSafetyMode.NONE){
        StatusItemTouchHelperCallBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached after the base onViewCreated has run, so the base class's setup is already done
        // when the helper hooks into rvUnits.
        ItemTouchHelper(itemTouchCallBack)
            .attachToRecyclerView(mViewBinding.rvUnits)
        mViewBinding.srlRefresh.setEnableLoadMore(false)
    }

    fun setDragEnable(enable :Boolean){
        // Passing 0 removes every drag direction, so long-press dragging stops. UP or DOWN
        // restores the vertical dragging the callback starts with.
        itemTouchCallBack.setDefaultDragDirs(if (enable)ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0)
    }

    override fun modify(item: ProjectStatusNewDto, title: String,status: Int): ProjectStatusNewDto {
        // Carries over id, group_tag, is_preset and is_allow and replaces only title and status.
        return ProjectStatusNewDto(item.id,title,item.group_tag,item.is_preset,status = status, is_allow = item.is_allow)
    }

    override fun getFullUnitName(): String {
        return "项目状态"
    }

    override fun getShortUnitName(): String {
        return "项目状态"
    }

    companion object {

        fun newInstance(
            classType: String,
            groupId: String,
            @Status status: Int
        ): ProjectStatusNewListFragment {
            val arguments = Bundle()
            arguments.putString("arg_class_type", classType)
            arguments.putString("arg_group_id", groupId)
            arguments.putInt("arg_unit_status", status)
            return ProjectStatusNewListFragment().apply {
                this.arguments = arguments
            }
        }
    }


    /**
     * Swipe directions are 0, so rows can only be dragged up and down and never swiped away.
     */
    inner class StatusItemTouchHelperCallBack : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ){
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Returning true when anything is missing still reports the move as done to
            // ItemTouchHelper, even though nothing was swapped.
            val  unitListAdapter = mViewBinding.rvUnits.adapter ?: return true
            val adapter = unitListAdapter as? UnitListAdapter<*> ?: return true
            val value = getMViewModel().getFullUnitClip().getUnitsLive().value ?: return true
            val projectTypeNewList = value as List<ProjectStatusNewDto>?
            if (projectTypeNewList != null) {
                // Swaps inside the list object the LiveData already holds, without posting a new
                // value. For example, dragging row 2 above row 1 swaps list[2] and list[1], and
                // repeated steps move a row further.
                Collections.swap(projectTypeNewList, viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                adapter.notifyItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            val itemView = viewHolder.itemView
            if (isCurrentlyActive){
                // Lifts the row by 1dp only while the finger is down. Super is not called, so the
                // row is drawn only through these translations.
                ViewCompat.setElevation(itemView, 1.getDp().toFloat())
            }
            itemView.translationX = dX
            itemView.translationY = dY
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            // ItemTouchHelper calls this when an interaction ends, so the row is reset even if it
            // was never moved.
            val itemView = viewHolder.itemView
            ViewCompat.setElevation(itemView, 0f)
            itemView.translationX = 0f
            itemView.translationY = 0f
            val value = getMViewModel().getFullUnitClip().getUnitsLive().value ?: return
            // Numbers every row by its current position starting at 1. For example, [A, B, C]
            // gives A sort 1, B sort 2, C sort 3. The request is therefore built and sent after
            // any drag, even one with no move.
            val map = (value as List<ProjectStatusNewDto>).mapIndexed { index: Int, projectTypeNewDto: ProjectStatusNewDto ->
                ParamsBuilder()
                    .add("group_tag_id", projectTypeNewDto.id)
                    .add("sort", index + 1)
                    .toForm()
            }
            (getMViewModel() as? ProjectStatusNewViewModel)?.sortStatus(classType, groupId, map.toArrayList())
            // Resubmits the same reordered list to the fragment's adapter after the sort request
            // is issued.
            mUnitListAdapter.submitList(value)
        }
    }
}
