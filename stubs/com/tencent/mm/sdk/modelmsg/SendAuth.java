package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseResp;

/** WeChat SDK stand-in: the login request's messages. */
public final class SendAuth {
    public static class Resp extends BaseResp {
        public String code;
    }
}
