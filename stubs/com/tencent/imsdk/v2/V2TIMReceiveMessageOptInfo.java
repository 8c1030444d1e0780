// Stand-in for Tencent IM SDK's V2TIMReceiveMessageOptInfo (the chat service, not served).
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo {
    private final int c2CReceiveMessageOpt;

    V2TIMReceiveMessageOptInfo(int opt) {
        this.c2CReceiveMessageOpt = opt;
    }

    public int getC2CReceiveMessageOpt() {
        return c2CReceiveMessageOpt;
    }
}
