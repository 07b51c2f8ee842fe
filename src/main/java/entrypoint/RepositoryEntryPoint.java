package entrypoint;

import com.beldetra.pda.data.DataRepository;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Lets code outside injection (Logger) reach the application's repository. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface RepositoryEntryPoint {
  DataRepository repository();
}
