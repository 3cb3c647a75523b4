package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.study.user.UserStudyRequestTO;
import com.fenvetro.tosmobile.api.study.user.UserStudyResponseTO;

/**
 * This LO is used to perform Study operation - it sends requests with user study parameters to check
 * if such study is valid and returns study data (if such study is valid) or error(if it is not valid)
 * */
public class UserStudyLO extends LiveObject<UserStudyRequestTO, UserStudyResponseTO> {
    /**
     * Gets (or creates if needed) instance of UserStudyLO in default {@link LiveObjectRegistry}.
     *
     * @param name name of LO - will be created and added to registry only if lo was not previously created  (i.e. if was not registered)
     * @return instance of LO
     */
    public static UserStudyLO getInstance(String name) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), name);
    }

    /**
     * Gets (or creates if needed) instance of UserStudyLO in default {@link LiveObjectRegistry}.
     * Name of lo - "user_study"
     *
     * @return instance of LO
     */
    public static UserStudyLO getInstance() {
        // This goes through the single-name overload, which resolves to the default registry.
        return getInstance("user_study");
    }


    /**
     * Gets (or creates if needed) instance of UserStudyLO in specified {@link LiveObjectRegistry}.
     *
     * @param registry LiveObjectRegistry in which to register and take LO
     * @param name     name of LO - will be created and added to registry only if lo was not previously created (i.e. if was not registered)
     * @return instance of LO
     */
    public static UserStudyLO getInstance(LiveObjectRegistry registry, String name) {
        // The first caller to use a name creates the instance, and every later caller gets that
        // same object.
        UserStudyLO res = registry.getLiveObject(name);
        if (res == null) {
            res = new UserStudyLO(name);
            registry.register(res);
        }
        return res;
    }

    public UserStudyLO(String name) {
        super(name, new UserStudyResponseTO());
    }

    /**
     * Gets the study response data.
     * @return response object with study data.
     */
    public UserStudyResponseTO getStudyResponse() {
        // Until a response arrives this holds the empty response set in the constructor.
        return this.getCurrent();
    }

    /**
     * Creates fresh study request object.
     * @return study request object with parameters.
     */
    public UserStudyRequestTO newStudyRequest() {
        // The request is returned to the caller, who fills in the study parameters and sends it.
        return newChangeRequest();
    }
}
