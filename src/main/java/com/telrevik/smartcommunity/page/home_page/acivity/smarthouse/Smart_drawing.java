/*
 * Drives a smart-home control screen for one house at a time. Houses with a gateway are taken from
 * Constant.housesBeans and the first becomes current, with its id held in house_id and
 * Constant.hou. Refreshes, tab switches and house picks each post a signed house_id form to the
 * presenter. Its getdata_SmartDrawing callback fills the device tiles by title and prebuilds JSON
 * on/off strings, which tile taps send back through getdata_Updata behind a loading dialog. A
 * floating button opens a full-screen popup and starts speech dictation; recognized text goes to
 * Flutter as a "Voice" event, and EventBus messages of types 17 to 22 restart or stop that
 * session.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.smarthouse;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.MemoryFile;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.adaper.Sut_Adaper;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Landing_bean;
import com.telrevik.smartcommunity.bean.SmartDrawigBean;
import com.telrevik.smartcommunity.bean.UpdataBean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.flutter.router.PageRouter;
import com.telrevik.smartcommunity.interfaces.contract.SmartDrawingContract;
import com.telrevik.smartcommunity.presenter.SmartDrawingPresenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.AudioFrequency;
import com.telrevik.smartcommunity.utils.JsonParser;
import com.telrevik.smartcommunity.utils.LogUtils;
import com.telrevik.smartcommunity.utils.ProgressdialogUtiles;
import com.telrevik.smartcommunity.utils.TiaoZiUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.msc.util.FileUtil;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.cloud.util.ResourceUtil;
import com.melnykov.fab.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view, so the presenter reports results through getdata_SmartDrawing,
 * getdata_Updata and showError.
 */
public class Smart_drawing extends BaseActivity<SmartDrawingContract.View, SmartDrawingContract.Presenter> implements SmartDrawingContract.View {

