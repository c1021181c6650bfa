/*
 * Declares the owner-side backend's REST endpoints as a Retrofit interface. Each method maps one
 * HTTP verb and relative path, and Retrofit turns its parameters into a form body, query string,
 * JSON body or multipart parts. Instances come from RestClient.getModalApiService, which adds the
 * bearer authorization header to each request and decodes replies with Gson into the pojo type
 * named in each Call. Nothing is sent until a caller runs execute or enqueue on the returned Call,
 * and a Call can be run only once.
 */
package com.telveno.web;

import com.telveno.pojo.BlockedSuccess;
import com.telveno.pojo.DataSummaery;
import com.telveno.pojo.GetFields;
import com.telveno.pojo.Invoice;
import com.telveno.pojo.Register.Register;
import com.telveno.pojo.RegisterPojo;
import com.telveno.pojo.ResendOTP.Data;
import com.telveno.pojo.advertisement.AdvertisementDetails;
import com.telveno.pojo.aminities.AvailableSlots;
import com.telveno.pojo.aminities.GetAminities;
import com.telveno.pojo.appVersion.AppVersion;
import com.telveno.pojo.bookingListing.BookingListing;
import com.telveno.pojo.checkBooking.CheckBooking;
import com.telveno.pojo.contractDetails.ContractDetails;
import com.telveno.pojo.createBooking.CreateBooking;
import com.telveno.pojo.createField.CreateField;
import com.telveno.pojo.createField.DataCreateField;
import com.telveno.pojo.createPromotion.DataCreatePrpmotion;
import com.telveno.pojo.customerData.CustomerData;
import com.telveno.pojo.dataCheck.DataCheck;
import com.telveno.pojo.fieldDetail.FieldDetailPojo;
import com.telveno.pojo.getField.GetFieldData;
import com.telveno.pojo.getFieldDetails.GetFieldDetails;
import com.telveno.pojo.getPromotion.GetPromotion;
import com.telveno.pojo.getSlotDuration.GetSlotDuratin;
import com.telveno.pojo.myBooking.GetBooking;
import com.telveno.pojo.notification.Notification;
import com.telveno.pojo.ownerDetail.OwnerDetails;
import com.telveno.pojo.payment.PaymentData;
import com.telveno.pojo.promo.DiscoverFieldPojo;
import com.telveno.pojo.review.ReviewPojo;
import com.telveno.pojo.search.SearchData;
import com.telveno.pojo.setupProfile.StateList;
import com.telveno.pojo.sponserList.GetSponser;
import com.telveno.pojo.upcoming.UpcomingData;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit appends them to the path of the base URL from Config;
 * apiUpdateToken is the one exception.
 */
public interface API {

    @FormUrlEncoded
    @POST("owner/registerOwner")
    Call<RegisterPojo> register(@Field("countryCode") String countryCode,
                                @Field("mobileNo") String mobileNo,
                                @Field("language") String language,
                                @Field("deviceToken") String deviceToken,
                                @Field("deviceType") String deviceType
    );

    @POST("owner/reSendCode")
    Call<Data> resendCode();


    @GET("owner/getCustomers")
    Call<CustomerData> apiGetCustomer();


    @GET("owner/getAvailableSlots")
    Call<AvailableSlots> apigetSlots(@QueryMap HashMap<String, String> queryMap
    );


    @GET("owner/statesLists1")
    Call<StateList> apiStateList();

    @GET("owner/getFields")
    Call<GetFields> getFields();

    @FormUrlEncoded
    @PUT("owner/updatePassword")
    Call<BlockedSuccess> apiChangePwd(@Field("oldPassword") String oldPassword,
                                      @Field("newPassword") String newPassword
    );


    @FormUrlEncoded
    @PUT("owner/paymentConfirmation")
    Call<Invoice> apiAcceptRejectPayment(@Field("bookingId") String bookingId,
                                         @Field("isPayment") String isPayment
    );


    /**
     * A null remark is left out of the form body, not sent as an empty field.
     */
    @FormUrlEncoded
    @POST("owner/acceptOrRejectBooking")
    Call<Invoice> apiAcceptReject(@Field("bookingId") String bookingId,
                                  @Field("isApproved") String isApproved,
                                  @Field("remark") String remark
    );


    @FormUrlEncoded
    @POST("player/forgetPassword")
    Call<BlockedSuccess> apiForgotPwd(@Field("email") String email,
                                      @Field("app") String app,
                                      @Field("language") String language
    );

    /**
     * Sent under the player path; a null argument is omitted from the query string rather than
     * sent empty.
     */
    @GET("player/versionCheck")
    Call<AppVersion> apiGetVersion(@Query("deviceType") String deviceType,
                                   @Query("version") String version,
                                   @Query("appType") String appType
    );

    @GET("owner/countryList")
    Call<StateList> apiCountryList();


    @GET("owner/citiesList1")
    Call<StateList> apiCityList(@Query("countryId") String id);


    @GET("owner/groundRelatedData")
    Call<GetAminities> apiGetaminities();

    @GET("owner/bookingFilters")
    Call<UpcomingData> apiBookingFilters(@QueryMap HashMap<String, String> queryMap);

    @GET("owner/getBookingDetail")
    Call<GetFieldDetails> apiGetBookingDetails(@Query("bookingId") String bookingId);

    @GET("owner/getOwnFieldDetails")
    Call<GetFieldDetails> apiGetFieldDetails(@QueryMap HashMap<String, String> queryMap);


    @GET("owner/getMyFields")
    Call<GetFieldData> apiGetMyFileds(@QueryMap HashMap<String, String> queryMap);

    @GET("owner/getMyPayment")
    Call<PaymentData> apiGetPayment(@QueryMap HashMap<String, String> queryMap);


