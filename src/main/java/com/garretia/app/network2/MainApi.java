/*
 * Declares the Retrofit endpoints behind the home page, news, service lists, the user's cars,
 * profile edits, medals, membership and order lists. Each Call runs only once, so a retry needs
 * clone(). Form methods always send their primitive int fields, while a null String field is left
 * out of the body.
 */
package com.garretia.app.network2;

import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.MyOrderBaseBean;
import com.garretia.app.beannew.AreaListBean;
import com.garretia.app.beannew.ContactListBean;
import com.garretia.app.beannew.HomeBean;
import com.garretia.app.beannew.MedalListBean;
import com.garretia.app.beannew.MemberGradeBean;
import com.garretia.app.beannew.MycarListBean;
import com.garretia.app.beannew.NewsListBean;
import com.garretia.app.beannew.ServiceListBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainApi {
    /**
     * There is no form annotation and there are no fields, so this POST is sent with an empty
     * body.
     */
    @POST("api/index/main")
    Call<BaseResponse<HomeBean>> getMainPage();

    @FormUrlEncoded
    @POST("api/market/recommendProduct")
    Call<BaseResponse<ServiceListBean>> recommendProducts(@Field("hot") int hot);

    @FormUrlEncoded
    @POST("api/paycar/deleteCar")
    Call<BaseResponse<HashMap>> deleteCar(@Field("id")int id, @Field("userId")int uid);

    /**
     * Shares the updateStudent path with updateStudentNickname. The two differ only in which field
     * is sent beside userId, so a null avatar leaves a request that carries userId alone.
     */
    @FormUrlEncoded
    @POST("api/personal/updateStudent")
    Call<BaseResponse<HashMap>> updateStudentAvatar(@Field("userId")int uid, @Field("avatar")String avatar);

    /**
     * Java parameter names differ from the form keys: plate goes out as license_number and
     * model_id goes out as model. Brand and city each travel as an int field plus a separate _str
     * text field.
     */
    @FormUrlEncoded
    @POST("api/paycar/addCar")
    Call<BaseResponse<HashMap>> addCar(@Field("userId")int userId,
                                       @Field("license_number")String plate,
                                       @Field("brand_str") String brand_str,
                                       @Field("brand_img") String brand_img,
                                       @Field("brand") int brand,
                                       @Field("paper_img") String paper_img,
                                       @Field("model")int model_id,
                                       @Field("model_str") String model_str,
                                       @Field("departure_time")String departure_time,
                                       @Field("odo")int odo,
                                       @Field("city_str")String city_str,
                                       @Field("city")int city,
                                       @Field("vin")String vin,
                                       @Field("register_time")String register_time,
                                       @Field("engine_no")String engine_no);
    /**
     * Sends the same fifteen fields as addCar, with the same key renames, plus a trailing id
     * field. The two methods differ only in that id and in their path.
     */
    @FormUrlEncoded
    @POST("api/paycar/saveCar")
    Call<BaseResponse<HashMap>> saveCar(@Field("userId")int userId,
                                       @Field("license_number")String plate,
                                       @Field("brand_str")String brand_str,
                                       @Field("brand_img")String brand_img,
                                       @Field("brand")int brand,
                                       @Field("paper_img")String paper_img,
                                       @Field("model")int model_id,
                                       @Field("model_str")String model_str,
                                       @Field("departure_time")String departure_time,
                                       @Field("odo")int odo,
                                       @Field("city_str")String city_str,
                                       @Field("city")int city,
                                       @Field("vin")String vin,
                                       @Field("register_time")String register_time,
                                       @Field("engine_no")String engine_no,
                                        @Field("id")int id);
    /**
     * No user id is sent, so the request carries only the nickname, phone and memo text.
     */
    @FormUrlEncoded
    @POST("api/comments/save")
    Call<BaseResponse<HashMap>> saveComment(@Field("nickname")String  nickname,
                                            @Field("phone")String phone,
                                            @Field("memo")String memo);
    @POST("api/index/news")
    Call<BaseResponse<NewsListBean>> getNewsList();

    /**
     * The form key is types, plural, even though the parameter is named type.
     */
    @FormUrlEncoded
    @POST("api/market/productByType")
    Call<BaseResponse<ServiceListBean>> getServiceList(@Field("types") int type);

    @FormUrlEncoded
    @POST("api/paycar/setDefaultCar")
    Call<BaseResponse<HashMap>> setDefaultCar(@Field("id")int id, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("api/personal/updateStudent")
    Call<BaseResponse<HashMap>> updateStudentNickname(@Field("userId") int uid, @Field("nickname") String name);

    @POST("api/paycar/getAddressJSON")
    Call<BaseResponse<AreaListBean>> getAddressJson();

    @FormUrlEncoded
    @POST("api/content/list")
    Call<BaseResponse<ContactListBean>> getContentList(@Field("type") int type);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the relative paths around it.
     */
    @FormUrlEncoded
    @POST("/api/paycar/getCars")
    Call<BaseResponse<MycarListBean>> getMyCars(@Field("userId") int id);

    @FormUrlEncoded
    @POST("api/index/medal")
    Call<BaseResponse<MedalListBean>> getMedals(@Field("grade") int grade);

    /**
     * The user id goes out under the key id here, not userId or uid as in the neighbouring
     * methods.
     */
    @FormUrlEncoded
    @POST("api/personal/vip")
    Call<BaseResponse<MemberGradeBean>> getVip(@Field("id")int uid);

    /**
     * These three order methods each send only uid and map the reply into MyOrderBaseBean.
     * cancelOrder carries no order id, so its request identifies nothing but the user.
     */
    @FormUrlEncoded
    @POST("api/personal/unUsed")
    Call<BaseResponse<MyOrderBaseBean>> getUnusedOrders(@Field("uid")int uid);

    @FormUrlEncoded
    @POST("api/personal/unpayOrder")
    Call<BaseResponse<MyOrderBaseBean>> getUnpaidOrders(@Field("uid")int uid);

    @FormUrlEncoded
    @POST("api/personal/cancelOrder")
    Call<BaseResponse<MyOrderBaseBean>> cancelOrder(@Field("uid")int uid);
}
