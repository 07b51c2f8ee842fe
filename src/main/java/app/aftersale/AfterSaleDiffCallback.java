package app.aftersale;

import com.beldetra.pda.data.dto.AfterSaleItem;

import d2.c_2;

import ta.i;

/**
 * 售后订单列表项的比较回调
 */
public final class AfterSaleDiffCallback extends c_2 {

    /**
     * Content check; it relies entirely on AfterSale.equals.
     */
    @Override
    public boolean b(Object o, Object o1) {
        AfterSaleItem.AfterSale oldItem = (AfterSaleItem.AfterSale) o;
        AfterSaleItem.AfterSale newItem = (AfterSaleItem.AfterSale) o1;
        return oldItem.equals(newItem);
    }

    /**
     * Two rows count as the same item only when both l_id and so_id match.
     */
    @Override
    public boolean d(Object o, Object o1) {
        AfterSaleItem.AfterSale oldItem = (AfterSaleItem.AfterSale) o;
        AfterSaleItem.AfterSale newItem = (AfterSaleItem.AfterSale) o1;
        return i.c(oldItem.getL_id(), newItem.getL_id())
                && i.c(oldItem.getSo_id(), newItem.getSo_id());
    }
}
