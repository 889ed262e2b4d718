package app.base;

import com.px.hfhrserplat.bean.param.OssPushFileBean;

import f.a.t.e_2;

/**
 * Oss push file mapper
 * @desc transform OSSPushFileBean
 */
public final class OssPushFileMapper implements e_2 {
  
  public static final OssPushFileMapper INSTANCE = new OssPushFileMapper();
  
  @Override
  public final Object a(Object obj) throws Exception {
    // Any other input type throws ClassCastException. The same instance is returned after
    // compressImage.
    final OssPushFileBean data = (OssPushFileBean) obj;
    OssConfigPresenter.compressImage(data);
    return data;
  }
  
}
