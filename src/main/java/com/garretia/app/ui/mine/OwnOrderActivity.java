/*
 * Collects an inspection booking and hands it to PayActivity as a JianChePayBean. The booking
 * holds contact fields, a date and an hour slot from getInspectTimes, a licence upload result,
 * invoice choices and a pickup type. Date and time share one OptionsPickerView and one listener,
 * and pickerMode tells the listener which list the chosen index belongs to. The licence, invoice
 * and pickup sub-screens report back through onActivityResult under request codes 103, 102 and
 * 101. dateList loads asynchronously from initView, so until it arrives the date picker shows an
 * empty list.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.JianChePayBean;
import com.garretia.app.bean.TimeHourBean;
import com.garretia.app.bean.TimeYearBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityOwnOrderBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.school.PayActivity;
import com.garretia.app.utils.ToastUtils;
import com.myandroid.tools.tool.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OwnOrderActivity extends BaseActivity<ActivityOwnOrderBinding> implements View.OnClickListener {

    /**
     * Rebuilt on every date or time click; the finish and cancel buttons in its custom layout act
     * on whichever instance was built last.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    private OnOptionsSelectListener timePickerListener;
    /**
     * The launching intent's "data" extra, forwarded unchanged into the pay bean.
     */
    private String orderData;
    private final int getCarRequestCode = 101;
    private final int invoiceRequestCode = 102;
    private final int licenseRequestCode = 103;
    /**
     * Replaced wholesale by the server response; each date entry carries its own list of hour
     * slots.
     */
    private List<TimeYearBean> dateList = new ArrayList<>();
    /**
     * The hour slots of the chosen date; it stays empty until a date is picked, which blocks the
     * time picker.
     */
    private List<TimeHourBean> hourList = new ArrayList<>();
    /**
     * Result string from the upload screen; an empty value means nothing is uploaded yet and
     * blocks submitOrder.
     */
    private String licenseData = "";
    private String name;
    private String phone;
    private String contact;
    private String address;
    /**
     * 0 when no invoice is wanted, 1 for a personal or company invoice; onActivityResult sets it
     * from invoiceType.
     */
    private int hasInvoice = 0;
    private int invoiceType;
    /**
     * 0 selects the get_type1 label and any other value the get_type2 label.
     */
    private int getCarType = 0;
    private String invoiceName;
    private String invoiceNumber;
    /**
     * These two flags are checked by submitOrder, and a new date resets timeChosen.
     */
    private boolean dateChosen;
    private boolean timeChosen;
    /**
     * timeType comes from the chosen date entry and timeId from the chosen hour slot; both go into
     * the pay bean.
     */
    private int timeType;
    private int timeId;
    /**
     * 0 means the picker shows dateList and 1 means hourList; it is set before each picker is
     * built so the shared listener reads the right list.
     */
    private int pickerMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_own_order;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.own_yuyue);
        orderData = getIntent().getStringExtra("data");
        setupTimePicker();
        loadDateList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choseData:
                ViewUtils.hideKeyboard(activity);
                pickerMode = 0;
                // The finish button calls returnData, which sends the selected index to
                // timePickerListener, and then dismisses; cancel only dismisses.
                pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, timePickerListener).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                        .setTextColorCenter(0xFF01C8FC)
                        .setLineSpacingMultiplier(2.5f)
                        .isDialog(false).build();
                pickerView.setPicker(dateList);
                pickerView.show();
                break;

            case R.id.choseTime:
                ViewUtils.hideKeyboard(activity);
                // No time can be picked until a date has filled hourList.
                if (hourList == null || hourList.size() == 0) {
                    ToastUtils.show(R.string.chose_date_first);
                    return;
                }
                pickerMode = 1;
                pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, timePickerListener).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                        .setTextColorCenter(0xFF01C8FC)
                        .setLineSpacingMultiplier(2.5f)
                        .isDialog(false).build();
                pickerView.setPicker(hourList);
                pickerView.show();
                break;

            case R.id.layoutUploadDriverLicense:
                // The current licenseData is passed along; the result returns under
                // licenseRequestCode.
                UpLoadCardActivity.start(activity, licenseData, licenseRequestCode);
                break;

            case R.id.layoutInvoiceType:
                // The current invoice choices are passed along; the result returns under
                // invoiceRequestCode.
                ChoseInvoiceActivity.start(activity, invoiceRequestCode, invoiceType, invoiceName, invoiceNumber);
                break;

            case R.id.btnOrder:
                submitOrder();
                break;

            case R.id.layoutGetCar:
                ChoseGetCarTypeActivity.start(activity, getCarRequestCode, getCarType, address);
                break;
        }
    }

    private void setupTimePicker() {
        timePickerListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (pickerMode == 0) {
                    // Ignores an index past the end of the list, such as a confirm made while
                    // dateList is still empty.
                    if (options1 >= dateList.size()) {
                        return;
                    }
                    TimeYearBean bean = dateList.get(options1);
                    // A date with status 1 is refused with a tip, and the previous date and time
                    // stay as they were.
                    if (bean.status == 1) {
                        ToastUtils.show(R.string.chose_time_tips);
                        return;
                    }
                    timeType = bean.type;
                    // A new date replaces the hour list, so the earlier time pick is cleared.
                    hourList = bean.list;
                    timeChosen = false;
                    binding.choseTime.setText("");
                    dateChosen = true;
                    binding.choseData.setText(bean.time);
                } else {
                    // options1 indexes the hourList set by the last date pick; stime "09:00" and
                    // etime "10:00" show as "09:00-10:00".
                    TimeHourBean bean = hourList.get(options1);
                    timeId = bean.id;
                    timeChosen = true;
                    binding.choseTime.setText(bean.stime + "-" + bean.etime);
                }
            }
        };
    }


    /**
     * Checks, in order, the contact fields, the date, the time and the licence, and the first
     * failure shows a toast and stops; invoice and pickup have defaults and are not checked.
     */
    private void submitOrder() {

        name = binding.name.getText().toString();
        phone = binding.phone.getText().toString();
        // The contact value is read from the carNum field.
        contact = binding.carNum.getText().toString();

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(name) || TextUtils.isEmpty(contact)) {
            ToastUtils.show(R.string.input_all);
            return;
        }

        if (!dateChosen) {
            ToastUtils.show(R.string.chose_date_first);
            return;
        }

        if (!timeChosen) {
            ToastUtils.show(R.string.chose_time_first);
            return;
        }

        if (TextUtils.isEmpty(licenseData)) {
            ToastUtils.show(R.string.upload_card_first);
            return;
        }

        // The argument order must match the JianChePayBean constructor; address, invoiceName and
        // invoiceNumber are still null if their sub-screens never returned a result.
        JianChePayBean bean = new JianChePayBean(
                UserManager.getInstance().getAccount().uid,
                name,
                phone,
                contact,
                orderData,
                getCarType,
                address,
                timeId,
                timeType,
                hasInvoice,
                invoiceType,
                invoiceName,
                invoiceNumber,
                licenseData,
                "Android"
        );
        PayActivity.startJianChePay(activity, bean);
    }

    private void loadDateList() {
        ServiceHub.getInstance().getCommonService().getInspectTimes().enqueue(new BaseResponseCallback<BaseResponse<List<TimeYearBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponse<List<TimeYearBean>>> call, Response<BaseResponse<List<TimeYearBean>>> response) {
                if (isFinishing()) {
                    return;
                }
                // Each date click calls setPicker with the current dateList, so pickers opened
                // after this response show the loaded dates.
                dateList = response.body().getData();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled sub-screen leaves all state unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == licenseRequestCode) {
            licenseData = data.getStringExtra("data");
            binding.tvUploadStatus.setText(R.string.uploaded);
        }

        if (requestCode == invoiceRequestCode) {
            // Falls back to 0, meaning no invoice, when the extra is missing.
            invoiceType = data.getIntExtra("type", 0);
            String invoiceText = getString(R.string.nothing_invoice);
            switch (invoiceType) {
                case 0://不需要发票
                    hasInvoice = 0;
                    invoiceText = getString(R.string.nothing_invoice);
                    break;

                case 1://个人
                    hasInvoice = 1;
                    invoiceText = getString(R.string.own_invoice);
                    invoiceName = binding.name.getText().toString();
                    invoiceName = data.getStringExtra("name");
                    // A personal invoice carries no number, so one left over from an earlier
                    // company choice is cleared.
                    invoiceNumber = null;
                    break;

                case 2://公司
                    hasInvoice = 1;
                    invoiceText = getString(R.string.company_invoice);
                    invoiceName = data.getStringExtra("name");
                    invoiceNumber = data.getStringExtra("num");
                    break;
            }

            binding.tvInvoiceType.setText(invoiceText);
        }

        if (requestCode == getCarRequestCode) {
            getCarType = data.getIntExtra("type", 0);
            address = data.getStringExtra("address");
            // For example, a type of 1 shows the get_type2 label.
            String getCarText = getString(getCarType == 0 ? R.string.get_type1 : R.string.get_type2);
            binding.getCarType.setText(getCarText);
        }
    }

    public static void start(Context context, String data) {
        Intent intent = new Intent(context, OwnOrderActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    @Override
    protected void onHandleMessage(int what, Message msg) {

    }
}
