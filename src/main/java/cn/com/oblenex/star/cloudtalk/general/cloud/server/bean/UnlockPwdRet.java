/*
 * Unlock password reply; it exposes only the inherited result code.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

public class UnlockPwdRet extends BaseRet {
}