    @GET("owner/getAdsDetails")
    Call<AdvertisementDetails> apiGetDetails();


    @GET("owner/getMyPromotion")
    Call<GetPromotion> apiGetPromotion();

    /**
     * startDate and endDate go out exactly as the caller formats them, since no date conversion
     * happens here.
     */
    @GET("owner/getSlotsForPromotion")
    Call<GetSlotDuratin> apiGetSlotPromotion(@Query("fieldId") String id,
                                             @Query("startDate") String startDate,
                                             @Query("endDate") String endDate

    );

    @GET("owner/getFieldReviews")
    Call<ReviewPojo> getAllReviews(@Query("groundId") String groundId);

    @POST("owner/addField")
    Call<CreateField> apiAddField(@Body DataCreateField data);

    /**
     * Posts a promotion object but decodes the reply as CreateField, the same type apiAddField
     * returns.
     */
    @POST("owner/createEditPromoCode")
    Call<CreateField> apiCReateFiled(@Body DataCreatePrpmotion data);

    @GET("owner/applyPromo")
    Call<DiscoverFieldPojo> apiApplyPromo(@QueryMap HashMap<String, String> queryMap);

    /**
     * The promotion id is sent under the form key _id.
     */
    @FormUrlEncoded
    @PUT("owner/deletePromotion")
    Call<BlockedSuccess> apiDeletePromotion(@Field("_id") String promotionId);

    @GET("owner/getContractDetails")
    Call<ContractDetails> apigetContractDetail();


    @GET("owner/getPlayersByMobile")
    Call<OwnerDetails> getPlayerMobile(@Query("mobileNo") String mobileNo);

    @GET("owner/getBookingList")
    Call<BookingListing> apiGetBooking(@QueryMap HashMap<String, String> queryMap);

    @FormUrlEncoded
    @POST("owner/ownerLogin")
    Call<RegisterPojo> apiLogin(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("owner/QuickBookingByOwner")
    Call<RegisterPojo> apiQuickBooking(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("owner/updateProfile")
    Call<RegisterPojo> apiUpdateProfile(@FieldMap HashMap<String, String> map);


    @GET("owner/checkUsername")
    Call<RegisterPojo> checkUnqueUsername(@Query("userName") String userName);


    @FormUrlEncoded
    @POST("owner/fillOwnerLogInDetails")
    Call<RegisterPojo> fillLoginDetails(@FieldMap HashMap<String, String> map,
                                        @Field("lat") double lat,
                                        @Field("lng") double lng

    );

    @FormUrlEncoded
    @POST("owner/sendInvoice")
    Call<Invoice> apiPostEmail(@FieldMap HashMap<String, String> map);

    /**
     * The booking summary is sent as a JSON body, unlike apiQuickBooking, which sends form fields.
     */
    @POST("owner/BookingByOwner")
    Call<CreateBooking> apiBookingByOwner(@Body DataSummaery data
    );


    /**
     * Each of the five arguments becomes its own query parameter, and any that is null is omitted.
     */
    @GET("owner/getDatesdata")
    Call<DataCheck> apiGetDayData(@Query("fieldId") String fieldId,
                                  @Query("startDate") String startDate,
                                  @Query("endDate") String endDate,
                                  @Query("day") String day, @Query("time") String time);


    @FormUrlEncoded
    @POST("owner/cancelBooking")
    Call<Invoice> apiCancel(@Field("bookingId") String bookingId,
                            @Field("date") String date,
                            @Field("isRefund") String isRefund
    );

    @GET("owner/fieldDetails")
    Call<FieldDetailPojo> getDetails(@QueryMap HashMap<String, String> queryMap);


    @GET("owner/getOwnerNotificationV2")
    Call<Notification> getOwnerNotification();


    @GET("player/sponsorslist")
    Call<GetSponser> apiGetSponser(@Query("app") String app);


    @FormUrlEncoded
    @POST("owner/reportOrHelp")
    Call<BlockedSuccess> apiReportHelp(@FieldMap HashMap<String, String> map);


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL; the reply is declared as String and passes through the lenient Gson
     * converter.
     */
    @FormUrlEncoded
    @POST("/owner/tokenUpdate")
    Call<String> apiUpdateToken(@Field("oldToken") String oldToken, @Field("newToken") String newToken);

    @FormUrlEncoded
    @POST("owner/blockOrUnblockPlayers")
    Call<BlockedSuccess> apiBlockUnblock(@FieldMap HashMap<String, String> queryMap);


    @GET("owner/myBooking")
    Call<GetBooking> apiGetBookings(@Query("fieldId") String fieldId, @Query("date") String date);


    /**
     * Logout is a GET that carries the device token as a query parameter.
     */
    @GET("owner/ownerLogOut")
    Call<BlockedSuccess> apiLOgout(@Query("deviceToken") String deviceToken);


    @GET("owner/searchPlayers")
    Call<SearchData> apiGetSearchPlayer(@Query("search") String username);


    @GET("owner/checkBooking")
    Call<CheckBooking> apiCheckBooking(@QueryMap HashMap<String, String> map);


    @Multipart
    @POST("admin/uploadImageOrVideo")
    Call<Register> apiImageUpload(@PartMap() HashMap<String, RequestBody> map);

    /**
     * Profile fields and an optional image go as multipart parts, built the same way as for
     * apiImageUpload.
     */
    @Multipart
    @POST("owner/OwnerProfileSetUp")
    Call<Register> apiUpdateUserDatails(@PartMap() HashMap<String, RequestBody> map);

    /**
     * Sends the entered code as a single form field, and the reply reuses RegisterPojo like the
     * registration and login calls.
     */
    @FormUrlEncoded
    @POST("owner/verifyNumber")
    Call<RegisterPojo> verifyMobileNo(@Field("verificationCode") String code);
}
