package com.jz.workspace.ui.project.activity

import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.jz.workspace.base.BaseListRefreshActivity
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import kotlinx.coroutines.flow.filterNotNull

/**
 * Base of the project information list screens (types, units): the list with pull-to-refresh from
 * [BaseListRefreshActivity], plus the steps that follow the view model's search key and the
 * results of adding, changing and deleting an entry. Each step suspends while it collects, so a
 * screen runs each in its own coroutine.
 */
abstract class ProjectTypeBaseActivity<B : ViewBinding, T, VM : ProjectTypeViewModel> :
    BaseListRefreshActivity<VM, T>() {

    /** A new search key reloads the list. */
    protected suspend fun subscribeStep1() {
        mViewModel.searchKey.collect {
            dataObserve()
        }
    }

    /** An added unit reloads the list when it belongs to the status shown (or all are shown). */
    protected suspend fun subscribeStep3() {
        mViewModel.addUnitSuccess.filterNotNull().collect {
            if (mViewModel.status == null || it.status == mViewModel.status) {
                dataObserve()
            }
            mViewModel.addUnitSuccess.value = null
        }
    }

    /** A changed unit reloads the list. */
    protected suspend fun subscribeStep4() {
        mViewModel.modifyUnitSuccess.filterNotNull().collect {
            dataObserve()
            mViewModel.modifyUnitSuccess.value = null
        }
    }

    /** A deleted entry reloads the list. */
    protected suspend fun subscribeStep5() {
        mViewModel.deleteTypeSuccess.filterNotNull().collect {
            dataObserve()
            mViewModel.deleteTypeSuccess.value = null
        }
    }

    /** Why a delete was refused. */
    protected suspend fun subscribeStep6() {
        mViewModel.deleteTypeError.filterNotNull().collect {
            if (it.isNotEmpty()) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
            mViewModel.deleteTypeError.value = null
        }
    }

    /** Why a save was refused. */
    protected suspend fun subscribeStep7() {
        mViewModel.saveTypeError.filterNotNull().collect {
            if (it.isNotEmpty()) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
            mViewModel.saveTypeError.value = null
        }
    }
}
