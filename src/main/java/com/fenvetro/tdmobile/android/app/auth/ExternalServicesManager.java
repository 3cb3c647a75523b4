/*
 * Looks up external service settings by type in the response held by ExternalServicesLO and
 * returns the login, password, base URL or properties. Every getter calls findService, which reads
 * the current response each time, so results follow whatever ExternalServicesLO holds at that
 * moment. When no response is loaded, or the response has no entry for the type, the string
 * getters return an empty string and getProperties returns MapTO.EMPTY instead of null.
 */
package com.fenvetro.tdmobile.android.app.auth;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesResponseTO;
import com.fenvetro.tosmobile.model.ExternalServicesLO;

@Deprecated
public class ExternalServicesManager {
    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    @NonNull public static final ExternalServicesManager sharedInstance = new ExternalServicesManager();

    @NonNull
    public static ExternalServicesManager getInstance() {
        return sharedInstance;
    }

    @NonNull
    public String getLogin(@NonNull final ExternalServiceTypeEnum type) {
        ExternalServiceTO service = findService(type);
        return service == null ? "" : service.getLogin();
    }

    @NonNull
    public String getPassword(@NonNull final ExternalServiceTypeEnum type) {
        ExternalServiceTO service = findService(type);
        return service == null ? "" : service.getPassword();
    }

    @NonNull
    public MapTO getProperties(@NonNull final ExternalServiceTypeEnum type) {
        ExternalServiceTO service = findService(type);
        return service == null ? MapTO.EMPTY : service.getProperties();
    }

    @NonNull
    public String getUrl(@NonNull final ExternalServiceTypeEnum type) {
        ExternalServiceTO service = findService(type);
        return service == null ? "" : service.getBaseUrl();
    }

    public final ExternalServiceTO findService(ExternalServiceTypeEnum type) {
        ExternalServicesResponseTO serviceResponse = ExternalServicesLO.getInstance().getExternalServices();

        if (serviceResponse != null) {
            return serviceResponse.getService(type);
        }
        return null;
    }
}
