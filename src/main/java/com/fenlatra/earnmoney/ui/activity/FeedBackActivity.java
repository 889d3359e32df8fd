/*
 * Collects free-text feedback and a contact, checks that the text has at least five characters,
 * and posts both with the common parameters while a progress dialog is shown. The title's confirm
 * button, a text watcher on the content field and an editor-action listener on the contact field
 * are each built with this activity. onSubmitClick is the validation step that leads to
 * submitFeedback.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity
{
    static final String TAG = FeedBackActivity.class.getSimpleName();

    TextView countText = null;
    EditText contentEdit = null;
    private EditText contactEdit = null;
    private TextView qqText = null;

    /**
     * The dialog is shown before the request starts. The content is sent under the key "nfo" and
     * the contact under "contact", and the reply goes to FeedBackSubmitCallback.
     */
    private void submitFeedback(String content, String qq)
    {
        BaseActivity.showSelfDialog(getCurActivity(), "提交中，请稍后…");
        List params = new ArrayList();
        params.addAll(getCommonParams());
        params.add(new NameValue("nfo", content));
        params.add(new NameValue("contact", qq));
        DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/feed_back.cgi", params, new FeedBackSubmitCallback(this));
    }

    private void initBannerView()
    {
        RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.bannerContent);
        Logger.error(TAG, "initBannerView bannerView = " + bannerView);
        if (bannerView != null)
            ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
    }

    private void initViews()
    {
        TitleView titleView = initTitle(R.string.feedback_input_title, 4);
        titleView.setConfirmBtnResId(R.string.submit);
        titleView.setConfirmBtnListener(new FeedBackTitleClickListener(this));
        countText = (TextView) findViewById(R.id.editTextNum);
        // The counter label starts at 100 before any input.
        countText.setText(String.valueOf(100));

        contentEdit = (EditText) findViewById(R.id.et_content);
        contentEdit.setHint("感谢您使用"+ getString(R.string.app_name) + "，欢迎您反馈任何意见。");
        contentEdit.addTextChangedListener(new FeedBackTextWatcher(this));
        contactEdit = (EditText)findViewById(R.id.contact);
        contactEdit.setOnEditorActionListener(new FeedBackEditorActionListener(this));
        qqText = (TextView)findViewById(R.id.call_us);
        qqText.setText(getString(R.string.app_name) + getString(R.string.qq_content) + "123456789" + getString(R.string.qq_tips));
    }

    /**
     * The contact is not checked and is sent even when empty. Text of 3 characters, for example,
     * shows a toast built from the prefix, the count 3 and the suffix, and sends nothing. Text of
     * 5 or more characters is submitted.
     */
    final void onSubmitClick()
    {
        String content = contentEdit.getText().toString();
        String qq = contactEdit.getText().toString();
        if (content.length() < 5) {
            ToastUtil.showToast(getCurActivity(), getString(R.string.feedback_title_prefix) + String.valueOf(content.length()) + getString(R.string.feedback_title_suffix));
            return;
        }
        submitFeedback(content, qq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.feedback_activity);
        initViews();
        initBannerView();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Logger.info(TAG, "onDestroy");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Logger.info(TAG, "onResume");
    }
}
