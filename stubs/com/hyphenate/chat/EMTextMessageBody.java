// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat): a text message's content.
// toString() gives txt:"<text>", the form ChatActivity cuts the text out of.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
