/*
 * Rejects an edit that inserts emoji into an EditText by putting back the text saved before the
 * change. beforeTextChanged stores the old text, and onTextChanged checks the inserted slice. The
 * resetText flag covers the nested callbacks that setText fires, so the restored text is neither
 * saved again nor checked again.
 */
package com.torlanex.scaffold.watcher

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 文本输入框过滤表情文本
 */
class EmojiTextWatcher(private val textView:EditText?):TextWatcher{

    private var inputAfterText:String?=null
    private var resetText = false

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //记录输入前的内容，用于输入表情时还原
        if(!resetText){
            inputAfterText = s?.toString()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(!resetText){
            // A single character outside the Basic Multilingual Plane is a surrogate pair, so
            // inserting one adds two chars (count 2, before 0) and passes this test.
            if(count-before>=2){
                val input = s?.subSequence(start,start+count)
                if(input?.toString()?.isEmoji() == true) {
                    resetText = true
                    //是表情符号就将文本还原为输入表情符号之前的内容
                    textView?.setText(inputAfterText)
                    //重新将光标移动到尾部
                    val textSpannable = textView?.text
                    if(textSpannable is Spannable) {
                        Selection.setSelection(textSpannable, textSpannable.length)
                    }
                }
            }
        }else{
            // The nested onTextChanged fired by setText lands here and clears the flag for the
            // next real edit.
            resetText = false
        }
    }

}
