/*
 * Retrofit interface whose setupCall sends GET services/voice/SetupCall with groupid and apikey
 * query parameters and returns the raw body.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface VoiceCallService {
    @GET("services/voice/SetupCall")
    Call<ResponseBody> setupCall(@Query("groupid") String groupId, @Query("apikey") String apiKey);
}
