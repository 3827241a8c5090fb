/*
 * Holds the settings of a file browsing and picking screen as one mutable Serializable object,
 * together with the constants those settings accept. Values are set directly or through the nested
 * Build class, which writes into a single FileConfiguration and returns that same instance from
 * build(). Three setters have side effects: maxSize and maxLength rebuild their hint strings, and
 * clickAndAutoSelected rewrites needTwiceClick, so the order of the calls decides which value
 * wins. titleGravity keeps only values in 0..2.
 */
package com.jz.filemanager.content

import java.io.Serializable

// 配置参数类
class FileConfiguration : Serializable {

    companion object {
        // 布局样式
        const val STYLE1 = 1
        /**
         * STYLE1 and STYLE2 are the values meant for boxStyle, which starts as STYLE2.
         */
        const val STYLE2 = 2
        // tag
        const val QQ = "FILE_QQ_FILE_PATH"
        /**
         * QQ and WECHAT are fixed string keys, and nothing else in this class reads them.
         */
        const val WECHAT = "FILE_WECHAT_FILE_PATH"

        // 排序
        //按照名字排序
        const val BY_NAME = 0x1001
        //按创建时间排序
        const val BY_DATE = 0x1003
        //按大小排序
        const val BY_SIZE = 0x1004
        //默认排序（不排）
        const val BY_DEFAULT = 0x1000
        //升序
        const val ASC = 0x2001
        //降序
        const val DESC = 0x2002

        /**
         * 标题位置常量
         * 0：左对齐
         * 1：居中
         * 2：右对齐
         */
        const val TITLE_LEFT = 0
        /**
         * TITLE_LEFT, TITLE_CENTER and TITLE_RIGHT are exactly 0, 1 and 2, which is the range the
         * titleGravity setter accepts.
         */
        const val TITLE_CENTER = 1
        const val TITLE_RIGHT = 2
        // 长按提示
        const val DELETE = "删除"
        /**
         * These long-press labels are plain display strings, and longClickOperateTitles does not
         * default to them: it stays null until it is set.
         */
        const val COPY = "复制"
        const val MOVE = "移动"
        const val RENAME = "重命名"
        const val INFO = "查看详情"
    }

    /**
     * 需要扫描的路径
     */
    var filePath: String? = null

    /**
     * 是否显示隐藏目录
     */
    var showHiddenFile: Boolean = false

    /**
     * 排序方式，默认不排序
     */
    var sortordBy: Int = BY_DEFAULT

    /**
     * 排序规则，默认是升序
     */
    var sortord: Int = ASC

    /**
     * 文件类型过滤, 默认没有
     */
    var fileFilterArray: Array<String>? = null

    /**
     * 最大选择文件大小限制, 默认10M
     */
    var maxSize: Int = 10
        set(value) {
            // The field is stored before the hint is rebuilt because the template reads maxSize
            // back. For example, maxSize = 20 produces a hint that mentions 20M. If maxSizeStr is
            // set first and maxSize afterwards, the custom hint is lost.
            field = value
            // Property initializers write the backing field without calling this setter. The
            // default hint therefore comes from maxSizeStr's own initializer, which reads the
            // default of 10.
            maxSizeStr = "您只能选取小于${maxSize}M的文件"
        }

    /**
     * 最大选择文件大小提示语, 默认值：您只能选取小于10M的文件
     */
    var maxSizeStr: String = "您只能选取小于${maxSize}M的文件"

    /**
     * 最多选取几个文件, 默认9个
     */
    var maxLength: Int = 9
        set(value) {
            // This follows the same pattern as maxSize. maxLength = 3 rewrites maxLengthStr to
            // mention 3 and replaces any custom text set earlier.
            field = value
            maxLengthStr = "您最多可以选取${maxLength}个文件"
        }

    /**
     * 最多选取几个文件提示语, 默认值：您最多可以选取9个文件
     */
    var maxLengthStr: String = "您最多可以选取${maxLength}个文件"

    /**
     * box样式，默认STYLE2
     */
    var boxStyle: Int = STYLE2

    /**
     * 单次点击就选中，默认开启
     */
    var clickAndAutoSelected: Boolean = true
        set(value) {
            // needTwiceClick becomes the inverse of this flag at the moment of assignment. A later
            // direct write to needTwiceClick can still change it.
            field = value
            // 关闭单击选中时需要点击两次
            needTwiceClick = !value
        }

    /**
     * item条目是否需要长按事件，默认否
     */
    var needLongClick: Boolean = false

    /**
     * 是否只有文件有长按事件，默认是
     */
    var isOnlyFileHasLongClick: Boolean = true

    /**
     * 长按提示数组
     */
    var longClickOperateTitles: Array<String>? = null

    /**
     * 是否只显示文件夹，默认否
     */
    var isOnlyFolder: Boolean = false

    /**
     * 是否只显示文件，默认否
     */
    var isOnlyFile: Boolean = false

    /**
     * FileProvider的authority，默认为空
     */
    var authority: String = ""

    /**
     * 是否需要显示已选择的条目个数
     */
    var showSelectedCountHint: Boolean = false

