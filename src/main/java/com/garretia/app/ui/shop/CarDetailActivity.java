/*
 * Shows a new or used car's details for an id passed through start(). initView picks the endpoint
 * and, for used cars, installs a scroll listener; the load callback stores carDetail, and
 * bindCarDetail fills the views. carDetail stays null until a load succeeds, so until then
 * callSeller only shows a failure toast and the join submit returns early. A call goes through a
 * runtime CALL_PHONE check that can finish in onRequestPermissionsResult. Images inside the HTML
 * description load asynchronously through HtmlImageGetter and ImageDrawable.
 */
package com.garretia.app.ui.shop;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.CarDetailBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityCarDetailBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.login.login.LoginActivity;
import com.garretia.app.utils.PermissionUtils;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.utils.transformer.GlideStringImageLoader;
import com.garretia.app.weight.CallDialog;
import com.garretia.app.weight.MyScrollView;
import com.garretia.app.weight.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CarDetailActivity extends BaseActivity< ActivityCarDetailBinding > implements View.OnClickListener {

    /**
     * Passed with the permission request and matched in onRequestPermissionsResult so that results
     * for other requests are ignored.
     */
    private static final int REQUEST_CODE_CALL_PERMISSION = 1001;
    private String[] permissions = {Manifest.permission.CALL_PHONE};
    /**
     * Selects the endpoint, the visible layout blocks and whether the scroll listener exists. It
     * defaults to true when the extra is missing.
     */
    private boolean newCar;
    private int carId;
    /**
     * Backs the banner, and bindCarDetail appends to it on every bind.
     */
    private List<String> vehicleImages = new ArrayList<>();
    /**
     * Null until a load succeeds, and read by binding, by calling the seller and by submitting the
     * join form.
     */
    private CarDetailBean carDetail;

    @Override
    protected void initView() {
        carId = getIntent().getIntExtra("id", -1);
        newCar = getIntent().getBooleanExtra("isNewCar", true);
        binding.titleBar.setTitle(R.string.car_detail);
        binding.layoutTab1.setOnClickListener(this);
        binding.layoutTab2.setOnClickListener(this);

        // Only the used-car screen installs the listener that shows the floating tab bar. The
        // new-car screen leaves the tab bar as the layout defines it.
        if (!newCar) {
            setupScrollListener();
            loadUsedCarDetail(carId);
        } else {
            loadNewCarDetail(carId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_detail;
    }

    @Override
    protected void onHandleMessage(int msgId, Message msg) {

    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnCall:
                // When requestPermissions returns true, the call goes ahead at once. Otherwise the
                // outcome arrives in onRequestPermissionsResult under
                // REQUEST_CODE_CALL_PERMISSION.
                if (PermissionUtils.requestPermissions(activity, permissions, REQUEST_CODE_CALL_PERMISSION)) {
                    callSeller();
                }
                break;
            case R.id.btnJoin:
                // Logged-out users are sent to login instead of the join dialog, and the dialog
                // receives this activity as its listener.
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                } else {
                    CallDialog.getInstance(activity).showJoinDialog(CarDetailActivity.this);
                }
                break;
            case R.id.layoutTab1:
                // Scrolls so the top of the car-info section sits just under the tab bar; for
                // example, a top of 800 with a 120-pixel bar scrolls to 680.
                binding.scrollView.scrollTo(0, binding.layoutCarInfo.getTop() - binding.tabLayout.getHeight());
                binding.view1.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.GONE);
                break;
            case R.id.layoutTab2:
                // Uses the same offset rule against the bottom of view4 and marks the second tab.
                binding.scrollView.scrollTo(0, binding.view4.getBottom() - binding.tabLayout.getHeight());
                binding.view1.setVisibility(View.GONE);
                binding.view2.setVisibility(View.VISIBLE);
                break;
            case R.id.sure:
                // 标签内容为 "姓名#电话"
                String inputs = (String) v.getTag();
                // String.split drops trailing empty strings, so "name#" yields one element and
                // falls through to the toast, while "name#phone" yields two and is submitted.
                String[] split = inputs.split("#");
                // Without loaded details there is no car id or seller id to submit.
                if (carDetail == null) {
                    break;
                }
                if (split.length > 1) {
                    submitOrder(split[0], split[1], carDetail.id, carDetail.seller_id); //提交订单
                } else {
                    ToastUtils.show(R.string.input_all_info);
                }
                break;
        }
    }

    /**
     * Fills every view from carDetail. Both load callbacks call it after storing the response, and
     * it returns early when the data is null.
     */
    private void bindCarDetail() {
        if (carDetail == null) {
            return;
        }
        carDetail.dealNull();
        binding.carName.setText(carDetail.brand + " " + carDetail.vehicle_type);
        binding.tvShopName.setText(carDetail.seller_name);
        binding.tvAddress.setText(carDetail.seller_address);
        vehicleImages.addAll(carDetail.vehicle_img);
        binding.carBanner.setImages(vehicleImages).setIndicatorGravity(7).setBannerStyle(2).setImageLoader(new GlideStringImageLoader()).start();
        // Used cars show the old-car block, the three roll images and the transfer count. New cars
        // show the new-car block and hide those views.
        if (!newCar) {
            binding.layoutNew.setVisibility(View.GONE);
            binding.layoutOld.setVisibility(View.VISIBLE);
            binding.layoutRoll.setVisibility(View.VISIBLE);
            binding.guohuNum.setVisibility(View.VISIBLE);
            binding.priceDesc.setText(R.string.owner_price);
            // A non-empty benefit_money becomes the main price and reveals the discount row.
            // Otherwise money is the main price and the row is hidden.
            if (!TextUtils.isEmpty(carDetail.benefit_money)) {
                binding.layoutDisCount.setVisibility(View.VISIBLE);
                binding.money1.setText(carDetail.benefit_money);
                binding.newCarMoney.setText(carDetail.money);
            } else {
                binding.layoutDisCount.setVisibility(View.GONE);
                binding.money1.setText(carDetail.money);
            }
            binding.guohuNum.setText(String.format(getString(R.string.guohu_num), carDetail.transfer + ""));
            binding.carTypeOld.setText(carDetail.type_id);
            binding.gearBoxOld.setText(carDetail.change);
            binding.paymentsMonthOld.setText(carDetail.monthly);
            binding.cardTime.setText(carDetail.oncard);
            binding.tranferNum.setText(carDetail.transfer + "次");
            binding.checkTime.setText(carDetail.check);
            binding.cardLacation.setText(carDetail.location);
            binding.paymentsOld.setText(carDetail.pay);
            binding.guoBiao.setText(carDetail.move);
            Glide.with(activity).load("http://img.example:88/" + carDetail.roll1).into(binding.roll1);
            Glide.with(activity).load("http://img.example:88/" + carDetail.roll2).into(binding.roll2);
            Glide.with(activity).load("http://img.example:88/" + carDetail.roll3).into(binding.roll3);
        } else {
            binding.layoutNew.setVisibility(View.VISIBLE);
            binding.layoutOld.setVisibility(View.GONE);
            binding.layoutRoll.setVisibility(View.GONE);
            binding.guohuNum.setVisibility(View.GONE);
            binding.priceDesc.setText(R.string.new_car_price1);
            if (!TextUtils.isEmpty(carDetail.benefit_money)) {
                binding.layoutDisCount.setVisibility(View.VISIBLE);
                binding.money1.setText(carDetail.benefit_money);
            } else {
                binding.layoutDisCount.setVisibility(View.GONE);
                binding.money1.setText(carDetail.money);
            }
            binding.carType.setText(carDetail.type_id);
            binding.gearBox.setText(carDetail.change);
            binding.environmental.setText(carDetail.move);
            binding.payments.setText(carDetail.pay);
            binding.neishi.setText(carDetail.inside);
            binding.engine.setText(carDetail.engine);
            binding.paymentsMonth.setText(carDetail.monthly);
            binding.appearance.setText(carDetail.external);
            binding.emission.setText(carDetail.discharge);
        }
        // content is parsed as HTML, and each image source is passed to HtmlImageGetter, which
        // fills its drawable later.
        binding.carImgDesc.setText(Html.fromHtml(carDetail.content, new HtmlImageGetter(binding.carImgDesc), null));
        // Runs for both kinds of car, so newCarMoney always ends up as the formatted money,
        // replacing any value the used-car branch set.
        binding.newCarMoney.setText(String.format(getString(R.string.new_car_price), carDetail.money));
    }

    /**
     * Tracks the scroll offset to show the tab bar once its bottom edge reaches the car-info
     * section, and to move the indicator between the two tabs.
     */
    private void setupScrollListener() {
        binding.scrollView.setOnScrollChanged(new MyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrolled(int x, int y, int oldx, int oldy) {
                if (binding.tabLayout.getHeight() + y >= binding.layoutCarInfo.getTop()) {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tabLayout.setVisibility(View.GONE);
                }

                // With a 120 tab bar, car info at 800 and view4 ending at 1500: y 700 gives 820
                // and marks tab one, y 1400 gives 1520 and marks tab two, and y 600 gives 720,
                // which hides the bar and leaves the indicators unchanged.
                if (binding.tabLayout.getHeight() + y >= binding.layoutCarInfo.getTop() &&
                        binding.tabLayout.getHeight() + y < binding.view4.getBottom()) {
                    binding.view1.setVisibility(View.VISIBLE);
                    binding.view2.setVisibility(View.GONE);
                } else if (y + binding.tabLayout.getHeight() >= binding.view4.getBottom()) {
                    binding.view1.setVisibility(View.GONE);
                    binding.view2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads new-car details and shows the loading state until the callback switches to the content
     * or to the error view.
     */
    public void loadNewCarDetail(int id) {
        binding.pointDataView.showLoading();
        ServiceHub.getInstance().getServiceF().getCarDetail(id).enqueue(new BaseResponseCallback<BaseResponse<CarDetailBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<CarDetailBean>> call, Response<BaseResponse<CarDetailBean>> response) {
                // Skips binding once the activity is finishing, because its views may be gone.
                if (isFinishing()) {
                    return;
                }
                // Stored before binding, because bindCarDetail and the later click handlers read
                // this field.
                carDetail = response.body().getData();
                bindCarDetail();
                binding.pointDataView.showContent();
            }

            @Override
            protected void handleError(Call<BaseResponse<CarDetailBean>> call, Throwable t, Response<BaseResponse<CarDetailBean>> response) {
                // The base callback handles the error first, and then the page switches to its
                // error view.
                super.handleError(call, t, response);
                binding.pointDataView.showError();
            }
        });
    }

    /**
     * Follows the same flow as loadNewCarDetail, but against the used-car endpoint.
     */
    public void loadUsedCarDetail(int id) {
        binding.pointDataView.showLoading();
        ServiceHub.getInstance().getServiceF().getOldCarDetail(id).enqueue(new BaseResponseCallback<BaseResponse<CarDetailBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<CarDetailBean>> call, Response<BaseResponse<CarDetailBean>> response) {
                if (isFinishing()) {
                    return;
                }
                carDetail = response.body().getData();
                bindCarDetail();
                binding.pointDataView.showContent();
            }

            @Override
            protected void handleError(Call<BaseResponse<CarDetailBean>> call, Throwable t, Response<BaseResponse<CarDetailBean>> response) {
                super.handleError(call, t, response);
                binding.pointDataView.showError();
            }
        });
    }

    //提交订单
    public void submitOrder(String name, String phone, int carId, int shopId) {
        // Sends the join form's name and phone with the account uid, the car id and the seller id.
        // On success it closes the join dialog and shows the server's message.
        ServiceHub.getInstance().getServiceF().seeCar(UserManager.getInstance().getAccount().uid, name, phone, carId, shopId).enqueue(new BaseResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isFinishing()) {
                    return;
                }
                CallDialog.getInstance(activity).closeJoinDialog();
                ToastUtils.show(response.body().getMsg());
            }
        });
    }

    /**
     * Shows the call dialog only when a seller phone has been loaded. Otherwise a toast reports
     * that no number is available.
     */
    private void callSeller() {
        if (carDetail != null && !TextUtils.isEmpty(carDetail.seller_phone)) {
            CallDialog.getInstance(activity).show(activity, carDetail.seller_phone);
        } else {
            ToastUtils.show(R.string.get_seller_phone_fail);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results for other request codes and results whose arrays differ in length.
        if (requestCode != REQUEST_CODE_CALL_PERMISSION) return;
        if (permissions == null || grantResults == null || permissions.length != grantResults.length) return;

        for (int i = 0; i < permissions.length; i++) {
            int result = grantResults[i];
            // 0 is PackageManager.PERMISSION_GRANTED. Each granted entry calls the seller, and
            // each denied entry shows a dialog whose listener opens the app settings.
            if (result == 0) {
                //授予权限，拨打电话
                callSeller();
            } else {
                //被拒绝
                DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openAppSettings(activity); //打开权限设置
                    }
                };
                PermissionDialog.show(activity, l, null);
            }
        }
    }

    /**
     * Supplies drawables for HTML images. Html.fromHtml needs one right away, so an empty
     * ImageDrawable is returned at once and filled in when Glide delivers the bitmap.
     */
    public class HtmlImageGetter implements Html.ImageGetter {

        TextView textView;

        public HtmlImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String s) {
            final ImageDrawable drawable = new ImageDrawable();
            Glide.with(activity).load(s).asBitmap().into(new SimpleTarget< Bitmap >() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation< ? super Bitmap > transition) {
                    drawable.bitmap = resource;
                    // The bounds take the bitmap's size so the text layout reserves room for it.
                    // Until then the drawable keeps empty bounds and draws nothing.
                    drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    textView.invalidate();
                    // Setting the same text again makes the TextView lay out again with the new
                    // bounds.
                    textView.setText(textView.getText());
                }
            });
            return drawable;
        }
    }

    /**
     * Draws the bitmap that HtmlImageGetter assigns, at the drawable's origin with its own paint,
     * and draws nothing while that field is null.
     */
    public class ImageDrawable extends BitmapDrawable {

        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

    /**
     * Starts the screen with the two extras that initView reads, "id" and "isNewCar".
     */
    public static void start(Context context, int carId, boolean isNewCar) {
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra("id", carId);
        intent.putExtra("isNewCar", isNewCar);
        context.startActivity(intent);
    }
}
