/*
 * Sets up the free-unit management screen for project statuses as a single list page with no tab
 * row. On first use it overlays a Lottie guide animation. The animation can be dismissed by
 * tapping once playback ends, and dismissal sets a cached flag so the guide is not shown again.
 * getChildPages stores its page list in fragments, and the search field's watcher reads that list
 * to turn drag on only while the search text is empty. Edit rights follow the manage permission
 * and are refreshed on each permission-change event.
 */
package com.jz.workspace.ui.unit.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.torlanex.scaffold.getDp
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.common.utils.cache
import com.jz.workspace.bean.dto.unit.ProjectStatusNewDto
import com.jz.workspace.ui.unit.fragment.ProjectStatusNewListFragment
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.ProjectStatusNewViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmStatic

class ProjectStatusNewActivity : AbsFreeUnitManageActivity<ProjectStatusNewDto>() {
    private val mViewModel by lazy {
        ViewModelProvider(this)[ProjectStatusNewViewModel::class.java]
    }

    override fun getMViewModel(): AbsUnitMultiStatusViewModel<ProjectStatusNewDto> {
        return mViewModel
    }
    /**
     * Filled by getChildPages; until then it is null and the search watcher does nothing.
     */
    var fragments: List<Pair<String, ProjectStatusNewListFragment>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WorkspacePermissionUtils.initPermissionRead(this,groupId,classType,"enums-manage_read",false)
        checkEditPermission()
        DataBus.instance().with<String>("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this){checkEditPermission()}
        // Hidden because getChildPages returns a single page, so there is nothing to switch
        // between.
        mViewBinding.llTab.isVisible = false
        // Only the bottom padding is replaced, with 8dp converted to pixels; left, top and right
        // keep their current values.
        mViewBinding.search.setPadding(mViewBinding.search.paddingLeft,mViewBinding.search.paddingTop,mViewBinding.search.paddingRight,8.getDp().toInt())
        // Both null and false show the guide; only a stored true skips it.
        if (hideGuild != true)
        // Posted so the code runs after the current layout pass, when the root's width and height
        // are available for the scale calculation.
        mViewBinding.root.post {
            //显示引导页
            val animationView = LottieAnimationView(this)
            // A width and height of -1 mean MATCH_PARENT, so the animation covers the whole root.
            mViewBinding.root.addView(animationView, -1, -1)
            val height = mViewBinding.root.height
            val width = mViewBinding.root.width
            // The pivot is the horizontal centre and the top edge, so scaling grows the view
            // outward sideways and downward.
            animationView.pivotX = mViewBinding.root.width.toFloat() / 2
            animationView.pivotY = 0f
            // Worked values: 1080×1920 gives 0.5625×1000/375 = 1.5, and 300×1000 gives 0.8.
            val scale : Float = ((width.toFloat() / height) * 1000) / 375
            // Below 1 the reciprocal is used, so 0.8 becomes 1.25. The applied factor is therefore
            // never less than 1, and exactly 1 leaves the default scale unchanged.
            if (scale > 1) {
                animationView.scaleX = scale
                animationView.scaleY = scale
            }else {
                animationView.scaleX = 1 / scale
                animationView.scaleY = 1 / scale
            }
            animationView.setAnimation("project_status.json")
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    //结束动画播放以后设置点击事件
                    animationView.setOnClickListener {
                        mViewBinding.root.removeView(animationView)
                        // Persisting true makes the check in onCreate skip the guide on later
                        // launches.
                        hideGuild = true
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            animationView.playAnimation()
        }
        mViewBinding.search.editText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Drag on the first page is enabled only when the search text is null or empty,
                // and disabled while any filter text is present.
                fragments?.getOrNull(0)?.second?.setDragEnable(s.isNullOrEmpty())
            }
        })
    }

    /**
     * Declared through the cache delegate with key "hide_sort_guild" and false given as its
     * default.
     */
    private var hideGuild : Boolean? by cache<Boolean>("hide_sort_guild",false,"jlongg")

    /**
     * The return type narrows the element type to ProjectStatusNewListFragment, which lets the
     * search watcher call setDragEnable on the stored page without a cast.
     */
    override fun getChildPages(): List<Pair<String, ProjectStatusNewListFragment>> {
        val arrayOf = listOf(
            "全部" to ProjectStatusNewListFragment.newInstance(classType, groupId, 0),
        )
        // Saving the same list that is handed to the base class keeps the fragment that is
        // displayed and the one the watcher controls identical.
        fragments = arrayOf
        return arrayOf
    }

    override fun createUnit(name: String, status: Int): ProjectStatusNewDto {
        // Unlike the name field in other unit screens, the name goes into tag_name, and
        // getClassType is fixed at 1.
        return ProjectStatusNewDto(tag_name = name, status = status, getClassType = 1)
    }

    private fun checkEditPermission(){
        // Yields 1 if the eid for groupId and classType holds "enums-manage_manage", otherwise 0.
        getMViewModel().setEditable(if (WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(groupId,classType),"enums-manage_manage")) 1 else 0)
    }
    override fun getFullUnitName(): String {
        return "项目状态"
    }

    override fun getShortUnitName(): String {
        return "项目状态"
    }

    override fun unitNameInputLengthLimit(): Int {
       return 10
    }

    companion object {
        /**
         * 只有一个页面
         * @param context Context
         * @param groupId String
         * @param classType String
         */
        @JvmStatic
        fun start(
            context: Context,
            groupId: String,
            classType: String
        ) {
            // Puts groupId and classType into the intent under the "arg_group_id" and
            // "arg_class_type" extras.
            context.startActivity(Intent(context, ProjectStatusNewActivity::class.java).apply {
                putExtra("arg_group_id", groupId)
                putExtra("arg_class_type", classType)
            })
        }
    }
}
