/*
 * Declares the app's HTTP endpoints as a Retrofit service: each method is a GET whose fixed path
 * already carries os=android and, for most, a type code, and whose parameters are appended as
 * further query parameters. Each method ends with a Continuation, which is the Java form of a
 * Kotlin suspend function, so callers invoke them from coroutines and get back a Response that
 * keeps the HTTP status alongside the parsed body. Most calls send token, ver and language;
 * requestOtp, verifyOtp, postClickLog, getPrepaidParameter and queryStore send no token.
 */
package app.midario.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.ixvinix.okpp.api.bean.JsonAllOrderList;
import com.ixvinix.okpp.api.bean.JsonAnnouncement;
import com.ixvinix.okpp.api.bean.JsonApVer;
import com.ixvinix.okpp.api.bean.JsonBankData;
import com.ixvinix.okpp.api.bean.JsonBillingInfo;
import com.ixvinix.okpp.api.bean.JsonBonusList;
import com.ixvinix.okpp.api.bean.JsonCancelOrder;
import com.ixvinix.okpp.api.bean.JsonClickRecord;
import com.ixvinix.okpp.api.bean.JsonCloudMessage;
import com.ixvinix.okpp.api.bean.JsonCrmClickLog;
import com.ixvinix.okpp.api.bean.JsonDepositBillingInfo;
import com.ixvinix.okpp.api.bean.JsonInvoiceType;
import com.ixvinix.okpp.api.bean.JsonLogout;
import com.ixvinix.okpp.api.bean.JsonNewsList;
import com.ixvinix.okpp.api.bean.JsonNoPayOrder;
import com.ixvinix.okpp.api.bean.JsonPrepaidAccountDetails;
import com.ixvinix.okpp.api.bean.JsonPrepaidChangePackageList;
import com.ixvinix.okpp.api.bean.JsonPrepaidChangePackageModify;
import com.ixvinix.okpp.api.bean.JsonPrepaidOtherPay;
import com.ixvinix.okpp.api.bean.JsonPrepaidParameter;
import com.ixvinix.okpp.api.bean.JsonQueryStore;
import com.ixvinix.okpp.api.bean.JsonRequestOTP;
import com.ixvinix.okpp.api.bean.JsonSentPrepaidOtherPay;
import com.ixvinix.okpp.api.bean.JsonTopUpNewsList;
import com.ixvinix.okpp.api.bean.JsonVerifyOTP;

import kotlin.coroutines.Continuation;

public interface OkppApi {

    /**
     * The three OTP_Verification methods hit one endpoint and differ only by the fixed type code
     * in the path, so that code must stay in each path string. This step identifies the user by
     * msisdn.
     */
    @GET("/okap/api/OTP_Verification?os=android&type=OPT001")
    Object requestOtp(@Query("msisdn") String msisdn,
                      @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<JsonRequestOTP>> continuation);

    /**
     * Unlike the other two OTP calls, this one identifies the session by token rather than by
     * msisdn.
     */
    @GET("/okap/API/OTP_Verification?os=android&type=OPT003")
    Object logout(@Query("token") String token, @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<JsonLogout>> continuation);

    /**
     * Sends the same msisdn as requestOtp together with key_get, passed through unchanged.
     */
    @GET("/okap/api/OTP_Verification?os=android&type=OPT002")
    Object verifyOtp(@Query("msisdn") String msisdn,
                     @Query("ver") String ver, @Query("language") String language,
                     @Query("key_get") String keyGet, Continuation<? super Response<JsonVerifyOTP>> continuation);

    @GET("/okap/API/announcement?os=android")
    Object getAnnouncement(@Query("token") String token,
                           @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<JsonAnnouncement>> continuation);

    /**
     * Both the session token and the device token travel as query values, so they appear in the
     * request URL.
     */
    @GET("/okap/API/CloudMessageControl?os=android&type=CM0001")
    Object getCloudMessage(@Query("token") String token,
                           @Query("device_token") String deviceToken, @Query("ver") String ver, @Query("language") String language,
                           Continuation<? super Response<JsonCloudMessage>> continuation);

    /**
     * Despite its name this is a GET. The url value is URL-encoded by Retrofit as an ordinary
     * query value. The body is declared as String, so the Retrofit instance needs a converter that
     * yields plain strings; getAddresses depends on the same converter.
     */
    @GET("/okap/api/clickLog?os=android")
    Object postClickLog(@Query("url") String url,
                        @Query("subscrid") String subscrid, @Query("ver") String ver, @Query("language") String language,
                        Continuation<? super Response<String>> continuation);

    /**
     * Takes no token or session data, only ver and language.
     */
    @GET("/okap/api/PrepaidParameter?os=android&type=PM0001")
    Object getPrepaidParameter(@Query("ver") String ver,
                               @Query("language") String language, Continuation<? super Response<JsonPrepaidParameter>> continuation);

