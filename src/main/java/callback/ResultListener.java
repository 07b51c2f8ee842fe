/*
 * Callback interface with a single method that receives a p_2 result.
 */
package callback;

import t6.p_2;

public interface ResultListener {

    void onEvent2(p_2 result);
}
