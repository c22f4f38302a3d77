/*
 * Pays for one of four kinds of order, chosen by the "type" extra that the start helpers put in
 * the intent, with the order bean sent as the "data" extra. initView shows the amount and selects
 * Alipay. The button asks the school service for a payment order made for the chosen channel.
 * Alipay then runs on a worker thread and sends its status back through the handler; WeChat Pay
 * gets a request built from the returned fields. Every switch casts the order by payType, so the
 * type and the bean must match.
 */
package com.garretia.app.ui.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.GiftBagPayBean;
import com.garretia.app.bean.JianChePayBean;
import com.garretia.app.bean.SchoolCarPayBean;
import com.garretia.app.bean.ServicePayBean;
import com.garretia.app.bean.WeiXinPayBean;
import com.garretia.app.databinding.ActivityPayBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.network2.SchoolApi;
import com.garretia.app.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pays an order (a driving-school class, an inspection, a store service or a gift pack): shows the
 * amount, lets the user choose Alipay or WeChat Pay, asks the server for the order and hands it to
 * the chosen payment SDK.
 */
public class PayActivity extends BaseActivity<ActivityPayBinding> implements View.OnClickListener {
    /**
     * payType values; the start helpers pair each with its bean class.
     */
    private static final int PAY_SCHOOL = 1;
    private static final int PAY_JIANCHE = 2;
    private static final int PAY_SERVICE = 3;
    private static final int PAY_GIFT_BAG = 4;
    /**
     * The message what that payWithAliPay sends and onHandleMessage checks.
     */
    private static final int MSG_ALIPAY_RESULT = 1;
    private static final String ALIPAY_PAID = "9000";

