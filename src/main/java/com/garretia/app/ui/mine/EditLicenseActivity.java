/*
 * Edits a licence plate string and returns it to the caller. The field displays through
 * AllCapsTransformationMethod and is prefilled from the license_number extra. Confirming returns
 * the trimmed text under the different key license.
 */
package com.garretia.app.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.databinding.ActivityEditLicenseBinding;
import com.garretia.app.utils.AllCapsTransformationMethod;

public class EditLicenseActivity extends BaseActivity<ActivityEditLicenseBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_license;
    }

    @Override
    protected void initView() {
        // No key listener is set here, unlike the VIN and engine screens, so any character the
        // keyboard offers can be entered.
        binding.editLicense.setTransformationMethod(new AllCapsTransformationMethod());
        binding.btnConfirm.setOnClickListener(this);
        String vinNumber = getIntent().getStringExtra("license_number");
        // The field is prefilled only for non-empty input, with the cursor after the last
        // character.
        if(!TextUtils.isEmpty(vinNumber)) {
            binding.editLicense.setText(vinNumber);
            binding.editLicense.setSelection(vinNumber.length());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Text that is blank after trimming shows the toast and keeps the screen open;
                // otherwise the trimmed text is returned.
                if(TextUtils.isEmpty(binding.editLicense.getText().toString().trim())){
                    Toast.makeText(this, R.string.please_input_lincense,Toast.LENGTH_LONG).show();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("license", binding.editLicense.getText().toString().trim());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onHandleMessage(int msgID, Message msg) {

    }
}
