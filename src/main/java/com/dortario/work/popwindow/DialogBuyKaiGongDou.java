/*
 * Builds a popup that tells the user how many units an action costs and how many they hold. It
 * lets them pick a package from a grid and a payment channel, then places an order. The
 * constructor inflates the layout and fills it from the manager, whose type (1 to 8) chooses the
 * cost text and button label, and later the business_type sent with the order. The handlers share
 * two pieces of state: buyBean and payWay. buyBean starts as the recommended list entry and is
 * replaced on grid taps, and payWay is toggled by the two payment rows. Tapping buy posts the
 * order and hands the returned record id to the WeChat or Alipay flow.
 */
package com.dortario.work.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.common.ProductInfo;
import com.dortario.common.StickPackageListBean;
import com.dortario.dialog.PopupWindowExpand;
import com.dortario.listener.AliPaySuccessListener;
import com.dortario.util.DensityUtils;
import com.dortario.util.ProductUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.WrapGridview;
import com.dortario.work.adapter.BuyKaiGongDouAdapter;
import com.dortario.work.dialog.BuyKaiGongDouManager;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

public class DialogBuyKaiGongDou extends PopupWindowExpand implements View.OnClickListener {

    private Activity activity;
    private View                     popView;
    private WrapGridview             gridView;
    private BuyKaiGongDouManager     manager;
    /**
     * The package the order is placed for. It stays null when no list entry is flagged recommended
     * and none has been tapped, and payMethod then does nothing.
     */
    private StickPackageListBean     buyBean;
    /**
     * The selected payment channel, sent as pay_type: 1 means WeChat and 2 means Alipay. It starts
     * at 1, so WeChat is the default until the Alipay row is tapped.
     */
    private int                      payWay = 1;
    /**
     * Passed only to the Alipay flow and read when the order reply arrives, so it must be set
     * before then to take effect.
     */
    private AliPaySuccessListener    paySuccessListener;
    private TextView                 txtConsume;
    private TextView                 txtBuy;
    private ImageView                imgWx, imgAli;
    private TextView                 txtRemain;
    private TextView                 txtMoney;
    private TextView                 txtMember;


