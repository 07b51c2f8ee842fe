/*
 * Calls SendFragment.refreshViews on its fragment each time it is invoked with a value. Type 0
 * expects a Number and type 1 a Boolean; the value is only cast and is otherwise unused. invoke
 * builds a fresh instance through create for the given continuation, runs invokeSuspend on it at
 * once and returns o_2.a.
 */
package app.diff;

import com.beldetra.pda.ui.page.send.SendFragment;

import da.o_2;

import ha.d_2;

import ja.h_2;

import sa.c_2;

import w2.g_2;

public final class SendRefreshCoroutine extends h_2 implements c_2 {
    public final int type;
    public final SendFragment fragment;

    public SendRefreshCoroutine(SendFragment sendFragment, d_2 continuation, int i) {
        // The 2 passed up matches invoke's two parameters: the value and the continuation.
        super(2, continuation);
        this.type = i;
        this.fragment = sendFragment;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Any type other than 0 is rebuilt as type 1, so the new instance still casts its value
        // the same way.
        switch (type) {
            case 0:
                return new SendRefreshCoroutine(fragment, continuation, 0);
            default:
                return new SendRefreshCoroutine(fragment, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0:
                ((Number) obj).intValue();
                SendRefreshCoroutine sendRefreshCoroutine = (SendRefreshCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (d_2) obj2);
                o_2 unit = o_2.a;
                sendRefreshCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                SendRefreshCoroutine sendRefreshCoroutine2 = (SendRefreshCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (d_2) obj2);
                o_2 unit2 = o_2.a;
                sendRefreshCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g_2.M(obj);
        switch (type) {
            case 0:
            default:
                SendFragment.refreshViews(this.fragment);
                return o_2.a;
        }
    }
}
