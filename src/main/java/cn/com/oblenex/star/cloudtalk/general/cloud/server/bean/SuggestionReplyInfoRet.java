/*
 * Suggestion reply info; it exposes only the inherited result code.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

public class SuggestionReplyInfoRet extends BaseRet {
}