    public DialogBuyKaiGongDou(Activity activity, BuyKaiGongDouManager manager) {
        super(activity);
        this.activity = activity;
        this.manager = manager;
        // setPopView must run first because initView looks up every view inside popView, which is
        // null until the layout is inflated.
        setPopView();
        initView();
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.dialog_buy_kai_gong_dou, null);
        setContentView(popView);
        setPopParameter();
    }

    private void initView() {
        popView.findViewById(com.jz.common.R.id.btn_cancel).setOnClickListener(this);
        gridView = popView.findViewById(R.id.grid_view);
        imgWx = popView.findViewById(R.id.img_wx);
        imgAli = popView.findViewById(R.id.img_ali);
        txtConsume = popView.findViewById(R.id.txt_consume);
        txtRemain = popView.findViewById(R.id.txt_remain);
        txtMoney = popView.findViewById(R.id.txt_money);
        txtBuy = popView.findViewById(R.id.txt_buy);
        txtMember = popView.findViewById(R.id.txt_member);
        txtBuy.setOnClickListener(this);
        popView.findViewById(R.id.layout_wx_pay).setOnClickListener(this);
        popView.findViewById(R.id.layout_ali_pay).setOnClickListener(this);
        popView.findViewById(R.id.img_tops).setOnClickListener(this);

        // The manager type picks the cost text and button label. A type outside 1 to 8 leaves both
        // as the layout defines them.
        switch (manager.getType()) {
            case 1://招工置顶
                txtConsume.setText(Utils.setSelectedFontChangeColor("置顶招工需消耗 "+manager.getConsumeNum()+" 个开工豆",
                        String.valueOf(manager.getConsumeNum()),
                        Color.parseColor("#eb4e4e")));
                txtBuy.setText("充值并置顶");
                break;
            case 2://找活置顶
                txtConsume.setText(Utils.setSelectedFontChangeColor("置顶找活需消耗 "+manager.getConsumeNum()+" 个开工豆",
                        String.valueOf(manager.getConsumeNum()),
                        Color.parseColor("#eb4e4e")));
                txtBuy.setText("充值并置顶");
                break;
            // This type builds two HTML lines separated by a blank line: the ad-free period in
            // years and the cost, each with its number in red.
            case 3: {//去广告
                String consume1="<font color='#333333'>去广告后APP内任何地方都没有广告，有效期&nbsp</font>" +
                        "<font color='#eb4e4e'>"+manager.getAd_close_year()+"&nbsp</font><font color='#333333'>年</font>";
                String consume2="<font color='#333333'>去广告需消耗&nbsp</font>" +
                        "<font color='#eb4e4e'>"+manager.getConsumeNum()+"&nbsp;</font><font color='#333333'>个开工豆</font>";

                StringBuffer consume=new StringBuffer();
                consume.append(consume1).append("<br>").append("<br>").append(consume2);
                txtConsume.setTextSize(14f);
                txtConsume.setText(Html.fromHtml(consume.toString()));
                txtBuy.setText("充值并去广告");
                break;
            }
            case 4: {//加入
                String consume=
                        "<font color='#333333'>加入&nbsp;"+manager.getGroupName()+"&nbsp;</font>" +
                        "<font color='#333333'>需消耗&nbsp;</font>" +
                        "<font color='#eb4e4e'>"+manager.getConsumeNum()+"&nbsp;</font>" +
                        "<font color='#333333'>个开工豆</font>";
                txtConsume.setText(Html.fromHtml(consume));
                txtBuy.setText("充值并加入");
                break;
            }
            case 5://下载文件
                // For members the extra member line becomes visible, so the cost text is pulled up
                // to a 5dp top margin and shrunk to 14sp to fit below it.
                if(manager.getIs_membership()==1){
                    txtMember.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) txtConsume.getLayoutParams();
                    params.topMargin= DensityUtils.dp2px(activity,5);
                    txtConsume.setLayoutParams(params);
                    txtConsume.setTextSize(14f);
                }
                txtConsume.setText(Utils.setSelectedFontChangeColor("下载本文件需消耗 "+manager.getConsumeNum()+" 个开工豆",
                        String.valueOf(manager.getConsumeNum()),
                        Color.parseColor("#eb4e4e")));
                txtBuy.setText("充值并下载");
                break;
            case 6://分享文件
                if(manager.getIs_membership()==1){
                    txtMember.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) txtConsume.getLayoutParams();
                    params.topMargin= DensityUtils.dp2px(activity,5);
                    txtConsume.setLayoutParams(params);
                    txtConsume.setTextSize(14f);
                }
                txtConsume.setText(Utils.setSelectedFontChangeColor("分享本文件需消耗 "+manager.getConsumeNum()+" 个开工豆",
                        String.valueOf(manager.getConsumeNum()),
                        Color.parseColor("#eb4e4e")));
                txtBuy.setText("充值并分享");
                break;
            case 7://恢复
                txtConsume.setText(Utils.setSelectedFontChangeColor("本次恢复需消耗"+manager.getConsumeNum()+" 个开工豆",
                        String.valueOf(manager.getConsumeNum()),
                        Color.parseColor("#eb4e4e")));
                txtBuy.setText("充值并恢复");
                break;
            case 8://精准快速招人
                txtConsume.setText(Utils.setSelectedFontChangeColor("精准快速招人需消耗 "+manager.getConsumeNum()+" 个开工豆",
                        String.valueOf(manager.getConsumeNum()),
                        Color.parseColor("#eb4e4e")));
                txtBuy.setText("充值并招人");
                break;
        }

        // The held count appears both in the sentence and as the substring to colour. For example,
        // with 3 held, every "3" match in the text is highlighted.
        txtRemain.setText(Utils.setSelectedFontChangeColor("(当前开工豆不足，剩余："+manager.getHaveNum()+"个)",
                manager.getHaveNum()+"", Color.parseColor("#EB4E4E")));

        // Preselects the first package flagged as recommended. If several are flagged only the
        // first is taken, and if none is, buyBean stays null and the price text is left as laid
        // out.
        for (StickPackageListBean bean:manager.getList()){
            if(bean.getIs_recommend()==1){
                buyBean=bean;
                break;
            }
        }
        if(buyBean!=null){
            txtMoney.setText(String.format("¥%s", buyBean.getPackage_price()));
        }

        BuyKaiGongDouAdapter<StickPackageListBean> adapter = new BuyKaiGongDouAdapter<>(activity, manager.getList());
        gridView.setAdapter(adapter);
        // Keeps exactly one entry flagged. It clears every flag, flags the tapped row, makes it
        // the package to buy, refreshes the grid and shows its price.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            for (StickPackageListBean bean:manager.getList()){
                bean.setIs_recommend(0);
            }
            manager.getList().get(position).setIs_recommend(1);
            buyBean=manager.getList().get(position);
            adapter.notifyDataSetChanged();
            txtMoney.setText(String.format("¥%s", buyBean.getPackage_price()));
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The cancel button and img_tops both just dismiss the popup.
            case com.jz.common.R.id.btn_cancel:
            case R.id.img_tops:
                LUtils.e("------onClick------");
                dismiss();
                break;
            case R.id.txt_buy:
                payMethod();
                break;
            case R.id.layout_wx_pay:
            case R.id.layout_ali_pay:
                selectPay(v.getId());
                break;
        }
    }

    /**
     * Tapping the row that is already chosen returns early. Otherwise the check and unchecked
     * icons are swapped and payWay records the new channel.
     */
    private void selectPay(int id) {
        switch (id){
            case R.id.layout_wx_pay:
                if(payWay==1){
                    return;
                }
                imgWx.setImageResource(R.drawable.select_circle_check_new);
                imgAli.setImageResource(R.drawable.select_circle_normal_gray);
                payWay=1;
                break;
            case R.id.layout_ali_pay:
                if(payWay==2){
                    return;
                }
                imgAli.setImageResource(R.drawable.select_circle_check_new);
                imgWx.setImageResource(R.drawable.select_circle_normal_gray);
                payWay=2;
                break;
        }
    }

    private void payMethod() {
        // With no package chosen, no request is sent.
        if(buyBean==null){
            return;
        }
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("package_id",String.valueOf(buyBean.getId()));
        params.addBodyParameter("pay_way","2");
        // payWay is copied at request time so the callback opens the flow matching the pay_type
        // actually sent, even if the user switches channel before the reply.
        final int orderPayWay = payWay;
        params.addBodyParameter("pay_type",String.valueOf(orderPayWay));//1=微信 2=支付宝
        params.addBodyParameter("is_system",String.valueOf(buyBean.getIs_system()));
        // Maps the dialog type to the server business_type. Types 1 and 2 pass through, 3 becomes
        // 6, 4 becomes 7, 5 and 6 both become 8, 7 becomes 9 and 8 becomes 5. Any other type sends
        // no business_type.
        switch (manager.getType()) {
            case 1:
            case 2:
                params.addBodyParameter("business_type",String.valueOf(manager.getType()));
                break;
            case 3:
                params.addBodyParameter("business_type","6");
                break;
            case 4:
                params.addBodyParameter("business_type","7");
                break;
            case 5:
            case 6:
                params.addBodyParameter("business_type","8");
                break;
            case 7:
                params.addBodyParameter("business_type","9");
                break;
            case 8:
                params.addBodyParameter("business_type","5");
                break;

        }
        // A flow id of 0 counts as absent, so business_id is omitted rather than sent as "0".
        if(manager.getFlow_id()!=0){
            params.addBodyParameter("business_id",String.valueOf(manager.getFlow_id()));
        }

        // The reply is parsed as a ProductInfo object, and its record id is what either payment
        // flow is started with.
        CommonHttpRequest.commonRequest(activity, "https://api.app.example/v2/Project/buyPhonePackage", ProductInfo.class, CommonHttpRequest.OBJECT, params,
                true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        ProductInfo info= (ProductInfo) result;
                        // The pay type sent with the order picks the payment flow.
                        if(orderPayWay==1){
                            ProductUtil.wxPayCallBack(info.getRecord_id(),activity,"app");
                        }else {
                            ProductUtil.aliPayCallBackNative(info.getRecord_id(),activity,paySuccessListener);
                        }
                    }
                    @Override
                    public void onFailure(HttpException e, String info) {
                    }
                });
    }


    /**
     * Stored for the Alipay path only; the WeChat path does not receive it.
     */
    public void setPaySuccessListener(AliPaySuccessListener paySuccessListener) {
        this.paySuccessListener = paySuccessListener;
    }
}
