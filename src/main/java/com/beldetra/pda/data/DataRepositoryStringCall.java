/*
 * Holds a DataRepository, one string key and a kind, and on invoke passes the repository and key
 * to one of three static paging-source factories.
 */
package com.beldetra.pda.data;

import sa.a_2;

public final class DataRepositoryStringCall implements a_2 {
  public final DataRepository repository;

  public final String key;

  public final int kind;

  public DataRepositoryStringCall(DataRepository repository, String key, int kind) {
    this.kind = kind;

    this.repository = repository;
    this.key = key;
  }

  @Override
  public final Object invoke() {
    // Kind 0 selects the express list, 1 the dual-search wave, and any other value the supplier
    // list.
    switch (kind) {
      case 0:
        return DataRepository.createExpressListPagingSource(repository, key);

      case 1:
        return DataRepository.createDualSearchWavePagingSource(repository, key);

      default:
        return DataRepository.createSupplierListPagingSource(repository, key);
    }
  }
}
