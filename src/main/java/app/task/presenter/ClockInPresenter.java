/*
 * Shows a task's open clock-in, keeps its member list fresh by polling, and submits new clock-ins
 * with a photo. loadClockIn shows the first reply. While any member's status is not 1, it starts a
 * ten-second poll that resends the same JSON body and passes each successful people list to
 * showPeopleList. The poll's handle sits in the disposable field, which detachView disposes and
 * the poll's error handler clears. submitClockInWithFile uploads the file before it sends the
 * clock-in.
 */
package app.task.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.param.ClockInReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.response.ClockInBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import app.base.OssConfigPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClockInPresenter extends OssConfigPresenter<ClockInView> {
    /**
     * Holds the running poll or null; loadClockIn checks it so it never starts a second poll while
     * one is held.
     */
    public Disposable disposable;

    public ClockInPresenter(ClockInView view) {
        super(view);
    }

    public void loadClockIn(int belongType, String belongId, String taskId) {
        JSONObject json = new JSONObject();
        json.put("belongType", belongType);
        json.put("belongId", belongId);
        json.put("taskId", taskId);
        Observable<ReturnVo<ClockInBean>> single = apiServer.getDalmevanOpenClockIn(json);
        addDisposable(single, new BaseObserver<ClockInBean>(baseView) {
            @Override
            public void onSuccess(ClockInBean bean) {
                baseView.showClockIn(bean);
                // A member counts as done only at status 1; for statuses 1, 1, 0 the scan stops at
                // the third member with finished false.
                boolean finished = true;
                for (ClockInBean.PeopleListBean p : bean.getPeopleList()) {
                    if (p.getStatus() != 1) {
                        finished = false;
                        break;
                    }
                }
                // The same json map is handed to the poll, so every tick sends the same
                // belongType, belongId and taskId.
                if (!finished && disposable == null) {
                    disposable = pollClockIn(json);
                }
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    // Re-queries the clock-in state every 10 seconds until disposed
    public final Disposable pollClockIn(final JSONObject json) {
        // The initial delay equals the period, so the first poll comes ten seconds after the
        // start; ticks and requests run on the io scheduler.
        Disposable d = Observable.interval(10L, 10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Long, ObservableSource<ReturnVo<ClockInBean>>>() {
                    @Override
                    public ObservableSource<ReturnVo<ClockInBean>> apply(Long aLong) throws Exception {
                        return apiServer.getDalmevanOpenClockIn(json);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReturnVo<ClockInBean>>() {
                    @Override
                    public void accept(ReturnVo<ClockInBean> bean) throws Exception {
                        // A reply with a non-success code is skipped, so the view keeps its last
                        // list and polling goes on.
                        if (bean.getCode() != ReturnVo.SUCCESS) {
                            return;
                        }
                        baseView.showPeopleList(bean.getData().getPeopleList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The poll has ended, so clear it and let a later load start a new one.
                        disposable = null;
                    }
                });
        return d;
    }

    @Override
    public void detachView() {
        super.detachView();

        // Disposing here stops further showPeopleList calls once the view is detached; resetting
        // to null lets a later load start a new poll.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void submitClockInWithFile(String filePath, String taskId, double latitude, double longitude, String address, String userId) {
        // flatMap sends the clock-in only after the upload emits its file list, so an upload error
        // ends the chain before any clock-in is sent.
        Observable<ReturnVo<String>> single = uploadUserFiles(filePath)
                .flatMap(ossPushFileBeans -> uploadClockIn(taskId, latitude, longitude, address, userId, ossPushFileBeans));
        addDisposable(single, new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onSubmitSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    private ObservableSource<ReturnVo<String>> uploadClockIn(String taskId, double latitude, double longitude, String address, String userId, List<OssPushFileBean> fileUrls) throws Exception {
        ClockInReqBean req = new ClockInReqBean();
        // Only the first uploaded file's object key is sent; an empty list throws
        // IndexOutOfBoundsException here.
        req.setFilePath(fileUrls.get(0).getObjectKey());
        req.setTaskId(taskId);
        req.setLatitude(latitude);
        req.setLongitude(longitude);
        req.setClockInAddress(address);
        req.setMemberList(userId);
        return apiServer.commitClockIn(req);
    }
}
