/*
 * Edits a distance and returns it to the caller. The incoming int extra named distance prefills
 * the field only when it is positive. Confirming returns the trimmed text under the same distance
 * key.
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
import com.garretia.app.databinding.EditDistanceBinding;

public class EditDistanceActivity extends BaseActivity<EditDistanceBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_distance;
    }

    @Override
    protected void initView() {
        binding.btnConfirm.setOnClickListener(this);
        int distance = getIntent().getIntExtra("distance",0);
        // Zero, which is also the default when the extra is missing, leaves the field empty. For
        // example, 1200 shows "1200" with the cursor at position 4.
        if(distance>0){
            binding.editDistance.setText(String.valueOf(distance));
            binding.editDistance.setSelection(String.valueOf(distance).length());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                if(TextUtils.isEmpty(binding.editDistance.getText().toString().trim())){
                    Toast.makeText(this, R.string.please_input_distance,Toast.LENGTH_LONG).show();
                }else{
                    Intent intent = new Intent();
                    // The value goes back as a String rather than the int that came in, so the
                    // receiver must read it as a string.
                    intent.putExtra("distance", binding.editDistance.getText().toString().trim());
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
