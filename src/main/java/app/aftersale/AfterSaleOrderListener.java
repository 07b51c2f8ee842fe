package app.aftersale;

import com.beldetra.pda.data.dto.AfterSaleItem;

/**
 * Told which after-sale order row was clicked in the order list.
 */
public interface AfterSaleOrderListener {
    void onItemClick(int position, AfterSaleItem.AfterSale afterSale);
}
