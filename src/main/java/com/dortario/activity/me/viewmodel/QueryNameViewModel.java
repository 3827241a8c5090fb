/*
 * Supports a lookup screen. It builds the safety-tips text with a tappable red phrase that signals
 * the screen through clickText, looks up a verifier record by keyword into data, turns a UserInfo
 * into labelled rows, and fetches the current user status. expand assembles its text from getText,
 * which starts with firstText, so the span position depends on the exact lengths of those strings.
 */
package com.dortario.activity.me.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.CheckVerifier;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.bean.UserInfo;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.NewUserStatusBeanGo;
import com.jz.common.repo.CommonCallServiceRepository;

import java.util.ArrayList;
import java.util.List;

public class QueryNameViewModel extends BaseViewModel {
    /**
     * Set to 1 each time the red phrase is tapped. The value carries no other meaning in this
     * class.
     */
    public MutableLiveData<Integer> clickText = new MutableLiveData<>();
    public MutableLiveData<CheckVerifier> data = new MutableLiveData<>();
    public MutableLiveData<NewUserStatusBeanGo> userStatus = new MutableLiveData<>();


    public QueryNameViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * Three parts whose boundaries matter: the clickable span starts exactly at the first
     * character of the third part.
     */
    private String[] getText() {
        return new String[]{
                firstText(),
                "\n" +
                        "\n" +
                        "在与对方沟通时,请做好以下防范措施\n" +
                        "\n" +
                        "1、要求与其微信视频聊天,约定条款,录制视频,以此为据。\n" +
                        "\n" +
                        "2、多询问其行业相关知识,如对方对专业知识解释含糊不清或避而不答，且对工资、工作内容等事项不顾不问，请谨慎联系，避免上当受骗。\n" +
                        "\n" +
                        "3、请勿轻易告知对方工地相关信息。\n" +
                        "\n" +
                        "4、如发现对方身份存在疑问,请点击这里",

                "拨打易建帮客服电话进行投诉，待易建帮核定后,会将其身份信息录入数据库,谨防易建帮其他用户上当受骗。"
        };
    }

    public SpannableStringBuilder expand() {
        String[] text = getText();
        // start is the combined length of parts one and two, so editing either earlier string
        // moves the span along with it. The third part must keep at least 9 characters for the
        // span end to stay within the text.
        int start = text[0].length() + text[1].length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text[0] + text[1] + text[2]);
        // the first 9 characters of the last part (the call-service phrase) are clickable
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The click is first passed to VdsAgent, then the screen is notified through
                // clickText. setValue needs the main thread, which is where span clicks are
                // dispatched.
                VdsAgent.onClick(this, widget);
                clickText.setValue(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides the default link styling: red text and no underline.
                ds.setColor(Color.parseColor("#eb4e4e"));
                ds.setUnderlineText(false);
            }
        }, start, start + 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }


    /**
     * Returns five label/value rows in fixed order: name, phone, age, work type, hometown.
     * userinfo must be non-null.
     */
    public List<CheckVerifier> convertData(UserInfo userinfo){
        List<CheckVerifier> infoList = new ArrayList<>();
        CheckVerifier CheckVerifier = new CheckVerifier("姓名",userinfo.getReal_name());
        CheckVerifier CheckVerifier1 = new CheckVerifier("电话号码",userinfo.getTelephone());
        CheckVerifier CheckVerifier2 = new CheckVerifier("年龄",userinfo.getAge());
        CheckVerifier CheckVerifier3 = new CheckVerifier("工种",userinfo.getWork_type());
        CheckVerifier CheckVerifier4 = new CheckVerifier("家乡",userinfo.getHometown());
        infoList.add(CheckVerifier);
        infoList.add(CheckVerifier1);
        infoList.add(CheckVerifier2);
        infoList.add(CheckVerifier3);
        infoList.add(CheckVerifier4);
        return infoList;
    }


    public void queryVerifier(String keyword) {
        HttpFactory.get()
                .createApi(ApiService.class)
                .queryVerifier(keyword)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<CheckVerifier>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<CheckVerifier> t) {
                        // setValue runs on the main thread through schedulersMain. A failure
                        // leaves data unchanged, so observers receive nothing.
                        data.setValue(t.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }


    public void getUserStatus() {
        // An error publishes null rather than keeping the previous status.
        CommonCallServiceRepository.requestUserStatusGo().subscribe(respRoot -> userStatus.setValue(respRoot.data), throwable -> userStatus.setValue(null));
    }

    public String firstText() {
        return "与对方联系时，可询问对方是否已在易建帮实名认证。\n" +
                "\n" +
                "如未认证，建议他到易建帮进行实名认证；\n" +
                "\n" +
                "如已认证，先输入对方手机号实名查询，了解其详细资料，谨防上当受骗。";
    }
}
