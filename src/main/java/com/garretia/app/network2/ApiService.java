/*
 * Declares the Retrofit endpoints the app posts to for services, new and used cars, group buys,
 * car viewings, insurance, banners and gift bags. Retrofit turns each method into a Call whose
 * reply is parsed into BaseResponse with the declared payload type, and nothing is sent until the
 * caller runs execute or enqueue on it. Methods marked FormUrlEncoded send their Field arguments
 * as form pairs, while the others post an empty body. A Call runs once, so repeating a request
 * needs a new call or a clone.
 */
package com.garretia.app.network2;

import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.CarDetailBean;
import com.garretia.app.bean.CarListBean;
import com.garretia.app.bean.GiftBagBaseBean;
import com.garretia.app.bean.GiftBagBaseDetail;
import com.garretia.app.bean.ServiceBean;
import com.garretia.app.bean.ServiceDetailBaseBean;
import com.garretia.app.bean.ServiceDetailBean;
import com.garretia.app.bean.ShopBannerBean;
import com.garretia.app.bean.ShopBasebean;
import com.garretia.app.bean.ThirdInsuranceBaseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * Takes no arguments, so there is no form encoding, and the payload is a list rather than a
     * single bean.
     */
    @POST("api/Service")
    Call<BaseResponse<List<ServiceBean>>> getServiceList();

    @FormUrlEncoded
    @POST("api/Service/serviceDetail")
    Call<BaseResponse<ServiceDetailBaseBean>> getServiceDetail(@Field("id") int id);

    /**
     * The Java parameter names differ from the wire keys: sort is sent as type_id and state as
     * money_id, so callers must pass values by position, not by name.
     */
    @FormUrlEncoded
    @POST("api/paycar/index/")
    Call<BaseResponse<ShopBasebean>> getPayCarIndex(@Field("type_id") int sort,
                                                    @Field("money_id") int state);

    /**
     * Uses the same two filters as getPayCarIndex plus an order key, and parses its reply into the
     * same ShopBasebean.
     */
    @FormUrlEncoded
    @POST("api/paycar/oldCar")
    Call<BaseResponse<ShopBasebean>> getOldCarList(@Field("order") int order,
                                                   @Field("type_id") int sort,
                                                   @Field("money_id") int state);

    /**
     * integral and product are passed as strings while the ids are ints; form encoding sends all
     * of them as text either way.
     */
    @FormUrlEncoded
    @POST("api/Service/exchange")
    Call<BaseResponse<ServiceDetailBaseBean>> exchangeService(@Field("uid") int uid,
                                                              @Field("product") String product,
                                                              @Field("product_id") int product_id,
                                                              @Field("integral") String integral,
                                                              @Field("seller_id") int seller_id,
                                                              @Field("is_exchange") int is_exchange);

    /**
     * Raw BaseResponse with no type argument, so callers get the status fields but no typed
     * payload; the phone number travels under the key iphone.
     */
    @FormUrlEncoded
    @POST("api/paycar/groupBuy")
    Call<BaseResponse> groupBuy(@Field("uid") int uid,
                                @Field("name") String name,
                                @Field("iphone") String phone,
                                @Field("is_purchase") int isPurchase);

    @FormUrlEncoded
    @POST("api/paycar/seeCar")
    Call<BaseResponse> seeCar(@Field("uid") int uid,
                              @Field("name") String name,
                              @Field("iphone") String phone,
                              @Field("vehicle_id") int vehicle_id,
                              @Field("seller_id") int seller_id);

    /**
     * Parameter order matches InsuranceContract.submitInsurance, where the insurance screens pass
     * type as 1 or 0 and hand over every text field even when it is empty.
     */
    @FormUrlEncoded
    @POST("api/paycar/carInsurance")
    Call<BaseResponse> submitCarInsurance(@Field("uid") int uid,
                                          @Field("name") String name,
                                          @Field("iphone") String iphone,
                                          @Field("license") String license,
                                          @Field("type") int type,
                                          @Field("engine") String engine,
                                          @Field("frame") String frame,
                                          @Field("model") String model);

    /**
     * ThirdInsuranceBaseBean is the type the insurance screens render in showInsuranceInfo.
     */
    @POST("api/paycar/carBanner")
    Call<BaseResponse<ThirdInsuranceBaseBean>> getCarBanner();
    /**
     * getGroupDetail, getCarDetail and getOldCarDetail send the same id field and share
     * CarDetailBean, differing only in path.
     */
    @FormUrlEncoded
    @POST("api/paycar/groupDetail")
    Call<BaseResponse<CarDetailBean>> getGroupDetail(@Field("id") int id);
    @POST("api/paycar/banner")
    Call<BaseResponse<List<ShopBannerBean>>> getBanners();
    @FormUrlEncoded
    @POST("api/paycar/carDetail")
    Call<BaseResponse<CarDetailBean>> getCarDetail(@Field("id") int id);
    /**
     * getGift and getMyGift both parse GiftBagBaseBean; the first posts nothing, the second keys
     * the request by uid.
     */
    @POST("api/gift")
    Call<BaseResponse<GiftBagBaseBean>> getGift();
    @FormUrlEncoded
    @POST("api/paycar/oldDetail")
    Call<BaseResponse<CarDetailBean>> getOldCarDetail(@Field("id") int id);
    @POST("api/paycar/group")
    Call<BaseResponse<CarListBean>> getGroupList();
    @FormUrlEncoded
    @POST("api/gift/detail")
    Call<BaseResponse<GiftBagBaseDetail>> getGiftDetail(@Field("id") int id);
    @FormUrlEncoded
    @POST("api/Personal/myGift")
    Call<BaseResponse<GiftBagBaseBean>> getMyGift(@Field("uid") int uid);
    @FormUrlEncoded
    @POST("api/Service/productDetail")
    Call<BaseResponse<ServiceDetailBean>> getProductDetail(@Field("id") int id);
}
