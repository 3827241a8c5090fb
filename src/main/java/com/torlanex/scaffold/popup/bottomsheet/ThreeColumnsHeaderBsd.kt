/*
 * Bottom sheet whose header has a start button, a centered text and an end button. The Builder
 * setters only store the three texts on the dialog. applyUiAttrs copies them into the views and
 * sends taps on the two buttons to dispatchViewClickingToDefaultListener, while the center text
 * gets no click handler.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.core.util.Supplier
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldBsdThreeColumsHeaderBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged

open class ThreeColumnsHeaderBsd constructor(context: Context) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetWithCard) {
    /**
     * Inflated on first access, so whichever of onCreate's setContentView or applyUiAttrs runs
     * first creates it.
     */
    protected val mThreeColumnsHeaderBinding by lazy { ScaffoldBsdThreeColumsHeaderBinding.inflate(layoutInflater) }
    private var mHeaderStartText: CharSequence? = null
    private var mHeaderCenterText: CharSequence? = null
    private var mHeaderEndText: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mThreeColumnsHeaderBinding.root)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()

        setTextToView(mThreeColumnsHeaderBinding.btColumnsStart, mHeaderStartText)
        setTextToView(mThreeColumnsHeaderBinding.tvColumnsCenter, mHeaderCenterText)
        setTextToView(mThreeColumnsHeaderBinding.btColumnsEnd, mHeaderEndText)

        mThreeColumnsHeaderBinding.btColumnsStart.setOnClickListener {
            dispatchViewClickingToDefaultListener(it)
        }
        mThreeColumnsHeaderBinding.btColumnsEnd.setOnClickListener {
            dispatchViewClickingToDefaultListener(it)
        }
    }

    open class Builder<D : ThreeColumnsHeaderBsd>(supplier: Supplier<D>)
        : BottomSheetDialogTagged.Builder<D>(supplier) {

        /**
         * The cast gives access to the private text fields and throws if mDialog is null. Texts
         * set here appear only once applyUiAttrs runs; the center and end setters follow the same
         * pattern.
         */
        fun setHeaderStartText(text: CharSequence?): Builder<D> {
            (mDialog as ThreeColumnsHeaderBsd).mHeaderStartText = text

            return this
        }

        fun setHeaderCenterText(text: CharSequence?): Builder<D> {
            (mDialog as ThreeColumnsHeaderBsd).mHeaderCenterText = text

            return this
        }

        fun setHeaderEndText(text: CharSequence?): Builder<D> {
            (mDialog as ThreeColumnsHeaderBsd).mHeaderEndText = text

            return this
        }
    }
}
