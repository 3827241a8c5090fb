/*
 * Runs a screen for buying extra cloud storage for an enterprise: it shows the current package's
 * end date and space, reads how much space to add, shows a price quote and starts a WeChat or
 * Alipay payment through an SDK provider found with ARouter. onViewCreated registers LiveData
 * observers and starts the view model loads before it wires up the views. The loaded package fills
 * orderId and corporateBean and asks for a first quote. Later quotes come when the keyboard hides,
 * and each quote sets needPayAmount. The pay button sends the size, payMethod, needPayAmount,
 * orderId and the package end date to payComboOrder, and the order that comes back goes to
 * dealPayMethod.
 */
package com.jz.workspace.ui.cloud.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.TextPaint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.core.util.Supplier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.resourcesForAutoSize
import com.torlanex.scaffold.keel.ui.fragment.ArchFragment
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceFragmentCloudStorageExpansionBinding
import com.jz.basic.drawable.RadiusDrawable
import com.jz.basic.tools.CallPhoneUtils
import com.jz.basic.tools.CharSequenceTools
import com.jz.basic.tools.date.DateUtils
import com.jz.basic.tools.view.KeyboardUtils
import com.jz.common.di.gson
import com.jz.common.i.IOtherSdkProvider
import com.jz.common.manager.ActionStartCommon
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.bean.PayComboOrderBean
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.cloud.bean.EffectiveCorporateBean
import com.jz.workspace.ui.cloud.bean.PayMethodBean
import com.jz.workspace.ui.cloud.bean.TransferInformation
import com.jz.workspace.ui.cloud.viewmodel.CloudStorageExpansionViewModel

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 购买云盘大小
 */
class CloudStorageExpansionFragment : ArchFragment<CloudStorageExpansionViewModel>() {

