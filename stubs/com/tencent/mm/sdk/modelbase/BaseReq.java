package com.tencent.mm.sdk.modelbase;

/** WeChat SDK stand-in: a request from WeChat. */
public abstract class BaseReq {
}
