/*
 * Hides an EditText's hint while the field holds text and restores it once the field is emptied.
 * While the view's own hint is null, smartHint keeps the hint text. textUpload compares the view's
 * current text and hint, and it runs after every edit and whenever a new hint value is set.
 */
package com.torlanex.scaffold.watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 该监听器监听EditText的hint提示文字，当内容改变后隐藏hint文字，当内容为空时重新显示hint提示文字
 */
class HintTextWatcher(private val textView:EditText?):TextWatcher {

    var smartHint:CharSequence? = null

    init {
        setHintValue(textView?.hint)
    }

    fun setHintValue(hint:CharSequence?){
        smartHint = hint
        textUpload()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        textUpload()
    }

    /**
     * Only two cases change anything. If there is text and a visible hint, the hint moves into
     * smartHint and is cleared from the view. If the text is empty and no hint is shown, smartHint
     * is put back. Any other mix is left as it is.
     */
    private fun textUpload(){
        val text = textView?.text
        val hintText = textView?.hint
        if(!text.isNullOrEmpty()&&!hintText.isNullOrEmpty()){
            smartHint = hintText
            textView?.hint = null
        }else if(text.isNullOrEmpty()&&hintText.isNullOrEmpty()&&!smartHint.isNullOrEmpty()){
            textView?.hint = smartHint
        }
    }
}
