/*
 * Edits a vehicle VIN limited to ASCII letters and digits and returns the trimmed text. initView
 * hooks up the confirm button, sets AllCapsTransformationMethod on the field and installs a key
 * listener that accepts only those characters. It then prefills the field from the carvin extra.
 * Confirming sends the value back under the same carvin key.
 */
package com.garretia.app.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Toast;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.databinding.EditCarVinBinding;
import com.garretia.app.utils.AllCapsTransformationMethod;

public class EditCarVinActivity extends BaseActivity<EditCarVinBinding> implements View.OnClickListener {
    /**
     * These are the only characters the key listener accepts: 26 uppercase letters, 26 lowercase
     * letters and 10 digits.
     */
    private final String allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" + "1234567890";

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_car_vin;
    }

    @Override
    protected void initView() {
        binding.btnConfirm.setOnClickListener(this);
        binding.editCarVin.setTransformationMethod(new AllCapsTransformationMethod());
        binding.editCarVin.setKeyListener(new DigitsKeyListener() {
                                              @Override
                                              public int getInputType() {
                                                  return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                                              }

                                              @Override
                                              protected char[] getAcceptedChars() {
                                                  // A new array is built from the field above on every
                                                  // call.
                                                  char[] allowedCharsArray = allowedChars.toCharArray();
                                                  return allowedCharsArray;
                                              }
                                          }

        );
        String vinNumber = getIntent().getStringExtra("carvin");
        if(!TextUtils.isEmpty(vinNumber)){
            binding.editCarVin.setText(vinNumber);
            // Puts the cursor after the prefilled text, for example at position 17 for a
            // 17-character value.
            binding.editCarVin.setSelection(vinNumber.length());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Input that is only whitespace counts as empty, so the toast shows and the screen
                // stays open.
                if(TextUtils.isEmpty(binding.editCarVin.getText().toString().trim())){
                    Toast.makeText(this, R.string.please_input_vin,Toast.LENGTH_LONG).show();
                }else{
                    Intent intent = new Intent();
                    // getText returns the characters as typed, because a transformation method
                    // changes only what is drawn. Lowercase input therefore comes back lowercase.
                    intent.putExtra("carvin", binding.editCarVin.getText().toString().trim());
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
