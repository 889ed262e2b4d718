/*
 * Base activity that runs a fixed setup sequence in onCreate: it sets the layout, styles the
 * system bars, binds ButterKnife views, creates a FormValidator and registers with AccountManager.
 * It then creates the presenter and calls initView and initData. onDestroy undoes this by
 * unregistering, unbinding, releasing the validator and detaching the presenter, nulling each
 * field. Subclasses also get intent navigation helpers, a title bar listener that turns some
 * actions into back navigation, and one lazily built loading popup shared by showLoading and
 * hideLoading.
 */
package app.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.IBaseView;

import app.common.R;
import app.common.form.FormValidator;
import com.lxj.xpopup.XPopup;

/**
 * Activity基础类
 *
 */

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    /**
     * Set to this activity in onCreate; the navigation helpers and showLoading build with it, so
     * they need onCreate to have run.
     */
    public Context context;
    public P presenter;
    public AccountManager manager = AccountManager.getInstance();
    public FormValidator viewHelper;
    public Unbinder unbinder;
    public LoadingPopupView loadingPopup = null;

    /**
     * The default null leaves presenter null, and onDestroy then skips detachView; overriding this
     * supplies the presenter.
     */
    public P createPresenter() {
        return null;
    }

    public void closeActivity(Class<?> clazz) {
        manager.finishActivity(clazz);
    }

    // 获取布局ID
    public abstract int getLayoutId();
    // 初始化入口
    public abstract void initView();
    // 初始化数据
    public void initData() {
    }

    /**
     * onCreate does not call this; it styles the bars through initBarStyle instead.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(getStatusBarColor())
                .transparentNavigationBar()
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .fullScreen(false)
                .keyboardMode(50)
                .keyboardEnable(true)
                .init();
    }
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }
    /**
     * Feeds initBarStyle's dark flag, which sets both the status bar font and the navigation bar
     * icons.
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }
    public void navigateTo(Class<?> activity) {
        startActivity(new Intent(context, activity));
    }
    public void navigateWithBundle(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(context, activity);
        if(bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }
    public void bindTitleBar(int id){
        TitleBar titleBar = findViewById(id);
        if(titleBar == null)return;
        titleBar.setListener((view, action, extra) -> handleTitleAction(view, action, extra));
    }
    /**
     * Returns a color resource id, which showLoading resolves with getColor for the popup's
     * navigation bar.
     */
    public int getNavigationBarColor() {
        return android.R.color.white;
    }
    public void initBarStyle(int statusColor, boolean dark, int navigationColor){
        ImmersionBar.with(this)
                .statusBarColor(statusColor)
                .navigationBarColor(navigationColor)
                .statusBarDarkFont(dark)
                .navigationBarDarkIcon(dark)
                .fullScreen(false)
                .keyboardMode(18)
                .keyboardEnable(true)
                .init();
    }

    private void handleTitleAction(View view, int action, String extra){
        // Title bar actions 1 and 2 both go back; any other action is ignored.
        if(action == 2 || action == 1){
            onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind and initView, because binding looks up
        // views in the inflated layout.
        setContentView(getLayoutId());
        initBarStyle(getStatusBarColor(), isStatusBarDarkFont(), getNavigationBarColor());
        context = this;
        //绑定黄油刀
        unbinder = ButterKnife.bind(this);
        viewHelper = new FormValidator(this);
        manager.addActivity(this);
        // The presenter is created after the views and the validator exist but before initView, so
        // initView and initData can use it.
        presenter = createPresenter();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        manager.removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if(viewHelper != null){
            viewHelper.release();
            viewHelper = null;
        }
        if(presenter != null){
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void showLoading() {
        // The popup is built and shown once; later calls only reset its title and show the same
        // instance again.
        if(loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(context).isViewMode(false).dismissOnBackPressed(true).hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .navigationBarColor(getColor(getNavigationBarColor()))
                    .asLoading(getString(R.string.loading), R.layout.sz_dialog_loading_layout, LoadingPopupView.Style.Spinner).show();
        }else{
            loadingPopup.setTitle(getString(R.string.loading)).show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if(loadingPopup != null){
            loadingPopup.dismiss();
        }
    }

    /**
     * The error callbacks do nothing here, so subclasses that need them must override them.
     */
    @Override
    public void showError(int errorCode, String errorMsg) {
    }

    @Override
    public void tokenError(int errorCode, String errorMsg) {
    }

    @Override
    public void accountDisable(int errorCode, String errorMsg) {
    }
}
