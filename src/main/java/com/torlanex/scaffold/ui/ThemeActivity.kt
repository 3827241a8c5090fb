/*
 * Demo screen that wires the buttons of an inflated layout to the scaffold's popups, toasts and
 * custom views so each can be tried by hand. onCreate sets the binding's root as content before
 * initialize attaches the listeners and seeds the avatar, indexer and range bar views. Each dialog
 * helper goes through a builder, casts build() to the concrete dialog type and calls show(), and
 * its click listener decides when to dismiss. A fixed color table is computed once per instance
 * and is read only by print, which logs it as hex source text.
 */
package com.torlanex.scaffold.ui

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.databinding.ScaffoldThemeActivityBinding
import com.torlanex.scaffold.popup.bottomsheet.DatePickBsd
import com.torlanex.scaffold.popup.dialog.DoubleContainedButtonWithTitleDialog
import com.torlanex.scaffold.popup.dialog.SingleContainedButtonJustMessageDialog
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.popup.dialog.TextContentSingleUnfilledBtWctDialog
import com.torlanex.scaffold.popup.toast.CardToast
import com.torlanex.scaffold.popup.toast.SlightToast
import com.torlanex.scaffold.setAllClickable
import com.torlanex.scaffold.tint
import com.jz.basic.log.LogProxy

/**
 * 主题
 */
class ThemeActivity : AppCompatActivity() {


    /**
     * Inflated on first read, which is the setContentView call in onCreate, so layoutInflater is
     * used only once the activity exists; every view referenced below comes from this single
     * binding instance.
     */
    val mViewBinding: ScaffoldThemeActivityBinding by lazy {
        ScaffoldThemeActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        // The listeners and view setup need the binding to already be the content view, so this
        // runs after setContentView.
        initialize()
    }

    private fun initialize() {
        mViewBinding.btDatePicker.setOnClickListener {
            showDatePicker()
        }

        mViewBinding.btContained.setOnClickListener {
            showDialog()
        }

        mViewBinding.btShowDialog.setOnClickListener {
            showCompatDialog()
        }

        mViewBinding.btPrint.setOnClickListener {
            print()
        }

        mViewBinding.avatarView
            .loadMultipleAvatar()
            .collect(null, "q")
            .load()

        mViewBinding.btLaunchWorkTypeSelector.setOnClickListener {
            // ARouter resolves the destination registered under this path string; no extras or
            // result callback are passed along.
            ARouter.getInstance().build("/work/work-type-selector").navigation()
        }

        // The listener dismisses on a click of any view inside the dialog, not only on the button.
        mViewBinding.btSingleContainedButtonJustMessage.setOnClickListener {
            (SingleContainedButtonJustMessageDialog.Builder(this)
                .setMessage("This is a message.")
                .setButtonText("OK")
                .setOnDialogViewClickListener { popup, _ -> popup.dismissPopup() }
                .build() as SingleContainedButtonJustMessageDialog)
                .show()
        }

        mViewBinding.btShowCardToast.setOnClickListener {
            CardToast.instance.showToast(
                this,
                "Card Toast",
                "Call CardToast.instance.showToast()",
                0,
                1
            )
        }

        mViewBinding.btCrash.setOnClickListener {
            // Thrown on the main thread and not caught here, so it reaches the process's
            // uncaught-exception handling, which exercises crash reporting.
            throw RuntimeException("The crash is anticipated. Test crash report.")
        }

        // The four status buttons below pass different third arguments to showShortToast and move
        // the bubble bar to 0, 0.25, 0.5 and 1 respectively, so each state can be compared side by
        // side.
        mViewBinding.btWarn.setOnClickListener {
            SlightToast.instance.showShortToast(
                this,
                "Sync your Android phone with your TV, watch or car for a unified experience. Move from one device to another seamlessly and make everything work better together. Securely and swiftly transfer large files to Android phones, tablets and Chromebooks, even when offline.",
                -3
            )
            mViewBinding.bubbleProgressBar.setProgress(0f)
        }

        mViewBinding.btError.setOnClickListener {
            SlightToast.instance.showShortToast(
                this, "Error",
                -2
            )
            mViewBinding.bubbleProgressBar.setProgress(0.25f)
        }

        mViewBinding.btNormal.setOnClickListener {
            SlightToast.instance.showShortToast(this, "Normal", null)
            mViewBinding.bubbleProgressBar.setProgress(0.5f)
        }

        mViewBinding.btSuccess.setOnClickListener {
            SlightToast.instance.showShortToast(
                this, "Success",
                1
            )
            mViewBinding.bubbleProgressBar.setProgress(1f)
        }

        // Twenty-seven entries: '#' first, then A through Z in order.
        mViewBinding.indexerView.indexes =
            mutableListOf(
                '#',
                'A',
                'B',
                'C',
                'D',
                'E',
                'F',
                'G',
                'H',
                'I',
                'J',
                'K',
                'L',
                'M',
                'N',
                'O',
                'P',
                'Q',
                'R',
                'S',
                'T',
                'U',
                'V',
                'W',
                'X',
                'Y',
                'Z'
            )
        // Only logs the reported index; no list scrolling or other view is tied to it here.
        mViewBinding.indexerView.setOnIndexChangedListener { index ->
            LogProxy.instance().d("indexerView", "index: $index")
        }

        // The bounds are set before start = 0 and end = 44 are assigned. The transformer turns a
        // value into a string offset by 16, for example 0 gives "16" and 44 gives "60".
        mViewBinding.rangeBar.apply {
            setTotal(83)
            setStartMax(2)
            setEndMin(3)
            setMinSpan(1)
            start = 0
            end = 44
            setActiveValueTransformer { value -> (value + 16).toString() }
        }
    }

