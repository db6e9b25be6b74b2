// Stand-in for the EaseUI kit (com.hyphenate.easeui): supplier of custom message row types. The app
// supplies none (it returns null), so the stand-in rows are all plain text rows.
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
