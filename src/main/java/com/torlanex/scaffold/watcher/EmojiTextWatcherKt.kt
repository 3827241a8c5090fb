/*
 * Helpers that attach the emoji watcher to an EditText and test a string for characters above
 * U+FFFF.
 */
@file:JvmName("EmojiTextWatcherKt")

package com.torlanex.scaffold.watcher

import android.widget.EditText
import java.util.regex.Pattern

/**
 * Returns the registered watcher, which removeTextChangedListener needs in order to detach it.
 */
fun EditText.addEmojiTextWatcher():EmojiTextWatcher{
    val watcher = EmojiTextWatcher(this)
    addTextChangedListener(watcher)
    return watcher
}

fun String.isEmoji():Boolean{
    //匹配基本多文种平面以外的字符（如表情符号）
    val emojiRegex = "[^\\u0000-\\uFFFF]"
    // find() is true if any one code point anywhere in the string lies above U+FFFF.
    val pattern = Pattern.compile(emojiRegex, Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(this)
    return matcher.find()
}