    // 每行：主色、50% 透明度叠加白色、10% 透明度叠加白色
    private val COLOR_TABLE = arrayOf(
        intArrayOf(
            0xFF249AF2.toInt(),
            ColorUtils.compositeColors(0x80249AF2.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1A249AF2, Color.WHITE)
        ),
        intArrayOf(
            0xFFFF6753.toInt(),
            ColorUtils.compositeColors(0x80FF6753.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1AFF6753, Color.WHITE)
        ),
        intArrayOf(
            0xFF8038F4.toInt(),
            ColorUtils.compositeColors(0x808038F4.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1A8038F4, Color.WHITE)
        ),
        intArrayOf(
            0xFF2F71FF.toInt(),
            ColorUtils.compositeColors(0x802F71FF.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1A2F71FF, Color.WHITE)
        ),
        intArrayOf(
            0xFF04C1A8.toInt(),
            ColorUtils.compositeColors(0x8004C1A8.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1A04C1A8, Color.WHITE)
        ),
        intArrayOf(
            0xFF2EC821.toInt(),
            ColorUtils.compositeColors(0x802EC821.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1A2EC821, Color.WHITE)
        ),
        intArrayOf(
            0xFFFF8902.toInt(),
            ColorUtils.compositeColors(0x80FF8902.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1AFF8902, Color.WHITE)
        ),
        intArrayOf(
            0xFFFF589E.toInt(),
            ColorUtils.compositeColors(0x80FF589E.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1AFF589E, Color.WHITE)
        ),
        intArrayOf(
            0xFFF8AC00.toInt(),
            ColorUtils.compositeColors(0x80F8AC00.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1AF8AC00, Color.WHITE)
        ),
        intArrayOf(
            0xFF78C300.toInt(),
            ColorUtils.compositeColors(0x8078C300.toInt(), Color.WHITE),
            ColorUtils.compositeColors(0x1A78C300, Color.WHITE)
        )
    )