    @GET("/okap/API/prepaidAccountDetails?os=android")
    Object getPrepaidAccountDetails(@Query("token") String token,
                                    @Query("ver") String ver, @Query("language") String language,
                                    Continuation<? super Response<JsonPrepaidAccountDetails>> continuation);

    @GET("/okap/API/prepaidBillingInfo?os=android&type=PB0001")
    Object getBillingInfo(@Query("token") String token,
                          @Query("ver") String ver,
                          @Query("language") String language, Continuation<? super Response<JsonBillingInfo>> continuation);

    /**
     * Differs from getBillingInfo by its type code and the extra activationCode parameter.
     */
    @GET("/okap/API/prepaidBillingInfo?os=android&type=PB0002")
    Object getDepositBillingInfo(@Query("token") String token,
                                 @Query("ver") String ver, @Query("activationCode") String activationCode,
                                 @Query("language") String language, Continuation<? super Response<JsonDepositBillingInfo>> continuation);

    @GET("/okap/API/GetNewsList?os=android")
    Object getNewsList(@Query("token") String token,
                       @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<JsonNewsList>> continuation);

    @GET("/okap/API/GetTopUpNewsList?os=android")
    Object getTopUpNewsList(@Query("token") String token,
                            @Query("ver") String ver,
                            @Query("language") String language, Continuation<? super Response<JsonTopUpNewsList>> continuation);

    /**
     * Sends twenty positional String query parameters; because all share one type, swapping two
     * arguments still compiles, so callers must keep this exact order. Retrofit leaves out a query
     * parameter whose value is null, which lets optional invoice and address fields be skipped.
     */
    @GET("/okap/API/PrepaidOtherPay?os=android&type=POP0002")
    Object submitPrepaidOtherPay(@Query("token") String token, @Query("ver") String ver, @Query("payway") String payway, @Query("language") String language, @Query("productId") String productId, @Query("productName") String productName, @Query("productPrice") String productPrice, @Query("invoiceType") String invoiceType, @Query("invoiceTitle") String invoiceTitle, @Query("invoiceNbr") String invoiceNbr, @Query("isPrintOutInvoice") String isPrintOutInvoice, @Query("npoBan") String npoBan, @Query("carrierType") String carrierType, @Query("carrierId") String carrierId, @Query("zipCode") String zipCode, @Query("city") String city, @Query("district") String district, @Query("address") String address, @Query("bonus") String bonus, @Query("notice") String notice, Continuation<? super Response<JsonSentPrepaidOtherPay>> continuation);

    /**
     * The PrepaidOtherPay endpoint serves several methods here, each selected only by its POP type
     * code; this one fetches payment options for the given payway.
     */
    @GET("/okap/API/PrepaidOtherPay?os=android&type=POP0001")
    Object getPrepaidOtherPayment(@Query("token") String token,
                                  @Query("ver") String ver, @Query("payway") String payway,
                                  @Query("language") String language, Continuation<? super Response<JsonPrepaidOtherPay>> continuation);

    @GET("/okap/API/PrepaidOtherPay?os=android&type=POP0003")
    Object getAllOrders(@Query("token") String token,
                        @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<JsonAllOrderList>> continuation);

    /**
     * The order to cancel is named by orderSn; only the type code separates this call from the
     * order listings on the same endpoint.
     */
    @GET("/okap/API/PrepaidOtherPay?os=android&type=POP0004")
    Object cancelOrder(@Query("token") String token,
                       @Query("ver") String ver, @Query("orderSn") String orderSn,
                       @Query("language") String language, Continuation<? super Response<JsonCancelOrder>> continuation);

    @GET("/okap/API/PrepaidOtherPay?os=android&type=POP0005")
    Object getNoPayOrders(@Query("token") String token,
                          @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<JsonNoPayOrder>> continuation);

    @GET("/okap/API/PrepaidChangePackage?os=android&type=PC0001")
    Object getPrepaidChangePackageList(@Query("token") String token,
                                       @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<JsonPrepaidChangePackageList>> continuation);

    /**
     * Sends both the old and the new package code, mapped to the query names old_package_cde and
     * new_package_cde.
     */
    @GET("/okap/API/PrepaidChangePackage?os=android&type=PC0002")
    Object modifyPrepaidChangePackage(@Query("token") String token,
                                      @Query("ver") String ver, @Query("old_package_cde") String oldPackageCode,
                                      @Query("new_package_cde") String newPackageCode, @Query("language") String language,
                                      Continuation<? super Response<JsonPrepaidChangePackageModify>> continuation);

    @GET("/okap/API/PrepaidOtherPay?os=android&type=POP0006")
    Object getInvoiceTypes(@Query("token") String token,
                           @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<JsonInvoiceType>> continuation);

