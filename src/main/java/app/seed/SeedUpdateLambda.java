/*
 * Runs the SeedFragment reactions to three emitted values: a scanned SKU id string, the current
 * SkuItem, and a one-off AfterSaleNoRecord event. create copies the lambda with the same mode and
 * stores the emitted value in value; invoke does that and runs invokeSuspend at once with Unit.
 * invokeSuspend reads the fragment's binding and the view model's current SeedViewState to set
 * input text, focus, colors and view visibility. No branch suspends, so each returns Unit
 * directly.
 */
package app.seed;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.u0_2;

import app.util.LanguageStrings;
import app.util.SoundPlayer;
import app.viewmodel.state.Logger;

import com.google.android.gms.internal.measurement.n6_2;
import com.beldetra.pda.data.dto.SeedInfo;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.seed.SeedFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import pd.b1_2;

// Suspend lambdas of SeedFragment; state selects which body runs.
public final class SeedUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * Emitted value placed by create; its type depends on state: a String for 0, a SkuItem or null
     * for 1, an AfterSaleNoRecord otherwise.
     */
    public Object value;
    public final int state;
    public final SeedFragment fragment;

    public SeedUpdateLambda(SeedFragment seedFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.fragment = seedFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call leaves this one's value untouched; any state other than 0 or 1
        // is rebuilt as mode 2.
        int i = this.state;
        SeedFragment seedFragment = this.fragment;
        switch (i) {
            case 0:
                SeedUpdateLambda seedUpdateLambda = new SeedUpdateLambda(seedFragment, continuation, 0);
                seedUpdateLambda.value = obj;
                return seedUpdateLambda;
            case 1:
                SeedUpdateLambda seedUpdateLambda2 = new SeedUpdateLambda(seedFragment, continuation, 1);
                seedUpdateLambda2.value = obj;
                return seedUpdateLambda2;
            default:
                SeedUpdateLambda seedUpdateLambda3 = new SeedUpdateLambda(seedFragment, continuation, 2);
                seedUpdateLambda3.value = obj;
                return seedUpdateLambda3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                // The argument is cast to the type this mode expects, so a wrong emission type
                // throws ClassCastException before any UI work.
                SeedUpdateLambda seedUpdateLambda = (SeedUpdateLambda) create((String) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                seedUpdateLambda.invokeSuspend(unit);
                return unit;
            case 1:
                SeedUpdateLambda seedUpdateLambda2 = (SeedUpdateLambda) create((SkuItem) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                seedUpdateLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                SeedUpdateLambda seedUpdateLambda3 = (SeedUpdateLambda) create((AfterSaleNoRecord) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                seedUpdateLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        int visible = 0;
        Long noId = null;
        Unit unit = Unit.INSTANCE;
        SeedFragment fragment = this.fragment;
        switch (state) {
            case 0: {
                String skuId = (String) this.value;
                w2.g_2.M(result);
                ab.v_2[] delegatedProperties = SeedFragment.delegatedProperties;
                // Shows the scanned id in the SKU input, then starts a SeedFragmentLambda with
                // that id through md.y_2.q without waiting for it.
                fragment.getBinding().ketSkuId.setInputContent(skuId);
                md.y_2.q(u0_2.d(fragment.n()), null, null, new SeedFragmentLambda(fragment, skuId, null, 0), 3);
                return unit;
            }
            case 1: {
                SkuItem item = (SkuItem) this.value;
                w2.g_2.M(result);
                ab.v_2[] delegatedProperties = SeedFragment.delegatedProperties;
                Integer wave_idx;
                int intValue;
                // A null item or a null wave_idx both count as 0, so after the increment wave_idx
                // 4 shows "5", while a null item shows "---" instead.
                if (item != null && (wave_idx = item.getWave_idx()) != null) {
                    intValue = wave_idx;
                } else {
                    intValue = 0;
                }
                // wave index is shown one-based
                intValue++;
                // A completed seed replaces the wave number with the success text in the success
                // color; otherwise the number is shown in the error color.
                if (((SeedViewState) ((b1_2) fragment.getViewModel().uiState.q).g()).seedCompleted) {
                    fragment.getBinding().currentIndex.setTextColor(h0.l_2.b(fragment.m(), R.color.md_theme_success));
                    fragment.getBinding().currentIndex.setText(LanguageStrings.get("seed_success"));
                } else {
                    fragment.getBinding().currentIndex.setTextColor(h0.l_2.b(fragment.m(), R.color.md_theme_error));
                    fragment.getBinding().currentIndex.setText(item == null ? "---" : String.valueOf(intValue));
                }
                SeedInfo seedInfo = ((SeedViewState) ((b1_2) fragment.getViewModel().uiState.q).g()).seedInfo;
                // Without seed info the user is sent to the source id input; with it, the source
                // input shows w_id, the SKU input is cleared and focus moves to it.
                if (seedInfo == null) {
                    KeyboardEditTextLayout ketSourceId = fragment.getBinding().ketSourceId;
                    KeyboardEditTextLayout.requestInputFocus(ketSourceId);
                } else {
                    KeyboardEditTextLayout ketSourceId = fragment.getBinding().ketSourceId;
                    Long w_id = seedInfo.getW_id();
                    String sourceText;
                    // Only a null w_id leads to the empty source text, since String.valueOf
                    // returns a string.
                    if (w_id == null || (sourceText = String.valueOf(w_id.longValue())) == null) {
                        sourceText = "";
                    }
                    ketSourceId.setInputContent(sourceText);
                    fragment.getBinding().ketSkuId.setInputContent("");
                    KeyboardEditTextLayout ketSkuId = fragment.getBinding().ketSkuId;
                    KeyboardEditTextLayout.requestInputFocus(ketSkuId);
                }
                View clSku = fragment.getBinding().includeSku.clSku;
                // 0 and 8 are View.VISIBLE and View.GONE; the whole SKU card is hidden when there
                // is no item.
                clSku.setVisibility(item != null ? 0 : 8);
                if (item != null) {
                    fragment.getBinding().includeSku.setItem(item);
                    View skuBarcodeTitle = fragment.getBinding().includeSku.skuBarcodeTitle;
                    Collection barcodes = item.getBarcodes();
                    // Each title is shown or hidden together with its value, and a pair is hidden
                    // when its data is null or empty.
                    skuBarcodeTitle.setVisibility(barcodes != null && !barcodes.isEmpty() ? 0 : 8);
                    View skuBarcode = fragment.getBinding().includeSku.skuBarcode;
                    Collection barcodes1 = item.getBarcodes();
                    skuBarcode.setVisibility(barcodes1 != null && !barcodes1.isEmpty() ? 0 : 8);
                    View tvSkuNameTitle = fragment.getBinding().includeSku.tvSkuNameTitle;
                    String name = item.getName();
                    tvSkuNameTitle.setVisibility(name != null && name.length() != 0 ? 0 : 8);
                    View tvSkuName = fragment.getBinding().includeSku.tvSkuName;
                    String name1 = item.getName();
                    tvSkuName.setVisibility(name1 != null && name1.length() != 0 ? 0 : 8);
                    View tvSkuPvTitle = fragment.getBinding().includeSku.tvSkuPvTitle;
                    String pv = item.getPv();
                    tvSkuPvTitle.setVisibility(pv != null && pv.length() != 0 ? 0 : 8);
                    View tvSkuPv = fragment.getBinding().includeSku.tvSkuPv;
                    String pv1 = item.getPv();
                    // visible holds 0, so this follows the same rule as the lines above.
                    tvSkuPv.setVisibility(pv1 == null || pv1.length() == 0 ? 8 : visible);
                    ImageView ivSku = fragment.getBinding().includeSku.ivSku;
                    ie.g_2.K(ivSku, item.getPic(), 6);
                }
                return unit;
            }
            default: {
                AfterSaleNoRecord event = (AfterSaleNoRecord) this.value;
                w2.g_2.M(result);
                // A scanned source id that differs from the current w_id plays sound 2; with no
                // seed info the comparison is against the text "null", so any real id triggers it,
                // e.g. w_id 1001 vs "1002".
                if (event instanceof SourceIdEvent) {
                    ab.v_2[] delegatedProperties = SeedFragment.delegatedProperties;
                    SeedInfo seedInfo = ((SeedViewState) ((b1_2) fragment.getViewModel().uiState.q).g()).seedInfo;
                    if (!String.valueOf(seedInfo != null ? seedInfo.getW_id() : noId).equals(((SourceIdEvent) event).sourceId)) {
                        SoundPlayer.play(2);
                    }
                } else {
                    // Only SourceIdEvent and SeedDoneEvent are handled; any other event type
                    // throws n6_2.
                    if (!(event instanceof SeedDoneEvent)) {
                        throw new n6_2(0);
                    }
                    ab.v_2[] delegatedProperties = SeedFragment.delegatedProperties;
                    // On completion both inputs are blanked and focus returns to the source id so
                    // the next seed can be scanned from the start.
                    fragment.getBinding().ketSourceId.setInputContent("");
                    fragment.getBinding().ketSkuId.setInputContent("");
                    KeyboardEditTextLayout ketSourceId = fragment.getBinding().ketSourceId;
                    KeyboardEditTextLayout.requestInputFocus(ketSourceId);
                    fragment.getBinding().currentIndex.setTextColor(h0.l_2.b(fragment.m(), R.color.md_theme_success));
                    fragment.getBinding().currentIndex.setText(LanguageStrings.get("seed_success"));
                    b1_2 printCommand = fragment.getViewModel().printCommand;
                    // Passes an empty string to the view model's printCommand and then blanks the
                    // print command input field.
                    printCommand.i(null, "");
                    fragment.getBinding().includePrintCmd.ketInput.setInputContent("");
                    rd.d_2 scope = Logger.scope;
                    Logger.d(LanguageStrings.get("seed_success"));
                }
                return unit;
            }
        }
    }
}
