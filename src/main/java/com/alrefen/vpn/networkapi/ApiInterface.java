/*
 * Declares the Retrofit endpoints of the backend API. Every method is a POST whose single argument
 * becomes the request body, and each returns an unexecuted Call, so callers must execute or
 * enqueue it. Paths start with a slash, so Retrofit resolves them against the host of the base URL
 * and drops any path segment the base URL has; trailing slashes vary between endpoints and are
 * sent exactly as written.
 */
package com.alrefen.vpn.networkapi;

import com.alrefen.vpn.networkapi.request.AdReportRequest;
import com.alrefen.vpn.networkapi.request.BaseRequest;
import com.alrefen.vpn.networkapi.request.BeforeConnectRequest;
import com.alrefen.vpn.networkapi.request.BuyInappRequest;
import com.alrefen.vpn.networkapi.request.DoCommentRequest;
import com.alrefen.vpn.networkapi.request.ErrorRequest;
import com.alrefen.vpn.networkapi.request.GetLocationsRequest;
import com.alrefen.vpn.networkapi.request.NewTicketRequest;
import com.alrefen.vpn.networkapi.request.SaveTokenRequest;
import com.alrefen.vpn.networkapi.request.SubsPackageRequest;
import com.alrefen.vpn.networkapi.request.TicketDetailRequest;
import com.alrefen.vpn.networkapi.request.UserInfoRequest;
import com.alrefen.vpn.networkapi.response.BaseHtmlResponse;
import com.alrefen.vpn.networkapi.response.BaseResponse;
import com.alrefen.vpn.networkapi.response.BeforeConnectResponse;
import com.alrefen.vpn.networkapi.response.DoCommentResponse;
import com.alrefen.vpn.networkapi.response.GetLocationsResponse;
import com.alrefen.vpn.networkapi.response.GetTicketListResponse;
import com.alrefen.vpn.networkapi.response.NewTicketResponse;
import com.alrefen.vpn.networkapi.response.SettingsResponse;
import com.alrefen.vpn.networkapi.response.SubsPackageResponse;
import com.alrefen.vpn.networkapi.response.TicketDetailResponse;
import com.alrefen.vpn.networkapi.response.UserInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("/user/before_connect/")
    Call<BeforeConnectResponse> beforeConnect(@Body BeforeConnectRequest request);

    /**
     * Settings, ticket list and privacy share the plain BaseRequest body; the other endpoints take
     * dedicated request types.
     */
    @POST("/other/settings")
    Call<SettingsResponse> getSettings(@Body BaseRequest request);

    @POST("/other/error_log")
    Call<BaseResponse> error(@Body ErrorRequest request);

    /**
     * Reports a watched rewarded video; like error, saveToken and reportInappBuy, it answers with
     * only a BaseResponse.
     */
    @POST("/other/watched_video/report/")
    Call<BaseResponse> rewardVideoReport(@Body AdReportRequest request);

    @POST("/user/locations/get/")
    Call<GetLocationsResponse> getLocations(@Body GetLocationsRequest request);

    @POST("/user/info")
    Call<UserInfoResponse> getUserInfo(@Body UserInfoRequest request);

    @POST("/user/save_token/")
    Call<BaseResponse> saveToken(@Body SaveTokenRequest request);

    @POST("/buy/subscription/packages/")
    Call<SubsPackageResponse> getSubsPackages(@Body SubsPackageRequest request);

    @POST("/user/ticket/create")
    Call<NewTicketResponse> createNewTicket(@Body NewTicketRequest request);

    /**
     * Ticket list carries no parameters beyond BaseRequest, unlike ticket detail, which needs a
     * TicketDetailRequest.
     */
    @POST("/user/ticket/list")
    Call<GetTicketListResponse> getTicketList(@Body BaseRequest request);

    @POST("/user/ticket/detail/")
    Call<TicketDetailResponse> getTicketDetail(@Body TicketDetailRequest request);

    @POST("/user/ticket/do_comment/")
    Call<DoCommentResponse> doComment(@Body DoCommentRequest request);

    /**
     * Purchase reports go to the buy path, separate from the package listing at
     * /buy/subscription/packages/.
     */
    @POST("/buy/subscription/buy/")
    Call<BaseResponse> reportInappBuy(@Body BuyInappRequest request);

    /**
     * Privacy content is typed as BaseHtmlResponse, the only endpoint here using that response
     * type.
     */
    @POST("/privacy")
    Call<BaseHtmlResponse> getPrivacy(@Body BaseRequest request);
}
