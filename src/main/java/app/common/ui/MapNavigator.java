/*
 * Starts driving navigation in one of three map apps through their URI schemes. When a launch
 * throws, it shows a toast and tries the app-market page for that app. The constructor queries
 * installed packages once and stores the known map packages found in mapPackages for callers; the
 * open methods do not consult it. Only the Baidu path converts coordinates, through
 * convertToGcj02, before building its URI.
 */
package app.common.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.px.hfhrserplat.R;

import app.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图导航工具类。
 * <p>
 * 封装百度地图、高德地图、腾讯地图的 URL Scheme 调用逻辑。
 * 百度地图需要 BD-09 坐标系，其他地图直接使用传入的坐标。
 */
public class MapNavigator {

    public final Context context;

    /** 已安装的地图 package name 列表 */
    public final List<String> mapPackages;

    public final String baiduMapPackage = "com.baidu.BaiduMap";
    public final String gaodeMapPackage = "com.autonavi.minimap";
    public final String tencentMapPackage = "com.tencent.map";

    // 地图 package name 列表（用于判断是否已安装）
    public final String[] MAP_PACKAGES = {
            "com.baidu.BaiduMap",
            "com.autonavi.minimap",
            "com.tencent.map"
    };

    public MapNavigator(Context context) {
        this.context = context;
        this.mapPackages = queryInstalledMapPackages();
    }

    /**
     * 查询已安装的地图应用列表。
     */
    public final List<String> queryInstalledMapPackages() {
        PackageManager packageManager = context.getPackageManager();
        // On newer Android versions, package visibility rules can limit which packages this query
        // returns.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        List<String> mapPackageList = new ArrayList<>();
        if (packageInfoList == null || packageInfoList.size() <= 0) {
            return mapPackageList;
        }
        // Looping over the known names keeps the result in MAP_PACKAGES order and adds each name
        // at most once; contains also matches installed packages whose names merely include the
        // known name.
        for (String packageName : MAP_PACKAGES) {
            for (PackageInfo packageInfo : packageInfoList) {
                if (packageInfo.packageName.contains(packageName)) {
                    mapPackageList.add(packageName);
                    break;
                }
            }
        }
        return mapPackageList;
    }

    /**
     * GCJ-02 转 BD-09 坐标转换。
     *
     * @param lat GCJ-02 纬度
     * @param lng GCJ-02 经度
     * @return double[2] - [bd09_lat, bd09_lng]
     */
    public final double[] convertToGcj02(double lat, double lng) {
        double x = 52.35987755982988;
        // Adjusts the point's radius and angle slightly, then offsets longitude by 0.0065 and
        // latitude by 0.006; e.g. (0, 0) gives z 0 and so returns [0.006, 0.0065], latitude first.
        double z = Math.sqrt(lng * lng + lat * lat) + Math.sin(lat * x) * 2.0E-5;
        double theta = Math.atan2(lat, lng) + Math.cos(lng * x) * 3.0E-6;
        double bd09Lng = z * Math.cos(theta) + 0.0065;
        double bd09Lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd09Lat, bd09Lng};
    }

    /**
     * 调用百度地图导航。
     * 使用 BD-09 坐标系。
     *
     * @param lat    目标纬度（GCJ-02）
     * @param lng    目标经度（GCJ-02）
     * @param title  目标名称
     */
    public void openBaiduMap(String lat, String lng, String title) {
        // Any empty argument ends the call silently, with no toast.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) || TextUtils.isEmpty(title)) {
            return;
        }
        try {
            // A malformed number makes parseDouble throw, and the catch then handles it like a
            // missing app, showing the not-installed toast.
            double[] bdPoint = convertToGcj02(Double.parseDouble(lat), Double.parseDouble(lng));
            Uri uri = Uri.parse("baidumap://map/direction?destination="
                    + "latlng:" + bdPoint[0] + "," + bdPoint[1] + "|name:" + Uri.encode(title)
                    + "&coord_type=bd09ll&mode=driving&src=SampleApp");
            Intent intent = new Intent();
            // Setting the package makes startActivity throw ActivityNotFoundException when the app
            // is absent, which leads to the fallback.
            intent.setPackage(baiduMapPackage);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.no_install_baidu_map);
            Uri uri = Uri.parse("market://details?id=" + baiduMapPackage);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // The market launch has its own catch, so a device with no app store ignores the
            // failure rather than crashing.
            try {
                context.startActivity(it);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * 调用高德地图导航。
     *
     * @param lat   目标纬度
     * @param lng   目标经度
     * @param title 目标名称
     */
    public void openGaodeMap(String lat, String lng, String title) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) || TextUtils.isEmpty(title)) {
            return;
        }
        try {
            // lat and lng go in as received, unencoded and unconverted; only the title is encoded.
            Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=SampleApp"
                    + "&dlat=" + lat
                    + "&dlon=" + lng
                    + "&dname=" + Uri.encode(title)
                    + "&dev=0&m=0&t=0");
            // No package is set, so whichever installed app handles this scheme opens it; the
            // fallback runs only if none does.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.no_install_gaode_map);
            Uri uri = Uri.parse("market://details?id=" + gaodeMapPackage);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(it);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * 调用腾讯地图导航。
     *
     * @param lat   目标纬度
     * @param lng   目标经度
     * @param title 目标名称
     */
    public void openTencentMap(String lat, String lng, String title) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) || TextUtils.isEmpty(title)) {
            return;
        }
        try {
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive"
                    + "&to=" + Uri.encode(title)
                    + "&tocoord=" + lat + "," + lng
                    + "&referer=SampleApp");
            // The intent has data but no action or package, so it resolves by its data alone.
            Intent intent = new Intent();
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.no_install_tencent_map);
            Uri uri = Uri.parse("market://details?id=" + tencentMapPackage);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(it);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
