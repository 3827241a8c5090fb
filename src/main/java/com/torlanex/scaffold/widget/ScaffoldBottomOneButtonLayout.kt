/*
 * A vertical LinearLayout with a thin divider on top and one full-width button holding a centred
 * label below it. The label's text, size and colour, the button's icon, background and enabled
 * state, and the divider's visibility come from styled XML attributes, each with a default. The
 * init block reads every attribute into a field, recycles the TypedArray, and only then calls
 * createView, which builds the children from those fields. The public setters change both the
 * stored field and the built child, so they rely on createView having run.
 */
package com.torlanex.scaffold.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.torlanex.scaffold.R
import com.torlanex.scaffold.applyDimension
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.getDrawableCompat
import kotlin.properties.Delegates.notNull

class ScaffoldBottomOneButtonLayout @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
	
	private lateinit var btn: FrameLayoutTouchChangeAlpha
	
	private lateinit var textView: TextView
	
	private lateinit var line: View
	
	/**
	 * These notNull delegates throw if read before they are assigned, so init must set each one
	 * before createView reads it.
	 */
	private var showPlus by notNull<Boolean>()
	
	private var btnText by notNull<String>()
	
	private var btnEnabled by notNull<Boolean>()
	
	private var btnTextSize by notNull<Float>()
	
	private var btnTextColor by notNull<Int>()
	
	private var btnDrawable: Drawable? = null
	
	private var btnBackground: Drawable? = null
	
	private var lineVisible by notNull<Boolean>()
	
	/** A listener given by the base view's constructor (android:onClick), before btn exists. */
	private lateinit var xmlClickListener: OnClickListener
	
	/**
	 * Clicks are routed to the inner button, so the divider and the margins around the button do
	 * not fire the listener. One set while the view is still being built waits for createView.
	 */
	override fun setOnClickListener(onClickListener: OnClickListener?) {
		if (::btn.isInitialized) btn.setOnClickListener(onClickListener) else onClickListener?.let { xmlClickListener = it }
	}
	
	/**
	 * Keeps the field, the button's enabled state and setChangeAlpha on the same flag.
	 */
	fun setBtnEnable(enable: Boolean) {
		btnEnabled = enable
		btn.isEnabled = enable
		btn.setChangeAlpha(enable)
	}
	
	fun getBottomBtn(): FrameLayoutTouchChangeAlpha {
		return btn
	}
	
	fun setButtonText(btnText: String) {
		// An empty string is ignored, so setButtonText("") leaves the current label in place.
		if (btnText.isNotEmpty()) {
			this.btnText = btnText
			textView.text = btnText
		}
	}
	
	fun setButtonText(btnText: String, enable: Boolean) {
		// The enabled flag is still applied when the text is empty and skipped.
		setButtonText(btnText)
		setBtnEnable(enable)
	}
	
	fun hideLine() {
		lineVisible = false
		line.visibility = GONE
	}
	
	init {
		val array =
			context.obtainStyledAttributes(attributeSet, R.styleable.ScaffoldBottomOneButtonLayout)
		showPlus =
			array.getBoolean(R.styleable.ScaffoldBottomOneButtonLayout_scaffold_show_plus, true)
		btnText = array.getString(R.styleable.ScaffoldBottomOneButtonLayout_scaffold_btn_txt)
			?: "保存"
		btnEnabled =
			array.getBoolean(R.styleable.ScaffoldBottomOneButtonLayout_scaffold_btn_enabled, true)
		// getDimension returns pixels, and the 16sp default is converted to pixels as well, so
		// createView can set the size in pixel units without scaling it a second time.
		btnTextSize = array.getDimension(
			R.styleable.ScaffoldBottomOneButtonLayout_scaffold_btn_text_size,
			16F.applyDimension(TypedValue.COMPLEX_UNIT_SP)
		)
		btnTextColor = array.getColor(
			R.styleable.ScaffoldBottomOneButtonLayout_scaffold_btn_text_color,
			context.getColorCompat(R.color.scaffold_ffffffff)
		)
		lineVisible = array.getBoolean(
			R.styleable.ScaffoldBottomOneButtonLayout_scaffold_one_line_visible,
			true
		)
		btnDrawable =
			array.getDrawable(R.styleable.ScaffoldBottomOneButtonLayout_scaffold_btn_drawable)
				?: context.getDrawableCompat(R.drawable.scaffold_svg_ic_plus_white)
		btnBackground =
			array.getDrawable(R.styleable.ScaffoldBottomOneButtonLayout_scaffold_btn_background)
				?: context.getDrawableCompat(R.drawable.scaffold_selector_bg_fill_eb4e4e_d5d6db_r5)
		btnDrawable?.setBounds(
			0, 0,
			14F.applyDimension(TypedValue.COMPLEX_UNIT_DIP),
			14F.applyDimension(TypedValue.COMPLEX_UNIT_DIP)
		)
		// Every value has been copied out of the array by now, so it can be recycled before the
		// views are built.
		array.recycle()
		createView()
	}
	
	private fun createView() {
		orientation = VERTICAL
		setBackgroundColor(context.getColorCompat(R.color.scaffold_ffffffff))
		View(context).apply {
			// The divider is 1dp tall, and toInt truncates the pixel value, so at 2.5 density it
			// is 2px.
			layoutParams = LayoutParams(
				LayoutParams.MATCH_PARENT,
				1F.applyDimension<Float>(TypedValue.COMPLEX_UNIT_DIP).toInt()
			)
			setBackgroundColor(context.getColorCompat(R.color.scaffold_color_f5f5f5))
			visibility = if (lineVisible) VISIBLE else GONE
			line = this
			addView(this)
		}
		btn = FrameLayoutTouchChangeAlpha(context).apply {
			// The button is 46dp tall, with 20dp margins at the sides and 8dp above and below.
			layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 46F.applyDimension())
				.apply {
					setMargins(
						20F.applyDimension(), 8F.applyDimension(),
						20F.applyDimension(), 8F.applyDimension()
					)
				}
			isEnabled = btnEnabled
			setChangeAlpha(btnEnabled)
			// Attaches the listener that setOnClickListener stored while btn did not exist yet.
			if (::xmlClickListener.isInitialized) setOnClickListener(xmlClickListener)
			background = btnBackground
			TextView(context).apply {
				layoutParams = FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT
				).apply {
					gravity = Gravity.CENTER
				}
				setTextColor(btnTextColor)
				setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize)
				// The icon and its 4dp gap appear only when showPlus is true; otherwise the label
				// is text alone.
				if (showPlus) {
					setCompoundDrawablesWithIntrinsicBounds(btnDrawable, null, null, null)
					compoundDrawablePadding = 4F.applyDimension()
				}
				text = btnText
				textView = this
				addView(this)
			}
			// The qualified this adds the button to the outer layout; a bare addView here would
			// resolve to the button itself.
			this@ScaffoldBottomOneButtonLayout.addView(this)
		}
	}
	
}
