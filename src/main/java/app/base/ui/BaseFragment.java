/*
 * Base fragment built on ImmersionFragment's lazy loading. onCreate passes saved state to
 * initFromBundle, onCreateView inflates the layout once and reuses it, onViewCreated binds
 * ButterKnife views, and onLazyAfterView creates the presenter and then calls onViewReady and
 * initData. Loading indicators go to the host activity, and onDestroy detaches the presenter and
 * unbinds views.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.IBaseView;

import com.gyf.immersionbar.components.ImmersionFragment;

public abstract class BaseFragment<P extends BasePresenter> extends ImmersionFragment implements IBaseView {
    public P presenter;
    public Unbinder unbinder;
    public View rootView;
    public Activity activity;

    public abstract int getLayoutId();
    public void onViewReady(){

    }

    public void initFromBundle(Bundle savedInstanceState){

    }
    public void initData() {
    }

    public P createPresenter() {
        return null;
    }

    public void navigateTo(Class<?> activity) {
        startActivity(new Intent(getContext(), activity));
    }
    public void navigateWithBundle(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(getContext(), activity);
        if(bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the context is an Activity; any other Context throws
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();

        // The presenter exists only after this lazy callback, so initFromBundle and earlier code
        // see it as null.
        presenter = createPresenter();
        onViewReady();
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFromBundle(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 避免多次從xml中載入布局文件
        if (rootView == null) {
            // Inflating with attachToRoot false leaves the view detached, so the fragment
            // framework can attach it to the container.
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            //rootView需要移除parent，才能再設置給其他的parent
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The host activity must be a BaseActivity, or this cast throws ClassCastException;
     * hideLoading has the same requirement.
     */
    @Override
    public void showLoading() {
        ((BaseActivity)getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity)getActivity()).hideLoading();
    }

    public <T extends View> T findView(int id){
        // rootView is null until onCreateView runs, so calling this earlier throws
        // NullPointerException.
        return rootView.findViewById(id);
    }
}
