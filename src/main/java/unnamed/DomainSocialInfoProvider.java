package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.fenvetro.tdmobile.share.DomainSocialInfo;

/**
 * Supplies the social-network identity that share messages mention. The tree holds no per-domain
 * social accounts, so the application label is used as the display name and the account names
 * and link are empty.
 */
public final class DomainSocialInfoProvider {

    private DomainSocialInfoProvider() {}

    public static DomainSocialInfo getDomainSocialInfo(Context context) {
        String appName = "";
        if (context != null) {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = info != null ? context.getPackageManager().getApplicationLabel(info) : null;
            if (label != null) appName = label.toString();
        }
        return new SimpleSocialInfo(appName);
    }

    static final class SimpleSocialInfo implements DomainSocialInfo {

        private final String name;

        SimpleSocialInfo(String name) {
            this.name = name;
        }

        @Override
        public String getTwitterUser() {
            return "";
        }

        @Override
        public String getTwitterName() {
            return name;
        }

        @Override
        public String getFacebookName() {
            return name;
        }

        @Override
        public String getFacebookUser() {
            return "";
        }

        @Override
        public String getFacebookLink() {
            return "";
        }
    }
}
