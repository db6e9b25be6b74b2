/*
 * Wraps an HTML fragment in a full page whose viewport and style fit every image to the screen
 * width; null content gives an empty body.
 */
package com.telrevik.smartcommunity.utils;

/**
 * 资讯正文HTML适配手机屏幕：图片按屏宽缩放
 */
public class HtmlFormat {
    public static String getNewContent(String htmltext) {
        String body = htmltext == null ? "" : htmltext;
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;width:100%;height:auto;}</style></head><body>"
                + body + "</body></html>";
    }
}
