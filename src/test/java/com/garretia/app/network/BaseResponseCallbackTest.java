/*
 * Calls a BaseResponseCallback directly with hand-built Retrofit responses and a null Call, and
 * checks which hook each reply reaches. The anonymous subclass records the route in routed and the
 * Throwable in error, then passes on to super so the base handling still shows its toast, which
 * each test reads through ShadowToast. Code 2000 reaches onSuccess; any other code, or an HTTP
 * error status, reaches handleError with the response; onFailure reaches it with none.
 */
package com.garretia.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.garretia.app.bean.BaseResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/** Every screen's reply handling rests on this routing. */
@RunWith(RobolectricTestRunner.class)
public class BaseResponseCallbackTest {
    /**
     * "success", "error" when handleError got a response, or "failure" when it got null.
     */
    private String routed;
    private Throwable error;

    private final BaseResponseCallback<BaseResponse> callback = new BaseResponseCallback<BaseResponse>() {
        @Override
        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
            routed = "success";
        }

        @Override
        protected void handleError(Call<BaseResponse> call, Throwable t, Response<BaseResponse> response) {
            routed = response == null ? "failure" : "error";
            error = t;
            // Without the super call no toast would be shown, and the toast assertions would fail.
            super.handleError(call, t, response);
        }
    };

    private static Response<BaseResponse> reply(String json) {
        // Response.success wraps the body with HTTP 200, so only the code in the JSON decides the
        // route.
        return Response.success(new Gson().fromJson(json, BaseResponse.class));
    }

    @Test
    public void code2000ReachesOnSuccess() {
        callback.onResponse(null, reply("{\"code\":2000,\"msg\":\"ok\"}"));
        assertEquals("success", routed);
    }

    @Test
    public void anotherCodeReachesHandleErrorWithTheServersMessage() {
        callback.onResponse(null, reply("{\"code\":4000,\"msg\":\"密码错误\"}"));
        assertEquals("error", routed);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anHttpErrorReachesHandleErrorAndShowsTheNetworkError() {
        // Response.error leaves body() null, so there is no server message to show and the generic
        // network-error toast is expected instead.
        callback.onResponse(null, Response.<BaseResponse>error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals("error", routed);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailureReachesHandleErrorWithNoResponse() {
        IOException failure = new IOException("refused");
        callback.onFailure(null, failure);
        assertEquals("failure", routed);
        // assertSame shows the exception reaches handleError as the same object, not wrapped.
        assertSame(failure, error);
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }
}
