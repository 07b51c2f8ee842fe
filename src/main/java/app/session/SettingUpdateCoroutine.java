/*
 * Coroutine body that refreshes one part of the settings screen, chosen by the index fixed at
 * construction. Index 0 writes the cached language's name into the language field. Any other index
 * picks the end icon of the app-version field from the view model's hasNewVersion state. create
 * returns a fresh instance for the same fragment, and invoke builds one through create, runs
 * invokeSuspend and returns da.o_2.a.
 */
package app.session;

import ab.v_2;

import app.util.Preferences;

import com.beldetra.pda.data.dto.Language;
import com.beldetra.pda.ui.page.setting.SettingFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import md.w_2;

public final class SettingUpdateCoroutine extends ja.h_2 implements sa.c_2 {
    public final SettingFragment fragment;
    public final int index;

    public SettingUpdateCoroutine(SettingFragment fragment, ha.d_2 continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
        // Any non-zero index becomes 1, which matches invokeSuspend's default branch.
        switch (index) {
            case 0:
                return (ha.d_2) new SettingUpdateCoroutine(fragment, continuation, 0);
            default:
                return (ha.d_2) new SettingUpdateCoroutine(fragment, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (index) {
            case 0: {
                SettingUpdateCoroutine o = (SettingUpdateCoroutine) create((w_2) obj4, (ha.d_2) obj3);
                da.o_2 unit = da.o_2.a;
                o.invokeSuspend(unit);

                return unit;
            }
            default: {
                SettingUpdateCoroutine o2 = (SettingUpdateCoroutine) create((w_2) obj4, (ha.d_2) obj3);
                da.o_2 unit2 = da.o_2.a;
                o2.invokeSuspend(unit2);

                return unit2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object a = obj;
        da.o_2 unit = da.o_2.a;
        SettingFragment settingFragment = fragment;
        switch (index) {
            case 0: {
                // Called with the resume value before the binding is touched, in both branches.
                w2.g_2.M(a);
                v_2[] properties = SettingFragment.bindingProperties;
                KeyboardEditTextLayout keyboardEditText = settingFragment.getBinding().ketLanguage;
                Language language = Preferences.getCachedLanguage();
                String languageName;
                // Falls back to an empty string when no language is cached or its name is null, so
                // setInputContent always receives a non-null string.
                if (language == null || (languageName = language.getLanguage_name()) == null) {
                    languageName = "";
                }
                keyboardEditText.setInputContent(languageName);

                return unit;
            }
            default: {
                w2.g_2.M(a);
                v_2[] properties = SettingFragment.bindingProperties;
                // True puts the new-version image at the end of the field. False puts the arrow
                // layout there.
                if ((Boolean) ((pd.b1_2) settingFragment.getSettingViewModel().hasNewVersion.q).g()) {
                    settingFragment.getBinding().ketAppVersion.setStubEndIconLayoutId(R.layout.layout_imageview_new_version);
                } else {
                    settingFragment.getBinding().ketAppVersion.setStubEndIconLayoutId(R.layout.layout_imageview_ic_arrow);
                }

                return unit;
            }
        }
    }
}
