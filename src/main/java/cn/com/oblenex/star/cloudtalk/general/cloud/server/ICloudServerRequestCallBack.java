package cn.com.oblenex.star.cloudtalk.general.cloud.server;

import cn.com.oblenex.star.cloudtalk.general.cloud.server.bean.BaseRet;

/**
 * Outcome of a CloudServerRequest call: ok only for result code 10000; ret is null when the HTTP
 * request itself failed.
 */
public interface ICloudServerRequestCallBack {
    void onResult(boolean ok, BaseRet ret);
}
