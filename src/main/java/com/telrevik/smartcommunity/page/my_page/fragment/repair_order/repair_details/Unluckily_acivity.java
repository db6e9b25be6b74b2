/*
 * Lets the user give a repair order a star rating and pick comment labels, then submits both.
 * initData loads label sets for each star level. The reply first fills six label views with the
 * 5-star set and installs a rating listener that swaps in the set for the chosen level and clears
 * earlier picks. Tapping a label toggles its colour and its entry in strings, and setTextData
 * rebuilds comtext from the picks. Submit sends repair_id, content and star with a sign; on
 * success it posts a type 5 EventBus message, opens SuccessAcivity and finishes.
 */
package com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Comment_bean;
import com.telrevik.smartcommunity.bean.Label_bean;
import com.telrevik.smartcommunity.eventbus.EventbusMessage;
import com.telrevik.smartcommunity.interfaces.contract.Comm_Contracy;
import com.telrevik.smartcommunity.presenter.Comment_presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class Unluckily_acivity extends BaseActivity<Comm_Contracy.View, Comm_Contracy.Presenter> implements Comm_Contracy.View {
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rb)
    RatingBar rb;
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.title6)
    TextView title6;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.ll_list)
    LinearLayout llList;

    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * Star count from the rating bar, truncated to int; it stays 0 until the listener runs, and 0
     * blocks submitting.
     */
    private int star;
    /**
     * Picked labels in the order they were chosen; the per-label toggle flags are what keep one
     * label from being added twice.
     */
    private ArrayList<String> strings;
    /**
     * Reused buffer that setTextData empties and refills on every call.
     */
    private StringBuffer stringBuffer;

    //判断是否点击
    private boolean title1Selected = true;
    /**
     * Each flag being true means its label is currently unpicked, so the next tap picks it; back()
     * sets all six to true again.
     */
    private boolean title2Selected = true;
    private boolean title3Selected = true;
    private boolean title4Selected = true;
    private boolean title5Selected = true;
    private boolean title6Selected = true;
    /**
     * Joined label text sent as content; null or empty means nothing is picked and submitting is
     * refused.
     */
    private String comtext;
    /**
     * Repair id from the "repair_id" extra; sent with the comment and forwarded to SuccessAcivity
     * as "Reparid".
     */
    private String repair_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unluckily_acivity;
    }

    @Override
    protected Comm_Contracy.Presenter getPresenter() {
        return new Comment_presenter();
    }

    @Override
    protected void initFragments() {
        super.initFragments();
        TvTitle.setText("评价");
        tvSubtitle.setText("提交");
        // The back area only finishes this screen and posts no EventBus message.
        fan.setOnClickListener(view -> finish());
    }

    /**
     * Expects at least six entries in list; fewer throws IndexOutOfBoundsException, and entries
     * past the sixth are not shown.
     */
    private void setTextlist(ArrayList<String> list, TextView title1, TextView title2, TextView title3, TextView title4, TextView title5, TextView title6) {
        title1.setText(list.get(0));
        title2.setText(list.get(1));
        title3.setText(list.get(2));
        title4.setText(list.get(3));
        title5.setText(list.get(4));
        title6.setText(list.get(5));
    }

    /**
     * Labels are joined in pick order with no separator. For example, picking "A" then "B" gives
     * comtext "AB", and unpicking "A" then gives "B". Unpicking the last label leaves an empty
     * string, which submit treats as nothing chosen.
     */
    private void setTextData(boolean isChoose, String content) {
        //选中时添加标签字符串，取消选中时若已包含则删除
        if (isChoose) {
            strings.add(content);
        } else if (strings.contains(content)) {
            strings.remove(content);
        }
        //清空上次拼接的字符串
        stringBuffer.delete(0, stringBuffer.length());
        if (strings.size() != -1) {
            //遍历数组，拼接字符串
            for (String a : strings) {
                stringBuffer.append(a);
            }
            comtext = String.valueOf(stringBuffer);
            Log.e("Tav", comtext);
        }
    }

    /**
     * repair_id is read before super.initView(). The list and buffer created here must exist
     * before getdata_Label or any label tap uses them.
     */
    @Override
    protected void initView() {
        repair_id = getIntent().getStringExtra("repair_id");
        super.initView();
        strings = new ArrayList<>();
        stringBuffer = new StringBuffer();
    }

    /**
     * The label request carries only a sign, computed from an empty parameter map.
     */
    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        String sign = ASCIIUtils.getSign(map);
        FormBody body = new FormBody.Builder()
                .add("sign", sign)
                .build();
        mPresenter.getData_Label(body);
    }

    @Override
    protected void initListener() {
        // Taps routed to onFastClick only show a toast, so only onSingleClick can send a comment.
        tvSubtitle.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Submitting needs at least one label chosen and a rating. Either alone is
                // rejected with a toast.
                if (TextUtils.isEmpty(comtext)) {
                    Toast.makeText(Unluckily_acivity.this.context, "请选择评价内容", Toast.LENGTH_SHORT).show();
                } else if (star == 0) {
                    Toast.makeText(Unluckily_acivity.this.context, "请选择星级", Toast.LENGTH_SHORT).show();
                } else {
                    // The map and the form body carry the same three fields so the sign matches
                    // the submitted values.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("repair_id", repair_id + "");
                    map.put("content", comtext);
                    map.put("star", String.valueOf(star));
                    String sign = ASCIIUtils.getSign(map);
                    FormBody body = new FormBody.Builder()
                            .add("repair_id", repair_id + "")
                            .add("content", comtext)
                            .add("star", String.valueOf(star))
                            .add("sign", sign)
                            .build();
                    mPresenter.getData_Comm(body);
                }
            }

            @Override
            protected void onFastClick() {
                Toast.makeText(Unluckily_acivity.this, "正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On status 0 this posts type 5, which UnderwayActivity handles by finishing. It then opens
     * SuccessAcivity with the repair id and finishes this screen. Any other status shows the
     * server message; a null reply is ignored.
     */
    @Override
    public void getdata_Comm(Comment_bean comm) {
        if (comm != null) {
            int status = comm.getStatus();
            if (status == 0) {
                EventbusMessage busMessage = new EventbusMessage();
                busMessage.setType(5);
                EventBus.getDefault().post(busMessage);
                Intent intent = new Intent(Unluckily_acivity.this, SuccessAcivity.class);
                intent.putExtra("Reparid", repair_id);
                startActivity(intent);
                finish();
                Toast.makeText(this, "评价成功", Toast.LENGTH_SHORT).show();

            } else {
                Log.e("status", status + "");
                Toast.makeText(Unluckily_acivity.this, comm.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Acts only on a non-null status-0 reply. It shows the 5-star labels first, clears any picks,
     * and installs a rating listener that reuses this same comments object for every level.
     */
    @Override
    public void getdata_Label(Label_bean label_bean) {
        if (label_bean != null) {
            int status = label_bean.getStatus();
            if (status == 0) {
                Toast.makeText(this, "请选择星级", Toast.LENGTH_SHORT).show();
                Label_bean.DataBean data = label_bean.getData();
                Label_bean.DataBean.CommentsBean comments = data.getComments();
                strings.clear();
                ArrayList<String> titlestring5 = (ArrayList<String>) comments.get_$5();
                setTextlist(titlestring5, title1, title2, title3, title4, title5, title6);

                // Each integer rating from 1 to 5 clears the picks, resets colours and flags
                // through back(), and loads that level's six labels. A rating below 1 matches no
                // level and leaves labels and picks as they were. If the bar's step allows it, a
                // value such as 2.5 also matches none and makes star 2.
                rb.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {

                    // Any rating of at least 1 shows all six label views.
                    if (rating >= 1) {
                        title1.setVisibility(View.VISIBLE);
                        title2.setVisibility(View.VISIBLE);
                        title3.setVisibility(View.VISIBLE);
                        title4.setVisibility(View.VISIBLE);
                        title5.setVisibility(View.VISIBLE);
                        title6.setVisibility(View.VISIBLE);
                    }
                    if (rating == 1) {
                        strings.clear();
                        back();
                        ArrayList<String> titlestring1 = (ArrayList<String>) comments.get_$1();
                        setTextlist(titlestring1, title1, title2, title3, title4, title5, title6);
                    }
                    if (rating == 2) {
                        strings.clear();
                        back();
                        ArrayList<String> titlestring1 = (ArrayList<String>) comments.get_$2();
                        setTextlist(titlestring1, title1, title2, title3, title4, title5, title6);
                    }
                    if (rating == 3) {
                        strings.clear();
                        back();
                        ArrayList<String> titlestring1 = (ArrayList<String>) comments.get_$3();
                        setTextlist(titlestring1, title1, title2, title3, title4, title5, title6);
                    }
                    if (rating == 4) {
                        strings.clear();
                        back();
                        ArrayList<String> titlestring1 = (ArrayList<String>) comments.get_$4();
                        setTextlist(titlestring1, title1, title2, title3, title4, title5, title6);
                    }
                    if (rating == 5) {
                        back();
                        strings.clear();
                        ArrayList<String> titlestring1 = (ArrayList<String>) comments.get_$5();
                        setTextlist(titlestring1, title1, title2, title3, title4, title5, title6);
                    }
                    // After a level change strings is empty, so comtext is cleared and labels must
                    // be picked again before submitting.
                    if (strings.isEmpty()) {
                        comtext = null;
                    }
                    // The cast truncates, so 4.5 becomes 4.
                    star = (int) rating;
                });
            }
        }
    }

    @Override
    public void showError(String errMsg) {

    }

    /**
     * All six cases follow one pattern. A true flag turns the label blue, adds its current text
     * through setTextData and sets the flag false. A false flag turns it black, removes the text
     * and sets the flag true.
     */
    @OnClick({R.id.title1, R.id.title2, R.id.title3, R.id.title4, R.id.title5, R.id.title6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title1:
                if (title1Selected) {
                    title1.setTextColor(Color.parseColor("#0066FF"));
                    String title01 = ((TextView) view).getText().toString();
                    setTextData(true, title01);
                    title1Selected = false;
                } else {
                    title1.setTextColor(Color.parseColor("#FF000000"));
                    String tittle02 = ((TextView) view).getText().toString();
                    setTextData(false, tittle02);
                    title1Selected = true;
                }
                break;
            case R.id.title2:
                if (title2Selected) {
                    title2Selected = false;
                    title2.setTextColor(Color.parseColor("#0066FF"));
                    String titlee01 = ((TextView) view).getText().toString();
                    setTextData(true, titlee01);
                } else {
                    title2Selected = true;
                    title2.setTextColor(Color.parseColor("#FF000000"));
                    String tittlee02 = ((TextView) view).getText().toString();
                    setTextData(false, tittlee02);
                }
                break;
            case R.id.title3:
                if (title3Selected) {
                    title3Selected = false;
                    title3.setTextColor(Color.parseColor("#0066FF"));
                    String titleee01 = ((TextView) view).getText().toString();
                    setTextData(true, titleee01);
                } else {
                    title3Selected = true;
                    title3.setTextColor(Color.parseColor("#FF000000"));
                    String tittleee02 = ((TextView) view).getText().toString();
                    setTextData(false, tittleee02);
                }
                break;
            case R.id.title4:
                if (title4Selected) {
                    title4Selected = false;
                    title4.setTextColor(Color.parseColor("#0066FF"));
                    String titleeee01 = ((TextView) view).getText().toString();
                    setTextData(true, titleeee01);
                } else {
                    title4Selected = true;
                    title4.setTextColor(Color.parseColor("#FF000000"));
                    String tittleeee02 = ((TextView) view).getText().toString();
                    setTextData(false, tittleeee02);
                }

                break;
            case R.id.title5:
                if (title5Selected) {
                    title5Selected = false;
                    title5.setTextColor(Color.parseColor("#0066FF"));
                    String titleeeee01 = ((TextView) view).getText().toString();
                    setTextData(true, titleeeee01);
                } else {
                    title5Selected = true;
                    title5.setTextColor(Color.parseColor("#FF000000"));
                    String tittleeeee02 = ((TextView) view).getText().toString();
                    setTextData(false, tittleeeee02);
                }
                break;
            case R.id.title6:
                if (title6Selected) {
                    title6Selected = false;
                    title6.setTextColor(Color.parseColor("#0066FF"));
                    String titleeeeee01 = ((TextView) view).getText().toString();
                    setTextData(true, titleeeeee01);
                } else {
                    title6Selected = true;
                    title6.setTextColor(Color.parseColor("#FF000000"));
                    String tittleeeeee02 = ((TextView) view).getText().toString();
                    setTextData(false, tittleeeeee02);
                }
                break;
        }
    }

    /**
     * Resets all six labels to black and unpicked. It is called with strings.clear() on every
     * star-level change so the flags and the list stay in step.
     */
    private void back() {
        title1.setTextColor(Color.parseColor("#FF000000"));
        title2.setTextColor(Color.parseColor("#FF000000"));
        title3.setTextColor(Color.parseColor("#FF000000"));
        title4.setTextColor(Color.parseColor("#FF000000"));
        title5.setTextColor(Color.parseColor("#FF000000"));
        title6.setTextColor(Color.parseColor("#FF000000"));
        title1Selected = true;
        title2Selected = true;
        title3Selected = true;
        title4Selected = true;
        title5Selected = true;
        title6Selected = true;

    }
}
