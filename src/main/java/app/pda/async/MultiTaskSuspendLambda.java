/*
 * Runs one of several coroutine bodies, chosen by taskIndex, against a target whose expected type
 * depends on that index. create builds a fresh instance with the same index, casting the target on
 * the way, and invoke calls create and then runs the body once with Unit. Most bodies read
 * settings from AppDataStore and write them into a view model's MutableStateFlow through a
 * compareAndSet retry loop. The others refill a seed dialog's adapter, navigate from a fragment or
 * activity, or select a cached owner. Anything thrown in a body is caught and rethrown unchanged
 * through rethrow.
 */
package app.pda.async;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import com.beldetra.pda.data.dto.PurchaseOrderItem;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.data.remote.ServiceGenerator;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;
import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem;
import com.beldetra.pda.ui.page.main.MainActivity;
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog;
import com.jushuitan.JustErp.pda.R;

import app.check.CheckViewModel;
import app.check.CheckViewState;

import androidx.navigation.NavController;

import app.teldario.TeldaRioViewModel;

import app.diff.CheckStockViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.viewmodel.state.Logger;

import app.packing.PackingMaterialState;
import app.packing.AfterSaleViewModel;

import androidx.navigation.NavOptions;

import androidx.navigation.fragment.NavHostFragment;

import app.session.LanguageState;
import app.session.MainViewModel;

import app.util.AppDataStore;
import app.util.LanguageStrings;
import app.util.OwnerManager;
import app.util.Preferences;


import app.wave.SeedTypeInfo;
import app.wave.TotalSeed;
import app.wave.WaveViewModel;
import app.wave.WaveViewState;

