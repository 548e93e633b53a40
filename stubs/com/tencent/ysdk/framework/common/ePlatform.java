// Stand-in for YSDK's login platforms, each with the login type it reports (2 is a guest).
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    QQ(1), WX(3), Guest(2);

    public final int loginType;

    ePlatform(int loginType) {
        this.loginType = loginType;
    }
}
