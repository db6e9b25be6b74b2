/*
 * Collects free-text feedback with a live character counter beside it. It posts the trimmed text
 * and its sign through the presenter's getData_Feedback request, and getdata_Feedback shows the
 * outcome, closing the screen on success.
 */
package com.telrevik.smartcommunity.page.my_page.acivity.seting_page.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.base.BaseActivity;
import com.telrevik.smartcommunity.bean.Feedback_bean;
import com.telrevik.smartcommunity.interfaces.contract.Feedback_Contracy;
import com.telrevik.smartcommunity.presenter.Feedback_Presenter;
import com.telrevik.smartcommunity.utils.ASCIIUtils;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.FormBody;

/**
 * 意见反馈: up to 200 characters of text, counted as they are typed.
 */
public class Feedback_Acivity extends BaseActivity<Feedback_Contracy.View, Feedback_Contracy.Presenter> implements Feedback_Contracy.View {
    @BindView(R.id.fan)
    RelativeLayout fan;
    @BindView(R.id.wen)
    TextView wen;
    @BindView(R.id.et_fan)
    EditText etFan;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.xain)
    TextView xain;
    @BindView(R.id.bt_landings)
    Button btLandings;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback__acivity;
    }

    @Override
    protected Feedback_Contracy.Presenter getPresenter() {
        return new Feedback_Presenter();
    }

    @Override
    protected void initView() {
        TvTitle.setText("意见反馈");
        fan.setOnClickListener(v -> finish());
        // The counter changes only after the first edit, so whatever the layout shows at first
        // stays until then.
        etFan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, spaces included: five typed characters show 5/200. This
                // watcher only counts and does not stop input past 200.
                tvNum.setText(s.length() + "/200");
            }
        });
    }

    @Override
    protected void initListener() {
        btLandings.setOnClickListener(v -> {
            // Trimming means an entry of only spaces counts as empty and is refused, although the
            // counter counted those spaces.
            String content = etFan.getText().toString().trim();
            if (content.isEmpty()) {
                Toast.makeText(this, "请填写反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // The sign is computed over content alone, the single field sent with it.
            Map<String, String> params = new HashMap<>();
            params.put("content", content);
            FormBody body = new FormBody.Builder()
                    .add("content", content)
                    .add("sign", ASCIIUtils.getSign(params))
                    .build();
            mPresenter.getData_Feedback(body);
        });
    }

    @Override
    public void getdata_Feedback(Feedback_bean bean) {
        // Success shows a thank-you; any other status shows the server's message.
        Toast.makeText(this, bean.getStatus() == 0 ? "感谢您的反馈" : bean.getMsg(), Toast.LENGTH_SHORT).show();
        // On failure the screen stays open with the text kept, so it can be sent again.
        if (bean.getStatus() == 0) {
            finish();
        }
    }

    /**
     * Request errors are ignored, leaving the text in place.
     */
    @Override
    public void showError(String msg) {

    }
}
