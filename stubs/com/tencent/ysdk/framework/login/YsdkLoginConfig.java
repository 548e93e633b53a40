// Stand-in for YSDK's login UI settings; the stand-in login has no UI, so they have no effect.
package com.tencent.ysdk.framework.login;

public class YsdkLoginConfig {

    public static class Builder {
        public Builder configPhoneLoginPlatform(boolean enable) {
            return this;
        }

        public Builder configCouponViewShownInActivityClassName(String className) {
            return this;
        }

        public Builder configYsdkAutoLogin(boolean enable) {
            return this;
        }

        public Builder configSkipYsdkAntiAddiction(boolean skip) {
            return this;
        }

        public Builder configYsdkAntiAddictionDialog(boolean enable) {
            return this;
        }

        public YsdkLoginConfig create() {
            return new YsdkLoginConfig();
        }
    }
}
