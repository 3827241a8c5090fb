/*
 * Fragment that shows a project's introduction text. Callers build it with newInstance and feed it
 * through updateData, because its lifecycle hooks are empty. A null or empty intro switches
 * multipleView to its empty state; otherwise it switches to content and fills in the text.
 */
package com.dortario.mvvm.project.fragment

import android.os.Bundle

import com.dortario.mvvm.project.bean.ProjectBean
import com.torlanex.jgj.corporate.databinding.FragmentProjectIntroBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProjectIntroFragment : BaseBindingFragment<FragmentProjectIntroBinding>() {

    companion object {
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(type: String): ProjectIntroFragment {
            return ProjectIntroFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TYPE, type)
                }
            }
        }
    }

    override fun subscribeObserver() {

    }

    override fun dataObserve() {

    }

    override fun preActive() {
    }

    fun updateData(data: ProjectBean?) {
        // A null bean is ignored, so multipleView keeps its current state.
        data ?: return
        if (data.proIntro.isNullOrEmpty()) {
            mViewBinding.multipleView.showEmpty()
        } else {
            mViewBinding.multipleView.showContent()
            mViewBinding.tvProIntro.text = data.proIntro
        }
    }
}
