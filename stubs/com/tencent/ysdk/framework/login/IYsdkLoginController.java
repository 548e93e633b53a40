// Stand-in for YSDK's login controller: the game confirms a login through it.
package com.tencent.ysdk.framework.login;

public interface IYsdkLoginController {
    void onGameLoginSuccess();
}
