/*
 * Defers a two-string DataRepository paging-source call: the constructor captures the repository,
 * both strings and a kind, and invoke makes the call later.
 */
package com.beldetra.pda.data;

import sa.a_2;

public final class DataRepositoryPairCall implements a_2 {
  public final DataRepository repository;

  public final String arg1;

  public final String arg2;

  public final int kind;

  public DataRepositoryPairCall(DataRepository repository, String arg1, String arg2, int kind) {
    this.kind = kind;

    this.repository = repository;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final Object invoke() {
    // Kind 0 builds the bin list source; every other kind builds the SKU list source.
    switch (kind) {
      case 0:
        return DataRepository.createBinListPagingSource(repository, arg1, arg2);

      default:
        return DataRepository.createSkuListPagingSource(repository, arg1, arg2);
    }
  }
}
