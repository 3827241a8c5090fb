/*
 * Screen for choosing workers from a contact dialog and choosing tags. The companion opens it
 * through ARouter with an extra bundle and an int id. The view model's loadTagData feeds
 * tagListLiveData, which fills the tag view. Confirmed workers are kept in the view model's
 * selectWorkList and drawn as removable tags by changeFlowViewWorker.
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCompanyLaborBlackAddBinding
import com.jz.common.toastCommon
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.dialog.CompanySelectWorkerDialog
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborBlackViewModel
import com.jz.workspace.utils.TagViewUtils
import androidx.lifecycle.ViewModelProvider

class CompanyLaborBlackAddWorkerActivity :
    WorkSpaceBaseActivity<CompanyLaborBlackViewModel>() {
    companion object {
        @JvmStatic
        fun start(bundle: Bundle?, id: Int) {
            // The id is sent as the "int_parameter" extra along with any entries of bundle.
            ARouter.getInstance()
                .build("/workspace_impl/company_labor/black_list/add")
                .with(bundle)
                .withInt("int_parameter", id).navigation()
        }
    }

    override fun createViewModel(): CompanyLaborBlackViewModel {
        return ViewModelProvider(this).get(CompanyLaborBlackViewModel::class.java)
    }

    override fun preActive() {
        initView()
    }

    override fun subscribeObserver() {
        mViewModel.apply {
            tagListLiveData.observe(this@CompanyLaborBlackAddWorkerActivity) {
                mViewBinding.tagView.setTagList(it)

            }
        }
    }

    override fun dataObserve() {
        mViewModel.loadTagData()
    }

    /**
     * The first access inflates the layout and calls setContentView, so whichever method touches
     * mViewBinding first also attaches the screen's views.
     */
    private val mViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityCompanyLaborBlackAddBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }


    private fun initView() {
        mViewBinding.apply {
            titleBar.setOnNavbarLeftClickListener {
                finish()
            }
            //进入工人通讯录
            rowAddWorker.singleClick {
                val dialog = CompanySelectWorkerDialog(this@CompanyLaborBlackAddWorkerActivity)
                // The dialog opens with the current selection. On confirm, the list is replaced by
                // a copy of the result, the dialog is cancelled and the worker tags are rebuilt.
                dialog.setSelectData(mViewModel.selectWorkList)
                    .initIntentData(mViewModel.groupIdBean.createBundleInner())
                    .setSureResult {
                        mViewModel.selectWorkList = it.toMutableList()
                        dialog.cancel()
                        changeFlowViewWorker()
                    }.show()
            }
            //底部按钮
            bottomLayout.apply {
                setLeftOnClickListener {
                    finish()
                }
                setRightOnClickListener {
                    //待完善
                    val select = mViewBinding.tagView.getSelectTagList()
                    toastCommon("确认添加", false)

                }
            }
            tagView.apply {
                showTagTitleStyle(2)
                setTagName("选择标签")

            }

        }
    }

    //工人选择UI显示
    private fun changeFlowViewWorker() {
        // All tags are cleared and rebuilt from the list on each call, so the layout holds exactly
        // one tag per selected worker.
        mViewBinding.flowLayout.removeAllViews()
        val list = mViewModel.selectWorkList
        list.forEach {gwmMemberBean->
            TagViewUtils.createTagViewWork(this).apply {
                text = "${gwmMemberBean.name}(${gwmMemberBean.phone})"
                mViewBinding.flowLayout.addView(this)
                singleClick {
                    // list is the same object as mViewModel.selectWorkList, so removing a worker
                    // here also drops it from the selection that the dialog is seeded with next
                    // time.
                    list.remove(gwmMemberBean)
                    mViewBinding.flowLayout.removeView(this)
                }
            }
        }
    }
}
