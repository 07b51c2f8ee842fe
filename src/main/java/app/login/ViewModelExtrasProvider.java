/*
 * Zero-argument function that resolves a lazily held owner and returns one of two values taken
 * from it, chosen by kind. Even kinds 0 to 8 return the owner's f(). Kinds 1, 3, 5 and 7, and
 * every value not listed, take the second path.
 */
package app.login;

import androidx.lifecycle.f1_2;

public final class ViewModelExtrasProvider extends ta.k_2 implements sa.a_2 {
    public final int kind;
    public final Object ownerLazy;
    @Override
    public final Object invoke() {
        f1_2 owner;

        androidx.lifecycle.k_2 defaultsOwner;

        // Even kinds give the owner's store, odd kinds its default creation extras
        switch (kind) {
            case 0:
                // Each branch reads ownerLazy again through getValue and casts the result to f1_2,
                // so the lazy must hold an f1_2 or the cast throws.
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                return owner.f();
            case 1:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                // When the owner is also a k_2, its e() is returned; otherwise the static p1.a_2.b
                // is returned.
                defaultsOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;

                return defaultsOwner != null ? defaultsOwner.e() : p1.a_2.b;

            case 2:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                return owner.f();
            case 3:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                defaultsOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;

                return defaultsOwner != null ? defaultsOwner.e() : p1.a_2.b;

            case 4:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                return owner.f();
            case 5:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                defaultsOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;

                return defaultsOwner != null ? defaultsOwner.e() : p1.a_2.b;

            case 6:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                return owner.f();
            case 7:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                defaultsOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;

                return defaultsOwner != null ? defaultsOwner.e() : p1.a_2.b;

            case 8:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                return owner.f();
            // Kind 9, 10 or any negative value reaches here, so kind 10 behaves like the odd kinds
            // even though it is even.
            default:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                defaultsOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;

                return defaultsOwner != null ? defaultsOwner.e() : p1.a_2.b;
        }
    }

    public ViewModelExtrasProvider(da.e_2 ownerLazy, int index) {
        super(0);
        this.kind = index;
        this.ownerLazy = ownerLazy;
    }
}
