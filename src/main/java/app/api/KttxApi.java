package app.api;

import com.px.hfhrserplat.bean.response.KttxReturnVo;

import f.a.g_2;

import java.util.Map;

import k.x.d_2;
import k.x.e_2;
import k.x.o;
import k.x.x;

/**
 * The url argument is the full target, so one method serves any address.
 */
public interface KttxApi {
    // 以表单方式提交到指定地址
    @e_2
    @o
    g_2<KttxReturnVo<String>> postKttxForm(@x String url, @d_2 Map<String, Object> formParams);
}