    /**
     * title位置，默认居中显示，只能取0..2
     */
    var titleGravity: Int = TITLE_CENTER
        set(value) {
            // Only 0, 1 or 2 are stored. Any other value, for example 5, leaves the previous
            // gravity in place (TITLE_CENTER by default) and passes the property name to
            // throwError.
            if (value in 0..2) {
                field = value
            } else {
                throwError("titleGravity")
            }
        }

    /**
     * 是否懒加载，默认是
     */
    var needLazy: Boolean = true

    /**
     * 资源配置类
     */
    var resources: FileResources = FileResources()

    /**
     * fragment的tag，默认FileListFragment
     * 一般不用传
     */
    var fragmentTag = "FileListFragment"

    /**
     * 是否显示返回键，默认显示
     * 一般不用传
     */
    var showBackIcon = true

    /**
     * 需要点击两次，默认是需要
     */
    var needTwiceClick = true

    /**
     * 显示log, 默认显示
     */
    var showLog: Boolean = true

    /**
     * qq微信数据类
     */
    var qwData: FileQWData = FileQWData()

    class Build {
        // Each builder has one instance. build() returns this same object rather than a copy, so
        // builder calls made after build() still change the returned configuration.
        private val configuration = FileConfiguration()

        // Every builder method assigns through the configuration's property, so the custom setters
        // of maxSize, maxLength, clickAndAutoSelected and titleGravity run here as well. apply
        // then returns the builder for chaining.
        fun filePath(filePath: String?) = apply { configuration.filePath = filePath }
        fun qwData(qwData: FileQWData) = apply { configuration.qwData = qwData }
        fun resources(resources: FileResources) = apply { configuration.resources = resources }
        fun showHiddenFile(showHiddenFile: Boolean) =
            apply { configuration.showHiddenFile = showHiddenFile }

        fun sortordBy(sortordBy: Int) = apply { configuration.sortordBy = sortordBy }
        fun sortord(sortord: Int) = apply { configuration.sortord = sortord }
        fun fileFilterArray(fileFilterArray: Array<String>?) =
            apply { configuration.fileFilterArray = fileFilterArray }

        fun maxSize(maxSize: Int) = apply { configuration.maxSize = maxSize }
        // Call this after maxSize, because maxSize replaces this text.
        fun maxSizeStr(maxSizeStr: String) = apply { configuration.maxSizeStr = maxSizeStr }
        fun maxLength(maxLength: Int) = apply { configuration.maxLength = maxLength }
        // Call this after maxLength, for the same reason as maxSizeStr.
        fun maxLengthStr(maxLengthStr: String) = apply { configuration.maxLengthStr = maxLengthStr }
        fun boxStyle(boxStyle: Int) = apply { configuration.boxStyle = boxStyle }
        // Call needTwiceClick after this if the two flags should not be exact inverses. Otherwise
        // this call overwrites it.
        fun clickAndAutoSelected(clickAndAutoSelected: Boolean) =
            apply { configuration.clickAndAutoSelected = clickAndAutoSelected }

        fun needLongClick(needLongClick: Boolean) =
            apply { configuration.needLongClick = needLongClick }

        fun isOnlyFileHasLongClick(isOnlyFileHasLongClick: Boolean) =
            apply { configuration.isOnlyFileHasLongClick = isOnlyFileHasLongClick }

        fun longClickOperateTitles(longClickOperateTitles: Array<String>?) =
            apply { configuration.longClickOperateTitles = longClickOperateTitles }

        fun isOnlyFolder(isOnlyFolder: Boolean) = apply { configuration.isOnlyFolder = isOnlyFolder }
        fun isOnlyFile(isOnlyFile: Boolean) = apply { configuration.isOnlyFile = isOnlyFile }
        fun authority(authority: String) = apply { configuration.authority = authority }
        fun showSelectedCountHint(showSelectedCountHint: Boolean) =
            apply { configuration.showSelectedCountHint = showSelectedCountHint }

        // A value outside 0..2 reaches the validating setter here, so the builder is affected by
        // the same rejection.
        fun titleGravity(titleGravity: Int) = apply { configuration.titleGravity = titleGravity }
        fun needLazy(needLazy: Boolean) = apply { configuration.needLazy = needLazy }
        fun fragmentTag(fragmentTag: String) = apply { configuration.fragmentTag = fragmentTag }
        fun showBackIcon(showBackIcon: Boolean) = apply { configuration.showBackIcon = showBackIcon }
        fun needTwiceClick(needTwiceClick: Boolean) =
            apply { configuration.needTwiceClick = needTwiceClick }

        fun showLog(showLog: Boolean) = apply { configuration.showLog = showLog }

        fun build() = configuration
    }

    /**
     * 资源配置类
     */
    data class FileResources @JvmOverloads constructor(
        var audioRes: Int = -1,
        var txtRes: Int = -1,
        var pdfRes: Int = -1,
        var pptRes: Int = -1,
        var wordRes: Int = -1,
        var excelRes: Int = -1,
        var zipRes: Int = -1,
        var otherRes: Int = -1,
        var emptyRes: Int = -1,
        var folderRes: Int = -1,
        var lineColor: Int = -1
    ) : Serializable

}
