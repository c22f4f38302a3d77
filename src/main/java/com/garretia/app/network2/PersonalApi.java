/*
 * Declares the personal-centre endpoints: profile and level details, points history, messages,
 * order lists, inspection booking and its time slots, team sign-up, invitations, customer
 * questions and third-party links. Paged lists take a page field and come back wrapped in
 * BasePageData inside the usual BaseResponse. Three methods share the api/Personal/order path and
 * differ only in the fields sent and the bean the reply is mapped into.
 */
package com.garretia.app.network2;

import com.garretia.app.bean.BasePageData;
import com.garretia.app.bean.BaseQuestionBean;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.JianCheBaseBean;
import com.garretia.app.bean.JianCheRequireBean;
import com.garretia.app.bean.LeverDescBaseBean;
import com.garretia.app.bean.MyMsgBean;
import com.garretia.app.bean.MyOrderBaseBean;
import com.garretia.app.bean.PointsHisBean;
import com.garretia.app.bean.SchoolOrderBaseBean;
import com.garretia.app.bean.ThirdServiceBean;
import com.garretia.app.bean.TimeYearBean;
import com.garretia.app.bean.UserInfoBaseBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PersonalApi {
    @POST("api/Personal/indexdetail")
    Call<BaseResponse<LeverDescBaseBean>>getIndexDetail();

    @FormUrlEncoded
    @POST("api/Personal/index")
    Call<BaseResponse<UserInfoBaseBean>>getUserInfo(@Field("uid")int uid);

    /**
     * No bounds are checked on page, so a zero or negative value is posted as is.
     */
    @FormUrlEncoded
    @POST("api/Personal/integralExchange")
    Call<BaseResponse<BasePageData<PointsHisBean>>>integralExchange(@Field("uid")int uid,@Field("page")int page);

    /**
     * Sends the same fourteen fields, in the same order, as checkCarAlipay in SchoolApi, but the
     * reply is read as a HashMap rather than a String.
     */
    @FormUrlEncoded
    @POST("api/Alipays/checkCar")
    Call<BaseResponse<HashMap>> checkCar(@Field("uid")int uid, @Field("inspect_name")String inspect_name,
                                         @Field("inspect_phone")String inspect_phone, @Field("plate")String plate,
                                         @Field("inspect_type")int inspect_type, @Field("address")String address,
                                         @Field("time_id")int time_id, @Field("time_type")int time_type,
                                         @Field("is_invoice")int is_invoice, @Field("invoice_type")int invoice_type,
                                         @Field("invoice_name")String invoice_name, @Field("invoice_number")String invoice_number,
                                         @Field("img")String img, @Field("source")String source);

    /**
     * member_id and number are Strings here, so a null value drops the field from the form instead
     * of sending a default.
     */
    @FormUrlEncoded
    @POST("api/Personal/team")
    Call<BaseResponse> submitTeam(@Field("contacts")String contacts, @Field("contacts_phone")String contacts_phone,
                                  @Field("company")String company, @Field("member_id")String member_id,
                                  @Field("number")String number);

    @POST("api/Personal/requirement")
    Call<BaseResponse<JianCheRequireBean>> getRequirement();

    /**
     * Sends uid without a type field, unlike getSchoolOrders and getJianCheOrders on the same
     * path.
     */
    @FormUrlEncoded
    @POST("api/Personal/order")
    Call<BaseResponse<MyOrderBaseBean>> getOrders(@Field("uid")int uid);

    @FormUrlEncoded
    @POST("api/Personal/news")
    Call<BaseResponse<BasePageData<MyMsgBean>>> getNewsPage(@Field("uid")int uid, @Field("page")int page);

    @POST("api/Personal/accident")
    Call<BaseResponse<HashMap>> getAccident();

    @FormUrlEncoded
    @POST("api/Personal/invite")
    Call<BaseResponse<HashMap>> getInvite(@Field("uid")int uid);

    @FormUrlEncoded
    @POST("api/Personal/order")
    Call<BaseResponse<SchoolOrderBaseBean>> getSchoolOrders(@Field("uid")int uid, @Field("type")int type);

    /**
     * The reply body is a plain list of TimeYearBean, not a paged wrapper.
     */
    @POST("api/Personal/inspectTime")
    Call<BaseResponse<List<TimeYearBean>>> getInspectTimes();

    /**
     * Only a page field is sent, and no user id accompanies this request.
     */
    @FormUrlEncoded
    @POST("api/Personal/customer")
    Call<BaseResponse<BaseQuestionBean>> getCustomerQuestions(@Field("page") int page);

    @FormUrlEncoded
    @POST("api/Personal/order")
    Call<BaseResponse<JianCheBaseBean>> getJianCheOrders(@Field("uid") int uid, @Field("type")int type);

    @POST("api/Personal/link")
    Call<BaseResponse<List<ThirdServiceBean>>> getThirdServiceLinks();

    /**
     * checkPeople and checkTeam declare a raw BaseResponse, so callers get no typed data field
     * back.
     */
    @FormUrlEncoded
    @POST("api/Personal/checkPeople")
    Call<BaseResponse> checkPeople(@Field("uid")int uid);

    @FormUrlEncoded
    @POST("api/Personal/checkTeam")
    Call<BaseResponse> checkTeam(@Field("uid")int uid);
}