    private static String TAG = "IatDemo";
    @BindView(R.id.cut)
    ImageView cut;
    @BindView(R.id.iv_Away)
    ImageView ivAway;
    @BindView(R.id.ivWarm)
    ImageView ivWarm;
    @BindView(R.id.index)
    ImageView index;
    @BindView(R.id.bei)
    ImageView bei;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.ivFresh)
    ImageView ivFresh;
    @BindView(R.id.tv_Away)
    TextView tvAway;
    @BindView(R.id.tvFrash)
    TextView tvFrash;
    @BindView(R.id.tvWarm)
    TextView tvWarm;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tvSiet)
    TextView tvSiet;
    @BindView(R.id.pm)
    TextView pm;
    @BindView(R.id.voc)
    TextView voc;
    @BindView(R.id.house)
    TabLayout house;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.fll)
    FrameLayout fll;
    @BindView(R.id.fll1)
    FrameLayout fll1;
    @BindView(R.id.fll2)
    FrameLayout fll2;
    @BindView(R.id.fll3)
    FrameLayout fll3;
    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.tl)
    Toolbar tl;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.setting)
    TextView setting;
    private TextView txt;
    private Dialog show;
    /**
     * Set to 0, 1 or 2 by EventBus types 18, 19 and 20; only the value 2 makes the synthesizer
     * completion callback start dictation again, and type 22 leaves it unchanged.
     */
    private int playvoice;
    /**
     * Houses from Constant.housesBeans whose gateway is non-empty, in their original order; filled
     * in initFragments and used as the source list for the house picker. Stays null when
     * Constant.housesBeans was null.
     */
    private ArrayList<Landing_bean.DataBean.HousesBean> strings;
    /**
     * Current house id as text, sent with every tile control request; set from the first gateway
     * house and replaced on each pick. While still null, "" + house_id sends the text "null".
     */
    private String house_id;
    /**
     * Integer id of the last house picked in the picker popup; copied into Constant.hou and
     * house_id as text.
     */
    private int house_id3;
    /**
     * Readings from the 室内指数 item of the latest response; of these, only temp and humi are shown,
     * each divided by 10 with integer division.
     */
    private int co;
    private int pm25;
    private int temp;
    private int humi;
    private int tvoc;
    private List<Landing_bean.DataBean.HousesBean> hours;
    /**
     * On flags for the fresh-air and floor-heating tiles: set from trl in each response (0 false,
     * 1 true) and flipped after every tap, so the flag decides whether the next tap sends the on
     * or the off command.
     */
    private boolean ivFres;
    private boolean ivWar;
    /**
     * Prebuilt JSON control bodies rebuilt from each device's devid on every response: tren and
     * underfloor1 carry trl 1, tren1 and underfloo carry trl 0, home carries In 1 and home1
     * carries In 0. They stay null until a response has that title, and a tap then sends nothing.
     */
    private String tren1;
    private String tren;
    private String underfloo;
    private String underfloor1;
    private String home1;
    private String home;
    private TextView pm1;
    /**
     * Devices of the latest successful response; cleared before each new list is copied in.
     */
    private ArrayList<SmartDrawigBean.DataBean> data;
    /**
     * Rows of the house picker, rebuilt on each tap of cut; adapter positions index into this
     * list.
     */
    private ArrayList<Landing_bean.DataBean.HousesBean>housesBeans;
    /**
     * Voice popup, replaced by a new one on every floating button tap; MyCountDownTimer, an empty
     * recognition result and onDestroy dismiss whichever popup this field holds at that moment.
     */
    private PopupWindow popupWindow;
    private Sut_Adaper sut_adaper;
    private FragmentManager manager;
    private RadioGroup mRadioGroup;
    private TextView Tv;

    /**
     * Returns a new SmartDrawingPresenter on every call; requests below go through mPresenter.
     */
    @Override
    protected SmartDrawingContract.Presenter getPresenter() {
        return new SmartDrawingPresenter();
    }

    /**
     * Shows the living-room background and fragment, matching tab 0, then chooses the current
     * house. If no house has a gateway, house_id and Constant.hou keep their earlier values and
     * the address text is not set.
     */
    @Override
    protected void initFragments() {
        Glide.with(context).load(R.mipmap.bei).into(bei);
        manager = getSupportFragmentManager();
        addFragment(manager, LivingFragment.class, R.id.fl, null);
        if (Constant.housesBeans!=null){
            hours=Constant.housesBeans;
            strings = new ArrayList<>();
            if (hours.size()>0&&hours!=null){
                for (int i=0;i<hours.size();i++){
                    final String gateway = hours.get(i).getGateway();
                    if (!TextUtils.isEmpty(gateway)&& gateway.length()>0){
                        strings.add(hours.get(i));
                    }
                }
            }
            // The address joins community, bulid, unit and room with the 号楼 and 单元 labels:
            // community "A", bulid "3", unit "2", room "501" gives "A3号楼2单元501".
            if (!strings.isEmpty()) {
            String community = strings.get(0).getCommunity()+strings.get(0).getBulid()+"号楼"+strings.get(0).getUnit()+"单元"+strings.get(0).getRoom();
            tvSiet.setText(community);
            house_id = String.valueOf(strings.get(0).getHouse_id());
            // Constant.hou is the shared current-house value that getDatas and the settings button
            // read.
            Constant.hou=house_id;
            Log.e("hou", Constant.hou);
            }
        }

        /*设置拉刷新*/
        setPullRefresher();
        initConflictResolution();

    }

    /**
     * Lets pull-to-refresh start only while the ScrollView is at its top: on every scroll change
     * srl is enabled exactly when scrollY is 0, so scrolling the content upward does not start a
     * refresh partway down.
     */
    private void initConflictResolution() {
        if (sc!= null){
            sc.getViewTreeObserver().addOnScrollChangedListener(() -> {
                if (srl!= null){
                    srl.setEnabled(sc.getScrollY()==0);
                }
            });
        }
    }

    /**
     * Attaches the classic header and footer to srl and wires both gestures.
     */
    private void setPullRefresher() {
        srl.setRefreshHeader(new ClassicsHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));

       /*下拉刷新*/
        srl.setOnRefreshListener(refreshLayout -> {
            // Reloads the current house, then closes the header after 500 ms whether or not the
            // response has arrived, and posts an EventbusMessage titled 刷新 to other subscribers.
            getDatas();
            refreshLayout.finishRefresh(500);
            EventbusMessage eventbusMessage = new EventbusMessage();
            eventbusMessage.setTitle("刷新");
            EventBus.getDefault().post(eventbusMessage);
        });
        /*上拉加载*/
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The first pull-up switches load-more off, so the footer never loads any data.
            refreshLayout.setEnableLoadMore(false);
        });

    }

    /**
     * Builds the load request from Constant.hou, not from house_id. The same value goes into the
     * map passed to ASCIIUtils.getSign and into the form, so the sign covers exactly the posted
     * house_id. The reply arrives in getdata_SmartDrawing.
     */
    private void getDatas() {
        Map<String,String > map=new HashMap<>();
        map.put("house_id",""+Constant.hou);
        String data = ASCIIUtils.getSign(map);
        FormBody build = new FormBody.Builder()
                .add("house_id", "" + Constant.hou)
                .add("sign", data)
                .build();
        mPresenter.getData_SmartDrawing(build);
    }

    /**
     * Sticky and on the main thread, so a message posted before register in initView is still
     * delivered once registration happens. Type 17 restarts dictation. Types 18 and 19 play a
     * clip, set playvoice to 0 or 1, close the popup after 2 s and stop both speech engines. Type
     * 20 sets playvoice to 2 and stops both without closing. Type 22 closes after 2 s and stops
     * both. Other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventbusMessage eventbusMessage) {
        if (eventbusMessage.getType() == 17) {
            LogUtils.w("语音回调监听");
            // ret keeps the start code; any value other than ErrorCode.SUCCESS shows the error
            // code in a toast.
            ret = mIat.startListening(mRecognizerListener);
            if (ret != ErrorCode.SUCCESS) {
                showTip("听写失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            } else {
                showTip(getString(R.string.text_begin));
            }
        } else if (eventbusMessage.getType() == 18) {
            playvoice = 0;
            AudioFrequency.audiofrequency(R.raw.dontgetit, Smart_drawing.this);
            // 2000 ms in total with 1000 ms ticks; only onFinish acts, dismissing the current
            // popupWindow.
            new MyCountDownTimer(2000, 1000).start();
            mIat.stopListening();
            mTts.stopSpeaking();
        } else if (eventbusMessage.getType() == 19) {
            playvoice = 1;
            AudioFrequency.audiofrequency(R.raw.difficulty, Smart_drawing.this);
            new MyCountDownTimer(2000, 1000).start();
            mIat.stopListening();
            mTts.stopSpeaking();
        } else if (eventbusMessage.getType() == 20) {
            playvoice = 2;
            mIat.stopListening();
            mTts.stopSpeaking();
        } else if (eventbusMessage.getType() == 22) {
            LogUtils.d("成功了");
            new MyCountDownTimer(2000,1000).start();
            mIat.stopListening();
            mTts.stopSpeaking();
        }
    }

    private TextView tvcontext;
    /**
     * Cloud engine; setParams and setParam both branch on this value, so the local resource path
     * in setParam is used only if it becomes TYPE_LOCAL.
     */
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    // 语音合成对象
    private SpeechSynthesizer mTts;
    private String[] mCloudVoicersEntries;
    private String[] mCloudVoicersValue;
    private Toast mToast;
    private SharedPreferences mSharedPreferences;
    /**
     * Text most recently handed to the synthesizer; onSpeakProgress builds its span over this
     * string.
     */
    String texts = "";
    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;
    //音频写入实例
    MemoryFile memFile;
    private String mEngine2Type = SpeechConstant.TYPE_CLOUD;
    //已写入的音频字节数
    public volatile long mTotalSize = 0;
    /**
     * Synthesized audio chunks taken from EVENT_TTS_BUFFER events, kept in arrival order until
     * onCompleted writes them out.
     */
    private Vector<byte[]> container = new Vector<>();
    // 函数调用返回值
    int ret = 0;
    private TextView title;
    /**
     * Cleared on each voice button tap before listening starts.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /*合成初始化监听*/
    private InitListener mTtsInitListener = code -> Log.d(TAG, "InitListener init() code = " + code);
    /**
     * "0" when the recognizer reports the start of speech, "1" once it has detected the end.
     */
    private String Startandendcontrol = "0";
    /*合成回调监听*/
    private SynthesizerListener mTtsListener = new SynthesizerListener(){
        @Override
        public void onSpeakBegin() {    }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            Log.e("MscSpeechLog_", "percent =" + percent);
            mPercentForBuffering = percent;

        }
        @Override
        public void onSpeakPaused() {    }

        @Override
        public void onSpeakResumed() {    }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Log.e("MscSpeechLog_", "percent =" + percent);
            mPercentForPlaying = percent;
            SpannableStringBuilder style = new SpannableStringBuilder(texts);
            Log.e(TAG, "beginPos = " + beginPos + "  endPos = " + endPos);
            style.setSpan(new BackgroundColorSpan(Color.RED), beginPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        @Override
        public void onCompleted(SpeechError error) {
            System.out.println("oncompleted");
            // On success, playvoice 2 restarts dictation after the spoken reply. Then every
            // collected chunk is appended to memFile in order and the first mTotalSize bytes are
            // saved as 1.pcm on external storage. An IOException ends the loop early, but the save
            // still runs with the bytes written so far. On failure, the error description is
            // shown.
            if (error == null) {
                if (playvoice==2){
                    ret = mIat.startListening(mRecognizerListener);
                    if (ret != ErrorCode.SUCCESS) {
                        LogUtils.w("听写失败");
                    }
                }
                DebugLog.LogD("播放完成" + "," + container.size());
                try {
                    for (int i = 0; i < container.size(); i++) {
                        writeToFile(container.get(i));
                    }
                } catch (IOException e) {
                }
                FileUtil.saveFile(memFile, mTotalSize, Environment.getExternalStorageDirectory() + "/" + "1.pcm");
            } else if (error != null) {
                LogUtils.w("错误");
                showTip(error.getPlainDescription(true));
            }
        }
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // The session id is only logged; each TTS buffer event adds its byte array to
            // container.
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                String sid = obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
                Log.d(TAG, "session id =" + sid);
            }
            if (SpeechEvent.EVENT_TTS_BUFFER == eventType) {
                byte[] buf = obj.getByteArray(SpeechEvent.KEY_EVENT_TTS_BUFFER);
                Log.e("MscSpeechLog_", "bufis =" + buf.length);
                container.add(buf);
            }
        }

    };

    // 语音听写对象带界面
    private RecognizerDialog mIatDialog;
    // 语音听写对象
    private SpeechRecognizer mIat;
    /*语音听写初始化监听*/
    private InitListener mInitListener = code -> {
        LogUtils.w("SpeechRecognizer init() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            LogUtils.w("初始化失败");
        }
    };
    private String voicer = "xiaoyan";
    /**
     * Handles live dictation started from the voice button or EventBus type 17; results are
     * written into the current popup's views.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // Marks the start of speech; onEndOfSpeech sets the flag to "1".
            Startandendcontrol = "0";
        }

        @Override
        public void onError(SpeechError speechError) {
            // Any recognizer error is shown as a toast.
            showTip(speechError.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {    // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Startandendcontrol = "1";
        }

        @Override
        //回调结果：返回值，是否是最后一次结果
        public void onResult(RecognizerResult results, boolean isLast) {
            String text = JsonParser.parseIatResult(results.getResultString());
            if (!TextUtils.isEmpty(text)) {
                LogUtils.w(text);
                 if (!isLast) {
                     TiaoZiUtil tiaoZiUtil = new TiaoZiUtil(tvcontext, text, 100);
                     LogUtils.d(text);
                     final String houre_id = Constant.houre_id;
                     Map<String,String> map=new HashMap<>();
                     map.put("Context",text);
                     map.put("HouseId",houre_id);
                     FlutterBoost.instance().channel().sendEvent("Voice",map);
                     tvcontext.setText(text);
                     title.setVisibility(View.GONE);
                     Tv.setVisibility(View.GONE);
                }
            }else if (TextUtils.isEmpty(text)) {
                     tvcontext.setText("我没听清楚");
                     popupWindow.dismiss();
      AudioFrequency.audiofrequency(R.raw.dontgetit,Smart_drawing.this);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {//回调音量大小
            // Only logs the length of the audio data delivered with each volume update.
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                String sid = obj.getString("audio_url");
                Log.d(TAG, "session id =" + sid);
            }
        }
    };
    /*语音听写结果监听*/
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, "recognizer result：" + results.getResultString());
            if (!isLast) {
                String text = JsonParser.parseIatResult(results.getResultString());
                txt.setText(text);
            }

        }
        @Override
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }
    };

    /***
     * 定时器，时间结束讲其隐藏
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * millisInFuture    总时长
         * countDownInterval 时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            popupWindow.dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Registers with EventBus, creates the loading dialog kept in show, builds the six room tabs
     * and creates the recognizer, its dialog and the synthesizer. The event handler, the voice
     * button and the server callbacks all use these objects.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        data = new ArrayList<>();
        new ProgressdialogUtiles();
        show = ProgressdialogUtiles.createLoadingDialog(context, "加载中.......");
        // An indicator height of 0 hides the selected-tab underline, so only icon and text mark
        // the tabs.
        house.setSelectedTabIndicatorHeight(0);
        house.addTab(house.newTab().setIcon(R.drawable.ke).setText("客厅"));
        house.addTab(house.newTab().setIcon(R.drawable.can).setText("餐厅"));
        house.addTab(house.newTab().setIcon(R.drawable.zhu).setText("主卧"));
        house.addTab(house.newTab().setIcon(R.drawable.ci).setText("次卧"));
        house.addTab(house.newTab().setIcon(R.drawable.er).setText("儿童房"));
        house.addTab(house.newTab().setIcon(R.drawable.shu).setText("书房"));
        // Case numbers follow the addTab order above, so reordering the tabs means reordering
        // these cases. Each selection reloads the current house and swaps the room fragment in fl,
        // and all but position 5 also change the background. Reselecting a tab does nothing.
        house.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        getDatas();
                        Glide.with(context).load(R.mipmap.bei).into(bei);
                        addFragment(manager,LivingFragment.class,R.id.fl,null);
                        break;
                    case 1:
                        getDatas();
                        Glide.with(context).load(R.drawable.restabeijing).into(bei);
                        addFragment(manager,RestaurantFragment.class,R.id.fl,null);
                        break;
                    case 2:
                        getDatas();
                        Glide.with(context).load(R.drawable.mianbeijing).into(bei);
                        addFragment(manager,MasterFragment.class,R.id.fl,null);
                        break;
                    case 3:
                        getDatas();
                        Glide.with(context).load(R.drawable.secondbeijing).into(bei);
                        addFragment(manager,SecondFragment.class,R.id.fl,null);
                        break;
                    case 4:
                        getDatas();
                        Glide.with(context).load(R.drawable.bookbeijing).into(bei);
                        addFragment(manager,ChildrenFragment.class,R.id.fl,null);
                        break;
                    case 5:
                        getDatas();
                        addFragment(manager,StudyFragment.class,R.id.fl,null);
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The recognizer and synthesizer share one init-listener pattern that only logs the init
        // code; a failed init is logged, not shown.
        mIat = SpeechRecognizer.createRecognizer(Smart_drawing.this, mInitListener);
        mIatDialog = new RecognizerDialog(this, mInitListener);
        mTts = SpeechSynthesizer.createSynthesizer(Smart_drawing.this, mTtsInitListener);
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        // Speech settings file read by setParams and setParam; each key falls back to the default
        // given at its read site.
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);
    }
    private void initControlButton() {
        List<Landing_bean.DataBean.HousesBean> numberhouse = new ArrayList<>();
        if (Constant.housesBeans==null||Constant.housesBeans.isEmpty()){
            floatingActionButton.setVisibility(View.INVISIBLE);
        }else {
            numberhouse.addAll(Constant.housesBeans);
            final Landing_bean.DataBean.HousesBean housesBean = numberhouse.get(0);
            if (housesBean.getCurrent()==1) {
                int is_smart_door = housesBean.getIs_smart_door();
                Log.e("Tab", "" + is_smart_door);
                if (is_smart_door ==1 ) {
                    Log.e("is_smart_door", "" + is_smart_door);
                    floatingActionButton.setVisibility(View.INVISIBLE);
                } else if (is_smart_door ==0  ) {
                    Log.e("is_smart_door", "" + is_smart_door);
                    floatingActionButton.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(housesBean.getGateway())) {
                    Log.e("Tab", housesBean.getGateway());
                } else {
                    floatingActionButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
    //参数设置
    private void setParams() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
            // 设置发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);
            // 设置合成语速
            mTts.setParameter(SpeechConstant.SPEED, mSharedPreferences.getString("speed_preference", "50"));
            // 设置合成音调
            mTts.setParameter(SpeechConstant.PITCH, mSharedPreferences.getString("pitch_preference", "50"));
            // 设置合成音量
            mTts.setParameter(SpeechConstant.VOLUME, mSharedPreferences.getString("volume_preference", "50"));
        } else {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            mTts.setParameter(SpeechConstant.VOICE_NAME, "");
        }
        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, mSharedPreferences.getString("stream_preference", "3"));
        // 设置播放合成音频是否打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }
    /**
     * Appends one chunk at offset mTotalSize and advances the offset by its length; null or empty
     * chunks return before memFile is created. Chunks of 640 and 1280 bytes land at offsets 0 and
     * 640, leaving mTotalSize at 1920.
     */
    private void writeToFile(byte[] data) throws IOException {
        if (data == null || 0 == data.length) {
            return;
        }
        if (null == memFile) {
            String path = Environment.getExternalStorageDirectory() + "/1.pcm";
            memFile = new MemoryFile(path, 3 * 640 * 1000);
            memFile.allowPurging(false);
        }
        memFile.writeBytes(data, 0, (int) (mTotalSize), data.length);
        mTotalSize += data.length;
    }
    /**
     * Recreates the synthesizer, reloads the voice arrays, preferences and toast, and stores the
     * text in texts for the progress callback. It then applies setParams and starts speaking with
     * mTtsListener; a start code other than SUCCESS shows 语音合成失败.
     */
    private void initspeechsynthesis(String tets) {
        //初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(Smart_drawing.this, mTtsInitListener);
        mCloudVoicersEntries = getResources().getStringArray(R.array.voicer_cloud_entries);
        mCloudVoicersValue = getResources().getStringArray(R.array.voicer_cloud_values);
        mSharedPreferences = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE);
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        texts = tets;
        //设置参数
        setParams();
        int code = mTts.startSpeaking(texts, mTtsListener);
        //个性化地址
        String path = Environment.getExternalStorageDirectory() + "/tts.pcm";
        if (code != ErrorCode.SUCCESS) {
            showTip("语音合成失败");
        }
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initListener() {
        // Opens the Flutter setUpAirPage through PageRouter with house_id taken from Constant.hou,
        // so it follows the latest house pick.
        setting.setOnClickListener(v -> {
            LogUtils.w(Constant.hou);
            Map<String,String> map=new HashMap<>();
            map.put("house_id",Constant.hou);
            PageRouter.openPageByUrl(Smart_drawing.this,"setUpAirPage",map);
        });
        //点击开启语音
        floatingActionButton.setOnClickListener(v -> {
            mIatResults.clear();
            //设置参数
            setParam();
            popupWindow = new PopupWindow();
            // Restores full window opacity whenever the voice popup closes, whether by the timer,
            // by an empty result or by the user.
            popupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;//恢复透明度
                getWindow().setAttributes(lp2);
            });
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The window is dimmed to 70% opacity while the full-screen popup shows. Dismissing
            // the popup sets alpha back to 1.
            lp.alpha = 0.7f;//设置透明度
            getWindow().setAttributes(lp);
            View inflate1 = LayoutInflater.from(Smart_drawing.this).inflate(R.layout.dictation_opouwind, null, false);
            popupWindow.setContentView(inflate1);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            View rootView = getWindow().getDecorView();
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            tvcontext = inflate1.findViewById(R.id.Tvcontext);
            title = inflate1.findViewById(R.id.title);
            Tv = inflate1.findViewById(R.id.Tv);
            ImageView log = inflate1.findViewById(R.id.log);
            ImageView Ivsrc = inflate1.findViewById(R.id.Ivsrc);
            Glide.with(this).load(R.drawable.git).into(Ivsrc);
            Glide.with(this).load(R.drawable.yu).into(log);
            LogUtils.w("语音回调监听");
            ret = mIat.startListening(mRecognizerListener);
            if (ret != ErrorCode.SUCCESS) {
                showTip("听写失败");
            } else {
                showTip(getString(R.string.text_begin));
            }
        });
        // The back area just finishes the activity; onDestroy releases the speech engines.
        fan.setOnClickListener(v -> {
            finish();
        });

        // House picker: dims the window to 70% with FLAG_DIM_BEHIND and shows a full-screen list.
        // This popup is a local variable, separate from the voice popupWindow field.
        cut.setOnClickListener(view -> {
            PopupWindow popupWindow = new PopupWindow();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;//设置透明度
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
            View inflate = LayoutInflater.from(Smart_drawing.this).inflate(R.layout.opopwind, null, false);
            popupWindow.setContentView(inflate);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(cut, Gravity.CENTER, 0, 0);
            RecyclerView rl = inflate.findViewById(R.id.rl);
            housesBeans = new ArrayList<>();
            // The picker lists only houses with a gateway (the strings list) whose is_smart_door
            // is 0. If strings was never filled, the list stays empty.
            for (int i=0;strings!=null&&i<strings.size();i++){
              if (strings.get(i).getIs_smart_door()==0){
                  housesBeans.add(strings.get(i));
              }
            }
            sut_adaper = new Sut_Adaper(housesBeans, Smart_drawing.this);
            rl.setAdapter(sut_adaper);
            rl.setLayoutManager(new LinearLayoutManager(Smart_drawing.this));
            sut_adaper.notifyDataSetChanged();
            // On a pick, the picker closes, full opacity returns, and the picked house becomes
            // current. Its devices are then requested, and a 刷新 message is posted.
            sut_adaper.setSub(position -> {
                    popupWindow.dismiss();
                    WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                    lp1.alpha = 1f;//恢复透明度
                    getWindow().setAttributes(lp1);
                    final int house_id = housesBeans.get(position).getHouse_id();
                    String community = housesBeans.get(position).getCommunity();
                    String bulid = housesBeans.get(position).getBulid();
                    String room = housesBeans.get(position).getRoom();
                    // Builds the same address text as initFragments: community + bulid + "号楼" +
                    // unit + "单元" + room.
                    String s = community + bulid + "号楼" + housesBeans.get(position).getUnit() + "单元" + room;
                    tvSiet.setText(s);
                    house_id3 = house_id;
                    Log.e("Tab", "" + house_id);
                    Constant.hou=String.valueOf(house_id3);
                    // The local final int house_id hides the field here, so this. is needed to
                    // update the text id that tile taps send.
                    this.house_id = Constant.hou;
                    Log.e("hou", Constant.hou);
                    Map<String,String > map=new HashMap<>();
                    map.put("house_id",""+house_id3);
                    String data = ASCIIUtils.getSign(map);
                    FormBody build = new FormBody.Builder()
                            .add("house_id", "" + house_id3)
                            .add("sign", data)
                            .build();
                    mPresenter.getData_SmartDrawing(build);
                    // temp and humi still hold the last stored 室内指数 values here, since the new
                    // request has not returned yet; integer division turns 235 into 23℃.
                    pm.setText("温度 " + temp / 10 + "℃");
                    voc.setText("湿度 " + humi / 10 + "%");
                    EventbusMessage eventbusMessage1=new EventbusMessage();
                    eventbusMessage1.setTitle("刷新");
                    EventBus.getDefault().post(eventbusMessage1);
            });
        });
    }
    /**
     * Posts to the UI thread so speech callbacks can call it from any thread, and reuses one
     * mToast so new text replaces the old message instead of queueing another toast.
     */
    private void showTip(final String str) {
        runOnUiThread(() -> {
            mToast.setText(str);
            mToast.show();
        });
    }

    /**
     * Clears the recognizer parameters, then sets the engine and a JSON result format. With the
     * local engine it adds the asset resource path. It then reads the voice timeouts from
     * preferences (4000 ms before speech, 1000 ms after it, by default) and the punctuation flag
     * ("1"), and saves the audio as WAV at msc/iat.wav on external storage. The voice button calls
     * it before every start; the EventBus restart does not.
     */
    private void setParam() {
        Log.e("Ima", "params");
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        if (mEngineType.equals(SpeechConstant.TYPE_LOCAL)) {
            // 设置本地识别资源
            mIat.setParameter(ResourceUtil.ASR_RES_PATH, getResourcePath());
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "4000"));
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1000"));
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));
        // 设置音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    // 获取识别资源路径
    private String getResourcePath() {
        StringBuffer tempBuffer = new StringBuffer();
        // 识别通用资源
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "iat/common.jet"));
        tempBuffer.append(";");
        tempBuffer.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.assets, "iat/sms_16k.jet"));
        return tempBuffer.toString();
    }
    /**
     * The first load uses the house_id field; initFragments gives it and Constant.hou the same id
     * when a gateway house exists. While house_id is still null, the text "null" is signed and
     * posted.
     */
    @Override
    protected void initData() {
        Log.e("hour",""+house_id);
        Map<String,String> map=new HashMap<>();
        map.put("house_id",""+house_id);
        String data = ASCIIUtils.getSign(map);
        FormBody build = new FormBody.Builder()
                .add("house_id", "" + house_id)
                .add("sign", data)
                .build();
        mPresenter.getData_SmartDrawing(build);
    }
    /**
     * Closes the loading dialog if it is showing and shows a fixed timeout toast; the error text
     * passed in is not displayed.
     */
    @Override
    public void showError(String error) {
        if (show.isShowing()) {
            if (show != null) {
                show.dismiss();
            }
        }
        Toast.makeText(context, "连接服务器超时，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /**
     * A null bean does nothing. Status 0 shows the device layout and scans the items by exact
     * title. 新风机组 and 地暖 set their tile image and on flag from trl, 离家/回家 lights the away or home
     * tile from In, and 室内指数 stores the readings. Any other status hides llStatus, cv and fl and
     * shows the empty-state image in kong.
     */
    @Override
    public void getdata_SmartDrawing(SmartDrawigBean bean) {
        LogUtils.w(new Gson().toJson(bean));
        if (bean != null) {
            if (bean.getStatus() == 0) {
                data.clear();
                kong.setVisibility(View.GONE);
                // 有数据展示有数据的布局
                llStatus.setVisibility(View.VISIBLE);
                cv.setVisibility(View.VISIBLE);
                fl.setVisibility(View.VISIBLE);
                List<SmartDrawigBean.DataBean> data = bean.getData();
                this.data.addAll(data);
                ArrayList<Object> list = new ArrayList<>();
                for (int i = 0; i < this.data.size(); i++) {
                    if (!TextUtils.isEmpty(this.data.get(i).getTitle())) {
              /*新风机器*/
                        if (this.data.get(i).getTitle().equals("新风机组") && this.data.get(i) != null) {
                            list.add(this.data.get(i));
                            final String devid = this.data.get(i).getDevid();
                            final int trl = this.data.get(i).getField().getTrl();
                            // A trl other than 0 or 1 leaves both the flag and the image
                            // unchanged.
                            if (trl== 0) {
                                ivFres =false;
                                initImage(false, ivFresh, R.mipmap.zhinengweixan);
                            } else if (trl == 1) {
                                ivFres =true;
                                initImage(false, ivFresh, R.mipmap.zhinengxinfeng);
                            }
                            // For devid "d1" this gives {"devid": "d1", "field":{"trl":1}}, and
                            // the next line the same with trl 0.
                            tren = "{\"devid\": " + "\"" + devid + "\"" + ", \"field\":{" + "\"trl\"" + ":1}}";
                            tren1 = "{\"devid\": " + "\"" + devid + "\"" + ", \"field\":{" + "\"trl\"" + ":0}}";
                        }
              /*地暖机式*/
                        if (this.data.get(i).getTitle().equals("地暖") && this.data.get(i) != null) {
                            list.add(this.data.get(i));
                            final String devid = this.data.get(i).getDevid();
                            final int trl = this.data.get(i).getField().getTrl();
                            if (trl ==0 ) {
                                ivWar = false;
                                initImage(false, ivWarm, R.mipmap.zhinengweixan);
                            } else if (trl ==1 ) {
                                ivWar = true;
                                initImage(false, ivWarm, R.mipmap.zhinengdinua);
                            }
                            underfloor1 = "{\"devid\": " + "\"" + devid + "\"" + ", \"field\":{" + "\"trl\"" + ":1}}";
                            underfloo = "{\"devid\": " + "\"" + devid + "\"" + ", \"field\":{" + "\"trl\"" + ":0}}";
                        }
            /*离家回家*/
                        if (this.data.get(i).getTitle().equals("离家/回家") && this.data.get(i) != null) {
                            list.add(this.data.get(i));
                            final String devid = this.data.get(i).getDevid();
                            final int amI = this.data.get(i).getField().getIn();
                            // In 0 lights the away tile and greys the home tile; In 1 does the
                            // reverse.
                            if (amI ==0 ) {
                                initImage(false, ivAway, R.mipmap.zhinenglijia);
                                initImage(false, ivHome, R.mipmap.zhinengweixan);
                            } else if (amI ==1 ) {
                                initImage(false, ivHome, R.mipmap.zhinenghuijia);
                                initImage(false, ivAway, R.mipmap.zhinengweixan);
                            }
                            home = "{\"devid\": " + "\"" + devid + "\"" + ", \"field\":{" + "\"In\"" + ":1}}";
                            home1 = "{\"devid\": " + "\"" + devid + "\"" + ", \"field\":{" + "\"In\"" + ":0}}";
                        }
              /*室内指数*/
                        if (this.data.get(i).getTitle().equals("室内指数") && this.data.get(i) != null) {
                            list.add(this.data.get(i));
                            co=this.data.get(i).getField().getCO2();
                            pm25=this.data.get(i).getField().getPM25();
                            temp=this.data.get(i).getField().getTemp();
                            humi=this.data.get(i).getField().getHumi();
                            tvoc=this.data.get(i).getField().getTVOC();
                            pm1 = pm;
                            // Temp and humidity are shown after integer division by 10: temp 235
                            // shows "温度：23℃", humi 456 shows "湿度：45%".
                            pm1.setText("温度："+temp/10+"℃");
                            voc.setText("湿度："+humi/10+"%");
                        }
                    }
                }
            } else {
                // 无数据展示空布局
                kong.setVisibility(View.VISIBLE);
                llStatus.setVisibility(View.GONE);
                cv.setVisibility(View.GONE);
                fl.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.zhinengjiajuyindao).placeholder(R.mipmap.kongyemian).into(kong);
            }
        }
    }

    /**
     * Both outcomes close the loading dialog, and a non-zero status also shows the server's msg.
     * The tile image and flag changed at tap time stay as set, whatever the status.
     */
    @Override
    public void getdata_Updata(UpdataBean bean) {
        if (bean != null) {
            if (bean.getStatus() == 0) {
                if (show.isShowing()) {
                    if (show != null) {
                        show.dismiss();
                    }
                }
            } else {
                if (show.isShowing()) {
                    if (show != null) {
                        show.dismiss();
                    }
                }
                Toast.makeText(this, bean.getMsg() , Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.smart_drawing;
    }
    /**
     * Fresh air and heating toggle: while the flag is false, a tap sends the trl 1 string and
     * lights the tile; while it is true, a tap sends trl 0 and greys the tile; then the flag
     * flips. Home and away always send their fixed In value. When the control string is still
     * empty, no request is sent, but the images and flag change anyway.
     */
    @OnClick({R.id.ivFresh, R.id.iv_home, R.id.ivWarm,R.id.iv_Away})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivFresh:
                if (view == ivFresh) {
                    if (ivFres== false) {
                        if (!TextUtils.isEmpty(tren)) {
                            Map<String,String> map=new HashMap<>();
                            map.put("house_id",""+house_id);
                            map.put("control",tren);
                            // The sign covers house_id and control, matching the form fields
                            // posted.
                            String data = ASCIIUtils.getSign(map);
                            FormBody build = new FormBody.Builder()
                                    .add("house_id", "" + house_id)
                                    .add("control", tren)
                                    .add("sign", data)
                                    .build();
                            // The loading dialog opens before the request, and getdata_Updata or
                            // showError closes it.
                            show.show();
                            mPresenter.getdata_Updata(build);
                        }
                        initImage(true, ivFresh, R.mipmap.zhinengxinfeng);
                    }else{
                        if (!TextUtils.isEmpty(tren1)) {
                            Log.e("Tab",tren1);
                            Map<String,String> map=new HashMap<>();
                            map.put("house_id",""+house_id);
                            map.put("control",tren1);
                            String data = ASCIIUtils.getSign(map);
                            FormBody build = new FormBody.Builder()
                                    .add("house_id", "" + house_id)
                                    .add("control", tren1)
                                    .add("sign", data)
                                    .build();
                            show.show();
                            mPresenter.getdata_Updata(build);
                        }
                        initImage(false, ivFresh, R.mipmap.zhinengweixan);
                    }
                    ivFres =!ivFres;
                }
                break;
            case R.id.ivWarm:
                if (view == ivWarm) {
                    if (ivWar== false) {
                        if (!TextUtils.isEmpty(underfloor1)) {
                            Map<String,String> map=new HashMap<>();
                            map.put("house_id",""+house_id);
                            map.put("control",underfloor1);
                            String data = ASCIIUtils.getSign(map);
                            FormBody build = new FormBody.Builder()
                                    .add("house_id", "" + house_id)
                                    .add("control", underfloor1)
                                    .add("sign", data)
                                    .build();
                            show.show();
                            mPresenter.getdata_Updata(build);
                        }
                        initImage(true, ivWarm, R.mipmap.zhinengdinua);
                    } else {
                        if (!TextUtils.isEmpty(underfloo)) {
                            Map<String,String> map=new HashMap<>();
                            map.put("house_id",""+house_id);
                            map.put("control",underfloo);
                            String data = ASCIIUtils.getSign(map);
                            FormBody build = new FormBody.Builder()
                                    .add("house_id", "" + house_id)
                                    .add("control", underfloo)
                                    .add("sign", data)
                                    .build();
                            show.show();
                            mPresenter.getdata_Updata(build);
                        }
                        initImage(false, ivWarm, R.mipmap.zhinengweixan);
                    }
                    ivWar=!ivWar;
                }
                break;
            case R.id.iv_home:
                if (view == ivHome) {
                    if (!TextUtils.isEmpty(home)) {
                        Map<String,String> map=new HashMap<>();
                        map.put("house_id",""+house_id);
                        map.put("control",home);
                        String data = ASCIIUtils.getSign(map);
                        FormBody build = new FormBody.Builder()
                                .add("house_id", "" + house_id)
                                .add("control", home)
                                .add("sign", data)
                                .build();
                        show.show();
                        mPresenter.getdata_Updata(build);
                    }
                    // Lights home and greys away right away, without waiting for the server's
                    // reply.
                    initImage(false, ivHome, R.mipmap.zhinenghuijia);
                    initImage(false, ivAway, R.mipmap.zhinengweixan);
                }
                break;
            case R.id.iv_Away:
                if (view == ivAway) {
                    if (!TextUtils.isEmpty(home1)) {
                        Map<String,String> map=new HashMap<>();
                        map.put("house_id",""+house_id);
                        map.put("control",home1);
                        String data = ASCIIUtils.getSign(map);
                        FormBody build = new FormBody.Builder()
                                .add("house_id", "" + house_id)
                                .add("control", home1)
                                .add("sign", data)
                                .build();
                        show.show();
                        mPresenter.getdata_Updata(build);
                    }
                    initImage(false, ivAway, R.mipmap.zhinenglijia);
                    initImage(false, ivHome, R.mipmap.zhinengweixan);
                }
                break;
            default:
                break;
        }
    }
/*
 * 图片加载
 * */
    private void initImage(boolean is_switch, ImageView iv, int i) {
        // Loads resource i into iv with Glide; the is_switch argument does not affect the result.
        Glide.with(this).load(i).into(iv);
    }
    @Override
    protected void onDestroy() {
        // Dismisses the voice popup if still showing, cancels and then destroys the recognizer,
        // stops and then destroys the synthesizer, and unregisters from EventBus, so no later
        // message or callback reaches this activity's speech objects.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        if (mTts != null) {
            mTts.stopSpeaking();
            mTts.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
