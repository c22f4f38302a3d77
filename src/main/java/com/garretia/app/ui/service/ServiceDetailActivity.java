/*
 * Shows one product, loaded by the id passed in the "data" extra. It renders the name, content,
 * seller image, an HTML description with inline images, and a price label chosen by is_exchange.
 * The exchange button requires login. Codes 1 and 3 go to PayActivity; codes 0 and 2 ask for
 * confirmation and then call exchangeService directly. serviceDetail is set only by loadDetail's
 * success callback and is read by onClick and showExchangeDialog. HtmlImageGetter hands Html an
 * empty ScaledBitmapDrawable at once and gives it a bitmap and size once Glide finishes loading.
 */
package com.garretia.app.ui.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.ServiceDetailBaseBean;
import com.garretia.app.bean.ServiceDetailBean;
import com.garretia.app.bean.ServicePayBean;
import com.garretia.app.click.ClickHandler;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityServiceDetailBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.ui.school.PayActivity;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.CallDialog;
import com.myandroid.tools.tool.DisplayUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ServiceDetailActivity extends BaseActivity<ActivityServiceDetailBinding> implements View.OnClickListener {

    private ServiceDetailBean serviceDetail;
    private int serviceId;

    @Override
    protected void initView() {
        // Falls back to 0 when the extra is missing; start() stores the id under the same "data"
        // key.
        serviceId = getIntent().getIntExtra("data", 0);
        binding.titleBar.setTitle(R.string.service_detail);
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnExchange) {
            if (UserManager.getInstance().isLoggedIn()) {
                // Codes 1 and 3 are the ones whose label includes a cash price, so they go through
                // the payment screen. Codes 0 and 2 are settled with points alone.
                if (serviceDetail.is_exchange == 1 || serviceDetail.is_exchange == 3) {
                    // The seller argument is serviceDetail.seller_id, whereas ServiceListActivity
                    // passes the loaded service's id in the same position.
                    ServicePayBean servicePayBean = new ServicePayBean(UserManager.getInstance().getAccount().uid, serviceDetail.name, serviceId,
                            serviceDetail.seller_id, serviceDetail.price, serviceDetail.pay_integral, serviceDetail.is_exchange, "Android");
                    PayActivity.startServicePay(activity, servicePayBean);
                } else if (serviceDetail.is_exchange == 0) {
                    // Confirmation text is the point cost followed by the points string, for
                    // example pay_integral 200 gives "200" plus that string.
                    showExchangeDialog(serviceDetail.pay_integral + getString(R.string.points));
                } else if (serviceDetail.is_exchange == 2) {
                    // Free items confirm with a zero-point text but still send the real
                    // pay_integral in the exchange request.
                    showExchangeDialog("0" + getString(R.string.points));
                }
            } else {
                LoginActivity.start(activity);
            }
        }
    }

    private void loadDetail() {
        binding.pointDataView.showLoading();
        ApiClient.getInstance().getServiceF().getProductDetail(serviceId).enqueue(new BaseResponseCallback<BaseResponse<ServiceDetailBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<ServiceDetailBean>> call, Response<BaseResponse<ServiceDetailBean>> response) {
                if (isFinishing()) {
                    return;
                }
                serviceDetail = response.body().getData();
                // dealNull runs before any field is read or displayed below.
                serviceDetail.dealNull();
                // The id is overwritten with the one this screen requested, so later uses match
                // the extra rather than whatever the server returned.
                serviceDetail.id = serviceId;
                Glide.with(activity)
                        .load("http://images.example:88/" + serviceDetail.seller_img)
                        .into(binding.serviceImg);
                binding.serviceName.setText(serviceDetail.name);
                binding.serviceContent.setText(serviceDetail.content);
                // Html.fromHtml calls the getter once per img tag. Each image appears later, when
                // its Glide load completes.
                binding.serviceTvImg.setText(Html.fromHtml(serviceDetail.product_img,
                        new HtmlImageGetter(binding.serviceTvImg), null));

                // Builds the price label from is_exchange. For example, code 1 with pay_integral
                // 50 and price 9.9 gives lever_num formatted with 50, then "+9.9元". Any other code
                // leaves the label as it was.
                switch (serviceDetail.is_exchange) {
                    case 0://纯积分
                        binding.payType.setText(String.format(getString(R.string.lever_num), serviceDetail.pay_integral));
                        break;
                    case 1://积分+现金
                        binding.payType.setText(String.format(getString(R.string.lever_num), serviceDetail.pay_integral) + "+" + serviceDetail.price + "元");
                        break;
                    case 2://免费
                        binding.payType.setText(String.format(getString(R.string.lever_num), "0"));
                        break;
                    case 3://纯现金
                        binding.payType.setText(serviceDetail.price + "元");
                        break;
                }
                binding.pointDataView.showContent();
            }

            @Override
            protected void handleError(Call<BaseResponse<ServiceDetailBean>> call, Throwable throwable, Response<BaseResponse<ServiceDetailBean>> response) {
                super.handleError(call, throwable, response);
                binding.pointDataView.showError();
            }
        });
    }

    /**
     * Only onSuccess is overridden, so request failures fall through to BaseResponseCallback's own
     * handling; on success the server's message is shown as a toast.
     */
    private void showExchangeDialog(String desc) {
        // Guards against the button being used before the detail has loaded.
        if (serviceDetail == null) return;
        CallDialog.getInstance(activity).showConfirm(activity, desc, new ClickHandler() {
            @Override
            public void onClick(int position) {
                ApiClient.getInstance().getServiceF().exchangeService(UserManager.getInstance().getAccount().uid, serviceDetail.name,
                        serviceId, serviceDetail.pay_integral, serviceDetail.seller_id, serviceDetail.is_exchange).enqueue(new BaseResponseCallback<BaseResponse<ServiceDetailBaseBean>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<ServiceDetailBaseBean>> call, Response<BaseResponse<ServiceDetailBaseBean>> response) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.show(response.body().getMsg());
                    }
                });
            }
        });
    }

    /**
     * Supplies drawables for img tags in the description TextView. Every call starts a separate
     * Glide load that resizes its drawable when ready.
     */
    public class HtmlImageGetter implements Html.ImageGetter {

        TextView textView;

        public HtmlImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // The drawable is returned with no bitmap and BitmapDrawable's default empty bounds,
            // so it takes no space until the load completes.
            final ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
            Glide.with(activity).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> anim) {
                    drawable.bitmap = resource;
                    int screenW = DisplayUtils.getScreenWidth(ServiceDetailActivity.this) - DisplayUtils.dp2px(ServiceDetailActivity.this, 15);
                    // Keeps the aspect ratio at the target width. For example, a 600×400 bitmap
                    // with screenW 1065 gives 400*1065/600 = 710. Multiplying before dividing
                    // avoids the truncation that 400/600 would cause in integer math.
                    int w_h = resource.getHeight() * screenW / resource.getWidth();
                    drawable.setBounds(0, 0, screenW, w_h);
                    textView.invalidate();
                    // Setting the same text again makes the TextView lay out once more, so the new
                    // bounds take effect; invalidate alone only redraws.
                    textView.setText(textView.getText());
                }
            });
            return drawable;
        }
    }

    /**
     * A drawable whose bitmap is assigned after creation. It draws nothing until HtmlImageGetter
     * sets the bitmap.
     */
    public class ScaledBitmapDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                // scale the bitmap to the screen width minus the margin, keeping its aspect ratio
                double d = (double) (DisplayUtils.getScreenWidth(ServiceDetailActivity.this) - DisplayUtils.dp2px(ServiceDetailActivity.this, 15));
                // The same width-and-ratio calculation as in getDrawable, done in doubles.
                double k = bitmap.getHeight() * d / bitmap.getWidth();
                // The bitmap is rescaled on every draw call, not cached.
                Bitmap bm = DisplayUtils.scaleBitmap(bitmap, d, k);
                canvas.drawBitmap(bm, 0, 0, getPaint());
            }
        }
    }

    @Override
    protected void onHandleMessage(int what, Message message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_detail;
    }

    /**
     * Pass a product id; initView reads it back from "data".
     */
    public static void start(Context context, int service_id) {
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra("data", service_id);
        context.startActivity(intent);
    }
}
