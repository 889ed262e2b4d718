/*
 * Exposes a raw dictionary keyword search as an Observable subscribed on the io scheduler. Unlike
 * the inherited loaders, it is not registered through addDisposable, so the caller must subscribe
 * and dispose it.
 */
package app.hero.mvp;

import com.alibaba.fastjson.JSONObject;
import com.szzs.common.http.ReturnVo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class KeywordSearchPresenter extends IndustryWorkTypePresenter {

    public KeywordSearchPresenter(WorkTypeSelectView baseView) {
        super(baseView);
    }

    public Observable<ReturnVo<String>> searchKeyword(String key) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keysword", key);
        return apiServer.queryDictionaryRaw(jsonObject)
                .subscribeOn(Schedulers.io());

    }
}
