/*
 * Wraps one Retrofit client for the app's JSON API and offers one asynchronous method per
 * endpoint, each taking the same path: check connectivity, store the new call in genericCall, set
 * the before-connect flag in AppController, enqueue the call, then route the reply. A 200 reply
 * whose body reports success goes to the caller's OnSuccessListener. The other outcomes handled
 * here become broadcasts on mContext, and the action name tells receivers the kind of failure:
 * offline, transport or parse failure, non-200 status, or a failure body from the server. The
 * constructor must run before getInstance returns anything, since it publishes the instance and
 * builds the client. An OkHttp interceptor adds device and app headers to every request.
 */
package com.alrefen.vpn.networkapi;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.alrefen.vpn.AppController;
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

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkController {

    /**
     * Base URL handed to Retrofit. Retrofit rejects a base URL without a trailing slash, so the
     * relative paths declared in ApiInterface resolve beneath this one.
     */
    protected static final String API = "https://api.service-host.example/";


    /**
     * Set by the constructor. It is null until the first NetworkController is built, and it is
     * replaced by the newest instance if more than one is built.
     */
    private static NetworkController mInstance;
    /**
     * Used only to send the failure broadcasts, so it must stay valid for as long as calls can
     * complete.
     */
    private Context mContext;
    /**
     * Holds the most recently created call, and every request method overwrites it. After a
     * non-200 reply, handleServerError overwrites it again with the error-report call, so it then
     * refers to that report and not to the request that failed.
     */
    public Call genericCall;

    /**
     * Built once in initBasicClient; it carries the base URL, the configured OkHttp client and the
     * Gson converter.
     */
    private Retrofit retrofit;
    /**
     * Retrofit-generated implementation of ApiInterface; each request method reaches it through
     * getBasicClient.
     */
    private ApiInterface apiInterface;


    /**
     * Publishes this object as the shared instance before building the client; the client is ready
     * by the time the constructor returns.
     */
    public NetworkController(Context context) {
        mContext = context;
        mInstance = this;
        initBasicClient();
    }

    /**
     * Returns whatever the constructor stored last, or null if no instance has been created yet.
     */
    public static synchronized NetworkController getInstance() {
        return mInstance;
    }

    /**
     * Returns the proxy built in initBasicClient; it is set by the time the constructor returns.
     */
    public ApiInterface getBasicClient() {
        return apiInterface;
    }

    /**
     * Builds the OkHttp client with logging, 100-second connect and read timeouts and a
     * header-stamping interceptor that retries once on timeout, then wraps that client in Retrofit
     * with Gson conversion.
     */
    private void initBasicClient() {
        // The model string is encoded to bytes and decoded back as UTF-8, and the interceptor
        // later strips its spaces, so a model reported as "Pixel 7" is sent as "Pixel7" in
        // X-DEVICE-NAME while X-DEVICE-MODEL keeps the raw value.
        byte[] bytes = Build.MODEL.getBytes();
        final String deviceNameStr = new String(bytes, Charset.forName("UTF-8"));
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Added before the header interceptor, so this logger sees each request before the custom
        // headers are applied.
        httpClient.addInterceptor(interceptor);
        // A timed-out request is sent again by the interceptor below, so a caller can wait through
        // two full timeouts before onFailure runs.
        httpClient.connectTimeout(100, TimeUnit.SECONDS);
        httpClient.readTimeout(100, TimeUnit.SECONDS);
        // Runs for every request, including the error report sent by handleServerError. header()
        // replaces any existing value with the same name, so these values override any that
        // ApiInterface sets for the same header names.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                okhttp3.Request original = chain.request();

                // Values are read again on each request: country from the app's resource locale,
                // language from the default Locale, version and resolution from AppController, and
                // the secure Android ID. AppController.getInstance() must return a live instance
                // here, or this throws a NullPointerException.
                okhttp3.Request request = original.newBuilder()
                        .header("User-Agent", "jetvpn_android")
                        .header("X-DEVICE-NAME" , deviceNameStr.replace(" ", ""))
                        .header("X-DEVICE-COUNTRY", AppController.getInstance().getApplicationContext().getResources().getConfiguration().locale.getCountry())
                        .header("X-APP-VERSION", AppController.getInstance().getAppVersion())
                        .header("X-DEVICE-RESOLUTION", AppController.getInstance().getDeviceResolution())
                        .header("X-DEVICE-MODEL" , Build.MODEL)
                        .header("X-DEVICE-GROUP" , Build.DEVICE)
                        .header("X-DEVICE-VERSION" , Build.VERSION.RELEASE)
                        .header("X-PLATFORM" , "Android")
                        .header("X-DEVICE-LANGUAGE" , Locale.getDefault().getLanguage())
                        .header("X-DEVICE-UDID" , Settings.Secure.getString(AppController.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID))
                        .build();

                // Only SocketTimeoutException is caught; any other IOException passes straight to
                // Retrofit's onFailure.
                try {
                    return chain.proceed(request);
                } catch (SocketTimeoutException e) {

                    // report the timeout, then try the request once more
                    BaseResponse baseResponse = new BaseResponse();
                    // This runs on OkHttp's worker thread, so the apiError1 broadcast goes out
                    // before the retried request finishes. If the retry also times out, its
                    // exception reaches Retrofit and a retrofitError1 broadcast follows.
                    baseResponse.setError_message("Connection time out.");
                    handleError(baseResponse);
                    // The retry reuses the request with its headers already applied and is not
                    // caught, so a second timeout is not retried again.
                    return chain.proceed(request);
                }
            }
        });

        OkHttpClient client = httpClient.build();

        // initBasicClient is called only from the constructor, so retrofit is still null here for
        // every new instance and a fresh Retrofit is always built.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(API)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        apiInterface = retrofit.create(ApiInterface.class);
    }


    /**
     * Fetches settings. Like the other request methods, it returns at once and reports later
     * through the listener or a broadcast.
     */
    public void getSettings(BaseRequest request, final OnSuccessListener onSuccessListener) {

        // The offline check runs before any call is created, so genericCall keeps the previous
        // call, the listener never runs, and the only signal is the networkError1 broadcast one
        // second later.
        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().getSettings(request);
        // Clears AppController's before-connect flag before sending; beforeConnect is the only
        // method that sets it to true.
        AppController.getInstance().setIsForBeforeConnect(false);
        // On Android, Retrofit delivers these callbacks on the main thread, so the listener may
        // touch UI directly.
        genericCall.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, retrofit2.Response<SettingsResponse> response) {
                // Only status 200 counts as a reply: a 201 or 204 goes to handleServerError just
                // as a 500 does. A 200 whose body has isSuccess false is broadcast as apiError1
                // with the body attached.
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {
                // Retrofit calls onFailure for transport errors and for bodies Gson cannot parse,
                // and both end up as the same generic retrofitError1 broadcast.
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Requests the user's info; the listener receives a Response whose body is a UserInfoResponse.
     */
    public void getUserInfo(UserInfoRequest request, final OnSuccessListener onSuccessListener) {

        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        // Unlike the other request methods, this one leaves AppController's before-connect flag
        // unchanged, so the flag keeps whatever value the previous call set.
        genericCall = getBasicClient().getUserInfo(request);
        genericCall.enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, retrofit2.Response<UserInfoResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Requests the location list; the listener receives a GetLocationsResponse body.
     */
    public void getLocations(GetLocationsRequest request, final OnSuccessListener onSuccessListener) {

        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().getLocations(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<GetLocationsResponse>() {
            @Override
            public void onResponse(Call<GetLocationsResponse> call, retrofit2.Response<GetLocationsResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetLocationsResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Requests the privacy content. The BaseHtmlResponse body is still checked through isSuccess,
     * the same way as the JSON responses.
     */
    public void getPrivacy(BaseRequest request, final OnSuccessListener onSuccessListener) {

        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().getPrivacy(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<BaseHtmlResponse>() {
            @Override
            public void onResponse(Call<BaseHtmlResponse> call, retrofit2.Response<BaseHtmlResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseHtmlResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Takes a plain BaseRequest and hands the listener a GetTicketListResponse body.
     */
    public void getTicketList(BaseRequest request, final OnSuccessListener onSuccessListener) {

        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().getTicketList(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<GetTicketListResponse>() {
            @Override
            public void onResponse(Call<GetTicketListResponse> call, retrofit2.Response<GetTicketListResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<GetTicketListResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Sends a new support ticket; the listener receives a NewTicketResponse body only when the
     * server marks it successful.
     */
    public void createNewTicket(NewTicketRequest request, final OnSuccessListener onSuccessListener) {

        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().createNewTicket(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<NewTicketResponse>() {
            @Override
            public void onResponse(Call<NewTicketResponse> call, retrofit2.Response<NewTicketResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<NewTicketResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Called before a connection is made; it is the one request that marks the before-connect
     * flag.
     */
    public void beforeConnect(BeforeConnectRequest request, final OnSuccessListener onSuccessListener) {

        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().beforeConnect(request);
        // Sets the shared flag to true. It stays true until another request method other than
        // getUserInfo clears it, so a broadcast that arrives later still sees it set.
        AppController.getInstance().setIsForBeforeConnect(true);
        genericCall.enqueue(new Callback<BeforeConnectResponse>() {
            @Override
            public void onResponse(Call<BeforeConnectResponse> call, retrofit2.Response<BeforeConnectResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<BeforeConnectResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Reports a rewarded video view. The listener gets a plain BaseResponse, so success here means
     * only that isSuccess was true.
     */
    public void rewardVideoReport(AdReportRequest request, final OnSuccessListener onSuccessListener) {

        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().rewardVideoReport(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Fetches one ticket's details; the listener receives a TicketDetailResponse body.
     */
    public void getTicketDetail(TicketDetailRequest request, final OnSuccessListener onSuccessListener){
        
        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().getTicketDetail(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<TicketDetailResponse>() {
            @Override
            public void onResponse(Call<TicketDetailResponse> call, retrofit2.Response<TicketDetailResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<TicketDetailResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }    

    /**
     * Posts a comment; the listener receives a DoCommentResponse body.
     */
    public void doComment(DoCommentRequest request, final OnSuccessListener onSuccessListener){
        
        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().doComment(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<DoCommentResponse>() {
            @Override
            public void onResponse(Call<DoCommentResponse> call, retrofit2.Response<DoCommentResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<DoCommentResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Sends its request through ApiInterface.getSubsPackages; the listener receives a
     * SubsPackageResponse body.
     */
    public void getSubsPackage(SubsPackageRequest request, final OnSuccessListener onSuccessListener){

        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().getSubsPackages(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<SubsPackageResponse>() {
            @Override
            public void onResponse(Call<SubsPackageResponse> call, retrofit2.Response<SubsPackageResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<SubsPackageResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Sends the purchase report through ApiInterface.reportInappBuy. A rejected report arrives as
     * an apiError1 broadcast, not through the listener.
     */
    public void reportInappPurchase(BuyInappRequest request, final OnSuccessListener onSuccessListener){
        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().reportInappBuy(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Sends a token to the server; the listener receives a plain BaseResponse on success.
     */
    public void saveToken(SaveTokenRequest request, final OnSuccessListener onSuccessListener){
        if (!AppController.getInstance().isNetworkConnected()) {
            handleConnectionError();
            return;
        }

        genericCall = getBasicClient().saveToken(request);
        AppController.getInstance().setIsForBeforeConnect(false);
        genericCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {

                        //  success
                        onSuccessListener.OnSuccess(response);
                    } else {

                        //  fail in server
                        handleError(response.body());
                    }
                } else {

                    //  error status code
                    handleServerError(response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                handleRetrofitError(call);
            }
        });
    }

    /**
     * Handler() binds to the calling thread's Looper, so request methods must be called from a
     * thread that has one, such as the main thread.
     */
    private void handleConnectionError() {
        // The broadcast fires one second after the call and, unlike the other three failure
        // broadcasts, carries no response extra.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setAction("networkError1");
                mContext.sendBroadcast(intent);
            }
        }, 1000);
    }

    /**
     * Ignores both the call and the cause, so receivers get the same fixed message whatever
     * failed.
     */
    private void handleRetrofitError(Call call) {
        Intent intent = new Intent();
        intent.setAction("retrofitError1");
        BaseResponse response = new BaseResponse();
        response.setError_message("Unexpected Error");
        intent.putExtra("response", response);
        mContext.sendBroadcast(intent);
    }

    /**
     * Receivers can tell this case from a transport failure only by the action name, because the
     * message text is the same.
     */
    private void handleServerError(int code) {
        Intent intent = new Intent();
        intent.setAction("serverError1");
        BaseResponse response = new BaseResponse();
        response.setError_message("Unexpected Error");
        intent.putExtra("response", response);
        mContext.sendBroadcast(intent);

        // report the error to the server; the result is ignored
        ErrorRequest errorRequest = new ErrorRequest();
        errorRequest.setError(response.getError_message());
        // This call goes through the same client and headers. Its empty callback discards any
        // reply, so a failing error endpoint cannot trigger another report.
        genericCall = getBasicClient().error(errorRequest);
        genericCall.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, retrofit2.Response response) {

            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    /**
     * Forwards the body it receives as-is. For a server-side failure that is the server's own
     * response; for a timeout in the interceptor it is a locally built body with a fixed message.
     */
    private void handleError(BaseResponse baseResponse) {
        Intent intent = new Intent();
        intent.setAction("apiError1");
        intent.putExtra("response", baseResponse);
        mContext.sendBroadcast(intent);
    }

    /**
     * Receives the raw Retrofit response, so the caller casts body() to the endpoint's type, for
     * example SettingsResponse for getSettings.
     */
    public interface OnSuccessListener {
        void OnSuccess(retrofit2.Response response);
    }
}
