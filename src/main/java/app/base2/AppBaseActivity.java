/*
 * Base activity for screens, adding login-session storage, image viewers, confirm dialogs and
 * input helpers on top of BaseActivity. Session values live in SpUtils under fixed string keys:
 * the save methods write them and the getters read them back. clearLoginData removes them and
 * resets push, resource cache, customer service and analytics state. tokenError and accountDisable
 * both route to the login screen and clear the session, so both auth-failure callbacks end in the
 * same logout sequence. AppBaseFragment forwards most of its helpers here.
 */
package app.base2;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.user.WebViewActivity;
import com.px.hfhrserplat.module.user.view.LoginActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.szzs.common.http.BasePresenter;

import app.base.ui.BaseActivity;
import app.common.ToastUtils;
import app.common.ui.AppConfig;
import app.common.ui.OssImageLoader;
import app.region.AnalyticsManager;
import app.region.CustomerServiceManager;
import app.region.PushManager;
import app.resources.ResourceManager;
import app.ui.adapter.AbstractTypedAdapter;
import app.common.SpUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public abstract class AppBaseActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Override
    public int getNavigationBarColor() {
        return com.mobile.auth.R.color.colorPrimary;
    }

    // 从缓存读取accessToken
    public String getAccessToken() {
        // Returns an empty string when no token has been saved; saveAccessToken writes the same
        // key.
        return (String) SpUtils.get(context, "AccessToken", "");
    }

    // 从缓存读取信用分
    public String getCreditScore() {
        return SpUtils.getString(context, "credit_score");
    }

    // 从缓存读取用户信息
    public UserInfoBean getUserInfo() {
        // Parses the JSON stored by saveUserInfo back into a UserInfoBean. Each call re-parses the
        // stored string; nothing is cached.
        return JSON.parseObject((String) SpUtils.get(context, "user_info", ""), UserInfoBean.class);
    }

    public void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public void saveAccessToken(String accessToken) {
        SpUtils.put(context, "AccessToken", accessToken);
    }

    /**
     * Stores both values as given under hfb_balance and credit_score; getCreditScore reads the
     * latter back.
     */
    public void saveBalanceAndScore(String balance, String score) {
        SpUtils.put(context, "hfb_balance", (balance));
        SpUtils.put(context, "credit_score", (score));
    }

    public void saveTeamIds(String teamId, String joinTeamId, String dalmevanId, String joinDalmevanId) {
        // All four keys are removed first, so an empty or null argument leaves its key absent
        // instead of keeping the previous value. Example: saveTeamIds("7", null, null, "9") leaves
        // only teamId=7 and join_dalmevan_id=9.
        SpUtils.remove(context, "teamId");
        SpUtils.remove(context, "joinTeamId");
        SpUtils.remove(context, "dalmevan_id");
        SpUtils.remove(context, "join_dalmevan_id");
        if (!TextUtils.isEmpty(teamId)) {
            SpUtils.put(context, "teamId", teamId);
        }
        if (!TextUtils.isEmpty(joinTeamId)) {
            SpUtils.put(context, "joinTeamId", joinTeamId);
        }
        if (!TextUtils.isEmpty(dalmevanId)) {
            SpUtils.put(context, "dalmevan_id", dalmevanId);
        }
        if (!TextUtils.isEmpty(joinDalmevanId)) {
            SpUtils.put(context, "join_dalmevan_id", joinDalmevanId);
        }
    }

    public void saveUserInfo(UserInfoBean info) {
        SpUtils.put(context, "user_info", JSON.toJSONString(info));
    }

    public void saveIncomeBalance(String balance) {
        SpUtils.put(context, "income_balance", (balance));
    }

    /**
     * Removes every session and unread-count key listed below, then resets the push tags and
     * alias, the resource cache, the customer service login and the analytics session. The key
     * names must match those used by the save methods.
     */
    public void clearLoginData() {
        SpUtils.remove(context, "AccessToken");
        SpUtils.remove(context, "user_info");
        SpUtils.remove(context, "credit_score");
        SpUtils.remove(context, "income_balance");
        SpUtils.remove(context, "hfb_balance");
        SpUtils.remove(context, "teamId");
        SpUtils.remove(context, "joinTeamId");
        SpUtils.remove(context, "dalmevan_id");
        SpUtils.remove(context, "join_dalmevan_id");
        SpUtils.remove(context, "dealt_notify_number");
        SpUtils.remove(context, "sys_message_number");
        SpUtils.remove(context, "zc_no_read_message_number");
        SpUtils.remove(context, "friend_no_read_message_number");
        SpUtils.remove(context, "invite_task_no_read_message_number");
        SpUtils.remove(context, "user_bind_company_status");
        SpUtils.remove(context, "user_bind_ywf_company");
        PushManager.getInstance().clearTagsAndAlias();
        ResourceManager.clearCache();
        CustomerServiceManager.getInstance().logout();
        AnalyticsManager.getInstance().signOff();
    }

    public void showImageViewerWithLoader(int position, int viewType, AbstractTypedAdapter<?, ?> adapter, XPopupImageLoader imageLoader) {
        // The adapter must hold an ImageView at this position for viewType, or the cast fails.
        ImageView view = (ImageView) adapter.getViewByPosition(position, viewType);
        // The viewer pages over adapter.getExtraItems(). When the user swipes to another index,
        // the callback points the viewer at that item's view, so the source view follows the
        // current image. The popup is destroyed on dismiss and hides the save button.
        new XPopup.Builder(view.getContext())
                .isDestroyOnDismiss(true)
                .navigationBarColor(Color.rgb(32, 36, 46))
                .asImageViewer(view, position, adapter.getExtraItems(),
                        (popupView, index) -> popupView.updateSrcView((ImageView) adapter.getViewByPosition(index, viewType)),
                        imageLoader)
                .isShowSaveButton(false)
                .show();
    }

    public void showImageViewer(int position, int viewType, AbstractTypedAdapter<?, ?> adapter) {
        // Same viewer, using OssImageLoader as the image loader.
        showImageViewerWithLoader(position, viewType, adapter, new OssImageLoader());
    }

    /**
     * Single-image viewer anchored on the given view; it does not set the save-button option used
     * for adapter lists.
     */
    public void showImage(ImageView view, String imageUrl) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .navigationBarColor(Color.rgb(32, 36, 46))
                .asImageViewer(view, imageUrl, new OssImageLoader())
                .show();
    }

    public void showConfirmDialog(String content, OnConfirmListener callback) {
        // Sets only the title, content and confirm callback, leaving the button texts to
        // ConfirmDialog's own defaults.
        new ConfirmDialog(context)
                .setTitle(getString(R.string.tip_text))
                .setContent(content)
                .setConfirmListener(callback)
                .show();
    }

    public void showConfirmDialogWithCancel(String content, OnConfirmListener confirmCallback, OnCancelListener cancelCallback) {
        new ConfirmDialog(context)
                .setTitle(getString(R.string.tip_text))
                .setContent(content)
                .setCancelText(getString(R.string.cancel))
                .setSureText(getString(R.string.sure))
                .setConfirmListener(confirmCallback)
                .setCancelListener(cancelCallback)
                .show();
    }

    public void bindClearToggle(EditText editText, RelativeLayout relativeLayout) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the layout only while the field has text and hides it with GONE otherwise,
                // reading the field's current text rather than s. Visibility is set only after an
                // edit, so the layout keeps its initial state until the first change.
                relativeLayout.setVisibility(TextUtils.isEmpty(editText.getText().toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setAgreementLinks(TextView textView, String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);

        // The content must contain 《 with at least six characters from the first one, or setSpan
        // gets an out-of-range index. Each span covers the bracket and the next five characters.
        // For example, a bracket at index 4 gives the range 4 to 10.
        int fwIndex = content.indexOf("《");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The service agreement address comes from AppConfig, while the privacy address
                // below is fixed in code.
                WebViewActivity.launch(context, getString(R.string.title_fwxy), AppConfig.getServiceAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_38B1BF));//设置被点击部分颜色
                ds.setUnderlineText(false);//设置是否有下划线
            }
        }, fwIndex, fwIndex + 6, 0);

        // lastIndexOf picks the second title. If the content holds only one 《, both spans cover
        // the same range.
        int yszcIndex = content.lastIndexOf("《");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.launch(context, getString(R.string.title_yszc), "https://p.provider.example/privacyAgreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.color_38B1BF));//设置被点击部分颜色
                ds.setUnderlineText(false);//设置是否有下划线
            }
        }, yszcIndex, yszcIndex + 6, 0);

        // 使可点击部分响应点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void showError(int code, String msg) {
        // Only the message is shown; the error code is ignored.
        ToastUtils.showToastText(msg);
    }

    @Override
    public void tokenError(int code, String msg) {
        // Navigates to login first and shows the message. It then clears the stored session and
        // resets the cache and push state, and finally calls closeActivity for LoginActivity.
        navigateTo(LoginActivity.class);
        ToastUtils.showToastText(msg);
        clearLoginData();
        ResourceManager.clearCache();
        PushManager.getInstance().clearTagsAndAlias();
        closeActivity(LoginActivity.class);
    }

    @Override
    public void accountDisable(int code, String msg) {
        // Same sequence as tokenError, triggered for a disabled account.
        navigateTo(LoginActivity.class);
        ToastUtils.showToastText(msg);
        clearLoginData();
        ResourceManager.clearCache();
        PushManager.getInstance().clearTagsAndAlias();
        closeActivity(LoginActivity.class);
    }
}
