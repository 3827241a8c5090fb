/*
 * Shows a searchable list of unit options passed in through the intent and returns the chosen
 * option to the caller. onCreate inflates the footer view first. Next, preActive reads the extras
 * and builds the adapter, then subscribeObserver starts watching the view model, and only after
 * that is the layout set. Each keystroke sends the list and the current keyword to
 * ChoosePopWindowModel. Every unitData value it emits replaces the adapter contents and switches
 * between the list and the empty view. The list field is assigned only in initIntent and is passed
 * whole on every search.
 */
package com.jz.workspace.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceChoosePopupwindowDialogBinding
import com.jz.basic.tools.CharSequenceTools
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.workspace.adapter.ChoosePopupWindowAdapter
import com.jz.workspace.bean.NewUnitSelectBean
import com.jz.workspace.constance.WorkSpaceConstance
import com.jz.workspace.model.ChoosePopWindowModel
import java.io.Serializable

class ChooseActivityDialog : ArchActivity<ChoosePopWindowModel>() {

    private val mViewBinding by lazy {
        WorkspaceChoosePopupwindowDialogBinding.inflate(LayoutInflater.from(this))
    }

    private lateinit var view: View

    private var list: ArrayList<NewUnitSelectBean>? = null //数据源

    private var title: String? = null //标题

    private lateinit var adapter: ChoosePopupWindowAdapter<NewUnitSelectBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The footer must exist before preActive runs, because initView sets its text and attaches
        // it to the adapter; the lateinit field would throw otherwise.
        view = LayoutInflater.from(this)
            .inflate(R.layout.workspace_choose_popupwindow_foot_describe, null)
        preActive()
        subscribeObserver()
        setContentView(mViewBinding.root)
    }

    /**
     * 接收数据
     */
    private fun initIntent() {
        // Both extras are optional. Without them, list and title stay null, so initView shows the
        // empty view and a blank title.
        if (intent.getSerializableExtra(WorkSpaceConstance.WORKSPACE_DATA_BEAN) != null) {
            list = intent.getSerializableExtra(WorkSpaceConstance.WORKSPACE_DATA_BEAN) as ArrayList<NewUnitSelectBean>
        }
        if (intent.getStringExtra(WorkSpaceConstance.WORKSPACE_DATA_STRING) != null) {
            title = intent.getStringExtra(WorkSpaceConstance.WORKSPACE_DATA_STRING)
        }
    }

    /**
     * 初始化控件
     */
    fun initView() {
        adapter =
            ChoosePopupWindowAdapter(object :
                ChoosePopupWindowAdapter.OperationListener<NewUnitSelectBean> {

                override fun onDeleted(item: NewUnitSelectBean) {

                }

                // This is the only adapter callback that ends the screen; onDeleted does nothing.
                override fun onEdit(item: NewUnitSelectBean) {
                    val intent = Intent()
                    intent.putExtra(WorkSpaceConstance.WORKSPACE_DATA_BEAN, item as Serializable)
                    // Callers must check for 200, not Activity.RESULT_OK, which is -1.
                    setResult(200, intent)
                    finish()
                }

            })
        view.findViewById<TextView>(R.id.choose_popup_foot_describe).setText(
            CharSequenceTools.tintFirstTarget(
                resources.getString(R.string.workspace_choose_popupwindow_foot_describe),
                "企业设置 > 信息分类设置 > 数量单位",
                ContextCompat.getColor(this, R.color.scaffold_color_666666)
            )
        )
        mViewBinding.rlChoosePopwindowTitle.choosePopwindowClose.setOnClickListener {
            finish()
        }
        mViewBinding.choosePopwindowRecycle.adapter = adapter
        mViewBinding.choosePopwindowSearch.setOnTextChangedListener(object : JgjTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // With no list or an empty one, no search request is made, so the empty view shown
                // by initView stays.
                if (null != list) {
                    if (list!!.size != 0) {
                        (mViewModel as ChoosePopWindowModel).setUnitDataList(
                            list!!,
                            mViewBinding.choosePopwindowSearch.mSearchKeyWork
                        )
                    }
                }
            }
        })
        // Sets the first visibility state; after that, only the unitData observer changes it.
        if (null != list && list!!.size != 0) {
            mViewBinding.choosePopwindowRecycle.visibility = View.VISIBLE
            mViewBinding.choosePopwindowEmpty.visibility = View.GONE
        } else {
            mViewBinding.choosePopwindowRecycle.visibility = View.GONE
            mViewBinding.choosePopwindowEmpty.visibility = View.VISIBLE
        }
        mViewBinding.rlChoosePopwindowTitle.choosePopwindowTitle.text = title
        // The first fill uses the unfiltered list and leaves searchKey unset.
        adapter.addNewDataList(list)
        adapter.addFooterView(view)
    }

    override fun createViewModel(): ChoosePopWindowModel {
        // ViewModelProvider(this) scopes the model to this activity, so it survives configuration
        // changes.
        return ViewModelProvider(this).get(ChoosePopWindowModel::class.java)
    }

    private fun preActive() {
        initIntent()
        initView()
    }

    private fun subscribeObserver() {
        mViewModel.unitData.observe(this) {
            // The current keyword reaches the adapter before the new result replaces its data.
            adapter.searchKey = mViewBinding.choosePopwindowSearch.mSearchKeyWork
            adapter.addNewDataList(it)
            if (it.isNotEmpty()) {
                mViewBinding.choosePopwindowRecycle.visibility = View.VISIBLE
                mViewBinding.choosePopwindowEmpty.visibility = View.GONE
            } else {
                mViewBinding.choosePopwindowRecycle.visibility = View.GONE
                mViewBinding.choosePopwindowEmpty.visibility = View.VISIBLE
            }
        }
    }
}
