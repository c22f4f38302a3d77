/*
 * Lets the logged-in user change their nickname. The field is prefilled from the cached account,
 * and a trimmed, non-empty value is sent to the server. On success the same value is written into
 * the cached account and passed to its update call, then the screen closes.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.UserAccountBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityEditNicknameBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EditNicknameActivity extends BaseActivity<ActivityEditNicknameBinding> implements View.OnClickListener {
    @Override
    protected void initView() {
        binding.btnConfirm.setOnClickListener(EditNicknameActivity.this);
        String nickname = UserManager.getInstance().getAccount().nickname;
        if (!TextUtils.isEmpty(nickname)) {
            binding.editNickname.setText(nickname);
            // Puts the cursor after the existing text so typing continues at the end.
            binding.editNickname.setSelection(nickname.length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                // Whitespace-only input counts as empty, and the trimmed text is what gets sent.
                if(TextUtils.isEmpty(binding.editNickname.getText().toString().trim())){
                    Toast.makeText(EditNicknameActivity.this, R.string.please_input_nickname, Toast.LENGTH_LONG).show();
                }else{
                    updateNickname(binding.editNickname.getText().toString().trim());
                }
                break;
        }
    }

    private void updateNickname(final String nickName) {
        ApiClient.getInstance().getService().updateStudentNickname(UserManager.getInstance().getAccount().uid, nickName)
                .enqueue(new BaseResponseCallback<BaseResponse<HashMap>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<HashMap>> call, Response<BaseResponse<HashMap>> response) {
                        // The toast shows the server's own message rather than a fixed string.
                        ToastUtils.show(response.body().getMsg(), 2000);
                        // The cached account changes only after the server accepts, so a failed
                        // request leaves the local nickname as it was.
                        UserAccountBean account = UserManager.getInstance().getAccount();
                        account.nickname = nickName;
                        account.update(account.id);
                        finish();
                    }
                });
    }
    public static void start(Context context) {
        Intent starter = new Intent(context, EditNicknameActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_my_nickname;
    }
}
