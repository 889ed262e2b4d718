/*
 * Bank-card capture screen built on CardActivity. It supplies a BankCardScanner and recognizes a
 * card in one of two ways: localBitmapRecognize uploads an image file to a cloud OCR service on an
 * io thread, while processManualRecognize runs the on-device recognizer on
 * LFGlobalVar.sCardBitmap. Both paths re-enable the capture button when they finish and either
 * open the result screen or show a retry toast.
 */
package com.welvarex.bankcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.welvarex.bankcard.LFBankCard;
import cn.welvarex.ocr.LFCard;

import com.welvarex.base.LFGlobalVar;
import com.welvarex.card.CardActivity;
import com.welvarex.card.CardScanner;
import com.welvarex.utils.LFAlertUtil;

import cn.welvarex.bankcard.LFBankCardResponse;
import com.welvarex.card.RecognizeCallback;
import com.welvarex.sdk.OcrLog;
import com.welvarex.sdk.OcrSdk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import io.reactivex.schedulers.Schedulers;

public class BankCardActivity extends CardActivity {

    /**
     * The scanner returned here creates a BankCardRecognizer, which processManualRecognize later
     * reaches through getCardScanner().getCardRecognizer().
     */
    @Override
    public CardScanner initCardScanner(Context context, int reference_codewidth, boolean show_location) {
        return new BankCardScanner(context, reference_codewidth, show_location);
    }

    @Override
    public String getDetectionType() {
        return "bankcard_ocr";
    }

    /**
     * Posts the file as a multipart form with api_id, api_secret and a file part named after the
     * file, then blocks for the answer; being network I/O, it must run off the main thread, as
     * localBitmapRecognize arranges.
     */
    private Response uploadImgHttp(String path) throws IOException {
        File cardFile = new File(path);
        OkHttpClient client = new OkHttpClient();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), cardFile);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("api_id", OcrSdk.apiId)
                .addFormDataPart("api_secret", OcrSdk.apiSecret)
                .addFormDataPart("file", cardFile.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url("https://cloudapi.welvarex.cn/ocr/bankcard")
                .post(requestBody).build();
        // execute() is synchronous; a connection failure throws IOException, which escapes the
        // create lambda and reaches the error consumer.
        Response response = client.newCall(request).execute();
        return response;
    }

    @SuppressLint("CheckResult")
    @Override
    public void localBitmapRecognize(final String path) {
        // Upload and parsing run on an io thread, while both consumers run on the main thread,
        // where they re-enable capture and show toasts or the result screen.
        Observable.<LFBankCard>create(emitter -> {
            setCaptureButtonClickable(false);

            final Response response = uploadImgHttp(path);
            if (response.isSuccessful()) {
                final String bankcardBack = response.body().string();
                Log.d("info", "========" + bankcardBack.length());
                LFBankCardResponse apiResponse = LFBankCardResponse.parse(bankcardBack);
                // A card is emitted only for a parsed response whose status is exactly "OK"; a
                // null parse or any other status becomes an error.
                if (apiResponse != null && "OK".equals(apiResponse.getStatus())) {
                    emitter.onNext(apiResponse.getCard());
                } else {
                    emitter.onError(new Exception(response.toString()));
                }
            } else {
                // On a non-2xx status the body is never read, so the response is closed before the
                // error is emitted.
                response.close();
                emitter.onError(new Exception(response.toString()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LFBankCard>() {
            // Decodes the uploaded file as the original bitmap and passes null standard and small
            // bitmaps; a null card shows a retry toast instead.
            @Override
            public void accept(LFBankCard cardInfo) throws Exception {
                setCaptureButtonClickable(true);
                Bitmap originBitmap = BitmapFactory.decodeFile(path);
                if (cardInfo == null)
                    Toast.makeText(BankCardActivity.this, "识别失败，请重试", Toast.LENGTH_SHORT).show();
                else
                    goToResultActivity(cardInfo, originBitmap, null, null);
            }
        }, new Consumer<Throwable>() {
            // Receives every upload, HTTP-status and parse failure from the create block.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                setCaptureButtonClickable(true);
                Toast.makeText(BankCardActivity.this, "识别失败或无法识别，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Exit dismisses the dialog, returns errorMsg under "data" with result code 7 and finishes;
     * retry calls restartCardScan().
     */
    @Override
    public void onCardDetectedError(final String errorCode, final String errorMsg) {
        LFAlertUtil.showTwoButtonAlert(BankCardActivity.this, errorMsg, "退出", "再试一次", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("data", errorMsg);
                setResultAndFinish(7, intent);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restartCardScan();
            }
        });
    }

    @Override
    public void onClickRotateCardBtn(View view) {
        // The orientation flips before the overlay is cleared and rebuilt, so initOverlayView and
        // the title buttons see the new value; the detect start time is reset only if a scanner
        // exists.
        boolean isVertical = !getCardOrientationVertical();
        setCardOrientationVertical(isVertical);

        clearOverlayView();
        initOverlayView();
        refreshRightTitleBtnView();

        CardScanner cardScanner = getCardScanner();
        if (cardScanner != null)
            cardScanner.resetStartDetectTime();
        showFlashLightButton();
    }

    @Override
    public void refreshRightTitleBtnView() {
        mIvTitleRight.setVisibility(View.GONE);
        mTvTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void processManualRecognize() {
        // A missing or recycled shared bitmap aborts with a toast and re-enabled capture before
        // any recognition starts.
        Bitmap standardCardBitmap = LFGlobalVar.sCardBitmap;
        if (standardCardBitmap == null || standardCardBitmap.isRecycled()) {
            setCaptureButtonClickable(true);
            Toast.makeText(BankCardActivity.this, "手动确认图片不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, Object> customData = null;

            // useStandardCard stays false when there is no intent or it lacks
            // key_standard_card_bitmap; customData stays null.
            boolean useStandardCard = false;
            Intent intent = getIntent();
            if (intent != null) {
                useStandardCard = intent.getBooleanExtra("key_standard_card_bitmap", false);
            }

            // Reference code width is 0 here; both callbacks post their button, toast and
            // navigation work through runOnUiThread.
            getCardScanner().getCardRecognizer().recognizeCard(0, standardCardBitmap, getCardOrientationVertical(), useStandardCard, customData, new RecognizeCallback() {
                @Override
                public void onRecognizeFail(final String errorCode, final String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OcrLog.log(errorMsg);
                            setCaptureButtonClickable(true);
                            Toast.makeText(BankCardActivity.this, "识别失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onRecognizeSuccess(final Bitmap originBitmap, final Bitmap standardBitmap, final Bitmap smallBitmap, final LFCard card) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setCaptureButtonClickable(true);
                            // Unlike the upload path, the recognizer's standard and small bitmaps
                            // are passed on too.
                            goToResultActivity(card, originBitmap, standardBitmap, smallBitmap);
                        }
                    });
                }
            });
        }
    }
}
