/*
 * Declares an empty class with no fields or methods.
 */
package com.telrevik.smartcommunity.page.neighborhood.chat;

public class HMSPushReceiver {
}
