/*
 * Edits one car record passed in as a Parcelable extra and sends it to the server, as a new car
 * when its id is -1 and as an update otherwise. initView fills each row from the record and wires
 * the clicks. onClick opens a sub-screen for text fields, a date picker for the two dates, or the
 * region picker. onActivityResult and the picker listeners write each chosen value into both the
 * row and the shared car object, and submitNewCar or submitEditCar later read all its fields at
 * once. The region tree is fetched on first use and cached in three parallel lists for the picker.
 */
package com.garretia.app.ui.mine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.AreaBean;
import com.garretia.app.beannew.AreaListBean;
import com.garretia.app.beannew.CarConfigBean;
import com.garretia.app.beannew.CarSubSeriesBean;
import com.garretia.app.beannew.MycarBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.MyCarEditBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.utils.ToastUtils;
import com.garretia.app.weight.PermissionDialog;
import com.myandroid.tools.tool.RxTimeTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EditMyCarActivity extends BaseActivity<MyCarEditBinding> implements View.OnClickListener{
    /**
     * Working copy of the record being edited. Every picker and result handler writes into it, and
     * both submit calls send all of its fields, so changed and unchanged values go out together.
     */
    private MycarBean car;
    private TimePickerView carTimePicker;
    private TimePickerView registerTimePicker;
    private com.bigkoo.pickerview.view.OptionsPickerView cityPicker;
    /**
     * These three lists mirror the region tree for the three-level picker: regionCities.get(i)
     * holds the children of regions.get(i), and regionDistricts.get(i).get(c) holds the children
     * of that child. All three stay null until the first region fetch succeeds, and selectRegion
     * uses that null to decide whether to fetch.
     */
    private List<AreaBean> regions;
    private List<List<AreaBean>> regionCities;
    private List<List<List<AreaBean>>> regionDistricts;

    /**
     * onActivityResult dispatches on these codes alone, so each value must stay distinct.
     */
    private final int requestCodeLicense = 1;
    private final int requestCodeVin = 2;
    private final int requestCodeEngine = 3;
    private final int requestCodeDistance = 4;
    private final int requestCodeCert = 5;
    private final int requestCodeBrand = 6;
    private final int requestCodeConfig = 7;
    private final int requestCodeReserved = 8;
    
    /**
     * Set only when a brand result arrives during this session. Even when an existing car already
     * has a brand, it starts null, so the user must pick a brand again before the model row will
     * open.
     */
    private CarSubSeriesBean selectedSeries;
    private CarConfigBean selectedConfig;
    

    /**
     * Pass a car whose id is -1 to create a new record; any other id edits that record and enables
     * deletion.
     */
    public static void start(Context context, MycarBean car) {
        Intent intent = new Intent(context, EditMyCarActivity.class);
        intent.putExtra("car", car);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        car = getIntent().getParcelableExtra("car");
        // With no car there is nothing to edit, so the screen closes and the rest of setup is
        // skipped, including the pickers.
        if (car == null) {
            finish();
            return;
        }
        
        // Only saved cars get the delete action in the title bar. The confirmation for it is
        // reached through the pub_tv_ext case in onClick.
        if (car.id != -1) {
            binding.titleBar.setExt(R.string.delete, EditMyCarActivity.this);
        }
        
        // The certificate row shows only whether an image reference exists, not the image itself.
        if (TextUtils.isEmpty(car.paperImg)) {
            binding.carCer.setDetailText(getResources().getString(R.string.un_upload));
        } else {
            binding.carCer.setDetailText(getResources().getString(R.string.uploaded));
        }

        if (!TextUtils.isEmpty(car.licenseNumber)) {
            binding.licenseNumber.setText(car.licenseNumber);
        }

        if (!TextUtils.isEmpty(car.brandStr)) {
            binding.carBrand.setDetailText(car.brandStr);
        }

        if (!TextUtils.isEmpty(car.modelStr)) {
            binding.carType.setDetailText(car.modelStr);
        }

        if (!TextUtils.isEmpty(car.departureTime)) {
            binding.carTime.setDetailText(car.departureTime);
        }

        // Zero or negative mileage counts as unset, so the row keeps its layout default.
        if (car.odo > 0) {
            binding.travelDistance.setDetailText(car.odo + "km");
        }

        if (!TextUtils.isEmpty(car.cityStr)) {
            binding.searchCity.setDetailText(car.cityStr);
        }

        if (!TextUtils.isEmpty(car.vin)) {
            binding.carVin.setDetailText(car.vin);
        }

        if (!TextUtils.isEmpty(car.engineNo)) {
            binding.engineNumber.setDetailText(car.engineNo);
        }

        if (!TextUtils.isEmpty(car.registerTime)) {
            binding.registerTime.setDetailText(car.registerTime);
        }
        
        binding.titleBar.setTitle(R.string.car_info);

        binding.licenseNumberLine.setOnClickListener(this);
        binding.carBrand.setOnClickListener(this);
        binding.carCer.setOnClickListener(this);
        binding.carVin.setOnClickListener(this);
        binding.carType.setOnClickListener(this);
        binding.travelDistance.setOnClickListener(this);
        binding.searchCity.setOnClickListener(this);
        binding.carTime.setOnClickListener(this);
        binding.engineNumber.setOnClickListener(this);
        binding.registerTime.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);

        // Both date listeners store the date in car as yyyy-MM-dd text, and that text is what the
        // submit calls send.
        OnTimeSelectListener registerTimeListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.registerTime.setDetailText(RxTimeTool.formatDate("yyyy-MM-dd", date));
                car.registerTime = RxTimeTool.formatDate("yyyy-MM-dd", date);
            }
        };

        OnTimeSelectListener carTimeListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.carTime.setDetailText(RxTimeTool.formatDate("yyyy-MM-dd", date));
                car.departureTime = RxTimeTool.formatDate("yyyy-MM-dd", date);
            }
        };

        // Each picker is built once here and reused, so onClick only has to call show().
        registerTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, registerTimeListener).setTextColorCenter(0xff01C8FC)
                .setLineSpacingMultiplier(2.5f).isDialog(false).build();
        carTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, carTimeListener).setTextColorCenter(0xff01C8FC).setLineSpacingMultiplier(2.5f)
                .isDialog(false).build();
        // The region picker is built now, but it gets its data only when selectRegion runs.
        initCityPicker();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.licenseNumberLine:
                // Each text field is edited on its own screen, seeded with the current value. The
                // result comes back through onActivityResult under the matching request code.
                Intent intent = new Intent(this, EditLicenseActivity.class);
                intent.putExtra("license_number", car.licenseNumber);
                startActivityForResult(intent, requestCodeLicense);
                break;
            case R.id.carBrand:
                startActivityForResult(new Intent(this, SelectCarBrandActivity.class), requestCodeBrand);
                break;
            case R.id.carCer:
                UpLoadCardActivity.start(this, car.paperImg, requestCodeCert);
                break;
            case R.id.carTime:
                carTimePicker.show();
                break;
            case R.id.travelDistance:
                Intent intent2 = new Intent(this, EditDistanceActivity.class);
                intent2.putExtra("distance", car.odo);
                startActivityForResult(intent2, requestCodeDistance);
                break;
            case R.id.carType:
                // The config screen is opened with the series id, so it cannot open until a series
                // has been chosen.
                if (selectedSeries == null) {
                    Toast.makeText(this, getResources().getString(R.string.please_choose_car_brand_first), Toast.LENGTH_LONG).show();
                } else {
                    SelectCarConfigActivity.startForResult(this, selectedSeries.id, requestCodeConfig);
                }

                break;
            case R.id.searchCity:
                selectRegion();
                break;
            case R.id.carVin:
                Intent intent3 = new Intent(this, EditCarVinActivity.class);
                intent3.putExtra("carvin", car.vin);
                startActivityForResult(intent3, requestCodeVin);
                break;
            case R.id.engineNumber:
                Intent intent4 = new Intent(this, EditEngineActivity.class);
                intent4.putExtra("engine", car.engineNo);
                startActivityForResult(intent4, requestCodeEngine);
                break;
            case R.id.registerTime:
                registerTimePicker.show();
                break;
            case R.id.btnConfirm:
                // The id alone decides between create and update.
                if (car.id == -1) {
                    submitNewCar();
                } else {
                    submitEditCar();
                }
                break;
            case R.id.pub_tv_ext:
                // Deletion needs confirmation, and only the listener given for the confirm choice
                // calls deleteCar.
                PermissionDialog.confirm(this, getResources().getString(R.string.tips),
                        getResources().getString(R.string.delete_this_car_or_not),
                        getResources().getString(R.string.layout_cancle),
                        getResources().getString(R.string.sure), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteCar();
                            }
                        }).show();
                break;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-screen leaves both car and the rows untouched.
        if (resultCode != RESULT_OK) return;
        if (requestCode == requestCodeLicense) {
            // License, VIN and engine number are upper-cased before they are stored; for example,
            // "ab12" is kept as "AB12".
            String licenseNum = data.getExtras().getString("license").toUpperCase();
            binding.licenseNumber.setText(licenseNum);
            car.licenseNumber = licenseNum;
        } else if (requestCode == requestCodeVin) {
            String vinNum = data.getExtras().getString("carvin").toUpperCase();
            binding.carVin.setDetailText(vinNum);
            car.vin = vinNum;
        } else if (requestCode == requestCodeEngine) {
            String engineNumber = data.getExtras().getString("engine").toUpperCase();
            binding.engineNumber.setDetailText(engineNumber);
            car.engineNo = engineNumber;
        } else if (requestCode == requestCodeDistance) {
            // Distance comes back as text. It is shown with a km suffix and parsed to an int for
            // car.odo, so "1200" displays as 1200km and is stored as 1200.
            String distance = data.getExtras().getString("distance");
            binding.travelDistance.setDetailText(distance + "km");
            car.odo = Integer.parseInt(distance);
        } else if (requestCode == requestCodeCert) {
            String imgUrl = data.getExtras().getString("data");
            // An empty reference leaves the row label as it was, but the next line still writes it
            // into car.paperImg.
            if (!TextUtils.isEmpty(imgUrl)) {
                binding.carCer.setDetailText(getResources().getString(R.string.uploaded));
            }

            car.paperImg = imgUrl;
        } else if (requestCode == requestCodeBrand) {
            // A new series replaces the brand fields but does not clear car.model or car.modelStr,
            // so a model picked earlier stays in car until the user changes it.
            selectedSeries = data.getExtras().getParcelable("series");
            car.brandImg = data.getExtras().getString("brand_img");
            car.brandStr = selectedSeries.name;
            car.brand = selectedSeries.id;
            binding.carBrand.setDetailText(car.brandStr);
        } else if (requestCode == requestCodeConfig) {
            // The config result is keyed "car". Its name is shown, and its type is stored as
            // car.model.
            selectedConfig = data.getExtras().getParcelable("car");
            car.modelStr = selectedConfig.getConfigName();
            car.model = selectedConfig.getConfigType();
            binding.carType.setDetailText(car.modelStr);
        }
    }

    /**
     * Shows a progress dialog, posts every field of car with the account uid, and closes the
     * screen with a toast on success. On failure the base callback's handling runs first, then the
     * dialog is dismissed and the screen stays open for another try.
     */
    private void submitNewCar() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        ApiClient.getInstance()
                .getService()
                .addCar(UserManager.getInstance().getAccount().uid, car.licenseNumber, car.brandStr, car.brandImg,
                        car.brand, car.paperImg, car.model, car.modelStr, car.departureTime, car.odo,
                        car.cityStr, car.city, car.vin, car.registerTime, car.engineNo)
                .enqueue(new BaseResponseCallback<BaseResponse<HashMap>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                        progressDialog.dismiss();
                        ToastUtils.show(R.string.add_success, 2000);
                        finish();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<HashMap>> call, Throwable throwable) {
                        super.onFailure(call, throwable);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Works like submitNewCar but calls saveCar and appends car.id, so the server updates that
     * record instead of adding one.
     */
    private void submitEditCar() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        ApiClient.getInstance()
                .getService()
                .saveCar(UserManager.getInstance().getAccount().uid, car.licenseNumber, car.brandStr, car.brandImg,
                        car.brand, car.paperImg, car.model, car.modelStr, car.departureTime, car.odo,
                        car.cityStr, car.city, car.vin, car.registerTime, car.engineNo
                        , car.id)
                .enqueue(new BaseResponseCallback<BaseResponse<HashMap>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                        progressDialog.dismiss();
                        ToastUtils.show(R.string.edit_success, 2000);
                        finish();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<HashMap>> call, Throwable throwable) {
                        super.onFailure(call, throwable);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * The first call fetches the tree, builds the nested lists and then shows the picker; later
     * calls reuse the cached lists. If the fetch never reaches onSuccess, regions stays null and
     * the next tap fetches again.
     */
    private void selectRegion() {
        if (regions == null) {
            ApiClient.getInstance().getService().getAddressJson().enqueue(
                    new BaseResponseCallback<BaseResponse<AreaListBean>>() {
                        @Override
                        public void onSuccess(Call<BaseResponse<AreaListBean>> call, Response<BaseResponse<AreaListBean>> response) {
                            Log.i("getRegion", "ddd" + response.body().getData().list);
                            regions = response.body().getData().list;
                            //初始化cityList数据
                            regionCities = new ArrayList<>();
                            // For example, a region with children A and B adds the list [A, B] at
                            // the same index i, so the second picker column for region i lists
                            // exactly those children.
                            for (int i = 0; i < regions.size(); i++) {
                                List<AreaBean> districtList = new ArrayList<>();
                                for (int c = 0; c < regions.get(i).children.size(); c++) {
                                    districtList.add(regions.get(i).children.get(c));
                                }
                                regionCities.add(districtList);
                            }
                            //初始化villageList数据
                            regionDistricts = new ArrayList<>();
                            // Same pattern one level deeper. A child with no children of its own
                            // gets an empty list, and the select listener checks for that to fall
                            // back to the second level.
                            for (int i = 0; i < regions.size(); i++) {
                                List<List<AreaBean>> secondTierList = new ArrayList<>();
                                for (int c = 0; c < regions.get(i).children.size(); c++) {
                                    List<AreaBean> thirdTierList = new ArrayList<>();
                                    for (int t = 0; t < regions.get(i).children.get(c).children.size(); t++) {
                                        thirdTierList.add(regions.get(i).children.get(c).children.get(t));
                                    }
                                    secondTierList.add(thirdTierList);
                                }
                                regionDistricts.add(secondTierList);
                            }
                            cityPicker.setPicker(regions, regionCities, regionDistricts);
                            cityPicker.show();
                        }
                    });
        } else {
            cityPicker.setPicker(regions, regionCities, regionDistricts);
            cityPicker.show();
        }
    }

    /**
     * Builds the picker once with a custom layout. Its finish and cancel views are wired here to
     * drive the picker.
     */
    private void initCityPicker() {
        OnOptionsSelectListener cityListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen entry is read from the third level, or from the second when that entry
                // has no third level. car.city and car.cityStr take that entry's id and name.
                List<AreaBean> districts = regionDistricts.get(options1).get(options2);
                AreaBean selectedCity = districts.isEmpty()
                        ? regionCities.get(options1).get(options2) : districts.get(options3);
                car.city = selectedCity.id;
                car.cityStr = selectedCity.areaName;
                binding.searchCity.setDetailText(car.cityStr);
            }
        };

        cityPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, cityListener)
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current selection to cityListener before
                                // the dialog closes. Cancel only dismisses, so car keeps its
                                // previous city.
                                cityPicker.returnData();
                                cityPicker.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cityPicker.dismiss();
                            }
                        });
                    }
                }).setTextColorCenter(0xff01C8FC).setLineSpacingMultiplier(2.5f).isDialog(false).build();
    }

    /**
     * Deletes the record by id for the logged-in account and closes the screen on success. No
     * progress dialog is shown, and only the base callback handles failure.
     */
    private void deleteCar() {
        ApiClient
                .getInstance()
                .getService()
                .deleteCar(car.id, UserManager.getInstance().getAccount().uid)
                .enqueue(new BaseResponseCallback<BaseResponse<HashMap>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                        ToastUtils.show(R.string.delete_success, 2000);
                        finish();
                    }
                });
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_edit;
    }
}
