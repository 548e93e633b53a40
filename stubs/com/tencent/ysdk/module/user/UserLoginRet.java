// Stand-in for YSDK's login result: a flag (0 is success), the login type and the session's tokens.
package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.ePlatform;

import java.util.UUID;

public class UserLoginRet {
    public int flag;
    private final int loginType;
    private String accessToken;
    private String payToken;

    public UserLoginRet(int flag, int loginType) {
        this.flag = flag;
        this.loginType = loginType;
    }

    /** A successful login on the platform, with fresh tokens for its session. */
    public static UserLoginRet loggedIn(ePlatform platform) {
        UserLoginRet ret = new UserLoginRet(0, platform.loginType);
        ret.accessToken = UUID.randomUUID().toString();
        ret.payToken = UUID.randomUUID().toString();
        return ret;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getPayToken() {
        return payToken;
    }
}
