/*
 * Declares the car lookup requests. Both form methods post to the same handler and differ only in
 * whether value is sent and in which bean the BaseCarResponse envelope is mapped to.
 */
package com.garretia.app.network2;

import com.garretia.app.bean.BaseCarResponse;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.beannew.BrandGroupBean;
import com.garretia.app.beannew.FactoryListBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CarFindApi {
    /**
     * Sent with no form body.
     */
    @POST("carNewList")
    Call<BaseResponse<HashMap>> getNewCarList();

    @FormUrlEncoded
    @POST("ashx/AjaxIndexCarFind.ashx")
    Call<BaseCarResponse<BrandGroupBean>> findCarsByType(@Field("type") int type);

    @FormUrlEncoded
    @POST("ashx/AjaxIndexCarFind.ashx")
    Call<BaseCarResponse<FactoryListBean>> findCarsByTypeAndValue(@Field("type") int type, @Field("value") int value);
}
