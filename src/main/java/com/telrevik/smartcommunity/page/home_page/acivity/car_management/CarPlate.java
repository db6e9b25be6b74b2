/*
 * Lets the user type a licence plate with an in-app keyboard and submit it for the current
 * community. Touching the text field creates a KeyboardUtil on first use and shows that keyboard,
 * while a TextWatcher keeps the latest text in carplate. The add button, through
 * CustomClickListener, signs community_id and number and sends them to the presenter. Its
 * getdata_create answer either returns RESULT_OK and closes the screen or shows the server
 * message.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.car_management;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.CarportBean;
import com.telrevik.smartcommunity.bean.Logout_bean;
import com.telrevik.smartcommunity.interfaces.contract.CarportContract;
import com.telrevik.smartcommunity.presenter.CarportPresenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;
import com.telrevik.smartcommunity.utils.CustomClickListener;
import com.telrevik.smartcommunity.utils.KeyboardUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class CarPlate extends BaseActivity<CarportContract.View, CarportContract.Presenter> implements CarportContract.View {
    @BindView(R.id.btAdd)
    Button btAdd;
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    /**
     * This is read once when the activity object is built, so a later change to Constant.comm_id
     * is not seen by this instance.
     */
    private String comm = Constant.comm_id;
    @BindView(R.id.edit_text)
    EditText editText;
    /**
     * Holds the latest field contents as set by afterTextChanged, and stays null until the first
     * edit.
     */
    private String carplate;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    private KeyboardUtil keyboardUtil;


    @Override
    protected CarportContract.Presenter getPresenter() {
        return new CarportPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_plate;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void initFragments() {
        TvTitle.setText("添加车牌");
        fan.setOnClickListener(view -> finish());
    }


    @Override
    protected void initView() {

        editText.setOnTouchListener((view, event) -> {
                // The first touch builds the helper and suppresses the system soft keyboard once.
                // Later touches only show the custom keyboard again.
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(CarPlate.this, editText);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.showKeyboard();
                }

                // Returning false leaves the touch unconsumed, so the EditText still handles it as
                // usual, for example by placing the cursor.
                return false;

        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("字符变换前", s + "-" + start + "-" + count + "-" + after);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("字符变换中", s + "--" + start + "-" + before + "-" + count);

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("字符变换后", s + "");
                // The whole current text is stored, so deleting every character leaves an empty
                // string and the add button then does nothing.
                carplate = String.valueOf(s);
            }
        });

    }

    @Override
    protected void initData() {
        btAdd.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // An empty or never-edited plate sends no request.
                if (!TextUtils.isEmpty(carplate)) {
                    Map<String, String> params = new HashMap<>();
                    // A null comm_id turns into the text "null" here and in the form.
                    params.put("community_id", "" + comm);
                    params.put("number", carplate);
                    // The sign covers the same two pairs the form carries, and is computed before
                    // sign itself is added.
                    String sign = ASCIIUtils.getSign(params);

                    FormBody body = new FormBody.Builder().add("community_id", "" + comm).add("number", carplate).add("sign", sign).build();
                    mPresenter.getdata_create(body);
                }
            }

            @Override
            protected void onFastClick() {
                // This message is shown when CustomClickListener treats the click as too soon
                // after the previous one.
                Toast.makeText(com.telrevik.smartcommunity.page.home_page.acivity.car_management.CarPlate.this, "正在努力加载，请不要频繁点击", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This callback, like the delete callback below, does nothing on this screen.
     */
    @Override
    public void getdata_Carport(CarportBean carportBean) {

    }

    @Override
    public void getdata_create(Logout_bean logout_bean) {
        if (logout_bean != null) {
            int status = logout_bean.getStatus();
            // Status 0 means the plate was created: the custom keyboard is hidden, the caller gets
            // RESULT_OK with an empty intent, and the screen closes.
            if (status == 0) {
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else if (status == 1700) {
                String msg = logout_bean.getMsg();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } else {
                String msg = logout_bean.getMsg();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void getdata_deletecar(Logout_bean logout_bean1) {

    }
}
