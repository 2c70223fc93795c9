/*
 * A Callable that, when run, looks up signature rows for the given keys through the repository's
 * database and returns the DAO result unchanged.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class DaoCallable implements Callable {

  public final AuditRepository dao;
  public final List ids;

  @Override
  public final Object call() {
    return dao.database.signatureDao().findByKeys(ids);
  }


  public DaoCallable(AuditRepository dao, List ids) {
    this.dao = dao;
    this.ids = ids;
  }
}
