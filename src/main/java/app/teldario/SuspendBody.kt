/*
 * Picks one suspend body by the integer kind and casts receiver, argument and param to the types
 * that case expects. Kind 0 updates the view model's state and then saves it as JSON. Kind 3 sorts
 * menu items and shows them on the main thread. Kinds 7, 13 and 21 pass param to a flow collector,
 * the packing list UI or a paging adapter. Any other kind returns Unit.
 */
package app.teldario

import app.util.putStringSuspend
import app.util.AppDataStore
import app.util.SoundPlayer
import androidx.core.view.isVisible
import androidx.paging.PagingData
import com.beldetra.pda.data.dto.MenuItem
import com.beldetra.pda.data.remote.ServiceGenerator
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState
import com.beldetra.pda.ui.page.home.SubMenusFragment
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment
import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SuspendBody(val kind: Int, val receiver: Any?, val argument: Any?)
{
	suspend operator fun invoke(param: Any?): Any?
	{
		return when(kind)
		{
			0 ->
			{
				val vm = receiver as TeldaRioViewModel
				vm.stateFlow.update(argument as (TeldaRioViewState) -> TeldaRioViewState)
				// Saving runs after the update, so the JSON is built from viewState.value once the
				// change is applied.
				putStringSuspend("key_local_express_register_data", ServiceGenerator.moshi.adapter(TeldaRioViewState::class.java).toJson(vm.viewState.value))
				Unit
			}
			3 ->
			{
				val menus = receiver as Array<MenuItem>
				// Sorts the array in place, ascending by sort; arrays of size 0 or 1 are left
				// unchanged.
				if (menus.size > 1) menus.sortWith(compareBy { it.sort })
				// A null menuAdapter turns this into a no-op.
				withContext(Dispatchers.Main) { (argument as SubMenusFragment).menuAdapter?.submitList(menus.toList()) }
				Unit
			}
			7 ->
			{
				(argument as FlowCollector<Any?>).emit(param)
				Unit
			}
			13 ->
			{
				val fragment = argument as PackingMaterialRegisterFragment
				val items = param as List<Any?>
				fragment.orderAdapter?.submitList(items)
				if (items.isNotEmpty())
				{
					SoundPlayer.playSound(1)
				}
				// Submit is enabled only when both the submitted list and the view model's
				// packingMaterialList are non-empty.
				fragment.binding.submit.isEnabled = items.isNotEmpty() && fragment.viewModel.state.value.packingMaterialList.isNotEmpty()
				fragment.binding.clMain.isVisible = items.isNotEmpty()
				Unit
			}
			21 ->
			{
				(argument as PurchaseOrderListFragment).listAdapter?.submitData(param as PagingData<Any>)
				Unit
			}
			else -> Unit
		}
	}
}
