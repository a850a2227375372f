/*
 * Shows the result of one OCR scan as a list of label and value rows under the scanned picture,
 * and keeps the scan history in IdentifyRecordStore. Callers fill the static fields before opening
 * the page: sType, the matching result object, sPicPath and isDel. initView loads the picture or
 * pictures and creates the adapter. initData needs that adapter, so initView must run first; it
 * then fills the rows for sType, builds the copy text and, for a new scan, stores a record. A page
 * opened from the history offers a delete button that removes the matching records from the store
 * instead.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.IdentifyResultAdapter;

import annotation.FieldActions;

import com.blankj.utilcode.util.CollectionUtils;

import com.blankj.utilcode.util.ToastUtils;

import app.databinding.IdCardBaseBinding;

import flc.ast.BaseAc;
import flc.ast.bean.IdentifyRecordBean;
import flc.ast.bean.IdentifyResBean;
import flc.ast.dialog.DelDialog;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import shi.wan.wu.R;

import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;
import stark.common.apis.base.OcrIdCardRet;

import store.IdentifyRecordStore;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;

public class OtherResActivity extends BaseAc<IdCardBaseBinding> {

    /**
     * True when the page shows a stored history record: the delete button is shown and initData
     * does not save a second copy.
     */
    public static boolean isDel;

    /**
     * Built once in initData from the displayed rows; the copy button puts this exact text on the
     * clipboard.
     */
    private String copyText;
    private IdentifyResultAdapter mIdentifyResAdapter;
    private List<IdentifyResBean> mIdentifyResBeans;

    /**
     * Chooses the layout and the rows: 2 fills ID card rows from ret and shows two pictures, 3
     * fills bank card rows, 4 fills business licence rows. Any other value leaves the list empty
     * and shows one picture.
     */
    public static int sType;
    /**
     * These statics are inputs, not state owned by the page; they keep their values after the page
     * closes until a caller overwrites them.
     */
    public static OcrIdCardRet.WordsRet ret;
    public static OcrBusinessLicenseRet sOcrBusinessLicenseRet;
    public static OcrBankCardRet sOcrBankCardRet;
    /**
     * Picture paths of the scan; also the key that matches history records when deleting.
     */
    public static List<String> sPicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_other_res;
    }

    // Reads the display label stored in the field's annotation
    private String getAnnotationValue(Class<?> clazz, String fieldName) {
        // A field name with no such field crashes the page through the RuntimeException; a field
        // without the annotation gets an empty label.
        try {
            Field field = clazz.getDeclaredField(fieldName);
            FieldActions annotation = field.getAnnotation(FieldActions.class);
            return annotation != null ? annotation.value() : "";
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);
        mIdentifyResBeans = new ArrayList<>();
        // The delete button appears only for history records.
        mDataBinding.deleteButton.setVisibility(isDel ? View.VISIBLE : View.GONE);
        mDataBinding.deleteButton.setOnClickListener(this::onDeleteClick);
        mDataBinding.backButton.setOnClickListener(this::onBackClick);
        mDataBinding.copyButton.setOnClickListener(this::onCopyClick);
        // An ID card result needs two paths, front at index 0 and back at index 1; with fewer,
        // get(1) throws IndexOutOfBoundsException.
        if (sType == 2) {
            mDataBinding.idCardScroll.setVisibility(View.VISIBLE);
            mDataBinding.image.setVisibility(View.GONE);
            mDataBinding.idCardFront.setImageBitmap(ImageUtils.getBitmap(sPicPath.get(0)));
            mDataBinding.idCardBack.setImageBitmap(ImageUtils.getBitmap(sPicPath.get(1)));
        } else {
            mDataBinding.image.setImageBitmap(ImageUtils.getBitmap(sPicPath.get(0)));
        }

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mIdentifyResAdapter = new IdentifyResultAdapter();
        mDataBinding.rvList.setAdapter(mIdentifyResAdapter);
    }

    private void onDeleteClick(View view) {
        showDeleteDialog(view);
    }

    private void onCopyClick(View view) {
        copyResult(view);
    }

    private void onBackClick(View view) {
        finishPage(view);
    }

    private void showDeleteDialog(View view) {
        DelDialog dialog = new DelDialog(mContext);
        dialog.setColl(false);
        dialog.setListener(new DelDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Removes every record whose path value equals sPicPath, not just the first, then
                // writes the whole list back and closes the page.
                List<IdentifyRecordBean> list = IdentifyRecordStore.getRecordList();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getsPicPath().equals(sPicPath)) {
                        list.remove(i); // 删除符合条件的项目
                        i--; // 确保不跳过下一个元素
                    }
                }
                IdentifyRecordStore.saveRecordList(list);
                ToastUtils.showShort(getText(R.string.delete_s));
                finish();
            }
        });
        dialog.show();
    }

    private void finishPage(View view) {
        finish();
    }

    private void copyResult(View view) {
        ClipboardUtils.copyText(copyText);
        ToastUtils.showShort(getText(R.string.have_copy));
    }

    /**
     * Runs from initData unless the page was opened from the history, so each new result appends
     * one record. The second constructor argument is always empty here.
     */
    private void saveRecord(String str) {
        // The store may return null or an empty list; CollectionUtils.isEmpty treats both as
        // empty, and a new list is used.
        List<IdentifyRecordBean> list = IdentifyRecordStore.getRecordList();
        if (CollectionUtils.isEmpty(list)) {
            list = new ArrayList<>();
        }
        // The stored type lets a history entry reopen the page with the same layout and rows.
        list.add(new IdentifyRecordBean(sPicPath, "", str, sType));
        IdentifyRecordStore.saveRecordList(list);
    }

    private void setBankData() {
        // Only two rows for a bank card: the bank name and the card number.
        mIdentifyResBeans.add(new IdentifyResBean(getString(R.string.bank_name), sOcrBankCardRet.bank_name));
        mIdentifyResBeans.add(new IdentifyResBean(getString(R.string.bank_card_number), sOcrBankCardRet.bank_card_number));
        mIdentifyResAdapter.setList(mIdentifyResBeans);
    }

    private void setBusinessLicenseData() {
        // Every words_result entry read below must be non-null, or the page fails with a
        // NullPointerException while building the rows.
        OcrBusinessLicenseRet.WordsRet wordsRet = sOcrBusinessLicenseRet.words_result;
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "businessScope"), wordsRet.businessScope.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "compositionForm"), wordsRet.compositionForm.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "legalPerson"), wordsRet.legalPerson.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "idNumber"), wordsRet.idNumber.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "registeredCapital"), wordsRet.registeredCapital.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "companyName"), wordsRet.companyName.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "periodOfValid"), wordsRet.periodOfValid.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "socialCode"), wordsRet.socialCode.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "paidInCapital"), wordsRet.paidInCapital.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "validStartDate"), wordsRet.validStartDate.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "dateOfApproval"), wordsRet.dateOfApproval.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "dateOfEstablishment"), wordsRet.dateOfEstablishment.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "taxNumber"), wordsRet.taxNumber.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "address"), wordsRet.address.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "registrationAuthority"), wordsRet.registrationAuthority.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrBusinessLicenseRet.WordsRet.class,
                "type"), wordsRet.type.words));
        // The rows appear in the order they are added here, and that order is also the order of
        // the copy text.
        mIdentifyResAdapter.setList(mIdentifyResBeans);
    }

    private void setIDCardData() {
        // birthDate, endDate and startDate go through formatDateString, so a value that cannot be
        // parsed shows as an empty string.
        OcrIdCardRet.WordsRet wordsRet = ret;
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrIdCardRet.WordsRet.class,
                "name"), wordsRet.name.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrIdCardRet.WordsRet.class,
                "nation"), wordsRet.nation.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrIdCardRet.WordsRet.class,
                "address"), wordsRet.address.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrIdCardRet.WordsRet.class,
                "idNumber"), wordsRet.idNumber.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrIdCardRet.WordsRet.class,
                "birthDate"), formatDateString(wordsRet.birthDate.words)));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrIdCardRet.WordsRet.class,
                "gender"), wordsRet.gender.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrIdCardRet.WordsRet.class, "endDate"),
                formatDateString(wordsRet.endDate.words)));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrIdCardRet.WordsRet.class,
                "signOrg"), wordsRet.signOrg.words));
        mIdentifyResBeans.add(new IdentifyResBean(getAnnotationValue(OcrIdCardRet.WordsRet.class, "startDate"),
                formatDateString(wordsRet.startDate.words)));
        mIdentifyResAdapter.setList(mIdentifyResBeans);
    }

    @Override
    public void initData() {
        // The result object that matches sType must already be set; a case reads only its own
        // object.
        switch (sType) {
            case 2:
                setIDCardData();
                break;
            case 3:
                setBankData();
                break;
            case 4:
                setBusinessLicenseData();
                break;
        }
        // Strip the surrounding brackets of the list's text form
        copyText = mIdentifyResAdapter.getData().toString().substring(1);
        // Example: rows that print as "[A, B]" become "A, B]" after the first substring and "A, B"
        // after this one. An empty list prints as "[]" and gives an empty copy text.
        copyText = copyText.substring(0, copyText.length() - 1);
        // A record opened from the history is already stored.
        if (!isDel) saveRecord(copyText);
    }

    /**
     * Example: "20200115" is parsed with yyyyMMdd and returned as "2020/01/15". Input that cannot
     * be parsed prints a stack trace and returns "".
     */
    public String formatDateString(String dateString) {
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMdd");
            Date date = originalFormat.parse(dateString);
            SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy/MM/dd");
            return targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
