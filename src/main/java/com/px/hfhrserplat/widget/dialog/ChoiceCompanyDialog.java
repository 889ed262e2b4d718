/*
 * Shows a full-screen, searchable and paged list of companies and reports the one the user taps.
 * Search text, pull-to-refresh and load-more all change the shared queryReq and then call
 * loadCompanies. That call runs one request at a time and applies the response on the main thread.
 * The first page replaces the list and later pages are appended to it. A tap hands the item's
 * position and its JSON form to itemClickListener, then closes the popup.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.api.UserApi;

import java.util.Objects;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChoiceCompanyDialog extends FullScreenPopupView implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Shared paging and filter state for every request. Refresh, load-more and search all
     * dereference it before loading, so it must be assigned before any of them run.
     */
    public QueryReqBean queryReq;
    public EditText searchEdit;
    public ImageView deleteIcon; // 清理文本
    public RecyclerView recyclerView;
    /**
     * Built in initAdapter. onDataLoaded fills it, and onItemClick reads the tapped item from it.
     */
    public BaseQuickAdapter<CompanyBean, BaseViewHolder> adapter;
    public SmartRefreshLayout refreshLayout;

    /**
     * Optional receiver of the chosen company. When it is null, taps neither report anything nor
     * close the popup.
     */
    public OnSelectListener itemClickListener;

    /**
     * The request still in flight, if any. It is kept so the next loadCompanies can cancel it and
     * a late response cannot overwrite newer results.
     */
    private Disposable loadDisposable;

    protected ChoiceCompanyDialog(Context context) {
        super(context);
    }

    /**
     * Title bar parts 1 and 2 both close the popup; any other part is ignored.
     */
    private void onTitleBarClick(View view, int part, String text) {
        switch (part) {
            case 2:
            case 1:
                dismiss();
                break;
        }
    }

    /**
     * Wires up the views and listeners, then starts the first load. initAdapter must run before
     * loadCompanies, because onDataLoaded writes into the adapter.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setListener((view, part, text) -> onTitleBarClick(view, part, text));
        searchEdit = findViewById(R.id.edtSearch);
        deleteIcon = findViewById(R.id.ivDelete);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        findViewById(R.id.ivSearchImg).setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        initAdapter();
        bindListeners();
        loadCompanies();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_choice_company;
    }

    /**
     * The search runs both on every keystroke and on the keyboard's search action. Both paths go
     * through onClick(searchEdit), so each one resets to the first page.
     */
    public final void bindListeners() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据文本是否空, 显示, 隐藏clear icon.
                deleteIcon.setVisibility(TextUtils.isEmpty(s) ? INVISIBLE : VISIBLE);
                // Each change to the text, including clearing it from the delete icon, triggers a
                // new first-page search with the current text.
                onClick(searchEdit);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns true only for the IME search action, which consumes it. Other actions return false
     * and keep their default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) { // search key press
            onClick(searchEdit);
            ret = true;
        }
        return ret;
    }

    /**
     * Each row shows only the company name. The layout manager is set here because RecyclerView
     * draws nothing without one.
     */
    public final void initAdapter() {
        adapter = new BaseQuickAdapter<CompanyBean, BaseViewHolder>(R.layout.item_text_line) {
            @Override
            public void convert(BaseViewHolder helper, CompanyBean item) {
                helper.setText(R.id.tvName, item.getCompanyName());
            }
        };

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the position and the item serialized with fastjson. The close is delayed by 200 ms
     * rather than done at once.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onSelect(position, JSON.toJSONString(this.adapter.getItem(position)));
            delayDismiss(200L);
        }
    }

    /**
     * Resets to the first page, so onDataLoaded replaces the list instead of appending.
     */
    @Override
    public void onRefresh(RefreshLayout ref) {
        queryReq.firstPage();
        loadCompanies();
    }

    /**
     * Advances queryReq by one page, so the response is appended to the list.
     */
    @Override
    public void onLoadMore(RefreshLayout ref) {
        queryReq.nextPage();
        loadCompanies();
    }

    /**
     * The delete icon clears the text, and that clear fires the text watcher, which starts a new
     * search. The search field and search icon copy the keyword into queryReq and restart from the
     * first page.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDelete) {
            searchEdit.setText("");
        } else if (v.getId() == R.id.edtSearch || v.getId() == R.id.ivSearchImg) {
            String keyword = searchEdit.getText().toString();
            queryReq.setCompanyName(keyword);
            queryReq.firstPage();
            loadCompanies();
        }
    }

    /**
     * 获取企业列表
     */
    @SuppressLint("CheckResult")
    public final void loadCompanies() {
        // Cancels the previous request so that only the newest query's result reaches the list.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // The request runs on the IO scheduler and the results are handled on the main thread,
        // where the views and adapter can be touched.
        loadDisposable = ApiRetrofit.getInstance().createService(UserApi.class)
                .searchBusinessByName(queryReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onDataLoaded(result),
                        throwable -> onLoadError(throwable));
    }

    /**
     * RxJava sends an exception thrown in this consumer to the error handler. A null body or a
     * non-success code therefore ends in onLoadError, and the list is left unchanged.
     */
    private void onDataLoaded(ReturnVo returnVo) throws Exception {
        Objects.requireNonNull(returnVo, "return data is null.");
        // A failed code is turned into an exception carrying the server's message, so it takes the
        // same route as a network error.
        if (returnVo.getCode() != ReturnVo.SUCCESS) {
            throw new NullPointerException(returnVo.getMsg());
        }
        // Both indicators are stopped whichever gesture started the load, because only one of them
        // is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        PageBean page = (PageBean) returnVo.getData();
        // On the last page, load-more is switched to the no-more-data state, so further pulls do
        // not request pages.
        if (page.isLastPage()) {
            // 所有数据加载完毕
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Whether to replace or append is decided from queryReq as it is when the response
        // arrives. A search or refresh resets it to the first page, so the list is replaced.
        if (queryReq.isFirstPage()) {
            adapter.setList(page.getList());
        } else {
            adapter.addData(page.getList());
        }
    }

    /**
     * Only logs the error and stops the refresh and load-more animations; the list keeps its
     * current rows.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
