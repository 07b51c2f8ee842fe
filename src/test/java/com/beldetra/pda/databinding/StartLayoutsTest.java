package com.beldetra.pda.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login screen's layout, inflated from the app's own resources, holds every view that its
 * binding looks up (bind() throws on a missing id) with the view classes the binding declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartLayoutsTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void loginLayoutHoldsTheAccountPasswordAndLoginViews() {
        FragmentLoginBinding login = FragmentLoginBinding.inflate(inflater());
        assertEquals(R.id.tv_account, login.tvAccount.getId());
        assertEquals(R.id.tv_password, login.tvPassword.getId());
        assertEquals(R.id.tv_login, login.tvLogin.getId());
        assertEquals(View.VISIBLE, login.tvLogin.getVisibility());
        assertTrue(login.tilAddress.getParent() instanceof ViewGroup);
    }
}
