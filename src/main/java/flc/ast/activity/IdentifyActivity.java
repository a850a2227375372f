/*
 * Runs one image-recognition request on pictures chosen by an earlier screen, then hands the
 * result to a result screen. Callers fill the static fields (paths, mode, flags) before starting
 * the activity. initData shows the picture or pictures, then, once posted to the UI queue, either
 * dispatches straight away when isRecord is set or first passes through the user system's pay or
 * free-use gate. Each identify method sends a bitmap decoded from sPicPath to a remote API or a
 * local OCR task. On success it copies the result into another activity's static fields and starts
 * that activity. ID cards need two chained requests, front and then back.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgocr.api.OcrCallback;
import com.stark.imgocr.api.OcrEngine;
import com.stark.imgocr.api.OcrOptions;
import com.stark.imgocr.api.OcrTask;
import com.stark.imgocr.api.bean.OcrRetBean;

import ocr.OcrUtil;

import flc.ast.BaseAc;

import java.util.List;

import shi.wan.wu.R;

import stark.common.apis.ApiManager;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;
import stark.common.apis.base.OcrIdCardRet;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import callback.ResultCallback;

import app.databinding.ActivityIdentifyBinding;

import com.blankj.utilcode.util.ImageUtils;

public class IdentifyActivity extends BaseAc<ActivityIdentifyBinding> {
    /**
     * Paths set by the caller before launch. Index 0 is read in every mode, and index 1 only in
     * mode 2, where it holds the second side of the card. Leaving it unset makes initData fail on
     * the first get.
     */
    public static List<String> sPicPath;
    public static int sType = 0;//0,植物，1，动物，2，证件识别，3，银行卡，4，营业执照，8，文字识别 9 翻译
    /**
     * When true, recognition starts without the pay or free-use check. onDestroy clears it, so it
     * applies to a single launch only.
     */
    public static boolean isRecord = false;
    /**
     * Not read here. It is forwarded unchanged to whichever result activity is opened and is
     * cleared in onDestroy.
     */
    public static boolean isDel = false;

    @Override
    public int onCreate() {
        return R.layout.activity_identify;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The first picture is always shown. The second image view is made visible and loaded only
        // for ID cards, which supply two paths.
        Glide.with(mContext).load(sPicPath.get(0)).into(mDataBinding.ivImage);
        if (sType == 2) {
            mDataBinding.ivImage2.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(sPicPath.get(1)).into(mDataBinding.ivImage2);
        }

        // Posting to the image view defers the dialog and the request until after initData returns
        // and the queued UI work has run.
        mDataBinding.ivImage.post(new Runnable() {
            @Override
            public void run() {
                if (isRecord) {
                    showDialog(getString(R.string.identifying));
                    switch (sType) {
                        case 0:
                            identifyPlant();
                            break;
                        case 1:
                            identifyAnimal();
                            break;
                        case 2:
                            identifyIdCard();
                            break;
                        case 3:
                            identifyBankCard();
                            break;
                        case 4:
                            identifyBusinessLicense();
                            break;
                        case 8:
                        case 9:
                            identifyText();
                            break;
                    }
                } else {
                    // Passes the feature key "identify" and a free count of 3 to the user-system
                    // proxy. The same dispatch as the isRecord branch runs only inside onPayOk, so
                    // nothing is recognized unless that callback fires. hasVipPrivilege is
                    // ignored.
                    UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(IdentifyActivity.this, "identify", 3,new IUserSysEvent.IPayEventCallback() {
                        @Override
                        public void onPayOk(boolean hasVipPrivilege) {
                            showDialog(getString(R.string.identifying));
                            switch (sType) {
                                case 0:
                                    identifyPlant();
                                    break;
                                case 1:
                                    identifyAnimal();
                                    break;
                                case 2:
                                    identifyIdCard();
                                    break;
                                case 3:
                                    identifyBankCard();
                                    break;
                                case 4:
                                    identifyBusinessLicense();
                                    break;
                                case 8:
                                case 9:
                                    identifyText();
                                    break;
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the first picture to the plant API. A null list shows the callback's error text. A
     * first entry whose name equals the app's non-plant string counts as a failed scan. Otherwise
     * the highest-scoring entry is chosen and passed on.
     */
    private void identifyPlant() {
        ApiManager.imgApi().identifyPlant(this, ImageUtils.getBitmap(sPicPath.get(0)), new ResultCallback<List<ImgPlantRet>>() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, List<ImgPlantRet> datas) {
                if (datas == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    if (datas.get(0).name.equals(getString(R.string.non_plant_name))) {
                        ToastUtils.showShort(R.string.scan_plant_fail);
                    } else {
                        // Only a strictly greater score moves the index, so ties keep the earliest
                        // entry. Example: scores 0.4, 0.9, 0.9 give index 1, because at i=2, 0.9
                        // is not greater than 0.9.
                        double max = datas.get(0).score;
                        int index = 0;
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).score > max) {
                                max = datas.get(i).score;
                                index = i;
                            }
                        }
                        // The chosen entry travels to the result screen through static fields.
                        // SelectPicActivity is then closed, so going back from the result screen
                        // skips the picker.
                        AnimalPlantResActivity.sIcrDataRet = datas.get(index);
                        AnimalPlantResActivity.sPicPath = sPicPath.get(0);
                        AnimalPlantResActivity.sType = sType;
                        AnimalPlantResActivity.isDel = isDel;
                        startActivity(AnimalPlantResActivity.class);
                        ActivityUtils.finishActivity(SelectPicActivity.class);
                    }
                }
                // Runs on failure and success alike, so this screen closes after any response from
                // the API.
                finish();
            }
        });
    }

    /**
     * Same flow as identifyPlant, but with the animal API and the non-animal name check. It reuses
     * the plant-failure toast text.
     */
    private void identifyAnimal() {
        ApiManager.imgApi().identifyAnimal(this, ImageUtils.getBitmap(sPicPath.get(0)), new ResultCallback<List<ImgAnimalRet>>() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, List<ImgAnimalRet> datas) {
                if (datas == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    if (datas.get(0).name.equals(getString(R.string.non_animal_name))) {
                        ToastUtils.showShort(R.string.scan_plant_fail);
                    } else {
                        double max = datas.get(0).score;
                        int index = 0;
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).score > max) {
                                max = datas.get(i).score;
                                index = i;
                            }
                        }
                        AnimalPlantResActivity.sIcrDataRet = datas.get(index);
                        AnimalPlantResActivity.sPicPath = sPicPath.get(0);
                        AnimalPlantResActivity.sType = sType;
                        AnimalPlantResActivity.isDel = isDel;
                        startActivity(AnimalPlantResActivity.class);
                        ActivityUtils.finishActivity(SelectPicActivity.class);
                    }
                }
                finish();
            }
        });
    }

    /**
     * First of two ID-card requests, made with picture 0. idcard_number_type is mapped to a
     * warning string. Types 1 and any unlisted value leave the hint empty, which lets the OcrUtil
     * error check decide. Example: type 2 toasts the text3 string and finishes. Type 1 with no
     * OcrUtil error moves on to the back side.
     */
    private void identifyIdCard() {
        ApiManager.ocrApi().identifyIdCard(this, ImageUtils.getBitmap(sPicPath.get(0)), new ResultCallback<OcrIdCardRet>() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, OcrIdCardRet data) {
                if (data == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    String hint = "";
                    switch (data.idcard_number_type) {
                        case -1:
                            hint = mContext.getString(R.string.idcard_is_legal_text1);
                            break;
                        case 0:
                            hint = mContext.getString(R.string.idcard_is_legal_text2);
                            break;
                        case 1:
                            hint = "";
                            break;

                        case 2:
                            hint = mContext.getString(R.string.idcard_is_legal_text3);
                            break;
                        case 3:
                            hint = mContext.getString(R.string.idcard_is_legal_text4);
                            break;
                        case 4:
                            hint = mContext.getString(R.string.idcard_is_legal_text5);
                            break;
                    }
                    if (TextUtils.isEmpty(hint)) {
                        hint = OcrUtil.getErrorMessage(mContext, data);
                        if (TextUtils.isEmpty(hint)) {
                            // the second picture is recognized next; that step finishes the activity
                            getDate(data.words_result);
                            return;
                        }
                    }
                    ToastUtils.showShort(hint);
                }
                finish();
            }
        });
    }

    /**
     * Second request, made with picture 1. It accepts only an image_status of "reversed_side". It
     * copies endDate, signOrg and startDate from that side into the front side's words result, so
     * OtherResActivity receives one merged object. A back-side OCR error or any other status shows
     * a toast instead.
     */
    private void getDate(OcrIdCardRet.WordsRet ret) {
        // Shown with a different text so the user can tell the second step from the first.
        showDialog(getString(R.string.identifying1));
        ApiManager.ocrApi().identifyIdCard(this, ImageUtils.getBitmap(sPicPath.get(1)), new ResultCallback<OcrIdCardRet>() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, OcrIdCardRet data) {
                if (data != null) {
                    // The parameter is reassigned, so an error found by OcrUtil replaces the
                    // callback's own message in the toast below.
                    errMsg = OcrUtil.getErrorMessage(mContext, data);
                    if (TextUtils.isEmpty(errMsg)) {
                        if (data.image_status.equals("reversed_side")) { //识别国徽面
                            ret.endDate = data.words_result.endDate;
                            ret.signOrg = data.words_result.signOrg;
                            ret.startDate = data.words_result.startDate;
                            OtherResActivity.sType = sType;
                            OtherResActivity.ret = ret;
                            // The whole path list is passed, giving the result screen both sides
                            // of the card.
                            OtherResActivity.sPicPath = sPicPath;
                            OtherResActivity.isDel = isDel;
                            startActivity(OtherResActivity.class);
                            ActivityUtils.finishActivity(SelectPicActivity.class);
                        } else {
                            ToastUtils.showShort(getText(R.string.idcard_is_legal_text12));
                        }
                    } else {
                        ToastUtils.showShort(errMsg);
                    }
                } else {
                    ToastUtils.showShort(errMsg);
                }
                finish();
            }
        });
    }

    /**
     * Bank-card results are forwarded as soon as they are non-null, with no extra validation step.
     */
    private void identifyBankCard() {
        ApiManager.ocrApi().identifyBankCard(this, ImageUtils.getBitmap(sPicPath.get(0)), new ResultCallback<OcrBankCardRet>() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, OcrBankCardRet data) {
                if (data == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    OtherResActivity.sType = sType;
                    OtherResActivity.sOcrBankCardRet = data;
                    OtherResActivity.sPicPath = sPicPath;
                    OtherResActivity.isDel = isDel;
                    startActivity(OtherResActivity.class);
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                }
                finish();
            }
        });
    }

    /**
     * Same forwarding as the bank card, with the business-license result and its own static field.
     */
    private void identifyBusinessLicense() {
        ApiManager.ocrApi().identifyBusinessLicense(this, ImageUtils.getBitmap(sPicPath.get(0)), new ResultCallback<OcrBusinessLicenseRet>() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, OcrBusinessLicenseRet data) {
                if (data == null) {
                    ToastUtils.showShort(errMsg);
                } else {
                    OtherResActivity.sType = sType;
                    OtherResActivity.sOcrBusinessLicenseRet = data;
                    OtherResActivity.sPicPath = sPicPath;
                    OtherResActivity.isDel = isDel;
                    startActivity(OtherResActivity.class);
                    ActivityUtils.finishActivity(SelectPicActivity.class);
                }
                finish();
            }
        });
    }

    /**
     * Builds a local OcrEngine and wraps it in an OcrTask with picture 0. The recognized words are
     * joined with newlines and no trailing separator, so the words "a" and "b" become "a\nb". Mode
     * 8 opens the text result and closes the picker. Mode 9 opens the translate screen and leaves
     * the picker open.
     */
    private void identifyText() {

        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");

        OcrOptions opts = new OcrOptions(1, "YOUR_APP_KEY", "YOUR_APP_SECRET");
        OcrEngine engine = new OcrEngine(opts);
        Bitmap bitmap = ImageUtils.getBitmap(sPicPath.get(0));
        OcrTask task = new OcrTask(engine, bitmap, this, new OcrCallback<List<OcrRetBean.Word>>() {
            public void onResult(String code, String msg, List<OcrRetBean.Word> data) {
                if (data == null) {
                    ToastUtils.showShort(msg);
                } else {
                    StringBuilder ss = new StringBuilder();
                    for (int i = 0; i < data.size(); ++i) {
                        ss.append(data.get(i).getWords());
                        if (i != data.size() - 1) {
                            ss.append("\n");
                        }
                    }
                    switch (sType) {
                        case 8:
                            TextResActivity.sRes = ss.toString();
                            // A fresh bitmap is decoded from the path for the result screen.
                            TextResActivity.sBitmap = ImageUtils.getBitmap(sPicPath.get(0));
                            startActivity(TextResActivity.class);
                            ActivityUtils.finishActivity(SelectPicActivity.class);
                            break;
                        case 9:
                            TranslateResActivity.translateTargetContent = ss.toString();
                            TranslateResActivity.sBitmap = ImageUtils.getBitmap(sPicPath.get(0));
                            startActivity(TranslateResActivity.class);
                            break;
                        default:
                            return;
                    }
                }
                finish();
            }
        });
        // Passes the built task to RxUtil together with the activity. The callback above handles
        // whatever the task returns.
        RxUtil.create(this, task);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any view id is checked.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                // The back icon behaves like the system back button. Other ids fall through to the
                // base class handler.
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void setStatusBar() {
        // Makes the status bar translucent and passes false for the system status text color.
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        isRecord = false;
        isDel = false;
    }
}