    /**
     * Renders COLOR_TABLE as Kotlin-style intArrayOf rows, with commas between elements and ",\n"
     * between rows but no separator after the last element or row, then logs the text at info
     * level under the PRINT tag.
     */
    private fun print() {
        val sb = StringBuilder()
        // Ten rows of three ints are read. The 0xFF and 0x80 alpha literals exceed Int.MAX_VALUE,
        // so they are Long literals narrowed with toInt(), while the 0x1A ones fit in Int
        // directly.
        for (i in COLOR_TABLE.indices) {
            sb.append("intArrayOf(")
            for (j in COLOR_TABLE[i].indices) {
                sb.append("0x")
                // toHexString treats the Int as unsigned, so 0xFF249AF2 prints as ff249af2 rather
                // than a negative number. Compositing onto opaque white yields alpha 0xFF, so
                // every entry prints as eight digits.
                sb.append(Integer.toHexString(COLOR_TABLE[i][j]))
                if (j != COLOR_TABLE[i].size - 1) {
                    sb.append(", ")
                }
            }
            sb.append(")")
            if (i != COLOR_TABLE.size - 1) {
                sb.append(",\n")
            }
        }
        Log.i("PRINT", sb.toString())
    }

    /**
     * The builder takes a factory lambda that creates the dialog bound to this activity. The
     * title, content and button text each get their own color through the tint extension, and a
     * click on any view dismisses the dialog.
     */
    private fun showCompatDialog() {
        (TextContentSingleUnfilledBtWctDialog.Builder { TextContentSingleUnfilledBtWctDialog(this) }
            .setContentText("Red Content".tint(Color.RED))
            .setBottomBtText("Purple Button".tint(0xFF800080.toInt()))
            .setTitleText("Green Title".tint(0xFF008000.toInt()))
            .setOnDialogViewClickListener { popup, _ -> popup.dismissPopup() }
            .build() as TextContentSingleUnfilledBtWctDialog)
            .show()
    }

    /**
     * Both cancel options are set to false, which leaves closing to the click listener; that
     * listener dismisses on any view click.
     */
    private fun showDatePicker() {
        (DatePickBsd.Builder(this)
            .setHeaderCenterText("choose date")
            .setHeaderStartText("cancel")
            .setHeaderEndText("confirm")
            .setCancelable(false)
            .setCancelableOnTouchOutside(false)
            .setOnDialogViewClickListener { popup, view ->
                popup.dismissPopup()
            }.build() as DatePickBsd)
            .show()
    }

    private fun showDialog() {
        // The same sentence appears three times, so each bracketed agreement name occurs several
        // times for setAllClickable to mark.
        val agreement = "《用户协议》为更好地保护你的合法权益，请阅读并同意《用户协议》和《隐私协议》。" +
                "为更好地保护你的合法权益，请阅读并同意《用户协议》和《隐私协议》。" +
                "为更好地保护你的合法权益，请阅读并同意《用户协议》和《隐私协议》。"
        // The first call passes null as the color argument where the second passes Color.RED; each
        // callback only shows a short toast naming its agreement.
        val content = agreement
            .setAllClickable(
                "《用户协议》", null
            ) {
                val toast = Toast.makeText(this, "用户协议", Toast.LENGTH_SHORT)
                toast.show()
            }
            .setAllClickable("《隐私协议》", Color.RED) {
                val toast = Toast.makeText(this, "隐私协议", Toast.LENGTH_SHORT)
                toast.show()
            }
        (TextContentDoubleContainedButtonDialog.Builder { TextContentDoubleContainedButtonDialog(this) }
            .setContentText(content)
            .apply {
                // 让 TextView 中的超链接生效
                embryo().mContentTextBinding
                    .tvContent.movementMethod = LinkMovementMethod.getInstance()
            }
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("欢迎使用演示应用")
            .setCloseButtonVisible(false)
            .setOnDialogViewClickListener { popup, view ->
                (popup as? DoubleContainedButtonWithTitleDialog)
                    ?.let { dialog ->
                        when (view.id) {
                            // Matches only the ids of the dialog's own two bottom buttons, so a
                            // click on any other view does nothing. A popup that is not a
                            // DoubleContainedButtonWithTitleDialog is skipped by the safe cast.
                            dialog.doubleContainedButtonBinding.btBottomStart.id -> {
                                dialog.dismissPopup()
                                val toast = Toast.makeText(this, "取消", Toast.LENGTH_SHORT)
                                toast.show()
                            }
                            dialog.doubleContainedButtonBinding.btBottomEnd.id -> {
                                dialog.dismissPopup()
                                val toast = Toast.makeText(this, "确定", Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                    }
            }
            .build() as TextContentDoubleContainedButtonDialog)
            .show()
    }

}
