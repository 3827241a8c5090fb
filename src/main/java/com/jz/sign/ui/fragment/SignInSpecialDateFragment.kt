/*
 * Shows a list of special-date entries in a RecyclerView, with a shared no-data view when the list
 * is empty. onCreateView inflates the binding, builds the adapter and then loads any list passed
 * in the arguments; the host can push more entries later through setAdapterDate. The removal
 * listener reaches the adapter only when the adapter is built, so setRemoveOnClick must be called
 * before the view is created.
 */
package com.jz.sign.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding
import com.torlanex.scaffold.keel.ui.fragment.ArchFragment
import com.torlanex.signimpl.databinding.SignInSpecialDateFragmentBinding
import com.jz.sign.adapter.SpecialDateAdapter
import com.jz.sign.bean.SpecialDateBean
import com.jz.sign.interfaceutils.OnSquaredImageRemoveClick
import com.jz.sign.viewmodel.SpecialDateModel

/**
 * 特殊日期列表
 */
class SignInSpecialDateFragment : ArchFragment<SpecialDateModel>() {
    private lateinit var adapter: SpecialDateAdapter
    private lateinit var mViewBinding: SignInSpecialDateFragmentBinding
    private var special: ArrayList<SpecialDateBean> = ArrayList<SpecialDateBean>()
    private var onSquaredImageRemoveClick: OnSquaredImageRemoveClick? = null

    override fun createViewModel(): SpecialDateModel = ViewModelProvider(this).get(SpecialDateModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = SignInSpecialDateFragmentBinding.inflate(LayoutInflater.from(context))
        // initView has to run first: getArgumentData writes into the adapter, which is a lateinit
        // field and would throw if it were not set yet.
        initView()
        getArgumentData()
        return mViewBinding.root
    }

    private fun getArgumentData() {
        // When the "BEAN1" argument is missing, the field keeps its empty default and nothing is
        // added, so the empty view stays visible.
        if (arguments?.getSerializable("BEAN1") != null) {
            special = arguments?.getSerializable("BEAN1") as ArrayList<SpecialDateBean>
        }
        if (special.isNullOrEmpty()) return
        adapter.addNewDataList(special)
    }

    private fun initView() {
        val emptyView: View = ScaffoldEmptyNoDataBinding.inflate(LayoutInflater.from(context)).root
        // The listener's current value is captured here; a later setRemoveOnClick does not reach
        // this adapter.
        adapter = SpecialDateAdapter(context, onSquaredImageRemoveClick)
        mViewBinding.signInSpecialRecycle.adapter = adapter
        adapter.setEmptyView(emptyView)
    }
    fun setAdapterDate(specialDateBeans: ArrayList<SpecialDateBean>?) {
        // Calling this before onCreateView throws, because adapter is still uninitialized.
        adapter.addNewDataList(specialDateBeans)
    }
    fun setRemoveOnClick(removeClick: OnSquaredImageRemoveClick) {
        this.onSquaredImageRemoveClick = removeClick
    }

}