    private int payType;
    private Parcelable order;
    /**
     * False means Alipay; choose() keeps this field and the two checkboxes in step.
     */
    private boolean weiXinPay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.pay);
        // A missing "type" reads as 0, which every switch sends to the default, gift-pack branch,
        // so the cast there needs a GiftBagPayBean.
        payType = getIntent().getIntExtra("type", 0);
        order = getIntent().getParcelableExtra("data");
        // The amount field differs by bean: payMoney for a school class or an inspection, money
        // for a service, price for a gift pack.
        binding.payMoney.setText(getMoney() + "元");
        binding.layoutAliPay.setOnClickListener(this);
        binding.checkbox1.setOnClickListener(this);
        binding.layoutWeiPay.setOnClickListener(this);
        binding.checkbox2.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        // Alipay is selected at start, so a tap on pay without a choice uses Alipay.
        choose(false);
    }

    @Override
    public void onClick(View v) {
        // A row and its checkbox share a branch, so tapping either one selects that channel.
        switch (v.getId()) {
            case R.id.layoutAliPay:
            case R.id.checkbox1:
                choose(false);
                break;
            case R.id.layoutWeiPay:
            case R.id.checkbox2:
                choose(true);
                break;
            case R.id.btnPay:
                pay();
                break;
        }
    }

    private void choose(boolean weiXin) {
        weiXinPay = weiXin;
        // The two boxes are always set opposite, so exactly one channel shows as chosen.
        binding.checkbox1.setChecked(!weiXin);
        binding.checkbox2.setChecked(weiXin);
    }

    private String getMoney() {
        switch (payType) {
            case PAY_SCHOOL:
                return ((SchoolCarPayBean) order).payMoney;
            case PAY_JIANCHE:
                return ((JianChePayBean) order).payMoney;
            case PAY_SERVICE:
                return ((ServicePayBean) order).money;
            default:
                // Reached for PAY_GIFT_BAG and for any other value, including the default 0.
                return ((GiftBagPayBean) order).price;
        }
    }

    /**
     * Both requests go through the school service, whichever order kind is being paid.
     * BaseResponseCallback calls onSuccess only on a code-2000 reply with a body; otherwise it
     * shows the server's message or the network error, and nothing is paid.
     */
    private void pay() {
        SchoolApi api = ServiceHub.getInstance().getSchoolService();
        if (weiXinPay) {
            weiXinOrder(api).enqueue(new BaseResponseCallback<BaseResponse<WeiXinPayBean>>() {
                @Override
                public void onSuccess(Call<BaseResponse<WeiXinPayBean>> call, Response<BaseResponse<WeiXinPayBean>> response) {
                    // The data holds the fields of the WeChat Pay request.
                    payWithWeiXin(response.body().getData());
                }
            });
        } else {
            aliPayOrder(api).enqueue(new BaseResponseCallback<BaseResponse<String>>() {
                @Override
                public void onSuccess(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                    // The data is the order string the Alipay SDK expects.
                    payWithAliPay(response.body().getData());
                }
            });
        }
    }

    /**
     * Chooses the Alipay endpoint by payType and sends the bean's fields in the order the
     * SchoolApi method takes them.
     */
    private Call<BaseResponse<String>> aliPayOrder(SchoolApi api) {
        switch (payType) {
            case PAY_SCHOOL:
                SchoolCarPayBean school = (SchoolCarPayBean) order;
                return api.studyCarAlipay(school.uid, school.school_id, school.name, school.iphone, school.idnumber,
                        school.teacher_id, school.price_id, school.is_invoice, school.type, school.invoice_name,
                        school.invoice_number, school.is_pay, school.source);
            case PAY_JIANCHE:
                JianChePayBean jianChe = (JianChePayBean) order;
                return api.checkCarAlipay(jianChe.uid, jianChe.inspect_name, jianChe.inspect_phone, jianChe.plate,
                        jianChe.inspect_type, jianChe.address, jianChe.time_id, jianChe.time_type, jianChe.is_invoice,
                        jianChe.invoice_type, jianChe.invoice_name, jianChe.invoice_number, jianChe.img, jianChe.source);
            case PAY_SERVICE:
                ServicePayBean service = (ServicePayBean) order;
                return api.productBuyAlipay(service.uid, service.money, service.product_id, service.product,
                        service.integral, service.seller_id, service.is_exchange, service.source);
            default:
                GiftBagPayBean gift = (GiftBagPayBean) order;
                return api.giftBuyAlipay(gift.uid, gift.price, gift.gift_id, gift.phone, gift.source);
        }
    }

    /**
     * Same dispatch as aliPayOrder with the same arguments, but the WeChat endpoints reply with a
     * WeiXinPayBean.
     */
    private Call<BaseResponse<WeiXinPayBean>> weiXinOrder(SchoolApi api) {
        switch (payType) {
            case PAY_SCHOOL:
                SchoolCarPayBean school = (SchoolCarPayBean) order;
                return api.studyCarWxpay(school.uid, school.school_id, school.name, school.iphone, school.idnumber,
                        school.teacher_id, school.price_id, school.is_invoice, school.type, school.invoice_name,
                        school.invoice_number, school.is_pay, school.source);
            case PAY_JIANCHE:
                JianChePayBean jianChe = (JianChePayBean) order;
                return api.checkCarWxpay(jianChe.uid, jianChe.inspect_name, jianChe.inspect_phone, jianChe.plate,
                        jianChe.inspect_type, jianChe.address, jianChe.time_id, jianChe.time_type, jianChe.is_invoice,
                        jianChe.invoice_type, jianChe.invoice_name, jianChe.invoice_number, jianChe.img, jianChe.source);
            case PAY_SERVICE:
                ServicePayBean service = (ServicePayBean) order;
                return api.productBuyWxpay(service.uid, service.money, service.product_id, service.product,
                        service.integral, service.seller_id, service.is_exchange, service.source);
            default:
                GiftBagPayBean gift = (GiftBagPayBean) order;
                return api.giftBuyWxpay(gift.uid, gift.price, gift.gift_id, gift.phone, gift.source);
        }
    }

    /** The Alipay SDK blocks, so it runs off the main thread and its answer comes back as a message. */
    private void payWithAliPay(final String orderInfo) {
        // A new thread is started for each payment.
        new Thread() {
            @Override
            public void run() {
                // payV2 returns a map of results; only "resultStatus" is passed on, and it may be
                // null.
                String status = new PayTask(activity).payV2(orderInfo, true).get("resultStatus");
                // Sends the status to handler with MSG_ALIPAY_RESULT as the what, the value
                // onHandleMessage checks.
                handler.obtainMessage(MSG_ALIPAY_RESULT, status).sendToTarget();
            }
        }.start();
    }

    private void payWithWeiXin(WeiXinPayBean bean) {
        // The app id comes from the server's reply and is registered before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this, bean.appid);
        api.registerApp(bean.appid);
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.packageValue = bean.packageValue;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.sign = bean.sign;
        // sendReq returning false is shown as WeChat not being installed; a sent request is not
        // followed up on this screen.
        if (!api.sendReq(req)) {
            ToastUtils.show(R.string.weixin_not_installed);
        }
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {
        if (what == MSG_ALIPAY_RESULT) {
            // The constant is on the left, so a null status counts as not paid rather than
            // throwing.
            if (ALIPAY_PAID.equals(msg.obj)) {
                // Opens the result screen with the success message and an empty description, then
                // closes this one.
                RequestResultActivity.start(activity, 0, false, getString(R.string.pay_success), "");
                finish();
            } else {
                ToastUtils.show(R.string.pay_not_done);
            }
        }
    }

    public static void startSchoolPay(Activity activity, SchoolCarPayBean bean) {
        start(activity, PAY_SCHOOL, bean);
    }

    public static void startJianChePay(Activity activity, JianChePayBean bean) {
        start(activity, PAY_JIANCHE, bean);
    }

    public static void startServicePay(Activity activity, ServicePayBean bean) {
        start(activity, PAY_SERVICE, bean);
    }

    public static void startGiftBagPay(Activity activity, GiftBagPayBean bean) {
        start(activity, PAY_GIFT_BAG, bean);
    }

    /**
     * Each public starter passes its own type constant, so the bean's class always matches the
     * type read back in initView.
     */
    private static void start(Activity activity, int type, Parcelable bean) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", bean);
        activity.startActivity(intent);
    }
}
