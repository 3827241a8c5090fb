/*
 * Screen where the user types or dictates either a recruitment post (job mode) or a worker
 * self-introduction, then checks the text against keyword lists and either publishes it or hands
 * it to a completion page. interactive reads the intent flags, restores any saved draft, registers
 * the observers and may start a clipboard check. Each arrival of keyword data drives checkInput.
 * The first arrival is a clipboard pass that only offers to paste; later arrivals after a save
 * click run validation, sensitive-word screening and commit. inputCityList, inputWorkTypeList,
 * inputTel and content are shared state rebuilt by those checks and read by commit, toNextPage and
 * publishJob.
 */
package com.dortario.mvvm.job;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.db.datacenter.entity.PublishRecruitAuditing;
import com.dortario.db.datacenter.entity.SensitiveWordInfoBean;
import com.dortario.dialog.RecruitClipCheckDialog;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.job.viewmodel.CompleteFindJobViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.Utils;
import com.dortario.util.job.PublishRecruitTools;
import com.dortario.work.bean.WorkUserInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.PublishWorkerOrJobBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublishWorkerOrJobActivity extends BaseActivityOfViewModel<CompleteFindJobViewModel, PublishWorkerOrJobBinding> {
    /**
     * Preference key prefix for the voice-guide flag; isPublishJob is appended, so job and worker
     * screens keep separate flags.
     */
    public static final String SHOW_VOICE_GUIDE_LAYOUT_KEY = "show_voice_guide_layout_key";
    public static final String CACHE_RECRUITTYPE_DETAIL = "cacheRecruitTypeDetail" + UclientApplication.getUid();

    /**
     * Clipboard text; it is only overwritten when the clipboard read returns non-empty text.
     */
    private String clipStr;
    /**
     * Both lists are cleared and refilled by checkInput: keywords of type 1 go to the city list,
     * all others to the work-type list.
     */
    private ArrayList<KeyWord> inputCityList = new ArrayList<>();
    private ArrayList<KeyWord> inputWorkTypeList = new ArrayList<>();
    private WorkUserInfo workUserInfo;
    /**
     * True until the first keyword data is handled, which is used for the clipboard check rather
     * than for submitting.
     */
    private boolean firstCheckClip = true;
    private boolean isPublishJob;
    private boolean isPublishNineMember;
    /**
     * Phone number found in the text by checkPhone, or an empty string when there is none.
     */
    private String inputTel;
    private boolean isStick;
    /**
     * Set by the save button so that later keyword deliveries run the submit path.
     */
    private boolean isCommit;
    /**
     * Text after level-3 sensitive words are replaced; written only by checkConstainsSensitive.
     */
    private String content = null;

    /**
     * Registers one observer that depends on the mode (publish result or worker info), plus the
     * keyword observer shared by both modes; mode flags must already be read from the intent.
     */
    protected void subscribeObserver() {
        if (isPublishJob) {
            mViewModel.getPublishRecruitData().observe(this, response -> {
                // The draft cache is cleared on every delivery, even a null one.
                saveRecruitCacheContent("");
                if (response != null) {
                    if (isStick) {
                        // Pinned posts open the precise record page with request code 1 and store
                        // the uid_pid pair.
                        ARouter.getInstance().build("/precise/record").navigation(this, 1);
                        Utils.putPrecisePid(getApplicationContext(), UclientApplication.getUid() + "_" + response.getWork_info().getPid());
                    }
                    PublishRecruitAuditing auditing = new PublishRecruitAuditing();
                    auditing.setPid(response.getWork_info().getPid());
                    auditing.setTime(System.currentTimeMillis());
                    auditing.setUid(UclientApplication.getUid());
                    DBFactory.getPublishRecruitDBHelper().insert(auditing);
                    // Censor time arrives in seconds and the timer takes milliseconds, e.g. 30
                    // becomes 30000.
                    PublishRecruitTools.delayPublishTimer(auditing, response.getCensor_time() * 1000);
                    Intent intent = getIntent();
                    intent.putExtra("BEAN", response);
                    // Result code 311 marks a pinned post and 320 a normal one; the caller
                    // receives the response under "BEAN".
                    setResult(isStick ? 311 : 320, intent);
                    finish();
                }
            });
        } else {
            mViewModel.getWorkUserInfoData().observe(this, info -> {
                // A worker who already has an introduction goes straight to the completion page
                // with it; otherwise the clipboard check starts here.
                if (info != null && !TextUtils.isEmpty(info.getIntroduce())) {
                    toNextPage(info.getIntroduce());
                    finish();
                } else {
                    checkClipInfo();
                }
            });
        }

        // 关键字过滤
        mViewModel.getKeyWordData().observe(this, keyWords -> {
            // The first delivery only inspects clipboard text; the flag is cleared afterward, so
            // all later deliveries use the submit path.
            if (firstCheckClip) {
                checkInput(keyWords, clipStr);
                firstCheckClip = false;
            } else if (isCommit) {
                String recordContent = AppTextUtils.getEditText(mViewBinding.voiceLayout.getEditText());
                if (TextUtils.isEmpty(recordContent)) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), getString(isPublishJob ? R.string.publish_recruit_validate : R.string.publish_worker_validate), false);
                    return;
                }
                //校验登录
                if (isPublishJob && !AppPermissionDialogUtil.accessLogin(this, 3)) {
                    return;
                }
                //检测敏感词
                if (checkConstainsSensitive(recordContent)) {
                    return;
                }
                String content = getContent();
                if (TextUtils.isEmpty(content)) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), isPublishJob ? "输入内容不符合条件，请重新填写招工详情" : "输入内容不符合条件，请重新填写自我介绍", false);
                    return;
                }
                checkInput(keyWords, content);
            }
        });
    }

    protected void dataObserve() {
        if (!isPublishJob && UclientApplication.isLogin()) {
            if (workUserInfo != null) {
                mViewModel.setWorkUserInfoData(workUserInfo);
            } else {
                mViewModel.requestWorkerInfo();
            }
        }
    }

    /**
     * Returns the first 11-digit run starting 13 to 19 found anywhere in the text, e.g. "call
     * 13812345678 now" gives "13812345678"; null, empty or no match gives "".
     */
    public static String checkPhone(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() == 0) {
            return "";
        }
        String regExp = "((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phoneNumber);
        if (m.find()) {
            return m.group();
        } else {
            return "";
        }
    }

    //检测是否为空 返回值 定当前是否可以返回
    private boolean isEmptyEdit() {
        // Returns true when nothing is typed, letting the caller close the screen; with text it
        // shows a leave dialog and returns false.
        boolean empty = AppTextUtils.checkInputIsEmpty(mViewBinding.voiceLayout.getEditText());
        if (!empty) {
            DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, getString(R.string.warm_tips), isPublishJob ? "已为你保留当前编辑的招工内容再次发布时，可继续编辑" : "已为你保留当前编辑的找活内容再次发布时，可继续编辑", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickLeftBtnCallBack() {
                    // Leaving saves the current text as a draft before finishing; the right button
                    // closes the dialog and keeps editing.
                    saveRecruitCacheContent(mViewBinding.voiceLayout.getEditText().getText().toString());
                    finish();
                }

                @Override
                public void clickRightBtnCallBack() {

                }
            });
            dialogLeftRightBtnConfirm.setCloseIcon(true);
            dialogLeftRightBtnConfirm.setLeftBtnText("确认离开");
            dialogLeftRightBtnConfirm.setRightBtnText("继续发布");
            dialogLeftRightBtnConfirm.setContentColor(com.torlanex.workerimpl.R.color.color_666666);
            dialogLeftRightBtnConfirm.show();
            VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
        }
        return empty;
    }

    /**
     * 检测粘贴板内容
     */
    private void checkClipInfo() {
        LUtils.i("检测内容");
        // The clipboard read reports back through a callback; the keyword request runs even when
        // the clipboard is empty, so the first-pass flag is still cleared.
        Utils.getClipboardFirstContent(this, clipStr -> {
            if (!TextUtils.isEmpty(clipStr)) {
                PublishWorkerOrJobActivity.this.clipStr = clipStr;
            }
            startCheckContent();
        });
    }

    private void startCheckContent() {
        mViewModel.requestKeyWordData();
    }

    /**
     * 检测输入内容，主要检测城市选择和工种选择是否有正确的，并且也组成对应的字段
     */
    private void checkInput(List<KeyWord> keyWords, String content) {
        // During the clipboard pass, every keyword hit is collected here regardless of type, only
        // to decide whether to show the paste dialog.
        List<KeyWord> tempCityList = new ArrayList<>();
        // A null or empty keyword list ends the check with no dialog and no commit.
        if (keyWords != null && !keyWords.isEmpty()) {
            inputTel = checkPhone(content);
            if (!inputCityList.isEmpty()) {
                inputCityList.clear();
            }
            if (!inputWorkTypeList.isEmpty()) {
                inputWorkTypeList.clear();
            }
            boolean isAllText = false;
            if (!TextUtils.isEmpty(content)) {
                for (KeyWord keyWord : keyWords) {
                    if (keyWord.getList() != null && !keyWord.getList().isEmpty()) {
                        List<String> strings = keyWord.getList();
                        for (String kw : strings) {
                            // Plain substring matching; the break means each keyword is counted at
                            // most once even if several of its words appear.
                            if (content.contains(kw)) {
                                if (firstCheckClip) {
                                    tempCityList.add(keyWord);
                                    break;
                                }
                                if (keyWord.getType() == 1) {
                                    inputCityList.add(keyWord);
                                } else {
                                    inputWorkTypeList.add(keyWord);
                                }

                                // isAllText becomes true if any matched keyword has is_jdy equal
                                // to 1.
                                if (!isAllText && keyWord.getIs_jdy() == 1) {
                                    isAllText = true;
                                }
                                break;
                            }
                        }
                    }
                }
            }

            if (firstCheckClip) {
                // The paste dialog appears only when the clipboard text hit at least one keyword;
                // both buttons clear the clipboard, and the right one appends the clipboard text
                // to the editor.
                if (!tempCityList.isEmpty()) {
                    RecruitClipCheckDialog recruitClipCheckDialog = new RecruitClipCheckDialog(this, content, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickLeftBtnCallBack() {
                            Utils.clearClipboard();
                        }

                        @Override
                        public void clickRightBtnCallBack() {
                            Utils.clearClipboard();
                            mViewBinding.voiceLayout.getEditText().setText(mViewBinding.voiceLayout.getEditText().getText().toString() + content);
                        }
                    });
                    recruitClipCheckDialog.show();
                    VdsAgent.showDialog((Dialog) recruitClipCheckDialog);
                }
            } else {
                commit(isAllText);
            }
        }
    }

    private String getContent() {
        return content;
    }

    /**
     * 提交发布招工信息，需要判断城市选择和工种选择都正确且能唯一确定 就发布招工，其他就跳转 补全招工信息页面
     */
    private void commit(boolean isAllText) {
        // Counts of matched cities and work types decide between publishing directly and
        // forwarding.
        final int inputCitySize = inputCityList == null || inputCityList.isEmpty() ? 0 : inputCityList.size();
        final int inputTypeSize = inputWorkTypeList == null || inputWorkTypeList.isEmpty() ? 0 : inputWorkTypeList.size();
        // Direct publishing needs exactly one city and one work type, a phone that is absent or
        // equals the account phone, and job mode; e.g. two matched cities send the user to the
        // completion page.
        if (inputCitySize == 1 && inputTypeSize == 1
                && (TextUtils.isEmpty(inputTel) || inputTel.equals(UclientApplication.getTelephone()))
                && isPublishJob) {
            if (!isPublishNineMember) {
                publishJob(inputCityList.get(0).getCode(), inputCityList.get(0).getName(),
                        inputWorkTypeList.get(0).getCode());
            } else {
                // For nine-member publishing, a direct publish also needs a matched keyword marked
                // is_jdy.
                if (isAllText) {
                    publishJob(inputCityList.get(0).getCode(), inputCityList.get(0).getName(),
                            inputWorkTypeList.get(0).getCode());
                } else {
                    saveRecruitCacheContent(AppTextUtils.getEditText(mViewBinding.voiceLayout.getEditText()));
                    toNextPage(getContent());
                }
            }
        } else {
            saveRecruitCacheContent(AppTextUtils.getEditText(mViewBinding.voiceLayout.getEditText()));
            toNextPage(getContent());
        }
    }

    private void saveRecruitCacheContent(String content) {
        // The key ends with the uid and "true" or "false" for the mode, so job and worker drafts
        // are stored separately in the find_worker_cache file.
        SPUtils.put(getApplicationContext(), "cacheRecruitTypeDetail" + UclientApplication.getUid() + isPublishJob, content, "find_worker_cache");
    }

    private String getRecruitCacheContent() {
        return SPUtils.get(getApplicationContext(), "cacheRecruitTypeDetail" + UclientApplication.getUid() + isPublishJob, "", "find_worker_cache").toString();
    }

    /**
     * 跳转充填招工信息逻辑
     *
     * @param content 输入内容
     */
    private void toNextPage(String content) {
        if (isPublishJob) {
            // Only the first matched city and work type are passed on, or null when none matched.
            KeyWord city = inputCityList == null || inputCityList.isEmpty() ? null : inputCityList.get(0);
            KeyWord work = inputWorkTypeList == null || inputWorkTypeList.isEmpty() ? null : inputWorkTypeList.get(0);
            // update_item_position defaults to -1 when the caller did not supply it.
            ActionStartUtils.actionStartPerfectJob(this, city, work, inputTel, content, null, null, isStick, getIntent().getIntExtra("update_item_position", -1));
        } else {
            // Worker mode passes the full keyword lists and the latest worker info held by the
            // view model.
            ActionStartUtils.actionStartPerfectWorker(this, inputCityList, inputWorkTypeList, (WorkUserInfo) mViewModel.getWorkUserInfoData().getValue(), content);
        }
    }

    /**
     * 调用招工发布接口
     *
     * @param cityCode 城市编码
     * @param cityName 城市名称
     * @param typeCode 招工工种
     */
    private void publishJob(String cityCode, String cityName, String typeCode) {
        // Without a phone in the text, the account phone is used; the string "2" marks a pinned
        // post and "1" a normal one.
        mViewModel.requestPublishRecruit(TextUtils.isEmpty(inputTel) ? UclientApplication.getTelephone() : inputTel,
                cityCode, typeCode, UclientApplication.getRealName(),
                null, getContent(),
                null, isStick ? "2" : "1", cityName, null);
    }

    /**
     * 检测输入内容是否包含敏感词
     *
     * @param content 输入内容
     * @return true:  包含敏感词，false: 不包含敏感词
     */
    private boolean checkConstainsSensitive(String content) {
        // Level-3 words are replaced and scanning continues; any other level stops at the first
        // hit and blocks the post, e.g. "abc" with level-3 "b" replaced by "*" becomes "a*c".
        if (!TextUtils.isEmpty(content)) {
            String showSensitive = null;
            List<SensitiveWordInfoBean> sensitiveList = mViewModel.getSensitiveData();
            if (sensitiveList != null && !sensitiveList.isEmpty()) {
                for (SensitiveWordInfoBean item : sensitiveList) {
                    String sensitiveWord = item.getSensitive_word();
                    if (content.contains(sensitiveWord)) {
                        if (item.getLevel() == 3) {
                            content = content.replace(sensitiveWord, item.getReplace_word());
                        } else {
                            showSensitive = sensitiveWord;
                            break;
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(showSensitive)) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "发布失败，发布内容包含敏感词\"" + showSensitive + "\"", false);
                return true;
            }
        }
        // Reached only when nothing blocks; empty input is stored unchanged.
        this.content = content;
        return false;
    }

    /**
     * Both close paths go through isEmptyEdit, so a non-empty editor shows the leave dialog
     * instead of closing.
     */
    @Override
    public void onFinish(View view) {
        if (isEmptyEdit()) {
            super.onFinish(view);
        }
    }

    @Override
    public void onBackPressed() {
        if (isEmptyEdit()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 320, 311 and 297 from child pages are passed back to this screen's caller,
        // and this screen closes too.
        if (resultCode == 320 ||
                resultCode == 311 ||
                resultCode == 297) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Voice input is cancelled when the screen leaves the foreground and released on destroy.
        mViewBinding.voiceLayout.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.voiceLayout.release();
    }

    @Override
    protected void interactive() {
        Intent intent = getIntent();
        // The "BOOLEAN" extra selects job mode; pinned and nine-member flags only change job-mode
        // behaviour.
        isPublishJob = intent.getBooleanExtra("BOOLEAN", false);
        isPublishNineMember = intent.getBooleanExtra("is_nine_members", false);
        isStick = intent.getBooleanExtra("is_stick", false);
        workUserInfo = (WorkUserInfo) intent.getSerializableExtra("BEAN");
        // Title priority: pinned record first, then job publishing, then worker publishing.
        setTextTitleOld(isStick ? R.string.input_precise_recruit_record : isPublishJob ? R.string.publish_recruit : R.string.publish_work);

        mViewBinding.voiceLayout.getEditText().setHint(isPublishJob ? R.string.publish_recruit_hint : R.string.publish_worker_hint);
        //初始化布局高度
        mViewBinding.voiceLayout.setLayoutHeight(DisplayUtils.dp2px(this, 200));
        // The voice guide stays visible until the first record click sets its flag to false.
        boolean visibility = (boolean) SPUtils.get(getApplicationContext(), SHOW_VOICE_GUIDE_LAYOUT_KEY + isPublishJob, true);
        if (visibility) {
            mViewBinding.voiceLayout.setOnClickRecordListener(() -> SPUtils.put(getApplicationContext(), SHOW_VOICE_GUIDE_LAYOUT_KEY + isPublishJob, false));
        }
        mViewBinding.voiceLayout.setTipLayoutVisible(visibility);
        TextView textView = mViewBinding.voiceLayout.findViewById(com.torlanex.workerimpl.R.id.tv_recom_tip);
        textView.setText(isPublishJob ? "用语音发布招工" : "用语音发布找活");

        mViewBinding.save.setText(isPublishJob ? R.string.confirm_publish : R.string.perfect_info);
        // Each save click re-requests keyword data; the submit itself happens in the keyword
        // observer.
        mViewBinding.save.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            isCommit = true;
            startCheckContent();
        });
        //恢复缓存内容
        String recruitCacheContent = getRecruitCacheContent();
        if (!TextUtils.isEmpty(recruitCacheContent)) {
            mViewBinding.voiceLayout.getEditText().setText(recruitCacheContent);
        }
        //找活且已登录时，由找活资料回调触发检测
        if (isPublishJob || !UclientApplication.isLogin()) {
            checkClipInfo();
        }
        subscribeObserver();
        // dataObserve runs after the observers are registered, so the worker info it sets or
        // requests is handled by the worker-info observer.
        dataObserve();
    }

}
