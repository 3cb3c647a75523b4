/*
 * Base share message that resolves the domain's social account info once, at construction, from
 * the given context. It keeps that context for subclasses.
 */
package com.fenvetro.tdmobile.share;

import android.content.Context;

import unnamed.DomainSocialInfoProvider;

public abstract class AbstractShareMessage implements ShareMessage {

    public DomainSocialInfo domainInfo;
    public Context context;

    public AbstractShareMessage(Context context) {
        // The lookup runs before the context field is set, so it uses the constructor argument
        // directly.
        domainInfo = DomainSocialInfoProvider.getDomainSocialInfo(context);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public DomainSocialInfo getDomainInfo() {
        return domainInfo;
    }

}
