/*
 * Holds typed references to the login screen's root and twenty-two views below it, among them
 * three TextInputLayout wrappers with their TextInputEditText fields, three Chip views in a
 * ChipGroup, a check box and a MaterialButton. The inflate overloads build the tree from
 * R.layout.fragment_login and hand it to bind. bind resolves every required child by ID in a fixed
 * order and passes them all to the private constructor. The root is stored twice, as the private
 * rootView and as the public clBg field, so both refer to the same ConstraintLayout.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding {
    @NonNull
    public final ImageButton btnTools;

    @NonNull
    public final MaterialCheckBox cbCheck;

    @NonNull
    public final Chip chipProdEnvCn;

    @NonNull
    public final Chip chipProdEnvCom;

    @NonNull
    public final Chip chipTestEnv;

    /**
     * Same object as rootView: bind takes it from the root by cast rather than from a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * A ConstraintLayout Group has no children of its own; it applies visibility and elevation to
     * the views it references by ID.
     */
    @NonNull
    public final Group groupOverrideUrl;

    /**
     * bind casts the view at this ID to ChipGroup, so the layout must declare a ChipGroup or a
     * subclass there.
     */
    @NonNull
    public final ChipGroup hsvEnvChips;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final MaterialDivider materialDivider;

    /**
     * Private root; getRoot and getRootLayout both return it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout tilAccount;

    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final TextInputLayout tilPwd;

    @NonNull
    public final TextInputEditText tvAccount;

    @NonNull
    public final TextInputEditText tvAddress;

    @NonNull
    public final MaterialTextView tvCopyright;

    @NonNull
    public final MaterialTextView tvLanguage;

    /**
     * bind casts the view at R.id.tv_login to MaterialButton, so the layout must declare a button
     * of that class at this ID.
     */
    @NonNull
    public final MaterialButton tvLogin;

    @NonNull
    public final TextInputEditText tvPassword;

    @NonNull
    public final MaterialTextView tvPrivacy;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Only bind calls this constructor, and bind passes only values it has checked for null, so
     * every field is non-null once an instance exists.
     */
    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnTools,
            @NonNull MaterialCheckBox cbCheck, @NonNull Chip chipProdEnvCn,
            @NonNull Chip chipProdEnvCom, @NonNull Chip chipTestEnv, @NonNull ConstraintLayout clBg,
            @NonNull ConstraintLayout constraintLayout2, @NonNull Group groupOverrideUrl,
            @NonNull ChipGroup hsvEnvChips, @NonNull ImageView ivBackground, @NonNull ImageView ivLogo,
            @NonNull MaterialDivider materialDivider, @NonNull TextInputLayout tilAccount,
            @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilPwd,
            @NonNull TextInputEditText tvAccount, @NonNull TextInputEditText tvAddress,
            @NonNull MaterialTextView tvCopyright, @NonNull MaterialTextView tvLanguage,
            @NonNull MaterialButton tvLogin, @NonNull TextInputEditText tvPassword,
            @NonNull MaterialTextView tvPrivacy, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnTools = btnTools;
        this.cbCheck = cbCheck;
        this.chipProdEnvCn = chipProdEnvCn;
        this.chipProdEnvCom = chipProdEnvCom;
        this.chipTestEnv = chipTestEnv;
        this.clBg = clBg;
        this.constraintLayout2 = constraintLayout2;
        this.groupOverrideUrl = groupOverrideUrl;
        this.hsvEnvChips = hsvEnvChips;
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.materialDivider = materialDivider;
        this.tilAccount = tilAccount;
        this.tilAddress = tilAddress;
        this.tilPwd = tilPwd;
        this.tvAccount = tvAccount;
        this.tvAddress = tvAddress;
        this.tvCopyright = tvCopyright;
        this.tvLanguage = tvLanguage;
        this.tvLogin = tvLogin;
        this.tvPassword = tvPassword;
        this.tvPrivacy = tvPrivacy;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to report its resource name.
        int viewId;
        // Lookups run in field order and stop at the first absent view. If cb_check is absent,
        // viewId still holds R.id.cb_check when the break runs, so the thrown message names that
        // ID and none of the chips, inputs or text views after it are searched.
        missingId: {
        viewId = R.id.btn_tools;
        // findChildViewById searches the views under the root, not the root itself, which is why
        // clBg is handled separately below.
        ImageButton btnTools = (ImageButton)ViewBindings.findChildViewById(rootView, viewId);
        if (btnTools == null) {
            break missingId;
        }

        viewId = R.id.cb_check;
        MaterialCheckBox cbCheck = (MaterialCheckBox)ViewBindings.findChildViewById(rootView, viewId);
        if (cbCheck == null) {
            break missingId;
        }

        viewId = R.id.chip_prod_env_cn;
        Chip chipProdEnvCn = (Chip)ViewBindings.findChildViewById(rootView, viewId);
        if (chipProdEnvCn == null) {
            break missingId;
        }

        viewId = R.id.chip_prod_env_com;
        Chip chipProdEnvCom = (Chip)ViewBindings.findChildViewById(rootView, viewId);
        if (chipProdEnvCom == null) {
            break missingId;
        }

        viewId = R.id.chip_test_env;
        Chip chipTestEnv = (Chip)ViewBindings.findChildViewById(rootView, viewId);
        if (chipTestEnv == null) {
            break missingId;
        }

        // The root serves as clBg, so it is taken by cast rather than lookup, and viewId is not
        // reassigned. A root that is not a ConstraintLayout throws ClassCastException here, not
        // the missing-view message.
        ConstraintLayout clBg = (ConstraintLayout) rootView;

        viewId = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (constraintLayout2 == null) {
            break missingId;
        }

        viewId = R.id.group_override_url;
        Group groupOverrideUrl = (Group)ViewBindings.findChildViewById(rootView, viewId);
        if (groupOverrideUrl == null) {
            break missingId;
        }

        viewId = R.id.hsv_env_chips;
        ChipGroup hsvEnvChips = (ChipGroup)ViewBindings.findChildViewById(rootView, viewId);
        if (hsvEnvChips == null) {
            break missingId;
        }

        viewId = R.id.iv_background;
        ImageView ivBackground = (ImageView)ViewBindings.findChildViewById(rootView, viewId);
        if (ivBackground == null) {
            break missingId;
        }

        viewId = R.id.iv_logo;
        ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(rootView, viewId);
        if (ivLogo == null) {
            break missingId;
        }

        viewId = R.id.materialDivider;
        MaterialDivider materialDivider = (MaterialDivider)ViewBindings.findChildViewById(rootView, viewId);
        if (materialDivider == null) {
            break missingId;
        }

        viewId = R.id.til_account;
        TextInputLayout tilAccount = (TextInputLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (tilAccount == null) {
            break missingId;
        }

        viewId = R.id.til_address;
        TextInputLayout tilAddress = (TextInputLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (tilAddress == null) {
            break missingId;
        }

        viewId = R.id.til_pwd;
        TextInputLayout tilPwd = (TextInputLayout)ViewBindings.findChildViewById(rootView, viewId);
        if (tilPwd == null) {
            break missingId;
        }

        viewId = R.id.tv_account;
        TextInputEditText tvAccount = (TextInputEditText)ViewBindings.findChildViewById(rootView, viewId);
        if (tvAccount == null) {
            break missingId;
        }

        viewId = R.id.tv_address;
        TextInputEditText tvAddress = (TextInputEditText)ViewBindings.findChildViewById(rootView, viewId);
        if (tvAddress == null) {
            break missingId;
        }

        viewId = R.id.tv_copyright;
        MaterialTextView tvCopyright = (MaterialTextView)ViewBindings.findChildViewById(rootView, viewId);
        if (tvCopyright == null) {
            break missingId;
        }

        viewId = R.id.tv_language;
        MaterialTextView tvLanguage = (MaterialTextView)ViewBindings.findChildViewById(rootView, viewId);
        if (tvLanguage == null) {
            break missingId;
        }

        viewId = R.id.tv_login;
        MaterialButton tvLogin = (MaterialButton)ViewBindings.findChildViewById(rootView, viewId);
        if (tvLogin == null) {
            break missingId;
        }

        viewId = R.id.tv_password;
        TextInputEditText tvPassword = (TextInputEditText)ViewBindings.findChildViewById(rootView, viewId);
        if (tvPassword == null) {
            break missingId;
        }

        viewId = R.id.tv_privacy;
        MaterialTextView tvPrivacy = (MaterialTextView)ViewBindings.findChildViewById(rootView, viewId);
        if (tvPrivacy == null) {
            break missingId;
        }

        viewId = R.id.tv_title;
        MaterialTextView tvTitle = (MaterialTextView)ViewBindings.findChildViewById(rootView, viewId);
        if (tvTitle == null) {
            break missingId;
        }

        // rootView and clBg receive the same object, since the root is cast once here and once for
        // clBg above.
        return new FragmentLoginBinding((ConstraintLayout) rootView, btnTools, cbCheck, chipProdEnvCn,
                chipProdEnvCom, chipTestEnv, clBg, constraintLayout2, groupOverrideUrl, hsvEnvChips,
                ivBackground, ivLogo, materialDivider, tilAccount, tilAddress, tilPwd, tvAccount,
                tvAddress, tvCopyright, tvLanguage, tvLogin, tvPassword, tvPrivacy, tvTitle);
        }
        // Reached only through a break. getResourceName expands the failing ID to its
        // package:type/entry form, so the message ends with an entry such as id/tv_login.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no parent-derived layout params; the caller
        // must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the parent only supplies layout params; the root
        // is added below only when attachToParent is true.
        @NonNull
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same root as getRootLayout, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Returns the root with its ConstraintLayout type; clBg holds the same object.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
