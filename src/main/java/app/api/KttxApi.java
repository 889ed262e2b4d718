/*
 * Posts form-encoded fields to a full URL given per call rather than a path under the base URL.
 * Each map entry becomes one form field.
 */
package app.api;

import com.px.hfhrserplat.bean.response.KttxReturnVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface KttxApi {
    // 以表单方式提交到指定地址
    @FormUrlEncoded
    @POST
    Observable<KttxReturnVo<String>> postKttxForm(@Url String url, @FieldMap Map<String, Object> formParams);
}
