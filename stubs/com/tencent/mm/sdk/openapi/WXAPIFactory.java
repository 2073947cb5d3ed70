/*
 * Ignores context and appId, which WeChat's SDK uses, and reads plain extras instead of WeChat's
 * own bundle fields.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

/** WeChat SDK stand-in: the answer comes in the extras ERR_CODE, and CODE for a login. */
public final class WXAPIFactory {
    public static final String ERR_CODE = "errCode";
    public static final String CODE = "code";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return (intent, handler) -> {
            if (intent == null || !intent.hasExtra(ERR_CODE)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            if (intent.hasExtra(CODE)) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(CODE);
                resp = auth;
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, 0);
            handler.onResp(resp);
            return true;
        };
    }
}
