// Stand-in for YSDK's wake-up result; the app reads nothing of it.
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
