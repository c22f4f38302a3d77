/*
 * Stand-in for the WeChat open SDK, which is not rebuilt here: the base of a request to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
