/*
 * Relative endpoint paths for the three Retrofit services. Each path is joined to the base URL of
 * the interface that uses it. None starts with a slash, because Retrofit resolves a leading-slash
 * path against the host root and drops any base path.
 */
package com.torlanex.workerimpl.net

object PathOfWorker {
    /****
     * 获取手机验证码
     */
    const val GET_CODE = "v2/signup/getvcode"

    /****
     * 发布招聘
     */
    const val PUBLISH_RECRUITMENT = "service/jobs/publish"

    /****
     * 获取表单配置
     */
    const val GET_PUBLISH_DESCRIBE = "service/jobs/publish/describe"

    /****
     * 获取发布招聘配置
     */
    const val PUBLISH_RECRUITMENT_OPERATION_CONFIG = "service/jobs/operation/pub/conf";

    /****
     * 获取企业专属
     */
    const val COMPANY_EXCLUSIVE = "service/jobs/company/special/list";

    /****
     * 获取工种结构化树
     */
    const val GET_WORK_TYPE_STRUCT = "service/util/worktypes/raw";

    /****
     * 搜索工种
     */
    const val QUERY_WORK_TYPE_TENDENCY = "service/util/trendwords";

    /***
     * 查询招聘详情推荐的工人
     */
    const val RECRUITMENT_DETAIL_RECOMMEND_WORKER = "service/worker/detail/top/users";
    /***
     * 查询招聘详情
     */
    const val RECRUITMENT_DETAIL = "service/jobs/detail"

    /***
     * 置顶接口，取消置顶
     */
    const val POST_RECRUITMENT_STICK_STATUS = "service/jobs/sticks"


    /***
     * 删除招聘
     */
    const val DELETE_RECRUITMENT = "jlforemanwork/sliceproject"

    /****
     * 设置招聘的状态
     */
    const val SET_RECRUITMENT_STATUS = "project/update-full-tag"

    /**
     * 专属于自己的职位列表
     */
    const val SELF_LIST_JOBS = "service/jobs/v2/self-list";
}
