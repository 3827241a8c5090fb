/*
 * Launches MultiImageSelectorActivity through the activity result API and turns its result into a
 * list of selected image strings. The Constructor builder fixes the camera option and registers
 * the selector with a caller and a receiver. startup then passes a StartupParameter through
 * transformInput to build the Intent, and transformOutput converts the returned ActivityResult.
 */
package com.jz.common.selector

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import com.jz.basic.selector.AbsSelectorByActivity
import com.jz.basic.selector.ISelectedReceiver
import java.util.ArrayList
import me.nereo.multi_image_selector.MultiImageSelectorActivity

class ImageSelector private constructor(
    private val camera: Boolean,
    caller: ActivityResultCaller,
    receiver: ISelectedReceiver<List<String>>?
) : AbsSelectorByActivity<ImageSelector.StartupParameter, List<String>>(caller, receiver) {

    override fun transformInput(input: StartupParameter): Intent {
        val intent = Intent(input.context, MultiImageSelectorActivity::class.java)
        //是否显示照相机
        intent.putExtra("show_camera", camera)
        // 默认选择最大张数
        intent.putExtra("max_select_count", input.max)
        // A max of 1 selects single mode (0); any other value, e.g. 9, selects multi mode (1).
        if (input.max == 1) {
            //单选
            intent.putExtra(
                "select_count_mode",
                0
            )
        } else {
            //多选
            intent.putExtra(
                "select_count_mode",
                1
            )
        }
        // 默认选择集
        if (!input.selected.isNullOrEmpty()) {
            // The list is copied into an ArrayList so it can be stored in the Intent as a
            // serializable extra.
            intent.putExtra(
                "default_list",
                ArrayList(input.selected)
            )
        }
        return intent
    }

    override fun transformOutput(result: ActivityResult?): List<String>? {
        // A canceled or missing result yields null rather than an empty list.
        return if (result != null && result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringArrayListExtra("select_result")
        } else {
            null
        }
    }

    class Constructor {

        /**
         * Defaults to no camera entry unless camera(true) is called before registerBy.
         */
        private var camera: Boolean = false

        fun camera(camera: Boolean): Constructor {
            return this.apply {
                this.camera = camera
            }
        }

        fun registerBy(
            caller: ActivityResultCaller,
            receiver: ISelectedReceiver<List<String>>?
        ): ImageSelector {
            return ImageSelector(camera, caller, receiver)
        }

    }

    /**
     * Only delegates to the base startup.
     */
    override fun startup(input: StartupParameter, tag: String?) {
        super.startup(input, tag)
    }

    data class StartupParameter(val context: Context, val max: Int, val selected: List<String>?)

}