import app.brateno.SeedDetailAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Several suspend lambdas share this class; taskIndex selects which body runs.
public final class MultiTaskSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	/**
	 * Must agree with the target's type: for example, 3 expects a Pair of a WaveViewModel and an
	 * Integer, and any unlisted index expects a PurchaseOrderItem; a mismatch fails with
	 * ClassCastException in create or invokeSuspend.
	 */
	public final int taskIndex;
	public final Object target;

	public MultiTaskSuspendLambda(int taskIndex, kotlin.coroutines.Continuation completion, Object target) {
		// Arity 2 matches Function2: a scope plus the completion continuation.
		super(2, completion);
		this.taskIndex = taskIndex;
		this.target = target;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		// The value argument is ignored; only the index and the cast target carry over, so a wrong
		// target type fails here before any body runs.
		switch (taskIndex) {
			case 1: return new MultiTaskSuspendLambda(1, completion, (app.diff.TeldaRioViewModel) target);
			case 2: return new MultiTaskSuspendLambda(2, completion, (MainViewModel) target);
			case 3: return new MultiTaskSuspendLambda(3, completion, (kotlin.Pair) target);
			case 4: return new MultiTaskSuspendLambda(4, completion, (SeedDetailInfoDialog) target);
			case 5: return new MultiTaskSuspendLambda(5, completion, (CheckViewModel) target);
			case 6: return new MultiTaskSuspendLambda(6, completion, (TeldaRioFragment) target);
			case 7: return new MultiTaskSuspendLambda(7, completion, (TeldaRioViewModel) target);
			case 9: return new MultiTaskSuspendLambda(9, completion, (MainActivity) target);
			case 10: return new MultiTaskSuspendLambda(10, completion, (AfterSaleViewModel) target);
			// Any index without a case here is rebuilt as 12, so an unknown index runs the
			// PurchaseOrderItem body and fails the cast unless target is one.
			default: return new MultiTaskSuspendLambda(12, completion, (PurchaseOrderItem) target);
		}
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Every branch does the same thing: it builds a fresh instance through create and runs its
		// body with Unit, discarding what invokeSuspend returns and always answering Unit.
		switch (taskIndex) {
			case 1: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			case 2: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			case 3: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			case 4: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			case 5: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			case 6: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			case 7: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			case 9: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			case 10: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			default: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			int taskIndex = this.taskIndex;
			switch (taskIndex) {
				case 1: {
					kotlin.ResultKt.throwOnFailure(result);
					MutableStateFlow mutableState = ((app.diff.TeldaRioViewModel) target).getUiState();
					// This is a compareAndSet retry: it reads the current state, builds a copy,
					// and tries again if another writer replaced the value in between, so
					// concurrent updates are not lost; the settings are read again on each try.
					while (true) {
						Object tmpValue = mutableState.getValue();
						CheckStockViewModel state = (CheckStockViewModel) tmpValue;
						AtomicBoolean loaded2 = Preferences.loaded;
						int sendType;
						AppDataStore.INSTANCE.getClass();
						// A missing send_type setting yields 0, and a missing success count also
						// yields 0.
						sendType = AppDataStore.getInt("send_type", 0);
						if (mutableState.compareAndSet(tmpValue, CheckStockViewModel.copy(state, null, new Integer(sendType), AppDataStore.getInt("send_success_count", 0), false, null, AppDataStore.getBoolean("key_register_express_when_send_succeed", false), 17))) {
							break;
						}
					}
					return kotlin.Unit.INSTANCE;
				}
				case 2: {
					kotlin.ResultKt.throwOnFailure(result);
					MutableStateFlow mutableState = ((MainViewModel) target).getMutableState();
					while (true) {
						Object tmpValue = mutableState.getValue();
						// Writes the cached language into the LanguageState with the same
						// retry-until-set loop.
						if (mutableState.compareAndSet(tmpValue, LanguageState.copy((LanguageState) tmpValue, Preferences.getCachedLanguage(), null, 2))) break;
					}
					return kotlin.Unit.INSTANCE;
				}
				case 3: {
					kotlin.ResultKt.throwOnFailure(result);
					AtomicBoolean loaded2 = Preferences.loaded;
					AppDataStore.INSTANCE.getClass();
					// Stores the chosen pick_type (target: the view model and the chosen index) before
					// updating the state, so both report the same pick type.
					Integer chosen = (Integer) ((kotlin.Pair) target).getSecond();
					AppDataStore.putInt("pick_type", chosen);
					MutableStateFlow mutableState = ((WaveViewModel) ((kotlin.Pair) target).getFirst()).getUiState();
					while (true) {
						Object tmpValue = mutableState.getValue();
						if (mutableState.compareAndSet(tmpValue, WaveViewState.copy$default((WaveViewState) tmpValue, null, null, null, null, null, chosen, 63))) break;
					}
					return kotlin.Unit.INSTANCE;
				}
				case 4: {
					List emptyList = kotlin.collections.EmptyList.INSTANCE;
					kotlin.ResultKt.throwOnFailure(result);
					SeedDetailInfoDialog dialog = (SeedDetailInfoDialog) target;
					// Either flow value can be null; a null box value leads to empty wave indexes
					// and no seeds below.
					SeedTypeInfo waveInfo = (SeedTypeInfo) dialog.getViewModel().getBoxNoFlow().getValue();
					WaveViewState viewState = (WaveViewState) dialog.getViewModel().getUiStateFlow().getValue();
					SkuItem pickDetail = viewState.currentPickItem;
					List waveIndexes;
					Iterable currentSeedList;
					// Collects the wave index of each current seed, counting a null wave_idx as 0;
					// seeds with wave_idx 3, null and 5 give [3, 0, 5].
					if (waveInfo == null || (currentSeedList = waveInfo.currentSeedList) == null) {
						waveIndexes = null;
					} else {
						ArrayList currentSeedIdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentSeedList, 10));
						for (SkuItem skuItem : (Iterable<SkuItem>) currentSeedList) {
							Integer wave_idx = skuItem.getWave_idx();
							currentSeedIdList.add(Integer.valueOf(wave_idx != null ? wave_idx.intValue() : 0));
						}
						waveIndexes = currentSeedIdList;
					}
					if (waveIndexes == null) {
						waveIndexes = emptyList;
					}
					AppDataStore.INSTANCE.getClass();
					Collection allSeedList;
					Iterable totalSeeds;
					// With key_all_seed_cabinets on, every total seed is listed; otherwise only
					// seeds whose idx is among the wave indexes are listed, so indexes [3, 5] over
					// seeds 1, 3 and 5 keep 3 and 5.
					if (AppDataStore.getBoolean("key_all_seed_cabinets", false)) {
						if (waveInfo != null) allSeedList = waveInfo.totalSeeds;
						else allSeedList = null;
					} else if (waveInfo != null && (totalSeeds = waveInfo.totalSeeds) != null) {
						ArrayList filteredList = new ArrayList<>();
						for (Object element : totalSeeds) {
							TotalSeed it = (TotalSeed) element;
							if (waveIndexes.contains(Integer.valueOf(it.idx))) filteredList.add(element);
						}
						allSeedList = filteredList;
					} else {
						allSeedList = null;
					}
					if (allSeedList == null) allSeedList = emptyList;
					SeedDetailAdapter adapter = dialog.getAdapter();
					// The adapter may be null; when present, its items list is replaced in place
					// and then redrawn.
					if (adapter != null) {
						ArrayList items = adapter.items;
						items.clear();
						items.addAll(allSeedList);
						adapter.refreshView();
					}
					// The picking quantity is shared out across the listed cabinets in adapter
					// order and shrinks as each cabinet takes its part.
					double input = dialog.getPickingQty();
					SeedDetailAdapter seedAdapter = dialog.getAdapter();
					ArrayList seedItems;
					if (seedAdapter != null) seedItems = seedAdapter.items;
					else seedItems = null;
					for (TotalSeed seed : (Iterable<TotalSeed>) (seedItems != null ? seedItems : emptyList)) {
						ArrayList matchingSeeds = new ArrayList<>();
						Iterator iterator = seed.seedList.iterator();
						while (iterator.hasNext()) {
							Object element = iterator.next();
							SkuItem item = (SkuItem) element;
							Double qty = item.getQty();
							double qtyValue = qty != null ? qty.doubleValue() : 0.0;
							Double seeded_qty = item.getSeeded_qty();
							double seededQtyValue = seeded_qty != null ? seeded_qty.doubleValue() : 0.0;
							boolean fullySeeded = qtyValue - seededQtyValue == 0.0;
							// An item counts when its SKU id equals the current pick item's SKU
							// id, ignoring case, and it still has an outstanding quantity (qty
							// minus seeded quantity is not 0), with missing quantities read as 0.
							if (kotlin.text.StringsKt.equals(pickDetail != null ? pickDetail.getSku_id() : null, item.getSku_id(), true) && !fullySeeded) {
								matchingSeeds.add(element);
							}
						}
						Double displayQty;
						// Only a cabinet in the current wave with at least one counted item gets a
						// display quantity; all other cabinets are reset to null.
						if (waveIndexes.contains(Integer.valueOf(seed.idx)) && !matchingSeeds.isEmpty()) {
							double picked = 0.0;
							for (SkuItem it : (ArrayList<SkuItem>) matchingSeeds) {
								Double seeded_qty = it.getSeeded_qty();
								double seededQtyValue = seeded_qty != null ? seeded_qty.doubleValue() : 0.0;
								Double qty = it.getQty();
								double qtyValue = qty != null ? qty.doubleValue() : 0.0;
								// picked is the total quantity still needed by this cabinet's
								// counted items.
								picked = qtyValue - seededQtyValue + picked;
							}
							// a cabinet takes what it still needs, or whatever input is left
							double remaining = 0.0;
							// With input 10, a cabinet needing 4 shows 4 and leaves 6; a next
							// cabinet needing 8 shows the 6, and because remaining stays 0, any
							// later counted cabinet shows 0.
							if (picked <= input) {
								remaining = input - picked;
								input = picked;
							}
							displayQty = new Double(input);
							input = remaining;
						} else {
							displayQty = null;
						}
						seed.displaySeedQty = displayQty;
					}
					SeedDetailAdapter adapter3 = dialog.getAdapter();
					if (adapter3 != null) {
						// The dialog's selection is reset to the wave indexes only after the
						// quantities are set, and the list is then redrawn.
						ArrayList selectedIndexes = adapter3.selectedIndexes;
						selectedIndexes.clear();
						selectedIndexes.addAll(waveIndexes);
						adapter3.refreshView();
					}
					return kotlin.Unit.INSTANCE;
				}
				case 5: {
					kotlin.ResultKt.throwOnFailure(result);
					MutableStateFlow mutableState = ((CheckViewModel) target).uiState;
					while (true) {
						Object tmpValue = mutableState.getValue();
						CheckViewState state2 = (CheckViewState) tmpValue;
						AtomicBoolean loaded2 = Preferences.loaded;
						int checkType;
						AppDataStore.INSTANCE.getClass();
						checkType = AppDataStore.getInt("check_type", 0);
						if (mutableState.compareAndSet(tmpValue, CheckViewState.copy(state2, new Integer(checkType), null, null, null, null, 0, null, null, false, AppDataStore.getBoolean("key_check_packing_material_mode", false), null, null, AppDataStore.getBoolean("key_check_batch_wave_input_mode", true), 3582))) {
							break;
						}
					}
					return kotlin.Unit.INSTANCE;
				}
				case 6: {
					kotlin.Unit unitInstance = kotlin.Unit.INSTANCE;
					kotlin.ResultKt.throwOnFailure(result);
					TeldaRioFragment fragment = (TeldaRioFragment) target;
					TeldaRioViewState state3 = (TeldaRioViewState) fragment.getViewModel().getViewState().getValue();
					List expressItems = state3.getExpressCompanyList();
					boolean continueSignNumber = state3.getContinueSignNumber();
					// When there are no express companies, continue-sign-number is on and there is
					// no sign-number data, it only logs a localized warning and does not navigate.
					if (expressItems.isEmpty() && continueSignNumber && state3.getSignNumberData() == null) {
						kotlinx.coroutines.CoroutineScope logScope = Logger.logScope;
						Logger.logWarn(LanguageStrings.getString("input_sign_number"));
					} else {
						// Otherwise it passes the non-null lc_ids and a read-only flag equal to
						// continueSignNumber to the express list screen.
						ArrayList lcIdList = new ArrayList<>();
						for (SimplifyExpressItem it : (Iterable<SimplifyExpressItem>) state3.getExpressCompanyList()) {
							String lcId = it.getLc_id();
							if (lcId != null) lcIdList.add(lcId);
						}
						Boolean readOnly = continueSignNumber;
						Bundle bundle = BundleKt.bundleOf(new kotlin.Pair("key_id_list", lcIdList), new kotlin.Pair("key_read_only", readOnly));
						NavHostFragment.findNavController(fragment).navigate(R.id.action_express_register_to_express_list, bundle, null);
					}
					return unitInstance;
				}
				case 7: {
					kotlin.Unit unitInstance2 = kotlin.Unit.INSTANCE;
					kotlin.ResultKt.throwOnFailure(result);
					AppDataStore.INSTANCE.getClass();
					// An empty saved string skips the restore, and a null parse result also leaves
					// the state untouched; a parse error thrown by Moshi goes out through the
					// catch below.
					String json = AppDataStore.getString("key_local_express_register_data", "");
					if (json.length() != 0) {
						TeldaRioViewState fromJson = (TeldaRioViewState) ServiceGenerator.moshi.adapter(TeldaRioViewState.class).fromJson(json);
						if (fromJson != null) {
							MutableStateFlow stateFlow = ((TeldaRioViewModel) target).stateFlow;
							while (true) {
								Object cur = stateFlow.getValue();
								// The restored state replaces the current value as a whole rather
								// than being merged into it.
								if (stateFlow.compareAndSet(cur, fromJson)) break;
							}
						}
					}
					return unitInstance2;
				}
				case 9: {
					kotlin.Unit unitInstance3 = kotlin.Unit.INSTANCE;
					kotlin.ResultKt.throwOnFailure(result);
					MainActivity activity = (MainActivity) target;
					kotlin.Lazy<NavController> navController = activity.navController;
					// Nothing happens when there is no current back-stack entry or when the login
					// screen is already showing.
					androidx.navigation.NavBackStackEntry currentEntry = navController.getValue().getCurrentBackStackEntry();
					if (currentEntry != null) {
						int navDestinationId = currentEntry.getDestination().getId();
						if (navDestinationId != R.id.login_fragment) {
							// The session is cleared before navigating, so the login graph starts
							// without the old user's session.
							Preferences.clearUserSession();
							NavController controller = navController.getValue();
							// The destination being left is popped
							// inclusively and its state is not saved.
							NavOptions options = new NavOptions.Builder().setPopUpTo(navDestinationId, true, false).build();
							controller.navigate(R.id.graph_login, null, options);
						}
					}
					return unitInstance3;
				}
				case 10: {
					kotlin.ResultKt.throwOnFailure(result);
					int packType;
					AppDataStore.INSTANCE.getClass();
					// A missing order-type setting yields 0, which is written into the packing
					// state below.
					packType = AppDataStore.getInt("key_packing_material_order_type", 0);
					MutableStateFlow mutableState = ((AfterSaleViewModel) target).mutableState;
					while (true) {
						Object tmpValue = mutableState.getValue();
						if (mutableState.compareAndSet(tmpValue, PackingMaterialState.copy((PackingMaterialState) tmpValue, packType, null, null, null, false, false, false, 0, 0.0, false, 1022))) break;
					}
					return kotlin.Unit.INSTANCE;
				}
				default: {
					kotlin.ResultKt.throwOnFailure(result);
					// Searches the cached warehouses' owners for the first one whose partner_id
					// equals this order's owner_id; areEqual treats two nulls as equal, so a null
					// owner_id matches an owner with a null partner_id.
					Long ownerId = ((PurchaseOrderItem) target).getOwner_id();
					kotlinx.coroutines.CoroutineScope scope = OwnerManager.scope;
					WarehouseList warehouses = Preferences.getCachedWarehouses();
					Iterable currentList = null;
					if (warehouses != null) currentList = warehouses.getOwners();
					if (currentList == null) currentList = kotlin.collections.EmptyList.INSTANCE;
					Object found = null;
					Iterator iterator = currentList.iterator();
					while (iterator.hasNext()) {
						Object element = iterator.next();
						WarehouseList.Owner candidate = (WarehouseList.Owner) element;
						if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getPartner_id(), ownerId)) {
							found = element;
							break;
						}
					}
					WarehouseList.Owner owner = (WarehouseList.Owner) found;
					if (owner != null) {
						// The owner is saved only when a match exists; no cache or no match leaves
						// the current selection unchanged.
						OwnerManager.saveSelectedOwner(owner);
					}
					// Leaves the switch and reaches the shared Unit return after the try block.
					break;
				}
			}
			return kotlin.Unit.INSTANCE;
		} catch (Throwable throwable) {
			// Any throwable, including checked exceptions such as those from JSON parsing,
			// propagates unchanged and is never wrapped.
			throw rethrow(throwable);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast erases to Throwable, so any exception is thrown without being
		// declared; the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
