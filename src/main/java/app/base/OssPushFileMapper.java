/*
 * Adapts OssConfigPresenter.compressImage into an RxJava map step: the raw Function casts each
 * item to OssPushFileBean, passes it to compressImage and returns that same object.
 */
package app.base;

import com.px.hfhrserplat.bean.param.OssPushFileBean;

import io.reactivex.functions.Function;

/**
 * Oss push file mapper
 * @desc transform OSSPushFileBean
 */
public final class OssPushFileMapper implements Function {
  
  /**
   * Holds no state, so one shared instance serves every stream.
   */
  public static final OssPushFileMapper INSTANCE = new OssPushFileMapper();
  
  @Override
  public final Object apply(Object obj) throws Exception {
    // Any item that isn't an OssPushFileBean makes this cast throw ClassCastException, which
    // RxJava delivers downstream as an error.
    final OssPushFileBean data = (OssPushFileBean) obj;
    OssConfigPresenter.compressImage(data);
    return data;
  }
  
}
