// Stand-in for Tencent IM SDK's V2TIMTextElem (the chat service, not served): a message's text.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
