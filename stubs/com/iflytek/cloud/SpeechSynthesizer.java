// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served here: a plain speech service with no recognition.
// The synthesizer keeps its parameters and the text it was asked to speak; no audio is produced.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Map<String, String> params = new HashMap<>();
    private String speaking;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (initListener != null) {
            initListener.onInit(ErrorCode.SUCCESS);
        }
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        speaking = text;
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        speaking = null;
    }

    public boolean destroy() {
        speaking = null;
        return true;
    }
}
