/*
 * A frame layout that overlays upload state on an image: the status property drives upViewStatus,
 * which shows the status overlay and spins a white ProgressDrawable while uploading, shows a
 * re-upload icon on failure, or hides the overlay when done. The inflated binding and the single
 * progress drawable are shared by every state change, and window attach and detach re-sync or stop
 * the animation. Clicks on the overlay reach onReUpload only while failed, and status survives
 * recreation through SavedState.
 */
package com.jz.workspace.widget.imageupload

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceUploadImageViewBinding
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

/**
 * description： 图片上传view
 */
class UploadImageView : JGJUIFrameLayout {
    /**
     * Created once in initView and reinstalled by startAnim, because the failed state replaces the
     * image with an icon.
     */
    private var mProgressDrawable: ProgressDrawable? = null

    var binding: WorkspaceUploadImageViewBinding?=null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    @SuppressLint("ResourceType")
    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as parent attaches the layout's views directly under this frame
        // layout.
        binding = WorkspaceUploadImageViewBinding.inflate(LayoutInflater.from(context), this)
        // The overlay is clickable in every state, but the callback fires only for status -1, so
        // taps while uploading are ignored.
        binding?.upStatusView?.setOnClickListener {
            if (status == -1) {
                onReUpload?.onClick(it)
            }
        }
        mProgressDrawable = ProgressDrawable()
        mProgressDrawable?.setColor( Color.parseColor("#ffffff"))
        binding?.imageViewUpload?.setImageDrawable(mProgressDrawable)
    }

    /**
     * 图片上传状态；0已完成 1上传中 -1上传失败
     * */
    var status:Int = 0
        set(value) {
            // Assigning the current value does nothing, so the initial 0 never triggers
            // upViewStatus; onAttachedToWindow handles that first sync.
            if (field == value){ return }
            field = value
            upViewStatus()
        }
    private fun upViewStatus(){
        when(status){
            -1 ->{
                // Stopped before the icon is swapped in, so the progress drawable is not left
                // running once it is no longer shown.
                stopAnim()
                binding?.imageViewUpload?.setImageResource(R.drawable.workspace_reupload_icon)
                binding?.upStatusView?.visibility = View.VISIBLE
            }
            1 ->{
                binding?.upStatusView?.visibility = View.VISIBLE
                startAnim()
            }
            else ->{
                binding?.upStatusView?.visibility = View.GONE
                stopAnim()
            }
        }
    }
    fun getImageViewSrc(): ImageView? {
        return binding?.image
    }
    var onReUpload: OnClickListener? =null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-applies the current status when shown, since the setter only reacts to changes and an
        // animation stopped on detach must restart for status 1.
        upViewStatus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the spinner so it does not keep animating while the view is off screen.
        stopAnim()
    }
    private fun startAnim() {
        // Reinstalls the progress drawable because status -1 may have replaced it with the
        // re-upload icon.
        binding?.imageViewUpload?.setImageDrawable(mProgressDrawable)
        val drawable = binding?.imageViewUpload?.drawable
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    private fun stopAnim() {
        binding?.imageViewUpload?.animate()?.cancel()
        val drawable = binding?.imageViewUpload?.drawable
        // The isRunning check makes repeated calls, such as detach after a failure, do nothing.
        if (drawable is Animatable && (drawable as Animatable).isRunning) {
            (drawable as Animatable).stop()
        }
    }
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        // Only status is saved; the displayed image is not part of this state.
        ss.state = status
        return ss
    }
    class SavedState : BaseSavedState {
        var state: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads in the same order writeToParcel writes: super state first, then the status int.
         */
        private constructor(`in`: Parcel) : super(`in`) {
            state = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(state)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable machinery requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState = SavedState(`in`)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState

        super.onRestoreInstanceState(ss.superState)
        // Goes through the setter, so a restored -1 or 1 redraws the overlay, while a restored 0
        // equals the default and changes nothing.
        status = ss.state
        invalidate()
    }

}
