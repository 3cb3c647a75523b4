package unnamed;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.EatLMSAuthenticator;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets the shared-login (Transmit) calls recover from an expired external access token: a 401
 * answer is handed to EatLMSAuthenticator, and when it returns a request with a fresh token that
 * request is sent once more. Only done while the app holds a logged-in session, since the
 * external token comes from that session.
 */
public class AuthenticatorInterceptor implements Interceptor {

    public static final int HTTP_UNAUTHORIZED = 401;

    public final EatLMSAuthenticator authenticator;
    public final TDApplication application;

    public AuthenticatorInterceptor(EatLMSAuthenticator authenticator, TDApplication application) {
        this.authenticator = authenticator;
        this.application = application;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() != HTTP_UNAUTHORIZED || !application.getAuthenticationManager().isLoggedIn()) {
            return response;
        }
        Request retry = authenticator.authenticate(chain.connection() != null ? chain.connection().route() : null, response);
        if (retry == null) {
            return response;
        }
        response.close();
        return chain.proceed(retry);
    }
}
