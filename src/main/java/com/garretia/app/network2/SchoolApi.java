/*
 * Declares the driving-school and checkout endpoints: school index and detail, teacher lists,
 * enrolment checks, and purchase requests for study courses, gifts, products and car inspections.
 * Each purchase exists twice with identical form fields. One version is on an alipays path and
 * returns a String payload, and the other is on a wxpay path and returns a WeiXinPayBean, so the
 * caller picks the payment channel by which method it calls. Money amounts travel as Strings,
 * while ids and flags travel as ints.
 */
package com.garretia.app.network2;

import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.BaseTeachBean;
import com.garretia.app.bean.SchoolCarBaseBean;
import com.garretia.app.bean.SchoolDetailBaseBean;
import com.garretia.app.bean.StudentBaseBean;
import com.garretia.app.bean.WeiXinPayBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SchoolApi {
    /**
     * There is no form body. The path is api/index itself, while the detail and teacher calls sit
     * beneath it.
     */
    @POST("api/index")
    Call<BaseResponse<SchoolCarBaseBean>> getSchoolIndex();

    @FormUrlEncoded
    @POST("api/index/schoolDetail")
    Call<BaseResponse<SchoolDetailBaseBean>> getSchoolDetail(@Field("id") int id);

    /**
     * school_id comes first here, while the Java parameter is named schoolId; the form key order
     * follows the parameter order.
     */
    @FormUrlEncoded
    @POST("api/index/studentEntry")
    Call<BaseResponse<StudentBaseBean>> studentEntry(@Field("school_id")int schoolId, @Field("uid")int uid);

    /**
     * Sends thirteen fields. The primitive ints such as teacher_id, price_id, is_invoice and
     * is_pay are always sent, so a caller must still pass some value for them. invoice_name and
     * invoice_number can be null to leave them out.
     */
    @FormUrlEncoded
    @POST("api/alipays/studyCar")
    Call<BaseResponse<String>> studyCarAlipay(@Field("uid")int uid, @Field("school_id")int school_id,
                                 @Field("name")String name, @Field("iphone")String iphone,
                                 @Field("idnumber")String idnumber,@Field("teacher_id") int teacher_id,
                                 @Field("price_id")int price_id,@Field("is_invoice") int is_invoice,
                                 @Field("type")int type, @Field("invoice_name")String invoice_name,
                                 @Field("invoice_number")String invoice_number, @Field("is_pay") int is_pay,
                                 @Field("source") String source);

    /**
     * Sends uid with idnumber, the same id number field that studyCarAlipay and studyCarWxpay
     * send.
     */
    @FormUrlEncoded
    @POST("api/index/checkIdnumber")
    Call<BaseResponse> checkIdnumber(@Field("uid")int uid, @Field("idnumber")String idnumber);

    /**
     * price is a String, so the amount is posted exactly as the caller formats it, with no numeric
     * conversion here.
     */
    @FormUrlEncoded
    @POST("api/alipays/giftbuy")
    Call<BaseResponse<String>> giftBuyAlipay(@Field("uid")int uid, @Field("price")String price,
                                             @Field("gift_id")int gift_id,
                                             @Field("phone")String phone, @Field("source")String source);

    /**
     * Carries money and integral as Strings in the same request, alongside an is_exchange int flag
     * that is always sent.
     */
    @FormUrlEncoded
    @POST("api/Alipays/productbuy")
    Call<BaseResponse<String>> productBuyAlipay(@Field("uid")int uid, @Field("money")String money,
                                                @Field("product_id")int product_id,
                                                @Field("product")String product, @Field("integral")String integral,
                                                @Field("seller_id")int seller_id,
                                                @Field("is_exchange")int is_exchange, @Field("source")String source);

    /**
     * Sends the same fourteen fields as checkCarWxpay and PersonalApi.checkCar.
     */
    @FormUrlEncoded
    @POST("api/alipays/checkCar")
    Call<BaseResponse<String>> checkCarAlipay(@Field("uid")int uid, @Field("inspect_name")String inspect_name,
                                 @Field("inspect_phone")String inspect_phone, @Field("plate")String plate,
                                 @Field("inspect_type")int inspect_type, @Field("address")String address,
                                 @Field("time_id")int time_id, @Field("time_type")int time_type,
                                 @Field("is_invoice")int is_invoice, @Field("invoice_type")int invoice_type,
                                 @Field("invoice_name")String invoice_name, @Field("invoice_number")String invoice_number,
                                 @Field("img")String img, @Field("source")String source);

    @FormUrlEncoded
    @POST("api/index/teacherList")
    Call<BaseResponse<BaseTeachBean>> getTeachers(@Field("school_id") int school_id);

    /**
     * Mirrors studyCarAlipay, with the same path tail and the same thirteen fields in the same
     * order, but the reply is a WeiXinPayBean. Any change to one form must be repeated in the
     * other.
     */
    @FormUrlEncoded
    @POST("api/wxpay/studyCar")
    Call<BaseResponse<WeiXinPayBean>> studyCarWxpay(@Field("uid")int uid, @Field("school_id")int school_id,
                                         @Field("name")String name, @Field("iphone")String iphone,
                                         @Field("idnumber")String idnumber,@Field("teacher_id") int teacher_id,
                                         @Field("price_id")int price_id,@Field("is_invoice") int is_invoice,
                                         @Field("type")int type, @Field("invoice_name")String invoice_name,
                                         @Field("invoice_number")String invoice_number, @Field("is_pay") int is_pay,
                                         @Field("source") String source);

    /**
     * Mirrors giftBuyAlipay field for field.
     */
    @FormUrlEncoded
    @POST("api/Wxpay/giftbuy")
    Call<BaseResponse<WeiXinPayBean>> giftBuyWxpay(@Field("uid")int uid, @Field("price")String price,
                                     @Field("gift_id")int gift_id,
                                     @Field("phone")String phone, @Field("source")String source);

    /**
     * Mirrors productBuyAlipay field for field, with a WeiXinPayBean reply.
     */
    @FormUrlEncoded
    @POST("api/Wxpay/productbuy")
    Call<BaseResponse<WeiXinPayBean>> productBuyWxpay(@Field("uid")int uid, @Field("money")String money,
                                        @Field("product_id")int product_id,
                                        @Field("product")String product, @Field("integral")String integral,
                                        @Field("seller_id")int seller_id,
                                        @Field("is_exchange")int is_exchange, @Field("source")String source);

    /**
     * Mirrors checkCarAlipay field for field, with a WeiXinPayBean reply.
     */
    @FormUrlEncoded
    @POST("api/Wxpay/checkCar")
    Call<BaseResponse<WeiXinPayBean>> checkCarWxpay(@Field("uid")int uid, @Field("inspect_name")String inspect_name,
                                      @Field("inspect_phone")String inspect_phone, @Field("plate")String plate,
                                      @Field("inspect_type")int inspect_type, @Field("address")String address,
                                      @Field("time_id")int time_id, @Field("time_type")int time_type,
                                      @Field("is_invoice")int is_invoice, @Field("invoice_type")int invoice_type,
                                      @Field("invoice_name")String invoice_name, @Field("invoice_number")String invoice_number,
                                      @Field("img")String img, @Field("source")String source);

    /**
     * Sends only uid and reads a raw BaseResponse with no typed data.
     */
    @FormUrlEncoded
    @POST("api/index/checkSchool")
    Call<BaseResponse> checkSchool(@Field("uid") int uid);
}
