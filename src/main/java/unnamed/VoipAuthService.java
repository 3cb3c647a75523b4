/*
 * Sends the setup-call request for a session and call ID to the given base URL and hands the raw
 * JSON body to a callback. parseAuth turns that JSON into a UserVoipAuth with Gson. The request is
 * asynchronous, so requestSetup returns before any callback method runs.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

import net.selrofen.glancevoicesdk.UserVoipAuth;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class VoipAuthService {

    public static void requestSetup(final String SID, final String callID, final String baseURL,
                                    final VoipAuthCallback callback) {
        // A new Retrofit instance is built for every request; Retrofit throws if baseURL is not a
        // valid URL ending in a slash.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        final VoiceCallService service = retrofit.create(VoiceCallService.class);
        final Call<ResponseBody> call = service.setupCall(SID, callID);
        // enqueue runs the request off the calling thread and later invokes exactly one of the two
        // methods below.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    final ResponseBody responseBody = response.body();
                    // Retrofit gives a null body for non-2xx responses, so an error status ends up
                    // in the else branch.
                    if (responseBody != null) {
                        // string() reads the whole body into memory and can throw the IOException
                        // handled below.
                        final String json = responseBody.string();
                        // The callback is optional: when it is null, results and errors are
                        // dropped.
                        if (callback != null) {
                            callback.onSuccess(json);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(new NullPointerException("Json reponse on SetupCall was null"));
                        }
                    }
                } catch (final IOException e) {
                    if (callback != null) {
                        callback.onError(new NullPointerException("Error on SetupCall"));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                if (callback != null) {
                    // Network and conversion failures are passed on unchanged.
                    callback.onError(throwable);
                }
            }
        });
    }

    /**
     * A new Gson is built for each call, and the JSON fields are mapped onto UserVoipAuth by field
     * name.
     */
    public static UserVoipAuth parseAuth(final String json) {
        final Gson gson = new Gson();
        return gson.fromJson(json, UserVoipAuth.class);
    }
}
