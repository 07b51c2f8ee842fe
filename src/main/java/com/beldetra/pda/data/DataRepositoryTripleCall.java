/*
 * Captures a DataRepository, three strings and a kind, so that invoke can later pass them in order
 * to one of two static paging-source factories.
 */
package com.beldetra.pda.data;

import sa.a_2;

public final class DataRepositoryTripleCall implements a_2 {
  public final DataRepository repository;

  public final String arg1;

  public final String arg2;

  public final String arg3;

  public final int kind;

  public DataRepositoryTripleCall(DataRepository repository, String arg1, String arg2, String arg3,
      int kind) {
    this.kind = kind;

    this.repository = repository;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final Object invoke() {
    // Kind 0 picks the purchase-order list source; any other kind picks the warehouse pack source.
    switch (kind) {
      case 0:
        return DataRepository.createPurchaseOrderListPagingSource(repository, arg1, arg2, arg3);

      default:
        return DataRepository.createWarehousePackPagingSource(repository, arg1, arg2, arg3);
    }
  }
}
