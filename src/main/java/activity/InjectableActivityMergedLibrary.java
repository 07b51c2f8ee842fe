package activity;

// R8-merged library code moved out of InjectableActivity word for word: AppCompatActivity's
// constructor (the delegate's saved-state provider and its context-available listener) was
// inlined into InjectableActivity's. InjectableActivity now extends AppCompatActivity, whose own
// constructor does both. Not compiled (library internals).

import com.beldetra.pda.ui.page.main.MainActivity;

import h.i;
import h.j_2;

public abstract class InjectableActivityMergedLibrary extends j_2 {

    public InjectableActivityMergedLibrary() {
        super();
        MainActivity activity = (MainActivity) this;
        ((a3.a_2) t.r).R(
                "androidx:appcompat",
                new e2.a_2(activity));
        j(new i(activity, 0));
    }
}
