/*
 * Lets the user pick one of two vehicle handover modes, with an address field for the second, and
 * returns the choice to the caller. start opens the screen for a result and passes an inspectType
 * int and an address. initView reads those back and wires one shared check listener to both boxes.
 * It then checks the box that matches the incoming value, so the listener also sets the address
 * field's visibility. Confirming returns the extras type and address with RESULT_OK.
 */
package com.garretia.app.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.databinding.ActivityChoseGetCarTypeBinding;
import com.garretia.app.utils.ToastUtils;

public class ChoseGetCarTypeActivity extends BaseActivity<ActivityChoseGetCarTypeBinding> implements View.OnClickListener {

    /**
     * Starts as the raw incoming value and becomes 0 or 1 once the check listener has run.
     */
    private int carType = 0;
    private String address;

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.get_car_type);

        carType = getIntent().getIntExtra("inspectType",0);
        address = getIntent().getStringExtra("address");

        // The two boxes act as a radio pair: checking one unchecks the other, whose false callback
        // is ignored. Re-checking the box that is already checked fires nothing, because a
        // CompoundButton only notifies on a real change. Unchecking a box by hand leaves carType
        // unchanged.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                switch (compoundButton.getId()) {
                    case R.id.checkbox1:
                        if (b) {
                            carType = 0;
                            binding.checkbox1.setChecked(true);
                            binding.checkbox2.setChecked(false);
                            binding.layoutAddress.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.checkbox2:
                        if (b) {
                            carType = 1;
                            binding.checkbox1.setChecked(false);
                            binding.checkbox2.setChecked(true);
                            binding.layoutAddress.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        };
        binding.checkbox1.setOnCheckedChangeListener(listener);
        binding.checkbox2.setOnCheckedChangeListener(listener);

        // This runs after the listeners are attached so that the visibility update happens. Any
        // non-zero value, for example 5, checks the second box, and the listener then rewrites
        // carType to 1.
        if (carType == 0) {
            binding.checkbox1.setChecked(true);
        } else {
            binding.checkbox2.setChecked(true);
            binding.addressEdit.setText(address);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_get_car_type;
    }

    @Override
    protected void onHandleMessage(int msgID, Message msg) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                address = binding.addressEdit.getText().toString();
                // The address is required only in mode 1; in mode 0 the hidden field's text is
                // still returned as it stands.
                if (carType==1 && TextUtils.isEmpty(address)) {
                    ToastUtils.show(R.string.address_tips1);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("type", carType);
                intent.putExtra("address",address);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    public static void start(Activity activity,int request,int inspectType,String address) {
        Intent i = new Intent(activity, ChoseGetCarTypeActivity.class);
        i.putExtra("inspectType",inspectType);
        i.putExtra("address",address);
        activity.startActivityForResult(i, request);
    }
}
