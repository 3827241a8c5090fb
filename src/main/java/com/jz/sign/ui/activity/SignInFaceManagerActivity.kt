/*
 * Shows a paged, searchable list of face records for the company, labor group and uid passed in
 * the intent, and lets a row click reset that record's face. onCreate reads the intent extras and
 * wires the observers, then asks for page 1. Refresh, load-more, keyboard search and the search
 * widget's listener all call getFaceManagerListData through the shared page counter. The
 * personManagerBean observer merges each result into faceData and hands it to the adapter, and a
 * reset result starts a refresh at page 1 again.
 */
package com.jz.sign.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.torlanex.signimpl.R
import com.torlanex.signimpl.databinding.SignInFaceManagerActivityBinding
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.basic.tools.DisplayUtils
import com.jz.common.dp
import com.jz.sign.adapter.SignInFaceManagerAdapter
import com.jz.sign.bean.PersonManagerBean
import com.jz.sign.viewmodel.FaceManagerModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SignInFaceManagerActivity : ArchActivity<FaceManagerModel>() {
    private lateinit var mViewBinding: SignInFaceManagerActivityBinding
    private lateinit var adapter: SignInFaceManagerAdapter
    private var companyId: String = ""
    private var laborGroupId: String? = null
    private var uid: String = ""
    /**
     * Collects the rows of every page loaded so far; it is created on the first result and then
     * reused.
     */
    private var faceData: ArrayList<PersonManagerBean.ListDTO>? = null
    /**
     * Page number of the latest request, starting at 1. Each request path sets it before calling
     * the view model, and the result observer reads it to decide whether to clear the list and
     * whether more pages remain.
     */
    private var page = 1
    private val limit = 20

    override fun createViewModel(): FaceManagerModel {
        return ViewModelProvider(this)[FaceManagerModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = SignInFaceManagerActivityBinding.inflate(layoutInflater)
        adapter = SignInFaceManagerAdapter(this)
        initView()
        // Has to run before the first request, so that the request carries the company, labor
        // group and uid extras.
        getInTentData()
        subscribeObserver()

        mViewModel.getFaceManagerListData(page, limit, companyId, laborGroupId, uid, null)
        setContentView(mViewBinding.root)
    }

    private fun getInTentData() {
        companyId = intent.getStringExtra("company_id") ?: ""
        laborGroupId = intent.getStringExtra("labor_group_id")
        uid = intent.getStringExtra("uid") ?: ""
    }

    private fun subscribeObserver() {
        mViewModel.personManagerBean.observe(this) {
            if (faceData == null) {
                faceData = ArrayList()
            }
            // The first page replaces the collected rows; any later page is appended to them.
            if (page == 1) {
                faceData?.clear()
            }

            if (it.paging != null) {
                // Example: with pageCount 3, a result for page 3 turns off load-more, while one
                // for page 2 leaves it on. When a result has no paging, load-more is turned off.
                mViewBinding.faceManagerItemRefresh.setNoMoreData(it.paging!!.pageCount <= page)
            } else {
                mViewBinding.faceManagerItemRefresh.setNoMoreData(true)
            }

            faceData?.addAll(it.list)
            // Both finish calls run whichever gesture started the request, so neither the refresh
            // nor the load-more indicator is left spinning.
            mViewBinding.faceManagerItemRefresh.finishRefresh()
            mViewBinding.faceManagerItemRefresh.finishLoadMore()
            // The adapter gets the whole collected list, not just the page that just arrived.
            adapter.addNewDataList(faceData)

            setEmpty(faceData == null || faceData!!.isEmpty())
        }
        // Reload the list after a face has been reset
        mViewModel.resetResult.observe(this) {
            // autoRefresh goes through onRefresh, so the list reloads from page 1 with the current
            // search text.
            mViewBinding.faceManagerItemRefresh.autoRefresh()
        }
    }

    private fun setEmpty(isData: Boolean) {
        if (isData) {
            mViewBinding.faceManagerItemRefresh.visibility = View.VISIBLE
            mViewBinding.emptyViews.visibility = View.GONE
        } else {
            mViewBinding.faceManagerItemRefresh.visibility = View.VISIBLE
            mViewBinding.emptyViews.visibility = View.GONE
        }
    }

    private fun initView() {
        mViewBinding.faceManagerSearch.bgColor = resources.getColor(R.color.scaffold_f7f8f9)
        mViewBinding.faceManagerSearch.radius = DisplayUtils.dp2px(this, 8)
        mViewBinding.faceManagerSearch.hint = "姓名/手机号"
        mViewBinding.faceManagerTitle.setOnNavbarLeftClickListener {
            finish()
        }
        mViewBinding.faceManagerItemRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mViewModel.getFaceManagerListData(
                    page,
                    limit,
                    companyId,
                    laborGroupId,
                    uid,
                    mViewBinding.faceManagerSearch.editTextValue.toString()
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the observer treats the result as a
                // page to append rather than a replacement.
                page++
                mViewModel.getFaceManagerListData(
                    page,
                    limit,
                    companyId,
                    laborGroupId,
                    uid,
                    mViewBinding.faceManagerSearch.editTextValue.toString()
                )
            }
        })
        mViewBinding.faceManagerRecycle.adapter = adapter
        mViewBinding.faceManagerRecycle.addItemDecoration(SimpleSpaceDecoration(1.dp))
        mViewBinding.faceManagerSearch.clearEditText?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mViewBinding.faceManagerSearch.clearEditText?.isSingleLine = true
        mViewBinding.faceManagerSearch.clearEditText?.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returns true only for the search action, which leaves other editor actions to
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1
                    // The key is stored on the adapter and the page is reset to 1, so the search
                    // results replace the current list.
                    adapter.searchKey = mViewBinding.faceManagerSearch.editTextValue
                    mViewModel.getFaceManagerListData(
                        page,
                        limit,
                        companyId,
                        laborGroupId,
                        uid,
                        mViewBinding.faceManagerSearch.editTextValue
                    )
                    return true
                }
                return false
            }
        })
        adapter.setOnClickListener1(object : SignInFaceManagerAdapter.OnClickListener {
            override fun setOnClick(position: Int) {
                // Resets the face of the clicked row using its face_id as a string; the cast
                // expects adapter data to hold ListDTO items.
                mViewModel.resetFaceSet((adapter.data[position] as PersonManagerBean.ListDTO).face_id.toString())
            }
        })
        mViewBinding.faceManagerSave.setOnClickListener {
            finish()
        }

        // Does the same as the keyboard search action: it resets to page 1, updates the adapter's
        // key and requests again.
        mViewBinding.faceManagerSearch.setListener {
            page = 1
            adapter.searchKey = mViewBinding.faceManagerSearch.editTextValue
            mViewModel.getFaceManagerListData(
                page,
                limit,
                companyId,
                laborGroupId,
                uid,
                mViewBinding.faceManagerSearch.editTextValue
            )
        }
    }
}
