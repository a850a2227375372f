/*
 * The back button finishes this screen. The two policy rows reuse SettingsFragment.openRow, so
 * they open the same pages as the settings list. initData fills in the version line and the
 * register text.
 */
package flc.ast.activity;

import app.binding.AboutPageBindingBase;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.BaseAc;
import flc.ast.fragment.SettingsFragment;

import shi.wan.wu.R;

/**
 * The about page: logo, app name and version from the package, register info, and the policy
 * rows.
 */
public class AboutActivity extends BaseAc<AboutPageBindingBase> {

    @Override
    public int onCreate() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle(getString(R.string.about));
        mDataBinding.titleBar.setOnBackClickListener(v -> finish());
        mDataBinding.llPrivacy.setOnClickListener(v -> SettingsFragment.openRow(this, R.string.privacy_policy));
        mDataBinding.llTermUse.setOnClickListener(v -> SettingsFragment.openRow(this, R.string.terms_of_use));
    }

    @Override
    public void initData() {
        // The text is the app name, " v", then the installed version name; for example, version
        // 1.0 gives "Name v1.0".
        mDataBinding.tvAppVer.setText(getString(R.string.app_name) + " v" + AppUtils.getAppVersionName());
        mDataBinding.tvAppRegisterInfo.setText(R.string.register_info);
    }
}
