package com.jz.filemanager.ui

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * 视频预览的画面
 */
class FileVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr)