    @GET("/okap/API/PrepaidOtherPay?os=android&type=POP0007")
    Object getBonusList(@Query("token") String token,
                        @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<JsonBonusList>> continuation);

    /**
     * Here type is a caller-supplied parameter rather than fixed in the path, and the coordinates
     * are Strings, so the caller chooses their number format. No token or language is sent.
     */
    @GET("/okap/api/QueryStore?os=android")
    Object queryStore(@Query("ver") String ver,
                      @Query("type") String type, @Query("latitude") String latitude,
                      @Query("longitude") String longitude, Continuation<? super Response<JsonQueryStore>> continuation);

    /**
     * The FubonRelated methods share one endpoint and all return JsonBankData, so a caller knows
     * which operation a body belongs to only from the method it called; the type codes in the
     * paths keep them apart on the server.
     */
    @GET("/okap/API/FubonRelated?os=android&type=FB0001")
    Object getBankData(@Query("token") String token,
                       @Query("ver") String ver, @Query("device") String device, @Query("language") String language, Continuation<? super Response<JsonBankData>> continuation);

    /**
     * Takes the same parameters in the same order as submitPrepaidOtherPay, with device inserted
     * after ver, for twenty-one in all.
     */
    @GET("/okap/API/FubonRelated?os=android&type=FB0004")
    Object submitBankPayment(@Query("token") String token, @Query("ver") String ver, @Query("device") String device, @Query("payway") String payway, @Query("language") String language, @Query("productId") String productId, @Query("productName") String productName, @Query("productPrice") String productPrice, @Query("invoiceType") String invoiceType, @Query("invoiceTitle") String invoiceTitle, @Query("invoiceNbr") String invoiceNbr, @Query("isPrintOutInvoice") String isPrintOutInvoice, @Query("npoBan") String npoBan, @Query("carrierType") String carrierType, @Query("carrierId") String carrierId, @Query("zipCode") String zipCode, @Query("city") String city, @Query("district") String district, @Query("address") String address, @Query("bonus") String bonus, @Query("notice") String notice, Continuation<? super Response<JsonBankData>> continuation);

    @GET("/okap/API/FubonRelated?os=android&type=FB0003")
    Object getBankDataForDevice(@Query("token") String token,
                                @Query("ver") String ver, @Query("device") String device,
                                @Query("language") String language, Continuation<? super Response<JsonBankData>> continuation);

    /**
     * The action value is passed through as given alongside device.
     */
    @GET("/okap/API/FubonRelated?os=android&type=FB0002")
    Object updateBankData(@Query("token") String token,
                          @Query("ver") String ver, @Query("device") String device,
                          @Query("action") String action, @Query("language") String language,
                          Continuation<? super Response<JsonBankData>> continuation);

    /**
     * One of the few token-bearing calls that sends no language parameter.
     */
    @GET("/okap/API/ClickRecord?os=android&type=CR001")
    Object getClickRecord(@Query("token") String token,
                          @Query("ver") String ver,
                          Continuation<? super Response<JsonClickRecord>> continuation);

    /**
     * The Java parameter names differ from the query keys sessionid, stepid, seqid and page_type;
     * the server sees only the annotation keys.
     */
    @GET("/okap/API/CrmNewsList?os=android&type=CRM002")
    Object getCrmNewsList(@Query("token") String token,
                          @Query("ver") String ver, @Query("sessionid") String sessionId, @Query("stepid") String stepId, @Query("seqid") String seqId, @Query("page_type") String pageType,
                          Continuation<? super Response<JsonClickRecord>> continuation);

    /**
     * The leading slash makes this path resolve from the root of the base URL's host, so it
     * reaches /csmail rather than /okap on that same host. Here ver precedes token in the argument
     * order.
     */
    @GET("/csmail/apis/CRMClick?os=android")
    Object postCrmClick(@Query("ver") String ver,
                        @Query("token") String token, @Query("type") String type, @Query("date_time") String dateTime, @Query("leadid") String leadId, Continuation<? super Response<JsonCrmClickLog>> continuation);

    /**
     * Sends subscrid and token together with device details mode_name, device_os and device_brand,
     * all as plain query strings.
     */
    @GET("/okap/api/getApVer?os=android")
    Object getApVer(@Query("subscrid") String subscrid,
                    @Query("ver") String ver, @Query("token") String token, @Query("mode_name") String modeName, @Query("device_os") String deviceOs, @Query("device_brand") String deviceBrand,
                    @Query("language") String language, Continuation<? super Response<JsonApVer>> continuation);

    /**
     * Returns the raw body as a String, so the caller parses it.
     */
    @GET("/okap/API/Address?os=android&type=AD0001")
    Object getAddresses(@Query("token") String token,
                        @Query("ver") String ver, @Query("language") String language, Continuation<? super Response<String>> continuation);
}
