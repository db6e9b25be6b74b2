// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): groups. The app only chats one to one,
// so there are no groups to load.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
