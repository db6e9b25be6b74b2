// Stand-in for the intercom SDK's channel call. It carries the signalling messages over a plain TCP
// line relay (the intercom cloud's message queue, at the configuration's mqHost:mqPort): once the
// account logs in it sends "LOGIN <userId>", then "<destination>\t<json>" per message, and reads
// the JSON lines sent to it; the line "KICK" means the account logged in elsewhere.
// No audio or video: startCall/stopCall, the microphone, speaker, screenshot and recording only
// keep their state.
package cn.com.oblenex.star.cloudtalk.general.cloud.channel.call;

import android.content.Context;
import android.widget.LinearLayout;

import cn.com.oblenex.star.cloudtalk.general.cloud.channel.CloudMessageHandler;
import cn.com.oblenex.star.cloudtalk.general.cloud.channel.CloudStateListener;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.CloudServerManage;
import cn.com.oblenex.star.cloudtalk.general.cloud.server.ICloudServerStateListener;
import cn.com.oblenex.star.cloudtalk.general.configuration.ConfigManage;
import cn.com.oblenex.star.cloudtalk.general.configuration.bean.ServerConfigBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class CloudCall implements cn.com.oblenex.star.cloudtalk.general.cloud.core.call.CloudCall, ICloudServerStateListener {
    private CloudMessageHandler messageHandler;
    private CloudStateListener stateListener;
    private Socket socket;
    private Writer writer;
    private boolean micMute;
    private boolean speakerphone;

    public CloudCall() {
        CloudServerManage.getInstance().setiCloudServerStateListener(this);
    }

    public void setMessageHandler(CloudMessageHandler handler) {
        messageHandler = handler;
    }

    public void setStateListener(CloudStateListener listener) {
        stateListener = listener;
    }

    @Override
    public void onLoginState(int state, String msg) {
        disconnect();
        if (state == CloudServerManage.SERVER_LOGIN_SUCCESS) {
            connect(CloudServerManage.getInstance().getLoginInfoBean().getUserId());
        }
    }

    private synchronized void connect(String userId) {
        ServerConfigBean config = ConfigManage.getInstance().getCurrentServerConfig();
        try {
            final Socket s = new Socket(config.getMqHost(), Integer.parseInt(config.getMqPort()));
            socket = s;
            writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            writer.write("LOGIN " + userId + "\n");
            writer.flush();
            Thread reader = new Thread(() -> read(s), "CloudCall");
            reader.setDaemon(true);
            reader.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void read(Socket s) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.equals("KICK")) {
                    CloudServerManage.getInstance().loginConflict();
                } else if (messageHandler != null) {
                    messageHandler.onCloudReceive(line);
                }
            }
        } catch (IOException e) {
            // closed
        }
    }

    private synchronized void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
            writer = null;
        }
    }

    @Override
    public synchronized void sendData(String destination, String json) {
        if (writer == null) {
            return;
        }
        try {
            writer.write(destination + "\t" + json + "\n");
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void startCall(String userId) {
        if (stateListener != null) {
            stateListener.onAvChannelState(2001);
        }
    }

    public void stopCall() {
    }

    @Override
    public void initVideoView(Context context, LinearLayout linearVideo, LinearLayout linearLevel) {
    }

    @Override
    public void setMicMute(boolean micMute) {
        this.micMute = micMute;
    }

    @Override
    public boolean isMicMute() {
        return micMute;
    }

    @Override
    public void setSpeakerphone(boolean speakerphone) {
        this.speakerphone = speakerphone;
    }

    @Override
    public boolean isSpeakerphone() {
        return speakerphone;
    }

    @Override
    public void screenShot(String path, String picName) {
    }

    @Override
    public void startRecordVideo(String path) {
    }

    @Override
    public void stopRecordVideo() {
    }

}
