/*
 * Edits an engine number limited to ASCII letters and digits and returns the trimmed text.
 * initView sets up the confirm button, the AllCapsTransformationMethod display and a filtering key
 * listener. It then prefills the field from the engine extra. Confirming rejects blank input and
 * otherwise finishes with the text under the same engine key.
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
import com.garretia.app.databinding.EditEngineNumberBinding;
import com.garretia.app.utils.AllCapsTransformationMethod;

public class EditEngineActivity extends BaseActivity<EditEngineNumberBinding> implements View.OnClickListener {
    /**
     * The key listener accepts only these 62 characters; any other key press is dropped.
     */
    private final String allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" + "1234567890";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // Trimming first means input made only of spaces is treated as empty.
                if (TextUtils.isEmpty(binding.editEngine.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_input_engine_number, Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent();
                    // The value is trimmed but not upper-cased: the transformation method affects
                    // only the display, so lowercase letters typed by the user are returned
                    // lowercase.
                    intent.putExtra("engine", binding.editEngine.getText().toString().trim());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        binding.btnConfirm.setOnClickListener(this);
        binding.editEngine.setTransformationMethod(new AllCapsTransformationMethod());
        binding.editEngine.setKeyListener(new DigitsKeyListener() {
                                              @Override
                                              public int getInputType() {
                                                  return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                                              }

                                              @Override
                                              protected char[] getAcceptedChars() {
                                                  // The accepted set is rebuilt from allowedChars on
                                                  // each call.
                                                  char[] allowedCharsArray = allowedChars.toCharArray();
                                                  return allowedCharsArray;
                                              }
                                          }

        );
        String engineNumber = getIntent().getStringExtra("engine");
        if(!TextUtils.isEmpty(engineNumber)){
            binding.editEngine.setText(engineNumber);
            // The cursor is placed at the end of the prefilled text so that typing appends to it.
            binding.editEngine.setSelection(engineNumber.length());
        }
    }

    @Override
    protected void onHandleMessage(int msgID, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_engine_number;
    }
}
