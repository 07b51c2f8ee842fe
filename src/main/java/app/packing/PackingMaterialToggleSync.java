/*
 * Pushes a boolean from the packing-material screen's state into one of four views of a
 * PackingMaterialRegisterFragment, packaged as a two-argument suspend lambda. invoke unboxes the
 * value, has create build a new instance carrying it as checked, and runs invokeSuspend on that
 * copy; kind chooses the target. Kinds 0 to 2 hand a switch or check box, the value and one of the
 * fragment's callbacks to ImageLoader.bindChecked, while any other kind shows or hides the submit
 * button.
 */
package app.packing;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import views.ImageLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 包材开关绑定函数
 */
public final class PackingMaterialToggleSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance built by the constructor keeps false, so the value reaches a
     * view only through the copy create returns.
     */
    public boolean checked;
    /**
     * Any value other than 0, 1 or 2 takes the default branch, and create re-creates such an
     * instance as kind 3.
     */
    public final int kind;
    public final PackingMaterialRegisterFragment fragment;

    public PackingMaterialToggleSync(PackingMaterialRegisterFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                /* 追加包材开关回调 */
                PackingMaterialToggleSync toggleSync0 = new PackingMaterialToggleSync(this.fragment, continuation,0);
                toggleSync0.checked = (Boolean) value;
                return toggleSync0;
            case 1:
                /* 提交时发送开关回调 */
                PackingMaterialToggleSync toggleSync1 = new PackingMaterialToggleSync(this.fragment, continuation, 1);
                toggleSync1.checked = (Boolean) value;
                return toggleSync1;
            case 2:
                /* 包材开关回调 */
                PackingMaterialToggleSync toggleSync2 = new PackingMaterialToggleSync(this.fragment, continuation, 2);
                toggleSync2.checked = (Boolean) value;
                return toggleSync2;
            default:
                /* 包材已填写提交按钮隐藏/显示回调 */
                PackingMaterialToggleSync toggleSync3 = new PackingMaterialToggleSync(this.fragment, continuation, 3);
                toggleSync3.checked = (Boolean) value;;
                return toggleSync3;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unboxing here makes a null value throw NullPointerException before any copy is created.
        boolean state = ((Boolean) value).booleanValue();
        switch (this.kind) {
            case 0:
                /* 追加包材开关回调 */
                return ((PackingMaterialToggleSync) create(Boolean.valueOf(state), (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                /* 提交时发送开关回调 */
                return ((PackingMaterialToggleSync) create(Boolean.valueOf(state), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                /* 包材开关回调 */
                return ((PackingMaterialToggleSync) create(Boolean.valueOf(state), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                /* 包材已填写提交按钮隐藏/显示回调 */
                return ((PackingMaterialToggleSync) create(Boolean.valueOf(state), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each case reads checked first, then rethrows a failed result through throwOnFailure before
     * touching any view.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            case 0:
                /* 追加包材开关回调 */
                boolean state0 = this.checked;
                ResultKt.throwOnFailure(object);
                // The append switch is paired with the fragment's edit callback, whereas case 1
                // pairs the send switch with the delete callback.
                MaterialSwitch reviewSwitch = this.fragment.getBinding().swAppendPackingMaterial;
                ImageLoader.bindChecked(reviewSwitch, state0, this.fragment.getEditCallback());
                return Unit.INSTANCE;
            case 1:
                /* 提交时发送开关回调 */
                boolean state1 = this.checked;
                ResultKt.throwOnFailure(object);
                MaterialSwitch materialSwitch = this.fragment.getBinding().swSend;
                ImageLoader.bindChecked(materialSwitch, state1, this.fragment.getDeleteCallback());
                return Unit.INSTANCE;
            case 2:
                /* 包材开关回调 */
                boolean state2 = this.checked;
                ResultKt.throwOnFailure(object);
                KeyboardEditTextLayout ketPackingMaterial = this.fragment.getBinding().ketPackingMaterial;
                PackingMaterialCheckListener listener = this.fragment.getAddCallback();
                // The check box is looked up on every run; when the title end view is null or not
                // a CheckBox, the state is dropped without error.
                View view = ketPackingMaterial.getTitleEndView();
                CheckBox box;
                if (view instanceof CheckBox) {
                    box = (CheckBox) view;
                } else {
                    box = null;
                }
                if (box != null) {
                    ImageLoader.bindChecked(box, state2, listener);
                }
                return Unit.INSTANCE;
            default:
                /* 包材已填写提交按钮隐藏/显示回调 */
                boolean state3 = this.checked;
                ResultKt.throwOnFailure(object);
                View materialSubmitButton = this.fragment.getBinding().submit;
                // Inverted mapping: true hides the submit button with GONE, so it takes no layout
                // space, and false shows it again.
                int visibility = state3 ? View.GONE : View.VISIBLE;
                materialSubmitButton.setVisibility(visibility);
                return Unit.INSTANCE;
        }
    }
}
