/*
 * Sorts a caller's list of items alphabetically by the pinyin of each item's name, using pinyin4j
 * to turn Chinese characters into toneless lowercase pinyin. setLetterSort reads and writes item
 * data only through the callbacks it is given: it stores a one-letter group key from getPingYin
 * and a full pinyin string from getPinYinHeadChar, then sorts the list in place by that pinyin. An
 * item whose sort letters are already set is skipped, so its pinyin must already be filled in by
 * the caller.
 */
package com.torlanex.scaffold.utils

import android.text.TextUtils
import java.util.Collections
import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

class LetterSortUtils {

    companion object {

        /**
         * 检测 一个字符是否是字母
         */
        private val RULE_CODE = "[a-zA-Z]".toRegex()

        private fun test() {
            val list = arrayListOf<String>()
            setLetterSort(
                list,
                getSortLetters = {
                    it
                },
                getUsername = {
                    it
                },
                setSortLetters = { it, sortLetters ->
                },
                setPinYin = { it, pinYin ->
                },
                getPinYin = {
                    it
                })
        }

        /**
         * 给字符串列表排序
         * @param list                 字符串列表
         * @param getSortLetters       获取items的排序的字母
         * @param getUsername          获取用户的姓名
         * @param setSortLetters       设置用户的排序的字母
         * @param setPinYin            设置用户的拼音
         * @param getPinYin            获取用户的拼音
         */
        @JvmStatic
        fun <T> setLetterSort(
            list: List<T>?,
            getSortLetters: (item: T) -> String?,
            getUsername: (item: T) -> String?,
            setSortLetters: (item: T, sortLetters: String) -> Unit,
            setPinYin: (item: T, pinYin: String) -> Unit,
            getPinYin: (item: T) -> String?
        ) {
            // A null or empty list returns with nothing changed.
            if (!list.isNullOrEmpty()) {
                list.forEachIndexed { index, item ->
                    val userName: String? = getUsername(item)
                    // Only items that have a non-empty name and empty sort letters are filled in.
                    if (userName != null && TextUtils.isEmpty(getSortLetters(item)) && !TextUtils.isEmpty(userName)) {
                        // Only the first character sets the group key. For example, "张三" gives
                        // "张", then "zhang", then "Z". "3abc" gives "3", which is not a letter, so
                        // the key is "#".
                        val firstCode = userName.substring(0, 1)
                        val pingYin = getPingYin(firstCode)
                        setSortLetters(item, if (RULE_CODE.matches(pingYin)) pingYin else "#")
                        // The full pinyin, for example "zhangsan" for "张三", is the key the sort
                        // below compares on.
                        setPinYin(item, getPinYinHeadChar(userName))
                    }
                }
                // 根据a-z进行排序
                Collections.sort(list) { lhs: T, rhs: T ->
                    val lhsEmpty = TextUtils.isEmpty(getPinYin(lhs))
                    val rhsEmpty = TextUtils.isEmpty(getPinYin(rhs))
                    // The comparison ignores case. Items with empty pinyin go after all others,
                    // and two empty items compare equal.
                    if (!lhsEmpty && !rhsEmpty) getPinYin(lhs)!!.compareTo(
                        getPinYin(rhs)!!,
                        true
                    )
                    else if (lhsEmpty && rhsEmpty) 0
                    else if (lhsEmpty) 1
                    else -1
                }
            }
        }

        /**
         * 字符是否是中文汉字
         */
        private val CN_CODE = "[\\u4E00-\\u9FA5]+".toRegex()

        /**
         * 得到 中文/英文首字母 并大写
         *
         * @param chinese 要获取解析的 字符信息
         * @param defaultText 默认 返回值
         */
        @JvmStatic
        @JvmOverloads
        fun getPingYin(chinese: String, defaultText: String = "#"): String {
            val sBuilder = StringBuilder()
            // 转小写
            val defaultFormat = HanyuPinyinOutputFormat().apply {
                caseType = HanyuPinyinCaseType.LOWERCASE
                toneType = HanyuPinyinToneType.WITHOUT_TONE
                // With WITH_V, the vowel ü comes out as "v".
                vCharType = HanyuPinyinVCharType.WITH_V
            }
            // The input is trimmed first, so leading spaces never become the first letter. A blank
            // input falls through to defaultText.
            chinese.trim().toCharArray().forEachIndexed { _, char ->
                sBuilder.append(
                    (if (CN_CODE.matches(char.toString())) {
                        try {
                            // A character with several readings yields several strings, and the
                            // first one is taken. A null or empty result keeps the character
                            // itself.
                            PinyinHelper.toHanyuPinyinStringArray(char, defaultFormat)
                                ?.getOrNull(0)
                                ?: char.toString()
                        } catch (e: BadHanyuPinyinOutputFormatCombination) {
                            e.printStackTrace()
                            char.toString()
                        }
                    } else {
                        char.toString()
                    })
                )
            }
            val rempingYin = sBuilder.toString()
            return if (rempingYin.isNotEmpty())
                // Only the first character of the built string is kept, and it is uppercased in
                // the default locale.
                rempingYin.take(1).toUpperCase(Locale.getDefault())
            else
                defaultText
        }

        /**
         * 获取中文汉字的拼音
         * @param chines      获取 拼音的 字符串
         */
        @JvmStatic
        fun getPinYinHeadChar(chines: String): String {
            val convert = StringBuilder()
            for (j in chines.toCharArray().indices) {
                val word = chines.toCharArray()[j]
                // Every character above code 128 is sent to pinyin4j, not only those in the
                // CN_CODE range. Characters at or below 128 are copied as they are.
                if (word.code > 128) {
                    try {
                        // 拿到拼音
                        val defaultFormat = HanyuPinyinOutputFormat().apply {
                            caseType = HanyuPinyinCaseType.LOWERCASE
                            toneType = HanyuPinyinToneType.WITHOUT_TONE
                        }
                        // If pinyin4j returns no array, or returns an empty one, the original
                        // character is appended.
                        PinyinHelper.toHanyuPinyinStringArray(word, defaultFormat)?.apply {
                            convert.append(this.getOrNull(0) ?: word)
                        } ?: run {
                            convert.append(word)
                        }
                    } catch (e: Exception) {
                        // When the conversion throws, nothing is appended for that character, so
                        // it is missing from the result.
                        e.printStackTrace()
                    }
                } else {
                    convert.append(word)
                }
            }
            return convert.toString()
        }
    }
}
