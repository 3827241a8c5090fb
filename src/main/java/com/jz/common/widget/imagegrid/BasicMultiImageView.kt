/*
 * Turns a RecyclerView into a four-column grid of ImageBean thumbnails, followed by one shared add
 * placeholder when editing is on and the count is below max. The editable and max setters and
 * submitImages each rebuild the list from the image beans alone. Each then decides whether the
 * placeholder belongs and passes the result to the MultiImageAdapter's submitData, with
 * updateStatus as the completion step. Attribute values are read before any adapter exists, so at
 * that point the setters only store the field; the adapter takes the editable flag when setAdapter
 * runs. Clicks and limit breaches go to the single OnEventListener, if one is set.
 */
package com.jz.common.widget.imagegrid

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.attachOnItemClickListener
import com.torlanex.scaffold.getResourcesForAutoSize
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.common.R
import com.jz.common.bean.AddBean
import com.jz.common.bean.ImageBean

/**
 * 提供多图选择与编辑的自定义 [RecyclerView] 控件。
 *
 * 组件依赖 [MultiImageAdapter] 管理图片区和“添加”占位项，
 * 并通过 [OnEventListener] 将点击事件抛给上层。
 *
 * XML 使用示例：
 * ```xml
 * <com.jz.common.widget.imagegrid.BasicMultiImageView
 *     android:id="@+id/multi_image_view"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:basic_max="5"
 *     app:basic_editable="true" />
 * ```
 */
class BasicMultiImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * 占位“+”实例。
     * 提交数据时会在需要展示时追加一条该对象，方便复用。
     */
    private val mAddItem: AddBean by lazy { AddBean() }

    /**
     * 是否可编辑，由 XML `basic_editable` 属性初始化。
     * 为 `true` 且未达上限时追加“添加”占位项。
     */
    var editable: Boolean = false
        set(value) {
            field = value
            // Until an adapter of this type is attached, only the field is kept; setAdapter copies
            // it across later.
            val adapter = adapter as? MultiImageAdapter ?: return
            if (adapter.editable != value) {
                adapter.editable = value
                // Filtering to ImageBean drops any existing placeholder, so toggling cannot leave
                // two add items.
                val targetList = adapter.dataList.filterIsInstance<ImageBean>().toMutableList<Any>()
                // For example, max 5 with 3 images gives 4 items when switched on and 3 when
                // switched off; a negative max means no limit.
                if (value && (max < 0 || targetList.size < max)) {
                    targetList.add(mAddItem)
                }
                adapter.submitData(targetList) { adapter.updateStatus() }
            }
        }

    /**
     * 选择图片最大数量，配合 XML `basic_max` 提供上限控制。
     * 超出上限时回调 [OnEventListener.onLimitOverflow]，未达上限且可编辑时补全“添加”占位项。
     */
    var max: Int = -1
        set(value) {
            field = value
            val adapter = adapter as? MultiImageAdapter ?: return
            val targetList = adapter.dataList.filterIsInstance<ImageBean>().toMutableList<Any>()
            // With max 5, 7 images report onLimitOverflow(5, 7) and all 7 stay listed with no
            // placeholder; 5 images get no placeholder; 3 images get one if the adapter is
            // editable.
            if (value >= 0) {
                if (targetList.size > field) {
                    eventListener?.onLimitOverflow(this, field, targetList.size)
                } else if (adapter.editable) {
                    if (targetList.size < field) {
                        targetList.add(mAddItem)
                    }
                }
            } else {
                // A negative max removes the limit, so an editable grid always ends with the
                // placeholder.
                if (adapter.editable) {
                    targetList.add(mAddItem)
                }
            }
            adapter.submitData(targetList) { adapter.updateStatus() }
        }

    private var eventListener: OnEventListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BasicMultiImageView).run {
            editable = getBoolean(R.styleable.BasicMultiImageView_basic_editable, false)
            max = getInt(R.styleable.BasicMultiImageView_basic_max, -1)
            recycle()
        }

        // Four columns; orientation 1 is RecyclerView.VERTICAL, not reversed.
        layoutManager = GridLayoutManager(context, 4, 1, false)
        val spacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            getResourcesForAutoSize().displayMetrics
        ).toInt()
        val verticalSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            getResourcesForAutoSize().displayMetrics
        ).toInt()
        // The 4dp and 8dp values are converted to pixels and passed as the last two decoration
        // arguments.
        addItemDecoration(SimpleSpaceDecoration(0, 0, spacingPx, verticalSpacing))
        val adapter = ImageSquareGridAdapter()
        setAdapter(adapter)
        // If the adapter is a MultiImageAdapter, submitting an empty list at once shows the
        // placeholder alone when the view starts editable and max is not 0.
        submitImages(emptyList())
        // The clicked view's id separates the ib_dec delete button from other clicks; any position
        // whose bean is not an ImageBean, such as the placeholder, counts as an add click.
        attachOnItemClickListener(R.id.ib_dec) { _, position, view ->
            val bean = (this@BasicMultiImageView.adapter as? MultiImageAdapter)?.getItemSafety(position)
            if(bean is ImageBean) {
                if (view.id == R.id.ib_dec) {
                    eventListener?.onDeleteClick(view = this, bean = bean)
                } else {
                    eventListener?.onItemClick(view = this, bean = bean)
                }
            } else {

                eventListener?.onAddClick(this)
            }
            true
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The old adapter's list, placeholder included, is read before the swap, so the new
        // adapter starts with the same items and the current editable flag.
        val cacheList = (this.adapter as? MultiImageAdapter)?.dataList
        super.setAdapter(adapter)
        (this.adapter as? MultiImageAdapter)?.apply {
            this.editable = this@BasicMultiImageView.editable
            submitData(cacheList ?: emptyList()) { updateStatus() }
        }
    }

    /**
     * 提交图片集合，超出上限时回调 [OnEventListener.onLimitOverflow]。
     * 若启用 `editable` 且未达上限，会自动追加“添加”占位项。
     */
    fun submitImages(images: List<ImageBean>?) {
        val adapter = adapter as? MultiImageAdapter ?: return
        val targetList = images?.toMutableList<Any>() ?: mutableListOf()
        // Overflow is reported but the list is not trimmed, and the placeholder is added only
        // while the count is strictly below a non-negative max.
        if (max >= 0 && targetList.size > max) {
            eventListener?.onLimitOverflow(this, max, targetList.size)
        }

        if (max < 0 || targetList.size < max) {
            if (adapter.editable) {
                targetList.add(mAddItem)
            }
        }
        adapter.submitData(targetList) { adapter.updateStatus() }
    }

    fun getEventListener(): OnEventListener? = eventListener

    fun setEventListener(eventListener: OnEventListener?) {
        this.eventListener = eventListener
    }

    interface OnEventListener {
        fun onItemClick(view: BasicMultiImageView, bean: ImageBean)
        fun onDeleteClick(view: BasicMultiImageView, bean: ImageBean)
        fun onAddClick(view: BasicMultiImageView)
        fun onLimitOverflow(view: BasicMultiImageView, limit: Int, current: Int)
    }
}
