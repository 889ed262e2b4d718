package app.camp;

import android.content.Context;
import android.os.Environment;

import com.szzs.common.http.download.DownLoadObserver;
import com.szzs.common.http.download.DownloadManager;

import app.common.FileUtils;
import app.common.Logger;

public class CampJsonLoader {

    public final String fileName = "trainCamp.json";
    // The file is served at the API server's base-URL setting (ApiRetrofit.BASE_URL_SETTING).
    public final String downloadUrl = com.szzs.common.http.ApiRetrofit.getBaseUrl().replaceAll("/+$", "") + "/trainCamp/trainCamp.json";

    public CampJsonLoader() {
    }

    public boolean isCampJsonPresent(Context context) {
        // The path must match deleteCampJson and the download target: the app's external Downloads
        // folder plus fileName.
        String target = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + fileName;
        return FileUtils.fileExists(target);
    }

    public void deleteCampJson(Context context) {
        String target = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + fileName;
        FileUtils.deleteFile(target);
    }

    /**
     * Does nothing if the file already exists, so an old copy stays until deleteCampJson removes
     * it. The next call then fetches it again. onDownloaded runs on the main thread once the file
     * is stored.
     */
    public void downloadCampJson(Context context, Runnable onDownloaded) {
        if (isCampJsonPresent(context)) {
            return;
        }
        String folderPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        DownloadManager.get().download(downloadUrl, folderPath, fileName, new DownLoadObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                Logger.logDebug("Camp json file download success.");
                onDownloaded.run();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.logDebug("Camp json file download fail.");
                // drop whatever partial file the failed download left behind
                deleteCampJson(context);
            }
        });
    }

}