    /**
     * Set in onCreateView and used by every other method, so none of them may run before the view
     * is inflated.
     */
    private lateinit var mViewBinding: WorkspaceFragmentCloudStorageExpansionBinding
    /**
     * Order id of the current package, copied from the package data. It stays 0 until that data
     * arrives, and the keyboard-hide quote is skipped while it is not above 0.
     */
    private var orderId = 0
    /**
     * Raw amount of the latest quote, set only as a side effect of formatAmountOfOrder and sent
     * unchanged to payComboOrder. It is 0 until the first quote arrives.
     */
    private var needPayAmount = 0L
    /**
     * Mirrors payWayLive through setPayWay, so clicks on the payment rows reach it only through
     * the view model.
     */
    private var payMethod = 1 //1:wx,2:ali
    /**
     * Cleared by setPayMethod when the Android charge switch is off, and never set back here.
     * While it is false, the pay button does nothing and shows no message.
     */
    private var isPayable = true
    /**
     * Null until the package data arrives. The pay button refuses with a toast while it is null,
     * and the keyboard quote is skipped.
     */
    private var corporateBean: EffectiveCorporateBean ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mViewBinding = WorkspaceFragmentCloudStorageExpansionBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // observeData must run before initializeUi, because initGroupIdClassType inside it sets
        // groupName, which initializeUi reads.
        super.onViewCreated(view, savedInstanceState)
        observeData()
        initializeUi()
        setViewListener()
    }

    override fun createViewModel(): CloudStorageExpansionViewModel =
        ViewModelProvider(this)[CloudStorageExpansionViewModel::class.java]

    private fun initializeUi() {
        val llTicketTop = mViewBinding.llTicketTop
        // The top and bottom ticket pieces get mirrored 10 and -10 dp values. Each is converted to
        // pixels with resourcesForAutoSize and truncated by toInt.
        llTicketTop.background = RadiusDrawable(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resourcesForAutoSize.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resourcesForAutoSize.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, resourcesForAutoSize.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, resourcesForAutoSize.displayMetrics).toInt(),
            RadiusDrawable.createSingleColorShader(ContextCompat.getColor(requireContext(), R.color.scaffold_ffffffff)),
        )

        val llTicketBottom = mViewBinding.llTicketBottom
        llTicketBottom.background = RadiusDrawable(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, resourcesForAutoSize.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, resourcesForAutoSize.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resourcesForAutoSize.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resourcesForAutoSize.displayMetrics).toInt(),
            RadiusDrawable.createSingleColorShader(ContextCompat.getColor(requireContext(), R.color.scaffold_ffffffff)),
        )

        mViewBinding.rowEnterprise.contentView.text = mViewModel.groupName

        // Checks run in this order: empty input, then missing package data, both with a toast,
        // then isPayable, which fails without one.
        mViewBinding.btPayNow.setOnClickListener {
            if (TextUtils.isEmpty(mViewBinding.etExpansionSpace.text.toString())) {
                PowerfulToast.instance().showShortToast(context, "请输入扩容空间", -2)
                return@setOnClickListener
            }

            if (null == corporateBean){
                PowerfulToast.instance().showShortToast(context,"获取当前企业有效套餐失败",-2)
                return@setOnClickListener
            }
            if (isPayable) {
                try {
                    // toInt throws for text that is not a number or overflows Int, such as
                    // 99999999999. The catch only logs it, so the user sees no message.
                    mViewModel.payComboOrder(
                        mViewBinding.etExpansionSpace.text.toString().toInt(),
                        payMethod,
                        needPayAmount,
                        orderId,
                        corporateBean!!.valid_end
                    )
                }catch (e :Exception){
                    LogPrintUtils.e("-------------Exception-----------" ,gson.toJson(e))
                }
            }
        }

        mViewBinding.tvCustomerServiceHotline.setOnClickListener {
            context?.let {
                CallPhoneUtils.callPhone(
                    it,
                    mViewBinding.tvCustomerServiceHotline.text.toString()
                )
            }
        }

        // When the keyboard hides, the trimmed input is sent for a new quote. An empty field or no
        // order id shows "--" instead. Returning false hands the event back to KeyboardUtils.
        KeyboardUtils.setVisibilityEventListener(activity) { isVisible, _ ->
            if (!isVisible) {
                if ( !TextUtils.isEmpty(mViewBinding.etExpansionSpace.text.toString().trim()) && orderId > 0 ){
                    try {
                        if (null != corporateBean){
                            // If corporateBean is null, nothing is requested and the amount keeps
                            // its last text.
                            mViewModel.getComboOrder(mViewBinding.etExpansionSpace.text.toString().trim().toInt(), orderId, corporateBean!!.valid_end)
                        }
                    }catch (e :Exception){
                        mViewBinding.tvPayAmount.text = "--"
                    }
                }else{
                    mViewBinding.tvPayAmount.text = "--"
                }
            }
            return@setVisibilityEventListener false
        }

        mViewBinding.etExpansionSpace.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a text exactly equal to "0" is replaced. Typing 0 first becomes "1", but
                // pasting "05" passes. The setText call runs this listener again with "1", which
                // does not match, so it does not loop.
                if (s.toString() == "0"){
                    mViewBinding.etExpansionSpace.setText("1")
                    PowerfulToast.instance().showShortToast(context, "购买云盘大小不能为0", -2)
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })


        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        mViewBinding.tvCustomerService.movementMethod = LinkMovementMethod.getInstance()
        // The spans are applied to the service string wherever it appears in the description text.
        // Each span is wrapped in a Supplier that returns that same instance. With no activity,
        // null is passed in place of the spans.
        mViewBinding.tvCustomerService.text = CharSequenceTools.setSpansToAllTarget(
            context?.getString(R.string.workspace_service_describe),
            context?.getString(R.string.workspace_service),
            activity?.let { initClickableSpan(it)?.let { clickableSpans -> ArrayList<Supplier<Any>>(clickableSpans.size).run {
                for (clickableSpan in clickableSpans){
                    this.add(Supplier<Any> { clickableSpan })
                }
                this.toTypedArray()
            } } }
        )
    }

    /**
     * Always returns two spans: a colour span, and a clickable span that opens the service
     * agreement page in the in-app web view. The nullable return type is never null here.
     */
    private fun initClickableSpan(context: FragmentActivity): Array<Any>?{
        val color = ContextCompat.getColor(context, R.color.scaffold_color_349dea)
        return arrayOf(ForegroundColorSpan(color), object : ClickableSpan() {

            override fun onClick(widget: View) {
                ActionStartCommon.startWebH5(
                    "https://h5.example/protocol?id=506&hideTitle=1&headerText=建盘增值服务协议",
                    context
                )
            }

            // Keeps the link colour and removes the default underline that ClickableSpan would
            // draw.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color!!
                ds.isUnderlineText = false
            }
        })
    }

    private fun setViewListener() {
        // The clicks only report the choice to the view model. The payWayLive observer then
        // updates the row selection and payMethod.
        mViewBinding.llPayWayWechat.setOnClickListener {
            mViewModel.onPayWayChanged(1)
        }
        mViewBinding.llPayWayAlipay.setOnClickListener {
            mViewModel.onPayWayChanged(2)
        }
    }

    private fun observeData() {
        mViewModel.purchaseInfoLive.observe(viewLifecycleOwner) { setPurchaseInfo(it) }
        mViewModel.transferInfoLive.observe(viewLifecycleOwner) { setTransferInfo(it) }
        mViewModel.customerServiceHotlineLive.observe(viewLifecycleOwner) {setCustomerServiceHotLine(it)}
        mViewModel.payOfComboOrderLive.observe(viewLifecycleOwner) { dealPayMethod(it) }
        mViewModel.payWayLive.observe(viewLifecycleOwner){ setPayWay(it)}
        mViewModel.amountOfOrderLive.observe(viewLifecycleOwner){ setAmountOfOrder(it) }
        mViewModel.effectiveCorporateBeanLive.observe(viewLifecycleOwner){ setEffectiveCorporateBeanData(it)}
        mViewModel.payMethod.observe(viewLifecycleOwner){ setPayMethod(it) }

        // Reads groupId, classType and groupName from the arguments. It must run before groupName
        // is read in initializeUi and before getEffectiveCorporatePackage below.
        mViewModel.initGroupIdClassType(arguments)

        mViewModel.getReceipt()

        mViewModel.getPaymentMethod()

        // Selects WeChat by default through the same path a row click uses.
        mViewModel.onPayWayChanged(1)

        mViewModel.setHotLine(CommonCallServiceRepository.getLocalBaseSysConfigBean().jgb_customer_service_hotline)
        // The result arrives in setEffectiveCorporateBeanData through effectiveCorporateBeanLive.
        mViewModel.getEffectiveCorporatePackage(mViewModel.groupId, mViewModel.classType, WorkSpaceRepository())
    }

    @SuppressLint("SetTextI18n")
    private fun setEffectiveCorporateBeanData(effectiveCorporateBean: EffectiveCorporateBean?) {
        // valid_end is multiplied by 1000, treating it as seconds, before it is formatted as a
        // date. The space is shown with a G suffix, so 50 becomes "50G".
        mViewBinding.rowValidity.contentView.text = DateUtils.getCurrentYearMonthDayZh(effectiveCorporateBean?.valid_end?.times(1000)!!)
        mViewBinding.rowCurrentSpace.contentView.text = "${effectiveCorporateBean!!.cloud_disk_space}G"
        // The order id and package are stored before a quote is requested, because both the quote
        // and the pay button depend on them.
        orderId = effectiveCorporateBean!!.order_id
        corporateBean = effectiveCorporateBean
        corporateBean?.let {
            // Requests a quote for 1 unit so a price shows before any input. This matches the
            // smallest value the text watcher allows.
            mViewModel.getComboOrder(1, orderId, corporateBean!!.valid_end)
        }
    }

    private fun setPurchaseInfo(purchaseInfo: Any?) {
        getString(R.string.scaffold_placeholder_text)
    }

    /**
     * A null transferInfo clears all three bank fields.
     */
    private fun setTransferInfo(transferInfo: TransferInformation?) {
        mViewBinding.tvBankcardNumber.text = transferInfo?.account
        mViewBinding.tvBankcardAccount.text = transferInfo?.name
        mViewBinding.tvBankName.text = transferInfo?.bank
    }

    private fun setCustomerServiceHotLine(customerServiceHotline: String?) {
        // Falls back to the placeholder text when no hotline is available.
        mViewBinding.tvCustomerServiceHotline.text = customerServiceHotline ?: getString(R.string.scaffold_placeholder_text)
    }

    /**
     * Branches on payWayLive instead of the payMethod field. Value 1 passes "app". Any other
     * value, null included, uses the Alipay branch with "". A null result or a detached fragment
     * does nothing.
     */
    private fun dealPayMethod(payResultBean: PayComboOrderBean?) {
        if (null != payResultBean) {
            when (mViewModel.payWayLive.value) {
                1 -> {
                    activity?.let {
                        val iOtherSdkProvider = ARouter.getInstance()
                            .navigation(IOtherSdkProvider::class.java)
                        //微信支付
                        iOtherSdkProvider.payWXOrAliPay(payResultBean.record_id, it, "app")
                    }
                }
                else -> {
                    activity?.let {
                        val iOtherSdkProvider =
                            ARouter.getInstance().navigation(IOtherSdkProvider::class.java)
                        //支付宝支付
                        iOtherSdkProvider.payWXOrAliPay(payResultBean.record_id, it, "")
                    }
                }
            }
        }
    }

    /**
     * Both rows are cleared first, so at most one stays selected. A value other than 1 or 2 leaves
     * both unselected and keeps the previous payMethod.
     */
    private fun setPayWay(payWay: Int?){
        mViewBinding.llPayWayWechat.isSelected = false
        mViewBinding.llPayWayAlipay.isSelected = false
        CheckBox(activity).isChecked
        when(payWay){
            1 -> {
                mViewBinding.llPayWayWechat.isSelected = true
                payMethod = 1
            }
            2 -> {
                mViewBinding.llPayWayAlipay.isSelected = true
                payMethod = 2
            }
        }
    }

    private fun setAmountOfOrder(amountOfOrder: Long?){
        if (amountOfOrder != null){
            mViewBinding.tvPayAmount.text = formatAmountOfOrder(amountOfOrder)
        }
    }

    /**
     * The Alipay row is made visible when any payment name contains "支付宝". This code never hides
     * it and never changes the WeChat row.
     */
    private fun setPayMethod(payMethod: PayMethodBean?){
        payMethod?.payment_info?.let {
            if (it.isNotEmpty()){
                for(payment in it){
                    payment.name.contains("微信")
                    if (payment.name.contains("支付宝"))
                        mViewBinding.llPayWayAlipay.visibility = View.VISIBLE
                }
            }
        }

        payMethod?.pay_switch?.let {
            // When the switch is off, the button is dimmed to half opacity and payment is blocked.
            // Neither change is undone here.
            if (!it.isAndroid_charge_switch){
                mViewBinding.btPayNow.alpha = 0.5f
                isPayable = false
            }
        }
    }

    /**
     * Stores the raw amount for payComboOrder, then divides it by 10000 to two decimals, rounding
     * down: 123456 becomes "12.34" and 99 becomes "0.00".
     */
    private fun formatAmountOfOrder(amountOfOrder: Long): String {
        needPayAmount = amountOfOrder
        return BigDecimal(amountOfOrder).divide(BigDecimal(10000), 2, RoundingMode.DOWN).toString()
    }
}
