/*
 * Shows the membership-grade introduction for the logged-in account's grade. The card and
 * privilege images are chosen locally from the grade, while the descriptive text is requested from
 * the server and filled in when the reply arrives. The back button finishes the screen, and the
 * right button opens LeverDescActivity. This screen uses no handler messages.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.MemberGradeBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityVipCommentBinding;
import com.garretia.app.network.ApiClient;
import com.garretia.app.network.BaseResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 会员等级及权限介绍
 */
public class VipCommentActivity extends BaseActivity<ActivityVipCommentBinding> implements View.OnClickListener{

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_comment;
    }

    @Override
    protected void initView() {
        binding.pubBack.setOnClickListener(this);
        binding.pubRight.setOnClickListener(this);
        // The request goes out before the images are set; its reply comes back later through the
        // callback and only changes the content text.
        loadVipInfo(UserManager.getInstance().getAccount().grade);

        // Grades 1, 2 and 3 each select their own background and privilege image pair. Any other
        // value, such as 0, falls back to the grade-1 pair.
        switch (UserManager.getInstance().getAccount().grade) {
            case 1:
                binding.card.setImageResource(R.drawable.huangjinbg);
                binding.quanxianxian.setImageResource(R.drawable.huangjintequan);
                break;
            case 2:
                binding.card.setImageResource(R.drawable.bojinbg);
                binding.quanxianxian.setImageResource(R.drawable.bojintequan);
                break;
            case 3:
                binding.card.setImageResource(R.drawable.zuanshibg);
                binding.quanxianxian.setImageResource(R.drawable.zuanshitequan);
                break;
            default:
                binding.card.setImageResource(R.drawable.huangjinbg);
                binding.quanxianxian.setImageResource(R.drawable.huangjintequan);
                break;
        }
    }

    /**
     * Requests the description for the given grade. On success the data goes through dealNull, and
     * content is set only when the text is non-empty; otherwise the layout's own text stays.
     */
    private void loadVipInfo(int grade) {
        ApiClient.getInstance()
                .getService()
                .getVip(grade)
                .enqueue(new BaseResponseCallback<BaseResponse<MemberGradeBean>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<MemberGradeBean>> call, Response<BaseResponse<MemberGradeBean>> response) {
                        try {
                            MemberGradeBean memberGradeBean = response.body().getData();
                            memberGradeBean.dealNull();

                            if (!TextUtils.isEmpty(memberGradeBean.content))
                                binding.content.setText(response.body().getData().content);

                        } catch (Exception e) {
                            // missing data leaves the default text
                        }
                    }
                });
    }

    @Override
    protected void onHandleMessage(int msg, Message message){

    }
    
    /**
     * Plain start with no result expected back.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context , VipCommentActivity.class));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pubBack:
                finish();
                break;
            case R.id.pubRight:
                LeverDescActivity.start(activity);
                break;

        }
    }
}
