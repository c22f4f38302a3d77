/*
 * Declares the Retrofit endpoints for app startup, update checks, SMS codes, password reset,
 * registration and login. Each method returns an unexecuted Call that the caller must enqueue or
 * execute once.
 */
package com.garretia.app.network2;

import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.UpDataBean;
import com.garretia.app.bean.UserAccountBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi {
    @POST("api/index/startUp")
    Call<BaseResponse<HashMap>> startUp();

    @FormUrlEncoded
    @POST("api/Personal/version")
    Call<BaseResponse<UpDataBean>> getUpdateInfo(@Field("type")int type);

    /**
     * The phone number goes out under the form key phone here, while the three account methods
     * below send it as iphone, so each endpoint needs its own key.
     */
    @FormUrlEncoded
    @POST("api/Sms/sendCode")
    Call<BaseResponse> sendSmsCode(@Field("action")String action,@Field("phone")String phone);

    @FormUrlEncoded
    @POST("api/login/forgetPassword")
    Call<BaseResponse>resetPassword(@Field("iphone")String iphone,@Field("password")String password,@Field("code")String code);

    @FormUrlEncoded
    @POST("api/Register/register")
    Call<BaseResponse> register(@Field("iphone")String iphone,@Field("password")String password,@Field("source_code")String source_code
            ,@Field("code")String code);

    @FormUrlEncoded
    @POST("api/login/login")
    Call<BaseResponse<UserAccountBean>> login(@Field("iphone")String iphone, @Field("password")String password);

}
